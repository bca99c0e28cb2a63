/*
 * Declares Room queries over StateCityCategoryTable for Sub rows, including reads and updates of
 * the selection flags selectedvalue and selectedvalue_states.
 */
package com.branorex.zalrira.android.activity.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;

import java.util.List;

@Dao
public interface StateCityCategoryDao {
    @Insert
    long insertSingleSubStateCategory(Sub movie);

    @Insert
    long[] insertAllSubStateCategory(List<Sub> movie);

    @Query("SELECT * FROM StateCityCategoryTable order by show_location asc")
    List<Sub> getAll();

    /**
     * show_location=1 evaluates to 0 or 1, so rows whose show_location is not 1 sort first: given
     * rows with 1 and 3, the row with 3 is returned, and at most one row comes back.
     */
    @Query("select * FROM StateCityCategoryTable WHERE parent_id =:idParent order by show_location=1 asc limit 1")
    List<Sub> getStateDataWithID(String idParent);

    @Query("select parent_id FROM StateCityCategoryTable WHERE selectedvalue =1 order by show_location=1 asc limit 1")
    List<String> getSelectedValues();

    @Query("select parent_id FROM StateCityCategoryTable WHERE selectedvalue_states =1 order by show_location=1 asc limit 1")
    List<String> getSelectedStateValues();


    /**
     * Returns the parent_id of every selected row, whereas getSelectedValues is limited to one.
     */
    @Query("select parent_id FROM StateCityCategoryTable WHERE selectedvalue =1 order by show_location asc")
    List<String> getSelectedStates();

    @Query("select * FROM StateCityCategoryTable WHERE selectedvalue =1 order by show_location asc")
    List<Sub> getSelectedStatesSub();

    /**
     * Runs the same query and ordering as getStateDataWithID.
     */
    @Query("select * FROM StateCityCategoryTable WHERE parent_id =:idParent order by show_location=1 asc limit 1")
    List<Sub> getStateDataWithId(String idParent);


    @Query("select * FROM StateCityCategoryTable WHERE sid =:idParent")
    List<Sub> getSingleCategory(String idParent);

    /**
     * Writes the int argument into local_storage for the rows whose sid matches.
     */
    @Query("UPDATE OR ABORT StateCityCategoryTable SET local_storage=:name WHERE sid =:idParent")
    void updateSingleCategory(String idParent, int name);

    @Update
    void update(Sub line);


    @Query("DELETE  FROM StateCityCategoryTable")
    int delete();

    @Query("DELETE FROM StateCityCategoryTable WHERE _id =:id ")
    int delete(String id);

    /**
     * Clears selectedvalue on every row and leaves selectedvalue_states unchanged.
     */
    @Query("UPDATE StateCityCategoryTable SET selectedvalue=0 ")
    void resetSelected();

    /**
     * Matches sid, whereas delete(String) matches _id.
     */
    @Query("DELETE FROM StateCityCategoryTable WHERE sid =:id ")
    void deleteDocs(String id);
}
