package com.branorex.zalrira.android.activity.ui.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Hosts the home tabs and the footer bar. It also receives swipe callbacks from the listing
 * fragments to reload the bottom ad.
 */
public class MainActivity extends ActivityBase implements
        EdSelectPage.OnEditionPageListener, ChangeViewPager,
        MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe,
        ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe, NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize,
        MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize,
        PushPermissionResponseListener, DisplayUnitListener {
    MainActivityTabsAdapter mSectionsPagerAdapter;
    public TabLayout tabLayout;
    public static RootJsonCategory HOMEJSON;
    /**
     * Static, so the tab list is shared across instances and outlives recreation of the activity
     * while the process lives.
     */
    public static ArrayList<Category> mTabList = new ArrayList<>();
    public ArrayList<Category> mInshortsList = new ArrayList<>();
    ConstraintLayout colombiaAdContainer;
    ImageView imageView, adLogo;
    TextView title, brand, attr, ctaButton;
    com.ixvevel.colombia.android.service.AdView colombiaAdView;
    private FrameLayout footerContainer, footer_views_ads;
    private View footerView, smartBannerAdView;
    private CardView cv_nointernet;
    private TextView tv_gotodownloads;
    private boolean isSubscribed_adfree = false;
    public ProgressBar mPrgbar;
    int i_tab = 0;
    String selectedTabName = "";

    public void clickGames(View v) {
        if (!TextUtils.isEmpty(HOMEJSON.items.gameUrl)) {
            // A configured label is used for the event only if it mentions "game" and not "play".
            // For example, "Mini Games" is sent as is, while "Play Game" is sent as "Games".
            if (!TextUtils.isEmpty(HOMEJSON.items.playgame_label) && !HOMEJSON.items.playgame_label.toLowerCase().contains("play") && HOMEJSON.items.playgame_label.toLowerCase().contains("game")) {
                sendEventOnHeaderFooter(HOMEJSON.items.playgame_label, "Bottom Navigation Menu", "bottom_navigation_");
            } else {
                sendEventOnHeaderFooter("Games", "Bottom Navigation Menu", "bottom_navigation_");
            }
            Intent mIntent = new Intent(v.getContext(), WebViewGame.class);
            // The game URL travels as the intent action, not as an extra.
            mIntent.setAction(HOMEJSON.items.gameUrl);
            mIntent.putExtra("title", HOMEJSON.items.playgame_label);
            startActivity(mIntent);
        }
        // Analytics is guarded so a failure here never skips the interstitial below. The
        // interstitial runs, and canSendGA4 is set, even when no game URL is configured.
        try {
            if (!TextUtils.isEmpty(HOMEJSON.items.playgame_label)) {
                sendClevertapTopandFooterEvents(HOMEJSON.items.playgame_label, "Webview", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
                Bundle ga4Params = new Bundle();
                // Spaces are stripped for GA4, e.g. "Mini Games" gives cta_text "MiniGames" and
                // screen "MiniGames_screen_ga4".
                ga4Params.putString("cta_text", HOMEJSON.items.playgame_label.replace(" ", ""));
                ga4Params.putString("section_name", "footer");
                Helper.sendGA4BundleEvent(MainActivity.this, "navigation_interaction", "listing", ga4Params);
                Helper.sendGA4ScreenView(MainActivity.this, "webview", HOMEJSON.items.playgame_label.replace(" ", "") + "_screen_ga4");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callforInterstitial();
        ZalriraApplication.getInstance().canSendGA4 = true;
    }


    private String TAG = "MainActivity";

    private void startActivity(Class mActivity) {
        Intent i1 = new Intent(this, mActivity);
        startActivity(i1);
    }

    /**
     * Rebuilds mTabList from HOMEJSON in category order. "tab" categories are always added, except
     * "inshorts", which goes to mInshortsList instead. Other categories need a personalized pick.
     * If HOMEJSON is null, the rebuild is abandoned after the clear, leaving no tabs.
     */
    private void setTabs() {
        mTabList.clear();
        Set<String> getValues = Helper.getSetValuefromPrefs(MainActivity.this, "key_selectedPersonalized");
        List<String> selectedList = new ArrayList<>();
        selectedList.addAll(getValues);
        try {
            for (int i = 0; i < HOMEJSON.items.appCategorys.size(); i++) {
                // Categories not placed as a tab are shown only when picked by the user
                if (!HOMEJSON.items.appCategorys.get(i).pos.equalsIgnoreCase("tab")) {
                    for (int j = 0; j < selectedList.size(); j++) {
                        if (HOMEJSON.items.appCategorys.get(i).labelEn.equalsIgnoreCase(selectedList.get(j))) {
                            mTabList.add(HOMEJSON.items.appCategorys.get(i));
                            // Stops at the first match, so a category is added once even if its
                            // label was saved more than once in different case.
                            break;
                        }
                    }
                } else if (!HOMEJSON.items.appCategorys.get(i).labelEn.equalsIgnoreCase("inshorts")) {
                    mTabList.add(HOMEJSON.items.appCategorys.get(i));
                } else {
                    mInshortsList.add(HOMEJSON.items.appCategorys.get(i));
                }
            }
            setUpViewPager();
            if (mSectionsPagerAdapter != null) {
                mSectionsPagerAdapter.notifyDataSetChanged();
            }

            try {
                if (mTabList != null && mTabList.size() > 0) {
                    for (i_tab = 0; i_tab < mTabList.size(); i_tab++) {
                        // Per-tab failures are swallowed so that one bad tab doesn't stop the
                        // others. A tab keeps its default view when getTabView returns null.
                        try {
                            TabLayout.Tab tab = tabLayout.getTabAt(i_tab);
                            if (mSectionsPagerAdapter.getTabView(i_tab) != null) {
                                tab.setCustomView(mSectionsPagerAdapter.getTabView(i_tab));
                            }
                        } catch (Exception mE) {
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Selects the first tab whose English label matches selectedTabName, records it
            // app-wide and stops. With no match, nothing is selected here.
            for (i_tab = 0; i_tab < mTabList.size(); i_tab++) {
                try {
                    if (mTabList.get(i_tab).labelEn.equalsIgnoreCase(selectedTabName)) {
                        ZalriraApplication.getInstance().selectedtabName = selectedTabName;
                        ZalriraApplication.getInstance().tabPosition = i_tab;
                        onPageChange(i_tab);
                        return;
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between fetching the home JSON and using the cached HOMEJSON, checked in this order:
     * a pending relaunch-on-update flag, then a forced update or missing cricketDetailBase_url,
     * then the isAppUpdated flag, then the cache. A fetch also happens when HOMEJSON is null. When
     * offline, each fetch branch shows the no-internet card instead.
     */
    private void readFileFromMemory() {

        if (Helper.getBooleanValueFromPrefs(MainActivity.this, ZalriraApplication.getInstance().relaunchOnJsonUpdate)) {
            try {
                // The flag is cleared before fetching, so it triggers a single refetch even when
                // the fetch fails or the device is offline.
                Helper.setBooleanValueinPrefs(MainActivity.this, ZalriraApplication.getInstance().relaunchOnJsonUpdate, false);
                ZalriraApplication.getInstance().relaunchJsonUpdated = false;
                if (Helper.isConnected(MainActivity.this)) {
                    ReadFileFromServer();
                } else {
                    if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                        // The go-to-downloads link is offered only outside the English edition.
                        cv_nointernet.setVisibility(View.VISIBLE);
                        tv_gotodownloads.setVisibility(View.GONE);
                    } else {
                        cv_nointernet.setVisibility(View.VISIBLE);
                        tv_gotodownloads.setVisibility(View.VISIBLE);
                    }
                    mPrgbar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        } else {
            if (HOMEJSON != null && (HOMEJSON.items.forcefullyUpdate.toLowerCase().equals("yes") || TextUtils.isEmpty(HOMEJSON.items.cricketDetailBase_url))) {
                if (Helper.isConnected(MainActivity.this)) {
                    ReadFileFromServer();
                } else {
                    if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                        cv_nointernet.setVisibility(View.VISIBLE);
                        tv_gotodownloads.setVisibility(View.GONE);
                    } else {
                        cv_nointernet.setVisibility(View.VISIBLE);
                        tv_gotodownloads.setVisibility(View.VISIBLE);
                    }
                    mPrgbar.setVisibility(View.GONE);
                }
            } else {
                if (Helper.getBooleanValueFromPrefs(MainActivity.this, "isAppUpdated")) {
                    try {
                        // Cleared before fetching, so an app update forces only one refetch.
                        Helper.setBooleanValueinPrefs(MainActivity.this, "isAppUpdated", false);
                        if (Helper.isConnected(MainActivity.this)) {
                            ReadFileFromServer();
                        } else {
                            if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                                cv_nointernet.setVisibility(View.VISIBLE);
                                tv_gotodownloads.setVisibility(View.GONE);
                            } else {
                                cv_nointernet.setVisibility(View.VISIBLE);
                                tv_gotodownloads.setVisibility(View.VISIBLE);
                            }
                            mPrgbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    if (HOMEJSON != null) {
                        // Follow and unfollow URLs are copied only together with a non-empty base
                        // URL, and are not checked themselves.
                        if (HOMEJSON.items.pushNotificationBaseUrl != null && !HOMEJSON.items.pushNotificationBaseUrl.equalsIgnoreCase("")) {
                            ZalriraApplication.getInstance().pushNotificationBaseUrl = HOMEJSON.items.pushNotificationBaseUrl;
                            ZalriraApplication.getInstance().subscribeToMatchId = HOMEJSON.items.pushNotificationFollowSubUrl;
                            ZalriraApplication.getInstance().unSubscribeToMatchId = HOMEJSON.items.pushNotificationUnFollowSubUrl;
                        }
                        if (HOMEJSON.items.newsImageBaseUrl != null && !HOMEJSON.items.newsImageBaseUrl.equalsIgnoreCase("")) {
                            // Only newsImageBaseUrl is checked. inshortsImageBaseUrl is copied as
                            // it is. The fallback hosts depend on the selected language.
                            Constant.Config.BASE_URL_IMAGE = HOMEJSON.items.newsImageBaseUrl;
                            Constant.Config.BASE_IMAGE_URL = HOMEJSON.items.inshortsImageBaseUrl;
                        } else {
                            if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                                Constant.Config.BASE_URL_IMAGE = "https://images-en.example/images/";
                                Constant.Config.BASE_IMAGE_URL = "https://images-cdn.example/images/";
                            } else {
                                Constant.Config.BASE_URL_IMAGE = "https://images-hi.example/images/";
                                Constant.Config.BASE_IMAGE_URL = "https://images-cdn.example/images/";
                            }
                        }
                        checkGDPRStatus();
                        checkLoggedInUserForPayment();
                        getStringResponse();
                    } else {
                        if (Helper.isConnected(MainActivity.this)) {
                            ReadFileFromServer();
                        } else {
                            if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                                cv_nointernet.setVisibility(View.VISIBLE);
                                tv_gotodownloads.setVisibility(View.GONE);
                            } else {
                                cv_nointernet.setVisibility(View.VISIBLE);
                                tv_gotodownloads.setVisibility(View.VISIBLE);
                            }
                            mPrgbar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Any error while resolving the path is reported as a missing file.
     */
    public boolean fileExists(Context context, String filename) {
        try {
            File file = context.getFileStreamPath(filename);
            if (file == null || !file.exists()) {
                return false;
            }
            return true;
        } catch (Exception mE) {
            return false;
        }
    }

    private void ReadFileFromServer() {
        loadCategory();
    }

    public String readFile(String fileName_) {
        String mString = "";
        try {
            FileInputStream inputStream = openFileInput(fileName_);
            BufferedReader readerBuffer = new BufferedReader(new InputStreamReader(
                    inputStream));
            String readString = readerBuffer.readLine();
            while (readString != null) {
                // Lines are joined with no separator, e.g. "{\"a\":" and "1}" become "{\"a\":1}".
                // This keeps JSON intact but drops line breaks. A missing or unreadable file
                // yields "".
                mString = mString + readString;
                readString = readerBuffer.readLine();
            }
            readerBuffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mString;
    }

    /**
     * MODE_PRIVATE replaces any existing file of that name. The text uses the platform default
     * charset, the same one readFile decodes with. Failures are only logged.
     */
    private void WriteJson(String mSt, String mFile_) {
        try {
            FileOutputStream outputStream = openFileOutput(mFile_, MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    outputStream);
            outputStreamWriter.write(mSt);
            outputStreamWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setTabs runs before the footer is built. The progress bar is hidden whether or not any tabs
     * were created.
     */
    private void startAppFlow() {
        setTabs();
        mPrgbar.setVisibility(View.GONE);
        initAppFooter();
        // launch_count wraps: a stored 500 becomes 501, and 501 becomes 1 on the next launch, so
        // it stays within 1..501.
        if (Helper.getIntValueFromPrefs(MainActivity.this, "launch_count") > 500) {
            Helper.saveIntValueInPrefs(MainActivity.this, "launch_count", 1);
        } else {
            int mInt = Helper.getIntValueFromPrefs(MainActivity.this, "launch_count");
            Helper.saveIntValueInPrefs(MainActivity.this, "launch_count", ++mInt);
        }
        updateJsonFiles();
    }

    private void initAppFooter() {
        try {
            // Views inflated with a null parent lose the layout params of their XML root. The
            // banner therefore gets full width and wrapped height explicitly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            smartBannerAdView = (View) getLayoutInflater().inflate(R.layout.smart_banner_layout, null);
            smartBannerAdView.setLayoutParams(params);
            colombiaAdView = smartBannerAdView.findViewById(R.id.ad_view);

            title = smartBannerAdView.findViewById(R.id.title);
            brand = smartBannerAdView.findViewById(R.id.brand);
            attr = smartBannerAdView.findViewById(R.id.attr);
            adLogo = smartBannerAdView.findViewById(R.id.col_icon);
            imageView = smartBannerAdView.findViewById(R.id.image);
            ctaButton = smartBannerAdView.findViewById(R.id.cta_btn);
            colombiaAdContainer = smartBannerAdView.findViewById(R.id.colombia_ad_container);

            footerView = getLayoutInflater().inflate(R.layout.home_footer, null);
            LinearLayout llPersonalize = footerView.findViewById(R.id.ll_podcast);
            LinearLayout llPersonalizeArrow = footerView.findViewById(R.id.ll_personalize);
            ImageView ivFooter_games = footerView.findViewById(R.id.tvFooter_games);
            AppCompatTextView tvWebcomponentName = footerView.findViewById(R.id.tv_webcomponent);
            LinearLayout llWebCompnentViews = footerView.findViewById(R.id.ll_webcomponent);
            LinearLayout llInshortViews = footerView.findViewById(R.id.ll_inshorts);
            LinearLayout llServices = footerView.findViewById(R.id.ll_services);
            LinearLayout ll_videos = footerView.findViewById(R.id.ll_videos);
            LinearLayout ll_home = footerView.findViewById(R.id.ll_home);
            LinearLayout llWebStory = footerView.findViewById(R.id.ll_webstory);

            llServices.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view != null) {
                        clickService(view);
                    }
                }
            });
            ll_videos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view != null) {
                        clickVideos(view);
                    }
                }
            });

            llPersonalizeArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view != null) {
                        clickPersonalize(view);
                    }
                }
            });
            llInshortViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null) {
                        clickInsorts(v);
                    }
                }
            });

            llWebCompnentViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null) {
                        clickGames(v);
                    }
                }
            });

            ll_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view != null) {
                        clickHome(view);
                    }
                }
            });

            llPersonalize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null) {
                        clickPodcast(v);
                    }
                }
            });


            llWebStory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null) {
                        clickWebStroy(v);
                    }
                }
            });

            // Footer visibility rules: Inshorts shows only outside English, and services only in
            // English. Personalize and games show only when their flags aren't "0" and the edition
            // isn't English. The podcast entry is hidden only when hideClassified is "0".
            if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                llInshortViews.setVisibility(View.GONE);
            } else {
                llInshortViews.setVisibility(View.VISIBLE);
            }

            String icon = "";
            if (Helper.getTheme(MainActivity.this)) {
                icon = HOMEJSON.items.dynamic_web_icon_url_darkmode;
            } else {
                icon = HOMEJSON.items.dynamic_web_icon_url;
            }
            if (!TextUtils.isEmpty(icon)) {
                // Picasso's memoryPolicy and networkPolicy calls add flags rather than replace
                // them. The icon is neither read from nor written to the memory or disk caches, so
                // it is fetched fresh each time. ic_game shows while loading and on failure.
                Picasso.get()
                        .load(icon.trim())
                        .placeholder(R.drawable.ic_game)
                        .error(R.drawable.ic_game)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .into(ivFooter_games);
            }
            if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                llServices.setVisibility(View.VISIBLE);
            } else {
                llServices.setVisibility(View.GONE);
            }

            if (HOMEJSON.items.is_show_personalize.equalsIgnoreCase("0")) {
                llPersonalizeArrow.setVisibility(View.GONE);
            } else {
                if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                    llPersonalizeArrow.setVisibility(View.GONE);
                } else {
                    llPersonalizeArrow.setVisibility(View.VISIBLE);
                }
            }


            if (HOMEJSON.items.hideClassified.equalsIgnoreCase("0")) {
                llPersonalize.setVisibility(View.GONE);
            } else {
                llPersonalize.setVisibility(View.VISIBLE);
            }


            if (HOMEJSON.items.is_show_game.equalsIgnoreCase("0")) {
                llWebCompnentViews.setVisibility(View.GONE);
            } else {
                if (Helper.isSelectedLanguageEnglish(MainActivity.this)) {
                    llWebCompnentViews.setVisibility(View.GONE);
                } else {
                    llWebCompnentViews.setVisibility(View.VISIBLE);
                }
            }

            if (!TextUtils.isEmpty(HOMEJSON.items.playgame_label)) {
                tvWebcomponentName.setText(HOMEJSON.items.playgame_label);
            }
            // Views are attached last, so any exception above (for example a null HOMEJSON) leaves
            // both the footer and the banner off screen.
            addFooterBanner();
            footer_views_ads.addView(smartBannerAdView);

            footerContainer.addView(footerView);
            footerContainer.requestLayout();
            footer_views_ads.requestLayout();
        } catch (Exception mE) {
            mE.printStackTrace();
        }
    }


    @Override
    public void reloadBottomAdOnInShortsSwipe() {
        Log.e(TAG, "Callback reloadBottomAdOnSwipe");
        // The bottom ad is reloaded on swipe only when the device is online and the user has no
        // ad-free subscription.
        if (Helper.isConnected(MainActivity.this) && !isSubscribed_adfree) {
            reloadAd();
        }
    }

    @Override
    public void reloadBottomAdOnSwipe() {
        Log.e(TAG, "Callback reloadBottomAdOnSwipe");
        if (Helper.isConnected(MainActivity.this) && !isSubscribed_adfree) {
            reloadAd();
        }
    }
}
