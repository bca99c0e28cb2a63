/*
 * Implements StateCityCategoryDao on Room's runtime classes for Sub rows. Inserts and whole-object
 * updates go through Room adapters built in the constructor, and every other write goes through
 * execute, which compiles its SQL on each call. Reads go through querySubs, which maps full rows
 * to Sub objects, or queryIds, which returns only the id column. Every write runs in its own
 * transaction, and every method begins by asserting that it is not inside a suspending
 * transaction.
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

import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over StateCityCategoryTable, in the form Room generates for StateCityCategoryDao. The
 * table holds the columns AppDatabase_Impl creates: rows are keyed by the Sub id (`id`), which the
 * queries' parent_id, sid and _id name, and the one flag `_isSelected` stands for selectedvalue,
 * selectedvalue_states and local_storage. The table has no show_location column to order by.
 */
public final class StateCityCategoryDao_Impl implements StateCityCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sub> __insertionAdapterOfSub;

  private final EntityDeletionOrUpdateAdapter<Sub> __updateAdapterOfSub;

  public StateCityCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSub = new EntityInsertionAdapter<Sub>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, inserting a Sub whose id already exists fails with a constraint error
        // instead of overwriting the row.
        return "INSERT OR ABORT INTO `StateCityCategoryTable` (`id`,`_label`,`_value`,`_state_value`,`_state_id`,`_isSelected`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sub value) {
        bindSub(stmt, value);
      }
    };
    this.__updateAdapterOfSub = new EntityDeletionOrUpdateAdapter<Sub>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1–6 come from bindSub, and 7 is the WHERE id, bound to the same getId(). An
        // update therefore rewrites the row that already has this Sub's id and cannot change the
        // id; an id with no row updates nothing.
        return "UPDATE OR ABORT `StateCityCategoryTable` SET `id` = ?,`_label` = ?,`_value` = ?,`_state_value` = ?,`_state_id` = ?,`_isSelected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sub value) {
        bindSub(stmt, value);
        bindString(stmt, 7, value.getId());
      }
    };
  }

  private static void bindSub(SupportSQLiteStatement stmt, Sub value) {
    bindString(stmt, 1, value.getId());
    bindString(stmt, 2, value.getLabel());
    bindString(stmt, 3, value.getValue());
    bindString(stmt, 4, value.getStateValue());
    bindString(stmt, 5, value.getStateId());
    // The selection flag is stored as an integer, the form that the _isSelected =1 queries test.
    stmt.bindLong(6, value.getIsSelected());
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insertSingleSubStateCategory(final Sub movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of insertAndReturnId before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfSub.insertAndReturnId(movie);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAllSubStateCategory(final List<Sub> movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a single existing id aborts the batch
      // and none of the list is kept. On success, the returned row ids follow the list's order.
      long[] _result = __insertionAdapterOfSub.insertAndReturnIdsArray(movie);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Sub line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSub.handle(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sub> getAll() {
    return querySubs("SELECT * FROM StateCityCategoryTable");
  }

  @Override
  public List<Sub> getStateDataWithID(final String idParent) {
    // LIMIT 1 returns at most one row, so the list has zero or one element; getSingleCategory runs
    // the same match without the limit.
    return querySubs("SELECT * FROM StateCityCategoryTable WHERE id =? LIMIT 1", idParent);
  }

  @Override
  public List<Sub> getStateDataWithId(final String idParent) {
    return querySubs("SELECT * FROM StateCityCategoryTable WHERE id =? LIMIT 1", idParent);
  }

  @Override
  public List<Sub> getSingleCategory(final String idParent) {
    return querySubs("SELECT * FROM StateCityCategoryTable WHERE id =?", idParent);
  }

  @Override
  public List<Sub> getSelectedStatesSub() {
    return querySubs("SELECT * FROM StateCityCategoryTable WHERE _isSelected =1");
  }

  @Override
  public List<String> getSelectedValues() {
    // With LIMIT 1 and no ORDER BY, SQLite decides which row comes back when several are selected.
    return queryIds("SELECT id FROM StateCityCategoryTable WHERE _isSelected =1 LIMIT 1");
  }

  @Override
  public List<String> getSelectedStateValues() {
    return queryIds("SELECT id FROM StateCityCategoryTable WHERE _isSelected =1 LIMIT 1");
  }

  @Override
  public List<String> getSelectedStates() {
    // Every selected id, in no specified order.
    return queryIds("SELECT id FROM StateCityCategoryTable WHERE _isSelected =1");
  }

  @Override
  public void updateSingleCategory(final String idParent, final int name) {
    // The int is widened to Long because execute binds only Long and String, and an Integer would
    // fail its String cast. For example, updateSingleCategory("12", 1) binds 1, then "12".
    execute("UPDATE OR ABORT StateCityCategoryTable SET _isSelected=? WHERE id =?", (long) name, idParent);
  }

  @Override
  public int delete() {
    return execute("DELETE FROM StateCityCategoryTable");
  }

  @Override
  public int delete(final String id) {
    return execute("DELETE FROM StateCityCategoryTable WHERE id =?", id);
  }

  @Override
  public void resetSelected() {
    // Clears the flag on every row, leaving no selection until updateSingleCategory sets one
    // again.
    execute("UPDATE StateCityCategoryTable SET _isSelected=0");
  }

  @Override
  public void deleteDocs(final String id) {
    execute("DELETE FROM StateCityCategoryTable WHERE id =?", id);
  }

  private int execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on every call and closed in the finally, so nothing is reused
    // between calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    // Arguments bind to placeholders in order, with index i at position i + 1; a null argument
    // binds SQL NULL.
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof Long) {
        _stmt.bindLong(i + 1, (Long) args[i]);
      } else {
        _stmt.bindString(i + 1, (String) args[i]);
      }
    }
    __db.beginTransaction();
    try {
      // The count of rows changed or deleted, e.g. 5 for delete() on a five-row table; methods
      // declared void discard it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Errors from close are swallowed so they cannot replace the result or an exception already
      // leaving the try.
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  private RoomSQLiteQuery statement(String sql, String[] args) {
    __db.assertNotSuspendingTransaction();
    // acquire takes a query from Room's pool, sized for args.length bindings. The caller has to
    // release it, as querySubs and queryIds do in their finally blocks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    return _statement;
  }

  private List<String> queryIds(String sql) {
    final RoomSQLiteQuery _statement = statement(sql, new String[0]);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<Sub> querySubs(String sql, String... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so the column order of SELECT * does not matter, and a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "_label");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_state_value");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_state_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "_isSelected");
      final List<Sub> _result = new ArrayList<Sub>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sub _item = new Sub();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
        _item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
        _item.setStateValue(_cursor.isNull(_cursorIndexOfStateValue) ? null : _cursor.getString(_cursorIndexOfStateValue));
        _item.setStateId(_cursor.isNull(_cursorIndexOfStateId) ? null : _cursor.getString(_cursorIndexOfStateId));
        _item.setIsSelected(_cursor.getInt(_cursorIndexOfIsSelected));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every Sub field binds as text or as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
