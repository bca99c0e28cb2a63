/*
 * Sets up, at process start, the state the screens share: the process-wide instance and context,
 * server addresses built from one string resource (kept in fields here and in Constant's static
 * fields), and three database adapters that are opened once and left open. The remaining fields
 * are public and mutable, and the screens set and read them directly. getTracker creates one
 * Analytics tracker per TrackerName the first time that name is asked for. onCreate fills the
 * statics, so code that reads instance, mContext, db or the Constant addresses before it has run
 * sees null or the initial values.
 */
package com.branorex.zalrira.android.activity;

import android.app.Application;
import android.content.Context;

import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;
import com.landevia.zalrira.db.DbForGallery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's Application: one instance per process, reached through getInstance() (Java) or
 * instance (Kotlin). Holds the state the screens share for the life of the process.
 */
public class ZalriraApplication extends Application {

    /**
     * Set in onCreate, so getInstance() and getContext() return null until the Application has
     * been created.
     */
    public static ZalriraApplication instance;
    private static Context mContext;

    public static DatabaseOffline db;
    public static DBAdapterMenu db_menu;
    public static DbForGallery dbgallery;

    public enum TrackerName {
        APP_TRACKER
    }

    // Google Analytics v4 property the app tracker reports to
    private static final String PROPERTY_ID = "UA-00000000-1";
    /**
     * Filled by getTracker on first request for a name, so each name maps to a single Tracker for
     * the life of the process.
     */
    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();
    private String visibleActivityName = "";

    // hosts, from the resource setting stand_in_server (see onCreate)
    public String baseUrlHindi = "";
    public String baseUrlEnglish = "";
    public String subUrlHindi = "config/home.json";
    public String subUrlEnglish = "config/home.json";
    public String subUrlCategoryHindi = "config/categories.json";
    public String subUrlCategoryEnglish = "config/categories.json";
    public String ssobaseUrl = "";
    public String pushNotificationBaseUrl = "";
    public String subscribeToMatchId = "";
    public String unSubscribeToMatchId = "";

    public String BOOKMARK_SITE_ID = "zalrira";
    public String publisherId = "zalrira";

    // preference keys
    public String relaunchOnJsonUpdate = "relaunch_on_json_update";
    public String firstInstalled = "first_installed";
    public String firstInstalledTime = "first_installed_time";
    public String totalWeeksInstalled = "total_weeks_installed";

    public RootJsonCategory mJsonFile;
    public ArrayList<CleverTapDisplayUnit> cleverTapDisplayUnits = new ArrayList<>();
    public List<Sub> subList = new ArrayList<>();
    public List<AppCategory> allStateCategories = new ArrayList<>();
    public ArrayList<String> segmentIdArrayList = new ArrayList<>();

    public String adBucketingStateName = "";
    public String adBucketingCityName = "";
    public String stateName = "";
    public String currentCategoryUrl = "";
    public String selectedtabName = "";
    public String ePaperDate = "";
    public String cricketBannerSubKey = "";
    public String cricketPlayerSubKey = "";
    public String cricketScheduleSubKey = "";
    public String inShortsIndex = "";

    public String INTERSTITIAL_AD_UNIT_ID = "";
    public String REWARDED_AD_UNIT_ID = "";
    public String STICKY_BANNER_AD_UNIT_ID = "";
    public String ARTICLE_PAGE_AD_UNIT_ID_1 = "";
    public String ARTICLE_PAGE_AD_UNIT_ID_2 = "";
    public String ARTICLE_PAGE_AD_UNIT_ID_3 = "";
    public String FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID = "";

    public int tabPosition = 0;
    public int EPAPER_ARCHIVE_DURATION = 7;
    public int totalWeekInstalled = 0;
    public long lastElapsedTime = 0;

    public boolean refreshonResume = false;
    public boolean webstoryRefreshonResume = false;
    public boolean IS_SUBSCRIBED = false;
    public boolean canSendGA4 = false;
    public boolean isNightModeGA4 = false;
    public boolean IsFirstTimeCitySelected = false;
    public boolean isServiceCalled = false;
    public boolean isResume = false;
    public boolean isAurPadheResume = false;
    public boolean isLanguageChanged = false;
    public boolean isModeChanged = false;
    public boolean isCategoryChanged = false;
    public boolean animateGraph = false;
    public boolean relaunchJsonUpdated = false;
    public boolean isYLActive = false;
    public boolean IS_PREFERRED_LANGUAGE_ENGLISH = false;
    public boolean isFromNotificationCenter = false;
    public boolean restartPlayer = false;
    public boolean isMainListingSubCatVisible = false;

    public static ZalriraApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        // what the manifest's FirebaseInitProvider does on a phone (Robolectric starts no providers)
        com.google.firebase.FirebaseApp.initializeApp(this);

        String server = getString(R.string.stand_in_server);
        baseUrlHindi = server + "hi/";
        baseUrlEnglish = server + "en/";
        // the topic list is asked for on the Hindi base in both languages: a full URL takes English to its own base
        subUrlCategoryEnglish = baseUrlEnglish + "config/categories.json";
        ssobaseUrl = server + "sso/";
        // the home JSON may name the push (cricket follow) host; until then the server answers it
        pushNotificationBaseUrl = server + "push/";
        // These Constant statics are overwritten from the same server string at each process
        // start, so readers see them only after onCreate has run.
        Constant.BASE_URL_IMAGE = server + "images/";
        Constant.AppPrefences.BASE_URL_IMAGE = server + "images/";
        Constant.SUBSCRIPTION_BASE_URL = server + "subscription/";
        Constant.PRACTICE_QUIZ_URL = server + "quiz/practice";
        Constant.LEADERBOARD_URL = server + "quiz/leaderboard";
        Constant.Config.BASE_URL_PHOTO = server + "photogallery?";
        Constant.Config.BASE_URL_FEED = server;
        Constant.AppPrefences.homeRemedies = server + "home-remedies";
        Constant.AppPrefences.GAMEURL = server + "play/hindi";
        // the schedule feed's fixed address (first commit) points at this machine instead
        Constant.Config.CRICKET_SCHEDULE_URL = Constant.Config.CRICKET_SCHEDULE_URL.replace("https://203.0.113.10/", server);

        // The adapters take the Application as their context, so they are not tied to the life of
        // any one screen.
        db = new DatabaseOffline(this);
        db_menu = new DBAdapterMenu(this);
        dbgallery = new DbForGallery(this);
        try {
            // All three opens share one try block. If the first throws, the other two are never
            // opened, and the failure is only printed while onCreate carries on.
            db.open();
            db_menu.open();
            dbgallery.open(); // GalleryActivity asks it isOpen() before its first load
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void setVisibleActivityName(String name) {
        visibleActivityName = name;
    }

    /**
     * synchronized so that two threads asking for the same name at once cannot both create and
     * store a tracker. The first call builds a tracker on PROPERTY_ID, and later calls return the
     * cached one.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = analytics.newTracker(PROPERTY_ID);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }
}
