/*
 * Holds one title's catalogue, purchase and download data as plain fields with getters and
 * setters, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must visit the fields in exactly the same order; CREATOR uses that constructor to
 * rebuild instances, so a new field has to be added at the same position in both. Three string
 * fields carry yes-style flags, and isBuzz, isExternalLink and isBuzzOrExternalLink turn them into
 * booleans by matching "yes" without regard to case.
 */
package com.telbeza.constellation.repository.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Title implements Parcelable {

    /**
     * The order of the fields here is not the parcel order: TitleId is declared second but is
     * written after all the strings, so the parcel methods, not this list, define the layout.
     */
    private String TitleName;
    private int TitleId;
    private String AuthorName;
    private String PublisherName;
    private String CurrentEdition;
    private String CurrentEditionInAppProductID;
    private String PlayStorePrice;
    private String MinimumVersionAndroid;
    private String MediaURL;
    private String MainSearchIndex;
    private String LogoPath;
    private String ProductKey;
    private String ProductKeyForServer;
    private String Description;
    private String UUID;
    private int CustomerId;
    private int DownloadPercentage;
    private int TitlePurchased;
    private int DownloadStatus;
    private int ContentType;
    private boolean isQATitle;
    private boolean isOptionChoiceNumerical;
    private boolean isAskAnExpert;
    private boolean isTitleTypeQuestionBank;
    private boolean isSingleIndexVersion;

    /**
     * Builds an empty title for callers that fill it through the setters; every String stays null,
     * every int 0 and every boolean false until set.
     */
    public Title() {
        super();
    }

    /**
     * Writes 14 strings, then 6 ints, then 5 booleans, then the 3 flag strings, in that order. A
     * parcel is read back by position with no field names, so any change here must match the
     * Parcel constructor, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(TitleName);
        dest.writeString(AuthorName);
        dest.writeString(PublisherName);
        dest.writeString(CurrentEdition);
        dest.writeString(CurrentEditionInAppProductID);
        dest.writeString(PlayStorePrice);
        dest.writeString(MinimumVersionAndroid);
        dest.writeString(MediaURL);
        dest.writeString(MainSearchIndex);
        dest.writeString(LogoPath);
        dest.writeString(ProductKey);
        dest.writeString(ProductKeyForServer);
        dest.writeString(Description);
        dest.writeString(UUID);
        dest.writeInt(TitleId);
        dest.writeInt(CustomerId);
        dest.writeInt(DownloadPercentage);
        dest.writeInt(TitlePurchased);
        dest.writeInt(DownloadStatus);
        dest.writeInt(ContentType);
        // Each boolean goes out as one byte, 1 for true and 0 for false, which the constructor
        // turns back with a non-zero test.
        dest.writeByte((byte) (isQATitle ? 1 : 0));
        dest.writeByte((byte) (isOptionChoiceNumerical ? 1 : 0));
        dest.writeByte((byte) (isAskAnExpert ? 1 : 0));
        dest.writeByte((byte) (isTitleTypeQuestionBank ? 1 : 0));
        dest.writeByte((byte) (isSingleIndexVersion ? 1 : 0));

        // The three flag fields are declared at the end of the class and are also written last, so
        // they are read only after all 25 earlier values.
        dest.writeString(isBuzzIntegration);
        dest.writeString(isExternalLink);
        dest.writeString(link);

    }



    /**
     * Android finds this static field by the name CREATOR when it unparcels a Title, so the name
     * and the static modifier must stay as they are.
     */
    public static final Parcelable.Creator<Title> CREATOR
            = new Parcelable.Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };

    //Constructor used for parcel
    public Title(Parcel parcel) {

        // Reads the values in exactly the order writeToParcel wrote them. A string read where an
        // int was written, or the reverse, does not fail here; it silently shifts every later
        // field.
        TitleName = parcel.readString();
        AuthorName = parcel.readString();
        PublisherName = parcel.readString();
        CurrentEdition = parcel.readString();
        CurrentEditionInAppProductID = parcel.readString();
        PlayStorePrice = parcel.readString();
        MinimumVersionAndroid = parcel.readString();
        MediaURL = parcel.readString();
        MainSearchIndex = parcel.readString();
        LogoPath = parcel.readString();
        ProductKey = parcel.readString();
        ProductKeyForServer = parcel.readString();
        Description = parcel.readString();
        UUID = parcel.readString();
        TitleId = parcel.readInt();
        CustomerId = parcel.readInt();
        DownloadPercentage = parcel.readInt();
        TitlePurchased = parcel.readInt();
        DownloadStatus = parcel.readInt();
        ContentType = parcel.readInt();
        // Any non-zero byte gives true, so a written 1 becomes true and a written 0 becomes false.
        isQATitle = parcel.readByte() != 0;
        isOptionChoiceNumerical = parcel.readByte() != 0;
        isAskAnExpert = parcel.readByte() != 0;
        isTitleTypeQuestionBank = parcel.readByte() != 0;
        isSingleIndexVersion = parcel.readByte() != 0;

        // These three reads must stay last to match the end of writeToParcel.
        isBuzzIntegration = parcel.readString();
        isExternalLink = parcel.readString();
        link = parcel.readString();

    }




    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }


    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }


    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String publisherName) {
        PublisherName = publisherName;
    }


    public String getCurrentEdition() {
        return CurrentEdition;
    }

    public void setCurrentEdition(String currentEdition) {
        CurrentEdition = currentEdition;
    }


    public String getCurrentEditionInAppProductID() {
        return CurrentEditionInAppProductID;
    }

    public void setCurrentEditionInAppProductID(String currentEditionInAppProductID) {
        CurrentEditionInAppProductID = currentEditionInAppProductID;
    }


    public String getPlayStorePrice() {
        return PlayStorePrice;
    }

    public void setPlayStorePrice(String playStorePrice) {
        PlayStorePrice = playStorePrice;
    }


    public String getMinimumVersionAndroid() {
        return MinimumVersionAndroid;
    }

    public void setMinimumVersionAndroid(String minimumVersionAndroid) {
        MinimumVersionAndroid = minimumVersionAndroid;
    }


    public String getMediaURL() {
        return MediaURL;
    }

    public void setMediaURL(String mediaURL) {
        MediaURL = mediaURL;
    }


    public String getMainSearchIndex() {
        return MainSearchIndex;
    }

    public void setMainSearchIndex(String mainSearchIndex) {
        MainSearchIndex = mainSearchIndex;
    }


    public String getLogoPath() {
        return LogoPath;
    }

    public void setLogoPath(String logoPath) {
        LogoPath = logoPath;
    }


    public String getProductKey() {
        return ProductKey;
    }

    public void setProductKey(String productKey) {
        ProductKey = productKey;
    }


    public String getProductKeyForServer() {
        return ProductKeyForServer;
    }

    public void setProductKeyForServer(String productKeyForServer) {
        ProductKeyForServer = productKeyForServer;
    }


    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }


    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }


    public int getTitleId() {
        return TitleId;
    }

    public void setTitleId(int titleId) {
        TitleId = titleId;
    }


    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }


    public int getDownloadPercentage() {
        return DownloadPercentage;
    }

    public void setDownloadPercentage(int downloadPercentage) {
        DownloadPercentage = downloadPercentage;
    }


    public int getTitlePurchased() {
        return TitlePurchased;
    }

    public void setTitlePurchased(int titlePurchased) {
        TitlePurchased = titlePurchased;
    }


    public int getDownloadStatus() {
        return DownloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        DownloadStatus = downloadStatus;
    }


    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int contentType) {
        ContentType = contentType;
    }


    public boolean isQATitle() {
        return isQATitle;
    }

    public void setQATitle(boolean QATitle) {
        isQATitle = QATitle;
    }


    public boolean isOptionChoiceNumerical() {
        return isOptionChoiceNumerical;
    }

    public void setOptionChoiceNumerical(boolean optionChoiceNumerical) {
        isOptionChoiceNumerical = optionChoiceNumerical;
    }

    public boolean isAskAnExpert() {
        return isAskAnExpert;
    }

    public void setAskAnExpert(boolean askAnExpert) {
        isAskAnExpert = askAnExpert;
    }

    public boolean isTitleTypeQuestionBank() {
        return isTitleTypeQuestionBank;
    }

    public void setTitleTypeQuestionBank(boolean titleTypeQuestionBank) {
        isTitleTypeQuestionBank = titleTypeQuestionBank;
    }

    public boolean isSingleIndexVersion() {
        return isSingleIndexVersion;
    }

    public void setSingleIndexVersion(boolean singleIndexVersion) {
        isSingleIndexVersion = singleIndexVersion;
    }


    /**
     * These flag strings are parcelled after the booleans; the code reads them as "yes" or
     * anything else, and null counts as not set.
     */
    private String isBuzzIntegration;
    private String isExternalLink;
    private String link;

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

    /**
     * Returns true when either flag string lowercases to "yes". For example, isBuzzIntegration
     * "YES" with isExternalLink null gives true, while "Y" or " yes" with a space gives false for
     * that flag; the null checks come first so a missing flag counts as false and toLowerCase is
     * never called on null.
     */
    public boolean isBuzzOrExternalLink(){
        if((isBuzzIntegration != null  && isBuzzIntegration.toLowerCase().equals("yes"))
                || (isExternalLink != null  && isExternalLink.toLowerCase().equals("yes"))) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * True only when isBuzzIntegration is non-null and lowercases to exactly "yes"; null, empty or
     * any other text gives false.
     */
    public boolean isBuzz(){
        if(isBuzzIntegration != null && isBuzzIntegration.toLowerCase().equals("yes")) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Same test as isBuzz, applied to the isExternalLink string; the method shares the field's
     * name but returns the derived boolean, while getIsExternalLink returns the raw string.
     */
    public boolean isExternalLink(){
        if(isExternalLink != null && isExternalLink.toLowerCase().equals("yes")) {
            return true;
        }else{
            return false;
        }
    }



}
