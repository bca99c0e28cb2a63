package com.branorex.zalrira.android.activity.ui.activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.inshorts.activities.ActivityInShorts;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.interfaces.SideMenuInteractionListener;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome;
import com.branorex.zalrira.android.activity.service.UpdateStateFileService;
import com.branorex.zalrira.android.activity.tabstate.MainStateListingTabContainer;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.ui.fragment.SideMenuFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;

/**
 * Main tabbed screen. mTabList and stateTabLabel are static, so every instance of this activity
 * shares them and they outlive any single instance. The tab and page listeners below read mTabList
 * by position and bounds-check it first.
 */
public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener, ChangeViewPager, MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe, ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe, NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize, MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize, PushPermissionResponseListener, DisplayUnitListener {
    public static String stateTabLabel;
    /**
     * Reset to false on every tab selection.
     */
    public static boolean isScrollEventSent = false;
    public static ArrayList<Category> mTabList = new ArrayList<>();
    MainActivityTabsAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    public int mCurrentTabPostion = 0;
    public TabLayout tabLayout;
    public ArrayList<Category> mInshortsList = new ArrayList<>();
    private boolean isScrolled = false;
    private boolean isFromnotification = false;
    private boolean is_Interstial_Loaded = false;


    /**
     * Starts the state-file update service only while the IS_FIRST_TIME_ON_130 pref reads 0. The
     * pref is then set to 1, so later launches skip this. On API 26 and above the work goes
     * through enqueueWork, because background services cannot be started directly there. Older
     * versions call startService with an explicit component.
     */
    private void isFirstTimeOn118() {
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.IS_FIRST_TIME_ON_130) == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent service = new Intent();
                service.setAction("START");
                UpdateStateFileService.enqueueWork(getApplicationContext(), service);
            } else {
                Intent service = new Intent(getApplicationContext(), UpdateStateFileService.class);
                service.setAction("START");
                getApplicationContext().startService(service);
            }
            // Written as soon as the start is requested, without waiting for any result, so the
            // start is never retried on a later launch.
            Helper.saveIntValueInPrefs(getApplicationContext(), Constant.AppPrefences.IS_FIRST_TIME_ON_130, 1);
        }
    }

    /**
     * Shows the separator in one theme and hides it in the other, binds the tabs to the pager,
     * attaches the adapter, and adds the side menu only when online. Exceptions in the first block
     * are swallowed, but the page and tab listeners are still attached after it.
     */
    private void setUpViewPager() {
        try {
            View view = findViewById(R.id.view_seprator_tab_viewpaer);
            if (Helper.getTheme(this)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            try {
                // Keeps one page on each side of the current tab alive.
                mViewPager.setOffscreenPageLimit(1);
            } catch (Exception e) {
            }
            if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                tabLayout.setupWithViewPager(mViewPager);
            } else {
                tabLayout.setupWithViewPager(mViewPager);
            }
            mSectionsPagerAdapter = new MainActivityTabsAdapter(getSupportFragmentManager(), 0);
            mViewPager.setAdapter(mSectionsPagerAdapter);

            try {
                if (Helper.isConnected(this)) {
                    // The side menu fragment is only added when connected. An offline launch gets
                    // no side menu and no close listener.
                    SideMenuFragment sideMenuFragment = SideMenuFragment.newInstance(1);
                    getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, sideMenuFragment).commit();

                    // The listener is set on the fragment instance right after commit(). Because
                    // commit() is asynchronous, the fragment may not be attached yet when this
                    // runs.
                    sideMenuFragment.initSideMenuInteractionListener(new SideMenuInteractionListener() {
                        @Override
                        public void closeSideMenu() {
                            try {
                                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                                if (drawer.isDrawerOpen(GravityCompat.START)) {
                                    drawer.closeDrawer(GravityCompat.START);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            } catch (Exception f) {
            }


            startEpaperDownloadService();
        } catch (Exception r) {
        }
        // On every page change, clears the service-called flag and the state listing's loading
        // flag before touching mTabList. A null labelEn throws, and the catch then skips the
        // interstitial call.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                               @Override
                                               public void onPageScrolled(final int position, float v, int i1) {
                                               }

                                               @Override
                                               public void onPageSelected(final int position) {
                                                   try {
                                                       mCurrentTabPostion = position;
                                                       ZalriraApplication.getInstance().isServiceCalled = false;
                                                       MainStateListingTabContainer.setLoading(false);

                                                       if (mTabList != null && mTabList.size() > position && mTabList.get(position).labelEn.equalsIgnoreCase("state")) {
                                                           sendGA_State_Fragment();
                                                       }
                                                       // Election_native is the one tab that never triggers
                                                       // an interstitial from a page change.
                                                       if (mTabList != null && mTabList.size() > position && !mTabList.get(position).labelEn.equalsIgnoreCase("Election_native")) {
                                                           callforInterstitial();
                                                       }

                                                   } catch (Exception r) {
                                                   }
                                               }

                                               @Override
                                               public void onPageScrollStateChanged(final int position) {
                                               }
                                           }
        );

        if (tabLayout != null) {
            // With setupWithViewPager, one switch fires both this listener and onPageSelected.
            // callforInterstitial can therefore be reached from both for the same change.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (Helper.isConnected(MainActivity.this)) {
                        try {
                            MainStateListingTabContainer.setLoading(false);
                            mCurrentTabPostion = tab.getPosition();
                            if (mTabList != null && mTabList.size() > mCurrentTabPostion) {
                                ZalriraApplication.getInstance().adBucketingStateName = mTabList.get(mCurrentTabPostion).labelEn;
                                ZalriraApplication.getInstance().currentCategoryUrl = mTabList.get(mCurrentTabPostion).categoryUrl;
                            }
                            // Reads the selected index from the TabLayout, not from the
                            // bounds-checked position. The match is a substring test, so any label
                            // containing "state" counts. stateTabLabel ends up as the lowercased
                            // label, or "" for other tabs.
                            if (mTabList != null && tabLayout != null && mTabList.get(tabLayout.getSelectedTabPosition()).labelEn.toLowerCase().contains("state")) {
                                stateTabLabel = mTabList.get(tabLayout.getSelectedTabPosition()).labelEn.toLowerCase();
                            } else {
                                stateTabLabel = "";
                            }
                        } catch (Exception ie) {
                            ie.printStackTrace();
                        }
                    }

                    // These resets run whether or not the device is connected.
                    isScrollEventSent = false;
                    ZalriraApplication.getInstance().isServiceCalled = false;
                    if (mTabList != null && mTabList.size() > mCurrentTabPostion && !mTabList.get(mCurrentTabPostion).labelEn.equalsIgnoreCase("Election_native")) {
                        callforInterstitial();
                    }
                    // isScrolled starts false, so the first selection of tab 0 does not reload the
                    // ad; every later selection does. Tabs above 0 always reload. Example: launch
                    // on 0 gives no reload; moving to 2 reloads; returning to 0 reloads.
                    if (isScrolled && (mCurrentTabPostion == 0)) {
                        reloadAd();
                    } else if (mCurrentTabPostion > 0) {
                        reloadAd();
                    }
                    isScrolled = true;
                    // On the inshorts tab, the toast depends on connectivity: a scroll hint when
                    // online, the no-internet message when offline.
                    if (mTabList != null && mTabList.size() > mCurrentTabPostion && mTabList.get(mCurrentTabPostion).labelEn != null && mTabList.get(mCurrentTabPostion).labelEn.equalsIgnoreCase("inshorts")) {
                        if (Helper.isConnected(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, R.string.inshorts_scroll_message, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MainActivity.this, R.string.No_internet, Toast.LENGTH_SHORT).show();

                        }
                    }
                    try {
                        // An out-of-range position throws here. The catch then skips only the
                        // analytics in this block.
                        Category category = mTabList.get(mCurrentTabPostion);
                        sendClevertapTabEvents(category);
                        // GA4 events and screen views are suppressed while isNightModeGA4 is set.
                        if (!ZalriraApplication.getInstance().isNightModeGA4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", category.labelEn);
                            bundle.putString("section_name", "na");
                            bundle.putString("select_type", "header");
                            if (category.labelEn.equalsIgnoreCase("home")) {
                                Helper.sendGA4BundleEvent(MainActivity.this, "top_navigation", "home", bundle);
                            } else {
                                Helper.sendGA4BundleEvent(MainActivity.this, "top_navigation", "listing", bundle);
                            }
                            if (category.labelEn.equalsIgnoreCase("home")) {
                                // The screen name is the label with spaces removed plus a suffix,
                                // e.g. "Top News" becomes "TopNews_screen_ga4".
                                Helper.sendGA4ScreenView(MainActivity.this, "home", category.labelEn.replace(" ", "") + "_screen_ga4");
                            } else {
                                Helper.sendGA4ScreenView(MainActivity.this, "listing", category.labelEn.replace(" ", "") + "_screen_ga4");
                            }
                        }
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    }
                    ZalriraApplication.getInstance().tabPosition = mCurrentTabPostion;
                    try {
                        // Expects the tab's custom view to be a LinearLayout whose first child is
                        // the TextView. Any other layout leaves the font unchanged. The typeface
                        // is loaded from assets on every selection.
                        LinearLayout linearLayout = (LinearLayout) tab.getCustomView();
                        TextView tabselect1 = (TextView) linearLayout.getChildAt(0);
                        tabselect1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Poppins-Bold.ttf"));
                    } catch (Exception t
                    ) {
                    }

                    try {
                        // selectedtabName holds "e-paper" only while that tab is selected and ""
                        // otherwise.
                        if (mTabList != null && mTabList.size() > mCurrentTabPostion && mTabList.get(mCurrentTabPostion).labelEn != null && mTabList.get(mCurrentTabPostion).labelEn.equalsIgnoreCase("e-paper")) {
                            ZalriraApplication.getInstance().selectedtabName = "e-paper";
                        } else {
                            ZalriraApplication.getInstance().selectedtabName = "";
                        }
                    } catch (Exception j) {
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    try {
                        LinearLayout linearLayout = (LinearLayout) tab.getCustomView();
                        TextView tabUnselect = (TextView) linearLayout.getChildAt(0);
                        tabUnselect.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Poppins-Regular.ttf"));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Runs at most once per activity instance, and never for subscribers. The flag is also set
     * when offline, so an offline first call uses up the single attempt.
     */
    public void loadInterstitial() {
        try {
            if (!is_Interstial_Loaded && !Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                if (!Helper.isConnected(this)) {

                } else if (!TextUtils.isEmpty(Amd.Zero_Position_320_480) && !Amd.Zero_Position_320_480.equalsIgnoreCase("N/A")) {
                    floatShow(this, Amd.Zero_Position_320_480, isFromnotification);
                } else if (Helper.isConnected(this)) {
                    // Fallback ad unit when no unit is configured
                    floatShow(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", isFromnotification);
                }
                is_Interstial_Loaded = true;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onDisplayUnitsLoaded(ArrayList<CleverTapDisplayUnit> arrayList) {
        // A null list keeps the previously stored display units. An empty list replaces them.
        if (arrayList != null) {
            try {
                ZalriraApplication.getInstance().cleverTapDisplayUnits = arrayList;
                Log.e("displayUnit::", "" + arrayList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public void clickPodcast(View view) {
        sendEventOnHeaderFooter("Podcast", "Bottom Navigation Menu", "bottom_navigation_");
        sendClevertapTopandFooterEvents("Podcast", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
        Intent intent = new Intent(this, ActivityPodcastHome.class);
        intent.putExtra("isRelaunch", false);
        // CLEAR_TOP brings back an existing podcast screen in the task instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Bundle bundles = new Bundle();
        bundles.putString("cta_text", "podcast");
        bundles.putString("section_name", "footer");
        Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
        ZalriraApplication.getInstance().canSendGA4 = true;
    }

    public void clickService(View view) {
        startActivity(ServiceActivity.class);
        sendEventOnHeaderFooter("Service", "Bottom Navigation Menu", "bottom_navigation_");
        sendClevertapTopandFooterEvents("Service", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
        Bundle bundles = new Bundle();
        bundles.putString("cta_text", "service");
        bundles.putString("section_name", "footer");
        Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
    }

    public void clickState(View view) {
        // With language pref 1 only a toast is shown, but the analytics and the interstitial below
        // still run.
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
            Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(LocationStateListActivity.class);
        }
        sendEventOnHeaderFooter("State", "Bottom Navigation Menu", "bottom_navigation_");
        sendClevertapTopandFooterEvents("State", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
        Bundle bundles = new Bundle();
        bundles.putString("cta_text", "state");
        bundles.putString("section_name", "footer");
        Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
        callforInterstitial();
        ZalriraApplication.getInstance().canSendGA4 = true;
    }

    public void clickVideos(View view) {
        Intent intent = new Intent(view.getContext(), VideoHomeActivity.class);
        intent.putExtra("sub_key", "");
        intent.putExtra("design_type", "new_videos");
        intent.putExtra("title", "Video");
        intent.putExtra("key_type", "feed");
        startActivity(intent);
        sendEventOnHeaderFooter("Videos", "Bottom Navigation Menu", "bottom_navigation_");
        sendClevertapTopandFooterEvents("Videos", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
        Bundle bundles = new Bundle();
        bundles.putString("cta_text", "video");
        bundles.putString("section_name", "footer");
        Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
        callforInterstitial();
        ZalriraApplication.getInstance().canSendGA4 = true;
    }

    public void clickInsorts(View view) {
        // The whole inshorts list is sent as JSON in an intent extra, so the extra's size grows
        // with the list. The viewer always opens at index 0.
        String DataList_GSON = new Gson().toJson(mInshortsList);
        Intent intent = new Intent(view.getContext(), ActivityInShorts.class);
        intent.putExtra("DataList_GSON", DataList_GSON);
        intent.putExtra("index_postion", 0);
        startActivity(intent);
        sendEventOnHeaderFooter("InShorts", "Bottom Navigation Menu", "bottom_navigation_");
        try {
            sendClevertapTopandFooterEvents("InShorts", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
            Bundle bundles = new Bundle();
            bundles.putString("cta_text", "inshorts");
            bundles.putString("section_name", "footer");
            Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
            callforInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callforInterstitial();
        ZalriraApplication.getInstance().canSendGA4 = true;
    }


    /**
     * Does nothing at all, not even analytics, while mViewPager is null. Moves to the first tab
     * labelled "home". If there is none, only the analytics and the interstitial run. A null label
     * throws and skips everything after it.
     */
    public void clickHome(View view) {
        if (mViewPager != null) {
            try {
                for (int i = 0; i < mTabList.size(); i++) {
                    if (mTabList.get(i).labelEn.equalsIgnoreCase("home")) {
                        ZalriraApplication.getInstance().tabPosition = i;
                        onPageChange(i);
                        break;
                    }
                }
                sendEventOnHeaderFooter("Home", "Bottom Navigation Menu", "bottom_navigation_");
                try {
                    sendClevertapTopandFooterEvents("Home", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
                    Bundle bundles = new Bundle();
                    bundles.putString("cta_text", "home");
                    bundles.putString("section_name", "footer");
                    Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callforInterstitial();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void clickPersonalize(View view) {
        startActivity(PersonalizeActivity.class);
        sendEventOnHeaderFooter("Personalize", "Bottom Navigation Menu", "bottom_navigation_");
        try {
            sendClevertapTopandFooterEvents("Personalize", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
            Bundle bundles = new Bundle();
            bundles.putString("cta_text", "personalize");
            bundles.putString("section_name", "footer");
            Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callforInterstitial();
        ZalriraApplication.getInstance().canSendGA4 = true;
    }

    /**
     * Toggles the start-side drawer. If the layout has no drawer, the click is ignored.
     */
    public void clickMenu(View view) {
        try {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        } catch (Exception e) {
        }
    }

    public void clickWebStroy(View view) {
        try {
            sendEventOnHeaderFooter("Web Story", "Bottom Navigation Menu", "bottom_navigation_");
            Intent intent = new Intent(this, WebstoryCategroyActivity.class);
            intent.putExtra("isRelaunch", false);
            startActivity(intent);
            try {
                sendClevertapTopandFooterEvents("Web Story", "Listing", Constant.CleverTapKeys.CLEVERTAP_EVENT_BOTTOMNAVIGATION);
                Bundle bundles = new Bundle();
                bundles.putString("cta_text", "webstory");
                bundles.putString("section_name", "footer");
                Helper.sendGA4BundleEvent(this, "navigation_interaction", "listing", bundles);
                ZalriraApplication.getInstance().canSendGA4 = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
    }


}
