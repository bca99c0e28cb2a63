/*
 * Hosts six lifestyle tabs, each a fragment page in a ViewPager that is kept in step with matching
 * action-bar tabs and with highlighted rows in a side drawer. onCreate loads the drawer's menu
 * list from the menu table or the parser, clears offline data older than a minute when online,
 * binds the drawer, banner and optional web strip, and then runs either the mobile or the
 * non-mobile setup. Tab taps, page swipes and drawer rows all end in the same pager index, and
 * menuItemSelected mirrors that index onto the drawer rows. Other drawer rows start sibling
 * section activities with a "position" extra. Refresh deletes one tab's cached rows and reattaches
 * the pager adapter so its pages are rebuilt.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActionBar.OnNavigationListener;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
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
import com.zalrira.fragments.GarmaGaramFragment;
import com.zalrira.fragments.LifeStyleFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Acts as the click listener for most drawer rows, as the tab listener for the action-bar tabs,
 * and as the GetMatch callback through matchResponse.
 */
public class Lifestyle extends FragmentActivity implements OnClickListener, TabListener, OnNavigationListener,OnAsyncMatchComplete {

	/**
	 * Offline article store from the application object: onCreate may clear it whole with
	 * deleteData, and the refresh actions clear one tab's rows with deleteAllWithCategory.
	 */
	DatabaseOffline dbOffline;
	 LinearLayout khana_khazana_drawer;
	 LinearLayout fashion_drawer;
	 LinearLayout techgyan_drawer;
	 LinearLayout josh_drawer;
	 LinearLayout paryatan_drawer;
	 LinearLayout garma_garam_drawer;
	 private DrawerLayout mDrawerLayout;
	 private ListView mDrawerList;
	 private ActionBarDrawerToggle mDrawerToggle;
	 /**
	  * Created once by whichever setup path runs, then reattached to mViewPager on each tab
	  * selection and refresh; reattaching makes the pager destroy its current pages and build them
	  * again through getItem.
	  */
	 DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	 ViewPager mViewPager;
		ActionBar actionBar;
		LinearLayout menu_bar;
		ImageView refresh;
		ImageView settingTop;
		TextView time;
		 /**
		  * Title of the tab being refreshed; it is the key for deleteAllWithCategory and for
		  * setScroll.
		  */
		 String category;
		 /**
		  * Assigned in inIsWidget and again by several handlers; matchResponse reads it without
		  * assigning it, so it relies on inIsWidget having run.
		  */
		 SharedPreferences customSharedPreference;
		ImageView zalrira_logo;
		ScrollView leftDrawerScroll;
		/**
		 * Shown only when preference "matchAd" is "yes" and the device is online; both inIsWidget
		 * and matchResponse apply the same rule.
		 */
		WebView webStrip;
		
		ImageView icon_cricket;
		ImageView icon_news;
		ImageView icon_entertainment;
		ImageView icon_others;
		ImageView icon_tech;
		ImageView icon_auto;
		ImageView icon_adhyatam;
		ImageView icon_lifestyle;
		ImageView icon_localnews;
		ImageView icon_gallery;
		ImageView icon_editorial;
		ImageView icon_home;
		ImageView icon_webview;
		
		
		 RelativeLayout rl_home;
		 RelativeLayout rl_bookmark;
		 RelativeLayout rl_search;

		 RelativeLayout rl_others;
		 RelativeLayout rl_editorial;
		 RelativeLayout rl_entertainment;
		 RelativeLayout rl_news;
		 RelativeLayout rl_cricket;
		 RelativeLayout rl_adhyatam;
		 RelativeLayout rl_lifestyle;
		 RelativeLayout rl_tech;
		 
		 RelativeLayout rl_localnews;
		 RelativeLayout rl_gallery;
		 RelativeLayout rl_webview;
		
		
		LinearLayout layout_cricket;
		LinearLayout layout_entertainment;
		LinearLayout layout_localnews;
		LinearLayout layout_gallery;
		LinearLayout layout_editorial;
		LinearLayout layout_others;
		LinearLayout layout_adhyatam;
		LinearLayout layout_lifestyle;
		LinearLayout layout_home;
		
		LinearLayout layout_tech;
		LinearLayout layout_auto;

		
		
		
		 LinearLayout choosecity_drawer;
		LinearLayout aboutapp_drawer;
		RelativeLayout settings_drawer;
	
		 LinearLayout topstorycricket_drawer;
		 LinearLayout bouncer_drawer;
		LinearLayout expert_drawer;
		 LinearLayout selfcomment_drawer;

		 LinearLayout bollywood_drawer;
		 LinearLayout mirchmasala_drawer;
		LinearLayout moviereview_drawer;
		 LinearLayout boxoffice_drawer;
		LinearLayout telemasala_drawer;
		LinearLayout dharam_drawer;
		LinearLayout panchang_drawer;
		LinearLayout rashifal_drawer;

		
		LinearLayout technology_drawer;
		LinearLayout technology_apps_drawer;
		LinearLayout technology_launch_drawer;
		LinearLayout technology_review_drawer;
		LinearLayout technology_social_drawer;
		LinearLayout technology_guide_drawer;
		
		LinearLayout editorial_nazaria_drawer;
		LinearLayout editorial_apnibaat_drawer;
		
		
		 LinearLayout latest_auto_drawer;
		 LinearLayout latest_launch_drawer;

		 LinearLayout auto_review_drawer;
		LinearLayout auto_guide_drawer;

		
		LinearLayout bookmark_drawer;
		LinearLayout photo_drawer;
		LinearLayout local_drawer;
		LinearLayout poll_drawer;
		LinearLayout aggregator_drawer;
		LinearLayout video_drawer;
		
		// ad component
		RelativeLayout adViewlayout;
		/**
		 * Banner built in code; onResume resumes it, onPause pauses it and onDestroy destroys it.
		 */
		PublisherAdView adView;

