/*
 * Room DAO for DBTopic rows, created once as TopicDao_Impl by ConstellationDatabase_Impl; it
 * covers inserts, updates, bookmarks and lookups by topic name or title id, and getAll is
 * overloaded with and without a title name.
 */
package com.telbeza.constellation.data.local.dao;

import androidx.room.Dao;

import com.telbeza.constellation.data.local.entities.DBTopic;

import java.util.List;

@Dao
public interface TopicDao {
    long[] insertAll(DBTopic... topic);

    void delete(DBTopic topic);

    void updateTopicData(DBTopic topic);

    void updateBookmark(boolean isBookmark, String mTargetId, String mTopicName);

    void update(int mTitleId, String mTargetId);

    List<DBTopic> getAll();

    List<DBTopic> getAll(String mTitleName);

    DBTopic getTopic(String mTopicName);

    boolean isTopicBookmark(String mTopicName);

    int getTopicEntryRow(String mTopicName);

    List<DBTopic> getTopicWithTextNotes(int titleId);

    List<DBTopic> getTopicWithAudioNotes(int titleId);

    List<DBTopic> getBookmarkedTopic(int titleId);

    List<DBTopic> getRecentTopics();
}
