/*
 * Gson model for one subscription offer in a BundleEdition: title, marketing description, granted
 * bundle names, retired marker and a list of purchasable variants. InApp has one product id and
 * one price pair. Here, each variant is a SubscriptionProductId with its own id, prices, image and
 * billing period.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Subscription {

    @SerializedName("title")
    private String Title;
    @SerializedName("Marketing_Description")
    private String MarketingDescription;
    @SerializedName("Bundles")
    private String[] Bundles;
    /**
     * The explicit null matches the default. Gson sets the list only when "ProductID" is present,
     * so callers must null-check before iterating.
     */
    @SerializedName("ProductID")
    private ArrayList<com.telbeza.constellation.data.models.BundleJsonModels.SubscriptionProductId> productID = null;

    /**
     * A text value like InApp's Retired; the JSON string is returned unchanged.
     */
    @SerializedName("Retired")
    private String Retired;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMarketingDescription() {
        return MarketingDescription;
    }

    public void setMarketingDescription(String marketingDescription) {
        MarketingDescription = marketingDescription;
    }

    public String[] getBundles() {
        return Bundles;
    }

    public void setBundles(String[] bundles) {
        Bundles = bundles;
    }

    public ArrayList<com.telbeza.constellation.data.models.BundleJsonModels.SubscriptionProductId> getProductID() {
        return productID;
    }

    public void setProductID(ArrayList<com.telbeza.constellation.data.models.BundleJsonModels.SubscriptionProductId> productID) {
        this.productID = productID;
    }

    public String getRetired() {
        return Retired;
    }

    public void setRetired(String retired) {
        Retired = retired;
    }

}
