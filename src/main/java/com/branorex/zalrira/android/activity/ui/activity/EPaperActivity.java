/*
 * Shows a daily newspaper edition as a swipeable pager of page images and gates some pages behind
 * ads or a subscription offer. onCreate picks the theme, checks login, reads the stored edition
 * code and date, and either opens EditionSelection or calls callServer. The server response (or
 * cached files when offline) fills the static page and edition arrays and builds the pager
 * adapter. Page changes run through the gate held in ads_shown_position: reward or interstitial
 * callbacks mark the current page unlocked and push the gate forward. Epaper subscribers can
 * instead queue every page for download to a service, whose progress comes back as local
 * broadcasts.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.sellerio.apmobilesdk.ads.ApBanner;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.recievers.JobFatch;
import com.branorex.zalrira.android.activity.recievers.ResponseListener;
import com.branorex.zalrira.android.activity.service.EPaperDownloadNewService;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
import com.branorex.zalrira.android.activity.ui.adapter.EpaperAdapterSideMenu;
import com.branorex.zalrira.android.activity.ui.customviews.HackyViewPager;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.EditionSelection;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.DownloadTask;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.jalvalor.core_sdk.AdsError;
import tech.jalvalor.core_sdk.CrackleReward;
import tech.jalvalor.core_sdk.ads.CrackleAdView;
import tech.jalvalor.core_sdk.ads.CrackleInterstitialAd;
import tech.jalvalor.core_sdk.ads.CrackleRewardedAd;
import tech.jalvalor.core_sdk.listener.CrackleAdListener;
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener;

/**
 * Receives callbacks from three sources: a chosen edition from EditionSelection
 * (onFragmentInteraction), a chosen page from EdSelectPage (onPageChange), and fetched page
 * bitmaps through ResponseListener (responseReceiver).
 */
public class EPaperActivity extends ActivityBase implements EditionSelection.OnFragmentInteractionListener, EdSelectPage.OnEditionPageListener, ResponseListener {

