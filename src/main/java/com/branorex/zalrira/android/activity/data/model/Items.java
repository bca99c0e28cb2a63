package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Items {

    /**
     * Null, not an empty list, when the key is absent, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("appCategorys")
    public ArrayList<Category> appCategorys = null;
    /**
     * Fields with no initialiser, like this one, are null whenever the feed omits their key.
     */
    @Expose
    @SerializedName("baseUrl")
    public String baseUrl;
    @Expose
    @SerializedName("relatedUrl")
    public String relatedUrl;
    @Expose
    @SerializedName("relatedUrlMPCG")
    public String relatedUrlMPCG;
    @Expose
    @SerializedName("bodyUrl")
    public String bodyUrl;
    @Expose
    @SerializedName("bodyUrlMPCG")
    public String bodyUrlMPCG;
    @Expose
    @SerializedName("baseUrlSearch")
    public String baseUrlSearch;

    /**
     * A "" initialiser survives only when the key is missing from the JSON. An explicit JSON null
     * still replaces it with null, because Gson assigns null to non-primitive fields. These
     * defaults apply only because the class keeps its implicit no-arg constructor. Adding only an
     * argument constructor would let Gson build instances without running these initialisers.
     */
    @Expose
    @SerializedName("hindi_listing_url")
    public String hindiListingUrl = "";
    @Expose
    @SerializedName("listing_url")
    public String listing_url;

    @Expose
    @SerializedName("baseUrlCA")
    public String baseUrlCA;
    @Expose
    @SerializedName("ca_detail_url")
    public String ca_detail_url;

    @Expose
    @SerializedName("baseUrlGK")
    public String baseUrlGK;
    @Expose
    @SerializedName("gk_detail_url")
    public String gk_detail_url;

    @Expose
    @SerializedName("exam_calender_url")
    public String examCalenderURL;
    @Expose
    @SerializedName("notificationdetailUrl")
    public String notificationdetailUrl;
    @Expose
    @SerializedName("notificationRegister")
    public String notificationRegister;
    @Expose
    @SerializedName("disclaimer_text")
    public String disclaimerText;
    @Expose
    @SerializedName("disclaimer_regions")
    public String disclaimerRegions;
    @Expose
    @SerializedName("disclaimer_regions_home")
    public String disclaimer_regions_home;
    @Expose
    @SerializedName("disclaimer_text_home")
    public String disclaimer_text_home;

    @Expose
    @SerializedName("is_show_disclaimer_home")
    public String is_show_disclaimer_home;
    @Expose
    @SerializedName("is_disclaimer_mandatory_home")
    public String is_disclaimer_mandatory_home;
    @Expose
    @SerializedName("disclaimer_text_epaper")
    public String disclaimer_text_epaper;
    @Expose
    @SerializedName("is_disclaimer_mandatory_epaper")
    public String is_disclaimer_mandatory_epaper;
    @Expose
    @SerializedName("is_show_disclaimer_epaper")
    public String is_show_disclaimer_epaper;
    @Expose
    @SerializedName("amsLocation")
    public String amsLocation;
    @Expose
    @SerializedName("lawa_ams")
    public String lawaAms;
    /**
     * Defaults to "", while amsLocation above defaults to null, so code reading either field must
     * handle its own missing case.
     */
    @Expose
    @SerializedName("amsLocationNew")
    public String amsLocationNew = "";
    @Expose
    @SerializedName("disclaimer_action")
    public String disclaimerAction;
    @Expose
    @SerializedName("galleryUrl")
    public String galleryUrl;
    @Expose
    @SerializedName("stateUrl")
    public String stateUrl;
    @Expose
    @SerializedName("stateUrlMPCG")
    public String stateUrlMPCG;
    @Expose
    @SerializedName("recipe_url")
    public String recipeURL;
    @Expose
    @SerializedName("radio_url")
    public String radioURL;

    @Expose
    @SerializedName("videoUrl")
    public String videoUrl;

    @Expose
    @SerializedName("videoFilePath")
    public String videoFilePath;


    @Expose
    @SerializedName("videodetail")
    public String videodetail;
    @Expose
    @SerializedName("videoNewUrl")
    public String videoNewUrl;

    /**
     * Held as a String, so any numeric comparison must parse it and handle null or non-digit text.
     */
    @Expose
    @SerializedName("version_code")
    public String versionCode;

    /**
     * Capitalised keys such as "Todays_Day_Listing", "Accuweather_URL" and "Epaper_URL" must keep
     * that exact case to be matched.
     */
    @Expose
    @SerializedName("Todays_Day_Listing")
    public String todaysDayListing;


    @Expose
    @SerializedName("sarkariNuakri")
    public String sarkariNuakri;
    @Expose
    @SerializedName("sn_base_url")
    public String snBaseUrl;
    @Expose
    @SerializedName("sn_category")
    public String snCategory;
    @Expose
    @SerializedName("sn_category_url")
    public String snCategoryURL;
    @Expose
    @SerializedName("sn_detail_url")
    public String snDetailUrl;
    @Expose
    @SerializedName("sn_detail_url_2")
    public String snDetailUrl2;
    @Expose
    @SerializedName("sn_list_url")
    public String snListUrl;
    @Expose
    @SerializedName("Accuweather_URL")
    public String accuweatherURL;
    @Expose
    @SerializedName("travel_url")
    public String travelUrl;
    @Expose
    @SerializedName("beauty_tips_url")
    public String beautiTipsURL;
    @Expose
    @SerializedName("weather_url")
    public String weatherURl;
    @Expose
    @SerializedName("gaCode")
    public String gaCode;
    @Expose
    @SerializedName("lastActiveDate")
    public String lastActiveDate;
    @Expose
    @SerializedName("is_show_disclaimer")
    public String isShowDisclaimer;

    @Expose
    @SerializedName("jokesUrl")
    public String jokesUrl = "";
    @Expose
    @SerializedName("Epaper_URL")
    public String epaperURL = "";
    @Expose
    @SerializedName("shayariUrlNative")
    public String shayariUrlNative = "";
    @Expose
    @SerializedName("hindiBaseUrl")
    public String hindiBaseUrl;
    @Expose
    @SerializedName("suvicharUrl")
    public String suvicharUrl = "";
    @Expose
    @SerializedName("Live_Blog_URL")
    public String liveBlogURL;
    @Expose
    @SerializedName("Todays_Day")
    public String todaysDay;
    @Expose
    @SerializedName("message_url")
    public String messageUrl;
    @Expose
    @SerializedName("cricket_native")
    public String cricketNativeUrl = "";
    @Expose
    @SerializedName("cricket_native_new")
    public String cricketNativeUrlNew = "";
    @Expose
    @SerializedName("baseUrl_contest")
    public String baseUrlContest = "";
    @Expose
    @SerializedName("contest_registration")
    public String contestRegistration = "";

    @Expose
    @SerializedName("contest_questions_base_url")
    public String contestQuestionsBaseUrl = "";

    @Expose
    @SerializedName("contest_questions")
    public String contestQuestions = "";
    @Expose
    @SerializedName("contest_leaderboard")
    public String contestLeaderboard = "";

    @Expose
    @SerializedName("contest_practice_questions")
    public String contestPracticeQuestions = "";

    @Expose
    @SerializedName("show_quiz_icon")
    public String showQuizIcon = "";

    /**
     * The key is "Cursor" with a capital C. A feed sending "cursor" would leave this null.
     */
    @Expose
    @SerializedName("Cursor")
    public String cursor;

    @Expose
    @SerializedName("midday_baseUrl")
    public String middayBaseUrl;
    @Expose
    @SerializedName("midday_key")
    public String middayKey;
    @Expose
    @SerializedName("midday_bodyUrl_article")
    public String middayArticleBodyUrl;
    @Expose
    @SerializedName("midday_bodyUrl_gallery")
    public String middayPhotoGalleryUrl;
    @Expose
    @SerializedName("midday_bodyUrl_video")
    public String middayVideoURL;


    /**
     * Null, not empty, when the key is absent, the same as appCategorys.
     */
    @Expose
    @SerializedName("videos")
    public ArrayList<Video> videos = null;
    @Expose
    @SerializedName("shayri_url")
    public String shayriURL;
    @Expose
    @SerializedName("cricket_schedule")
    public String cricketSchedule;
    @Expose
    @SerializedName("cricket_imagePath")
    public String cricketImagePath;
    @Expose
    @SerializedName("cricket_liveScore")
    public String cricketLiveScore;
    @Expose
    @SerializedName("fitness_url")
    public String fitnessURL;
    @Expose
    @SerializedName("careers_url")
    public String careerURL;
    @Expose
    @SerializedName("find_college_url")
    public String findCollegeURL;
    @Expose
    @SerializedName("jobs_url")
    public String jobs_url;
    @Expose
    @SerializedName("key_features_url")
    public String key_features_url;
    @Expose
    @SerializedName("faqs_url")
    public String faqs_url;
    @Expose
    @SerializedName("quiz_url")
    public String quizUrl;
    @Expose
    @SerializedName("home_remedies_url")
    public String homeRemedies;
    @Expose
    @SerializedName("astro_url")
    public String astroUrl;
    @Expose
    @SerializedName("action_url")
    public String actionUrl;
    @Expose
    @SerializedName("budget_base_url")
    public String budgetBaseUrl;
    @Expose
    @SerializedName("cricket_baseUrl")
    public String cricketBaseUrl = "";
    @Expose
    @SerializedName("cricketDetailBase_url")
    public String cricketDetailBase_url = "";
    @Expose
    @SerializedName("subUrl_Player_list")
    public String subUrl_Player_list = "";
    @Expose
    @SerializedName("subUrl_Team_list")
    public String subUrl_Team_list = "";
    @Expose
    @SerializedName("playerDetail_sub_url")
    public String playerDetail_sub_url = "";
    @Expose
    @SerializedName("teamDetail_sub_url")
    public String teamDetail_sub_url = "";

    /**
     * Both fields are null when absent, unlike forcefully_appupdate further down, which defaults
     * to "yes".
     */
    @Expose
    @SerializedName("critical_update")
    public String criticalUpdate;
    @Expose
    @SerializedName("forcefully_update")
    public String forcefullyUpdate;

    @Expose
    @SerializedName("subscription_package_url")
    public String subscriptionPackageUrl="";
    @Expose
    @SerializedName("subscription_package_url_new")
    public String subscriptionPackageUrlNew = "";
    @Expose
    @SerializedName("subscription_base_url")
    public String subscription_base_url = "";
    @Expose
    @SerializedName("cancelsubscritionurl")
    public String cancelsubscritionurl = "";
    @Expose
    @SerializedName("CRE_url")
    public String creURL = "";
    @Expose
    @SerializedName("CRE_sub_url")
    public String creSubRUL = "";
    @Expose
    @SerializedName("CRE_state_sub_url")
    public String creStateSubRUL = "";
    @Expose
    @SerializedName("state_list_sub_url")
    public String stateListSubUrl = "";
    @Expose
    @SerializedName("galleryPath")
    public String galleryPath = "";
    @Expose
    @SerializedName("galleryDetail")
    public String galleryDetail = "";
    @Expose
    @SerializedName("latestVideo")
    public String latestVideo = "";
    @Expose
    @SerializedName("inshorts_sub_url")
    public String inshortsSubUrl = "";

    @Expose
    @SerializedName("classified_url")
    public String classifiedUrl = "";
    /**
     * Defaults to "0" rather than "", so a missing key reads as "0" to any comparison against that
     * value.
     */
    @Expose
    @SerializedName("hide_classified")
    public String hideClassified = "0";
    @Expose
    @SerializedName("push_notification_base_url")
    public String pushNotificationBaseUrl = "";
    @Expose
    @SerializedName("push_notification_follow")
    public String pushNotificationFollowSubUrl = "";
    @Expose
    @SerializedName("push_notification_unfollow")
    public String pushNotificationUnFollowSubUrl = "";

    @Expose
    @SerializedName("inshorts_image_base_url")
    public String inshortsImageBaseUrl="";
    @Expose
    @SerializedName("news_image_base_url")
    public String newsImageBaseUrl = "";

    @Expose
    @SerializedName("iab_registration")
    public String iab_registration = "";

    @Expose
    @SerializedName("iab_payment_status")
    public String iab_payment_status = "";

    @Expose
    @SerializedName("iab_checksum")
    public String iab_checksum = "";

    @Expose
    @SerializedName("iab_get_details")
    public String iab_get_details = "";

    @Expose
    @SerializedName("iab_payment_update")
    public String iab_payment_update = "";

    @Expose
    @SerializedName("iab_send_details")
    public String iab_send_details = "";

    @Expose
    @SerializedName("epaper_download")
    public String epaper_download = "";

    /**
     * Page counts arrive as Strings. The "" default makes Integer.parseInt throw
     * NumberFormatException, so callers must check or catch before parsing.
     */
    @Expose
    @SerializedName("epaper_reward_ad_pagecount")
    public String epaper_reward_ad_pagecount = "";

    @Expose
    @SerializedName("native_quiz_reward_ad_pagecount")
    public String native_quiz_reward_ad_pagecount = "";

    /**
     * The JSON key "is_showe_paper_mgidads" differs from the field name. Lookups and feed changes
     * must follow the annotation string.
     */
    @Expose
    @SerializedName("is_showe_paper_mgidads")
    public String isshowepapermgidads = "";

    @Expose
    @SerializedName("promotion_open_custom_chrome_tab")
    public String promotionOpenCustomChromeTabs = "";

    @Expose
    @SerializedName("promotion_banner_url")
    public String promotionBannerUrl = "";
    @Expose
    @SerializedName("promotion_url")
    public String promotionUrl = "";
    @Expose
    @SerializedName("game_url")
    public String gameUrl = "";

    /**
     * Show and hide flags are Strings, not booleans. Code must compare their text, and "" is what
     * it sees when the feed omits them.
     */
    @Expose
    @SerializedName("is_show_personalize")
    public String is_show_personalize = "";

    @Expose
    @SerializedName("is_show_game")
    public String is_show_game = "";

    @Expose
    @SerializedName("playgame_type")
    public String playgame_type = "";

    @Expose
    @SerializedName("playgame_imageUrl")
    public String playgame_imageUrl = "";

    @Expose
    @SerializedName("playgame_howtoplayUrl")
    public String playgame_howtoplayUrl = "";

    @Expose
    @SerializedName("playgame_description")
    public String playgame_description = "";

    @Expose
    @SerializedName("playgame_label")
    public String playgame_label = "";

    @Expose
    @SerializedName("payu_success_url")
    public String payu_success_url;

    @Expose
    @SerializedName("isShowSidemenuWebLink")
    public String isShowSidemenuWebLink="";

    @Expose
    @SerializedName("ad_type")
    public String ad_type = "";

    @Expose
    @SerializedName("piano_baseurl")
    public String piano_baseurl = "";

    @Expose
    @SerializedName("piano_add_contacts")
    public String piano_add_contacts = "";

    @Expose
    @SerializedName("piano_mlids")
    public String piano_mlids = "";

    @Expose
    @SerializedName("payu_fail_url")
    public String payu_fail_url;
    @Expose
    @SerializedName("referral_install_url")
    public String referral_install_url="";
    @Expose
    @SerializedName("referralcode_json_url")
    public String referralcode_json_url = "";
    @Expose
    @SerializedName("referralcode_json_baseurl")
    public String referralcode_json_baseurl = "";
    @Expose
    @SerializedName("webstory_baseurl")
    public String webstory_baseurl = "";
    @Expose
    @SerializedName("webstory_suburl")
    public String webstory_suburl = "";
    @Expose
    @SerializedName("webstory_category_suburl")
    public String webstory_category_suburl = "";
    @Expose
    @SerializedName("epaper_edition")
    public String epaper_edition = "";
    @Expose
    @SerializedName("is_webstory_active")
    public String is_webstory_active="";
    @Expose
    @SerializedName("is_news_carousel_active")
    public String is_news_carousel_active = "";



    @Expose
    @SerializedName("widgetIds_piano")
    public String widgetIds_piano="";

    @Expose
    @SerializedName("contentId_piano")
    public String contentId_piano="";

    @Expose
    @SerializedName("siteId_piano")
    public String siteId_piano="";
    @Expose
    @SerializedName("referrerUrl")
    public String referrerUrl="";
    @Expose
    @SerializedName("piano_tag_homepage")
    public String piano_tag_homepage="";
    @Expose
    @SerializedName("widgetIds_piano_detail")
    public String widgetIds_piano_detail="";
    @Expose
    @SerializedName("piano_tag_detail")
    public String piano_tag_detail="";
    @Expose
    @SerializedName("election_url")
    public String electionUrl;
    @Expose
    @SerializedName("statewise_candidate_listsuburl")
    public String statewise_candidate_listsuburl="";
    @Expose
    @SerializedName("statewise_candidate_detailsuburl")
    public String statewise_candidate_detailsuburl="";
    /**
     * Keys such as "constitunecy_detailsuburl" and "privacypoilcy_url" are matched character for
     * character. The field name does not affect which key is read.
     */
    @Expose
    @SerializedName("constitunecy_detailsuburl")
    public String constitunecy_detailsuburl="";
    @Expose
    @SerializedName("constitunecy_listsuburl")
    public String constitunecy_listsuburl="";
    @Expose
    @SerializedName("playgame_icon_url")
    public String playgame_icon_url="";

    @Expose
    @SerializedName("epaper_download_icon")
    public String epaper_download_icon="";

    @Expose
    @SerializedName("thirdparty_podcast_base_url")
    public String thirdparty_podcast_base_url = "";

    @Expose
    @SerializedName("thirdparty_podcast_program_url")
    public String thirdparty_podcast_program_url = "";

    @Expose
    @SerializedName("dynamic_web_icon_url")
    public String dynamic_web_icon_url="";

    @Expose
    @SerializedName("dynamic_web_icon_url_darkmode")
    public String dynamic_web_icon_url_darkmode="";

    @Expose
    @SerializedName("calender_sub_url")
    public String calenderSubUrl="";

    @Expose
    @SerializedName("yieldwell_suburl")
    public String yieldWellSubUrl = "";

    @Expose
    @SerializedName("state_city_list_payment")
    public String state_city_list_payment = "";

    @Expose
    @SerializedName("author_detail_sub_url")
    public String authorDetailSubURL = "";

    @Expose
    @SerializedName("author_feed_sub_url")
    public String authorFeedSubURL = "";

    @Expose
    @SerializedName("astro_baseurl")
    public String astro_baseurl="";

    @Expose
    @SerializedName("astro_daily_suburl")
    public String astro_daily_suburl="";

    @Expose
    @SerializedName("astro_yearly_suburl")
    public String astro_yearly_suburl="";

    @Expose
    @SerializedName("astro_monthly_suburl")
    public String astro_monthly_suburl="";

    @Expose
    @SerializedName("astro_weekly_suburl")
    public String astro_weekly_suburl="";
    @Expose
    @SerializedName("downloadapps_suburl")
    public String downloadapps_suburl="";

    /**
     * Defaults to "yes", so an absent key behaves exactly as if the feed had sent "yes".
     */
    @Expose
    @SerializedName("forcefully_appupdate")
    public String forcefully_appupdate="yes";

    @Expose
    @SerializedName("isShowSidemenuPodcast")
    public String isShowSidemenuPodcast="";

    @Expose
    @SerializedName("isShowSidemenuVideo")
    public String isShowSidemenuVideo="";

    @Expose
    @SerializedName("bookmark_baseurl")
    public String bookmark_baseurl="";

    @Expose
    @SerializedName("trendingtopic_suburl")
    public String trendingtopic_suburl="";

    @Expose
    @SerializedName("subscription_base_url_package")
    public String subscription_base_url_package = "";

    /**
     * The JSON key is "subscription_sub_url_pacakage", which is not spelled like the field name.
     * Only the annotation string must match the feed.
     */
    @Expose
    @SerializedName("subscription_sub_url_pacakage")
    public String subscription_suburl_package = "";

    @Expose
    @SerializedName("subscription_sub_url_faq")
    public String subscription_suburl_faq = "";

    @Expose
    @SerializedName("payu_surl")
    public String payu_surl = "";
    @Expose
    @SerializedName("payu_furl")
    public String payu_furl = "";
    @Expose
    @SerializedName("aboutus_url")
    public String aboutus_url = "";
    @Expose
    @SerializedName("privacypoilcy_url")
    public String privacypoilcy_url = "";

    @Expose
    @SerializedName("appjson_base_url")
    public String appjson_base_url = "";
    @Expose
    @SerializedName("pm_winning_list")
    public String pm_winning_list = "";
    @Expose
    @SerializedName("election_old_suburl")
    public String election_old_suburl = "";

    @Expose
    @SerializedName("liveblog_suburl")
    public String liveblog_suburl = "";

    @Expose
    @SerializedName("isShowGoogleTrends")
    public String isShowGoogleTrends = "";

    @Expose
    @SerializedName("playgame_ga")
    public String playgame_ga = "";


    @Expose
    @SerializedName("suburl_category_select")
    public String suburl_category_select = "";

    @Expose
    @SerializedName("zalrira_bucket_baseUrl")
    public String zalriraBucketBaseUrl = "";

    @Expose
    @SerializedName("astro_home_suburl")
    public String astroHomeSuburl = "";

    @Expose
    @SerializedName("ssobaseUrl")
    public String ssobaseUrl = "";

    @Expose
    @SerializedName("canSendExtraGA")
    public String canSendExtraGA = "";

}
