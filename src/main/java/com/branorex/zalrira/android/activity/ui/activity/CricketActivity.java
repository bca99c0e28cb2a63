/*
 * Shows cricket categories from a remote feed as ViewPager pages paired with a
 * BottomNavigationView menu, and reports tab views to analytics. onCreate reads the requested tab
 * and source, picks the feed URL and starts the request tagged 1018. onResponse then fills the
 * menu and cricketCategoryList together, builds the pager adapter from that list and jumps to the
 * requested tab. After that, page changes drive the header text, the checked menu item, analytics
 * and the bottom banner, while menu taps only move the pager. The menu, the list and the pager
 * must keep the same order, because each one is indexed by page position.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.cricket.CricketCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.CricketResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.CricketActivityPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class CricketActivity extends ActivityBase implements NetworkCallInterface {

    private CricketActivityPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    public static TextView headerText;
    public static TextView sideText;
    private ImageView headerback;
    MenuItem prevMenuItem;
    /**
     * Static flag that is true only while page 0 is selected or right after the request starts in
     * onCreate; onPageSelected keeps it in step with the pager.
     */
    public static boolean isliveFragment = true;
    /**
     * Categories actually shown, in the same order as the menu items and pager pages; it is filled
     * only in onResponse.
     */
    List<CricketCategory> cricketCategoryList = new ArrayList<>();
    /**
     * Feed host and path chosen in onCreate and passed to getCricketData.
     */
    String BaseUrl = "";
    String SubUrl = "";
    LinearLayout layout_progress_bar;
    private boolean isFromnotification = false;
    /**
     * Category type to open first, taken from the tab_name extra or from saved state; null when
     * the Intent has no extras.
     */
    String tabName;

    /**
     * Source reported to analytics. The sourceName extra replaces it and is null when that extra
     * is missing. A launch from a notification then overrides it with Notification.
     */
    String sourceName = "Cricket";
    /**
     * Pager index of the requested tab, found while cricketCategoryList is filled; it stays 0 when
     * tabName is null or matches nothing.
     */
    int cricket_tab_position = 0;

    @Override
    public void onResponse(Object responseObj, int responseCode, Bundle bundle) {
        // The progress bar is hidden for any response code, before the payload is checked.
        layout_progress_bar.setVisibility(View.GONE);
        // 1018 is the request code that getCricketData hands to NetworkCallHandler, so only the
        // cricket feed is handled here.
        if (responseCode == 1018) {
            CricketResponse cricketResponse = (CricketResponse) responseObj;
            if (cricketResponse != null) {
                Menu menu = navigation.getMenu();
                if (cricketResponse.getCricket() != null &&
                        cricketResponse.getCricket().getCricketCategory() != null && cricketResponse.getCricket().getCricketCategory().size() > 0) {
                    for (int i = 0; i < cricketResponse.getCricket().getCricketCategory().size(); i++) {

                        // BottomNavigationView accepts at most five menu items, so once five are
                        // added, later active categories are left out of both the menu and the
                        // list. isActive is matched against yes case-insensitively. Example: seven
                        // active categories give five tabs.
                        if (menu != null && menu.size() < 5 && cricketResponse != null && cricketResponse.getCricket() != null &&
                                cricketResponse.getCricket().getCricketCategory() != null && "yes".equals(cricketResponse.getCricket().getCricketCategory().get(i).getIsActive().toLowerCase())) {
                            // The menu item id is tab_position parsed as an int. The selection
                            // listener compares that id with the list index, so tab_position must
                            // equal the category's position among the added ones for taps to
                            // switch pages.
                            menu.add(0, Integer.parseInt(cricketResponse.getCricket().getCricketCategory().get(i).getTab_position()), 0, cricketResponse.getCricket().getCricketCategory().get(i).getLabel());
                            // The index is taken from cricketCategoryList, and the last matching
                            // added category wins.
                            if (tabName != null && tabName.equals(cricketResponse.getCricket().getCricketCategory().get(i).getType())) {
                                cricket_tab_position = cricketCategoryList.size();
                            }
                            cricketCategoryList.add(cricketResponse.getCricket().getCricketCategory().get(i));
                        }
                    }

                    // The header starts with the first tab's title because setAdapter does not
                    // fire onPageSelected for page 0.
                    if (navigation != null && navigation.getMenu().size() > 0) {
                        headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        headerText.setText(navigation.getMenu().getItem(0).getTitle());
                        sideText.setText("");
                    }

                    // When the source is null or empty, or contains notification or livescore, the
                    // first tab is reported here. For other sources, page 0 goes unreported until
                    // it is selected again, since onPageSelected runs only on changes.
                    if (TextUtils.isEmpty(sourceName) || sourceName.toLowerCase().contains("notification") || sourceName.toLowerCase().contains("livescore")) {
                        if (cricketCategoryList != null && cricketCategoryList.size() > 0) {
                            sendGA(cricketCategoryList.get(0).getLabel());
                            sendCleverTapEvents(cricketCategoryList.get(0).getLabelEn(), sourceName);
                        }
                    }

                    // The adapter gets cricketCategoryList, so page i shows the category behind
                    // menu item i.
                    mSectionsPagerAdapter = new CricketActivityPagerAdapter(getSupportFragmentManager(), cricketCategoryList);
                    mViewPager.setAdapter(mSectionsPagerAdapter);

                    // cricket_tab_position counts only the added categories, as the pager does.
                    // Position 0 is already current, so it is not set.
                    if (!TextUtils.isEmpty(tabName) && cricket_tab_position != 0) {
                        // setCurrentItem fires onPageSelected, which checks the menu item, updates
                        // the header and sends analytics for the requested tab.
                        if (navigation != null && navigation.getMenu().size() > 1) {
                            mViewPager.setCurrentItem(cricket_tab_position);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Object responseObj, int responseCode, Bundle bundle) {
        // A failed request only hides the progress bar; the menu and pager stay empty.
        layout_progress_bar.setVisibility(View.GONE);
    }

    /**
     * Moves the pager to the page whose index equals the tapped item's id, so an id outside 0 to
     * size-1 does nothing.
     */
    BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            if (cricketCategoryList != null) {
                for (int i = 0; i < cricketCategoryList.size(); i++) {
                    if (i == item.getItemId()) {
                        mViewPager.setCurrentItem(i);
                    }
                }
            }
            // Returning false means the view does not mark the tapped item itself; onPageSelected
            // sets the checked item instead, once the pager has moved.
            return false;
        }
    };

    private BottomNavigationView navigation;

    // ads
    CrackleAdView crackleAdView;
    private LinearLayout adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme comes from Helper.getTheme and is set before the layout is inflated, so the
        // views use the dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.ActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        setContentView(R.layout.activity_cricket);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // A fresh launch reads the Intent extras; a recreated activity instead restores the values
        // that onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                tabName = null;
            } else {
                tabName = extras.getString("tab_name");
                sourceName = extras.getString("sourceName");
            }
        } else {
            tabName = (String) savedInstanceState.getSerializable("tab_name");
            sourceName = (String) savedInstanceState.getSerializable("sourceName");
        }


        headerback = toolbar.findViewById(R.id.headerback);
        adBanner = findViewById(R.id.ll_adView_footer);
        headerText = toolbar.findViewById(R.id.headerText);
        sideText = toolbar.findViewById(R.id.sideText);
        RelativeLayout headerdetail = toolbar.findViewById(R.id.headerdetail);

        crackleAdView = new CrackleAdView(this);
        headerback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CricketActivity.this.onBackPressed();
                ZalriraApplication.getInstance().refreshonResume = false;
            }
        });

        if (getIntent() != null) {
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
        }

        // The notification flag overrides any sourceName extra, so analytics report Notification.
        if (isFromnotification) {
            sourceName = "Notification";
        }

        // Without the home JSON, a fixed feed host and path are used. Otherwise the base URL is
        // chosen by Helper.isSelectedLanguageEnglish, and the path comes from cricketNativeUrlNew.
        if (MainActivity.HOMEJSON == null) {
            BaseUrl = "https://feeds.example/";
            SubUrl = "AppsFeeds/feed/apps/static/menu/android/2.5/cricket_landing_16_sep.json";
        } else {
            if (Helper.isSelectedLanguageEnglish(this)) {
                BaseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
            } else {
                BaseUrl = MainActivity.HOMEJSON.items.baseUrl;
            }
            SubUrl = MainActivity.HOMEJSON.items.cricketNativeUrlNew;
        }

        // The request starts only when a connection exists. Offline, the progress bar shown below
        // stays visible and no tabs are built.
        if (Helper.isConnected(this)) {
            getCricketData(BaseUrl, SubUrl);
            isliveFragment = true;
        }
        mViewPager = findViewById(R.id.container);
        layout_progress_bar = (LinearLayout) findViewById(R.id.layout_progress_bar);
        layout_progress_bar.setVisibility(View.VISIBLE);

        navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Both branches set the same header; the split only decides isliveFragment, which
                // is true just for page 0.
                if (position == 0) {
                    headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    headerText.setText(navigation.getMenu().getItem(position).getTitle());
                    sideText.setText("");
                }
                if (position != 0) {
                    isliveFragment = false;
                    headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    headerText.setText(navigation.getMenu().getItem(position).getTitle());
                    sideText.setText("");
                } else {
                    isliveFragment = true;
                }

                // On the first change, item 0 is unchecked because the view checks it by default.
                // Later changes uncheck the item remembered from the previous change.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                navigation.getMenu().getItem(position).setChecked(true);
                prevMenuItem = navigation.getMenu().getItem(position);
                // Every page change sends GA and CleverTap events for the new tab and reloads the
                // bottom banner.
                sendGA(cricketCategoryList.get(position).getLabel());
                sendCleverTapEvents(cricketCategoryList.get(position).getLabelEn(), sourceName);
                loadBottomBannerAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Values are stored as Serializable and cast back to String in onCreate. The stored
        // sourceName already includes the Notification override.
        outState.putSerializable("tab_name", tabName);
        outState.putSerializable("sourceName", sourceName);
    }

    private void getCricketData(String TallyBaseUrl, String SubUrl) {
        // The Retrofit client is built on the given base URL and fetches the sub-path. Request
        // code 1018, with this activity as callback, routes the result to onResponse or onFailure.
        Call<CricketResponse> feedDetailCall = RestHttpApiClient.getClient(TallyBaseUrl, "").create(ApiInterface.class).getCricketData(SubUrl);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(this, null, this, 1018);
        networkCallHandler.callToServerForData(feedDetailCall, null);
    }

    /**
     * Sends a cricket_landing screen to Google Analytics with custom dimensions 1 to 4: screen
     * name, tab label, Listing and language.
     */
    void sendGA(String TabName) {
        HashMap<Integer, String> customMap = new HashMap<>();
        customMap.put(1, "cricket_landing");
        customMap.put(2, TabName);
        customMap.put(3, "Listing");

        // A stored preferred language of 2 is reported as Hindi; any other value is reported as
        // English.
        if (Helper.getIntValueFromPrefs(CricketActivity.this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            customMap.put(4, "Hindi");
        } else {
            customMap.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(CricketActivity.this, "cricket_landing", customMap, "page_url");
    }

    void sendCleverTapEvents(String tabName, String source) {
        // Each GA4 call has its own try, so a failure in one, such as a null tabName in replace,
        // still lets the other run. The outer try covers the CleverTap event.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SOURCE, Helper.capitalize(source));
            map.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            map.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(tabName));

            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_CRICKET, map);

            //Ga4
            try {
                Bundle bundle = new Bundle();
                // Spaces are removed and the label is lowercased. For example, Live Score becomes
                // livescore, and the screen view below is named livescore_cricket_screen_ga4.
                bundle.putString("cta_text", tabName.replace(" ", "").toLowerCase());
                bundle.putString("section_name", "cricket");
                Helper.sendGA4BundleEvent(CricketActivity.this, "section_tabs_click", "listing", bundle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                Bundle bundle = new Bundle();
                Helper.sendGA4BundleScreenView(CricketActivity.this, "listing", bundle, tabName.replace(" ", "").toLowerCase() + "_cricket_screen_ga4");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a launch from a notification starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and passes the flag on; otherwise refreshonResume is cleared.
        // Both paths call finish.
        super.onBackPressed();
        layout_progress_bar.setVisibility(View.GONE);
        if (isFromnotification) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("isfromnotification", isFromnotification);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        } else {
            ZalriraApplication.getInstance().refreshonResume = false;
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the progress bar, clears refreshonResume and destroys the ad view created in
        // onCreate.
        layout_progress_bar.setVisibility(View.GONE);

        ZalriraApplication.getInstance().refreshonResume = false;
        if (crackleAdView != null) {
            crackleAdView.destroy();
        }
    }

    public void loadBottomBannerAd() {
        // No ad is shown when the listing banner unit is empty or N/A in any case. removeAllViews
        // drops the previous banner first, since this runs on every page change.
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            adBanner.setVisibility(View.VISIBLE);
            adBanner.removeAllViews();
            Helper.showAds(CricketActivity.this, adBanner, Amd.Listing_bottom_banner, "Article_detail_screen", crackleAdView);
        }
    }

}
