/*
 * Gathers shared strings, default values, addresses and two kinds of lookup helper as static
 * members, grouped by use into nested classes: feed and image addresses in Config, key names and
 * settings in AppPrefences, event and property names in CleverTapKeys, message texts in
 * AppUtilsMsg and a file name in StoredFileNames. Most fields are public, static and not final, so
 * they act as process-wide mutable state that any code can reassign. Fields that start empty hold
 * a usable value only after something assigns one. Many strings appear in more than one class as
 * separate fields, so assigning one copy leaves the others unchanged. The static methods read tab
 * titles from string-array resources or turn coordinates into place names.
 */
package com.branorex.zalrira.android.activity.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.branorex.zalrira.android.activity.R;

import java.util.List;
import java.util.Locale;

public class Constant {

    public static String CLICKEDTAG = "clickedTag";
    /**
     * The player notification title, audio and image start empty and are shared by every reader,
     * so a value written for one item remains until the next write replaces it.
     */
    public static String PLAYER_NOTIFICATION_TITLE = "";
    public static String PLAYER_NOTIFICATION_AUDIO = "";
    public static String PLAYER_NOTIFICATION_IMAGE = "";

    public static String CURRENT_TAB_NAME = "";
    public static String CATEGORY_NAME = "";
    /**
     * Starts false; being static, a value set by one screen stays visible to every other screen
     * until some code sets it back.
     */
    public static boolean refreshonResume = false;
    public static String EMPTY = "";
    /**
     * These tags differ in form: CRICKET_MATCH contains a space and CRICKET_Live is capitalised,
     * so any exact comparison against them must use the same text and case.
     */
    public static String CRICKET_MATCH = "schedule match";
    public static String CRICKET_Live = "Live";
    public static String CRICKET_PLAYER = "player";
    public static String CRICKET_TEAM = "team";
    public static String CRICKET_WEBGAME = "web_game";
    /**
     * Final with a literal initialiser, so it is a compile-time constant that javac copies into
     * each class reading it; a change takes effect in those classes only once they are recompiled,
     * unlike the non-final fields here.
     */
    public static final String JsonAmsFileName = "adsId.txt";
    // subscription and login preference keys (the same strings as in AppPrefences)
    public static String IS_SUBSCRIBED_TO_PACKAGE = "is_subscribed_to_package";
    public static String IS_SUBSCRIBED_TO_PACKAGE_EPAPER = "is_subscribed_to_package_epaper";
    /**
     * These twins in AppPrefences are separate fields, so reassigning one does not update the
     * other; LOGGED_IN_USER_EMAIL, LOGGED_IN_USER_NAME and PAYMENT_CHECKSUM have no twin there.
     */
    public static String IS_LOGGED_IN = "is_logged_in";
    public static String LOGGED_IN_USER_ID = "logged_in_user_id";
    public static String LOGGED_IN_USER_EMAIL = "logged_in_user_email";
    public static String LOGGED_IN_USER_NAME = "logged_in_user_name";
    public static String PACKAGE_PRODUCT_ID = "package_product_id";
    public static String PACKAGE_PRODUCT_DESCRIPTION = "package_product_description";
    public static String SUBSCRIBED_PACKAGE_NAME = "subscribed_package_name";
    public static String PACKAGE_AMOUNT = "package_amount";
    public static String PACKAGE_GATEWAY = "package_gateway";
    public static String PACKAGE_STATUS = "package_status";
    public static String PACKAGE_EXPIRATION_TIME = "package_expiration_time";
    public static String PACKAGE_PURCHASE_TIME = "package_purchase_time";
    public static String PACKAGE_PURCHASE_TOKEN = "package_purchase_token";
    public static String PAYMENT_CHECKSUM = "payment_checksum";
    public static String IS_AUTO_RENEWAL = "is_auto_renewal";
    public static String ORDER_ID = "order_id";
    public static String USER_COUNTRY = "user_country";
    public static String USER_STATE = "user_state";
    public static String USER_GST_NUMBER = "user_gst_number";
    public static String USER_MOBILE_NUMBER = "user_mobile_number";
    public static String USER_ADDRESS = "user_address";
    public static String MANAGE_SUBSCRIPTION_CONSTANT = "manage_subscription";
    public static String RENEW_PACKAGE_CONSTANT = "renew_package";
    /** Set to the time of each payment started. */
    public static String TRANSACTION_ID = "";
    /** The photo gallery category chosen last. */
    public static String CATEGORY = "";
    // hosts the app reaches: set in ZalriraApplication.onCreate from the setting stand_in_server
    public static String BASE_URL_IMAGE = "";
    /**
     * SUBSCRIPTION_BASE_URL starts empty while SUBSCRITIONPACKAGESURL is a relative path with no
     * leading slash, so joining them gives a full address only after the base is given a value
     * ending in "/".
     */
    public static String SUBSCRIPTION_BASE_URL = "";
    public static String SUBSCRITIONPACKAGESURL = "api/packages";
    public static String PRACTICE_QUIZ_URL = "";
    public static String LEADERBOARD_URL = "";

