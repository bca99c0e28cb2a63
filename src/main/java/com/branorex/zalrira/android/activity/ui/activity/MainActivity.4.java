package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.service.UpdateAMSFileService;
import com.branorex.zalrira.android.activity.service.UpdateJsonFileService;
import com.branorex.zalrira.android.activity.service.UpdateStateFileService;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.ui.fragment.SideMenuFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Home screen that hosts the category tabs and the side menu drawer, and receives callbacks from
 * the edition picker, view pager changes, the bottom-ad reload hooks of several listing fragments,
 * and the CleverTap push permission and display unit listeners.
 */
public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener, ChangeViewPager,
        MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe, ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe, NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize, MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize, PushPermissionResponseListener, DisplayUnitListener {
    ColombiaAdManager adManager;
    private CleverTapAPI cleverTapDefaultInstance;
    String mText;
    private String TAG = "MainActivity";
    public int mCurrentTabPostion = 0;
    MenuItem navRegister;
    public TabLayout tabLayout;

    /**
     * Static, so the list is shared by every instance of this activity and outlives any single
     * one.
     */
    public static ArrayList<Category> mTabList = new ArrayList<>();

    /**
     * Copies the English label of the selected tab into adBucketingStateName. It does nothing when
     * there is no tab layout, the list is empty, or the index falls outside the list.
     */
    private void setCategoryName() {

        if (tabLayout != null) {

            if (mTabList != null && mTabList.size() > 0) {

                int selectedTabPostion = getSelectedTabPostion();

                // An index equal to the size is rejected; with 5 tabs only positions 0 to 4 are
                // read.
                if (selectedTabPostion < mTabList.size()) {

                    ZalriraApplication.getInstance().adBucketingStateName = mTabList.get(selectedTabPostion).labelEn;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        ZalriraApplication.getInstance().refreshonResume = true;
        ZalriraApplication.getInstance().isServiceCalled = false;
        ZalriraApplication.getInstance().tabPosition = mCurrentTabPostion;

        if (Helper.isSelectedLanguageEnglish(this)) {

            // Each pause adds one to a per-language counter. A value above 500 is reset to 0, so
            // 500 becomes 501 and is then stored as 0.
            Helper.saveIntValueInPrefs(this, "newsletter_launch_count_english",
                    Helper.getIntValueFromPrefs(this, "newsletter_launch_count_english") + 1);
            if (Helper.getIntValueFromPrefs(this, "newsletter_launch_count_english") > 500) {
                Helper.saveIntValueInPrefs(this, "newsletter_launch_count_english", 0);
            }
        } else {

            Helper.saveIntValueInPrefs(this, "newsletter_launch_count",
                    Helper.getIntValueFromPrefs(this, "newsletter_launch_count") + 1);
            if (Helper.getIntValueFromPrefs(this, "newsletter_launch_count") > 500) {
                Helper.saveIntValueInPrefs(this, "newsletter_launch_count", 0);
            }
        }

        Log.e(TAG, "OnPause");
    }

    @Override
    protected void onStop() {
        // Ends the user action tied to the view action started in getIndexable.
        FirebaseUserActions.getInstance(MainActivity.this).end(getAction());
        ZalriraApplication.getInstance().refreshonResume = true;
        // onStop runs after onPause, so this reading of the tab layout replaces the
        // mCurrentTabPostion value that onPause stored.
        ZalriraApplication.getInstance().tabPosition = getSelectedTabPostion();
        Log.e(TAG, "OnStop");
        Log.e(TAG, "Tab Position - " + getSelectedTabPostion());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        // onPause and onStop set this flag to true; only destruction clears it.
        ZalriraApplication.getInstance().refreshonResume = false;
        // An exception from unregistering the listener skips stopPodcastService. The ad manager
        // and install listener cleanup below run either way.
        try {
            if (cleverTapDefaultInstance != null) {
                cleverTapDefaultInstance.unregisterPushPermissionNotificationResponseListener(this);
            }
            try {
                stopPodcastService();
            } catch (Exception e) {
                Log.e("Exception::", e.getMessage());
            }
        } catch (Exception e) {
            Log.e("Exception:", e.getMessage());
        }

        if (adManager != null) {
            adManager.destroy();
            // Cleared so a later destroy does not touch the released manager.
            adManager = null;
        }

        unregisterInstallStateUpdListener();

        Log.e(TAG, "OnDestroy");
    }

    /**
     * Finishes this activity and then starts the package's launch intent with
     * FLAG_ACTIVITY_CLEAR_TASK. An IllegalStateException is dropped without logging.
     */
    private void sendData() {
        finish();
        try {
            // Relaunch the app's launcher activity in a cleared task
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            if (i != null) {
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(i);
        } catch (IllegalStateException e) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static copy of the last home JSON that loadCategory received successfully.
     */
    public static RootJsonCategory HOMEJSON;

    /**
     * Adds an Indexable named mText to Firebase App Indexing and starts a view action. Both calls
     * run asynchronously, so returning the Indexable says nothing about whether either call
     * succeeded. Listeners registered with this activity are removed when the activity stops.
     */
    private Indexable getIndexable() {

        Indexable indexable = new Indexable.Builder().setName(mText)
                .setUrl("https://www.news-site.example/")
                .build();

        Task<Void> task = FirebaseAppIndex.getInstance(MainActivity.this).update(indexable);

        task.addOnSuccessListener(this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                Log.d("TAG", "App Indexing API: Successfully added " + mText + " to index");

            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                Log.e("TAG", "App Indexing API: Failed to add " + mText + " to index. "
                        + e.getMessage());
            }
        });

        // Call the App Indexing API start method
        Task<Void> task3 = FirebaseUserActions.getInstance(MainActivity.this).start(Actions.newView(mText, "https://www.news-site.example/"));

        task3.addOnSuccessListener(this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                Log.d("TAG", "App Indexing API: Successfully started view action on " + mText);

            }
        });

        task3.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                Log.e("TAG", "App Indexing API: Failed to start view action on " + mText + ". "
                        + e.getMessage());
            }
        });

        return indexable;
    }

    /**
     * While the drawer is open, back first pops one entry from the SideMenuFragment's child back
     * stack and only closes the drawer when that stack is empty. While the drawer is closed, back
     * may show the review prompt instead of leaving. Exceptions are swallowed, so a failure makes
     * back do nothing.
     */
    @Override
    public void onBackPressed() {

        try {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
                    for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                        if (getSupportFragmentManager().getFragments().get(i) instanceof SideMenuFragment) {
                            if (((Fragment) getSupportFragmentManager().getFragments().get(i)).getChildFragmentManager().getBackStackEntryCount() > 0) {
                                ((Fragment) getSupportFragmentManager().getFragments().get(i)).getChildFragmentManager().popBackStack();
                                return;
                            }
                        }
                    }
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.closeDrawer(GravityCompat.START);
                }
            } else {

                Boolean ratedApp = Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.RATE_THE_APP_STATUS);

                long lastTimePopShown = Helper.getLongValueFromPrefs(this, Constant.AppPrefences.LAST_TIME_RATE_APP);

                // The prompt appears at most once every 7 days and only while the app is unrated.
                // For example, a prompt shown 8 days ago allows a new one, but one shown 6 days
                // ago does not. Showing the prompt consumes this back press.
                if (!ratedApp && lastTimePopShown < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)) {

                    callforInAppReview(MainActivity.this);

                    Helper.setLongValueinPrefs(MainActivity.this, Constant.AppPrefences.LAST_TIME_RATE_APP, System.currentTimeMillis());
                } else {

                    // This timestamp is saved only on the normal exit path.
                    Helper.saveLongValueInPrefs(this, "payment_status_api_called_last_time", System.currentTimeMillis());
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Every click triggers callforInterstitial before the id is checked, so ids that match no
     * branch still reach it. Each branch starts its screen and then sends the header, CleverTap
     * and GA4 navigation events.
     */
    public void onClickToolbarMenuItem(View view) {
        callforInterstitial();
        int id = view.getId();
        if (id == R.id.headersearch) {
            Intent intent = new Intent(this, AurPadheActivity.class);
            intent.putExtra("sub_key", "");
            intent.putExtra("sub_label", getResources().getString(R.string.explore));
            intent.putExtra("sub_labelhn", getResources().getString(R.string.explore));
            intent.putExtra("cat_label_en", "Search");
            intent.putExtra("cat_label", "Search");
            intent.putExtra("read_more", "0");
            intent.putExtra("baseUrl_status", true);
            intent.putExtra("trending_tag", true);
            startActivity(intent);
            sendEventOnHeaderFooter("Search", "Top Navigation Menu", "top_navigation_");
            sendClevertapTopandFooterEvents("Search", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_TOPNAVIGATION);
            Bundle bundle = new Bundle();
            bundle.putString("cta_text", "search_icon");
            bundle.putString("section_name", "header");
            Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundle);
        } else if (id == R.id.headerepaper) {
            Intent in = new Intent(this, EPaperActivity.class);
            in.putExtra("source", Constant.CleverTapKeys.CLEVERTAP_EVENT_TOPNAVIGATION);
            startActivity(in);
            sendEventOnHeaderFooter("Epaper", "Top Navigation Menu", "top_navigation_");
            sendClevertapTopandFooterEvents("Epaper", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_TOPNAVIGATION);
            Bundle epaperBundle = new Bundle();
            epaperBundle.putString("cta_text", "epaper");
            epaperBundle.putString("section_name", "header");
            Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", epaperBundle);
        } else if (id == R.id.headernotification) {
            Intent notifyIntent = new Intent(this, NotificationCenterActivity.class);
            notifyIntent.putExtra("screenType", "header");
            startActivity(notifyIntent);
            sendEventOnHeaderFooter("Notifications", "Top Navigation Menu", "top_navigation_");
            sendClevertapTopandFooterEvents("Notifications", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_TOPNAVIGATION);
            Bundle notificationBundle = new Bundle();
            notificationBundle.putString("cta_text", "notification");
            notificationBundle.putString("section_name", "header");
            Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", notificationBundle);
        }
    }

    /**
     * Runs three independent refreshes, each needing connectivity and its own pref timestamp: the
     * AMS file every 30 minutes for users not subscribed to a package, the JSON file every 2
     * hours, and the state file every minute while IS_FIRST_TIME_ON_130 equals 1.
     */
    private void updateJsonFiles() {

        long lastTimeFileUpdate = Helper.getLongValueFromPrefs(this, Constant.AppPrefences.LAST_TIME_UPDATE_AMS_FILE);

        // For example, a last update 20 minutes ago skips this block, while one 31 minutes ago
        // runs it.
        if (Helper.isConnected(this) && (lastTimeFileUpdate < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30))) {

            new Thread() {
                @Override
                public void run() {

                    // The subscription check runs on the background thread, and the timestamp is
                    // written only for users who are not subscribed.
                    if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "is_subscribed_to_package")) {

                        // From Android O, work goes through JobIntentService with job id 1001
                        // because background service starts are restricted there. Older versions
                        // start the service directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            try {
                                Intent intent = new Intent();
                                intent.setAction("START");
                                JobIntentService.enqueueWork(MainActivity.this, UpdateAMSFileService.class, 1001, intent);
                            } catch (Exception e) {
                            }

                        } else {
                            Intent intent = new Intent(MainActivity.this, UpdateAMSFileService.class);
                            intent.setAction("START");
                            startService(intent);
                        }
                        Helper.setLongValueinPrefs(MainActivity.this, Constant.AppPrefences.LAST_TIME_UPDATE_AMS_FILE, System.currentTimeMillis());
                    }
                }
            }.start();
        }


        long lastTimeUpdated = Helper.getLongValueFromPrefs(this, Constant.AppPrefences.LAST_TIME_UPDATE_FILE);
        if (Helper.isConnected(this) && (lastTimeUpdated < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2))) {
            // relaunchJsonUpdated is cleared before the JSON service is started.
            ZalriraApplication.getInstance().relaunchJsonUpdated = false;
            try {

                new Thread() {
                    @Override
                    public void run() {
                        startService(new Intent(MainActivity.this, UpdateJsonFileService.class));
                    }
                }.start();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The timestamp is written right away on the calling thread, without waiting for the
            // service to finish.
            Helper.setLongValueinPrefs(this, Constant.AppPrefences.LAST_TIME_UPDATE_FILE, System.currentTimeMillis());
        }


        long lastTimeStateUpdate = Helper.getLongValueFromPrefs(getApplicationContext(), Constant.AppPrefences.LAST_TIME_UPDATE_STATE_FILE);

        if (Helper.isConnected(getApplicationContext()) && (lastTimeStateUpdate < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1))) {

            if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.IS_FIRST_TIME_ON_130) == 1) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Intent intent = new Intent();
                    intent.setAction("START");
                    UpdateStateFileService.enqueueWork(getApplicationContext(), intent);
                } else {

                    Intent intent = new Intent(getApplicationContext(), UpdateStateFileService.class);
                    intent.setAction("START");
                    getApplicationContext().startService(intent);
                }

                // The timestamp advances only when the IS_FIRST_TIME_ON_130 flag equals 1.
                Helper.setLongValueinPrefs(getApplicationContext(), Constant.AppPrefences.LAST_TIME_UPDATE_STATE_FILE, System.currentTimeMillis());
            }
        }
    }


    /**
     * Fetches the home JSON for the selected language with request id 1004. On failure it only
     * logs, so HOMEJSON and the image base URLs keep whatever values they held before.
     */
    public void loadCategory() {

        String baseUrl = "";
        String subUrl = "";

        if (Helper.isSelectedLanguageEnglish(this)) {

            baseUrl = ZalriraApplication.getInstance().baseUrlEnglish;
            subUrl = ZalriraApplication.getInstance().subUrlEnglish;
            ZalriraApplication.getInstance().IS_PREFERRED_LANGUAGE_ENGLISH = true;
        } else {

            baseUrl = ZalriraApplication.getInstance().baseUrlHindi;
            subUrl = ZalriraApplication.getInstance().subUrlHindi;
            ZalriraApplication.getInstance().IS_PREFERRED_LANGUAGE_ENGLISH = false;
        }

        DocsApi questAPI = RestHttpApiClient.getClient(baseUrl).create(DocsApi.class);
        Call<RootJsonCategory> call = questAPI.getHomeJson(subUrl);

        //send to backend call
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(getApplication(),
                new NetworkCallInterface() {
                    @Override
                    public void onResponse(Object response, int id, Bundle param) {
                        // Only a non-null response tagged 1004 is handled; any other id passed to
                        // this callback is ignored.
                        if (id == 1004 && response != null) {
                            RootJsonCategory rootjson = (RootJsonCategory) response;
                            HOMEJSON = rootjson;
                            checkLoggedInUserForPayment();

                            ZalriraApplication.getInstance().mJsonFile = HOMEJSON;

                            Helper.saveStringValueInPrefs(MainActivity.this, "epaper_url", rootjson.items.epaperURL);

                            // Writing this timestamp also restarts the two-hour throttle that
                            // updateJsonFiles uses before starting UpdateJsonFileService.
                            Helper.setLongValueinPrefs(MainActivity.this, Constant.AppPrefences.LAST_TIME_UPDATE_FILE, System.currentTimeMillis());

                            checkGDPRStatus();

                            Gson gson = new Gson();
                            String jsonString = gson.toJson(rootjson);

                            ZalriraApplication.getInstance().pushNotificationBaseUrl = HOMEJSON.items.pushNotificationBaseUrl;
                            ZalriraApplication.getInstance().subscribeToMatchId = HOMEJSON.items.pushNotificationFollowSubUrl;
                            ZalriraApplication.getInstance().unSubscribeToMatchId = HOMEJSON.items.pushNotificationUnFollowSubUrl;

                            // Both image base URLs come from the JSON only when newsImageBaseUrl
                            // is non-empty; inshortsImageBaseUrl is then copied as is, even if it
                            // is empty. Otherwise both fall back to fixed per-language hosts.
                            if (HOMEJSON != null && !TextUtils.isEmpty(HOMEJSON.items.newsImageBaseUrl)) {

                                Constant.Config.BASE_URL_IMAGE = HOMEJSON.items.newsImageBaseUrl;
                                Constant.Config.BASE_IMAGE_URL = HOMEJSON.items.inshortsImageBaseUrl;
                            } else {

                                if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {

                                    Constant.Config.BASE_URL_IMAGE = "https://imgeng.news-site.example/images/";
                                    Constant.Config.BASE_IMAGE_URL = "https://imgeng.news-site.example/images/";
                                } else {

                                    Constant.Config.BASE_URL_IMAGE = "https://images.news-site.example/images/";
                                    Constant.Config.BASE_IMAGE_URL = "https://www.news-images.example/images/";
                                }
                            }

                            if (jsonString != null && jsonString.length() > 0) {
                                WriteJson(jsonString, "tabs_classified_zalrira.txt");
                            }

                            // Any showQuizIcon value other than "yes" (case ignored) hides the
                            // menu item.
                            if (HOMEJSON != null && HOMEJSON.items.showQuizIcon.equalsIgnoreCase("yes")) {

                                if (navRegister != null) {
                                    navRegister.setVisible(true);
                                }
                            } else {

                                if (navRegister != null) {
                                    navRegister.setVisible(false);
                                }
                            }

                            isFirstTimeOn118();

                            getStringResponse();

                            try {
                                // The disclaimer appears only when the JSON asks for it and
                                // neither the consent_given nor the dislaimer_shown preference is
                                // set. Any exception here is dropped, so it never stops the rest
                                // of the response handling.
                                if (HOMEJSON.items.is_show_disclaimer_home != null && HOMEJSON.items.is_show_disclaimer_home.toLowerCase().equalsIgnoreCase("yes") && !Helper.getBooleanValueFromPrefs(MainActivity.this, "consent_given") && !Helper.getBooleanValueFromPrefs(MainActivity.this, "dislaimer_shown")) {
                                    showDisclaimer();
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Object response, int id, Bundle param) {
                        Log.e(TAG, "HomeJSON failed to load data");
                    }
                }, 1004);
        networkCallHandler.callToServerForData(call, null);
    }
}
