/*
 * Stores, reads, updates and deletes Docs rows in the SQLite table NewsListingTable through Room.
 * The constructor builds five statement helpers on one shared RoomDatabase. The first is an
 * insert-or-replace adapter. Two more delete or rewrite a whole row by `_id`. The last two are
 * reusable statements: one rewrites thirteen columns of one row, and one deletes every row with a
 * given sub_key. Each write method runs inside its own transaction, which commits only if
 * setTransactionSuccessful is reached. Each read binds its argument, copies every column onto a
 * new Docs by column name, then closes the cursor and releases the pooled query.
 */
package com.branorex.zalrira.android.activity.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branorex.zalrira.android.activity.data.model.Docs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DocsDao. One instance keeps its helpers for as long as it lives, so each helper's
 * compiled statement is reused across calls instead of being built again for every call.
 */
public final class DocsDao_Impl implements DocsDao {
  /**
   * Database that every statement and transaction here runs against. The begin, success and end
   * calls in each method all go through this object, so they join any transaction the caller
   * already has open on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 30 Docs fields in column order for INSERT OR REPLACE. Both insertSingleDoc and
   * insertAllDoc use it.
   */
  private final EntityInsertionAdapter<Docs> __insertionAdapterOfDocs;

  /**
   * Binds only mID, so a deletion matches rows by `_id` alone and ignores every other field of the
   * passed Docs.
   */
  private final EntityDeletionOrUpdateAdapter<Docs> __deletionAdapterOfDocs;

