/*
 * Shows five content tabs, one EntertainmentFragment per tabTitles entry, in a ViewPager kept in
 * step with action-bar tabs and a side drawer of navigation rows. onCreate first loads the menu
 * list with getMenuList. It then binds the drawer views and the optional web strip in inIsWidget.
 * Last, it builds the action bar, tabs and pager on either the UtilsTab.isMobile path
 * (getActionbar then setTabAndDrawer) or the other one (getDrawerAndActionbarForTabs). Drawer
 * clicks switch tabs in place, expand one section at a time, or start another activity. Refresh
 * deletes the current tab's offline rows and rebuilds the pages.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.DrawerListAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.GetMatch;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.fragments.EntertainmentFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The activity is its own listener for four interfaces. onClick serves every row registered with
 * setOnClickListener(this). The tab callbacks keep the pager on the chosen tab. matchResponse
 * receives the GetMatch result started in onCreate. onNavigationItemSelected only returns false.
 */
public class Entertainment extends FragmentActivity implements
		View.OnClickListener, ActionBar.TabListener,
		ActionBar.OnNavigationListener, GetMatch.OnAsyncMatchComplete {

	/**
	 * Assigned in getActionbar or getDrawerAndActionbarForTabs and read by onTabSelected and the
	 * page listeners, so it must be set before any tab is added.
	 */
	private ActionBar actionBar;
	private ListView mDrawerList;
	/**
	 * Menu rows for the drawer list, filled by getMenuList. Both drawer builders size the list
	 * from it, so it must be filled before they run.
	 */
	private ArrayList<ItemModelMenu> list;
	/**
	 * Optional "tabName" extra. When it equals one of tabTitles it picks the starting tab,
	 * overriding the "position" extra.
	 */
	private String tabName;
	/**
	 * Created only in getDrawerAndActionbarForTabs, so every use of it is guarded by
	 * !UtilsTab.isMobile(this).
	 */
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private DrawerListAdapter adapter;
	/**
	 * The web strip view, looked up again each time matchResponse runs.
	 */
	WebView webStrip;

	/**
	 * Title of the tab being refreshed. It is used both as the offline-database category and as
	 * the preference key in setScroll.
	 */
	String category;
	DatabaseOffline dbOffline;
	/**
	 * Handle to the "myCustomSharedPrefs" file. inIsWidget always assigns it, and matchResponse
	 * relies on that when it reads "matchAd".
	 */
	SharedPreferences customSharedPreference;

	/**
	 * Drawer row views that onClick compares by reference. menu_bar is the title-bar view bound in
	 * getActionbar with its own listener.
	 */
	LinearLayout auto_review_drawer, auto_guide_drawer,
			technology_launch_drawer, technology_guide_drawer,
			technology_review_drawer, technology_social_drawer,
			technology_apps_drawer, topstorycricket_drawer, bouncer_drawer,
			expert_drawer, selfcomment_drawer, editorial_nazaria_drawer,
			editorial_apnibaat_drawer, bollywood_drawer, mirchmasala_drawer,
			moviereview_drawer, boxoffice_drawer, telemasala_drawer,
			dharam_drawer, panchang_drawer, rashifal_drawer,
			khana_khazana_drawer, fashion_drawer, techgyan_drawer,
			josh_drawer, paryatan_drawer, garma_garam_drawer, photo_drawer,
			video_drawer, local_drawer, choosecity_drawer, bookmark_drawer,
			aboutapp_drawer, poll_drawer, technology_drawer, aggregator_drawer,
			latest_auto_drawer, latest_launch_drawer, menu_bar;
	/**
	 * Section headers. Most toggle a section through menuHideShow; rl_webview and rl_home start
	 * the home screen instead.
	 */
	RelativeLayout settings_drawer, rl_news, rl_cricket, rl_entertainment,
			rl_localnews, rl_editorial, rl_gallery, rl_webview, rl_others,
			rl_adhyatam, rl_lifestyle, rl_tech, rl_bookmark, rl_search,
			rl_home;
	/**
	 * Collapsible section bodies. toggleLayout hides them all before showing one, so at most one
	 * is expanded after it runs.
	 */
	LinearLayout layout_cricket, layout_entertainment, layout_localnews,
			layout_gallery, layout_editorial, layout_others, layout_adhyatam,
			layout_lifestyle, layout_auto, layout_tech, layout_home;
	/**
	 * Arrow icons beside the section headers: right_arrow when collapsed, dd_arrow when expanded.
	 */
	ImageView icon_cricket, icon_entertainment, icon_localnews, icon_gallery,
			icon_editorial, icon_others, icon_adhyatam, icon_auto, icon_lifestyle,
			icon_news, icon_webview, icon_tech, icon_home;
	ViewPager mViewPager;
	TextView time;
	ScrollView leftDrawerScroll;
	ImageView refresh, settingTop,zalrira_logo;
	/**
	 * One adapter instance, reused. setAdapter is called with it again on refresh and on tab
	 * selection to rebuild the pages.
	 */
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	/**
	 * Banner created in inIsWidget and paused, resumed and destroyed with the activity lifecycle,
	 * so inIsWidget must run before onResume.
	 */
	PublisherAdView adView;
	RelativeLayout adViewlayout, mTrending;
	DBAdapterMenu dbase;
	/**
	 * item_position is the index of the first tab to show, 0 to 4. It stays 0 when no "position"
	 * extra is given.
	 */
	int item_position, position;
	/**
	 * Five tab titles. The index is at once the tab position, the pager page, the fragment's
	 * "position1" argument, the drawer row marked by menuItemSelected, and the offline category
	 * used on refresh.
	 */
	String[] tabTitles = { "बॉलीवुड खबरें", "मिर्च मसाला", "मूवी रिव्यू",
			"बॉक्स ऑफिस", "टेली मसाला" };
	ListView trendingList;
	ImageView trendBtn;
	/**
	 * Index-aligned with tabTitles, one address constant per tab.
	 */
	String[] urls = { Constants.BOLLYWOOD_NEWS_URL, Constants.CONTROVERSY_URL,
			Constants.MOVIE_REVIEW_URL, Constants.BOXOFFICE_URL,
			Constants.TELEMASALA_URL };
	String url = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting them afterwards
		// makes the platform throw.
		requestWindowFeature(Window.FEATURE_PROGRESS);  //progress bar
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);	//progress bar
		setContentView(R.layout.home_new_design);
		// Shared menu database held by the application object; getMenuList reads from it.
		dbase = ZalriraApplication.db_menu;
		mTrending = (RelativeLayout) findViewById(R.id.cantranding); // trending layout
		trendingList = (ListView) findViewById(R.id.list2);
		trendBtn = (ImageView) findViewById(R.id.trendbtn);
		trendingList.setBackgroundColor(Color.WHITE);
		// trendingTopics reads trendBtn, so it can only run after the lookup above.
		trendingTopics();
		if (getIntent().getExtras() != null) {
			// When the extra is absent, tabName stays null, no title matches in the tab loop, and
			// item_position is kept.
			tabName = getIntent().getExtras().getString("tabName");
		}

		// This activity is passed as the GetMatch.OnAsyncMatchComplete listener, whose
		// matchResponse redraws the web strip with the current preferences.
		GetMatch getMatch = new GetMatch(this);	
		getMatch.execute("");  // get match 
		// getMenuList must come before the drawer setup below, which sizes the drawer list from
		// list.size().
		getMenuList(); // menu list and slidingDrawer
		// inIsWidget binds mDrawerLayout, leftDrawerScroll, mViewPager and adView. The tab setup
		// and the lifecycle methods depend on all of them.
		inIsWidget();
		dbOffline = ZalriraApplication.db;

		try {
			WaitForInternetCallback m = new WaitForInternetCallback(this);
			// When online, the offline data is wiped once a stored "smstimestamp" is old enough,
			// and the image cache is cleared on every online start.
			if (m.checkConnection()) {
				customSharedPreference = getSharedPreferences(
						"myCustomSharedPrefs", Context.MODE_PRIVATE);
				Long milli = customSharedPreference
						.getLong("smstimestamp", 0);
				// A stored 0, the default when no timestamp exists, skips the age check.
				if (milli != 0) {
					Long diff = System.currentTimeMillis() - milli;
					// The threshold is 60000 ms, one minute. Example: stored 1,000,000 and now
					// 1,070,000 gives 70,000 > 60,000, so deleteData runs.
					if (System.currentTimeMillis() - milli > 60000) {
						dbOffline.deleteData();
					}
				}
				LoadImage loader = new LoadImage(Entertainment.this);
				loader.clearCache();

			} else {
				Toast.makeText(this, "you are offline", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// Any failure in the connectivity check or cleanup is only logged, and startup
			// continues.
			e.printStackTrace();
		}

		// The isMobile path puts the custom title bar and tabs into the action bar. The other path
		// uses an ActionBarDrawerToggle on the home button. Both set the tabs, the pager adapter
		// and the starting tab.
		if (!UtilsTab.isMobile(this)) {
			getDrawerAndActionbarForTabs();
		} else {
			getActionbar();
			setTabAndDrawer();
		}

		ImageView footerrating, footer_menu, footerhome, footerbookmark, footersettings;
		footerrating = (ImageView) findViewById(R.id.home_rate);
		footerrating.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String appPackageName = getPackageName();

				try {
					// A market: URI is tried first. If no app handles it,
					// ActivityNotFoundException falls back to the web store page for the same
					// package name.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + appPackageName)));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ appPackageName)));
				}
			}
		});
		footer_menu = (ImageView) findViewById(R.id.footer_menu);
		footer_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Entertainment.this, ZalriraMenu.class);
				// If ZalriraMenu is already in the back stack, the activities above it, including
				// this one, are finished instead of another copy being stacked.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Entertainment.this, ZalriraHome.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
		footerbookmark.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Entertainment.this, BookMark.class);
				startActivity(i);
			}
		});

		footersettings = (ImageView) findViewById(R.id.footer_setting);
		footersettings.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Entertainment.this, Settings.class);
				startActivity(i);
			}
		});

	}

	/**
	 * Binds the drawer, pager, ad banner and web strip views and registers the drawer row clicks.
	 * It must run before either tab setup, which reads mViewPager, mDrawerLayout and
	 * leftDrawerScroll.
	 */
	void inIsWidget() {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);

		if (getIntent().getExtras() != null) {
			// "position" extra, default 0. A tabName that matches later overrides it in the tab
			// loop.
			item_position = getIntent().getIntExtra("position", 0);
		}

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setVisibility(View.GONE);
		mViewPager = (ViewPager) findViewById(R.id.pager);
		dbOffline = ZalriraApplication.db;
		adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		adView = new PublisherAdView(Entertainment.this);
		// LoadAds places the banner in adViewlayout. adView must exist before onResume calls
		// resume on it.
		LoadAds.getAdmobAds(Entertainment.this, adViewlayout, adView);

		// match strip for checking internet connection.

		WebView webStrip = (WebView) findViewById(R.id.webStrip);
		// If the connection check throws, isOnline stays false and the strip is hidden.
		boolean isOnline = false;
		try {
			WaitForInternetCallback m = new WaitForInternetCallback(
					Entertainment.this);
			isOnline = m.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The strip is shown only when the "matchAd" preference is exactly "yes" and the device is
		// online. Otherwise it is GONE and takes no space.
		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& isOnline) {
			webStrip.setVisibility(View.VISIBLE);
			WebSettings webSettings = webStrip.getSettings();
			webSettings.setJavaScriptEnabled(true);

			String height = customSharedPreference
					.getString("webview_height", "10");
			// The height preference is in dp and is converted to pixels: the default "10" becomes
			// 10 dp, which is 20 px at density 2.0. A non-numeric value makes Integer.parseInt
			// throw NumberFormatException, which is not caught here.
			float hetData = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(height),
					getResources().getDisplayMetrics());

			webStrip.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, (int) hetData));
			// Loads the stored "webview_url", or "none" when no URL is stored.
			webStrip.loadUrl(customSharedPreference.getString("webview_url",
					"none"));

		} else {
			webStrip.setVisibility(View.GONE);
		}

		/*
		 * setting LinearLayout for all drawer sub items click to move on
		 * concrete page in tabs.
		 */
		topstorycricket_drawer = (LinearLayout) findViewById(R.id.topstory_drawer);
		topstorycricket_drawer.setOnClickListener(this);

		bouncer_drawer = (LinearLayout) findViewById(R.id.bouncer_drawer);
		bouncer_drawer.setOnClickListener(this);

		expert_drawer = (LinearLayout) findViewById(R.id.expert_drawer);
		expert_drawer.setOnClickListener(this);

		selfcomment_drawer = (LinearLayout) findViewById(R.id.self_drawer);
		selfcomment_drawer.setOnClickListener(this);

		editorial_nazaria_drawer = (LinearLayout) findViewById(R.id.editorial_nazaria_drawer);
		editorial_nazaria_drawer.setOnClickListener(this);

		editorial_apnibaat_drawer = (LinearLayout) findViewById(R.id.editorial_apnibaat_drawer);
		editorial_apnibaat_drawer.setOnClickListener(this);

		bollywood_drawer = (LinearLayout) findViewById(R.id.bollywood_drawer);
		bollywood_drawer.setOnClickListener(this);

		mirchmasala_drawer = (LinearLayout) findViewById(R.id.mirchmasala_drawer);
		mirchmasala_drawer.setOnClickListener(this);

		moviereview_drawer = (LinearLayout) findViewById(R.id.moviereview_drawer);
		moviereview_drawer.setOnClickListener(this);

		boxoffice_drawer = (LinearLayout) findViewById(R.id.boxoffice_drawer);
		boxoffice_drawer.setOnClickListener(this);

		telemasala_drawer = (LinearLayout) findViewById(R.id.telemasala_drawer);
		telemasala_drawer.setOnClickListener(this);

		dharam_drawer = (LinearLayout) findViewById(R.id.dharam_drawer);
		dharam_drawer.setOnClickListener(this);

		panchang_drawer = (LinearLayout) findViewById(R.id.panchang_drawer);
		panchang_drawer.setOnClickListener(this);

		rashifal_drawer = (LinearLayout) findViewById(R.id.rashifal_drawer);
		rashifal_drawer.setOnClickListener(this);

		khana_khazana_drawer = (LinearLayout) findViewById(R.id.khana_khazana_drawer);
		khana_khazana_drawer.setOnClickListener(this);

		fashion_drawer = (LinearLayout) findViewById(R.id.fashion_drawer);
		fashion_drawer.setOnClickListener(this);

		techgyan_drawer = (LinearLayout) findViewById(R.id.techgyan_drawer);
		techgyan_drawer.setOnClickListener(this);

		josh_drawer = (LinearLayout) findViewById(R.id.josh_drawer);
		josh_drawer.setOnClickListener(this);

		paryatan_drawer = (LinearLayout) findViewById(R.id.paryatan_drawer);
		paryatan_drawer.setOnClickListener(this);

		garma_garam_drawer = (LinearLayout) findViewById(R.id.garma_garam_drawer);
		garma_garam_drawer.setOnClickListener(this);

		photo_drawer = (LinearLayout) findViewById(R.id.photogallery_drawer);
		photo_drawer.setOnClickListener(this);

		video_drawer = (LinearLayout) findViewById(R.id.videogallery_drawer);
		video_drawer.setOnClickListener(this);

		local_drawer = (LinearLayout) findViewById(R.id.localnews_drawer);
		local_drawer.setOnClickListener(this);

		choosecity_drawer = (LinearLayout) findViewById(R.id.choosecity_drawer);
		choosecity_drawer.setOnClickListener(this);

		bookmark_drawer = (LinearLayout) findViewById(R.id.bookmark_drawer);
		bookmark_drawer.setOnClickListener(this);

		aboutapp_drawer = (LinearLayout) findViewById(R.id.aboutapp_drawer);
		aboutapp_drawer.setOnClickListener(this);

		settings_drawer = (RelativeLayout) findViewById(R.id.settings_drawer);
		settings_drawer.setOnClickListener(this);

		poll_drawer = (LinearLayout) findViewById(R.id.poll_drawer);
		poll_drawer.setOnClickListener(this);
		
		aggregator_drawer = (LinearLayout) findViewById(R.id.aggregator_drawer);
		aggregator_drawer.setOnClickListener(this);

		// The drawer panel itself; every open and close call in this class targets this view.
		leftDrawerScroll = (ScrollView) findViewById(R.id.leftdrawer);

		/*
		 * linearlayout relativelayout & icons for Main Menu Clicks
		 */

		icon_news = (ImageView) findViewById(R.id.icon_news);
		// Only the arrow icons are looked up here. Their headers are bound further down and routed
		// through onClick to menuHideShow.
		icon_cricket = (ImageView) findViewById(R.id.icon_cricket);
		icon_entertainment = (ImageView) findViewById(R.id.icon_entertainment);
		icon_localnews = (ImageView) findViewById(R.id.icon_localnews);
		icon_editorial = (ImageView) findViewById(R.id.icon_editorial);
		icon_gallery = (ImageView) findViewById(R.id.icon_gallery);
		icon_webview = (ImageView) findViewById(R.id.icon_webview);
		icon_others = (ImageView) findViewById(R.id.icon_others);
		icon_adhyatam = (ImageView) findViewById(R.id.icon_adhyatam);
		icon_lifestyle = (ImageView) findViewById(R.id.icon_lifestyle);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		layout_cricket = (LinearLayout) findViewById(R.id.layout_cricket);
		layout_entertainment = (LinearLayout) findViewById(R.id.layout_entertainment);
		layout_localnews = (LinearLayout) findViewById(R.id.layout_localnews);
		layout_gallery = (LinearLayout) findViewById(R.id.layout_gallery);
		layout_editorial = (LinearLayout) findViewById(R.id.layout_editorial);
		layout_others = (LinearLayout) findViewById(R.id.layout_others);
		layout_adhyatam = (LinearLayout) findViewById(R.id.layout_adhyatam);
		layout_lifestyle = (LinearLayout) findViewById(R.id.layout_lifestyle);

		technology_drawer = (LinearLayout) findViewById(R.id.technology_drawer);
		technology_drawer.setOnClickListener(this);

		technology_apps_drawer = (LinearLayout) findViewById(R.id.technology_apps_drawer);
		technology_apps_drawer.setOnClickListener(this);

		technology_launch_drawer = (LinearLayout) findViewById(R.id.technology_launch_drawer);
		technology_launch_drawer.setOnClickListener(this);

		technology_review_drawer = (LinearLayout) findViewById(R.id.technology_review_drawer);
		technology_review_drawer.setOnClickListener(this);

		technology_social_drawer = (LinearLayout) findViewById(R.id.technology_social_drawer);
		technology_social_drawer.setOnClickListener(this);

		technology_guide_drawer = (LinearLayout) findViewById(R.id.technology_guide_drawer);
		technology_guide_drawer.setOnClickListener(this);

		layout_tech = (LinearLayout) findViewById(R.id.layout_tech);
		icon_tech = (ImageView) findViewById(R.id.icon_tech);
		// The tech header toggles its section with its own listener rather than through onClick.
		RelativeLayout rl_tech = (RelativeLayout) findViewById(R.id.rl_tech);
		rl_tech.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuHideShow(layout_tech, icon_tech);
			}
		});

		layout_auto = (LinearLayout) findViewById(R.id.layout_auto);
		icon_auto = (ImageView) findViewById(R.id.icon_auto);

		// The four auto rows are routed through onClick, which maps them to Auto tab indices 0 to
		// 3.
		latest_auto_drawer = (LinearLayout) findViewById(R.id.latest_auto_drawer);
		latest_auto_drawer.setOnClickListener(this);

		latest_launch_drawer = (LinearLayout) findViewById(R.id.latest_launch_drawer);
		latest_launch_drawer.setOnClickListener(this);

		auto_review_drawer = (LinearLayout) findViewById(R.id.auto_review_drawer);
		auto_review_drawer.setOnClickListener(this);

		auto_guide_drawer = (LinearLayout) findViewById(R.id.auto_guide_drawer);
		auto_guide_drawer.setOnClickListener(this);

		// open the entertainment section of the drawer by default
		menuHideShow(layout_entertainment, icon_entertainment);

		/*
		 * main menu layout clicks
		 */

		rl_news = (RelativeLayout) findViewById(R.id.rl_news);
		rl_news.setOnClickListener(this);

		rl_cricket = (RelativeLayout) findViewById(R.id.rl_cricket);
		rl_cricket.setOnClickListener(this);

		rl_entertainment = (RelativeLayout) findViewById(R.id.rl_entertainment);
		rl_entertainment.setOnClickListener(this);

		rl_localnews = (RelativeLayout) findViewById(R.id.rl_localnews);
		rl_localnews.setOnClickListener(this);

		rl_editorial = (RelativeLayout) findViewById(R.id.rl_editorial);
		rl_editorial.setOnClickListener(this);

		rl_gallery = (RelativeLayout) findViewById(R.id.rl_gallery);
		rl_gallery.setOnClickListener(this);

		rl_webview = (RelativeLayout) findViewById(R.id.rl_webview);
		rl_webview.setOnClickListener(this);
		
		rl_others = (RelativeLayout) findViewById(R.id.rl_others);
		rl_others.setOnClickListener(this);

		rl_adhyatam = (RelativeLayout) findViewById(R.id.rl_adhyatam);
		rl_adhyatam.setOnClickListener(this);

		rl_lifestyle = (RelativeLayout) findViewById(R.id.rl_lifestyle);
		rl_lifestyle.setOnClickListener(this);

		/* HOME */
		rl_home = (RelativeLayout) findViewById(R.id.rl_home);
		rl_home.setOnClickListener(this);

		RelativeLayout rl_bookmark = (RelativeLayout) findViewById(R.id.drawer_bookmark);
		// The bookmark, search and e-paper headers each log a side-menu event. Like the job
		// header, they then toggle the drawer through hideActive and start their screen.
		rl_bookmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Entertainment.this, new String[] { "",
						"बुकमार्क_sidemenu", "बुकमार्क_sidemenuu",
						"बुकमार्क_sidemenuu", });
				Intent i = new Intent(Entertainment.this, BookMark.class);
				hideActive();
				startActivity(i);
			}
		});

		RelativeLayout rl_search = (RelativeLayout) findViewById(R.id.search_drawer);
		rl_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Entertainment.this, new String[] { "",
						"सर्च_sidemenu", "सर्च_sidemenu", "सर्च_sidemenu", });
				Intent i = new Intent(Entertainment.this, Search.class);
				hideActive();
				startActivity(i);
			}
		});

		RelativeLayout rl_epaper = (RelativeLayout) findViewById(R.id.rl_epaper);
		rl_epaper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Entertainment.this, new String[] { "",
						"ई-पेपर_sidemenu", "ई-पेपर_sidemenu", "ई-पेपर_sidemenu", });
				Intent i = new Intent(Entertainment.this, Epaper.class);
				hideActive();
				startActivity(i);
			}
		});

		RelativeLayout rl_job = (RelativeLayout) findViewById(R.id.rl_job);
		rl_job.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Entertainment.this, JobList.class);
				hideActive();
				startActivity(i);
			}
		});

		RelativeLayout rl_auto = (RelativeLayout) findViewById(R.id.rl_auto);
		// The auto header expands or collapses its section through its own listener, like rl_tech.
		rl_auto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuHideShow(layout_auto, icon_auto);
			}
		});

	}

	/**
	 * Prefers rows already stored in dbase. When the database is empty, or reading it throws, the
	 * bundled menu data is parsed with XMLParser.parseMenuDataLocal. If that parse also throws,
	 * the outer catch logs it and list keeps its previous value, which is null on first use.
	 */
	void getMenuList() {
		// fetch menu list from the database, or parse the bundled one

		try {
			try {
				if (dbase.getCount() > 0) {
					list = dbase.retriveAll();
				} else {
					list = XMLParser.parseMenuDataLocal(this, dbase);
				}
			} catch (Exception e) {
				list = XMLParser.parseMenuDataLocal(this, dbase);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the phone title bar. It hides the icon, logo and title, installs title_bar as the
	 * custom view, switches to tab navigation and tries to keep the tabs off the bar's own row. It
	 * must run before setTabAndDrawer, which adds tabs to actionBar.
	 */
	@SuppressLint("SimpleDateFormat")
	public void getActionbar() {
		actionBar = getActionBar();
		actionBar = getActionBar();
		actionBar.setIcon(null);
		actionBar.setLogo(null);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);

		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));

		// Hides the parent of the platform home view, but only when that view exists.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		// Zero resources mean no enter or exit animation for the pending transition.
		overridePendingTransition(0, 0);

		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		// Creating Action bar

		LayoutInflater inflater = LayoutInflater.from(this);
		View mCustomView = inflater.inflate(R.layout.title_bar, null);
		// The date text is filled from UtilsTab.date() but then hidden.
		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);
		time.setVisibility(View.GONE);
		ImageView imgView = (ImageView) mCustomView
				.findViewById(R.id.zalrira_logo);
		imgView.setVisibility(View.GONE);
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		// menu_bar toggles the drawer through hideActive: an open drawer is closed, a closed one
		// is opened.
		menu_bar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				hideActive();
			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		// Refresh works only when online. It maps the current page index to its title (page 2
		// gives tabTitles[2]), deletes that category's offline rows and re-sets the adapter. It
		// then restores the page and stores 1 under the title through setScroll. Offline, only a
		// toast is shown.
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				try {
					WaitForInternetCallback w = new WaitForInternetCallback(
							Entertainment.this);
					boolean isOnline = w.checkConnection();
					if (isOnline) {

						int currentPosition = mViewPager.getCurrentItem();
						category = tabTitles[currentPosition];
						if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout.closeDrawer(leftDrawerScroll);
						}

						dbOffline.deleteAllWithCategory(category);
						// Setting the adapter again makes the ViewPager drop and recreate its
						// pages, so the current page is built anew.
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(currentPosition);
						setScroll(category, 1);
					} else {
						Toast.makeText(Entertainment.this,
								"no internet connection", Toast.LENGTH_LONG)
								.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent search = new Intent(Entertainment.this, Settings.class);
				startActivity(search);
			}
		});
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);

		// The profile icon is shown only when Constants.getCj() equals "yes", ignoring case.
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);
		} else {
			profile.setVisibility(View.GONE);
		}

		profile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent;
				// The boolean preference "CJ_LOGIN_Status" picks Login when false and
				// MyProfileActivity when true.
				if (!Helper.getBooleanValueFromPrefs(Entertainment.this,
						"CJ_LOGIN_Status")) {
					intent = new Intent(Entertainment.this, Login.class);

				} else {
					intent = new Intent(Entertainment.this,
							MyProfileActivity.class);
				}

				startActivity(intent);
			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				 Intent logo_home = new Intent(
						Entertainment.this, ZalriraHome.class);
				// Opens ZalriraHome at position 0, reusing an instance already in the back stack.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		// Tab navigation is enabled here, before setTabAndDrawer adds tabs. Per ActionBar.addTab,
		// the first tab added becomes selected, so onTabSelected runs during that loop.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		setProgressBarVisibility(false);
		// setHasEmbeddedTabs is not in the public ActionBar API, so it is reached by reflection on
		// the runtime class. getDeclaredMethod only finds methods declared on that class itself.
		// Any exception, such as NoSuchMethodException, is ignored and the default tab layout
		// stays.
		try {
			Class<?> clazz = actionBar.getClass();
			Method embedTabs = clazz.getDeclaredMethod("setHasEmbeddedTabs",
					new Class[] { boolean.class });
			embedTabs.invoke(actionBar, new Object[] { false });
		} catch (Exception e) {
		}
	}

	/**
	 * Phone path. It sizes and fills the drawer list, creates the pager adapter, adds one tab per
	 * title, selects the starting tab and marks its drawer row. It needs list from getMenuList,
	 * mViewPager and leftDrawerScroll from inIsWidget, and actionBar from getActionbar.
	 */
	public void setTabAndDrawer() {

		// The drawer list is 38 dp per row minus 4. For example, 10 rows give 376 dp, which is 752
		// px at density 2.0.
		float hetData = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				(list.size() * 38 - 4), getResources().getDisplayMetrics());
		mDrawerList.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) hetData));
		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new SlideitemListener());

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		// The adapter is created before the tab loop, because the first addTab selects that tab
		// and onTabSelected hands this adapter to mViewPager.
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());

		mViewPager.setAdapter(mDemoCollectionPagerAdapter);

		for (int i = 0; i < tabTitles.length; i++) {

			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));

			// Example: with the extra tabName "मूवी रिव्यू", i = 2 matches and item_position
			// becomes 2, overriding any "position" extra.
			if (tabTitles[i].equals(tabName)) {
				item_position = i;
			}

		}
		mViewPager.setCurrentItem(item_position);// set the current selected tab
													// from menu
		mViewPager.setOffscreenPageLimit(0);
		actionBar.setSelectedNavigationItem(item_position);

		// Marks the starting tab's drawer row and logs a side-menu event for it, following the
		// same index order as tabTitles.
		if (item_position == 0) {
			/* set menu selected */
			menuItemSelected(bollywood_drawer);
			Utils.setEventTracking(
					this,
					new String[] { "", "बॉलीवुड खबरें_sidemenu",
							"बॉलीवुड खबरें_sidemenu", "बॉलीवुड खबरें_sidemenu" });
		} else if (item_position == 1) {
			/* set menu selected */
			menuItemSelected(mirchmasala_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"मिर्च मसाला_sidemenu", "मिर्च मसाला_sidemenu",
					"मिर्च मसाला_sidemenu" });
		} else if (item_position == 2) {
			/* set menu selected */
			menuItemSelected(moviereview_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"मूवी रिव्यू_sidemenu", "मूवी रिव्यू_sidemenu",
					"मूवी रिव्यू_sidemenu" });
		} else if (item_position == 3) {
			/* set menu selected */
			menuItemSelected(boxoffice_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"बॉक्स ऑफीस_sidemenu", "बॉक्स ऑफीस_sidemenu",
					"बॉक्स ऑफीस_sidemenu" });
		} else if (item_position == 4) {
			/* set menu selected */
			menuItemSelected(telemasala_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"टेली मसाला_sidemenu", "टेली मसाला_sidemenu",
					"टेली मसाला_sidemenu" });
		}

		// Swiping keeps the action-bar tab and the highlighted drawer row in step with the page.
		// Selecting the tab also reaches onTabSelected, which sets the adapter again.
		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {

						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if (pos == 0) {
							/* set menu selected */
							menuItemSelected(bollywood_drawer);
						} else if (pos == 1) {
							/* set menu selected */
							menuItemSelected(mirchmasala_drawer);
						} else if (pos == 2) {
							/* set menu selected */
							menuItemSelected(moviereview_drawer);
						} else if (pos == 3) {
							/* set menu selected */
							menuItemSelected(boxoffice_drawer);
						} else if (pos == 4) {
							/* set menu selected */
							menuItemSelected(telemasala_drawer);
						}

					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}
				});

	}

	/**
	 * Path used when UtilsTab.isMobile is false. It sizes the drawer list and picks the starting
	 * tab as setTabAndDrawer does, and adds an ActionBarDrawerToggle on the home button. Unlike
	 * the phone path, tab navigation mode is set only after the tabs are added.
	 */
	void getDrawerAndActionbarForTabs() {

		// Same height formula as setTabAndDrawer: 38 dp per menu row minus 4.
		float hetData = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				(list.size() * 38 - 4), getResources().getDisplayMetrics());

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) hetData));

		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new SlideitemListener());

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		// Same reflective call as in getActionbar; a failure leaves the default tab layout.
		try {
			Class<?> clazz = actionBar.getClass();
			Method embedTabs = clazz.getDeclaredMethod("setHasEmbeddedTabs",
					new Class[] { boolean.class });
			embedTabs.invoke(actionBar, new Object[] { false });
		} catch (Exception e) {
		}

		// The toggle draws the R.drawable.menu indicator and rebuilds the options menu through
		// invalidateOptionsMenu each time the drawer opens or closes.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.menu, R.string.app_name, R.string.app_name) {
			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// Registering the toggle as the drawer listener lets it track the slide state.
		// onPostCreate and onConfigurationChanged keep it synced.
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());
		mViewPager = (ViewPager) findViewById(R.id.pager);
		actionBar.setTitle("");
		// Options DISPLAY_SHOW_HOME with mask DISPLAY_SHOW_CUSTOM change only the custom-view bit,
		// and clear it. SHOW_HOME lies outside the mask, so it stays as it was.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME,
				ActionBar.DISPLAY_SHOW_CUSTOM);
		setProgressBarVisibility(false);

		// Same title match as the phone path. A matching tabName overrides item_position from the
		// "position" extra.
		for (int i = 0; i < tabTitles.length; i++) {
			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			
			if (tabTitles[i].equals(tabName)) {
				
				item_position = i;
				 
			}
		}
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(item_position);// set the current selected tab
													// from menu
		mViewPager.setOffscreenPageLimit(3);

		actionBar.setSelectedNavigationItem(item_position);
		if (item_position == 0) {
			/* set menu selected */
			menuItemSelected(bollywood_drawer);
		} else if (item_position == 1) {
			/* set menu selected */
			menuItemSelected(mirchmasala_drawer);
		} else if (item_position == 2) {
			/* set menu selected */
			menuItemSelected(moviereview_drawer);
		} else if (item_position == 3) {
			/* set menu selected */
			menuItemSelected(boxoffice_drawer);
		} else if (item_position == 4) {
			/* set menu selected */
			menuItemSelected(telemasala_drawer);
		}
		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {

						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if (pos == 0) {
							/* set menu selected */
							menuItemSelected(bollywood_drawer);
						} else if (pos == 1) {
							/* set menu selected */
							menuItemSelected(mirchmasala_drawer);
						} else if (pos == 2) {
							/* set menu selected */
							menuItemSelected(moviereview_drawer);
						} else if (pos == 3) {
							/* set menu selected */
							menuItemSelected(boxoffice_drawer);
						} else if (pos == 4) {
							/* set menu selected */
							menuItemSelected(telemasala_drawer);
						}

					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}
				});
		mViewPager.setOffscreenPageLimit(0);
	}

	/**
	 * Each page is a new EntertainmentFragment whose "position1" argument is the page index, 0 to
	 * 4. FragmentStatePagerAdapter saves and destroys fragments that leave the pager's range, so
	 * getItem can be called again for the same index.
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment fragment = new EntertainmentFragment();
			Bundle args = new Bundle();
			args.putInt("position1", i);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Page count follows tabTitles, so five pages.
			return tabTitles.length;
		}

	}

	class SlideitemListener implements ListView.OnItemClickListener {
		/**
		 * Every row of the news list opens ZalriraHome at that row's index, with CLEAR_TOP applied.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			updateDisplay_2(position);

		}
	}

	private void updateDisplay_2(int position) {
		// Passes the row index as "position", the same extra name this activity reads in
		// inIsWidget.
		Intent ii = new Intent(Entertainment.this, ZalriraHome.class);
		ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ii.putExtra("position", position);
		startActivity(ii);
		// Closes the drawer after starting ZalriraHome.
		mDrawerLayout.closeDrawer(leftDrawerScroll);

	}

	@Override
	public void onTabReselected(ActionBar.Tab arg0, android.app.FragmentTransaction arg1) {
	}

	/**
	 * Records the title in the static UtilsTab.category, sets the adapter again so the pages are
	 * rebuilt, moves the pager and closes an open drawer. It runs when the first tab is added, so
	 * mDrawerLayout and leftDrawerScroll must already be bound. A swipe also reaches here through
	 * setSelectedNavigationItem in onPageSelected.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab,
			android.app.FragmentTransaction arg1) {
		UtilsTab.category = tabTitles[tab.getPosition()];
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(tab.getPosition());
		actionBar.setSelectedNavigationItem(tab.getPosition());
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab arg0,
			android.app.FragmentTransaction arg1) {
	}

	/**
	 * Dispatches by view identity in three if-chains. The auto and tech rows start those
	 * activities with a tab index. The five section rows switch this pager in place. The remaining
	 * views start other screens or expand drawer sections. Most branches first call hideActive,
	 * which toggles the drawer rather than only closing it.
	 */
	public void onClick(View v) {
		if (v == latest_auto_drawer) {
			hideActive();
			// Auto rows pass 0 to 3 in the order latest, launch, review, guide.
			Intent i = new Intent(Entertainment.this, Auto.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == latest_launch_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Auto.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == auto_review_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Auto.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == auto_guide_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Auto.class);
			i.putExtra("position", 3);
			startActivity(i);
		}

		else if (v == technology_drawer) {
			hideActive();
			// Tech rows pass 0 to 5 in the order drawer, launch, social, guide, apps, review,
			// which differs from their binding order.
			Intent i = new Intent(Entertainment.this, Tech.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == technology_launch_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Tech.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == technology_social_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Tech.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == technology_guide_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Tech.class);
			i.putExtra("position", 3);
			startActivity(i);
		} else if (v == technology_apps_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Tech.class);
			i.putExtra("position", 4);
			startActivity(i);
		} else if (v == technology_review_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Tech.class);
			i.putExtra("position", 5);
			startActivity(i);
		}

		// Section rows stay in this activity. They move the pager and the tab to the matching
		// index (mirchmasala_drawer goes to 1) and start no new activity.
		if (v == bollywood_drawer) {
			hideActive();
			mViewPager.setCurrentItem(0);
			actionBar.setSelectedNavigationItem(0);
		} else if (v == mirchmasala_drawer) {
			hideActive();
			mViewPager.setCurrentItem(1);
			actionBar.setSelectedNavigationItem(1);
		} else if (v == moviereview_drawer) {
			hideActive();
			mViewPager.setCurrentItem(2);
			actionBar.setSelectedNavigationItem(2);
		} else if (v == boxoffice_drawer) {
			hideActive();
			mViewPager.setCurrentItem(3);
			actionBar.setSelectedNavigationItem(3);
		} else if (v == telemasala_drawer) {
			hideActive();
			mViewPager.setCurrentItem(4);
			actionBar.setSelectedNavigationItem(4);
		}

		if (v == topstorycricket_drawer) {
			hideActive();
			// Cricket rows pass topstory 0, bouncer 1, selfcomment 2 and expert 3.
			Intent i = new Intent(Entertainment.this, Cricket.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == bouncer_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Cricket.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == selfcomment_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Cricket.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == expert_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Cricket.class);
			i.putExtra("position", 3);
			startActivity(i);
		}

		else if (v == dharam_drawer) {
			hideActive();
			// Adhyatam rows pass dharam 0, panchang 1 and rashifal 2.
			Intent i = new Intent(Entertainment.this, Adhyatam.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == panchang_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Adhyatam.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == rashifal_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Adhyatam.class);
			i.putExtra("position", 2);
			startActivity(i);
		}

		else if (v == khana_khazana_drawer) {
			hideActive();
			// Lifestyle rows pass 0 to 5 in the order khana khazana, fashion, techgyan, josh,
			// paryatan, garma garam.
			Intent i = new Intent(Entertainment.this, Lifestyle.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == fashion_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Lifestyle.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == techgyan_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Lifestyle.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == josh_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Lifestyle.class);
			i.putExtra("position", 3);
			startActivity(i);
		} else if (v == paryatan_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Lifestyle.class);
			i.putExtra("position", 4);
			startActivity(i);
		} else if (v == garma_garam_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, Lifestyle.class);
			i.putExtra("position", 5);
			startActivity(i);
		}

		else if (v == photo_drawer) {
			// Photo and video rows log an event and start their screens without extras.
			Utils.setEventTracking(Entertainment.this, new String[] { "",
					"फोटो_sidemenu", "फोटो_sidemenu", "फोटो_sidemenu", });
			hideActive();
			Intent i = new Intent(Entertainment.this, GalleryActivity.class);
			startActivity(i);
		} else if (v == video_drawer) {
			Utils.setEventTracking(Entertainment.this, new String[] { "",
					"वीडियो_sidemenu", "वीडियो_sidemenu", "वीडियो_sidemenu", });
			hideActive();
			Intent i = new Intent(Entertainment.this, Video.class);
			startActivity(i);
		} else if (v == local_drawer) {
			// Opens ZalriraHome with "action" set to "home" and "tabName" set to "राज्य", the same
			// extra name this activity uses to pick its own starting tab.
			Utils.setEventTracking(Entertainment.this, new String[] { "",
					"स्थानीय समाचार_sidemenu", "स्थानीय समाचार_sidemenu",
					"स्थानीय समाचार_sidemenu", });
			hideActive();
			Intent i = new Intent(Entertainment.this, ZalriraHome.class);
			i.putExtra("action", "home");
			i.putExtra("tabName", "राज्य");
			startActivity(i);
		} else if (v == choosecity_drawer) {
			Utils.setEventTracking(Entertainment.this, new String[] { "",
					"चुनें अपना राज्य_sidemenu", "चुनें अपना राज्य_sidemenu",
					"चुनें अपना राज्य_sidemenu", });
			hideActive();
			Intent i = new Intent(Entertainment.this, CityAndState.class);
			startActivity(i);

		} else if (v == bookmark_drawer) {
			// Opens the store listing for com.branorex.zalrira.android.activity. If no app handles
			// market: links, it falls back to the https page.
			hideActive();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.branorex.zalrira.android.activity")));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
			}
		} else if (v == aboutapp_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, AboutUs.class);
			startActivity(i);
		} else if (v == settings_drawer) {
			Utils.setEventTracking(Entertainment.this, new String[] { "",
					"सेट्टिंग्स_sidemenu", "सेट्टिंग्स_sidemenu",
					"सेट्टिंग्स_sidemenu", });
			hideActive();
			Intent i = new Intent(Entertainment.this, Settings.class);

			startActivity(i);

		} else if (v == editorial_apnibaat_drawer) {

			// Editorial rows pass apnibaat as 1 and nazaria as 0.
			hideActive();
			Intent i = new Intent(Entertainment.this, EditorialActivity.class);
			i.putExtra("position", 1);
			startActivity(i);

		}

		else if (v == editorial_nazaria_drawer) {
			hideActive();
			Intent i = new Intent(Entertainment.this, EditorialActivity.class);
			i.putExtra("position", 0);
			startActivity(i);
		}

		else if (v == poll_drawer) {
			// The poll row only toggles the drawer.
			hideActive();
		} else if (v == aggregator_drawer) {
			Utils.setEventTracking(Entertainment.this, new String[] { "",
					"अन्य_sidemenuu", "अन्य_sidemenuu",
					"अन्य_sidemenu", });
			hideActive();
			Intent i = new Intent(Entertainment.this, Aggregator.class);
			startActivity(i);
		}

		else if (v == rl_news) {
			// The news header expands mDrawerList itself, the list filled from getMenuList.
			menuHideShow(mDrawerList, icon_news);
		} else if (v == rl_cricket) {
			menuHideShow(layout_cricket, icon_cricket);
		} else if (v == rl_entertainment) {
			menuHideShow(layout_entertainment, icon_entertainment);
		} else if (v == rl_localnews) {
			menuHideShow(layout_localnews, icon_localnews);
		} else if (v == rl_gallery) {
			menuHideShow(layout_gallery, icon_gallery);
		} else if (v == rl_editorial) {
			menuHideShow(layout_editorial, icon_editorial);
		} else if (v == rl_webview) {
			Intent ii = new Intent(Entertainment.this, ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			SharedPreferences customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			// commit writes synchronously, so "backforwebview" is stored before ZalriraHome starts.
			editor.putString("backforwebview", "on");
			editor.commit();
			startActivity(ii);
		} else if (v == rl_others) {
			menuHideShow(layout_others, icon_others);
			
			// Posting defers the scroll until after the expanded section is laid out, so
			// FOCUS_DOWN reaches the new bottom of the drawer.
			leftDrawerScroll.post(new Runnable() {
				@Override
				public void run() {
					leftDrawerScroll.fullScroll(View.FOCUS_DOWN);
				}
			});
			
			
		} else if (v == rl_adhyatam) {
			menuHideShow(layout_adhyatam, icon_adhyatam);
		} else if (v == rl_lifestyle) {
			menuHideShow(layout_lifestyle, icon_lifestyle);
		} else if (v == rl_home) {

			// Home closes the drawer directly instead of toggling it, then returns to ZalriraHome
			// with CLEAR_TOP.
			mDrawerLayout.closeDrawer(leftDrawerScroll);
			Intent ii = new Intent(Entertainment.this, ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ii);
		}

	}

	/**
	 * Toggles the drawer: an open drawer is closed, a closed one is opened. Every branch of
	 * onClick that starts another screen calls this, as does the menu key.
	 */
	void hideActive() {
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		} else {
			mDrawerLayout.openDrawer(leftDrawerScroll);
		}
	}

	/**
	 * Clears the activated state on all five section rows and makes them clickable. It then
	 * activates the chosen row and makes it non-clickable, so tapping the current section's row
	 * does nothing. A view outside the five still clears all five.
	 */
	void menuItemSelected(View menuId) {
		bollywood_drawer.setActivated(false);
		bollywood_drawer.setClickable(true);
		mirchmasala_drawer.setActivated(false);
		mirchmasala_drawer.setClickable(true);
		moviereview_drawer.setActivated(false);
		moviereview_drawer.setClickable(true);
		boxoffice_drawer.setActivated(false);
		boxoffice_drawer.setClickable(true);
		telemasala_drawer.setActivated(false);
		telemasala_drawer.setClickable(true);

		/* set menu selected */
		menuId.setActivated(true);
		menuId.setClickable(false);

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// mDrawerToggle exists only on the non-mobile path, hence the same guard. syncState runs
		// after onCreate has restored the drawer state.
		super.onPostCreate(savedInstanceState);
		if (!UtilsTab.isMobile(this)) {
			mDrawerToggle.syncState();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwards the new configuration to the toggle, again only on the path where it was
		// created.
		if (!UtilsTab.isMobile(this)) {
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public boolean onNavigationItemSelected(int arg0, long arg1) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back finishes this activity on key release, and the menu key toggles the drawer. Both
		// then pass the event to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			hideActive();
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Accordion step. It collapses every section, including the news list, and resets each arrow
	 * to right_arrow; then it shows l and gives v the dd_arrow. Example: expanding cricket while
	 * entertainment is open closes entertainment first.
	 */
	void toggleLayout(View l, View v) {
		/* close all layout hide all */
		layout_tech.setVisibility(View.GONE);
		icon_tech.setBackgroundResource(R.drawable.right_arrow);
		layout_cricket.setVisibility(View.GONE);
		icon_cricket.setBackgroundResource(R.drawable.right_arrow);
		layout_auto.setVisibility(View.GONE);
		icon_auto.setBackgroundResource(R.drawable.right_arrow);
		layout_entertainment.setVisibility(View.GONE);
		icon_entertainment.setBackgroundResource(R.drawable.right_arrow);
		layout_localnews.setVisibility(View.GONE);
		icon_localnews.setBackgroundResource(R.drawable.right_arrow);
		layout_gallery.setVisibility(View.GONE);
		icon_gallery.setBackgroundResource(R.drawable.right_arrow);
		layout_others.setVisibility(View.GONE);
		icon_others.setBackgroundResource(R.drawable.right_arrow);
		layout_editorial.setVisibility(View.GONE);
		icon_editorial.setBackgroundResource(R.drawable.right_arrow);
		mDrawerList.setVisibility(View.GONE);
		icon_news.setBackgroundResource(R.drawable.right_arrow);
		icon_webview.setBackgroundResource(R.drawable.right_arrow);
		layout_adhyatam.setVisibility(View.GONE);
		icon_adhyatam.setBackgroundResource(R.drawable.right_arrow);
		layout_lifestyle.setVisibility(View.GONE);
		icon_lifestyle.setBackgroundResource(R.drawable.right_arrow);

		// set layout to be expanded or visible

		l.setVisibility(View.VISIBLE);
		v.setBackgroundResource(R.drawable.dd_arrow);
	}

	/**
	 * If l is visible, only that section is collapsed. Otherwise toggleLayout opens it and closes
	 * the others.
	 */
	void menuHideShow(View l, ImageView v) {

		if (l.getVisibility() == View.VISIBLE) {

			l.setVisibility(View.GONE);
			v.setBackgroundResource(R.drawable.right_arrow);
		} else {
			toggleLayout(l, v);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// comScore foreground tracking pairs with onExitForeground in onPause, and the banner is
		// resumed with the activity.
		comScore.onEnterForeground();
		adView.resume();
	}

	@Override
	public void onPause() {

		super.onPause();
		comScore.onExitForeground();
		adView.pause();
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy runs.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The two paths inflate different menu resources. Only the non-mobile branch below handles
		// refresh_action and action_setting.
		if (!UtilsTab.isMobile(this)) {
			getMenuInflater().inflate(R.menu.refresh, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_action, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (!UtilsTab.isMobile(this)) {
			// The toggle consumes the home (drawer) button first; only otherwise is the item id
			// matched.
			if (mDrawerToggle.onOptionsItemSelected(item)) {
				return true;
			}
			switch (item.getItemId()) {

			case R.id.action_bookmark: {
				try {
					Intent k = new Intent(this, BookMark.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

			case R.id.action_search: {
				try {
					Intent j = new Intent(this, Search.class);
					startActivity(j);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			case R.id.action_home: {
				try {
					Intent i = new Intent(Entertainment.this, ZalriraMenu.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			// Same refresh as the title-bar button, but setScroll is not called.
			case R.id.refresh_action:
				try {
					WaitForInternetCallback w = new WaitForInternetCallback(
							this);
					boolean isOnline = w.checkConnection();
					if (isOnline) {

						int currentPosition = mViewPager.getCurrentItem();
						category = tabTitles[currentPosition];
						if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout.closeDrawer(leftDrawerScroll);
						}
						dbOffline.deleteAllWithCategory(category);
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(currentPosition);

					} else {
						Toast.makeText(this, "no internet connection",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;

			case R.id.action_setting: {
				try {
					Intent k = new Intent(this, Settings.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			}
		} else {
			// On the mobile path only the bookmark, search and home items are handled; every other
			// item goes to super.
			switch (item.getItemId()) {

			case R.id.action_bookmark: {
				try {
					Intent k = new Intent(this, BookMark.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			case R.id.action_search: {
				try {
					Intent j = new Intent(this, Search.class);
					startActivity(j);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

			case R.id.action_home: {
				try {
					Intent i = new Intent(Entertainment.this, ZalriraMenu.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;

			}
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void matchResponse(String data) {
		// Repeats the web strip setup from inIsWidget once GetMatch completes, reading the same
		// "matchAd", "webview_height" and "webview_url" preferences. The strip can therefore
		// appear or disappear after the result arrives. It relies on customSharedPreference having
		// been set in inIsWidget.
		webStrip = (WebView) findViewById(R.id.webStrip);
		// match strip, shown only when online
		boolean isOnline = false;
		try {
			WaitForInternetCallback m = new WaitForInternetCallback(
					Entertainment.this);
			isOnline = m.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& isOnline) {
			webStrip.setVisibility(View.VISIBLE);
			WebSettings webSettings = webStrip.getSettings();
			webSettings.setJavaScriptEnabled(true);

			String height = customSharedPreference
					.getString("webview_height", "10");
			// Same dp conversion: the default "10" gives 20 px at density 2.0. A non-numeric
			// height throws NumberFormatException here as well.
			float hetData = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(height),
					getResources().getDisplayMetrics());
			webStrip.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, (int) hetData));
			webStrip.loadUrl(customSharedPreference.getString("webview_url",
					"none"));
		} else {
			webStrip.setVisibility(View.GONE);
		}

	}

	// For Trending Topics
	public void showList(View v) {
		// Public with a single View parameter, the form that a layout's android:onClick attribute
		// calls. It opens TrendPopUp.
		Intent i = new Intent(Entertainment.this, TrendPopUp.class);
		startActivity(i);

	}

	public void trendingTopics() {
		// The trend button is shown only when UtilList.getTopics() returns a non-null, non-empty
		// list; null or empty hides it.
		if (UtilList.getTopics() != null && UtilList.getTopics().size() > 0) {
			trendBtn.setVisibility(ImageView.VISIBLE);

		} else {
			trendBtn.setVisibility(ImageView.GONE);
		}

	}

	public void setScroll(String category, int i) {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		// Uses the category title as the key, so refreshing "टेली मसाला" stores 1 under that
		// title. commit writes synchronously.
		editor.putInt(category, i);
		editor.commit();
	}

}
