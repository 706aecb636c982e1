/*
 * Holds one text note tied to a user, an edition and a question, along with a date-time string and
 * an integer flag, all exposed through plain getters and setters.
 */
package com.telbeza.constellation.data.models.TestzAppModels;

public class TextNotes {
    /**
     * With no declared constructor, the implicit one leaves the int fields at 0 and the string
     * fields null until their setters run.
     */
    private int mNotesId;
    private int mUserId;
    private String mEdition;
    private String mDateTime;
    private String mTextNotes;
    private int mQuestionId;
    /**
     * The setter stores this int without any check, and the class assigns no meaning to its
     * values.
     */
    private int mIsAskAnExpertOrBookmark;

    public int getNotesId() {
        return mNotesId;
    }

    public void setNotesId(int notesId) {
        this.mNotesId = notesId;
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

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String dateTime) {
        this.mDateTime = dateTime;
    }

    public String getTextNotes() {
        return mTextNotes;
    }

    public void setTextNotes(String textNotes) {
        this.mTextNotes = textNotes;
    }

    public int getQuestionId() {
        return mQuestionId;
    }

    public void setQuestionId(int questionId) {
        this.mQuestionId = questionId;
    }

    public int getIsAskAnExpertOrBookmark() {
        return mIsAskAnExpertOrBookmark;
    }

    public void setIsAskAnExpertOrBookmark(int isAskAnExpertOrBookmark) {
        this.mIsAskAnExpertOrBookmark = isAskAnExpertOrBookmark;
    }
}
