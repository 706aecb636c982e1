/*
 * A mutable record of one title, holding its ids, name, product key, edition and two int codes.
 * The fields are public, so direct writes and the setters change the same state. Nothing validates
 * any value.
 */
package com.telbeza.constellation.data.local.entities;

public class DBTitle {

    /**
     * Other entity classes carry a titleId int too, but nothing here links them or checks that a
     * matching record exists.
     */
    public int titleId;

    public int customerId;

    public String titleName;

    public String productKey;

    public String currentEdition;

    /**
     * Download status and content type are bare ints, and no value is given a meaning in this
     * class.
     */
    public int downloadStatus;

    public int contentType;

    public DBTitle(int titleId, int customerId, String titleName, String productKey, String currentEdition, int downloadStatus, int contentType) {
        this.titleId = titleId;
        this.customerId = customerId;
        this.titleName = titleName;
        this.productKey = productKey;
        this.currentEdition = currentEdition;
        this.downloadStatus = downloadStatus;
        this.contentType = contentType;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getCurrentEdition() {
        return currentEdition;
    }

    public void setCurrentEdition(String currentEdition) {
        this.currentEdition = currentEdition;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Leaves the ints at 0 and the Strings null, so a title built this way has titleId 0 until it
     * is set.
     */
    public DBTitle() {
    }
}
