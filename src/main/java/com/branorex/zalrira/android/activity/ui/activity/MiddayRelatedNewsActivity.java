/*
 * Shows related news articles in a full-screen ViewPager, starting at the clicked position.
 * onCreate reads the article list, start position and category from the intent, sets up the
 * toolbar, pager and footer banner, then listens for page changes. Each page change refreshes the
 * banner, records the current position and sends an analytics swipe event. setTextSize rebuilds
 * the pager at a given page, and getmSelectedViewPosition exposes the current page to callers.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.ui.adapter.MiddayRelatedNewsPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

public class MiddayRelatedNewsActivity extends ActivityBase {
    /**
     * Static, so other code can read it without this instance; each onCreate overwrites it with
     * the intent's "category_name" extra, which is null when that extra is absent.
     */
    public static String categoryName = "";
    private MiddayRelatedNewsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private ArrayList<MiddayDocs> mNewsList;
    /**
     * Starts at the clicked position and follows each selected page; callers read it through
     * getmSelectedViewPosition.
     */
    private int mSelectedTabPosition = 0;
    private LinearLayout adsContainer;
    int clickPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the window and the inflated views use it.
        setTheme(R.style.FeedActivityThemeDark);
        super.onCreate(savedInstanceState);
        try {
            // Window features have to be requested before content is set, so this comes before
            // setContentView; a failure is printed and the screen continues in normal window mode.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        setContentView(R.layout.activity_news_details_relative);
        sendGA("");
        if (getIntent() != null) {
            try {
                // Any exception is swallowed, leaving mNewsList as it was (null on a new
                // instance), and that value is passed to the adapter.
                mNewsList = getIntent().getParcelableArrayListExtra("newsList");
            }catch (Exception e){}

            // The key "clickPostion" must match the sender's spelling; a value of 3 opens the
            // fourth article, and a missing extra opens the first.
            clickPos= mSelectedTabPosition = getIntent().getIntExtra("clickPostion",0);
            categoryName = getIntent().getStringExtra("category_name");
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            mSectionsPagerAdapter = new MiddayRelatedNewsPagerAdapter(getSupportFragmentManager(), mNewsList);
            mViewPager = (ViewPager) findViewById(R.id.container);
            mViewPager.setAdapter(mSectionsPagerAdapter);
            // Called after setAdapter, because the pager can only move to a page its adapter
            // provides.
            mViewPager.setCurrentItem(clickPos);
            // Must be found before showFooterGoogleAd, which clears this container first.
            adsContainer = (LinearLayout) findViewById(R.id.smartBannerAdContainer);
            showFooterGoogleAd();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showFooterGoogleAd();
                    mSelectedTabPosition = position;
                    sendGA(" swipe");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * A new adapter over the same list makes the pager build every page anew, so the pages render
     * again; pos then restores the page, for example the value of getmSelectedViewPosition.
     */
    public void setTextSize(int pos) {
        mSectionsPagerAdapter = new MiddayRelatedNewsPagerAdapter(getSupportFragmentManager(), mNewsList);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(pos);
    }

    private void showFooterGoogleAd() {
        // Clearing first keeps repeated calls on each page change from stacking banners.
        adsContainer.removeAllViews();
        // Subscribed users get an empty container and no ad request.
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            // A request is made only when the device is online and the ad unit id is neither empty
            // nor "N/A" (compared ignoring case).
            if (Helper.isConnected(this) && !TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
                Helper.showAds(this, adsContainer, Amd.Detail_bottom_banner, "RelatedNews");
            }
        }
    }

    void sendGA(String swipe) {
        HashMap hashMap = new HashMap();
        String des = "Related English";
        hashMap.put(1, "Detail");
        hashMap.put(2, des);
        hashMap.put(3, "Detail" + swipe);
        hashMap.put(4, "English");
        Helper.sendCustomDimensiontoGA(this, "Article detail page", hashMap, "page_url");
    }

    public int getmSelectedViewPosition() {
        return mSelectedTabPosition;
    }
}
