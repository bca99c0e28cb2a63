/*
 * Shows a swipeable pager of related news articles passed in through the launching Intent, with a
 * footer banner ad and header icons for bookmarking, saving for offline reading and sharing.
 * onCreate stores the article list both in the activity and in the GlobalList singleton; the other
 * methods look up the current article in the singleton list by selectPostion. The page-change
 * listener keeps selectPostion current and, on each swipe, sends analytics, reloads the footer ad
 * and refreshes the bookmark and download icons. Analytics and share links rebuild the article's
 * web URL from language, category fields and baseUrlStatus. Constant.refreshonResume, shared
 * static state, lets onResume reload the footer ad after a pause.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.sellerio.apmobilesdk.ads.ApBanner;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.RelatedNewsDetailViewModel;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.adapter.RelatedNewsDetailPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class RelatedNewsDetailsActivity extends ActivityBase {
    private String TAG = "RelatedNewsDetailsActivity";
    private RelatedNewsDetailPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private ArrayList<Docs> mNewsList;
    public RelativeLayout webViewContainer;
    /**
     * Static, so the value is shared by every instance and outlives this activity; sendGA and
     * getArticleUrl read it rather than an instance copy.
     */
    public static String categoryName = "";
    /**
     * Static like categoryName; sendGA replaces a null or empty value with "RelatedNews", and that
     * replacement stays for later instances too.
     */
    public static String categoryNameEn = "";
    private String mSubCategoryName;
    private String source = "Listing";
    /**
     * Base Uri handed to Helper.buildDeepLink when the current article is shared.
     */
    private static String DEEP_LINK_URL = "https://newsapp-links.example";
    private LinearLayout adsContainer;
    public ImageView header_fontsize;
    public ImageView headernightmode;
    public ImageView mHeaderBack;
    public ImageView mHeaderBookmark;
    public ImageView mHeaderDownloadArticle;
    public ImageView mHeaderShare;
    /**
     * Index of the visible page, used to look up the article in GlobalList's related list; it
     * starts at the clicked position and is updated on every swipe.
     */
    public int selectPostion = 0;
    public boolean isFromPianoCre = false;
    int clickPos = 0;
    CrackleAdView crackleAdView;
    String mScreenType = "Detail Related";
    /**
     * Obtained with a string key, so requests with the same key from this activity get the same
     * ViewModel instance.
     */
    RelatedNewsDetailViewModel mViewModel;
    RootJsonCategory mHomeJson;
    /**
     * Chooses the non-English URL form: true builds WEB_SHARE_URL plus Helper.getWebURL path plus
     * ".html", false appends mWebTitle_F_Url to WEB_SHARE_URL_ND.
     */
    public boolean baseUrlStatus;
    /**
     * Reset to false by each checkArticleBookmarked call and set true only when the server reply
     * says the article is bookmarked.
     */
    public boolean isArticleBookmarked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; the dark theme replaces the light one when Helper.getTheme is true.
        setTheme(R.style.FeedActivityThemeLight);
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);

        } else {
            setTheme(R.style.FeedActivityThemeLight);

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details_relative);
        mHomeJson = ZalriraApplication.getInstance().mJsonFile;

        if (getIntent() != null) {
            try {
                // A failed read is swallowed, leaving mNewsList as it was; the list is also
                // published to GlobalList because the bookmark, download and share methods read it
                // from there.
                mNewsList = getIntent().getParcelableArrayListExtra("newsList");
                GlobalList.getInstance().setmRelatedNewsList(mNewsList);
            } catch (Exception e) {

            }

            mViewModel = ViewModelProviders.of(this).get("RelatedNewsDetailActivity", RelatedNewsDetailViewModel.class);
            // The extra key is spelled "clickPostion"; a missing extra falls back to page 0.
            clickPos = getIntent().getIntExtra("clickPostion", 0);
            baseUrlStatus = getIntent().getBooleanExtra("baseUrl_status", true);
            selectPostion = clickPos;
            categoryName = getIntent().getStringExtra("category_name");
            categoryNameEn = getIntent().getStringExtra("category_name_en");
            mSubCategoryName = getIntent().getStringExtra("subcategory_name");
            // getStringExtra returns null when the extra is missing, which replaces the "Listing"
            // default.
            source = getIntent().getStringExtra("source");
            isFromPianoCre = getIntent().getBooleanExtra("is_from_pianocre", false);

            // Only a null subcategory becomes "all"; an empty string stays empty until sendGA
            // turns it into "RelatedNews".
            if (mSubCategoryName == null) {
                mSubCategoryName = "all";
            }

            //send GA
            try {
                Docs bean = GlobalList.getInstance().getmRelatedNewsList().get(selectPostion);
                Bundle param = new Bundle();
                // In English mode the title is cut only when mEnglishHeadline is non-null and
                // longer than 100 chars; otherwise mHeadline is checked. A 150-char headline
                // becomes its first 99 chars (substring end is exclusive), while one of exactly
                // 100 chars is sent whole.
                if (Helper.isSelectedLanguageEnglish(this) ? (bean.mEnglishHeadline != null && bean.mEnglishHeadline.length() > 100) : bean.mHeadline.length() > 100) {
                    if (Helper.isSelectedLanguageEnglish(this)) {
                        param.putString("content_title", bean.mEnglishHeadline.substring(0, 99));
                    } else {
                        param.putString("content_title", bean.mHeadline.substring(0, 99));
                    }
                } else {
                    if (Helper.isSelectedLanguageEnglish(this)) {
                        param.putString("content_title", bean.mEnglishHeadline);
                    } else {
                        param.putString("content_title", bean.mHeadline);
                    }
                }

                param.putString("section_name", "related_news");
                param.putString("sub_category", mSubCategoryName);
                param.putString("category", categoryNameEn);
                param.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));

                // The type match ignores case, so "liveblog" is also reported as live_blog.
                if (bean.getType().equalsIgnoreCase("LiveBlog")) {
                    param.putString("select_type", "live_blog");
                } else {
                    param.putString("select_type", "article");
                }
                Helper.sendGA4BundleEvent(this, "content_click", "listing", param);

                if (mHomeJson != null) {
                    // When the home config's canSendExtraGA is "yes" the same content_click event
                    // is sent a second time.
                    if (mHomeJson.items != null && mHomeJson.items.canSendExtraGA.equalsIgnoreCase("yes")) {
                        Helper.sendGA4BundleEvent(this, "content_click", "listing", param);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mSectionsPagerAdapter = new RelatedNewsDetailPagerAdapter(getSupportFragmentManager(), mNewsList, baseUrlStatus);

            mViewPager = findViewById(R.id.container);
            mViewPager.setAdapter(mSectionsPagerAdapter);
            // The page-change listener is added only afterwards, so this jump fires no
            // onPageSelected; the first page's screen event comes from the explicit sendGA call
            // below.
            mViewPager.setCurrentItem(clickPos);

            webViewContainer = (RelativeLayout) findViewById(R.id.webViewContainer);
            adsContainer = (LinearLayout) findViewById(R.id.smartBannerAdContainer);
            mHeaderDownloadArticle = findViewById(R.id.headerdownloadarticle);
            mHeaderBookmark = findViewById(R.id.headerbookmark);
            mHeaderShare = findViewById(R.id.headershare);
            mHeaderBack = findViewById(R.id.headerback);
            headernightmode = findViewById(R.id.headernightmode);
            header_fontsize = findViewById(R.id.headerfontsize);
            // Created per activity and released in onDestroy.
            crackleAdView = new CrackleAdView(this);

            // Opening from the "pianocre" flow changes the screen label for the first screen event
            // only; a swipe replaces it with "Detail Related Swipe".
            if (isFromPianoCre) {
                mScreenType = "cre_detail_EOA";
            }
            sendGA(mNewsList.get(selectPostion), mScreenType);

            showFooterGoogleAd();// Show footer banner ads

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showFooterGoogleAd();

                    // selectPostion must be updated before the check calls below, because they
                    // look up the article at that index.
                    selectPostion = position;
                    mScreenType = "Detail Related Swipe";
                    sendGA(mNewsList.get(selectPostion), mScreenType);
                    checkArticleDownloadStatus();
                    checkArticleBookmarked();

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    public void setTextSize(int pos) {
        // A new adapter makes the pager rebuild its pages from mNewsList, and the pager then shows
        // page pos again.
        mSectionsPagerAdapter = new RelatedNewsDetailPagerAdapter(getSupportFragmentManager(), mNewsList, baseUrlStatus);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(pos);
    }

    private void showFooterGoogleAd() {
        // The old banner is removed first, so when offline or with no ad unit the container ends
        // up empty rather than showing a stale ad.
        adsContainer.removeAllViews();

        if (!Helper.isConnected(this)) return;
        // An empty unit id or the literal "N/A" from config means no footer ad is requested.
        if (TextUtils.isEmpty(Amd.Detail_bottom_banner) || Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
            return;
        }

        Helper.showAds320x50WithCallback(this, adsContainer, Amd.Detail_bottom_banner, new AdFailedToLoadCallBack() {
            @Override
            public void adFailedToLoadCallBack(int errorCode) {
                // The SelleRio fallback is only tried for non-subscribers whose config ad_type is
                // "sellerio". The error is logged in every case.
                boolean isSubsribed = Helper.getBooleanValueFromPrefs(RelatedNewsDetailsActivity.this, "is_subscribed_to_package");
                if (!isSubsribed) {
                    RootJsonCategory json = ZalriraApplication.getInstance().mJsonFile;
                    if (json != null && json.items.ad_type != null && !TextUtils.isEmpty(json.items.ad_type)) {
                        if (json.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioStickyAdCallback(RelatedNewsDetailsActivity.this, new AdLoadSelleRioCallBack() {
                                @Override
                                public void adsLoaded(ApBanner item, boolean status) {
                                    // Clears the container again before adding the fallback banner
                                    // so only one ad view is shown.
                                    adsContainer.removeAllViews();
                                    adsContainer.addView(item.getAdView(RelatedNewsDetailsActivity.this));
                                    adsContainer.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void adsFailedToLoad(int i, String message) {
                                    adsContainer.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
                Log.e(TAG, "Ad Failed to load. Error code - " + errorCode);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the shared flag that onPause set, since this screen is closing rather than being
        // paused and resumed.
        Constant.refreshonResume = false;
        ZalriraApplication.getInstance().isResume = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after onPause, so the first onResume after onCreate, where showFooterGoogleAd
        // already ran, does not request a second ad.
        if (Constant.refreshonResume) {
            if (Helper.isConnected(this)) {
                showFooterGoogleAd();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Constant.refreshonResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constant.refreshonResume = false;
        // Releases the ad view created in onCreate.
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }

    void sendGA(Docs bean, String swipe) {
        // Keys are custom dimension indices for Helper.sendCustomDimensiontoGA: 1 category, 2
        // subcategory, 3 screen label, 4 language, 10 article id.
        HashMap<Integer, String> map = new HashMap<>();

        String mScreenName;

        boolean isLiveBlog = false;

        String language;

        if (bean.getType().equalsIgnoreCase("LiveBlog")) {
            isLiveBlog = true;
        }

        // Live blogs report fixed labels in place of the category, subcategory and the swipe label
        // passed in.
        if (isLiveBlog) {
            map.put(1, "Detail");
            map.put(2, "Live blog");
            map.put(3, "Detail live blog");
            map.put(10, bean.mID);
        } else {
            map.put(1, RelatedNewsDetailsActivity.categoryName);
            map.put(2, this.mSubCategoryName);
            map.put(3, swipe);
            map.put(10, bean.mID);
        }

        String mArticleUrl = "";
        if (Helper.isSelectedLanguageEnglish(this)) {

            // This writes the trimmed English headline into bean.mHeadline, changing the Docs
            // object passed in, and expects mEnglishHeadline to be non-null.
            bean.mHeadline = bean.mEnglishHeadline.trim();
            String cleanHeadline = bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "");
            // Spaces become hyphens after the listed punctuation is stripped, e.g. "Rain hits
            // city, roads shut" becomes "Rain-hits-city-roads-shut", which is then followed by "-"
            // and the article id in the path.
            String Headline_URL = cleanHeadline.replace(" ", "-");
            String Head_Line = Headline_URL.replace(" ", "-");
            mArticleUrl = "https://english-news.example/" + RelatedNewsDetailsActivity.categoryName + "/" + this.mSubCategoryName + "/" + Head_Line + "-" + bean.mID;
        } else {
            if (baseUrlStatus) {
                String article_URL = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url,
                        bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);

                mArticleUrl = Constant.Config.WEB_SHARE_URL + article_URL + ".html";
            } else {
                mArticleUrl = Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url;
            }
        }
        if (Helper.isSelectedLanguageEnglish(this)) {
            map.put(4, "English");
            language = "English";
        } else {
            map.put(4, "Hindi");
            language = "Hindi";
        }
        // The article URL built above goes with the dimensions, so it follows the same language
        // and baseUrlStatus rules as getArticleUrl.
        Helper.sendCustomDimensiontoGA(this, "Article detail page ", map, mArticleUrl);


        if (isLiveBlog) {
            Helper.eventFANewsDetail(this, "Related News", "", language, "", "Detail Screen", "", "", bean.mID, "Article Detail Screen", "related_news_click");


            // Empty or null names become "RelatedNews" before the events are sent; the GA4 block
            // below maps that placeholder back to "na".
            if (RelatedNewsDetailsActivity.categoryNameEn == null || TextUtils.isEmpty(RelatedNewsDetailsActivity.categoryNameEn))
                RelatedNewsDetailsActivity.categoryNameEn = "RelatedNews";

            if (mSubCategoryName == null || TextUtils.isEmpty(mSubCategoryName))
                mSubCategoryName = "RelatedNews";

            // Both branches send the same event with the same arguments; they differ only in the
            // eventFANewsDetail call and the select_type value.
            Helper.sendClevertapNewsDetailsEvents(this, RelatedNewsDetailsActivity.categoryNameEn, mSubCategoryName, source, mArticleUrl, bean.category, bean.author);

            mScreenName = "related_live_blog";

        } else {

            if (RelatedNewsDetailsActivity.categoryNameEn == null || TextUtils.isEmpty(RelatedNewsDetailsActivity.categoryNameEn))
                RelatedNewsDetailsActivity.categoryNameEn = "RelatedNews";

            if (mSubCategoryName == null || TextUtils.isEmpty(mSubCategoryName))
                mSubCategoryName = "RelatedNews";

            Helper.sendClevertapNewsDetailsEvents(this, RelatedNewsDetailsActivity.categoryNameEn, mSubCategoryName, source, mArticleUrl, bean.category, bean.author);

            mScreenName = "related_article";
        }

        Bundle param = new Bundle();

        param.putString("publish_date", Helper.convertDateGa4(bean.mModifiedDate));

        if (!TextUtils.isEmpty(bean.author))
            param.putString("author", bean.author);
        else
            param.putString("author", "na");

        // Assumes categoryNameEn is non-null, which the defaults above ensure: e.g. a null
        // category became "RelatedNews" and is reported here as "na".
        if (!RelatedNewsDetailsActivity.categoryNameEn.equalsIgnoreCase("RelatedNews"))
            param.putString("category", RelatedNewsDetailsActivity.categoryNameEn);
        else param.putString("category", "na");

        if (!mSubCategoryName.equalsIgnoreCase("RelatedNews"))
            param.putString("sub_category", mSubCategoryName);
        else param.putString("sub_category", "na");
        // Unlike the content_click event in onCreate, this screen view carries story_id plus fixed
        // "na" placeholders for fields this screen does not have.
        param.putString("story_id", bean.mID);

        // The length check reads only the selected language's headline. Math.min keeps substring
        // inside its length, cutting to at most 99 chars.
        if (Helper.isSelectedLanguageEnglish(this) ? (bean.mEnglishHeadline != null && bean.mEnglishHeadline.length() > 100) : bean.mHeadline.length() > 100) {
            if (Helper.isSelectedLanguageEnglish(this)) {
                param.putString("content_title", bean.mEnglishHeadline.substring(0, Math.min(99, bean.mEnglishHeadline.length())));
            } else {
                param.putString("content_title", bean.mHeadline.substring(0, Math.min(99, bean.mHeadline.length())));
            }
        } else {
            if (Helper.isSelectedLanguageEnglish(this)) {
                param.putString("content_title", bean.mEnglishHeadline);
            } else {
                param.putString("content_title", bean.mHeadline);
            }
        }

        // Either "related_live_blog" or "related_article", as chosen by the type check above.
        param.putString("select_type", mScreenName);
        param.putString("embed_type", "na");
        param.putString("update_date", "na");
        param.putString("word_count", "na");
        param.putString("posted_by", "na");
        param.putString("tags", "na");
        param.putString("video_embed", "na");

        Helper.sendGA4BundleScreenView(this, "detail", param, "detail_screen_ga4");

        if (mHomeJson != null) {
            // Duplicated screen view when the config flag is "yes", matching the content_click
            // handling in onCreate.
            if (mHomeJson.items != null && mHomeJson.items.canSendExtraGA.equalsIgnoreCase("yes")) {
                Helper.sendGA4BundleScreenView(this, "detail", param, "detail_screen_ga4");
            }
        }

    }

    public void checkArticleBookmarked() {
        // Reset first, so a skipped check (not logged in, missing id, or no usable reply) leaves
        // the flag false.
        isArticleBookmarked = false;
        String tocken_id = Helper.getStringValuefromPrefs(this, "auth_token");
        boolean is_AppLogin = Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_LOGGED_IN);

        // The server check needs both a stored auth token and the logged-in flag; otherwise the
        // icon is left unchanged.
        if (!TextUtils.isEmpty(tocken_id) && is_AppLogin) {

            Docs mMovieBean = GlobalList.getInstance().getmRelatedNewsList().get(selectPostion);
            if (mMovieBean.mID == null || TextUtils.isEmpty(mMovieBean.mID)) return;

            int userId = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.LOGGED_IN_USER_ID);

            BookmarkActionRequest data = new BookmarkActionRequest();
            data.setArticleid(mMovieBean.mID);
            data.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
            data.setUserid(String.valueOf(userId));

            RootJsonCategory json = ZalriraApplication.getInstance().mJsonFile;
            String baseurl;
            // A config-supplied bookmark base URL takes precedence; the built-in address is used
            // only when config, its items, or the field is missing or empty.
            if (json != null && json.items != null && !TextUtils.isEmpty(json.items.bookmark_baseurl)) {
                baseurl = json.items.bookmark_baseurl;
            } else {
                baseurl = "https://comments-api.example/";
            }

            mViewModel.checkBookmarkedArticle(baseurl, data, result -> {
                // A null reply or one of another type changes neither the icon nor the flag; a
                // CheckBookmarkResponse with null data counts as not bookmarked.
                if (result != null && result instanceof CheckBookmarkResponse) {
                    CheckBookmarkResponse response = (CheckBookmarkResponse) result;
                    if (response.getData() != null && response.getData().getBookmarks()) {
                        mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark_selected, null));
                        isArticleBookmarked = true;
                    } else {
                        mHeaderBookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bookmark, null));
                        isArticleBookmarked = false;

                    }
                }
            });
        }
    }

    public boolean checkArticleDownloadStatus() {

        // Presence of the article id in the local DAO table means the article was saved for
        // offline reading.
        AppDatabase mDatabase = AppDatabase.getInstance(this);

        boolean isDownloaded = false;
        try {
            Docs mMovieBean = GlobalList.getInstance().getmRelatedNewsList().get(selectPostion);
            // A non-empty result list means saved; any exception is swallowed, so the method
            // returns false and the icon stays as it was.
            if (mDatabase.getDocsBookDao().checkBookMarkStatus(mMovieBean.mID).size() > 0) {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                isDownloaded = true;
            } else {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));

            }
        } catch (Exception e) {
        } finally {
            // Runs whether the query succeeds or throws, so cleanUp happens on every call.
            mDatabase.cleanUp();
        }
        return isDownloaded;
    }

    /**
     * Looks up the article at selectPostion and, besides swapping the icon like the overload
     * above, applies a tint colour for the saved and unsaved states.
     */
    public void checkArticleDownloadStatus(String articleId) {

        AppDatabase mDatabase = AppDatabase.getInstance(this);
        try {
            Docs mMovieBean = GlobalList.getInstance().getmRelatedNewsList().get(selectPostion);
            if (mDatabase.getDocsBookDao().checkBookMarkStatus(mMovieBean.mID).size() > 0) {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloadarticle_selected, null));
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#ec1d25"));
            } else {
                mHeaderDownloadArticle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_article, null));
                mHeaderDownloadArticle.setColorFilter(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e) {
        } finally {
            mDatabase.cleanUp();
        }
    }

    public void shareClick() {

        // Shares the article on the visible page; both language branches build the same deep link
        // and differ only in logging.
        Docs mMovieBean = GlobalList.getInstance().getmRelatedNewsList().get(selectPostion);

        if (Helper.isSelectedLanguageEnglish(this)) {
            String mArticleUrl = getArticleUrl(mMovieBean);
            Helper.buildDeepLink(this, Uri.parse(DEEP_LINK_URL), mArticleUrl, mMovieBean, "");
        } else {
            String mArticleUrl = getArticleUrl(mMovieBean);
            Log.e("Share url", mArticleUrl);
            Helper.buildDeepLink(this, Uri.parse(DEEP_LINK_URL), mArticleUrl, mMovieBean, "");
        }
        // Cleared after starting the share, as onBackPressed also does.
        ZalriraApplication.getInstance().isResume = false;

    }

    /**
     * Builds the same URL as sendGA: English mode uses the English base address, category,
     * subcategory and a hyphenated headline slug plus id; otherwise baseUrlStatus picks the path
     * form.
     */
    public String getArticleUrl(Docs bean) {
        String mArticleUrl = "";

        if (Helper.isSelectedLanguageEnglish(this)) {
            // As in sendGA, this overwrites bean.mHeadline with the trimmed English headline.
            bean.mHeadline = bean.mEnglishHeadline.trim();
            String cleanHeadline = bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "");
            String Headline_URL = cleanHeadline.replace(" ", "-");
            String Head_Line = Headline_URL.replace(" ", "-");
            mArticleUrl = "https://english-news.example/" + RelatedNewsDetailsActivity.categoryName + "/" + mSubCategoryName + "/" + Head_Line + "-" + bean.mID;
        } else {
            if (baseUrlStatus) {
                String article_URL = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url,
                        bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                mArticleUrl = Constant.Config.WEB_SHARE_URL + article_URL + ".html";
            } else {
                mArticleUrl = Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url;
            }
            Log.e("Share url", mArticleUrl);
        }

        return mArticleUrl;
    }

    public String getScreenType() {
        // "Detail Related" or "cre_detail_EOA" until the first swipe, then "Detail Related Swipe".
        return mScreenType;
    }

    public int getmSelectedViewPosition() {
        // Same index the activity uses to look up the article in GlobalList's related list.
        return selectPostion;
    }
}
