/*
 * Hosts a two-page editorial section: a ViewPager of EditorialFragment pages, action-bar tabs and
 * two highlighted drawer rows that stay in step, plus a side drawer of links that start other
 * section activities. onCreate loads the drawer menu list and binds every drawer view in
 * inIsWidget. It then builds either a phone layout (a custom title bar from getActionbar, then
 * setTabsAndDrawer) or a tablet layout with an ActionBarDrawerToggle. The pager, tabs and drawer
 * highlight are kept in step through onPageSelected, onTabSelected and menuItemSelected. The
 * private preferences file "myCustomSharedPrefs" is shared state: it drives the match strip
 * WebView, the expiry of offline data and the marker that setScroll writes on refresh.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.zalrira.fragments.EditorialFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The activity is its own listener for drawer clicks, action-bar tabs and the GetMatch completion
 * callback. onNavigationItemSelected returns false, so list-style navigation is not handled here.
 */
public class EditorialActivity extends FragmentActivity implements
		OnClickListener, ActionBar.TabListener,
		ActionBar.OnNavigationListener, OnAsyncMatchComplete {
	/**
	 * Menu database taken from the application object. getMenuList either reads rows from it or
	 * has XMLParser build the list from local XML.
	 */
	DBAdapterMenu dbase;
	/**
	 * Rows shown in mDrawerList. Its size also sets that list's height, 38 dp per row minus 4 dp,
	 * in both layout methods.
	 */
	private ArrayList<ItemModelMenu> list;
	/**
	 * Drawer rows that each lead somewhere through onClick. onClick tells them apart by comparing
	 * the clicked view with these fields by reference, not by id.
	 */
	LinearLayout menu_bar, topstorycricket_drawer, bouncer_drawer,
			expert_drawer, selfcomment_drawer, bollywood_drawer,
			mirchmasala_drawer, moviereview_drawer, boxoffice_drawer,
			telemasala_drawer, dharam_drawer, panchang_drawer, rashifal_drawer, khana_khazana_drawer, fashion_drawer,
			techgyan_drawer, josh_drawer, paryatan_drawer, garma_garam_drawer,
			photo_drawer, video_drawer, local_drawer, choosecity_drawer,
			bookmark_drawer, aboutapp_drawer,aggregator_drawer;
	
	/**
	 * Technology and auto sub-rows. Each one starts Tech or Auto with a fixed "position" extra.
	 */
	LinearLayout technology_drawer, technology_apps_drawer,
	technology_launch_drawer, technology_review_drawer, technology_social_drawer, technology_guide_drawer,
	latest_auto_drawer,latest_launch_drawer,auto_review_drawer,auto_guide_drawer;
	RelativeLayout settings_drawer;
	/**
	 * The two editorial rows map to pager pages 0 and 1. menuItemSelected resets only these two,
	 * so they are the only rows that carry the highlight.
	 */
	LinearLayout poll_drawer,editorial_nazaria_drawer,editorial_apnibaat_drawer;

	String url = "";
	/**
	 * The rl_* headers mostly expand or collapse their matching layout_* block through
	 * menuHideShow. rl_webview and rl_home start ZalriraHome instead.
	 */
	RelativeLayout adViewlayout,rl_news,rl_cricket, rl_entertainment,rl_localnews,rl_editorial,rl_gallery,rl_others,rl_webview,rl_auto,rl_tech;
	/**
	 * Banner ad created in inIsWidget during onCreate. onResume, onPause and onDestroy call it
	 * without a null check, so it must exist before the first resume.
	 */
	PublisherAdView adView;
	private DrawerListAdapter adapter;
	private ListView mDrawerList;

	/**
	 * Installed with DemoCollectionPagerAdapter by whichever layout method runs. Its current index
	 * is the source of truth for refresh and for the drawer highlight.
	 */
	ViewPager mViewPager;
	ActionBar actionBar;
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ImageView refresh,settingTop, zalrira_logo,icon_news,icon_cricket,icon_entertainment,icon_localnews,icon_editorial,icon_gallery,icon_webview,icon_others,icon_tech,icon_auto;

	/**
	 * Handle to "myCustomSharedPrefs", reassigned in several methods. matchResponse reads it
	 * without assigning it first, so it relies on an earlier assignment, such as the one in
	 * inIsWidget.
	 */
	SharedPreferences customSharedPreference;
	/**
	 * Starting page. It holds the "position" extra (default 0) and is overridden when tabName
	 * matches one of the tab titles.
	 */
	int item_position = 0;
	String category;

	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	DatabaseOffline dbOffline;
	WebView wv;
	/**
	 * Tab labels in page order. Their count is the pager's page count, and the visible page's
	 * title doubles as the category key for deleteAllWithCategory and setScroll.
	 */
	String[] tabTitles = new String[] { "नजरिया", 
			"अपनी बात" };
	String[] urls = { Constants.EDITORIAL_NAZARIA_URL,
			Constants.EDITORIAL_APNIBAAT_URL};

	/**
	 * The drawer panel itself. hideActive, refresh, tab selection and the home row all open or
	 * close the drawer by passing this view.
	 */
	ScrollView leftDrawer;
	/**
	 * Title of the tab to open, taken from the "tabName" extra. It stays empty when the intent has
	 * no extras and becomes null when the extras lack that key; neither case equals a tab title.
	 */
	String tabName = "";
	ImageView trendBtn;
	ListView trendingList;
	RelativeLayout mTrending;
	LinearLayout layout_cricket,layout_entertainment,layout_localnews,layout_editorial,layout_gallery,layout_others,layout_tech,layout_auto;
	RelativeLayout rl_home,rl_bookmark,rl_search,rl_epaper,rl_job,rl_adhyatam,rl_lifestyle;
	LinearLayout layout_adhyatam,layout_lifestyle;
	ImageView icon_adhyatam,icon_lifestyle;
	int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both window features are requested before setContentView, because the platform rejects
		// feature requests after content is set. The progress bar is later hidden with
		// setProgressBarVisibility(false).
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.home_new_design);
	
		// Shared menu database from the application object. getMenuList below calls it without a
		// null check.
		dbase = ZalriraApplication.db_menu;

		// trending start
		mTrending = (RelativeLayout) findViewById(R.id.cantranding);
		trendingList = (ListView) findViewById(R.id.list2);
		trendBtn = (ImageView) findViewById(R.id.trendbtn);
		trendingList.setBackgroundColor(Color.WHITE);
		// Must follow the lookup of trendBtn, because trendingTopics only changes that button's
		// visibility.
		trendingTopics();
		// trending ends
		if (getIntent().getExtras() != null) {
			tabName = getIntent().getExtras().getString("tabName");
		}

		if (getIntent().getExtras() != null) {
			tabName = getIntent().getExtras().getString("tabName");
		}

		// match score update
		GetMatch getMatch = new GetMatch(this);
		// Starts the match request. Its result arrives through matchResponse, which redraws the
		// score strip from the current preferences.
		getMatch.execute(new String[] { "" });

		// Order matters here. list must be loaded before a layout method computes the drawer
		// height from list.size(). inIsWidget must bind mViewPager, mDrawerLayout, leftDrawer and
		// the editorial rows before getActionbar, setTabsAndDrawer or getDrawerAndActionbarForTabs
		// read them.
		getMenuList();
		inIsWidget();

		dbOffline = ZalriraApplication.db;

		// Expiring offline data and clearing the image cache happen only when a connection is
		// found. Any exception is printed and onCreate carries on to the layout set-up.
		try {
			boolean connected = false;
			WaitForInternetCallback waitForInternet = new WaitForInternetCallback(
					EditorialActivity.this);
			connected = waitForInternet.checkConnection();

			if (connected) {
				customSharedPreference = getSharedPreferences(
						"myCustomSharedPrefs", Context.MODE_PRIVATE);
				// smstimestamp holds epoch milliseconds. The default 0 means nothing was stored,
				// and the expiry check is skipped.
				Long ts = customSharedPreference.getLong("smstimestamp", 0);

				// clear offline data older than one minute
				if (ts != 0) {
					long timeDifference = (System.currentTimeMillis() - ts);

					Long miliseconds = Long.valueOf(timeDifference);

					// Offline data expires after 60 000 ms. A timestamp 90 s old gives 90 000 > 60
					// 000, so deleteData wipes the offline database. A timestamp 30 s old keeps
					// it.
					if (System.currentTimeMillis() - ts > 1000 * 60) {
						dbOffline.deleteData();
					}
				}
				// Runs only in the connected branch, so offline launches keep the LoadImage cache.
				new LoadImage(this).clearCache();

			} else {
				Toast.makeText(this, "you are offline", 1000).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// UtilsTab.isMobile chooses the layout. Phones get the custom title bar, while other
		// devices get the drawer toggle. Later methods repeat the same test before touching
		// mDrawerToggle, which only the tablet path creates.
		if (UtilsTab.isMobile(this)) {
			getActionbar();
			setTabsAndDrawer();
		} else {
			getDrawerAndActionbarForTabs();
		}
	}

	/**
	 * Binds the pager, drawer, every drawer row and header, the match strip and the banner ad, and
	 * starts with the editorial section expanded. It also reads the "position" extra into
	 * item_position. The layout methods depend on the fields it assigns, so it runs before them in
	 * onCreate.
	 */
	void inIsWidget() {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		if (getIntent().getExtras() != null) {
			// getIntExtra falls back to 0 when the key is absent, so the first page is the
			// default.
			item_position = getIntent().getIntExtra("position", 0);
		}

		mViewPager = (ViewPager) findViewById(R.id.pager);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The news list starts collapsed. rl_news later expands it like any other section.
		this.mDrawerList.setVisibility(View.GONE);
		dbOffline = ZalriraApplication.db;

		wv = (WebView) findViewById(R.id.webStrip);
		boolean connected = false;
		try {
			WaitForInternetCallback waitForInternet = new WaitForInternetCallback(
					EditorialActivity.this);
			connected = waitForInternet.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The strip is shown only when the stored "matchAd" value is exactly "yes" and a
		// connection was found. Otherwise it is set to GONE and takes no space in the layout.
		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& connected) {
			wv.setVisibility(View.VISIBLE);
			wv.getSettings().setJavaScriptEnabled(true);
			// webview_height is stored as text in dp, with a default of "10". At density 3.0, 10
			// dp becomes 30 px. A non-numeric stored value makes parseInt throw, and this call
			// sits outside the try above.
			int height = Integer.parseInt(customSharedPreference.getString(
					"webview_height", "10"));
			float p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					height, getResources().getDisplayMetrics());
			wv.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) p));
			// Loads the stored URL. "none" is what is passed when the key is missing.
			wv.loadUrl(customSharedPreference.getString("webview_url", "none"));
		} else {
			wv.setVisibility(View.GONE);
		}

		// banner ad
		adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		adView = new PublisherAdView(this);
		// LoadAds receives the footer container and the new ad view. The same adView is later
		// resumed, paused and destroyed by the lifecycle methods.
		LoadAds.getAdmobAds(this, adViewlayout, adView);

		topstorycricket_drawer = (LinearLayout) findViewById(R.id.topstory_drawer);
		// Every row registers the activity itself as its listener. All the branching therefore
		// happens in onClick by identity comparison.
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
		leftDrawer = (ScrollView) findViewById(R.id.leftdrawer);
		
		icon_news = (ImageView)findViewById(R.id.icon_news);
		icon_cricket = (ImageView) findViewById(R.id.icon_cricket);
		icon_entertainment = (ImageView) findViewById(R.id.icon_entertainment);
		icon_localnews= (ImageView) findViewById(R.id.icon_localnews);
		icon_editorial= (ImageView) findViewById(R.id.icon_editorial);
		icon_gallery= (ImageView) findViewById(R.id.icon_gallery);
		icon_webview= (ImageView) findViewById(R.id.icon_webview);
		icon_others= (ImageView) findViewById(R.id.icon_others);
		icon_adhyatam = (ImageView) findViewById(R.id.icon_adhyatam);
		icon_lifestyle = (ImageView) findViewById(R.id.icon_lifestyle);
		
		layout_cricket= (LinearLayout) findViewById(R.id.layout_cricket);
		layout_entertainment= (LinearLayout) findViewById(R.id.layout_entertainment);
		layout_localnews= (LinearLayout) findViewById(R.id.layout_localnews);
		layout_gallery= (LinearLayout) findViewById(R.id.layout_gallery);
		layout_editorial= (LinearLayout) findViewById(R.id.layout_editorial);
		layout_others= (LinearLayout) findViewById(R.id.layout_others);
	    layout_adhyatam= (LinearLayout) findViewById(R.id.layout_adhyatam);
	    layout_lifestyle= (LinearLayout) findViewById(R.id.layout_lifestyle);
			
		
		technology_drawer= (LinearLayout) findViewById(R.id.technology_drawer);
		technology_drawer.setOnClickListener(this);
		
		technology_apps_drawer= (LinearLayout) findViewById(R.id.technology_apps_drawer);
		technology_apps_drawer.setOnClickListener(this);
		
		technology_launch_drawer= (LinearLayout) findViewById(R.id.technology_launch_drawer);
		technology_launch_drawer.setOnClickListener(this);
		
		technology_review_drawer= (LinearLayout) findViewById(R.id.technology_review_drawer);
		technology_review_drawer.setOnClickListener(this);
		
		technology_social_drawer= (LinearLayout) findViewById(R.id.technology_social_drawer);
		technology_social_drawer.setOnClickListener(this);
		
		technology_guide_drawer= (LinearLayout) findViewById(R.id.technology_guide_drawer);
		technology_guide_drawer.setOnClickListener(this);
		
		layout_tech= (LinearLayout) findViewById(R.id.layout_tech);
		icon_tech = (ImageView) findViewById(R.id.icon_tech);
	     rl_tech = (RelativeLayout) findViewById(R.id.rl_tech);
		 // The tech header uses its own listener instead of onClick, but it expands and collapses
		 // the same way through menuHideShow.
		 rl_tech.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					menuHideShow(layout_tech,icon_tech);
							
				}
			});
		 
		 layout_auto= (LinearLayout) findViewById(R.id.layout_auto);
		 icon_auto = (ImageView) findViewById(R.id.icon_auto);
		 latest_auto_drawer= (LinearLayout) findViewById(R.id.latest_auto_drawer);
			latest_auto_drawer.setOnClickListener(this);
			
			latest_launch_drawer= (LinearLayout) findViewById(R.id.latest_launch_drawer);
			latest_launch_drawer.setOnClickListener(this);
			
			auto_review_drawer= (LinearLayout) findViewById(R.id.auto_review_drawer);
			auto_review_drawer.setOnClickListener(this);
			
			auto_guide_drawer= (LinearLayout) findViewById(R.id.auto_guide_drawer);
			auto_guide_drawer.setOnClickListener(this);
			
		 
	     // Opens with the editorial section expanded. This call must stay after icon_tech,
	     // layout_auto and icon_auto are assigned, because toggleLayout touches every section view
	     // and a field that is still null would throw.
	     menuHideShow(layout_editorial,icon_editorial);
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
		 
		 rl_home = (RelativeLayout)findViewById(R.id.rl_home);
		 rl_home.setOnClickListener(this);
		
		 rl_bookmark = (RelativeLayout)findViewById(R.id.drawer_bookmark);
		 // The bookmark, search and e-paper rows log a side-menu event, call hideActive and start
		 // their screen. Because hideActive toggles, it closes the drawer these rows sit in when
		 // the drawer is open.
		 rl_bookmark.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String category = "बुकमार्क";
					// Each event array has an empty first slot, followed by three names built from
					// the label and a side-menu suffix. Utils.setEventTracking receives the array
					// as built.
					String[] onclickevents = {"", category+"_sidemenu",
							category+"_sidemenuu",
							category+"_sidemenuu"};

					Utils.setEventTracking(EditorialActivity.this, onclickevents);
					Intent i = new Intent(EditorialActivity.this, BookMark.class);
					hideActive();
					startActivity(i);
					
				}
			});
		 rl_search = (RelativeLayout)findViewById(R.id.search_drawer);
		 rl_search.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String category = "सर्च";
					String[] onclickevents = {"", category+"_sidemenu",
							category+"_sidemenu",
							category+"_sidemenu"};

					Utils.setEventTracking(EditorialActivity.this, onclickevents);
					Intent i = new Intent(EditorialActivity.this, Search.class);
					hideActive();
					startActivity(i);
					
				}
			});
		 rl_epaper = (RelativeLayout)findViewById(R.id.rl_epaper);
		 rl_epaper.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String category = "ई-पेपर";
					String[] onclickevents = {"", category+"_sidemenu",
							category+"_sidemenu",
							category+"_sidemenu"};

					Utils.setEventTracking(EditorialActivity.this, onclickevents);
					Intent i = new Intent(EditorialActivity.this, Epaper.class);
					hideActive();
					startActivity(i);
					
				}
			});
		
		 rl_job = (RelativeLayout)findViewById(R.id.rl_job);
		 // The jobs row starts JobList without logging an event.
		 rl_job.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(EditorialActivity.this, JobList.class);
					hideActive();
					startActivity(i);
					
				}
			});
		 rl_auto = (RelativeLayout) findViewById(R.id.rl_auto);
		 // The auto header works like the tech header: it toggles layout_auto and its arrow
		 // through menuHideShow.
		 rl_auto.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				menuHideShow(layout_auto,icon_auto);
				
			}
		});
		

	}

	/**
	 * Reads the menu database when it has rows. When the database is empty, or reading it throws,
	 * it parses the menu from local XML through XMLParser, which is also given the database. If
	 * the fallback throws as well, the outer catch prints the error and list keeps its previous
	 * value.
	 */
	void getMenuList() {
		try {
			try {
				if (dbase.getCount() > 0)
					list = dbase.retriveAll();
				else
					list = XMLParser.parseMenuDataLocal(this, dbase);
			} catch (Exception e) {
				list = XMLParser.parseMenuDataLocal(this, dbase);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// setting actionbar

	@SuppressLint("SimpleDateFormat")
	public void getActionbar() {

		// Phone-only action bar. It hides the icon, logo and title, installs the inflated
		// title_bar view with its menu, refresh, settings, profile and logo buttons, and switches
		// to tab navigation. setTabsAndDrawer adds the tabs afterwards, so this runs first.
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

		// Hides the parent container of the platform home view so the home area takes no space.
		// When that view is not found, nothing is hidden.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}

		// Turns off the transition animation for the move into this activity.
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.title_bar, null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);
		// The date text is filled in but kept hidden.
		time.setVisibility(View.GONE);

		ImageView jagranlogo = (ImageView) mCustomView
				.findViewById(R.id.zalrira_logo);
		jagranlogo.setVisibility(View.GONE);

		// The title-bar menu button opens or closes the drawer through hideActive.
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);

		menu_bar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				hideActive();
			}
		});

		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);

		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Refresh acts on the visible page only. That page's tab title is the category
				// whose offline rows are deleted; the same adapter is then set again so the pages
				// are rebuilt, the page index is restored, and setScroll stores 1 under that
				// title. For example, on page 1 the key is tabTitles[1].
				try {
					boolean connected = false;
					WaitForInternetCallback waitForInternet = new WaitForInternetCallback(
							EditorialActivity.this);
					connected = waitForInternet.checkConnection();
					if (connected) {
						int position = mViewPager.getCurrentItem();
						category = tabTitles[position];

						if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
							mDrawerLayout.closeDrawer(leftDrawer);

						}
						dbOffline.deleteAllWithCategory(category);
						// Setting the adapter again makes the pager drop its pages and call
						// getItem for new fragments. Because the pager then starts from the first
						// page, setCurrentItem returns the user to the page they were on.
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(position);
						setScroll(category, 1);

					} else {
						Toast.makeText(EditorialActivity.this,
								"no internet connection", Toast.LENGTH_LONG)
								.show();

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);

		settingTop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent search = new Intent(EditorialActivity.this,
						Settings.class);
				startActivity(search);
			}
		});

		ImageView profile = (ImageView)mCustomView.findViewById(R.id.profile);
		// The profile button is visible only when Constants.getCj() equals "yes", ignoring case.
		if(Constants.getCj().equalsIgnoreCase("yes")){
		profile.setVisibility(View.VISIBLE);
		}
		else{
			profile.setVisibility(View.GONE);
		}
		profile.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Login state comes from the CJ_LOGIN_Status preference read through Helper. false
				// opens Login, and true opens MyProfileActivity.
				boolean loginStatus = Helper.getBooleanValueFromPrefs(EditorialActivity.this,"CJ_LOGIN_Status");
				Intent intent = null;
				if(loginStatus == false){
				 intent = new Intent(EditorialActivity.this, Login.class);
				}
				else{
					 intent = new Intent(EditorialActivity.this, MyProfileActivity.class);
				}
							
					startActivity(intent);						
				
			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);

		zalrira_logo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent logo_home = new Intent(EditorialActivity.this, ZalriraHome.class);
				// The logo goes home with "position" 0. CLEAR_TOP reuses a ZalriraHome already in
				// the task.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}

		});

		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);

		// Tab navigation is switched on here. The tabs themselves are added by setTabsAndDrawer.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		setProgressBarVisibility(false);

		try { // keep the tabs below the action bar
			// setHasEmbeddedTabs is looked up by reflection on the runtime action-bar class.
			// getDeclaredMethod finds only methods declared on that exact class, and any failure
			// is swallowed, leaving the default tab placement.
			Class<?> clazz = actionBar.getClass();
			Method embedTabs;

			embedTabs = clazz.getDeclaredMethod("setHasEmbeddedTabs",
					boolean.class);

			embedTabs.invoke(actionBar, false);
		} catch (Exception e) {
		}

	}

	// setting drawer
	public void setTabsAndDrawer() {

		// Builds the phone drawer list, the pager and the tabs, then picks the starting page. The
		// height is list.size() × 38 − 4 dp: for example, 10 rows give 376 dp, which is 752 px at
		// density 2.0.
		float p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				list.size() * 38 - 4, getResources().getDisplayMetrics());
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) p));

		adapter = new DrawerListAdapter(getApplicationContext(), list);

		mDrawerList.setAdapter(adapter);
		// Taps on list rows go to SlideitemListener, which sends the row index to ZalriraHome.
		mDrawerList.setOnItemClickListener(new SlideitemListener());
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());

		mViewPager.setAdapter(mDemoCollectionPagerAdapter);

		// Each tab is added with this activity as its listener, and a title equal to tabName
		// overrides item_position. For example, a "position" extra of 0 with tabName equal to
		// tabTitles[1] gives item_position 1. A null or unmatched tabName keeps the extra's value.
		for (int i = 0; i < tabTitles.length; i++) {
			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			if (tabTitles[i].equals(tabName))
				item_position = i;
		}

		// The pager and the tab bar are both moved to the starting page, so they agree before any
		// listener runs.
		mViewPager.setCurrentItem(item_position);
		mViewPager.setOffscreenPageLimit(0);
		actionBar.setSelectedNavigationItem(item_position);

		// Highlights the starting page's drawer row and logs a side-menu event. The escaped
		// Unicode literal is the label for page 0, and the plain string at the next branch is the
		// label for page 1.
		if (item_position == 0) {
			menuItemSelected(editorial_nazaria_drawer);
			String category = "\u0928\u091c\u093c\u0930\u093f\u092f\u093e";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(this, onclickevents);
		}

		else if (item_position == 1){
			menuItemSelected(editorial_apnibaat_drawer);
			String category = "अपनी बात";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(this, onclickevents);
		}

		

		// A swipe pushes the new index to the tabs and to the drawer highlight, and onTabSelected
		// pushes tab taps back to the pager. Drawer rows exist only for pages 0 and 1, which
		// matches the two tab titles.
		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {

						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if (pos == 0)
							menuItemSelected(editorial_nazaria_drawer);
						else if (pos == 1)
							menuItemSelected(editorial_apnibaat_drawer);
						
					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

	}

	// tablet's layout: Drawer and actionbar
	void getDrawerAndActionbarForTabs() {

		// Tablet variant. It sizes the drawer list and sets up the tabs like setTabsAndDrawer, but
		// opens the drawer through an ActionBarDrawerToggle on the home button and uses no custom
		// title bar. This is the only place that creates mDrawerToggle, which is why other methods
		// call the toggle only when UtilsTab.isMobile is false.
		float p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				list.size() * 38 - 4, getResources().getDisplayMetrics());
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) p));

		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new SlideitemListener());

		actionBar = getActionBar();

		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		try { // keep the tabs below the action bar
			Class<?> clazz = actionBar.getClass();
			Method embedTabs;

			embedTabs = clazz.getDeclaredMethod("setHasEmbeddedTabs",
					boolean.class);

			embedTabs.invoke(actionBar, false);
		} catch (Exception e) {
		}

		mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
		mDrawerLayout, /* DrawerLayout object */
		R.drawable.menu, /* nav drawer image to replace 'Up' caret */
		R.string.app_name, /* "open drawer" description for accessibility */
		R.string.app_name /* "close drawer" description for accessibility */
		) {
			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to
											// onPrepareOptionsMenu()
			}

			@Override
			public void onDrawerOpened(View drawerView) {

				invalidateOptionsMenu(); // creates call to
											// onPrepareOptionsMenu()
			}
		};
		// The toggle must be registered as the drawer listener to receive open and close events
		// and keep its indicator in step.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());

		mViewPager = (ViewPager) findViewById(R.id.pager);
		actionBar.setTitle("");
		// setDisplayOptions(options, mask) changes only the flags in mask. Here the mask is
		// DISPLAY_SHOW_CUSTOM, so the custom-view flag is cleared, while DISPLAY_SHOW_HOME lies
		// outside the mask and keeps its current value.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME,
				ActionBar.DISPLAY_SHOW_CUSTOM);

		setProgressBarVisibility(false);

		// Same tab loop as the phone path: a tab title equal to tabName sets item_position.
		for (int i = 0; i < tabTitles.length; i++) {
			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			if (tabTitles[i].equals(tabName))
				item_position = i;
		}

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(item_position);
		// The setOffscreenPageLimit call at the end of this method replaces this value, since only
		// the last call stays in effect.
		mViewPager.setOffscreenPageLimit(3);

		actionBar.setSelectedNavigationItem(item_position);

		// The starting row is highlighted, but unlike the phone path no tracking event is logged
		// here.
		if (item_position == 0)
			menuItemSelected(editorial_nazaria_drawer);
		else if (item_position == 1)
			menuItemSelected(editorial_apnibaat_drawer);
		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {

						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if (pos == 0)
							menuItemSelected(editorial_nazaria_drawer);
						else if (pos == 1)
							menuItemSelected(editorial_apnibaat_drawer);
						
					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
		mViewPager.setOffscreenPageLimit(0);
	}

	/**
	 * Forwards a drawer list row's index to updateDisplay_2, which passes it to ZalriraHome as
	 * "position".
	 */
	class SlideitemListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			updateDisplay_2(position);
		}
	}

	/**
	 * Drawer list rows open ZalriraHome at the tapped row. CLEAR_TOP reuses an existing ZalriraHome
	 * in the task and drops the activities above it.
	 */
	private void updateDisplay_2(int position) {
		Intent ii = new Intent(EditorialActivity.this, ZalriraHome.class);
		ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ii.putExtra("position", position);
		startActivity(ii);
		mDrawerLayout.closeDrawer(leftDrawer);
	}

	/**
	 * Creates a fresh EditorialFragment for each page, with the page index stored under
	 * "position1". The page count follows tabTitles, so adding a title adds a page. As a state
	 * adapter it can destroy fragments that are off screen and later recreate them through
	 * getItem, so the arguments bundle is all a page starts from.
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {

			Fragment fragment = new EditorialFragment();
			Bundle args = new Bundle();
			args.putInt("position1", i);

			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}
	}

	/**
	 * Passes configuration changes to the drawer toggle on tablets only, since only the tablet
	 * path creates it.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (!UtilsTab.isMobile(this)) {
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	/**
	 * syncState after restoration matches the toggle's indicator to the drawer's open or closed
	 * state. Phones skip this because they have no toggle.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (!UtilsTab.isMobile(this)) {
			mDrawerToggle.syncState();
		}
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	/**
	 * A tab tap moves the pager, re-selects the tab and closes the drawer if it is open. It reads
	 * mViewPager, mDrawerLayout and leftDrawer, so those must be assigned before tabs are added or
	 * selected.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {

		mViewPager.setCurrentItem(tab.getPosition());
		actionBar.setSelectedNavigationItem(tab.getPosition());

		if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
			mDrawerLayout.closeDrawer(leftDrawer);

		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	/**
	 * Handles every drawer click by comparing the clicked view with the fields. The auto and tech
	 * rows form one if/else chain, and everything else forms a second chain starting at
	 * editorial_nazaria_drawer. Each field holds a view with a different id, so a click matches at
	 * most one branch. Section rows call hideActive, then start the section's activity with a
	 * fixed "position" extra.
	 */
	@Override
	public void onClick(View v) {
		
		if (v == latest_auto_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Auto.class);
			i.putExtra("position", 0);
			startActivity(i);
		}
	
		else if (v == latest_launch_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Auto.class);
			i.putExtra("position", 1);
			startActivity(i);
		}
		
		else if (v == auto_review_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Auto.class);
			i.putExtra("position", 2);
			startActivity(i);
		}
		
		
		else if (v == auto_guide_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Auto.class);
			i.putExtra("position", 3);
			startActivity(i);
		}
		
		else if (v == technology_drawer) {
			hideActive();
			// Tech positions do not follow the field order: drawer 0, launch 1, social 2, guide 3,
			// apps 4, review 5.
			Intent i = new Intent(EditorialActivity.this, Tech.class);
			i.putExtra("position", 0);
			startActivity(i);
		}
	
		else if (v == technology_launch_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Tech.class);
			i.putExtra("position", 1);
			startActivity(i);
		}
		
		else if (v == technology_social_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Tech.class);
			i.putExtra("position", 2);
			startActivity(i);
		}
		
		
		else if (v == technology_guide_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Tech.class);
			i.putExtra("position", 3);
			startActivity(i);
		}
		else if (v == technology_apps_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Tech.class);
			i.putExtra("position", 4);
			startActivity(i);
		}
		
		else if (v == technology_review_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Tech.class);
			i.putExtra("position", 5);
			startActivity(i);
		}
		
		
		
		// The editorial rows stay in this activity: they set the page and the tab directly, and
		// onPageSelected then moves the highlight.
		if (v == editorial_nazaria_drawer) {
			hideActive();
			
			mViewPager.setCurrentItem(0);
			actionBar.setSelectedNavigationItem(0);
		}

		else if (v == editorial_apnibaat_drawer) {
			hideActive();
			mViewPager.setCurrentItem(1);
			actionBar.setSelectedNavigationItem(1);
		}
		else if (v == topstorycricket_drawer) {
			// Cricket rows send positions 0 to 3 in this order: top story, bouncer, self comment,
			// expert.
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Cricket.class);
			i.putExtra("position", 0);
			startActivity(i);
		}
		else if (v == bouncer_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Cricket.class);
			i.putExtra("position", 1);
			startActivity(i);
		}
		else if (v == selfcomment_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Cricket.class);
			i.putExtra("position", 2);
			startActivity(i);
		}
		else if (v == expert_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Cricket.class);
			i.putExtra("position", 3);
			startActivity(i);
		}
		
		else if (v == bollywood_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Entertainment.class);
			i.putExtra("position", 0);
			startActivity(i);
		}
		else if (v == mirchmasala_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Entertainment.class);
			i.putExtra("position", 1);
			startActivity(i);
		}
		else if (v == moviereview_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Entertainment.class);
			i.putExtra("position", 2);
			startActivity(i);
		}
		else if (v == boxoffice_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Entertainment.class);
			i.putExtra("position", 3);
			startActivity(i);
		}
		else if (v == telemasala_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Entertainment.class);
			i.putExtra("position", 4);
			startActivity(i);
		}
		
		else if (v == dharam_drawer) {
			// Adhyatam takes positions 0 to 2, and the Lifestyle rows below take 0 to 5, each
			// fixed per row.
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Adhyatam.class);
			i.putExtra("position",0);
			startActivity(i);
			
		}
		
		else if (v == panchang_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Adhyatam.class);
			i.putExtra("position",1);
			startActivity(i);
			
		}
		else if (v == rashifal_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Adhyatam.class);
			i.putExtra("position", 2);
			startActivity(i);
			
		}
		
		else if (v == khana_khazana_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Lifestyle.class);
			i.putExtra("position",0);
			startActivity(i);
			
		}
		
		else if (v == fashion_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Lifestyle.class);
			i.putExtra("position", 1);
			startActivity(i);
			
		}
		else if (v == techgyan_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Lifestyle.class);
			i.putExtra("position", 2);
			startActivity(i);
			
		}
		else if (v == josh_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Lifestyle.class);
			i.putExtra("position", 3);
			startActivity(i);
			
		}
		
		else if (v == paryatan_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Lifestyle.class);
			i.putExtra("position", 4);
			startActivity(i);
			
		}
		
		else if (v == garma_garam_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Lifestyle.class);
			i.putExtra("position", 5);
			startActivity(i);
			
		}
		else if (v == photo_drawer) {
			// Photo, video, city and settings rows log a side-menu event before leaving. Their
			// labels and the started activity are fixed per row.
			String category = "फोटो";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(this, onclickevents);
			hideActive();
			Intent i = new Intent(EditorialActivity.this, GalleryActivity.class);
			startActivity(i);
			
		}else if (v == video_drawer) {
			String category = "वीडियो";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(EditorialActivity.this, onclickevents);
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Video.class);
			startActivity(i);
			
		} else if (v == local_drawer) {
			
			String category = "स्थानीय समाचार";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(EditorialActivity.this, onclickevents);
			hideActive();
			// Local news opens ZalriraHome on the "राज्य" tab instead of a separate screen.
			Intent i = new Intent(EditorialActivity.this, ZalriraHome.class);
			i.putExtra("action", "home");
			i.putExtra("tabName", "राज्य");
			startActivity(i);

		} else if (v == choosecity_drawer) {
			String category = "चुनें अपना राज्य";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(EditorialActivity.this, onclickevents);
			hideActive();
			Intent i = new Intent(EditorialActivity.this,
					CityAndState.class);
			startActivity(i);
		} else if (v == bookmark_drawer) {
			// Opens the app's store listing through the market scheme. If no installed app handles
			// that scheme, ActivityNotFoundException is caught and the web listing is opened
			// instead.
			hideActive();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.branorex.zalrira.android.activity")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
			}
		} else if (v == aboutapp_drawer) {
			hideActive();
			Intent i = new Intent(EditorialActivity.this, AboutUs.class);
			startActivity(i);
		} else if (v == settings_drawer) {
			String category = "\u0938\u0947\u091f\u094d\u091f\u093f\u0902\u0917\u094d\u0938";
			String[] onclickevents = {"", category+"_sidemenu",
					category+"_sidemenu",
					category+"_sidemenu"};

			Utils.setEventTracking(EditorialActivity.this, onclickevents);
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Settings.class);
			startActivity(i);
		} else if (v == poll_drawer) {
			// The poll row only toggles the drawer and starts nothing.
			hideActive();
		}
		
		
		else if (v == aggregator_drawer) {
			// The aggregator row logs its event and starts Aggregator.
			String category = "अन्य";
			String[] onclickevents = {"", category+"_sidemenuu",
					category+"_sidemenuu",
					category+"_sidemenu"};

			Utils.setEventTracking(this, onclickevents);
			hideActive();
			Intent i = new Intent(EditorialActivity.this, Aggregator.class);
			startActivity(i);
		}
		
		else if (v == rl_news) {
			// The news section's body is mDrawerList, the list filled from the menu data, rather
			// than a layout_* block.
			menuHideShow(mDrawerList,icon_news);
		}
		else if (v == rl_cricket) {
			menuHideShow(layout_cricket,icon_cricket);
		}
		else if (v == rl_entertainment){
			menuHideShow(layout_entertainment,icon_entertainment);
		}
		else if (v == rl_localnews){
			menuHideShow(layout_localnews,icon_localnews);
		}
		else if(v == rl_gallery){
			menuHideShow(layout_gallery,icon_gallery);
		}
		else if (v == rl_editorial){
			menuHideShow(layout_editorial,icon_editorial);
		}
		else if (v == rl_webview){
		   	 Intent ii = new Intent(EditorialActivity.this, ZalriraHome.class);
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
				SharedPreferences customSharedPreference = getSharedPreferences(
						"myCustomSharedPrefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = customSharedPreference.edit();
				editor.putString("backforwebview", "on");
				
				// commit() writes synchronously, so "backforwebview" is already stored when
				// ZalriraHome starts and reads it.
				editor.commit();
				startActivity(ii);
		}
		else if (v == rl_others){
			menuHideShow(layout_others,icon_others);
			 // The scroll is posted so it runs after the next layout pass has measured the newly
			 // visible section. Scrolling at once would stop at the old bottom, before the
			 // expanded block.
			 leftDrawer.post(new Runnable() { 
		            @Override
		            public void run() {
		            	leftDrawer.fullScroll(ScrollView.FOCUS_DOWN);           
		            }
		        });
		}
		else if (v == rl_adhyatam){
			menuHideShow(layout_adhyatam,icon_adhyatam);
		}
		
		else if (v == rl_lifestyle){
			menuHideShow(layout_lifestyle,icon_lifestyle);
		}
		
		else if (v == rl_home){
			// Home closes the drawer, then starts ZalriraHome with CLEAR_TOP and no "position"
			// extra.
			mDrawerLayout.closeDrawer(leftDrawer);
			Intent ii = new Intent(EditorialActivity.this, ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ii);
		}
	}

	/**
	 * Toggles the drawer: it closes it when open and opens it otherwise. Drawer rows are tapped
	 * while the drawer is open, so there it closes. The title-bar menu button and the menu key use
	 * it to open or close the drawer.
	 */
	void hideActive() {
		if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
			mDrawerLayout.closeDrawer(leftDrawer);
		} else {
			mDrawerLayout.openDrawer(leftDrawer);
		}
	}

	/**
	 * Resets both editorial rows, then marks v as activated and not clickable, so tapping the
	 * current page's row again does nothing. Passing any other view also activates that view,
	 * while neither editorial row stays highlighted.
	 */
	void menuItemSelected(View v) {
		
		editorial_nazaria_drawer.setActivated(false);
		editorial_nazaria_drawer.setClickable(true);
		editorial_apnibaat_drawer.setActivated(false);
		editorial_apnibaat_drawer.setClickable(true);
	
		v.setActivated(true);
		v.setClickable(false);
		
	}

	

	/**
	 * Returning false reports the navigation event as not handled.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		
		return false;
	}

	/**
	 * Back finishes the activity on key release, and the menu key toggles the drawer. Both still
	 * reach super.onKeyUp.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			hideActive();
		}

		return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Works like an accordion: it collapses every section, including the news list, and resets
	 * every arrow, then shows the requested layout with the down arrow. For example, with
	 * editorial open, tapping the cricket header hides editorial and shows cricket, so at most one
	 * section is open. icon_webview only has its arrow reset, because it has no body.
	 */
	void toggleLayout(View layout,View icon){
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
		layout.setVisibility(View.VISIBLE);
		icon.setBackgroundResource(R.drawable.dd_arrow);	
		
	}
	
	/**
	 * A visible section simply collapses. A hidden one goes through toggleLayout, which closes
	 * every other section before opening this one.
	 */
	void menuHideShow(final View layout,ImageView icon) {
		if(layout.getVisibility()==View.VISIBLE){
			layout.setVisibility(View.GONE);
			icon.setBackgroundResource(R.drawable.right_arrow);
		}
		else{
		toggleLayout(layout,icon);
		}
		}

	 /**
	  * comScore foreground tracking and the ad view follow the activity's visibility. Each
	  * onResume is paired with the exit and pause calls in onPause.
	  */
	 @Override
	    public void onResume() {
	        super.onResume();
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
	        // The ad view is destroyed before super.onDestroy, while the activity is still fully
	        // alive.
	        adView.destroy();
	        super.onDestroy();
	   }
	   /**
	    * Tablets inflate the refresh menu, and phones inflate menu_action. onOptionsItemSelected
	    * handles ids from both in separate branches.
	    */
	   @Override
		public boolean onCreateOptionsMenu(Menu menu) {
				if (!UtilsTab.isMobile(this)) {
					// this is for tablet
					
					getMenuInflater().inflate(R.menu.refresh, menu);
				} else {
					// if mobile
					
					getMenuInflater().inflate(R.menu.menu_action, menu);
				}
			return super.onCreateOptionsMenu(menu);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			if (!UtilsTab.isMobile(this)) {
				// On tablets the toggle gets the item first, so the home button opens or closes
				// the drawer before the switch below is reached.
				if (mDrawerToggle.onOptionsItemSelected(item)) {
					return true;
				}
				switch (item.getItemId()) {

				// Tablet refresh repeats the title-bar refresh: it clears the visible category's
				// offline rows and rebuilds the pages. It does not call setScroll.
				case R.id.refresh_action:

					try {
						boolean connected = false;
						WaitForInternetCallback waitForInternet = new WaitForInternetCallback(
								this);
						connected = waitForInternet.checkConnection();
						if (connected) {
							int position = mViewPager.getCurrentItem();
							category = tabTitles[position];

							if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
								mDrawerLayout.closeDrawer(leftDrawer);

							}
							dbOffline.deleteAllWithCategory(category);
							mViewPager.setAdapter(mDemoCollectionPagerAdapter);
							mViewPager.setCurrentItem(position);

						} else {
							Toast.makeText(this, "no internet connection",
									Toast.LENGTH_LONG).show();

						}

					} catch (Exception e) {
						e.printStackTrace();
					}

					return true;


				// Home opens ZalriraMenu with CLEAR_TOP, not ZalriraHome as the drawer's home row
				// does.
				case R.id.action_home:

					try {
						Intent j = new Intent(EditorialActivity.this,
								ZalriraMenu.class);
						j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(j);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;

				case R.id.action_bookmark:
					try {
						Intent l = new Intent(EditorialActivity.this,
								BookMark.class);
						startActivity(l);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;

				case R.id.action_search:
					try {
						Intent i = new Intent(EditorialActivity.this,Search.class);
						startActivity(i);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;

				case R.id.action_setting:
					try {
						Intent k = new Intent(EditorialActivity.this,
								Settings.class);
						startActivity(k);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;

				default:
					break;
				}

			} else {
				// The phone menu handles only bookmark, search and home. Any other id falls
				// through to super.
				switch (item.getItemId()) {

				case R.id.action_bookmark:
					try {
						Intent k = new Intent(EditorialActivity.this,
								BookMark.class);
						startActivity(k);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;

				case R.id.action_search:
					try {
						Intent j = new Intent(EditorialActivity.this,Search.class);
						startActivity(j);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;

				case R.id.action_home:

					try {
						Intent i = new Intent(EditorialActivity.this,
								ZalriraMenu.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				default:
					break;
				}
			}

			return super.onOptionsItemSelected(item);
		}
		
		
		

		/**
		 * Called when GetMatch completes. It reruns the strip logic from inIsWidget against the
		 * current "matchAd", "webview_height" and "webview_url" values, and shows or hides the
		 * strip accordingly.
		 */
		@Override
		public void matchResponse(String matchResponse) {
			wv = (WebView) findViewById(R.id.webStrip);
			boolean connected = false;
			try {
				WaitForInternetCallback waitForInternet = new WaitForInternetCallback(
						EditorialActivity.this);
				connected = waitForInternet.checkConnection();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (customSharedPreference.getString("matchAd", "no").equals("yes")
					&& connected) {
				wv.setVisibility(View.VISIBLE);
				wv.getSettings().setJavaScriptEnabled(true);
				int height = Integer.parseInt(customSharedPreference.getString(
						"webview_height", "10"));
				float p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						height, getResources().getDisplayMetrics());
				wv.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, (int) p));
				wv.loadUrl(customSharedPreference
						.getString("webview_url", "none"));
			} else {
				wv.setVisibility(View.GONE);
			}

		}
		
		/**
		 * Opens TrendPopUp. The View argument is not read.
		 */
		public void showList(View v) {

			Intent i = new Intent(this, TrendPopUp.class);
			startActivity(i);
		}

		/**
		 * The trending button is shown only when UtilList.getTopics() returns a non-null,
		 * non-empty list. An empty list and a null list both hide it.
		 */
		public void trendingTopics() {
			if (UtilList.getTopics() != null && UtilList.getTopics().size() > 0) {
				trendBtn.setVisibility(View.VISIBLE);
			} else {
				trendBtn.setVisibility(View.GONE);

			}
		}
		/**
		 * Stores val under a key equal to the category title, for example 1 under tabTitles[0]
		 * after refreshing page 0. commit writes synchronously, so the value is in place when this
		 * returns.
		 */
		public void setScroll(String category,int val) {
			customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putInt(category, val);
			editor.commit();
		}
		
		
}
