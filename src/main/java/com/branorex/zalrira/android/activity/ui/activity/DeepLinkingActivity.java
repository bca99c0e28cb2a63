/*
 * Routes an incoming web link to the right screen of the app and, for plain article links,
 * downloads and shows the article with its ads. onCreate binds the views and starts
 * checkLoggedInUserForPayment. A logged-in user's subscription is fetched first; unless the plan
 * removes ads, callAdsService loads the ad-slot configuration into the static Amd fields before
 * initViews runs. initViews reads the intent's data string and either hands off to a video,
 * e-paper, short-video, live-blog, quiz or web-view screen, or extracts an article id and calls
 * getFeedDetailsFromServer. That response fills mBean, whose body setDataintoWebView splits at
 * ad-slot markers across three web views before requesting the top and middle ads; links that
 * cannot be shown as an article go through openLinkInAppOrBrowser.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.sellerio.apmobilesdk.ApMobileSdk;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.subscription.model.FeaturesItem;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.user.model.LoginResponse;
import com.branorex.zalrira.android.activity.user.model.ProfileData;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the state of one link being routed: mostly views bound in onCreate, plus mBean, strData
 * and the flags that the later asynchronous steps read.
 */
public class DeepLinkingActivity extends ActivityBase {


    /**
     * The article parsed from the feed. It is null until getFeedDetailsFromServer gets a non-empty
     * document list, so handlers that can fire earlier check it first.
     */
    private Docs mBean = null;
    private Context mContext;
    /**
     * Article id taken from the link by StringUtils.digitFromStringNew in initViews. It stays the
     * empty string when the intent has no data, and getFeedDetailsFromServer puts it into the feed
     * query.
     */
    private String newsArticleID = "";
    private ImageView mNewsDetailsImage;
    private TextView mNewsTitle, mNewsTime, headerTitle, tvFirstParagraph, tvAuthorName;
    /**
     * Three web views share the article body: the part before the first ad-slot marker, the part
     * after it, and everything after a second marker.
     */
    private NewsWebView mWebViewNewsDetail, wvFirstParaGraph, wvThirdParagraph;
    private String FONT_COLOR = "#000000";
    private String BG_COLOR = "#FFFFFF";
    private NestedScrollView mNestedScrollView;
    private ProgressBar mProgressBar;
    private LinearLayout container_news_detail, llIconMain;
    private String desc;
    /**
     * The intent's full data string, set in initViews and read by getFeedDetailsFromServer and the
     * fallbacks to choose the host, so those must not run before initViews.
     */
    private String strData;
    // the feed and image hosts: this machine's server, from the setting stand_in_server (ZalriraApplication.onCreate)
    public static String BASE_URL_IMAGE = Constant.BASE_URL_IMAGE;
    /**
     * Same value as BASE_URL_IMAGE; used as the prefix for English images, while BASE_URL_IMAGE
     * prefixes the others.
     */
    public static String BASE_URL_IMAGE_EN = Constant.BASE_URL_IMAGE;
    /**
     * Both feed bases are read from the application singleton once, when the class is initialised,
     * so later changes to those singleton fields are not seen here.
     */
    public static String BASE_URL_HINDI = ZalriraApplication.getInstance().baseUrlHindi;
    public static String BASE_URL_ENGLISH = ZalriraApplication.getInstance().baseUrlEnglish;
    private LinearLayout adsContainer, bottomAdContainer;
    private LinearLayout bottomAd;
    private WebView mGridAdsWebView;
    int[] adsPosition = {1, 3};
    private String TAG = "DeepLinkingActivity";
    private LinearLayout llAdcontainerArticleMiddle;
    private LinearLayout borderGoogleAdsMiddle;
    private FrameLayout frame_container_taboola;
    /**
     * Passed as tab_name to MainActivity when the screen is left through the header arrow or the
     * back key.
     */
    private String typeOfButton = "बड़ी खबरें";
    /**
     * True when an article link tapped inside one of this screen's web views opened it; then
     * leaving does not start MainActivity. It is read from the intent only in initViews, so a back
     * press before routing starts still returns to MainActivity.
     */
    private boolean isOpenedFromActivity = false;
    /**
     * Appended to every feed query; for example key=12345 becomes key=12345&summary=yes.
     */
    private String summary = "&summary=yes";
    View viewAdMiddleTop, viewAdMiddleBottom;
    private RelativeLayout adViewFooter;

    private LinearLayout second_ad_container;
    private LinearLayout mTopAdContainer;
    private FrameLayout top_ad_container_320x50;

