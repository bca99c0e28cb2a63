/*
 * Hosts the location listing fragment under a titled screen and shows a bottom banner ad beneath
 * it unless the user is subscribed. The application's shared refreshonResume flag decides whether
 * onResume reloads the ad; this activity clears it on create, title tap, back and destroy.
 * Activity results and permission results are forwarded to every attached fragment.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.fragment.NewLocationListingFragment;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class LocationStateListActivity extends  ActivityBase {

    /**
     * Created once in onCreate, passed to each showAds call and destroyed in onDestroy.
     */
    CrackleAdView crackleAdView;
    private LinearLayout adsContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Helper.getTheme(this)) {
            this.setTheme(R.style.FeedActivityThemeDark);
        } else {
            this.setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_location_state_list);
        MontTextViewBig text_screen_title=findViewById(R.id.text_screen_title);
        text_screen_title.setText(R.string.news_around_us);

        crackleAdView = new CrackleAdView(this);

        // Tapping the title clears the refresh flag and closes the screen.
        findViewById(R.id.text_screen_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });

        // A saved favourite state, when non-empty, is copied to the application as the ad
        // bucketing name. A null or empty value leaves the existing name untouched.
        String adBucketingState = AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
        if(adBucketingState!=null && !adBucketingState.equalsIgnoreCase(""))
        ZalriraApplication.getInstance().adBucketingStateName = AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);

        adsContainer = findViewById(R.id.stateAds_Container);
        // Cleared before the first ad load, so the onResume that follows onCreate does not load
        // the banner a second time.
        ZalriraApplication.getInstance().refreshonResume = false;
        reloadBottomAds();
        // On recreation the fragment manager restores the fragment itself, so it is only added on
        // a fresh start; commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, NewLocationListingFragment.newInstance())
                    .commitNow();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives the result, whatever the request code.
        for(Fragment fragment:getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    public void reloadBottomAds()
    {
        try {

            // Subscribers get no ad and the container is hidden. Otherwise a banner is shown only
            // when its unit id is non-empty and not "N/A", replacing any earlier ad view.
            // Exceptions are swallowed, leaving the container as it was.
            if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                    adsContainer.removeAllViews();
                    Helper.showAds(LocationStateListActivity.this, adsContainer, Amd.Listing_bottom_banner, "StateList", crackleAdView);
                }
            } else {
                adsContainer.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        for(Fragment fragment:getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the banner only when the shared flag is true at resume time.
        if(ZalriraApplication.getInstance().refreshonResume){
            reloadBottomAds();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before teardown, and the ad view is destroyed after super.onDestroy.
        ZalriraApplication.getInstance().refreshonResume = false;
        super.onDestroy();
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }
    @Override
    public void onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false;
        super.onBackPressed();
    }
}
