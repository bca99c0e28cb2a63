package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.clevertap.android.sdk.inapp.CTLocalInApp;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayerNotification;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.ui.fragment.SideMenuFragment;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The home screen. It sets up the toolbar, the lazily built drawer side menu, the header buttons,
 * the bottom podcast player controls and the CleverTap push prompt. It also receives ad-reload
 * callbacks from the listing fragments, plus CleverTap push-permission and display-unit callbacks.
 */
public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener, ChangeViewPager, MainListingFragmentSingleSubCat.ReloadBottomAds,
        MainListingFragment.ReloadBottomAdsOnSwipe, ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe, NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize,
        MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize,
        PushPermissionResponseListener , DisplayUnitListener {


    public TabLayout tabLayout;
    /**
     * These statics are overwritten by each onCreate. fragmentManager is assigned again further
     * down, and contextObject and HOMEJSON are set only after the notification handling.
     */
    public static FragmentManager fragmentManager = null;
    public static RootJsonCategory HOMEJSON = null;
    public static MainActivity contextObject;
    public static AppDatabase database;
    ColombiaAdManager adManager;
    private AppCompatImageView headerepaper, headersearch, headernotification;
    private String mReferralCode;
    private Uri mUrl;
    private Uri uri;
    private CardView cv_nointernet;
    private FrameLayout footer_views_ads;
    private FrameLayout footerContainer;
    private AppCompatImageView iv_zalrira_logo;

    private TextView no_internet_label,tv_gotodownloads,tv_retry_internet;
    int userId;
    public ImageView iv_bottom_podcast;
    public CardView playerView;
    public TextView tvsongtitle;
    public ImageView pause_image, play_image, stop_image;
    public LinearLayout player_control;
    public ProgressDialogAsync progressDialogAsync;
    private CleverTapAPI cleverTapDefaultInstance;
    private FirebaseAnalytics mFirebaseAnalytics;
    String mText;
    private String TAG = "MainActivity";
    public ProgressBar loading;
    ReviewManager reviewManager;
    private boolean isFromnotification = false;
    private ViewPager mViewPager;
    String selectedTabName = "";
    private String notificationType = "";
    AppCompatTextView headernotificationcount;

    public ProgressBar mPrgbar;
    private String action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be chosen before super.onCreate and setContentView, or the inflated
        // views keep the default theme. A true Helper.getTheme means the dark variant.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        try {

            // requestWindowFeature only works before setContentView. The catch stops a late call
            // from aborting onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow();

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.activity_main);
        Log.e(TAG, "onCreate");
        // Ads play muted at zero volume across the whole app.
        MobileAds.setAppVolume(0);
        MobileAds.setAppMuted(true);
        Log.e("Device_Details", Build.MANUFACTURER + "::" + Build.BRAND + "::" + Build.DEVICE + "::" + Build.MODEL + "::" + Build.PRODUCT + "::");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These application-wide values are reset every time this activity is created, so the tab
        // position starts at 0.
        ZalriraApplication.getInstance().refreshonResume = false;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Display units from CleverTap are delivered to this activity through DisplayUnitListener.
        CleverTapAPI.getDefaultInstance(this).setDisplayUnitListener(this);

        ZalriraApplication.getInstance().tabPosition = 0;
        progressDialogAsync = new ProgressDialogAsync(this);
        footerContainer = findViewById(R.id.container_footer_views);
        footer_views_ads = findViewById(R.id.footer_views_ads);
        playerView = findViewById(R.id.playerView);
        iv_bottom_podcast = findViewById(R.id.iv_bottom_podcast);
        tvsongtitle = findViewById(R.id.tvsongtitle);
        player_control = findViewById(R.id.player_control);
        play_image = findViewById(R.id.play_image);
        pause_image = findViewById(R.id.pause_image);
        stop_image = findViewById(R.id.stop_image);
        loading = findViewById(R.id.loading);
        iv_zalrira_logo = findViewById(R.id.iv_zalrira_logo);
        mViewPager = findViewById(R.id.content_main_viewpager);
        tabLayout = findViewById(R.id.home_category_tabs);
        headerepaper = findViewById(R.id.headerepaper);
        headersearch = findViewById(R.id.headersearch);
        headernotification = findViewById(R.id.headernotification);
        headernotificationcount = findViewById(R.id.headernotificationcount);
        cv_nointernet = findViewById(R.id.cv_nointernet);
        tv_gotodownloads = findViewById(R.id.tv_gotodownloads);
        tv_retry_internet = findViewById(R.id.tv_retry_internet);
        // This value is read once here. The analytics callback reads the pref again when it
        // completes.
        userId = Helper.getIntValueFromPrefs(this, "logged_in_user_id");
        database = AppDatabase.getInstance(this);

        // Creates instance of the manager.
        reviewManager = ReviewManagerFactory.create(this);

        initializeJSONVariables();

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);



        if (mFirebaseAnalytics != null) {
            // The user id is read from prefs again when the task completes rather than taken from
            // the field. A value above 0 counts as logged in; anything else is reported as user
            // "0" with the guest status.
            FirebaseAnalytics.getInstance(this).getAppInstanceId().addOnCompleteListener(task -> {
                try {
                    if (task.isSuccessful()) {
                        String appInstanceId = task.getResult();
                        int userId = Helper.getIntValueFromPrefs(MainActivity.this, "logged_in_user_id");
                        mFirebaseAnalytics.setUserProperty("client_id_user", appInstanceId);
                        if (userId > 0) {
                            mFirebaseAnalytics.setUserProperty("User_Id", userId + "");
                            mFirebaseAnalytics.setUserProperty("User_Status", "logged_in");
                        } else {
                            mFirebaseAnalytics.setUserProperty("User_Id", "0");
                            mFirebaseAnalytics.setUserProperty("User_Status", "guest");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }


        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.enableDeviceNetworkInfoReporting(true);
            // From API 33, notifications need a runtime permission, so a soft prompt is shown
            // first. Older versions only need the notification channel.
            if (Build.VERSION.SDK_INT >= 33) {
                long lastPushNotificationPermission = Helper.getLongValuefromPrefs(this, "notification_permission_last_called");
                // Ask for push permission at most once every 24 hours
                if (!cleverTapDefaultInstance.isPushPermissionGranted() && (lastPushNotificationPermission < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24))) {
                    try {
                        // The prompt defaults to black text on white, and switches to white on
                        // dark grey for the dark theme.
                        String textColor = "#000000";
                        String bgColor = "#FFFFFF";
                        if (Helper.getTheme(this)) {
                            textColor = "#FFFFFF";
                            bgColor = "#4A4848";
                        }
                        JSONObject jsonObject = CTLocalInApp.builder()
                                .setInAppType(CTLocalInApp.InAppType.HALF_INTERSTITIAL)
                                .setTitleText("Get Notified")
                                .setMessageText(getResources().getString(R.string.allow_notification_permission))
                                .followDeviceOrientation(true)
                                .setPositiveBtnText("Allow")
                                .setNegativeBtnText("Cancel")
                                .setBtnTextColor("#F44336")
                                .setTitleTextColor(textColor)
                                .setMessageTextColor(textColor)
                                .setBackgroundColor(bgColor)
                                .setFallbackToSettings(true)
                                .setImageUrl("https://storage.googleapis.com/zalrira-fatafat-app/Zalrira_app/breaking_news.png")
                                .build();
                        cleverTapDefaultInstance.promptPushPrimer(jsonObject);
                        // This timestamp is read back on the next launch to enforce the 24-hour
                        // gap. For example, a prompt at 10:00 blocks another until 10:00 the next
                        // day. It is saved only after promptPushPrimer returns without throwing.
                        Helper.saveLongValueInPrefs(this, "notification_permission_last_called", System.currentTimeMillis());
                        // The response to the prompt is delivered to this activity through
                        // PushPermissionResponseListener.
                        cleverTapDefaultInstance.registerPushPermissionNotificationResponseListener(this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                createNotificationChannelforCLevertap();
            }
        }


        // The bottom podcast player is always hidden for English.
        if (Helper.isSelectedLanguageEnglish(this)) {
            playerView.setVisibility(View.GONE);
        }
        // On a launch count of 0, all notifications default to on.
        if (Helper.getIntValueFromPrefs(this, "launch_count") == 0) {
            Helper.setBooleanValueinPrefs(this, "notification_all", true);
        }

        if (getSupportActionBar() != null) {
          if(Helper.getTheme(this)){
              if (Helper.isSelectedLanguageEnglish(this)) {
                  iv_zalrira_logo.setImageResource(R.drawable.ic_english_zalrira_dark);
              } else {
                  iv_zalrira_logo.setImageResource(R.drawable.ic_zalrira_dark_mode_logo);
              }

          }else{
              if (Helper.isSelectedLanguageEnglish(this)) {
                  iv_zalrira_logo.setImageResource(R.drawable.ic_english_zalrira);
              } else {
                  iv_zalrira_logo.setImageResource(R.drawable.ic_zalrira_toolbar);
              }
          }

            if (Helper.isSelectedLanguageEnglish(this)) {
                headerepaper.setImageResource(R.drawable.ic_epaper_menu_english);
            } else {
                headerepaper.setImageResource(R.drawable.ic_epaper_menu_hindi);
            }
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setElevation(0);
        }

        if (getIntent() != null) {
            try {
                isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
                notificationType = getIntent().getStringExtra("notificationType");
                selectedTabName = getIntent().getStringExtra("selectedTabName");

                // A "podcast_new" notification replaces any playing podcast. The old one is closed
                // only when the service is bound and the podcast list is non-empty.
                if (!TextUtils.isEmpty(notificationType) && notificationType.equalsIgnoreCase("podcast_new")) {

                    if (serviceBinder != null && GlobalList.getInstance().getPodcastItemList() != null && GlobalList.getInstance().getPodcastItemList().size() > 0) {
                        try {
                            serviceBinder.closePodcast();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    String titleSong = getIntent().getStringExtra("title");
                    String imageURL = getIntent().getStringExtra("image_url");
                    String audioURL = getIntent().getStringExtra("audio_url");

                    // A missing image URL becomes an empty string, so the player never receives a
                    // null image extra.
                    if (imageURL == null) {
                        imageURL = "";
                    }
                    Intent podcast = new Intent(MainActivity.this, ActivityPodcastPlayerNotification.class);
                    podcast.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    podcast.putExtra("title", titleSong);
                    podcast.putExtra("image_url", imageURL);
                    podcast.putExtra("isfromnotification", false);
                    podcast.putExtra("audio_url", audioURL);
                    // The audio URL is also used as the intent action, so intents for different
                    // audio differ by action.
                    podcast.setAction(audioURL);
                    startActivity(podcast);
                }

                // comScore runs only when the launch intent says it came from a notification.
                if (isFromnotification) {
                    comScore();
                }
            } catch (Exception e) {

            }
        }

        mPrgbar = findViewById(R.id.progressBar);
        no_internet_label = findViewById(R.id.no_internet_label);
        cv_nointernet = findViewById(R.id.cv_nointernet);

        // This is null until the application has loaded its JSON file. The side menu checks it on
        // every drawer open.
        HOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        contextObject = this;

        fragmentManager = getSupportFragmentManager();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        // Clear the stored login and subscription data once
        if (Helper.getIntValueFromPrefs(this, "isLoginExpired") <= 0) {
            Helper.setBooleanValueinPrefs(this, "is_logged_in", false);
            Helper.setBooleanValueinPrefs(this, "is_subscribed_to_package", false);
            Helper.setBooleanValueinPrefs(this, "is_subscribed_to_package_epaper", false);
            Helper.saveStringValueInPrefs(this, "package_product_description", "");
            Helper.saveStringValueInPrefs(this, "package_product_id", "");

            Helper.saveIntValueInPrefs(this, "logged_in_user_id", 0);
            Helper.saveStringValueInPrefs(this, "user_country", "");
            Helper.saveStringValueInPrefs(this, "user_state", "");
            Helper.saveStringValueInPrefs(this, "user_gst_number", "");
            Helper.saveStringValueInPrefs(this, "user_mobile_number", "");
            Helper.saveStringValueInPrefs(this, "user_address", "");
            Helper.saveStringValueInPrefs(this, "logged_in_user_email", "");
            // Setting the flag to 1 makes the block above run only while the stored value is 0 or
            // less.
            Helper.saveIntValueInPrefs(this, "isLoginExpired", 1);
        }

        try {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    // The side menu is built only once the home JSON is loaded. If HOMEJSON is
                    // null, opening the drawer shows no menu, and the next open tries again.
                    if (HOMEJSON != null) {
                        Fragment drawerFragment = getSupportFragmentManager().findFragmentById(R.id.side_menu_container);
                        // The side menu is added lazily on first open
                        if (drawerFragment == null) {
                            try {
                                SideMenuFragment sideMenuFragment = SideMenuFragment.newInstance(1);
                                // The commit is asynchronous. The close-drawer listener is
                                // attached to the fragment instance right away, not after it is
                                // attached.
                                getSupportFragmentManager().beginTransaction().add(R.id.side_menu_container, sideMenuFragment).commit();
                                sideMenuFragment.initSideMenuInteractionListener(() -> {
                                    try {
                                        DrawerLayout drawer = findViewById(R.id.drawer_layout);
                                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                                            drawer.closeDrawer(GravityCompat.START);
                                        }
                                    } catch (Exception e) {
                                    }
                                });

                            } catch (Exception e) {
                            }

                        }
                    }
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);

                }

                @Override
                public boolean onOptionsItemSelected(MenuItem item) {
                    item.getItemId();

                    return super.onOptionsItemSelected(item);
                }

                @Override
                public View.OnClickListener getToolbarNavigationClickListener() {
                    return super.getToolbarNavigationClickListener();
                }
            };

            toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMenu(v);
                }
            });

            // With the drawer indicator off, the toggle shows the ic_menu drawable set below, and
            // a navigation tap goes to clickMenu instead of opening the drawer itself.
            toggle.setDrawerIndicatorEnabled(false);

            toggle.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_menu));
            drawer.addDrawerListener(toggle);
            // syncState makes the toolbar icon match the drawer's current state.
            toggle.syncState();

        } catch (Exception e) {

        }
        no_internet_label.setVisibility(View.GONE);

        adManager = ColombiaAdManager.create(this);

        checkLoggedInUserForPayment();

        pause_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // Any exception, including one from a missing service binding, is swallowed,
                    // so the tap then has no effect and no event is sent.
                    serviceBinder.getSimpleExoPlayerInstance().pause();
                    sendCleverTapPlayEvents("Pause");
                } catch (Exception e) {
                }
            }
        });

        play_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    serviceBinder.getSimpleExoPlayerInstance().play();
                    sendCleverTapPlayEvents("Play");
                } catch (Exception e) {
                }
            }
        });

        stop_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The player is hidden before closePodcast, so it disappears even if closing
                    // throws.
                    playerView.setVisibility(View.GONE);
                    serviceBinder.closePodcast();
                    sendCleverTapPlayEvents("Stop");
                } catch (Exception e) {
                    Log.e("Exception::", "" + e.getMessage().toString());
                }
            }
        });

        headerepaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    // All three header buttons share one handler, which tells them apart by the
                    // clicked view.
                    onClickToolbarMenuItem(view);
                }
            }
        });

        headersearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    onClickToolbarMenuItem(view);
                }
            }
        });

        headernotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    onClickToolbarMenuItem(view);
                }
            }
        });

        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent podcast = new Intent(MainActivity.this, ActivityPodcastPlayer.class);
                // The "bottom_player" extra tells the player screen it was opened from the mini
                // player.
                podcast.putExtra("comingFrom", "bottom_player");
                startActivity(podcast);
            }
        });


        readFileFromMemory();

        mUrl = Uri.parse("android-app://com.branorex.zalrira.android.activity/open");

        mText = getString(R.string.str_appindex_string);
        String strEmprefcode = Helper.getStringValuefromPrefs(this, "referral_code");
        if (getIntent() != null) {
            mReferralCode = getIntent().getStringExtra("referral_code");
            action = getIntent().getAction();
            uri = getIntent().getData();
            boolean isInstallReferral = Helper.getBooleanValueFromPrefs(this, "install_referral");

            Log.i("Referral::", mReferralCode + ", " + "action= " + action + ", uri=" + uri + ", " + isInstallReferral);

            // A referral code from the intent is sent only if the install_referral pref is still
            // false. An empty or null code is ignored.
            if (mReferralCode != null && !mReferralCode.isEmpty()) {
                if (!isInstallReferral) {
                    callforInstallReferralCode(mReferralCode);
                }
            }
        }else {
            // The stored referral code is used only when there is no launch intent.
            if (!TextUtils.isEmpty(strEmprefcode)) {
                callforInstallReferralCode(strEmprefcode);
                Log.i("Referral::", "strEmprefcode :: " + strEmprefcode);
            }
        }

        tv_retry_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reopens this activity with CLEAR_TOP only when connected. While offline
                // the tap does nothing.
                if (Helper.isConnected(MainActivity.this)) {
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivity.this.startActivity(intent);
                }
            }
        });

        tv_gotodownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent downloads = new Intent(view.getContext(), DownloadArticleActivity.class);
                    startActivity(downloads);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            boolean isGoogleIdSend = Helper.getBooleanValueFromPrefs(this, "isGoogleIdSend");
            // This logs out a logged-in user once and then sets isGoogleIdSend. A user who is not
            // logged in leaves the flag false, so the check repeats on each launch until a
            // logged-in launch clears it.
            if (!isGoogleIdSend && Helper.getBooleanValueFromPrefs(this, "is_logged_in")) {
                Helper.userLogout(this);
                Helper.setBooleanValueinPrefs(this, "isGoogleIdSend", true);
            }
        } catch (Exception ignored) {
        }

        checkForAppUpdate();
    }
}
