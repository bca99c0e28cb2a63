/*
 * Stores cached articles, related items and job listings as rows of a single table in the
 * ZALRIRA_OFFLINE database, told apart by the cat, type and articleid columns. Rows go in through
 * insertRow or insertRowBari. They come out either as one summary string or as ItemModel or
 * JobModel lists, built by reading cursor columns by their position in each projection. The count
 * methods report how many rows match a category or an article. The delete methods clear all rows
 * or those of one category.
 */
package com.landevia.zalrira.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.JobModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the ZALRIRA_OFFLINE database, a single table holding cached articles, related items and job
 * rows. db stays null until open() is called, so every query method requires open() first.
 */
public class DatabaseOffline {

	public static final String _ID = "_id";
	public static final String TITLE = "title";
	public static final String DATE = "date";
	public static final String SUMMARY = "summary";
	public static final String IMG = "img";
	public static final String THUMB = "thumbimg";
	public static final String CATEGORY = "cat";
	public static final String LINK = "link";
	public static final String TYPE = "type";
	/**
	 * articleid is not unique in the schema, so several rows can share one, and the single-string
	 * readers walk through all of the matches.
	 */
	public static final String ARTICLE_ID = "articleid";
	/**
	 * RELATED holds the text "related"; retriveWithRelatedId uses it as the type value to match
	 * rather than as a column name.
	 */
	public static final String RELATED = "related";
	public static final String DATETIME = "date_time";
	public static final String SHORT_DESC = "shortdesc";

	public static final String DATABASE_NAME = "ZALRIRA_OFFLINE";
	public static final String DATABASE_TABLE = "jagranoffline";
	/**
	 * Raising this value makes onUpgrade drop the table, losing every cached row.
	 */
	public static final int DATABASE_VERSION = 4;

	/**
	 * title, cat, date, summary, type and articleid are NOT NULL, so inserting null in any of them
	 * is rejected; img, thumbimg, link and shortdesc may be null.
	 */
	public static final String DATABASE_CREATE = "create table jagranoffline (_id integer primary key autoincrement,"
			+ "title text not null ,"
			+ "cat text not null ,"
			+ "img text,"
			+ "thumbimg text,"
			+ "link text,"
			+ "date text not null,summary text not null,type text not null,articleid text not null,shortdesc text);";

	private final Context context;

	private DatabaseHelper1 DBHelper;
	private SQLiteDatabase db;

	/** Construcor of the class */
	public DatabaseOffline(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper1(context);
	}

	/* To delete tables from db */
	public void drop() {
		// Drops the table itself; it returns only through onCreate for a new database file or
		// onUpgrade on a version change.
		db.execSQL("DROP TABLE " + DATABASE_TABLE);
	}

	/** Helper class */
	private static class DatabaseHelper1 extends SQLiteOpenHelper {

		public DatabaseHelper1(Context context) {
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

	/** Method to open and Create the connection for database */
	public DatabaseOffline open() throws SQLException {
		// The writable open triggers any onCreate or onUpgrade; db keeps the reference from
		// getReadableDatabase, normally the same connection.
		db = DBHelper.getWritableDatabase();
		db = DBHelper.getReadableDatabase();
		return this;
	}

	/** Close the DB connection */
	public void close() {
		DBHelper.close();
	}

	public boolean insertRow(String cat, String title, String date,
			String summery, String imgPath, String thumbPath, String link,
			String articleId) {

		ContentValues cv = new ContentValues();
		cv.put(TITLE, title);
		cv.put(DATE, date);
		cv.put(SUMMARY, summery);
		cv.put(IMG, imgPath);
		cv.put(THUMB, thumbPath);
		cv.put(CATEGORY, cat);
		cv.put(LINK, link);
		// type and shortdesc get empty strings because type must be non-null; an empty type also
		// means retriveOtherBari's type != ? filter includes these rows for any non-empty
		// argument.
		cv.put(TYPE, "");
		cv.put(ARTICLE_ID, articleId);
		cv.put(SHORT_DESC, "");
		// SQLiteDatabase.insert returns -1 when the row is rejected, for example by a NOT NULL
		// column, so false means nothing was stored.
		return db.insert(DATABASE_TABLE, null, cv) != -1;

	}

	/**
	 * Unlike insertRow, the caller supplies type and shortdesc here; a null type makes the insert
	 * fail and return false.
	 */
	public boolean insertRowBari(String type, String cat, String title,
			String date, String summery, String imgPath, String thumbPath,
			String link, String articleId,String shortdesc) {

			
		ContentValues cv = new ContentValues();
		cv.put(TITLE, title);
		cv.put(DATE, date);
		cv.put(SUMMARY, summery);
		cv.put(IMG, imgPath);
		cv.put(THUMB, thumbPath);
		cv.put(CATEGORY, cat);
		cv.put(LINK, link);
		cv.put(TYPE, type);
		cv.put(ARTICLE_ID, articleId);
		cv.put(SHORT_DESC, shortdesc);
		return db.insert(DATABASE_TABLE, null, cv) != -1;

	}

	public String retriveDetail(String articleId,String title) {
		Cursor cur = null;
		String des = "";
		// Any failure, including db being null before open(), is swallowed and the empty string is
		// returned.
		try {
			// Matches articleid and title exactly; String.valueOf turns a null argument into the
			// text "null", which matches only rows stored with that text.
			cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
					DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, TYPE, ARTICLE_ID },
					ARTICLE_ID + " = ? and "+TITLE+" = ?",
					new String[] { String.valueOf(articleId), String.valueOf(title) }, null,
					null, null, null);
			if (cur != null) {
				cur.moveToFirst();
				// Each matching row overwrites des, so with several matches the summary of the
				// last row in cursor order is returned; with no match the empty string stays.
				for (int i = 0; i < cur.getCount(); i++) {
					des = cur.getString(3);
					cur.moveToNext();
				}
				cur.close();
			}
		} catch (Exception e) {
		}
		return des;

	}

