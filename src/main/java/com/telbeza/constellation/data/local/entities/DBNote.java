/*
 * A mutable record for one note row, with eight fields and no validation or derived values. They
 * are set together by the full constructor or one at a time by the setters. The fields are public,
 * so code can also read or write them directly without the accessors, and both routes change the
 * same state.
 */
package com.telbeza.constellation.data.local.entities;

public class DBNote {

    public int noteId;

    public int questionId;

    public int topicId;

    public String noteData;

    /**
     * Both media paths are plain strings stored as given, and nothing here checks that a file
     * exists at either path.
     */
    public String audioFilepath;

    public String videoFilepath;

    /**
     * This is held as a String rather than a Date, so any ordering by this value is textual unless
     * a caller parses it first.
     */
    public String timeStamp;

    public int notesFrom;

    public DBNote(int noteId, int questionId, int topicId, String noteData, String audioFilepath, String videoFilepath, String timeStamp, int notesFrom) {
        this.noteId = noteId;
        this.questionId = questionId;
        this.topicId = topicId;
        this.noteData = noteData;
        this.audioFilepath = audioFilepath;
        this.videoFilepath = videoFilepath;
        this.timeStamp = timeStamp;
        this.notesFrom = notesFrom;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getNoteData() {
        return noteData;
    }

    public void setNoteData(String noteData) {
        this.noteData = noteData;
    }

    public String getAudioFilepath() {
        return audioFilepath;
    }

    public void setAudioFilepath(String audioFilepath) {
        this.audioFilepath = audioFilepath;
    }

    public String getVideoFilepath() {
        return videoFilepath;
    }

    public void setVideoFilepath(String videoFilepath) {
        this.videoFilepath = videoFilepath;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getNotesFrom() {
        return notesFrom;
    }

    public void setNotesFrom(int notesFrom) {
        this.notesFrom = notesFrom;
    }

    /**
     * Leaves every int at 0 and every String null until setters or direct field writes fill them.
     */
    public DBNote() {
    }
}