	/**
	 * Order matters here: dbase must be set before getMenuList, list must be filled before either
	 * setup path sizes the drawer from list.size(), and inIsWidget must bind the pager, drawer and
	 * rows before setup calls menuItemSelected or the tab listener touches them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.home_new_design);
		dbase=ZalriraApplication.db_menu;
		mTrending =(RelativeLayout) findViewById(R.id.cantranding);
		trendingList = (ListView) findViewById(R.id.list2);
		trendBtn = (ImageView) findViewById(R.id.trendbtn);
		trendingList.setBackgroundColor(Color.WHITE);
		trendingTopics();
		// tabName picks the starting tab by title; when a title matches, the setup loop replaces
		// the "position" extra read in inIsWidget.
		if(getIntent().getExtras()!=null){
		tabName = getIntent().getExtras().getString("tabName");}
		// GetMatch gets this activity as its completion callback; the result reaches
		// matchResponse.
		GetMatch match = new GetMatch(this);
		match.execute("");
		 getMenuList();

	    	inIsWidget();
	    	// offline changes
	    	
	    	dbOffline=ZalriraApplication.db;
	    	// When online and "smstimestamp" is nonzero and more than 60,000 ms old, the whole
	    	// offline store is deleted. Example: stored 5,000,000 and now 5,090,000 gives 90,000
	    	// ms, over the limit, so deleteData runs; at 5,030,000 the gap is 30,000 and the data
	    	// stays. A stored 0 skips the check. The image cache is cleared whenever online, and
	    	// any exception is printed so startup goes on.
	    	try{
				if((new WaitForInternetCallback(this).checkConnection())){
					 customSharedPreference = getSharedPreferences(
				                "myCustomSharedPrefs", Context.MODE_PRIVATE);
					 Long last_stored = customSharedPreference.getLong("smstimestamp", 0);
					 if(last_stored!=0){
						 Long diff = System.currentTimeMillis()-last_stored;
						 if(System.currentTimeMillis()-last_stored>(60 * 1000)){
							 
							 dbOffline.deleteData();
						 };
						 
					 };
					 LoadImage load = new LoadImage(Lifestyle.this);
					 load.clearCache();
				}else{
					Toast.makeText(Lifestyle.this,"you are offline",Toast.LENGTH_LONG).show();
				}
				
			  }catch (Exception e) {
				e.printStackTrace();
				} 
	    	
			// Mobile devices get the custom title bar and no drawer toggle; others get an
			// ActionBarDrawerToggle. mDrawerToggle is only created on the non-mobile path, so
			// every later use of it sits behind the same isMobile test.
			if(!UtilsTab.isMobile(this)){
				getDrawerAndActionbarForTabs();
			}else{
				getActionbar();
				setTabsAndDrawer();
			}
			
	}
	
	/**
	 * Index here is the pager page, the action-bar tab and the drawer row. getItem picks the
	 * fragment type by title text, but onClick, both setup paths and onPageSelected map rows to
	 * the fixed indexes 0 to 5, so the order of titles must stay aligned with them.
	 */
	String[] tabTitles ={"खाना-खजाना","फैशन/ब्यूटी","टेक ज्ञान","जोश","पर्यटन","गरमा गरम"};
	/**
	 * Six feed URLs, one per tab index.
	 */
	String[] urls = {Constants.KHANA_KHAZANA_URL, Constants.FASHION_URL, Constants.TECHGYAN_URL, Constants.JOSH_URL,
			Constants.PARYATAN_URL, "http://www.newsportal.example/Resources/feeds/top16/topstories.xml"};
	/**
	 * Title from the "tabName" extra; null when the activity starts without extras.
	 */
	private String tabName;
	String url="";
	/**
	 * item_position is the starting tab, from the "position" extra (default 0) or from a tabName
	 * title match; values outside 0 to 5 match none of the row-highlight branches.
	 */
	int item_position,position;

