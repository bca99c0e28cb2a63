/*
 * Declares the Room queries that insert, look up, update and delete Rec rows, matched variously on
 * _id, id, parent_id and cre_url.
 */
package com.branorex.zalrira.android.activity.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.branorex.zalrira.android.activity.data.model.Rec;

import java.util.List;

@Dao
public interface RecDao {
    /**
     * Returns the new row id; insertAllCRE returns one id per list element, in list order.
     */
    @Insert
    long insertSingleCRE(Rec movie);

    @Insert
    long[] insertAllCRE(List<Rec> movie);

    @Query("SELECT * FROM Rec")
    List<Rec> getAll();

    @Query("select * FROM Rec WHERE parent_id =:idParent")
    List<Rec> getCREDataWithID(String idParent);

    @Query("select * FROM Rec WHERE cre_url =:sids")
    List<Rec> getCREDataWithSID(String sids);

    //for first item (FCITY like first category/city etc)
    @Query("select * FROM Rec WHERE is_default =1  ORDER BY _id ASC LIMIT 1")
    List<Rec> getSingleCRE(String default_check);

    /**
     * OR ABORT undoes this statement's changes if a constraint fails; only rows that match both id
     * and parent_id are rewritten.
     */
    @Query("UPDATE OR ABORT Rec SET cre_title=:title,changedate=:changedate,cre_name=:cre_name,cre_url=:full_url,hi_region=:hi_region, cre_localcontainer=:cre_localcontainer WHERE id =:id AND parent_id =:parent_id")
    void updateSingleCRE(String id,String title, String cre_name,
                         String full_url, String changedate,
                         String parent_id,String cre_localcontainer,String hi_region);

    /**
     * Sets only artile_read, and only on rows that match cre_url, id and parent_id together.
     */
    @Query("UPDATE OR ABORT Rec SET artile_read=:isRead WHERE cre_url =:sids AND id =:id AND parent_id =:parent_id")
    void updateCREArticleRead(String id, String isRead, String parent_id,
                              String cre_name, String sids, String cre_title,
                              String changedate, String localStorage);

    @Update
    void update(Rec line);

    @Query("DELETE FROM Rec")
    int delete();

    /**
     * Matches the _id column, while deleteDocs matches id; returns the number of rows removed.
     */
    @Query("DELETE FROM Rec WHERE _id =:id ")
    int delete(String id);

    @Query("DELETE FROM Rec WHERE id =:id ")
    void deleteDocs(String id);
}
