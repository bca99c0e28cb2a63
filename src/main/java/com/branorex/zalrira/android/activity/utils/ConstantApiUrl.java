/*
 * Fixed addresses and relative paths for the classified ads endpoints and a few other remote
 * services, all public static final strings. Each has a literal initialiser, so javac inlines the
 * text into every class that reads it, and a change here needs those classes recompiled.
 */
package com.branorex.zalrira.android.activity.utils;

public class ConstantApiUrl {

     /**
      * The base ends in "/" and the sub-paths have no leading slash. Sub-paths ending in "/" take
      * a value appended after them, while those without one, such as
      * CLASSIFIED_DESCRIPTION_SUBURL, end at their last segment.
      */
     public static final String CLASSIFIED_BASE_URL_MAIN ="http://classified-app.com/";
     public static final String CLASSIFIED_STATE_SUB_URL = "api/StateList/";
     public static final String CLASSIFIED_NOTIFICATION_SUBURL="api/NotificationList/";
     public static final String CLASSIFIED_SEND_REQUEST_SUBURL="api/AdsResponseByUser";



     public static final String CLASSIFIED_CATEGORY_SUB_URL = "apicategory/CategoryList/";

     public static final String CLASSIFIED_POSTLIST_SUB_URL = "apiadview/GetAdPostList_pagination/";
     public static final String CLASSIFIED_WEB_POST_LIST = "apiadview/web_ads_solr_data/";
     public static final String CLASSIFIED_DESCRIPTION_SUBURL= "apiadview/AdDescription";
     public static final String CLASSIFIED_BUYING_SUBURL= "apiadview/buyingPostList/";

     public static final String CLASSIFIED_SELLING_SUBURL= "apiadview/sellingPostList/";

     public static final String CLASSIFIED_AD_POST_SUBURL = "apiadpost/post_cat_ads/";

     public static final String CLASSIFIED_EDIT_POST_SUBURL = "apiadpost/post_edit_cat_ads/";

     public static final String CLASSIFIED_DELETE_POST_SUBURL = "apiadpost/deleteAdPost";

     public static final String CLASSIFIED_EDIT_SUBURL ="apiadpost/ad_post_user_ad_single";
     public static final String CLASSIFIED_UPDATE_PRICE_SUBURL ="apiadpost/AdUpdateForPrice/";

     public static final String STATE_BASE_URL = "https://rssm-jag.jagranjosh.com/";
     public static final String STATE_URL_FILE_NAME_PASTEBIN = "YksAner8";
     public static final String LOGIN_BASE_URL = "https://jagranapp.zalrira.com/api/";
     public static final String LOGIN_SUB_URL = "user/register";

     public static final String PAYU_SUCCESS_URL = "https://epaper.zalrira.com/cron/success_ios.php";

     public static final String ACCUEWEATHER_BASE_URL = "http://api.accuweather.com/";
     /**
      * Already carries a query string after "?", so further parameters must be joined with "&".
      */
     public static final String ACCUEWEATHER_SUBURL_KEY = "locations/v1/cities/geoposition/search.json?sensor=false";

     public static final String PAYU_FAIL_URL="https://epaper.zalrira.com/cron/fail_ios.php";

}
