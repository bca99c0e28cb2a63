/*
 * Room DAO over the bookmark table: reads return rows with the newest mModifiedDate first, inserts
 * replace a conflicting row, and deletes match entities by primary key.
 */
package com.branorex.zalrira.android.activity.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branorex.zalrira.android.activity.data.model.DocsBooks;

import java.util.List;

@Dao
public interface DocsBooksDao {

    @Query("SELECT * from BookMarkTable ORDER BY mModifiedDate DESC")
    List<DocsBooks> getAllBookMark();

    /**
     * SQLite table names are case-insensitive, so bookMarkTable reaches the same table. An empty
     * list means no bookmark row has that mID.
     */
    @Query("SELECT * from bookMarkTable where mID =:mid ORDER BY mID DESC")
    List<DocsBooks> checkBookMarkStatus(String mid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingleDocBook(DocsBooks docInsert);

    @Delete
    int deleteSingleDocBook(DocsBooks docDelete);

    @Delete
    int deleteSingleDoc(DocsBooks docDelete);
}