    /** Titles of the state screen tabs: favourite states, location, all states. */
    public static String[] getstateTab(Context context) {
        // Loads the state_tab array from resources on every call, and the titles come back in the
        // order the resource lists them, so tab positions depend on that order. A null context
        // throws NullPointerException, and a missing array throws Resources.NotFoundException.
        return context.getResources().getStringArray(R.array.state_tab);
    }

    /** Titles of the classified tabs: selling (index 0), buying (1). */
    public static String[] getBuyingSellingTab(Context context) {
        // Same pattern as getstateTab with the buying_selling_tab array; code that picks index 0
        // or 1 relies on the resource keeping that order.
        return context.getResources().getStringArray(R.array.buying_selling_tab);
    }

    /** Titles of the three ad-post steps. */
    public static String[] getClassifiedPostTab(Context context) {
        return context.getResources().getStringArray(R.array.classified_post_tab);
    }
    /**
     * Not final, unlike JsonAmsFileName, so it is read at each use and can be reassigned at
     * runtime.
     */
    public static  String JsonStateSFileName = "zalriraStatesfile.txt";

    /**
     * Reverse-geocodes one point and returns a two-slot array: index 0 holds the locality and
     * index 1 holds the admin area. Either slot may be null. Both stay null when no address is
     * found or the lookup throws, and a found address may lack one part. For example, a point
     * inside a city gives {city, state}, while a failed lookup gives {null, null}.
     */
    public static String[] getCompleteAddressString(Context context, double LATITUDE, double LONGITUDE) {
        String[] strCurrLocation = new String[2];
        // Locale.ENGLISH asks the geocoder for place names in English regardless of the device
        // language.
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
        try {
            // A limit of 1 keeps only the best match. This overload runs synchronously, so the
            // calling thread waits for the answer. It throws IOException when the service or
            // network is unavailable, and IllegalArgumentException for a latitude outside -90..90
            // or a longitude outside -180..180; the catch below turns either into the empty
            // result.
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE,1);
            if (addresses != null) {
                // An empty list passes the null check but makes get(0) throw
                // IndexOutOfBoundsException, which the catch also absorbs, so an empty list ends
                // the same way as no list.
                Address returnedAddress = addresses.get(0);
                returnedAddress.getLocality();
                // getLocality and getAdminArea each return null when the address lacks that part,
                // so the two slots can be null independently.
                strCurrLocation[0] = returnedAddress.getLocality();
                strCurrLocation[1] = returnedAddress.getAdminArea();
            }
        } catch (Exception ignored) {
            // Don't do anything here
        }
        // Reached after success or after any caught exception, so callers get the array either way
        // and must test each slot for null.
        return strCurrLocation;
    }
    /**
     * Absolute addresses end in "/", "?" or "=", and relative paths have no leading slash, so
     * base, path and an appended value concatenate without doubled or missing separators. The _ND
     * fields are parallel values to their unsuffixed namesakes, not aliases, so each must be
     * changed on its own.
     */
    public abstract static class Config{
        public static String BASE_IMAGE_URL = "https://www.jagranimages.com/images/";
        public static String RETROFIT_BASE_URL_FEED = "https://rssm-jag.jagranjosh.com/ZalriraApsFeeds/feed/apps/ver4.0/";
        /**
         * Ends with "key=", so the key value is appended directly; NOTIFICATION_DETAIL_ND ends
         * with "id=" instead, so the two expect different query parameters.
         */
        public static String NOTIFICATION_DETAIL = "ZalriraApsFeeds/feed/apps/ver4.0/notification/zalriraJsonNotificationFeed.jsp?key=";
        public static String NOTIFICATION_DETAIL_ND = "naiduniaAppFeed/feed/zalrira/zalriraJsonFeed.jsp?id=";
        public static String WEB_SHARE_URL = "https://zalrira.com/";
        public static String WEB_SHARE_URL_ND = "https://naidunia.zalrira.com/";
        public static String APP_GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity";
        /**
         * Ends with "?", so the first query parameter follows with no separator and later ones are
         * joined with "&".
         */
        public static String EPAPER_URL = "https://epaperapi.zalrira.com/feed.aspx?";
        public static String CRICKET_SCHEDULE_URL = "https://203.0.113.10/jagrannoida/zalrira/feeds/landing_page/cricket/cricket-schedule.xml";
        /**
         * Three separate BASE_URL_IMAGE fields exist: this one, AppPrefences.BASE_URL_IMAGE with
         * the same text, and Constant.BASE_URL_IMAGE, which starts empty. The class used to
         * qualify the name decides the value read.
         */
        public static String BASE_URL_IMAGE = "https://images.zalrira.com/images/";
        public static String BASE_URL_IMAGE_ND = "https://img.naidunia.com/naidunia/";
        public static String webUrlLiveBlog = "https://www.zalrira.com/zalrira/jagranweb/app/liveblogApp/app_index-liveblog.page?id=";
        // set in ZalriraApplication.onCreate from the setting stand_in_server
        public static String BASE_URL_PHOTO = "";
        /**
         * BASE_URL_FEED starts empty. PHOTO_GALLERY_URL below is a relative path with no leading
         * slash, so prefixing it needs a base that ends in "/".
         */
        public static String BASE_URL_FEED = "";
        public static String PHOTO_GALLERY_URL = "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonPhotoGallery.jsp";


    }




    /**
     * Holds key strings such as "font_size", fixed addresses and message texts alongside settings
     * such as DETAIL_TITLE and LANGUAGE_VALUE that are overwritten at runtime. Only the fields
     * marked final are compile-time constants inlined into readers; the others are read at each
     * use.
     */
    public abstract static class AppPrefences {

        public static final String ACCESS_FINE_LOCATION = "access fine location";
        public static final String WRITE_EXTERNAL_STORAGE = "write external storage";
        public static final String TAKE_PHOTO = "Take picture";
        public static final String CHOOSE_FROM_GALLERY = "Choose from Gallery";
        public static final String ARTICLE_LAUNCH_COUNT = "article_launch_count";
        public static final String TAKE_PHOTO_DIALOG = "dialog_photo";
        public static final String USER_PREF_LANG = "user_pref_lang";
        public static final String RECENT_VIDEO = "recent_video";
        /**
         * These five keys are upper case while most keys here are lower case; a key matches only
         * by its exact text, so the case must be kept.
         */
        public static final String BUSINESS_UPDATE_NOTI_PREF = "BUSINESS_UPDATE_NOTI_PREF";
        public static final String WEATHER_UPDATE_NOTI_PREF = "WEATHER_UPDATE_NOTI_PREF";
        public static final String HEALTH_UPDATE_NOTI_PREF = "HEALTH_UPDATE_NOTI_PREF";
        public static final String MOTIVATIONAL_NOTI_PREF = "MOTIVATIONAL_NOTI_PREF";
        public static final String RASHI_UPDATE_NOTI_PREF = "RASHI_UPDATE_NOTI_PREF";
        public static String MANAGE_SUBSCRIPTION_CONSTANT = "manage_subscription";
        public static String RENEW_PACKAGE_CONSTANT = "renew_package";
        public static String SUBSCRIBE_DIALOG_SHOWN_LAST_TIME = "subscribe_dialog_shown_last_time";
        public static final String IS_ALLOWED_AUTSTART_PERMISSION = "is_allowed_autostart_permission";

        public static String LAST_TIME_RATE_APP = "last_time_rate_app";
        public static String BASE_URL_IMAGE = "https://images.zalrira.com/images/";
        public static String WEB_SHARE_URL = "https://zalrira.com/";
        public static String EMPTY = "";
        public static String OK = "OK";
        public static String ALERT = "Alert";
        public static String AUTHOR_FEED_SUB_URL = "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonAuthorFeedWOTBody.jsp?key=";
        public static String AUTHOR_DETAIL_SUB_URL = "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonAuthorProfile.jsp?key=";

        // base urls
        public static String BASE_URL = "https://rssm-jag.jagranjosh.com/";
        public static String OMNY_BASE_URL = "https://omny.fm/api/orgs/";
        public static String OMNY_PROGRAM_SUB_URL = "fef3bf7a-5ab6-4c89-b228-ac52003f99c5/";
        /**
         * Despite their names, ELECTION_BASE_URL and ELECTION_SUB_URL hold key-style text, not
         * addresses.
         */
        public static String ELECTION_BASE_URL = "election_base_url";
        public static String ELECTION_SUB_URL = "election_sub_url";
        public static String IS_FIRST_TIME = "is_first_time";
        public static String IS_FIRST_TIME_ON_130 = "is_first_time_130";
        public static String LAST_TIME_UPDATE_FILE = "last_time_updated_json_file";
        public static String LAST_TIME_UPDATE_STATE_FILE = "last_time_updated_state_file";
        public static String LAST_TIME_UPDATE_AMS_FILE = "last_time_updated_ams_file";
        /**
         * From here on, many keys repeat the text of fields in Constant; they are independent
         * fields, so reassigning either side leaves the other unchanged.
         */
        public static String IS_SUBSCRIBED_TO_PACKAGE = "is_subscribed_to_package";
        public static String IS_SUBSCRIBED_TO_PACKAGE_EPAPER = "is_subscribed_to_package_epaper";
        public static String IS_LOGGED_IN = "is_logged_in";
        public static String LOGGED_IN_USER_ID = "logged_in_user_id";
        public static String SUBSCRIBED_PACKAGE_NAME = "subscribed_package_name";
        public static String PACKAGE_PRODUCT_ID = "package_product_id";
        public static String RATE_THE_APP_STATUS = "rate_app_status";
        public static String FONT_SIZE = "font_size";
        public static String NIGHT_MODE = "night_mode";
        public static String PREFERRED_LANGUAGE = "preferred_language";
        /**
         * Already carries a query string, so any further parameter must be joined with "&".
         */
        public static String ZALRIRA_PLAY_URL = "https://play.zalrira.com/hindi?utm_source=Zalrira-App&utm_medium=Header&utm_campaign=ZalriraPlay";
        public static final String EPAPER_EDITION_DATE = "epaper_edition_date";
        public static final String EPAPER_EDITION_NUMBER = "epaper_edition_number";
        public static final String EPAPER_JSON = "epaper_json";
        public static final String EPAPER_URL = "epaper_url";
        public static String IS_AUTO_RENEWAL = "is_auto_renewal";
        public static String PACKAGE_STATUS = "package_status";
        public static String PACKAGE_PRODUCT_DESCRIPTION = "package_product_description";
        public static String PACKAGE_AMOUNT = "package_amount";
        public static String PACKAGE_GATEWAY = "package_gateway";
        public static String PACKAGE_EXPIRATION_TIME = "package_expiration_time";
        public static String PACKAGE_PURCHASE_TIME = "package_purchase_time";
        public static String PACKAGE_PURCHASE_TOKEN = "package_purchase_token";
        public static String ORDER_ID = "order_id";
        public static String EXAM_SELECTED_INDEX = "exam_selected_index";
        public static String ELECTION_RESPONSE = "election_response";
        public static String LAST_TIME_TO_UPDATE_VIDEO_CONFIG = "last_time_to_update_video_config";
        public static String USER_COUNTRY = "user_country";
        public static String USER_STATE = "user_state";
        public static String USER_CITY = "user_city";
        public static String USER_OTHER_CITY = "user_other_city";
        public static String USER_GST_NUMBER = "user_gst_number";
        public static String USER_MOBILE_NUMBER = "user_mobile_number";
        public static String USER_ADDRESS = "user_address";
        /** Set by the screen that opens an exam category. */
        public static String DETAIL_TITLE = "";
        /** "en" or "hi", set by the quiz screens. */
        public static String LANGUAGE_VALUE = "hi";
        /**
         * Copies the reference held by AppUtilsMsg.NO_INTERNET when AppPrefences is first
         * initialised, which initialises AppUtilsMsg first. Since neither field is final, a later
         * assignment to AppUtilsMsg.NO_INTERNET is not reflected here.
         */
        public static String NO_INTERNET = AppUtilsMsg.NO_INTERNET;
        public static String ENG_NO_INTERNET = "Network not available. Please try again";
        // set in ZalriraApplication.onCreate from the setting stand_in_server
        public static String homeRemedies = "";
        public static String GAMEURL = "";

    }

    /**
     * Names are exact, case- and space-sensitive strings such as "Subscription Package Name". Some
     * text is shared: CLEVERTAP_EVENT_LANGUAGE and CLEVERTAP_EVENT_PROPETIES_LANGUAGE are both
     * "Language", and CLEVERTAP_CHARGED_TYPE and CLEVERTAP_EVENT_PROPETIES_TYPE are both "Type".
     * Each of those strings therefore fills two roles.
     */
    public abstract static class CleverTapKeys {

        public static String CLEVERTAP_USERSELECTEDSTATE = "State";
        public static String CLEVERTAP_IDENTITY = "Identity";

        public static String CLEVERTAP_DEVICEID = "DeviceId";
        public static String CLEVERTAP_EMAIL = "Email";
        public static String CLEVERTAP_MSGEMAIL = "MSG-email";
        public static String CLEVERTAP_MSGPUSH = "MSG-push";
        public static String CLEVERTAP_PHONE = "Phone";
        public static String CLEVERTAP_DOB = "DOB";
        public static String CLEVERTAP_USERNAME = "Name";
        public static String CLEVERTAP_GENDER = "Gender";
        public static String CLEVERTAP_SUBSCRIPTION = "Subscription";
        public static String CLEVERTAP_APPNAME = "AppName";
        public static String CLEVERTAP_APPPLATFORM = "AppPlatform";
        public static String CLEVERTAP_APPLANGUAGE = "AppLanguage";
        public static String CLEVERTAP_SUBPACKAGE_NAME = "Subscription Package Name";
        public static String CLEVERTAP_SUBPACKAGE_ID = "Subscription Package ID";
        public static String CLEVERTAP_SUBPACKAGE_EXPIRY = "Subscription End Date";
        public static String CLEVERTAP_CHARGED_PRODUCT_ID = "Product ID";
        public static String CLEVERTAP_CHARGED_PRODUCT_NAME = "Product Name";
        public static String CLEVERTAP_CHARGED_DURAION = "DurationType";
        public static String CLEVERTAP_CHARGED_TYPE = "Type";
        public static String CLEVERTAP_CHARGED_DATE = "Date";
        public static String CLEVERTAP_CHARGED_QUANTITY = "Quantity";
        /**
         * CLEVERTAP_CHANNELNAME and CLEVERTAP_CHANNEL_DESCRIPTION hold the same text, while
         * CLEVERTAP_CHANNELID differs; changing one of the pair does not change the other.
         */
        public static String CLEVERTAP_CHANNELID = "ZalriraAndroidMobile";
        public static String CLEVERTAP_CHANNELNAME = "ZalriraNewsApp";
        public static String CLEVERTAP_CHANNEL_DESCRIPTION = "ZalriraNewsApp";

        // EVENT NAMES
        public static String CLEVERTAP_EVENT_LISTING = "Listing";
        public static String CLEVERTAP_EVENT_PROPETIES_SCREENNAME = "Screenname";
        public static String CLEVERTAP_EVENT_ARTICLEVIEWED = "ArticleViewed";
        public static String CLEVERTAP_EVENT_PROPETIES_ARTICLETYPE = "NewsType";
        public static String CLEVERTAP_EVENT_PROPETIES_ARTICLEURL = "ArticleUrl";
        public static String CLEVERTAP_EVENT_PROPETIES_ARTICLEAUTHOR = "ArticleAuthor";
        public static String CLEVERTAP_EVENT_PROPETIES_ACTION = "Action";
        public static String CLEVERTAP_EVENT_PROPETIES_SOURCE = "Source";
        public static String CLEVERTAP_EVENT_PROPETIES_LANGUAGE = "Language";
        public static String CLEVERTAP_EVENT_PROPETIES_URL = "Url";
        public static String CLEVERTAP_EVENT_PROPETIES_TYPE = "Type";
        public static String CLEVERTAP_EVENT_PROPETIES_STATUS = "Status";
        public static String CLEVERTAP_EVENT_PROPETIES_CATEGORY = "Category";
        public static String CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY = "Subcategory";
        public static String CLEVERTAP_EVENT_BOOKMARKLISTING = "BookmarksListing";
        public static String CLEVERTAP_EVENT_BOOKMARKACTION = "BookmarksAction";
        public static String CLEVERTAP_EVENT_PODCAST = "Podcast";
        public static String CLEVERTAP_EVENT_PROPETIES_PODCASTURL = "PodcastURL";
        public static String CLEVERTAP_EVENT_VIDEOLISTING = "VideoListing";
        public static String CLEVERTAP_EVENT_PROPETIES_VIDEOID = "VideoId";
        public static String CLEVERTAP_EVENT_VIDEODETAIL = "VideoDetail";
        public static String CLEVERTAP_EVENT_VIDEO = "Video";
        public static String CLEVERTAP_EVENT_LANGUAGE = "Language";
        public static String CLEVERTAP_EVENT_SUBSCRIBE = "Subscribe";
        public static String CLEVERTAP_EVENT_PROPETIES_SUBSCRIPTIONPACKVIEWED = "SubscriptionPackViewed";
        public static String CLEVERTAP_EVENT_PROPETIES_MANAGESUBSCRIPTION = "ManageSubscription";
        public static String CLEVERTAP_EVENT_WEBSTORY = "WebStory";
        public static String CLEVERTAP_EVENT_PROPETIES_WEBSTORYURL = "WebstoryUrl";
        public static String CLEVERTAP_EVENT_PROPETIES_WEBSTORYSWIPE = "WebstorySwipe";
        public static String CLEVERTAP_EVENT_TRENDINGTOPICS = "Trending";
        public static String CLEVERTAP_EVENT_SETTINGS = "Settings";
        public static String CLEVERTAP_EVENT_LOGOUT = "Logout";
        public static String CLEVERTAP_EVENT_LOGIN = "Login";
        public static String CLEVERTAP_EVENT_PROPETIES_LOGINMETHOD = "Method";
        public static String CLEVERTAP_EVENT_PROPETIES_LOGINSKIP = "Skip";
        public static String CLEVERTAP_EVENT_PROPETIES_CONSUMPTION = "Consumption";
        public static String CLEVERTAP_EVENT_TOPNAVIGATION = "TopNavigation";
        public static String CLEVERTAP_EVENT_BOTTOMNAVIGATION = "BottomNavigation";
        public static String CLEVERTAP_EVENT_HAMBURGER = "Hamburger";
        public static String CLEVERTAP_EVENT_HAMBURGERMENU = "HamburgerMenu";
        public static String CLEVERTAP_EVENT_EPAPER = "E-Paper";
        public static String CLEVERTAP_EVENT_PROPETIES_EPAPEREDITION = "EditionName";
        public static String CLEVERTAP_EVENT_PERSONALIZE = "Personalize";
        public static String CLEVERTAP_EVENT_PROPETIES_ELECTIONSTATEID = "ElectionstateID";
        public static String CLEVERTAP_EVENT_STATESELECTION = "StateSelection";
        public static String CLEVERTAP_EVENT_PARTYDETAIL = "ElectionParty";
        public static String CLEVERTAP_EVENT_PROPETIES_PARTYID = "PartyId";
        public static String CLEVERTAP_EVENT_PROPETIES_PARTYNAME = "PartyName";
        public static String CLEVERTAP_EVENT_CANDIDATELISTING = "CandidateListing";
        public static String CLEVERTAP_EVENT_CANDIDATEDETAIL = "ElectionCandidate";
        public static String CLEVERTAP_EVENT_PROPETIES_CANDIDATEID = "CandidateId";
        public static String CLEVERTAP_EVENT_PROPETIES_CANDIDATENAME = "CandidateName";
        public static String CLEVERTAP_EVENT_CRICKET= "Cricket";
        public static String CLEVERTAP_EVENT_PROPETIES_TEAMID = "TeamId";
        public static String CLEVERTAP_EVENT_PROPETIES_TEAMNAME = "TeamName";
        public static String CLEVERTAP_EVENT_PROPETIES_PLAYERID = "PlayerID";
        public static String CLEVERTAP_EVENT_PROPETIES_PLAYERNAME = "PlayerName";
        public static String CLEVERTAP_EVENT_CRICKETDETAIL= "CricketDetail";
        public static String CLEVERTAP_EVENT_INSHORTS="Inshorts";
        public static String CLEVERTAP_EVENT_SHORTVIDEODETAIL = "ShortVideoDetail";
        public static String CLEVERTAP_EVENT_DOWNLOADLISTING = "DownloadsListing";
        public static String CLEVERTAP_EVENT_DOWNLOADACTION = "DownloadsAction";
        public static String CLEVERTAP_EVENT_SERVICE = "Service";
        public static String CLEVERTAP_EVENT_DISCLAIMER = "DISCLAIMER";
        public static String CLEVERTAP_EVENT_WEBSTORYDETAIL = "WebStoryDetail";
        public static String CLEVERTAP_EVENT_RASHIFAL = "Rashifal";
        public static String CLEVERTAP_EVENT_RASHIFALDETAIL = "RashifalDetail";
        public static String CLEVERTAP_EVENT_PROPETIES_ZODIACSIGN = "ZodiacSign";
        public static String CLEVERTAP_EVENT_SEARCHED = "Searched";
        public static String CLEVERTAP_EVENT_SHARED = "Shared";
        public static String CLEVERTAP_EVENT_PROPETIES_LINKSHARED = "Link";
        public static String CLEVERTAP_EVENT_TAB = "Tab";
        public static String CLEVERTAP_EVENT_PROPETIES_SCREENTYPE = "ScreenType";
        public static String CLEVERTAP_EVENT_PROPETIES_PURCHASEFAILED = "PurchaseFailed";
        public static String CLEVERTAP_FIREBASEID = "FirebaseId";
        public static String CLEVERTAP_EVENT_DOWNLOADARTICLE = "DownloadArticle";

    }

    /**
     * ALERT, OK, FONT_SIZE and WEB_SHARE_URL repeat the text of same-named fields in AppPrefences,
     * and WEB_SHARE_URL also matches Config.WEB_SHARE_URL; each is a separate field.
     */
    public abstract static class AppUtilsMsg{

        public static String ALERT = "Alert";
        public static String FONT_SIZE = "font_size";
        public static String WEB_SHARE_URL = "https://zalrira.com/";
        public static String OK = "OK";
        public static String NO_INTERNET = "\u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940 \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u0926\u094b\u092c\u093e\u0930\u093e \u091f\u094d\u0930\u093e\u0907 \u0915\u0930\u0947\u0902";
        /**
         * The \n splits the text into two lines, one per app link.
         */
        public static String APP_DEEPLINK_SHAREURL = "Android App Link - https://bit.ly/44Ofhu7 \nIOS App Link - https://apple.co/4kJhflo";
    }

    /**
     * Its one field is final with a literal, so, like JsonAmsFileName, it is inlined into every
     * reader.
     */
    public abstract static class StoredFileNames{
        public static final String JsonTabsFileName = "tabs_classified_zalrira.txt";

    }
}
