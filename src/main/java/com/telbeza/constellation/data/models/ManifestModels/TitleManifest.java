/*
 * Maps one title's manifest JSON onto fields through Gson, including a map of editions keyed by
 * string. Every field carries @Expose, so each one is still read when Gson is built to skip fields
 * without that annotation. Values reach the object only through deserialization, and the getters
 * return them unchanged.
 */
package com.telbeza.constellation.data.models.ManifestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TitleManifest {

    @Expose
    @SerializedName("creatorid")
    public String creatorid;

    @Expose
    @SerializedName("shortname")
    public String shortname;

    @SerializedName("current")
    @Expose
    public String current;

    @Expose
    @SerializedName("sample")
    public String sample;

    @Expose
    @SerializedName("SKU")
    public String sku;

    @Expose
    @SerializedName("MinimumVersion_Android")
    public String minimumAndroidVersion;

    @Expose
    @SerializedName("mediaURL")
    public String mediaURL;

    /**
     * Primitive types mean an absent key yields false here and 0 for the attempts count below, not
     * null.
     */
    @Expose
    @SerializedName("QueriousAIEnabledForTitle")
    private boolean queriousAIEnabledForTitle;

    @Expose
    @SerializedName("QueriousAIQueryFreeAttempts")
    private int queriousAIQueryFreeAttempts;

    /**
     * getEditions returns this map itself, not a copy, so changes made through it alter the
     * manifest; it is null when the JSON has no editions key.
     */
    @Expose
    @SerializedName("editions")
    private Map<String, Editions> editions;

    public TitleManifest() {
    }

    public String getCreatorid() {
        return creatorid;
    }

    public String getShortname() {
        return shortname;
    }

    public String getCurrent() {
        return current;
    }

    public String getSample() {
        return sample;
    }

    public String getSku() {
        return sku;
    }

    public String getMinimumAndroidVersion() {
        return minimumAndroidVersion;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public Map<String, Editions> getEditions() {
        return editions;
    }

    public boolean isQueriousAIEnabledForTitle() {
        return queriousAIEnabledForTitle;
    }

    public int getQueriousAIQueryFreeAttempts() {
        return queriousAIQueryFreeAttempts;
    }
}
