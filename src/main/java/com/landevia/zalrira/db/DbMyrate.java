/*
 * Keeps a single-table SQLite log of labels, each stamped with the database's current time, and
 * checks whether 15 days have passed since a stored date. As with the gallery store, open() must
 * run first, since every query uses the db field it sets. The nested helper builds the table on
 * first creation and rebuilds it, losing rows, on a version change.
 */
package com.landevia.zalrira.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;

public class DbMyrate {

	public static final String LABEL = "label";
	public static final String DATE = "date";
	public static final String _ID = "_id";

	public static final String DATABASE_NAME = "MyRate";
	public static final String DATABASE_TABLE = "my_rate";
	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_CREATE = "create table "
			+ DATABASE_TABLE + " (" + _ID + " integer primary key autoincrement,"
			+ LABEL
			+ " text not null ," + DATE + " datetime not null);";

	// ---the Context object---
	private final Context context;
	private SQLiteDatabase db;
	private DatabaseHelper DBHelper;

	public DbMyrate(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	public void drop() {
		db.execSQL("DROP TABLE " + DATABASE_TABLE);
	}

	// ---opens the database---
	public DbMyrate open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		db = DBHelper.getReadableDatabase();
		return this;
	}

	// ---closes the database---
	public void close() {
		DBHelper.close();
	}

	// ---insert a label with the current time into the database---
	public void insertRow(String label) {
		// The label is bound as a parameter; String.valueOf turns null into the text "null", so
		// the not null rule still holds.
		db.execSQL("INSERT INTO " + DATABASE_TABLE + "(" + LABEL + "," + DATE + ") VALUES(?,datetime('now'))",
				new Object[] { String.valueOf(label) });
	}
	
	// 1296000 seconds = 15 days
	public boolean checkFor15Days() {
		// The subquery yields the date of the first row it returns; seconds since then are
		// integer-divided by 1296000, so 20 days (1728000 s) gives 1 and 10 days gives 0. With no
		// rows the subquery is NULL and so is the whole result.
		Cursor cur = db.rawQuery("SELECT ((strftime('%s','now') - strftime('%s',(select " + DATE + " from " + DATABASE_TABLE + ")))/1296000)", null);
		cur.moveToFirst();
		boolean result = cur.getInt(0) >= 1;
		cur.close();
		return result;
	}
	
	public int getCount() {
		int i = 0;
		try {
			// Counts rows by fetching their ids; any failure leaves i at 0.
			Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID}, null, null, null, null, null, null);
			 i = cur.getCount();
			 cur.close();
		} catch (Exception e) {
		}
		return i;
	}
	
	public void deleteRow() {
		try {
			// Clears every row but keeps the table; errors are ignored.
			db.delete(DATABASE_TABLE, null, null);
		} catch (Exception e) {
		}
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
}
