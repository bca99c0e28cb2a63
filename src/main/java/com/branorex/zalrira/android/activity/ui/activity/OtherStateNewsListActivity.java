/*
 * Shows the news list for a state and city taken from the intent extras by hosting a fragment,
 * with a bottom banner ad. Banner reloading depends on the application-wide refreshonResume flag.
 * The flag is set false on creation, on a title tap, on back and on destroy, and set true on pause
 * and stop. As a result, onResume reloads the banner only when the screen returns after being
 * paused, not on its first resume.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.fragment.OtherStateNewsListFragment;
import com.branorex.zalrira.android.activity.utils.Helper;

public class OtherStateNewsListActivity extends MyAppBaseActivity {
    private LinearLayout adsContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_state_list);
        adsContainer = findViewById(R.id.stateAds_Container);
        // The title is a fixed escaped string.
        setScreenTitle("\u0930\u093e\u091c\u094d\u092f");
        ZalriraApplication.getInstance().refreshonResume=false;
        // Tapping the title closes the screen and clears the flag so the next list screen does not
        // start with a pending reload.
        mTextViewScreenTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                ZalriraApplication.getInstance().refreshonResume=false;
            }
        });

        ZalriraApplication.getInstance().refreshonResume=false;
        loadBottomBanner();
        String state = "";
        String city = "";

        // A missing extra leaves the value as an empty string rather than null before it reaches
        // the fragment.
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        if (getIntent().getStringExtra("city") != null) {
            city = getIntent().getStringExtra("city");
        }

        // On recreation the framework restores the fragment, so it is added only on the first
        // creation. commitNow applies it synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OtherStateNewsListFragment.newInstance(state, city))
                    .commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is still false right after onCreate, which already loaded the banner. It is
        // true only after onPause or onStop.
        if(ZalriraApplication.getInstance().refreshonResume)
        {
            loadBottomBanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZalriraApplication.getInstance().refreshonResume=true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZalriraApplication.getInstance().refreshonResume=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume=false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume=false;
    }

    private void loadBottomBanner() {
        // Nothing is loaded when the unit id is empty or "N/A" (in any case).
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            Helper.showAds(this, adsContainer, Amd.Listing_bottom_banner, "OtherStateList");
        }
    }
}
