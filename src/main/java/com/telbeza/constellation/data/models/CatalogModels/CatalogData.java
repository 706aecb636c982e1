/*
 * Holds one catalog product record as read from JSON by Gson. Each @SerializedName ties a field to
 * a JSON key whose spelling and case differ from the Java name, so renaming a field has no effect
 * on parsing but editing an annotation string breaks that key's mapping. The class has no setters
 * and no constructor logic, so values arrive only through reflective deserialization and are read
 * back through plain getters. A key absent from the JSON leaves its field null.
 */
package com.telbeza.constellation.data.models.CatalogModels;

import com.google.gson.annotations.SerializedName;

public class CatalogData {

    @SerializedName("Product_Key")
    private String productKey;

    @SerializedName("Product_Name")
    private String productName;

    @SerializedName("Product_SKU")
    private String sKU;

    /**
     * Price arrives as text and is returned unparsed; getPrice does no numeric conversion or
     * currency handling.
     */
    @SerializedName("PlayStore_Price")
    private String price;

    @SerializedName("Image_Path")
    private String imagePath;

    @SerializedName("PlayStore_URL")
    private String playStoreURL;

    @SerializedName("Category")
    private String category;

    /**
     * Metadata is kept as one raw string, and any structure inside it is left for callers to
     * parse.
     */
    @SerializedName("MetaData")
    private String metadata;

    /**
     * Both timestamps stay as the strings that were sent; this class does no date parsing.
     */
    @SerializedName("CreatedDateTime")
    private String createdDateTime;

    @SerializedName("UpdatedDateTime")
    private String updatedDateTime;

    /**
     * AddedBy and UpdatedBy use boxed Long, so a missing or JSON null value stays null instead of
     * becoming 0; callers unboxing them into long must check for null first.
     */
    @SerializedName("AddedBy")
    private Long addedBy;

    @SerializedName("UpdatedBy")
    private Long updatedBy;

    @SerializedName("EmailId")
    private String emailId;

    @SerializedName("FullDescription")
    private String fullDescription;

    @SerializedName("ShortDescription")
    private String shortDescription;

    @SerializedName("PublisherName")
    private String publisherName;

    @SerializedName("Editor")
    private String editor;

    @SerializedName("Author")
    private String author;

    @SerializedName("PrintEditionBasedOn")
    private String printEditionBasedOn;

    @SerializedName("ISBN10")
    private String ISBN10;

    @SerializedName("ISBN13")
    private String ISBN13;

    /**
     * The capitalized names of this field and the two below do not affect the JSON keys, which
     * come only from the annotations.
     */
    @SerializedName("Status")
    private String Status;

    @SerializedName("InAppPurchase_ID")
    private String InAppPurchaseId;

    @SerializedName("UUID")
    private String UUID;


    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getSKU() {
        return sKU;
    }

    public String getPrice() {
        return price;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPlayStoreURL() {
        return playStoreURL;
    }

    public String getCategory() {
        return category;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public Long getAddedBy() {
        return addedBy;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getEditor() {
        return editor;
    }

    public String getAuthor() {
        return author;
    }

    public String getPrintEditionBasedOn() {
        return printEditionBasedOn;
    }

    public String getISBN10() {
        return ISBN10;
    }

    public String getISBN13() {
        return ISBN13;
    }

    public String getStatus() {
        return Status;
    }

    public String getInAppPurchaseId() {
        return InAppPurchaseId;
    }

    public String getUUID() {
        return UUID;
    }
}
