/*
 * Holds one topic as a target id, a URL and a title, and can be parcelled; the three strings are
 * written and read in the same order. compareTo orders topics by title, so collections of topics
 * sort alphabetically by their titles.
 */
package com.telbeza.constellation.repository.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Topic implements Parcelable, Comparable<Topic> {
    private String mTargetId;
    private String mTopicUrl;
    private String mTopicTitle;

    public Topic() {

    }

    /**
     * Reads target id, URL and title in the same order writeToParcel writes them; changing either
     * side alone swaps values between fields.
     */
    public Topic(Parcel parcel) {
        mTargetId = parcel.readString();
        mTopicUrl = parcel.readString();
        mTopicTitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTargetId);
        dest.writeString(mTopicUrl);
        dest.writeString(mTopicTitle);
    }

    public String getTargetId() {
        return mTargetId;
    }

    public void setTargetId(String mTargetId) {
        this.mTargetId = mTargetId;
    }

    public String getTopicUrl() {
        return mTopicUrl;
    }

    public void setTopicUrl(String mTopicUrl) {
        this.mTopicUrl = mTopicUrl;
    }

    public String getTopicTitle() {
        return mTopicTitle;
    }

    public void setTopicTitle(String mTopicTitle) {
        this.mTopicTitle = mTopicTitle;
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    /**
     * Uses String.compareTo, which is case-sensitive and compares character codes, so "Zebra"
     * sorts before "apple". This topic's title must be non-null, or the call throws a
     * NullPointerException.
     */
    @Override
    public int compareTo(Topic another) {
        return mTopicTitle.compareTo(another.getTopicTitle());
    }
}
