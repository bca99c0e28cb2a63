/*
 * Caches a two-level category menu in the SQLite database ALL_CATEGORY. Rows in menu_header hold a
 * category and an expandable flag, and rows in menu hold entries linked by their parent text. A
 * caller constructs the object and calls open(), which sets the shared db field. It then inserts
 * rows, reads them back as ItemModelAllCategory lists, and uses the checkHours methods to test
 * whether the stored rows are an hour or more old. Both insert methods stamp each row with the
 * current time, and the age checks read that time; close() releases the helper's connection.
 */
package com.landevia.zalrira.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrira.android.model.ItemModelAllCategory;

import java.sql.SQLException;
import java.util.ArrayList;

public class DatabaseAllCategory {

	/**
	 * These column names appear in the create statements and in query projections, but the readers
	 * index cursor columns by their position in the projection, not by these names.
	 */
	public static final String _ID = "_id";
	public static final String LABEL = "label";
	public static final String URL = "url";
	public static final String ICON_URL = "icon_url";
	public static final String THEME = "theme";
	public static final String CONTAINER = "container";
	public static final String PARENT = "parent";
	public static final String CATEGORY = "category";
	public static final String EXPANDABLE = "expandable";
	public static final String DATE = "date";

	public static final String DATABASE_NAME = "ALL_CATEGORY";
	public static final String DATABASE_TABLE_MENU = "menu";
	public static final String DATABASE_TABLE_MENUHEADER = "menu_header";
	public static final int DATABASE_VERSION = 1;

	/**
	 * The date column is filled by SQLite datetime('now') as UTC text of the form YYYY-MM-DD
	 * HH:MM:SS, which strftime('%s') in the checkHours queries turns back into seconds.
	 */
	public static final String DATABASE_CREATE_MENU = "create table menu (_id integer primary key autoincrement,"
			+ "label text not null ,"
			+ "url text not null,icon_url text not null,"
			+ "date datetime not null,theme text not null,"
			+ "container text not null,parent text not null);";
	public static final String DATABASE_CREATE_MENUHEADER = "create table menu_header (_id integer primary key autoincrement,"
			+ "category text not null ,"
			+ "expandable text not null,"
			+ "date datetime not null);";

	private final Context context;

