/*
 * Stores and reads purchase records in the Purchase table of a Room database, mapping each
 * DBPurchase object to 24 columns and back. The constructor builds three statement adapters: one
 * for insert-or-replace, one for delete by purchaseId and one for a full-row update. The write
 * methods run these adapters inside a transaction on the shared database. The read methods bind
 * their arguments to a pooled query, walk the returned cursor, rebuild DBPurchase objects or
 * single column values, then close the cursor and release the query. Date fields pass through
 * DateConverter on the way in and out, and every other column is stored as a plain integer or
 * text.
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

import com.telbeza.constellation.data.local.database.DateConverter;
import com.telbeza.constellation.data.local.entities.DBPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements PurchaseDao; all its fields are final and set once in the constructor, and every
 * method works through the one database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
    // Database that every query and transaction in this class runs against; the adapters below are
    // built on the same instance, so their writes join the transactions opened by the methods
    // here.
    private final RoomDatabase __db;

    // Writes a whole DBPurchase with INSERT OR REPLACE; used by insertAll and insert.
    private final EntityInsertionAdapter<DBPurchase> __insertionAdapterOfDBPurchase;

    // Deletes a row matched by purchaseId alone; used by delete.
    private final EntityDeletionOrUpdateAdapter<DBPurchase> __deletionAdapterOfDBPurchase;

    // Rewrites every column of the row whose purchaseId matches; used by update.
    private final EntityDeletionOrUpdateAdapter<DBPurchase> __updateAdapterOfDBPurchase;

    // Only stores the database and builds the three write adapters; no SQL statement is executed
    // here.
    public PurchaseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind order below must follow the column list in createQuery exactly, because
        // placeholder n receives the nth listed column. Adding or moving a column therefore means
        // changing the SQL and the binding together.
        this.__insertionAdapterOfDBPurchase = new EntityInsertionAdapter<DBPurchase>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is removed and
                // this one written in its place, so inserting a purchase whose id already exists
                // overwrites the old row instead of failing. The first placeholder is wrapped in
                // nullif(?, 0), so a purchaseId of 0 is sent as SQL NULL and any other value as
                // itself.
                return "INSERT OR REPLACE INTO `Purchase` (`purchaseId`,`titleId`,`purchaseProductId`,`purchaseStatus`,`purchaseEdition`,`purchaseType`,`purchaseBillingPeriod`,`billingPeriodStartDate`,`billingPeriodEndDate`,`snStartDate`,`snExpireDate`,`snStatus`,`snIssueDate`,`voucherId`,`voucherCode`,`campaignStartDate`,`campaignEndDate`,`voucherType`,`voucherZipFilePath`,`voucherStatus`,`fullContentStartDate`,`fullContentExpirationDate`,`voucherManifestFilePath`,`issuer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBPurchase value) {
                // Example: a new DBPurchase with purchaseId 0 binds 0 here, which nullif turns
                // into NULL. One with purchaseId 12 binds 12, and if row 12 already exists it is
                // replaced.
                stmt.bindLong(1, value.getPurchaseId());
                stmt.bindLong(2, value.getTitleId());
                // Nullable text columns follow one pattern: a null getter result binds SQL NULL,
                // anything else binds the string as is, so an empty string is stored as empty
                // text, distinct from NULL.
                if (value.getPurchaseProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPurchaseProductId());
                }
                // Primitive int fields are bound directly with bindLong and so never reach the
                // table as NULL.
                stmt.bindLong(4, value.getPurchaseStatus());
                if (value.getPurchaseEdition() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPurchaseEdition());
                }
                stmt.bindLong(6, value.getPurchaseType());
                stmt.bindLong(7, value.getPurchaseBillingPeriod());
                // Date fields go through DateConverter.toTimestamp and are stored as integers; a
                // null Long from the converter binds NULL, so a missing date stays NULL in the
                // table.
                final Long _tmp = DateConverter.toTimestamp(value.getBillingPeriodStartDate());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                final Long _tmp_1 = DateConverter.toTimestamp(value.getBillingPeriodEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                // The sn, campaign and fullContent date-like fields are Strings, bound as text
                // without conversion, so their format is whatever the caller stored.
                if (value.getSnStartDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSnStartDate());
                }
                if (value.getSnExpireDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSnExpireDate());
                }
                if (value.getSnStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSnStatus());
                }
                if (value.getSnIssueDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSnIssueDate());
                }
                // voucherId is a primitive int, so this column always gets a number here, never
                // NULL.
                stmt.bindLong(14, value.getVoucherId());
                if (value.getVoucherCode() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVoucherCode());
                }
                if (value.getCampaignStartDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCampaignStartDate());
                }
                if (value.getCampaignEndDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCampaignEndDate());
                }
                if (value.getVoucherType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVoucherType());
                }
                if (value.getVoucherZipFilePath() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getVoucherZipFilePath());
                }
                if (value.getVoucherStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVoucherStatus());
                }
                if (value.getFullContentStartDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFullContentStartDate());
                }
                if (value.getFullContentExpirationDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFullContentExpirationDate());
                }
                if (value.getVoucherManifestFilePath() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVoucherManifestFilePath());
                }
                // issuer is the 24th and last placeholder, matching the final column in the INSERT
                // list.
                if (value.getIssuer() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIssuer());
                }
            }
        };
        // Only the key is bound, so the other fields of the passed object are ignored; an outdated
        // copy carrying the right purchaseId still deletes the row.
        this.__deletionAdapterOfDBPurchase = new EntityDeletionOrUpdateAdapter<DBPurchase>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Purchase` WHERE `purchaseId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBPurchase value) {
                // Deleting an object whose purchaseId has no row changes nothing and raises no
                // error.
                stmt.bindLong(1, value.getPurchaseId());
            }
        };
        // Binds 25 values: the first 24 mirror the insert binding, and the 25th repeats purchaseId
        // for the WHERE clause.
        this.__updateAdapterOfDBPurchase = new EntityDeletionOrUpdateAdapter<DBPurchase>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate unique value, fail
                // this statement and throw. That leaves the surrounding transaction unmarked, so
                // update rolls back. Rows are never created here: a purchase with no stored row
                // changes nothing.
                return "UPDATE OR ABORT `Purchase` SET `purchaseId` = ?,`titleId` = ?,`purchaseProductId` = ?,`purchaseStatus` = ?,`purchaseEdition` = ?,`purchaseType` = ?,`purchaseBillingPeriod` = ?,`billingPeriodStartDate` = ?,`billingPeriodEndDate` = ?,`snStartDate` = ?,`snExpireDate` = ?,`snStatus` = ?,`snIssueDate` = ?,`voucherId` = ?,`voucherCode` = ?,`campaignStartDate` = ?,`campaignEndDate` = ?,`voucherType` = ?,`voucherZipFilePath` = ?,`voucherStatus` = ?,`fullContentStartDate` = ?,`fullContentExpirationDate` = ?,`voucherManifestFilePath` = ?,`issuer` = ? WHERE `purchaseId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBPurchase value) {
                // Slot 1 sets purchaseId to the same value that slot 25 matches on, so the key
                // never changes; for a purchase with id 7 both slots get 7 and row 7 is rewritten
                // in place. Unlike the insert there is no nullif here, so an id of 0 targets a row
                // whose purchaseId is 0.
                stmt.bindLong(1, value.getPurchaseId());
                stmt.bindLong(2, value.getTitleId());
                if (value.getPurchaseProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPurchaseProductId());
                }
                stmt.bindLong(4, value.getPurchaseStatus());
                if (value.getPurchaseEdition() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPurchaseEdition());
                }
                stmt.bindLong(6, value.getPurchaseType());
                stmt.bindLong(7, value.getPurchaseBillingPeriod());
                // Same Date-to-Long handling as the insert binding: a null date writes NULL over
                // the stored value.
                final Long _tmp = DateConverter.toTimestamp(value.getBillingPeriodStartDate());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                final Long _tmp_1 = DateConverter.toTimestamp(value.getBillingPeriodEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                if (value.getSnStartDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSnStartDate());
                }
                if (value.getSnExpireDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSnExpireDate());
                }
                if (value.getSnStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSnStatus());
                }
                if (value.getSnIssueDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSnIssueDate());
                }
                stmt.bindLong(14, value.getVoucherId());
                if (value.getVoucherCode() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVoucherCode());
                }
                if (value.getCampaignStartDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCampaignStartDate());
                }
                if (value.getCampaignEndDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCampaignEndDate());
                }
                if (value.getVoucherType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVoucherType());
                }
                if (value.getVoucherZipFilePath() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getVoucherZipFilePath());
                }
                if (value.getVoucherStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVoucherStatus());
                }
                if (value.getFullContentStartDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFullContentStartDate());
                }
                if (value.getFullContentExpirationDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFullContentExpirationDate());
                }
                if (value.getVoucherManifestFilePath() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVoucherManifestFilePath());
                }
                if (value.getIssuer() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIssuer());
                }
                // The WHERE-clause key must stay last because its placeholder follows the 24 SET
                // columns.
                stmt.bindLong(25, value.getPurchaseId());
            }
        };
    }

    // All purchases are written in one transaction, so either every row is inserted or replaced,
    // or, if any write throws, none of them is kept. An empty array opens and commits a
    // transaction with no writes.
    @Override
    public void insertAll(final DBPurchase... purchases) {
        // Throws if the calling thread is inside a suspending Room transaction, where this
        // blocking call may not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is bound and executed in turn with the shared INSERT OR REPLACE
            // statement.
            __insertionAdapterOfDBPurchase.insert(purchases);
            __db.setTransactionSuccessful();
        } finally {
            // Changes commit only if setTransactionSuccessful was reached; an exception skips it,
            // so ending the transaction here rolls everything back.
            __db.endTransaction();
        }
    }

    // Returns the SQLite row id of the row just written, read inside the same transaction before
    // it commits.
    @Override
    public long insert(final DBPurchase purchase) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfDBPurchase.insertAndReturnId(purchase);
            __db.setTransactionSuccessful();
            // The result is returned only after setTransactionSuccessful has run; the finally
            // block still ends the transaction before control reaches the caller.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the key-only DELETE in its own transaction; the number of removed rows is not reported
    // to the caller.
    @Override
    public void delete(final DBPurchase purchase) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDBPurchase.handle(purchase);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows the UPDATE statements changed across all given purchases. A purchase
    // with no matching purchaseId adds 0, so passing three objects of which only one is stored
    // returns 1.
    @Override
    public int update(final DBPurchase... purchases) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple adds up the per-row counts. If any single update aborts, the
            // exception leaves this block before the count is returned and the transaction rolls
            // back, so earlier rows in the same call are undone too.
            _total +=__updateAdapterOfDBPurchase.handleMultiple(purchases);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Reads every row in whatever order SQLite returns it, with no sorting; an empty table gives
    // an empty list, never null.
    @Override
    public List<DBPurchase> getAll() {
        final String _sql = "SELECT * FROM Purchase";
        // The second argument is the number of bind arguments, zero here. The query object comes
        // from a shared pool and is handed back by release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly; false asks for no in-memory copy of the cursor, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are found by name once, before the loop, so the column order of
            // SELECT * does not matter; a missing column throws instead of reading the wrong
            // field.
            final int _cursorIndexOfPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseId");
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfPurchaseProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseProductId");
            final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseStatus");
            final int _cursorIndexOfPurchaseEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseEdition");
            final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
            final int _cursorIndexOfPurchaseBillingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseBillingPeriod");
            final int _cursorIndexOfBillingPeriodStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPeriodStartDate");
            final int _cursorIndexOfBillingPeriodEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPeriodEndDate");
            final int _cursorIndexOfSnStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snStartDate");
            final int _cursorIndexOfSnExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snExpireDate");
            final int _cursorIndexOfSnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "snStatus");
            final int _cursorIndexOfSnIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snIssueDate");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
            final int _cursorIndexOfCampaignStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignStartDate");
            final int _cursorIndexOfCampaignEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignEndDate");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
            final int _cursorIndexOfVoucherZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherZipFilePath");
            final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherStatus");
            final int _cursorIndexOfFullContentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContentStartDate");
            final int _cursorIndexOfFullContentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContentExpirationDate");
            final int _cursorIndexOfVoucherManifestFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherManifestFilePath");
            final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
            // Pre-sized to the row count so the list does not grow while it is filled.
            final List<DBPurchase> _result = new ArrayList<DBPurchase>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once and stops
            // after the last.
            while(_cursor.moveToNext()) {
                final DBPurchase _item;
                final int _tmpPurchaseId;
                // Integer columns are read with getInt without a null check, matching the
                // primitive fields they feed.
                _tmpPurchaseId = _cursor.getInt(_cursorIndexOfPurchaseId);
                final int _tmpTitleId;
                _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
                final String _tmpPurchaseProductId;
                if (_cursor.isNull(_cursorIndexOfPurchaseProductId)) {
                    _tmpPurchaseProductId = null;
                } else {
                    _tmpPurchaseProductId = _cursor.getString(_cursorIndexOfPurchaseProductId);
                }
                final int _tmpPurchaseStatus;
                _tmpPurchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
                final String _tmpPurchaseEdition;
                if (_cursor.isNull(_cursorIndexOfPurchaseEdition)) {
                    _tmpPurchaseEdition = null;
                } else {
                    _tmpPurchaseEdition = _cursor.getString(_cursorIndexOfPurchaseEdition);
                }
                final int _tmpPurchaseType;
                _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                final int _tmpPurchaseBillingPeriod;
                _tmpPurchaseBillingPeriod = _cursor.getInt(_cursorIndexOfPurchaseBillingPeriod);
                final Date _tmpBillingPeriodStartDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfBillingPeriodStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfBillingPeriodStartDate);
                }
                // Dates are read as a nullable Long and handed to DateConverter.toDate, so a NULL
                // column reaches the converter as null, not as a number.
                _tmpBillingPeriodStartDate = DateConverter.toDate(_tmp);
                final Date _tmpBillingPeriodEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBillingPeriodEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfBillingPeriodEndDate);
                }
                _tmpBillingPeriodEndDate = DateConverter.toDate(_tmp_1);
                // Only the first nine columns go through the constructor; the remaining fifteen
                // are copied in with the setters below. A new column must be added to one of these
                // two paths or it is never filled on read.
                _item = new DBPurchase(_tmpPurchaseId,_tmpTitleId,_tmpPurchaseProductId,_tmpPurchaseStatus,_tmpPurchaseEdition,_tmpPurchaseType,_tmpPurchaseBillingPeriod,_tmpBillingPeriodStartDate,_tmpBillingPeriodEndDate);
                final String _tmpSnStartDate;
                if (_cursor.isNull(_cursorIndexOfSnStartDate)) {
                    _tmpSnStartDate = null;
                } else {
                    _tmpSnStartDate = _cursor.getString(_cursorIndexOfSnStartDate);
                }
                // Each setter takes either the column's text or null for a NULL column, in the
                // same pattern for all string fields.
                _item.setSnStartDate(_tmpSnStartDate);
                final String _tmpSnExpireDate;
                if (_cursor.isNull(_cursorIndexOfSnExpireDate)) {
                    _tmpSnExpireDate = null;
                } else {
                    _tmpSnExpireDate = _cursor.getString(_cursorIndexOfSnExpireDate);
                }
                _item.setSnExpireDate(_tmpSnExpireDate);
                final String _tmpSnStatus;
                if (_cursor.isNull(_cursorIndexOfSnStatus)) {
                    _tmpSnStatus = null;
                } else {
                    _tmpSnStatus = _cursor.getString(_cursorIndexOfSnStatus);
                }
                _item.setSnStatus(_tmpSnStatus);
                final String _tmpSnIssueDate;
                if (_cursor.isNull(_cursorIndexOfSnIssueDate)) {
                    _tmpSnIssueDate = null;
                } else {
                    _tmpSnIssueDate = _cursor.getString(_cursorIndexOfSnIssueDate);
                }
                _item.setSnIssueDate(_tmpSnIssueDate);
                // voucherId is read with getInt like the other primitive columns and applied
                // through its setter.
                final int _tmpVoucherId;
                _tmpVoucherId = _cursor.getInt(_cursorIndexOfVoucherId);
                _item.setVoucherId(_tmpVoucherId);
                final String _tmpVoucherCode;
                if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                    _tmpVoucherCode = null;
                } else {
                    _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                }
                _item.setVoucherCode(_tmpVoucherCode);
                final String _tmpCampaignStartDate;
                if (_cursor.isNull(_cursorIndexOfCampaignStartDate)) {
                    _tmpCampaignStartDate = null;
                } else {
                    _tmpCampaignStartDate = _cursor.getString(_cursorIndexOfCampaignStartDate);
                }
                _item.setCampaignStartDate(_tmpCampaignStartDate);
                final String _tmpCampaignEndDate;
                if (_cursor.isNull(_cursorIndexOfCampaignEndDate)) {
                    _tmpCampaignEndDate = null;
                } else {
                    _tmpCampaignEndDate = _cursor.getString(_cursorIndexOfCampaignEndDate);
                }
                _item.setCampaignEndDate(_tmpCampaignEndDate);
                final String _tmpVoucherType;
                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                    _tmpVoucherType = null;
                } else {
                    _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                }
                _item.setVoucherType(_tmpVoucherType);
                final String _tmpVoucherZipFilePath;
                if (_cursor.isNull(_cursorIndexOfVoucherZipFilePath)) {
                    _tmpVoucherZipFilePath = null;
                } else {
                    _tmpVoucherZipFilePath = _cursor.getString(_cursorIndexOfVoucherZipFilePath);
                }
                _item.setVoucherZipFilePath(_tmpVoucherZipFilePath);
                final String _tmpVoucherStatus;
                if (_cursor.isNull(_cursorIndexOfVoucherStatus)) {
                    _tmpVoucherStatus = null;
                } else {
                    _tmpVoucherStatus = _cursor.getString(_cursorIndexOfVoucherStatus);
                }
                _item.setVoucherStatus(_tmpVoucherStatus);
                final String _tmpFullContentStartDate;
                if (_cursor.isNull(_cursorIndexOfFullContentStartDate)) {
                    _tmpFullContentStartDate = null;
                } else {
                    _tmpFullContentStartDate = _cursor.getString(_cursorIndexOfFullContentStartDate);
                }
                _item.setFullContentStartDate(_tmpFullContentStartDate);
                final String _tmpFullContentExpirationDate;
                if (_cursor.isNull(_cursorIndexOfFullContentExpirationDate)) {
                    _tmpFullContentExpirationDate = null;
                } else {
                    _tmpFullContentExpirationDate = _cursor.getString(_cursorIndexOfFullContentExpirationDate);
                }
                _item.setFullContentExpirationDate(_tmpFullContentExpirationDate);
                final String _tmpVoucherManifestFilePath;
                if (_cursor.isNull(_cursorIndexOfVoucherManifestFilePath)) {
                    _tmpVoucherManifestFilePath = null;
                } else {
                    _tmpVoucherManifestFilePath = _cursor.getString(_cursorIndexOfVoucherManifestFilePath);
                }
                _item.setVoucherManifestFilePath(_tmpVoucherManifestFilePath);
                final String _tmpIssuer;
                if (_cursor.isNull(_cursorIndexOfIssuer)) {
                    _tmpIssuer = null;
                } else {
                    _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
                }
                _item.setIssuer(_tmpIssuer);
                // The object is added only after all 24 fields have been set.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws;
            // the query must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the purchaseId of the first row whose purchaseProductId matches inAppId under LIKE,
    // or 0 when none does. LIKE treats % and _ as wildcards and, by SQLite's default, ignores
    // ASCII case, so pack_1 also matches PACKx1.
    @Override
    public int getPurchaseId(final String inAppId) {
        final String _sql = "SELECT purchaseId FROM Purchase WHERE purchaseProductId LIKE ?";
        // One bind argument, matching the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null inAppId binds SQL NULL; LIKE against NULL is never true, so the method then
        // returns 0.
        if (inAppId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, inAppId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // With several matches the first row returned wins, and the SQL has no ORDER BY, so
            // which one comes first is not fixed. Only one column is selected, so index 0 is read
            // directly instead of being looked up by name.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // No matching row yields 0 rather than an exception or a null.
                _result = 0;
            }
            return _result;
        } finally {
            // Cursor and pooled query are released on every path, including a thrown exception.
            _cursor.close();
            _statement.release();
        }
    }

    // This int overload returns the purchaseProductId of the first row for titleId whose
    // purchaseStatus is exactly 1, or null; rows with any other status are ignored.
    @Override
    public String getPurchaseId(final int titleId) {
        final String _sql = "SELECT purchaseProductId FROM Purchase WHERE titleId == ? AND purchaseStatus == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // titleId is bound as a long; the int widens without loss.
        _statement.bindLong(_argIndex, titleId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                // A matching row whose purchaseProductId is NULL also returns null, so null means
                // either no such row or a row without a product id.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row for titleId regardless of purchaseStatus, fully mapped as in getAll,
    // or null when the title has no row; any further rows for the same title are not read.
    @Override
    public DBPurchase getPurchase(final int titleId) {
        // Column indexes are resolved before checking for a row, so a missing column throws even
        // when no row matches.
        final String _sql = "SELECT * FROM Purchase WHERE titleId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, titleId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseId");
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfPurchaseProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseProductId");
            final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseStatus");
            final int _cursorIndexOfPurchaseEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseEdition");
            final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
            final int _cursorIndexOfPurchaseBillingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseBillingPeriod");
            final int _cursorIndexOfBillingPeriodStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPeriodStartDate");
            final int _cursorIndexOfBillingPeriodEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPeriodEndDate");
            final int _cursorIndexOfSnStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snStartDate");
            final int _cursorIndexOfSnExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snExpireDate");
            final int _cursorIndexOfSnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "snStatus");
            final int _cursorIndexOfSnIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snIssueDate");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
            final int _cursorIndexOfCampaignStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignStartDate");
            final int _cursorIndexOfCampaignEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignEndDate");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
            final int _cursorIndexOfVoucherZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherZipFilePath");
            final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherStatus");
            final int _cursorIndexOfFullContentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContentStartDate");
            final int _cursorIndexOfFullContentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContentExpirationDate");
            final int _cursorIndexOfVoucherManifestFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherManifestFilePath");
            final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
            final DBPurchase _result;
            // Only the first row is read; the mapping steps match getAll's loop body field for
            // field.
            if(_cursor.moveToFirst()) {
                final int _tmpPurchaseId;
                _tmpPurchaseId = _cursor.getInt(_cursorIndexOfPurchaseId);
                final int _tmpTitleId;
                _tmpTitleId = _cursor.getInt(_cursorIndexOfTitleId);
                final String _tmpPurchaseProductId;
                if (_cursor.isNull(_cursorIndexOfPurchaseProductId)) {
                    _tmpPurchaseProductId = null;
                } else {
                    _tmpPurchaseProductId = _cursor.getString(_cursorIndexOfPurchaseProductId);
                }
                final int _tmpPurchaseStatus;
                _tmpPurchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
                final String _tmpPurchaseEdition;
                if (_cursor.isNull(_cursorIndexOfPurchaseEdition)) {
                    _tmpPurchaseEdition = null;
                } else {
                    _tmpPurchaseEdition = _cursor.getString(_cursorIndexOfPurchaseEdition);
                }
                final int _tmpPurchaseType;
                _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                final int _tmpPurchaseBillingPeriod;
                _tmpPurchaseBillingPeriod = _cursor.getInt(_cursorIndexOfPurchaseBillingPeriod);
                final Date _tmpBillingPeriodStartDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfBillingPeriodStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfBillingPeriodStartDate);
                }
                _tmpBillingPeriodStartDate = DateConverter.toDate(_tmp);
                final Date _tmpBillingPeriodEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBillingPeriodEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfBillingPeriodEndDate);
                }
                _tmpBillingPeriodEndDate = DateConverter.toDate(_tmp_1);
                // As in getAll, nine fields come through the constructor and the rest through the
                // setters that follow.
                _result = new DBPurchase(_tmpPurchaseId,_tmpTitleId,_tmpPurchaseProductId,_tmpPurchaseStatus,_tmpPurchaseEdition,_tmpPurchaseType,_tmpPurchaseBillingPeriod,_tmpBillingPeriodStartDate,_tmpBillingPeriodEndDate);
                final String _tmpSnStartDate;
                if (_cursor.isNull(_cursorIndexOfSnStartDate)) {
                    _tmpSnStartDate = null;
                } else {
                    _tmpSnStartDate = _cursor.getString(_cursorIndexOfSnStartDate);
                }
                _result.setSnStartDate(_tmpSnStartDate);
                final String _tmpSnExpireDate;
                if (_cursor.isNull(_cursorIndexOfSnExpireDate)) {
                    _tmpSnExpireDate = null;
                } else {
                    _tmpSnExpireDate = _cursor.getString(_cursorIndexOfSnExpireDate);
                }
                _result.setSnExpireDate(_tmpSnExpireDate);
                final String _tmpSnStatus;
                if (_cursor.isNull(_cursorIndexOfSnStatus)) {
                    _tmpSnStatus = null;
                } else {
                    _tmpSnStatus = _cursor.getString(_cursorIndexOfSnStatus);
                }
                _result.setSnStatus(_tmpSnStatus);
                final String _tmpSnIssueDate;
                if (_cursor.isNull(_cursorIndexOfSnIssueDate)) {
                    _tmpSnIssueDate = null;
                } else {
                    _tmpSnIssueDate = _cursor.getString(_cursorIndexOfSnIssueDate);
                }
                _result.setSnIssueDate(_tmpSnIssueDate);
                final int _tmpVoucherId;
                _tmpVoucherId = _cursor.getInt(_cursorIndexOfVoucherId);
                _result.setVoucherId(_tmpVoucherId);
                final String _tmpVoucherCode;
                if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                    _tmpVoucherCode = null;
                } else {
                    _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                }
                _result.setVoucherCode(_tmpVoucherCode);
                final String _tmpCampaignStartDate;
                if (_cursor.isNull(_cursorIndexOfCampaignStartDate)) {
                    _tmpCampaignStartDate = null;
                } else {
                    _tmpCampaignStartDate = _cursor.getString(_cursorIndexOfCampaignStartDate);
                }
                _result.setCampaignStartDate(_tmpCampaignStartDate);
                final String _tmpCampaignEndDate;
                if (_cursor.isNull(_cursorIndexOfCampaignEndDate)) {
                    _tmpCampaignEndDate = null;
                } else {
                    _tmpCampaignEndDate = _cursor.getString(_cursorIndexOfCampaignEndDate);
                }
                _result.setCampaignEndDate(_tmpCampaignEndDate);
                final String _tmpVoucherType;
                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                    _tmpVoucherType = null;
                } else {
                    _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                }
                _result.setVoucherType(_tmpVoucherType);
                final String _tmpVoucherZipFilePath;
                if (_cursor.isNull(_cursorIndexOfVoucherZipFilePath)) {
                    _tmpVoucherZipFilePath = null;
                } else {
                    _tmpVoucherZipFilePath = _cursor.getString(_cursorIndexOfVoucherZipFilePath);
                }
                _result.setVoucherZipFilePath(_tmpVoucherZipFilePath);
                final String _tmpVoucherStatus;
                if (_cursor.isNull(_cursorIndexOfVoucherStatus)) {
                    _tmpVoucherStatus = null;
                } else {
                    _tmpVoucherStatus = _cursor.getString(_cursorIndexOfVoucherStatus);
                }
                _result.setVoucherStatus(_tmpVoucherStatus);
                final String _tmpFullContentStartDate;
                if (_cursor.isNull(_cursorIndexOfFullContentStartDate)) {
                    _tmpFullContentStartDate = null;
                } else {
                    _tmpFullContentStartDate = _cursor.getString(_cursorIndexOfFullContentStartDate);
                }
                _result.setFullContentStartDate(_tmpFullContentStartDate);
                final String _tmpFullContentExpirationDate;
                if (_cursor.isNull(_cursorIndexOfFullContentExpirationDate)) {
                    _tmpFullContentExpirationDate = null;
                } else {
                    _tmpFullContentExpirationDate = _cursor.getString(_cursorIndexOfFullContentExpirationDate);
                }
                _result.setFullContentExpirationDate(_tmpFullContentExpirationDate);
                final String _tmpVoucherManifestFilePath;
                if (_cursor.isNull(_cursorIndexOfVoucherManifestFilePath)) {
                    _tmpVoucherManifestFilePath = null;
                } else {
                    _tmpVoucherManifestFilePath = _cursor.getString(_cursorIndexOfVoucherManifestFilePath);
                }
                _result.setVoucherManifestFilePath(_tmpVoucherManifestFilePath);
                final String _tmpIssuer;
                if (_cursor.isNull(_cursorIndexOfIssuer)) {
                    _tmpIssuer = null;
                } else {
                    _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
                }
                _result.setIssuer(_tmpIssuer);
            } else {
                // No row for titleId gives null, which the caller must check before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // DateConverter is used here only through static calls, so no converter instance has to be
    // supplied and the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