	private ArrayList<ItemModelMenu> list;
	private DrawerListAdapter adapter;
	/**
	 * Binds the drawer's views, registers this activity as listener for most rows, and gives
	 * section headers and a few rows their own listeners; it also decides whether the web strip
	 * shows and loads the banner.
	 */
	void inIsWidget() {
		
		 customSharedPreference = getSharedPreferences(
	                "myCustomSharedPrefs", Context.MODE_PRIVATE);

		// Read only when extras exist; otherwise item_position stays 0.
		if(getIntent().getExtras()!=null){
		item_position = getIntent().getIntExtra("position", 0);}
		// Initilization
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The news list starts collapsed; the rl_news header expands it through menuHideShow.
		mDrawerList.setVisibility(View.GONE);
		dbOffline=ZalriraApplication.db;

		//WebView
		webStrip =(WebView) findViewById(R.id.webStrip);
		// A failing connection check counts as offline, so the strip stays hidden.
		boolean on = false;
		try {
			on = new WaitForInternetCallback(Lifestyle.this).checkConnection();
		} catch(Exception e1){
			e1.printStackTrace();
		}
		
		if(customSharedPreference.getString("matchAd", "no").equals("yes") && on){
			webStrip.setVisibility(View.VISIBLE);
			webStrip.getSettings().setJavaScriptEnabled(true);
			String strHeight=customSharedPreference.getString("webview_height", "10");
			// "webview_height" is a dp count stored as text, default "10"; a value that is not an
			// integer makes parseInt throw here. Example: "50" on a 3.0 density screen gives 150
			// px of height.
			int height = Integer.parseInt(strHeight);
			Resources r = getResources();
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, r.getDisplayMetrics());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) px);
			webStrip.setLayoutParams(params);
			webStrip.loadUrl(customSharedPreference.getString("webview_url", "none"));
		}else{
			webStrip.setVisibility(View.GONE);
		}
		
		
		//bannerAd
		
		adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
	    // LoadAds places this new ad view into the footer layout.
	    adView = new PublisherAdView(this);
	    LoadAds.getAdmobAds(this, adViewlayout,adView);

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
		
		
		// The drawer panel; every open, close and isDrawerOpen call in this class passes it.
		leftDrawerScroll = (ScrollView) findViewById(R.id.leftdrawer);
		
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
		
		layout_cricket = (LinearLayout) findViewById(R.id.layout_cricket);
		layout_entertainment = (LinearLayout) findViewById(R.id.layout_entertainment);
		layout_localnews = (LinearLayout) findViewById(R.id.layout_localnews);
		layout_gallery = (LinearLayout) findViewById(R.id.layout_gallery);
		layout_editorial = (LinearLayout) findViewById(R.id.layout_editorial);
		layout_others = (LinearLayout) findViewById(R.id.layout_others);
		layout_adhyatam= (LinearLayout) findViewById(R.id.layout_adhyatam);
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
		
		//technology tab
		layout_tech = (LinearLayout) findViewById(R.id.layout_tech);
		// The tech and auto headers use their own listeners to toggle their groups instead of
		// going through onClick.
		icon_tech = (ImageView) findViewById(R.id.icon_tech);
		RelativeLayout rl_tech = (RelativeLayout) findViewById(R.id.rl_tech);
		rl_tech.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				menuHideShow(layout_tech,icon_tech);
			}
		});
		
		//auto tab
		layout_auto= (LinearLayout) findViewById(R.id.layout_auto);
		icon_auto = (ImageView) findViewById(R.id.icon_auto);
		
		latest_auto_drawer = (LinearLayout) findViewById(R.id.latest_auto_drawer);
		latest_auto_drawer.setOnClickListener(this);
		
		latest_launch_drawer = (LinearLayout) findViewById(R.id.latest_launch_drawer);
		latest_launch_drawer.setOnClickListener(this);
		
		auto_review_drawer = (LinearLayout) findViewById(R.id.auto_review_drawer);
		auto_review_drawer.setOnClickListener(this);
		
		auto_guide_drawer = (LinearLayout) findViewById(R.id.auto_guide_drawer);
		auto_guide_drawer.setOnClickListener(this);
	
		// The lifestyle group starts expanded; toggleLayout collapses all the others first.
		menuHideShow(layout_lifestyle,  icon_lifestyle);
		
		rl_news =(RelativeLayout) findViewById(R.id.rl_news);
		rl_news.setOnClickListener(this);
		
		rl_cricket =(RelativeLayout) findViewById(R.id.rl_cricket);
		rl_cricket.setOnClickListener(this);
		
		rl_entertainment =(RelativeLayout) findViewById(R.id.rl_entertainment);
		rl_entertainment.setOnClickListener(this);
		
		rl_localnews =(RelativeLayout) findViewById(R.id.rl_localnews);
		rl_localnews.setOnClickListener(this);
		
		rl_editorial =(RelativeLayout) findViewById(R.id.rl_editorial);
		rl_editorial.setOnClickListener(this);
		
		rl_gallery =(RelativeLayout) findViewById(R.id.rl_gallery);
		rl_gallery.setOnClickListener(this);
		
		rl_webview =(RelativeLayout) findViewById(R.id.rl_webview);
		rl_webview.setOnClickListener(this);
		
		rl_others =(RelativeLayout) findViewById(R.id.rl_others);
		rl_others.setOnClickListener(this);
		
		rl_adhyatam =(RelativeLayout) findViewById(R.id.rl_adhyatam);
		rl_adhyatam.setOnClickListener(this);
		
		rl_lifestyle =(RelativeLayout) findViewById(R.id.rl_lifestyle);
		rl_lifestyle.setOnClickListener(this);
		
		rl_home =(RelativeLayout) findViewById(R.id.rl_home);
		rl_home.setOnClickListener(this);
		
		// Bookmark, search and e-paper record a tracking event, then all four of these rows call
		// hideActive and start their activity.
		RelativeLayout rl_bookmark =(RelativeLayout) findViewById(R.id.drawer_bookmark);
		rl_bookmark.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Utils.setEventTracking(Lifestyle.this,new String[] {
						"", "बुकमार्क_sidemenu", "बुकमार्क_sidemenuu",
				"बुकमार्क_sidemenuu" });
				Intent i = new Intent(Lifestyle.this,BookMark.class);
				hideActive();
				startActivity(i);
			}
		});
		
		RelativeLayout rl_search =(RelativeLayout) findViewById(R.id.search_drawer);
		rl_search.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Utils.setEventTracking(Lifestyle.this, new String[] {
						"", "सर्च_sidemenu", "सर्च_sidemenu",
				"सर्च_sidemenu" });
				Intent i = new Intent(Lifestyle.this,Search.class);
				hideActive();
				startActivity(i);
			}
		});
		
		RelativeLayout rl_epaper =(RelativeLayout) findViewById(R.id.rl_epaper);
		rl_epaper.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Utils.setEventTracking(Lifestyle.this, new String[] {
						"", "ई-पेपर_sidemenu", "ई-पेपर_sidemenu",
				"ई-पेपर_sidemenu" });
				Intent i = new Intent(Lifestyle.this,Epaper.class);
				hideActive();
				startActivity(i);
			}
		});
		RelativeLayout rl_job =(RelativeLayout) findViewById(R.id.rl_job);
		rl_job.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Lifestyle.this,JobList.class);
				hideActive();
				startActivity(i);
			}
		});
		RelativeLayout rl_auto =(RelativeLayout) findViewById(R.id.rl_auto);
		rl_auto.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				menuHideShow(layout_auto,icon_auto);
			}
		});
	}
	
	/**
	 * Uses the menu table when it has rows, otherwise parses the bundled menu data with dbase. If
	 * reading the table throws, it falls back to the parser; if the parser throws too, the error
	 * is only printed and list keeps its previous value, which the setup methods then read.
	 */
	void getMenuList(){
		
		try {
			try{
			if(dbase.getCount()>0){
				list = dbase.retriveAll();
			}else{
			list = XMLParser.parseMenuDataLocal(Lifestyle.this,dbase);
			}}catch(Exception e){
				list = XMLParser.parseMenuDataLocal(Lifestyle.this,dbase);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	
	}

	/**
	 * Mobile setup: hides the icon, logo, title and home area, installs the title_bar custom view
	 * with its refresh, settings, profile and logo handlers, and switches to tab navigation.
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
		// The home view may be absent, hence the null check; hiding its parent removes the space
		// reserved for it.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		// Passing 0 for both animations suppresses the transition into this activity.
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		View mCustomView = LayoutInflater.from(this).inflate(
				R.layout.title_bar, null);

		// The date text is filled in but kept hidden.
		TextView time = ((TextView) mCustomView.findViewById(R.id.date));
		String localTime = UtilsTab.date();
		time.setText(localTime);
		time.setVisibility(View.GONE);

		((ImageView) mCustomView.findViewById(R.id.zalrira_logo)).setVisibility(View.GONE);

		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				hideActive();
			}
		});
		// Refresh only runs when the connection check passes; otherwise a toast is shown.
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				try{
					boolean isconnected = new WaitForInternetCallback(Lifestyle.this).checkConnection();
					if(isconnected){

					// The current page picks the category. Example: page 2 gives tabTitles[2], the
					// key passed to deleteAllWithCategory and setScroll.
					int position=Lifestyle.this.mViewPager.getCurrentItem();
					category = tabTitles[position];
					if(mDrawerLayout.isDrawerOpen(leftDrawerScroll)){
						mDrawerLayout.closeDrawer(leftDrawerScroll);}
					customSharedPreference = getSharedPreferences(
			                "myCustomSharedPrefs", Context.MODE_PRIVATE);
					Long last_stored = customSharedPreference.getLong("smstimestamp", 0);
					// Rows are deleted only when "smstimestamp" is over 60,000 ms old, the same
					// rule as onCreate, but the adapter is reattached either way so the pages are
					// rebuilt, and setScroll stores 1 under the tab title.
					if(last_stored!=0){
						Long diff = System.currentTimeMillis()-last_stored;
						if(System.currentTimeMillis()-last_stored>(60 * 1000)){
							
						dbOffline.deleteAllWithCategory(category);
						};	
					};
					mViewPager.setAdapter(mDemoCollectionPagerAdapter);
					mViewPager.setCurrentItem(position);
					setScroll(category,1);
					
					}else{
						Toast.makeText(Lifestyle.this, "no internet connection", Toast.LENGTH_LONG).show();
					}}catch(Exception e){
						e.printStackTrace();
					}
				}
			
		});

		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent search = new Intent(Lifestyle.this,Settings.class);
				startActivity(search);
			}
		});
		
		
		
		// Visible only when Constants.getCj() equals "yes" ignoring case; a tap goes to Login when
		// "CJ_LOGIN_Status" is false and to MyProfileActivity otherwise.
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		if(Constants.getCj().equalsIgnoreCase("yes")){
			profile.setVisibility(View.VISIBLE);
		}else {
			profile.setVisibility(View.GONE);
		}
		profile.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent;
				if(!Helper.getBooleanValueFromPrefs(Lifestyle.this, "CJ_LOGIN_Status")){
					intent = new Intent(Lifestyle.this, Login.class);
				}
				else{
					intent = new Intent(Lifestyle.this, MyProfileActivity.class);
				}
				startActivity(intent);
			}
		});
		
		zalrira_logo = (ImageView) mCustomView
				.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent logo_home = new Intent(Lifestyle.this,ZalriraHome.class);
				// CLEAR_TOP reuses a ZalriraHome already in the task and removes the activities
				// above it, this one included.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position",
						0);
				startActivity(logo_home);
			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		// Tab navigation must be on before setTabsAndDrawer adds tabs.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		setProgressBarVisibility(false);
		// Hide the embedded tabs
		
		try {
		    // getDeclaredMethod only finds methods declared on the action bar's runtime class
		    // itself; if it is absent or the call fails, the exception is swallowed and the tabs
		    // keep their default placement.
		    Class<?> clazz = actionBar.getClass();
		    Method method = clazz.getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
		    method.invoke(actionBar, false);
		} catch (Exception e) {
		    
		}
		
	}

	
	/**
	 * Mobile setup after getActionbar: sizes and fills the news list, creates the pager adapter,
	 * adds one tab per title, selects the starting tab, highlights its drawer row and keeps rows
	 * in step on swipes.
	 */
	public void setTabsAndDrawer() {
		Resources r = getResources();
		// 38 dp per row minus 4; 10 rows give 376 dp, which is 752 px on a 2.0 density screen, so
		// the list's height covers all rows.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, list.size()*38-4, r.getDisplayMetrics());
		
		// setting adapter
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
			    LinearLayout.LayoutParams.MATCH_PARENT, (int)px));
		adapter = new DrawerListAdapter(
				getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);

		
		// A tap sends the row index to ZalriraHome through updateDisplay_2.
		mDrawerList.setOnItemClickListener(new SlideitemListener());
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Initilization
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());

		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		// Adding Tabs
		for (int i = 0; i < tabTitles.length; i++) {
			
				
				// A title equal to tabName replaces item_position; with no match the "position"
				// extra stands.
				actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
						.setTabListener(this));
				if(tabTitles[i].equals(tabName)){
					item_position=i;
				}
				
			
		}
		mViewPager.setCurrentItem(item_position);
		// ViewPager raises any limit below 1 to 1.
		mViewPager.setOffscreenPageLimit(0);
		actionBar.setSelectedNavigationItem(item_position);
		// Only the mobile path records a tracking event for the starting tab; the non-mobile path
		// only highlights the row.
		if(item_position==0){
			menuItemSelected(khana_khazana_drawer);
			Utils.setEventTracking(Lifestyle.this, new String[] {
					"", "\u0916\u093e\u0928\u093e \u0916\u093c\u091c\u093c\u093e\u0928\u093e_sidemenu",
					"\u0916\u093e\u0928\u093e \u0916\u093c\u091c\u093c\u093e\u0928\u093e_sidemenu",
					"\u0916\u093e\u0928\u093e \u0916\u093c\u091c\u093c\u093e\u0928\u093e_sidemenu" });
		}
		else if(item_position==1){
			menuItemSelected(fashion_drawer);
			Utils.setEventTracking(Lifestyle.this, new String[] {
					"", "फेशन/ब्यूटी_sidemenu", "फेशन/ब्यूटी_sidemenu",
					"फेशन/ब्यूटी_sidemenu" });
		
		}
		else if(item_position==2){
			menuItemSelected(techgyan_drawer);
			Utils.setEventTracking(Lifestyle.this, new String[] {
					"", "टेक ज्ञान_sidemenu", "टेक ज्ञान_sidemenu",
					"टेक ज्ञान_sidemenu" });
		}
		else if(item_position==3){
			menuItemSelected(josh_drawer);
			Utils.setEventTracking(Lifestyle.this, new String[] {
					"", "जोश_sidemenu", "जोश_sidemenu","जोश_sidemenu" });
		
		}
		else if(item_position==4){
			menuItemSelected(paryatan_drawer);
			Utils.setEventTracking(Lifestyle.this, new String[] {
					"", "पर्यटन_sidemenu", "पर्यटन_sidemenu",
					"पर्यटन_sidemenu" });
		
		}
		else if(item_position==5){
			menuItemSelected(garma_garam_drawer);
			Utils.setEventTracking(Lifestyle.this, new String[]{"","गरमा गरम_sidemenuu","गरमा गरम_sidemenuu","गरमा गरम_sidemenuu"});
		};
		
		// A swipe selects the matching action-bar tab and highlights the matching drawer row; pos
		// is read back after setCurrentItem and equals position.
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
			public void onPageSelected(int position) {

				actionBar.setSelectedNavigationItem(position);
				mViewPager.setCurrentItem(position);
				int pos = Lifestyle.this.mViewPager.getCurrentItem();
				if(pos==5){
					menuItemSelected(garma_garam_drawer);
				}
				else if(pos==0){
					menuItemSelected(khana_khazana_drawer);
				}
				else if(pos==1){
					menuItemSelected(fashion_drawer);
	
				}
				else if(pos==2){
					menuItemSelected(techgyan_drawer);
				}
				else if(pos==3){
					menuItemSelected(josh_drawer);
					
				}
				else if(pos==4){
					menuItemSelected(paryatan_drawer);
				
				}
			}
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}


	/**
	 * Non-mobile setup: the same drawer list and tabs as the mobile path, but the standard action
	 * bar keeps home enabled and an ActionBarDrawerToggle lets the home button open the drawer; no
	 * tracking event is recorded.
	 */
	void getDrawerAndActionbarForTabs(){
		Resources r = getResources();
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38*list.size()-4, r.getDisplayMetrics());
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
			    LinearLayout.LayoutParams.MATCH_PARENT, (int)px));
		adapter = new DrawerListAdapter(
				getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new SlideitemListener());
		
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		// Hide the embedded tabs
		try {
		    Class<?> clazz = actionBar.getClass();
		    Method method = clazz.getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
		    method.invoke(actionBar, false);
		} catch (Exception e) {
		    
		}
		
		// Opening or closing the drawer invalidates the options menu so it is built again through
		// onCreateOptionsMenu.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.drawable.menu, R.string.app_name,R.string.app_name){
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
		// Only flags in the mask change: this clears DISPLAY_SHOW_CUSTOM and leaves
		// DISPLAY_SHOW_HOME as it was.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_CUSTOM);
		
		setProgressBarVisibility(false);
		for (int i = 0; i < tabTitles.length; i++) {
			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			if(tabTitles[i].equals(tabName)){
				item_position=i;
			}
			
		}
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(item_position);
		// The limit of 3 set here is replaced by 0 after the listener is installed, and ViewPager
		// raises 0 to 1.
		mViewPager.setOffscreenPageLimit(3);
		actionBar.setSelectedNavigationItem(item_position);
		if(item_position==0){
			menuItemSelected(khana_khazana_drawer);
		}
		else if(item_position==1){
			menuItemSelected(fashion_drawer);
	
		}
		else if(item_position==2){
			menuItemSelected(techgyan_drawer);
		}
		else if(item_position==3){
			menuItemSelected(josh_drawer);
			
		}
		else if(item_position==4){
			menuItemSelected(paryatan_drawer);
		
		}
		else if(item_position==5){
			menuItemSelected(garma_garam_drawer);
		};
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
			public void onPageSelected(int position) {

				actionBar.setSelectedNavigationItem(position);
				mViewPager.setCurrentItem(position);
				int pos = Lifestyle.this.mViewPager.getCurrentItem();
				if(pos==5){
					menuItemSelected(garma_garam_drawer);
				}
				else if(pos==0){
					menuItemSelected(khana_khazana_drawer);
				}
				else if(pos==1){
					menuItemSelected(fashion_drawer);
	
				}
				else if(pos==2){
					menuItemSelected(techgyan_drawer);
				}
				else if(pos==3){
					menuItemSelected(josh_drawer);
					
				}
				else if(pos==4){
					menuItemSelected(paryatan_drawer);
				
				}
			}
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// set offscreen page limit
		mViewPager.setOffscreenPageLimit(0);
	}
	
	/**
	 * The drawer row index is passed unchanged as "position" to ZalriraHome. CLEAR_TOP returns to
	 * an existing ZalriraHome and drops the activities above it.
	 */
	private void updateDisplay_2(int position) {
		
		Intent ii= new Intent(Lifestyle.this,
				ZalriraHome.class);
		ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ii.putExtra("position", position);
		startActivity(ii);
		mDrawerLayout.closeDrawer(leftDrawerScroll);
	}

	/**
	 * Hands the tapped row's index unchanged to updateDisplay_2.
	 */
	class SlideitemListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			updateDisplay_2(position);
		}
	}


	/**
	 * Reselecting the current tab does nothing.
	 */
	@Override
	public void onTabReselected(Tab arg0, FragmentTransaction arg1) {

	}

	/**
	 * Runs for user taps and for setSelectedNavigationItem calls that change the tab, so a swipe
	 * or drawer row also reaches here. It stores the title in the shared UtilsTab.category,
	 * reattaches the adapter so pages are rebuilt, moves to the tab's page and closes the drawer
	 * if open.
	 */
	@Override
	public void onTabSelected(Tab tab, FragmentTransaction arg1) {
		UtilsTab.category = tabTitles[tab.getPosition()];
		
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(tab.getPosition());
		actionBar.setSelectedNavigationItem(tab.getPosition());
		if(mDrawerLayout.isDrawerOpen(leftDrawerScroll)){
			mDrawerLayout.closeDrawer(leftDrawerScroll);}
	}

	@Override
	public void onTabUnselected(Tab arg0, FragmentTransaction arg1) {

	}
	/**
	 * Pages that leave the offscreen range are destroyed with their state saved; the page count is
	 * the number of titles.
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int i) {

			Fragment fragment ;
			// The fragment type follows the title text, so only the title at index 5 gets
			// GarmaGaramFragment; each fragment gets its tab index as "position1".
			if(tabTitles[i].equals("गरमा गरम")){
				fragment = new GarmaGaramFragment();
			}else{	
			 fragment = new LifeStyleFragment();}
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
	 * Several separate if chains run in turn: auto rows, tech rows, tab rows, cricket,
	 * entertainment, then one long chain. Each compares v with a distinct field, so one branch at
	 * most acts. Tab rows move the pager and tab in place; section rows call hideActive, then
	 * start that section with "position" set to the sub-tab index.
	 */
	@Override
	public void onClick(View v) {
		// auto things
		  if(v==latest_auto_drawer){
			hideActive();
			  Intent i = new Intent(Lifestyle.this,Auto.class);
			  i.putExtra("position", 0);
			 startActivity(i);
		  }
		  else if(v==latest_launch_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Auto.class);
				  i.putExtra("position", 1);
				startActivity(i);
		  }
		  else if(v==auto_review_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Auto.class);
				  i.putExtra("position", 2);
				startActivity(i);
		  }
		  else if(v==auto_guide_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Auto.class);
				  i.putExtra("position", 3);
				startActivity(i);
		  }
		  // end
		  
		  if(v==technology_drawer){
			  // Tech positions do not follow field order: technology 0, launch 1, social 2, guide
			  // 3, apps 4, review 5.
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Tech.class);
				  i.putExtra("position", 0);
				startActivity(i);
		  }
		  else if(v==technology_launch_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Tech.class);
				  i.putExtra("position", 1);
				startActivity(i);
		  }
		  else if(v==technology_social_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Tech.class);
				  i.putExtra("position", 2);
				startActivity(i);
		  }
		  else if(v==technology_guide_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Tech.class);
				  i.putExtra("position", 3);
				startActivity(i);
		  }
		  
		  else if(v==technology_apps_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Tech.class);
				  i.putExtra("position", 4);
				startActivity(i);
		  }
		  else if(v==technology_review_drawer){
			  hideActive();
			  Intent i = new Intent(Lifestyle.this,Tech.class);
				  i.putExtra("position", 5);
				startActivity(i);
		  }
		// Tab rows use the same index as tabTitles and the pager.
		if(v==khana_khazana_drawer)
		{
			
			hideActive();
			mViewPager.setCurrentItem(0);
			actionBar.setSelectedNavigationItem(0);
			}
		else if(v==fashion_drawer){
			
			hideActive();
			mViewPager.setCurrentItem(1);
			actionBar.setSelectedNavigationItem(1);
			}
		else if(v==techgyan_drawer){
			
			hideActive();
			mViewPager.setCurrentItem(2);
			actionBar.setSelectedNavigationItem(2);
			}
		else if(v==josh_drawer)
		{
			
			hideActive();
			mViewPager.setCurrentItem(3);
			actionBar.setSelectedNavigationItem(3);
			}
		else if(v==paryatan_drawer)
		{
			
			hideActive();
			mViewPager.setCurrentItem(4);
			actionBar.setSelectedNavigationItem(4);
			// Returning here ends onClick for this row, so the later chains are not checked.
			return;
			}
		else if(v==garma_garam_drawer)
		{
			
			hideActive();
			mViewPager.setCurrentItem(5);
			actionBar.setSelectedNavigationItem(5);
			}
		
		//cricket menu
		if(v==topstorycricket_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Cricket.class);
			i.putExtra("position", 0);
			startActivity(i);
			}else if(v==bouncer_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Cricket.class);
			i.putExtra("position", 1);
			startActivity(i);	
			}else if(v==selfcomment_drawer){
				hideActive();
				Intent i = new Intent(Lifestyle.this,Cricket.class);
				// Self comment maps to position 2 and expert to 3, unlike their field order.
				i.putExtra("position", 2);
				startActivity(i);
			}else if(v==expert_drawer){
				hideActive();
				Intent i = new Intent(Lifestyle.this,Cricket.class);
				i.putExtra("position", 3);
				startActivity(i);
			}
		//enter menu
		if(v==bollywood_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Entertainment.class);
			i.putExtra("position", 0);
			startActivity(i);
			}else if(v==mirchmasala_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Entertainment.class);
			i.putExtra("position", 1);
			startActivity(i);	
			}else if(v==moviereview_drawer){
				hideActive();
				Intent i = new Intent(Lifestyle.this,Entertainment.class);
			i.putExtra("position", 2);
				startActivity(i);
			}else if(v==boxoffice_drawer){
				hideActive();
				Intent i = new Intent(Lifestyle.this,Entertainment.class);
				 i.putExtra("position", 3);
				startActivity(i);
			}else if(v==telemasala_drawer){
				hideActive();
				Intent i = new Intent(Lifestyle.this,Entertainment.class);
				 i.putExtra("position", 4);
				startActivity(i);
			}
		
		// Adhyatam positions: dharam 0, panchang 1, rashifal 2.
		if(v==dharam_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Adhyatam.class);
			i.putExtra("position", 0);
			startActivity(i);
			}else if(v==panchang_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Adhyatam.class);
			i.putExtra("position", 1);
			startActivity(i);	
			}else if(v==rashifal_drawer){
				hideActive();
				Intent i = new Intent(Lifestyle.this,Adhyatam.class);
				i.putExtra("position", 2);
				startActivity(i);
			}
		else if(v==paryatan_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,Lifestyle.class);
			i.putExtra("position", 4);
			startActivity(i);	
			}
		else if(v==photo_drawer){
			Utils.setEventTracking(Lifestyle.this, new String[] {
					"", "फोटो_sidemenu", "फोटो_sidemenu","फोटो_sidemenu" });
			hideActive();
			Intent i = new Intent(Lifestyle.this,GalleryActivity.class);
			startActivity(i);	
			}
		else if(v==video_drawer){
			Utils.setEventTracking(Lifestyle.this, new String[]{"","वीडियो_sidemenu","वीडियो_sidemenu","वीडियो_sidemenu"});
			hideActive();
			Intent i = new Intent(Lifestyle.this,Video.class);
			startActivity(i);	
			}
		
		
		else if(v==local_drawer){
			Utils.setEventTracking(Lifestyle.this, new String[]{"","स्थानीय समाचार_sidemenu","स्थानीय समाचार_sidemenu","स्थानीय समाचार_sidemenu"});
			hideActive();
			Intent i = new Intent(Lifestyle.this,ZalriraHome.class);
			i.putExtra("action", "home");
			i.putExtra("tabName","राज्य");
			startActivity(i);	
			}
		else if(v==choosecity_drawer){
			Utils.setEventTracking(Lifestyle.this, new String[]{"","चुनें अपना राज्य_sidemenu","चुनें अपना राज्य_sidemenu","चुनें अपना राज्य_sidemenu"});
			hideActive();
			Intent i = new Intent(Lifestyle.this,CityAndState.class);
			startActivity(i);	
			}
		
		else if(v==bookmark_drawer){
			hideActive();
			try {
				 // Opens this package's store listing through the market scheme; if no activity
				 // handles it, ActivityNotFoundException leads to the https form of the same
				 // listing.
				 startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=com.branorex.zalrira.android.activity")));
				} catch (ActivityNotFoundException e1) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
				}
		}
		else if(v==aboutapp_drawer){
			hideActive();
			Intent i = new Intent(Lifestyle.this,AboutUs.class);
			startActivity(i);		
		}
		else if(v==settings_drawer){
			Utils.setEventTracking(Lifestyle.this, new String[]{"","सेट्टिंग्स_sidemenu","सेट्टिंग्स_sidemenu","सेट्टिंग्स_sidemenu"});
			hideActive();
			Intent i = new Intent(Lifestyle.this,Settings.class);
			startActivity(i);		
		}
		else if (v == editorial_apnibaat_drawer) {
			hideActive();
			Intent i =new Intent(Lifestyle.this,EditorialActivity.class);
			i.putExtra("position",1);
			startActivity(i);
			}
		else if (v == editorial_nazaria_drawer) {
			
			hideActive();
			Intent i =new Intent(Lifestyle.this,EditorialActivity.class);
			i.putExtra("position",0);
			startActivity(i);
			}
		
		else if (v == poll_drawer) {
			hideActive();
		}
		else if (v == aggregator_drawer) {
			Utils.setEventTracking(Lifestyle.this, new String[]{"","अन्य_sidemenuu","अन्य_sidemenuu","अन्य_sidemenu"});
			hideActive();
			Intent i = new Intent(Lifestyle.this,Aggregator.class);
			startActivity(i);
		}
		else if (v==rl_news){
			// The news header toggles the drawer list built from list.
			menuHideShow(mDrawerList,  icon_news);
		}
		
		else if (v==rl_cricket){
			menuHideShow(layout_cricket,  icon_cricket);
		}
		else if (v==rl_entertainment){
			menuHideShow(layout_entertainment,  icon_entertainment);
		}
		else if (v==rl_localnews){
			menuHideShow(layout_localnews,  icon_localnews);
		}
		else if (v==rl_gallery){
			menuHideShow(layout_gallery,  icon_gallery);
		}
		else if (v==rl_editorial){
			menuHideShow(layout_editorial,  icon_editorial);
		}
		else if (v==rl_webview){
			// Returns to an existing ZalriraHome with "backforwebview" set to "on"; the drawer is
			// not closed first.
			Intent ii= new Intent(Lifestyle.this,
					ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// commit writes "backforwebview" synchronously, so the value is stored before
			// ZalriraHome is started.
			SharedPreferences customSharedPreference = getSharedPreferences(
		               "myCustomSharedPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("backforwebview","on");
			editor.commit();
			startActivity(ii);
		}
		else if (v==rl_others){
			
			menuHideShow(layout_others,  icon_others);
			// Posted so the scroll runs after the newly expanded group is laid out, letting it
			// reach the real bottom.
			leftDrawerScroll.post(new Runnable() {
			        @Override
			        public void run() {
			        	leftDrawerScroll.fullScroll(ScrollView.FOCUS_DOWN);
			        }
			    });
		}
		else if (v==rl_adhyatam){
			menuHideShow(layout_adhyatam,  icon_adhyatam);
		}
		else if (v==rl_lifestyle){
			menuHideShow(layout_lifestyle,  icon_lifestyle);
		}
		else if (v==rl_home){
			// Closes the drawer and returns to an existing ZalriraHome without extras.
			mDrawerLayout.closeDrawer(leftDrawerScroll);
			Intent ii= new Intent(Lifestyle.this,
					ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ii);
		}
		}
	/**
	 * Toggles the drawer: closes it when open, opens it otherwise. Drawer rows call it while the
	 * drawer is open, so there it closes; the title bar and menu key use it to open or close.
	 */
	void hideActive() {
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll))
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		else
			mDrawerLayout.openDrawer(leftDrawerScroll);
	}
	
	/**
	 * Clears all six tab rows and then activates the passed row and makes it non-clickable, so the
	 * passed row is the only one highlighted and taps on it no longer reach onClick.
	 */
	void menuItemSelected(View view){
		khana_khazana_drawer.setActivated(false);
		khana_khazana_drawer.setClickable(true);
		fashion_drawer.setActivated(false);
		fashion_drawer.setClickable(true);
		techgyan_drawer.setActivated(false);
		techgyan_drawer.setClickable(true);
		josh_drawer.setActivated(false);
		josh_drawer.setClickable(true);
		paryatan_drawer.setActivated(false);
		paryatan_drawer.setClickable(true);
		garma_garam_drawer.setActivated(false);
		garma_garam_drawer.setClickable(true);
		//highlighted and selected
		view.setActivated(true);
		view.setClickable(false);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		 // mDrawerToggle is null on mobile, hence the test.
		 if(!UtilsTab.isMobile(this))
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwarded so the toggle's icon follows the new configuration; skipped on mobile for the
		// same null reason.
		if(!UtilsTab.isMobile(this))
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onNavigationItemSelected(int arg0, long arg1) {
		// Tab navigation does not use this callback; false marks the event as not handled.
		return false;
	}

	  /**
	   * Releasing back finishes the activity; releasing menu toggles the drawer. super still runs
	   * in both cases.
	   */
	  @Override
	    public boolean onKeyUp(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) 
	        {
	        	finish();
	        }
	        if (keyCode == KeyEvent.KEYCODE_MENU) 
	        {
	        	hideActive();
	        }
	        return super.onKeyUp(keyCode, event);
	    }
	  
	// drawer utilities
	  
	 
	void toggleLayout(View view,View icon){
		// Accordion behaviour: every group and the news list are collapsed with right arrows, then
		// the given view is shown with the down arrow. A new group must be added here to take
		// part.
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
		layout_tech.setVisibility(View.GONE);
		icon_tech.setBackgroundResource(R.drawable.right_arrow);
		//show the selected layout
		view.setVisibility(View.VISIBLE);
		// Only the chosen group's icon gets the down arrow.
		icon.setBackgroundResource(R.drawable.dd_arrow);
	
	}
	
	/**
	 * A visible group collapses alone; a hidden one opens through toggleLayout, which closes the
	 * rest. Example: lifestyle open, tap cricket, then lifestyle closes and cricket opens; tap
	 * cricket again and all groups are closed.
	 */
	void menuHideShow(View view,ImageView icon){
		if(view.getVisibility()==View.VISIBLE){
			view.setVisibility(View.GONE);
			icon.setBackgroundResource(R.drawable.right_arrow);
		}else{
			toggleLayout(view,icon);
		}
	}
	
	/**
	 * Paired with onPause for both the analytics foreground state and the banner.
	 */
	@Override
	public void onResume(){
		super.onResume();
		comScore.onEnterForeground();
		adView.resume();
	}

	@Override
	public void onPause(){
		super.onPause();
		comScore.onExitForeground();
		adView.pause();
	}

	@Override
	public void onDestroy(){
		// The banner is destroyed before the activity's own teardown.
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Non-mobile devices inflate R.menu.refresh, whose refresh_action and action_setting items
		// are handled only in the non-mobile branch below.
		if (!UtilsTab.isMobile(this)) {
			getMenuInflater().inflate(R.menu.refresh, menu);
		}else{
			getMenuInflater().inflate(R.menu.menu_action, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(!UtilsTab.isMobile(this)){
			// The toggle consumes home presses to open or close the drawer.
			if (mDrawerToggle.onOptionsItemSelected(item)) {
		          return true;
		        }
		        // Handle your other action bar items...
			switch (item.getItemId()) {
			case R.id.action_bookmark:
				try {
					Intent l = new Intent(this, BookMark.class);
					startActivity(l);
				} catch (Exception e) {
					e.printStackTrace();
					
				}
				return true;
			case R.id.action_search:
				try {
					Intent i = new Intent(this, Search.class);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_home:
				try {
					Intent j = new Intent(this, ZalriraMenu.class);
					j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
				
			case R.id.refresh_action:
				try{
					boolean isconnected = new WaitForInternetCallback(this).checkConnection();
					if(isconnected){

					int position=mViewPager.getCurrentItem();
					category = tabTitles[position];
					if(mDrawerLayout.isDrawerOpen(leftDrawerScroll)){
						mDrawerLayout.closeDrawer(leftDrawerScroll);}					
					// Unlike the title-bar refresh, this deletes the tab's cached rows without the
					// timestamp check and does not call setScroll.
					dbOffline.deleteAllWithCategory(category);
					mViewPager.setAdapter(mDemoCollectionPagerAdapter);
					mViewPager.setCurrentItem(position);
					}else{
						Toast.makeText(this, "no internet connection", Toast.LENGTH_LONG).show();
					}}catch(Exception e){
						e.printStackTrace();
					}
				return true;
				
			case R.id.action_setting:
				try {
					Intent k = new Intent(this, Settings.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;

		}
		}else{
			// Mobile handles bookmark, search and home here; other items fall through to super.
			switch (item.getItemId()) {
			case R.id.action_bookmark:
				try {
					Intent k = new Intent(this, BookMark.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
					
				}
				return true;
			case R.id.action_search:
				try {
					Intent j = new Intent(this, Search.class);
					startActivity(j);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_home:
				try {
					Intent i = new Intent(this, ZalriraMenu.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;

		}
		
	}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Repeats the web strip setup from inIsWidget with the preferences as they are now; the
	 * response string is not read. It uses customSharedPreference as inIsWidget left it.
	 */
	@Override
	public void matchResponse(String response) {
		webStrip =(WebView) findViewById(R.id.webStrip);
		boolean on = false;
		try {
			on = new WaitForInternetCallback(Lifestyle.this).checkConnection();
		} catch(Exception e1){
			e1.printStackTrace();
		}
		if(customSharedPreference.getString("matchAd", "no").equals("yes") && on){
			webStrip.setVisibility(View.VISIBLE);
			webStrip.getSettings().setJavaScriptEnabled(true);
			String strHeight=customSharedPreference.getString("webview_height", "10");
			int height = Integer.parseInt(strHeight);
			Resources r = getResources();
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, r.getDisplayMetrics());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) px);
			webStrip.setLayoutParams(params);
			webStrip.loadUrl(customSharedPreference.getString("webview_url", "none"));
		}else{
			webStrip.setVisibility(View.GONE);
		}
		
	}
	
	// trending topics
	ListView trendingList;
	/**
	 * Bound in onCreate; trendBtn's visibility is set once there by trendingTopics.
	 */
	RelativeLayout mTrending;
	/**
	 * Menu table from the application object; getMenuList reads it and passes it to the parser.
	 */
	DBAdapterMenu dbase;
	ImageView trendBtn;
	
	/**
	 * Opens TrendPopUp; the view argument is not used.
	 */
	public void showList(View view){
		Intent i = new Intent(Lifestyle.this,TrendPopUp.class);
		startActivity(i);
	}
	/**
	 * The button shows only when UtilList.getTopics() is non-null and non-empty; later changes to
	 * the list do not update it.
	 */
	public void trendingTopics(){
		if(UtilList.getTopics()!=null && UtilList.getTopics().size()>0){
			trendBtn.setVisibility(View.VISIBLE);
		}else{
			trendBtn.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Stores i under a key equal to the tab title; commit writes synchronously, so the value is
	 * saved before the pages rebuilt by refresh read it.
	 */
	public void setScroll(String category,int i){
	    customSharedPreference = getSharedPreferences(
                "myCustomSharedPrefs", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, i);
		editor.commit();
	}
}