	/**
	 * db is null until open() runs, so every method here depends on open() first; the getCount and
	 * deleteTable methods swallow the resulting exception and give 0 or do nothing.
	 */
	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	/** Construcor of the class */
	public DatabaseAllCategory(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
	
	/* To delete tables from db*/
	public void drop(){
		// Removes the tables themselves, not just their rows; the helper recreates them only in
		// onCreate for a new database file or in onUpgrade on a version change, so other methods
		// find no tables until one of those runs.
		db.execSQL("DROP TABLE "+DATABASE_TABLE_MENU);
		db.execSQL("DROP TABLE "+DATABASE_TABLE_MENUHEADER);
	}

	/** Helper class */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			// A null cursor factory selects the default; changing DATABASE_VERSION makes the next
			// open run onUpgrade.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE_MENU);
			db.execSQL(DATABASE_CREATE_MENUHEADER);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version change discards every cached row rather than migrating it, then rebuilds
			// both tables empty.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_MENU);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_MENUHEADER);
			onCreate(db);
		}
	}

	/** Method to open and Create the connection for database */
	public DatabaseAllCategory open() throws SQLException {
		// The writable open runs first, so onCreate or onUpgrade happens here; the reference kept
		// in db comes from getReadableDatabase, which normally returns that same writable
		// connection.
		db = DBHelper.getWritableDatabase();
		db = DBHelper.getReadableDatabase();
		return this;
	}

	/** Close the DB connection */
	public void close() {
		DBHelper.close();
	}

	/**
	 * Values are bound as parameters and SQLite supplies the date, so the age checks measure from
	 * the moment of insertion.
	 */
	public void insertMenu(String label, String url, String icon_url,
			String theme, String container, String parent) {
		// null values are stored as the text "null"
		db.execSQL("INSERT INTO " + DATABASE_TABLE_MENU
				+ "(label,url,icon_url,theme,container,parent,date) "
				+ "VALUES(? , ? ,? , ?, ?, ?,datetime('now'))",
				new Object[] { String.valueOf(label), String.valueOf(url),
						String.valueOf(icon_url), String.valueOf(theme),
						String.valueOf(container), String.valueOf(parent) });
	}

	public void insertMenuHeader(String category, String expandable) {
		// The same null-to-"null" conversion as in insertMenu applies, so the NOT NULL columns
		// never reject a header row for a null argument.
		db.execSQL("INSERT INTO " + DATABASE_TABLE_MENUHEADER
				+ "(category,expandable,date) " + "VALUES(? , ? ,datetime('now'))",
				new Object[] { String.valueOf(category), String.valueOf(expandable) });
	}

	/**
	 * Returns true once at least one whole hour has passed since the date of a row whose _id is
	 * 1 or above. Integer division truncates, so 59 minutes gives 0 and false, and 125 minutes gives
	 * 2 and true. The subquery has no ORDER BY, so SQLite decides which matching row's date is
	 * used.
	 */
	public boolean checkHoursMenu() {
		boolean is_update = false;
		Cursor cur = db
				.rawQuery(
						"SELECT ((strftime('%s','now') - strftime('%s',(select date from "
								+ DATABASE_TABLE_MENU + " where _id>=1)))/3600)",
						null);
		cur.moveToFirst();
		int diffHours = cur.getInt(0);
		cur.close();
		if (diffHours >= 1) {
			is_update = true;
		} else {
			is_update = false;
		}
		return is_update;
	}

	/**
	 * Same whole-hour test as checkHoursMenu, applied to the dates in menu_header.
	 */
	public boolean checkHoursMenuHeader() {
		boolean is_update = false;
		Cursor cur = db
				.rawQuery(
						"SELECT ((strftime('%s','now') - strftime('%s',(select date from "
								+ DATABASE_TABLE_MENUHEADER
								+ " where _id>=1)))/3600)", null);
		cur.moveToFirst();
		int diffHours = cur.getInt(0);
		cur.close();
		if (diffHours >= 1) {
			is_update = true;
		} else {
			is_update = false;
		}
		return is_update;
	}

	public ArrayList<ItemModelAllCategory> retriveAllMenu(String parent) {
		ItemModelAllCategory itemModel;

		// DISTINCT merges nothing because the unique _id is in the projection; parent is matched
		// exactly, and String.valueOf turns a null argument into "null", the same text insertMenu
		// stored for a null parent.
		Cursor cur = db.query(true, DATABASE_TABLE_MENU, new String[] { _ID,
				LABEL, URL, ICON_URL, THEME, CONTAINER, PARENT }, PARENT
				+ " = ?", new String[] { String.valueOf(parent) }, null, null, null, null);
		cur.moveToFirst();
		ArrayList<ItemModelAllCategory> itemModelList = new ArrayList<ItemModelAllCategory>();
		// On an empty result getCount() is 0, so the loop body never runs and an empty list is
		// returned.
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModelAllCategory();
			itemModel.setlabel(cur.getString(1));
			itemModel.seturl(cur.getString(2));
			itemModel.setIcon_url(cur.getString(3));
			// The theme column, index 4 in this projection, is copied into settype.
			itemModel.settype(cur.getString(4));
			itemModel.setContainer(cur.getString(5));
			itemModel.setParent(cur.getString(6));
			itemModel.setRef_flag(0);
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		cur.close();
		return itemModelList;
	}

	public ArrayList<ItemModelAllCategory> retriveAllMenuHeader() {
		ItemModelAllCategory itemModel;

		Cursor cur = db.query(true, DATABASE_TABLE_MENUHEADER, new String[] {
				_ID, CATEGORY, EXPANDABLE }, null, null, null, null, null, null);
		cur.moveToFirst();
		ArrayList<ItemModelAllCategory> itemModelList = new ArrayList<ItemModelAllCategory>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModelAllCategory();
			itemModel.setCategory(cur.getString(1));
			itemModel.setExpandable(cur.getString(2));
			itemModel.setRef_flag(0);
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		cur.close();
		return itemModelList;
	}

	public int getCountMenu() {
		int count = 0;
		try {
			// Counts rows by fetching every _id; a null db or a missing table throws, the
			// exception is swallowed, and 0 is returned.
			Cursor cur = db.query(true, DATABASE_TABLE_MENU, new String[] { _ID },
					null, null, null, null, null, null);
			count = cur.getCount();
			cur.close();
		} catch (Exception e) {
		}

		return count;
	}

	public int getCountMenuHeader() {
		int count = 0;
		try {
			Cursor cur = db.query(true, DATABASE_TABLE_MENUHEADER,
					new String[] { _ID }, null, null, null, null, null, null);
			count = cur.getCount();
			cur.close();
		} catch (Exception e) {
		}

		return count;
	}

	public void deleteTableMenu() {
		try {
			// Empties the table but keeps it; with AUTOINCREMENT, new rows get _id values above
			// the deleted ones, so the _id>=1 filter in the age checks still matches them.
			db.delete(DATABASE_TABLE_MENU, null, null);
		} catch (Exception e) {
		}
	}

	public void deleteTableMenuHeader() {
		try {
			db.delete(DATABASE_TABLE_MENUHEADER, null, null);
		} catch (Exception e) {
		}
	}
}
