/*
 * Keeps a list of menu entries in a SQLite table named menu, in its own database file, through the
 * nested SQLiteOpenHelper. Call open() before any other method, because db stays null until then,
 * and call close() when done. insertRow writes rows stamped with the database's own clock,
 * retriveAll reads them back as ItemModelMenu objects, getCount and deleteRow count and clear
 * them, and checkFor24Hrs measures the age of a stored timestamp.
 */
package com.landevia.zalrira.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrira.android.model.ItemModelMenu;

import java.sql.SQLException;
import java.util.ArrayList;

public class DBAdapterMenu {

	/**
	 * VARIABLE FOR SQLite Commands
	 * 
	 */
	public static final String _ID = "_id";
	public static final String LABEL = "label";
	public static final String URL = "url";
	public static final String ICON_URL = "icon_url";
	public static final String DATE = "date";
	public static final String THEME = "theme";
	public static final String CONTAINER = "container";

	public static final String DATABASE_NAME = "MENU";
	public static final String DATABASE_TABLE = "menu";
	/**
	 * Raising this number makes onUpgrade drop the table and recreate it empty, so all stored rows
	 * are lost.
	 */
	public static final int DATABASE_VERSION = 2;

	/**
	 * Every column is NOT NULL; date holds SQLite datetime text in UTC and is set only inside
	 * insertRow.
	 */
	public static final String DATABASE_CREATE = "create table menu ("
			+ "_id integer primary key autoincrement,"
			+ "label text not null ," + "url text not null,"
			+ "icon_url text not null," + "date datetime not null,"
			+ "theme text not null," + "container text not null);";

	private final Context context;

	private DatabaseHelper DBHelper;

	private SQLiteDatabase db;

	public DBAdapterMenu(Context ctx) {
		context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Delete the table
	 */
	public void drop() {
		this.db.execSQL("DROP TABLE " + DATABASE_TABLE);
	}

	/**
	 * Open the DB for DB OPERATIONS
	 */
	public DBAdapterMenu open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		// This assignment replaces the one above, so db ends up as whatever getReadableDatabase
		// returns.
		this.db = this.DBHelper.getReadableDatabase();
		return this;
	}

	/**
	 * Close the DB
	 */
	public void close() {
		DBHelper.close();
	}

	/**
	 * Insert New Values in the table
	 */
	public void insertRow(String label, String url, String icon_url,
			String theme, String container) {
		String newEntry = "INSERT INTO " + DATABASE_TABLE + "(" + LABEL + ","
				+ URL + "," + ICON_URL + "," + THEME + "," + CONTAINER + ","
				+ DATE + ") " + "VALUES(?,?,?,?,?,datetime('now'))";
		// Values are bound as parameters; String.valueOf turns a null argument into the text
		// "null", so the NOT NULL columns never reject an insert.
		db.execSQL(newEntry, new Object[] { String.valueOf(label),
				String.valueOf(url), String.valueOf(icon_url),
				String.valueOf(theme), String.valueOf(container) });
	}

	/**
	 * Monitor the entry into the table and compare the date to current date if
	 * diffrence is at least 1 hour. Return true
	 */
	public boolean checkFor24Hrs() {
		// Takes the date from the first row the subquery yields, turns it and now into Unix
		// seconds, and integer-divides the gap by 3600 to get whole hours. Example: stored
		// 10:00:00 and now 11:59:59 gives 7199/3600 = 1, so true; at 10:59:59 it gives 0, so
		// false. With no rows the subquery and the whole expression are NULL.
		String newEntry = "SELECT ((strftime('%s','now') - strftime('%s',(select date from "
				+ DATABASE_TABLE + " where " + _ID + ">=1)))/3600)";

		Cursor cur = db.rawQuery(newEntry, null);
		try {
			cur.moveToFirst();
			return cur.getInt(0) >= 1;
		} finally {
			// The cursor is closed even if moveToFirst or getInt throws.
			cur.close();
		}

	}

	/**
	 * Retrive all the menu items stored in the DB
	 */
	public ArrayList<ItemModelMenu> retriveAll() {

		// The column order fixes the indexes read below: index 0 (_id) is unused, and index 4
		// (theme) is passed to settype.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, LABEL,
				URL, ICON_URL, THEME, CONTAINER }, null, null, null, null, null,
				null);
		cur.moveToFirst();
		ArrayList<ItemModelMenu> itemModelList = new ArrayList<>();
		// On an empty table getCount is 0, so the loop body never runs and an empty list is
		// returned.
		for (int i = 0; i < cur.getCount(); i++) {
			ItemModelMenu itemModel = new ItemModelMenu();
			itemModel.setlabel(cur.getString(1));
			itemModel.seturl(cur.getString(2));
			itemModel.setIcon_url(cur.getString(3));
			itemModel.settype(cur.getString(4));
			itemModel.setContainer(cur.getString(5));
			itemModel.setRef_flag(0);
			itemModelList.add(itemModel);
			cur.moveToNext();

		}
		cur.close();
		return itemModelList;
	}

	/**
	 * Helper Method for getting Row Count
	 * 
	 * @return int row count
	 */
	public int getCount() {

		try {
			// Any exception, including a null db before open(), is swallowed and reported as 0,
			// the same result as an empty table.
			Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID },
					null, null, null, null, null, null);
			int count = cur.getCount();
			cur.close();
			return count;
		} catch (Exception Ne) {

		}
		return 0;
	}

	/**
	 * Delete all the rows
	 */
	public void deleteRow() {
		try {
			// Deletes every row, because there is no where clause; any failure is silently
			// ignored.
			db.delete(DATABASE_TABLE, null, null);
		} catch (Exception E) {

		}
	}

	/**
	 * Private Class for Implementing SQLiteOpenHelper Class. Used for
	 * Performing DB Operations
	 * 
	 * @TableName Menu
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// An upgrade from any older version discards all rows before the table is rebuilt.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}

	}

}
