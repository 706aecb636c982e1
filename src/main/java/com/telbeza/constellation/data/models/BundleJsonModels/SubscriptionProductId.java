/*
 * Gson model for one purchasable variant inside a Subscription's "ProductID" list, carrying its
 * id, per-platform price text, marketing image and billing period. The fields are public and also
 * have getters and setters, so code may read or write them either way with the same effect.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.SerializedName;

public class SubscriptionProductId {
    /**
     * The id comes from the "subscriptionID" key, whereas InApp reads its id from "ProductID".
     */
    @SerializedName("subscriptionID")
    public String subscriptionID;

    @SerializedName("Price_iOS")
    public String priceIOS;

    @SerializedName("Price_Android")
    public String priceAndroid;

    @SerializedName("Marketing_Image")
    public String marketingImage;

    /**
     * Raw text from the JSON; no unit or duration parsing happens here.
     */
    @SerializedName("Billing_Period")
    public String billingPeriod;

    public String getSubscriptionID() {
        return subscriptionID;
    }

    public void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    public String getPriceIOS() {
        return priceIOS;
    }

    public void setPriceIOS(String priceIOS) {
        this.priceIOS = priceIOS;
    }

    public String getPriceAndroid() {
        return priceAndroid;
    }

    public void setPriceAndroid(String priceAndroid) {
        this.priceAndroid = priceAndroid;
    }

    public String getMarketingImage() {
        return marketingImage;
    }

    public void setMarketingImage(String marketingImage) {
        this.marketingImage = marketingImage;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }
}
