/*
 * Shows a swipeable pager of news stories from the shared GlobalList, opening at the tapped
 * position, and keeps a header of icons (font size, share, night mode, download, bookmark, speech)
 * in step with the story on screen. onCreate copies intent extras into fields, sends a
 * content-click analytics event, builds the pager and registers a page listener. Each page change
 * updates selectPostion, which the download, bookmark, share, font and speech handlers then use to
 * index GlobalList. A screen-view report goes out 5 seconds after a page is shown, the bottom
 * banner is reloaded on page changes and resumes, and a font change restarts the activity with the
 * same extras. Leaving through back resets flags on the application object and may show a ready
 * interstitial ad.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.assist.AssistContent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.sellerio.apmobilesdk.ApMobileSdk;
import com.sellerio.apmobilesdk.ads.ApBanner;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.adapter.NewsDetailPagerAdapter;
import com.branorex.zalrira.android.activity.ui.fragment.AutoStartPermissionDialog;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class NewsDetailsActivity extends ActivityBase {
    private final String TAG = NewsDetailsActivity.class.getSimpleName();
    /**
     * Static, so these hold the category of the most recently created detail screen for every
     * instance; onCreate overwrites both from the intent, where a missing extra makes them null,
     * and onDestroy sets them to null.
     */
    public static String categoryName = " ", categoryNameEn = " ";
    public RelativeLayout headerdetail;
    /**
     * Index into GlobalList's data of the story on screen; starts from the "clickPostion" extra
     * and is replaced on every page selection, so every lookup of the current story goes through
     * it.
     */
    public int selectPostion = 0;
    public String subCategoryName = "all";
    /**
     * Page index returned by getmSelectedTabPosition; onCreate and the page listener keep it equal
     * to selectPostion, and setTextSize sets it from its argument before restarting.
     */
    public int mSelectedTabPosition = 0;
    /**
     * These values must stay 0 and 1, because onRequestPermissionsResult matches them with the
     * literal cases 0 and 1.
     */
    int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 0;
    int MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 1;
    NewsDetailPagerAdapter mSectionsPagerAdapter;
    /**
     * Picks the non-English URL form: true builds share and analytics URLs through
     * Helper.getWebURL with a ".html" suffix, false builds them from the web title path on the ND
     * share base.
     */
    public boolean baseUrlFlag = true;
    /**
     * Filled from the intent with false as default; a font-size restart passes true, which
     * suppresses the content-click and screen-view analytics bundles for that instance.
     */
    public boolean isLanguageChanged = true;
    private ViewPager mViewPager;
    public ImageView mHeaderDownloadArticle;
    public ImageView mHeaderBookmark;
    /**
     * Third dimension label sent by sendGA for stories that are not live blogs: "Detail" for the
     * first page and "Detail swipe" once any page change has happened.
     */
    private String mScreenType = "Detail";
    public ImageView header_fontsize, headernightmode, headerTextToSpeech;
    Uri shortLink = null;
    public String articleHeadline = "";
    /**
     * Cleared at the start of every checkArticleBookmarked call and set to true only when the
     * server reports a bookmark, so it reads false until a response arrives.
     */
    public boolean isArticleBookmarked = false;
    private AlertDialog fontdialog;
    NewsDetailViewModel mViewModel;
    public ImageView mHeaderBack;
    public ImageView mHeaderShare;
    /**
     * Prefix URI that shareClick hands to Helper.buildDeepLink for every shared story.
     */
    private static String DEEP_LINK_URL = "https://links.newsapp.example";
    private String source = "";
    /**
     * Both start empty and change only through setEngCategory and setEngSubCategory; English
     * article URLs use them as path segments, so with both still empty the URL gets two empty
     * segments between slashes.
     */
    private String engCategory = "";
    private String engSubCategory = "";
    public RelativeLayout webViewContainer;
    LinearLayout adsContainer;
    CrackleAdView crackleAdView;
    String textToSpeech = "";
    boolean isBookmraked = false;

    /**
     * Engine used by ConvertTextToSpeech; it must have finished initialising before that method
     * runs, which is why ConvertTextToSpeech is only called from onInit.
     */
    TextToSpeech tts;
    /**
     * Dialog labels whose indices 0, 1 and 2 are the exact values stored under FONT_SIZE by
     * fontChangeClick.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};
    /**
     * Remote config read once in onCreate; when its canSendExtraGA value equals "yes" ignoring
     * case, analytics events here are sent a second time.
     */
    RootJsonCategory mHomeJson;

    /**
     * Static flags, so they keep the values of the last opened screen; fromCRE makes
     * deleteCREFROMDB remove each viewed story from the table behind getRecDao.
     */
    public static boolean fromInShorts = false;
    public static boolean fromCRE = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The light theme is applied first and then replaced by the stored choice; both setTheme
        // calls come before super.onCreate and setContentView so the inflated layout uses the
        // chosen theme.
        setTheme(R.style.FeedActivityThemeLight);

        if (Helper.getTheme(NewsDetailsActivity.this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        // Header views are looked up before anything else runs, because setVisibiltyHeaderIcon and
        // the click handlers read them without null checks.
        mHeaderDownloadArticle = findViewById(R.id.headerdownloadarticle);
        mHeaderBookmark = findViewById(R.id.headerbookmark);
        headerdetail = findViewById(R.id.headerdetail);
        mHeaderBack = findViewById(R.id.headerback);
        mHeaderShare = findViewById(R.id.headershare);
        header_fontsize = findViewById(R.id.headerfontsize);
        headernightmode = findViewById(R.id.headernightmode);
        headerTextToSpeech = findViewById(R.id.headerTextToSpeech);

        // May be null when the application has not loaded its config; every later read of
        // mHomeJson checks for null first.
        mHomeJson = ZalriraApplication.getInstance().mJsonFile;
        // Errors anywhere in this block are caught and ignored, so the screen still opens when the
        // prompt cannot be shown.
        try {
            mViewModel = ViewModelProviders.of(this).get("NewsDetailActivity", NewsDetailViewModel.class);
            // these manufacturers restrict background work unless autostart is allowed
            boolean needProtectedApps = false;
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi") ||
                    Build.MANUFACTURER.equalsIgnoreCase("oppo") ||
                    Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
                needProtectedApps = true;
            }
            // The autostart dialog opens on a listed device when permission is not yet allowed and
            // either the launch counter is 0, or it is above 5 and a multiple of 10. For example
            // counts 10, 20 and 30 prompt while 5, 15 and 25 do not. onStart increments the
            // counter after onCreate, so the very first open sees 0.
            if (Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "article_launch_count") == 0 && !Helper.getBooleanValueFromPrefs(NewsDetailsActivity.this, "is_allowed_autostart_permission")) {
                if (needProtectedApps) {
                    FragmentManager fm = getSupportFragmentManager();
                    AutoStartPermissionDialog permissionDialog = new AutoStartPermissionDialog();
                    permissionDialog.show(fm, "Permission Fragment");
                }
            } else {
                if (!Helper.getBooleanValueFromPrefs(NewsDetailsActivity.this, "is_allowed_autostart_permission") && Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "article_launch_count") > 5) {
                    if (Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "article_launch_count") % 10 == 0) {
                        if (needProtectedApps) {
                            FragmentManager fm = getSupportFragmentManager();
                            AutoStartPermissionDialog permissionDialog = new AutoStartPermissionDialog();
                            permissionDialog.show(fm, "Permission Fragment");
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent; the key keeps the "clickPostion" spelling
            // that senders and setTextSize use.
            selectPostion = getIntent().getIntExtra("clickPostion", 0);
            // A widget can pass its own list, which replaces the shared GlobalList data before any
            // position is looked up in it.
            if (getIntent().hasExtra("widget_docs")) {
                GlobalList.getInstance().setData(getIntent().getParcelableArrayListExtra("widget_docs"));
            }
            // These overwrite the static category fields and leave them null when the sender omits
            // the extras; later uses of categoryNameEn check for null.
            categoryName = getIntent().getStringExtra("category_name");
            categoryNameEn = getIntent().getStringExtra("category_name_en");
            subCategoryName = getIntent().getStringExtra("subcategory_name");
            fromInShorts = getIntent().getBooleanExtra("fromInShorts", false);
            // Null when absent; getArticleUrl checks source for null and empty before comparing it
            // to "state".
            source = getIntent().getStringExtra("source");
            fromCRE = getIntent().getBooleanExtra("fromCRE", false);

            // Falls back to "all" so the later toLowerCase and analytics calls have a value.
            if (subCategoryName == null) {
                subCategoryName = "all";
            }
            // Missing extras mean baseUrlFlag true and isLanguageChanged false, the normal first
            // open.
            baseUrlFlag = getIntent().getBooleanExtra("baseUrl_status", true);
            isLanguageChanged = getIntent().getBooleanExtra("isLanguageChanged", false);

            mSelectedTabPosition = selectPostion;

            // The banner containers must be found before loadBottomBannerAd, which uses them
            // directly.
            adsContainer = findViewById(R.id.smartBannerAdContainer);
            webViewContainer = findViewById(R.id.webViewContainer);
            loadBottomBannerAd();

            try {
                // A failure while building the click event, such as no item at selectPostion or a
                // null headline, is caught and printed so the rest of onCreate still runs.
                final Docs bean = GlobalList.getInstance().getData().get(selectPostion);
                // The event is skipped when the application's night-mode analytics flag is set, or
                // when this instance came from a font-size restart.
                if (!ZalriraApplication.getInstance().isNightModeGA4 && !isLanguageChanged) {
                    String screen = "listing";
                    Bundle bundle = new Bundle();
                    // Titles are cut to their first 99 characters when the selected language's
                    // headline is longer than 100. For example, a 150-character title sends characters 0 to 98.
                    if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this) ? (bean.mEnglishHeadline != null && bean.mEnglishHeadline.length() > 100) : bean.mHeadline.length() > 100) {
                        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                            bundle.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                        } else {
                            bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                        }
                    } else {
                        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                            bundle.putString("content_title", bean.mEnglishHeadline);
                        } else {
                            bundle.putString("content_title", bean.mHeadline);
                        }
                    }
                    // section_name keeps the subcategory's case while sub_category below is
                    // lowercased, so "National" is sent as both "National" and "national".
                    bundle.putString("section_name", subCategoryName);
                    if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                        // The publish date follows the selected language: the English modified
                        // date for English, the main modified date otherwise.
                        bundle.putString("publish_date", Helper.convertDateGa4(bean.mEnglishModifiedDate));
                    } else {
                        bundle.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));
                    }
                    if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                        bundle.putString("select_type", "live_blog");
                    } else {
                        bundle.putString("select_type", "article");
                    }
                    // An empty or null author is sent as "na" rather than left out of the bundle.
                    if (!TextUtils.isEmpty(bean.author))
                        bundle.putString("author", bean.author);
                    else
                        bundle.putString("author", "na");

                    bundle.putString("story_id", bean.mID);
                    bundle.putString("sub_category", subCategoryName.toLowerCase());
                    // A null English category is sent as null instead of throwing on toLowerCase.
                    bundle.putString("category", categoryNameEn != null ? categoryNameEn.toLowerCase() : null);
                    bundle.putString("update_date", "na");
                    bundle.putString("posted_by", "na");

                    // Only a category named "search", ignoring case, changes the screen name from
                    // "listing" to "search".
                    if (categoryNameEn != null && categoryNameEn.equalsIgnoreCase("search")) {
                        screen = "search";
                    }
                    Helper.sendGA4BundleEvent(NewsDetailsActivity.this, "content_click", screen, bundle);
                    // With canSendExtraGA set to "yes", the same bundle is sent twice, so one tap
                    // produces two content_click events.
                    if (mHomeJson != null && mHomeJson.items != null && mHomeJson.items.canSendExtraGA.equalsIgnoreCase("yes")) {
                        Helper.sendGA4BundleEvent(NewsDetailsActivity.this, "content_click", screen, bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The pager and its listener are created only when the list has an item at
            // selectPostion; otherwise mViewPager stays null and swiping is never wired up.
            if (GlobalList.getInstance().getData() != null && GlobalList.getInstance().getData().size() > selectPostion) {

                final Docs docBeanAdapter = GlobalList.getInstance().getData().get(selectPostion);
                // Live blogs hide the header icons on the first page; every other type shows them,
                // subject to the English rule inside setVisibiltyHeaderIcon.
                if (docBeanAdapter.getType().equalsIgnoreCase("LiveBlog")) {
                    setVisibiltyHeaderIcon(View.GONE);
                } else {
                    setVisibiltyHeaderIcon(View.VISIBLE);
                }
                // Must run before addOnPageChangeListener below, since setViewPagerAdapter is what
                // assigns mViewPager.
                setViewPagerAdapter(selectPostion);
                // On the first page only the download state is refreshed; the bookmark check first
                // runs on a page change.
                checkArticleDownloadStatus();
                deleteCREFROMDB();
                // Reports the opened page, even after a swipe within the 5 seconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendGA(docBeanAdapter, "Detail");
                    }
                }, 5000);
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // selectPostion is updated first because the deletion, icon, download,
                        // bookmark and banner steps below all index GlobalList with it.
                        selectPostion = position;
                        mScreenType = "Detail swipe";
                        // Each selection schedules its own report, so swiping across three pages
                        // within 5 seconds sends three reports; mScreenType is read when each one
                        // runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the position captured by this callback, so the report names
                                // the selected story even if selectPostion has moved on.
                                sendGA(GlobalList.getInstance().getData().get(position), mScreenType);
                            }
                        }, 5000);
                        deleteCREFROMDB();
                        if (GlobalList.getInstance().getData().get(selectPostion).getType().equalsIgnoreCase("LiveBlog")) {
                            setVisibiltyHeaderIcon(View.GONE);
                        // Live blogs and galleries hide the header icons; galleries also show a swipe hint. For other types,
                        // English hides only download and bookmark, and Hindi shows every icon.
                        } else if (GlobalList.getInstance().getData().get(selectPostion).type.equalsIgnoreCase("Gallery")) {
                            setVisibiltyHeaderIcon(View.GONE);
                            Toast.makeText(NewsDetailsActivity.this, "और फोटोज के लिए Swipe up करें", Toast.LENGTH_SHORT).show();
                        } else if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                            setVisibiltyHeaderIcon(View.VISIBLE);
                            mHeaderDownloadArticle.setVisibility(View.GONE);
                            mHeaderBookmark.setVisibility(View.GONE);
                        } else {
                            setVisibiltyHeaderIcon(View.VISIBLE);
                        }
                        // The download icon, bookmark icon and banner are refreshed for the new
                        // story; loadBottomBannerAd reads selectPostion to decide whether the
                        // story is an affiliate item.
                        checkArticleDownloadStatus();
                        checkArticleBookmarked();
                        loadBottomBannerAd();
                        // Kept in step with selectPostion so getmSelectedTabPosition reports the
                        // page on screen.
                        mSelectedTabPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }
            headerTextToSpeech.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any earlier engine is shut down before a new one is created on every tap;
                    // onDestroy stops and shuts down the one held last.
                    if (tts != null) {
                        tts.stop();
                        tts.shutdown();
                    }
                    tts = new TextToSpeech(NewsDetailsActivity.this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {

                                // Hindi for India is requested whatever the app language is; if
                                // that voice is missing or unsupported, nothing is spoken and only
                                // an error is logged.
                                int result = tts.setLanguage(new Locale("hi", "IN"));

                                if (result == TextToSpeech.LANG_MISSING_DATA
                                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                    Log.e("error", "This Language is not supported");
                                } else {
                                    ConvertTextToSpeech();
                                }

                            } else
                                Log.e("error", "Initilization Failed!");
                        }
                    });
                }
            });
            mHeaderBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When language or mode changed while away, MainActivity is started with
                    // CLEAR_TOP, which removes activities above an existing main screen; clearing
                    // both flags first means this redirect happens once.
                    if (ZalriraApplication.getInstance().isLanguageChanged || ZalriraApplication.getInstance().isModeChanged) {
                        ZalriraApplication.getInstance().isLanguageChanged = false;
                        ZalriraApplication.getInstance().isModeChanged = false;
                        Intent mainIntent = new Intent(NewsDetailsActivity.this, MainActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                    // These resets match onBackPressed, so the header button and the system back
                    // leave the shared flags in the same state.
                    Constant.refreshonResume = false;
                    ZalriraApplication.getInstance().isAurPadheResume = false;
                    ZalriraApplication.getInstance().refreshonResume = false;
                    ZalriraApplication.getInstance().canSendGA4 = true;
                    // The activity finishes before the interstitial is shown with it as context;
                    // the static reference is then cleared, so the same ad object is never shown
                    // again.
                    finish();
                    // Users with a stored subscription skip the interstitial entirely.
                    if (!Helper.getBooleanValueFromPrefs(NewsDetailsActivity.this, "is_subscribed_to_package")) {
                        if (AdmobInterstitialHome.crackleInterstitialAd != null && AdmobInterstitialHome.crackleInterstitialAd.isReady()) {
                            AdmobInterstitialHome.crackleInterstitialAd.showAd(NewsDetailsActivity.this);
                            AdmobInterstitialHome.crackleInterstitialAd = null;
                        }
                    }
                }
            });
        }

        // Runs whether or not the pager was built, so English always starts with the download icon
        // hidden.
        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this))
            mHeaderDownloadArticle.setVisibility(View.GONE);

    }


    /**
     * Only when opened with fromCRE, deletes the row whose id equals the current story's mID and
     * logs how many rows went (0 when none matched). Any exception, including a missing item at
     * selectPostion, is rethrown as a RuntimeException and reaches onCreate or the page listener.
     */
    private void deleteCREFROMDB() {

        try {
            if (fromCRE) {
                int deletedItem = AppDatabase.getInstance(NewsDetailsActivity.this).getRecDao().delete(GlobalList.getInstance().getData().get(selectPostion).mID);
                Log.e(TAG, "Deleted "+deletedItem);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new adapter is built on each call from baseUrlFlag, the categories, subcategory and
     * source, so these fields must already hold the intent values. The pager then jumps to
     * clickPos, and notifyDataSetChanged makes it re-read the page count from the adapter.
     */
    public void setViewPagerAdapter(int clickPos) {
        mSectionsPagerAdapter = new NewsDetailPagerAdapter(getSupportFragmentManager(), NewsDetailsActivity.this, baseUrlFlag, categoryNameEn, subCategoryName, source);
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(clickPos);
        mSectionsPagerAdapter.notifyDataSetChanged();
    }


    /**
     * Works on the framework FragmentManager, not the support one that owns the pager's fragments;
     * it commits an empty transaction, then asks for the top back stack entry and entries up to
     * and including id 0 to be popped.
     */
    private void destroyFragments() {

        android.app.FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().commit();
        fragmentManager.popBackStack();
        fragmentManager.popBackStack(0, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    /**
     * Restarts the screen so its pages render with the newly stored font size. Setting the
     * app-wide isLanguageChanged flag makes a later back press return through MainActivity with
     * CLEAR_TOP. The new instance reads the same GlobalList data, so pos must still be a valid
     * index there.
     */
    public void setTextSize(int pos) {

        mSelectedTabPosition = pos;
        ZalriraApplication.getInstance().isLanguageChanged = true;
        Intent intent = new Intent(NewsDetailsActivity.this, NewsDetailsActivity.class);
        // Extra keys must match what onCreate reads, including the "clickPostion" spelling.
        // Subcategory, source and fromCRE are passed on as well.
        intent.putExtra("clickPostion", pos);
        intent.putExtra("subcategory_name", subCategoryName);
        intent.putExtra("source", source);
        intent.putExtra("fromCRE", fromCRE);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("category_name_en", categoryNameEn);
        intent.putExtra("baseUrl_status", baseUrlFlag);
        intent.putExtra("isLanguageChanged", true);
        // The old instance finishes before the new one starts; the new one gets isLanguageChanged
        // true and so sends no content-click or screen-view bundle.
        finish();
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Clearing this shared flag on every start keeps the screen behind from refreshing on its
        // next resume because of an earlier setting.
        Constant.refreshonResume = false;

        // The counter grows on every start, including a return from another app, not only on
        // creation. Once it passes 500 it is reset to 0: a save of 501 is followed by a save of 0,
        // so the next onCreate meets the first-launch prompt branch again.
        Helper.saveIntValueInPrefs(NewsDetailsActivity.this, "article_launch_count", Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "article_launch_count") + 1);
        if (Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "article_launch_count") > 500) {
            Helper.saveIntValueInPrefs(NewsDetailsActivity.this, "article_launch_count", 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is reloaded only when the app-wide isResume flag is set; onPause sets it and
        // onDestroy clears it, and since it is shared, a pause on another screen can also leave it
        // set.
        if (ZalriraApplication.getInstance().isResume) {
            loadBottomBannerAd();
        }
        // The banner SDK is resumed on every resume, whether or not a new banner was requested.
        ApMobileSdk.resume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that this screen has paused, so the next onResume requests a fresh banner.
        ZalriraApplication.getInstance().isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The speech engine is stopped and released so reading does not continue after the screen
        // is gone.
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        // Clears the shared resume flags so the next screen does not act on this screen's pause.
        ZalriraApplication.getInstance().isResume = false;
        ZalriraApplication.getInstance().isAurPadheResume = false;
        ZalriraApplication.getInstance().refreshonResume = false;
        try {
            if (mViewPager != null) {
                // The layout is detached before the pager is emptied and view fields are dropped;
                // the whole teardown sits in a try whose errors are ignored.
                setContentView(null);

                mViewPager.removeAllViews();
                mViewPager.removeAllViewsInLayout();
                mViewPager.destroyDrawingCache();
                webViewContainer = null;
                adsContainer = null;
                mHeaderBack = null;
                mHeaderDownloadArticle = null;
                header_fontsize = null;
                mHeaderShare = null;
                categoryName = null;
                categoryNameEn = null;
                fontdialog = null;
                mScreenType = null;
            }

            // Set to null on every path, including when the pager was never built.
            mViewPager = null;

            // Only the banner view object from the latest loadBottomBannerAd call is held here and
            // destroyed.
            if(crackleAdView != null){
                crackleAdView.destroy();
            }

        } catch (Exception e) {
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the flag resets and the possible
        // redirect below run after that.
        super.onBackPressed();
        Constant.refreshonResume = false;
        ZalriraApplication.getInstance().isAurPadheResume = false;
        ZalriraApplication.getInstance().refreshonResume = false;
        ZalriraApplication.getInstance().canSendGA4 = true;
        // As with the header back button, a pending language or mode change sends the user to
        // MainActivity with CLEAR_TOP and clears both flags.
        if (ZalriraApplication.getInstance().isLanguageChanged || ZalriraApplication.getInstance().isModeChanged) {
            ZalriraApplication.getInstance().isLanguageChanged = false;
            ZalriraApplication.getInstance().isModeChanged = false;
            Intent mainIntent = new Intent(NewsDetailsActivity.this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(mainIntent);
        }

        // The same interstitial rule as the header back button: only non-subscribers, only when
        // the ad is ready, and the reference is cleared after showing.
        if (!Helper.getBooleanValueFromPrefs(NewsDetailsActivity.this, "is_subscribed_to_package")){
            if (AdmobInterstitialHome.crackleInterstitialAd != null && AdmobInterstitialHome.crackleInterstitialAd.isReady()) {
                AdmobInterstitialHome.crackleInterstitialAd.showAd(NewsDetailsActivity.this);
                AdmobInterstitialHome.crackleInterstitialAd = null;
            }
        }
    }

    /**
     * Either hides the banner area or requests a 320x50 banner for the current story. contentType
     * stays empty when the lookup fails, so the affiliate check then does not match. For an
     * affiliate story both containers are hidden even when a valid ad unit is configured.
     */
    private void loadBottomBannerAd() {
        String contentType = "";
        try {
             contentType = GlobalList.getInstance().getData().get(selectPostion).type;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A new view object is created on each call and replaces the previous reference; onDestroy
        // destroys only the latest one.
        crackleAdView = new CrackleAdView(this);

        // An empty ad unit, the value "N/A" in any case, or an affiliate story hides the area and
        // drops anything in the web view container.
        if (TextUtils.isEmpty(Amd.Detail_bottom_banner) || Amd.Detail_bottom_banner.equalsIgnoreCase("N/A") || contentType.equalsIgnoreCase("affiliate")) {
            webViewContainer.removeAllViews();
            webViewContainer.setVisibility(View.GONE);
            adsContainer.setVisibility(View.GONE);

        } else {

            // The area is shown before the request; if the request fails and no fallback applies,
            // both containers keep their current visibility and only the error code is logged.
            webViewContainer.setVisibility(View.VISIBLE);
            adsContainer.removeAllViews();
            Helper.showAds320x50WithCallback(NewsDetailsActivity.this, adsContainer, Amd.Detail_bottom_banner, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    // The fallback applies only to non-subscribers when remote config names
                    // sellerio. If the fallback also fails, both containers are hidden.
                    if (!Helper.getBooleanValueFromPrefs(NewsDetailsActivity.this, "is_subscribed_to_package")) {
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                        // The fallback runs only when the configured ad type string matches the
                        // expected value ignoring case.
                        if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type) && mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioStickyAdCallback(NewsDetailsActivity.this, new AdLoadSelleRioCallBack() {
                                @Override
                                public void adsLoaded(ApBanner item, boolean isApUnit) {
                                    // The fallback banner replaces whatever adsContainer held, and
                                    // both containers are made visible.
                                    adsContainer.removeAllViews();
                                    adsContainer.addView(item.getAdView(NewsDetailsActivity.this));
                                    adsContainer.setVisibility(View.VISIBLE);
                                    webViewContainer.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void adsFailedToLoad(int errorCode, String message) {
                                    adsContainer.setVisibility(View.GONE);
                                    webViewContainer.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    Log.e("NewsDetailsActivity", "Ad Failed to load. Error code - "+errorCode);
                }
            });
        }


    }

    public void checkArticleBookmarked() {

        try {
            // Reset first so that any early return or error leaves the flag false.
            isArticleBookmarked = false;
            String authToken = Helper.getStringValuefromPrefs(NewsDetailsActivity.this, "auth_token");
            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(NewsDetailsActivity.this, Constant.AppPrefences.IS_LOGGED_IN);
            // A non-empty auth token, the logged-in flag and an item at selectPostion are all
            // needed; otherwise no request is made and the bookmark icon keeps its current image.
            if (!TextUtils.isEmpty(authToken) && isLoggedIn && GlobalList.getInstance().getData() != null && GlobalList.getInstance().getData().size() > selectPostion) {
                Docs bean = GlobalList.getInstance().getData().get(selectPostion);
                if (bean.mID != null && !TextUtils.isEmpty(bean.mID)) {
                    // The stored integer user id is sent as a string in the request.
                    int userId = Helper.getIntValueFromPrefs(NewsDetailsActivity.this, Constant.AppPrefences.LOGGED_IN_USER_ID);

                    BookmarkActionRequest bookmarkActionRequest = new BookmarkActionRequest();
                    bookmarkActionRequest.setArticleid(bean.mID);
                    bookmarkActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    bookmarkActionRequest.setUserid(String.valueOf(userId));

                    // Default server used unless remote config supplies a non-empty bookmark base
                    // URL.
                    String baseUrl = "https://comments-api.news.example/";
                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                        baseUrl = mJsonFile.items.bookmark_baseurl;
                    }
                    // Null results and results of any other type leave the icon unchanged; only a
                    // CheckBookmarkResponse whose data reports a bookmark selects the filled icon,
                    // and any other data resets it to the outline icon.
                    mViewModel.checkBookmarkedArticle(baseUrl, bookmarkActionRequest, responseData -> {
                        if (responseData != null) {
                            if (responseData instanceof CheckBookmarkResponse) {
                                CheckBookmarkResponse checkBookmarkResponse = (CheckBookmarkResponse) responseData;
                                if (checkBookmarkResponse.getData() != null && checkBookmarkResponse.getData().getBookmarks()) {
                                    mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_selected, null));
                                    isArticleBookmarked = true;
                                } else {
                                    mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark, null));
                                    isArticleBookmarked = false;
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the current story's mID in the local saved-articles table; one or more matching
     * rows mean it is saved, which selects the highlighted icon and returns true. On an error,
     * such as no item at selectPostion, the icon is left unchanged and false is returned.
     */
    public boolean checkArticleDownloadStatus() {
        AppDatabase appDatabase = AppDatabase.getInstance(NewsDetailsActivity.this);
        boolean isBookMarked = false;
        try {
            Docs docs = GlobalList.getInstance().getData().get(selectPostion);
            if (appDatabase.getDocsBookDao().checkBookMarkStatus(docs.mID).size() > 0) {
                isBookMarked = true;
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
            } else
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));


        } catch (Exception e) {

        } finally {
            // cleanUp runs on every path, including after a swallowed error.
            appDatabase.cleanUp();
        }
        return isBookMarked;

    }


    /**
     * Same lookup as the form without arguments, but it also tints the icon, red for a saved story
     * and white otherwise, and returns nothing.
     */
    public void checkArticleDownloadStatus(String stringUrl) {
        AppDatabase appDatabase = AppDatabase.getInstance(NewsDetailsActivity.this);
        try {
            Docs docs = GlobalList.getInstance().getData().get(selectPostion);
            if (appDatabase.getDocsBookDao().checkBookMarkStatus(docs.mID).size() > 0) {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#ec1d25"));
            } else {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
            }

        } catch (Exception e) {

        } finally {
            appDatabase.cleanUp();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {

            // Result of the audio request: each denial adds one to the record_audio_permission
            // counter, and in either outcome coarse location is requested next if it is not
            // granted and fewer than two location denials are recorded. For example after denials
            // taking the counter from 0 to 1 location is still asked; at 2 it is not.
            case 0: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            Helper.saveIntValueInPrefs(NewsDetailsActivity.this, "record_audio_permission", Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "record_audio_permission") + 1);
                            if (Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "location_permission") < 2 && ContextCompat.checkSelfPermission(NewsDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(NewsDetailsActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
                            }
                        } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED && Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "location_permission") < 2 && ContextCompat.checkSelfPermission(NewsDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(NewsDetailsActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
                        }
                    }
                }

            }
            break;

            // Result of the location request: each denial adds one to the counter that limits the
            // follow-up requests above.
            case 1: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            Helper.saveIntValueInPrefs(NewsDetailsActivity.this, "location_permission", Helper.getIntValueFromPrefs(NewsDetailsActivity.this, "location_permission") + 1);
                        }
                    }
                }
                ContextCompat.checkSelfPermission(NewsDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

            }
            break;
        }
        // The result is passed on to the base class after this screen's own handling.
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }


    /**
     * Applies typpe to the font size, share, night mode, download and bookmark icons, then English
     * forces download and bookmark to GONE whatever typpe is. The speech and back icons are never
     * changed here.
     */
    public void setVisibiltyHeaderIcon(int typpe) {
        header_fontsize.setVisibility(typpe);
        mHeaderShare.setVisibility(typpe);
        headernightmode.setVisibility(typpe);
        mHeaderDownloadArticle.setVisibility(typpe);
        mHeaderBookmark.setVisibility(typpe);
        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
            mHeaderDownloadArticle.setVisibility(View.GONE);
            mHeaderBookmark.setVisibility(View.GONE);
        } else {
            mHeaderDownloadArticle.setVisibility(typpe);
            mHeaderBookmark.setVisibility(typpe);
        }
    }


    /**
     * Sends the page-view report for one story: custom dimensions with the page URL, an extra
     * event for live blogs, and a screen-view bundle unless suppressed. Dimension keys are 1
     * category, 2 subcategory, 3 the screen label, 4 language and 10 story id; live blogs use
     * fixed labels for 1 to 3.
     */
    void sendGA(Docs bean, String swipe) {

        // Reports the story passed in.
        HashMap<Integer, String> dimension = new HashMap<Integer, String>();
        String engLanguage;
        boolean isLiveBlog = false;
        if (bean.getType().equalsIgnoreCase("LiveBlog")) {
            isLiveBlog = true;
        }
        if (isLiveBlog) {
            dimension.put(1, "Detail");
            dimension.put(2, "Live blog");
            dimension.put(3, "Detail live blog");
            dimension.put(10, bean.mID);

        } else {
            dimension.put(1, this.categoryName);
            dimension.put(2, this.subCategoryName);
            dimension.put(3, swipe);
            dimension.put(10, bean.mID);

        }
        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
            engLanguage = "English";
            dimension.put(4, "English");
        } else {
            engLanguage = "Hindi";
            dimension.put(4, "Hindi");
        }

        // Runs after bean has already been used above, so a null item throws before it reaches
        // this line.
        if (bean == null || bean.mID == null)
            return;

        String storyId = bean.mID;

        // remove the stored CRE entry for this story
        if (AppDatabase.getInstance(NewsDetailsActivity.this).getStateCREDao().getCREDataWithSID(bean.mID).size() > 0) {
            AppDatabase.getInstance(NewsDetailsActivity.this).getStateCREDao().delete(storyId);
        }

        // Stories marked with creArticle equal to 1 also send a recommendation-click event under
        // the application's bucketing state name.
        if (bean.creArticle == 1) {
            Helper.sendEventCRE(NewsDetailsActivity.this, new String[]{ZalriraApplication.getInstance().adBucketingStateName, "cre_listing", "cre_click"});
        }
        String articleUrl;

        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {

            // Overwrites mHeadline on the shared Docs object with the trimmed English headline, so
            // later reads of mHeadline for this item, such as the live-blog event below, get the
            // English text.
            bean.mHeadline = bean.mEnglishHeadline.trim();
            // Strips the listed punctuation and turns spaces into hyphens: a headline "Rain, wind:
            // alert!" becomes "Rain-wind-alert", and the URL path ends
            // engCategory/engSubCategory/Rain-wind-alert- followed by mID.
            String urlHeadline = bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "");
            urlHeadline = urlHeadline.replace(" ", "-");
            urlHeadline = urlHeadline.replace(" ", "-");

            articleUrl = "https://dailynews.example/" + engCategory + "/" + engSubCategory + "/" + urlHeadline + "-" + bean.mID;
        } else {
            // For the other language, baseUrlFlag selects between the Helper.getWebURL form with
            // ".html" and the ND base followed by the web title path alone.
            if (baseUrlFlag) {
                String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                articleUrl = Constant.Config.WEB_SHARE_URL + url + ".html";
            } else {
                articleUrl = Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url;
            }
        }

        // The URL built above travels with the dimensions as the page location.
        Helper.sendCustomDimensiontoGA(NewsDetailsActivity.this, "Article detail page ", dimension, articleUrl);

        // Only live blogs send this additional event, using whatever mHeadline holds at this
        // point.
        if (isLiveBlog) {
            Helper.eventFANewsDetail(NewsDetailsActivity.this, "Article Detail", bean.mHeadline, engLanguage, "", "Detail Screen", "", "", bean.mID, "Article Detail Screen", "article_detail_click");
        }
        String contentType = "article";
        if (isLiveBlog)
            contentType = "live_blog";

        // When the night-mode flag or this instance's isLanguageChanged is set, the bundle is
        // skipped and the night-mode flag is cleared. A font restart keeps isLanguageChanged true,
        // so every report of that instance stays skipped, while a night-mode flag suppresses just
        // one.
        if (!ZalriraApplication.getInstance().isNightModeGA4 && !isLanguageChanged) {

            Bundle bundle = new Bundle();
            // Unlike the click event in onCreate, this uses mModifiedDate in both languages and
            // sends category and subcategory without lowercasing.
            bundle.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));
            if (!TextUtils.isEmpty(bean.author))
                bundle.putString("author", bean.author);
            else
                bundle.putString("author", "na");

            bundle.putString("category", categoryNameEn);
            bundle.putString("story_id", bean.mID);
            bundle.putString("sub_category", subCategoryName);

            if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this) ? (bean.mEnglishHeadline != null && bean.mEnglishHeadline.length() > 100) : bean.mHeadline.length() > 100) {
                if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                    bundle.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                } else {
                    bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                }
            } else {
                if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                    bundle.putString("content_title", bean.mEnglishHeadline);
                } else {
                    bundle.putString("content_title", bean.mHeadline);
                }
            }
            bundle.putString("select_type", contentType);
            bundle.putString("embed_type", "na");
            bundle.putString("update_date", "na");
            bundle.putString("word_count", "na");
            bundle.putString("posted_by", "na");
            bundle.putString("tags", "na");
            bundle.putString("video_embed", "na");
            Helper.sendGA4BundleScreenView(NewsDetailsActivity.this, "detail", bundle, "detail_screen_ga4");
            // As with the click event, the config flag "yes" makes the same screen view go out
            // twice.
            if (mHomeJson != null && mHomeJson.items != null && mHomeJson.items.canSendExtraGA.equalsIgnoreCase("yes")) {
                Helper.sendGA4BundleScreenView(NewsDetailsActivity.this, "detail", bundle, "detail_screen_ga4");
            }

        } else
            ZalriraApplication.getInstance().isNightModeGA4 = false;

    }


    /**
     * Sets header icons for a page that reports whether it is a gallery, and returns the argument.
     * Both branches show font size, share, download and bookmark, with English hiding download and
     * bookmark. When header_fontsize is null, as after onDestroy, nothing changes and false is
     * returned.
     */
    public boolean isGalleryArticle(boolean isGalleryArticle) {
        if (header_fontsize != null) {
            if (isGalleryArticle) {
                header_fontsize.setVisibility(View.VISIBLE);
                mHeaderDownloadArticle.setVisibility(View.VISIBLE);
                mHeaderShare.setVisibility(View.VISIBLE);
                mHeaderBookmark.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                    mHeaderDownloadArticle.setVisibility(View.GONE);
                    mHeaderBookmark.setVisibility(View.GONE);
                }
                return true;
            }

            header_fontsize.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                mHeaderDownloadArticle.setVisibility(View.GONE);
                mHeaderBookmark.setVisibility(View.GONE);
            } else {
                mHeaderDownloadArticle.setVisibility(View.VISIBLE);
                mHeaderBookmark.setVisibility(View.VISIBLE);
            }
            mHeaderShare.setVisibility(View.VISIBLE);
        }

        return false;
    }

    public void articleDownloadClick() {
        // The story is taken from GlobalList, so the flag and body changes below apply to the
        // shared object the pager also uses.
        final Docs bean = GlobalList.getInstance().getData().get(selectPostion);

        // For English, body and thumbnail are replaced with the English versions before saving, so
        // the stored copy matches the language shown.
        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
            bean.body = bean.mEnglishBody;
            bean.mImgThumb1 = Helper.getFullSizeImageUrlEnglish(bean.mEnglishImagePath);

        }
        // The toggle direction comes from the in-memory isBookmark flag, not from the database
        // lookup that sets the icon.
        if (!bean.isBookmark) {
            // An empty body means the story text has not arrived yet, so the user is asked to wait
            // instead of saving.
            if (!bean.body.equalsIgnoreCase("")) {
                // A true result from the row count check blocks the save with a limit alert.
                if (Boolean.valueOf(DBHelper.getBookMarkTotalRows(NewsDetailsActivity.this))) {
                    Helper.showAlertDialog(NewsDetailsActivity.this, Constant.AppUtilsMsg.ALERT, "You exceed the limit of downloading articles", "OK");
                } else {
                    mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                    bean.isBookmark = true;
                    DBHelper.insertBookMarkRow(NewsDetailsActivity.this, bean);
                }

            } else {
                Helper.showAlertDialog(NewsDetailsActivity.this, Constant.AppUtilsMsg.ALERT, getString(R.string.wait_for_news_load), "OK");
            }

        } else {
            mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
            mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
            bean.isBookmark = false;
            // Writing the object back keeps the list entry in step with the cleared flag before
            // the database row is deleted.
            GlobalList.getInstance().getData().set(selectPostion, bean);
            DBHelper.deleteBookMarkArticle(NewsDetailsActivity.this, bean);
        }
    }

    public void fontChangeClick() {
        // The stored index preselects the matching entry in the dialog.
        int selectedposition = Helper.getIntValueFromPrefswebView(NewsDetailsActivity.this, Constant.AppPrefences.FONT_SIZE);
        AlertDialog.Builder builder = new AlertDialog.Builder(NewsDetailsActivity.this, R.style.MyAlertDialogTheme);
        builder.setTitle("Select Font Size");
        builder.setSingleChoiceItems(items, selectedposition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                String feature = "";
                // Read before the switch, because setTextSize restarts the activity and the event
                // below must describe the story that was on screen.
                Docs bean = GlobalList.getInstance().getData().get(selectPostion);
                switch (item) {
                    case 0:
                        Helper.saveIntValueInPrefswebView(NewsDetailsActivity.this, Constant.AppPrefences.FONT_SIZE, 0);
                        // Each choice stores its index and restarts the screen, so the event and
                        // dismiss below run while this instance is finishing.
                        setTextSize(selectPostion);
                        feature = "font_small";
                        break;

                    case 1:
                        Helper.saveIntValueInPrefswebView(NewsDetailsActivity.this, Constant.AppPrefences.FONT_SIZE, 1);
                        setTextSize(selectPostion);
                        feature = "font_medium";
                        break;

                    case 2:
                        Helper.saveIntValueInPrefswebView(NewsDetailsActivity.this, Constant.AppPrefences.FONT_SIZE, 2);
                        setTextSize(selectPostion);
                        feature = "font_large";
                        break;

                    // Any other index stores nothing, skips the restart and sends the event with
                    // an empty cta_text.
                    default:
                        break;

                }
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("cta_text", feature);
                    if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this) ? (bean.mEnglishHeadline != null && bean.mEnglishHeadline.length() > 100) : bean.mHeadline.length() > 100) {
                        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                            bundle.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                        } else {
                            bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                        }
                    } else {
                        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                            bundle.putString("content_title", bean.mEnglishHeadline);
                        } else {
                            bundle.putString("content_title", bean.mHeadline);
                        }
                    }
                    String contentType = "article";
                    if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                        contentType = "live_blog";
                    }
                    bundle.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));
                    if (!TextUtils.isEmpty(bean.author))
                        bundle.putString("author", bean.author);
                    else
                        bundle.putString("author", "na");

                    bundle.putString("story_id", bean.mID);
                    bundle.putString("sub_category", subCategoryName);
                    bundle.putString("category", categoryNameEn);
                    bundle.putString("select_type", contentType);
                    bundle.putString("update_date", "na");
                    bundle.putString("posted_by", "na");
                    Helper.sendGA4BundleEvent(NewsDetailsActivity.this, "detail_icons_interactions", "detail", bundle);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // fontdialog is assigned before show, so it is non-null whenever this click runs.
                fontdialog.dismiss();
            }
        });
        fontdialog = builder.create();
        fontdialog.show();

    }

    /**
     * Both language branches build the URL with getArticleUrl and pass it to Helper.buildDeepLink
     * with the same prefix; only the non-English one logs it.
     */
    public void shareClick() {
        try {
            String articleUrl = "";

            Docs bean = GlobalList.getInstance().getData().get(selectPostion);
            if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                articleUrl = getArticleUrl(bean);
                Helper.buildDeepLink(NewsDetailsActivity.this, Uri.parse(DEEP_LINK_URL), articleUrl, bean, "");
            } else {
                articleUrl = getArticleUrl(bean);
                Log.e("Share url", articleUrl);
                Helper.buildDeepLink(NewsDetailsActivity.this, Uri.parse(DEEP_LINK_URL), articleUrl, bean, "");
            }

            // Clears the shared isResume flag right after the share is started.
            ZalriraApplication.getInstance().isResume = false;

            try {
                // The interaction event is in its own try, so an analytics error does not undo the
                // share already started.
                Bundle bundle = new Bundle();
                bundle.putString("cta_text", "share");
                if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this) ? (bean.mEnglishHeadline != null && bean.mEnglishHeadline.length() > 100) : bean.mHeadline.length() > 100) {
                    if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                        bundle.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                    } else {
                        bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                    }
                } else {
                    if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {
                        bundle.putString("content_title", bean.mEnglishHeadline);
                    } else {
                        bundle.putString("content_title", bean.mHeadline);
                    }
                }
                bundle.putString("sub_category", subCategoryName);
                bundle.putString("category", categoryNameEn);
                bundle.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));
                if (!TextUtils.isEmpty(bean.author))
                    bundle.putString("author", bean.author);
                else
                    bundle.putString("author", "na");

                bundle.putString("story_id", bean.mID);
                if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                    bundle.putString("select_type", "live_blog");
                } else {
                    bundle.putString("select_type", "article");
                }

                bundle.putString("update_date", "na");
                bundle.putString("posted_by", "na");

                Helper.sendGA4BundleEvent(NewsDetailsActivity.this, "detail_icons_interactions", "detail", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns one of three URL forms. English builds a slug from the headline, as sendGA does, and
     * overwrites mHeadline with the trimmed English headline. Otherwise baseUrlFlag true, or a
     * source equal to "state" in any case, gives the Helper.getWebURL form with ".html". Anything
     * else gives the ND base, the web title path, a hyphen and mID.
     */
    public String getArticleUrl(Docs bean) {
        String articleUrl = "";
        if (Helper.isSelectedLanguageEnglish(NewsDetailsActivity.this)) {

            bean.mHeadline = bean.mEnglishHeadline.trim();
            String urlHeadline = bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "");
            urlHeadline = urlHeadline.replace(" ", "-");
            urlHeadline = urlHeadline.replace(" ", "-");

            return "https://dailynews.example/" + engCategory + "/" + engSubCategory + "/" + urlHeadline + "-" + bean.mID;
        } else {
            if (baseUrlFlag) {
                String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                articleUrl = Constant.Config.WEB_SHARE_URL + url + ".html";
            } else if (source != null && !source.isEmpty() && source.equalsIgnoreCase("state")) {
                String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                articleUrl = Constant.Config.WEB_SHARE_URL + url + ".html";
            } else {
                articleUrl = Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url + "-" + bean.mID;
            }
        }
        Log.e("Share url", articleUrl);

        return articleUrl;
    }

    @Override
    public void onProvideAssistContent(AssistContent assistContent) {
        // Gives the assistant the current story's web URL with fixed campaign parameters, plus
        // JSON-LD naming its type, id and headline; nothing is supplied when no item exists at
        // selectPostion.
        if (GlobalList.getInstance().getData() != null && GlobalList.getInstance().getData().size() > selectPostion) {
            //prepare webUrl for google assistant integration
            try {
                Docs docs = GlobalList.getInstance().getData().get(selectPostion);
                String url = Helper.getWebURL(docs.mWebTitle_F_Url, docs.mWebcategory_f_url, docs.mWebsubcategory_f_url, docs.state_f_url, docs.city_f_url, docs.mID);
                String webUrl = Constant.Config.WEB_SHARE_URL + url + ".html?utm_source=news_app_listen_jiogo&utm_medium=jio_go_listen&utm_campaign=news_app_jiogo_phone";

                //prepare schema of content to sent to assistant
                String jsonld = new JSONObject()
                        .put("@type", "News Article")
                        .put("@id", webUrl)
                        .put("name", docs.mHeadline)
                        .toString();

                //now create an assistContent object with the uri and json
                //we're sending to the assistant
                assistContent.setWebUri(Uri.parse(webUrl));

                // A JSON error is printed; the web URI set just before it still stays on
                // assistContent.
                assistContent.setStructuredData(jsonld);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Speaks the current story only when its body contains "</p>"; with no such tag nothing is
     * spoken. For "<p>A</p><p style=\"text-align: justify;\">B</p>", the part up to the first
     * "</p>" becomes "A", the rest becomes "B</p>", and Html.fromHtml turns "AB</p>" into plain
     * text.
     */
    private void ConvertTextToSpeech() {

        final Docs bean = GlobalList.getInstance().getData().get(selectPostion);
        String text = bean.body;
        int indexstart = text.indexOf("</p>");

        Log.e("NewsDetailFragment", "Article Body - " + text);
        if (indexstart != -1) {
            // paragraph tags are stripped from the first paragraph only
            String upadetd = bean.body.substring(0, indexstart) + "</p>";
            upadetd = upadetd.replaceAll("<p>", "");

            upadetd = upadetd.replaceAll("</p>", "");
            upadetd = upadetd.replaceAll("</p>", "");

            String remaining = text.substring(indexstart + 4);
            remaining = remaining.replaceAll("<p style=\"text-align: justify;\">", "");
            String textBody = Html.fromHtml(upadetd + remaining, Html.FROM_HTML_MODE_COMPACT).toString();

            // fromHtml's result is never null here, so only an empty result is replaced by the
            // fallback message.
            if (textBody == null || "".equals(textBody)) {
                textBody = "Content not available";
            }
            // QUEUE_FLUSH drops anything still queued on this engine, so the article is always
            // read from its start.
            tts.speak(textBody, TextToSpeech.QUEUE_FLUSH, null, null);
        }

    }

    public String getEngCategory() {
        return engCategory;
    }

    public String getEngSubCategory() {
        return engSubCategory;
    }

    public String getScreenType() {
        return mScreenType;
    }

    /**
     * Returns the page index kept by onCreate, the page listener and setTextSize.
     */
    public int getmSelectedTabPosition() {
        return mSelectedTabPosition;
    }

    /**
     * English share and analytics URLs embed these values, so they must be set before a share or
     * report for the path to contain them.
     */
    public void setEngCategory(String engCategory) {
        this.engCategory = engCategory;
    }

    public void setEngSubCategory(String engSubCategory) {
        this.engSubCategory = engSubCategory;
    }

}
