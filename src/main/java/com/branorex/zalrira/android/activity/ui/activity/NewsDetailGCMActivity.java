package com.branorex.zalrira.android.activity.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.sellerio.apmobilesdk.ApMobileSdk;
import com.sellerio.apmobilesdk.ads.ApBanner;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.data.model.NotificationItem;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.subscription.model.FeaturesItem;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.user.model.LoginResponse;
import com.branorex.zalrira.android.activity.user.model.ProfileData;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class NewsDetailGCMActivity extends ActivityBase {
    public static String BASE_URL_IMAGE = Constant.BASE_URL_IMAGE;
    public static String BASE_URL_IMAGE_EN = Constant.BASE_URL_IMAGE;
    /**
     * Base URI handed to Helper.buildDeepLink by shareClick, the same for both languages.
     */
    private static String DEEP_LINK_URL = "https://links.newsapp.example";
    private LinearLayout adsContainer;
    private LinearLayout borderGoogleAdsMiddle;
    private LinearLayout bottomAd;
    public RelativeLayout bottomAdGoogleNCTNContainer;
    View bottomview_Topad;
    View bottomview_bottomad;
    private LinearLayout container_news_detail;
    CrackleAdView crackleAdView;
    private ProgressBar creProgressBar;
    private CardView cv_next_story;
    private AppDatabase database;
    private String desc;
    private AlertDialog fontdialog;
    private FrameLayout frame_container_taboola;
    private ImageView header_fontsize;
    private ImageView headernightmode;
    private ImageView ivNewsBookmark;
    private ImageView ivNewsFont;
    private ImageView ivNewsModeChange;
    private ImageView ivNewsShare;
    private LinearLayout llAdcontainerArticleMiddle;
    private LinearLayout llIconMain;
    private LinearLayout ll_bottom_ad_main;
    private LinearLayout ll_high_light_item;
    private LinearLayout mBottomAdContainer;
    private TextView mCategoryName;
    private Context mContext;
    private LinearLayout mGridAdsBottom;
    private ImageView mHeaderBack;
    private ImageView mHeaderBookmark;
    private ImageView mHeaderDownloadArticle;
    private ImageView mHeaderShare;
    RootJsonCategory mHomeJSON;
    private NestedScrollView mNestedScrollView;
    private ImageView mNewsDetailsImage;
    private TextView mNewsTime;
    private TextView mNewsTitle;
    private ProgressBar mProgressBar;
    private LinearLayout mTopAdContainer;
    private ImageView mVideoPlayIcon;
    NewsDetailViewModel mViewModel;
    private NewsWebView mWebViewNewsDetail;
    String pageTitle;
    public RelativeLayout rl_highlighttop;
    private LinearLayout second_ad_container;
    private LinearLayout topAd;
    private FrameLayout top_ad_container_320x50;
    View topview_Topad;
    View topview_bottomad;
    private TextView tvAuthorName;
    private TextView tvFirstParagraph;
    /**
     * Read from prefs in checkLoggedInUserForPayment; a value of 0 is treated as no logged-in user
     * and skips the profile request.
     */
    int userId;
    View viewAdMiddleBottom;
    View viewAdMiddleTop;
    private NewsWebView wvFirstParaGraph;
    private NewsWebView wvThirdParagraph;
    /**
     * Stays null until the feed response arrives, then holds the first doc of that response.
     * fontClick, shareClick and articleDownloadClick show a wait alert while it is null.
     */
    private Docs mBean = null;
    /**
     * Dialog labels whose indices 0, 1 and 2 are the values saved as the font size and mapped to
     * Selectsmall, SelectMedium and SelectLarge.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};
    /**
     * Taken from the intent action, or replaced by the id from the deep-link data. It is appended
     * to the body URL in getFeedDetailsFromServer and matched against saved rows in
     * checkArticleDownloadStatus.
     */
    private String newsArticleID = "";
    /**
     * Sent as the tab_name extra whenever a notification open returns to MainActivity, from the
     * header back button, onBackPressed or a rendering failure.
     */
    private String typeOfButton = "बड़ी खबरें";
    /**
     * Together with BG_COLOR, rewritten by changeDayNightMode from the NIGHT_MODE preference each
     * time an article is rendered.
     */
    private String FONT_COLOR = "#000000";
    private String BG_COLOR = "#FFFFFF";
    private boolean isFromnotification = false;
    /**
     * Comes from the baseUrl_status extra and defaults to true. It picks the notification detail
     * URL over the bodyUrlMPCG one, WEB_SHARE_URL over WEB_SHARE_URL_ND for share and tracking
     * links, and decides whether the header image loads.
     */
    private boolean mBaseUrlFlag = true;
    String BASEURL = "";
    private int position = 0;
    int[] adsPosition = {2};
    /**
     * Set by setDataintoWebView and true only when the body splits into more than two parts;
     * loadMiddleAd returns without loading while it is false.
     */
    private boolean canLoadGAMMiddleAd = false;
    private String type = "";
    List<Boolean> isGASent = new ArrayList<>();
    /**
     * Reflects the result of getPaymentStatus; callAdsService loads ad config only while it is
     * false.
     */
    private boolean isSubscribed = false;
    private String TAG = "NewsDetailGCMActivity";
    private boolean fromNotificationCentre = false;
    private String webCategory = "";
    /**
     * Ensures the related-news block in the feed response runs once per activity, even when
     * initViews starts the fetch more than once.
     */
    private boolean isRelatedNewsLoaded = false;
    /**
     * Query suffix appended after the article id in both URL paths of getFeedDetailsFromServer.
     */
    String summary = "&summary=yes";
    /**
     * sendGA runs after a feed response only while this is false.
     */
    private boolean isCREClicked = false;
    /**
     * Server bookmark state shown on mHeaderBookmark. checkArticleBookmarked and the add and
     * delete callbacks set it, and it decides which of the two requests the next tap sends.
     */
    private boolean isArticleBookmarked = false;
    /**
     * Label of the last font choice, sent as cta_text in the font interaction event.
     */
    String cta_value = "";

    /**
     * The order of steps matters. The theme is chosen before super.onCreate so it applies to the
     * window, and the cached config is read before initializeviews copies it. initializeviews must
     * run before headernightmode gets its listener, because that view is only looked up there.
     * After the intent is read, the subscription check starts the async chain that ends in the
     * article fetch. An alert_click event is sent only for push opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.FeedActivityThemeLight);
        // Helper.getTheme returning true selects the dark feed theme; in either case this replaces
        // the light theme set on the line above.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        // Seeds the list with a single false entry for this page.
        this.isGASent.add(false);
        setContentView(R.layout.activity_news_detail_for_gcm);
        // This runs before initializeviews, which copies ZalriraApplication.mJsonFile into
        // mHomeJSON. Loading the cached file first lets that copy see the freshly parsed config.
        initializeJSONVariables();
        // Cleared here so the first onResume after creation does not reload the ads; onStop sets
        // it back to true.
        ZalriraApplication.getInstance().refreshonResume = false;
        this.mContext = this;
        // Created before the views are bound and released in onDestroy.
        this.crackleAdView = new CrackleAdView(this);
        initializeviews();
        if (getIntent() != null) {
            // The intent action carries the article id; the deep-link data below can replace it.
            this.newsArticleID = getIntent().getAction();
            this.isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
            this.mBaseUrlFlag = getIntent().getBooleanExtra("baseUrl_status", true);
            this.pageTitle = getIntent().getStringExtra("title");
            this.fromNotificationCentre = getIntent().getBooleanExtra("fromNotificationCentre", false);
            this.type = getIntent().getStringExtra("type");
            Uri data = getIntent().getData();
            if (!(data == null || !data.toString().contains("id") || !data.toString().contains("newsapp"))) {
                this.type = "id";
                // A deep link counts as a notification open unless the application flag says it
                // came from the notification center; in that case the flag is consumed by
                // resetting it to false.
                if (!ZalriraApplication.getInstance().isFromNotificationCenter) {
                    this.isFromnotification = true;
                } else {
                    ZalriraApplication.getInstance().isFromNotificationCenter = false;
                }
                this.newsArticleID = data.toString().replace("newsapp://id/", "");
            }
            // Marks the stored notification as opened by appending "opened" to its type and saving
            // it back. Example: type "news" becomes "newsopened". If no row matches, the lookup
            // gives a null model, and the resulting exception is dropped by the empty catch like
            // any other here.
            if (this.isFromnotification) {
                try {
                    NotificationItem notificationModel = AppDatabase.getInstance(this).getNotifyDao().getNotificationByID(this.newsArticleID);
                    notificationModel.setType(notificationModel.getType() + "opened");
                    DBHelper.insertNotification(this.mContext, notificationModel);
                } catch (Exception e) {
                }
            }
        }
        this.tvAuthorName = (TextView) findViewById(R.id.author_name_news_detail);
        if (Helper.isSelectedLanguageEnglish(this)) {
            // The author line is hidden for English.
            this.tvAuthorName.setVisibility(View.GONE);
        }
        // The listener reads mBean when tapped, so the authorId and author extras come from
        // whichever article is loaded at that moment.
        this.tvAuthorName.setOnClickListener(view -> startActivity(new Intent(this, ActivityAuthorDetailAndArticleListing.class).putExtra("authorId", NewsDetailGCMActivity.this.mBean.authorId).putExtra("authorName", NewsDetailGCMActivity.this.mBean.author)));
        this.frame_container_taboola = (FrameLayout) findViewById(R.id.frame_container_taboola);
        this.rl_highlighttop = (RelativeLayout) findViewById(R.id.rl_highlighttop);
        this.ll_high_light_item = (LinearLayout) findViewById(R.id.ll_high_light_item);
        this.ivNewsModeChange = (ImageView) findViewById(R.id.ivNewsModeChange);
        // Flips the stored theme flag and recreates the activity, so onCreate runs again and picks
        // the other theme.
        this.ivNewsModeChange.setOnClickListener(view -> {
            if (Helper.getTheme(this)) {
                Helper.setTheme(this, false);
                NewsDetailGCMActivity.this.recreate();
                return;
            }
            Helper.setTheme(this, true);
            NewsDetailGCMActivity.this.recreate();
        });
        // Before the recreate, this sets isNightModeGA4 so that the next sendGA skips its GA4
        // screen view once and then clears the flag. The interaction event is built from mBean.
        // Any failure while building it, for example with no article loaded yet, is only printed,
        // so the theme still flips.
        this.headernightmode.setOnClickListener(view -> {
            ZalriraApplication.getInstance().isNightModeGA4 = true;
            try {
                Bundle bundle = new Bundle();
                if (Helper.getTheme(this)) {
                    bundle.putString("cta_text", "darkmode_off");
                } else {
                    bundle.putString("cta_text", "darkmode_on");
                }
                // Titles longer than 100 characters are cut to their first 99. Example: a
                // 120-character headline sends 99 characters, while one of exactly 100 is sent
                // whole.
                if (NewsDetailGCMActivity.this.mBean.mHeadline.length() > 100) {
                    bundle.putString("content_title", NewsDetailGCMActivity.this.mBean.mHeadline.substring(0, 99));
                } else {
                    bundle.putString("content_title", NewsDetailGCMActivity.this.mBean.mHeadline);
                }
                // An empty category or subcategory is sent as "na".
                bundle.putString("category", NewsDetailGCMActivity.this.mBean.mWebcategory_f_url.isEmpty() ? "na" : NewsDetailGCMActivity.this.mBean.mWebcategory_f_url);
                bundle.putString("story_id", NewsDetailGCMActivity.this.mBean.mID);
                bundle.putString("sub_category", NewsDetailGCMActivity.this.mBean.mWebsubcategory_f_url.isEmpty() ? "na" : NewsDetailGCMActivity.this.mBean.mWebsubcategory_f_url);
                String Type = "article";
                if (NewsDetailGCMActivity.this.mBean.getType().equalsIgnoreCase("LiveBlog")) {
                    Type = "live_blog";
                }
                // publish_date is "na" when Helper.convertDateGa4 returns an empty string;
                // otherwise the value comes from StringUtils.convertDate on the same date.
                bundle.putString("publish_date", Helper.convertDateGa4(NewsDetailGCMActivity.this.mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(NewsDetailGCMActivity.this.mBean.mModifiedDate));
                if (!TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.author)) {
                    bundle.putString("author", NewsDetailGCMActivity.this.mBean.author);
                } else {
                    bundle.putString("author", "na");
                }
                bundle.putString("select_type", Type);
                bundle.putString("update_date", "na");
                bundle.putString("posted_by", "na");
                Helper.sendGA4BundleEvent(this, "detail_icons_interactions", "detail", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Helper.getTheme(this)) {
                try {
                    Helper.setTheme(this, false);
                    NewsDetailGCMActivity.this.recreate();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                try {
                    Helper.setTheme(this, true);
                    NewsDetailGCMActivity.this.recreate();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        });
        // The keyed ViewModel serves the add and delete bookmark requests made from the header
        // bookmark icon.
        this.mViewModel = ViewModelProviders.of(this).get("NewsDetailGCMActivity", NewsDetailViewModel.class);
        this.ivNewsFont = (ImageView) findViewById(R.id.ivNewsFont);
        this.ivNewsFont.setOnClickListener(view -> NewsDetailGCMActivity.this.fontClick());
        this.ivNewsBookmark = (ImageView) findViewById(R.id.ivNewsBookmark);
        if (Helper.isSelectedLanguageEnglish(this)) {
            this.ivNewsBookmark.setVisibility(View.GONE);
        }
        // This icon toggles the local saved copy through articleDownloadClick, not the server
        // bookmark. Without an auth token or the logged-in flag, the login screen opens instead.
        this.ivNewsBookmark.setOnClickListener(view -> {
                    String authtoken = Helper.getStringValuefromPrefs(this, "auth_token");
                    boolean isLoggedin = Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_LOGGED_IN);
                    if (TextUtils.isEmpty(authtoken) || !isLoggedin) {
                        // Login is opened with source "news_bookmark".
                        Intent it = new Intent(NewsDetailGCMActivity.this.mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        it.putExtra("source", "news_bookmark");
                        NewsDetailGCMActivity.this.startActivity(it);
                        return;
                    }
                    NewsDetailGCMActivity.this.articleDownloadClick();
                });
        this.ivNewsShare = (ImageView) findViewById(R.id.ivNewsShare);
        this.ivNewsShare.setOnClickListener(view -> NewsDetailGCMActivity.this.shareClick());
        this.llIconMain = (LinearLayout) findViewById(R.id.llIconMain);
        this.wvThirdParagraph = (NewsWebView) findViewById(R.id.wv_third_paragraph);
        this.borderGoogleAdsMiddle = (LinearLayout) findViewById(R.id.border_google_ads_middle);
        this.llAdcontainerArticleMiddle = (LinearLayout) findViewById(R.id.ll_adcontainer_article_middle);
        this.viewAdMiddleTop = findViewById(R.id.view_ad_middle_top);
        this.viewAdMiddleBottom = findViewById(R.id.view_ad_middle_bottom);
        this.ll_bottom_ad_main = (LinearLayout) findViewById(R.id.ll_bottom_ad_main);
        // Kept hidden here and again when the feed response and checkArticleDownloadStatus run.
        this.llIconMain.setVisibility(View.GONE);
        // Starts the chain that ends in initViews and the article fetch; with no connection
        // nothing further is started.
        checkLoggedInUserForPayment();
        // Sent only for push opens, not for notification-center opens. An empty heading extra is
        // sent as "na", and a heading over 100 characters keeps its first 99.
        if (!this.fromNotificationCentre && this.isFromnotification) {
            try {
                String headingTitle = getIntent().getStringExtra("heading");
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(headingTitle)) {
                    bundle.putString("content_title", "na");
                } else if (headingTitle.length() > 100) {
                    bundle.putString("content_title", headingTitle.substring(0, 99));
                } else {
                    bundle.putString("content_title", headingTitle);
                }
                Helper.sendGA4BundleEvent(this, "alert_click", "detail", bundle);
                // Only when the config's canSendExtraGA equals "yes" in any case, the identical
                // event is sent a second time after the unconditional send above.
                if (!(this.mHomeJSON == null || this.mHomeJSON.items == null || !this.mHomeJSON.items.canSendExtraGA.equalsIgnoreCase("yes"))) {
                    Helper.sendGA4BundleEvent(this, "alert_click", "detail", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Instead of rebinding this instance, it finishes it and starts a new one with the incoming
     * intent, so a second notification goes through onCreate with its own article id and flags.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    /**
     * There are three outcomes. A logged-in user on a connection goes to getPaymentStatus. No user
     * (id 0) on a connection is treated as unsubscribed and goes to callAdsService. With no
     * connection nothing runs, so neither initViews nor the article fetch is reached from here.
     */
    private void checkLoggedInUserForPayment() {
        this.userId = Helper.getIntValueFromPrefs(this, "logged_in_user_id");
        if (this.userId == 0 || !Helper.isConnected(this)) {
            if (Helper.isConnected(this)) {
                this.isSubscribed = false;
                callAdsService();
                return;
            }
            return;
        }
        getPaymentStatus();
    }

    /**
     * Refreshes subscription state from the user profile endpoint and stores it in prefs, on the
     * application object and in isSubscribed, then continues the page load. Every unsubscribed
     * outcome resets the e-paper archive duration to 7 and continues through callAdsService: a
     * failed call, an empty or unsuccessful response, or a profile without subscription data or
     * features. An empty or null auth token returns without any request.
     */
    private void getPaymentStatus() {
        String authToken = Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(), "auth_token");
        if (authToken != null && !TextUtils.isEmpty(authToken)) {
            // The call time is saved before the request is sent, so it is recorded even when the
            // request fails.
            Helper.saveLongValueInPrefs(this, "payment_status_api_called_last_time", System.currentTimeMillis());
            String ssoBaseUrl = Helper.isSelectedLanguageEnglish(this) ? ZalriraApplication.getInstance().ssobaseUrl : ZalriraApplication.getInstance().ssobaseUrl;
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("domain_url", "newsapp.example");
            // The auth token goes to RestHttpApiClient.getClient together with the SSO base URL,
            // and the query carries a fixed domain_url.
            RestHttpApiClient.getClient(ssoBaseUrl, authToken).create(ApiInterface.class).getUserProfile(hashMap).enqueue(new Callback<LoginResponse>() {
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.body() == null || !response.isSuccessful()) {
                        ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = 7;
                        NewsDetailGCMActivity.this.isSubscribed = false;
                        Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package", Boolean.valueOf(false));
                        Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package_epaper", Boolean.valueOf(false));
                        NewsDetailGCMActivity.this.callAdsService();
                        ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                        Helper.callForClevertapInactiveSubscription(NewsDetailGCMActivity.this);
                        return;
                    }
                    // Profile data is cached in prefs as JSON whenever it is present, even when
                    // the subscription parts checked below are missing.
                    ProfileData profileData = response.body().getData().getProfileData();
                    if (profileData != null) {
                        Helper.saveStringValueInPrefs(NewsDetailGCMActivity.this, "profile_data", new Gson().toJson((Object) profileData));
                    }
                    if (profileData == null || profileData.getSubscriptionData() == null || profileData.getSubscriptionData().getFeatures() == null) {
                        ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = 7;
                        NewsDetailGCMActivity.this.isSubscribed = false;
                        Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package_epaper", Boolean.valueOf(false));
                        Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package", Boolean.valueOf(false));
                        NewsDetailGCMActivity.this.callAdsService();
                        ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                        Helper.callForClevertapInactiveSubscription(NewsDetailGCMActivity.this);
                        return;
                    }
                    long millisSubEnd = 0;
                    // millisSubEnd stays 0 when there is no end date; it is only passed on to the
                    // active-subscription event.
                    if (!(profileData.getSubscriptionData().getEndDate() == null || TextUtils.isEmpty(profileData.getSubscriptionData().getEndDate()))) {
                        millisSubEnd = Helper.getSubscriptionTimeStamp(profileData.getSubscriptionData().getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    }
                    if (!(profileData.getSubscriptionData().getSubscriptionName() == null)) {
                        String SubscriptionName = profileData.getSubscriptionData().getSubscriptionName();
                        // Spaces become underscores in the product id, while the package name is
                        // stored as is. Example: "Gold Plan" is stored as "Gold_Plan" and "Gold
                        // Plan".
                        Helper.saveStringValueInPrefs(NewsDetailGCMActivity.this, Constant.AppPrefences.PACKAGE_PRODUCT_ID, profileData.getSubscriptionData().getSubscriptionName().replaceAll(" ", "_"));
                        Helper.saveStringValueInPrefs(NewsDetailGCMActivity.this, Constant.AppPrefences.SUBSCRIBED_PACKAGE_NAME, SubscriptionName);
                    }
                    // Features are matched by substring in the lower-cased identifier string,
                    // giving four cases. epaper_access without native_ads_free keeps ads, sets the
                    // e-paper flag and loads ad config. Both present mark a full subscription with
                    // ad data cleared. native_ads_free alone marks ad-free without e-paper.
                    // Neither present changes no state. When the identifier string is null or
                    // empty, nothing after this point runs.
                    if (!(profileData.getSubscriptionData().getAllFeatureIdentifiersString() == null || TextUtils.isEmpty(profileData.getSubscriptionData().getAllFeatureIdentifiersString()))) {
                        String allFeatures = profileData.getSubscriptionData().getAllFeatureIdentifiersString().toLowerCase();
                        if (allFeatures.contains("epaper_access") && !allFeatures.contains("native_ads_free")) {
                            NewsDetailGCMActivity.this.saveEpaperArchiveDays(profileData.getSubscriptionData().getFeatures());
                            NewsDetailGCMActivity.this.isSubscribed = false;
                            Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package_epaper", Boolean.valueOf(true));
                            Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package", Boolean.valueOf(false));
                            NewsDetailGCMActivity.this.callAdsService();
                            ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                            Helper.callForClevertapActiveSubscription(NewsDetailGCMActivity.this, millisSubEnd);
                        } else if (allFeatures.contains("epaper_access") || !allFeatures.contains("native_ads_free")) {
                            if (allFeatures.contains("epaper_access") && allFeatures.contains("native_ads_free")) {
                                NewsDetailGCMActivity.this.saveEpaperArchiveDays(profileData.getSubscriptionData().getFeatures());
                                Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package", Boolean.valueOf(true));
                                Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package_epaper", Boolean.valueOf(true));
                                NewsDetailGCMActivity.this.isSubscribed = true;
                                Helper.setAMSToNull(NewsDetailGCMActivity.this);
                                ZalriraApplication.getInstance().IS_SUBSCRIBED = true;
                                Helper.callForClevertapActiveSubscription(NewsDetailGCMActivity.this, millisSubEnd);
                            }
                        } else {
                            NewsDetailGCMActivity.this.saveEpaperArchiveDays(profileData.getSubscriptionData().getFeatures());
                            Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package", Boolean.valueOf(true));
                            Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package_epaper", Boolean.valueOf(false));
                            NewsDetailGCMActivity.this.isSubscribed = true;
                            Helper.setAMSToNull(NewsDetailGCMActivity.this);
                            ZalriraApplication.getInstance().IS_SUBSCRIBED = true;
                            Helper.callForClevertapActiveSubscription(NewsDetailGCMActivity.this, millisSubEnd);
                        }
                        // Runs in all four feature cases. In the e-paper-only case, initViews is
                        // reached here and again once callAdsService's config arrives through
                        // calldataafterAms.
                        NewsDetailGCMActivity.this.initViews();
                    }
                }

                // A network failure resets state exactly as an empty response does, and the page
                // continues through callAdsService.
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = 7;
                    NewsDetailGCMActivity.this.isSubscribed = false;
                    Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package", Boolean.valueOf(false));
                    Helper.setBooleanValueinPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package_epaper", Boolean.valueOf(false));
                    NewsDetailGCMActivity.this.callAdsService();
                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                    Helper.callForClevertapInactiveSubscription(NewsDetailGCMActivity.this);
                }
            });
        }
    }

    /**
     * Loads ad unit config only for unsubscribed users. For subscribed users the ad data is
     * cleared through Helper.setAMSToNull and no article fetch is started from here. The config
     * location comes from MainActivity.HOMEJSON's amsLocationNew when that static is set;
     * otherwise a per-language feed file path is used.
     */
    private void callAdsService() {
        if (!this.isSubscribed) {
            String amsLocation;
            if (MainActivity.HOMEJSON != null) {
                amsLocation = MainActivity.HOMEJSON.items.amsLocationNew;
            } else if (Helper.isSelectedLanguageEnglish(this.mContext)) {
                // the feeds host: this machine's server, from the setting stand_in_server
                amsLocation = getString(R.string.stand_in_server) + "news_app/feeds/android_eng_Ams_June_2025.json";
            } else {
                amsLocation = getString(R.string.stand_in_server) + "news_app/feeds/AndroidAms_June_2025.json";
            }
            getAdsValue(amsLocation);
            return;
        }
        Helper.setAMSToNull(this);
    }

    /**
     * Fetches the ad config asynchronously with MyAsyncTask and copies the entries of its "AMD"
     * object into static Amd fields and application fields. optString returns an empty string for
     * a missing key, and the slot checks elsewhere treat empty like "N/A", meaning no ad.
     * calldataafterAms runs only after a successful parse; a parse error is printed, and no
     * article fetch starts from this path.
     */
    private void getAdsValue(String amsLocation) {
        try {
            new MyAsyncTask(this, amsLocation, false) {
                public void onResponseReceived(String result) {
                    try {
                        // English reads the same slots under keys with an "E_" prefix, so one
                        // config file can serve both languages.
                        JSONObject advObject = new JSONObject(result).getJSONObject("AMD");
                        if (Helper.isSelectedLanguageEnglish(NewsDetailGCMActivity.this)) {
                            Amd.Zero_Position_320_480 = advObject.optString("E_Zero_Position_320_480");
                            Amd.Cache_Position_320_480 = advObject.optString("E_Cache_Position_320_480");
                            Amd.Listing_CTN_Native_repeat = advObject.optString("E_Listing_CTN_Native_repeat");
                            Amd.Listing_300X250_repeat = advObject.optString("E_Listing_300X250_repeat");
                            Amd.Tab_Listing_Top_320X50 = advObject.optString("E_Tab_Listing_Top_320X50");
                            Amd.Listing_Top_300x250 = advObject.optString("E_Listing_Top_300x250");
                            Amd.Listing_bottom_banner = advObject.optString("E_Listing_bottom_banner");
                            Amd.Listing_CTN_BIG = advObject.optString("E_Listing_CTN_BIG");
                            Amd.Detail_Top_300_250 = advObject.optString("E_Detail_Top_300_250");
                            Amd.Detail_bottom_banner = advObject.optString("E_Detail_bottom_banner");
                            Amd.Detail_bottom_300_250 = advObject.optString("E_Detail_bottom_300_250");
                            Amd.Direct_320_50 = advObject.optString("E_Direct_320_50");
                            Amd.Detail_bottom_grid_Vendor = advObject.optString("E_Detail_bottom_grid_Vendor");
                            Amd.accuweather_300_250 = advObject.optString("E_accuweather_300_250");
                            Amd.accuweather_320_50 = advObject.optString("E_accuweather_320_50");
                            Amd.election_320X50_bottom = advObject.optString("E_election_320X50_bottom");
                            Amd.election_300X250_middle = advObject.optString("E_election_300X250_middle");
                            Amd.Epaper_300_250 = advObject.optString("E_Epaper_300_250");
                            Amd.Epaper_320_50 = advObject.optString("E_Epaper_320_50");
                            Amd.Epaper_320_100 = advObject.optString("E_Epaper_320_100");
                            Amd.Listing_mgid = advObject.optString("E_Listing_mgid");
                            Amd.Cricket_quiz_300x50 = advObject.optString("E_Cricket_quiz_300x50");
                            Amd.Quiz_play = advObject.optString("E_Quiz_play");
                            Amd.Listing_category_300X250 = advObject.optString("E_Listing_category_300X250");
                            Amd.Article_Detail_thirdpara_300X250 = advObject.optString("E_Article_Detail_thirdpara_300X250");
                            Amd.Notification_Detail_300X250 = advObject.optString("E_Notification_Detail_300X250");
                            Amd.Listing_Category_Facebook = advObject.optString("E_Listing_Category_Facebook");
                            Amd.Unlimited_Listing_Facebook = advObject.optString("E_Unlimited_Listing_Facebook");
                            Amd.News_Detail_Facebook = advObject.optString("E_News_Detail_Facebook");
                            Amd.Photo_Gallery_Bottom_Banner = advObject.optString("E_Photo_Gallery_Bottom_Banner");
                            Amd.InShorts_300_250 = advObject.optString("E_InShorts_300_250");
                            Amd.Epaper_Interstitial_320_480 = advObject.optString("E_Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = advObject.optString("E_Reward_Video_320_480");
                            Amd.Election_300X250_tally = advObject.optString("E_Election_300X250_tally");
                            Amd.Election_News_Item_300X250 = advObject.optString("E_Election_News_Item_300X250");
                            Amd.listing_ctn_250 = advObject.optString("E_listing_ctn_250");
                            Amd.bottom_ctn_50 = advObject.optString("E_bottom_ctn_50");
                            Amd.Special_Character = advObject.optString("E_Special_Character");
                            Amd.Quiz_Reward_Video_320_480 = advObject.optString("E_Quiz_Reward_Video_320_480");
                            // These keys differ in letter case from the field names, for example
                            // "E_yl_bottom_banner" fills YL_Bottom_Banner. The key spelling must
                            // match the config exactly, because optString is case-sensitive.
                            Amd.YL_Bottom_Banner = advObject.optString("E_yl_bottom_banner");
                            Amd.election_native_320X50_top = advObject.optString("E_election_native_320X50_top");
                            Amd.WEBSTORY_DETAIL_320X250 = advObject.optString("E_WEBSTORY_DETAIL_320X250");
                            Amd.DETAIL_TOP_320X50 = advObject.optString("E_Detail_top_320x50");
                            Amd.Home_Listing_Middle_300x250 = advObject.optString("E_Home_Listing_Middle_300x250");
                            Amd.Home_Listing_Bottom_300x250 = advObject.optString("E_Home_Listing_Bottom_300x250");
                            Amd.Home_Listing_Top_300x250 = advObject.optString("E_Home_Listing_Top_300x250");
                            Amd.Detail_Middle_300_250 = advObject.optString("E_Detail_Middle_300_250");
                        } else {
                            Amd.Zero_Position_320_480 = advObject.optString("Zero_Position_320_480");
                            Amd.Cache_Position_320_480 = advObject.optString("Cache_Position_320_480");
                            Amd.Listing_CTN_Native_repeat = advObject.optString("Listing_CTN_Native_repeat");
                            Amd.Listing_300X250_repeat = advObject.optString("Listing_300X250_repeat");
                            Amd.Tab_Listing_Top_320X50 = advObject.optString("Tab_Listing_Top_320X50");
                            Amd.Listing_Top_300x250 = advObject.optString("Listing_Top_300x250");
                            Amd.Listing_bottom_banner = advObject.optString("Listing_bottom_banner");
                            Amd.Listing_CTN_BIG = advObject.optString("Listing_CTN_BIG");
                            Amd.Detail_Top_300_250 = advObject.optString("Detail_Top_300_250");
                            Amd.Detail_bottom_banner = advObject.optString("Detail_bottom_banner");
                            Amd.Detail_bottom_300_250 = advObject.optString("Detail_bottom_300_250");
                            Amd.Direct_320_50 = advObject.optString("Direct_320_50");
                            Amd.Detail_bottom_grid_Vendor = advObject.optString("Detail_bottom_grid_Vendor");
                            Amd.accuweather_300_250 = advObject.optString("accuweather_300_250");
                            Amd.accuweather_320_50 = advObject.optString("accuweather_320_50");
                            Amd.election_320X50_bottom = advObject.optString("election_320X50_bottom");
                            Amd.election_300X250_middle = advObject.optString("election_300X250_middle");
                            Amd.Epaper_300_250 = advObject.optString("Epaper_300_250");
                            Amd.Epaper_320_50 = advObject.optString("Epaper_320_50");
                            Amd.Epaper_320_100 = advObject.optString("Epaper_320_100");
                            Amd.Listing_mgid = advObject.optString("Listing_mgid");
                            Amd.Cricket_quiz_300x50 = advObject.optString("Cricket_quiz_300x50");
                            Amd.Quiz_play = advObject.optString("Quiz_play");
                            Amd.Listing_category_300X250 = advObject.optString("Listing_category_300X250");
                            Amd.Article_Detail_thirdpara_300X250 = advObject.optString("Article_Detail_thirdpara_300X250");
                            Amd.Notification_Detail_300X250 = advObject.optString("Notification_Detail_300X250");
                            Amd.Listing_Category_Facebook = advObject.optString("Listing_Category_Facebook");
                            Amd.Unlimited_Listing_Facebook = advObject.optString("Unlimited_Listing_Facebook");
                            Amd.News_Detail_Facebook = advObject.optString("News_Detail_Facebook");
                            Amd.Photo_Gallery_Bottom_Banner = advObject.optString("Photo_Gallery_Bottom_Banner");
                            Amd.InShorts_300_250 = advObject.optString("InShorts_300_250");
                            Amd.Epaper_Interstitial_320_480 = advObject.optString("Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = advObject.optString("Reward_Video_320_480");
                            Amd.Election_300X250_tally = advObject.optString("Election_300X250_tally");
                            Amd.Election_News_Item_300X250 = advObject.optString("Election_News_Item_300X250");
                            Amd.listing_ctn_250 = advObject.optString("listing_ctn_250");
                            Amd.bottom_ctn_50 = advObject.optString("bottom_ctn_50");
                            Amd.Special_Character = advObject.optString("Special_Character");
                            Amd.Quiz_Reward_Video_320_480 = advObject.optString("Quiz_Reward_Video_320_480");
                            Amd.YL_Bottom_Banner = advObject.optString("yl_bottom_banner");
                            Amd.election_native_320X50_top = advObject.optString("election_native_320X50_top");
                            Amd.WEBSTORY_DETAIL_320X250 = advObject.optString("WEBSTORY_DETAIL_320X250");
                            Amd.DETAIL_TOP_320X50 = advObject.optString("Detail_top_320x50");
                            Amd.Home_Listing_Middle_300x250 = advObject.optString("Home_Listing_Middle_300x250");
                            Amd.Home_Listing_Bottom_300x250 = advObject.optString("Home_Listing_Bottom_300x250");
                            Amd.Home_Listing_Top_300x250 = advObject.optString("Home_Listing_Top_300x250");
                            Amd.Detail_Middle_300_250 = advObject.optString("Detail_Middle_300_250");
                        }
                        // The entries from here on have no language prefix, so both languages
                        // share them.
                        Amd.Payu_Merchant_Key = advObject.optString("payu_merchant_key");
                        Amd.Payu_Salt_Key = advObject.optString("payu_salt_key");
                        Amd.podcast_top_250 = advObject.optString("podcast_top_250");
                        Amd.podcast_bottom_50 = advObject.optString("podcast_bottom_50");
                        Amd.Detail_Bottom_300_250_AB = advObject.optString("Detail_Bottom_300_250_AB");
                        Amd.Listing_Medium_300x250 = advObject.optString("Listing_Medium_300x250");
                        Amd.Listing_outbrain = advObject.optString("Listing_outbrain");
                        Amd.is_thirdparty_sticky_active = advObject.optString("is_thirdparty_sticky_active");
                        Amd.thirdparty_script = advObject.optString("thirdparty_script");
                        Amd.MCANVASAD_UNIT = advObject.optString("mcanvasad_unit");
                        Amd.MCANVASAD_XNDRP = advObject.optString("mcanvasad_xndrp");
                        // The ad unit ids for CrackleAdView are kept on the application object
                        // rather than in Amd.
                        ZalriraApplication.getInstance().STICKY_BANNER_AD_UNIT_ID = advObject.optString("CRACKLE_STICKY_BANNER_AD_UNIT_ID");
                        ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_1 = advObject.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_1");
                        ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_2 = advObject.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_2");
                        ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_3 = advObject.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_3");
                        ZalriraApplication.getInstance().FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID = advObject.optString("CRACKLE_FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID");
                        ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID = advObject.optString("CRACKLE_INTERSTITIAL_AD_UNIT_ID");
                        ZalriraApplication.getInstance().REWARDED_AD_UNIT_ID = advObject.optString("CRACKLE_REWARDED_AD_UNIT_ID");
                        // Only reached after every field above is assigned, so rendering and ad
                        // slots see the new codes.
                        NewsDetailGCMActivity.this.calldataafterAms();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(new Void[0]);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Continues the page once the ad config is in place. initViews starts the article fetch, and
     * checkArticleDownloadStatus sets the download icons from the local table using newsArticleID,
     * which is known before the article arrives.
     */
    private void calldataafterAms() {
        initViews();
        checkArticleDownloadStatus();
    }

    /**
     * Binds the views, enables JavaScript on the three article web views with MyWebViewClient, and
     * installs the scroll listener and the server bookmark handler. mHomeJSON is copied from the
     * application here, so initializeJSONVariables must run first. Any exception is swallowed, so
     * views after the failing line stay null.
     */
    private void initializeviews() {
        try {
            this.creProgressBar = (ProgressBar) findViewById(R.id.pgbar_cre_detail);
            this.database = AppDatabase.getInstance(this.mContext);
            this.mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
            this.mCategoryName = (TextView) findViewById(R.id.category_name_news_detail);
            this.tvFirstParagraph = (TextView) findViewById(R.id.tv_first_paragraph);
            this.mNestedScrollView = (NestedScrollView) findViewById(R.id.nestedscroll);
            // Both stay hidden until the feed response makes the scroll view visible.
            this.mNestedScrollView.setVisibility(View.GONE);
            this.cv_next_story = (CardView) findViewById(R.id.cv_next_story);
            this.cv_next_story.setVisibility(View.GONE);
            this.mProgressBar = (ProgressBar) findViewById(R.id.pgbar_news_detail);
            this.mNewsDetailsImage = (ImageView) findViewById(R.id.im_news_detail_image);
            this.mNewsTitle = (TextView) findViewById(R.id.tv_news_detail_Title);
            this.mNewsTime = (TextView) findViewById(R.id.clock_time_news_detail);
            this.container_news_detail = (LinearLayout) findViewById(R.id.container_news_detail);
            this.mTopAdContainer = (LinearLayout) findViewById(R.id.border_google_ads);
            this.mBottomAdContainer = (LinearLayout) findViewById(R.id.smartBannerAdContainer);
            this.bottomAdGoogleNCTNContainer = (RelativeLayout) findViewById(R.id.webViewContainer);
            this.mHeaderDownloadArticle = (ImageView) findViewById(R.id.headerdownloadarticle);
            if (Helper.isSelectedLanguageEnglish(this)) {
                this.mHeaderDownloadArticle.setVisibility(View.GONE);
            }
            this.mHeaderBack = (ImageView) findViewById(R.id.headerback);
            this.header_fontsize = (ImageView) findViewById(R.id.headerfontsize);
            this.adsContainer = (LinearLayout) findViewById(R.id.detailPageAdContainer);
            this.mHeaderShare = (ImageView) findViewById(R.id.headershare);
            this.headernightmode = (ImageView) findViewById(R.id.headernightmode);
            this.mHeaderBookmark = (ImageView) findViewById(R.id.headerbookmark);
            this.mWebViewNewsDetail = (NewsWebView) findViewById(R.id.wv_cre_detail_content);
            this.mVideoPlayIcon = (ImageView) findViewById(R.id.video_icon_article_details);
            this.wvFirstParaGraph = (NewsWebView) findViewById(R.id.wv_first_paragraph);
            this.topAd = (LinearLayout) findViewById(R.id.card_view_ads_article_inside);
            this.top_ad_container_320x50 = (FrameLayout) findViewById(R.id.top_ad_container_320x50);
            this.second_ad_container = (LinearLayout) findViewById(R.id.second_ad_container);
            this.bottomAd = (LinearLayout) findViewById(R.id.card_view_ads_article_inside_bottom);
            this.topview_Topad = findViewById(R.id.view_ad_top);
            this.bottomview_Topad = findViewById(R.id.view_ad_bottom);
            this.topview_bottomad = findViewById(R.id.topview_bottomad);
            this.bottomview_bottomad = findViewById(R.id.bottomview_bottomad);
            // Each of the three web views that carry body parts gets JavaScript and its own
            // MyWebViewClient, so taps on links are routed by shouldOverrideUrlLoading.
            this.mWebViewNewsDetail.getSettings().setJavaScriptEnabled(true);
            this.mWebViewNewsDetail.setWebViewClient(new MyWebViewClient());
            this.wvFirstParaGraph.getSettings().setJavaScriptEnabled(true);
            this.wvFirstParaGraph.setWebViewClient(new MyWebViewClient());
            this.wvThirdParagraph.getSettings().setJavaScriptEnabled(true);
            this.wvThirdParagraph.setWebViewClient(new MyWebViewClient());
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            setSupportActionBar(toolbar);
            // While the scroll offset lies within the header image height, the image moves up at a
            // quarter of the scroll distance. Example: image height 400 and scrollY 200 give
            // translationY -50, and integer division turns scrollY 7 into -1. Beyond the image
            // height the last translation is kept.
            this.mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                public void onScrollChanged() {
                    int offset = NewsDetailGCMActivity.this.mNewsDetailsImage.getHeight();
                    int scrollY = NewsDetailGCMActivity.this.mNestedScrollView.getScrollY();
                    if (scrollY >= 0 && scrollY <= offset) {
                        NewsDetailGCMActivity.this.mNewsDetailsImage.setTranslationY((float) (-scrollY / 4));
                    }
                }
            });
            // Server-side bookmark toggle. It needs an auth token, the logged-in flag and a
            // positive user id, otherwise it opens login. isArticleBookmarked selects delete or
            // add, and both go to the config's bookmark_baseurl when it is set, else to the
            // default base. The icon and flag change only in a callback that gets the expected
            // response type, so a failed request leaves them unchanged.
            this.mHeaderBookmark.setOnClickListener(view -> {
                try {
                    String headtoken = Helper.getStringValuefromPrefs(NewsDetailGCMActivity.this.mContext, "auth_token");
                    String userEmail = Helper.getStringValuefromPrefs(NewsDetailGCMActivity.this.mContext, "logged_in_user_email");
                    boolean isLoggedin = Helper.getBooleanValueFromPrefs(NewsDetailGCMActivity.this.mContext, Constant.AppPrefences.IS_LOGGED_IN);
                    int userId = Helper.getIntValueFromPrefs(NewsDetailGCMActivity.this.mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    if (TextUtils.isEmpty(headtoken) || !isLoggedin || userId <= 0) {
                        Intent it = new Intent(NewsDetailGCMActivity.this.mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        it.putExtra("source", "news_bookmark");
                        NewsDetailGCMActivity.this.startActivity(it);
                        return;
                    }
                    Docs mBeanDetail = NewsDetailGCMActivity.this.mBean;
                    String shareURL = Helper.getWebURL(mBeanDetail.mWebTitle_F_Url, mBeanDetail.mWebcategory_f_url, mBeanDetail.mWebsubcategory_f_url, mBeanDetail.state_f_url, mBeanDetail.city_f_url, mBeanDetail.mID);
                    // The article's public URL, WEB_SHARE_URL plus the path plus ".html", serves
                    // as the bookmark url and as the link in the tracking event.
                    String formatSharingURL = Constant.Config.WEB_SHARE_URL + shareURL + ".html";
                    String apiURL = "https://comments-api.newsapp.example/";
                    if (NewsDetailGCMActivity.this.isArticleBookmarked) {
                        BookmarkActionRequest bookmarkActionRequest = new BookmarkActionRequest();
                        bookmarkActionRequest.setArticleid(NewsDetailGCMActivity.this.mBean.mID);
                        bookmarkActionRequest.setUserid(String.valueOf(userId));
                        bookmarkActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (!(rootJsonCategory == null || rootJsonCategory.items == null || TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl))) {
                            apiURL = rootJsonCategory.items.bookmark_baseurl;
                        }
                        // Deletion counts as successful only for a CheckBookmarkResponse with
                        // non-null data, which resets the icon and flag.
                        NewsDetailGCMActivity.this.mViewModel.deleteBookmarkArticle(apiURL, bookmarkActionRequest, value -> {
                            if (value != null && (value instanceof CheckBookmarkResponse) && ((CheckBookmarkResponse) value).getData() != null) {
                                NewsDetailGCMActivity.this.mHeaderBookmark.setImageResource(R.drawable.ic_bookmark);
                                NewsDetailGCMActivity.this.isArticleBookmarked = false;
                                Helper.sendClevertapBookmarkActionEvents(NewsDetailGCMActivity.this, "Article", "Delete", formatSharingURL);
                            }
                        });
                    } else if (NewsDetailGCMActivity.this.mBean.mHeadline != null && !TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.mHeadline)) {
                        // A missing summary or thumbnail is sent as an empty string rather than
                        // null.
                        String summary = TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.mSummary) ? "" : NewsDetailGCMActivity.this.mBean.mSummary;
                        String image = TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.mImgThumb1) ? "" : NewsDetailGCMActivity.this.mBean.mImgThumb1;
                        BookmarkRequest bookmarkRequest = new BookmarkRequest();
                        bookmarkRequest.setHeadline(NewsDetailGCMActivity.this.mBean.mHeadline);
                        // Email is set only when it is non-empty; the user is always identified by
                        // ssouid.
                        if (userEmail != null && !userEmail.isEmpty()) {
                            bookmarkRequest.setEmail(userEmail);
                        }
                        bookmarkRequest.setImgurl(image);
                        bookmarkRequest.setSummary(summary);
                        bookmarkRequest.setProjectid(NewsDetailGCMActivity.this.mBean.mID);
                        bookmarkRequest.setUrl(formatSharingURL);
                        bookmarkRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                        bookmarkRequest.setSsouid(String.valueOf(userId));
                        bookmarkRequest.setType("article");
                        if (Helper.isSelectedLanguageEnglish(this)) {
                            bookmarkRequest.setLanguage("en");
                        } else {
                            bookmarkRequest.setLanguage("hi");
                        }
                        bookmarkRequest.setMedium("app");
                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (!(rootJsonCategory == null || rootJsonCategory.items == null || TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl))) {
                            apiURL = rootJsonCategory.items.bookmark_baseurl;
                        }
                        // Addition counts as successful for any non-null BookmarkActionResponse.
                        NewsDetailGCMActivity.this.mViewModel.addBookmarkArticle(apiURL, bookmarkRequest, value -> {
                            if (value != null && (value instanceof BookmarkActionResponse)) {
                                NewsDetailGCMActivity.this.mHeaderBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                                NewsDetailGCMActivity.this.isArticleBookmarked = true;
                                Helper.sendClevertapBookmarkActionEvents(NewsDetailGCMActivity.this, "Article", "Add", formatSharingURL);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Sets the header listeners and starts the article fetch when connected; offline it shows the
     * no-internet alert instead. It can run more than once per activity (see getPaymentStatus),
     * replacing the listeners and repeating the fetch.
     */
    private void initViews() {
        this.header_fontsize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewsDetailGCMActivity.this.fontClick();
            }
        });
        this.mHeaderShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewsDetailGCMActivity.this.shareClick();
            }
        });
        // After a notification open, back returns to MainActivity with CLEAR_TOP and the tab name
        // instead of simply closing.
        this.mHeaderBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (NewsDetailGCMActivity.this.isFromnotification) {
                    Intent it = new Intent(NewsDetailGCMActivity.this, MainActivity.class);
                    it.putExtra("tab_name", NewsDetailGCMActivity.this.typeOfButton);
                    it.putExtra("isfromnotification", NewsDetailGCMActivity.this.isFromnotification);
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NewsDetailGCMActivity.this.startActivity(it);
                    NewsDetailGCMActivity.this.finish();
                } else {
                    NewsDetailGCMActivity.this.finish();
                }
                ZalriraApplication.getInstance().refreshonResume = false;
            }
        });
        // Same local-download path as ivNewsBookmark, but login opens with source "news_download".
        this.mHeaderDownloadArticle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String headtoken = Helper.getStringValuefromPrefs(NewsDetailGCMActivity.this, "auth_token");
                boolean isLoggedin = Helper.getBooleanValueFromPrefs(NewsDetailGCMActivity.this, Constant.AppPrefences.IS_LOGGED_IN);
                if (TextUtils.isEmpty(headtoken) || !isLoggedin) {
                    Intent it = new Intent(NewsDetailGCMActivity.this, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    it.putExtra("source", "news_download");
                    NewsDetailGCMActivity.this.startActivity(it);
                    return;
                }
                NewsDetailGCMActivity.this.articleDownloadClick();
            }
        });
        if (Helper.isConnected(this)) {
            // Every branch of the type check calls getFeedDetailsFromServer, so the value of type
            // does not change the request.
            if (!TextUtils.isEmpty(this.type)) {
                if (this.type.equalsIgnoreCase("id")) {
                    getFeedDetailsFromServer();
                } else {
                    getFeedDetailsFromServer();
                }
            } else {
                getFeedDetailsFromServer();
            }
        } else {
            Helper.showAlertDialog(this, Constant.AppUtilsMsg.ALERT, getString(R.string.No_internet), "OK");
        }
    }

    /**
     * True for null, for the literal text "null" and for blank text after trimming. Examples: "
     * null " and "   " count as empty, "0" does not.
     */
    public static boolean isEmptyString(String value) {
        return value == null || value.trim().equals("null") || value.trim().length() <= 0;
    }

    /**
     * Reads an app-private file line by line and joins the lines with no separator, so "a\nb"
     * becomes "ab". Any failure is printed, and the text read so far is returned, which is "" when
     * nothing was read.
     */
    public String readFile(String fileid) {
        String ret = "";
        try {
            BufferedReader inputreader = new BufferedReader(new InputStreamReader(openFileInput(fileid)));
            while (true) {
                String inputstring = inputreader.readLine();
                if (inputstring == null) {
                    break;
                }
                ret = ret + inputstring;
            }
            inputreader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns false both when the file is missing and when the lookup throws.
     */
    public boolean isFileExist(Context context, String fileName) {
        try {
            File file = context.getFileStreamPath(fileName);
            if (file == null || !file.exists()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parses the cached config file with Gson into mHomeJSON and the application's mJsonFile. A
     * missing or empty file, a null parse result or a parse failure leaves both unchanged.
     */
    private void initializeJSONVariables() {
        try {
            if (isFileExist(this, "tabs_classified_zalrira.txt")) {
                String mHomeJSObj = readFile("tabs_classified_zalrira.txt");
                if (mHomeJSObj.length() > 0) {
                    try {
                        RootJsonCategory rootJson = new Gson().fromJson(mHomeJSObj, RootJsonCategory.class);
                        if (rootJson != null) {
                            this.mHomeJSON = rootJson;
                            ZalriraApplication.getInstance().mJsonFile = this.mHomeJSON;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds the article request from config values or constant fallbacks, fetches it, and on
     * success fills mBean and drives the rendering. The scroll view stays hidden and the progress
     * bar visible until a response arrives. A failure hides the progress bar and shows a no-data
     * toast. An empty doc list, another response code or an exception in the handler only hides
     * the progress bar.
     */
    private void getFeedDetailsFromServer() {
        this.mNestedScrollView.setVisibility(View.GONE);
        this.creProgressBar.setVisibility(View.VISIBLE);
        this.llIconMain.setVisibility(View.GONE);

        String bodyUrl;
        StringBuilder urlBuilder = new StringBuilder();
        // English path: bodyUrl comes from the config, or else from a fixed feed path on the feeds
        // host (this machine's server, from the setting stand_in_server). The id and
        // "&summary=yes" are appended, so "appfeed/JsonFeedBody.jsp?key=" with id "12345" gives
        // "appfeed/JsonFeedBody.jsp?key=12345&summary=yes", requested against BASEURL.
        if (Helper.isSelectedLanguageEnglish(this)) {
            if (this.mHomeJSON == null || this.mHomeJSON.items == null || this.mHomeJSON.items.bodyUrl == null) {
                this.BASEURL = getString(R.string.stand_in_server);
                bodyUrl = "appfeed/JsonFeedBody.jsp?key=";
            } else {
                this.BASEURL = this.mHomeJSON.items.baseUrl;
                bodyUrl = this.mHomeJSON.items.bodyUrl;
            }
            urlBuilder.append(bodyUrl);
            urlBuilder.append(this.newsArticleID);
            urlBuilder.append(this.summary);
            bodyUrl = urlBuilder.toString();
        } else {
            // For Hindi, mBaseUrlFlag true uses the config's notificationdetailUrl, falling back
            // to NOTIFICATION_DETAIL. False uses bodyUrlMPCG, falling back to
            // NOTIFICATION_DETAIL_ND. The id and summary suffix are appended just as in the
            // English path.
            if (this.mBaseUrlFlag) {
                if (this.mHomeJSON == null || this.mHomeJSON.items == null || this.mHomeJSON.items.notificationdetailUrl == null) {
                    urlBuilder.append(Constant.Config.NOTIFICATION_DETAIL);
                } else {
                    urlBuilder.append(this.mHomeJSON.items.notificationdetailUrl);
                }
            } else if (this.mHomeJSON == null || this.mHomeJSON.items == null || this.mHomeJSON.items.bodyUrlMPCG == null) {
                urlBuilder.append(Constant.Config.NOTIFICATION_DETAIL_ND);
            } else {
                urlBuilder.append(this.mHomeJSON.items.bodyUrlMPCG);
            }
            urlBuilder.append(this.newsArticleID);
            urlBuilder.append(this.summary);
            bodyUrl = urlBuilder.toString();
            // For Hindi the base comes from the config's baseUrl only when that value is
            // non-empty; otherwise the stand_in_server string resource is used.
            if (this.mHomeJSON == null) {
                this.BASEURL = getString(R.string.stand_in_server);
            } else if (this.mHomeJSON.items == null || this.mHomeJSON.items.baseUrl == null || this.mHomeJSON.items.baseUrl.isEmpty()) {
                this.BASEURL = getString(R.string.stand_in_server);
            } else {
                this.BASEURL = this.mHomeJSON.items.baseUrl;
            }
        }
        String NOTIFICATION_URL = this.BASEURL + bodyUrl;
        // Retrofit resolves the relative bodyUrl against BASEURL given to the client.
        Call<RootResponse> docsrCall = RestHttpApiClient.getClient(this.BASEURL, "").create(DocsApi.class).getDocs(bodyUrl);
        // The 1004 passed as the last constructor argument is the code that onResponse checks
        // before reading the body.
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            public void onResponse(Object response, int responseCode, Bundle headers) {
                if (responseCode == 1004) {
                    try {
                        RootResponse rootResponse = (RootResponse) response;
                        if (rootResponse != null && rootResponse.responseData.docList.size() > 0) {
                            NewsDetailGCMActivity.this.llIconMain.setVisibility(View.GONE);
                            // Only the first doc of the list is used; later docs are ignored.
                            NewsDetailGCMActivity.this.mBean = rootResponse.responseData.docList.get(0);
                            if (NewsDetailGCMActivity.this.mBean != null) {
                                NewsDetailGCMActivity.this.webCategory = NewsDetailGCMActivity.this.mBean.mWebcategory_f_url;
                                // The thumbnail sent with a server bookmark is taken from
                                // imgname1.
                                NewsDetailGCMActivity.this.mBean.mImgThumb1 = NewsDetailGCMActivity.this.mBean.imgname1;
                                // Reloaded now that webCategory is known, since
                                // Helper.getAdBucketingAdCode picks the ad code by category.
                                NewsDetailGCMActivity.this.reloadBottomBannerAd();
                                NewsDetailGCMActivity.this.checkArticleBookmarked(NewsDetailGCMActivity.this.mBean);
                                // English swaps in the English headline and body, so later reads
                                // of mBean.body, including the split in setDataintoWebView, see
                                // English text. The author line is filled only for Hindi:
                                // underlined, or hidden and cleared when the author is empty.
                                if (Helper.isSelectedLanguageEnglish(NewsDetailGCMActivity.this)) {
                                    NewsDetailGCMActivity.this.mBean.mHeadline = NewsDetailGCMActivity.this.mBean.mEnglishBodyHeadline;
                                    NewsDetailGCMActivity.this.mBean.body = NewsDetailGCMActivity.this.mBean.mEnglishBody;
                                } else if (NewsDetailGCMActivity.this.mBean.author == null || NewsDetailGCMActivity.this.mBean.author.isEmpty()) {
                                    NewsDetailGCMActivity.this.tvAuthorName.setVisibility(View.GONE);
                                    NewsDetailGCMActivity.this.tvAuthorName.setText("");
                                } else {
                                    NewsDetailGCMActivity.this.tvAuthorName.setVisibility(View.VISIBLE);
                                    SpannableString content = new SpannableString(NewsDetailGCMActivity.this.mBean.author);
                                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                                    NewsDetailGCMActivity.this.tvAuthorName.setText(content);
                                }
                                // The screen-view labels depend on where the article was opened:
                                // push, or notification center.
                                if (!NewsDetailGCMActivity.this.fromNotificationCentre) {
                                    Helper.eventScreenViewArticleNewsDetail((Context) NewsDetailGCMActivity.this, "Push Notification", NewsDetailGCMActivity.this.mBean.mHeadline, "Hindi", NewsDetailGCMActivity.this.mBean.city_f_url, "Detail Screen", NewsDetailGCMActivity.this.mBean.mWebcategory_f_url, NewsDetailGCMActivity.this.mBean.mWebsubcategory_f_url, NewsDetailGCMActivity.this.mBean.mID, "Notification Detail", "screen_view_manual");
                                } else {
                                    Helper.eventScreenViewArticleNewsDetail((Context) NewsDetailGCMActivity.this, "Notification Center", NewsDetailGCMActivity.this.mBean.mHeadline, "Hindi", NewsDetailGCMActivity.this.mBean.city_f_url, "Detail Screen", NewsDetailGCMActivity.this.mBean.mWebcategory_f_url, NewsDetailGCMActivity.this.mBean.mWebsubcategory_f_url, NewsDetailGCMActivity.this.mBean.mID, "Notification Center", "screen_view_manual");
                                }
                                NewsDetailGCMActivity.this.changeDayNightMode();
                                // Both branches call sendGA while isCREClicked is false, whatever
                                // type holds.
                                if (!TextUtils.isEmpty(NewsDetailGCMActivity.this.type)) {
                                    if (!NewsDetailGCMActivity.this.isCREClicked) {
                                        NewsDetailGCMActivity.this.sendGA();
                                    }
                                } else if (!NewsDetailGCMActivity.this.isCREClicked) {
                                    NewsDetailGCMActivity.this.sendGA();
                                }
                                // The header image loads only when mBaseUrlFlag is true, with
                                // Picasso's memory and network caches bypassed. The small-size
                                // marker "_s." becomes ".", so "pic_s.jpg" loads "pic.jpg", and a
                                // load error shows the default list image.
                                if (NewsDetailGCMActivity.this.mBaseUrlFlag) {
                                    if (Helper.isSelectedLanguageEnglish(NewsDetailGCMActivity.this)) {
                                        Picasso.get().load((NewsDetailGCMActivity.BASE_URL_IMAGE_EN + Helper.getFullSizeImageUrlEnglish(NewsDetailGCMActivity.this.mBean.mEnglishImagePath)).replace("_s.", ".")).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(NewsDetailGCMActivity.this.mNewsDetailsImage);
                                    } else {
                                        Picasso.get().load((NewsDetailGCMActivity.BASE_URL_IMAGE + NewsDetailGCMActivity.this.mBean.imgname1).replace("_s.", ".")).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(NewsDetailGCMActivity.this.mNewsDetailsImage);
                                    }
                                }
                                // The content is shown only now and jumps to the top, with any
                                // fling stopped.
                                NewsDetailGCMActivity.this.mNestedScrollView.setVisibility(View.VISIBLE);
                                NewsDetailGCMActivity.this.mNestedScrollView.fling(0);
                                NewsDetailGCMActivity.this.mNestedScrollView.smoothScrollTo(0, 0);
                            }
                            // Runs at most once per activity, and only when the body is non-empty
                            // and a connection is available.
                            if (!TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.body) && Helper.isConnected(NewsDetailGCMActivity.this.mContext) && !NewsDetailGCMActivity.this.isRelatedNewsLoaded) {
                                NewsDetailGCMActivity.this.isRelatedNewsLoaded = true;
                                if (!Helper.isSelectedLanguageEnglish(NewsDetailGCMActivity.this)) {
                                    if (NewsDetailGCMActivity.this.mBaseUrlFlag) {
                                        Docs bean = NewsDetailGCMActivity.this.mBean;
                                        String shareURL = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                        String formatSharingURL = Constant.Config.WEB_SHARE_URL + shareURL + ".html";
                                    } else {
                                        String NOTIFICATION_URL = Constant.Config.WEB_SHARE_URL_ND + NewsDetailGCMActivity.this.mBean.mWebTitle_F_Url;
                                    }
                                }
                            }
                            // Unsubscribed users get a recommendations widget in
                            // frame_container_taboola, built from the article's tracking URL.
                            if (!Helper.getBooleanValueFromPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package")) {
                                String trackingURL = Helper.getArticleURL(NewsDetailGCMActivity.this, NewsDetailGCMActivity.this.mBaseUrlFlag, NewsDetailGCMActivity.this.mBean);
                                NewsDetailGCMActivity newsDetailGCMActivity = NewsDetailGCMActivity.this;
                                Helper.taboolaRecommendations((Context) newsDetailGCMActivity, trackingURL, "article", newsDetailGCMActivity.frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // Runs for every response code, so the progress bar never stays up after a
                // response.
                NewsDetailGCMActivity.this.creProgressBar.setVisibility(View.GONE);
            }

            // On failure the scroll view stays hidden and only the toast explains the empty page.
            public void onFailure(Object errorResponse, int responseCode, Bundle headers) {
                NewsDetailGCMActivity.this.creProgressBar.setVisibility(View.GONE);
                Toast.makeText(NewsDetailGCMActivity.this.mContext, R.string.no_data_available, Toast.LENGTH_SHORT).show();
            }
        }, 1004).callToServerForData(docsrCall, null);
    }

    /**
     * refreshonResume is true only after onStop, so returning to a stopped page reloads the top
     * and bottom ads, while the first resume after onCreate does not. ApMobileSdk.resume runs on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume) {
            showTopAds();
            reloadBottomBannerAd();
        }
        ApMobileSdk.resume(this);
    }

    /**
     * Marks that the page was stopped, so the next onResume refreshes the ads.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ZalriraApplication.getInstance().refreshonResume = true;
    }

    /**
     * After a notification open, back goes to MainActivity with CLEAR_TOP and the tab name;
     * otherwise it only finishes. In both cases refreshonResume is cleared.
     */
    @Override
    public void onBackPressed() {
        if (this.isFromnotification) {
            Intent it = new Intent(this, MainActivity.class);
            it.putExtra("tab_name", this.typeOfButton);
            it.putExtra("isfromnotification", this.isFromnotification);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
            finish();
        } else {
            finish();
        }
        ZalriraApplication.getInstance().refreshonResume = false;
        super.onBackPressed();
    }

    /**
     * Clears the refresh flag and releases the CrackleAdView created in onCreate, if any.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
        CrackleAdView adView = this.crackleAdView;
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Fills the bottom 320x50 slot for unsubscribed users, choosing the ad code through
     * Helper.getAdBucketingAdCode with the article's webCategory. An empty or "N/A" code leaves
     * the slot as it is. Subscribed users get both bottom containers hidden. On a load failure the
     * fallback sticky banner is tried, and if that also fails the container is hidden.
     */
    private void reloadBottomBannerAd() {
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            if (TextUtils.isEmpty(Amd.Detail_bottom_banner) || Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
                return;
            }
            try {
                // Cleared first so each call, including reloads from onResume, starts from an
                // empty container.
                this.mBottomAdContainer.removeAllViews();
                Helper.showAds320x50WithCallback(this, this.mBottomAdContainer, Helper.getAdBucketingAdCode(this, Amd.Detail_bottom_banner, this.webCategory), new AdFailedToLoadCallBack() {
                    public void adFailedToLoadCallBack(int errorCode) {
                        // The SelleRio sticky fallback runs only when the config ad_type is
                        // "sellerio" (in any case) and the user is still not subscribed when the
                        // failure arrives.
                        if (!Helper.getBooleanValueFromPrefs(NewsDetailGCMActivity.this, "is_subscribed_to_package")) {
                            RootJsonCategory mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
                            if (!(mHomeJSON == null || mHomeJSON.items.ad_type == null || TextUtils.isEmpty(mHomeJSON.items.ad_type) || !mHomeJSON.items.ad_type.equalsIgnoreCase("sellerio"))) {
                                Helper.loadSelleRioStickyAdCallback(NewsDetailGCMActivity.this, new AdLoadSelleRioCallBack() {
                                    public void adsLoaded(ApBanner stickyAd, boolean flag) {
                                        NewsDetailGCMActivity.this.mBottomAdContainer.removeAllViews();
                                        NewsDetailGCMActivity.this.mBottomAdContainer.addView(stickyAd.getAdView(NewsDetailGCMActivity.this));
                                        NewsDetailGCMActivity.this.mBottomAdContainer.setVisibility(View.VISIBLE);
                                    }

                                    public void adsFailedToLoad(int adcode, String error) {
                                        NewsDetailGCMActivity.this.mBottomAdContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                        Log.e(NewsDetailGCMActivity.this.TAG, "Ad Failed to load. Error code - " + errorCode);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            this.mBottomAdContainer.setVisibility(View.GONE);
            this.ll_bottom_ad_main.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the body at its first "</p>" and fills tvFirstParagraph from the summary, preferring
     * mSummary over summary_t and hiding the view when both are empty. The size argument 18, 20 or
     * 22 sets the summary text to 12, 14 or 16; other values keep the current size. Example: body
     * "<p>A</p><p>B</p>" has index 4, giving "<p>A</p>" and "<p>B</p>", because index + 4 skips
     * the closing tag. Without "</p>" it returns null before the summary is touched.
     */
    private String setFirstParagraphText(int size) {
        String replace;
        int index;
        if (Helper.isSelectedLanguageEnglish(this)) {
            index = this.mBean.mEnglishBody.indexOf("</p>");
            // English links in the body are rewritten from http to https before the split; the
            // Hindi body is used as is.
            replace = this.mBean.mEnglishBody.replace("http://", "https://");
        } else {
            index = this.mBean.body.indexOf("</p>");
            replace = this.mBean.body;
        }

        Log.e("NotificationGCMActivity", "Article Body - " + replace);
        if (index == -1) {
            return null;
        }
        String firstHalf = replace.substring(0, index) + "</p>";
        String secondHalf = replace.substring(index + 4);
        try {
            firstHalf.replaceAll("<p>", "").replaceAll("</p>", "").replaceAll("<p style=\"text-align: justify;\">", "");
            secondHalf = secondHalf.replaceAll("<p style=\"text-align: justify;\">", "");
        } catch (Exception e2) {
        }
        if (this.mBean.mSummary != null && !this.mBean.mSummary.isEmpty()) {
            this.tvFirstParagraph.setText(Html.fromHtml(this.mBean.mSummary));
            if (size == 18) {
                this.tvFirstParagraph.setTextSize(2, 12.0f);
            } else if (size == 20) {
                this.tvFirstParagraph.setTextSize(2, 14.0f);
            } else if (size == 22) {
                this.tvFirstParagraph.setTextSize(2, 16.0f);
            }
            this.tvFirstParagraph.setVisibility(View.VISIBLE);
        } else if (this.mBean.summary_t == null || this.mBean.summary_t.isEmpty()) {
            this.tvFirstParagraph.setVisibility(View.GONE);
        } else {
            this.tvFirstParagraph.setText(Html.fromHtml(this.mBean.summary_t));
            if (size == 18) {
                this.tvFirstParagraph.setTextSize(2, 12.0f);
            } else if (size == 20) {
                this.tvFirstParagraph.setTextSize(2, 14.0f);
            } else if (size == 22) {
                this.tvFirstParagraph.setTextSize(2, 16.0f);
            }
            this.tvFirstParagraph.setVisibility(View.VISIBLE);
        }
        return secondHalf;
    }

    /**
     * Small preset: title 18, web view default font 18, and text zoom 90 for English or 100 for
     * Hindi. The web views are refilled only when desc is set, which changeDayNightMode does from
     * the body.
     */
    private void Selectsmall() {
        this.mNewsTitle.setTextSize(2, 18.0f);
        this.mNewsTitle.setText(this.mBean.mHeadline);
        setFirstParagraphText(18);
        if (this.desc != null) {
            if (Helper.isSelectedLanguageEnglish(this.mContext)) {
                this.wvFirstParaGraph.getSettings().setDefaultFontSize(18);
                this.wvFirstParaGraph.getSettings().setTextZoom(90);
                this.mWebViewNewsDetail.getSettings().setDefaultFontSize(18);
                this.mWebViewNewsDetail.getSettings().setTextZoom(90);
                this.wvThirdParagraph.getSettings().setDefaultFontSize(18);
                this.wvThirdParagraph.getSettings().setTextZoom(90);
            } else {
                this.wvFirstParaGraph.getSettings().setDefaultFontSize(18);
                this.wvFirstParaGraph.getSettings().setTextZoom(100);
                this.mWebViewNewsDetail.getSettings().setDefaultFontSize(18);
                this.mWebViewNewsDetail.getSettings().setTextZoom(100);
                this.wvThirdParagraph.getSettings().setDefaultFontSize(18);
                this.wvThirdParagraph.getSettings().setTextZoom(100);
            }
            setDataintoWebView(18);
        }
    }

    /**
     * Medium preset: title 22, web view default font 20, and text zoom 100 for English or 120 for
     * Hindi.
     */
    private void SelectMedium() {
        this.mNewsTitle.setTextSize(2, 22.0f);
        this.mNewsTitle.setText(this.mBean.mHeadline);
        setFirstParagraphText(20);
        if (this.desc != null && this.mWebViewNewsDetail != null) {
            if (Helper.isSelectedLanguageEnglish(this.mContext)) {
                this.wvFirstParaGraph.getSettings().setDefaultFontSize(20);
                this.wvFirstParaGraph.getSettings().setTextZoom(100);
                this.mWebViewNewsDetail.getSettings().setDefaultFontSize(20);
                this.mWebViewNewsDetail.getSettings().setTextZoom(100);
                this.wvThirdParagraph.getSettings().setDefaultFontSize(20);
                this.wvThirdParagraph.getSettings().setTextZoom(100);
            } else {
                this.wvFirstParaGraph.getSettings().setDefaultFontSize(20);
                this.wvFirstParaGraph.getSettings().setTextZoom(120);
                this.mWebViewNewsDetail.getSettings().setDefaultFontSize(20);
                this.mWebViewNewsDetail.getSettings().setTextZoom(120);
                this.wvThirdParagraph.getSettings().setDefaultFontSize(20);
                this.wvThirdParagraph.getSettings().setTextZoom(120);
            }
            setDataintoWebView(20);
        }
    }

    /**
     * Large preset: title 26, web view default font 22, and text zoom 120 for English or 140 for
     * Hindi.
     */
    private void SelectLarge() {
        this.mNewsTitle.setTextSize(2, 26.0f);
        this.mNewsTitle.setText(this.mBean.mHeadline);
        setFirstParagraphText(22);
        if (this.desc != null && this.mWebViewNewsDetail != null) {
            if (Helper.isSelectedLanguageEnglish(this.mContext)) {
                this.wvFirstParaGraph.getSettings().setDefaultFontSize(22);
                this.wvFirstParaGraph.getSettings().setTextZoom(120);
                this.mWebViewNewsDetail.getSettings().setDefaultFontSize(22);
                this.mWebViewNewsDetail.getSettings().setTextZoom(120);
                this.wvThirdParagraph.getSettings().setDefaultFontSize(22);
                this.wvThirdParagraph.getSettings().setTextZoom(120);
            } else {
                this.wvFirstParaGraph.getSettings().setDefaultFontSize(22);
                this.wvFirstParaGraph.getSettings().setTextZoom(140);
                this.mWebViewNewsDetail.getSettings().setDefaultFontSize(22);
                this.mWebViewNewsDetail.getSettings().setTextZoom(140);
                this.wvThirdParagraph.getSettings().setDefaultFontSize(22);
                this.wvThirdParagraph.getSettings().setTextZoom(140);
            }
            setDataintoWebView(22);
        }
    }

    /**
     * The pattern matches the literal placeholder <div class="ads-slots"></div>. String.split
     * drops trailing empty parts, so "A" followed by one placeholder gives one part, shown whole
     * in the first web view. Two parts fill the first two web views, and more parts fill all three
     * and enable the middle ad. The 300x250 in second_ad_container needs an unsubscribed user, a
     * usable Detail_Middle_300_250 code and a non-affiliate article. showTopAds runs at the end in
     * every case and also starts loadMiddleAd.
     */
    public void setDataintoWebView(int size) {
        // The body is split at the ad slot placeholders; each part goes into its own web view
        String[] splitArray = this.mBean.body.split("<div class=\\\"ads-slots\\\"><\\/div>");
        // With no placeholder, the whole body goes into the first web view, and the other two web
        // views and both middle slots are hidden.
        if (splitArray == null || splitArray.length <= 1) {
            this.canLoadGAMMiddleAd = false;
            this.wvFirstParaGraph.setVisibility(View.VISIBLE);
            this.mWebViewNewsDetail.setVisibility(View.GONE);
            this.wvThirdParagraph.setVisibility(View.GONE);
            this.borderGoogleAdsMiddle.setVisibility(View.GONE);
            this.second_ad_container.setVisibility(View.GONE);
            Helper.showTextWithAdNewsArticle(this, size, 2, this.mBean.body, this.wvFirstParaGraph);
        } else {
            int length = splitArray.length;
            // With exactly two parts, only the first and middle web views are used, and the middle
            // ad stays disabled.
            if (length == 2) {
                this.canLoadGAMMiddleAd = false;
                Helper.showTextWithAdNewsArticle(this, size, 2, splitArray[0], this.wvFirstParaGraph);
                Helper.showTextWithAdNewsArticle(this, size, 2, splitArray[1], this.mWebViewNewsDetail);
                this.borderGoogleAdsMiddle.setVisibility(View.GONE);
                this.wvThirdParagraph.setVisibility(View.GONE);
                this.wvFirstParaGraph.setVisibility(View.VISIBLE);
                this.mWebViewNewsDetail.setVisibility(View.VISIBLE);
                if (!Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !"affiliate".equalsIgnoreCase(this.mBean.type)) {
                    Helper.showAds300x250(this, this.second_ad_container, Amd.Detail_Middle_300_250, "detail", this.second_ad_container);
                } else {
                    this.second_ad_container.setVisibility(View.GONE);
                }
            } else if (length > 2) {
                // This is the only case that lets loadMiddleAd place its ad.
                this.canLoadGAMMiddleAd = true;
                Helper.showTextWithAdNewsArticle(this, size, 2, splitArray[0], this.wvFirstParaGraph);
                Helper.showTextWithAdNewsArticle(this, size, 2, splitArray[1], this.mWebViewNewsDetail);
                StringBuilder bottomHTMLBuilder = new StringBuilder();
                // With more than two parts, parts 2 through length−1 are joined into the third web
                // view. For example, 3 parts put part 2 alone there, and 4 parts put parts 2 and 3
                // there.
                for (int i = 2; i < length; i++) {
                    bottomHTMLBuilder.append(splitArray[i]);
                }
                Helper.showTextWithAdNewsArticle(this, size, 2, bottomHTMLBuilder.toString(), this.wvThirdParagraph);
                this.wvThirdParagraph.setVisibility(View.VISIBLE);
                this.wvFirstParaGraph.setVisibility(View.VISIBLE);
                this.mWebViewNewsDetail.setVisibility(View.VISIBLE);
                if (!Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !"affiliate".equalsIgnoreCase(this.mBean.type)) {
                    Helper.showAds300x250(this, this.second_ad_container, Amd.Detail_Middle_300_250, "detail", this.second_ad_container);
                } else {
                    this.second_ad_container.setVisibility(View.GONE);
                }
            }
        }

        showTopAds();
    }

    /**
     * Picks desc from the body of the current language, sets the colors and scroll background from
     * the NIGHT_MODE preference, then applies the saved font preset, which renders the text. The
     * category and time labels are filled when present. Any exception closes the page, returning
     * to MainActivity when it was opened from a notification.
     */
    private void changeDayNightMode() {
        try {
            if (this.mBean != null) {
                if (Helper.isSelectedLanguageEnglish(this)) {
                    if (!(this.mBean.mEnglishBody == null || TextUtils.isEmpty(this.mBean.mEnglishBody))) {
                        this.desc = this.mBean.mEnglishBody;
                    }
                } else if (!(this.mBean.body == null || TextUtils.isEmpty(this.mBean.body))) {
                    this.desc = this.mBean.body;
                }
            }
            // Both branches set the scroll background and the two color strings, so re-rendering
            // after a mode change updates all three together.
            if (Helper.getBooleanValueFromPrefs(this.mContext, Constant.AppPrefences.NIGHT_MODE)) {
                this.FONT_COLOR = "#FFFFFF";
                this.BG_COLOR = "#000000";
                this.mNestedScrollView.setBackgroundColor(-16777216);
            } else {
                this.mNestedScrollView.setBackgroundColor(-1);
                this.FONT_COLOR = "#000000";
                this.BG_COLOR = "#FFFFFF";
            }
            // 0 selects small, 1 medium and 2 large; any other value renders no body text.
            int selectedSize = Helper.getIntValueFromPrefswebView(this.mContext, Constant.AppPrefences.FONT_SIZE);
            if (this.desc != null) {
                this.desc.split("</p>");
                this.desc.substring(0, this.desc.indexOf("</p>") != -1 ? this.desc.indexOf("</p>") : this.desc.length());
                if (selectedSize == 0) {
                    Selectsmall();
                } else if (selectedSize == 1) {
                    SelectMedium();
                } else if (selectedSize == 2) {
                    SelectLarge();
                }
            }
            // Category and time are set only when present, so an earlier value is kept when a
            // field is empty.
            if (!(this.mBean == null || this.mBean.mWebcategory_f_url == null || this.mBean.mWebcategory_f_url.isEmpty())) {
                this.mCategoryName.setText(this.mBean.mWebcategory_f_url);
            }
            if (!(this.mBean == null || this.mBean.mModifiedDate == null || this.mBean.mModifiedDate.isEmpty())) {
                this.mNewsTime.setText(StringUtils.convertDateDetails(this.mBean.mModifiedDate));
            }
        } catch (Exception e) {
            if (this.isFromnotification) {
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("tab_name", this.typeOfButton);
                it.putExtra("isfromnotification", this.isFromnotification);
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                finish();
                return;
            }
            finish();
        }
    }

    /**
     * Only for unsubscribed users, a bundled asset page is loaded into the grid web view with a
     * transparent background.
     */
    private void loadGridAds() {
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            WebView myWebView = (WebView) findViewById(R.id.webview_grid_Ads);
            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.setBackgroundColor(0);
            myWebView.loadUrl("file:///android_asset/mgid.html");
        }
    }

    /**
     * Shared by the three article web views; it hides the progress bar and routes every link tap
     * away from the web view.
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * Whichever web view finishes loading first hides the progress bar.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            NewsDetailGCMActivity.this.mProgressBar.setVisibility(View.GONE);
        }

        /**
         * Always returns true, so the web view never navigates by itself. URLs containing
         * "newsapp.example" open DeepLinkingActivity with isOpenedFromActivity set; any other URL
         * goes to an app that handles VIEW. A failure to start either, for example when no app
         * handles the URL, is ignored.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.contains("newsapp.example")) {
                    Intent intent = new Intent(NewsDetailGCMActivity.this.mContext, DeepLinkingActivity.class);
                    intent.setAction("android.intent.action.VIEW");
                    intent.putExtra("isOpenedFromActivity", true);
                    intent.setData(Uri.parse(url));
                    NewsDetailGCMActivity.this.startActivity(intent);
                    return true;
                }
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                NewsDetailGCMActivity.this.startActivity(webIntent);
            } catch (Exception e) {
            }
            return true;
        }
    }

    /**
     * Toggles the local saved copy according to mBean.isBookmark. Removing deletes the row and
     * resets both download icons. Adding is refused with an alert when
     * DBHelper.getBookMarkTotalRows reports the limit; otherwise the row is inserted and both
     * icons turn active. With no article loaded, it shows the wait alert.
     */
    private void articleDownloadClick() {
        if (this.mBean != null) {
            if (this.mBean.isBookmark) {
                this.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                this.ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_default, null));
                this.mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
                this.mBean.isBookmark = false;
                DBHelper.deleteBookMarkArticle(this, this.mBean);
                Toast.makeText(this, getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
            } else if (Boolean.valueOf(DBHelper.getBookMarkTotalRows(this))) {
                Helper.showAlertDialog(this, Constant.AppUtilsMsg.ALERT, "You exceed the limit of downloading articles", "OK");
            } else {
                this.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                this.ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_active, null));
                this.mHeaderDownloadArticle.setColorFilter(Color.parseColor("#ec1d25"));
                this.mBean.isBookmark = true;
                DBHelper.insertBookMarkRow(this, this.mBean);
                Toast.makeText(this, getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
            }
        } else {
            Helper.showAlertDialog(this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
    }

    /**
     * Sets the download icons from the local table. It scans the saved rows and keeps the last one
     * whose id equals newsArticleID, then asks checkBookMarkStatus for that id; a non-empty result
     * means the article is saved. Errors are ignored, and db.cleanUp runs in every case.
     */
    private void checkArticleDownloadStatus() {
        AppDatabase db = AppDatabase.getInstance(this);
        DocsBooks docsBooks = new DocsBooks();
        List<DocsBooks> bookList = db.getDocsBookDao().getAllBookMark();
        for (int i = 0; i < bookList.size(); i++) {
            // If no row matches, the query below uses the id of the freshly built DocsBooks.
            if (bookList.get(i).mID.equals(this.newsArticleID)) {
                docsBooks = bookList.get(i);
            }
        }
        try {
            if (db.getDocsBookDao().checkBookMarkStatus(docsBooks.mID).size() > 0) {
                this.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                this.ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_active, null));
                this.llIconMain.setVisibility(View.GONE);
                this.mHeaderDownloadArticle.setColorFilter(Color.parseColor("#ec1d25"));
                return;
            }
            this.mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
            this.ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_default, null));
            this.mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
        } catch (Exception e) {
        } finally {
            db.cleanUp();
        }
    }

    /**
     * Opens a single-choice dialog preselected with the saved size. A choice saves its index,
     * applies the matching preset, dismisses the dialog and sends a detail_icons_interactions
     * event with cta_text font_small, font_medium or font_large. Each branch on type runs the same
     * steps, so type does not change the result.
     */
    private void fontClick() {
        if (this.mBean != null) {
            int selectedSize = Helper.getIntValueFromPrefswebView(this, Constant.AppUtilsMsg.FONT_SIZE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle((CharSequence) "Select Font Size");
            builder.setSingleChoiceItems(this.items, selectedSize, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    if (TextUtils.isEmpty(NewsDetailGCMActivity.this.type)) {
                        if (item == 0) {
                            Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
                            NewsDetailGCMActivity.this.Selectsmall();
                            NewsDetailGCMActivity.this.cta_value = "font_small";
                        } else if (item == 1) {
                            Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
                            NewsDetailGCMActivity.this.SelectMedium();
                            NewsDetailGCMActivity.this.cta_value = "font_medium";
                        } else if (item == 2) {
                            Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                            NewsDetailGCMActivity.this.SelectLarge();
                            NewsDetailGCMActivity.this.cta_value = "font_large";
                        }
                    } else if (!NewsDetailGCMActivity.this.type.equalsIgnoreCase("id")) {
                        if (item == 0) {
                            Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
                            NewsDetailGCMActivity.this.Selectsmall();
                            NewsDetailGCMActivity.this.cta_value = "font_small";
                        } else if (item == 1) {
                            Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
                            NewsDetailGCMActivity.this.SelectMedium();
                            NewsDetailGCMActivity.this.cta_value = "font_medium";
                        } else if (item == 2) {
                            Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                            NewsDetailGCMActivity.this.SelectLarge();
                            NewsDetailGCMActivity.this.cta_value = "font_large";
                        }
                    } else if (item == 0) {
                        Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
                        NewsDetailGCMActivity.this.Selectsmall();
                        NewsDetailGCMActivity.this.cta_value = "font_small";
                    } else if (item == 1) {
                        Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
                        NewsDetailGCMActivity.this.SelectMedium();
                        NewsDetailGCMActivity.this.cta_value = "font_medium";
                    } else if (item == 2) {
                        Helper.saveIntValueInPrefswebView(NewsDetailGCMActivity.this.mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                        NewsDetailGCMActivity.this.SelectLarge();
                        NewsDetailGCMActivity.this.cta_value = "font_large";
                    }
                    // The dialog field is set right after create, so it is available by the time a
                    // choice fires this callback.
                    NewsDetailGCMActivity.this.fontdialog.dismiss();
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", NewsDetailGCMActivity.this.cta_value);
                        if (NewsDetailGCMActivity.this.mBean.mHeadline.length() > 100) {
                            bundle.putString("content_title", NewsDetailGCMActivity.this.mBean.mHeadline.substring(0, 99));
                        } else {
                            bundle.putString("content_title", NewsDetailGCMActivity.this.mBean.mHeadline);
                        }
                        bundle.putString("category", NewsDetailGCMActivity.this.mBean.mWebcategory_f_url.isEmpty() ? "na" : NewsDetailGCMActivity.this.mBean.mWebcategory_f_url);
                        bundle.putString("story_id", NewsDetailGCMActivity.this.mBean.mID);
                        bundle.putString("sub_category", NewsDetailGCMActivity.this.mBean.mWebsubcategory_f_url.isEmpty() ? "na" : NewsDetailGCMActivity.this.mBean.mWebsubcategory_f_url);
                        String Type = "article";
                        if (NewsDetailGCMActivity.this.mBean.getType().equalsIgnoreCase("LiveBlog")) {
                            Type = "live_blog";
                        }
                        bundle.putString("publish_date", Helper.convertDateGa4(NewsDetailGCMActivity.this.mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(NewsDetailGCMActivity.this.mBean.mModifiedDate));
                        if (!TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.author)) {
                            bundle.putString("author", NewsDetailGCMActivity.this.mBean.author);
                        } else {
                            bundle.putString("author", "na");
                        }
                        bundle.putString("select_type", Type);
                        bundle.putString("update_date", "na");
                        bundle.putString("posted_by", "na");
                        Helper.sendGA4BundleEvent(NewsDetailGCMActivity.this, "detail_icons_interactions", "detail", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.fontdialog = builder.create();
            this.fontdialog.show();
            return;
        }
        Helper.showAlertDialog(this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
    }

    /**
     * Builds the public article URL, hands it to Helper.buildDeepLink and then sends a share
     * interaction event. With no article loaded, it shows the wait alert.
     */
    private void shareClick() {
        if (this.mBean != null) {
            if (Helper.isSelectedLanguageEnglish(this)) {
                // English overwrites mHeadline with the trimmed English headline, so the event
                // below and later reads use it.
                this.mBean.mHeadline = this.mBean.mEnglishBodyHeadline.trim();
                // Listed punctuation is removed and spaces become hyphens. Example: "Rain hits
                // city, roads shut" becomes "Rain-hits-city-roads-shut". The URL path is then
                // category_ci, subcategory_ci and title-id.
                String shareTitle = this.mBean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-");
                String shareUrl = "https://englishnews.example/" + this.mBean.web_category_ci + "/" + this.mBean.web_subcategory_ci + "/" + shareTitle + "-" + this.mBean.mID;
                Helper.buildDeepLink(this, Uri.parse(DEEP_LINK_URL), shareUrl, this.mBean, "");
            } else {
                String shareUrl2;
                String finalURL;
                // mBaseUrlFlag picks WEB_SHARE_URL or WEB_SHARE_URL_ND as the base, and the same
                // path from Helper.getWebURL plus ".html" follows either one.
                if (this.mBaseUrlFlag) {
                    new Intent().setAction("android.intent.action.SEND");
                    shareUrl2 = Helper.getWebURL(this.mBean.mWebTitle_F_Url, this.mBean.mWebcategory_f_url, this.mBean.mWebsubcategory_f_url, this.mBean.state_f_url, this.mBean.city_f_url, this.mBean.mID);
                    finalURL = Constant.Config.WEB_SHARE_URL + shareUrl2 + ".html";
                } else {
                    new Intent().setAction("android.intent.action.SEND");
                    shareUrl2 = Helper.getWebURL(this.mBean.mWebTitle_F_Url, this.mBean.mWebcategory_f_url, this.mBean.mWebsubcategory_f_url, this.mBean.state_f_url, this.mBean.city_f_url, this.mBean.mID);
                    finalURL = Constant.Config.WEB_SHARE_URL_ND + shareUrl2 + ".html";
                }
                // For Hindi, a deep link is built whatever the type; the share event below is
                // sent either way.
                Helper.buildDeepLink(this, Uri.parse(DEEP_LINK_URL), finalURL, this.mBean, "");
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("cta_text", "share");
                if (this.mBean.mHeadline.length() > 100) {
                    bundle.putString("content_title", this.mBean.mHeadline.substring(0, 99));
                } else {
                    bundle.putString("content_title", this.mBean.mHeadline);
                }
                bundle.putString("category", this.mBean.mWebcategory_f_url.isEmpty() ? "na" : this.mBean.mWebcategory_f_url);
                bundle.putString("story_id", this.mBean.mID);
                bundle.putString("sub_category", this.mBean.mWebsubcategory_f_url.isEmpty() ? "na" : this.mBean.mWebsubcategory_f_url);
                String Type = "article";
                if (this.mBean.getType().equalsIgnoreCase("LiveBlog")) {
                    Type = "live_blog";
                }
                bundle.putString("publish_date", Helper.convertDateGa4(this.mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(this.mBean.mModifiedDate));
                if (!TextUtils.isEmpty(this.mBean.author)) {
                    bundle.putString("author", this.mBean.author);
                } else {
                    bundle.putString("author", "na");
                }
                bundle.putString("select_type", Type);
                bundle.putString("update_date", "na");
                bundle.putString("posted_by", "na");
                Helper.sendGA4BundleEvent(this, "detail_icons_interactions", "detail", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Helper.showAlertDialog(this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
    }

    /**
     * Asks the bookmark service whether this article is bookmarked and sets the header icon and
     * isArticleBookmarked. It only runs with a stored email, the is_logged_in flag and a non-empty
     * article id; otherwise the icon keeps its current state.
     */
    public void checkArticleBookmarked(Docs bean) {
        String userEmail = Helper.getStringValuefromPrefs(this, "logged_in_user_email");
        boolean isLoggedin = Helper.getBooleanValueFromPrefs(this, "is_logged_in");
        if (!TextUtils.isEmpty(userEmail) && isLoggedin && bean.mID != null && !TextUtils.isEmpty(bean.mID)) {
            int userId = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.LOGGED_IN_USER_ID);
            String productName = ZalriraApplication.getInstance().BOOKMARK_SITE_ID;
            BookmarkActionRequest bookmarkActionRequest = new BookmarkActionRequest();
            bookmarkActionRequest.setArticleid(bean.mID);
            bookmarkActionRequest.setProductname(productName);
            bookmarkActionRequest.setUserid(String.valueOf(userId));
            String apiURL = "https://comments-api.newsapp.example/";
            RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
            if (!(rootJsonCategory == null || rootJsonCategory.items == null || TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl))) {
                apiURL = rootJsonCategory.items.bookmark_baseurl;
            }
            Call<CheckBookmarkResponse> checkCall = RestHttpApiClient.getClient(apiURL, "").create(DocsApi.class).checkBookmark(bookmarkActionRequest);
            new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                public void onResponse(Object response, int responseCode, Bundle headers) {
                    // The check uses its own code, 1040, passed to the handler below.
                    if (responseCode == 1040 && response != null && (response instanceof CheckBookmarkResponse)) {
                        CheckBookmarkResponse checkBookmarkResponse = (CheckBookmarkResponse) response;
                        // Null data or a false bookmarks value means not bookmarked.
                        if (checkBookmarkResponse.getData() == null || !checkBookmarkResponse.getData().getBookmarks()) {
                            NewsDetailGCMActivity.this.mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(NewsDetailGCMActivity.this.getResources(), R.drawable.ic_bookmark, null));
                            NewsDetailGCMActivity.this.isArticleBookmarked = false;
                            return;
                        }
                        NewsDetailGCMActivity.this.mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(NewsDetailGCMActivity.this.getResources(), R.drawable.ic_bookmark_selected, null));
                        NewsDetailGCMActivity.this.isArticleBookmarked = true;
                    }
                }

                // A failed check shows the article as not bookmarked, so the next tap sends an add
                // request.
                public void onFailure(Object errorResponse, int responseCode, Bundle headers) {
                    Log.e("Error", "" + errorResponse);
                    NewsDetailGCMActivity.this.mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(NewsDetailGCMActivity.this.getResources(), R.drawable.ic_bookmark, null));
                    NewsDetailGCMActivity.this.isArticleBookmarked = false;
                }
            }, 1040).callToServerForData(checkCall, null);
        }
    }

    /**
     * Loads the middle 300x250 into llAdcontainerArticleMiddle. It runs only with a usable
     * Detail_Middle_300_250 code, a non-affiliate article and canLoadGAMMiddleAd set by
     * setDataintoWebView. A null mBean or type counts as non-affiliate.
     */
    private void loadMiddleAd() {
        String type;
        if (this.mBean == null || TextUtils.isEmpty(this.mBean.type)) {
            type = "";
        } else {
            type = this.mBean.type;
        }
        if (!TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !type.equalsIgnoreCase("affiliate") && this.canLoadGAMMiddleAd) {
            Helper.showAds300x250withCallBack(this.mContext, Amd.Detail_Middle_300_250, new AdLoadCallBack() {
                public void adsLoaded(AdManagerAdView adView, boolean adLoaded) {
                    // The loaded ad is attached only if the article still has a body, so an ad
                    // returning for an empty page is dropped.
                    if (NewsDetailGCMActivity.this.mBean != null && NewsDetailGCMActivity.this.mBean.body != null && !TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.body)) {
                        Log.e(NewsDetailGCMActivity.this.TAG, "Ad Loaded");
                        try {
                            if (NewsDetailGCMActivity.this.llAdcontainerArticleMiddle != null) {
                                NewsDetailGCMActivity.this.llAdcontainerArticleMiddle.removeAllViews();
                            }
                            NewsDetailGCMActivity.this.llAdcontainerArticleMiddle.addView(adView, 0);
                            NewsDetailGCMActivity.this.borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                            NewsDetailGCMActivity.this.llAdcontainerArticleMiddle.setVisibility(View.VISIBLE);
                            NewsDetailGCMActivity.this.viewAdMiddleTop.setVisibility(View.VISIBLE);
                            NewsDetailGCMActivity.this.viewAdMiddleBottom.setVisibility(View.VISIBLE);
                            Log.e(NewsDetailGCMActivity.this.TAG, "Bottom Ad Loaded");
                        } catch (Exception e) {
                        }
                    }
                }
            }, new AdFailedToLoadCallBack() {
                public void adFailedToLoadCallBack(int errorCode) {
                    // On failure, the middle slot and its dividers are hidden. The config ad_type
                    // then picks an SelleRio or Affinity fallback, but only when the article has a
                    // body.
                    NewsDetailGCMActivity.this.borderGoogleAdsMiddle.setVisibility(View.GONE);
                    NewsDetailGCMActivity.this.llAdcontainerArticleMiddle.setVisibility(View.GONE);
                    NewsDetailGCMActivity.this.viewAdMiddleTop.setVisibility(View.GONE);
                    NewsDetailGCMActivity.this.viewAdMiddleBottom.setVisibility(View.GONE);
                    if (!(NewsDetailGCMActivity.this.mBean == null || NewsDetailGCMActivity.this.mBean.body == null || TextUtils.isEmpty(NewsDetailGCMActivity.this.mBean.body))) {
                        RootJsonCategory mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
                        if (!(mHomeJSON == null || mHomeJSON.items.ad_type == null || TextUtils.isEmpty(mHomeJSON.items.ad_type))) {
                            if (mHomeJSON.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(NewsDetailGCMActivity.this.mContext, NewsDetailGCMActivity.this.llAdcontainerArticleMiddle, NewsDetailGCMActivity.this.borderGoogleAdsMiddle);
                            } else if (mHomeJSON.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(NewsDetailGCMActivity.this.mContext, NewsDetailGCMActivity.this.llAdcontainerArticleMiddle, NewsDetailGCMActivity.this.borderGoogleAdsMiddle);
                            }
                        }
                    }
                    Log.e(NewsDetailGCMActivity.this.TAG, "Bottom Ad Failed to load error code - " + errorCode);
                }
            }, "NotificationDetail_Screen  ");
        }
    }

    /**
     * For unsubscribed users, clears the 320x50 top slot, loads the Notification_Detail_300X250 ad
     * into topAd with a category-bucketed code, clears bottomAd and calls loadMiddleAd. Subscribed
     * users get none of this.
     */
    private void showTopAds() {
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            if (!TextUtils.isEmpty(Amd.DETAIL_TOP_320X50) && !Amd.DETAIL_TOP_320X50.equalsIgnoreCase("N/A") && this.top_ad_container_320x50 != null) {
                this.top_ad_container_320x50.removeAllViews();
            }
            if (!TextUtils.isEmpty(Amd.Notification_Detail_300X250) && !Amd.Notification_Detail_300X250.equalsIgnoreCase("N/A")) {
                // The code is trimmed before bucketing, so surrounding spaces in the config do not
                // change the ad code.
                Helper.showAds300x250withCallBack(this.mContext, Helper.getAdBucketingAdCode(this, Amd.Notification_Detail_300X250.trim(), this.webCategory), new AdLoadCallBack() {
                    public void adsLoaded(AdManagerAdView adView, boolean adLoaded) {
                        try {
                            if (NewsDetailGCMActivity.this.topAd != null) {
                                NewsDetailGCMActivity.this.topAd.removeAllViews();
                            }
                            if (NewsDetailGCMActivity.this.topAd != null && NewsDetailGCMActivity.this.topAd.getChildCount() > 1) {
                                NewsDetailGCMActivity.this.topAd.removeViewAt(0);
                            }
                            NewsDetailGCMActivity.this.topAd.addView(adView, 0);
                            NewsDetailGCMActivity.this.topAd.setVisibility(View.VISIBLE);
                            NewsDetailGCMActivity.this.mTopAdContainer.setVisibility(View.VISIBLE);
                            NewsDetailGCMActivity.this.topview_Topad.setVisibility(View.VISIBLE);
                            NewsDetailGCMActivity.this.bottomview_Topad.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    // On failure the top slot is emptied and hidden, and the config's ad_type
                    // picks the SelleRio or Affinity fallback banner for the same containers;
                    // other values load nothing.
                    public void adFailedToLoadCallBack(int errorCode) {
                        NewsDetailGCMActivity.this.topAd.removeAllViews();
                        NewsDetailGCMActivity.this.topAd.setVisibility(View.GONE);
                        NewsDetailGCMActivity.this.mTopAdContainer.setVisibility(View.GONE);
                        NewsDetailGCMActivity.this.topview_Topad.setVisibility(View.VISIBLE);
                        NewsDetailGCMActivity.this.bottomview_Topad.setVisibility(View.VISIBLE);
                        RootJsonCategory mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
                        if (!(mHomeJSON == null || mHomeJSON.items.ad_type == null || TextUtils.isEmpty(mHomeJSON.items.ad_type))) {
                            if (mHomeJSON.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(NewsDetailGCMActivity.this.mContext, NewsDetailGCMActivity.this.topAd, NewsDetailGCMActivity.this.mTopAdContainer);
                            } else if (mHomeJSON.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(NewsDetailGCMActivity.this.mContext, NewsDetailGCMActivity.this.topAd, NewsDetailGCMActivity.this.mTopAdContainer);
                            }
                        }
                        Log.e("AdNotificationTop", "Ad Load Failed with Error Code - " + errorCode);
                    }
                }, "NotificationDetail_Screen");
            }
            // bottomAd is emptied on each call, so a refresh from onResume does not keep an old
            // ad.
            this.bottomAd.removeAllViews();
            loadMiddleAd();
            if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250)) {
                Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A");
            }
        }
    }

    /**
     * Sends a custom-dimension page hit and a news-details event, then the GA4 detail screen view.
     * It reads mBean directly and is called from the feed response after mBean is set.
     */
    void sendGA() {
        HashMap<Integer, String> dimensionss = new HashMap<>();
        // Location is preferred over topic: if either state or city is set, both go into
        // dimensions 1 and 2. Example: state "up" with an empty city sends "up" and "".
        if (TextUtils.isEmpty(this.mBean.state_f_url) && TextUtils.isEmpty(this.mBean.city_f_url)) {
            dimensionss.put(1, this.mBean.mWebcategory_f_url);
            dimensionss.put(2, this.mBean.mWebsubcategory_f_url);
        } else {
            dimensionss.put(1, this.mBean.state_f_url);
            dimensionss.put(2, this.mBean.city_f_url);
        }
        dimensionss.put(3, "Notification");
        dimensionss.put(10, this.mBean.mID);
        // The code labels preference value 2 as "Hindi"; any other value is sent as "English".
        if (Helper.getIntValueFromPrefs(this.mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            dimensionss.put(4, "Hindi");
        } else {
            dimensionss.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "Notification article detail ", dimensionss, "page_url");

        try {
            String finalURL;
            if (this.mBaseUrlFlag) {
                String shareUrl = Helper.getWebURL(this.mBean.mWebTitle_F_Url, this.mBean.mWebcategory_f_url, this.mBean.mWebsubcategory_f_url, this.mBean.state_f_url, this.mBean.city_f_url, this.mBean.mID);
                finalURL = Constant.Config.WEB_SHARE_URL + shareUrl + ".html";
            } else {
                finalURL = Constant.Config.WEB_SHARE_URL_ND + this.mBean.mWebTitle_F_Url;
            }
            // The source label follows the open path: a push open is "Notification", and otherwise
            // pageTitle from the intent is used.
            if (this.isFromnotification) {
                Helper.sendClevertapNewsDetailsEvents(this, "Notification", "", "Notification", finalURL, this.mBean.category, this.mBean.author);
            } else if (this.isFromnotification || this.fromNotificationCentre) {
                Helper.sendClevertapNewsDetailsEvents(this, "NotificationCenter", "", "NotificationCenter", finalURL, this.mBean.category, this.mBean.author);
            } else {
                Helper.sendClevertapNewsDetailsEvents(this, this.pageTitle, "", this.pageTitle, finalURL, this.mBean.category, this.mBean.author);
            }
            String Type = "article";
            Docs docs = this.mBean;
            if (!(docs == null || TextUtils.isEmpty(docs.getType()) || !this.mBean.getType().equalsIgnoreCase("LiveBlog"))) {
                Type = "live_blog";
            }
            // After a night-mode toggle, the recreated page skips this screen view once and clears
            // the flag, so the toggle is not counted as a new view.
            if (!ZalriraApplication.getInstance().isNightModeGA4) {
                Bundle bundle = new Bundle();
                bundle.putString("publish_date", Helper.convertDateGa4(this.mBean.mModifiedDate));
                if (!TextUtils.isEmpty(this.mBean.author)) {
                    bundle.putString("author", this.mBean.author);
                } else {
                    bundle.putString("author", "na");
                }
                bundle.putString("category", this.mBean.mWebcategory_f_url.isEmpty() ? "na" : this.mBean.mWebcategory_f_url);
                bundle.putString("story_id", this.mBean.mID);
                // Unlike the interaction events, which use mWebsubcategory_f_url, this
                // sub_category comes from web_subcategory_ci.
                bundle.putString("sub_category", this.mBean.web_subcategory_ci.isEmpty() ? "na" : this.mBean.web_subcategory_ci);
                if (this.mBean.mHeadline.length() > 100) {
                    bundle.putString("content_title", this.mBean.mHeadline.substring(0, 99));
                } else {
                    bundle.putString("content_title", this.mBean.mHeadline);
                }
                bundle.putString("select_type", Type);
                bundle.putString("embed_type", "na");
                bundle.putString("update_date", "na");
                bundle.putString("word_count", "na");
                bundle.putString("posted_by", "na");
                bundle.putString("tags", "na");
                bundle.putString("video_embed", "na");
                Helper.sendGA4BundleScreenView(this, "detail", bundle, "detail_screen_ga4");
                // When canSendExtraGA equals "yes", the same screen view is sent twice.
                if (!(this.mHomeJSON == null || this.mHomeJSON.items == null || !this.mHomeJSON.items.canSendExtraGA.equalsIgnoreCase("yes"))) {
                    Helper.sendGA4BundleScreenView(this, "detail", bundle, "detail_screen_ga4");
                }
            } else {
                ZalriraApplication.getInstance().isNightModeGA4 = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the label array to Helper.sendEventCRE with the given context.
     */
    public void setGaEvent(Context mContext, String[] label) {
        Helper.sendEventCRE(mContext, label);
    }

    /**
     * Sets EPAPER_ARCHIVE_DURATION from the epaper_archive_duration feature when its parsed value
     * is an Integer. Other features and non-integer values are skipped, and a failing item is
     * ignored without stopping the loop.
     */
    public void saveEpaperArchiveDays(List<FeaturesItem> features) {
        for (FeaturesItem mFeatures : features) {
            try {
                Object object = mFeatures.getParsedFeatureValue();
                String feature_identifier = mFeatures.getFeatureIdentifier();
                // If several features match, the last one wins. With no match, the duration keeps
                // its previous value.
                if (object != null && (object instanceof Integer) && feature_identifier.equalsIgnoreCase("epaper_archive_duration")) {
                    ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = (Integer) object;
                }
            } catch (Exception e) {
            }
        }
    }
}
