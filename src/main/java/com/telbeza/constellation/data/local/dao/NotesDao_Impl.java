/*
 * Stores DBNote objects as rows of the Note table and reads them back through a single
 * RoomDatabase. The constructor prepares one insert, one delete and one update adapter plus two
 * reusable delete-by-column statements, all bound to the same database. Each write method wraps
 * one of these in a begin, mark-successful, end transaction so that an exception before the
 * success mark rolls the write back. Each read method acquires a pooled query, binds its
 * arguments, walks the cursor and releases both in a finally block. The three lookup methods
 * return the first matching noteId, or 0 when no row matches.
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

import com.telbeza.constellation.data.local.entities.DBNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDao_Impl implements NotesDao {
  // Every adapter, statement, transaction and query below runs against this database.
  private final RoomDatabase __db;

  // Writes whole notes; its SQL replaces a row that conflicts on a key instead of failing.
  private final EntityInsertionAdapter<DBNote> __insertionAdapterOfDBNote;

  // Deletes by the entity's noteId only; the note's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<DBNote> __deletionAdapterOfDBNote;

  // Rewrites every column of the row whose noteId equals the note's own noteId.
  private final EntityDeletionOrUpdateAdapter<DBNote> __updateAdapterOfDBNote;

  // Compiled once and handed out through acquire/release, so repeated deletes by id reuse the same
  // statement instead of building new SQL.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Same reuse scheme as the delete-by-id statement, but it matches every note of one question.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionNotes;

  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBNote = new EntityInsertionAdapter<DBNote>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL instead of a noteId of 0 and sends any other id unchanged. A note with
        // id 7 that already exists is therefore replaced by OR REPLACE rather than raising a
        // conflict.
        return "INSERT OR REPLACE INTO `Note` (`noteId`,`questionId`,`topicId`,`noteData`,`audioFilepath`,`videoFilepath`,`timeStamp`,`notesFrom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNote value) {
        // Placeholder positions must follow the column list in the SQL above: 1 noteId through 8
        // notesFrom.
        stmt.bindLong(1, value.noteId);
        stmt.bindLong(2, value.questionId);
        stmt.bindLong(3, value.topicId);
        // The four text fields may be null; they are bound as SQL NULL because bindString is only
        // used for non-null values.
        if (value.noteData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.noteData);
        }
        if (value.audioFilepath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.audioFilepath);
        }
        if (value.videoFilepath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.videoFilepath);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.timeStamp);
        }
        stmt.bindLong(8, value.notesFrom);
      }
    };
    this.__deletionAdapterOfDBNote = new EntityDeletionOrUpdateAdapter<DBNote>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1 is bound, so a DBNote carrying just the right noteId is enough to
        // remove its row.
        return "DELETE FROM `Note` WHERE `noteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNote value) {
        stmt.bindLong(1, value.noteId);
      }
    };
    this.__updateAdapterOfDBNote = new EntityDeletionOrUpdateAdapter<DBNote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation cancels this statement and surfaces as an
        // exception, which skips setTransactionSuccessful in updateNotes.
        return "UPDATE OR ABORT `Note` SET `noteId` = ?,`questionId` = ?,`topicId` = ?,`noteData` = ?,`audioFilepath` = ?,`videoFilepath` = ?,`timeStamp` = ?,`notesFrom` = ? WHERE `noteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNote value) {
        // Positions 1 to 8 fill the SET list in the same order as the insert binding.
        stmt.bindLong(1, value.noteId);
        stmt.bindLong(2, value.questionId);
        stmt.bindLong(3, value.topicId);
        if (value.noteData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.noteData);
        }
        if (value.audioFilepath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.audioFilepath);
        }
        if (value.videoFilepath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.videoFilepath);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.timeStamp);
        }
        stmt.bindLong(8, value.notesFrom);
        // Parameter 9 is the WHERE key. Because it repeats the value bound at position 1, noteId
        // itself never changes. If no row has that id, nothing is updated and no error is raised.
        stmt.bindLong(9, value.noteId);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Note WHERE noteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuestionNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Note WHERE questionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DBNote... notes) {
    // Room throws here when the call comes from inside a suspending (coroutine) transaction, where
    // this blocking transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted inside one transaction: either every note is written or, on an
      // exception, none is.
      __insertionAdapterOfDBNote.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DBNote note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBNote note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one note; its row count is not passed back to the caller.
      __deletionAdapterOfDBNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotes(final DBNote notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is dropped, so a missing row is indistinguishable from a
      // successful update.
      __updateAdapterOfDBNote.handle(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding so that this call has exclusive use of it until
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 1 when the id exists
      // and 0 when it does not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, and in finally, so the shared statement is returned to its
      // owner even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteQuestionNotes(final int questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionNotes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, questionId);
    __db.beginTransaction();
    try {
      // The count covers every note of the question; a question with three notes returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionNotes.release(_stmt);
    }
  }

  @Override
  public List<DBNote> getAll() {
    final String _sql = "SELECT * FROM Note";
    // The second argument is the number of placeholders, which is 0 for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfNoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "noteData");
      final int _cursorIndexOfAudioFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilepath");
      final int _cursorIndexOfVideoFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilepath");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfNotesFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notesFrom");
      // The list is pre-sized to the row count. An empty table yields an empty list, never null.
      final List<DBNote> _result = new ArrayList<DBNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBNote _item;
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final String _tmpNoteData;
        // The isNull check keeps SQL NULL as Java null instead of reading it through getString.
        if (_cursor.isNull(_cursorIndexOfNoteData)) {
          _tmpNoteData = null;
        } else {
          _tmpNoteData = _cursor.getString(_cursorIndexOfNoteData);
        }
        final String _tmpAudioFilepath;
        if (_cursor.isNull(_cursorIndexOfAudioFilepath)) {
          _tmpAudioFilepath = null;
        } else {
          _tmpAudioFilepath = _cursor.getString(_cursorIndexOfAudioFilepath);
        }
        final String _tmpVideoFilepath;
        if (_cursor.isNull(_cursorIndexOfVideoFilepath)) {
          _tmpVideoFilepath = null;
        } else {
          _tmpVideoFilepath = _cursor.getString(_cursorIndexOfVideoFilepath);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final int _tmpNotesFrom;
        _tmpNotesFrom = _cursor.getInt(_cursorIndexOfNotesFrom);
        // Constructor argument order must match DBNote's constructor; the cursor column order does
        // not matter because the indexes were looked up by name.
        _item = new DBNote(_tmpNoteId,_tmpQuestionId,_tmpTopicId,_tmpNoteData,_tmpAudioFilepath,_tmpVideoFilepath,_tmpTimeStamp,_tmpNotesFrom);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBNote> getQuestionNote(final int questionId) {
    final String _sql = "SELECT * FROM Note WHERE questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The question id is bound as a long at the only placeholder.
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfNoteData = CursorUtil.getColumnIndexOrThrow(_cursor, "noteData");
      final int _cursorIndexOfAudioFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilepath");
      final int _cursorIndexOfVideoFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilepath");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfNotesFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notesFrom");
      final List<DBNote> _result = new ArrayList<DBNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBNote _item;
        final int _tmpNoteId;
        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final String _tmpNoteData;
        if (_cursor.isNull(_cursorIndexOfNoteData)) {
          _tmpNoteData = null;
        } else {
          _tmpNoteData = _cursor.getString(_cursorIndexOfNoteData);
        }
        final String _tmpAudioFilepath;
        if (_cursor.isNull(_cursorIndexOfAudioFilepath)) {
          _tmpAudioFilepath = null;
        } else {
          _tmpAudioFilepath = _cursor.getString(_cursorIndexOfAudioFilepath);
        }
        final String _tmpVideoFilepath;
        if (_cursor.isNull(_cursorIndexOfVideoFilepath)) {
          _tmpVideoFilepath = null;
        } else {
          _tmpVideoFilepath = _cursor.getString(_cursorIndexOfVideoFilepath);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final int _tmpNotesFrom;
        _tmpNotesFrom = _cursor.getInt(_cursorIndexOfNotesFrom);
        _item = new DBNote(_tmpNoteId,_tmpQuestionId,_tmpTopicId,_tmpNoteData,_tmpAudioFilepath,_tmpVideoFilepath,_tmpTimeStamp,_tmpNotesFrom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAudioNotesEntryRow(final String mTopicName) {
    // The query joins each note to its topic and keeps only notes that have an audio path. LIKE
    // with no wildcard in the argument works as an exact name match that ignores ASCII case.
    final String _sql = "SELECT Note.noteId FROM Note,topic WHERE Note.topicId = topic.topicId AND topic.topicName LIKE ? AND Note.audioFilepath NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. LIKE NULL is never true, so the result falls back to 0.
    if (mTopicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mTopicName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read. The SQL has no ORDER BY, so when several notes match, which
      // noteId comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 doubles as the "no match" answer, so callers cannot tell it apart from a stored noteId
        // of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTopicNotesEntry(final String mTopicName) {
    // Same join as the audio lookup but without the audio filter, so any note under the named
    // topic counts.
    final String _sql = "SELECT Note.noteId FROM Note,topic WHERE Note.topicId = topic.topicId AND topic.topicName LIKE ?";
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getQuestionNotesEntry(final int questionId, final int notesFrom) {
    // Both questionId and notesFrom must match. The joined question row must also exist, so a note
    // whose question row is gone returns 0.
    final String _sql = "SELECT Note.noteId FROM Note,question WHERE Note.questionId = Question.questionId AND Note.questionId == ? AND Note.notesFrom == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notesFrom);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps directly to int or String, so this database needs no type converters.
    return Collections.emptyList();
  }
}