    View topview_Topad,bottomview_Topad,topview_bottomad,bottomview_bottomad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light theme is applied first and replaced by the dark one when Helper.getTheme
        // returns true; both happen before setContentView so the layout inflates with the chosen
        // theme.
        setTheme(R.style.FeedActivityThemeLight);
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else
            setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.deeplinkg);

        // Loads the cached category file into mHomejson before anything else, because
        // callAdsService reads amsLocationNew from it to pick the ad configuration URL.
        initializeJSONVariables();
        // Default ad bucket name; it is replaced by the article's category URL once the feed
        // arrives.
        ZalriraApplication.getInstance().adBucketingStateName = "news";

        mContext = this;
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        container_news_detail = (LinearLayout) findViewById(R.id.container_news_detail);
        ImageView imgHeaderBack = mToolbar.findViewById(R.id.headerback);
        // The article area stays hidden until getFeedDetailsFromServer starts the request, so
        // links routed to other screens never show an empty article.
        container_news_detail.setVisibility(View.GONE);

        frame_container_taboola = findViewById(R.id.frame_container_taboola);
        mNestedScrollView = (NestedScrollView) findViewById(R.id.nestedscroll);
        RootJsonCategory mHomejson = ZalriraApplication.getInstance().mJsonFile;

        imgHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started only when the link came from outside the app; CLEAR_TOP
                // clears the activities above an existing MainActivity instead of stacking a new
                // one on top.
                if (!isOpenedFromActivity) {
                    Intent intent = new Intent(DeepLinkingActivity.this, MainActivity.class);
                    intent.putExtra("tab_name", typeOfButton);
                    intent.putExtra("isfromnotification", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                // Resets the application's isResume flag, as onBackPressed and onDestroy also do.
                ZalriraApplication.getInstance().isResume = false;
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.pgbar_news_detail);
        mNewsDetailsImage = (ImageView) findViewById(R.id.im_news_detail_image);
        mNewsTitle = (TextView) findViewById(R.id.tv_news_detail_Title);
        mNewsTime = (TextView) findViewById(R.id.clock_time_news_detail);
        // The time label is hidden here and nothing on this screen shows it again.
        mNewsTime.setVisibility(View.GONE);
        headerTitle = (TextView) findViewById(R.id.tv_category_name_news_detail);
        tvFirstParagraph = (TextView) findViewById(R.id.tv_first_paragraph);
        adsContainer = (LinearLayout) findViewById(R.id.detailPageAdContainer);
        // The detail-page ad container stays hidden; the ads on this screen use the top, middle
        // and footer containers instead.
        adsContainer.setVisibility(View.GONE);

        bottomAdContainer = (LinearLayout) findViewById(R.id.border_google_ads_bottom_container);
        bottomAd = (LinearLayout) findViewById(R.id.card_view_ads_article_inside_bottom);

        top_ad_container_320x50= findViewById(R.id.top_ad_container_320x50);
        mTopAdContainer = findViewById(R.id.border_google_ads);


        mWebViewNewsDetail = (NewsWebView) findViewById(R.id.wv_cre_detail_content);
        mGridAdsWebView = (WebView) findViewById(R.id.webview_grid_Ads);
        adViewFooter = (RelativeLayout) findViewById(R.id.smartBannerAdContainer);

        topview_Topad= findViewById(R.id.view_ad_top);
        bottomview_Topad= findViewById(R.id.view_ad_bottom);
        topview_bottomad= findViewById(R.id.topview_bottomad);
        bottomview_bottomad= findViewById(R.id.bottomview_bottomad);

        wvFirstParaGraph = findViewById(R.id.wv_first_paragraph);
        second_ad_container = findViewById(R.id.second_ad_container);

        // JavaScript is enabled on the three body web views, and each gets a MyWebViewClient, so
        // links tapped in the article are routed by this activity rather than loading inside the
        // view.
        mWebViewNewsDetail.getSettings().setJavaScriptEnabled(true);
        mWebViewNewsDetail.setWebViewClient(new MyWebViewClient());
        wvFirstParaGraph.getSettings().setJavaScriptEnabled(true);
        wvFirstParaGraph.setWebViewClient(new MyWebViewClient());
        tvAuthorName = findViewById(R.id.author_name_news_detail);
        wvThirdParagraph = findViewById(R.id.wv_third_paragraph);

        borderGoogleAdsMiddle = findViewById(R.id.border_google_ads_middle);
        llAdcontainerArticleMiddle = findViewById(R.id.ll_adcontainer_article_middle);
        viewAdMiddleTop = findViewById(R.id.view_ad_middle_top);
        viewAdMiddleBottom = findViewById(R.id.view_ad_middle_bottom);
        wvThirdParagraph.getSettings().setJavaScriptEnabled(true);
        wvThirdParagraph.setWebViewClient(new MyWebViewClient());

        // In English the author line stays hidden; for other languages the feed response decides
        // whether it shows.
        if (Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)) {
            tvAuthorName.setVisibility(View.GONE);
        }

        tvAuthorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the article has loaded does nothing, since mBean is still null.
                if (mBean != null) {
                    startActivity(new Intent(DeepLinkingActivity.this, ActivityAuthorDetailAndArticleListing.class)
                            .putExtra("authorId", mBean.authorId)
                            .putExtra("authorName", mBean.author));
                }
            }
        });

        llIconMain = (LinearLayout) findViewById(R.id.llIconMain);
        llIconMain.setVisibility(View.GONE);

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // Parallax effect on the header image while scrolling
        mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The image moves up at a quarter of the scroll distance while the scroll stays
                // within its height. Integer division rounds toward zero, so scrollY 100 gives -25
                // and scrollY 3 gives 0. Beyond the image height the last offset set is kept.
                int initialOffset = mNewsDetailsImage.getHeight();
                final int mScrollY = mNestedScrollView.getScrollY();
                if (mScrollY >= 0 && mScrollY <= initialOffset) {
                    mNewsDetailsImage.setTranslationY(-mScrollY / 4);
                }
            }
        });
        // Starts the chain that ends in initViews; nothing is routed until the subscription and
        // ad-configuration requests it triggers have answered.
        checkLoggedInUserForPayment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishing and restarting with the new intent runs onCreate again, so the new link goes
        // through the same subscription, ad and routing sequence instead of reusing this screen's
        // state.
        finish();
        startActivity(intent);
    }

    int userId;

    private void checkLoggedInUserForPayment() {
        // A stored id of 0 is treated as logged out. Logged-in users get their subscription
        // checked first; others are marked unsubscribed and go straight to the ad configuration.
        // With no connection neither request is made, so initViews is not reached from here.
        userId = Helper.getIntValueFromPrefs(DeepLinkingActivity.this, "logged_in_user_id");
        if (userId != 0) {
            if(Helper.isConnected(this))
            getPaymentStatus();
        } else {
            if(Helper.isConnected(this)) {
                isSubscribed = false;
                callAdsService();
            }
        }
    }

    /**
     * Decides whether callAdsService fetches the ad configuration. It is set by
     * checkLoggedInUserForPayment and by each branch of the profile response.
     */
    private boolean isSubscribed = false;

    private void getPaymentStatus() {
        String token = Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(), "auth_token");
        // Without a stored token the profile is not requested, and no ad or routing call follows
        // on this path.
        if (token == null || TextUtils.isEmpty(token)) {
            return;
        }
        // The time of this call is stored before the request goes out, so it is recorded even when
        // the request later fails.
        Helper.saveLongValueInPrefs(DeepLinkingActivity.this, "payment_status_api_called_last_time", System.currentTimeMillis());
        String ssobaseUrl;
        if (!Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)) {
            ssobaseUrl = ZalriraApplication.getInstance().ssobaseUrl;
        } else {
            ssobaseUrl = ZalriraApplication.getInstance().ssobaseUrl;
        }
        Map<String, String> queryMap = new HashMap<>();
        // The profile request carries a fixed domain_url query parameter, with the token handed to
        // the client builder.
        queryMap.put("domain_url", "newsportal.example");
        ApiInterface apiInterface = RestHttpApiClient.getClient(ssobaseUrl, token).create(ApiInterface.class);
        Call<LoginResponse> docs = apiInterface.getUserProfile(queryMap);
        docs.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // A missing body or an unsuccessful status is handled like a failed call: not
                // subscribed, archive duration 7, ads loaded.
                if (response.body() != null && response.isSuccessful()) {

                    ProfileData mProfileData = response.body().getData().getProfileData();
                    if (mProfileData != null) {
                        // The whole profile is cached as JSON under profile_data.
                        Gson gson = new Gson();
                        String strProfileData = gson.toJson(mProfileData);
                        Helper.saveStringValueInPrefs(DeepLinkingActivity.this, "profile_data", strProfileData);
                    }
                    // Only a profile with subscription data and a feature list is examined
                    // further; anything else falls to the unsubscribed branch below.
                    if (mProfileData != null && mProfileData.getSubscriptionData() != null && mProfileData.getSubscriptionData().getFeatures() != null) {
                        long endTimeStamp = 0;

                        // endTimeStamp stays 0 when no end date is given; otherwise the string is
                        // parsed with the pattern shown, a UTC timestamp with milliseconds.
                        if ((mProfileData.getSubscriptionData().getEndDate() != null && !TextUtils.isEmpty(mProfileData.getSubscriptionData().getEndDate()))) {
                            endTimeStamp = Helper.getSubscriptionTimeStamp(mProfileData.getSubscriptionData().getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        }
                        String product_Identifier = "";

                        if (mProfileData.getSubscriptionData().getSubscriptionName() != null) {
                            String product_subs_name = mProfileData.getSubscriptionData().getSubscriptionName();
                            // The stored product id is the subscription name with spaces turned
                            // into underscores, for example Gold Plan becomes Gold_Plan; the
                            // unchanged name is stored separately.
                            product_Identifier = mProfileData.getSubscriptionData().getSubscriptionName().replaceAll(" ", "_");

                            Helper.saveStringValueInPrefs(DeepLinkingActivity.this, Constant.AppPrefences.PACKAGE_PRODUCT_ID, product_Identifier);

                            Helper.saveStringValueInPrefs(DeepLinkingActivity.this, Constant.AppPrefences.SUBSCRIBED_PACKAGE_NAME, product_subs_name);
                        }
                        if (mProfileData.getSubscriptionData().getAllFeatureIdentifiersString() != null && !TextUtils.isEmpty(mProfileData.getSubscriptionData().getAllFeatureIdentifiersString())) {
                            // Lowercased so the identifiers match in any case. Three combinations
                            // are handled: e-paper only keeps ads, ad-free only removes them, and
                            // both removes ads and grants the e-paper. A non-empty string with
                            // neither identifier matches no branch, leaving isSubscribed false and
                            // both flags untouched.
                            String strFeatures = mProfileData.getSubscriptionData().getAllFeatureIdentifiersString().toLowerCase();
                            if (strFeatures.contains("epaper_access") && !strFeatures.contains("native_ads_free")) {
                                saveEpaperArchiveDays(mProfileData.getSubscriptionData().getFeatures());
                                isSubscribed = false;
                                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package_epaper", true);
                                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package", false);
                                // Ads stay on for this plan, so the ad configuration is loaded and
                                // its response, not this method, starts initViews.
                                callAdsService();
                                ZalriraApplication.getInstance().IS_SUBSCRIBED = false;

                                // Clevertap User Subscribe,UnSubscrive
                                Helper.callForClevertapActiveSubscription(DeepLinkingActivity.this, endTimeStamp);
                            } else if (!strFeatures.contains("epaper_access") && strFeatures.contains("native_ads_free")) {
                                saveEpaperArchiveDays(mProfileData.getSubscriptionData().getFeatures());
                                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package", true);
                                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package_epaper", false);
                                isSubscribed = true;
                                // Ad-free plan: the ad configuration is cleared instead of
                                // fetched, so initViews is run directly below.
                                Helper.setAMSToNull(

                                        DeepLinkingActivity.this);
                                ZalriraApplication.getInstance().IS_SUBSCRIBED = true;

                                // Clevertap User Subscribe,UnSubscrive
                                Helper.callForClevertapActiveSubscription(DeepLinkingActivity.this, endTimeStamp);
                            } else if (strFeatures.contains("epaper_access") && strFeatures.contains("native_ads_free")) {
                                saveEpaperArchiveDays(mProfileData.getSubscriptionData().getFeatures());
                                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package", true);
                                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package_epaper", true);
                                isSubscribed = true;
                                Helper.setAMSToNull(DeepLinkingActivity.this);
                                ZalriraApplication.getInstance().IS_SUBSCRIBED = true;

                                // Clevertap User Subscribe,UnSubscrive
                                Helper.callForClevertapActiveSubscription(DeepLinkingActivity.this, endTimeStamp);
                            }
                            // With an empty feature string, callAdsService runs and starts initViews
                            // once the ad config arrives. In the epaper-only case initViews is not
                            // run here; it runs once the ad config arrives from callAdsService.
                            if (isSubscribed || !strFeatures.contains("epaper_access")) {
                                initViews();
                            }
                        } else {
                            callAdsService();
                        }
                    } else {

                        // No usable subscription: the e-paper archive falls back to 7 days and
                        // both subscription flags are cleared before the ad configuration is
                        // requested.
                        ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = 7;
                        isSubscribed = false;
                        Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package_epaper", false);
                        Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package", false);
                        callAdsService();
                        ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                        // Clevertap User Subscribe,UnSubscrive
                        Helper.callForClevertapInactiveSubscription(DeepLinkingActivity.this);
                    }
                } else {
                    ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = 7;
                    isSubscribed = false;
                    Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package", false);
                    Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package_epaper", false);
                    callAdsService();
                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                    // Clevertap User Subscribe,UnSubscrive
                    Helper.callForClevertapInactiveSubscription(DeepLinkingActivity.this);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A failed request is treated exactly like an unsubscribed user, so the link is
                // still routed once the ad configuration arrives.
                ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = 7;
                isSubscribed = false;
                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package", false);
                Helper.setBooleanValueinPrefs(DeepLinkingActivity.this, "is_subscribed_to_package_epaper", false);
                callAdsService();
                ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                // Clevertap User Subscribe,UnSubscrive
                Helper.callForClevertapInactiveSubscription(DeepLinkingActivity.this);
            }
        });
    }

    /**
     * Reports whether a file of that name exists in the app's private files directory; any
     * exception is reported as false.
     */
    public boolean isFileExist(Context context, String fname) {
        try {
            File file = context.getFileStreamPath(fname);

            if (file != null && file.exists())
                return true;

        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Reads a private file line by line and joins the lines with no separator, so a file with a
     * and b on two lines yields ab. A read error is logged and whatever was read so far, possibly
     * the empty string, is returned.
     */
    public String readFile(String fileName) {

        String text = "";
        try {
            FileInputStream fis = openFileInput(fileName);

            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line;
            while ((line = reader.readLine()) != null) {
                text += line;
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Category data parsed in initializeJSONVariables and read by callAdsService and the analytics
     * calls; it stays null when the cache file is missing or cannot be parsed.
     */
    RootJsonCategory mHomejson;

    private void initializeJSONVariables() {

        try {
            // Both the read and the parse swallow their errors, so a missing or corrupt cache
            // leaves mHomejson null and the application's mJsonFile as it was.
            if (isFileExist(this, "tabs_classified_zalrira.txt")) {
                String response = readFile("tabs_classified_zalrira.txt");


                if (response != null && response.length() > 0) {

                    Gson gson = new Gson();

                    try {

                        RootJsonCategory category = gson.fromJson(response, RootJsonCategory.class);
                        if (category != null) {
                            mHomejson = category;
                            // The parsed categories are also published on the application
                            // singleton, where openLinkInAppOrBrowser and the ad fallbacks read
                            // them.
                            ZalriraApplication.getInstance().mJsonFile = mHomejson;
                        }
                    } catch (Exception e) {
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the ad configuration URL: amsLocationNew from the cached categories when present,
     * otherwise the English or the default JSON file under news_app/feeds on the configured
     * server.
     */
    private void callAdsService() {

        if (!isSubscribed) {
            // the feeds host: this machine's server, from the setting stand_in_server
            String strJson = getString(R.string.stand_in_server) + "news_app/feeds/android_ams.json";

            if (mHomejson != null && mHomejson.items != null && mHomejson.items.amsLocationNew != null) {
                strJson = mHomejson.items.amsLocationNew;
            }else {
                if(Helper.isSelectedLanguageEnglish(mContext)){
                    strJson = getString(R.string.stand_in_server) + "news_app/feeds/android_eng_ams.json";
                } else {
                    strJson = getString(R.string.stand_in_server) + "news_app/feeds/android_ams.json";
                }
            }
            //Construct Ams URL to hit
            getAdsValue(strJson);
        } else {
            // For subscribers the ad configuration is cleared and nothing further is started from
            // here.
            Helper.setAMSToNull(DeepLinkingActivity.this);
        }
    }


    /**
     * Downloads the configuration in a MyAsyncTask and, in onResponseReceived, copies each ad unit
     * from its AMD object into the static Amd fields that the ad code on this and other screens
     * reads later.
     */
    private void getAdsValue(String strurl) {
        try {
            MyAsyncTask myAsyncTask = new MyAsyncTask(this, strurl, false) {
                @Override
                public void onResponseReceived(String result) {

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject mAMDObject = jsonObject.getJSONObject("AMD");
                        // English users read keys with an E_ prefix, for example
                        // E_Detail_bottom_banner instead of Detail_bottom_banner. optString yields
                        // the empty string for a missing key, which the ad checks treat like N/A
                        // and skip the slot.
                        if (Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)) {
                            Amd.Zero_Position_320_480 = mAMDObject.optString("E_Zero_Position_320_480");
                            Amd.Cache_Position_320_480 = mAMDObject.optString("E_Cache_Position_320_480");
                            Amd.Listing_CTN_Native_repeat = mAMDObject.optString("E_Listing_CTN_Native_repeat");
                            Amd.Listing_300X250_repeat = mAMDObject.optString("E_Listing_300X250_repeat");
                            Amd.Tab_Listing_Top_320X50 = mAMDObject.optString("E_Tab_Listing_Top_320X50");
                            Amd.Listing_Top_300x250 = mAMDObject.optString("E_Listing_Top_300x250");
                            Amd.Listing_bottom_banner = mAMDObject.optString("E_Listing_bottom_banner");
                            Amd.Listing_CTN_BIG = mAMDObject.optString("E_Listing_CTN_BIG");
                            Amd.Detail_Top_300_250 = mAMDObject.optString("E_Detail_Top_300_250");
                            Amd.Detail_bottom_banner = mAMDObject.optString("E_Detail_bottom_banner");
                            Amd.Detail_bottom_300_250 = mAMDObject.optString("E_Detail_bottom_300_250");
                            Amd.Direct_320_50 = mAMDObject.optString("E_Direct_320_50");
                            Amd.Detail_bottom_grid_Vendor = mAMDObject.optString("E_Detail_bottom_grid_Vendor");
                            Amd.accuweather_300_250 = mAMDObject.optString("E_accuweather_300_250");
                            Amd.accuweather_320_50 = mAMDObject.optString("E_accuweather_320_50");
                            Amd.election_320X50_bottom = mAMDObject.optString("E_election_320X50_bottom");
                            Amd.election_300X250_middle = mAMDObject.optString("E_election_300X250_middle");
                            Amd.Epaper_300_250 = mAMDObject.optString("E_Epaper_300_250");
                            Amd.Epaper_320_50 = mAMDObject.optString("E_Epaper_320_50");
                            Amd.Epaper_320_100 = mAMDObject.optString("E_Epaper_320_100");
                            Amd.Listing_mgid = mAMDObject.optString("E_Listing_mgid");
                            Amd.Cricket_quiz_300x50 = mAMDObject.optString("E_Cricket_quiz_300x50");
                            Amd.Quiz_play = mAMDObject.optString("E_Quiz_play");
                            Amd.Listing_category_300X250 = mAMDObject.optString("E_Listing_category_300X250");
                            Amd.Article_Detail_thirdpara_300X250 = mAMDObject.optString("E_Article_Detail_thirdpara_300X250");
                            Amd.Notification_Detail_300X250 = mAMDObject.optString("E_Notification_Detail_300X250");
                            Amd.Listing_Category_Facebook = mAMDObject.optString("E_Listing_Category_Facebook");
                            Amd.Unlimited_Listing_Facebook = mAMDObject.optString("E_Unlimited_Listing_Facebook");
                            Amd.News_Detail_Facebook = mAMDObject.optString("E_News_Detail_Facebook");
                            Amd.Photo_Gallery_Bottom_Banner = mAMDObject.optString("E_Photo_Gallery_Bottom_Banner");
                            Amd.InShorts_300_250 = mAMDObject.optString("E_InShorts_300_250");
                            Amd.Epaper_Interstitial_320_480 = mAMDObject.optString("E_Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = mAMDObject.optString("E_Reward_Video_320_480");
                            Amd.Election_300X250_tally = mAMDObject.optString("E_Election_300X250_tally");
                            Amd.Election_News_Item_300X250 = mAMDObject.optString("E_Election_News_Item_300X250");
                            Amd.listing_ctn_250 = mAMDObject.optString("E_listing_ctn_250");
                            Amd.bottom_ctn_50 = mAMDObject.optString("E_bottom_ctn_50");
                            Amd.Special_Character = mAMDObject.optString("E_Special_Character");
                            Amd.Quiz_Reward_Video_320_480 = mAMDObject.optString("E_Quiz_Reward_Video_320_480");
                            Amd.YL_Bottom_Banner = mAMDObject.optString("E_yl_bottom_banner");
                            Amd.election_native_320X50_top = mAMDObject.optString("E_election_native_320X50_top");
                            Amd.WEBSTORY_DETAIL_320X250 = mAMDObject.optString("E_WEBSTORY_DETAIL_320X250");
                            Amd.DETAIL_TOP_320X50= mAMDObject.optString("E_Detail_top_320x50");
                            Amd.Home_Listing_Middle_300x250 = mAMDObject.optString("E_Home_Listing_Middle_300x250");
                            Amd.Home_Listing_Bottom_300x250 = mAMDObject.optString("E_Home_Listing_Bottom_300x250");
                            Amd.Home_Listing_Top_300x250 = mAMDObject.optString("E_Home_Listing_Top_300x250");
                            Amd.Detail_Middle_300_250=mAMDObject.optString("E_Detail_Middle_300_250");
                        } else {
                            Amd.Zero_Position_320_480 = mAMDObject.optString("Zero_Position_320_480");
                            Amd.Cache_Position_320_480 = mAMDObject.optString("Cache_Position_320_480");
                            Amd.Listing_CTN_Native_repeat = mAMDObject.optString("Listing_CTN_Native_repeat");
                            Amd.Listing_300X250_repeat = mAMDObject.optString("Listing_300X250_repeat");
                            Amd.Tab_Listing_Top_320X50 = mAMDObject.optString("Tab_Listing_Top_320X50");
                            Amd.Listing_Top_300x250 = mAMDObject.optString("Listing_Top_300x250");
                            Amd.Listing_bottom_banner = mAMDObject.optString("Listing_bottom_banner");
                            Amd.Listing_CTN_BIG = mAMDObject.optString("Listing_CTN_BIG");
                            Amd.Detail_Top_300_250 = mAMDObject.optString("Detail_Top_300_250");
                            Amd.Detail_bottom_banner = mAMDObject.optString("Detail_bottom_banner");
                            Amd.Detail_bottom_300_250 = mAMDObject.optString("Detail_bottom_300_250");
                            Amd.Direct_320_50 = mAMDObject.optString("Direct_320_50");
                            Amd.Detail_bottom_grid_Vendor = mAMDObject.optString("Detail_bottom_grid_Vendor");
                            Amd.accuweather_300_250 = mAMDObject.optString("accuweather_300_250");
                            Amd.accuweather_320_50 = mAMDObject.optString("accuweather_320_50");
                            Amd.election_320X50_bottom = mAMDObject.optString("election_320X50_bottom");
                            Amd.election_300X250_middle = mAMDObject.optString("election_300X250_middle");
                            Amd.Epaper_300_250 = mAMDObject.optString("Epaper_300_250");
                            Amd.Epaper_320_50 = mAMDObject.optString("Epaper_320_50");
                            Amd.Epaper_320_100 = mAMDObject.optString("Epaper_320_100");
                            Amd.Listing_mgid = mAMDObject.optString("Listing_mgid");
                            Amd.Cricket_quiz_300x50 = mAMDObject.optString("Cricket_quiz_300x50");
                            Amd.Quiz_play = mAMDObject.optString("Quiz_play");
                            Amd.Listing_category_300X250 = mAMDObject.optString("Listing_category_300X250");
                            Amd.Article_Detail_thirdpara_300X250 = mAMDObject.optString("Article_Detail_thirdpara_300X250");
                            Amd.Notification_Detail_300X250 = mAMDObject.optString("Notification_Detail_300X250");
                            Amd.Listing_Category_Facebook = mAMDObject.optString("Listing_Category_Facebook");
                            Amd.Unlimited_Listing_Facebook = mAMDObject.optString("Unlimited_Listing_Facebook");
                            Amd.News_Detail_Facebook = mAMDObject.optString("News_Detail_Facebook");
                            Amd.Photo_Gallery_Bottom_Banner = mAMDObject.optString("Photo_Gallery_Bottom_Banner");
                            Amd.InShorts_300_250 = mAMDObject.optString("InShorts_300_250");
                            Amd.Epaper_Interstitial_320_480 = mAMDObject.optString("Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = mAMDObject.optString("Reward_Video_320_480");
                            Amd.Election_300X250_tally = mAMDObject.optString("Election_300X250_tally");
                            Amd.Election_News_Item_300X250 = mAMDObject.optString("Election_News_Item_300X250");
                            Amd.listing_ctn_250 = mAMDObject.optString("listing_ctn_250");
                            Amd.bottom_ctn_50 = mAMDObject.optString("bottom_ctn_50");
                            Amd.Special_Character = mAMDObject.optString("Special_Character");
                            Amd.Quiz_Reward_Video_320_480 = mAMDObject.optString("Quiz_Reward_Video_320_480");
                            Amd.YL_Bottom_Banner = mAMDObject.optString("yl_bottom_banner");
                            Amd.election_native_320X50_top = mAMDObject.optString("election_native_320X50_top");
                            Amd.WEBSTORY_DETAIL_320X250 = mAMDObject.optString("WEBSTORY_DETAIL_320X250");
                            Amd.DETAIL_TOP_320X50=mAMDObject.optString("Detail_top_320x50");
                            Amd.Home_Listing_Middle_300x250 = mAMDObject.optString("Home_Listing_Middle_300x250");
                            Amd.Home_Listing_Bottom_300x250 = mAMDObject.optString("Home_Listing_Bottom_300x250");
                            Amd.Home_Listing_Top_300x250 = mAMDObject.optString("Home_Listing_Top_300x250");
                            Amd.Detail_Middle_300_250=mAMDObject.optString("Detail_Middle_300_250");

                        }



                        // The keys from here on are the same for every language.
                        Amd.Payu_Merchant_Key = mAMDObject.optString("payu_merchant_key");
                        Amd.Payu_Salt_Key = mAMDObject.optString("payu_salt_key");
                        Amd.podcast_top_250 = mAMDObject.optString("podcast_top_250");
                        Amd.podcast_bottom_50 = mAMDObject.optString("podcast_bottom_50");
                        Amd.Detail_Bottom_300_250_AB = mAMDObject.optString("Detail_Bottom_300_250_AB");
                        Amd.Listing_Medium_300x250 = mAMDObject.optString("Listing_Medium_300x250");
                        Amd.Listing_outbrain = mAMDObject.optString("Listing_outbrain");
                        Amd.is_thirdparty_sticky_active = mAMDObject.optString("is_thirdparty_sticky_active");
                        Amd.thirdparty_script = mAMDObject.optString("thirdparty_script");
                        Amd.MCANVASAD_UNIT = mAMDObject.optString("mcanvasad_unit");
                        Amd.MCANVASAD_XNDRP = mAMDObject.optString("mcanvasad_xndrp");
                        // These unit ids go to the application singleton instead of Amd.
                        ZalriraApplication.getInstance().STICKY_BANNER_AD_UNIT_ID = mAMDObject.optString("CRACKLE_STICKY_BANNER_AD_UNIT_ID");
                        ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_1 = mAMDObject.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_1");
                        ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_2 = mAMDObject.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_2");
                        ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_3 = mAMDObject.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_3");
                        ZalriraApplication.getInstance().FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID = mAMDObject.optString("CRACKLE_FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID");
                        ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID = mAMDObject.optString("CRACKLE_INTERSTITIAL_AD_UNIT_ID");
                        ZalriraApplication.getInstance().REWARDED_AD_UNIT_ID = mAMDObject.optString("CRACKLE_REWARDED_AD_UNIT_ID");

                        // Any exception above, such as a response without an "AMD" object, runs
                        // initViews from the catch below, so the link is still routed.
                        initViews();


                    } catch (Exception e) {
                        e.printStackTrace();
                        initViews();
                    }
                }
            };
            // If creating or starting the task throws, the error is only logged and
            // onResponseReceived, which calls initViews, is not reached.
            myAsyncTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the link held in the intent. Checks run in a fixed order and the first match wins and
     * finishes this activity: the e-paper API host, /videos/ with an id, /epaper/, short-videos,
     * live blogs, a plain article id, quiz pages, and finally MainActivity.
     */
    private void initViews() {

        if (getIntent() != null) {
            String action = getIntent().getAction();
            Uri data = getIntent().getData();
            strData = getIntent().getDataString();
            Log.i("Deeplink datat::", getIntent() + "");
            Log.i("Deeplink datat::", "Action = " + getIntent().getAction() + " , Uri Data = " + data + " , Data String = " + strData);

            // Read here rather than in onCreate, so the flag only takes effect once routing
            // starts.
            isOpenedFromActivity = getIntent().getBooleanExtra("isOpenedFromActivity", false);
            // The whole link is forwarded to the e-paper screen with its action and data
            // unchanged.
            if(strData!=null && strData.contains("epaperapi.newsportal.example")){
                startActivity(new Intent(DeepLinkingActivity.this,ActivityEpaperDeeplinking.class)
                        .setAction(action)
                        .setData(data));
                finish();
                return;
            }

            if (strData != null) {
                // The id is computed once for all checks below, so the digits
                // StringUtils.digitFromStringNew picks decide every id-based route.
                newsArticleID = StringUtils.digitFromStringNew(strData);
                if(strData!=null && strData.contains("/videos/")){
                    // A videos link without an id is not routed as a video and continues to the
                    // checks below.
                    if(newsArticleID != null && !TextUtils.isEmpty(newsArticleID)){
                        Intent intent=new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("videoID",newsArticleID+"");
                        intent.putExtra("position",0);
                        intent.putExtra("isfromnotification",true);
                        intent.putExtra("category","deeplinking_video");
                        // The shared related-video list is replaced with an empty one before the
                        // video screen opens.
                        GlobalList.getInstance().setmRelatedVideoList(new ArrayList<>());
                        mContext.startActivity(intent);
                        finish();
                        return;

                    }
                }
                if(strData!=null && strData.contains("/epaper/")){
                    String[] arrLink=strData.split("/epaper/");
                    if(arrLink!=null && arrLink.length>1){
                        String action_new=arrLink[1];
                        Intent intent=new Intent(mContext, ActivityEpaperDeeplinking.class);
                        intent.setAction(action_new);
                        intent.setData(Uri.parse(action_new));
                        mContext.startActivity(intent);
                        finish();
                        return;

                    }
                }
                else if(strData!=null && strData.contains("short-videos")){
                    // The path after /short-videos/ is passed to the shorts screen as
                    // short_sub_url.
                    String[] arrLink=strData.split("/short-videos/");
                    if(arrLink!=null && arrLink.length>1){
                        String action_new=arrLink[1];
                        startActivity(new Intent(DeepLinkingActivity.this, ActivityVideoShorts.class).putExtra("short_sub_url", action_new));
                        finish();
                        return;

                    }
                }else if(strData!=null && strData.contains("lb-") && !newsArticleID.isEmpty()){
                    // A link containing lb- with an id opens the live blog screen under the Live
                    // Blog category names.
                    Intent intent=new Intent(mContext, LiveBlogDetailActivity.class);
                    intent.putExtra("isRelaunch",false);
                    intent.putExtra("id",newsArticleID);
                    intent.putExtra("mSubcatName","Live Blog");
                    intent.putExtra("mCatName","Live Blog");

                    startActivity(intent);
                    finish();
                    return;
                } else if (newsArticleID != null && !TextUtils.isEmpty(newsArticleID) && !newsArticleID.equalsIgnoreCase("0") && newsArticleID.length() > 4) {
                    sendGA();
                    checkInterNet();

                } else {
                    // Quiz pages open in the in-app web view only when the host passes
                    // isNewsportalLink; any other link without a usable id goes to MainActivity.
                    if (strData != null && strData.contains("event/quiz") && isNewsportalLink(strData)) {
                        try {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.putExtra("isfromnotification", true);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", "Event and Quiz");
                            intent.setAction(strData);
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {


                        }
                    } else {
                        Intent intent = new Intent(DeepLinkingActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }
            else {
                // Reached only when the intent carries no data string.
                if (("android.intent.action.VIEW").equals(action) && strData != null && strData.contains("newsportal")) {
                    newsArticleID = StringUtils.digitFromStringNew(strData);
                }
                if (newsArticleID != null && !TextUtils.isEmpty(newsArticleID) && newsArticleID.length() > 4) {
                    sendGA();
                    checkInterNet();
                } else if (strData != null) {

                    openLinkInAppOrBrowser(strData);
                } else {
                    Intent intent = new Intent(DeepLinkingActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }

    }


    //Check Interner connection
    private void checkInterNet() {
        // Without a connection an alert is shown and the screen stays as it is; no retry is made.
        if (Helper.isConnected(mContext)) {
            //Make server calls to get News article
            getFeedDetailsFromServer();
        } else {
            Helper.showAlertDialog(mContext, "Alert", "No Internet", "OK");
        }
    }


    /**
     * Builds the feed request from strData and newsArticleID. Hosts are tested from most to least
     * specific because thedailynewsportal.example and regional.newsportal.example both contain
     * newsportal.example; a regional link with id 12345 requests
     * regionalAppFeed/feed/news/newsJsonFeed.jsp?id=12345&summary=yes from BASE_URL_HINDI. If no
     * host matches, both path and base stay empty.
     */
    private void getFeedDetailsFromServer() {
        String mApiName = "";
        String mBaseUrl = "";

        if (strData.contains("thedailynewsportal.example")) {
            mApiName = "appfeed/newsJsonFeedBody.jsp?key=" + newsArticleID + summary;
            mBaseUrl = BASE_URL_ENGLISH;
        } else if (strData.contains("regional.newsportal.example")) {
            mApiName = "regionalAppFeed/feed/news/newsJsonFeed.jsp?id=" + newsArticleID + summary;
            mBaseUrl = BASE_URL_HINDI;
        } else if (strData.contains("newsportal.example")) {
            mApiName = "NewsAppsFeeds/feed/apps/ver4.0/notification/newsJsonNotificationFeed.jsp?key=" + newsArticleID + summary;
            mBaseUrl = BASE_URL_HINDI;
        }

        try {
            if(Helper.isSelectedLanguageEnglish(this)){
                headerTitle.setText(R.string.app_name);
            }
        }catch (Exception e){}

        // The article area becomes visible as soon as the request starts.
        container_news_detail.setVisibility(View.VISIBLE);

        DocsApi apiInterface = RestHttpApiClient.getClient(mBaseUrl, "").create(DocsApi.class);

        Call<RootResponse> docs = apiInterface.getDocs(mApiName);


        // The handler reports back with the 1004 passed below as caller, and only that code is
        // handled. An empty document list, an empty body or a failed call all send the link to
        // openLinkInAppOrBrowser, which finishes this screen.
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int caller, Bundle requestParameters) {
                if (caller == 1004) {
                    RootResponse mDocs = (RootResponse) response;
                    if (mDocs.responseData.docList.size() > 0) {
                        // Only the first document of the response is used.
                        mBean = mDocs.responseData.docList.get(0);
                        if (mBean != null) {

                            // In English the English fields are copied over summary and body, so
                            // the summary shown by setFirstParagraphText and the body split by
                            // setDataintoWebView are the English text.
                            if(Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)){
                                desc=mBean.mEnglishBody;
                                mBean.mSummary=mBean.summary_t;
                                mBean.body=mBean.mEnglishBody;
                            }else {
                                desc = mBean.body;
                                if(mBean.author!=null && !mBean.author.isEmpty()){
                                    tvAuthorName.setVisibility(View.VISIBLE);
                                    // The author name is underlined, matching the tap handler set
                                    // in onCreate.
                                    SpannableString content = new SpannableString(mBean.author);
                                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                                    tvAuthorName.setText(content);
                                }else{
                                    tvAuthorName.setVisibility(View.GONE);
                                    tvAuthorName.setText("");
                                }
                            }
                            if (desc.length() > 0) {
                                // font_size preference: 0 selects the small layout, 2 the large
                                // one, any other value medium.
                                final int font_size = Helper.getIntValueFromPrefswebView(mContext, "font_size");

                                if(Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)){
                                    mBean.mHeadline = mBean.mEnglishBodyHeadline;
                                }

                                if (mBean.mWebcategory_f_url != null && !mBean.mWebcategory_f_url.isEmpty()) {
                                    // The article's category URL replaces the default news bucket
                                    // name.
                                    ZalriraApplication.getInstance().adBucketingStateName = mBean.mWebcategory_f_url;
                                }

                                // Load Bottom Ad
                                if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
                                    bottomAd.removeAllViews();

                                    bottomAdContainer.setVisibility(View.GONE);

                                    Helper.showAds(DeepLinkingActivity.this, adViewFooter, Amd.Detail_bottom_banner, "DeepLinking");

                                }

                                // Recommendations below the article are requested only when the
                                // ad-free package flag is not set.
                                if (!Helper.getBooleanValueFromPrefs(DeepLinkingActivity.this, "is_subscribed_to_package")) {
                                    String stateName_f_url = Helper.getArticleURL(DeepLinkingActivity.this, true, mBean);
                                    Helper.taboolaRecommendations(DeepLinkingActivity.this, stateName_f_url, "article", frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
                                }
                                //Check the selected font size for main content display
                                if (font_size == 0) {
                                    Selectsmall();
                                } else if (font_size == 2) {
                                    SelectLarge();
                                } else {
                                    SelectMedium();
                                }

                                try {
                                    //Set the image in news details screen
                                    if (Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)) {
                                        // Picasso is told to skip both its memory cache and the
                                        // HTTP cache, so the header image is fetched anew each
                                        // time; any failure shows the default list image.
                                        Picasso.get().load(BASE_URL_IMAGE_EN + Helper.getFullSizeImageUrlEnglish(mBean.mEnglishImagePath)).memoryPolicy(MemoryPolicy.NO_CACHE).
                                                memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).
                                                error(R.mipmap.news_list_image)
                                                .into(mNewsDetailsImage);
                                    } else {
                                        String strImage = "";
                                        // With no image name the request is BASE_URL_IMAGE alone.
                                        // Regional links build the big-image path from
                                        // BASE_URL_IMAGE_ND plus the name instead of the bare
                                        // name.
                                        if (!TextUtils.isEmpty(mBean.imgname1)) {
                                            strImage = StringUtils.getBigImagePath(mBean.imgname1);

                                            if (strData.contains("regional.newsportal.example")) {
                                                strImage = StringUtils.getBigImagePath(Constant.Config.BASE_URL_IMAGE_ND + mBean.imgname1);
                                            }
                                        }
                                        Picasso.get().load(BASE_URL_IMAGE + strImage).memoryPolicy(MemoryPolicy.NO_CACHE).
                                                memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).
                                                error(R.mipmap.news_list_image)
                                                .into(mNewsDetailsImage);
                                    }
                                } catch (Exception e) {

                                }

                            } else {
                                openLinkInAppOrBrowser(strData);
                            }

                            // Analytics run whenever an article was found, including when its body
                            // is empty and the link has already been handed on.
                            sendCleverTapEvent();
                        }
                    } else {
                        openLinkInAppOrBrowser(strData);
                    }


                }
            }

            @Override
            public void onFailure(Object caller, int statusCode, Bundle requestParameters) {
                openLinkInAppOrBrowser(strData);
            }
        }, 1004).callToServerForData(docs, null);
    }

    /**
     * Chooses where a link that is not shown as an article goes, and finishes this activity at the
     * end in every case. First it takes the first category whose URL occurs in the link, skipping
     * the site root, which would match every link under it; a link containing a category's URL
     * picks that category's labelEn.
     */
    private void openLinkInAppOrBrowser(String strLink) {

        RootJsonCategory mHomejson = ZalriraApplication.getInstance().mJsonFile;

        String strTabName = "";
        if (mHomejson != null && mHomejson.items != null && mHomejson.items.appCategorys != null) {
            ArrayList<Category> mCategoryList = mHomejson.items.appCategorys;
            if (mCategoryList != null && mCategoryList.size() > 0) {
                for (int i = 0; i < mCategoryList.size(); i++) {

                    if (!mCategoryList.get(i).categoryUrl.equalsIgnoreCase("https://www.newsportal.example")) {
                        if (strLink.contains(mCategoryList.get(i).categoryUrl)) {
                            strTabName = mCategoryList.get(i).labelEn;
                            break;
                        }
                    }


                }
            }
        }
        // Web story links are tested before the tab match, so they open the story screen even when
        // a category matched.
        if (strLink.contains("webstory") || strLink.contains("web-story") || strLink.contains("web-stories")) {
            Intent intent = new Intent(DeepLinkingActivity.this, WebStoryDetailActivity.class);
            intent.putExtra("source", "Deeplink");
            intent.setAction(strLink);
            startActivity(intent);

        } else {
            // A matched category opens MainActivity on that tab.
            if (!TextUtils.isEmpty(strTabName)) {
                Intent intent = new Intent(DeepLinkingActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("selectedTabName", strTabName);
                startActivity(intent);
                finish();
            } else {
                // Links on the app's own domains open in the in-app web view; any other link is
                // handed to the system with ACTION_VIEW.
                if (isNewsportalLink(strLink)) {
                    Intent intent = new Intent(this, WebViewGCM.class);
                    intent.putExtra("isfromnotification", true);
                    intent.putExtra("actStatus", true);
                    intent.putExtra("title", "Newsportal News");
                    intent.setAction(strLink);
                    startActivity(intent);

                } else {
                    try {
                        // Replaces the process VM policy with one built from a fresh builder
                        // before the outside link is opened.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        builder.detectFileUriExposure();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse(strLink));
                    in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(in);
                }
            }
        }
        finish();
    }


    private boolean isNewsportalLink(String link) {
        if (link == null) {
            return false;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String domain : new String[]{"newsportal.example", "dailynewsportal.example", "thedailynewsportal.example"}) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStop() {

        super.onStop();
    }


    /**
     * Mirrors the header back arrow: MainActivity is started only for links that came from outside
     * the app, and the application's isResume flag is reset.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOpenedFromActivity) {
            Intent intent = new Intent(DeepLinkingActivity.this, MainActivity.class);
            intent.putExtra("tab_name", typeOfButton);
            intent.putExtra("isfromnotification", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
        ZalriraApplication.getInstance().isResume = false;
    }


    /**
     * Shows the summary above the body and returns the body after its first closing paragraph tag.
     * For <p>A</p><p>B</p> the tag is at index 4, so the first part is <p>A</p> and the returned
     * rest is <p>B</p>, with justified-paragraph opening tags removed. A body without </p> leaves
     * the summary view untouched and returns null.
     */
    private String setFirstParagraphText(int selection_font_size) {
        String strPara;
        int index;
        if (Helper.isSelectedLanguageEnglish(this)) {
            index = mBean.mEnglishBody.indexOf("</p>");
            strPara = mBean.mEnglishBody;
        } else {
            index = mBean.body.indexOf("</p>");
            strPara = mBean.body;
        }
        Log.e("NotificationGCMActivity", "Article Body - " + strPara);
        if (index != -1) {
            String data = strPara.substring(0, index) + "</p>";
            String mRemainingPara = strPara.substring(index + 4);
            try {
                data.replaceAll("<p>", "").replaceAll("</p>", "").replaceAll("<p style=\"text-align: justify;\">", "");
                mRemainingPara = mRemainingPara.replaceAll("<p style=\"text-align: justify;\">", "");
            } catch (Exception e) {

            }
            // An empty summary hides the view. Otherwise its text size follows the body size: 18
            // gives 14sp, 20 gives 16sp and 22 gives 18sp; any other value keeps the current size.
            if(mBean.mSummary==null || mBean.mSummary.isEmpty()){
                tvFirstParagraph.setVisibility(View.GONE);
            }else {
                tvFirstParagraph.setText(Html.fromHtml(mBean.mSummary));
                if (selection_font_size == 18) {

                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                } else if (selection_font_size == 20) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                } else if (selection_font_size == 22) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                }
                tvFirstParagraph.setVisibility(View.VISIBLE);
            }
            return mRemainingPara;
        }
        return null;
    }

    /**
     * Small layout: 18sp title and a body size of 18 passed to the summary and the web views.
     */
    private void Selectsmall() {

        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        setFirstParagraphText(18);

        // In English an empty headline falls back to the English body headline; otherwise the
        // plain headline is shown.
        if (TextUtils.isEmpty(mBean.mHeadline)&&Helper.isSelectedLanguageEnglish(this)) {
            mNewsTitle.setText(mBean.mEnglishBodyHeadline);
        } else {
            mNewsTitle.setText(mBean.mHeadline);
        }

        if (desc != null) {
            setDataintoWebView(18);
        }


    }

    /**
     * Medium layout: 22sp title and a body size of 20, with the same headline fallback as the
     * small layout.
     */
    private void SelectMedium() {
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

        if (TextUtils.isEmpty(mBean.mHeadline)&&Helper.isSelectedLanguageEnglish(this)) {
            mNewsTitle.setText(mBean.mEnglishBodyHeadline);
        } else {
            mNewsTitle.setText(mBean.mHeadline);
        }
        setFirstParagraphText(20);


        if (desc != null && mWebViewNewsDetail != null) {
            setDataintoWebView(20);
        }

    }

    /**
     * Large layout: 26sp title and a body size of 22, with the same headline fallback.
     */
    private void SelectLarge() {
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);

        if (TextUtils.isEmpty(mBean.mHeadline)&&Helper.isSelectedLanguageEnglish(this)) {
            mNewsTitle.setText(mBean.mEnglishBodyHeadline);
        } else {
            mNewsTitle.setText(mBean.mHeadline);
        }

        setFirstParagraphText(22);

        if (desc != null && mWebViewNewsDetail != null) {
            setDataintoWebView(22);
        }
    }

    /**
     * Set by setDataintoWebView before it calls showTopAds and read by loadMiddleAd; true only
     * when the body has at least two ad-slot markers, so a third web view sits below the middle
     * ad.
     */
    private boolean canLoadGAMMiddleAd=false;
    public void setDataintoWebView(int size) {

        // The escaped quote and slash in the pattern match themselves, so the body is cut at each
        // literal <div class="ads-slots"></div> marker. split drops trailing empty pieces: A
        // marker B gives two parts, and A marker B marker also gives two.
        String[] arrData =  mBean.body.split("<div class=\\\"ads-slots\\\"><\\/div>");

        if(arrData!=null && arrData.length>1){

            int arrSize = arrData.length;

            // All three views get the same base font size, then a text zoom by size and language:
            // 22 gives 120 in English and 140 otherwise, 18 gives 90 and 100, and any other size
            // gives 100 and 120.
            wvThirdParagraph.getSettings().setDefaultFontSize(size);
            wvFirstParaGraph.getSettings().setDefaultFontSize(size);
            mWebViewNewsDetail.getSettings().setDefaultFontSize(size);

            if (size == 22) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    wvFirstParaGraph.getSettings().setTextZoom(120);
                   wvThirdParagraph.getSettings().setTextZoom(120);
                    mWebViewNewsDetail.getSettings().setTextZoom(120);
                } else {
                    wvFirstParaGraph.getSettings().setTextZoom(140);
                    wvThirdParagraph.getSettings().setTextZoom(140);
                    mWebViewNewsDetail.getSettings().setTextZoom(140);

                }
            } else if (size == 18) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    wvFirstParaGraph.getSettings().setTextZoom(90);
                    wvThirdParagraph.getSettings().setTextZoom(90);
                    mWebViewNewsDetail.getSettings().setTextZoom(90);
                } else {
                    wvFirstParaGraph.getSettings().setTextZoom(100);
                    wvThirdParagraph.getSettings().setTextZoom(100);
                    mWebViewNewsDetail.getSettings().setTextZoom(100);
                }
            }else {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    wvFirstParaGraph.getSettings().setTextZoom(100);
                    wvThirdParagraph.getSettings().setTextZoom(100);
                    mWebViewNewsDetail.getSettings().setTextZoom(100);
                } else {
                    wvFirstParaGraph.getSettings().setTextZoom(120);
                    wvThirdParagraph.getSettings().setTextZoom(120);
                    mWebViewNewsDetail.getSettings().setTextZoom(120);
                }
            }

            // Two parts: the first goes above the middle slot and the second below it, the third
            // view is hidden, and loadMiddleAd will not request its unit since canLoadGAMMiddleAd
            // is false; only the 300x250 below can fill second_ad_container.
            if(arrSize==2) {
                canLoadGAMMiddleAd = false;
                Helper.showTextWithAdNewsArticle(DeepLinkingActivity.this,size, 2, arrData[0], wvFirstParaGraph);
                Helper.showTextWithAdNewsArticle(DeepLinkingActivity.this,size, 2, arrData[1], mWebViewNewsDetail);
                borderGoogleAdsMiddle.setVisibility(View.GONE);
                wvThirdParagraph.setVisibility(View.GONE);
                wvFirstParaGraph.setVisibility(View.VISIBLE);
                mWebViewNewsDetail.setVisibility(View.VISIBLE);
                // Load Ams Ad
                 if(!Helper.getBooleanValueFromPrefs(this,Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !mBean.type.equalsIgnoreCase("affiliate")){
                     Helper.showAds300x250(DeepLinkingActivity.this, second_ad_container, Amd.Detail_Middle_300_250,"detail", second_ad_container);
                 }else {
                    second_ad_container.setVisibility(View.GONE);
                }
            }else if(arrSize>2){
                // Three or more parts: parts 0 and 1 fill the first two views and all the rest are
                // joined into the third; with four parts, parts 2 and 3 go together into
                // wvThirdParagraph.
                canLoadGAMMiddleAd = true;
                Helper.showTextWithAdNewsArticle(DeepLinkingActivity.this,size,2,arrData[0],wvFirstParaGraph);
                Helper.showTextWithAdNewsArticle(DeepLinkingActivity.this,size,2,arrData[1],mWebViewNewsDetail);
                StringBuilder stringBuilder=new StringBuilder();
                for(int i=2;i<arrSize;i++){
                    stringBuilder.append(arrData[i]);
                }
                Helper.showTextWithAdNewsArticle(DeepLinkingActivity.this,size,2,stringBuilder.toString(),wvThirdParagraph);

                wvThirdParagraph.setVisibility(View.VISIBLE);
                wvFirstParaGraph.setVisibility(View.VISIBLE);
                mWebViewNewsDetail.setVisibility(View.VISIBLE);
                // Load Ams Ad
                if(!Helper.getBooleanValueFromPrefs(this,Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !mBean.type.equalsIgnoreCase("affiliate")){
                    Helper.showAds300x250(DeepLinkingActivity.this, second_ad_container, Amd.Detail_Middle_300_250,"detail", second_ad_container);
                    borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                }else {
                    second_ad_container.setVisibility(View.GONE);
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                }
            }
        }else {
            // No marker: the whole body goes into the first view and the other body views and
            // middle ad containers are hidden.
            canLoadGAMMiddleAd =false;
            wvFirstParaGraph.setVisibility(View.VISIBLE);
            mWebViewNewsDetail.setVisibility(View.GONE);
            wvThirdParagraph.setVisibility(View.GONE);
            borderGoogleAdsMiddle.setVisibility(View.GONE);
            second_ad_container.setVisibility(View.GONE);
            Helper.showTextWithAdNewsArticle(DeepLinkingActivity.this,size,2,mBean.body,wvFirstParaGraph);
        }
        // Called on every branch, after canLoadGAMMiddleAd has been set, because loadMiddleAd
        // reads it.
        showTopAds();
    }

    /**
     * Loads the bundled mgid.html page into the grid web view with JavaScript on and a transparent
     * background, unless the ad-free package flag is set.
     */
    private void loadGridAds() {

        if (!Helper.getBooleanValueFromPrefs(DeepLinkingActivity.this, "is_subscribed_to_package")) {
            mGridAdsWebView.getSettings().setJavaScriptEnabled(true);
            mGridAdsWebView.setBackgroundColor(Color.TRANSPARENT);
            mGridAdsWebView.loadUrl("file:///android_asset/mgid.html");
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the application's isResume and refreshonResume flags when this screen is
        // destroyed.
        super.onDestroy();
        ZalriraApplication.getInstance().isResume = false;
        ZalriraApplication.getInstance().refreshonResume = false;

    }

    /**
     * Sends a page event with custom dimensions keyed by index 1, 3 and 4, and the page_url label
     * passed as given.
     */
    void sendGA() {
        HashMap<Integer, String> dimensionValues = new HashMap<>();
        dimensionValues.put(1, "Deeplinking");
        dimensionValues.put(3, "Detail");
        dimensionValues.put(4, "Hindi");
        Helper.sendCustomDimensiontoGA(this, "Deeplinking", dimensionValues, "page_url");
    }

    /**
     * Builds the article's web address from mBean's URL parts on the English or the default site
     * with .html appended and sends it with the screen-view event, then sends an alert_click event
     * and a detail screen view. One outer try wraps everything, so an error such as a null
     * headline stops the remaining events but not the screen.
     */
    public void sendCleverTapEvent() {
        try {
            String stateName_f_url = Helper.getWebURL(mBean.mWebTitle_F_Url, mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.state_f_url, mBean.city_f_url, mBean.mID);
            String mArticleUrl = (Helper.isSelectedLanguageEnglish(DeepLinkingActivity.this)) ? "https://dailynewsportal.example/" + stateName_f_url + ".html" : "https://newsportal.example/" + stateName_f_url + ".html";

            // Clevertap Screen View
            Helper.sendClevertapNewsDetailsEvents(DeepLinkingActivity.this, "Deeplinking", "", "Deeplinking", mArticleUrl, mBean.category, mBean.author);

            String contentType = "article";
            // Articles of type LiveBlog are reported as live_blog, anything else as article.
            if (mBean != null && !TextUtils.isEmpty(mBean.getType()) && mBean.getType().equalsIgnoreCase("LiveBlog")) {
                contentType = "live_blog";
            }
            try {
                Bundle params = new Bundle();
                // Titles over 100 characters are cut to their first 99: a 150-character headline
                // sends 99 characters, while one of exactly 100 is sent whole.
                if (mBean.mHeadline.length() > 100) {
                    params.putString("content_title", mBean.mHeadline.substring(0, 99));
                } else {
                    params.putString("content_title", mBean.mHeadline);
                }
                Helper.sendGA4BundleEvent(this,"alert_click","detail",params);
                // When the cached categories set canSendExtraGA to yes, the event is sent a second
                // time.
                if (mHomejson != null && mHomejson.items != null && mHomejson.items.canSendExtraGA.equalsIgnoreCase("yes")) {
                    Helper.sendGA4BundleEvent(this, "alert_click", "detail",params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fields the article does not supply are sent as na.
            Bundle params = new Bundle();
            //publish date
            params.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
            //author
            if (!TextUtils.isEmpty(mBean.author)) {
                params.putString("author", mBean.author);
            } else {
                params.putString("author", "na");
            }
            //category
            params.putString("category", "deeplinking");
            //story_id
            params.putString("story_id", mBean.mID);
            //subcategory
            params.putString("sub_category", "na");
            //content_title
            if (mBean.mHeadline.length() > 100) {
                params.putString("content_title", mBean.mHeadline.substring(0, 99));
            } else {
                params.putString("content_title", mBean.mHeadline);
            }
            //content_type
            params.putString("select_type", contentType);
            //summery embed
            params.putString("embed_type", "na");
            //update_date
            params.putString("update_date", "na");
            //word_count
            params.putString("word_count", "na");
            //posted_by
            params.putString("posted_by", "na");
            params.putString("tags", "na");
            params.putString("video_embed", "na");

            Helper.sendGA4BundleScreenView(this, "detail", params, "detail_screen_ga4");
            if (mHomejson != null && mHomejson.items != null && mHomejson.items.canSendExtraGA.equalsIgnoreCase("yes")) {
                Helper.sendGA4BundleScreenView(this, "detail", params, "detail_screen_ga4");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the 320x50 top container when that unit is configured, requests the middle ad, then
     * requests the notification 300x250 unit into mTopAdContainer. On failure the divider views
     * still show and a fallback banner is loaded into the same container according to the cached
     * ad_type.
     */
    private void showTopAds() {

        if (!TextUtils.isEmpty(Amd.DETAIL_TOP_320X50) && !Amd.DETAIL_TOP_320X50.equalsIgnoreCase("N/A")) {
            if(top_ad_container_320x50!=null) {
                top_ad_container_320x50.removeAllViews();
            }
        }

        loadMiddleAd();


        if (!TextUtils.isEmpty(Amd.Notification_Detail_300X250) && !Amd.Notification_Detail_300X250.equalsIgnoreCase("N/A")) {
            Helper.showAds300x250withCallBack(mContext, Amd.Notification_Detail_300X250.trim(), new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView mAdManagerAdView, boolean isViewAvailable) {
                    try {
                        if (mTopAdContainer != null) {
                            mTopAdContainer.removeAllViews();
                        }
                        if (mTopAdContainer.getChildCount() > 1) {
                            mTopAdContainer.removeViewAt(0);
                        }
                        // The loaded ad view becomes the container's first child, and its divider
                        // views are shown with it.
                        mTopAdContainer.addView(mAdManagerAdView, 0);

                        mTopAdContainer.setVisibility(View.VISIBLE);
                        topview_Topad.setVisibility(View.VISIBLE);
                        bottomview_Topad.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int isViewAvailable) {
                    Log.e("AdNotificationTop", "Ad Load Failed with Error Code - " + isViewAvailable);
                    topview_Topad.setVisibility(View.VISIBLE);
                    bottomview_Topad.setVisibility(View.VISIBLE);
                    RootJsonCategory mHomejson = ZalriraApplication.getInstance().mJsonFile;
                    // Only the two ad_type values tested below load a fallback; any other value
                    // leaves the container as it is.
                    if (mHomejson != null && mHomejson.items.ad_type != null && !TextUtils.isEmpty(mHomejson.items.ad_type)) {
                        if (mHomejson.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioBannerAd(mContext, mTopAdContainer, mTopAdContainer);
                        } else if (mHomejson.items.ad_type.equalsIgnoreCase("affinity")) {
                            Helper.loadAffinityBannerAd(mContext, mTopAdContainer, mTopAdContainer);
                        }
                    }
                }
            }, "NotificationDetail_Screen");
        }

    }

    /**
     * Requests the middle 300x250 unit only when it is configured, the article is not affiliate
     * and canLoadGAMMiddleAd is set. A loaded view replaces whatever llAdcontainerArticleMiddle
     * held and the border and dividers are shown, but only while mBean still has a body.
     */
    private void loadMiddleAd() {

        String details_type = "";

        if(mBean!=null && !TextUtils.isEmpty(mBean.type)){
            details_type = mBean.type;
        }
        if (!TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !details_type.equalsIgnoreCase("affiliate") && canLoadGAMMiddleAd) {

            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Middle_300_250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView mAdManagerAdView, boolean isViewAvailable) {
                    if (mBean != null && mBean.body != null && !TextUtils.isEmpty(mBean.body)) {

                        Log.e(TAG, "Ad Loaded");

                        try {
                            if (llAdcontainerArticleMiddle != null) {
                                llAdcontainerArticleMiddle.removeAllViews();
                            }
                            llAdcontainerArticleMiddle.addView(mAdManagerAdView, 0);
                            borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                            llAdcontainerArticleMiddle.setVisibility(View.VISIBLE);
                            viewAdMiddleTop.setVisibility(View.VISIBLE);
                            viewAdMiddleBottom.setVisibility(View.VISIBLE);
                            Log.e(TAG, "Bottom Ad Loaded");
                        } catch (Exception e) {
                            //ignore
                        }
                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int isViewAvailable) {
                    // On failure the middle area and dividers are hidden first, then refilled with
                    // a fallback banner for users without the package flag, chosen by the cached
                    // ad_type.
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                    llAdcontainerArticleMiddle.setVisibility(View.GONE);
                    viewAdMiddleTop.setVisibility(View.GONE);
                    viewAdMiddleBottom.setVisibility(View.GONE);
                    if (mBean != null && mBean.body != null && !TextUtils.isEmpty(mBean.body)) {
                        RootJsonCategory mHomejson = ZalriraApplication.getInstance().mJsonFile;
                        if (mHomejson != null && mHomejson.items != null && mHomejson.items.ad_type != null && !Helper.getBooleanValueFromPrefs(DeepLinkingActivity.this, "is_subscribed_to_package")) {
                            if (mHomejson != null && mHomejson.items.ad_type != null && !TextUtils.isEmpty(mHomejson.items.ad_type)) {
                                if (mHomejson.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                                } else if (mHomejson.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                                }

                            }
                        }

                    }

                    Log.e(TAG, "Bottom Ad Failed to load error code - " + isViewAvailable);
                }
            }, "NotificationDetail_Screen  " + mBean.mID);
        }
    }

    /**
     * Shared by the three body web views, so navigation from any of them goes through the same
     * routing.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The progress bar is hidden when any of the three views finishes a page.
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any link containing newsportal.example reopens this activity with
            // isOpenedFromActivity set, so leaving it does not start MainActivity; other links
            // open in WebViewGCM. Returning true stops the web view from navigating by itself.
            if (url.contains("newsportal.example")) {
                Intent intent = new Intent(mContext, DeepLinkingActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("isOpenedFromActivity", true);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            } else {
                Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction(url);
                startActivity(intent);
            }
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume on to ApMobileSdk.
        ApMobileSdk.resume(this);
    }

    /**
     * Sets the application's archive duration from the feature whose identifier is
     * epaper_archive_duration and whose parsed value is an Integer; other features and value types
     * are skipped, and an error on one item only skips that item. Without such a feature the
     * previous duration stays. The caller has already checked the list for null.
     */
    public void saveEpaperArchiveDays(List<FeaturesItem> featuresItems) {
        for (FeaturesItem featuresItem : featuresItems) {
            try {
                Object mParsedFeatureValue = featuresItem.getParsedFeatureValue();
                String strFeatureIdentifier = featuresItem.getFeatureIdentifier();
                if (mParsedFeatureValue != null && mParsedFeatureValue instanceof Integer) {
                    if (strFeatureIdentifier.equalsIgnoreCase("epaper_archive_duration")) {
                        ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION = (int) mParsedFeatureValue;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

}
