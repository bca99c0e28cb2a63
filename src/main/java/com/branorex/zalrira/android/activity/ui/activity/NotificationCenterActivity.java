/*
 * Hosts the notification list screen. It applies the dark or light theme, sets a language-specific
 * toolbar title and places NotificationCenterFragment in its container on first creation. It then
 * records screen views and requests a 320x50 bottom banner. If that banner fails, a second ad
 * source may fill the same container for unsubscribed users. Every exit path (toolbar back, system
 * back, destroy) clears the application-wide refreshonResume flag.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sellerio.apmobilesdk.ads.ApBanner;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.ui.fragment.NotificationCenterFragment;
import com.branorex.zalrira.android.activity.utils.Helper;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class NotificationCenterActivity extends ActivityBase {

    CrackleAdView crackleAdView;

    LinearLayout bottomLayout_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so that inflated
        // views pick it up; a true result from getTheme selects the dark style.
        if (Helper.getTheme(NotificationCenterActivity.this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_center__lb);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created once per activity instance and released in onDestroy.
        crackleAdView = new CrackleAdView(this);
        sendGA();

        ImageView back_btn = toolbar.findViewById(R.id.headerback);
        TextView headerText = toolbar.findViewById(R.id.headerText);
        bottomLayout_notification = findViewById(R.id.bottomLayout_notification_center);

        if (Helper.isSelectedLanguageEnglish(NotificationCenterActivity.this)) {
            headerText.setText("Notification Center");
        } else {
            headerText.setText("नोटिफिकेशन सेंटर");
        }

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared here, in onBackPressed and in onDestroy, so the shared flag is false
                // however this screen is left.
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment. commitNow runs the transaction synchronously, so
        // the fragment is attached before loadBottomAd runs.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.notication_alert_container, new NotificationCenterFragment())
                    .commitNow();
        }

        loadBottomAd();
    }

    void sendGA() {
        Helper.sendScreentoGA(NotificationCenterActivity.this, "Notification center");
        // The legacy screen hit is always sent, but the GA4 screen view is skipped while the
        // application's isNightModeGA4 flag is set.
        if (!ZalriraApplication.getInstance().isNightModeGA4) {
            Helper.sendGA4ScreenView(NotificationCenterActivity.this, "listing", "notification_screen_ga4");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, so coming back from another activity counts as another view,
        // unlike sendGA, which runs once per onCreate.
        Helper.sendScreenViewManualEvent(NotificationCenterActivity.this, "Notification center", "Listing Screen");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
        // Releases the ad view created in onCreate.
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }

    private void loadBottomAd() {
        // Ad loading is skipped when the slot id is empty or equals "N/A" in any letter case, and
        // the container is then left as the layout defines it.
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            // Cleared and hidden before the request so no stale view shows while loading; in this
            // method only the fallback's success callback sets the container visible.
            bottomLayout_notification.removeAllViews();
            bottomLayout_notification.setVisibility(View.GONE);

            Helper.showAds320x50WithCallback(
                    NotificationCenterActivity.this,
                    bottomLayout_notification,
                    Amd.Listing_bottom_banner,
                    new AdFailedToLoadCallBack() {
                        @Override
                        public void adFailedToLoadCallBack(int adCode) {
                            // The fallback runs only for users without a subscription and only
                            // when the home JSON sets ad_type to "sellerio". In every other case
                            // the container stays hidden.
                            if (!Helper.getBooleanValueFromPrefs(NotificationCenterActivity.this, "is_subscribed_to_package")) {
                                RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                                if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                                    if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                        Helper.loadSelleRioStickyAdCallback(NotificationCenterActivity.this, new AdLoadSelleRioCallBack() {
                                            @Override
                                            public void adsLoaded(ApBanner item, boolean isAdLoaded) {
                                                // Removing first keeps a single ad view in the
                                                // container even if the callback is delivered more
                                                // than once.
                                                bottomLayout_notification.removeAllViews();
                                                bottomLayout_notification.addView(item.getAdView(NotificationCenterActivity.this));
                                                bottomLayout_notification.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void adsFailedToLoad(int errorCode, String message) {
                                                bottomLayout_notification.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
            );
        }
    }
}
