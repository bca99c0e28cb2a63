/*
 * Static holders that pass lists between screens without copying: each setter keeps the caller's
 * list object itself and each getter returns that same object. Changes made on either side
 * therefore show on both, and a later set replaces the list without touching what earlier readers
 * still hold. The fields last as long as the process and are not synchronized.
 */
package com.zalrira.android.util;

import com.zalrira.android.model.CJitem;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.QuickLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the older screens hand to each other in memory: the article list a detail screen pages
 * through, the state news, the home's top and bottom lists, the trending topics and the
 * citizen-journalist feed.
 */
public class UtilList {

    /**
     * Two public flags with no accessors; nothing in this class reads or sets them.
     */
    public static boolean arePageLoaded = false;
    public static boolean mTrend = true;

    private static List<ItemModel> list = new ArrayList<ItemModel>();
    private static List<ItemModel> stateList = new ArrayList<ItemModel>();
    private static List<ItemModel> topList = new ArrayList<ItemModel>();
    private static List<ItemModel> bottomList = new ArrayList<ItemModel>();
    private static List<QuickLink> topics = new ArrayList<QuickLink>();
    private static ArrayList<CJitem> mFeedList = new ArrayList<CJitem>();

    public static void setList(List<ItemModel> list) {
        UtilList.list = list;
    }

    public static List<ItemModel> getList() {
        return list;
    }

    public static void setStaeList(List<ItemModel> stateList) {
        UtilList.stateList = stateList;
    }

    public static List<ItemModel> getStateList() {
        return stateList;
    }

    public static void setTopList(List<ItemModel> topList) {
        UtilList.topList = topList;
    }

    public static List<ItemModel> getTopList() {
        return topList;
    }

    public static void setBottomList(List<ItemModel> bottomList) {
        UtilList.bottomList = bottomList;
    }

    public static List<ItemModel> getBottomList() {
        return bottomList;
    }

    public static void setTopics(List<QuickLink> topics) {
        UtilList.topics = topics;
    }

    public static List<QuickLink> getTopics() {
        return topics;
    }

    public static void setmFeedList(ArrayList<CJitem> mFeedList) {
        UtilList.mFeedList = mFeedList;
    }

    public static ArrayList<CJitem> getmFeedList() {
        return mFeedList;
    }

    public static void setFeedClear() {
        // Clears the stored list in place, so a list handed in through setmFeedList is emptied for
        // its caller too; after setmFeedList(null) this call would throw.
        mFeedList.clear();
    }
}
