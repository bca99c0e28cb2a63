package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.adapter.AdhyatmPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

/**
 * Hosts tabbed pages from AdhyatmPagerAdapter in a ViewPager linked to a TabLayout, under a header
 * showing the astro_title string. A banner ad is requested into smartBannerAdContainer for users
 * who are not subscribed and are online. The same request runs at creation and again from the
 * page-change listener while the user swipes or lands on a page. Each resume logs a manual
 * screen-view event.
 */
public class Adhyatm extends AppCompatActivity {
    private ImageView mHeaderBack;
    private TextView headerText;
    /**
     * Public so code outside the activity can reach the container the banners are placed in.
     */
    public RelativeLayout adsContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so it applies to the views inflated from the
        // layout.
        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.astro_main);
        ViewPager viewPager = findViewById(R.id.pager);
        mHeaderBack = (ImageView) findViewById(R.id.headerback);

        headerText = (TextView) findViewById(R.id.headerText);
        adsContainer = (RelativeLayout) findViewById(R.id.smartBannerAdContainer);


        AdhyatmPagerAdapter adapter = new AdhyatmPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.black));
        // Builds the tabs from the adapter's pages and keeps the tab and page selection in step in
        // both directions.
        tabLayout.setupWithViewPager(viewPager);


        headerText.setText(getResources().getString(R.string.astro_title));

        // Both branches request the same ad under the same checks. The only difference is that a
        // visible container is emptied first, so a new banner does not sit beside the old one. A
        // hidden container keeps its children.
        if (adsContainer.getVisibility() == View.VISIBLE) {
            adsContainer.removeAllViews();
            // No ad is requested for subscribers or when there is no connection.
            if (!(Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package"))) {

                if (Helper.isConnected(this)) {
                    String adtag = "YOUR_AD_UNIT_ID";
                    Helper.showAds(this, adsContainer, adtag, "Adhyatm_Screen");
                }


            }
        } else {

            if (!(Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package"))) {

                if (Helper.isConnected(this)) {
                    String adtag = "YOUR_AD_UNIT_ID";
                    Helper.showAds(this, adsContainer, adtag, "Adhyatm_Screen");
                }


            }
        }


        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Requests garbage collection, which the runtime may ignore, then closes the
                    // screen. An exception here skips finish and is dropped by the empty catch.
                    Runtime.getRuntime().gc();
                    System.gc();
                    finish();
                } catch (Exception e) {
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled is called repeatedly while a swipe is in progress. Each call
                // clears the visible container and requests a banner again, and onPageSelected
                // repeats the request once the page changes.
                if (adsContainer.getVisibility() == View.VISIBLE) {
                    adsContainer.removeAllViews();
                    if (!(Helper.getBooleanValueFromPrefs(Adhyatm.this, "is_subscribed_to_package"))) {

                        if (Helper.isConnected(Adhyatm.this)) {
                            String adtag = "YOUR_AD_UNIT_ID";
                            Helper.showAds(Adhyatm.this, adsContainer, adtag, "Adhyatm_Screen");
                        }


                    }
                } else {

                    if (!(Helper.getBooleanValueFromPrefs(Adhyatm.this, "is_subscribed_to_package"))) {

                        if (Helper.isConnected(Adhyatm.this)) {
                            String adtag = "YOUR_AD_UNIT_ID";
                            Helper.showAds(Adhyatm.this, adsContainer, adtag, "Adhyatm_Screen");
                        }


                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Repeats the creation-time ad logic when a new page becomes the selected one.
                if (adsContainer.getVisibility() == View.VISIBLE) {
                    adsContainer.removeAllViews();
                    if (!(Helper.getBooleanValueFromPrefs(Adhyatm.this, "is_subscribed_to_package"))) {

                        if (Helper.isConnected(Adhyatm.this)) {
                            String adtag = "YOUR_AD_UNIT_ID";
                            Helper.showAds(Adhyatm.this, adsContainer, adtag, "Adhyatm_Screen");
                        }


                    }
                } else {

                    if (!(Helper.getBooleanValueFromPrefs(Adhyatm.this, "is_subscribed_to_package"))) {

                        if (Helper.isConnected(Adhyatm.this)) {
                            String adtag = "YOUR_AD_UNIT_ID";
                            Helper.showAds(Adhyatm.this, adsContainer, adtag, "Adhyatm_Screen");
                        }


                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from other screens, with "Astro" and "Listing
        // Screen" as its labels.
        Helper.sendScreenViewManualEvent(this, "Astro", "Listing Screen");
    }
}
