package com.telbeza.constellation.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryItem implements Parcelable, Comparable<HistoryItem> {
    private String mTargetId;

    private String mTopicTitle;

    private String mAnchor;

    private String mTopicURL;

    /**
     * Default Constructor
     */
    public HistoryItem() {

    }

    /**
     * Parcelable Constructor
     *
     * @param parcel Parcel containing the HistoryItems contents
     */
    public HistoryItem(Parcel parcel) {
        // Reads must follow the order writeToParcel writes: target id, topic title, anchor, topic URL.
        mTargetId = parcel.readString();
        mTopicTitle = parcel.readString();
        mAnchor = parcel.readString();
        mTopicURL = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Target id, topic title, anchor and topic URL are written, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTargetId);
        dest.writeString(mTopicTitle);
        dest.writeString(mAnchor);
        dest.writeString(mTopicURL);
    }

    public String getTargetId() {
        return mTargetId;
    }

    /**
     * @param targetId id of the node
     */
    public void setTargetId(String targetId) {
        mTargetId = targetId;
    }

    /**
     * @return title of the topic
     */
    public String getTopicTitle() {
        return mTopicTitle;
    }

    /**
     * @param topicTitle title of the topic
     */
    public void setTopicTitle(String topicTitle) {
        mTopicTitle = topicTitle;
    }

    public String getAnchor() {
        return mAnchor;
    }

    /**
     * @param anchor anchor id within the HREF
     */
    public void setAnchor(String anchor) {
        this.mAnchor = anchor;
    }

    public String getTopicURL() {
        return mTopicURL;
    }

    public void setTopicURL(String topicURL) {
        this.mTopicURL = topicURL;
    }

    //Parcelable methods
    public static final Creator<HistoryItem> CREATOR
            = new Creator<HistoryItem>() {
        public HistoryItem createFromParcel(Parcel in) {
            return new HistoryItem(in);
        }

        public HistoryItem[] newArray(int size) {
            return new HistoryItem[size];
        }
    };

    /**
     * Sorts by topic title alone, case-sensitively, as String.compareTo does. It throws
     * NullPointerException if either item's title is null, so set titles before sorting.
     */
    @Override
    public int compareTo(HistoryItem another) {
        return mTopicTitle.compareTo(another.getTopicTitle());
    }
}
