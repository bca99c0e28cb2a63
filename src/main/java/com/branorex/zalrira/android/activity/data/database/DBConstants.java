/*
 * Collects the SQLite database file name and table names as compile-time constants.
 */
package com.branorex.zalrira.android.activity.data.database;

public class DBConstants {

    public static final String DB_NAME= "zalrira_androidDataBase.db";
    public static final String TABLE_NAME_LIST = "NewsListingTable";
    public static final String TABLE_NAME_NOTIFICATION = "notificationAlertTable";
    /**
     * DocsBooksDao writes this table name directly into its own query strings, so changing it here
     * alone leaves those queries unchanged.
     */
    public static final String TABLE_NAME_BOOKMARK = "BookMarkTable";
    public static final String TABLE_NAME_CRE_LIST = "Rec";
    public static final String TABLE_NAME_CRE_STATE_LIST = "StateCRE";
    public static final String TABLE_NAME_STATE_CITY_CATEGORY = "StateCityCategoryTable";
}
