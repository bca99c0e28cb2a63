package com.landevia.zalrira.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrira.android.model.ItemModelWeb;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Caches web menu entries in database MENU_WEB; isapp is kept as text.
 */
public class DBAdapterMenu1 {

	/**
	 * VARIABLE FOR SQLite Commands
	 * 
	 */
	public static final String _ID = "_id";
	public static final String LABEL = "label";
	public static final String URL = "url";
	public static final String DATE = "date";
	public static final String ISAPP = "isapp";

	public static final String DATABASE_NAME = "MENU_WEB";
	public static final String DATABASE_TABLE = "menu_web";
	public static final int DATABASE_VERSION = 1;

	public static final String DATABASE_CREATE = "create table menu_web ("
			+ "_id integer primary key autoincrement,"
			+ "label text not null ," + "url text not null,"
			+ "isapp text not null," + "date datetime not null);";

	private final Context context;

	private DatabaseHelper DBHelper;

	private SQLiteDatabase db;

	public DBAdapterMenu1(Context ctx) {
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
	public DBAdapterMenu1 open() throws SQLException {
		db = DBHelper.getWritableDatabase();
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
	public void insertRow(String label, String url, String isapp) {
		// String.valueOf turns a null argument into the text "null"; date is set by SQLite in UTC.
		String newEntry = "INSERT INTO " + DATABASE_TABLE + "(" + LABEL + ","
				+ URL + "," + ISAPP + "," + DATE + ") "
				+ "VALUES(?,?,?,datetime('now'))";
		db.execSQL(newEntry, new Object[] { String.valueOf(label),
				String.valueOf(url), String.valueOf(isapp) });
	}

	/**
	 * Monitor the entry into the table and compare the date to current date if
	 * diffrence is at least 1 day. Return true
	 */
	public boolean checkFor24Hrs() {
		String newEntry = "SELECT ((strftime('%s','now') - strftime('%s',(select date from "
				+ DATABASE_TABLE + " where " + _ID + ">=1)))/86400)";

		Cursor cur = db.rawQuery(newEntry, null);
		try {
			cur.moveToFirst();
			return cur.getInt(0) >= 1;
		} finally {
			cur.close();
		}

	}

	/**
	 * Retrive all the web menu entries stored in the DB
	 */
	public ArrayList<ItemModelWeb> retriveAll() {

		// Indexes below follow this projection: 1 label, 2 url, 3 isapp.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, LABEL,
				URL, ISAPP }, null, null, null, null, null, null);
		cur.moveToFirst();
		ArrayList<ItemModelWeb> itemModelList = new ArrayList<>();
		for (int i = 0; i < cur.getCount(); i++) {
			ItemModelWeb itemModel = new ItemModelWeb();
			itemModel.setLabel(cur.getString(1));
			itemModel.setUrl(cur.getString(2));
			itemModel.setIsapp(cur.getString(3));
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

		// Any failure, including a call before open(), reports 0.
		try {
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
		// Errors are swallowed, so a failed delete is silent.
		try {
			db.delete(DATABASE_TABLE, null, null);
		} catch (Exception E) {

		}
	}

	/**
	 * Private Class for Implementing SQLiteOpenHelper Class. Used for
	 * Performing DB Operations
	 * 
	 * @TableName menu_web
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

			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}

	}

}
