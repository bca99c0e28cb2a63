/*
 * Hosts MainStateFragment in a screen titled with the state string and shows a listing banner at
 * the bottom. On creation it copies the saved favourite-state preference into the application's
 * adBucketingStateName when one exists, clears refreshonResume, and loads the banner once. Later
 * resumes reload the banner only if something else has set refreshonResume again. Activity results
 * and permission results are passed on to every attached fragment.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.fragment.MainStateFragment;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

public class StateListActivity extends AppCompatActivity {
    private LinearLayout adsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_list);
        ((MontTextView) findViewById(R.id.text_screen_title)).setText(R.string.state_txt);
        findViewById(R.id.text_screen_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });

        String strState = AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
        // An empty or null preference leaves adBucketingStateName at whatever value the
        // application already held.
        if (null != strState && !strState.equalsIgnoreCase("")) {
            ZalriraApplication.getInstance().adBucketingStateName = AppSharedPrefrenceManager.getInstance(StateListActivity.this).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
        }
        adsContainer = findViewById(R.id.stateAds_Container);
        // Clearing the flag before the first load means the onResume that follows onCreate does
        // not load the banner a second time.
        ZalriraApplication.getInstance().refreshonResume = false;
        reloadBottomAds();
        // After a recreation the fragment manager restores MainStateFragment itself, so it is
        // added only on a fresh start. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MainStateFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every attached fragment receives the result, not only the one that started the request,
        // so each fragment has to check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void reloadBottomAds() {
        // This reads the subscription preference rather than the application flag used elsewhere.
        // A banner is requested only for non-subscribers with a usable banner id, and subscribers
        // get the container hidden.
        if (!Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
            if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                adsContainer.removeAllViews();
                Helper.showAds(StateListActivity.this, adsContainer, Amd.Listing_bottom_banner, "StateList");
            }
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume) {
            reloadBottomAds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before super.onDestroy, so a screen resumed after this one does not
        // see a refresh request left from here.
        ZalriraApplication.getInstance().refreshonResume = false;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false;
        super.onBackPressed();
    }
}
