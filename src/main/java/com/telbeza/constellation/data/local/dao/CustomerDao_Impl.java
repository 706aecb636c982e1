/*
 * Implements CustomerDao with Room for the Customer table, mapping DBCustomer's id, name and email
 * to the customerId, customerName and customerEmail columns. Writes go through three prepared
 * adapters built once in the constructor, and each write runs in its own transaction. Reads build
 * queries, map cursor rows, and release the cursor and statement in finally blocks. Every method
 * runs on the calling thread and first asserts it is not inside a suspending transaction.
 */
package com.telbeza.constellation.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbeza.constellation.data.local.entities.DBCustomer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CustomerDao_Impl implements CustomerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBCustomer> __insertionAdapterOfDBCustomer;

  private final EntityDeletionOrUpdateAdapter<DBCustomer> __deletionAdapterOfDBCustomer;

  private final EntityDeletionOrUpdateAdapter<DBCustomer> __updateAdapterOfDBCustomer;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row whose key clashes instead of failing. nullif(?, 0) sends
    // an id of 0 as NULL rather than as the value 0.
    this.__insertionAdapterOfDBCustomer = new EntityInsertionAdapter<DBCustomer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Customer` (`customerId`,`customerName`,`customerEmail`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCustomer value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
      }
    };
    this.__deletionAdapterOfDBCustomer = new EntityDeletionOrUpdateAdapter<DBCustomer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Customer` WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCustomer value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The id is bound both as the new value and in the WHERE clause, so the key itself never
    // changes. A customer whose id matches no row is skipped and counts zero.
    this.__updateAdapterOfDBCustomer = new EntityDeletionOrUpdateAdapter<DBCustomer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Customer` SET `customerId` = ?,`customerName` = ?,`customerEmail` = ? WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCustomer value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        stmt.bindLong(4, value.id);
      }
    };
  }

  /**
   * The whole batch shares one transaction, so a failure part-way rolls back every insert.
   * setTransactionSuccessful must run before endTransaction, or the work is discarded.
   */
  @Override
  public void insertAll(final DBCustomer... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBCustomer.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the inserted or replaced row, inside the same transaction pattern as
   * insertAll.
   */
  @Override
  public long insert(final DBCustomer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBCustomer.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id alone; the name and email of the given object play no part.
   */
  @Override
  public void delete(final DBCustomer user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDBCustomer.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total rows updated across all arguments; given two customers of which only one
   * exists, it returns 1.
   */
  @Override
  public int update(final DBCustomer... customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfDBCustomer.handleMultiple(customer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each DBCustomer is built from name and email, and its id is then set from the column. An empty
   * table gives an empty list.
   */
  @Override
  public List<DBCustomer> getAll() {
    final String _sql = "SELECT * FROM customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final List<DBCustomer> _result = new ArrayList<DBCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBCustomer _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item = new DBCustomer(_tmpName ,_tmpEmail);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both arguments are LIKE patterns, so % and _ act as wildcards, and SQLite matches ASCII
   * letters case-insensitively. Returns the id of the first matching row, or 0 if none matches. A
   * null argument binds NULL, which matches no row, so it also gives 0.
   */
  @Override
  public int isCustomerExist(final String mName, final String mEmail) {
    final String _sql = "SELECT customerId FROM customer WHERE customerName LIKE ? AND customerEmail LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mName);
    }
    _argIndex = 2;
    if (mEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mEmail);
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

  /**
   * Uses the same LIKE matching on email alone. With several matches only the first row's id is
   * returned, and no match gives 0.
   */
  @Override
  public int getCustomerId(final String mEmail) {
    final String _sql = "SELECT customerId FROM customer WHERE customerEmail LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mEmail);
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

  /**
   * Returns an empty list because none of these queries need type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
