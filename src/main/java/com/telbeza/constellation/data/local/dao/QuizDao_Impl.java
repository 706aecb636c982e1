/*
 * Stores and reads DBQuiz rows in the Quiz table of a Room database. The constructor builds one
 * reusable statement for each kind of write: insert-or-replace, delete by quizId, update by
 * quizId, and delete all. Each write method wraps its statement in its own transaction on the
 * shared RoomDatabase. The three read methods run a pooled SELECT, look up column positions by
 * name, and rebuild each DBQuiz field by field in the order its constructor expects. Every method
 * first asserts that it is not running inside a suspending transaction.
 */
package com.telbeza.constellation.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbeza.constellation.data.local.entities.DBQuiz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements QuizDao entirely through the database passed to the constructor and keeps no rows in
 * memory, so every read goes to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDao_Impl implements QuizDao {
  // Owns the connection and transactions; all adapters and statements below are created against
  // it, so they share its transaction state.
  private final RoomDatabase __db;

  // Insert statement compiled once and rebound for each entity passed to insert or insertAll.
  private final EntityInsertionAdapter<DBQuiz> __insertionAdapterOfDBQuiz;

  // Deletes by quizId alone, so only that field of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<DBQuiz> __deletionAdapterOfDBQuiz;

  // Rewrites every column of the row whose quizId matches the passed object.
  private final EntityDeletionOrUpdateAdapter<DBQuiz> __updateAdapterOfDBQuiz;

  // Statement that clears the whole table; it is borrowed with acquire and must be handed back
  // with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBQuiz = new EntityInsertionAdapter<DBQuiz>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a quizId of 0 into NULL, so a new quiz can be passed with id 0; if quizId
        // is the table's integer primary key, SQLite then assigns a fresh id, and OR REPLACE
        // overwrites any existing row with the same key.
        return "INSERT OR REPLACE INTO `Quiz` (`quizId`,`titleId`,`quizName`,`quizMode`,`quizStatus`,`sectionName`,`quizTime`,`availableQuizTime`,`quizCreatedTime`,`quizCompletedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBQuiz value) {
        // Positions 1 to 10 must follow the column list in the query above; if two integer binds
        // were swapped, the values would land in the wrong columns without any error.
        stmt.bindLong(1, value.getQuizId());
        stmt.bindLong(2, value.getTitleId());
        // Text fields that are null are bound as SQL NULL rather than passed to bindString.
        if (value.getQuizName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuizName());
        }
        stmt.bindLong(4, value.getQuizMode());
        stmt.bindLong(5, value.getQuizStatus());
        if (value.getSectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionName());
        }
        stmt.bindLong(7, value.getQuizTime());
        stmt.bindLong(8, value.getAvailableQuizTime());
        if (value.getQuizCreatedTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuizCreatedTime());
        }
        if (value.getQuizCompletedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuizCompletedTime());
        }
      }
    };
    this.__deletionAdapterOfDBQuiz = new EntityDeletionOrUpdateAdapter<DBQuiz>(__db) {
      @Override
      public String createQuery() {
        // A quizId with no matching row deletes nothing and raises no error.
        return "DELETE FROM `Quiz` WHERE `quizId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBQuiz value) {
        stmt.bindLong(1, value.getQuizId());
      }
    };
    this.__updateAdapterOfDBQuiz = new EntityDeletionOrUpdateAdapter<DBQuiz>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement; quizId is bound both in SET
        // and in WHERE, so the key is rewritten to its current value.
        return "UPDATE OR ABORT `Quiz` SET `quizId` = ?,`titleId` = ?,`quizName` = ?,`quizMode` = ?,`quizStatus` = ?,`sectionName` = ?,`quizTime` = ?,`availableQuizTime` = ?,`quizCreatedTime` = ?,`quizCompletedTime` = ? WHERE `quizId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBQuiz value) {
        stmt.bindLong(1, value.getQuizId());
        stmt.bindLong(2, value.getTitleId());
        if (value.getQuizName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuizName());
        }
        stmt.bindLong(4, value.getQuizMode());
        stmt.bindLong(5, value.getQuizStatus());
        if (value.getSectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionName());
        }
        stmt.bindLong(7, value.getQuizTime());
        stmt.bindLong(8, value.getAvailableQuizTime());
        if (value.getQuizCreatedTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuizCreatedTime());
        }
        if (value.getQuizCompletedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuizCompletedTime());
        }
        // Parameter 11 fills the WHERE clause with the same id as parameter 1, so this update can
        // never move a row to a different quizId.
        stmt.bindLong(11, value.getQuizId());
      }
    };
    // Removes every row with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Quiz";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DBQuiz... quizzes) {
    // All quizzes go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row already written. An empty array writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBQuiz.insert(quizzes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DBQuiz quiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id from insertAndReturnId comes from the same insert-or-replace statement, so it also
      // reflects the key assigned when 0 was passed.
      final long _result = __insertionAdapterOfDBQuiz.insertAndReturnId(quiz);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBQuiz quiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing is returned, so a caller cannot tell whether a row was actually removed.
      __deletionAdapterOfDBQuiz.handle(quiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DBQuiz... quizzes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed per object; for example, three quizzes where one
      // quizId has no stored row give a total of 2.
      _total += __updateAdapterOfDBQuiz.handleMultiple(quizzes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DBQuiz> getAll() {
    final String _sql = "SELECT * FROM Quiz";
    // The query takes no arguments; the pooled statement is returned by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copy, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfQuizName = CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
      final int _cursorIndexOfQuizMode = CursorUtil.getColumnIndexOrThrow(_cursor, "quizMode");
      final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizTime");
      final int _cursorIndexOfAvailableQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuizTime");
      final int _cursorIndexOfQuizCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizCreatedTime");
      final int _cursorIndexOfQuizCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizCompletedTime");
      // The list is sized to the row count up front; an empty table yields an empty list, not
      // null.
      final List<DBQuiz> _result = new ArrayList<DBQuiz>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBQuiz _item;
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpQuizName;
        // Each text column is checked with isNull first, so a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfQuizName)) {
          _tmpQuizName = null;
        } else {
          _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
        }
        final int _tmpQuizMode;
        _tmpQuizMode = _cursor.getInt(_cursorIndexOfQuizMode);
        final int _tmpQuizStatus;
        _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final int _tmpQuizTime;
        _tmpQuizTime = _cursor.getInt(_cursorIndexOfQuizTime);
        final int _tmpAvailableQuizTime;
        _tmpAvailableQuizTime = _cursor.getInt(_cursorIndexOfAvailableQuizTime);
        final String _tmpQuizCreatedTime;
        if (_cursor.isNull(_cursorIndexOfQuizCreatedTime)) {
          _tmpQuizCreatedTime = null;
        } else {
          _tmpQuizCreatedTime = _cursor.getString(_cursorIndexOfQuizCreatedTime);
        }
        final String _tmpQuizCompletedTime;
        if (_cursor.isNull(_cursorIndexOfQuizCompletedTime)) {
          _tmpQuizCompletedTime = null;
        } else {
          _tmpQuizCompletedTime = _cursor.getString(_cursorIndexOfQuizCompletedTime);
        }
        // Arguments are passed in the order of the DBQuiz constructor's parameters, so any change
        // to that constructor must be mirrored here and in both getQuiz methods.
        _item = new DBQuiz(_tmpQuizId,_tmpTitleId,_tmpQuizName,_tmpQuizMode,_tmpQuizStatus,_tmpSectionName,_tmpQuizTime,_tmpAvailableQuizTime,_tmpQuizCreatedTime,_tmpQuizCompletedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this happens even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBQuiz> getQuiz(final int titleId) {
    // LIKE compares the text forms of the values, and the bound pattern has no wildcard, so this
    // acts as equality: a titleId of 5 matches rows stored with 5 but not 15 or 50.
    final String _sql = "SELECT * FROM Quiz WHERE titleId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as an integer at position 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, titleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfQuizName = CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
      final int _cursorIndexOfQuizMode = CursorUtil.getColumnIndexOrThrow(_cursor, "quizMode");
      final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizTime");
      final int _cursorIndexOfAvailableQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuizTime");
      final int _cursorIndexOfQuizCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizCreatedTime");
      final int _cursorIndexOfQuizCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizCompletedTime");
      // No matching title gives an empty list; rows are kept in the order the cursor returns them.
      final List<DBQuiz> _result = new ArrayList<DBQuiz>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBQuiz _item;
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpQuizName;
        if (_cursor.isNull(_cursorIndexOfQuizName)) {
          _tmpQuizName = null;
        } else {
          _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
        }
        final int _tmpQuizMode;
        _tmpQuizMode = _cursor.getInt(_cursorIndexOfQuizMode);
        final int _tmpQuizStatus;
        _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final int _tmpQuizTime;
        _tmpQuizTime = _cursor.getInt(_cursorIndexOfQuizTime);
        final int _tmpAvailableQuizTime;
        _tmpAvailableQuizTime = _cursor.getInt(_cursorIndexOfAvailableQuizTime);
        final String _tmpQuizCreatedTime;
        if (_cursor.isNull(_cursorIndexOfQuizCreatedTime)) {
          _tmpQuizCreatedTime = null;
        } else {
          _tmpQuizCreatedTime = _cursor.getString(_cursorIndexOfQuizCreatedTime);
        }
        final String _tmpQuizCompletedTime;
        if (_cursor.isNull(_cursorIndexOfQuizCompletedTime)) {
          _tmpQuizCompletedTime = null;
        } else {
          _tmpQuizCompletedTime = _cursor.getString(_cursorIndexOfQuizCompletedTime);
        }
        // Each row becomes a new DBQuiz object, so later changes to an item do not touch the table
        // until it is passed to update.
        _item = new DBQuiz(_tmpQuizId,_tmpTitleId,_tmpQuizName,_tmpQuizMode,_tmpQuizStatus,_tmpSectionName,_tmpQuizTime,_tmpAvailableQuizTime,_tmpQuizCreatedTime,_tmpQuizCompletedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBQuiz getQuiz(final int quizId, final int titleId) {
    // Both conditions use LIKE without wildcards, so a row matches only when its quizId and
    // titleId both equal the bound values.
    final String _sql = "SELECT * FROM Quiz WHERE quizId LIKE ? AND titleId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    _argIndex = 2;
    // The second placeholder takes titleId; the binding order must match the order of the
    // conditions in the query.
    _statement.bindLong(_argIndex, titleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfQuizName = CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
      final int _cursorIndexOfQuizMode = CursorUtil.getColumnIndexOrThrow(_cursor, "quizMode");
      final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizTime");
      final int _cursorIndexOfAvailableQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuizTime");
      final int _cursorIndexOfQuizCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizCreatedTime");
      final int _cursorIndexOfQuizCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizCompletedTime");
      final DBQuiz _result;
      // Only the first row is read; if more rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        final int _tmpTitleId;
        _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
        final String _tmpQuizName;
        if (_cursor.isNull(_cursorIndexOfQuizName)) {
          _tmpQuizName = null;
        } else {
          _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
        }
        final int _tmpQuizMode;
        _tmpQuizMode = _cursor.getInt(_cursorIndexOfQuizMode);
        final int _tmpQuizStatus;
        _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final int _tmpQuizTime;
        _tmpQuizTime = _cursor.getInt(_cursorIndexOfQuizTime);
        final int _tmpAvailableQuizTime;
        _tmpAvailableQuizTime = _cursor.getInt(_cursorIndexOfAvailableQuizTime);
        final String _tmpQuizCreatedTime;
        if (_cursor.isNull(_cursorIndexOfQuizCreatedTime)) {
          _tmpQuizCreatedTime = null;
        } else {
          _tmpQuizCreatedTime = _cursor.getString(_cursorIndexOfQuizCreatedTime);
        }
        final String _tmpQuizCompletedTime;
        if (_cursor.isNull(_cursorIndexOfQuizCompletedTime)) {
          _tmpQuizCompletedTime = null;
        } else {
          _tmpQuizCompletedTime = _cursor.getString(_cursorIndexOfQuizCompletedTime);
        }
        _result = new DBQuiz(_tmpQuizId,_tmpTitleId,_tmpQuizName,_tmpQuizMode,_tmpQuizStatus,_tmpSectionName,_tmpQuizTime,_tmpAvailableQuizTime,_tmpQuizCreatedTime,_tmpQuizCompletedTime);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled two-argument statement is returned after the cursor is closed, on success and
      // on failure alike.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every DBQuiz column is read directly as an int or a String, so no type
    // converter is involved.
    return Collections.emptyList();
  }
}
