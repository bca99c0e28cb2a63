package com.landevia.zalrira.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrira.android.model.ItemModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores saved news in table zalrira; deleteb holds "n", or "y" once marked for removal.
 */
public class DBAdapter {

	/**
	 * VARIABLE FOR SQLite Commands
	 * 
	 */
	public static final String _ID = "_id";
	public static final String TITLE = "title";
	public static final String IMG = "img";
	public static final String LINK = "link";
	public static final String DATE = "date";
	public static final String DELETE = "deleteb";
	public static final String SUMMARY = "summary";
	public static final String DATABASE_NAME = "JAGRANDB";
	public static final String DATABASE_TABLE = "zalrira";
	public static final int DATABASE_VERSION = 1;

	/**
	 * title is unique, so a second row with the same title is rejected.
	 */
	public static final String DATABASE_CREATE = "create table zalrira ("
			+ "_id integer primary key autoincrement,"
			+ "title text not null unique," + "img text," + "link text,"
			+ "date text not null," + "deleteb text not null," + "summary text not null);";

	private final Context context;

	private DatabaseHelper DBHelper;

	private SQLiteDatabase db;

	public DBAdapter(Context ctx) {
		context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Delete the table
	 */
	public void drop() {
		// The table stays gone on later opens, because onCreate runs only when the database file
		// is new.
		this.db.execSQL("DROP TABLE " + DATABASE_TABLE);
	}

	/**
	 * Open the DB for DB OPERATIONS
	 */
	public DBAdapter open() throws SQLException {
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
	 * Insert New Values in the DB
	 * 
	 * @return true if the row was inserted
	 */
	public boolean insertRow(String title, String date, String summary,
			String img, String link) {

		ContentValues initialValues = new ContentValues();
		initialValues.put(TITLE, title);
		initialValues.put(DATE, date);
		initialValues.put(SUMMARY, summary);
		initialValues.put(IMG, img);
		initialValues.put(LINK, link);
		initialValues.put(DELETE, "n");

		// A duplicate title makes insert fail and return -1, so this gives false.
		return db.insert(DATABASE_TABLE, null, initialValues) != -1;

	}

	/**
	 * Retrive all the news stored in the DB
	 */
	public List<ItemModel> retriveAll() {

		// Column indexes below follow this projection: 0 is _id, 1 title, 2 date, 3 summary, 4
		// img, 5 link. Reordering it shifts every getString.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID,
				TITLE, DATE, SUMMARY, IMG, LINK }, null, null,
				null, null, null, null);
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<>();
		for (int i = 0; i < cur.getCount(); i++) {
			ItemModel itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage(cur.getString(4));
			itemModel.setLink(cur.getString(5));
			itemModelList.add(itemModel);

			cur.moveToNext();

		}
		cur.close();
		return itemModelList;
	}

	/**
	 * Delete all the row which are markd deleted
	 * 
	 * @return the remaining news
	 */
	public List<ItemModel> deleteEntryWithCheckbox() {

		db.delete(DATABASE_TABLE, "deleteb='y'", null);
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID,
				TITLE, DATE, SUMMARY, IMG, LINK }, null, null,
				null, null, null, null);
		cur.moveToFirst();

		List<ItemModel> itemModelList = new ArrayList<>();
		for (int i = 0; i < cur.getCount(); i++) {
			ItemModel itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage(cur.getString(4));
			itemModel.setLink(cur.getString(5));
			itemModelList.add(itemModel);
			cur.moveToNext();

		}
		cur.close();

		return itemModelList;
	}

	/**
	 * Updating the Checkbox column
	 * 
	 * @param val
	 *            y or n
	 * @param data
	 *            title with col to be updated
	 */
	public void updateValue(String val, String data) {
		ContentValues args = new ContentValues();
		args.put(DELETE, val);
		db.update(DATABASE_TABLE, args, TITLE + "=?",
				new String[] { String.valueOf(data) });

	}

	/**
	 * Helper Method for getting Row Count
	 * 
	 * @return int row count
	 */
	public int getCount() {

		// Any failure, including a call before open(), reports 0.
		try {
			Cursor cur = db.query(true, DATABASE_TABLE, new String[] {
					_ID, TITLE, DATE, SUMMARY }, null, null,
					null, null, null, null);
			int count = cur.getCount();
			cur.close();
			return count;
		} catch (Exception Ne) {

		}
		return 0;
	}

	/**
	 * Helper Method for getting marked deleted row Count
	 * 
	 * @return int row count
	 */
	public int getCheckCount() {

		try {
			Cursor cur = db.query(true, DATABASE_TABLE, new String[] {
					_ID, TITLE, DATE, SUMMARY }, DELETE
					+ "='y'", null, null, null, null, null);
			int count = cur.getCount();
			cur.close();
			return count;
		} catch (Exception Ne) {

		}
		return 0;
	}

	/**
	 * @return number of rows with the given title
	 */
	public int isAvailable(String title) {
		String selectQuery = "select " + DATE + " from " + DATABASE_TABLE
				+ " where " + TITLE + " = ?";
		int number = 0;
		Cursor c = null;
		try {
			c = db.rawQuery(selectQuery, new String[] { title });
			if (c.getCount() != 0)
				number = c.getCount();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null)
				c.close();
		}
		return number;
	}

	/**
	 * Private Class for Implementing SQLiteOpenHelper Class. Used for
	 * Performing DB Operations
	 * 
	 * @TableName zalrira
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

	/**
	 * Delete all the entry
	 */
	public void removeAll() {
		// Reassigns db to a writable handle, which later calls on this adapter keep using.
		db = DBHelper.getWritableDatabase();
		db.delete(DATABASE_TABLE, null, null);

	}

}
