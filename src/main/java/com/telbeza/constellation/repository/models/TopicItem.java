/*
 * Models one node of a topic tree that Gson fills from JSON, and that can also travel as a
 * Parcelable. Each node may hold child nodes under "items" and a raw list under "questions".
 * Parcelling recurses: writeTypedList calls each child's writeToParcel, and createTypedArrayList
 * rebuilds each child through CREATOR. The copy constructor and clone copy only the references, so
 * a copy shares its child and question lists with the source.
 */
package com.telbeza.constellation.repository.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicItem implements Parcelable {


    /**
     * Each SerializedName gives the JSON key Gson reads into the field; the Java name can change
     * freely as long as the key stays.
     */
    @SerializedName("Name")
    public String Name ;
    @SerializedName("ProductKey")
    public String ProductKey  ;
    @SerializedName("TargetId")
    public String TargetId ;
    @SerializedName("IconName")
    public String IconName  ;
    @SerializedName("Anchor")
    public String Anchor  ;
    @SerializedName("Locked")
    public String Locked  ;
    @SerializedName("Type")
    public String Type  ;
    /**
     * Child nodes of the same type, filled from the JSON "items" key; Gson leaves the field null
     * when the key is absent.
     */
    @SerializedName("items")
    public ArrayList<TopicItem> topicItems;
    @SerializedName("questions")
    public ArrayList questions;
    public TopicItem() {
    }

    /**
     * Reads the seven strings and then the two lists in the order writeToParcel writes them.
     * Children are rebuilt recursively, one CREATOR call per node.
     */
    protected TopicItem(Parcel in) {
        Name = in.readString();
        ProductKey = in.readString();
        TargetId = in.readString();
        IconName = in.readString();
        Anchor = in.readString();
        Locked = in.readString();
        Type = in.readString();
        topicItems = in.createTypedArrayList(CREATOR);
        // The class loader given here is used to resolve element types when readArrayList rebuilds
        // the list that writeList stored.
        questions = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<TopicItem> CREATOR = new Creator<TopicItem>() {
        @Override
        public TopicItem createFromParcel(Parcel in) {
            return new TopicItem(in);
        }

        @Override
        public TopicItem[] newArray(int size) {
            return new TopicItem[size];
        }
    };

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getProductKey() {
        return ProductKey;
    }

    public void setProductKey(String productKey) {
        ProductKey = productKey;
    }

    public String getTargetId() {
        return TargetId;
    }

    public void setTargetId(String targetId) {
        TargetId = targetId;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getAnchor() {
        return Anchor;
    }

    public void setAnchor(String anchor) {
        Anchor = anchor;
    }

    public String getLocked() {
        return Locked;
    }

    public void setLocked(String locked) {
        Locked = locked;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public ArrayList<TopicItem> getItems() {
        return topicItems;
    }

    public void setItems(ArrayList<TopicItem> topicItems) {
        this.topicItems = topicItems;
    }

    public ArrayList getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList questions) {
        this.questions = questions;
    }



    /**
     * Copies the field references, not the contents, so adding or removing an entry in the copy's
     * topicItems or questions also changes the source.
     */
    TopicItem(TopicItem topicItem){
       Name = topicItem.Name;
        ProductKey = topicItem.ProductKey;
        TargetId = topicItem.TargetId;
        IconName = topicItem.IconName;
        Anchor = topicItem.Anchor;
        Locked= topicItem.Locked;
        Type = topicItem.Type;
        topicItems = topicItem.topicItems;
        questions = topicItem.questions;
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone, so the class does not
     * need to implement Cloneable; the copy is shallow.
     */
    @Override
    protected TopicItem clone() {
        return new TopicItem(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(ProductKey);
        dest.writeString(TargetId);
        dest.writeString(IconName);
        dest.writeString(Anchor);
        dest.writeString(Locked);
        dest.writeString(Type);
        // Writes each child by calling its writeToParcel, so the parcel carries the whole subtree
        // below this node.
        dest.writeTypedList(topicItems);
        dest.writeList(questions);
    }
}