    private static final int REQUEST_MANAGE_EXTERNAL_STORAGE = 101;
    /**
     * Shared by every instance because it is static. closeProgress sets it to null, so the next
     * showProgress builds a fresh dialog for the current activity.
     */
    private static ProgressDialog mProgress;
    /**
     * Page labels "1" to "N", rebuilt from the total page count on each load. For 12 pages it
     * holds "1" through "12".
     */
    public static ArrayList<String> pageCountsSSSSSSSSS;
    /**
     * Page array of the edition on screen. Each entry carries its own reward-earned flag, which
     * the ad callbacks set to unlock that page. The array is replaced as a whole on each server or
     * offline load.
     */
    public static PageInfo[] mPageInfos;
    /**
     * Edition metadata from the last load. Only index 0 is read, for the total page count and the
     * comma-separated list of other dates.
     */
    public static EditionInfo[] mInfoSSSSSSSs;
    /**
     * Edition date in "dd MMM yyyy" form. It comes from prefs, from today's date, or from the
     * edate part of a sub-URL in onFragmentInteraction, and feeds the zoom URL, analytics and the
     * download folder name.
     */
    public static String mTodaydate;
    public static EpaperAdapterSideMenu epAdapter;
    public static Boolean showToastFlag = false;
    /**
     * Zero-based index of the next page that triggers the ad or subscription gate. It starts at 2
     * (the third page) and is reset in onCreate because the field is static. Each unlock adds
     * epaper_reward_ad_pagecount: with "3", the gate moves from 2 to 5.
     */
    public static int ads_shown_position = 2;
    public HackyViewPager epaperPager;
    public TextView editionName, tvEditionPageCount;
    public ImageView headerrefresh;
    public ImageView iv_header_download;
    /**
     * Handles "download_progress_epaper" broadcasts from the download service. The "resultData"
     * bundle carries progress, position and success, and the header download icon shows the state.
     */
    public BroadcastReceiver downloadProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundleDownload = intent.getBundleExtra("resultData");
            // A broadcast can arrive after the screen is torn down. Both guards stop Glide from
            // loading into views of a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            if (!activityValid) {
                return;
            }
            if (bundleDownload != null) {
                int progress = bundleDownload.getInt("progress");
                int position = bundleDownload.getInt("position");
                boolean downloaded = bundleDownload.getBoolean("success");
                // The done image appears only when the last page reaches 100. With 12 pages that
                // means position 11 at progress 100, and earlier pages at 100 leave the icon as it
                // is.
                if ((mPageInfos != null) && (position == (mPageInfos.length - 1)) && (progress == 100)) {
                    Glide.with(EPaperActivity.this).load(R.drawable.done).into(iv_header_download);
                } else if ((progress > 0) && (progress < 99)) {
                    if (Helper.getTheme(EPaperActivity.this)) {
                        Glide.with(EPaperActivity.this).asGif().load(R.raw.downloading).into(iv_header_download);
                    } else {
                        Glide.with(EPaperActivity.this).asGif().load(R.raw.downloading).into(iv_header_download);
                    }
                } else if (progress == 0) {
                    Glide.with(EPaperActivity.this).load(R.drawable.pending).into(iv_header_download);
                }
                // Any progress bundle locks the icon so a second queue cannot be started while one
                // is running. Only a broadcast without a bundle restores and re-enables it.
                iv_header_download.setClickable(false);
                iv_header_download.setEnabled(false);
            } else {
                iv_header_download.setImageResource(R.drawable.ic_download_article_menu);
                iv_header_download.setClickable(true);
                iv_header_download.setEnabled(true);
            }

        }
    };
    AppCompatImageView fabEpaperZoom;

    CrackleAdView crackleAdView;

    ImageView headershare;
    FrameLayout webViewContainer;
    LinearLayout adsContainer;
    private Toolbar toolbar;
    TextView text_screen_title;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String TAG = "EPaperActivity";
    int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 0;
    int mLastEdition = 0;
    boolean mActflag = true;
    /**
     * Last page index reported by onPageChange, kept apart from selectedPager.
     */
    int index = 0;
    boolean fromNotification = false;
    private RootJsonCategory mHomeJSON;
    /**
     * Current pager index, set in onPageSelected. The ad listeners attached in onResume read it to
     * know which page to unlock when an ad finishes.
     */
    public int selectedPager = 0;
    ImageView ivBackEpaper;
    /**
     * Image URLs of the loaded pages, used by the share action. callServer clears and refills it,
     * so it is empty until a response arrives.
     */
    private List<String> epImages = new ArrayList<>();
    /**
     * Number of pages responseReceiver has written so far in its fetch chain. A value of 0 means
     * the next write first clears old files.
     */
    public int count = 0;
    private SharedPreferences sharedPreferences;
    /**
     * Edition code read from the "editionName" preference. 0 means no edition has been chosen yet,
     * which makes onCreate open EditionSelection.
     */
    private int numEdition;
    private CrackleRewardedAd mCrackleRewardAd;
    /**
     * Set only when a rewarded ad grants its reward. Its non-null state is one of the checks
     * before the gate dialog in onPageChange.
     */
    private CrackleReward mRewardAd;
    boolean isRewardEarnedGlobal = false;
    boolean isSubscribed = false;
    /**
     * One-shot flag set by the header download tap and cleared by downloadEpaper. Calls from other
     * paths, such as onFragmentInteraction, therefore do not start a download.
     */
    boolean isHeaderDownloadClicked = false;
    public String IS_SUBSCRIBED_TO_PACKAGE_EPAPER = "is_subscribed_to_package_epaper";
    public String IS_SUBSCRIBED_TO_PACKAGE = "is_subscribed_to_package";
    boolean isRewardEarned = false;
    String source = "";
    /**
     * Cleared in onDestroy so the download receiver ignores late broadcasts.
     */
    private boolean activityValid = true;

    /**
     * Folder name passed to getDir, used both for the download tasks and for checkEpaperStatus.
     */
    String directoryname = "ZalriraEpaper";

    /**
     * Created in onCreate. loadInterstitial builds a new one with the interstitial unit id only if
     * this is still null.
     */
    public CrackleInterstitialAd crackleInterstitialAd=null;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Created on first use in callServer and stopped in onDestroy, so every request made by this
     * screen shares one queue.
     */
    private RequestQueue mRequestQueue;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        finish();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with the dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);

        try {

            // For users without the epaper package, FLAG_SECURE blocks screenshots and screen
            // recording of the pages.
            if (!Helper.getBooleanValueFromPrefs(EPaperActivity.this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            ZalriraApplication.getInstance().refreshonResume = false;
            ZalriraApplication.getInstance().ePaperDate = "";
            setContentView(R.layout.activity_epaper);
            // The receiver is registered here and again in onResume. onPause and onDestroy
            // unregister it inside try blocks, which absorb the error when it is not registered.
            LocalBroadcastManager.getInstance(this).registerReceiver(downloadProgressReceiver, new IntentFilter("download_progress_epaper"));

            crackleInterstitialAd = new CrackleInterstitialAd(this);

            crackleAdView = new CrackleAdView(this);

            // Static state survives between screens, so the gate goes back to the third page for
            // each new instance.
            ads_shown_position = 2;
            epaperPager = (HackyViewPager) findViewById(R.id.epaperPager);
            fabEpaperZoom = (AppCompatImageView) findViewById(R.id.fabEpaperZoom);
            adsContainer = (LinearLayout) findViewById(R.id.smartBannerAdContainer);
            iv_header_download = (ImageView) findViewById(R.id.iv_header_download);
            ivBackEpaper = (ImageView) findViewById(R.id.ivBackEpaper);
            headerrefresh = (ImageView) findViewById(R.id.headerrefresh);
            ivBackEpaper = (ImageView) findViewById(R.id.ivBackEpaper);
            // The download icon stays hidden until the connectivity and subscription checks
            // further down decide whether to show it.
            iv_header_download.setVisibility(View.GONE);
            toolbar = (Toolbar) findViewById(R.id.epaper_toolbar);
            text_screen_title = (TextView) findViewById(R.id.text_screen_title);
            editionName = (TextView) findViewById(R.id.editionName);
            tvEditionPageCount = (TextView) findViewById(R.id.tvEditionPageCount);
            headershare = (ImageView) findViewById(R.id.headershare);
            text_screen_title.setText("E-Paper");
            webViewContainer = (FrameLayout) findViewById(R.id.webViewContainer);


            mCrackleRewardAd=new CrackleRewardedAd(this,ZalriraApplication.getInstance().REWARDED_AD_UNIT_ID);

            try {
                // Without an auth token the user is sent to login. source still holds its initial
                // empty string at this point, so the extra is "epaper". finish only schedules the
                // close, so the rest of onCreate still runs.
                if (TextUtils.isEmpty(Helper.getStringValuefromPrefs(EPaperActivity.this, "auth_token"))) {
                    Intent loginIntent = new Intent(this, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (source != null && !source.isEmpty()) {
                        loginIntent.putExtra("source", source + "_epaper");
                    } else {
                        loginIntent.putExtra("source", "epaper");
                    }
                    startActivity(loginIntent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            fabEpaperZoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Builds the zoom web page address from the date, city and page. For "05 Mar
                    // 2024", "New Delhi" and page index 2 the path reads
                    // "apps-05-Mar-2024-edition-New-Delhi-page_3", followed by the fixed suffix
                    // and the edition code.
                    String today = EPaperActivity.mTodaydate.replace(" ", "-");
                    String edtionName = sharedPreferences.getString("edition_city_name", "");
                    String edition = "-edition-" + edtionName.replace(" ", "-");
                    String pageNo = "-page_" + (selectedPager + 1);
                    String codeName = "-111111-111-" + numEdition + ".html?As9832we";
                    String requiredURL = "https://epaper.news.example/mepaper/apps-" + today + edition + pageNo + codeName;
                    Intent websiteintent = new Intent(view.getContext(), WebViewForAd.class);
                    websiteintent.putExtra("urlContent", requiredURL);
                    websiteintent.putExtra("title", "Page No - " +(selectedPager+1));
                    startActivity(websiteintent);
                    sendPageZoomGA();
                    Bundle bundle = new Bundle();
                    // total_pages counts every page once the gate page is unlocked, and otherwise
                    // the pages up to the gate. With 20 pages and a locked gate at index 2 the
                    // value is "3". The same rule recurs in the other analytics bundles.
                    if (mPageInfos != null && mPageInfos.length > ads_shown_position) {
                        bundle.putString("total_pages", "" + ((mPageInfos[ads_shown_position].isReward_earned()) ? mPageInfos.length : (ads_shown_position + 1)));
                    }
                    bundle.putString("cta_text", "zoom");
                    bundle.putString("current_page_number", "" + (selectedPager + 1));
                    bundle.putString("edition_name", edtionName.replace(" ", ""));
                    bundle.putString("edition_date", Helper.convertDateGa4_third(mTodaydate));
                    bundle.putString("edition_city", edtionName.replace(" ", ""));
                    Helper.sendGA4BundleEvent(EPaperActivity.this, "epaper_interactions", "webview", bundle);

                }
            });

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Arrivals from a notification return to the Home tab of MainActivity with
                    // CLEAR_TOP. Other arrivals simply close this screen.
                    if (fromNotification) {
                        Intent intent = new Intent(EPaperActivity.this, MainActivity.class);
                        intent.putExtra("tab_name", "Home");
                        intent.putExtra("isfromnotification", fromNotification);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    ZalriraApplication.getInstance().refreshonResume = false;
                }
            });
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            ivBackEpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fromNotification) {
                        Intent intent = new Intent(EPaperActivity.this, MainActivity.class);
                        intent.putExtra("tab_name", "Home");
                        intent.putExtra("isfromnotification", fromNotification);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    ZalriraApplication.getInstance().refreshonResume = false;

                }
            });

            headershare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Helper.isConnected(EPaperActivity.this)) {

                        // Uses the application-wide lastElapsedTime as a 2-second debounce, so
                        // rapid taps open only one share chooser.
                        if ((SystemClock.elapsedRealtime() - ZalriraApplication.getInstance().lastElapsedTime) > 2000) {
                            ZalriraApplication.getInstance().lastElapsedTime = SystemClock.elapsedRealtime();

                            shareEpaperImageDeeplining(selectedPager);

                        }
                    } else
                        Toast.makeText(EPaperActivity.this, getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                }
            });

            mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
            // Cached once here. Later checks, such as the one in downloadEpaper, use this value
            // rather than reading prefs again.
            isSubscribed = Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER);

            // The ad unit config is fetched only when online, for non-subscribers, and when the
            // rewarded unit id is still empty.
            if (Helper.isConnected(EPaperActivity.this) && !isSubscribed) {
                if (TextUtils.isEmpty(Amd.Reward_Video_320_480)) {
                    getAdsValue();
                }
            }

            sharedPreferences = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
            numEdition = sharedPreferences.getInt("editionName", 0);
            mLastEdition = numEdition;

            mTodaydate = Helper.getStringValuefromPrefs(this, "epaper_edition_date");

            if (TextUtils.isEmpty(mTodaydate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                Date d = new Date();
                mTodaydate = sdf.format(d);
            }

            // Writes 0 and then reads it back, so editionDate is always 0 below. urlPart therefore
            // takes the first entry of the saved date list.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("edate", 0);
            editor.apply();

            int editionDate = sharedPreferences.getInt("edate", 0);
            Long lastFeedExeTime = sharedPreferences.getLong("feedExTime", 0L);


            String savedate = sharedPreferences.getString("savedate", "");
            String urlPart = "";
            // Launch extras set how the screen was entered. A notification entry changes back
            // navigation, source labelling and the alert-click analytics.
            if (getIntent() != null) {
                mActflag = getIntent().getBooleanExtra("act_flag", false);
                fromNotification = getIntent().getBooleanExtra("fromNotification", false);
                source = getIntent().getStringExtra("source");
                Uri data = getIntent().getData();
                // A data URI that passes both substring checks counts as a notification entry,
                // even without the fromNotification extra.
                if (data != null && data.toString().toLowerCase().contains("epaper") && data.toString().contains("jagranapp")) {
                    fromNotification = true;
                }
                if (fromNotification) {
                    try {
                        String text = getIntent().getStringExtra("heading");
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(text)) {
                            bundle.putString("content_title", text);
                        }
                        Helper.sendGA4BundleEvent(EPaperActivity.this, "alert_click", "epaper", bundle);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    sendEventOnHeaderFooter();
                }
            }
            // savedate holds comma-separated dates from the last response. For "05 Mar 2024,04 Mar
            // 2024", urlPart becomes "&edate=05 Mar 2024", and callServer later turns the spaces
            // into %20.
            if (savedate.length() > 0) {
                urlPart = "&edate=" + savedate.split(",")[editionDate];
            }
            String editionname = sharedPreferences.getString("edition_city_name", "");

            // With no edition chosen, the picker opens and its choice arrives in
            // onFragmentInteraction. Otherwise the stored edition is fetched straight away.
            if (numEdition == 0) {
                EditionSelection sel = EditionSelection.newInstance();
                sel.show(getSupportFragmentManager(), "");
            } else {
                // Within 30 minutes (1,800,000 ms) of the last recorded fetch, the saved date is
                // sent along. After that, the request carries only the edition code, so the server
                // picks the date.
                if (!((System.currentTimeMillis() - lastFeedExeTime) > (30 * 60 * 1000))) {
                    callServer("ecode=" + numEdition + urlPart, "");
                } else {
                    callServer("ecode=" + numEdition, "");
                }
            }
            setListener();

            showDisclaimer();

            // Non-subscribers preload rewarded and interstitial ads and never see the download
            // icon. Subscribers see it unless epaper_download_icon is set to something other than
            // "0". Offline, it stays hidden.
            if (Helper.isConnected(this)) {

                if (!Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                    intializeRewardedAds();
                    loadInterstitial(false);
                    iv_header_download.setVisibility(View.GONE);
                } else {
                    // An empty or null config value counts the same as "0" and shows the icon.
                    if (mHomeJSON.items.epaper_download_icon != null && !(mHomeJSON.items.epaper_download_icon.equalsIgnoreCase(""))) {
                        if (mHomeJSON.items.epaper_download_icon.equalsIgnoreCase("0")) {
                            iv_header_download.setVisibility(View.VISIBLE);
                        } else {
                            iv_header_download.setVisibility(View.GONE);
                        }
                    } else {
                        iv_header_download.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                iv_header_download.setVisibility(View.GONE);
            }
            iv_header_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A download starts only when pages are loaded and the device is online. The
                    // flag makes downloadEpaper act on this tap alone.
                    if ((mPageInfos != null && (mPageInfos.length > 0)) && Helper.isConnected(EPaperActivity.this)) {
                      try {
                        isHeaderDownloadClicked = true;
                        showPermissionDialog();
                    } catch (Exception e) {} }
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.epaper_share, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bottom banner is rebuilt on every resume, as well as on each page change.
        loadBottomBannerAd();


        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(downloadProgressReceiver, new IntentFilter("download_progress_epaper"));
        }catch (Exception e){

        }

        // Listeners are attached again on each resume, replacing the earlier ones. They read
        // selectedPager at callback time, not the page that asked for the ad.
        if (mCrackleRewardAd != null) {
            mCrackleRewardAd.setListener(new CrackleAdListener() {
                @Override
                public void onAdLoaded(double ecpm) {
                    Log.e("Crackle Ad ","Loaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdsError adsError) {
                    Log.e("Crackle Ad ","Failed to Reward load");
                }

                @Override
                public void onAdDisplayed() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdsError adsError) {
                    Log.e("Crackle Ad ","Failed");
                    // If the rewarded ad cannot show, a ready interstitial takes its place. Only
                    // when neither can show is the page unlocked without any ad.
                    if(crackleInterstitialAd!=null && crackleInterstitialAd.isReady()){
                        crackleInterstitialAd.showAd(EPaperActivity.this);
                    }else {
                        // Marks the current page unlocked and selects it again so the pager shows
                        // it. The gate then moves forward by the configured step.
                        if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > selectedPager) {
                            mPageInfos[selectedPager].setReward_earned(true);
                            isRewardEarnedGlobal = true;
                            epaperPager.setCurrentItem(selectedPager);
                            if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                                // The step comes from epaper_reward_ad_pagecount. An empty value
                                // or "N/A" leaves the gate where it is, and a non-numeric value
                                // throws NumberFormatException.
                                ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                            }
                        }

                        sendGA();
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {

                }
            });
            // The reward unlocks the current page and moves the gate. A new rewarded ad is then
            // preloaded so the next gate has one ready.
            mCrackleRewardAd.setRewardedListener(new CrackleUserRewardListener() {
                @Override
                public void onUserRewarded(@NonNull CrackleReward crackleReward) {
                    mRewardAd = crackleReward;

                    if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > selectedPager) {
                        mPageInfos[selectedPager].setReward_earned(true);
                    }
                    isRewardEarned = true;
                    isRewardEarnedGlobal = true;
                    if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                        ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                    }
                    sendGA();

                    if (Helper.isConnected(EPaperActivity.this)) {
                        intializeRewardedAds();
                    }
                    epaperPager.setCurrentItem(selectedPager);

                }
            });
        }

        if(crackleInterstitialAd!=null){
            // Interstitial callbacks repeat the unlock logic. A failure to show unlocks without
            // moving the pager. A dismissal unlocks, reselects the page and preloads the next
            // interstitial.
            crackleInterstitialAd.setListener(new CrackleAdListener() {
                @Override
                public void onAdLoaded(double ecpm) {

                }

                @Override
                public void onAdFailedToLoad(@NonNull AdsError adsError) {

                }

                @Override
                public void onAdDisplayed() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdsError adsError) {
                    if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > selectedPager) {
                        mPageInfos[selectedPager].setReward_earned(true);
                        if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                            ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                        }
                    }

                    sendGA();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > selectedPager) {
                        mPageInfos[selectedPager].setReward_earned(true);
                        isRewardEarnedGlobal = true;
                        epaperPager.setCurrentItem(selectedPager);
                        if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                            ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                        }
                    }
                    sendGA();
                    loadInterstitial(false);
                }
            });
        }




    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set while the screen is paused or stopped. onDestroy and the back paths clear it.
        ZalriraApplication.getInstance().refreshonResume = true;
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadProgressReceiver);
        }catch (Exception e){

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZalriraApplication.getInstance().refreshonResume = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The application-wide refresh flag is cleared when this screen is destroyed.
        ZalriraApplication.getInstance().refreshonResume = false;
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadProgressReceiver);
        }catch (Exception e) {

        }
        // From here on the download receiver drops every broadcast it still gets.
        activityValid = false;

        if (crackleAdView != null) {
           crackleAdView.destroy();
        }
        // Stopping the queue halts its dispatchers, so requests still pending from callServer are
        // not processed after the screen is gone.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Each fetched bitmap is encoded to a string and written under the edition code, the date and
     * the page index. The next page fetch then starts, so pages download one at a time.
     */
    @Override
    public void responseReceiver(Bitmap bm) {
        try {
            String data = Helper.bitmaptoEncodestring(bm);

            // The first page of a run clears previously saved files before writing.
            if (count == 0) {
                Helper.deleteepaperfiles();
            }

            String otherDate = sharedPreferences.getString("savedate", "");
            // The date comes from the saved date list at the stored edate index. If savedate is
            // empty or the index is out of range, the catch below closes the progress dialog.
            String today = otherDate.split(",")[sharedPreferences.getInt("edate", 0)];
            Helper.writrtoFile(EPaperActivity.this, numEdition, today.replace(" ", "").trim(), count, data);
            count = count + 1;
            // Example: with 3 pages, count goes 0, 1, 2 with a fetch after each write. After the
            // third write count is 3, so the progress dialog closes and a completion toast shows.
            if (count < mPageInfos.length) {
                LoadAsync loadAsync = new LoadAsync();
                loadAsync.responseListener = EPaperActivity.this;
                loadAsync.execute(mPageInfos[count].getPageImage());
            } else {
                closeProgress();
                Toast.makeText(this, "आपका अखबार डाउनलोड हो चुका है। पेज को बढ़ा करने के लिए, पेज पर एक बारी क्लिक कर जूम इन और जूम आउट करें ", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            closeProgress();
        }
    }

    /**
     * Fetches one page bitmap off the main thread and hands it to responseListener on the main
     * thread. responseListener must be set before execute, or onPostExecute throws.
     */
    private class LoadAsync extends AsyncTask<String, Bitmap, Bitmap> {

        public ResponseListener responseListener;

        @Override
        protected Bitmap doInBackground(String... params) {
            // Helper.getBitmapFromURL may return null. responseReceiver then receives null, and
            // any failure during encoding is caught there.
            return Helper.getBitmapFromURL(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A download analytics event is sent after every page, not once per edition.
            responseListener.responseReceiver(result);


                try {
                    Bundle bundle = new Bundle();
                    if (mPageInfos != null && mPageInfos.length > ads_shown_position) {
                        bundle.putString("total_pages", "" + ((mPageInfos[ads_shown_position].isReward_earned()) ? mPageInfos.length : (ads_shown_position + 1)));
                    }
                    bundle.putString("cta_text", "download");
                    bundle.putString("current_page_number", "" + (selectedPager + 1));
                    bundle.putString("edition_name", editionName.getText().toString().replace(" ", ""));
                    bundle.putString("edition_date", Helper.convertDateGa4_third(mTodaydate));
                    bundle.putString("edition_city", editionName.getText().toString().replace(" ", ""));
                    Helper.sendGA4BundleEvent(EPaperActivity.this, "epaper_interactions", "dialog", bundle);
                }catch (Exception e){
                    e.printStackTrace();
                }

        }
    }

    /**
     * Page swipes run the ad gate before recording the new page. The ad callbacks therefore see
     * the page the user has just moved to.
     */
    private void setListener() {

        epaperPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                boolean isAdsShownPosition = false;
                // The gate applies only to pages that exist in the loaded array, are not yet
                // unlocked, and only for users without the epaper package.
                if (mPageInfos.length > i) {
                    if (i == ads_shown_position) {

                        isAdsShownPosition = true;
                    } else {

                        isAdsShownPosition = false;
                    }

                    // On the gate page the subscription dialog opens whatever the ad readiness,
                    // and the dialog then decides between subscribing and watching an ad.
                    if (!(mPageInfos[i].isReward_earned()) && !Helper.getBooleanValueFromPrefs(EPaperActivity.this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                        if (isAdsShownPosition) {

                            if (mRewardAd == null && (crackleInterstitialAd==null || !crackleInterstitialAd.isReady())) {

                                        showsubscriptionDialog(i);

                            } else {
                                showsubscriptionDialog(i);
                            }
                        } else {
                            // Off the gate, locked pages at indices 10, 17, 24 and so on (i > 3
                            // and i % 7 == 3) show an ad directly with no dialog. Index 3 is
                            // excluded by i > 3.
                            if (i>3 && i%7==3){
                                showRewardAds(i);
                            }
                        }
                    }
                }
                // Runs after the gate checks for every swipe, so the page counter and
                // selectedPager follow the pager even while an ad is shown.
                selectedPager = i;
                tvEditionPageCount.setText("" + (selectedPager + 1));
                loadBottomBannerAd();
                sendGA();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Tries a ready rewarded ad first, then a ready interstitial. If neither is ready, page i is
     * unlocked for free so the reader is not blocked.
     */
    private void showRewardAds(int i) {
        if (mCrackleRewardAd != null && mCrackleRewardAd.isReady()) {

                if (mCrackleRewardAd.isReady()) {
                    mCrackleRewardAd.showAd(EPaperActivity.this);
                }

        } else {
            if(crackleInterstitialAd!=null && crackleInterstitialAd.isReady()) {
                crackleInterstitialAd.showAd(EPaperActivity.this);
            }else {
                // The free unlock moves the gate forward just as an earned reward does.
                if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > i) {
                    mPageInfos[i].setReward_earned(true);
                    isRewardEarnedGlobal = true;
                    epaperPager.setCurrentItem(i);
                    if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                        ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                    }
                }

                sendGA();
            }
        }
    }

    /**
     * Shows the shared AdmobInterstitialHome ad if one exists and attaches its callback after
     * calling show. Without that ad, page i is unlocked immediately. Any exception is swallowed.
     */
    private void showIntestitialAds(final int i) {

        try {

            if (AdmobInterstitialHome.fPublisherInterstitialAd != null) {
                AdmobInterstitialHome.fPublisherInterstitialAd.show(EPaperActivity.this);
                AdmobInterstitialHome.fPublisherInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // After the interstitial closes, a rewarded ad is preloaded for the next
                        // gate.
                        intializeRewardedAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.e("RewardAdError", "" + adError);
                        // A failed show still unlocks page i and moves the gate, but does not
                        // select the page.
                        if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > i) {
                            mPageInfos[i].setReward_earned(true);
                            if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                                ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                            }
                        }

                        sendGA();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();

                        // The unlock happens as soon as the ad appears on screen, not when it
                        // closes. The next interstitial is then requested.
                        if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > i) {
                            mPageInfos[i].setReward_earned(true);
                            isRewardEarnedGlobal = true;
                            epaperPager.setCurrentItem(i);
                            if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                                ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                            }
                        }
                        sendGA();
                        loadInterstitial(false);
                    }
                });
            } else {

                if (mPageInfos != null && mPageInfos.length > 0 && (mPageInfos.length) > i) {
                    mPageInfos[i].setReward_earned(true);
                    isRewardEarnedGlobal = true;
                    epaperPager.setCurrentItem(i);
                    if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.epaper_reward_ad_pagecount) && !mHomeJSON.items.epaper_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                        ads_shown_position = ads_shown_position + (Integer.parseInt(mHomeJSON.items.epaper_reward_ad_pagecount));
                    }
                }
                sendGA();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Online, it fetches the edition JSON and rebuilds the pager. Offline, it builds placeholder
     * pages from files in external storage. url is a query string such as "ecode=7&edate=05 Mar
     * 2024". action "change_edition" adds an analytics event.
     */
    private void callServer(String url, String action) {
        epImages.clear();
        epImages = new ArrayList<>();

        Helper.getIntValueFromPrefs(this, "epaper_edition_number");
        Helper.getStringValuefromPrefs(this, "epaper_edition_date");


        // The query is kept in the url field so the response handler can check later whether a
        // date was requested.
        if (Helper.isConnected(this)) {
            this.url = url;
            numEdition = sharedPreferences.getInt("editionName", 0);

            // An empty query stops the fetch, leaving the current pages in place.
            if (url.length() == 0) {
                return;
            }

            // Queries without an edition code get the stored code appended.
            if (!url.contains("ecode"))
                url = url + "ecode=" + numEdition;

            // Only spaces are encoded. "05 Mar 2024" becomes "05%20Mar%202024", and other
            // characters pass through unchanged.
            url = url.replaceAll(" ", "%20");

            StringBuffer strbufURL = new StringBuffer();
            // The base URL comes from the home config when set, otherwise from the built-in
            // default, and the query is appended to it directly.
            if ((MainActivity.HOMEJSON.items.epaperURL != null) && (MainActivity.HOMEJSON.items.epaperURL.length() > 0)) {
                strbufURL.append(MainActivity.HOMEJSON.items.epaperURL);
            } else {
                strbufURL.append(Constant.Config.EPAPER_URL);
            }
            strbufURL.append(url);

            Log.e("Epaper", strbufURL + "");

            StringRequest stringRequest = new StringRequest(Request.Method.GET, strbufURL.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        // The raw response is stored in prefs before parsing, so the stored JSON
                        // is replaced even when parsing fails later.
                        Helper.saveStringValueInPrefs(EPaperActivity.this, "epaper_json", response);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        // Expects a JSON array whose first object holds an "edition" array and a
                        // "Pages" array. Any other shape throws, which is caught, and nothing is
                        // shown.
                        JSONArray jsonArray = new JSONArray(response);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        mInfoSSSSSSSs = gson.fromJson(jsonObject.getJSONArray("edition").toString(), EditionInfo[].class);

                        // The date list is saved only when non-empty, so a response without other
                        // dates keeps the previous list.
                        if (mInfoSSSSSSSs[0].getOtherDates().length() > 0) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("savedate", mInfoSSSSSSSs[0].getOtherDates());
                            editor.apply();
                        }

                        mPageInfos = gsonBuilder.create().fromJson(jsonObject.getJSONArray("Pages").toString(), PageInfo[].class);
                        pageCountsSSSSSSSSS = new ArrayList<>();
                        // Both loops trust the edition's total page count. If "Pages" has fewer
                        // entries, indexing throws and the adapter is not built.
                        int total = mInfoSSSSSSSs[0].getTotalPages();
                        for (int i = 0; i < total; i++) {
                            pageCountsSSSSSSSSS.add(i + 1 + "");
                        }

                        for (int i = 0; i < total; i++) {
                            epImages.add(mPageInfos[i].getPageImage());
                        }

                        if (epImages.size() > 0) {
                            showMenu();
                        }

                        // Only loads started from the edition picker send the save-edition
                        // analytics event.
                        if (action.equalsIgnoreCase("change_edition")) {

                            try {

                                Bundle bundle = new Bundle();
                                if (mPageInfos != null && mPageInfos.length > ads_shown_position) {
                                    bundle.putString("total_pages", "" + ((mPageInfos[ads_shown_position].isReward_earned()) ? mPageInfos.length : (ads_shown_position + 1)));
                                }
                                bundle.putString("cta_text", "choose_edition_save");
                                bundle.putString("current_page_number", "" + (selectedPager + 1));
                                String edtionName = sharedPreferences.getString("edition_city_name", "");
                                bundle.putString("edition_name", edtionName.replace(" ", ""));
                                bundle.putString("edition_date", Helper.convertDateGa4_third(mTodaydate));
                                bundle.putString("edition_city", edtionName.replace(" ", ""));
                                Helper.sendGA4BundleEvent(EPaperActivity.this, "epaper_interactions", "epaper", bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                      // Setting the adapter can throw IllegalStateException when the fragment
                      // manager has already saved its state. The catch keeps the rest of the
                      // handler running.
                      try{ epaperPager.setVisibility(View.VISIBLE);
                        epAdapter = new EpaperAdapterSideMenu(getSupportFragmentManager(), EPaperActivity.this, mPageInfos);
                        epaperPager.setAdapter(epAdapter); }catch (IllegalStateException exception){exception.printStackTrace();}

                        sendGA();

                        // Only epaper subscribers record the fetch time. Only requests without a
                        // date reset the stored time, which drives the 30-minute rule in onCreate.
                        if (Helper.getBooleanValueFromPrefs(EPaperActivity.this, "is_subscribed_to_package_epaper")) {
                            if (!EPaperActivity.this.url.contains("edate")) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putLong("feedExTime", System.currentTimeMillis());
                                editor.putInt("edate", 0);
                                editor.apply();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or server errors only show a toast, and the previous pages stay on
                    // screen.
                    Toast.makeText(EPaperActivity.this, "Unable to load Epaper, please try again", Toast.LENGTH_SHORT).show();
                }
            });
            // The queue is created on first use and reused for later calls.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(this);
            }
            RequestQueue requestQueue = mRequestQueue;

            requestQueue.add(stringRequest);


        } else {
            // Offline pages are rebuilt from the number of files in this folder. Each placeholder
            // page has an empty image URL and its index as page number.
            String path = Environment.getExternalStorageDirectory() + "/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images";
            File fileworld = new File(path);

            if (fileworld.exists()) {

                File[] file = fileworld.listFiles();

                // A missing or empty folder gives only the no-internet toast, in English or in the
                // default language.
                if (file != null && file.length > 0) {
                    pageCountsSSSSSSSSS = new ArrayList<>();
                    mInfoSSSSSSSs = new EditionInfo[1];
                    EditionInfo blank_edition = new EditionInfo();
                    blank_edition.setTotalPages(file.length);
                    blank_edition.setEditionName("" + sharedPreferences.getString("edition_city_name", ""));
                    mInfoSSSSSSSs[0] = blank_edition;
                    mPageInfos = new PageInfo[file.length];
                    for (int i = 0; i < file.length; i++) {
                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setPageno(i);
                        pageInfo.setPageImage("");
                        mPageInfos[i] = pageInfo;
                        pageCountsSSSSSSSSS.add(i + 1 + "");
                    }
                    epaperPager.setVisibility(View.VISIBLE);
                    epAdapter = new EpaperAdapterSideMenu(getSupportFragmentManager(), EPaperActivity.this, mPageInfos);
                    epaperPager.setAdapter(epAdapter);
                } else {
                    if (Helper.isSelectedLanguageEnglish(this))
                        Toast.makeText(this, R.string.eng_no_internet_available, Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(this, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
                }
            } else {
                if (Helper.isSelectedLanguageEnglish(this))
                    Toast.makeText(this, R.string.eng_no_internet_available, Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(this, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Last query passed to callServer, checked in the response handler for "edate".
     */
    private String url = "";

    /**
     * Called with the picker's query string. It extracts the date if one is present and reloads
     * the pager with action "change_edition".
     */
    @Override
    public void onFragmentInteraction(String subUrl) {
        // This reaches downloadEpaper, which does nothing unless the header download tap set its
        // flag.
        showPermissionDialog();
        // Takes the text after the second '='. For "ecode=7&edate=05 Mar 2024" the substring
        // starts at the '=' after edate, and stripping it leaves "05 Mar 2024" as mTodaydate.
        if (subUrl != null && !TextUtils.isEmpty(subUrl) & subUrl.contains("edate")) {
            mTodaydate = subUrl.substring(subUrl.indexOf("=", subUrl.indexOf("=") + 1));
            if (mTodaydate.contains("=")) {
                mTodaydate = mTodaydate.substring(1);
            }
        }

        sharedPreferences.getInt("editionName", 0);


        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        Date d = new Date();
        String tDate = sdf.format(d);

        Log.e("EpaperActivity", subUrl);

        callServer(subUrl, "change_edition");

    }

    /**
     * Called when a page is picked from the page list. It updates the counter, sends analytics,
     * then decides whether to move the pager or open the gate dialog.
     */
    @Override
    public void onPageChange(int page) {
        index = page;
        tvEditionPageCount.setText("" + (index + 1));

        boolean isSubscribedepaper = Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE);
        try {
            Bundle bundle = new Bundle();
            if (mPageInfos != null && mPageInfos.length > ads_shown_position) {
                bundle.putString("total_pages", "" + ((mPageInfos[ads_shown_position].isReward_earned()) ? mPageInfos.length : (ads_shown_position + 1)));
            }
            bundle.putString("cta_text", "choose_page");
            bundle.putString("current_page_number", "" + (index + 1));
            bundle.putString("edition_name", editionName.getText().toString().replace(" ", ""));
            bundle.putString("edition_date", Helper.convertDateGa4_third(mTodaydate));
            bundle.putString("edition_city", editionName.getText().toString().replace(" ", ""));
            Helper.sendGA4BundleEvent(EPaperActivity.this, "epaper_interactions", "epaper", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Subscribers and already unlocked pages move at once. For a locked gate page with no
            // reward held and no ready interstitial, the pager moves and onPageSelected runs the
            // gate on arrival.
            if (!Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {

                if (mPageInfos != null && mPageInfos.length > index && !(mPageInfos[index].isReward_earned())) {
                    if (page == ads_shown_position) {

                        // Otherwise the dialog opens without moving the pager. selectedPager is
                        // set first so the ad callbacks unlock the requested page.
                        if (mRewardAd == null && (crackleInterstitialAd==null || !crackleInterstitialAd.isReady())) {
                            epaperPager.setCurrentItem(index);
                        } else {
                            selectedPager = index;
                            showsubscriptionDialog(index);
                        }

                    } else {
                        epaperPager.setCurrentItem(index);
                    }
                } else {
                    epaperPager.setCurrentItem(index);
                }
            } else {
                epaperPager.setCurrentItem(index);

            }
        } catch (Exception e) {

        }

    }


    private void showMenu() {

    }


    /**
     * Shares a web link for the page at index, built from its image URL. The known image host
     * prefix is removed and the rest is URL-encoded, followed by the app download text and deep
     * link.
     */
    private void shareEpaperImageDeeplining(int index) {


        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy");
        String formattedDate = df.format(currentTime);


        String shareText = "Read Example Daily City Edition " + formattedDate;

        // epImages is filled only by a successful server load, so offline placeholder pages fall
        // to the toast below.
        if (epImages != null && epImages.size() > 0) {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");

            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(getResources().getString(R.string.app_download_message));
            urlBuilder.append(getResources().getString(R.string.app_download_detail_message));
            urlBuilder.append(Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL);

            try {
                // An index past the end of epImages throws inside this try. The chooser and the
                // share event are then skipped, but the analytics bundle below is still sent.
                String url="https://www.news.example/epaper/"+ URLEncoder.encode(epImages.get(index).replace("https://epaperapi.news.example/",""), StandardCharsets.UTF_8.name());
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + url + "\n" + urlBuilder.toString());
                this.startActivity(Intent.createChooser(intent, "Share Epaper"));
                HashMap<String, Object> prop = new HashMap<>();
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TYPE, "E-paper");
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_LINKSHARED, epImages.get(index));
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Dialog");
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Share");
                Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_SHARED, prop);
            }catch (Exception e){}

            Bundle bundle = new Bundle();
            // Unlike the other bundles, total_pages here is the full page count, not the count up
            // to the gate.
            if (mPageInfos != null && mPageInfos.length > 0) {
                bundle.putString("total_pages", "" + mPageInfos.length);
            }
            bundle.putString("cta_text", "share");
            bundle.putString("current_page_number", "" + (selectedPager + 1));
            bundle.putString("edition_name", editionName.getText().toString().replace(" ", ""));
            bundle.putString("edition_date", Helper.convertDateGa4_third(mTodaydate));
            bundle.putString("edition_city", editionName.getText().toString().replace(" ", ""));
            Helper.sendGA4BundleEvent(EPaperActivity.this, "epaper_interactions", "dialog", bundle);
        } else {
            Toast.makeText(this, "Unable to share Epaper image, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subscribers with epaper_download set to "1" and write permission granted get a background
     * fetch through JobFatch, queued as work on Android O and later and as a plain service before
     * that. The topic subscription runs in every case.
     */
    private void startServiceToDownloadImages() {

        String auto = "0";
        // auto stays "0" unless the config is exactly "1" (case-insensitive), which also blocks
        // the background fetch.
        if (mHomeJSON.items.epaper_download != null && !(mHomeJSON.items.epaper_download.equalsIgnoreCase(""))) {
            if (mHomeJSON.items.epaper_download.equalsIgnoreCase("1")) {
                auto = "1";
            }
        }
        if (Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package_epaper") && auto.equalsIgnoreCase("1") && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, R.string.epaper_auto_download_text, Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction("START");
                intent.putExtra("fromNotification", false);
                intent.putExtra("id", auto);
                JobFatch.enqueueWork(this, intent);
            } else {
                Intent intent = new Intent(this, JobFatch.class);
                intent.setAction("START");
                intent.putExtra("fromNotification", false);
                intent.putExtra("id", auto);
                startService(intent);
            }
        }

        // The completion listener logs the same message whether or not the subscription succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_epaper_subscriber")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Subscribed";

                        Log.e("EPaperActivity", msg);
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Goes straight to downloadEpaper without showing any prompt.
     */
    private void showPermissionDialog() {
        downloadEpaper();
    }

    /**
     * Returns true when the private folder holds an entry named "<edition>#<date>" that matches
     * the shown edition name and mTodaydate, ignoring case. For example "Delhi#05 Mar 2024".
     * Entries without '#' are ignored.
     */
    public boolean checkEpaperStatus() {
        boolean isDownloaded = false;
        File path = getDir(directoryname, 0);
        File[] eFiles = path.listFiles();
        if (path.canRead() && eFiles != null && eFiles.length > 0) {
            for (File f : eFiles) {
                Log.d("FILE", f.getName());
                if (f.getName().contains("#")) {
                    String name = f.getName().split("#")[0];
                    String date = f.getName().split("#")[1];
                    if (name.equalsIgnoreCase(editionName.getText().toString().trim()) && date.equalsIgnoreCase(mTodaydate.trim())) {
                        isDownloaded = true;
                    }
                }
            }
        }
        return isDownloaded;
    }

    /**
     * Queues every page for download to EPaperDownloadNewService. It requires the epaper
     * subscription read in onCreate, the icon config set to "0", and a pending header tap.
     * Progress comes back through downloadProgressReceiver.
     */
    private void downloadEpaper() {
        String down = mHomeJSON.items.epaper_download_icon;

        try {
            // isSubscribed was read once in onCreate, so a subscription bought later only takes
            // effect after the screen is recreated.
            if (isSubscribed && down != null && down.equalsIgnoreCase("0") && isHeaderDownloadClicked) {
                // Clearing the flag first means later calls, for example from
                // onFragmentInteraction, do not queue the download again.
                isHeaderDownloadClicked = false;
                try {
                    Helper.isDownloadedFileExist(this, directoryname, editionName.getText().toString().trim());
                    iv_header_download.setImageResource(R.drawable.pending);
                    List<DownloadTask> downloadTaskList = new ArrayList<>();
                    Random rand = new Random();
                    // One random number from 0 to 9999 is shared by every task in this batch.
                    int generatedNum = rand.nextInt(10000);
                    for (int i = 0; i < mPageInfos.length; i++) {
                        PageInfo pageInfo = mPageInfos[i];
                        // Each task gets its page index, image URL, a folder named
                        // "<edition>#<date>" that checkEpaperStatus matches, and a file name
                        // "<index>.jpg".
                        DownloadTask downloadTask = new DownloadTask(i, pageInfo.getPageImage(), editionName.getText().toString().trim() + "#" + mTodaydate.toString().trim(), directoryname, generatedNum, i + ".jpg");
                        downloadTaskList.add(downloadTask);
                    }

                    Intent intent = new Intent(this, EPaperDownloadNewService.class);
                    intent.setAction("start_download_queue");
                    intent.putParcelableArrayListExtra("download_items", (ArrayList<? extends Parcelable>) downloadTaskList);
                    try {
                        // Android O and later require startForegroundService for a service started
                        // while the app may be in the background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            closeProgress();
        }
    }

    /**
     * Same routing as the toolbar and back icon. Notification arrivals return to the Home tab.
     */
    @Override
    public void onBackPressed() {
        if (fromNotification) {
            Intent intent = new Intent(EPaperActivity.this, MainActivity.class);
            intent.putExtra("tab_name", "Home");
            intent.putExtra("isfromnotification", fromNotification);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
        ZalriraApplication.getInstance().refreshonResume = false;
        // super.onBackPressed also finishes, after finish has already been called.
        super.onBackPressed();
    }


    /**
     * Sends the zoom event with four custom dimensions. Dimension 4 is "Hindi" when
     * PREFERRED_LANGUAGE is 2 and "English" otherwise.
     */
    void sendPageZoomGA() {

        sharedPreferences = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
        String edtionName = sharedPreferences.getString("edition_city_name", "");
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "ePaper");
        map.put(2, "plus_icon_click");
        map.put(3, "WebView");
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            map.put(4, "Hindi");
        } else {
            map.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "Epaper Zoom", map, "page_url");

        Helper.sendEventEpaperPageZoom(this, edtionName);

    }

    /**
     * Sends the screen view and page-view events. It runs after each load, page change and unlock,
     * but only for logged-in users whose id is above 0.
     */
    void sendGA() {

        if (Helper.getIntValueFromPrefs(this, "logged_in_user_id") > 0) {
            try {
                sharedPreferences = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
                String edtionName = sharedPreferences.getString("edition_city_name", "");
                HashMap<Integer, String> map = new HashMap<>();
                map.put(1, "Epaper");
                map.put(2, edtionName);
                map.put(3, "Epaper");
                if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
                    map.put(4, "Hindi");
                } else {
                    map.put(4, "English");
                }
                Helper.sendCustomDimensiontoGA(this, "Epaper_sidemenu", map, "page_url");
                Helper.sendEventEpaper(this, edtionName);
                // Fills source in the field itself, so later use such as the subscription dialog's
                // action_ref sees "Notification" or "HamburgerIcon" instead of an empty value.
                if (fromNotification) {
                    source = "Notification";
                } else if (TextUtils.isEmpty(source)) {
                    source = "HamburgerIcon";
                }
                String rewardPageCount = "0";
                // Uses the same gate rule as total_pages elsewhere, but stays "0" when pages are
                // not loaded or the array is shorter than the gate index.
                if (mPageInfos != null) {
                    if (mPageInfos.length > ads_shown_position) {
                        if (mPageInfos[ads_shown_position].isReward_earned()) {
                            rewardPageCount = "" + mPageInfos.length;
                        } else {
                            rewardPageCount = "" + (ads_shown_position + 1);
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("edition_date", mTodaydate);
                bundle.putString("edition_name", edtionName.replace(" ", ""));
                bundle.putString("total_pages", rewardPageCount);
                bundle.putString("current_page_number", "" + (selectedPager + 1));
                Helper.sendGA4BundleScreenView(this, "epaper", bundle, "epaper_screen_ga4");
                // The consumption value names the current page, for example "PageNo-3" when
                // selectedPager is 2.
                sendEPaperEvent(source, edtionName, "PageNo-" + (selectedPager + 1));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a notification entry in Firebase Analytics as both the current screen name and an
     * event with category and action.
     */
    private void sendEventOnHeaderFooter() {
        String eventId = "Epaper_Notification";
        mFirebaseAnalytics.setCurrentScreen(this, eventId, null);
        Bundle params = new Bundle();
        params.putString("eventCategory", eventId);
        params.putString("eventAction", "Clicked");
        mFirebaseAnalytics.logEvent(eventId, params);

    }

    /**
     * Sends the page-view event with source capitalized by Helper. Errors are only printed.
     */
    public void sendEPaperEvent(String source, String editionName, String consumption) {
        try {
            HashMap<String, Object> prop = new HashMap<>();
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SOURCE, Helper.capitalize(source));
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_EPAPEREDITION, editionName);
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CONSUMPTION, consumption);
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Epaper");
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_EPAPER, prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the disclaimer only when the home config flag is "yes". It appears as a bottom sheet
     * with HTML text and clickable links.
     */
    private void showDisclaimer() {
        if (!isFinishing() && MainActivity.HOMEJSON.items.is_show_disclaimer_epaper != null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.is_show_disclaimer_epaper) && MainActivity.HOMEJSON.items.is_show_disclaimer_epaper.toLowerCase().equalsIgnoreCase("yes")) {

            try {
                View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_disclaimer, null);
                LinearLayout bottomSheet = (LinearLayout) sheetView.findViewById(R.id.bottom_sheet);
                Button btnOk = (Button) sheetView.findViewById(R.id.btn_ok_disclaimer);
                TextView tvDisclaimer = (TextView) sheetView.findViewById(R.id.tv_disclaimer);
                if (MainActivity.HOMEJSON.items.disclaimer_text_epaper != null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.disclaimer_text_epaper)) {
                    tvDisclaimer.setText(HtmlCompat.fromHtml(MainActivity.HOMEJSON.items.disclaimer_text_epaper, HtmlCompat.FROM_HTML_MODE_COMPACT));
                }

                // The disclaimer uses a custom asset font at 10sp. A missing font file throws, and
                // the outer catch then skips the disclaimer.
                Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/djheaduni.ttf");

                tvDisclaimer.setTypeface(fontFace);
                tvDisclaimer.setTextSize(10);
                tvDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());

                final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.GDPRDialogAnimation);
                dialog.setContentView(sheetView);

                // A mandatory disclaimer shows the OK button and blocks both back and outside
                // taps, so OK is the only way to close it. Otherwise it has no button and can be
                // dismissed freely.
                if (MainActivity.HOMEJSON.items.is_disclaimer_mandatory_epaper != null && MainActivity.HOMEJSON.items.is_disclaimer_mandatory_epaper.toLowerCase().equalsIgnoreCase("yes")) {
                    btnOk.setVisibility(View.VISIBLE);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                } else {
                    btnOk.setVisibility(View.GONE);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                }
                // Appears after a 3000 ms delay, and only if the activity is not finishing by
                // then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (dialog != null && !EPaperActivity.this.isFinishing()) {
                                dialog.show();
                            }
                        } catch (Exception exception) {

                        }
                    }
                }, 3000);

                // Any dismissal, by button, back or outside tap, sends the same popup analytics
                // event.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            Helper.sendEventGDPRPopUp(EPaperActivity.this, "Epaper");
                        } catch (Exception e) {

                        }
                    }
                });

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {

                        }

                    }
                });


            } catch (Exception exception) {

            }
        }

    }




    /**
     * Preloads a rewarded ad for non-subscribers once the app has launched more than once.
     * Offline, or if loading throws, it falls back to loadInterstitial.
     */
    public void intializeRewardedAds() {

        // The first launch never loads ads, because launch_count must exceed 1.
        if ((Helper.getIntValueFromPrefs(EPaperActivity.this, ("launch_count")) > 1)) {
            try {
                if (!Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                    if (Helper.isConnected(this)) {
                        mCrackleRewardAd.loadAd("/YOUR_NETWORK_CODE/YOUR_APP/AOS_Hindi/ros/detail/" + ZalriraApplication.getInstance().REWARDED_AD_UNIT_ID, new AdManagerAdRequest.Builder().build());
                    } else {
                        loadInterstitial(false);
                    }
                }
            } catch (Exception e) {
                loadInterstitial(false);
            }
        }

    }


    /**
     * Loads an interstitial under the same rules: more than one launch, no epaper subscription,
     * and online. The boolean parameter is not read.
     */
    public void loadInterstitial(boolean isLoadInterstitial) {

        if ((Helper.getIntValueFromPrefs(EPaperActivity.this, ("launch_count")) > 1)) {
            try {
                if (!Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                    if (Helper.isConnected(this)) {
                        // The instance made in onCreate is normally reused. A new one with the
                        // interstitial unit id is built only when it is null.
                        if(crackleInterstitialAd==null){
                            crackleInterstitialAd = new CrackleInterstitialAd(this, ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID);
                        }

                        crackleInterstitialAd.loadAd("/YOUR_NETWORK_CODE/YOUR_APP/AOS_Hindi/ros/detail/" + ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID, new AdManagerAdRequest.Builder().build());

                    }
                }
            } catch (Exception e) {
            }
        }

    }


    /**
     * Holders of the general package without the epaper package go straight to an ad. Everyone
     * else sees a dialog offering a subscription or an ad for the given page.
     */
    public void showsubscriptionDialog(final int page) {
        String countryCode = Helper.getStringValuefromPrefs(EPaperActivity.this, "countryCode");

        // If the user holds both packages, the dialog still opens.
        if (!Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER) && Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE)) {

            showRewardAds(page);

        } else {
            final ViewGroup nullParent = (ViewGroup) findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_subscription, nullParent, false);
            MontTextViewBig tv_heading_subscribe_dialog, tv_heading_paid_video_dialog;
            MontTextView tv_maybelater_dialog;
            ImageView iv_close_dialog, iv_sbs_play_dialog, iv_sbs_dialog;
            CardView cv_subs_dialog;
            Button bt_subscribe_dialog, bt_continue_dialog;
            tv_heading_subscribe_dialog = (MontTextViewBig) dialogView.findViewById(R.id.tv_heading_subscribe_dialog);
            tv_maybelater_dialog = (MontTextView) dialogView.findViewById(R.id.tv_maybelater_dialog);
            tv_heading_paid_video_dialog = (MontTextViewBig) dialogView.findViewById(R.id.tv_heading_paid_video_dialog);
            iv_sbs_dialog = (ImageView) dialogView.findViewById(R.id.iv_sbs_dialog);
            iv_sbs_play_dialog = (ImageView) dialogView.findViewById(R.id.iv_sbs_play_dialog);
            iv_close_dialog = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            cv_subs_dialog = (CardView) dialogView.findViewById(R.id.cv_subs_dialog);
            bt_subscribe_dialog = (Button) dialogView.findViewById(R.id.bt_subscribe_dialog);
            bt_continue_dialog = (Button) dialogView.findViewById(R.id.bt_continue_dialog);
            Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/djfeatureuni.ttf");
            bt_subscribe_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bt_subscribe_dialog.setTypeface(fontFace);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Setting the View for Popup//
            builder.setView(dialogView);

            final AlertDialog alertDialog = builder.create();

            // If the epaper package was bought in the meantime, the button only dismisses the
            // dialog. Otherwise it sends the subscribe event and opens the subscription listing.
            bt_subscribe_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Helper.getBooleanValueFromPrefs(EPaperActivity.this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {

                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", "subscribe now");
                        bundle.putString("section_name", "epaper");
                        Helper.sendGA4BundleEvent(EPaperActivity.this, "subscribe_cta", "dialog", bundle);

                        Intent subsScription = new Intent(EPaperActivity.this, ActivitySubscriptionListing.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        subsScription.putExtra("action_ref", source + "_epaper_popup");
                        subsScription.putExtra("article_category", editionName.getText().toString().replace(" ", ""));
                        startActivity(subsScription);
                    } else {

                        alertDialog.dismiss();
                    }
                }
            });

            // Closing without watching moves the pager back one page, when there is one, so the
            // locked page is not left on screen.
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (selectedPager>0){
                        epaperPager.setCurrentItem(selectedPager-1);
                    }

                    alertDialog.dismiss();
                }
            });

            // Both the play icon and the continue button start the ad flow for the gated page,
            // then dismiss the dialog.
            iv_sbs_play_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRewardAds(page);

                    alertDialog.dismiss();
                }
            });
            bt_continue_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRewardAds(page);
                    alertDialog.dismiss();
                }
            });

            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.notification_dialog);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The dialog cannot be cancelled by back or an outside tap, so one of its buttons has
            // to be used.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();

            try {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Dialog");
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Epaper Subscription Dialog");
                Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_EPAPER, prop);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Loads the ad-unit config and stores the epaper unit ids in the static Amd fields. For
     * non-subscribers it then starts loading rewarded and interstitial ads.
     */
    private void getAdsValue() {
        try {
            // The feed location comes from the home config when it is loaded, otherwise from a
            // language-specific default.
            String amsUrl = (MainActivity.HOMEJSON != null) ? MainActivity.HOMEJSON.items.amsLocationNew : (Helper.isSelectedLanguageEnglish(this)) ? "https://appfeeds.news.example/app/feeds/android_eng_Ams_June_2025.json" : "https://appfeeds.news.example/app/feeds/AndroidAms_June_2025.json";
            MyAsyncTask asyncTask = new MyAsyncTask(this, amsUrl, false) {
                @Override
                public void onResponseReceived(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject amdObject = jsonObject.getJSONObject("AMD");
                        // English users read the same keys with an "E_" prefix. optString yields
                        // an empty string for an absent key, which leaves the banner check in
                        // loadBottomBannerAd false.
                        if (Helper.isSelectedLanguageEnglish(EPaperActivity.this)) {
                            Amd.Epaper_300_250 = amdObject.optString("E_Epaper_300_250");
                            Amd.Epaper_320_50 = amdObject.optString("E_Epaper_320_50");
                            Amd.Epaper_320_100 = amdObject.optString("E_Epaper_320_100");
                            Amd.Epaper_Interstitial_320_480 = amdObject.optString("E_Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = amdObject.optString("E_Reward_Video_320_480");
                        } else {
                            Amd.Epaper_300_250 = amdObject.optString("Epaper_300_250");
                            Amd.Epaper_320_50 = amdObject.optString("Epaper_320_50");
                            Amd.Epaper_320_100 = amdObject.optString("Epaper_320_100");
                            Amd.Epaper_Interstitial_320_480 = amdObject.optString("Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = amdObject.optString("Reward_Video_320_480");
                        }
                        // Ads are requested only after the unit ids are set, so they do not load
                        // with empty ids.
                        if (!Helper.getBooleanValueFromPrefs(EPaperActivity.this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                            intializeRewardedAds();
                            loadInterstitial(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            asyncTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reuses the static dialog or creates one, making it non-cancelable. Every exception,
     * including a bad window token, is printed and not rethrown.
     */
    public void showProgress() throws WindowManager.BadTokenException {
        try {
            if (mProgress == null) {
                mProgress = new ProgressDialog(this);
            }
            mProgress.setMessage("Downloading E-paper ...");
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.setCancelable(false);
            if (mProgress != null && !mProgress.isShowing()) {
                mProgress.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and clears the static dialog only when it is showing. A dialog that was created
     * but never shown stays set for reuse.
     */
    public void closeProgress() throws WindowManager.BadTokenException {
        try {
            if (mProgress != null && mProgress.isShowing()) {
                mProgress.dismiss();
                mProgress = null;
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Rebuilds the bottom banner on each resume and page change. Non-subscribers get a banner when
     * the unit id is set and not "N/A".
     */
    public void loadBottomBannerAd() {

        // Clears old ad views first so repeated calls do not stack banners.
        adsContainer.removeAllViews();
        if (!Helper.getBooleanValueFromPrefs(this, IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
            if (!TextUtils.isEmpty(Amd.Epaper_320_50) && !Amd.Epaper_320_50.equalsIgnoreCase("N/A")) {

                Helper.showAds320x50WithCallback(EPaperActivity.this, adsContainer, Amd.Epaper_320_50, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        // The fallback sticky banner loads only when the user lacks the general
                        // subscription and the config's ad_type is "sellerio". In every other case
                        // a failed banner just leaves the container empty.
                        if (!Helper.getBooleanValueFromPrefs(EPaperActivity.this, "is_subscribed_to_package")) {
                            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                            if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type) && mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioStickyAdCallback(EPaperActivity.this, new AdLoadSelleRioCallBack() {
                                    @Override
                                    public void adsLoaded(ApBanner apItem, boolean isAdsLoaded) {
                                        // A fallback banner replaces whatever the container holds
                                        // and makes it visible.
                                        adsContainer.removeAllViews();
                                        adsContainer.addView(apItem.getAdView(EPaperActivity.this));
                                        adsContainer.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void adsFailedToLoad(int errorcode, String errorMessage) {
                                        // If the fallback also fails, the whole container is
                                        // hidden.
                                        adsContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                        Log.e(TAG, "Bottom Ad Failed to load. Error code - " + errorCode);
                    }
                });

            }
        }
        Log.e(TAG, "Bottom Ad Called");
    }


}
