/*
 * Shows one article opened from the bookmark list. The article id arrives as the intent action,
 * the local database reports whether the article is already downloaded, and a Retrofit call
 * fetches the feed whose first document becomes mBean. mBean stays null until that response, so
 * the share, font and download handlers only show a wait alert before then. Rendering runs from
 * the response through changeDayNightMode into one of the three font presets and then
 * setDataintoWebView, which splits the body across three web views and loads the top and middle
 * ads. For logged-in users a second call reads the server bookmark state, which the header
 * bookmark button then adds or deletes, and several actions send analytics bundles built from
 * mBean.
 */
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.sellerio.apmobilesdk.ads.ApBanner;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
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
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class BookmarkArticleDetailActivity extends ActivityBase {
    /**
     * Image host prefix for Hindi articles; the response handler appends imgname1 to it, and the
     * result is then turned into the full-size URL.
     */
    public static String BASE_URL_IMAGE = Constant.BASE_URL_IMAGE;
    /**
     * Image host prefix for English articles, holding the same constant as the Hindi prefix; the
     * path from getFullSizeImageUrlEnglish is appended to it.
     */
    public static String BASE_URL_IMAGE_EN = Constant.BASE_URL_IMAGE;
    /**
     * Parsed into a Uri and passed to each buildDeepLink call in shareClick, in both the English
     * and Hindi paths.
     */
    private static String DEEP_LINK_URL = "https://newsapp-links.example";
    private LinearLayout adsContainer;
    private LinearLayout borderGoogleAdsMiddle;
    private LinearLayout bottomAd;
    private LinearLayout bottomAdContainer;
    public RelativeLayout bottomAdGoogleNCTNContainer;
    View bottomview_Topad;
    View bottomview_bottomad;
    private LinearLayout container_news_detail;
    CrackleAdView crackleAdView;
    private ProgressBar creProgressBar;
    private CardView cv_next_story;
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
    private LinearLayout mBottomAdContainer;
    private TextView mCategoryName;
    /**
     * Set to this activity in onCreate before any view work; the listeners and callbacks use it
     * for preferences, dialogs, toasts and the ad helpers.
     */
    private Context mContext;
    private LinearLayout mGridAdsBottom;
    private ImageView mHeaderBack;
    private ImageView mHeaderBookmark;
    private ImageView mHeaderDownloadArticle;
    private ImageView mHeaderShare;
    /**
     * Remote config taken from the application in initializeviews; it may be null, so its items
     * are null-checked before they supply feed hosts and paths.
     */
    RootJsonCategory mHomeJSON;
    private NestedScrollView mNestedScrollView;
    private ImageView mNewsDetailsImage;
    private TextView mNewsTime;
    private TextView mNewsTitle;
    private ProgressBar mProgressBar;
    private LinearLayout mTopAdContainer;
    private ImageView mVideoPlayIcon;
    /**
     * Obtained from the view model provider under a fixed key in initializeviews; the header
     * bookmark button sends its add and delete calls through it.
     */
    NewsDetailViewModel mViewModel;
    private NewsWebView mWebViewNewsDetail;
    private LinearLayout second_ad_container;
    private LinearLayout topAd;
    private FrameLayout top_ad_container_320x50;
    View topview_Topad;
    View topview_bottomad;
    private TextView tvAuthorName;
    private TextView tvFirstParagraph;
    int userId;
    View viewAdMiddleBottom;
    View viewAdMiddleTop;
    private NewsWebView wvFirstParaGraph;
    private NewsWebView wvThirdParagraph;
    /**
     * The article on screen. It is null until the first feed response. In English mode the
     * response handler overwrites its headline and body with the English text, and shareClick
     * later overwrites the headline again.
     */
    private Docs mBean = null;
    /**
     * Labels for the font dialog. The chosen index 0, 1 or 2 is the value saved under the
     * font-size preference, and changeDayNightMode reads it back to pick a preset.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};
    /**
     * Filled from the intent action. It is appended to the feed path and compared with mID when
     * the local bookmark table is searched.
     */
    private String newsArticleID = "";
    /**
     * Sent as the tab_name extra when a rendering error sends the user to MainActivity.
     */
    private String typeOfButton = "बड़ी खबरें";
    /**
     * Together with BG_COLOR, set from the night-mode preference each time changeDayNightMode
     * runs.
     */
    private String FONT_COLOR = "#000000";
    private String BG_COLOR = "#FFFFFF";
    private boolean isFromnotification = false;
    private boolean mBaseUrlFlag = true;
    /**
     * Written by setDataintoWebView and read by loadMiddleAd. It is true only when the body holds
     * two or more ad-slot markers, and the middle ad request is skipped while it is false.
     */
    private boolean canLoadGAMMiddleAd = false;
    /**
     * Retrofit host chosen in getFeedDetailsFromServer. It also prefixes the request path in the
     * full URL that goes into the details event.
     */
    String BASEURL = "";
    private int position = 0;
    String cta_value = "";
    /**
     * Comes from the type intent extra and may be null. fontClick and shareClick compare it with
     * "id".
     */
    private String type = "";
    private boolean isSubscribed = false;
    private String TAG = "BookmarkArticleDetailActivity";
    private boolean fromNotificationCentre = false;
    /**
     * Category slug of the loaded article, used to bucket ad codes. It stays empty until the
     * response sets it, so ads requested before then use the empty value.
     */
    private String webCategory = "";
    /**
     * Guards the related-news block in the response handler so that block runs at most once per
     * activity instance.
     */
    private boolean isRelatedNewsLoaded = false;
    /**
     * Query suffix appended right after the article id in the feed path.
     */
    String summary = "&summary=yes";
    private boolean isCREClicked = false;
    /**
     * Server-side bookmark state for the signed-in user. It is kept apart from the local download
     * flag that articleDownloadClick toggles.
     */
    private boolean isArticleBookmarked = false;
    /**
     * Set from the local database in checkArticleDownloadStatus and copied to mBean.isBookmark.
     */
    private boolean isArticleDownloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Themes are set before super.onCreate and setContentView so the layout inflates with
        // them. The dark theme replaces the light one when Helper.getTheme returns true.
        setTheme(R.style.FeedActivityThemeLight);
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail_for_gcm);
        mContext = BookmarkArticleDetailActivity.this;
        initializeviews();
        // Created once per activity instance and released in onDestroy.
        crackleAdView = new CrackleAdView(this);
        // Get data from intent
        if (getIntent() != null) {
            // The article id comes as the intent action, not as an extra. The toolbar title and
            // type extras are optional, and a missing type leaves the field null.
            newsArticleID = getIntent().getAction();
            mCategoryName.setText(getIntent().getStringExtra("toolbarTitle"));
            type = getIntent().getStringExtra("type");
        }
        // The author link starts hidden, and only a Hindi response with a non-empty author shows
        // it, so clicks reach this handler only after mBean is set. The click passes the author id
        // and name to the author listing screen.
        tvAuthorName = findViewById(R.id.author_name_news_detail);
        tvAuthorName.setVisibility(View.GONE);
        tvAuthorName.setOnClickListener(v -> {
            startActivity(new Intent(BookmarkArticleDetailActivity.this, ActivityAuthorDetailAndArticleListing.class).putExtra("authorId", mBean.authorId)
                    .putExtra("authorName", mBean.author));
        });
        frame_container_taboola = findViewById(R.id.frame_container_taboola);
        ivNewsModeChange = findViewById(R.id.ivNewsModeChange);
        // Flips the stored theme flag and recreates the activity. onCreate then runs again,
        // applies the other theme and fetches the article again.
        ivNewsModeChange.setOnClickListener(view -> {
            if (Helper.getTheme(BookmarkArticleDetailActivity.this)) {
                Helper.setTheme(BookmarkArticleDetailActivity.this, false);
                recreate();
            } else {
                Helper.setTheme(BookmarkArticleDetailActivity.this, true);
                recreate();
            }
        });
        headernightmode.setOnClickListener(view -> {

            // Set on the application before the recreate below. The recreated screen's response
            // handler checks it and then skips the content_click and detail screen-view events.
            ZalriraApplication.getInstance().isNightModeGA4 = true;
            try {

                Bundle bundle = new Bundle();
                // cta_text names the state being switched to: darkmode_off when the current theme
                // is dark, darkmode_on otherwise.
                if (Helper.getTheme(BookmarkArticleDetailActivity.this)) {
                    bundle.putString("cta_text", "darkmode_off");
                } else {
                    bundle.putString("cta_text", "darkmode_on");
                }
                // Titles over 100 characters are cut to their first 99: a 150-character headline
                // is sent as 99, while one of exactly 100 is sent whole. Any exception here, for
                // example from a null mBean before the article loads, is caught, so the theme
                // still switches.
                if (mBean.mHeadline.length() > 100) {
                    bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                } else {
                    bundle.putString("content_title", mBean.mHeadline);
                }
                bundle.putString("category", mBean.mWebcategory_f_url.isEmpty() ? "na" : mBean.mWebcategory_f_url);
                bundle.putString("story_id", mBean.mID);
                bundle.putString("sub_category", mBean.mWebsubcategory_f_url.isEmpty() ? "na" : mBean.mWebsubcategory_f_url);
                String select_type = "article";
                if (mBean.getType().equalsIgnoreCase("LiveBlog")) select_type = "live_blog";
                // publish_date is "na" when the GA4 date conversion returns an empty string.
                // Otherwise the StringUtils form of the modified date is sent.
                bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(mBean.mModifiedDate));
                if (!TextUtils.isEmpty(mBean.author)) {
                    bundle.putString("author", mBean.author);
                } else {
                    bundle.putString("author", "na");
                }
                bundle.putString("select_type", select_type);
                bundle.putString("update_date", "na");
                bundle.putString("posted_by", "na");
                // The font, share and bookmark events send the same bundle shape under this event
                // name.
                Helper.sendGA4BundleEvent(BookmarkArticleDetailActivity.this, "detail_icons_interactions", "detail", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Helper.getTheme(BookmarkArticleDetailActivity.this)) {
                Helper.setTheme(BookmarkArticleDetailActivity.this, false);
            } else {
                Helper.setTheme(BookmarkArticleDetailActivity.this, true);
            }
            recreate();
        });
        ivNewsFont = findViewById(R.id.ivNewsFont);
        ivNewsFont.setOnClickListener(view -> fontClick());
        ivNewsBookmark = findViewById(R.id.ivNewsBookmark);
        // English users get no download icon in the body; initializeviews hides the header
        // download icon the same way.
        if (Helper.isSelectedLanguageEnglish(this)) {
            ivNewsBookmark.setVisibility(View.GONE);
        }
        ivNewsBookmark.setOnClickListener(view -> articleDownloadClick());
        ivNewsShare = findViewById(R.id.ivNewsShare);
        ivNewsShare.setOnClickListener(view -> shareClick());

        // The icon row stays hidden. The response handler and the download check hide it again.
        llIconMain = findViewById(R.id.llIconMain);
        llIconMain.setVisibility(View.GONE);
        // initViews starts the feed request. The local download check right after it runs on this
        // thread, before the method returns.
        initViews();
        // The response handler reads the flag this sets, and the icons here show the current
        // download state.
        checkArticleDownloadStatus();
    }

    /**
     * Looks up the views, sets up the three web views, the toolbar, parallax scrolling and the
     * header bookmark listener. Everything is inside one try, so an exception skips the rest of
     * the setup without a message.
     */
    private void initializeviews() {
        try {
            creProgressBar = findViewById(R.id.pgbar_cre_detail);
            mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
            mCategoryName = findViewById(R.id.tv_category_name_news_detail);
            tvFirstParagraph = findViewById(R.id.tv_first_paragraph);

            mNestedScrollView = findViewById(R.id.nestedscroll);
            // Content stays hidden until a feed response fills it and shows it.
            mNestedScrollView.setVisibility(View.GONE);
            cv_next_story = findViewById(R.id.cv_next_story);
            cv_next_story.setVisibility(View.GONE);
            mProgressBar = findViewById(R.id.pgbar_news_detail);
            mNewsDetailsImage = findViewById(R.id.im_news_detail_image);
            mNewsTitle = findViewById(R.id.tv_news_detail_Title);
            mNewsTime = findViewById(R.id.clock_time_news_detail);
            container_news_detail = findViewById(R.id.container_news_detail);
            mTopAdContainer = findViewById(R.id.border_google_ads);
            mBottomAdContainer = findViewById(R.id.smartBannerAdContainer);
            bottomAdGoogleNCTNContainer = findViewById(R.id.webViewContainer);
            mHeaderDownloadArticle = findViewById(R.id.headerdownloadarticle);
            mHeaderBookmark = findViewById(R.id.headerbookmark);
            top_ad_container_320x50 = findViewById(R.id.top_ad_container_320x50);

            // English users get no header download icon, so only Hindi users can reach the
            // download toggle from the header.
            if (Helper.isSelectedLanguageEnglish(this)) {
                mHeaderDownloadArticle.setVisibility(View.GONE);
            }
            mHeaderBack = findViewById(R.id.headerback);
            header_fontsize = findViewById(R.id.headerfontsize);
            adsContainer = findViewById(R.id.detailPageAdContainer);
            mHeaderShare = findViewById(R.id.headershare);
            headernightmode = findViewById(R.id.headernightmode);
            mWebViewNewsDetail = findViewById(R.id.wv_cre_detail_content);

            mVideoPlayIcon = findViewById(R.id.video_icon_article_details);

            wvFirstParaGraph = findViewById(R.id.wv_first_paragraph);
            second_ad_container = findViewById(R.id.second_ad_container);
            // The fixed key makes the provider return the same view model for this activity
            // instance on each lookup.
            mViewModel = ViewModelProviders.of(this).get("BookmarkArticleActivity", NewsDetailViewModel.class);

            topAd = findViewById(R.id.card_view_ads_article_inside);
            bottomAdContainer = findViewById(R.id.border_google_ads_bottom_container);
            bottomAd = findViewById(R.id.card_view_ads_article_inside_bottom);
            topview_Topad = findViewById(R.id.view_ad_top);
            bottomview_Topad = findViewById(R.id.view_ad_bottom);
            topview_bottomad = findViewById(R.id.topview_bottomad);
            bottomview_bottomad = findViewById(R.id.bottomview_bottomad);
            wvThirdParagraph = findViewById(R.id.wv_third_paragraph);
            borderGoogleAdsMiddle = findViewById(R.id.border_google_ads_middle);
            llAdcontainerArticleMiddle = findViewById(R.id.ll_adcontainer_article_middle);
            viewAdMiddleTop = findViewById(R.id.view_ad_middle_top);
            viewAdMiddleBottom = findViewById(R.id.view_ad_middle_bottom);

            // The three article web views run JavaScript and share MyWebViewClient, which hides
            // the progress bar when a page finishes and routes every link tap.
            mWebViewNewsDetail.getSettings().setJavaScriptEnabled(true);
            mWebViewNewsDetail.setWebViewClient(new MyWebViewClient());

            wvFirstParaGraph.getSettings().setJavaScriptEnabled(true);
            wvFirstParaGraph.setWebViewClient(new MyWebViewClient());

            wvThirdParagraph.getSettings().setJavaScriptEnabled(true);
            wvThirdParagraph.setWebViewClient(new MyWebViewClient());

            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

            // The toolbar becomes the action bar, with its title in white.
            setSupportActionBar(toolbar);
            // Initialization ends
            // Parallax Scrolling starts
            mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int imgHeight = mNewsDetailsImage.getHeight();
                    int scrollY = mNestedScrollView.getScrollY();
                    if (scrollY >= 0 && scrollY <= imgHeight) {
                        mNewsDetailsImage.setTranslationY(-scrollY / 4);
                    }
                }
            });//Parallax Scrolling ends

            // Needs a stored auth token, the logged-in flag and a positive user id. If any of
            // these is missing, the login screen opens with source news_bookmark, and no bookmark
            // call is made.
            mHeaderBookmark.setOnClickListener(view -> {
                try {
                    String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                    String email_id = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                    boolean is_loggedin = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                    int user_id = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);

                    if (TextUtils.isEmpty(auth_token) || !is_loggedin || user_id <= 0) {
                        Intent loginIntent = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        loginIntent.putExtra("source", "news_bookmark");
                        startActivity(loginIntent);
                    } else {
                        // The article's web URL is sent as the url of the add request and passed
                        // to the add and delete tracking events.
                        String articleurl = Helper.getWebURL(mBean.mWebTitle_F_Url, mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.state_f_url, mBean.city_f_url, mBean.mID);
                        String weburl = Constant.Config.WEB_SHARE_URL + articleurl + ".html";


                        // isArticleBookmarked picks the call: false adds, true deletes. It starts
                        // false, and the server check and the add and delete responses below change it.
                        if (!isArticleBookmarked) {
                            // An empty headline skips the add entirely. A missing summary or
                            // thumbnail is sent as an empty string.
                            if (mBean.mHeadline != null && !TextUtils.isEmpty(mBean.mHeadline)) {
                                String summary = "";
                                if (TextUtils.isEmpty(mBean.mSummary)) {
                                } else {
                                    summary = mBean.mSummary;
                                }

                                String image_url = "";
                                if (TextUtils.isEmpty(mBean.mImgThumb1)) {
                                } else {
                                    image_url = mBean.mImgThumb1;
                                }

                                BookmarkRequest bookmarkRequest = new BookmarkRequest();
                                bookmarkRequest.setHeadline(mBean.mHeadline);
                                // The email is set only when one is stored. The user id always
                                // goes in as its string form.
                                if (email_id != null && !email_id.isEmpty()) {
                                    bookmarkRequest.setEmail(email_id);
                                }
                                bookmarkRequest.setImgurl(image_url);
                                bookmarkRequest.setSummary(summary);
                                bookmarkRequest.setProjectid(mBean.mID);
                                bookmarkRequest.setUrl(weburl);
                                bookmarkRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                bookmarkRequest.setSsouid(String.valueOf(user_id));
                                bookmarkRequest.setType("article");
                                // The language code follows the app language: en for English, hi
                                // otherwise.
                                if (Helper.isSelectedLanguageEnglish(BookmarkArticleDetailActivity.this)) {
                                    bookmarkRequest.setLanguage("en");
                                } else {
                                    bookmarkRequest.setLanguage("hi");
                                }
                                bookmarkRequest.setMedium("app");
                                // Default bookmark host, replaced by bookmark_baseurl from the
                                // remote config when that is present and non-empty.
                                String bookmarkBaseURL = "https://comments-api.news-portal.example/";
                                RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                                if (rootJsonCategory != null && rootJsonCategory.items != null && !TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl)) {
                                    bookmarkBaseURL = rootJsonCategory.items.bookmark_baseurl;
                                }
                                // Only a BookmarkActionResponse counts as success. Then the icon
                                // turns selected and the flag becomes true, so the next tap
                                // deletes instead. Any other reply leaves the icon and the flag
                                // unchanged.
                                mViewModel.addBookmarkArticle(bookmarkBaseURL, bookmarkRequest, response -> {
                                    if (response != null) {
                                        if (response instanceof BookmarkActionResponse) {
                                            mHeaderBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                                            isArticleBookmarked = true;
                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", weburl);

                                            try {

                                                Bundle bundle = new Bundle();
                                                bundle.putString("cta_text", "bookmark_add");
                                                // The title follows the language. In English the
                                                // English headline is used, and a null English
                                                // headline fails the length check and is sent as it
                                                // is. Otherwise the 100-character cut applies as in
                                                // the other events.
                                                if (Helper.isSelectedLanguageEnglish(mContext) ? (mBean.mEnglishHeadline != null && mBean.mEnglishHeadline.length() > 100) : mBean.mHeadline.length() > 100) {
                                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                        bundle.putString("content_title", mBean.mEnglishHeadline.substring(0, 99));
                                                    } else {
                                                        bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                                                    }
                                                } else {
                                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                        bundle.putString("content_title", mBean.mEnglishHeadline);
                                                    } else {
                                                        bundle.putString("content_title", mBean.mHeadline);
                                                    }
                                                }
                                                bundle.putString("sub_category", mBean.mWebsubcategory_f_url);
                                                bundle.putString("category", mBean.mWebcategory_f_url);
                                                String select_type = "article";
                                                if (mBean.getType().equalsIgnoreCase("LiveBlog")) select_type = "live_blog";
                                                bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
                                                if (!TextUtils.isEmpty(mBean.author)) {
                                                    bundle.putString("author", mBean.author);
                                                } else {
                                                    bundle.putString("author", "na");
                                                }
                                                bundle.putString("story_id", mBean.mID);
                                                bundle.putString("select_type", select_type);
                                                bundle.putString("update_date", "na");
                                                bundle.putString("posted_by", "na");
                                                Helper.sendGA4BundleEvent(BookmarkArticleDetailActivity.this, "detail_icons_interactions", "detail", bundle);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // Delete identifies the bookmark by article id, user id and site id,
                            // with no headline or url.
                            BookmarkActionRequest bookmarkActionRequest = new BookmarkActionRequest();
                            bookmarkActionRequest.setArticleid(mBean.mID);
                            bookmarkActionRequest.setUserid(String.valueOf(user_id));
                            bookmarkActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                            String bookmarkBaseURL = "https://comments-api.news-portal.example/";
                            RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                            if (rootJsonCategory != null && rootJsonCategory.items != null && !TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl)) {
                                bookmarkBaseURL = rootJsonCategory.items.bookmark_baseurl;
                            }
                            // Removal counts as done only when a CheckBookmarkResponse arrives
                            // with non-null data. Then the icon resets and the flag clears, so the
                            // next tap adds again.
                            mViewModel.deleteBookmarkArticle(bookmarkBaseURL, bookmarkActionRequest, response -> {
                                if (response != null) {
                                    if (response instanceof CheckBookmarkResponse) {
                                        if (((CheckBookmarkResponse) response).getData() != null) {
                                            mHeaderBookmark.setImageResource(R.drawable.ic_bookmark);
                                            isArticleBookmarked = false;
                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", weburl);

                                            try {

                                                Bundle bundle = new Bundle();
                                                bundle.putString("cta_text", "bookmark_delete");
                                                if (Helper.isSelectedLanguageEnglish(mContext) ? (mBean.mEnglishHeadline != null && mBean.mEnglishHeadline.length() > 100) : mBean.mHeadline.length() > 100) {
                                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                        bundle.putString("content_title", mBean.mEnglishHeadline.substring(0, 99));
                                                    } else {
                                                        bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                                                    }
                                                } else {
                                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                        bundle.putString("content_title", mBean.mEnglishHeadline);
                                                    } else {
                                                        bundle.putString("content_title", mBean.mHeadline);
                                                    }
                                                }
                                                bundle.putString("sub_category", mBean.mWebsubcategory_f_url);
                                                bundle.putString("category", mBean.mWebcategory_f_url);
                                                String select_type = "article";
                                                if (mBean.getType().equalsIgnoreCase("LiveBlog")) select_type = "live_blog";
                                                bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
                                                if (!TextUtils.isEmpty(mBean.author)) {
                                                    bundle.putString("author", mBean.author);
                                                } else {
                                                    bundle.putString("author", "na");
                                                }
                                                bundle.putString("story_id", mBean.mID);
                                                bundle.putString("select_type", select_type);
                                                bundle.putString("update_date", "na");
                                                bundle.putString("posted_by", "na");
                                                Helper.sendGA4BundleEvent(BookmarkArticleDetailActivity.this, "detail_icons_interactions", "detail", bundle);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });


        } catch (Exception e) {
        }


    }

    /**
     * Wires the header font, share, back and download buttons to the same handlers as the body
     * icons. The feed request then starts only when online; offline, an alert is shown and the
     * content stays hidden.
     */
    private void initViews() {
        header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontClick();
            }
        });

        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareClick();
            }
        });
        // The header back arrow closes the screen.
        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        mHeaderDownloadArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                articleDownloadClick();
            }
        });
        if (Helper.isConnected(this)) {
            getFeedDetailsFromServer();
        } else {
            Helper.showAlertDialog(this, Constant.AppUtilsMsg.ALERT, getString(R.string.No_internet), "OK");
        }
    }


    // get bean details
    private void getFeedDetailsFromServer() {
        // Hides the content and icon row and shows the spinner until the response or failure
        // handler runs. Example path with the English fallback and id 123:
        // appfeed/jsonFeedBody.jsp?key=123&summary=yes, requested against the English fallback
        // host.
        mNestedScrollView.setVisibility(View.GONE);
        creProgressBar.setVisibility(View.VISIBLE);
        llIconMain.setVisibility(View.GONE);
        StringBuilder url = new StringBuilder();
        if (Helper.isSelectedLanguageEnglish(this)) {
            // English takes both the host and the body path from the remote config when bodyUrl is
            // present; otherwise both fixed fallbacks are used.
            if (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.bodyUrl != null) {
                BASEURL = mHomeJSON.items.baseUrl;
                url.append(mHomeJSON.items.bodyUrl);
            } else {
                BASEURL = "https://englishappfeeds.news-portal.example/";
                url.append("appfeed/jsonFeedBody.jsp?key=");
            }

        } else {
            // Hindi takes only the path here, from notificationdetailUrl or a constant. Its host
            // is settled after the id is appended.
            if (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.notificationdetailUrl != null) {
                url.append(mHomeJSON.items.notificationdetailUrl);
            } else {
                url.append(Constant.Config.NOTIFICATION_DETAIL);
            }
        }
        url.append(newsArticleID).append(summary);
        // For Hindi, base URL is the remote-config baseUrl when non-empty, otherwise the fixed feed
        // host; English keeps the base chosen above. It also prefixes sharedUrl for the details event.
        if (Helper.isSelectedLanguageEnglish(this)) {
            // The English base is already set together with the body path.
        } else if (mHomeJSON != null && mHomeJSON.items != null) {
            if (mHomeJSON.items.baseUrl != null && !mHomeJSON.items.baseUrl.isEmpty()) {
                BASEURL = mHomeJSON.items.baseUrl;
            } else {
                BASEURL = "https://rssm.news-feeds.example/";
            }
        } else {
            BASEURL = "https://rssm.news-feeds.example/";
        }
        // Host plus path, used only as a field of the details tracking event.
        final String sharedUrl = BASEURL + url.toString();
        DocsApi service = RestHttpApiClient.getClient(BASEURL, "").create(DocsApi.class);

        // The built path goes to getDocs on a client created for BASEURL.
        Call<RootResponse> call = service.getDocs(url.toString());

        NetworkCallHandler handler = new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int type, Bundle params) {
                // 1004 is the request code given to this handler, so only that code's responses
                // are parsed.
                if (type == 1004) {
                    try {
                        RootResponse responseBody = (RootResponse) response;
                        if (responseBody != null) {
                            // Only the first document is shown. An empty list leaves the content
                            // hidden and only hides the spinner. Any exception while handling is
                            // swallowed, and the spinner still hides after the try.
                            if (responseBody.responseData.docList.size() > 0) {
                                llIconMain.setVisibility(View.GONE);
                                mBean = responseBody.responseData.docList.get(0);

                                if (mBean != null) {
                                    // webCategory is set before reloadBottomBannerAd so the bottom
                                    // banner code is bucketed by this article's category.
                                    webCategory = mBean.mWebcategory_f_url;
                                    // imgname1 is copied into mImgThumb1, which the bookmark add
                                    // request later sends as the image url.
                                    mBean.mImgThumb1 = mBean.imgname1;
                                    mBean.isBookmark = isArticleDownloaded;
                                    reloadBottomBannerAd();
                                    // The server bookmark check runs only for logged-in users and
                                    // updates the header icon when it answers.
                                    checkArticleBookmarked(mBean);
                                    //Setting Data on UI - Starts
                                    if (Helper.isSelectedLanguageEnglish(BookmarkArticleDetailActivity.this)) {
                                        mBean.mHeadline = mBean.mEnglishBodyHeadline;
                                        mBean.body = mBean.mEnglishBody;
                                    } else {
                                        if (mBean.author != null && !mBean.author.isEmpty()) {
                                            tvAuthorName.setVisibility(View.VISIBLE);
                                            SpannableString content = new SpannableString(mBean.author);
                                            // The underline spans the whole author name, from 0 to
                                            // its length.
                                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                                            tvAuthorName.setText(content);
                                        } else {
                                            tvAuthorName.setVisibility(View.GONE);
                                            tvAuthorName.setText("");
                                        }
                                    }

                                    // Screen-view and details events tag the source as Bookmark;
                                    // sharedUrl and the category and author go into the details
                                    // event.
                                    Helper.eventScreenViewArticleNewsDetail(BookmarkArticleDetailActivity.this, "Bookmark", mBean.mHeadline, "Hindi", mBean.city_f_url, "Detail Screen", mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.mID, "Bookmark", "screen_view_manual");

                                    Helper.sendClevertapNewsDetailsEvents(BookmarkArticleDetailActivity.this, "Bookmark", "", "Bookmark", sharedUrl, mBean.category, mBean.author);


                                    //Setting Data on UI - Ends
                                    if (!ZalriraApplication.getInstance().isNightModeGA4) {
                                        Bundle bundle = new Bundle();
                                        if (mBean.mHeadline.length() > 100) {
                                            bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                                        } else {
                                            bundle.putString("content_title", mBean.mHeadline);
                                        }
                                        bundle.putString("section_name", "bookmark");
                                        bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(mBean.mModifiedDate));
                                        if (mBean.getType().equalsIgnoreCase("LiveBlog")) {
                                            bundle.putString("select_type", "live_blog");
                                        } else {
                                            bundle.putString("select_type", "article");
                                        }
                                        if (!TextUtils.isEmpty(mBean.author)) {
                                            bundle.putString("author", mBean.author);
                                        } else {
                                            bundle.putString("author", "na");
                                        }
                                        bundle.putString("story_id", mBean.mID);
                                        bundle.putString("category", mBean.mWebcategory_f_url.isEmpty() ? "na" : mBean.mWebcategory_f_url);
                                        bundle.putString("sub_category", mBean.mWebsubcategory_f_url.isEmpty() ? "na" : mBean.mWebsubcategory_f_url);
                                        bundle.putString("update_date", "na");
                                        bundle.putString("posted_by", "na");
                                        Helper.sendGA4BundleEvent(BookmarkArticleDetailActivity.this, "content_click", "listing", bundle);

                                        // The screen-view bundle fixes select_type to article and
                                        // sends na for the fields it does not know.
                                        Bundle screen = new Bundle();
                                        if (!TextUtils.isEmpty(StringUtils.convertDate(mBean.mModifiedDate))) {
                                            screen.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate));
                                        } else {
                                            screen.putString("publish_date", "na");
                                        }

                                        if (!TextUtils.isEmpty(mBean.author)) {
                                            screen.putString("author", mBean.author);
                                        } else {
                                            screen.putString("author", "na");
                                        }

                                        screen.putString("category", mBean.mWebcategory_f_url.isEmpty() ? "na" : mBean.mWebcategory_f_url);
                                        screen.putString("story_id", mBean.mID);
                                        screen.putString("sub_category", mBean.mWebsubcategory_f_url.isEmpty() ? "na" : mBean.mWebsubcategory_f_url);


                                        if (mBean.mHeadline.length() > 100) {
                                            screen.putString("content_title", mBean.mHeadline.substring(0, 99));
                                        } else {
                                            screen.putString("content_title", mBean.mHeadline);
                                        }
                                        screen.putString("select_type", "article");
                                        screen.putString("embed_type", "na");
                                        screen.putString("update_date", "na");
                                        screen.putString("word_count", "na");
                                        screen.putString("posted_by", "na");
                                        screen.putString("tags", "na");
                                        screen.putString("video_embed", "na");
                                        Helper.sendGA4BundleScreenView(BookmarkArticleDetailActivity.this, "detail", screen, "detail_screen_ga4");
                                    }
                                    // Renders the title, summary and body at the saved font size.
                                    // An exception inside it closes the screen.
                                    changeDayNightMode();
                                    sendGA();
                                    if (Helper.isSelectedLanguageEnglish(BookmarkArticleDetailActivity.this)) {
                                        // Full-size image: "_s." is replaced by ".", so
                                        // photo_s.jpg loads as photo.jpg. The memory and network
                                        // caches are bypassed, and the list placeholder shows on
                                        // error.
                                        Picasso.get().load((BASE_URL_IMAGE_EN + Helper.getFullSizeImageUrlEnglish(mBean.mEnglishImagePath)).replace("_s.", ".")).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(mNewsDetailsImage);
                                    } else {
                                        Picasso.get().load((BASE_URL_IMAGE + mBean.imgname1).replace("_s.", ".")).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(mNewsDetailsImage);
                                    }

                                    // Shows the content and returns to the top; fling(0) first
                                    // stops any fling already running.
                                    mNestedScrollView.setVisibility(View.VISIBLE);
                                    mNestedScrollView.fling(0);
                                    mNestedScrollView.smoothScrollTo(0, 0);
                                }

                                // Runs only when there is a body and a connection, and only once
                                // per instance, because of isRelatedNewsLoaded.
                                if (!TextUtils.isEmpty(mBean.body) && Helper.isConnected(mContext)) {
                                    if (!isRelatedNewsLoaded) {
                                        isRelatedNewsLoaded = true;
                                        if (!Helper.isSelectedLanguageEnglish(BookmarkArticleDetailActivity.this)) {
                                            String shareUrlNew = "";
                                            if (mBaseUrlFlag) {
                                                String articleurl = Helper.getWebURL(mBean.mWebTitle_F_Url, mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.state_f_url, mBean.city_f_url, mBean.mID);
                                                shareUrlNew = Constant.Config.WEB_SHARE_URL + articleurl + ".html";
                                            } else {
                                                shareUrlNew = Constant.Config.WEB_SHARE_URL_ND + mBean.mWebTitle_F_Url;
                                            }


                                        }
                                    }
                                }

                                //Show taboola recommendations to free users
                                if (!Helper.getBooleanValueFromPrefs(BookmarkArticleDetailActivity.this, "is_subscribed_to_package")) {
                                    String articleURL = Helper.getArticleURL(BookmarkArticleDetailActivity.this, mBaseUrlFlag, mBean);
                                    Helper.taboolaRecommendations(BookmarkArticleDetailActivity.this, articleURL, "article", frame_container_taboola, "alternating-thumbnails-a", "Below Article Thumbnails");
                                }

                            }

                        }
                    } catch (Exception e) {
                    }
                }
                // The spinner hides on every response, including other request codes, empty lists
                // and handling errors.
                creProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Object error, int type, Bundle errorBundle) {
                creProgressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, R.string.no_data_available, Toast.LENGTH_SHORT).show();
            }
        }, 1004);
        handler.callToServerForData(call, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume) {
            showTopAds();
            reloadBottomBannerAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZalriraApplication.getInstance().refreshonResume = true;
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly after the default back handling.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the app-wide refresh flag and releases the ad view created in onCreate.
        ZalriraApplication.getInstance().refreshonResume = false;
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }

    /**
     * Subscribers get no bottom banner. Otherwise, when a code is set and is not N/A, the
     * container is cleared and a 320x50 banner is requested with the code bucketed by webCategory.
     * On failure a fallback sticky ad may fill the same container.
     */
    private void reloadBottomBannerAd() {
        if (Helper.getBooleanValueFromPrefs(BookmarkArticleDetailActivity.this, "is_subscribed_to_package")) {
            return;
        }
        if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
            try {
                mBottomAdContainer.removeAllViews();
                Helper.showAds320x50WithCallback(this, mBottomAdContainer, Helper.getAdBucketingAdCode(this, Amd.Detail_bottom_banner, webCategory), new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        // Subscription is checked again at failure time. The fallback runs only
                        // when the remote ad_type is "sellerio", ignoring case.
                        if (!Helper.getBooleanValueFromPrefs(BookmarkArticleDetailActivity.this, "is_subscribed_to_package")) {
                            RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                            if (rootJsonCategory != null && rootJsonCategory.items.ad_type != null && !TextUtils.isEmpty(rootJsonCategory.items.ad_type)
                                    && rootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioStickyAdCallback(BookmarkArticleDetailActivity.this, new AdLoadSelleRioCallBack() {
                                    @Override
                                    public void adsLoaded(ApBanner ad, boolean isLoaded) {
                                        // A loaded fallback replaces whatever the container holds
                                        // and makes it visible. A failed fallback hides the
                                        // container.
                                        mBottomAdContainer.removeAllViews();
                                        mBottomAdContainer.addView(ad.getAdView(BookmarkArticleDetailActivity.this));
                                        mBottomAdContainer.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void adsFailedToLoad(int errorCode, String errorMessage) {
                                        mBottomAdContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                        // The failure is logged whether or not a fallback was tried.
                        Log.e(TAG, "Ad Failed to load. Error code - " + errorCode);
                    }
                });
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Splits the body at the first </p>. The remainder starts 4 characters after it, the length of
     * the tag: <p>Hi</p><p>Yo</p> gives index 5 and remainder <p>Yo</p>. The summary view shows
     * mSummary, else summary_t, else it is hidden. With no </p>, nothing changes and null is
     * returned.
     */
    private String setFirstParagraphText(int textsize) {
        int index = -1;
        String restOfString = null;
        String body = null;
        if (Helper.isSelectedLanguageEnglish(this)) {
            index = mBean.mEnglishBody.indexOf("</p>");
            body = mBean.mEnglishBody.replace("http://", "https://");
        } else {
            index = mBean.body.indexOf("</p>");
            body = mBean.body;
        }
        Log.e("NotificationGCMActivity", "Article Body - " + body);
        if (index != -1) {
            String firstParagraphString = body.substring(0, index) + "</p>";
            restOfString = body.substring(index + 4);
            try {
                firstParagraphString = firstParagraphString.replaceAll("<p>", "");
                firstParagraphString = firstParagraphString.replaceAll("</p>", "");
                firstParagraphString = firstParagraphString.replaceAll("<p style=\"text-align: justify;\">", "");
                // Justified paragraph openers are removed from the remainder before it is
                // returned.
                restOfString = restOfString.replaceAll("<p style=\"text-align: justify;\">", "");
            } catch (Exception e) {
            }
            if (mBean.mSummary != null && !mBean.mSummary.isEmpty()) {
                tvFirstParagraph.setText(Html.fromHtml(mBean.mSummary));
                // The summary size follows the preset value passed in: 18 gives 12sp, 20 gives
                // 14sp, 22 gives 16sp. Any other value keeps the current size.
                if (textsize == 18) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else if (textsize == 20) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (textsize == 22) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                tvFirstParagraph.setVisibility(View.VISIBLE);

            } else if (mBean.summary_t != null && !mBean.summary_t.isEmpty()) {
                tvFirstParagraph.setText(Html.fromHtml(mBean.summary_t));
                if (textsize == 18) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else if (textsize == 20) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (textsize == 22) {
                    tvFirstParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                tvFirstParagraph.setVisibility(View.VISIBLE);
            } else {
                tvFirstParagraph.setVisibility(View.GONE);
            }
        }
        return restOfString;
    }

    /**
     * Shared by the three article web views.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Any of the three web views finishing a page hides the one shared progress bar.
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Links on the news site open DeepLinkingActivity with the URL as data. All other
                // links go to an external app.
                if (url.contains("news-portal.example")) {
                    // Passed through the deep-link screen with the URL as data and a flag saying
                    // it was opened from an activity.
                    Intent intent = new Intent(mContext, DeepLinkingActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.putExtra("isOpenedFromActivity", true);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;

                } else {
                    // Other links open in whatever app handles ACTION_VIEW. If no app can, the
                    // exception is swallowed.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }

            } catch (Exception ignored) {
            }
            // Returning true on every path stops the web view from navigating by itself, even
            // after a failed start.
            return true;
        }

    }

    /**
     * Small preset: title 18sp, web default font 18 at 100% zoom. The web views are refreshed only
     * once changeDayNightMode has set desc; the title and summary are updated either way.
     */
    private void Selectsmall() {
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mNewsTitle.setText(mBean.mHeadline);
        setFirstParagraphText(18);
        if (desc != null) {
            wvFirstParaGraph.getSettings().setDefaultFontSize(18);
            wvFirstParaGraph.getSettings().setTextZoom(100);

            mWebViewNewsDetail.getSettings().setDefaultFontSize(18);
            mWebViewNewsDetail.getSettings().setTextZoom(100);

            wvThirdParagraph.getSettings().setDefaultFontSize(18);
            wvThirdParagraph.getSettings().setTextZoom(100);
            setDataintoWebView(18);

        }
    }

    /**
     * Medium preset: title 22sp, web default font 20 at 120% zoom; the summary uses the 14sp
     * mapping.
     */
    private void SelectMedium() {
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mNewsTitle.setText(mBean.mHeadline);
        setFirstParagraphText(20);
        if (desc != null && mWebViewNewsDetail != null) {
            wvFirstParaGraph.getSettings().setDefaultFontSize(20);
            wvFirstParaGraph.getSettings().setTextZoom(120);

            mWebViewNewsDetail.getSettings().setDefaultFontSize(20);
            mWebViewNewsDetail.getSettings().setTextZoom(120);

            wvThirdParagraph.getSettings().setDefaultFontSize(20);
            wvThirdParagraph.getSettings().setTextZoom(120);
            setDataintoWebView(20);

        }
    }

    /**
     * Large preset: title 26sp, web default font 22 at 140% zoom; the summary uses the 16sp
     * mapping.
     */
    private void SelectLarge() {
        mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        mNewsTitle.setText(mBean.mHeadline);
        setFirstParagraphText(22);
        if (desc != null && mWebViewNewsDetail != null) {
            wvFirstParaGraph.getSettings().setDefaultFontSize(22);
            wvFirstParaGraph.getSettings().setTextZoom(140);

            mWebViewNewsDetail.getSettings().setDefaultFontSize(22);
            mWebViewNewsDetail.getSettings().setTextZoom(140);
            wvThirdParagraph.getSettings().setDefaultFontSize(22);
            wvThirdParagraph.getSettings().setTextZoom(140);
            setDataintoWebView(22);

        }
    }


    /**
     * Splits the body at each literal <div class="ads-slots"></div> marker. With no marker the
     * whole body goes in the first view. One marker puts the two parts in the first and second
     * views with a 300x250 in second_ad_container. Two or more also fill the third view and allow
     * loadMiddleAd.
     */
    public void setDataintoWebView(int fontSize) {
        // String.split drops trailing empty parts, so a body that ends with its only marker yields
        // one part and is handled as having none.
        String[] splitStr = mBean.body.split("<div class=\\\"ads-slots\\\"><\\/div>");
        if (splitStr == null || splitStr.length <= 1) {
            canLoadGAMMiddleAd = false;
            wvFirstParaGraph.setVisibility(View.VISIBLE);
            mWebViewNewsDetail.setVisibility(View.GONE);
            wvThirdParagraph.setVisibility(View.GONE);
            borderGoogleAdsMiddle.setVisibility(View.GONE);
            second_ad_container.setVisibility(View.GONE);
            Helper.showTextWithAdNewsArticle(BookmarkArticleDetailActivity.this, fontSize, 2, mBean.body, wvFirstParaGraph);
        } else {
            int middleAdCount = splitStr.length;
            String firstPartText = splitStr[0];
            String secondPartText = splitStr[1];
            if (middleAdCount == 2) {
                canLoadGAMMiddleAd = false;
                Helper.showTextWithAdNewsArticle(BookmarkArticleDetailActivity.this, fontSize, 2, firstPartText, wvFirstParaGraph);
                Helper.showTextWithAdNewsArticle(BookmarkArticleDetailActivity.this, fontSize, 2, secondPartText, mWebViewNewsDetail);
                borderGoogleAdsMiddle.setVisibility(View.GONE);
                wvThirdParagraph.setVisibility(View.GONE);
                wvFirstParaGraph.setVisibility(View.VISIBLE);
                mWebViewNewsDetail.setVisibility(View.VISIBLE);
                // The second-container 300x250 appears only for users not subscribed, with a
                // configured code that is not N/A, and for articles whose type is not affiliate.
                if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package") && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !mBean.type.equalsIgnoreCase("affiliate")) {
                    Helper.showAds300x250(this, second_ad_container, Amd.Detail_Middle_300_250, "detail", second_ad_container);

                } else {
                    second_ad_container.setVisibility(View.GONE);
                }

            } else if (middleAdCount > 2) {
                // Only this case lets loadMiddleAd fill the middle slot, because only here does
                // the third view exist below it.
                canLoadGAMMiddleAd = true;
                Helper.showTextWithAdNewsArticle(BookmarkArticleDetailActivity.this, fontSize, 2, firstPartText, wvFirstParaGraph);
                Helper.showTextWithAdNewsArticle(BookmarkArticleDetailActivity.this, fontSize, 2, secondPartText, mWebViewNewsDetail);
                StringBuilder stringBuilder = new StringBuilder();
                // Parts from index 2 on are joined with the markers removed: with four parts,
                // parts 2 and 3 become one string for the third view.
                for (int i = 2; i < middleAdCount; i++) {
                    stringBuilder.append(splitStr[i]);
                }
                Helper.showTextWithAdNewsArticle(BookmarkArticleDetailActivity.this, fontSize, 2, stringBuilder.toString(), wvThirdParagraph);
                wvThirdParagraph.setVisibility(View.VISIBLE);
                wvFirstParaGraph.setVisibility(View.VISIBLE);
                mWebViewNewsDetail.setVisibility(View.VISIBLE);
                if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package") && !TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !mBean.type.equalsIgnoreCase("affiliate")) {
                    Helper.showAds300x250(this, second_ad_container, Amd.Detail_Middle_300_250, "detail", second_ad_container);
                    borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                } else {
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                    second_ad_container.setVisibility(View.GONE);
                }
            }
        }
        // Ads load after every render, so each font change requests the top and middle ads again.
        showTopAds();
    }


    /**
     * Takes desc from the body of the chosen language, sets the colours from the night-mode
     * preference, then renders at the saved font index. Index values other than 0, 1 or 2 render
     * nothing.
     */
    private void changeDayNightMode() {
        try {
            if (mBean != null) {
                if (Helper.isSelectedLanguageEnglish(BookmarkArticleDetailActivity.this)) {
                    if (mBean.mEnglishBody != null && !TextUtils.isEmpty(mBean.mEnglishBody)) {
                        desc = mBean.mEnglishBody;

                    }
                } else {
                    if (mBean.body != null && !TextUtils.isEmpty(mBean.body)) {
                        desc = mBean.body;
                    }

                }
            }
            // Night mode swaps the text and background colours and paints the scroll view black;
            // day mode paints it white.
            if (Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE)) {
                FONT_COLOR = "#FFFFFF";
                BG_COLOR = "#000000";
                mNestedScrollView.setBackgroundColor(Color.BLACK);

            } else {
                mNestedScrollView.setBackgroundColor(Color.WHITE);
                FONT_COLOR = "#000000";
                BG_COLOR = "#FFFFFF";
            }

            int currentsize = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);

            if (desc != null) {
                String[] badKhabarentext = desc.split("</p>");
                int index = desc.indexOf("</p>");
                String string = index != -1 ? desc.substring(0, index) : desc;
                // 0, 1 and 2 are the font dialog indices that fontClick saves.
                if (currentsize == 0) {

                    Selectsmall();
                } else if (currentsize == 1) {
                    SelectMedium();
                } else if (currentsize == 2) {
                    SelectLarge();
                }
            }

        } catch (Exception e) {

            // Any exception during rendering closes the screen. When isFromnotification is set,
            // MainActivity opens first on the typeOfButton tab, with the activities above it
            // cleared.
            if (isFromnotification) {
                Intent intent = new Intent(BookmarkArticleDetailActivity.this, MainActivity.class);
                intent.putExtra("tab_name", typeOfButton);
                intent.putExtra("isfromnotification", isFromnotification);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }


    /**
     * For users not subscribed, loads a bundled HTML asset into the grid web view with JavaScript
     * on and a transparent background.
     */
    private void loadGridAds() {
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            WebView gridview = findViewById(R.id.webview_grid_Ads);
            gridview.getSettings().setJavaScriptEnabled(true);
            gridview.setBackgroundColor(Color.TRANSPARENT);
            gridview.loadUrl("file:///android_asset/mgid.html");
        }

    }


    /**
     * Scans the stored bookmarks for an mID equal to the article id, and the last match wins. It
     * then asks the DAO for that id's status. A non-empty result marks the article downloaded and
     * turns both download icons active.
     */
    private void checkArticleDownloadStatus() {
        AppDatabase appDatabase = AppDatabase.getInstance(this);
        // With no match this stays a new DocsBooks, and its mID is what the status query receives.
        DocsBooks docsArticleDetail = new DocsBooks();
        List<DocsBooks> docList = appDatabase.getDocsBookDao().getAllBookMark();
        for (int i = 0; i < docList.size(); i++) {
            if (docList.get(i).mID.equals(newsArticleID)) {
                docsArticleDetail = docList.get(i);

            }
        }

        try {
            List<DocsBooks> docs = appDatabase.getDocsBookDao().checkBookMarkStatus(docsArticleDetail.mID);
            if (docs.size() > 0) {
                isArticleDownloaded = true;
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_active, null));
                llIconMain.setVisibility(View.GONE);
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#ec1d25"));
            } else {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_default, null));
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e) {
        } finally {
            // cleanUp runs whether or not the query throws.
            appDatabase.cleanUp();
        }
    }


    /**
     * Dimensions 1 and 2 are category and subcategory when both state and city are empty, else
     * state and city. For example, a set state with an empty city still sends state plus the empty
     * city. Dimension 4 is Hindi only when the preferred-language preference is 2.
     */
    void sendGA() {
        HashMap<Integer, String> dimensions = new HashMap<>();
        if (TextUtils.isEmpty(mBean.state_f_url) && TextUtils.isEmpty(mBean.city_f_url)) {
            dimensions.put(1, mBean.mWebcategory_f_url);
            dimensions.put(2, mBean.mWebsubcategory_f_url);
        } else {
            dimensions.put(1, mBean.state_f_url);
            dimensions.put(2, mBean.city_f_url);
        }
        dimensions.put(3, "Bookmark");
        dimensions.put(10, mBean.mID);
        if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            dimensions.put(4, "Hindi");
        } else {
            dimensions.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "Bookmark article detail ", dimensions, "page_url");
    }

    /**
     * Subscribers get no ads. Otherwise, the 320x50 top slot is cleared when its code is
     * configured, the notification 300x250 is requested into topAd, bottomAd is emptied, and the
     * middle slot is requested.
     */
    private void showTopAds() {
        if (Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            return;
        } else {
            if (!TextUtils.isEmpty(Amd.DETAIL_TOP_320X50) && !Amd.DETAIL_TOP_320X50.equalsIgnoreCase("N/A")) {
                if (top_ad_container_320x50 != null) {
                    top_ad_container_320x50.removeAllViews();
                }
            }
            if (!TextUtils.isEmpty(Amd.Notification_Detail_300X250) && !Amd.Notification_Detail_300X250.equalsIgnoreCase("N/A")) {
                // The configured code is trimmed and bucketed by webCategory before the request.
                String notificationDetail300x250 = Helper.getAdBucketingAdCode(this, Amd.Notification_Detail_300X250.trim(), webCategory);
                Helper.showAds300x250withCallBack(mContext, notificationDetail300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adManagerAdView, boolean isLoaded) {
                        try {
                            // The new ad goes in at index 0 of topAd, and the top container and
                            // its separators are shown. Errors while placing it are dropped.
                            if (topAd != null) topAd.removeAllViews();
                            if (topAd != null && topAd.getChildCount() > 1) topAd.removeViewAt(0);
                            topAd.addView(adManagerAdView, 0);
                            topAd.setVisibility(View.VISIBLE);
                            mTopAdContainer.setVisibility(View.VISIBLE);
                            topview_Topad.setVisibility(View.VISIBLE);
                            bottomview_Topad.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        // On failure the top slot is hidden, then a fallback banner is tried
                        // according to ad_type, either sellerio or affinity. Any other value
                        // leaves the slot hidden.
                        topAd.removeAllViews();
                        topAd.setVisibility(View.GONE);
                        mTopAdContainer.setVisibility(View.GONE);
                        topview_Topad.setVisibility(View.VISIBLE);
                        bottomview_Topad.setVisibility(View.VISIBLE);
                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (rootJsonCategory != null && (rootJsonCategory.items.ad_type != null) && !TextUtils.isEmpty(rootJsonCategory.items.ad_type)) {
                            if (rootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(mContext, topAd, mTopAdContainer);
                            } else if (rootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(mContext, topAd, mTopAdContainer);
                            }
                        }
                        Log.e("AdNotificationTop", "Ad Load Failed with Error Code - " + errorCode);

                    }
                }, "BookmarkDetail_Screen");
            }
            // bottomAd is emptied on each call, and the middle slot is then requested.
            bottomAd.removeAllViews();
            loadMiddleAd();
            if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equalsIgnoreCase("N/A")) {
            }

        }

    }

    /**
     * Requests the middle 300x250 only when a code is configured, the article is not affiliate,
     * and setDataintoWebView has allowed it. itemType stays empty while mBean is null.
     */
    private void loadMiddleAd() {
        String itemType = "";
        if (mBean != null && !TextUtils.isEmpty(mBean.type)) {
            itemType = mBean.type;
        }
        if (!TextUtils.isEmpty(Amd.Detail_Middle_300_250) && !Amd.Detail_Middle_300_250.equalsIgnoreCase("N/A") && !itemType.equalsIgnoreCase("affiliate") && canLoadGAMMiddleAd) {
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Middle_300_250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView adManagerAdView, boolean isLoaded) {
                    // The arriving ad is attached only if the article body is non-empty at that
                    // moment.
                    if (mBean != null && mBean.body != null && !TextUtils.isEmpty(mBean.body)) {
                        Log.e(TAG, "Ad Loaded");
                        try {
                            if (llAdcontainerArticleMiddle != null) llAdcontainerArticleMiddle.removeAllViews();
                            llAdcontainerArticleMiddle.addView(adManagerAdView, 0);
                            borderGoogleAdsMiddle.setVisibility(View.VISIBLE);
                            llAdcontainerArticleMiddle.setVisibility(View.VISIBLE);
                            viewAdMiddleTop.setVisibility(View.VISIBLE);
                            viewAdMiddleBottom.setVisibility(View.VISIBLE);
                            Log.e(TAG, "Bottom Ad Loaded");
                        } catch (Exception ex) {
                        }
                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    // If ad shows no fill or failed to load then would not be shown to the user.
                    borderGoogleAdsMiddle.setVisibility(View.GONE);
                    llAdcontainerArticleMiddle.setVisibility(View.GONE);
                    viewAdMiddleTop.setVisibility(View.GONE);
                    viewAdMiddleBottom.setVisibility(View.GONE);

                    if (mBean != null && mBean.body != null && !TextUtils.isEmpty(mBean.body)) {

                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (rootJsonCategory != null && rootJsonCategory.items != null && rootJsonCategory.items.ad_type != null) {
                            // The fallback banner follows ad_type as in showTopAds, and only for
                            // users not subscribed.
                            if (!Helper.getBooleanValueFromPrefs(BookmarkArticleDetailActivity.this, "is_subscribed_to_package") && rootJsonCategory != null && (rootJsonCategory.items.ad_type != null) && !TextUtils.isEmpty(rootJsonCategory.items.ad_type)) {
                                if (rootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                                } else if (rootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(mContext, llAdcontainerArticleMiddle, borderGoogleAdsMiddle);
                                }
                            }
                        }
                    }
                    Log.e(TAG, "Bottom Ad Failed to load error code - " + errorCode);
                }
            }, "NotificationDetail_Screen  " + mBean.mID);
        }

    }


    /**
     * Toggles the local download using mBean.isBookmark. When the article is not downloaded and
     * the limit is not reached, a row is inserted; when it is downloaded, the row is deleted.
     * Icons and a toast follow both ways. A true getBookMarkTotalRows shows the limit alert and
     * saves nothing.
     */
    private void articleDownloadClick() {
        if (mBean != null) {
            if (!mBean.isBookmark) {
                Boolean bookmarkTotalRow = DBHelper.getBookMarkTotalRows(BookmarkArticleDetailActivity.this);
                if (bookmarkTotalRow) {
                    Helper.showAlertDialog(BookmarkArticleDetailActivity.this, Constant.AppUtilsMsg.ALERT, "You exceed the limit of downloading articles", "OK");

                } else {
                    mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                    ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_active, null));
                    mHeaderDownloadArticle.setColorFilter(Color.parseColor("#ec1d25"));
                    // The flag is set before the insert, so the bean handed to insertBookMarkRow
                    // already carries it.
                    mBean.isBookmark = true;
                    DBHelper.insertBookMarkRow(BookmarkArticleDetailActivity.this, mBean);
                    Toast.makeText(BookmarkArticleDetailActivity.this, getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                }
            } else {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                ivNewsBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_icon_default, null));
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
                mBean.isBookmark = false;
                DBHelper.deleteBookMarkArticle(BookmarkArticleDetailActivity.this, mBean);
                Toast.makeText(BookmarkArticleDetailActivity.this, getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
            }
        } else {
            Helper.showAlertDialog(BookmarkArticleDetailActivity.this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
    }

    /**
     * Opens a single-choice dialog preset to the saved index. Picking an item saves the index,
     * applies the preset, closes the dialog and sends an event with font_small, font_medium or
     * font_large.
     */
    private void fontClick() {
        if (mBean != null) {
            int userSelectedPosition = Helper.getIntValueFromPrefswebView(this, Constant.AppUtilsMsg.FONT_SIZE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Select Font Size");
            builder.setSingleChoiceItems(items, userSelectedPosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Every branch of the type check does the same save, apply and cta steps for
                    // each index.
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equalsIgnoreCase("id")) {
                            switch (item) {
                                case 0: // Small
                                    Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
                                    Selectsmall();
                                    cta_value = "font_small";
                                    break;
                                case 1: // Medium
                                    Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
                                    SelectMedium();
                                    cta_value = "font_medium";
                                    break;
                                case 2: // Large
                                    Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                                    SelectLarge();
                                    cta_value = "font_large";
                                    break;
                            }
                        } else {
                            switch (item) {
                                case 0: // Small
                                    Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
                                    Selectsmall();
                                    cta_value = "font_small";

                                    break;
                                case 1: // Medium
                                    Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
                                    SelectMedium();
                                    cta_value = "font_medium";
                                    break;
                                case 2: // Large
                                    Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                                    SelectLarge();
                                    cta_value = "font_large";
                                    break;
                            }
                        }
                    } else {
                        switch (item) {
                            case 0: // Small
                                Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
                                Selectsmall();
                                cta_value = "font_small";
                                break;
                            case 1: // Medium
                                Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
                                SelectMedium();
                                cta_value = "font_medium";
                                break;
                            case 2: // Large
                                Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                                SelectLarge();
                                cta_value = "font_large";
                                break;
                        }
                    }
                    // fontdialog is assigned before the dialog is shown, so it is set by the time
                    // an item is clicked.
                    fontdialog.dismiss();
                    try {

                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", cta_value);
                        if (mBean.mHeadline.length() > 100) {
                            bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                        } else {
                            bundle.putString("content_title", mBean.mHeadline);
                        }
                        bundle.putString("category", mBean.mWebcategory_f_url.isEmpty() ? "na" : mBean.mWebcategory_f_url);
                        bundle.putString("story_id", mBean.mID);
                        bundle.putString("sub_category", mBean.mWebsubcategory_f_url.isEmpty() ? "na" : mBean.mWebsubcategory_f_url);
                        String select_type = "article";
                        if (mBean.getType().equalsIgnoreCase("LiveBlog")) select_type = "live_blog";
                        bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(mBean.mModifiedDate));
                        if (!TextUtils.isEmpty(mBean.author)) {
                            bundle.putString("author", mBean.author);
                        } else {
                            bundle.putString("author", "na");
                        }
                        bundle.putString("select_type", select_type);
                        bundle.putString("update_date","na");
                        bundle.putString("posted_by", "na");
                        Helper.sendGA4BundleEvent(BookmarkArticleDetailActivity.this, "detail_icons_interactions", "detail", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });

            fontdialog = builder.create();
            fontdialog.show();
        } else {
            Helper.showAlertDialog(BookmarkArticleDetailActivity.this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
    }

    /**
     * Builds the article's web URL and hands it to buildDeepLink, then sends a share event. Before
     * the article loads it only shows the wait alert.
     */
    private void shareClick() {
        if (mBean != null) {
            if (Helper.isSelectedLanguageEnglish(BookmarkArticleDetailActivity.this)) {
                // English share overwrites mBean.mHeadline with the trimmed English body headline
                // and makes a slug from it. Marks such as commas, periods and exclamation marks
                // are removed and spaces become hyphens, so Rain hits city, again! becomes
                // Rain-hits-city-again.
                mBean.mHeadline = mBean.mEnglishBodyHeadline.trim();
                String articleurl = mBean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-");
                // English URL: category and subcategory slugs, then the headline slug joined to
                // the article id by a hyphen.
                String weburl = "https://english.news-portal.example/" + mBean.web_category_ci + "/" + mBean.web_subcategory_ci + "/" + articleurl + "-" + mBean.mID;
                Helper.buildDeepLink(BookmarkArticleDetailActivity.this, Uri.parse(DEEP_LINK_URL), weburl, mBean, "");
            } else {
                String articleurl;
                String weburl;
                // Hindi URL: the getWebURL path plus .html, on the main share host, or on the ND
                // host when mBaseUrlFlag is false.
                if (mBaseUrlFlag) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    articleurl = Helper.getWebURL(mBean.mWebTitle_F_Url, mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.state_f_url, mBean.city_f_url, mBean.mID);
                    weburl = Constant.Config.WEB_SHARE_URL + articleurl + ".html";
                } else {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    articleurl = Helper.getWebURL(mBean.mWebTitle_F_Url, mBean.mWebcategory_f_url, mBean.mWebsubcategory_f_url, mBean.state_f_url, mBean.city_f_url, mBean.mID);
                    weburl = Constant.Config.WEB_SHARE_URL_ND + articleurl + ".html";
                }
                // In the Hindi path a deep link is built whether or not the type extra is present.
                // The share event is sent either way.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equalsIgnoreCase("id")) {
                        Helper.buildDeepLink(BookmarkArticleDetailActivity.this, Uri.parse(DEEP_LINK_URL), weburl, mBean, "");
                    } else {
                        Helper.buildDeepLink(BookmarkArticleDetailActivity.this, Uri.parse(DEEP_LINK_URL), weburl, mBean, "");
                    }
                } else {
                    Helper.buildDeepLink(BookmarkArticleDetailActivity.this, Uri.parse(DEEP_LINK_URL), weburl, mBean, "");
                }
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("cta_text", "share");
                if (mBean.mHeadline.length() > 100) {
                    bundle.putString("content_title", mBean.mHeadline.substring(0, 99));
                } else {
                    bundle.putString("content_title", mBean.mHeadline);
                }
                bundle.putString("category", mBean.mWebcategory_f_url.isEmpty() ? "na" : mBean.mWebcategory_f_url);
                bundle.putString("story_id", mBean.mID);
                bundle.putString("sub_category", mBean.mWebsubcategory_f_url.isEmpty() ? "na" : mBean.mWebsubcategory_f_url);
                String select_type = "article";
                if (mBean.getType().equalsIgnoreCase("LiveBlog")) select_type = "live_blog";
                bundle.putString("publish_date", Helper.convertDateGa4(mBean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(mBean.mModifiedDate));
                if (!TextUtils.isEmpty(mBean.author)) {
                    bundle.putString("author", mBean.author);
                } else {
                    bundle.putString("author", "na");
                }
                bundle.putString("select_type", select_type);
                bundle.putString("update_date","na");
                bundle.putString("posted_by", "na");
                Helper.sendGA4BundleEvent(BookmarkArticleDetailActivity.this, "detail_icons_interactions", "detail", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Helper.showAlertDialog(BookmarkArticleDetailActivity.this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
        }
    }

    /**
     * Asks the bookmark service whether this user has bookmarked the article. It runs only with a
     * token, the logged-in flag and a non-empty id. The answer sets the header icon and
     * isArticleBookmarked, and the code 1040 ties the response to this request.
     */
    public void checkArticleBookmarked(Docs bean) {
        // Api Hits here
        String auth_token = Helper.getStringValuefromPrefs(this, "auth_token");
        boolean is_loggedin = Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_LOGGED_IN);
        if (!TextUtils.isEmpty(auth_token) && is_loggedin) {
            if (bean.mID != null && !TextUtils.isEmpty(bean.mID)) {
                int user_id = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.LOGGED_IN_USER_ID);
                BookmarkActionRequest bookmarkListingRequest = new BookmarkActionRequest();
                bookmarkListingRequest.setArticleid(bean.mID);
                bookmarkListingRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                bookmarkListingRequest.setUserid(String.valueOf(user_id));
                String baseURL = "https://comments-api.news-portal.example/";
                RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                if (rootJsonCategory != null && rootJsonCategory.items != null && !TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl)) {
                    baseURL = rootJsonCategory.items.bookmark_baseurl;
                }
                Call<CheckBookmarkResponse> call = RestHttpApiClient.getClient(baseURL, "").create(DocsApi.class).checkBookmark(bookmarkListingRequest);
                NetworkCallHandler handler = new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                    @Override
                    public void onResponse(Object response, int type, Bundle params) {
                        if (type == 1040) {
                            if (response != null) {
                                if (response instanceof CheckBookmarkResponse) {
                                    CheckBookmarkResponse bookmarkResponse = (CheckBookmarkResponse) response;
                                    // The icon is selected only when data is present and
                                    // getBookmarks is true. Any other reply shows the plain icon
                                    // and clears the flag.
                                    if (bookmarkResponse.getData() != null && bookmarkResponse.getData().getBookmarks()) {
                                        mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_selected, null));
                                        isArticleBookmarked = true;
                                    } else {
                                        mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark, null));
                                        isArticleBookmarked = false;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object error, int type, Bundle msg) {
                        Log.e("Error", "" + error);
                        // On failure the plain icon is shown, but isArticleBookmarked keeps its
                        // current value.
                        mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark, null));
                    }
                }, 1040);
                handler.callToServerForData(call, null);
            }
        }
    }
}
