/*
 * Gson model for one entry of the "titles" list in MainJsonData. It holds a key, short and long
 * names, a server product key, a search index, a set of flag fields and an optional link. All
 * values stay as Strings exactly as read, so every flag check is a text comparison in the caller.
 * isQATitle, isOptionChoiceNumerical, isAskAnExpert and isTitleTypeQuestionBank have getters but
 * no setters, so only Gson fills them.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.SerializedName;

public class MainJsonTitle {

    @SerializedName("key")
    private String Key;
    @SerializedName("name")
    private String Name;
    /**
     * Read from "productKeyForServer" and kept apart from Key; the two values need not match.
     */
    @SerializedName("productKeyForServer")
    private String ProductKeyForServer;
    @SerializedName("longName")
    private String LongName;
    @SerializedName("mainSearchIndex")
    private String MainSearchIndex;
    /**
     * Gson fills String fields like this from JSON strings, and also from JSON booleans or numbers
     * as their text. A caller comparing to "true" or "1" must therefore match the feed's exact
     * form.
     */
    @SerializedName("free")
    private String Free;
    /**
     * Read from "isInteractiveTitle"; the Java name differs, so search the JSON by the annotation
     * value, not the field name.
     */
    @SerializedName("isInteractiveTitle")
    private String InteractiveForm;
    @SerializedName("isQATitle")
    private String isQATitle;
    @SerializedName("isOptionChoiceNumerical")
    private String isOptionChoiceNumerical;
    @SerializedName("isAskAnExpert")
    private String isAskAnExpert;
    @SerializedName("isTitleTypeQuestionBank")
    private String isTitleTypeQuestionBank;
    /**
     * The annotation value must match the feed's own spelling of the key, or the field stays null.
     */
    @SerializedName("isBuzzIntigration")
    private String isBuzzIntegration;
    @SerializedName("isExternalLink")
    private String isExternalLink;
    /**
     * Any string from the "link" key; no URL check happens here.
     */
    @SerializedName("link")
    private String link;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getProductKeyForServer() {
        return ProductKeyForServer;
    }

    public void setProductKeyForServer(String productKeyForServer) {
        ProductKeyForServer = productKeyForServer;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLongName() {
        return LongName;
    }

    public void setLongName(String longName) {
        LongName = longName;
    }

    public String getMainSearchIndex() {
        return MainSearchIndex;
    }

    public void setMainSearchIndex(String mainSearchIndex) {
        MainSearchIndex = mainSearchIndex;
    }

    public String getFree() {
        return Free;
    }

    public void setFree(String free) {
        Free = free;
    }

    public String getInteractiveForm() {
        return InteractiveForm;
    }

    public void setInteractiveForm(String interactiveForm) {
        InteractiveForm = interactiveForm;
    }

    public String getIsQATitle() {
        return isQATitle;
    }

    public String getIsOptionChoiceNumerical() {
        return isOptionChoiceNumerical;
    }

    public String getIsAskAnExpert() {
        return isAskAnExpert;
    }

    public String getIsTitleTypeQuestionBank() {
        return isTitleTypeQuestionBank;
    }

    public String getIsBuzzIntegration() {
        return isBuzzIntegration;
    }

    public void setIsBuzzIntegration(String isBuzzIntegration) {
        this.isBuzzIntegration = isBuzzIntegration;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
