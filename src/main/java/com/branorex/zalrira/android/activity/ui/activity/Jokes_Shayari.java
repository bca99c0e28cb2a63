/*
 * Tabbed screen in which a ViewPager backed by MyPagerAdapter is tied to a TabLayout, with a
 * banner ad in adsContainer. On creation the banner uses the unit in Amd.Listing_bottom_banner,
 * and every later page scroll or selection reloads it with a fixed unit. Each ad request is
 * skipped when offline or when the "is_subscribed_to_package" preference is true. The header back
 * icon finishes the activity.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.adapter.MyPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

public class Jokes_Shayari extends AppCompatActivity {

    private TextView headerText;
    private ImageView mHeaderBack;
    public RelativeLayout adsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView to affect the inflated layout.
        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.jokes_shayari_main);


        ViewPager myPager = (ViewPager) findViewById(R.id.pager);
        mHeaderBack = (ImageView) findViewById(R.id.headerback);
        headerText = (TextView) findViewById(R.id.headerText);
        adsContainer = findViewById(R.id.smartBannerAdContainer);

        myPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),this));
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // setupWithViewPager builds the tabs from the pager adapter's page titles and keeps tabs
        // and pages in sync.
        tabLayout.setupWithViewPager(myPager);

        headerText.setText(getResources().getString(R.string.jokes_shayari));
        // The container is emptied first so the new banner is not added beside an earlier one.
        adsContainer.removeAllViews();

        if(Helper.isConnected(this)){
            // An empty value, or "N/A" in any letter case, turns off only this first banner. The
            // reloads on page changes use their own unit and ignore this setting.
            if(!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                if(!Helper.getBooleanValueFromPrefs(this,"is_subscribed_to_package"))
                Helper.showAds(Jokes_Shayari.this, adsContainer, Amd.Listing_bottom_banner, "jokes_shayari");
            }
        }

        myPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires many times during one drag, and each call issues a new ad
                // request. Only the visible-container branch removes old ad views first.
                if(adsContainer.getVisibility() == View.VISIBLE) {
                    adsContainer.removeAllViews();

                    if(Helper.isConnected(Jokes_Shayari.this)){
                        if(!Helper.getBooleanValueFromPrefs(Jokes_Shayari.this,"is_subscribed_to_package"))
                        Helper.showAds(Jokes_Shayari.this, adsContainer, "/00000000/ad_unit_placeholder", "JokesShayari_Screen");
                    }
                }else{
                    if(Helper.isConnected(Jokes_Shayari.this)){
                        if(!Helper.getBooleanValueFromPrefs(Jokes_Shayari.this,"is_subscribed_to_package"))
                        Helper.showAds(Jokes_Shayari.this, adsContainer, "/00000000/ad_unit_placeholder", "JokesShayari_Screen");
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                pos = i;

                // Same request as in onPageScrolled, made once for each newly selected page.
                if(adsContainer.getVisibility() == View.VISIBLE) {
                    adsContainer.removeAllViews();

                    if(Helper.isConnected(Jokes_Shayari.this)){
                        if(!Helper.getBooleanValueFromPrefs(Jokes_Shayari.this,"is_subscribed_to_package"))
                        Helper.showAds(Jokes_Shayari.this, adsContainer, "/00000000/ad_unit_placeholder", "JokesShayari_Screen");
                    }
                }else{
                    if(Helper.isConnected(Jokes_Shayari.this)){
                        if(!Helper.getBooleanValueFromPrefs(Jokes_Shayari.this,"is_subscribed_to_package"))
                        Helper.showAds(Jokes_Shayari.this, adsContainer, "/00000000/ad_unit_placeholder", "JokesShayari_Screen");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // These calls only ask the VM to collect garbage. An exception anywhere in the
                    // block is swallowed, and if it comes before finish() the screen stays open.
                    Runtime.getRuntime().gc();
                    System.gc();

                    finish();
                } catch (Exception e) {
                    // do nothing
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from other screens.
        Helper.sendScreenViewManualEvent(this,"Jokes Shayari","Listing Screen");
    }

    /**
     * Index of the page last reported by onPageSelected.
     */
    int pos;


}
