/*
 * Room DAO for article rows in NewsListingTable. It inserts rows, reads them by article id (_id)
 * or by sub_key, deletes every row of a sub_key, and rewrites chosen columns of one article.
 */
package com.branorex.zalrira.android.activity.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.branorex.zalrira.android.activity.data.model.Docs;

import java.util.List;

@Dao
public interface DocsDao {
    /**
     * With REPLACE, inserting a Docs whose primary key already exists removes the old row and
     * writes the new one; the call returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingleDoc(Docs movies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllDoc(Docs... movies);

    @Delete
    void delete(Docs... note);

    @Update
    void update(Docs repos);

    /**
     * Rewrites only the listed body, URL and English columns of the row whose _id is articleID.
     * Other columns keep their values, and an unknown id changes nothing.
     */
    @Query("UPDATE NewsListingTable SET  body=:body, WebTitle_url=:mWebTitle_F_Url, Webcategory_f_url=:mWebcategory_f_url,Websubcategory_f_url=:mWebsubcategory_f_url,state_f_url=:state_f_url,city_f_url=:city_f_url,englishHeadline=:englishHeadline,englishImagePath=:englishImagePath,englishModifiedDate=:englishModifiedDate,englishBodyHeadline=:englishBodyHeadline,englishBody=:englishBody,englishWebCategoryCi=:englishWebCategoryCi,englishSubWebCategoryCi=:englishSubWebCategoryCi  WHERE _id =:articleID")
    void updateSingleDoc(String body, String mWebTitle_F_Url, String mWebcategory_f_url, String mWebsubcategory_f_url,
                         String state_f_url, String city_f_url, String englishHeadline, String englishImagePath,
                         String englishModifiedDate, String englishBodyHeadline, String englishBody,
                         String englishWebCategoryCi, String englishSubWebCategoryCi, String articleID);

    @Query("DELETE FROM NewsListingTable WHERE sub_key=:key")
    void deleteDocs(String key);

    @Query("SELECT * FROM NewsListingTable WHERE sub_key=:key")
    List<Docs> getAllList(String key);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM NewsListingTable WHERE _id =:articleID")
    Docs getSingleDocs(String articleID);
}
