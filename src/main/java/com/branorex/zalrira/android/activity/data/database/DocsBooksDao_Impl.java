/*
 * Stores, removes and reads DocsBooks rows in the SQLite table BookMarkTable through Room. The
 * constructor builds two statement adapters over one shared RoomDatabase. The insertion adapter
 * writes all 21 columns with INSERT OR REPLACE, and the deletion adapter removes rows by _id. The
 * insert method and both delete methods wrap their adapter call in a transaction that commits only
 * when the call returns normally. The two queries copy every column of each result row onto a new
 * DocsBooks, turning SQL NULL into Java null and the isBookmark integer into a boolean.
 */
package com.branorex.zalrira.android.activity.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branorex.zalrira.android.activity.data.model.DocsBooks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DocsBooksDao with synchronous calls on the calling thread. Each method first calls
 * assertNotSuspendingTransaction, which throws if it is called from inside a Room suspending
 * transaction.
 */
public final class DocsBooksDao_Impl implements DocsBooksDao {
  /**
   * Database handle shared by both adapters and both queries; each method opens and ends its own
   * transaction or cursor against it, so no state is carried between calls.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; when a row breaks a uniqueness constraint, SQLite
   * deletes the conflicting row and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter<DocsBooks> __insertionAdapterOfDocsBooks;

  /**
   * Delete adapter whose statement binds only mID, so a DocsBooks whose other fields differ from
   * the stored row still removes the row with the same _id.
   */
  private final EntityDeletionOrUpdateAdapter<DocsBooks> __deletionAdapterOfDocsBooks;


