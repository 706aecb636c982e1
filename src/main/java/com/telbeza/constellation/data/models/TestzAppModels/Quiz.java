/*
 * Describes one quiz run: its title, user, edition, section, question set, mode flags, time
 * settings, completion state and groups of questions by outcome. Through a Parcel the fields
 * travel packed into three fixed-length arrays of 11 strings, 4 ints and 5 booleans, written by
 * writeToParcel and unpacked by the private constructor that CREATOR calls. Both methods address
 * the arrays by position, so each field's slot must be the same on both sides. Outside parceling,
 * the class is a plain holder with getters and setters.
 */
package com.telbeza.constellation.data.models.TestzAppModels;

import android.os.Parcel;
import android.os.Parcelable;

public class Quiz implements Parcelable{

    private int quizId;
    private String title;
    private int userId;
    private String edition;
    private String selectedSection;
    /**
     * The question set and the outcome groups below are each kept as a single string; the class
     * neither splits nor checks their contents.
     */
    private String questions;
    private boolean isExamMode;
    private boolean isQuizMode;
    private boolean isTimedMode;
    private boolean isRandomMode;
    /**
     * The chosen time and the available time are separate ints that the class never adjusts or
     * compares.
     */
    private int selectedQuizTime;
    private int availableQuizTime;
    private boolean isCompleted;
    private String createdTime;
    private String completedTime;
    private String correctQuestions;
    private String correctMAQuestions;
    private String incorrectQuestions;
    private String skippedQuestions;
    private String unattemptedQuestions;

    public Quiz() {

    }

    /**
     * Private, so instances built from a Parcel come only through CREATOR.
     */
    private Quiz(Parcel in) {

        // These sizes must equal the written lengths, because readStringArray, readIntArray and
        // readBooleanArray throw a RuntimeException when the length stored in the Parcel differs
        // from the given array. Adding a twelfth string field, for example, means changing this to
        // new String[12] as well as extending the array in writeToParcel.
        String[] strings = new String[11];
        int[] ints = new int[4];
        boolean[] booleans = new boolean[5];

        // The arrays are read as strings, then ints, then booleans, the same sequence in which
        // they are written.
        in.readStringArray(strings);
        title = strings[0];
        edition = strings[1];
        selectedSection = strings[2];
        questions = strings[3];
        createdTime = strings[4];
        completedTime = strings[5];
        correctQuestions = strings[6];
        correctMAQuestions = strings[7];
        incorrectQuestions = strings[8];
        skippedQuestions = strings[9];
        unattemptedQuestions = strings[10];

        in.readIntArray(ints);
        quizId = ints[0];
        userId = ints[1];
        selectedQuizTime = ints[2];
        availableQuizTime = ints[3];

        // writeBooleanArray stores each flag as an int, and this read turns each non-zero value
        // back into true; slot 4 carries isCompleted.
        in.readBooleanArray(booleans);
        isExamMode = booleans[0];
        isQuizMode = booleans[1];
        isTimedMode = booleans[2];
        isRandomMode = booleans[3];
        isCompleted = booleans[4];
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getSelectedSection() {
        return selectedSection;
    }

    public void setSelectedSection(String selectedSection) {
        this.selectedSection = selectedSection;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public boolean isExamMode() {
        return isExamMode;
    }

    public void setExamMode(boolean examMode) {
        isExamMode = examMode;
    }

    public boolean isQuizMode() {
        return isQuizMode;
    }

    public void setQuizMode(boolean quizMode) {
        isQuizMode = quizMode;
    }

    public boolean isTimedMode() {
        return isTimedMode;
    }

    public void setTimedMode(boolean timedMode) {
        isTimedMode = timedMode;
    }

    public boolean isRandomMode() {
        return isRandomMode;
    }

    public void setRandomMode(boolean randomMode) {
        isRandomMode = randomMode;
    }

    public int getSelectedQuizTime() {
        return selectedQuizTime;
    }

    public void setSelectedQuizTime(int selectedQuizTime) {
        this.selectedQuizTime = selectedQuizTime;
    }

    public int getAvailableQuizTime() {
        return availableQuizTime;
    }

    public void setAvailableQuizTime(int availableQuizTime) {
        this.availableQuizTime = availableQuizTime;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public String getCorrectQuestions() {
        return correctQuestions;
    }

    public void setCorrectQuestions(String correctQuestions) {
        this.correctQuestions = correctQuestions;
    }

    public String getCorrectMAQuestions() {
        return correctMAQuestions;
    }

    public void setCorrectMAQuestions(String correctMAQuestions) {
        this.correctMAQuestions = correctMAQuestions;
    }

    public String getIncorrectQuestions() {
        return incorrectQuestions;
    }

    public void setIncorrectQuestions(String incorrectQuestions) {
        this.incorrectQuestions = incorrectQuestions;
    }

    public String getSkippedQuestions() {
        return skippedQuestions;
    }

    public void setSkippedQuestions(String skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
    }

    public String getUnattemptedQuestions() {
        return unattemptedQuestions;
    }

    public void setUnattemptedQuestions(String unattemptedQuestions) {
        this.unattemptedQuestions = unattemptedQuestions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the reading constructor
        String[] strings = {title,edition,selectedSection,questions,createdTime,completedTime,correctQuestions,correctMAQuestions,incorrectQuestions,skippedQuestions,unattemptedQuestions};
        // These array lengths (11, 4 and 5) set the sizes the constructor must allocate; a null
        // string element is written and read back as null.
        int[] ints = {quizId,userId,selectedQuizTime,availableQuizTime};
        boolean[] booleans = {isExamMode,isQuizMode,isTimedMode,isRandomMode,isCompleted};
        dest.writeStringArray(strings);
        dest.writeIntArray(ints);
        dest.writeBooleanArray(booleans);
    }

    /**
     * Containers such as QASession reach this through readParcelable, which looks up the static
     * CREATOR field by name; createFromParcel is the only caller of the private constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Quiz createFromParcel(Parcel in) {
            return new Quiz(in);
        }

        @Override
        public Quiz[] newArray(int size) {
            return new Quiz[size];
        }
    };
}
