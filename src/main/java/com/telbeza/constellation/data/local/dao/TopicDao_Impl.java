/*
 * Maps DBTopic objects to and from rows of the Topic table on one RoomDatabase. The constructor
 * builds three entity adapters (insert-or-replace, delete by topicId, update by topicId) and two
 * reusable UPDATE statements, all tied to the database handle passed in. Each write method runs
 * its statement inside a transaction that is marked successful only if execution returns normally,
 * so an exception rolls the work back. Read methods bind their arguments into a pooled
 * RoomSQLiteQuery and look up column indices by name. They then build one DBTopic per row, turning
 * the 0/1 bookmark column into a boolean and the timestamp column into a Date through
 * DateConverter, and release the cursor and query in finally blocks.
 */
package com.telbeza.constellation.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbeza.constellation.data.local.database.DateConverter;
import com.telbeza.constellation.data.local.entities.DBTopic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements TopicDao with fixed SQL against the Topic table, joined with title or Note in a few
 * queries. Each DAO method runs synchronously on the calling thread and returns only after the
 * database work is finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  // Database handle shared by every adapter and statement below; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Writes whole DBTopic objects with INSERT OR REPLACE, binding all eight columns in the order
  // given by its SQL.
  private final EntityInsertionAdapter<DBTopic> __insertionAdapterOfDBTopic;

  // Deletes rows by topicId only; the other fields of the passed object play no part in matching.
  private final EntityDeletionOrUpdateAdapter<DBTopic> __deletionAdapterOfDBTopic;

  // Rewrites all eight columns of the row whose topicId equals the object's topicId.
  private final EntityDeletionOrUpdateAdapter<DBTopic> __updateAdapterOfDBTopic;

  // Reusable statement that sets the bookmark flag on rows matched by target id and topic name; a
  // statement is borrowed with acquire() and must be given back with release().
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookmark;

  // Reusable statement that moves topics with a given target id to another titleId; the same
  // acquire()/release() pairing applies.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only wires the adapters and statements to the database; no SQL runs here, because each one
  // supplies its SQL text through createQuery() when it is first needed.
  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBTopic = new EntityInsertionAdapter<DBTopic>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow the column list, and bind() fills indices 1 to 8 in that
        // order. nullif(?, 0) turns a topicId of 0 into NULL, so an object still holding the int
        // default is not stored under key 0. OR REPLACE means a row that conflicts on a key is
        // removed and replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `Topic` (`topicId`,`titleId`,`topicName`,`topicAnchor`,`topicTargetId`,`topicUrl`,`isBookmark`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DBTopic value) {
        // Bound as a plain long; the nullif in the SQL above decides whether 0 reaches the table.
        stmt.bindLong(1, value.topicId);
        stmt.bindLong(2, value.titleId);
        // Each nullable string is bound with bindNull when it is null, because Android statement
        // bindString rejects a null value.
        if (value.topicName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.topicName);
        }
        if (value.topicAnchor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.topicAnchor);
        }
        if (value.topicTargetId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.topicTargetId);
        }
        if (value.topicUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.topicUrl);
        }
        final int _tmp;
        // Stored as an integer, so true is written as 1 and false as 0; getBookmarkedTopic relies
        // on the value 1.
        _tmp = value.isBookmark ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The Date goes through DateConverter; if the converter yields null, the column gets SQL
        // NULL instead of a number.
        final Long _tmp_1 = DateConverter.toTimestamp(value.timeStamp);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfDBTopic = new EntityDeletionOrUpdateAdapter<DBTopic>(__db) {
      @Override
      public String createQuery() {
        // Only the primary-key column appears in the WHERE clause, so deleting an object whose
        // topicId has no row changes nothing and raises no error.
        return "DELETE FROM `Topic` WHERE `topicId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DBTopic value) {
        // The count of deleted rows that handle() gets back is not passed on to delete()'s caller.
        stmt.bindLong(1, value.topicId);
      }
    };
    this.__updateAdapterOfDBTopic = new EntityDeletionOrUpdateAdapter<DBTopic>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and throw. topicId
        // appears both in SET and in WHERE, so index 1 and index 9 carry the same value and the
        // key of the matched row is written back unchanged.
        return "UPDATE OR ABORT `Topic` SET `topicId` = ?,`titleId` = ?,`topicName` = ?,`topicAnchor` = ?,`topicTargetId` = ?,`topicUrl` = ?,`isBookmark` = ?,`timeStamp` = ? WHERE `topicId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DBTopic value) {
        // Indices 1 to 8 are bound exactly as in the insertion adapter, so a field added to one
        // adapter must be added to the other as well.
        stmt.bindLong(1, value.topicId);
        stmt.bindLong(2, value.titleId);
        if (value.topicName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.topicName);
        }
        if (value.topicAnchor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.topicAnchor);
        }
        if (value.topicTargetId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.topicTargetId);
        }
        if (value.topicUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.topicUrl);
        }
        final int _tmp;
        _tmp = value.isBookmark ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final Long _tmp_1 = DateConverter.toTimestamp(value.timeStamp);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Index 9 selects the row to rewrite; a DBTopic whose topicId has no row updates nothing.
        stmt.bindLong(9, value.topicId);
      }
    };
    this.__preparedStmtOfUpdateBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in order: flag, target id, topic name. A row changes only when
        // both its target id and its name match exactly.
        final String _query = "UPDATE topic SET isbookmark =? WHERE topicTargetId = ? AND topicName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are the new titleId first, then the target id; every row with that target
        // id is moved, however many there are.
        final String _query = "UPDATE topic SET titleId=? WHERE topicTargetId = ?";
        return _query;
      }
    };
  }

  // Inserts all given topics in a single transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls every insert back. The returned
  // array has one row id per argument in argument order; for example, insertAll(a, b) returns an
  // array of length two, the first id belonging to a.
  @Override
  public long[] insertAll(final DBTopic... topic) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfDBTopic.insertAndReturnIdsArray(topic);
      // Marks the transaction for commit; the commit itself happens in endTransaction in the
      // finally block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row keyed by topic.topicId inside a transaction; a failure rolls the delete back
  // and propagates to the caller.
  @Override
  public void delete(final DBTopic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDBTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has this topic's topicId with every field of the object, inside
  // a transaction; the number of rows changed is not returned.
  @Override
  public void updateTopicData(final DBTopic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets or clears the bookmark flag on every row matching both the target id and the topic name.
  // Arguments are bound before the transaction opens. A null argument is bound as NULL, and
  // because a comparison with NULL is never true in SQL, such a call changes no rows.
  @Override
  public void updateBookmark(final boolean isBookmark, final String mTargetId,
      final String mTopicName) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be returned in the finally block so the next
    // caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmark.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Same 1/0 encoding as the entity adapters, so reads see true exactly when the row was written
    // with true.
    _tmp = isBookmark ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (mTargetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mTargetId);
    }
    _argIndex = 3;
    if (mTopicName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mTopicName);
    }
    // The transaction wraps only the execution; a failing update rolls back and the exception
    // reaches the caller after cleanup.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to SharedSQLiteStatement on both
      // success and failure.
      __preparedStmtOfUpdateBookmark.release(_stmt);
    }
  }

  // Reassigns to mTitleId every topic whose topicId target matches mTargetId, inside a
  // transaction; the count of changed rows is not returned, and a null mTargetId changes nothing.
  @Override
  public void update(final int mTitleId, final String mTargetId) {
    __db.assertNotSuspendingTransaction();
    // Borrowed statement, returned in the finally block below after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mTitleId);
    _argIndex = 2;
    if (mTargetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mTargetId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns every topic row with no ORDER BY, so the list order is whatever SQLite produces; an
  // empty table yields an empty list, never null.
  @Override
  public List<DBTopic> getAll() {
    final String _sql = "SELECT * FROM topic";
    // The second argument is the number of bind arguments, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, so a missing column fails fast
      // with an exception instead of reading the wrong field.
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // The list is presized to the cursor's row count, so adding rows never grows it.
      final List<DBTopic> _result = new ArrayList<DBTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTopic _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        // A NULL column stays null in the object rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        // Any nonzero value counts as bookmarked: 1 gives true, 0 gives false.
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        // A NULL timestamp is passed to DateConverter.toDate as a null Long rather than read as 0
        // by getLong.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        // Constructor arguments follow the same order as the columns in the insert SQL.
        _item = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns topics whose title's name matches mTitleName with LIKE and whose title has
  // downloadStatus 1, newest timestamp first. The argument may carry LIKE wildcards; a null
  // argument matches nothing and gives an empty list.
  @Override
  public List<DBTopic> getAll(final String mTitleName) {
    // Joins topic to title on titleId. SQLite column names ignore case, so topic.timestamp refers
    // to the timeStamp column, and rows with a NULL timestamp sort last under DESC.
    final String _sql = "SELECT topic.* FROM topic,title WHERE topic.titleId = title.titleId AND title.titleName LIKE ? AND title.downloadStatus = 1 ORDER BY topic.timestamp DESC";
    // Acquired for exactly one bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mTitleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mTitleName);
    }
    __db.assertNotSuspendingTransaction();
    // Rows come back already ordered by the SQL, and the loop keeps that order when building the
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<DBTopic> _result = new ArrayList<DBTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTopic _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        _item = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first topic whose name matches mTopicName with LIKE, or null when none matches.
  // Without wildcards, LIKE in SQLite ignores ASCII case, so "intro" also matches "Intro".
  @Override
  public DBTopic getTopic(final String mTopicName) {
    final String _sql = "SELECT * FROM Topic WHERE topicName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mTopicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mTopicName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final DBTopic _result;
      // Only the first row is turned into an object; when several names match, the others are
      // ignored, and with no ORDER BY which one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        _result = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
      } else {
        // No matching row, or a null argument, gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells whether the topic named exactly mTopicName is bookmarked. It uses = rather than LIKE, so
  // case must match. It returns false both when the flag is 0 and when no row matches.
  @Override
  public boolean isTopicBookmark(final String mTopicName) {
    final String _sql = "SELECT isbookmark FROM topic WHERE topicName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mTopicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mTopicName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is used directly because the query selects a single column.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the topicId of the first topic whose name matches mTopicName with LIKE, or 0 when
  // nothing matches; callers cannot tell a missing topic from a stored id of 0 by the return value
  // alone.
  @Override
  public int getTopicEntryRow(final String mTopicName) {
    final String _sql = "SELECT topicId FROM topic WHERE topicName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mTopicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mTopicName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Read from column 0, the only column selected.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the topics of a title that have at least one Note row with non-null noteData. No
  // DISTINCT is applied, so a topic with two such notes appears twice in the list.
  @Override
  public List<DBTopic> getTopicWithTextNotes(final int titleId) {
    final String _sql = "SELECT topic.* FROM topic,Note WHERE topic.topicId = Note.topicId AND topic.titleId LIKE ? AND Note.noteData IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The titleId is bound as an integer for the single placeholder.
    _statement.bindLong(_argIndex, titleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<DBTopic> _result = new ArrayList<DBTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTopic _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        _item = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the text-note query, but a note qualifies when its audioFilepath is not null; a topic
  // appears once per qualifying note.
  @Override
  public List<DBTopic> getTopicWithAudioNotes(final int titleId) {
    // Joins topic to Note on topicId, the same join the text-note query uses.
    final String _sql = "SELECT topic.* FROM topic,Note WHERE topic.topicId = Note.topicId AND topic.titleId LIKE ? AND Note.audioFilepath IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, titleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<DBTopic> _result = new ArrayList<DBTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTopic _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        _item = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the topics of one title whose bookmark flag equals 1, in no particular order.
  @Override
  public List<DBTopic> getBookmarkedTopic(final int titleId) {
    // Matches the value 1 that the entity adapters and updateBookmark write for true; a stored
    // value other than 0 or 1 would read as bookmarked yet be left out here.
    final String _sql = "SELECT * FROM topic WHERE isbookmark = 1 AND topic.titleId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, titleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<DBTopic> _result = new ArrayList<DBTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTopic _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        _item = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every topic, newest timestamp first; topics with a NULL timestamp come last because
  // SQLite sorts NULL lowest.
  @Override
  public List<DBTopic> getRecentTopics() {
    // As in the joined title query, timestamp resolves to the timeStamp column since SQLite
    // ignores case in column names.
    final String _sql = "SELECT * FROM topic ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnchor");
      final int _cursorIndexOfTopicTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTargetId");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<DBTopic> _result = new ArrayList<DBTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTopic _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTopicAnchor;
        if (_cursor.isNull(_cursorIndexOfTopicAnchor)) {
          _tmpTopicAnchor = null;
        } else {
          _tmpTopicAnchor = _cursor.getString(_cursorIndexOfTopicAnchor);
        }
        final String _tmpTopicTargetId;
        if (_cursor.isNull(_cursorIndexOfTopicTargetId)) {
          _tmpTopicTargetId = null;
        } else {
          _tmpTopicTargetId = _cursor.getString(_cursorIndexOfTopicTargetId);
        }
        final String _tmpTopicUrl;
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _tmpTopicUrl = null;
        } else {
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _tmpIsBookmark = _tmp != 0;
        final Date _tmpTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = DateConverter.toDate(_tmp_1);
        _item = new DBTopic(_tmpTopicId,_tmpTitleId,_tmpTopicName,_tmpTopicAnchor,_tmpTopicTargetId,_tmpTopicUrl,_tmpIsBookmark,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the database supplies no converter instances to this class, and
  // DateConverter is reached only through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
