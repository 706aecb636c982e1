/*
 * A mutable record of one question's state within a quiz, with private fields behind getter and
 * setter pairs and no logic beyond storing values. The full constructor sets all eight fields. The
 * no-argument constructor leaves the ints at 0, the Strings null and the bookmark flag false.
 */
package com.telbeza.constellation.data.local.entities;

public class DBQuestion {

    private int srno;

    private int questionId;

    private int titleId;

    private int quizId;

    private int questionStatus;

    /**
     * Accepted as given, including null, and never compared against anything in this class.
     */
    private String userAnswer;

    /**
     * The field is named isBookmark, but its accessors are isBookmark() and setBookmark(boolean).
     * JavaBeans naming reads that pair as a property called bookmark.
     */
    private boolean isBookmark;

    /**
     * Kept as a String, so any ordering by this value is textual unless a caller parses it.
     */
    private String timeStamp;

    public DBQuestion(int srno, int questionId, int titleId, int quizId, int questionStatus, String userAnswer, boolean isBookmark, String timeStamp) {
        this.srno = srno;
        this.questionId = questionId;
        this.titleId = titleId;
        this.quizId = quizId;
        this.questionStatus = questionStatus;
        this.userAnswer = userAnswer;
        this.isBookmark = isBookmark;
        this.timeStamp = timeStamp;
    }

    public int getSrno() {
        return srno;
    }

    public void setSrno(int srno) {
        this.srno = srno;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DBQuestion() {
    }
}
