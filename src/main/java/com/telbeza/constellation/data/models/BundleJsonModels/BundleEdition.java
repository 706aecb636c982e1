/*
 * Gson-mapped model for one edition in the bundle JSON, holding a title plus lists of one-off
 * purchases and subscriptions. Info keeps these in a map keyed by edition name. The getters return
 * the stored lists themselves, so changes made through them alter this object.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BundleEdition {

    @SerializedName("title")
    private String Title;
    /**
     * The JSON key is the singular "InApp" even though it holds an array; a missing key leaves the
     * list null.
     */
    @SerializedName("InApp")
    private ArrayList<InApp> InApps;
    @SerializedName("Subscription")
    private ArrayList<Subscription> Subscriptions;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public ArrayList<InApp> getInApps() {
        return InApps;
    }

    public void setInApps(ArrayList<InApp> inApps) {
        InApps = inApps;
    }

    public ArrayList<Subscription> getSubscriptions() {
        return Subscriptions;
    }

    public void setSubscriptions(ArrayList<Subscription> subscriptions) {
        Subscriptions = subscriptions;
    }

}
