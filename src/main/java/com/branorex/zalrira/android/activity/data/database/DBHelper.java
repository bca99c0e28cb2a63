/*
 * Wraps the AppDatabase singleton's DAOs in static helpers for notifications, cached listing
 * documents and bookmarks. Most writes start a fresh Thread per call and return at once, so the
 * caller gets no result, no error and no ordering between two calls. The counting reads and
 * deleteBookMarkArticle instead run on the caller's thread. Each helper calls cleanUp() on the
 * singleton after its DAO work.
 */
package com.branorex.zalrira.android.activity.data.database;

import android.content.Context;
import android.util.Log;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.data.model.NotificationItem;

import java.util.List;

public class DBHelper {

    /**
     * Keeps the notification table bounded. It loads every row just to count them, then inserts
     * directly while fewer than 500 exist and otherwise calls deleteLast100 first. For example,
     * 499 rows gives a plain insert, while 500 triggers the delete before the insert. Any
     * exception is printed and dropped.
     */
    public static void insertNotification(final Context mContext, final NotificationItem mItem){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int un = AppDatabase.getInstance(mContext).getNotifyDao().getAll().size();
                    if(un<500){
                        long id = AppDatabase.getInstance(mContext).getNotifyDao().insertSingleItem(mItem);
                        Log.e("TAG","insertedID "+id);
                    }else {
                        int deleted = AppDatabase.getInstance(mContext).getNotifyDao().deleteLast100();
                        Log.e("TAG","Deleted "+deleted);
                        long id = AppDatabase.getInstance(mContext).getNotifyDao().insertSingleItem(mItem);
                        Log.e("TAG","insertedID "+id);
                    }
                    AppDatabase.getInstance(mContext).cleanUp();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    public static void deleteAllNotification(final Context mContext){
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                        AppDatabase.getInstance(mContext).getNotifyDao().deleteAllNotification();
                        AppDatabase.getInstance(mContext).cleanUp();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    public static void deleteAllCREArticles(final Context mContext){
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    AppDatabase.getInstance(mContext).getRecDao().delete();
                    AppDatabase.getInstance(mContext).cleanUp();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }


    /**
     * Returns whether the bookmark limit is reached, not a row count: true once 50 or more
     * bookmarks exist (size > 49), so 49 gives false and 50 gives true. It runs synchronously and
     * loads every bookmark to count them.
     */
    public static boolean getBookMarkTotalRows(final Context mContext) {
        List<DocsBooks> allBookedBook =  AppDatabase.getInstance(mContext).getDocsBookDao().getAllBookMark();
        boolean max_capacity = allBookedBook.size() > 49;
        AppDatabase.getInstance(mContext).cleanUp();
        return max_capacity;
    }

    /**
     * Counts cached documents for one sub_key by loading the whole matching list on the caller's
     * thread.
     */
    public static int getDocsTotalRows(final Context mContext, String sub_key) {
        int count = AppDatabase.getInstance(mContext).getDocsDao().getAllList(sub_key).size();
        AppDatabase.getInstance(mContext).cleanUp();
        return count;
    }

    /**
     * A null or empty list skips the insert, and only cleanUp runs. Insert errors are caught and
     * logged.
     */
    public static void insertAllDocs(final Context mContext, final List<Docs> doclist, final String subKey)
    {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    if(doclist!=null && doclist.size()>0) {
                        // Stamps subKey onto every Docs before the insert, which changes the
                        // caller's own objects. The stored rows then carry the key that
                        // getDocsTotalRows and deleteDocsRows are called with.
                        for (int i=0; i<doclist.size(); i++){ doclist.get(i).sub_key = subKey; Log.e("DataBaseNull","" + doclist.get(i).mModifiedDate);}

                        Docs[] array = new Docs[doclist.size()];
                        Docs[] doc_array = doclist.toArray(array);
                    if(doc_array!=null && doc_array.length>0) {
                        // The inner catch logs an insert failure and still lets cleanUp run.
                        // Anything thrown outside it, cleanUp included, is discarded by the outer
                        // catch without a log.
                        try {

                            AppDatabase.getInstance(mContext).getDocsDao().insertAllDoc(doc_array);
                        } catch (Exception ex) {
                            Log.e("TAG", "insertAllDocs failed", ex);
                        }
                    }
                    }
                    AppDatabase.getInstance(mContext).cleanUp();
                } catch (Exception e) {

                }

            }
        }).start();
    }

    public static void deleteDocsRows(final Context mContext, final String subKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    AppDatabase.getInstance(mContext).getDocsDao().deleteDocs(subKey);
                    AppDatabase.getInstance(mContext).cleanUp();

                } catch (Exception e) {

                }

            }
        }).start();
    }

    /**
     * Unlike the other writers this has no try/catch, so a DAO exception propagates out of the
     * thread's run method. A null docs skips the insert, but cleanUp still runs.
     */
    public static void insertSigleDoc(final Context mContext, final Docs docs, final String subKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                if(docs!=null) {
                    docs.sub_key = subKey;
                    AppDatabase.getInstance(mContext).getDocsDao().insertSingleDoc(docs);
                }
                AppDatabase.getInstance(mContext).cleanUp();

            }
        }).start();
    }

    /**
     * Converts to the bookmark entity first. Because insertSingleDocBook uses REPLACE, bookmarking
     * an item whose key already exists overwrites that row instead of failing. The returned row id
     * is only logged.
     */
    public static void insertBookMarkRow(final Context mContext, final Docs docInserted) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                DocsBooks doc_books = castInDocsBooks(docInserted);
                long id =  AppDatabase.getInstance(mContext).getDocsBookDao().insertSingleDocBook(doc_books);
                Log.e("TAG","insertedID "+id);
                AppDatabase.getInstance(mContext).cleanUp();

            }
        }).start();
    }

    public static void deleteBookMarkArticle(Context mContext, final Docs docDelete)
    {
        DocsBooks doc_books = castInDocsBooks(docDelete);
        long demo=
        AppDatabase.getInstance(mContext).getDocsBookDao().deleteSingleDocBook(doc_books);
        Log.e("TAG","delete "+demo);

        AppDatabase.getInstance(mContext).cleanUp();
    }

    /**
     * Copies the listed Docs fields one by one into a new DocsBooks. Any Docs field not named
     * here, such as sub_key, is not carried over, and mUiType is always set to an empty string. A
     * null docs throws NullPointerException.
     */
    private static DocsBooks castInDocsBooks(Docs docs){
        DocsBooks doc_books = new DocsBooks();
        doc_books.mModifiedDate = docs.mModifiedDate;
        doc_books.mID = docs.mID;
        doc_books.mWebTitle_F_Url = docs.mWebTitle_F_Url;
        doc_books.mWebcategory_f_url = docs.mWebcategory_f_url;
        doc_books.mWebsubcategory_f_url  = docs.mWebsubcategory_f_url;
        doc_books.mImgThumb1  = docs.mImgThumb1 ;
        doc_books.mHeadline  = docs.mHeadline;
        doc_books.body  = docs.body;
        doc_books.mSummary  = docs.mSummary;
        doc_books.mPosition  = docs.mPosition;
        doc_books.mVideoCode  = docs.mVideoCode;
        doc_books.state_f_url  = docs.state_f_url ;
        doc_books.city_f_url = docs.city_f_url ;
        doc_books.share_url = docs.share_url ;
        doc_books.imgThumb2 = docs.imgThumb2 ;
        doc_books.type = docs.type;
        doc_books.imgname1 = docs.imgname1;
        doc_books.mUiType ="";
        return doc_books;
    }


}
