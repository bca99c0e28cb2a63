/*
 * Implements RecDao over a Room database for the Rec table. Writes go through one insertion
 * adapter, one update adapter and five SharedSQLiteStatement wrappers, all built in the
 * constructor. Each read instead takes a pooled RoomSQLiteQuery per call. Every write checks that
 * no suspending transaction is active, binds its statement, and runs it in a transaction that is
 * marked successful only after execution succeeds; it then ends the transaction and releases the
 * statement. Reads bind the filter, open a cursor, and map each row onto a new Rec using column
 * indexes looked up by name; the cursor is closed and the query freed in finally.
 */
package com.branorex.zalrira.android.activity.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branorex.zalrira.android.activity.data.model.Rec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set once in the constructor. Per-call values such as bound arguments,
 * cursors and result lists live only in locals, so methods share no mutable data except the
 * database and the cached statements.
 */
public final class RecDao_Impl implements RecDao {
  /**
   * Database that every statement is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insertSingleCRE and
   * insertAllCRE.
   */
  private final EntityInsertionAdapter<Rec> __insertionAdapterOfRec;

  /**
   * Updates one Rec, matched on its mID; used by update(Rec).
   */
  private final EntityDeletionOrUpdateAdapter<Rec> __updateAdapterOfRec;

  /**
   * Reusable UPDATE that takes loose string fields and a string id; used by updateSingleCRE.
   */
  private final SharedSQLiteStatement __updateSingleCREStatement;

  /**
   * Separate cached instance of the same UPDATE text, used by updateCREArticleRead.
   */
  private final SharedSQLiteStatement __updateCREArticleReadStatement;

  /**
   * DELETE filtered by _sid, used by delete(String), which returns the affected row count.
   */
  private final SharedSQLiteStatement __deleteStatement;

  /**
   * Unfiltered DELETE used by delete() to empty the table.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * DELETE filtered by _sid, used by deleteDocs, which ignores the row count.
   */
  private final SharedSQLiteStatement __deleteDocsStatement;

