/*
 * Collects device, app, user and network details as plain strings that a caller fills through
 * setters and later reads back through getters. The class does no validation or formatting: each
 * setter stores its argument as given, null included, and each getter returns it unchanged.
 */
package com.telbeza.constellation.data.models.TestzAppModels;

public class DeviceInformation {
    /**
     * Every field starts null because the no-argument constructor sets nothing, so a getter
     * returns null for any value whose setter was never called.
     */
    private String userText;
    private String osVersion;
    private String brand;
    private String model;
    private String appVersion;
    private String bundleIdentifier;
    private String user;
    private String userType;
    private String userCountry;
    private String networkType;
    private String groupName;
    /**
     * Available space is held as text, so its unit and number format are whatever the caller
     * passed to setAvailableSpace.
     */
    private String availableSpace;
    /**
     * Creates an empty instance for the setters to fill; it assigns no defaults.
     */
    public DeviceInformation() {
    }

    public String getUserText() {
        return userText;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBundleIdentifier() {
        return bundleIdentifier;
    }

    public String getUser() {
        return user;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAvailableSpace() {
        return availableSpace;
    }

    public void setUserText(String userText) {
        this.userText = userText;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBundleIdentifier(String bundleIdentifier) {
        this.bundleIdentifier = bundleIdentifier;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setAvailableSpace(String availableSpace) {
        this.availableSpace = availableSpace;
    }
}