  /**
   * Binds the 30 column values and then mID a second time for the WHERE clause, 31 arguments in
   * all. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Docs> __updateAdapterOfDocs;

  /**
   * Reusable statement behind updateSingleDoc. Each acquire must be paired with a release so that
   * the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSingleDoc;

  /**
   * Reusable statement behind deleteDocs. It removes every row whose sub_key matches the bound
   * key.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocs;

  /**
   * Only builds the helpers, and no SQL runs here. Each helper compiles the SQL from its
   * createQuery when the statement is first acquired.
   */
  public DocsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: bind fills a statement from one Docs, and createQuery supplies the SQL.
    // For a batch, the adapter reuses one compiled statement and rebinds it for each Docs.
    this.__insertionAdapterOfDocs = new EntityInsertionAdapter<Docs>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Docs value) {
        // Each nullable string field follows one pattern: bindNull when the field is null,
        // otherwise bindString, so a null field is stored as SQL NULL. The index is the field's
        // 1-based position in the createQuery column list. For example, 1 is Modified_DateTime
        // taken from mModifiedDate, and 2 is `_id` taken from mID.
        if (value.mModifiedDate == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mModifiedDate);
        }
        if (value.mID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mID);
        }
        if (value.mWebTitle_F_Url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mWebTitle_F_Url);
        }
        if (value.mWebcategory_f_url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mWebcategory_f_url);
        }
        if (value.mWebsubcategory_f_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mWebsubcategory_f_url);
        }
        if (value.mImgThumb1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mImgThumb1);
        }
        if (value.mHeadline == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mHeadline);
        }
        if (value.mEnglishHeadline == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mEnglishHeadline);
        }
        if (value.mEnglishImagePath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mEnglishImagePath);
        }
        if (value.mEnglishModifiedDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mEnglishModifiedDate);
        }
        if (value.mEnglishBodyHeadline == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mEnglishBodyHeadline);
        }
        if (value.mEnglishBody == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mEnglishBody);
        }
        // Here field and column names differ. web_category_ci is written to englishWebCategoryCi,
        // and web_subcategory_ci to englishSubWebCategoryCi, so a search by field name alone
        // misses these two columns.
        if (value.web_category_ci == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.web_category_ci);
        }
        if (value.web_subcategory_ci == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.web_subcategory_ci);
        }
        if (value.body == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.body);
        }
        if (value.mSummary == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.mSummary);
        }
        if (value.mPosition == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mPosition);
        }
        if (value.mVideoCode == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.mVideoCode);
        }
        if (value.state_f_url == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.state_f_url);
        }
        if (value.city_f_url == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.city_f_url);
        }
        if (value.share_url == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.share_url);
        }
        if (value.imgThumb2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.imgThumb2);
        }
        if (value.type == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.type);
        }
        if (value.imgname1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.imgname1);
        }
        if (value.trendingtopic == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.trendingtopic);
        }
        // isBookmark is stored as an integer: true binds 1 and false binds 0. The readers turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.isBookmark ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.mUiType == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.mUiType);
        }
        if (value.sub_key == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.sub_key);
        }
        // creArticle has no null branch and is bound directly as a long. The readers fetch it back
        // with getInt.
        stmt.bindLong(29, value.creArticle);
        if (value.category == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.category);
        }
      }

      @Override
      protected String createQuery() {
        // The 30 column names and 30 placeholders must stay in the same order as the bind indexes
        // above. Adding a column means adding a name, a placeholder and a bind at the next index.
        // OR REPLACE means that if the new row breaks a uniqueness constraint, the clashing row is
        // deleted and the new one written. Re-inserting a Docs that clashes therefore overwrites
        // every column, isBookmark included.
        return "INSERT OR REPLACE INTO `NewsListingTable` (`Modified_DateTime`,`_id`,`WebTitle_url`,`Webcategory_f_url`,`Websubcategory_f_url`,`imgThumb1`,`headline`,`englishHeadline`,`englishImagePath`,`englishModifiedDate`,`englishBodyHeadline`,`englishBody`,`englishWebCategoryCi`,`englishSubWebCategoryCi`,`body`,`mSummary`,`mPosition`,`mVideoCode`,`state_f_url`,`city_f_url`,`share_url`,`imgThumb2`,`type`,`imgname1`,`trendingtopic`,`isBookmark`,`mUiType`,`sub_key`,`creArticle`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion adapter on the same database. handleMultiple runs its DELETE once for each passed
    // Docs.
    this.__deletionAdapterOfDocs = new EntityDeletionOrUpdateAdapter<Docs>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Docs value) {
        // A null mID binds NULL. Since `_id` = NULL is never true in SQL, such a Docs deletes
        // nothing.
        if (value.mID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mID);
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `NewsListingTable` WHERE `_id` = ?";
      }
    };
    // Update adapter on the same database. handle runs its UPDATE once for the given Docs.
    this.__updateAdapterOfDocs = new EntityDeletionOrUpdateAdapter<Docs>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Docs value) {
        // Makes the same 30 bindings as the insertion adapter, in the order of the SET list in
        // createQuery below.
        if (value.mModifiedDate == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mModifiedDate);
        }
        if (value.mID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mID);
        }
        if (value.mWebTitle_F_Url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mWebTitle_F_Url);
        }
        if (value.mWebcategory_f_url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mWebcategory_f_url);
        }
        if (value.mWebsubcategory_f_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mWebsubcategory_f_url);
        }
        if (value.mImgThumb1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mImgThumb1);
        }
        if (value.mHeadline == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mHeadline);
        }
        if (value.mEnglishHeadline == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mEnglishHeadline);
        }
        if (value.mEnglishImagePath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mEnglishImagePath);
        }
        if (value.mEnglishModifiedDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mEnglishModifiedDate);
        }
        if (value.mEnglishBodyHeadline == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mEnglishBodyHeadline);
        }
        if (value.mEnglishBody == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mEnglishBody);
        }
        if (value.web_category_ci == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.web_category_ci);
        }
        if (value.web_subcategory_ci == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.web_subcategory_ci);
        }
        if (value.body == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.body);
        }
        if (value.mSummary == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.mSummary);
        }
        if (value.mPosition == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mPosition);
        }
        if (value.mVideoCode == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.mVideoCode);
        }
        if (value.state_f_url == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.state_f_url);
        }
        if (value.city_f_url == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.city_f_url);
        }
        if (value.share_url == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.share_url);
        }
        if (value.imgThumb2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.imgThumb2);
        }
        if (value.type == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.type);
        }
        if (value.imgname1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.imgname1);
        }
        if (value.trendingtopic == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.trendingtopic);
        }
        final int _tmp;
        _tmp = value.isBookmark ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.mUiType == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.mUiType);
        }
        if (value.sub_key == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.sub_key);
        }
        stmt.bindLong(29, value.creArticle);
        if (value.category == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.category);
        }
        // Index 31 is the WHERE argument. mID is bound here as well as at index 2, so the row is
        // found by the Docs' own id and `_id` is set to that same value. Example: a Docs with mID
        // "a1" runs SET …, `_id` = 'a1', … WHERE `_id` = 'a1'. With a null mID no row matches and
        // nothing changes.
        if (value.mID == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.mID);
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation throws and undoes this statement's changes. The
        // exception then skips setTransactionSuccessful in update, so the whole transaction is
        // rolled back.
        return "UPDATE OR ABORT `NewsListingTable` SET `Modified_DateTime` = ?,`_id` = ?,`WebTitle_url` = ?,`Webcategory_f_url` = ?,`Websubcategory_f_url` = ?,`imgThumb1` = ?,`headline` = ?,`englishHeadline` = ?,`englishImagePath` = ?,`englishModifiedDate` = ?,`englishBodyHeadline` = ?,`englishBody` = ?,`englishWebCategoryCi` = ?,`englishSubWebCategoryCi` = ?,`body` = ?,`mSummary` = ?,`mPosition` = ?,`mVideoCode` = ?,`state_f_url` = ?,`city_f_url` = ?,`share_url` = ?,`imgThumb2` = ?,`type` = ?,`imgname1` = ?,`trendingtopic` = ?,`isBookmark` = ?,`mUiType` = ?,`sub_key` = ?,`creArticle` = ?,`category` = ? WHERE `_id` = ?";
      }
    };
    // Its SQL lists columns in a different order from the entity adapters, so its bind indexes do
    // not line up with theirs.
    this.__preparedStmtOfUpdateSingleDoc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only these 13 columns change. headline, imgThumb1, isBookmark, sub_key and the other
        // columns keep their stored values. The placeholder order here fixes the bind order in
        // updateSingleDoc: body is 1, WebTitle_url is 2, and so on through englishSubWebCategoryCi
        // at 13, with `_id` at 14.
        final String _query = "UPDATE NewsListingTable SET  body=?, WebTitle_url=?, Webcategory_f_url=?,Websubcategory_f_url=?,state_f_url=?,city_f_url=?,englishHeadline=?,englishImagePath=?,englishModifiedDate=?,englishBodyHeadline=?,englishBody=?,englishWebCategoryCi=?,englishSubWebCategoryCi=?  WHERE _id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on sub_key, the same column that getAllList filters by. One call therefore
        // clears the whole list that getAllList would return for that key.
        final String _query = "DELETE FROM NewsListingTable WHERE sub_key=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one Docs in its own transaction and returns the row's rowid. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
   */
  @Override
  public long insertSingleDoc(final Docs movies) {
    // Room's guard for blocking calls. It throws IllegalStateException if the calling context
    // carries a coroutine-based transaction that this thread is not part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE once and yields the rowid that SQLite reports for the written
      // row.
      long _result = __insertionAdapterOfDocs.insertAndReturnId(movies);
      // Marking success before the return is what makes endTransaction commit. Without it, the
      // insert would be rolled back even though a rowid had been returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all the rows in one transaction, so either every Docs in movies is stored or, if any
   * insert throws, none are. An empty array commits an empty transaction.
   */
  @Override
  public void insertAllDoc(final Docs... movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per element. If two elements clash on a unique column, the later
      // one replaces the earlier within the same transaction.
      __insertionAdapterOfDocs.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each passed Docs by its mID in one transaction. A Docs whose mID matches no row is
   * skipped silently, because the affected-row count is not used.
   */
  @Override
  public void delete(final Docs... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each Docs' mID and runs the DELETE once per element, all inside the transaction
      // opened above.
      __deletionAdapterOfDocs.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all 30 columns of the row whose `_id` equals repos.mID. If no row matches, the table
   * is left unchanged and nothing is thrown.
   */
  @Override
  public void update(final Docs repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the 31 arguments from repos and executes the UPDATE once.
      __updateAdapterOfDocs.handle(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Partial update of the one row identified by articleID. A null argument writes NULL into its
   * column rather than leaving the column alone, so callers must pass the current values of any of
   * these 13 columns they mean to keep.
   */
  @Override
  public void updateSingleDoc(final String body, final String mWebTitle_F_Url,
      final String mWebcategory_f_url, final String mWebsubcategory_f_url,
      final String state_f_url, final String city_f_url, final String englishHeadline,
      final String englishImagePath, final String englishModifiedDate,
      final String englishBodyHeadline, final String englishBody,
      final String englishWebCategoryCi, final String englishSubWebCategoryCi,
      final String articleID) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement when it is free, or a new one if another call holds
    // it. The matching release is in the outer finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleDoc.acquire();
    // Argument index n fills the nth ? of the query, and the parameter list is in that same order.
    // Binding is done before the transaction opens.
    int _argIndex = 1;
    if (body == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, body);
    }
    _argIndex = 2;
    if (mWebTitle_F_Url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mWebTitle_F_Url);
    }
    _argIndex = 3;
    if (mWebcategory_f_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mWebcategory_f_url);
    }
    _argIndex = 4;
    if (mWebsubcategory_f_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mWebsubcategory_f_url);
    }
    _argIndex = 5;
    if (state_f_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state_f_url);
    }
    _argIndex = 6;
    if (city_f_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, city_f_url);
    }
    _argIndex = 7;
    if (englishHeadline == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishHeadline);
    }
    _argIndex = 8;
    if (englishImagePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishImagePath);
    }
    _argIndex = 9;
    if (englishModifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishModifiedDate);
    }
    _argIndex = 10;
    if (englishBodyHeadline == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishBodyHeadline);
    }
    _argIndex = 11;
    if (englishBody == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishBody);
    }
    _argIndex = 12;
    if (englishWebCategoryCi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishWebCategoryCi);
    }
    _argIndex = 13;
    if (englishSubWebCategoryCi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishSubWebCategoryCi);
    }
    // Index 14 is the WHERE `_id` argument. A null articleID matches no row, so nothing is
    // updated.
    _argIndex = 14;
    if (articleID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, articleID);
    }
    // The outer try releases the statement even if the update or the transaction calls throw. The
    // inner try ends the transaction, which commits only when setTransactionSuccessful was
    // reached.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, but that count is not kept. An
        // article id with no row looks the same to the caller as a successful update.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSingleDoc.release(_stmt);
    }
  }

  /**
   * Deletes every row whose sub_key equals key in a single statement and transaction. A null key
   * matches nothing, since sub_key = NULL is never true.
   */
  @Override
  public void deleteDocs(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocs.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocs.release(_stmt);
    }
  }

  /**
   * Returns every row whose sub_key equals key, in the order SQLite yields them, since the query
   * has no ORDER BY. It never returns null: a key with no rows gives an empty list.
   */
  @Override
  public List<Docs> getAllList(final String key) {
    final String _sql = "SELECT * FROM NewsListingTable WHERE sub_key=?";
    // Pooled query object sized for one argument. It must be released after the cursor is closed,
    // and the finally block below does both in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which sub_key = ? never matches. Rows whose sub_key is NULL therefore
    // cannot be fetched through this method.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and returns a cursor over the matches. The try that follows is responsible
    // for closing it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, by name, before the loop, so the column order of SELECT
      // * does not matter. getColumnIndexOrThrow throws IllegalArgumentException if any of these
      // 30 columns is absent.
      final int _cursorIndexOfMModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_DateTime");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMWebTitleFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WebTitle_url");
      final int _cursorIndexOfMWebcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Webcategory_f_url");
      final int _cursorIndexOfMWebsubcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Websubcategory_f_url");
      final int _cursorIndexOfMImgThumb1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb1");
      final int _cursorIndexOfMHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfMEnglishHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "englishHeadline");
      final int _cursorIndexOfMEnglishImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "englishImagePath");
      final int _cursorIndexOfMEnglishModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "englishModifiedDate");
      final int _cursorIndexOfMEnglishBodyHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "englishBodyHeadline");
      final int _cursorIndexOfMEnglishBody = CursorUtil.getColumnIndexOrThrow(_cursor, "englishBody");
      final int _cursorIndexOfWebCategoryCi = CursorUtil.getColumnIndexOrThrow(_cursor, "englishWebCategoryCi");
      final int _cursorIndexOfWebSubcategoryCi = CursorUtil.getColumnIndexOrThrow(_cursor, "englishSubWebCategoryCi");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "mSummary");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "mPosition");
      final int _cursorIndexOfMVideoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoCode");
      final int _cursorIndexOfStateFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "state_f_url");
      final int _cursorIndexOfCityFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_f_url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfImgThumb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb2");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImgname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgname1");
      final int _cursorIndexOfTrendingtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingtopic");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfMUiType = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiType");
      final int _cursorIndexOfSubKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_key");
      final int _cursorIndexOfCreArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "creArticle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Initial capacity is the cursor's row count, so the list does not grow while rows are
      // added.
      final List<Docs> _result = new ArrayList<Docs>(_cursor.getCount());
      // The cursor starts before the first row. The loop visits each row once and stops when
      // moveToNext returns false, creating a fresh Docs per row.
      while (_cursor.moveToNext()) {
        final Docs _item;
        _item = new Docs();
        // Each nullable string column is checked with isNull before getString, so SQL NULL becomes
        // a Java null field.
        if (_cursor.isNull(_cursorIndexOfMModifiedDate)) {
          _item.mModifiedDate = null;
        } else {
          _item.mModifiedDate = _cursor.getString(_cursorIndexOfMModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfMID)) {
          _item.mID = null;
        } else {
          _item.mID = _cursor.getString(_cursorIndexOfMID);
        }
        if (_cursor.isNull(_cursorIndexOfMWebTitleFUrl)) {
          _item.mWebTitle_F_Url = null;
        } else {
          _item.mWebTitle_F_Url = _cursor.getString(_cursorIndexOfMWebTitleFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebcategoryFUrl)) {
          _item.mWebcategory_f_url = null;
        } else {
          _item.mWebcategory_f_url = _cursor.getString(_cursorIndexOfMWebcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebsubcategoryFUrl)) {
          _item.mWebsubcategory_f_url = null;
        } else {
          _item.mWebsubcategory_f_url = _cursor.getString(_cursorIndexOfMWebsubcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImgThumb1)) {
          _item.mImgThumb1 = null;
        } else {
          _item.mImgThumb1 = _cursor.getString(_cursorIndexOfMImgThumb1);
        }
        if (_cursor.isNull(_cursorIndexOfMHeadline)) {
          _item.mHeadline = null;
        } else {
          _item.mHeadline = _cursor.getString(_cursorIndexOfMHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishHeadline)) {
          _item.mEnglishHeadline = null;
        } else {
          _item.mEnglishHeadline = _cursor.getString(_cursorIndexOfMEnglishHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishImagePath)) {
          _item.mEnglishImagePath = null;
        } else {
          _item.mEnglishImagePath = _cursor.getString(_cursorIndexOfMEnglishImagePath);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishModifiedDate)) {
          _item.mEnglishModifiedDate = null;
        } else {
          _item.mEnglishModifiedDate = _cursor.getString(_cursorIndexOfMEnglishModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishBodyHeadline)) {
          _item.mEnglishBodyHeadline = null;
        } else {
          _item.mEnglishBodyHeadline = _cursor.getString(_cursorIndexOfMEnglishBodyHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishBody)) {
          _item.mEnglishBody = null;
        } else {
          _item.mEnglishBody = _cursor.getString(_cursorIndexOfMEnglishBody);
        }
        if (_cursor.isNull(_cursorIndexOfWebCategoryCi)) {
          _item.web_category_ci = null;
        } else {
          _item.web_category_ci = _cursor.getString(_cursorIndexOfWebCategoryCi);
        }
        if (_cursor.isNull(_cursorIndexOfWebSubcategoryCi)) {
          _item.web_subcategory_ci = null;
        } else {
          _item.web_subcategory_ci = _cursor.getString(_cursorIndexOfWebSubcategoryCi);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfMSummary)) {
          _item.mSummary = null;
        } else {
          _item.mSummary = _cursor.getString(_cursorIndexOfMSummary);
        }
        if (_cursor.isNull(_cursorIndexOfMPosition)) {
          _item.mPosition = null;
        } else {
          _item.mPosition = _cursor.getString(_cursorIndexOfMPosition);
        }
        if (_cursor.isNull(_cursorIndexOfMVideoCode)) {
          _item.mVideoCode = null;
        } else {
          _item.mVideoCode = _cursor.getString(_cursorIndexOfMVideoCode);
        }
        if (_cursor.isNull(_cursorIndexOfStateFUrl)) {
          _item.state_f_url = null;
        } else {
          _item.state_f_url = _cursor.getString(_cursorIndexOfStateFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCityFUrl)) {
          _item.city_f_url = null;
        } else {
          _item.city_f_url = _cursor.getString(_cursorIndexOfCityFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _item.share_url = null;
        } else {
          _item.share_url = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfImgThumb2)) {
          _item.imgThumb2 = null;
        } else {
          _item.imgThumb2 = _cursor.getString(_cursorIndexOfImgThumb2);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfImgname1)) {
          _item.imgname1 = null;
        } else {
          _item.imgname1 = _cursor.getString(_cursorIndexOfImgname1);
        }
        if (_cursor.isNull(_cursorIndexOfTrendingtopic)) {
          _item.trendingtopic = null;
        } else {
          _item.trendingtopic = _cursor.getString(_cursorIndexOfTrendingtopic);
        }
        // isBookmark has no null check. getInt reads the stored integer and any nonzero value
        // becomes true, so a row written with 1 reads back true and one written with 0 reads back
        // false.
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBookmark);
        _tmpIsBookmark = _tmp != 0;
        _item.isBookmark = _tmpIsBookmark;
        if (_cursor.isNull(_cursorIndexOfMUiType)) {
          _item.mUiType = null;
        } else {
          _item.mUiType = _cursor.getString(_cursorIndexOfMUiType);
        }
        if (_cursor.isNull(_cursorIndexOfSubKey)) {
          _item.sub_key = null;
        } else {
          _item.sub_key = _cursor.getString(_cursorIndexOfSubKey);
        }
        // creArticle is read with getInt and no null check, mirroring the bindLong used by both
        // write adapters.
        _item.creArticle = _cursor.getInt(_cursorIndexOfCreArticle);
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.add(_item);
      }
      // Returned after the last row has been read. The finally block still runs, closing the
      // cursor and releasing the query.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool, both on a normal
      // return and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by `_id`. It returns null when nothing matches or articleID is null. If
   * several rows share the id, only the first row the cursor yields is returned.
   */
  @Override
  public Docs getSingleDocs(final String articleID) {
    final String _sql = "SELECT * FROM NewsListingTable WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same name-to-index lookups as in getAllList. The mapping code is written out
      // twice, so a column added to one reader must also be added to the other and to both write
      // adapters.
      final int _cursorIndexOfMModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_DateTime");
      final int _cursorIndexOfMID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMWebTitleFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WebTitle_url");
      final int _cursorIndexOfMWebcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Webcategory_f_url");
      final int _cursorIndexOfMWebsubcategoryFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Websubcategory_f_url");
      final int _cursorIndexOfMImgThumb1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb1");
      final int _cursorIndexOfMHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfMEnglishHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "englishHeadline");
      final int _cursorIndexOfMEnglishImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "englishImagePath");
      final int _cursorIndexOfMEnglishModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "englishModifiedDate");
      final int _cursorIndexOfMEnglishBodyHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "englishBodyHeadline");
      final int _cursorIndexOfMEnglishBody = CursorUtil.getColumnIndexOrThrow(_cursor, "englishBody");
      final int _cursorIndexOfWebCategoryCi = CursorUtil.getColumnIndexOrThrow(_cursor, "englishWebCategoryCi");
      final int _cursorIndexOfWebSubcategoryCi = CursorUtil.getColumnIndexOrThrow(_cursor, "englishSubWebCategoryCi");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "mSummary");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "mPosition");
      final int _cursorIndexOfMVideoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoCode");
      final int _cursorIndexOfStateFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "state_f_url");
      final int _cursorIndexOfCityFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_f_url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfImgThumb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumb2");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImgname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgname1");
      final int _cursorIndexOfTrendingtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingtopic");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfMUiType = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiType");
      final int _cursorIndexOfSubKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_key");
      final int _cursorIndexOfCreArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "creArticle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final Docs _result;
      // moveToFirst returns false on an empty result, and that is what selects the null return
      // below.
      if(_cursor.moveToFirst()) {
        _result = new Docs();
        if (_cursor.isNull(_cursorIndexOfMModifiedDate)) {
          _result.mModifiedDate = null;
        } else {
          _result.mModifiedDate = _cursor.getString(_cursorIndexOfMModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfMID)) {
          _result.mID = null;
        } else {
          _result.mID = _cursor.getString(_cursorIndexOfMID);
        }
        if (_cursor.isNull(_cursorIndexOfMWebTitleFUrl)) {
          _result.mWebTitle_F_Url = null;
        } else {
          _result.mWebTitle_F_Url = _cursor.getString(_cursorIndexOfMWebTitleFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebcategoryFUrl)) {
          _result.mWebcategory_f_url = null;
        } else {
          _result.mWebcategory_f_url = _cursor.getString(_cursorIndexOfMWebcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMWebsubcategoryFUrl)) {
          _result.mWebsubcategory_f_url = null;
        } else {
          _result.mWebsubcategory_f_url = _cursor.getString(_cursorIndexOfMWebsubcategoryFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMImgThumb1)) {
          _result.mImgThumb1 = null;
        } else {
          _result.mImgThumb1 = _cursor.getString(_cursorIndexOfMImgThumb1);
        }
        if (_cursor.isNull(_cursorIndexOfMHeadline)) {
          _result.mHeadline = null;
        } else {
          _result.mHeadline = _cursor.getString(_cursorIndexOfMHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishHeadline)) {
          _result.mEnglishHeadline = null;
        } else {
          _result.mEnglishHeadline = _cursor.getString(_cursorIndexOfMEnglishHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishImagePath)) {
          _result.mEnglishImagePath = null;
        } else {
          _result.mEnglishImagePath = _cursor.getString(_cursorIndexOfMEnglishImagePath);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishModifiedDate)) {
          _result.mEnglishModifiedDate = null;
        } else {
          _result.mEnglishModifiedDate = _cursor.getString(_cursorIndexOfMEnglishModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishBodyHeadline)) {
          _result.mEnglishBodyHeadline = null;
        } else {
          _result.mEnglishBodyHeadline = _cursor.getString(_cursorIndexOfMEnglishBodyHeadline);
        }
        if (_cursor.isNull(_cursorIndexOfMEnglishBody)) {
          _result.mEnglishBody = null;
        } else {
          _result.mEnglishBody = _cursor.getString(_cursorIndexOfMEnglishBody);
        }
        if (_cursor.isNull(_cursorIndexOfWebCategoryCi)) {
          _result.web_category_ci = null;
        } else {
          _result.web_category_ci = _cursor.getString(_cursorIndexOfWebCategoryCi);
        }
        if (_cursor.isNull(_cursorIndexOfWebSubcategoryCi)) {
          _result.web_subcategory_ci = null;
        } else {
          _result.web_subcategory_ci = _cursor.getString(_cursorIndexOfWebSubcategoryCi);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _result.body = null;
        } else {
          _result.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfMSummary)) {
          _result.mSummary = null;
        } else {
          _result.mSummary = _cursor.getString(_cursorIndexOfMSummary);
        }
        if (_cursor.isNull(_cursorIndexOfMPosition)) {
          _result.mPosition = null;
        } else {
          _result.mPosition = _cursor.getString(_cursorIndexOfMPosition);
        }
        if (_cursor.isNull(_cursorIndexOfMVideoCode)) {
          _result.mVideoCode = null;
        } else {
          _result.mVideoCode = _cursor.getString(_cursorIndexOfMVideoCode);
        }
        if (_cursor.isNull(_cursorIndexOfStateFUrl)) {
          _result.state_f_url = null;
        } else {
          _result.state_f_url = _cursor.getString(_cursorIndexOfStateFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCityFUrl)) {
          _result.city_f_url = null;
        } else {
          _result.city_f_url = _cursor.getString(_cursorIndexOfCityFUrl);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _result.share_url = null;
        } else {
          _result.share_url = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfImgThumb2)) {
          _result.imgThumb2 = null;
        } else {
          _result.imgThumb2 = _cursor.getString(_cursorIndexOfImgThumb2);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfImgname1)) {
          _result.imgname1 = null;
        } else {
          _result.imgname1 = _cursor.getString(_cursorIndexOfImgname1);
        }
        if (_cursor.isNull(_cursorIndexOfTrendingtopic)) {
          _result.trendingtopic = null;
        } else {
          _result.trendingtopic = _cursor.getString(_cursorIndexOfTrendingtopic);
        }
        final boolean _tmpIsBookmark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBookmark);
        _tmpIsBookmark = _tmp != 0;
        _result.isBookmark = _tmpIsBookmark;
        if (_cursor.isNull(_cursorIndexOfMUiType)) {
          _result.mUiType = null;
        } else {
          _result.mUiType = _cursor.getString(_cursorIndexOfMUiType);
        }
        if (_cursor.isNull(_cursorIndexOfSubKey)) {
          _result.sub_key = null;
        } else {
          _result.sub_key = _cursor.getString(_cursorIndexOfSubKey);
        }
        // Like isBookmark, creArticle is read without an isNull check and assigned directly.
        _result.creArticle = _cursor.getInt(_cursorIndexOfCreArticle);
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.category = null;
        } else {
          _result.category = _cursor.getString(_cursorIndexOfCategory);
        }
      } else {
        // No match is reported as null, not as an empty Docs, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps to a String, boolean or integer field
   * that is bound and read directly, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