  /**
   * Only creates the wrappers; each one supplies its SQL through createQuery, and the statement is
   * compiled when first acquired, not here.
   */
  public RecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRec = new EntityInsertionAdapter<Rec>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides on a key or unique constraint replaces the existing
        // row instead of failing. nullif(?, 0) turns a bound mID of 0 into NULL, so a Rec with mID
        // 0 is not written with a literal 0 in _id.
        return "INSERT OR REPLACE INTO `Rec` (`_modifiedTime`,`_bC`,`_id`,`_rank`,`_sid`,`_title`,`_url`,`_image`,`_isRead`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Rec value) {
        if (value.mModifiedTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mModifiedTime);
        }
        if (value.mBC == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mBC);
        }
        // mID is bound with no null check; the nullif in the SQL is what maps 0 to NULL.
        stmt.bindLong(3, value.mID);
        if (value.mRank == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mRank);
        }
        if (value.mSid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mSid);
        }
        if (value.mTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mTitle);
        }
        if (value.mUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mUrl);
        }
        if (value.mImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mImage);
        }
        if (value.isRead == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isRead);
        }
      }
    };
    this.__updateAdapterOfRec = new EntityDeletionOrUpdateAdapter<Rec>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. An example is setting _id to a key another
        // row already holds. The enclosing transaction in update then ends without being marked
        // successful and rolls back.
        return "UPDATE OR ABORT `Rec` SET `_modifiedTime` = ?,`_bC` = ?,`_id` = ?,`_rank` = ?,`_sid` = ?,`_title` = ?,`_url` = ?,`_image` = ?,`_isRead` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Rec value) {
        // Positions 1 to 9 follow the same order as the insertion bind; keep the two in step if a
        // column is added.
        if (value.mModifiedTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mModifiedTime);
        }
        if (value.mBC == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mBC);
        }
        stmt.bindLong(3, value.mID);
        if (value.mRank == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mRank);
        }
        if (value.mSid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mSid);
        }
        if (value.mTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mTitle);
        }
        if (value.mUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mUrl);
        }
        if (value.mImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mImage);
        }
        if (value.isRead == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isRead);
        }
        // Parameter 10 feeds the WHERE clause and is the same mID as parameter 3, so the key
        // column is rewritten with its own value. Example: a Rec with mID 7 changes only the row
        // whose _id is 7, and changes nothing if no such row exists.
        stmt.bindLong(10, value.mID);
      }
    };
    this.__updateSingleCREStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves _modifiedTime untouched. updateSingleCRE binds the eight placeholders in argument
        // order, with the id last for the WHERE.
        final String _query = "UPDATE Rec SET  _bC=?, _rank=?, _sid=?,_title=?, _url=?, _image=?, _isRead=? WHERE _id =?";
        return _query;
      }
    };
    this.__updateCREArticleReadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL text as the statement above, held in a separate wrapper so the two methods
        // acquire separate cached statements.
        final String _query = "UPDATE Rec SET  _bC=?, _rank=?, _sid=?,_title=?,_url=?, _image=?, _isRead=? WHERE _id =?";
        return _query;
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every row carrying that _sid, not just one.
        final String _query = "DELETE FROM Rec WHERE _sid =?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters and removes all rows.
        final String _query = "DELETE FROM Rec";
        return _query;
      }
    };
    this.__deleteDocsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the delete statement above, through a separate wrapper.
        final String _query = "DELETE FROM Rec WHERE _sid=?";
        return _query;
      }
    };
  }

  @Override
  public long insertSingleCRE(final Rec singleCRE) {
    // Room guard that fails fast if this blocking call is made inside a suspending transaction;
    // every DAO method here begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRec.insertAndReturnId(singleCRE);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAllCRE(final List<Rec> listCRE) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRec.insertAndReturnIdsArray(listCRE);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Rec dataCRE) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRec.handle(dataCRE);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates by a string id instead of a Rec and does not change _modifiedTime. Arguments are bound
   * before the transaction starts. The statement is released in the outer finally even if the
   * update throws, so the shared instance can be acquired again.
   */
  @Override
  public void updateSingleCRE(final String mBC, final String mRank, final String mSid,
      final String mTitle, final String mUrl, final String mImage, final String mIsRead,
      final String mId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateSingleCREStatement.acquire();
    // Each _argIndex is a fixed placeholder position: arguments map in declaration order, with mId
    // at 8 for the WHERE.
    int _argIndex = 1;
    if (mBC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mBC);
    }
    _argIndex = 2;
    if (mRank == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mRank);
    }
    _argIndex = 3;
    if (mSid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mSid);
    }
    _argIndex = 4;
    if (mTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mTitle);
    }
    _argIndex = 5;
    if (mUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mUrl);
    }
    _argIndex = 6;
    if (mImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mImage);
    }
    _argIndex = 7;
    if (mIsRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mIsRead);
    }
    _argIndex = 8;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    // The inner finally ends the transaction, committing only if executeUpdateDelete returned
    // normally; the outer finally hands the statement back to its wrapper.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateSingleCREStatement.release(_stmt);
    }
  }

  @Override
  public void updateCREArticleRead(final String mBC, final String mRank, final String mSid,
      final String mTitle, final String mUrl, final String mImage, final String mIsRead,
      final String mId) {
    // Checked before acquire, so a failing check leaves the shared statement untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateCREArticleReadStatement.acquire();
    int _argIndex = 1;
    if (mBC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mBC);
    }
    _argIndex = 2;
    if (mRank == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mRank);
    }
    _argIndex = 3;
    if (mSid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mSid);
    }
    _argIndex = 4;
    if (mTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mTitle);
    }
    _argIndex = 5;
    if (mUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mUrl);
    }
    _argIndex = 6;
    if (mImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mImage);
    }
    _argIndex = 7;
    if (mIsRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mIsRead);
    }
    _argIndex = 8;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateCREArticleReadStatement.release(_stmt);
    }
  }

  @Override
  public int delete(final String sid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    int _argIndex = 1;
    if (sid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sid);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports affected rows; the value is captured before commit and
        // returned after endTransaction runs in finally.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public int delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteDocs(final String mSid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteDocsStatement.acquire();
    int _argIndex = 1;
    if (mSid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mSid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteDocsStatement.release(_stmt);
    }
  }

  @Override
  public List<Rec> getCREDataWithSID(final String mSid) {
    final String _sql = "SELECT * FROM Rec WHERE _sid=?";
    // The second argument is the number of bind slots; it must equal the placeholders in _sql,
    // here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mSid);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor to be used as-is rather than copied into memory first, and null
    // means no cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per query rather than per row; a missing column
      // throws IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfMModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifiedTime");
      final int _cursorIndexOfMBC = CursorUtil.getColumnIndexOrThrow(_cursor, "_bC");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_rank");
      final int _cursorIndexOfMSid = CursorUtil.getColumnIndexOrThrow(_cursor, "_sid");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_title");
      final int _cursorIndexOfMUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_image");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "_isRead");
      // Presized to the row count; with no rows the loop never runs and the empty list is
      // returned.
      final List<Rec> _result = new ArrayList<Rec>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rec _item;
        _item = new Rec();
        // Each string column is checked for SQL NULL first, so a NULL cell becomes a null field,
        // not a string.
        if (_cursor.isNull(_cursorIndexOfMModifiedTime)) {
          _item.mModifiedTime = null;
        } else {
          _item.mModifiedTime = _cursor.getString(_cursorIndexOfMModifiedTime);
        }
        if (_cursor.isNull(_cursorIndexOfMBC)) {
          _item.mBC = null;
        } else {
          _item.mBC = _cursor.getString(_cursorIndexOfMBC);
        }
        // _id is read without a null check, unlike the string columns around it.
        _item.mID = _cursor.getInt(_cursorIndexOfMID);
        if (_cursor.isNull(_cursorIndexOfMRank)) {
          _item.mRank = null;
        } else {
          _item.mRank = _cursor.getString(_cursorIndexOfMRank);
        }
        if (_cursor.isNull(_cursorIndexOfMSid)) {
          _item.mSid = null;
        } else {
          _item.mSid = _cursor.getString(_cursorIndexOfMSid);
        }
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _item.mTitle = null;
        } else {
          _item.mTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMUrl)) {
          _item.mUrl = null;
        } else {
          _item.mUrl = _cursor.getString(_cursorIndexOfMUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _item.mImage = null;
        } else {
          _item.mImage = _cursor.getString(_cursorIndexOfMImage);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query means the pooled query is not returned while
      // a cursor built from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Rec> getAll() {
    final String _sql = "SELECT * FROM Rec";
    // Zero bind slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifiedTime");
      final int _cursorIndexOfMBC = CursorUtil.getColumnIndexOrThrow(_cursor, "_bC");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_rank");
      final int _cursorIndexOfMSid = CursorUtil.getColumnIndexOrThrow(_cursor, "_sid");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_title");
      final int _cursorIndexOfMUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_image");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "_isRead");
      final List<Rec> _result = new ArrayList<Rec>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rec _item;
        _item = new Rec();
        if (_cursor.isNull(_cursorIndexOfMModifiedTime)) {
          _item.mModifiedTime = null;
        } else {
          _item.mModifiedTime = _cursor.getString(_cursorIndexOfMModifiedTime);
        }
        if (_cursor.isNull(_cursorIndexOfMBC)) {
          _item.mBC = null;
        } else {
          _item.mBC = _cursor.getString(_cursorIndexOfMBC);
        }
        _item.mID = _cursor.getInt(_cursorIndexOfMID);
        if (_cursor.isNull(_cursorIndexOfMRank)) {
          _item.mRank = null;
        } else {
          _item.mRank = _cursor.getString(_cursorIndexOfMRank);
        }
        if (_cursor.isNull(_cursorIndexOfMSid)) {
          _item.mSid = null;
        } else {
          _item.mSid = _cursor.getString(_cursorIndexOfMSid);
        }
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _item.mTitle = null;
        } else {
          _item.mTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMUrl)) {
          _item.mUrl = null;
        } else {
          _item.mUrl = _cursor.getString(_cursorIndexOfMUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _item.mImage = null;
        } else {
          _item.mImage = _cursor.getString(_cursorIndexOfMImage);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Rec> getCREDataWithID(final String mId) {
    final String _sql = "SELECT * FROM Rec WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifiedTime");
      final int _cursorIndexOfMBC = CursorUtil.getColumnIndexOrThrow(_cursor, "_bC");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_rank");
      final int _cursorIndexOfMSid = CursorUtil.getColumnIndexOrThrow(_cursor, "_sid");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_title");
      final int _cursorIndexOfMUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_image");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "_isRead");
      final List<Rec> _result = new ArrayList<Rec>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rec _item;
        _item = new Rec();
        if (_cursor.isNull(_cursorIndexOfMModifiedTime)) {
          _item.mModifiedTime = null;
        } else {
          _item.mModifiedTime = _cursor.getString(_cursorIndexOfMModifiedTime);
        }
        if (_cursor.isNull(_cursorIndexOfMBC)) {
          _item.mBC = null;
        } else {
          _item.mBC = _cursor.getString(_cursorIndexOfMBC);
        }
        _item.mID = _cursor.getInt(_cursorIndexOfMID);
        if (_cursor.isNull(_cursorIndexOfMRank)) {
          _item.mRank = null;
        } else {
          _item.mRank = _cursor.getString(_cursorIndexOfMRank);
        }
        if (_cursor.isNull(_cursorIndexOfMSid)) {
          _item.mSid = null;
        } else {
          _item.mSid = _cursor.getString(_cursorIndexOfMSid);
        }
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _item.mTitle = null;
        } else {
          _item.mTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMUrl)) {
          _item.mUrl = null;
        } else {
          _item.mUrl = _cursor.getString(_cursorIndexOfMUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _item.mImage = null;
        } else {
          _item.mImage = _cursor.getString(_cursorIndexOfMImage);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Rec> getSingleCRE(final String mId) {
    final String _sql = "SELECT * FROM Rec WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifiedTime");
      final int _cursorIndexOfMBC = CursorUtil.getColumnIndexOrThrow(_cursor, "_bC");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_rank");
      final int _cursorIndexOfMSid = CursorUtil.getColumnIndexOrThrow(_cursor, "_sid");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_title");
      final int _cursorIndexOfMUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_image");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "_isRead");
      final List<Rec> _result = new ArrayList<Rec>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rec _item;
        _item = new Rec();
        if (_cursor.isNull(_cursorIndexOfMModifiedTime)) {
          _item.mModifiedTime = null;
        } else {
          _item.mModifiedTime = _cursor.getString(_cursorIndexOfMModifiedTime);
        }
        if (_cursor.isNull(_cursorIndexOfMBC)) {
          _item.mBC = null;
        } else {
          _item.mBC = _cursor.getString(_cursorIndexOfMBC);
        }
        _item.mID = _cursor.getInt(_cursorIndexOfMID);
        if (_cursor.isNull(_cursorIndexOfMRank)) {
          _item.mRank = null;
        } else {
          _item.mRank = _cursor.getString(_cursorIndexOfMRank);
        }
        if (_cursor.isNull(_cursorIndexOfMSid)) {
          _item.mSid = null;
        } else {
          _item.mSid = _cursor.getString(_cursorIndexOfMSid);
        }
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _item.mTitle = null;
        } else {
          _item.mTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMUrl)) {
          _item.mUrl = null;
        } else {
          _item.mUrl = _cursor.getString(_cursorIndexOfMUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImage)) {
          _item.mImage = null;
        } else {
          _item.mImage = _cursor.getString(_cursorIndexOfMImage);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters for this DAO; every column is bound and read with plain string and
   * integer calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
