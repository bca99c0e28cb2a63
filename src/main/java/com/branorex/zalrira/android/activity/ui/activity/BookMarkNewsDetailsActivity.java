/*
 * Shows bookmarked articles from the newsList extra as a swipeable ViewPager that opens at the
 * clickPostion index. A bottom banner loads only when the device is online, a banner id is set and
 * is not "NA", and the user is not subscribed. Each page selection sends a swipe screen event, and
 * leaving by back or by destruction clears the application-wide refreshonResume flag. setTextSize
 * pushes a text size update into every detail fragment the fragment manager currently holds.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.adapter.BookMarksNewsDetailPagerAdapter;
import com.branorex.zalrira.android.activity.ui.fragment.BookMarkNewsDetailFragment;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class BookMarkNewsDetailsActivity extends ActivityBase {

    public LinearLayout adsContainer;
    private ViewPager mViewPager;
    private BookMarksNewsDetailPagerAdapter mSectionsPagerAdapter;
    private ArrayList<Docs> mNewsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme(R.style.FeedActivityThemeLight);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details_relative);
        Helper.sendScreentoGA(this, "Bookmark_article detail");

        if (getIntent() != null) {
            try {
                // A failed read is swallowed and leaves mNewsList null, which skips the pager
                // setup below and leaves the pager without pages.
                mNewsList = getIntent().getParcelableArrayListExtra("newsList");
            } catch (Exception ignored) {
            }
            // The key spelled clickPostion must match what BookmarksActivity puts; the default 0
            // opens the first page.
            int clickpos = getIntent().getIntExtra("clickPostion", 0);
            adsContainer = findViewById(R.id.ad_container);
            if (Helper.isConnected(this)
                    && !TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("NA")
                    && !Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                Helper.showAds(this, adsContainer, Amd.Listing_bottom_banner, "BookMark_Screen");
            }

            // A null or empty list builds no adapter, so mViewPager stays null for the life of the
            // screen.
            if (mNewsList != null && mNewsList.size() > 0) {

                mSectionsPagerAdapter = new BookMarksNewsDetailPagerAdapter(getSupportFragmentManager(), mNewsList);
                mViewPager = findViewById(R.id.container);
                mViewPager.setAdapter(mSectionsPagerAdapter);

                // The jump happens before the listener is added, so the opening page is not
                // reported as a swipe.
                mViewPager.setCurrentItem(clickpos);

                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Helper.sendScreentoGA(BookMarkNewsDetailsActivity.this, "Bookmark_article detail_swipe");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared on both exit paths, back press and destruction, so either way leaves the flag
        // false.
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    /**
     * Null entries and fragments of other types are skipped; only BookMarkNewsDetailFragment
     * instances get updateTextSize.
     */
    public void setTextSize(){
        //Get the list of  fragments from the fragment manager.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null && fragments.get(i) instanceof BookMarkNewsDetailFragment)
                    ((BookMarkNewsDetailFragment) fragments.get(i)).updateTextSize();
            }
        }
    }
}
