/*
 * Holds the string keys under which the app stores values in its shared preferences. The keys are
 * only names, and the type stored under each one depends on its callers. The _HI and _AD_BUCKETING
 * variants are separate keys, so each one keeps its own list beside the plain one.
 */
package com.branorex.zalrira.android.activity.utils;

/**
 * Keys of the values kept through AppSharedPrefrenceManager. SELECTED_LANGUAGE is the
 * language choice of the language screen (preferred_language: 1 English, 2 Hindi).
 */
public class AppSharedPrefrenceConstant {
    public static final String FAV_LIST_STATE = "fav_list_state";
    public static final String FAV_LIST_CITY = "fav_list_city";
    public static final String FAV_LIST_STATE_HI = "fav_list_state_hi";
    public static final String FAV_LIST_CITY_HI = "fav_list_city_hi";
    /**
     * Kept apart from FAV_LIST_STATE, so writing one list leaves the other as it was.
     */
    public static final String FAV_LIST_STATE_AD_BUCKETING = "fav_list_state_ad_bucketing";
    public static final String FAV_LIST_CITY_AD_BUCKETING = "fav_list_city_ad_bucketing";
    public static final String USERID = "userid";
    public static final String STATE_NAME = "state_name";
    public static final String CITY_NAME = "city_name";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String QUIZ_ID_LAST_PLAYED = "quiz_id_last_played";
    public static final String QUIZ_ID = "quiz_id";
    /**
     * The constant's name differs from the key it stores, "preferred_language", so code that reads
     * the preference by its string must use that key.
     */
    public static final String SELECTED_LANGUAGE = "preferred_language";
    public static final String CLASSIFIED_STATE_NAME = "classified_state_name";
    public static final String CLASSIFIED_CITY_NAME = "classified_city_name";
    public static final String CLASSIFIED_FILTER_STATE_NAME = "classified_filter_state_name";
    public static final String CLASSIFIED_CATYEGORYID = "classified_catyegoryid";
    public static final String CLASSIFIED_LATLONG = "classified_latlong";
    public static final String ISADTYPE = "isadtype";
    public static final String NAME = "name";
    public static final String LATLONG = "latlong";
}
