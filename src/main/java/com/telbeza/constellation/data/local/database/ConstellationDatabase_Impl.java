/*
 * Builds the SQLite side of ConstellationDatabase. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates or drops the seven tables and records the identity hash, and
 * createInvalidationTracker lists the same seven tables. Room calls both factories while it sets
 * up the database. Each DAO getter creates its implementation on first use and returns that same
 * instance afterwards, even to threads that call at the same time.
 */
package com.telbeza.constellation.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telbeza.constellation.data.local.dao.CustomerDao;
import com.telbeza.constellation.data.local.dao.CustomerDao_Impl;
import com.telbeza.constellation.data.local.dao.NotesDao;
import com.telbeza.constellation.data.local.dao.NotesDao_Impl;
import com.telbeza.constellation.data.local.dao.PurchaseDao;
import com.telbeza.constellation.data.local.dao.PurchaseDao_Impl;
import com.telbeza.constellation.data.local.dao.QuizDao;
import com.telbeza.constellation.data.local.dao.QuizDao_Impl;
import com.telbeza.constellation.data.local.dao.TopicDao;
import com.telbeza.constellation.data.local.dao.TopicDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of ConstellationDatabase, in the form Room generates it: it creates the
 * seven tables, tells the invalidation tracker about them and creates each DAO once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConstellationDatabase_Impl extends ConstellationDatabase {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // both the identity hash and the legacy hash; on open, Room compares the stored value with this
  // one and refuses a database whose hash differs.
  private static final String IDENTITY_HASH = "5d0b6e1f0c3a4e7d9b2f8a6c1e4d7b30";

  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // instance published by another thread.
  private volatile CustomerDao _customerDao;

  private volatile TopicDao _topicDao;

  private volatile NotesDao _notesDao;

  private volatile QuizDao _quizDao;

  private volatile PurchaseDao _purchaseDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version; RoomOpenHelper compares it with the version of the file to choose
    // between create, open and migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from handing out again the customerId of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`customerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerName` TEXT, `customerEmail` TEXT)");
        // Title's key titleId has no AUTOINCREMENT, so the caller supplies each id, and inserting
        // an existing titleId collides with the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Title` (`titleId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `titleName` TEXT, `productKey` TEXT, `currentEdition` TEXT, `downloadStatus` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, PRIMARY KEY(`titleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`topicId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleId` INTEGER NOT NULL, `topicName` TEXT, `topicAnchor` TEXT, `topicTargetId` TEXT, `topicUrl` TEXT, `isBookmark` INTEGER NOT NULL, `timeStamp` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `noteData` TEXT, `audioFilepath` TEXT, `videoFilepath` TEXT, `timeStamp` TEXT, `notesFrom` INTEGER NOT NULL)");
        // Question is keyed on srno; questionId has no unique constraint, so several rows may
        // share one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`srno` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `titleId` INTEGER NOT NULL, `quizId` INTEGER NOT NULL, `questionStatus` INTEGER NOT NULL, `userAnswer` TEXT, `isBookmark` INTEGER NOT NULL, `timeStamp` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz` (`quizId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleId` INTEGER NOT NULL, `quizName` TEXT, `quizMode` INTEGER NOT NULL, `quizStatus` INTEGER NOT NULL, `sectionName` TEXT, `quizTime` INTEGER NOT NULL, `availableQuizTime` INTEGER NOT NULL, `quizCreatedTime` TEXT, `quizCompletedTime` TEXT)");
        // The two billing period dates are nullable INTEGER columns, while the other dates in this
        // table are TEXT, so the two groups are stored in different forms.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`purchaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleId` INTEGER NOT NULL, `purchaseProductId` TEXT, `purchaseStatus` INTEGER NOT NULL, `purchaseEdition` TEXT, `purchaseType` INTEGER NOT NULL, `purchaseBillingPeriod` INTEGER NOT NULL, `billingPeriodStartDate` INTEGER, `billingPeriodEndDate` INTEGER, `snStartDate` TEXT, `snExpireDate` TEXT, `snStatus` TEXT, `snIssueDate` TEXT, `voucherId` INTEGER NOT NULL, `voucherCode` TEXT, `campaignStartDate` TEXT, `campaignEndDate` TEXT, `voucherType` TEXT, `voucherZipFilePath` TEXT, `voucherStatus` TEXT, `fullContentStartDate` TEXT, `fullContentExpirationDate` TEXT, `voucherManifestFilePath` TEXT, `issuer` TEXT)");
        // room_master_table holds a single row with id 42, whose identity_hash Room reads back on
        // open; INSERT OR REPLACE overwrites that row instead of adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table that createAllTables makes, then tells each registered callback about
        // the destructive migration; a table added to createAllTables must be dropped here too.
        db.execSQL("DROP TABLE IF EXISTS `Customer`");
        db.execSQL("DROP TABLE IF EXISTS `Title`");
        db.execSQL("DROP TABLE IF EXISTS `Topic`");
        db.execSQL("DROP TABLE IF EXISTS `Note`");
        db.execSQL("DROP TABLE IF EXISTS `Question`");
        db.execSQL("DROP TABLE IF EXISTS `Quiz`");
        db.execSQL("DROP TABLE IF EXISTS `Purchase`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so callbacks see the
        // tables already in place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database and starts the invalidation tracker before the user callbacks
        // run, so queries and observers work inside those callbacks.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 has no migrations, so there is no older schema to check against.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper is named after config.name, the constellation.db that ConstellationDatabase gives
    // the builder, and its callback is the RoomOpenHelper above, which drives the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables; observers of a query over them are
    // told when a write touches them. There are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Customer","Title","Topic","Note","Question","Quiz","Purchase");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, the same rule that Room applies to the DAOs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `Title`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Quiz`");
      _db.execSQL("DELETE FROM `Purchase`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction of the caller is still
      // open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation needs, so Room can
    // check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, which matches the single schema
    // version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CustomerDao customerDao() {
    // Double-checked locking: the fast path returns the cached DAO without taking a lock, and on
    // first use the lock on this database makes sure only one implementation is created when
    // threads race. The four getters below work the same way.
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public NotesDao notesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  public QuizDao quizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }
}
