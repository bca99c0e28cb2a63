/*
 * Shows downloaded articles passed in the Intent as swipeable pages, starting at the tapped
 * position, with an optional bottom banner ad. onCreate hides the toolbar and header, reads the
 * list, builds the pager and reports the first article. Each later page change reports the new
 * article through callCleverTapEvent. setTextSize pushes a text-size change to the article
 * fragments the fragment manager holds. callCleverTapEvent builds the article's detail URL from
 * the home JSON or from fallbacks, then sends CleverTap and GA4 events for it.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.adapter.DownloadNewsDetailPagerAdapter;
import com.branorex.zalrira.android.activity.ui.fragment.DownloadedNewsDetailFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class DownloadedNewsDetailsActivity extends ActivityBase {

    private DownloadNewsDetailPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Articles from the newsList extra. The field stays null if reading the extra fails, and then
     * no pager is built.
     */
    private ArrayList<DocsBooks> mNewsList;
    /**
     * Query suffix appended after the article id in the reported detail URL.
     */
    String summary = "&summary=yes";
    /**
     * Home configuration from the application, read in onCreate; it may be null, so each use
     * checks it.
     */
    RootJsonCategory mHomeJSON;
    RelativeLayout headerdetail;

    public LinearLayout adsContainer;
    CrackleAdView crackleAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the whole activity.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_details_relative);

        crackleAdView = new CrackleAdView(this);
        Helper.sendScreentoGA(DownloadedNewsDetailsActivity.this, "Downloaded article detail");
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile;

        Toolbar toolbar = findViewById(R.id.toolbar);
        headerdetail = findViewById(R.id.headerdetail);

        // The toolbar and header are hidden. The status bar is painted black, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flag cleared for
        // setStatusBarColor to take effect.
        toolbar.setVisibility(View.GONE);
        headerdetail.setVisibility(View.GONE);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.black));

        if (getIntent() != null) {
            try {
                // Any exception while reading the list is swallowed and leaves mNewsList null.
                mNewsList = getIntent().getParcelableArrayListExtra("newsList");
            } catch (Exception e) {
            }
            // Start page; defaults to 0 when the clickPostion extra is absent.
            final int posi = getIntent().getIntExtra("clickPostion", 0);

            adsContainer = findViewById(R.id.smartBannerAdContainer);
            // The banner needs a connection, a listing banner unit that is neither empty nor na in
            // any case, and no package subscription stored in prefs.
            if (Helper.isConnected(DownloadedNewsDetailsActivity.this) && !(TextUtils.isEmpty(Amd.Listing_bottom_banner) || Amd.Listing_bottom_banner.equalsIgnoreCase("na"))) {
                if (!Helper.getBooleanValueFromPrefs(DownloadedNewsDetailsActivity.this, "is_subscribed_to_package")) {
                    Helper.showAds(this, adsContainer, Amd.Listing_bottom_banner, "Download_Article_Screen", crackleAdView);
                }
            }

            if (mNewsList != null && mNewsList.size() > 0) {

                mSectionsPagerAdapter = new DownloadNewsDetailPagerAdapter(getSupportFragmentManager(), mNewsList);
                mViewPager = findViewById(R.id.container);
                mViewPager.setAdapter(mSectionsPagerAdapter);
                // The start page is set before the listener is added, so it fires no
                // onPageSelected; the explicit call below reports it instead.
                mViewPager.setCurrentItem(posi);
                callCleverTapEvent(posi);

                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each swipe reports a swipe screen to GA and then reports the article now
                        // shown.
                        Helper.sendScreentoGA(DownloadedNewsDetailsActivity.this, "Download_article detail_swipe");
                        callCleverTapEvent(position);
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
        ZalriraApplication.getInstance().refreshonResume = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }


    public void setTextSize() {
        // Updates every DownloadedNewsDetailFragment the fragment manager holds, not only the
        // visible one, so neighbouring pages the pager keeps also show the new size.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null && fragments.get(i) instanceof DownloadedNewsDetailFragment) {
                    DownloadedNewsDetailFragment fragment = (DownloadedNewsDetailFragment) fragments.get(i);
                    fragment.updateTextSize();
                }
            }
        }
    }


    /**
     * Reports the article at posi. An index outside mNewsList, a null list or a null field throws;
     * the exception is caught and printed, and no further event is sent from that point.
     */
    public void callCleverTapEvent(int posi) {


        try {
            try {
                DocsBooks curItem = mNewsList.get(posi);
                StringBuilder clevertapriginalurlstringBuilder = new StringBuilder();
                // The detail URL is the prefix, then the id, then the summary suffix, with the
                // home base URL or a fixed host in front. For id 123 it is base, prefix,
                // 123&summary=yes.
                if (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.notificationdetailUrl != null) {
                    clevertapriginalurlstringBuilder = clevertapriginalurlstringBuilder.append(mHomeJSON.items.notificationdetailUrl);
                } else {
                    clevertapriginalurlstringBuilder = clevertapriginalurlstringBuilder.append(Constant.Config.NOTIFICATION_DETAIL);
                }
                String clevertaporiginalurl = clevertapriginalurlstringBuilder.append(curItem.mID).append(summary).toString();
                String url = (mHomeJSON != null && mHomeJSON.items != null && mHomeJSON.items.baseUrl != null && !mHomeJSON.items.baseUrl.isEmpty()) ? mHomeJSON.items.baseUrl : "https://feeds.example/";
                Helper.sendClevertapNewsDetailsEvents(DownloadedNewsDetailsActivity.this, "DownloadArticle", "", "DownloadArticle", url + clevertaporiginalurl, curItem.mWebcategory_f_url, "");

                // A failure in the content click event also skips the screen view
                try {
                    //GA4 Event
                    Bundle contentClickBundle = new Bundle();

                    // Titles longer than 100 characters are cut to their first 99. A 150-character
                    // headline is sent as 99 characters; a 100-character one is sent whole.
                    if (curItem.mHeadline.length() > 100) {
                        contentClickBundle.putString("content_title", curItem.mHeadline.substring(0, 99));
                    } else {
                        contentClickBundle.putString("content_title", curItem.mHeadline);
                    }

                    contentClickBundle.putString("section_name", "download");
                    // na is sent when Helper.convertDateGa4 returns an empty string; otherwise the
                    // value stored is the result of StringUtils.convertDate.
                    String publishDate = Helper.convertDateGa4(curItem.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(curItem.mModifiedDate);
                    contentClickBundle.putString("publish_date", publishDate);
                    // Only content_click distinguishes LiveBlog items; the screen view below
                    // always sends article.
                    if (curItem.type.equalsIgnoreCase("LiveBlog")) {
                        contentClickBundle.putString("select_type", "live_blog");
                    } else {
                        contentClickBundle.putString("select_type", "article");
                    }
                    contentClickBundle.putString("author", "na");
                    contentClickBundle.putString("story_id", curItem.mID);
                    // Empty category fields become na here; the screen view sends them as they
                    // are.
                    contentClickBundle.putString("category", curItem.mWebcategory_f_url.isEmpty() ? "na" : curItem.mWebcategory_f_url);
                    contentClickBundle.putString("sub_category", curItem.mWebsubcategory_f_url.isEmpty() ? "na" : curItem.mWebsubcategory_f_url);
                    contentClickBundle.putString("update_date", "na");
                    contentClickBundle.putString("posted_by", "na");
                    Helper.sendGA4BundleEvent(DownloadedNewsDetailsActivity.this, "content_click", "listing", contentClickBundle);

                    //GA4 Screen View
                    Bundle bundleScreenView = new Bundle();
                    String date = Helper.convertDateGa4(curItem.mModifiedDate);
                    bundleScreenView.putString("publish_date", date);

                    bundleScreenView.putString("author", "na");
                    bundleScreenView.putString("category", curItem.mWebcategory_f_url);
                    bundleScreenView.putString("story_id", curItem.mID);
                    bundleScreenView.putString("sub_category", curItem.mWebsubcategory_f_url);

                    if (curItem.mHeadline.length() > 100) {
                        bundleScreenView.putString("content_title", curItem.mHeadline.substring(0, 99));
                    } else {
                        bundleScreenView.putString("content_title", curItem.mHeadline);
                    }

                    bundleScreenView.putString("select_type", "article");

                    bundleScreenView.putString("embed_type", "na");
                    bundleScreenView.putString("update_date", "na");
                    bundleScreenView.putString("word_count", "na");
                    bundleScreenView.putString("posted_by", "na");
                    bundleScreenView.putString("tags", "na");
                    bundleScreenView.putString("video_embed", "na");

                    // Reports a detail screen named detail_screen_ga4 with the same story fields.
                    Helper.sendGA4BundleScreenView(DownloadedNewsDetailsActivity.this, "detail", bundleScreenView, "detail_screen_ga4");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
