/*
 * Stores and reads notification rows in notificationAlertTable through the Room database passed to
 * the constructor. The constructor builds one insertion adapter and two reusable delete
 * statements, which later calls share, while each query method builds its own RoomSQLiteQuery per
 * call. Writes run inside a transaction that endTransaction rolls back unless
 * setTransactionSuccessful was reached, so an exception leaves the table unchanged. Reads map each
 * cursor row, column by column, onto a new NotificationItem. Cursors and statements are released
 * in finally blocks, so a failing query or write still returns them.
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

import com.branorex.zalrira.android.activity.data.model.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificaionDao_Impl implements NotificaionDao {
  private final RoomDatabase __db;

  // Binds a NotificationItem's six values, in column order, to the INSERT OR REPLACE statement;
  // only insertSingleItem uses it.
  private final EntityInsertionAdapter<NotificationItem> __insertionAdapterOfNotificationItem;

  // A SharedSQLiteStatement hands out a compiled statement through acquire, and release must give
  // it back, which is why the delete methods release in an outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLast100;

  public NotificaionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationItem = new EntityInsertionAdapter<NotificationItem>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final NotificationItem value) {
        // The nullif in the query turns a bound 0 into NULL, so an item whose _id is 0 is inserted
        // without an explicit key value, while any other _id is written as given.
        stmt.bindLong(1, value._id);
        // A String getter that returns null is bound as SQL NULL rather than passed to bindString.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getHtmlContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtmlContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // receiveTime is a primitive long, so it has no null branch and is always bound.
        stmt.bindLong(6, value.getReceiveTime());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides on a unique key is removed and the new row is
        // written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `notificationAlertTable` (`_id`,`notification_Type`,`id`,`htmlContent`,`title`,`receiveTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from notificationAlertTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLast100 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most 100 rows, those the inner SELECT returns; if the table holds fewer, it
        // removes them all.
        final String _query = "DELETE FROM notificationAlertTable where _id IN (SELECT _id FROM  notificationAlertTable LIMIT 100)";
        return _query;
      }
    };
  }

  @Override
  public long insertSingleItem(final NotificationItem movies) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // this database; it runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; if bind or the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfNotificationItem.insertAndReturnId(movies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotification() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotification.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is handed back even when the transaction throws, so the next call can
      // acquire it again.
      __preparedStmtOfDeleteAllNotification.release(_stmt);
    }
  }

  @Override
  public int deleteLast100() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLast100.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete gives the number of rows removed, for example 100 when the table
        // holds 250 rows and 40 when it holds only 40.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLast100.release(_stmt);
    }
  }

  @Override
  public List<NotificationItem> getAll() {
    // The row with the highest _id comes first; an empty table yields an empty list, not null.
    final String _sql = "SELECT * FROM notificationAlertTable order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the column order of SELECT *; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_Type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final List<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationItem _item;
        _item = new NotificationItem();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item._id = _tmp;
        final String _tmp_1;
        // Each nullable text column is checked with isNull first, so a NULL in the database stays
        // null on the item.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _item.setHtmlContent(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_4);
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item.setReceiveTime(_tmp_5);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationItem getLastInsertedNotification() {
    // LIMIT 1 fetches only the row with the highest _id.
    final String _sql = "SELECT * FROM notificationAlertTable ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_Type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final NotificationItem _result;
      // On an empty table moveToFirst is false and the method returns null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        _result = new NotificationItem();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result._id = _tmp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _result.setHtmlContent(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmp_4);
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiveTime);
        _result.setReceiveTime(_tmp_5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationItem getNotificationByID(final String articleID) {
    final String _sql = "SELECT * FROM notificationAlertTable WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null articleID is bound as NULL; because id = NULL is never true in SQL, the query then
    // matches nothing and the method returns null.
    if (articleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_Type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final NotificationItem _result;
      // Only the first matching row is mapped, any further rows with the same id are ignored, and
      // no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new NotificationItem();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result._id = _tmp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _result.setHtmlContent(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmp_4);
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiveTime);
        _result.setReceiveTime(_tmp_5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is read and bound with the cursor's and statement's
  // own long and String methods, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
