/*
 * Room DAO for the StateCRE table: plain inserts, reads of all rows or of one _sid's rows, and
 * deletes of all rows or of one _sid's, each delete returning how many rows it removed.
 */
package com.branorex.zalrira.android.activity.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.branorex.zalrira.android.activity.data.model.statecre.RecState;

import java.util.List;

@Dao
public interface StateCREDao {
    @Insert
    long insertSingleCRE(RecState singleCRE);

    @Query("SELECT * FROM StateCRE")
    List<RecState> getAll();

    @Query("SELECT * FROM StateCRE WHERE _sid=:mSid")
    List<RecState> getCREDataWithSID(String mSid);

    @Query("DELETE FROM StateCRE")
    int delete();

    @Query("DELETE FROM StateCRE WHERE _sid =:sid")
    int delete(String sid);
}
