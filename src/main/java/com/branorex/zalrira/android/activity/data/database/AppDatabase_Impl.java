/*
 * Implements the app's Room database over six SQLite tables at schema version 8, covering
 * creating, dropping, validating and opening the schema. Room calls createOpenHelper and
 * createInvalidationTracker while the database object is set up. From then on the open helper
 * drives the delegate: it calls createAllTables and onCreate for a new file, the migration hooks
 * and onValidateSchema for an older version, and onOpen on every open. onOpen stores the open
 * database in mDatabase and starts change tracking. clearAllTables empties the tables, and six
 * double-checked getters each build one DAO on first use, passing this database object to it. The
 * six table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table change must be made in all five and in
 * the identity hash together.
 */
package com.branorex.zalrira.android.activity.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase; mCallbacks, mDatabase and the transaction methods used below come from the
 * superclass, and the volatile fields cache DAOs built on first request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a thread that reads a non-null value without taking the lock also sees a fully
  // built DocsDao_Impl, which the double-checked getter below relies on.
  private volatile DocsDao _docsDao;

  // Cached by getNotifyDao under the same double-checked scheme as _docsDao.
  private volatile NotificaionDao _notificaionDao;

  // Cached by getDocsBookDao under the same scheme.
  private volatile DocsBooksDao _docsBooksDao;

  // Cached by getRecDao under the same scheme.
  private volatile RecDao _recDao;

  // Cached by getStateCREDao under the same scheme.
  private volatile StateCREDao _stateCREDao;

  // Cached by getStateCityCategoryDao under the same scheme.
  private volatile StateCityCategoryDao _stateCityCategoryDao;

  // Returns the helper that opens the database file; the callback built here decides on each open
  // whether the schema is created, migrated or only validated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 is compared with the version stored in the file to pick create, upgrade or plain
    // open. The two strings after the delegate are hashes the helper checks against
    // room_master_table, and the first is the same value createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already holds some of these tables without
        // failing. NewsListingTable holds at most one row per TEXT _id, and isBookmark and
        // creArticle are its only NOT NULL columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsListingTable` (`Modified_DateTime` TEXT, `_id` TEXT NOT NULL, `WebTitle_url` TEXT, `Webcategory_f_url` TEXT, `Websubcategory_f_url` TEXT, `imgThumb1` TEXT, `headline` TEXT, `englishHeadline` TEXT, `englishImagePath` TEXT, `englishModifiedDate` TEXT, `englishBodyHeadline` TEXT, `englishBody` TEXT, `englishWebCategoryCi` TEXT, `englishSubWebCategoryCi` TEXT, `body` TEXT, `mSummary` TEXT, `mPosition` TEXT, `mVideoCode` TEXT, `state_f_url` TEXT, `city_f_url` TEXT, `share_url` TEXT, `imgThumb2` TEXT, `type` TEXT, `imgname1` TEXT, `trendingtopic` TEXT, `isBookmark` INTEGER NOT NULL, `mUiType` TEXT, `sub_key` TEXT, `creArticle` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`_id`))");
        // Rows get an AUTOINCREMENT INTEGER _id that is separate from the TEXT id column; id is
        // NOT NULL but not unique, so several rows may carry the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationAlertTable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_Type` TEXT, `id` TEXT NOT NULL, `htmlContent` TEXT, `title` TEXT, `receiveTime` INTEGER NOT NULL)");
        // Repeats 21 of NewsListingTable's 30 columns, leaving out the seven english* columns,
        // creArticle and category. It has its own _id key, so the same article can sit in both
        // tables independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookMarkTable` (`Modified_DateTime` TEXT, `_id` TEXT NOT NULL, `WebTitle_url` TEXT, `Webcategory_f_url` TEXT, `Websubcategory_f_url` TEXT, `imgThumb1` TEXT, `headline` TEXT, `body` TEXT, `mSummary` TEXT, `mPosition` TEXT, `mVideoCode` TEXT, `state_f_url` TEXT, `city_f_url` TEXT, `share_url` TEXT, `imgThumb2` TEXT, `type` TEXT, `imgname1` TEXT, `trendingtopic` TEXT, `isBookmark` INTEGER NOT NULL, `mUiType` TEXT, `sub_key` TEXT, PRIMARY KEY(`_id`))");
        // Rec and StateCRE share _modifiedTime, _bC, _id, _sid, _title, _url, _image and _isRead.
        // Rec adds _rank, while StateCRE adds _pubDate, _state and _city. _isRead is TEXT in both
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rec` (`_modifiedTime` TEXT, `_bC` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_rank` TEXT, `_sid` TEXT, `_title` TEXT, `_url` TEXT, `_image` TEXT, `_isRead` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateCRE` (`_modifiedTime` TEXT, `_bC` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_sid` TEXT, `_title` TEXT, `_url` TEXT, `_image` TEXT, `_pubDate` TEXT, `_state` TEXT, `_city` TEXT, `_isRead` TEXT)");
        // Keyed by a TEXT id instead of _id; _isSelected is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateCityCategoryTable` (`id` TEXT NOT NULL, `_label` TEXT, `_value` TEXT, `_state_value` TEXT, `_state_id` TEXT, `_isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, which dropAllTables and clearAllTables both leave in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93441a30f4b7c88babe86fbe2f2d8c4c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on a destructive migration: every row in the six entity tables is lost, and the
        // helper then rebuilds the tables with createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `NewsListingTable`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationAlertTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BookMarkTable`");
        _db.execSQL("DROP TABLE IF EXISTS `Rec`");
        _db.execSQL("DROP TABLE IF EXISTS `StateCRE`");
        _db.execSQL("DROP TABLE IF EXISTS `StateCityCategoryTable`");
        // mCallbacks is null when no callbacks were registered. Listeners are told only after
        // every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables has built the fresh schema, so a callback can already write
        // to every table here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run,
        // because both work through it. This runs on every open, not only the first one.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before the migration steps run, so they cannot fire
        // while tables are being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. It returns at the first table that differs, in the same order createAllTables
      // uses, and a false result makes the helper refuse to open the database. The result message
      // carries both shapes.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 30 matches the column count. Each Column gives, in order: name, declared
        // type, NOT NULL flag, position in the primary key (1 for _id, 0 outside the key), default
        // value (none here) and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsNewsListingTable = new HashMap<String, TableInfo.Column>(30);
        _columnsNewsListingTable.put("Modified_DateTime", new TableInfo.Column("Modified_DateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("WebTitle_url", new TableInfo.Column("WebTitle_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("Webcategory_f_url", new TableInfo.Column("Webcategory_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("Websubcategory_f_url", new TableInfo.Column("Websubcategory_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("imgThumb1", new TableInfo.Column("imgThumb1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishHeadline", new TableInfo.Column("englishHeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishImagePath", new TableInfo.Column("englishImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishModifiedDate", new TableInfo.Column("englishModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishBodyHeadline", new TableInfo.Column("englishBodyHeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishBody", new TableInfo.Column("englishBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishWebCategoryCi", new TableInfo.Column("englishWebCategoryCi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("englishSubWebCategoryCi", new TableInfo.Column("englishSubWebCategoryCi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("mSummary", new TableInfo.Column("mSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("mPosition", new TableInfo.Column("mPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("mVideoCode", new TableInfo.Column("mVideoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("state_f_url", new TableInfo.Column("state_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("city_f_url", new TableInfo.Column("city_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("imgThumb2", new TableInfo.Column("imgThumb2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("imgname1", new TableInfo.Column("imgname1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("trendingtopic", new TableInfo.Column("trendingtopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag must match the live column, so a migration that added isBookmark
        // without NOT NULL fails the comparison below.
        _columnsNewsListingTable.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("mUiType", new TableInfo.Column("mUiType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("sub_key", new TableInfo.Column("sub_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("creArticle", new TableInfo.Column("creArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsListingTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected foreign keys and indices are both empty, so an index or foreign key added to
        // this table outside the entity makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsListingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsListingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsListingTable = new TableInfo("NewsListingTable", _columnsNewsListingTable, _foreignKeysNewsListingTable, _indicesNewsListingTable);
        // Describes the table as it actually exists in the file; a missing table reads as having
        // no columns, which also fails the comparison.
        final TableInfo _existingNewsListingTable = TableInfo.read(_db, "NewsListingTable");
        if (! _infoNewsListingTable.equals(_existingNewsListingTable)) {
          // The message names the table and the entity class it holds, followed by the expected
          // and found descriptions, so a reader can spot the column that differs.
          return new RoomOpenHelper.ValidationResult(false, "NewsListingTable(com.branorex.zalrira.android.activity.data.model.Docs).\n"
                  + " Expected:\n" + _infoNewsListingTable + "\n"
                  + " Found:\n" + _existingNewsListingTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationAlertTable = new HashMap<String, TableInfo.Column>(6);
        // The key here is the INTEGER _id; the TEXT id column is NOT NULL but has primary-key
        // position 0.
        _columnsNotificationAlertTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAlertTable.put("notification_Type", new TableInfo.Column("notification_Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAlertTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAlertTable.put("htmlContent", new TableInfo.Column("htmlContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAlertTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAlertTable.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationAlertTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationAlertTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationAlertTable = new TableInfo("notificationAlertTable", _columnsNotificationAlertTable, _foreignKeysNotificationAlertTable, _indicesNotificationAlertTable);
        final TableInfo _existingNotificationAlertTable = TableInfo.read(_db, "notificationAlertTable");
        if (! _infoNotificationAlertTable.equals(_existingNotificationAlertTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notificationAlertTable(com.branorex.zalrira.android.activity.data.model.NotificationItem).\n"
                  + " Expected:\n" + _infoNotificationAlertTable + "\n"
                  + " Found:\n" + _existingNotificationAlertTable);
        }
        // These 21 definitions match the shared columns of NewsListingTable above, but each table
        // is checked on its own, so changing one table's copy does not change the other's.
        final HashMap<String, TableInfo.Column> _columnsBookMarkTable = new HashMap<String, TableInfo.Column>(21);
        _columnsBookMarkTable.put("Modified_DateTime", new TableInfo.Column("Modified_DateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("WebTitle_url", new TableInfo.Column("WebTitle_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("Webcategory_f_url", new TableInfo.Column("Webcategory_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("Websubcategory_f_url", new TableInfo.Column("Websubcategory_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("imgThumb1", new TableInfo.Column("imgThumb1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("mSummary", new TableInfo.Column("mSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("mPosition", new TableInfo.Column("mPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("mVideoCode", new TableInfo.Column("mVideoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("state_f_url", new TableInfo.Column("state_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("city_f_url", new TableInfo.Column("city_f_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("imgThumb2", new TableInfo.Column("imgThumb2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("imgname1", new TableInfo.Column("imgname1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("trendingtopic", new TableInfo.Column("trendingtopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("mUiType", new TableInfo.Column("mUiType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkTable.put("sub_key", new TableInfo.Column("sub_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookMarkTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookMarkTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookMarkTable = new TableInfo("BookMarkTable", _columnsBookMarkTable, _foreignKeysBookMarkTable, _indicesBookMarkTable);
        final TableInfo _existingBookMarkTable = TableInfo.read(_db, "BookMarkTable");
        if (! _infoBookMarkTable.equals(_existingBookMarkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BookMarkTable(com.branorex.zalrira.android.activity.data.model.DocsBooks).\n"
                  + " Expected:\n" + _infoBookMarkTable + "\n"
                  + " Found:\n" + _existingBookMarkTable);
        }
        // The INTEGER _id is both the only key and the only NOT NULL column; every other Rec
        // column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsRec = new HashMap<String, TableInfo.Column>(9);
        _columnsRec.put("_modifiedTime", new TableInfo.Column("_modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_bC", new TableInfo.Column("_bC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_rank", new TableInfo.Column("_rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_sid", new TableInfo.Column("_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_title", new TableInfo.Column("_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_url", new TableInfo.Column("_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_image", new TableInfo.Column("_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRec.put("_isRead", new TableInfo.Column("_isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRec = new TableInfo("Rec", _columnsRec, _foreignKeysRec, _indicesRec);
        final TableInfo _existingRec = TableInfo.read(_db, "Rec");
        if (! _infoRec.equals(_existingRec)) {
          return new RoomOpenHelper.ValidationResult(false, "Rec(com.branorex.zalrira.android.activity.data.model.Rec).\n"
                  + " Expected:\n" + _infoRec + "\n"
                  + " Found:\n" + _existingRec);
        }
        // Eleven columns: Rec's layout without _rank, plus _pubDate, _state and _city.
        final HashMap<String, TableInfo.Column> _columnsStateCRE = new HashMap<String, TableInfo.Column>(11);
        _columnsStateCRE.put("_modifiedTime", new TableInfo.Column("_modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_bC", new TableInfo.Column("_bC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_sid", new TableInfo.Column("_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_title", new TableInfo.Column("_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_url", new TableInfo.Column("_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_image", new TableInfo.Column("_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_pubDate", new TableInfo.Column("_pubDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_state", new TableInfo.Column("_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_city", new TableInfo.Column("_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCRE.put("_isRead", new TableInfo.Column("_isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateCRE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateCRE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateCRE = new TableInfo("StateCRE", _columnsStateCRE, _foreignKeysStateCRE, _indicesStateCRE);
        final TableInfo _existingStateCRE = TableInfo.read(_db, "StateCRE");
        if (! _infoStateCRE.equals(_existingStateCRE)) {
          return new RoomOpenHelper.ValidationResult(false, "StateCRE(com.branorex.zalrira.android.activity.data.model.statecre.RecState).\n"
                  + " Expected:\n" + _infoStateCRE + "\n"
                  + " Found:\n" + _existingStateCRE);
        }
        // Unlike the other tables, this key column is named id and holds TEXT.
        final HashMap<String, TableInfo.Column> _columnsStateCityCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsStateCityCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCityCategoryTable.put("_label", new TableInfo.Column("_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCityCategoryTable.put("_value", new TableInfo.Column("_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCityCategoryTable.put("_state_value", new TableInfo.Column("_state_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCityCategoryTable.put("_state_id", new TableInfo.Column("_state_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateCityCategoryTable.put("_isSelected", new TableInfo.Column("_isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateCityCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateCityCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateCityCategoryTable = new TableInfo("StateCityCategoryTable", _columnsStateCityCategoryTable, _foreignKeysStateCityCategoryTable, _indicesStateCityCategoryTable);
        final TableInfo _existingStateCityCategoryTable = TableInfo.read(_db, "StateCityCategoryTable");
        if (! _infoStateCityCategoryTable.equals(_existingStateCityCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "StateCityCategoryTable(com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub).\n"
                  + " Expected:\n" + _infoStateCityCategoryTable + "\n"
                  + " Found:\n" + _existingStateCityCategoryTable);
        }
        // Reached only when all six tables matched; the null message goes unused for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "93441a30f4b7c88babe86fbe2f2d8c4c", "48b193bccdd8ef8c1f7f6b4d34b4b05f");
    // The helper takes the builder's context and database name and gets the callback above, so the
    // delegate's hooks run. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these six tables are observed; a write to a table left off this list would not notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewsListingTable","notificationAlertTable","BookMarkTable","Rec","StateCRE","StateCityCategoryTable");
  }

  // Deletes every row from the six entity tables in one transaction, keeping the tables themselves
  // and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls all six deletes back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NewsListingTable`");
      _db.execSQL("DELETE FROM `notificationAlertTable`");
      _db.execSQL("DELETE FROM `BookMarkTable`");
      // A plain DELETE does not reset AUTOINCREMENT counters. If the last Rec _id was 50, the next
      // row inserted after clearing gets 51, not 1, and notificationAlertTable and StateCRE behave
      // the same way.
      _db.execSQL("DELETE FROM `Rec`");
      _db.execSQL("DELETE FROM `StateCRE`");
      _db.execSQL("DELETE FROM `StateCityCategoryTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file before VACUUM; the cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller still holds an outer
      // transaction, it is skipped and the freed space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // at startup that the builder supplied an instance of each.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DocsDao.class, DocsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificaionDao.class, NotificaionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocsBooksDao.class, DocsBooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecDao.class, RecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateCREDao.class, StateCREDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateCityCategoryDao.class, StateCityCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, since no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so moving between versions relies on migrations given to the builder
  // or on the destructive path through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // The unlocked read serves the common case once the DAO exists. The second null check under the
  // lock stops two threads that both saw null from building two DAOs, so each database instance
  // keeps one DocsDao_Impl.
  @Override
  public DocsDao getDocsDao() {
    if (_docsDao != null) {
      return _docsDao;
    } else {
      // The lock is this database object, and all six getters share it.
      synchronized(this) {
        if(_docsDao == null) {
          _docsDao = new DocsDao_Impl(this);
        }
        return _docsDao;
      }
    }
  }

  // Same double-checked scheme as getDocsDao, building a NotificaionDao_Impl at most once.
  @Override
  public NotificaionDao getNotifyDao() {
    if (_notificaionDao != null) {
      return _notificaionDao;
    } else {
      synchronized(this) {
        if(_notificaionDao == null) {
          _notificaionDao = new NotificaionDao_Impl(this);
        }
        return _notificaionDao;
      }
    }
  }

  // Same scheme, building a DocsBooksDao_Impl at most once.
  @Override
  public DocsBooksDao getDocsBookDao() {
    if (_docsBooksDao != null) {
      return _docsBooksDao;
    } else {
      synchronized(this) {
        if(_docsBooksDao == null) {
          _docsBooksDao = new DocsBooksDao_Impl(this);
        }
        return _docsBooksDao;
      }
    }
  }

  // Same scheme, building a RecDao_Impl at most once.
  @Override
  public RecDao getRecDao() {
    if (_recDao != null) {
      return _recDao;
    } else {
      synchronized(this) {
        if(_recDao == null) {
          _recDao = new RecDao_Impl(this);
        }
        return _recDao;
      }
    }
  }

  // Same scheme, building a StateCREDao_Impl at most once.
  @Override
  public StateCREDao getStateCREDao() {
    if (_stateCREDao != null) {
      return _stateCREDao;
    } else {
      synchronized(this) {
        if(_stateCREDao == null) {
          _stateCREDao = new StateCREDao_Impl(this);
        }
        return _stateCREDao;
      }
    }
  }

  // Same scheme, building a StateCityCategoryDao_Impl at most once.
  @Override
  public StateCityCategoryDao getStateCityCategoryDao() {
    if (_stateCityCategoryDao != null) {
      return _stateCityCategoryDao;
    } else {
      synchronized(this) {
        if(_stateCityCategoryDao == null) {
          _stateCityCategoryDao = new StateCityCategoryDao_Impl(this);
        }
        return _stateCityCategoryDao;
      }
    }
  }
}
