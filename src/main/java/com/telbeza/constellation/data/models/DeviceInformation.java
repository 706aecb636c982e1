/*
 * Plain holder of user and device descriptors, all kept as Strings with a getter and setter each.
 * The fields are package-private, so classes in this package can also set them directly. Nothing
 * is validated or derived here, so each value is exactly what a caller last stored.
 */
package com.telbeza.constellation.data.models;

/**
 * Only the default constructor exists, so every field of a new instance is null until it is set.
 */
public class DeviceInformation
{
    String user;

    String userType;

    String userText;

    String userCountry;

    String osVersion;

    String brand;

    String model;

    String appVersion;

    String bundleIdentifier;

    /**
     * A caller-supplied label; nothing here reads it from the system.
     */
    String networkType;

    String groupName;

    /**
     * Stored as text, so its unit and format are whatever the caller wrote.
     */
    String availableSpace;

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
