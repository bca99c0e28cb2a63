package com.branorex.zalrira.android.activity.ui.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.NotificationItem;
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStatus;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.network.Apiinterface.RegistrationSubscriptionService;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends ActivityBase implements
        EdSelectPage.OnEditionPageListener, ChangeViewPager,
        MainListingFragmentSingleSubCat.ReloadBottomAds,
        MainListingFragment.ReloadBottomAdsOnSwipe,
        ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe,
        NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize,
        MainListingInShorts.ReloadBottomAdsOnInshortsSwipe,
        MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize, PushPermissionResponseListener, DisplayUnitListener {

    private String TAG = "MainActivity";
    /**
     * Static, so the database and tab list are shared by every instance of this activity.
     */
    public static AppDatabase database;

    int userId;
    public static ArrayList<Category> mTabList = new ArrayList<>();
    /**
     * Used as an index into mTabList and checked against its size before use.
     */
    public int mCurrentTabPostion = 0;

    private boolean isSubscribed_adfree = false;
    private boolean isShown = false;

    AppCompatTextView headernotificationcount;
    String mText;

    /**
     * Sends a podcast event from a listing screen; only the status varies. Failures are printed
     * and otherwise ignored.
     */
    void sendCleverTapPlayEvents(String status) {
        try {
            HashMap<String, Object> appParam = new HashMap<String, Object>();
            appParam.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE,
                    "Listing");
            appParam.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME,
                    "Podcast");
            appParam.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS,
                    status);

            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_PODCAST, appParam);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPushPermissionResponse(boolean accepted) {
        Log.i(TAG, "onPushPermissionResponse :  InApp---> response() called accepted=" + accepted);
        // The notification channel is created only after the user accepts push permission.
        if (accepted) {
            createNotificationChannelforCLevertap();

        }
    }

    public void createNotificationChannelforCLevertap() {
        try {
            // If reading the configured channel values throws, the same call is repeated with
            // literal values so a channel still exists.
            CleverTapAPI.createNotificationChannel(getApplicationContext(), Constant.CleverTapKeys.CLEVERTAP_CHANNELID, Constant.CleverTapKeys.CLEVERTAP_CHANNELNAME, Constant.CleverTapKeys.CLEVERTAP_CHANNEL_DESCRIPTION, 5, true);
        } catch (Exception e) {
            CleverTapAPI.createNotificationChannel(getApplicationContext(), "ZalriraAndroidMobile", "ZalriraNewsApp", "ZalriraNewsApp", 5, true);

        }

    }

    /**
     * Labels and the publisher client are added before Analytics.start so the first session
     * already carries them.
     */
    private void comScore() {
        HashMap<String, String> persistentLabels = new HashMap<>();

        persistentLabels.put("cs_ucfr", "");
        PublisherConfiguration myPublisherConfig = new PublisherConfiguration.Builder()
                .publisherId(ZalriraApplication.getInstance().publisherId)
                .build();

        Analytics.getConfiguration().addPersistentLabels(persistentLabels);
        Analytics.getConfiguration().addClient(myPublisherConfig);
        Analytics.getConfiguration().setApplicationName("DAINIK ZALRIRA");
        Analytics.start(getApplicationContext());

    }

    /**
     * A known user online gets a status fetch. A user who is online but has no id is treated as
     * not ad-free and gets ads. Offline, nothing happens.
     */
    private void checkLoggedInUserForPayment() {
        if (userId != 0 && Helper.isConnected(this)) {
            getPaymentStatus();
        } else {
            if (Helper.isConnected(this)) {
                isSubscribed_adfree = false;
                callAdsService();
            }
        }

    }

    private void getPaymentStatus() {

        // The timestamp is written before the request goes out, so the 8-hour check in onResume
        // counts from the attempt, even if it then fails.
        Helper.saveLongValueInPrefs(this, "payment_status_api_called_last_time", System.currentTimeMillis());
        String email = Helper.getStringValuefromPrefs(this, "logged_in_user_email");

        // A relative path, resolved against the base URL given to getClient.
        String getSubscriptionStatusApi = "cron/getuserappdata.php?email=" + email;

        Log.e("@Payment status== @", getSubscriptionStatusApi);
        RegistrationSubscriptionService apiService =
                RestHttpApiClient.getClient("https://epaper-subscriptions.example/").create(RegistrationSubscriptionService.class);


        Call<PaymentStatus> call = apiService.paymentStatus(getSubscriptionStatusApi);
        call.enqueue(new Callback<PaymentStatus>() {
            @Override
            public void onResponse(Call<PaymentStatus> call, Response<PaymentStatus> response) {
                // A null body or an unsuccessful response changes nothing, so the stored
                // subscription state stays as it was. Statuses other than Active, Invalid and
                // Expired are also ignored.
                if (response != null && response.body() != null) {
                    if (response.isSuccessful()) {
                        String status = response.body().getStatus();
                        if (status.equalsIgnoreCase("Active")) {

                            String what_included = response.body().getWhats_included();
                            String package_amount = response.body().getAmount();
                            String package_gateway = response.body().getGateway();

                            if (package_amount != null && !TextUtils.isEmpty(package_amount)) {
                                Helper.saveStringValueInPrefs(MainActivity.this, "package_amount", package_amount);
                            }
                            if (package_gateway != null && !TextUtils.isEmpty(package_gateway)) {
                                Helper.saveStringValueInPrefs(MainActivity.this, "package_gateway", package_gateway);
                            }


                            // Auto-renewal is stored as true only when the server says so and a
                            // gateway is given that differs from the one excluded here; otherwise
                            // it is stored as false.
                            if (response.body().getAutoRenewing() && package_gateway != null && !TextUtils.isEmpty(package_gateway) && !package_gateway.toLowerCase().equalsIgnoreCase("payu")) {
                                Helper.setBooleanValueinPrefs(MainActivity.this, "is_auto_renewal", response.body().getAutoRenewing());
                            } else {
                                Helper.setBooleanValueinPrefs(MainActivity.this, "is_auto_renewal", false);
                            }


                            Helper.saveStringValueInPrefs(MainActivity.this, "package_status", status);
                            // The expiry is saved, and later reported, only when it is positive,
                            // so a zero or missing value keeps any earlier stored expiry.
                            if (response.body().getExpires_date_ms() > 0)
                                Helper.saveIntValueInPrefs(MainActivity.this, "package_expiration_time", response.body().getExpires_date_ms());

                            // The package is classified by case-insensitive substrings: only
                            // "epaper" keeps ads on, only "adfree" turns them off, and both or
                            // neither sets both flags and turns ads off. For example
                            // "AdFree,ePaper" takes the last branch.
                            if (what_included != null && !TextUtils.isEmpty(what_included)) {
                                if (!what_included.toLowerCase().contains("adfree") && what_included.toLowerCase().contains("epaper")) {
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", false);
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", true);
                                    Log.e(TAG, response.body().getStatus());
                                    String productId = response.body().getPackage_id();
                                    Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", productId);
                                    isSubscribed_adfree = false;
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                                    callAdsService();
                                } else if (what_included.toLowerCase().contains("adfree") && !what_included.toLowerCase().contains("epaper")) {
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", true);
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", false);
                                    Log.e(TAG, response.body().getStatus());
                                    String productId = response.body().getPackage_id();
                                    Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", productId);
                                    isSubscribed_adfree = true;

                                    // Ad-free branches clear the ad state through setAMSToNull,
                                    // and only non-ad-free branches call callAdsService, so the
                                    // two never run together.
                                    Helper.setAMSToNull(MainActivity.this);
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = true;
                                } else {
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", true);
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", true);
                                    Log.e(TAG, response.body().getStatus());
                                    String productId = response.body().getPackage_id();
                                    Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", productId);
                                    isSubscribed_adfree = true;
                                    Helper.setAMSToNull(MainActivity.this);
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = true;
                                }
                            } else {
                                // With no whats_included, the package id decides instead, using a
                                // case-sensitive match on "epaper". Any other id is treated as the
                                // full package.
                                if (response.body().getPackage_id().contains("epaper")) {
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", false);
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", true);
                                    Log.e(TAG, response.body().getStatus());
                                    String productId = response.body().getPackage_id();
                                    Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", productId);
                                    isSubscribed_adfree = false;
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                                    callAdsService();
                                } else {
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", true);
                                    Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", true);
                                    Log.e(TAG, response.body().getStatus());
                                    String productId = response.body().getPackage_id();
                                    Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", productId);
                                    isSubscribed_adfree = true;
                                    Helper.setAMSToNull(MainActivity.this);
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = true;
                                }
                            }

                            if (response.body().getExpires_date_ms() > 0) {
                                Helper.callForClevertapActiveSubscription(MainActivity.this, response.body().getExpires_date_ms());
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("Invalid")) {
                            // Invalid and Expired both mark the subscribe screen as shown, which
                            // stops the launch counting in onResume.
                            Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribe_screen_shown", true);

                            isSubscribed_adfree = false;
                            callAdsService();
                            Helper.saveStringValueInPrefs(MainActivity.this, "package_status", status);
                            Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", false);
                            Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", false);
                            Helper.saveStringValueInPrefs(MainActivity.this, "package_product_description", "");
                            Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", "");

                            ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                            Helper.callForClevertapInactiveSubscription(MainActivity.this);

                            Log.e(TAG, "Invalid");

                        } else if (response.body().getStatus().equalsIgnoreCase("Expired")) {
                            Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribe_screen_shown", true);
                            isSubscribed_adfree = false;
                            callAdsService();
                            Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", false);
                            Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", false);
                            Helper.saveStringValueInPrefs(MainActivity.this, "package_product_description", "");
                            Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", "");
                            Helper.saveStringValueInPrefs(MainActivity.this, "package_status", status);
                            if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "is_subscribe_screen_shown")) {
                                Helper.setLongValueinPrefs(MainActivity.this, "subscribe_screen_shown_last_time", System.currentTimeMillis());
                            }
                            ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
                            Helper.callForClevertapInactiveSubscription(MainActivity.this);
                            Log.e(TAG, "Expired");

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentStatus> call, Throwable t) {

                Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package", false);
                Helper.setBooleanValueinPrefs(MainActivity.this, "is_subscribed_to_package_epaper", false);
                Helper.saveStringValueInPrefs(MainActivity.this, "package_product_description", "");
                Helper.saveStringValueInPrefs(MainActivity.this, "package_product_id", "");
            }
        });
    }

    public Action getAction() {
        // The view action is named by mText.
        return Actions.newView(mText, "https://www.news-portal.example/");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "OnStart");
        // Ads are muted app-wide before any load, so video ads start silent.
        MobileAds.setAppVolume(0.0f);
        MobileAds.setAppMuted(true);
        FirebaseAppIndex.getInstance(MainActivity.this).update(getIndexable());
        FirebaseUserActions.getInstance(this).start(getAction());
        // The topic subscription here depends on the storage write permission being granted.
        if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED) {
            Helper.subscribeToTopic(this, "ZALRIRA_epaper_subscriber");
        }
        FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_Business_Tip");
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("call Main Activity");
        isShown = Helper.getBooleanValueFromPrefs(this, "is_subscribe_screen_shown");
        if (Helper.isConnected(this)) {
            if (!isShown) {

                if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {

                    // The counter is saved only while it reads 15 or less, so it stops at 16. A
                    // read of 15 saves 16; every later read is 16 and stamps
                    // subscribe_screen_shown_last_time instead.
                    int isOpenedForNthTimes = Helper.getIntValueFromPrefs(this, "is_opened_for_nth_times");
                    if (isOpenedForNthTimes <= 15) {
                        Helper.saveIntValueInPrefs(this, "is_opened_for_nth_times", isOpenedForNthTimes + 1);
                    }

                    if (isOpenedForNthTimes > 15) {
                        Helper.setLongValueinPrefs(this, "subscribe_screen_shown_last_time", System.currentTimeMillis());
                    }
                }
            }
        }

        // A zero timestamp means no earlier fetch, so the first resume only stamps the time. After
        // that a refresh runs when more than 8 hours have passed: last at 09:00, a resume at 17:01
        // refreshes, one at 16:59 does not.
        long paymentStatusApiCalledLastTime = Helper.getLongValueFromPrefs(this, "payment_status_api_called_last_time");
        if (paymentStatusApiCalledLastTime == 0) {
            Helper.saveLongValueInPrefs(this, "payment_status_api_called_last_time", System.currentTimeMillis());

        } else if (paymentStatusApiCalledLastTime < (System.currentTimeMillis() - TimeUnit.HOURS.toMillis(8))) {
            // isSubscribed_adfree is restored from prefs here so that the reloadAd check below
            // uses the stored state.
            if (Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package"))
                isSubscribed_adfree = true;
            else
                isSubscribed_adfree = false;
            Helper.saveLongValueInPrefs(this, "payment_status_api_called_last_time", System.currentTimeMillis());

            sendData();
            Log.e(TAG, "onResume called");


        }
        // This block runs only once, because it sets the flag it tests; it starts the week counter
        // at totalWeekInstalled + 1.
        if (!Helper.getBooleanValueFromPrefs(this, ZalriraApplication.getInstance().firstInstalled)) {
            Helper.setBooleanValueinPrefs(this, ZalriraApplication.getInstance().firstInstalled, true);
            Helper.saveLongValueInPrefs(this, ZalriraApplication.getInstance().firstInstalledTime, System.currentTimeMillis());


            Helper.saveIntValueInPrefs(this, ZalriraApplication.getInstance().totalWeeksInstalled, ZalriraApplication.getInstance().totalWeekInstalled + 1);

            sendWeekEventGA("1st_install");
        }

        long installedTime = Helper.getLongValueFromPrefs(this, ZalriraApplication.getInstance().firstInstalledTime);

        // Once more than 7 days have passed since the stored time, the stored week number is sent,
        // for example "3Week", and the clock restarts from now.
        if (installedTime < (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7))) {
            String week = String.valueOf(Helper.getIntValueFromPrefs(this, ZalriraApplication.getInstance().totalWeeksInstalled));
            Helper.saveLongValueInPrefs(this, ZalriraApplication.getInstance().firstInstalledTime, System.currentTimeMillis());
            sendWeekEventGA(week + "Week");

        }


        // Ads are reloaded only when the application asks for a refresh and the user is not
        // ad-free.
        if (ZalriraApplication.getInstance().refreshonResume && !isSubscribed_adfree) {
            reloadAd();
        }

        if (Helper.getBooleanValueFromPrefs(this, ZalriraApplication.getInstance().relaunchOnJsonUpdate)) {
            sendData();
        }
        setCategoryName();
        checkRadioPodcast();


        int launchCount;
        if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
            launchCount = Helper.getIntValueFromPrefs(this, "newsletter_launch_count_english");
        } else {
            launchCount = Helper.getIntValueFromPrefs(this, "newsletter_launch_count");
        }
        if (Helper.isConnected(this)) {
            boolean newsletterValue;
            if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                newsletterValue = Helper.getBooleanValueFromPrefs(this, "isnewslettershownenglish");
            } else {
                newsletterValue = Helper.getBooleanValueFromPrefs(this, "isnewslettershown");
            }
            if (launchCount > 9) {
                int count = launchCount % 10;
            }
        }

        try {
            // Unread means the type does not contain "opened". The count is shown even when it is
            // 0. Any exception here, such as from an uninitialised database or view, skips the
            // badge update.
            List<NotificationItem> notificationItems = database.getNotifyDao().getAll();
            int count = 0;
            if (null != notificationItems && !notificationItems.isEmpty()) {


                for (int i = 0; i < notificationItems.size(); i++) {
                    if (!notificationItems.get(i).getType().contains("opened")) {
                        count++;
                    }
                }
            }
            headernotificationcount.setText(count + "");
            headernotificationcount.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The GA4 screen view is sent once per request: the flag is cleared even when the tab list
        // is empty or the index is out of range.
        if (ZalriraApplication.getInstance().canSendGA4) {
            if (null != mTabList && mTabList.size() > mCurrentTabPostion) {
                if (mTabList.get(mCurrentTabPostion).labelEn.equalsIgnoreCase("home")) {
                    // The screen name is the English label with spaces removed plus a suffix, for
                    // example "Top News" gives "TopNews_screen_ga4".
                    Helper.sendGA4ScreenView(MainActivity.this, "home", mTabList.get(mCurrentTabPostion).labelEn.replace(" ", "") + "_screen_ga4");
                } else {
                    Helper.sendGA4ScreenView(MainActivity.this, "listing", mTabList.get(mCurrentTabPostion).labelEn.replace(" ", "") + "_screen_ga4");
                }
            }
            ZalriraApplication.getInstance().canSendGA4 = false;
        }


        Log.e(TAG, "OnResume");


    }


}
