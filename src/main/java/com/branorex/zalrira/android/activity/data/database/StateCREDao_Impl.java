/*
 * Implements StateCREDao on Room's runtime classes. Inserts go through an insertion adapter. The
 * two deletes share executeDelete, which uses prepared statements reused across calls. Both reads
 * share query, which maps each cursor row to a RecState. Every write runs in its own transaction,
 * and every call first asserts that it is not inside a suspending transaction.
 */
package com.branorex.zalrira.android.activity.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branorex.zalrira.android.activity.data.model.statecre.RecState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the StateCRE table, in the form Room generates for StateCREDao.
 */
public final class StateCREDao_Impl implements StateCREDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecState> __insertionAdapterOfRecState;

  /**
   * SharedSQLiteStatement hands out a cached compiled statement on acquire and takes it back on
   * release. This one clears the table, and the _1 variant deletes by _sid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public StateCREDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecState = new EntityInsertionAdapter<RecState>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL instead of an mID of 0, while an mID of 5 is stored as 5. OR
        // ABORT makes a constraint violation, such as an existing key, fail the statement.
        return "INSERT OR ABORT INTO `StateCRE` (`_modifiedTime`,`_bC`,`_id`,`_sid`,`_title`,`_url`,`_image`,`_pubDate`,`_state`,`_city`,`_isRead`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecState value) {
        // The bind order must match the column list above: position 3 is _id and position 11 is
        // _isRead.
        bindString(stmt, 1, value.mModifiedTime);
        bindString(stmt, 2, value.mBC);
        stmt.bindLong(3, value.mID);
        bindString(stmt, 4, value.mSid);
        bindString(stmt, 5, value.mTitle);
        bindString(stmt, 6, value.mUrl);
        bindString(stmt, 7, value.mImage);
        bindString(stmt, 8, value.mPubDate);
        bindString(stmt, 9, value.mState);
        bindString(stmt, 10, value.mCity);
        bindString(stmt, 11, value.isRead);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StateCRE";
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StateCRE WHERE _sid =?";
      }
    };
  }

  /**
   * Null fields are bound as SQL NULL here instead of being passed to bindString, which rejects
   * null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insertSingleCRE(final RecState singleCRE) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back before the exception leaves.
      long _result = __insertionAdapterOfRecState.insertAndReturnId(singleCRE);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete() {
    // bind is false because the whole-table delete has no placeholder.
    return executeDelete(__preparedStmtOfDelete, null, false);
  }

  @Override
  public int delete(final String sid) {
    return executeDelete(__preparedStmtOfDelete_1, sid, true);
  }

  private int executeDelete(SharedSQLiteStatement statement, String arg, boolean bind) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try and released in the outer finally, so it goes back
    // to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    if (bind) {
      // A null sid binds NULL, and "_sid = NULL" matches no row, so delete(null) removes nothing
      // and returns 0.
      bindString(_stmt, 1, arg);
    }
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
      statement.release(_stmt);
    }
  }

  @Override
  public List<RecState> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM StateCRE", 0));
  }

  @Override
  public List<RecState> getCREDataWithSID(final String mSid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StateCRE WHERE _sid=?", 1);
    // Same null rule as delete: a null mSid gives an empty list, not the rows whose _sid is NULL.
    if (mSid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mSid);
    }
    return query(_statement);
  }

  private List<RecState> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws.
      final int _cursorIndexOfMModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifiedTime");
      final int _cursorIndexOfMBC = CursorUtil.getColumnIndexOrThrow(_cursor, "_bC");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMSid = CursorUtil.getColumnIndexOrThrow(_cursor, "_sid");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_title");
      final int _cursorIndexOfMUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_image");
      final int _cursorIndexOfMPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_pubDate");
      final int _cursorIndexOfMState = CursorUtil.getColumnIndexOrThrow(_cursor, "_state");
      final int _cursorIndexOfMCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_city");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "_isRead");
      final List<RecState> _result = new ArrayList<RecState>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecState _item = new RecState();
        _item.mModifiedTime = _cursor.isNull(_cursorIndexOfMModifiedTime) ? null : _cursor.getString(_cursorIndexOfMModifiedTime);
        _item.mBC = _cursor.isNull(_cursorIndexOfMBC) ? null : _cursor.getString(_cursorIndexOfMBC);
        // _id is the only column read without an isNull check.
        _item.mID = _cursor.getInt(_cursorIndexOfMID);
        _item.mSid = _cursor.isNull(_cursorIndexOfMSid) ? null : _cursor.getString(_cursorIndexOfMSid);
        _item.mTitle = _cursor.isNull(_cursorIndexOfMTitle) ? null : _cursor.getString(_cursorIndexOfMTitle);
        _item.mUrl = _cursor.isNull(_cursorIndexOfMUrl) ? null : _cursor.getString(_cursorIndexOfMUrl);
        _item.mImage = _cursor.isNull(_cursorIndexOfMImage) ? null : _cursor.getString(_cursorIndexOfMImage);
        _item.mPubDate = _cursor.isNull(_cursorIndexOfMPubDate) ? null : _cursor.getString(_cursorIndexOfMPubDate);
        _item.mState = _cursor.isNull(_cursorIndexOfMState) ? null : _cursor.getString(_cursorIndexOfMState);
        _item.mCity = _cursor.isNull(_cursorIndexOfMCity) ? null : _cursor.getString(_cursorIndexOfMCity);
        _item.isRead = _cursor.isNull(_cursorIndexOfIsRead) ? null : _cursor.getString(_cursorIndexOfIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the RoomSQLiteQuery to
      // Room's pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
