/*
 * Runs a six-page tech news screen: a ViewPager of TechFragment pages tied to action-bar tabs,
 * plus a side drawer that links to other sections of the app. onCreate must run its steps in
 * order. getMenuList fills list, inIsWidget finds the drawer views, ads and web strip, and then
 * one of two setups builds the tabs and pager: getDrawerAndActionbarForTabs when UtilsTab.isMobile
 * is false, or getActionbar followed by setTabAndDrawer otherwise. After that, tab selection, page
 * swipes and drawer clicks keep tabTitles, the pager page and the highlighted drawer row in step
 * through onTabSelected, onPageSelected and menuItemSelected. The refresh actions clear the
 * offline cache for the current page's category and then rebuild the pager.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalrira.android.util.GetMatch.OnAsyncMatchComplete;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.fragments.TechFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Tech extends FragmentActivity implements OnClickListener,
		TabListener, ActionBar.OnNavigationListener, OnAsyncMatchComplete {
	/**
	 * Menu database taken from ZalriraApplication.db_menu in onCreate; getMenuList reads it or
	 * passes it to XMLParser when it is empty.
	 */
	DBAdapterMenu dbase;
	/**
	 * Drawer menu items from getMenuList; both tab setups size the drawer list from list.size(),
	 * so it must be filled before they run.
	 */
	private ArrayList<ItemModelMenu> list;
	private ListView mDrawerList;
	/**
	 * Tab title passed in the "tabName" extra; when it equals an entry of tabTitles, that index
	 * becomes the starting page.
	 */
	private String tabName;
	private DrawerListAdapter adapter;
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Created in both setup paths and reassigned to mViewPager by onTabSelected and the refresh
	 * actions, which is how the pages get rebuilt.
	 */
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	String category;
	LinearLayout technology_guide_drawer, technology_apps_drawer,
			technology_drawer, technology_launch_drawer,
			technology_review_drawer, technology_social_drawer;
	LinearLayout latest_auto_drawer, latest_launch_drawer, auto_review_drawer,
			auto_guide_drawer;
	LinearLayout bollywood_drawer, mirchmasala_drawer, moviereview_drawer,
			boxoffice_drawer, telemasala_drawer;
	LinearLayout dharam_drawer, panchang_drawer, rashifal_drawer;
	LinearLayout khana_khazana_drawer, fashion_drawer, techgyan_drawer,
			josh_drawer, paryatan_drawer, garma_garam_drawer;
	LinearLayout photo_drawer, video_drawer, local_drawer, choosecity_drawer,
			bookmark_drawer, aboutapp_drawer;
	LinearLayout bouncer_drawer, topstorycricket_drawer, expert_drawer,
			selfcomment_drawer, poll_drawer, aggregator_drawer;
	LinearLayout editorial_nazaria_drawer, editorial_apnibaat_drawer;

	RelativeLayout settings_drawer;
	ScrollView leftDrawerScroll;
	WebView webStrip;

	private ActionBar actionBar;
	ViewPager mViewPager;

	String url = "";
	DatabaseOffline dbOffline;
	/**
	 * Starting page index, first read from the "position" extra (default 0) and overridden by a
	 * matching tabName.
	 */
	int item_position;
	int position;
	ImageView zalrira_logo, settingTop, refresh;
	TextView time;
	/**
	 * Shared by inIsWidget, matchResponse and setScroll, which all open the same
	 * "myCustomSharedPrefs" file.
	 */
	SharedPreferences customSharedPreference;
	LinearLayout menu_bar;
	PublisherAdView adView;
	RelativeLayout adViewlayout;

	ImageView icon_news, icon_cricket, icon_entertainment, icon_localnews,
			icon_editorial, icon_gallery, icon_auto, icon_tech, icon_others,
			icon_adhyatam, icon_lifestyle, icon_webview, icon_home;

	LinearLayout layout_cricket, layout_entertainment, layout_localnews,
			layout_gallery, layout_others, layout_editorial, layout_auto,
			layout_tech, layout_adhyatam, layout_lifestyle;

	RelativeLayout rl_news, rl_cricket, rl_entertainment, rl_localnews,
			rl_editorial, rl_gallery, rl_others, rl_adhyatam, rl_lifestyle,
			rl_webview, rl_home, rl_search, rl_bookmark, rl_tech;

	ImageView trendBtn;
	RelativeLayout mTrending;
	ListView trendingList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or the framework throws; so the
		// two feature requests stay above the layout inflation.
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.home_new_design);
		dbase = ZalriraApplication.db_menu;

		mTrending = (RelativeLayout) findViewById(R.id.cantranding);
		trendingList = (ListView) findViewById(R.id.list2);
		trendBtn = (ImageView) findViewById(R.id.trendbtn);
		trendingList.setBackgroundColor(Color.WHITE);

		// The trend button views are found just above, so trendingTopics can set their visibility.
		trendingTopics();

		// Without extras, tabName stays null; equals(null) never matches a title, so the starting
		// page then depends only on item_position.
		if (getIntent().getExtras() != null) {
			tabName = getIntent().getExtras().getString("tabName");
		}

		// fetch match info asynchronously
		GetMatch match = new GetMatch(this);
		// Runs without waiting; its result comes back later through matchResponse, which
		// re-applies the web strip settings.
		match.execute("");

		// Must run before either tab setup below, because both use list.size() to size the drawer
		// list.
		getMenuList();

		// Finds every drawer view and the pager; setTabAndDrawer and menuItemSelected use these
		// fields, so this must also come first.
		inIsWidget();

		dbOffline = ZalriraApplication.db;

		try {
			WaitForInternetCallback cd = new WaitForInternetCallback(this);
			Boolean isInternetPresent = cd.checkConnection();
			if (isInternetPresent) {
				customSharedPreference = getSharedPreferences(
						"myCustomSharedPrefs", Context.MODE_PRIVATE);
				// A stored timestamp of 0, which is also the default when the key is missing,
				// skips the cleanup. Example: stored 1,000,000 and now 1,090,000 gives 90,000 ms,
				// more than 60,000, so the offline rows are deleted.
				Long smsTime = customSharedPreference.getLong("smstimestamp", 0);
				if (smsTime != 0) {
					Long tempLong = Long.valueOf(System.currentTimeMillis()
							- smsTime.longValue());
					// older than one minute
					if ((System.currentTimeMillis() - smsTime.longValue()) > 60000) {
						dbOffline.deleteData();
					}
				}

				// The image cache is cleared only while online, so cached images stay available
				// offline.
				LoadImage obj = new LoadImage(Tech.this);
				obj.clearCache();
			} else {
				Toast.makeText(Tech.this, "you are offline", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e1) {
			// Any failure in the connectivity check or the cleanup is only logged, and setup
			// continues.
			e1.printStackTrace();
		}

		// The two branches differ in who owns the action bar: the first also creates
		// mDrawerToggle, while the second installs a custom title view before adding the tabs.
		if (!UtilsTab.isMobile(this)) {
			getDrawerAndActionbarForTabs();
		} else {
			getActionbar();
			setTabAndDrawer();

		}

	}

	/**
	 * Reads the starting position and wires the drawer: finds every section header, sub-item and
	 * arrow icon, registers this activity as click listener, creates the ad view and sets up the
	 * web strip. It leaves the tech section expanded or collapsed by toggling it at the end.
	 */
	@SuppressWarnings("deprecation")
	void inIsWidget() {

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);

		if (getIntent().getExtras() != null) {
			// getIntExtra returns 0 when "position" is absent, so the first page is the fallback.
			item_position = getIntent().getIntExtra("position", 0);
		}

		// drawer slide menu
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The news list starts collapsed; tapping rl_news toggles it through menuHideShow.
		mDrawerList.setVisibility(View.GONE);

		mViewPager = (ViewPager) findViewById(R.id.pager);
		dbOffline = ZalriraApplication.db;

		adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);

		// This ad view is the one that onResume, onPause and onDestroy resume, pause and destroy,
		// so those callbacks rely on onCreate having reached this line.
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(Tech.this, adViewlayout, adView);

		// webview strip

		WebView webStrip = (WebView) findViewById(R.id.webStrip);
		// Stays false if the connectivity check throws, which hides the strip below.
		Boolean isInternetPresent = false;
		try {
			WaitForInternetCallback cd = new WaitForInternetCallback(this);
			isInternetPresent = cd.checkConnection();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// check webview visibility in shared preferences.

		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& isInternetPresent) {
			// Shown only when "matchAd" is exactly "yes" (the default "no" is used when the key is
			// missing) and a connection was found.
			webStrip.setVisibility(View.VISIBLE);
			webStrip.getSettings().setJavaScriptEnabled(true);
			// The stored height is in dp and must be an integer string, because Integer.parseInt
			// throws otherwise. Example: the default "10" at density 3.0 becomes 30 px.
			float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					Integer.parseInt(customSharedPreference.getString(
							"webview_height", "10")), getResources().getDisplayMetrics());
			webStrip.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, (int) height));
			// When no URL is stored, the string "none" is passed to loadUrl.
			webStrip.loadUrl(customSharedPreference.getString("webview_url",
					"none"));
		} else {
			webStrip.setVisibility(View.GONE);
		}

		// slider menu layout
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

		// The ScrollView is the drawer's content; every open, close and isDrawerOpen call in this
		// class passes it as the drawer view.
		leftDrawerScroll = (ScrollView) findViewById(R.id.leftdrawer);

		// icon
		icon_news = (ImageView) findViewById(R.id.icon_news);
		icon_cricket = (ImageView) findViewById(R.id.icon_cricket);
		icon_entertainment = (ImageView) findViewById(R.id.icon_entertainment);
		icon_localnews = (ImageView) findViewById(R.id.icon_localnews);
		icon_editorial = (ImageView) findViewById(R.id.icon_editorial);
		icon_gallery = (ImageView) findViewById(R.id.icon_gallery);
		icon_webview = (ImageView) findViewById(R.id.icon_webview);
		icon_others = (ImageView) findViewById(R.id.icon_others);
		icon_adhyatam = (ImageView) findViewById(R.id.icon_adhyatam);
		icon_lifestyle = (ImageView) findViewById(R.id.icon_lifestyle);

		// layout_list
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		layout_cricket = (LinearLayout) findViewById(R.id.layout_cricket);
		layout_entertainment = (LinearLayout) findViewById(R.id.layout_entertainment);
		layout_localnews = (LinearLayout) findViewById(R.id.layout_localnews);
		layout_gallery = (LinearLayout) findViewById(R.id.layout_gallery);
		layout_editorial = (LinearLayout) findViewById(R.id.layout_editorial);
		layout_others = (LinearLayout) findViewById(R.id.layout_others);
		layout_adhyatam = (LinearLayout) findViewById(R.id.layout_adhyatam);
		layout_lifestyle = (LinearLayout) findViewById(R.id.layout_lifestyle);

		latest_auto_drawer = (LinearLayout) findViewById(R.id.latest_auto_drawer);
		latest_auto_drawer.setOnClickListener(this);

		latest_launch_drawer = (LinearLayout) findViewById(R.id.latest_launch_drawer);
		latest_launch_drawer.setOnClickListener(this);

		auto_review_drawer = (LinearLayout) findViewById(R.id.auto_review_drawer);
		auto_review_drawer.setOnClickListener(this);

		auto_guide_drawer = (LinearLayout) findViewById(R.id.auto_guide_drawer);
		auto_guide_drawer.setOnClickListener(this);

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

		// tech section toggle
		layout_tech = (LinearLayout) findViewById(R.id.layout_tech);
		icon_tech = (ImageView) findViewById(R.id.icon_tech);
		RelativeLayout rl_tech = (RelativeLayout) findViewById(R.id.rl_tech);
		rl_tech.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				menuHideShow(layout_tech, icon_tech);
			}
		});

		layout_auto = (LinearLayout) findViewById(R.id.layout_auto);
		icon_auto = (ImageView) findViewById(R.id.icon_auto);
		// toggleLayout touches every section field, so this call only works because all of them
		// have been found above.
		menuHideShow(layout_auto, icon_auto);

		// action bar drawer menu code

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
		rl_home = (RelativeLayout) findViewById(R.id.rl_home);
		rl_home.setOnClickListener(this);

		RelativeLayout rl_bookmark = (RelativeLayout) findViewById(R.id.drawer_bookmark);
		rl_bookmark.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every tracking call passes a four-element array whose first entry is empty; the
				// shown code does not read the array.
				Utils.setEventTracking(
						Tech.this,
						new String[] { "", "बुकमार्क_sidemenu",
								"बुकमार्क_sidemenuu", "बुकमार्क_sidemenuu" });
				// hideActive runs before the new activity starts, so a drawer that is open when
				// the row is tapped gets closed.
				Intent menuintent = new Intent(Tech.this, BookMark.class);
				hideActive();
				startActivity(menuintent);
			}
		});

		RelativeLayout rl_search = (RelativeLayout) findViewById(R.id.search_drawer);
		rl_search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Utils.setEventTracking(Tech.this, new String[] { "",
						"सर्च_sidemenu", "सर्च_sidemenu", "सर्च_sidemenu" });

				Intent menuintent = new Intent(Tech.this, Search.class);
				hideActive();
				startActivity(menuintent);
			}
		});

		RelativeLayout rl_epaper = (RelativeLayout) findViewById(R.id.rl_epaper);
		rl_epaper.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Tech.this, new String[] { "",
						"ई-पेपर_sidemenu", "ई-पेपर_sidemenu", "ई-पेपर_sidemenu" });
				Intent menuintent = new Intent(Tech.this, Epaper.class);
				hideActive();
				startActivity(menuintent);
			}
		});

		RelativeLayout rl_job = (RelativeLayout) findViewById(R.id.rl_job);
		rl_job.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent menuintent = new Intent(Tech.this, JobList.class);
				hideActive();
				startActivity(menuintent);

			}
		});

		RelativeLayout rl_auto = (RelativeLayout) findViewById(R.id.rl_auto);
		rl_auto.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				menuHideShow(layout_auto, icon_auto);
			}
		});

		// If the tech section is not visible at this point, toggleLayout collapses every other
		// section, including the auto section the earlier call may have opened, and expands the
		// tech section.
		menuHideShow(layout_tech, icon_tech);
	}

	/**
	 * Uses the rows cached in the database when it holds any, and otherwise parses the menu data
	 * through XMLParser. If the count or read throws, it falls back to parsing. If parsing also
	 * throws, the error is only printed and list keeps its earlier value, null on first use.
	 */
	void getMenuList() {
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
	 * Builds the action bar for the isMobile path: a custom title_bar view with a profile button,
	 * a refresh button, a settings button and a logo, tab navigation mode, and tabs kept in their
	 * own row. setTabAndDrawer then adds the tabs to this actionBar, so this must run first.
	 */
	@SuppressLint("SimpleDateFormat")
	public void getActionbar() {

		// to get the actionbar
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
		// The home icon's parent container is hidden as well, so the icon leaves no empty space;
		// the null check covers layouts without that view.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		// Passing 0 for both animations turns off the transition animation when this activity
		// appears.
		overridePendingTransition(0, 0);

		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		LayoutInflater inflator = LayoutInflater.from(Tech.this);
		View mCustomView = inflator.inflate(R.layout.title_bar, null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);

		String formattedDate = UtilsTab.date();
		time.setText(formattedDate);
		time.setVisibility(View.GONE);

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setVisibility(View.GONE);

		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				hideActive();
			}
		});

		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		// The profile button is shown only when Constants.getCj() equals "yes", ignoring case.
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);
		} else {
			profile.setVisibility(View.GONE);
		}

		profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i;
				// A false "CJ_LOGIN_Status" flag opens Login, and a true one opens
				// MyProfileActivity.
				if (!Helper.getBooleanValueFromPrefs(Tech.this,
						"CJ_LOGIN_Status")) {
					i = new Intent(Tech.this, Login.class);
				} else {
					i = new Intent(Tech.this, MyProfileActivity.class);
				}
				startActivity(i);
			}
		});

		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					WaitForInternetCallback cd = new WaitForInternetCallback(
							Tech.this);
					Boolean isInternetPresent = cd.checkConnection();
					if (isInternetPresent) {
						int current = mViewPager.getCurrentItem();
						// The category is the title of the visible page. Example: page 2 gives
						// tabTitles[2], and only rows for that title are deleted below.
						category = tabTitles[current];
						if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {

							mDrawerLayout.closeDrawer(leftDrawerScroll);
						} else {

						}
						dbOffline.deleteAllWithCategory(category);
						// Setting the same adapter again makes the ViewPager drop its pages and
						// create new TechFragments, which then load without the deleted offline
						// rows. setCurrentItem afterwards returns to the page the user was on.
						mViewPager
								.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(current);
						// Stores scroll position 1 under the category's name, so the value is kept
						// per tab title.
						setScroll(category, 1);
					} else {

						Toast.makeText(Tech.this, "no internet connection",
								Toast.LENGTH_LONG).show();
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
				Intent search = new Intent(Tech.this, Settings.class);
				startActivity(search);
			}
		});

		// The logo was hidden earlier in this method, so its listener, which returns to
		// ZalriraHome on page 0 with CLEAR_TOP, only takes effect if the view is shown again.
		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent logo_home = new Intent(Tech.this, ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});

		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		setProgressBarVisibility(false);

		// getDeclaredMethod finds only methods declared on the runtime class itself. If that class
		// has no setHasEmbeddedTabs, the exception is swallowed and the default tab placement
		// stays.
		try { // keep the tabs out of the action bar via reflection
			@SuppressWarnings("rawtypes")
			Class c = actionBar.getClass();
			@SuppressWarnings({ "unchecked" })
			Method m = c.getDeclaredMethod("setHasEmbeddedTabs",
					new Class[] { boolean.class });
			m.invoke(actionBar, false);
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
	}

	/**
	 * The order of these six titles defines the page indexes used everywhere: tab position, pager
	 * page, the fragment's "position1" argument, and the six tech drawer rows in onClick and
	 * menuItemSelected.
	 */
	String[] tabTitles = { "टेक न्यूज", "लेटेस्ट लॉन्च", "सोशल मीडिया", "टेक गाइड",
			"एप्स", "रिव्यू" };

	@Override
	public void onTabSelected(android.app.ActionBar.Tab tab,
			android.app.FragmentTransaction ft) {
		// A static field, so the selected title is visible to any code that reads
		// UtilsTab.category.
		UtilsTab.category = tabTitles[tab.getPosition()];
		// onTabSelected reads mViewPager, the pager adapter and mDrawerLayout, so both setup paths
		// assign them before adding any tab.
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(tab.getPosition());
		actionBar.setSelectedNavigationItem(tab.getPosition());

		// Selecting a tab from an open drawer closes it; a closed drawer is left as it is.
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);

		}
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {

	}

	/**
	 * Handles every drawer row registered in inIsWidget. The six tech rows only move the pager and
	 * tab. Rows for other sections start the matching activity, most with a "position" extra
	 * picking that activity's page. Section headers expand or collapse their block through
	 * menuHideShow. The view is compared by identity against each field, and since the fields hold
	 * different views, at most one branch acts per click.
	 */
	@Override
	public void onClick(View v) {

		if (v == technology_drawer) {
			hideActive();
			// The tech rows map to pages 0 to 5 in tabTitles order: news, launch, social, guide,
			// apps, review.
			mViewPager.setCurrentItem(0);
			actionBar.setSelectedNavigationItem(0);
		} else if (v == technology_launch_drawer) {
			hideActive();

			mViewPager.setCurrentItem(1);
			actionBar.setSelectedNavigationItem(1);

		} else if (v == technology_social_drawer) {
			hideActive();

			mViewPager.setCurrentItem(2);
			actionBar.setSelectedNavigationItem(2);

		} else if (v == technology_guide_drawer) {
			hideActive();

			mViewPager.setCurrentItem(3);
			actionBar.setSelectedNavigationItem(3);

		} else if (v == technology_apps_drawer) {
			hideActive();

			mViewPager.setCurrentItem(4);
			actionBar.setSelectedNavigationItem(4);

		} else if (v == technology_review_drawer) {
			hideActive();

			mViewPager.setCurrentItem(5);
			actionBar.setSelectedNavigationItem(5);

		} else if (v == latest_auto_drawer) {
			hideActive();
			// The auto rows open Auto on pages 0 to 3 in the order latest, launch, review, guide.
			Intent ii = new Intent(Tech.this, Auto.class);
			ii.putExtra("position", 0);
			startActivity(ii);

		} else if (v == latest_launch_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Auto.class);
			ii.putExtra("position", 1);
			startActivity(ii);

		} else if (v == auto_review_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Auto.class);
			ii.putExtra("position", 2);
			startActivity(ii);

		} else if (v == auto_guide_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Auto.class);
			ii.putExtra("position", 3);
			startActivity(ii);

		} else if (v == bollywood_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Entertainment.class);
			ii.putExtra("position", 0);
			startActivity(ii);
		} else if (v == mirchmasala_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Entertainment.class);
			ii.putExtra("position", 1);
			startActivity(ii);
		} else if (v == moviereview_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Entertainment.class);
			ii.putExtra("position", 2);
			startActivity(ii);
		} else if (v == boxoffice_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Entertainment.class);
			ii.putExtra("position", 3);
			startActivity(ii);
		} else if (v == telemasala_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Entertainment.class);
			ii.putExtra("position", 4);
			startActivity(ii);

		}

		// first 4 cricket
		if (v == topstorycricket_drawer) {
			hideActive();
			// The page numbers follow this chain, not field order: self comment is page 2 and
			// expert is page 3.
			Intent ii = new Intent(Tech.this, Cricket.class);
			ii.putExtra("position", 0);
			startActivity(ii);
		} else if (v == bouncer_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Cricket.class);
			ii.putExtra("position", 1);
			startActivity(ii);
		} else if (v == selfcomment_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Cricket.class);
			ii.putExtra("position", 2);
			startActivity(ii);
		} else if (v == expert_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Cricket.class);
			ii.putExtra("position", 3);
			startActivity(ii);

		}
		// Adhyatm
		if (v == dharam_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Adhyatam.class);
			ii.putExtra("position", 0);
			startActivity(ii);

		} else if (v == panchang_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Adhyatam.class);
			ii.putExtra("position", 1);
			startActivity(ii);

		} else if (v == rashifal_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Adhyatam.class);
			ii.putExtra("position", 2);
			startActivity(ii);

		}
		// lifestyle
		if (v == khana_khazana_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Lifestyle.class);
			ii.putExtra("position", 0);
			startActivity(ii);

		} else if (v == fashion_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Lifestyle.class);
			ii.putExtra("position", 1);
			startActivity(ii);

		} else if (v == techgyan_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Lifestyle.class);
			ii.putExtra("position", 2);
			startActivity(ii);

		} else if (v == josh_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Lifestyle.class);
			ii.putExtra("position", 3);
			startActivity(ii);

		} else if (v == paryatan_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Lifestyle.class);
			ii.putExtra("position", 4);
			startActivity(ii);

		} else if (v == garma_garam_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, Lifestyle.class);
			ii.putExtra("position", 5);
			startActivity(ii);

		}

		// gallery
		if (v == photo_drawer) { // photo

			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "फोटो_sidemenu", "फोटो_sidemenu",
							"फोटो_sidemenu" });

			hideActive();
			Intent ii = new Intent(Tech.this, GalleryActivity.class);
			startActivity(ii);
		} else if (v == video_drawer) {
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "वीडियो_sidemenu", "वीडियो_sidemenu",
							"वीडियो_sidemenu" });

			hideActive();

			Intent ii = new Intent(Tech.this, Video.class);
			startActivity(ii);

		} else if (v == local_drawer) {// local news
			Utils.setEventTracking(Tech.this, new String[] { "",
					"स्थानीय समाचार_sidemenu", "स्थानीय समाचार_sidemenu",
					"स्थानीय समाचार_sidemenu" });

			hideActive();

			Intent ii = new Intent(Tech.this, ZalriraHome.class);

			ii.putExtra("action", "home");
			ii.putExtra("tabName", "राज्य");
			startActivity(ii);
		} else if (v == choosecity_drawer) {

			Utils.setEventTracking(Tech.this,
					new String[] { "", "चुनें अपना राज्य_sidemenu",
							"चुनें अपना राज्य_sidemenu",
							"चुनें अपना राज्य_sidemenu" });

			hideActive();
			Intent ii = new Intent(Tech.this, CityAndState.class);

			startActivity(ii);
		}

		// other
		if (v == bookmark_drawer) {
			hideActive();

			try {
				// The market: URI needs an app that handles it; when none exists, startActivity
				// throws ActivityNotFoundException and the same listing opens as a web URL.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.branorex.zalrira.android.activity")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
			}
		} else if (v == aboutapp_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, AboutUs.class);

			startActivity(ii);

		} else if (v == settings_drawer) {

			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "सेट्टिंग्स_sidemenu",
							"सेट्टिंग्स_sidemenu", "सेट्टिंग्स_sidemenu" });

			hideActive();
			Intent ii = new Intent(Tech.this, Settings.class);

			startActivity(ii);
		}

		/* editorial */
		if (v == editorial_apnibaat_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, EditorialActivity.class);

			ii.putExtra("position", 1);
			startActivity(ii);
		} else if (v == editorial_nazaria_drawer) {
			hideActive();
			Intent ii = new Intent(Tech.this, EditorialActivity.class);

			ii.putExtra("position", 0);
			startActivity(ii);
		} else if (v == poll_drawer) {
			// The poll row only opens or closes the drawer and starts nothing.
			hideActive();
		} else if (v == aggregator_drawer) {

			Utils.setEventTracking(Tech.this, new String[] { "", "अन्य_sidemenuu",
					"अन्य_sidemenuu", "अन्य_sidemenu" });

			hideActive();

			Intent ii = new Intent(Tech.this, Aggregator.class);
			startActivity(ii);
		}
		// drawer section headers

		else if (v == rl_news) {
			// The news header toggles mDrawerList, the list filled from list, instead of a
			// LinearLayout section.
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
			Intent ii = new Intent(Tech.this, ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			SharedPreferences customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			// commit writes the flag synchronously, so it is already saved when ZalriraHome
			// starts.
			editor.putString("backforwebview", "on");
			editor.commit();

			startActivity(ii);

		} else if (v == rl_others) {
			menuHideShow(layout_others, icon_others);

			// Posting delays the scroll until after the next layout pass; the section shown just
			// above has no height yet, so scrolling right away would not reach its rows.
			leftDrawerScroll.post(new Runnable() {
				public void run() {
					leftDrawerScroll.fullScroll(View.FOCUS_DOWN);
				}
			});
		} else if (v == rl_adhyatam) {
			menuHideShow(layout_adhyatam, icon_adhyatam);
		} else if (v == rl_lifestyle) {
			menuHideShow(layout_lifestyle, icon_lifestyle);
		} else if (v == rl_home) {
			// Unlike the other rows this closes the drawer directly instead of toggling it, so it
			// is never opened by this tap.
			mDrawerLayout.closeDrawer(leftDrawerScroll);
			Intent ii = new Intent(Tech.this, ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ii);
		}

	}

	/**
	 * Toggles the drawer despite the name: it closes the drawer when it is open and opens it
	 * otherwise. Drawer rows call it to close the drawer they were tapped from, while the title
	 * bar's menu_bar and the menu key use it to open or close it.
	 */
	void hideActive() {
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			// drawer is open
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		} else {
			mDrawerLayout.openDrawer(leftDrawerScroll);
		}
	}

	/**
	 * Resets all six tech rows to not activated and clickable, then marks v as activated and not
	 * clickable. Afterwards exactly one tech row shows as current, and tapping it again does
	 * nothing.
	 */
	void menuItemSelected(View v) {
		technology_guide_drawer.setActivated(false);
		technology_guide_drawer.setClickable(true);

		technology_drawer.setActivated(false);
		technology_drawer.setClickable(true);

		technology_apps_drawer.setActivated(false);
		technology_apps_drawer.setClickable(true);

		technology_launch_drawer.setActivated(false);
		technology_launch_drawer.setClickable(true);

		technology_review_drawer.setActivated(false);
		technology_review_drawer.setClickable(true);

		technology_social_drawer.setActivated(false);
		technology_social_drawer.setClickable(true);

		v.setActivated(true);
		v.setClickable(false);

	}

	/**
	 * Builds the non-isMobile layout. It sizes and fills the drawer list from list, attaches an
	 * ActionBarDrawerToggle, creates the pager adapter, and adds one tab per title. It then opens
	 * the starting page, highlights its drawer row, and keeps tabs and the drawer highlight in
	 * step when the page changes.
	 */
	void getDrawerAndActionbarForTabs() {

		// The drawer list gets a fixed height of 38 dp per item minus 4 dp. Example: 5 items give
		// 186 dp, or 372 px at density 2.0. The sum is int arithmetic before conversion.
		float height = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				38 * list.size() - 4,
				getResources().getDisplayMetrics());

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) height));
		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);

		mDrawerList.setOnItemClickListener(new SlideitemListener());

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		try { // keep the tabs out of the action bar via reflection
			@SuppressWarnings("rawtypes")
			Class c = actionBar.getClass();
			@SuppressWarnings({ "unchecked" })
			Method m = c.getDeclaredMethod("setHasEmbeddedTabs",
					new Class[] { boolean.class });
			m.invoke(actionBar, false);
		} catch (Exception e) {
		}
		// Redrawing the options menu on each open and close lets onCreateOptionsMenu run again for
		// the new drawer state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.menu, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());

		mViewPager = (ViewPager) findViewById(R.id.pager);

		actionBar.setTitle("");

		// The second argument is a mask, so only DISPLAY_SHOW_CUSTOM is changed: it is cleared,
		// because the options value leaves it unset.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME,
				ActionBar.DISPLAY_SHOW_CUSTOM);

		setProgressBarVisibility(false);

		for (int i = 0; i < tabTitles.length; i++) {

			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			// A later matching title overrides item_position from the "position" extra. Example:
			// tabName equal to tabTitles[3] starts on page 3.
			if (tabTitles[i].equals(tabName)) {
				item_position = i;
			}
		}

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(item_position);
		mViewPager.setOffscreenPageLimit(5);

		actionBar.setSelectedNavigationItem(item_position);

		// Item positions outside 0 to 5 match no branch, so no drawer row is highlighted.
		if (item_position == 0) {
			menuItemSelected(technology_drawer);

		} else if (item_position == 1) {
			menuItemSelected(technology_launch_drawer);

		} else if (item_position == 2) {
			menuItemSelected(technology_social_drawer);

		} else if (item_position == 3) {
			menuItemSelected(technology_guide_drawer);

		} else if (item_position == 4) {

			menuItemSelected(technology_apps_drawer);
		} else if (item_position == 5) {
			menuItemSelected(technology_review_drawer);

		}

		// keep tabs and drawer selection in sync when the page changes

		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {

						// Moves the tab to the swiped page; the branches below then highlight the
						// matching drawer row, as at startup.
						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if (pos == 0) {
							menuItemSelected(technology_drawer);

						} else if (pos == 1) {
							menuItemSelected(technology_launch_drawer);

						} else if (pos == 2) {
							menuItemSelected(technology_social_drawer);

						} else if (pos == 3) {
							menuItemSelected(technology_guide_drawer);

						} else if (pos == 4) {

							menuItemSelected(technology_apps_drawer);
						} else if (pos == 5) {
							menuItemSelected(technology_review_drawer);

						}

					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}
				});

		mViewPager.setOffscreenPageLimit(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// mDrawerToggle exists only when getDrawerAndActionbarForTabs ran, so this check must
		// mirror the one in onCreate; on the other path the field is null.
		if (!UtilsTab.isMobile(this)) {
			// code for big screen
			mDrawerToggle.syncState();
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (!UtilsTab.isMobile(this)) {
			// code for big screen
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	/**
	 * Tab and drawer setup for the isMobile path. It relies on earlier steps: mDrawerList and
	 * mViewPager from inIsWidget, actionBar from getActionbar, and list from getMenuList. Unlike
	 * the other path, it records a tracking event for the starting page.
	 */
	@SuppressWarnings("deprecation")
	public void setTabAndDrawer() {

		// Same sizing as the other path: 38 dp per menu item minus 4 dp, converted to pixels.
		float height = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				38 * list.size() - 4,
				getResources().getDisplayMetrics());
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) height));
		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);

		mDrawerList.setOnItemClickListener(new SlideitemListener());

		// Assigned before any tab is added, because onTabSelected checks the drawer state through
		// this field.
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);

		for (int i = 0; i < tabTitles.length; i++) {

			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));

			if (tabTitles[i].equals(tabName)) {
				item_position = i;
			}
		}

		mViewPager.setCurrentItem(item_position);

		mViewPager.setOffscreenPageLimit(0);

		actionBar.setSelectedNavigationItem(item_position);

		// Each starting page highlights its drawer row and sends one tracking event with that
		// tab's label.
		if (item_position == 0) {
			menuItemSelected(technology_drawer);
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "टेक न्यूज_sidemenu",
							"टेक न्यूज_sidemenu", "टेक न्यूज_sidemenu" });

		} else if (item_position == 1) {
			menuItemSelected(technology_launch_drawer);
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "लेटेस्ट लॉन्च_sidemenu",
							"लेटेस्ट लॉन्च_sidemenu", "लेटेस्ट लॉन्च_sidemenu" });

		} else if (item_position == 2) {
			menuItemSelected(technology_social_drawer);
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "सोशल मीडिया__sidemenu",
							"सोशल मीडिया__sidemenu", "सोशल मीडिया__sidemenu" });

		} else if (item_position == 3) {
			menuItemSelected(technology_guide_drawer);
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "टेक गाइड_sidemenu",
							"टेक गाइड_sidemenu",
							"टेक गाइड_sidemenuटेक गाइड_sidemenu" });

		} else if (item_position == 4) {

			menuItemSelected(technology_apps_drawer);
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "एप्स_sidemenu", "एप्स_sidemenu",
							"एप्स_sidemenuएप्स_sidemenu" });

		} else if (item_position == 5) {
			menuItemSelected(technology_review_drawer);
			Utils.setEventTracking(
					Tech.this,
					new String[] { "", "रिव्यू_sidemenu", "रिव्यू_sidemenu",
							"रिव्यू_sidemenuरिव्यू_sidemenu" });

		}

		// keep tabs and drawer selection in sync when the page changes

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

				actionBar.setSelectedNavigationItem(position);
				mViewPager.setCurrentItem(position);
				int pos = mViewPager.getCurrentItem();
				if (pos == 0) {
					menuItemSelected(technology_drawer);

				} else if (pos == 1) {
					menuItemSelected(technology_launch_drawer);

				} else if (pos == 2) {
					menuItemSelected(technology_social_drawer);

				} else if (pos == 3) {
					menuItemSelected(technology_guide_drawer);

				} else if (pos == 4) {

					menuItemSelected(technology_apps_drawer);
				} else if (pos == 5) {
					menuItemSelected(technology_review_drawer);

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

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back finishes the activity directly; the menu key opens or closes the drawer. Both then
		// still pass the event to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			hideActive();
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Supplies one TechFragment per title in tabTitles. As a FragmentStatePagerAdapter it may
	 * destroy pages that leave the kept range and rebuild them from saved state, so each page is
	 * described only by its argument.
	 */
	@SuppressWarnings("rawtypes")
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

		@SuppressWarnings("unchecked")
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@SuppressWarnings("unchecked")
		@Override
		public Fragment getItem(int i) {

			// A new fragment is created for each request; its only input is the page index under
			// "position1", matching the index into tabTitles.
			TechFragment fragment = new TechFragment();
			Bundle args = new Bundle();
			args.putInt("position1", i);
			fragment.setArguments(args);
			return fragment;

		}

		@Override
		public int getCount() {
			// An inner class, so it reads the activity's tabTitles; six titles give six pages.
			return tabTitles.length;
		}
	}

	/**
	 * Click handler for the menu list rows built from list; it forwards the row position to
	 * updateDisplay_2.
	 */
	class SlideitemListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {
			updateDisplay_2(position);

		}
	}

	/**
	 * Opens ZalriraHome at the tapped row's position with CLEAR_TOP, then closes the drawer.
	 */
	private void updateDisplay_2(int position) {

		Intent ii = new Intent(Tech.this, ZalriraHome.class);

		ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		ii.putExtra("position", position);

		startActivity(ii);

		mDrawerLayout.closeDrawer(leftDrawerScroll);
	}

	/**
	 * Collapses every section and resets each arrow, then expands layout and sets the down arrow on
	 * icon. This way at most one section is open at a time.
	 */
	void toggleLayout(View layout, View icon) {

		layout_tech.setVisibility(View.GONE);
		icon_tech.setBackgroundResource(R.drawable.right_arrow);

		layout_cricket.setVisibility(View.GONE);
		icon_cricket.setBackgroundResource(R.drawable.right_arrow);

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

		layout_auto.setVisibility(View.GONE);
		icon_auto.setBackgroundResource(R.drawable.right_arrow);

		layout.setVisibility(View.VISIBLE);
		icon.setBackgroundResource(R.drawable.dd_arrow);

	}

	/**
	 * A visible section is only collapsed, with its arrow reset. A hidden one goes through
	 * toggleLayout, which collapses all the others first, so at most one section stays expanded.
	 */
	void menuHideShow(View layout, ImageView icon) {

		if (layout.getVisibility() == View.VISIBLE) {
			layout.setVisibility(View.GONE);
			icon.setBackgroundResource(R.drawable.right_arrow);
		} else {
			toggleLayout(layout, icon);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The comScore foreground and background calls and the ad view's resume and pause come in
		// pairs across onResume and onPause.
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
		// The ad view is destroyed before the superclass tears down the activity.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * The menu resource follows the same isMobile split as onCreate; the refresh and settings
	 * items exist only in the non-isMobile menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		if (!UtilsTab.isMobile(Tech.this)) {
			getMenuInflater().inflate(R.menu.refresh, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_action, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (!UtilsTab.isMobile(Tech.this)) {

			// The toggle handles the home button first to open or close the drawer; otherwise the
			// item falls through to the switch.
			if (mDrawerToggle.onOptionsItemSelected(item)) {
				return true;
			}

			switch (item.getItemId()) {

			case R.id.action_home:
				try {
					Intent intent = new Intent(Tech.this, ZalriraMenu.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;

			case R.id.refresh_action:

				try {
					WaitForInternetCallback cd = new WaitForInternetCallback(
							Tech.this);
					Boolean isInternetPresent = cd.checkConnection();
					if (isInternetPresent) {
						// Same refresh as the title bar button: clears the current tab's offline
						// rows and rebuilds the pages, but stores no scroll position.
						int current = mViewPager.getCurrentItem();
						category = tabTitles[current];
						if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout.closeDrawer(leftDrawerScroll);
						} else {
						}
						dbOffline.deleteAllWithCategory(category);
						mViewPager
								.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(current);
					} else {
						Toast.makeText(Tech.this, "no internet connection",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;
			case R.id.action_setting:
				Intent i;
				try {
					i = new Intent(Tech.this, Settings.class);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_bookmark:
				try {
					Intent g = new Intent(Tech.this, BookMark.class);
					startActivity(g);

				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;

			case R.id.action_search:
				try {
					Intent h = new Intent(Tech.this, Search.class);
					startActivity(h);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

		} else {
			// The isMobile menu handles home, bookmark and search only; other items go to the
			// superclass.
			switch (item.getItemId()) {
			case R.id.action_home:
				Intent intent;
				try {
					intent = new Intent(Tech.this, ZalriraMenu.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_bookmark:
				try {
					Intent j = new Intent(Tech.this, BookMark.class);
					startActivity(j);

				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;

			case R.id.action_search:
				try {
					Intent k = new Intent(Tech.this, Search.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Callback from the GetMatch task started in onCreate. It repeats the web strip setup from
	 * inIsWidget with the same preference keys and a new connectivity check, and stores the strip
	 * in the webStrip field.
	 */
	@Override
	public void matchResponse(String response_match) {

		/* for the visibility of webview */
		webStrip = (WebView) findViewById(R.id.webStrip);
		Boolean isInternetPresent = false;
		try {
			WaitForInternetCallback cd = new WaitForInternetCallback(Tech.this);
			isInternetPresent = cd.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& isInternetPresent) {
			webStrip.setVisibility(View.VISIBLE);
			webStrip.getSettings().setJavaScriptEnabled(true);
			// The stored height must be an integer string in dp, since parseInt throws otherwise.
			// Example: "10" at density 2.0 gives 20 px.
			int webheight = Integer.parseInt(customSharedPreference.getString(
					"webview_height", "10"));
			float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					webheight, getResources().getDisplayMetrics());
			webStrip.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, (int) height));
			webStrip.loadUrl(customSharedPreference.getString("webview_url",
					"none"));
		} else {
			webStrip.setVisibility(View.GONE);
		}

	}

	/**
	 * Takes a View so it fits the signature the framework needs for a layout onClick handler; it
	 * opens TrendPopUp.
	 */
	public void showList(View v) {
		Intent intent = new Intent(Tech.this, TrendPopUp.class);
		startActivity(intent);
	}

	/**
	 * Shows the trend button only when UtilList.getTopics() is non-null and non-empty, and hides
	 * it in every other case.
	 */
	public void trendingTopics() {

		if (UtilList.getTopics() != null && UtilList.getTopics().size() > 0) {
			trendBtn.setVisibility(View.VISIBLE);
		} else {
			trendBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * Stores pos under a key equal to the category title in "myCustomSharedPrefs", so each tab
	 * title keeps its own value. commit writes synchronously before returning.
	 */
	public void setScroll(String category, int pos) {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();

		editor.putInt(category, pos); // Storing position
		editor.commit(); // commit changes
	}
}
