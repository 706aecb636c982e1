/*
 * Holds the recorded state of one question for a user and an edition: an integer status, a
 * date-time string and an answer string, each behind a plain getter and setter. It implements
 * Parcelable and supplies a CREATOR that builds instances through the constructor taking a Parcel.
 */
package com.telbeza.constellation.data.models.TestzAppModels;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionStatus implements Parcelable {

    /**
     * Ids and status are primitive ints that read 0 until set; edition, date-time and answer are
     * strings that read null until set.
     */
    private int mQuestionId;
    private int mUserId;
    private String mEdition;
    /**
     * The setter accepts any int here, with no range check.
     */
    private int mStatus;
    private String mDateTime;
    private String mAnswer;

    public QuestionStatus() {

    }
    public QuestionStatus(Parcel source) {

    }

    public int getQuestionId() {
        return mQuestionId;
    }

    public void setQuestionId(int questionId) {
        this.mQuestionId = questionId;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    public String getEdition() {
        return mEdition;
    }

    public void setEdition(String edition) {
        this.mEdition = edition;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String dateTime) {
        this.mDateTime = dateTime;
    }

    public String getAnswer() {
        return mAnswer;
    }

    public void setAnswer(String answer) {
        this.mAnswer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<QuestionStatus> CREATOR = new Creator<QuestionStatus>() {
        @Override
        public QuestionStatus createFromParcel(Parcel source) {
            return new QuestionStatus(source);
        }

        @Override
        public QuestionStatus[] newArray(int size) {
            return new QuestionStatus[size];
        }
    };

}