  public DocsBooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocsBooks = new EntityInsertionAdapter<DocsBooks>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders are positional: bind below must use index 1 for Modified_DateTime, 2 for
        // _id, 19 for isBookmark and 21 for sub_key, in exactly this column order. A new column
        // has to be added here and in bind at the same position.
        return "INSERT OR REPLACE INTO `BookMarkTable` (`Modified_DateTime`,`_id`,`WebTitle_url`,`Webcategory_f_url`,`Websubcategory_f_url`,`imgThumb1`,`headline`,`body`,`mSummary`,`mPosition`,`mVideoCode`,`state_f_url`,`city_f_url`,`share_url`,`imgThumb2`,`type`,`imgname1`,`trendingtopic`,`isBookmark`,`mUiType`,`sub_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DocsBooks value) {
        // Every String field is checked and bound as SQL NULL when it is null, so an absent value
        // is stored as NULL rather than as text; the same pattern repeats for all twenty string
        // columns.
        if (value.mModifiedDate == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mModifiedDate);
        }
        if (value.mID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mID);
        }
        if (value.mWebTitle_F_Url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mWebTitle_F_Url);
        }
        if (value.mWebcategory_f_url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mWebcategory_f_url);
        }
        if (value.mWebsubcategory_f_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mWebsubcategory_f_url);
        }
        if (value.mImgThumb1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mImgThumb1);
        }
        if (value.mHeadline == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mHeadline);
        }
        if (value.body == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.body);
        }
        if (value.mSummary == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mSummary);
        }
        if (value.mPosition == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mPosition);
        }
        if (value.mVideoCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mVideoCode);
        }
        if (value.state_f_url == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.state_f_url);
        }
        if (value.city_f_url == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.city_f_url);
        }
        if (value.share_url == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.share_url);
        }
        if (value.imgThumb2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.imgThumb2);
        }
        if (value.type == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.type);
        }
        if (value.imgname1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.imgname1);
        }
        if (value.trendingtopic == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.trendingtopic);
        }
        final int _tmp;
        // SQLite has no boolean type, so isBookmark is stored as an integer: true binds 1 and
        // false binds 0. Reads turn any nonzero value back into true.
        _tmp = value.isBookmark ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.mUiType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.mUiType);
        }
        if (value.sub_key == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sub_key);
        }
      }
    };
    this.__deletionAdapterOfDocsBooks = new EntityDeletionOrUpdateAdapter<DocsBooks>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by _id alone. If mID is null, bind puts NULL in the WHERE clause, and `_id =
        // NULL` is never true in SQL, so nothing is deleted and handle returns 0.
        return "DELETE FROM `BookMarkTable` WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DocsBooks value) {
        if (value.mID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mID);
        }
      }
    };
  }

  @Override
  public long insertSingleDocBook(final DocsBooks movies) {
    // The assertion runs before beginTransaction, so a misuse throws without leaving a transaction
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDocsBooks.insertAndReturnId(movies);
      // Reached only when the insert did not throw; endTransaction in finally then commits, and if
      // the insert threw, the transaction is rolled back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingleDocBook(final DocsBooks note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-rollback pattern as the insert: success is marked only after handle
      // returns, and endTransaction always runs.
      int _result = __deletionAdapterOfDocsBooks.handle(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingleDoc(final DocsBooks note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfDocsBooks.handle(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DocsBooks> getAllBookMark() {
    final String _sql = "SELECT * FROM BookMarkTable";
    // The query has no placeholders, so the pooled statement is acquired with 0 argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is read directly rather than first copied into memory, so it
    // must stay open until the loop ends and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any of the 21 names is missing from the result, so a schema mismatch fails here and
      // does not produce half-filled objects.
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_DateTime");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMWebTitleFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WebTitle_url");
      final int _cursorIndexOfMWebcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Webcategory_f_url");
      final int _cursorIndexOfMWebsubcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Websubcategory_f_url");
      final int _cursorIndexOfMImgThumb1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb1");
      final int _cursorIndexOfMHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "mSummary");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "mPosition");
      final int _cursorIndexOfMVideoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoCode");
      final int _cursorIndexOfStateFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "state_f_url");
      final int _cursorIndexOfCityFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_f_url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfImgThumb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb2");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImgname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgname1");
      final int _cursorIndexOfTrendingtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingtopic");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfMUiType = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiType");
      final int _cursorIndexOfSubKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_key");
      // The list is sized from the cursor's row count so it does not regrow while rows are added.
      final List<DocsBooks> _result = new ArrayList<DocsBooks>(_cursor.getCount());
      // Each row becomes a fresh DocsBooks; no object is reused across rows, so callers may keep
      // or change the returned items on their own.
      while(_cursor.moveToNext()) {
        final DocsBooks _item;
        _item = new DocsBooks();
        // Columns holding SQL NULL are set to Java null rather than read with getString, so a
        // missing value round-trips as null.
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _item.mModifiedDate = null;
        } else {
          _item.mModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfMID)) {
          _item.mID = null;
        } else {
          _item.mID = _cursor.getString(_cursorIndexOfMID);
        }
        if (_cursor.isNull(_cursorIndexOfMWebTitleFUrl)) {
          _item.mWebTitle_F_Url = null;
        } else {
          _item.mWebTitle_F_Url = _cursor.getString(_cursorIndexOfMWebTitleFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebcategoryFUrl)) {
          _item.mWebcategory_f_url = null;
        } else {
          _item.mWebcategory_f_url = _cursor.getString(_cursorIndexOfMWebcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebsubcategoryFUrl)) {
          _item.mWebsubcategory_f_url = null;
        } else {
          _item.mWebsubcategory_f_url = _cursor.getString(_cursorIndexOfMWebsubcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImgThumb1)) {
          _item.mImgThumb1 = null;
        } else {
          _item.mImgThumb1 = _cursor.getString(_cursorIndexOfMImgThumb1);
        }
        if (_cursor.isNull(_cursorIndexOfMHeadline)) {
          _item.mHeadline = null;
        } else {
          _item.mHeadline = _cursor.getString(_cursorIndexOfMHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfMSummary)) {
          _item.mSummary = null;
        } else {
          _item.mSummary = _cursor.getString(_cursorIndexOfMSummary);
        }
        if (_cursor.isNull(_cursorIndexOfMPosition)) {
          _item.mPosition = null;
        } else {
          _item.mPosition = _cursor.getString(_cursorIndexOfMPosition);
        }
        if (_cursor.isNull(_cursorIndexOfMVideoCode)) {
          _item.mVideoCode = null;
        } else {
          _item.mVideoCode = _cursor.getString(_cursorIndexOfMVideoCode);
        }
        if (_cursor.isNull(_cursorIndexOfStateFUrl)) {
          _item.state_f_url = null;
        } else {
          _item.state_f_url = _cursor.getString(_cursorIndexOfStateFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCityFUrl)) {
          _item.city_f_url = null;
        } else {
          _item.city_f_url = _cursor.getString(_cursorIndexOfCityFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _item.share_url = null;
        } else {
          _item.share_url = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfImgThumb2)) {
          _item.imgThumb2 = null;
        } else {
          _item.imgThumb2 = _cursor.getString(_cursorIndexOfImgThumb2);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfImgname1)) {
          _item.imgname1 = null;
        } else {
          _item.imgname1 = _cursor.getString(_cursorIndexOfImgname1);
        }
        if (_cursor.isNull(_cursorIndexOfTrendingtopic)) {
          _item.trendingtopic = null;
        } else {
          _item.trendingtopic = _cursor.getString(_cursorIndexOfTrendingtopic);
        }
        final int _tmp;
        // isBookmark is the one column read without a NULL check; it is read as an int and mapped
        // to true for any nonzero value, e.g. 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        _item.isBookmark = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfMUiType)) {
          _item.mUiType = null;
        } else {
          _item.mUiType = _cursor.getString(_cursorIndexOfMUiType);
        }
        if (_cursor.isNull(_cursorIndexOfSubKey)) {
          _item.sub_key = null;
        } else {
          _item.sub_key = _cursor.getString(_cursorIndexOfSubKey);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so they run even when
      // mapping throws. release returns the RoomSQLiteQuery to Room's pool, so _statement must not
      // be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocsBooks> checkBookMarkStatus(final String articleID) {
    final String _sql = "SELECT * FROM BookMarkTable WHERE _id =?";
    // One argument slot is reserved, and articleID is bound at index 1, the only placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping are the same as in getAllBookMark; a change to the table's
      // columns must be made in both methods and in the insert binding.
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_DateTime");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMWebTitleFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WebTitle_url");
      final int _cursorIndexOfMWebcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Webcategory_f_url");
      final int _cursorIndexOfMWebsubcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Websubcategory_f_url");
      final int _cursorIndexOfMImgThumb1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb1");
      final int _cursorIndexOfMHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "mSummary");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "mPosition");
      final int _cursorIndexOfMVideoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoCode");
      final int _cursorIndexOfStateFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "state_f_url");
      final int _cursorIndexOfCityFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_f_url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfImgThumb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb2");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImgname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgname1");
      final int _cursorIndexOfTrendingtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingtopic");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfMUiType = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiType");
      final int _cursorIndexOfSubKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_key");
      final List<DocsBooks> _result = new ArrayList<DocsBooks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocsBooks _item;
        _item = new DocsBooks();
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _item.mModifiedDate = null;
        } else {
          _item.mModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfMID)) {
          _item.mID = null;
        } else {
          _item.mID = _cursor.getString(_cursorIndexOfMID);
        }
        if (_cursor.isNull(_cursorIndexOfMWebTitleFUrl)) {
          _item.mWebTitle_F_Url = null;
        } else {
          _item.mWebTitle_F_Url = _cursor.getString(_cursorIndexOfMWebTitleFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebcategoryFUrl)) {
          _item.mWebcategory_f_url = null;
        } else {
          _item.mWebcategory_f_url = _cursor.getString(_cursorIndexOfMWebcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebsubcategoryFUrl)) {
          _item.mWebsubcategory_f_url = null;
        } else {
          _item.mWebsubcategory_f_url = _cursor.getString(_cursorIndexOfMWebsubcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImgThumb1)) {
          _item.mImgThumb1 = null;
        } else {
          _item.mImgThumb1 = _cursor.getString(_cursorIndexOfMImgThumb1);
        }
        if (_cursor.isNull(_cursorIndexOfMHeadline)) {
          _item.mHeadline = null;
        } else {
          _item.mHeadline = _cursor.getString(_cursorIndexOfMHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfMSummary)) {
          _item.mSummary = null;
        } else {
          _item.mSummary = _cursor.getString(_cursorIndexOfMSummary);
        }
        if (_cursor.isNull(_cursorIndexOfMPosition)) {
          _item.mPosition = null;
        } else {
          _item.mPosition = _cursor.getString(_cursorIndexOfMPosition);
        }
        if (_cursor.isNull(_cursorIndexOfMVideoCode)) {
          _item.mVideoCode = null;
        } else {
          _item.mVideoCode = _cursor.getString(_cursorIndexOfMVideoCode);
        }
        if (_cursor.isNull(_cursorIndexOfStateFUrl)) {
          _item.state_f_url = null;
        } else {
          _item.state_f_url = _cursor.getString(_cursorIndexOfStateFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCityFUrl)) {
          _item.city_f_url = null;
        } else {
          _item.city_f_url = _cursor.getString(_cursorIndexOfCityFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _item.share_url = null;
        } else {
          _item.share_url = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfImgThumb2)) {
          _item.imgThumb2 = null;
        } else {
          _item.imgThumb2 = _cursor.getString(_cursorIndexOfImgThumb2);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfImgname1)) {
          _item.imgname1 = null;
        } else {
          _item.imgname1 = _cursor.getString(_cursorIndexOfImgname1);
        }
        if (_cursor.isNull(_cursorIndexOfTrendingtopic)) {
          _item.trendingtopic = null;
        } else {
          _item.trendingtopic = _cursor.getString(_cursorIndexOfTrendingtopic);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
        // Same int-to-boolean mapping as the bulk query: nonzero means bookmarked.
        _item.isBookmark = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfMUiType)) {
          _item.mUiType = null;
        } else {
          _item.mUiType = _cursor.getString(_cursorIndexOfMUiType);
        }
        if (_cursor.isNull(_cursorIndexOfSubKey)) {
          _item.sub_key = null;
        } else {
          _item.sub_key = _cursor.getString(_cursorIndexOfSubKey);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as getAllBookMark: the cursor is closed, then the pooled statement is
      // released, whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a String or to the int-backed
   * boolean, so no type converter class is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
