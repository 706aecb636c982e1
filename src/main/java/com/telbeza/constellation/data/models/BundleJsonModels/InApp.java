/*
 * Gson-mapped model for one one-off purchase listed in a BundleEdition: its title, product id, the
 * bundle names it grants, per-platform prices, a retired marker and marketing text and image.
 * Every field is a String or String array, so callers must parse prices and the retired value
 * themselves. Keys absent from the JSON leave their fields null.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.SerializedName;

public class InApp {

    @SerializedName("title")
    private String Title;
    @SerializedName("ProductID")
    private String ProductId;
    /**
     * Null when the key is absent, and an empty array when the JSON holds [].
     */
    @SerializedName("Bundles")
    private String[] Bundles;
    /**
     * Prices stay as the raw JSON text, with a separate value per platform; no number parsing
     * happens here.
     */
    @SerializedName("Price_iOS")
    private String PriceiOS;
    @SerializedName("Price_Android")
    private String PriceAndroid;
    /**
     * Kept as text, not a boolean, so getRetired returns whatever string the JSON holds.
     */
    @SerializedName("Retired")
    private String Retired;
    @SerializedName("marketing")
    private String Marketing;
    @SerializedName("Marketing_Image")
    private String MarketingImage;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String[] getBundles() {
        return Bundles;
    }

    public void setBundles(String[] bundles) {
        Bundles = bundles;
    }

    public String getPriceiOS() {
        return PriceiOS;
    }

    public void setPriceiOS(String priceiOS) {
        PriceiOS = priceiOS;
    }

    public String getPriceAndroid() {
        return PriceAndroid;
    }

    public void setPriceAndroid(String priceAndroid) {
        PriceAndroid = priceAndroid;
    }

    public String getRetired() {
        return Retired;
    }

    public void setRetired(String retiered) {
        this.Retired = retiered;
    }

    public String getMarketing() {
        return Marketing;
    }

    public void setMarketing(String marketing) {
        this.Marketing = marketing;
    }

    public String getMarketingImage() {
        return MarketingImage;
    }

    public void setMarketingImage(String marketingImage) {
        this.MarketingImage = marketingImage;
    }

}
