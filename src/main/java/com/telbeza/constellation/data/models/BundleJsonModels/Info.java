/*
 * Gson-mapped "info" block of the bundle JSON, holding the app's name, its marketing text and a
 * map of editions. MainJsonData holds one Info, and each map value is a BundleEdition with its own
 * in-app and subscription lists.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Info {
    @SerializedName("editions")
    private Map<String, BundleEdition> BundleEdition;
    @SerializedName("name")
    private String appName;
    @SerializedName("marketing")
    private String appMarketingInfo;

    public Map<String, BundleEdition> getBundleEdition() {
        return BundleEdition;
    }

    public void setBundleEdition(Map<String, BundleEdition> bundleEdition) {
        this.BundleEdition = bundleEdition;
    }

    public String getAppMarketingInfo() {
        return appMarketingInfo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppMarketingInfo(String appMarketingInfo) {
        this.appMarketingInfo = appMarketingInfo;
    }

}
