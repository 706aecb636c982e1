/*
 * A mutable record of one topic within a title, holding its name, anchor, target id, URL, bookmark
 * flag and a Date stamp. The fields are public alongside their accessors, so both routes reach the
 * same state. No method validates or derives anything.
 */
package com.telbeza.constellation.data.local.entities;

import java.util.Date;

public class DBTopic {

    public int topicId;

    public int titleId;

    public String topicName;

    public String topicAnchor;

    public String topicTargetId;

    /**
     * The URL is kept as a String and never parsed here, so malformed text is accepted.
     */
    public String topicUrl;

    /**
     * The accessor pair is isBookmark() and setBookmark(boolean), which JavaBeans naming reads as
     * a property called bookmark rather than isBookmark.
     */
    public boolean isBookmark;

    /**
     * Unlike the String stamps on notes and questions, this is a Date held by reference. Changes
     * to the object that was passed in or returned also show up in this record.
     */
    public Date timeStamp;

    public DBTopic(int topicId, int titleId, String topicName, String topicAnchor, String topicTargetId, String topicUrl, boolean isBookmark, Date timeStamp) {
        this.topicId = topicId;
        this.titleId = titleId;
        this.topicName = topicName;
        this.topicAnchor = topicAnchor;
        this.topicTargetId = topicTargetId;
        this.topicUrl = topicUrl;
        this.isBookmark = isBookmark;
        this.timeStamp = timeStamp;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicAnchor() {
        return topicAnchor;
    }

    public void setTopicAnchor(String topicAnchor) {
        this.topicAnchor = topicAnchor;
    }

    public String getTopicTargetId() {
        return topicTargetId;
    }

    public void setTopicTargetId(String topicTargetId) {
        this.topicTargetId = topicTargetId;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DBTopic() {
    }
}