	public String getDetail(String articleId, String title) {
		Cursor cur = null;
		String des = "";
		try {
			// Matches on title alone, so rows sharing a title under different article ids all
			// qualify, and the last row's summary wins as in retriveDetail.
			cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
					DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, TYPE, ARTICLE_ID },
					TITLE + " = ?", new String[] { String.valueOf(title) }, null,
					null, null, null);
			if (cur != null) {
				cur.moveToFirst();
				for (int i = 0; i < cur.getCount(); i++) {
					des = cur.getString(3);
					cur.moveToNext();
				}
				cur.close();
			}
		} catch (Exception e) {
		}
		return des;

	}

	public String getDetailOnId(String articleId) {
		Cursor cur = null;
		String des = "";
		try {
			// Same last-match summary rule, keyed on articleid alone.
			cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
					DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, TYPE, ARTICLE_ID },
					ARTICLE_ID + " = ?", new String[] { String.valueOf(articleId) }, null,
					null, null, null);
			if (cur != null) {
				cur.moveToFirst();
				for (int i = 0; i < cur.getCount(); i++) {
					des = cur.getString(3);
					cur.moveToNext();
				}
				cur.close();
			}
		} catch (Exception e) {
		}
		return des;

	}

	public void updateDetail(String articleId,String summary) {
		try{
			String strFilter = "articleid=?";
			ContentValues args = new ContentValues();
			args.put(SUMMARY, summary);
			// Rewrites the summary of every row with this articleid, whatever its type; failures
			// are swallowed, so the caller gets no signal if nothing changed.
			db.update(DATABASE_TABLE, args, strFilter, new String[] { String.valueOf(articleId) });
		}catch(Exception e){
			
		}
	}
	
	public List<ItemModel> retriveAllWithLimitBari(String category) {
		ItemModel itemModel;
		// Cursor indexes follow this projection: 3 is summary, 8 is type and 9 is articleid;
		// category at 7 is selected but not copied into the model.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, TYPE, ARTICLE_ID},
				CATEGORY + " = ?", new String[] { String.valueOf(category) }, null,
				null, null, null);
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModel.setType((cur.getString(8)));
			itemModel.setArticle_id((cur.getString(9)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}

	public List<ItemModel> retriveTop(String type) {
		ItemModel itemModel;
		// Rows are chosen by type alone across all categories; shortdesc, at index 10, becomes the
		// model's description.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, TYPE, ARTICLE_ID,SHORT_DESC},
				TYPE + " = ?", new String[] { String.valueOf(type) }, null,
				null, null, null);
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModel.setType((cur.getString(8)));
			itemModel.setArticle_id((cur.getString(9)));
			itemModel.setDesc((cur.getString(10)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}

	public List<ItemModel> retriveOtherBari(String type, String category) {
		ItemModel itemModel;
		// Selects rows of the category whose type differs from the argument; for an argument such
		// as "x", rows stored by insertRow with an empty type are included.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, TYPE, ARTICLE_ID,SHORT_DESC},
				TYPE + " != ? and "+CATEGORY+" = ?",
				new String[] { String.valueOf(type), String.valueOf(category) }, null, null, null, null);
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModel.setType((cur.getString(8)));
			itemModel.setArticle_id((cur.getString(9)));
			itemModel.setDesc((cur.getString(10)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}
	public List<ItemModel> retriveAllWithLimit(String category) {
		ItemModel itemModel;
		// This projection has no type column, so articleid sits at index 8 rather than 9 as in
		// retriveAllWithLimitBari; changing the projection means renumbering the getString calls.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, ARTICLE_ID},
				CATEGORY + " = ?", new String[] { String.valueOf(category) }, null, null, null,
				null);
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModel.setArticle_id((cur.getString(8)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}

	public List<ItemModel> retriveAllWithId(String id) {
		ItemModel itemModel;
		// Same projection and mapping as retriveAllWithLimit, filtered by articleid, so several
		// rows of any type may come back.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, ARTICLE_ID}, ARTICLE_ID
				+ " = ?", new String[] { String.valueOf(id) }, null, null,
				null, null);
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModel.setArticle_id((cur.getString(8)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}

	public List<ItemModel> retriveWithLimit(String category) {
		ItemModel itemModel;
		// The limit "10" caps the list at ten rows, and with no ORDER BY SQLite picks which ten;
		// articleid is not selected, so the models carry no article id.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY,}, CATEGORY
				+ " = ?", new String[] { String.valueOf(category) }, null, null, null, "10");
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}

	public int checkCategoryData(String category) {
		Cursor c = null;
		int number = 0;
		try {
			String topnews = "topnews";
			// For the single category written here as Unicode escapes, only rows whose type is
			// topnews are counted; for every other category, all of its rows are counted.
			if (category.equalsIgnoreCase("\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902")) {
				c = db.rawQuery(
								"select * from "+DATABASE_TABLE+" where "+TYPE+" = ? and  "+CATEGORY+" = ?",
								new String[] { topnews, category });
			
			} else {
				c = db.rawQuery(
						"select * from "+DATABASE_TABLE+" where "+CATEGORY+" = ?",
						new String[] { category });
			}
			// The result is the cursor's row count; the finally block closes the cursor on both
			// the normal return and the exception path, where 0 is returned.
			if (c.getCount() != 0){
				number = c.getCount();
			}

			return number;
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return number;
	}
	public List<JobModel> retriveAllJob(String category) {
		JobModel itemModel;
		// Article columns are reused by position: date fills organization, summary fills
		// qualification, img fills publish date, thumbimg fills submission date, link fills
		// location and articleid fills summary.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY, ARTICLE_ID},
				CATEGORY + " = ?", new String[] { String.valueOf(category) }, null,
				null, null, null);
		cur.moveToFirst();
		List<JobModel> itemModelList = new ArrayList<JobModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new JobModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setOrgnization(cur.getString(2));
			itemModel.setQualification(cur.getString(3));
			itemModel.setPublishDate((cur.getString(4)));
			itemModel.setSubmittionDate((cur.getString(5)));
			itemModel.setLocation((cur.getString(6)));
			itemModel.setSummary((cur.getString(8)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}
	public int checkArticleData(String article) {
		Cursor c = null;
		int number = 0;
		try {
			String type = "related";
			// The type value is written into the SQL as the literal 'related' while articleid is
			// bound, so this counts one article's related rows.
			c = db
					.rawQuery(
							"select * from "+DATABASE_TABLE+" where "+TYPE+" = '" + type + "' and "+ARTICLE_ID+" = ?",
							new String[] { String.valueOf(article) });
			if (c.getCount() != 0)
				number = c.getCount();

			return number;
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return number;
	}
	public int checkArticleDetail(String article) {
		Cursor c = null;
		int number = 0;
		try {
			// Counts every row with this articleid regardless of type, so an article's own row and
			// its related rows are counted together.
			c = db
					.rawQuery(
							"select * from "+DATABASE_TABLE+" where "+ARTICLE_ID+" = ?",
							new String[] { String.valueOf(article) });
			if (c.getCount() != 0)
				number = c.getCount();

			return number;
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return number;
	}
	
	public List<ItemModel> retriveWithRelatedId(String id) {
		ItemModel itemModel;
		// Binds RELATED, the text "related", as the type value, the same rows checkArticleData
		// counts, and caps the result at ten.
		Cursor cur = db.query(true, DATABASE_TABLE, new String[] { _ID, TITLE,
				DATE, SUMMARY, IMG, THUMB, LINK, CATEGORY,}, ARTICLE_ID
				+ " = ? and "+ TYPE+" = ?", new String[] { String.valueOf(id), RELATED }, null, null, null, "10");
		cur.moveToFirst();
		List<ItemModel> itemModelList = new ArrayList<ItemModel>();
		for (int i = 0; i < cur.getCount(); i++) {
			itemModel = new ItemModel();
			itemModel.setTitle(cur.getString(1));
			itemModel.setPublishDate(cur.getString(2));
			itemModel.setBody(cur.getString(3));
			itemModel.setBodyImage((cur.getString(4)));
			itemModel.setThumbNailPath((cur.getString(5)));
			itemModel.setLink((cur.getString(6)));
			itemModelList.add(itemModel);
			cur.moveToNext();
		}
		if (cur != null) {
			cur.close();
		}
		return itemModelList;

	}

	public void deleteData() {
		try {
			// Removes every row but keeps the table, unlike drop(); errors are printed and
			// swallowed.
			db.execSQL("delete from "+ DATABASE_TABLE);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	public void deleteAllWithCategory(String category) {
		try {
			// Removes only the rows of one category; a null argument becomes the text "null" and
			// matches only rows stored with that text.
			db.delete(DATABASE_TABLE, CATEGORY + " = ?", new String[] { String.valueOf(category) });
		} catch (Exception e) {

			e.printStackTrace();
		}
	}


}
