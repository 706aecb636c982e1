/*
 * A mutable record of one quiz, kept in private fields behind getter and setter pairs. It holds
 * the owning title id, name, mode, status, section, two time counts, and creation and completion
 * times. The full constructor sets every field, while the no-argument constructor leaves the ints
 * at 0 and the Strings null. No method checks or derives anything.
 */
package com.telbeza.constellation.data.local.entities;

public class DBQuiz {

    private int quizId;

    private int titleId;

    private String quizName;

    /**
     * Mode and status are plain ints with no range check, and this class attaches no meaning to
     * any of their values.
     */
    private int quizMode;

    private int quizStatus;

    private String sectionName;

    /**
     * quizTime and availableQuizTime are independent ints. Nothing here keeps the available amount
     * within the total or above zero, so a caller that counts it down must apply any such limit
     * itself.
     */
    private int quizTime;

    private int availableQuizTime;

    /**
     * Both times are Strings, and either can be null. The completed time is not required to follow
     * the created one.
     */
    private String quizCreatedTime;

    private String quizCompletedTime;

    public DBQuiz(int quizId, int titleId, String quizName, int quizMode, int quizStatus, String sectionName, int quizTime, int availableQuizTime, String quizCreatedTime, String quizCompletedTime) {
        this.quizId = quizId;
        this.titleId = titleId;
        this.quizName = quizName;
        this.quizMode = quizMode;
        this.quizStatus = quizStatus;
        this.sectionName = sectionName;
        this.quizTime = quizTime;
        this.availableQuizTime = availableQuizTime;
        this.quizCreatedTime = quizCreatedTime;
        this.quizCompletedTime = quizCompletedTime;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public int getQuizMode() {
        return quizMode;
    }

    public void setQuizMode(int quizMode) {
        this.quizMode = quizMode;
    }

    public int getQuizStatus() {
        return quizStatus;
    }

    public void setQuizStatus(int quizStatus) {
        this.quizStatus = quizStatus;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getQuizTime() {
        return quizTime;
    }

    public void setQuizTime(int quizTime) {
        this.quizTime = quizTime;
    }

    public int getAvailableQuizTime() {
        return availableQuizTime;
    }

    public void setAvailableQuizTime(int availableQuizTime) {
        this.availableQuizTime = availableQuizTime;
    }

    public String getQuizCreatedTime() {
        return quizCreatedTime;
    }

    public void setQuizCreatedTime(String quizCreatedTime) {
        this.quizCreatedTime = quizCreatedTime;
    }

    public String getQuizCompletedTime() {
        return quizCompletedTime;
    }

    public void setQuizCompletedTime(String quizCompletedTime) {
        this.quizCompletedTime = quizCompletedTime;
    }

    public DBQuiz() {
    }
}
