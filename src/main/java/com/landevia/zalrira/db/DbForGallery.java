/*
 * Wraps one SQLite table of gallery rows (title, description, image, thumbnail) behind an object
 * that callers construct, then open() before any query or write, since every data method goes
 * through the db field that only open() sets. The nested helper creates the table the first time
 * the database file is made, and drops and recreates it on a version change. Reads turn each
 * cursor row into an ItemModel by column position.
 */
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

public class DbForGallery {
	public static final String TITLE = "title";
	public static final String DESC = "desc";
	public static final String IMG = "img";
	public static final String THUMB = "thumb";
	public static final String _ID = "_id";

	public static final String DATABASE_NAME = "HERBS";
	public static final String DATABASE_TABLE = "herbsgal";
	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_CREATE = "create table "
			+ DATABASE_TABLE + " (" + _ID
			+ " integer primary key autoincrement," + TITLE
			+ " text not null," + IMG + " text," + THUMB
			+ " text," + DESC + " text not null);";

	// ---the Context object---
	private final Context context;
	/**
	 * Stays null until open() runs, so calling any data method first throws a
	 * NullPointerException.
	 */
	private SQLiteDatabase db;
	private DatabaseHelperHerbs DBHelper;

	public DbForGallery(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelperHerbs(context);
	}

	/**
	 * Removes the table itself, not just its rows; the helper recreates it only in onCreate or
	 * onUpgrade.
	 */
	public void drop() {
		db.execSQL("DROP TABLE " + DATABASE_TABLE);
	}

	// ---opens the database---
	public DbForGallery open() throws SQLException {
		// The writable call is what makes the helper run onCreate or onUpgrade when needed; the
		// readable handle then becomes the one stored in db.
		db = DBHelper.getWritableDatabase();
		db = DBHelper.getReadableDatabase();
		return this;
	}

	// ---closes the database---
	public void close() {
		DBHelper.close();
	}

	// ---insert a row into the database---
	public boolean insertRow(String title, String desc, String img, String thumb) {
		// insert returns the new row id or -1 on failure, so the result is false when, for
		// example, a null title or desc breaks a not null column.
		ContentValues cv = new ContentValues();
		cv.put(TITLE, title);
		cv.put(DESC, desc);
		cv.put(IMG, img);
		cv.put(THUMB, thumb);
		// Inserting Row
		return ((db.insert(DATABASE_TABLE, null, cv)) != -1);
	}

	// ---retrieves all the rows---
	public List<ItemModel> retriveAll() {
		// The result holds distinct rows with columns in this order, so indexes 1 to 4 below mean
		// title, desc, img and thumb.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DESC, IMG, THUMB }, null, null, null, null, null, null);
		// On an empty table moveToFirst finds no row and getCount() is 0, so the loop never reads
		// and an empty list comes back.
		cur.moveToFirst();

		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			ItemModel itemModel = new ItemModel();
			// The positions map as written: desc becomes the publish date, img the body and thumb
			// the body image.
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage(cur.getString(4));
			itemModelList.add(itemModel);

			cur.moveToNext();
		}
		cur.close();

		return itemModelList;
	}
	
	public int getCount() {
		int i = 0;
		try {
			// Any failure, such as a dropped table, is swallowed and leaves i at 0.
			Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE, DESC }, null, null, null, null, null, null);
			 i = cur.getCount();
			 cur.close();
		} catch (Exception e) {
		}
		return i;
	}
	
	public int getCountTitle(String tit) {
		int count;
		try {
			// Quotes are doubled so a title like it's becomes 'it''s' in the clause; a null tit
			// throws here and is reported as 0.
			Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE, DESC }, TITLE + " = '" + tit.replace("'", "''") + "'", null, null, null, null, null);
			count = cur.getCount();
			cur.close();
		} catch (Exception e) {
			count = 0;
			e.printStackTrace();
		}
		return count;
	}

	public List<ItemModel> retriveAllWithTitle(String tit) {
		// Same escaping as getCountTitle, but a null tit throws to the caller, and here index 2 is
		// desc and index 3 is img.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DESC, IMG }, TITLE + " = '" + tit.replace("'", "''") + "'", null, null, null, null, null);
		
		cur.moveToFirst();

		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			ItemModel itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setDesc(cur.getString(2));
			itemModel.setBodyImage(cur.getString(3));
			itemModelList.add(itemModel);

			cur.moveToNext();
		}
		cur.close();

		return itemModelList;
	}
	
	public boolean isOpen() {
		return db.isOpen();
	}
	
	public void deleteRow() {
		try {
			// A null where clause deletes every row but keeps the table; errors are ignored.
			db.delete(DATABASE_TABLE, null, null);
		} catch (Exception e) {
		}
	}

	private static class DatabaseHelperHerbs extends SQLiteOpenHelper {
		public DatabaseHelperHerbs(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Upgrading discards every stored row before the table is rebuilt.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
}
