/*
 * Wraps the top-level list of topic nodes that Gson reads from the JSON "items" key, and parcels
 * that list as one typed list of TopicItem. clone copies only the list reference, so the copy and
 * the source share the same items.
 */
package com.telbeza.constellation.repository.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicList implements Parcelable {

    /**
     * Expose has an effect only when Gson is built to skip fields without it; the SerializedName
     * key "items" is what binds the field to the JSON.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<TopicItem> topicItems;

    public void setTopicItems(ArrayList<TopicItem> topicItems) {
        this.topicItems = topicItems;
    }

    public ArrayList<TopicItem> getTopicItems() {
        return topicItems;
    }


    public TopicList() {
    }

    /**
     * Rebuilds the list through TopicItem.CREATOR, which in turn restores each item's nested
     * children.
     */
    protected TopicList(Parcel in) {
        topicItems = in.createTypedArrayList(TopicItem.CREATOR);
    }

    public static final Creator<TopicList> CREATOR = new Creator<TopicList>() {
        @Override
        public TopicList createFromParcel(Parcel in) {
            return new TopicList(in);
        }

        @Override
        public TopicList[] newArray(int size) {
            return new TopicList[size];
        }
    };

    /**
     * Shares the same list instance with the source; changes to one list's entries show in both.
     */
    TopicList(TopicList topicList){
        topicItems = topicList.topicItems;
    }


    @Override
    protected TopicList clone() {
        return new TopicList(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(topicItems);
    }
}
