/*
 * Carries a question id across a Parcel: writeToParcel writes only mId and the Parcel constructor
 * reads it back, so both must keep the same order if fields are added.
 */
package com.telbeza.constellation.repository.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question of a QA session, parcelled by its id.
 */
public class Question implements Parcelable {
    private int mId;

    public Question() {

    }

    public Question(Parcel parcel) {
        mId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    /**
     * Android needs this public static CREATOR field to rebuild a Question, or an array of them,
     * from a Parcel.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
