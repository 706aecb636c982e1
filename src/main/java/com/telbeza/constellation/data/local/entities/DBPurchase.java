/*
 * A mutable record of one purchase with its voucher, campaign and content-period details, kept in
 * private fields behind getter and setter pairs. The nine-argument constructor fills only the core
 * purchase and billing fields. Every other field keeps its default until its setter is called.
 * Values pass through unchanged and unchecked, so any rule about which fields must appear together
 * has to be kept by the callers.
 */
package com.telbeza.constellation.data.local.entities;

import java.util.Date;

public class DBPurchase {

    private int purchaseId;

    private int titleId;

    private String purchaseProductId;

    /**
     * Status, type and billing period are plain ints with no range check, and this class gives no
     * meaning to any of their values.
     */
    private int purchaseStatus;

    private String purchaseEdition;

    private int  purchaseType;

    private int purchaseBillingPeriod;

    /**
     * Both billing-period dates are java.util.Date objects held by reference, since the
     * constructor, getters and setters neither copy nor check them. Changing a Date after handing
     * it in, or after reading it out, therefore changes this record too. Nothing enforces that the
     * start comes before the end.
     */
    private Date billingPeriodStartDate;

    private Date billingPeriodEndDate;

    /**
     * Unlike the billing dates, snStartDate, snExpireDate, snIssueDate and the campaign and
     * full-content dates below are Strings. Comparing them works on text unless a caller parses
     * them, and no format is fixed here.
     */
    private String snStartDate;

    private String snExpireDate;

    private String snStatus;

    private String snIssueDate;

    /**
     * voucherId is an int, so an unset voucher reads as 0, while the unset voucher Strings read as
     * null.
     */
    private int voucherId;

    private String voucherCode;

    private String campaignStartDate;

    private String campaignEndDate;

    private String voucherType;

    /**
     * Both file paths are stored as given, and nothing here opens or checks the files they name.
     */
    private String voucherZipFilePath;

    private String voucherStatus;

    private String fullContentStartDate;

    private String fullContentExpirationDate;

    private String voucherManifestFilePath;

    private String issuer;


    /**
     * Sets only nine fields. For example, new DBPurchase(1, 7, "p", 0, "e", 0, 0, start, end)
     * leaves voucherId at 0 and leaves voucherCode, snStatus, issuer and every other String detail
     * null.
     */
    public DBPurchase(int purchaseId, int titleId, String purchaseProductId, int purchaseStatus, String purchaseEdition, int purchaseType, int purchaseBillingPeriod, Date billingPeriodStartDate, Date billingPeriodEndDate) {
        this.purchaseId = purchaseId;
        this.titleId = titleId;
        this.purchaseProductId = purchaseProductId;
        this.purchaseStatus = purchaseStatus;
        this.purchaseEdition = purchaseEdition;
        this.purchaseType = purchaseType;
        this.purchaseBillingPeriod = purchaseBillingPeriod;
        this.billingPeriodStartDate = billingPeriodStartDate;
        this.billingPeriodEndDate = billingPeriodEndDate;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getPurchaseProductId() {
        return purchaseProductId;
    }

    public void setPurchaseProductId(String purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getPurchaseEdition() {
        return purchaseEdition;
    }

    public void setPurchaseEdition(String purchaseEdition) {
        this.purchaseEdition = purchaseEdition;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public int getPurchaseBillingPeriod() {
        return purchaseBillingPeriod;
    }

    public void setPurchaseBillingPeriod(int purchaseBillingPeriod) {
        this.purchaseBillingPeriod = purchaseBillingPeriod;
    }

    public Date getBillingPeriodStartDate() {
        return billingPeriodStartDate;
    }

    public void setBillingPeriodStartDate(Date billingPeriodStartDate) {
        this.billingPeriodStartDate = billingPeriodStartDate;
    }

    public Date getBillingPeriodEndDate() {
        return billingPeriodEndDate;
    }

    public void setBillingPeriodEndDate(Date billingPeriodEndDate) {
        this.billingPeriodEndDate = billingPeriodEndDate;
    }

    public String getSnStartDate() {
        return snStartDate;
    }

    public void setSnStartDate(String snStartDate) {
        this.snStartDate = snStartDate;
    }

    public String getSnExpireDate() {
        return snExpireDate;
    }

    public void setSnExpireDate(String snExpireDate) {
        this.snExpireDate = snExpireDate;
    }

    public String getSnStatus() {
        return snStatus;
    }

    public void setSnStatus(String snStatus) {
        this.snStatus = snStatus;
    }

    public String getSnIssueDate() {
        return snIssueDate;
    }

    public void setSnIssueDate(String snIssueDate) {
        this.snIssueDate = snIssueDate;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getCampaignStartDate() {
        return campaignStartDate;
    }

    public void setCampaignStartDate(String campaignStartDate) {
        this.campaignStartDate = campaignStartDate;
    }

    public String getCampaignEndDate() {
        return campaignEndDate;
    }

    public void setCampaignEndDate(String campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherZipFilePath() {
        return voucherZipFilePath;
    }

    public void setVoucherZipFilePath(String voucherZipFilePath) {
        this.voucherZipFilePath = voucherZipFilePath;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public String getFullContentStartDate() {
        return fullContentStartDate;
    }

    public void setFullContentStartDate(String fullContentStartDate) {
        this.fullContentStartDate = fullContentStartDate;
    }

    public String getFullContentExpirationDate() {
        return fullContentExpirationDate;
    }

    public void setFullContentExpirationDate(String fullContentExpirationDate) {
        this.fullContentExpirationDate = fullContentExpirationDate;
    }

    public String getVoucherManifestFilePath() {
        return voucherManifestFilePath;
    }

    public void setVoucherManifestFilePath(String voucherManifestFilePath) {
        this.voucherManifestFilePath = voucherManifestFilePath;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * Leaves every field at its default: ints are 0, and Dates and Strings are null.
     */
    public DBPurchase() {
    }

}
