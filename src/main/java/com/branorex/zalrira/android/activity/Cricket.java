/*
 * Hosts a four-page cricket news section in a swipeable ViewPager, with matching action-bar tabs
 * and a side drawer of links into other sections of the app. onCreate loads the drawer menu list
 * and wires every drawer row and collapsible drawer group in inIsWidget. It then builds either a
 * phone layout (getActionbar, then setTabsAndDrawer) or a drawer-toggle layout
 * (getDrawerAndActionbarForTabs), chosen by UtilsTab.isMobile. Pager, tabs and the four cricket
 * drawer rows share one index: a swipe selects the tab and highlights the row, and a tab or a row
 * moves the pager. Refresh clears offline data for the visible category and re-sets the adapter so
 * the pages are rebuilt. A match-strip WebView is shown or hidden from shared preferences at
 * startup and again when GetMatch reports back.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActionBar.OnNavigationListener;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.fragments.CricketFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Acts as its own click, tab, navigation and match-callback listener, so one instance handles
 * events from the drawer rows, the action-bar tabs and the GetMatch task.
 */
public class Cricket extends FragmentActivity implements OnClickListener,
		ActionBar.TabListener, OnNavigationListener,
		GetMatch.OnAsyncMatchComplete {
	ActionBar actionBar;
	ImageView zalrira_logo;
	WebView webStrip;
	LinearLayout menu_bar;
	/**
	 * Page titles in pager order: index i is tab i, page i, the value put into UtilsTab.category
	 * for that page and the preference key written by setScroll. The same order is hard-coded
	 * where rows are highlighted: 0 top stories row, 1 bouncer, 2 self comment, 3 expert.
	 */
	String tabTitles[] = new String[] { "प्रमुख खबरें", "बाउंसर", "अपनी-बात",
			"विशेषज्ञ राय" };
	/**
	 * Parallel to tabTitles, with one URL constant per page in the same order.
	 */
	String urls[] = new String[] { Constants.CRICKETNEWS_URL,
			Constants.BOUNCER_URL, Constants.APNIBAAT_URL, Constants.EXPERT_URL };
	LinearLayout topstorycricket_drawer, bouncer_drawer, selfcomment_drawer,
			latest_auto_drawer, poll_drawer, latest_launch_drawer,
			auto_review_drawer, auto_guide_drawer, technology_apps_drawer,
			technology_review_drawer, technology_drawer,
			technology_launch_drawer, technology_social_drawer,
			technology_guide_drawer, aboutapp_drawer, bookmark_drawer,
			choosecity_drawer, expert_drawer, editorial_nazaria_drawer,
			editorial_apnibaat_drawer, bollywood_drawer, mirchmasala_drawer,
			moviereview_drawer, boxoffice_drawer, telemasala_drawer,
			dharam_drawer, panchang_drawer, rashifal_drawer,
			khana_khazana_drawer, fashion_drawer, techgyan_drawer, josh_drawer,
			paryatan_drawer, garma_garam_drawer, photo_drawer, video_drawer;
	LinearLayout local_drawer, aggregator_drawer;
	String url = "", category;
	private DrawerLayout mDrawerLayout;
	private DrawerListAdapter adapter;
	private ArrayList<ItemModelMenu> list;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	ImageView refresh, settingTop, trendBtn;
	ViewPager mViewPager;
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ImageView icon_news, icon_cricket, icon_entertainment, icon_localnews,
			icon_gallery, icon_editorial, icon_others, icon_adhyatam,
			icon_lifestyle, icon_tech, icon_auto, icon_webview, icon_home;
	RelativeLayout rl_tech, rl_news, rl_cricket, rl_entertainment, rl_localnews,
			rl_gallery, rl_editorial, rl_others, rl_adhyatam, rl_lifestyle,
			rl_webview, rl_bookmark, rl_home, rl_search;
	LinearLayout layout_tech, layout_cricket, layout_entertainment,
			layout_localnews, layout_gallery, layout_editorial, layout_others,
			layout_adhyatam, layout_lifestyle, layout_auto, layout_home;
	/**
	 * Optional tab title from the launching intent; when it equals one of tabTitles, it overrides
	 * the position extra as the starting page.
	 */
	private String tabName;
	RelativeLayout mTrending, settings_drawer, adViewlayout;

	ListView trendingList;
	PublisherAdView adView;
	/**
	 * Handle to the private preferences file myCustomSharedPrefs. It is assigned in onCreate,
	 * inIsWidget and setScroll, while matchResponse reads it without reassigning it and so relies
	 * on an earlier assignment.
	 */
	SharedPreferences customSharedPreference;
	ScrollView leftDrawerScroll;
	DatabaseOffline dbOffline;
	/**
	 * Starting page index. inIsWidget reads it from the position extra, 0 when absent, and the tab
	 * loops then replace it with the index of tabName when that matches a title.
	 */
	int item_position;
	int position;
	TextView time;
	DBAdapterMenu dbase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		// Window features have to be requested before setContentView, which is why these two calls
		// come first.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.home_new_design);
		// Shared menu database held by the application object; getMenuList reads the drawer
		// entries from it.
		dbase = ZalriraApplication.db_menu;
		mTrending = ((RelativeLayout) findViewById(R.id.cantranding));
		trendingList = (ListView) findViewById(R.id.list2);
		trendBtn = ((ImageView) findViewById(R.id.trendbtn));
		trendingList.setBackgroundColor(-1);
		// trendBtn must be looked up before this call, which shows the button only when trending
		// topics exist.
		trendingTopics();
		if (getIntent().getExtras() != null) {
			tabName = getIntent().getExtras().getString("tabName");
		}
		// Starts the match request with a single empty argument; its outcome arrives through
		// matchResponse, which re-evaluates the web strip.
		GetMatch getM = new GetMatch(this);
		getM.execute(new String[] { "" });
		// Order matters here. getMenuList fills list, whose size later sets the drawer list
		// height, and inIsWidget finds the pager, drawer and row views that both layout builders
		// below use.
		getMenuList();
		inIsWidget();
		dbOffline = ZalriraApplication.db;
		try {
			// Offline housekeeping runs only when a connection exists: stale offline data may be
			// dropped and the image cache is cleared. When offline, a toast is shown instead and
			// both caches are kept.
			boolean isCon = new WaitForInternetCallback(this).checkConnection();
			if(isCon){
			customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs",
					Context.MODE_PRIVATE);
			Long smstimestamp = customSharedPreference.getLong(
					"smstimestamp", 0);
			// A stored timestamp of 0 means none was saved, so nothing is deleted. Otherwise, data
			// older than one minute is removed: stored 1000 ms and now 62000 ms gives 61000 >
			// 60000, so deleteData runs, while now 50000 gives 49000 and the data stays. The
			// timestamp itself is not updated here.
			if (smstimestamp != 0) {
				Long timenow = System.currentTimeMillis();
				long timelapsed = timenow - smstimestamp;
				long minute = 60 * 1000;
				if (timenow - smstimestamp > minute) {
					dbOffline.deleteData();
				}
			}
			new LoadImage(this).clearCache();
			} else {
				Toast.makeText(this, "you are offline", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Non-mobile devices get the drawer-toggle layout. Phones get the custom title bar first,
		// because setTabsAndDrawer adds tabs to the actionBar that getActionbar assigns and has
		// already switched to tab mode.
		if (!UtilsTab.isMobile(this)) {
			getDrawerAndActionbarForTabs();
		} else {
			
			getActionbar();
			setTabsAndDrawer();
		}
	}

	/**
	 * Looks up the pager, the drawer and every drawer row, and registers this activity as the
	 * rows' click listener. It also sets up the match strip and the footer ad, and wires the
	 * collapsible drawer groups. setTabsAndDrawer, onClick, menuItemSelected and toggleLayout all
	 * use the fields it assigns, so it must run before any of them.
	 */
	void inIsWidget() {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		if (getIntent().getExtras() != null) {
			item_position = getIntent().getIntExtra("position", 0);
		}
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		dbOffline = ZalriraApplication.db;
		webStrip = (WebView) findViewById(R.id.webStrip);
		boolean isCon = false;
		try {
			isCon = new WaitForInternetCallback(this).checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The strip is shown only when the matchAd preference is exactly yes and a connection
		// exists; a missing key reads as no. A connection check that throws leaves isCon false, so
		// the strip is hidden.
		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& isCon) {
			webStrip.setVisibility(View.VISIBLE);
			webStrip.getSettings().setJavaScriptEnabled(true);
			
			// Height is stored as a string in dp, 10 when unset, and converted to pixels for this
			// screen: 50 dp at a density of 2.0 gives 100 px.
			int height = Integer.parseInt(customSharedPreference.getString("webview_height", "10"));
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
			webStrip.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) px));			
			
			webStrip.loadUrl(customSharedPreference.getString("webview_url",
					"none"));
		} else {
			webStrip.setVisibility(View.GONE);
		}
		adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		// The ad view is kept in a field because onResume, onPause and onDestroy forward lifecycle
		// calls to it.
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(this, adViewlayout, adView);
		// onClick matches each of these rows by reference. Every row that should react must
		// therefore be assigned here and given this activity as its listener.
		topstorycricket_drawer = (LinearLayout) this
				.findViewById(R.id.topstory_drawer);
		topstorycricket_drawer.setOnClickListener(this);
		bouncer_drawer = (LinearLayout) this.findViewById(R.id.bouncer_drawer);
		bouncer_drawer.setOnClickListener(this);
		expert_drawer = (LinearLayout) this.findViewById(R.id.expert_drawer);
		expert_drawer.setOnClickListener(this);
		selfcomment_drawer = (LinearLayout) this
				.findViewById(R.id.self_drawer);
		selfcomment_drawer.setOnClickListener(this);
		editorial_nazaria_drawer = (LinearLayout) this
				.findViewById(R.id.editorial_nazaria_drawer);
		editorial_nazaria_drawer.setOnClickListener(this);
		editorial_apnibaat_drawer = (LinearLayout) this
				.findViewById(R.id.editorial_apnibaat_drawer);
		editorial_apnibaat_drawer.setOnClickListener(this);
		bollywood_drawer = (LinearLayout) this
				.findViewById(R.id.bollywood_drawer);
		bollywood_drawer.setOnClickListener(this);
		mirchmasala_drawer = (LinearLayout) this
				.findViewById(R.id.mirchmasala_drawer);
		mirchmasala_drawer.setOnClickListener(this);
		moviereview_drawer = (LinearLayout) this
				.findViewById(R.id.moviereview_drawer);
		moviereview_drawer.setOnClickListener(this);
		boxoffice_drawer = (LinearLayout) this
				.findViewById(R.id.boxoffice_drawer);
		boxoffice_drawer.setOnClickListener(this);
		telemasala_drawer = (LinearLayout) this
				.findViewById(R.id.telemasala_drawer);
		telemasala_drawer.setOnClickListener(this);
		dharam_drawer = (LinearLayout) this.findViewById(R.id.dharam_drawer);
		dharam_drawer.setOnClickListener(this);
		panchang_drawer = (LinearLayout) this
				.findViewById(R.id.panchang_drawer);
		panchang_drawer.setOnClickListener(this);
		rashifal_drawer = (LinearLayout) this
				.findViewById(R.id.rashifal_drawer);
		rashifal_drawer.setOnClickListener(this);
		khana_khazana_drawer = (LinearLayout) this
				.findViewById(R.id.khana_khazana_drawer);
		khana_khazana_drawer.setOnClickListener(this);
		fashion_drawer = (LinearLayout) this.findViewById(R.id.fashion_drawer);
		fashion_drawer.setOnClickListener(this);
		techgyan_drawer = (LinearLayout) this
				.findViewById(R.id.techgyan_drawer);
		techgyan_drawer.setOnClickListener(this);
		josh_drawer = (LinearLayout) this.findViewById(R.id.josh_drawer);
		josh_drawer.setOnClickListener(this);
		paryatan_drawer = (LinearLayout) this
				.findViewById(R.id.paryatan_drawer);
		paryatan_drawer.setOnClickListener(this);
		garma_garam_drawer = (LinearLayout) this
				.findViewById(R.id.garma_garam_drawer);
		garma_garam_drawer.setOnClickListener(this);
		photo_drawer = (LinearLayout) this.findViewById(R.id.photogallery_drawer);
		photo_drawer.setOnClickListener(this);
		video_drawer = (LinearLayout) this.findViewById(R.id.videogallery_drawer);
		video_drawer.setOnClickListener(this);
		local_drawer = (LinearLayout) this.findViewById(R.id.localnews_drawer);
		local_drawer.setOnClickListener(this);
		choosecity_drawer = (LinearLayout) this
				.findViewById(R.id.choosecity_drawer);
		choosecity_drawer.setOnClickListener(this);
		bookmark_drawer = (LinearLayout) this
				.findViewById(R.id.bookmark_drawer);
		bookmark_drawer.setOnClickListener(this);
		aboutapp_drawer = (LinearLayout) this
				.findViewById(R.id.aboutapp_drawer);
		aboutapp_drawer.setOnClickListener(this);
		settings_drawer = (RelativeLayout) this
				.findViewById(R.id.settings_drawer);
		settings_drawer.setOnClickListener(this);
		poll_drawer = (LinearLayout) this.findViewById(R.id.poll_drawer);
		poll_drawer.setOnClickListener(this);
		aggregator_drawer = (LinearLayout) this
				.findViewById(R.id.aggregator_drawer);
		aggregator_drawer.setOnClickListener(this);

		// The drawer content view; hideActive, onTabSelected and the refresh handlers open or
		// close the drawer through this view.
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
		layout_adhyatam = (LinearLayout) findViewById(R.id.layout_adhyatam);
		layout_lifestyle = (LinearLayout) findViewById(R.id.layout_lifestyle);

		technology_drawer = (LinearLayout) this
				.findViewById(R.id.technology_drawer);
		technology_drawer.setOnClickListener(this);
		technology_apps_drawer = (LinearLayout) this
				.findViewById(R.id.technology_apps_drawer);
		technology_apps_drawer.setOnClickListener(this);
		technology_launch_drawer = (LinearLayout) this
				.findViewById(R.id.technology_launch_drawer);
		technology_launch_drawer.setOnClickListener(this);
		technology_review_drawer = (LinearLayout) this
				.findViewById(R.id.technology_review_drawer);
		technology_review_drawer.setOnClickListener(this);
		technology_social_drawer = (LinearLayout) this
				.findViewById(R.id.technology_social_drawer);
		technology_social_drawer.setOnClickListener(this);
		technology_guide_drawer = (LinearLayout) this
				.findViewById(R.id.technology_guide_drawer);
		technology_guide_drawer.setOnClickListener(this);

		layout_tech = (LinearLayout) findViewById(R.id.layout_tech);
		icon_tech = (ImageView) findViewById(R.id.icon_tech);
		// Held in a local variable that shadows the field of the same name, so the field itself is
		// not set here. This group is toggled by its own listener rather than by onClick.
		RelativeLayout rl_tech = (RelativeLayout) findViewById(R.id.rl_tech);
		rl_tech.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				menuHideShow(layout_tech, icon_tech);
			}
		});

		layout_auto = (LinearLayout) findViewById(R.id.layout_auto);
		icon_auto = (ImageView) findViewById(R.id.icon_auto);
		latest_auto_drawer = (LinearLayout) this
				.findViewById(R.id.latest_auto_drawer);
		latest_auto_drawer.setOnClickListener(this);
		latest_launch_drawer = (LinearLayout) this
				.findViewById(R.id.latest_launch_drawer);
		latest_launch_drawer.setOnClickListener(this);
		auto_review_drawer = (LinearLayout) this
				.findViewById(R.id.auto_review_drawer);
		auto_review_drawer.setOnClickListener(this);
		auto_guide_drawer = (LinearLayout) this
				.findViewById(R.id.auto_guide_drawer);
		auto_guide_drawer.setOnClickListener(this);

		// Runs the accordion toggle once at startup. The cricket group ends up open, with every
		// other group closed, when the layout starts it hidden; it ends up closed if the layout
		// shows it.
		menuHideShow(layout_cricket, icon_cricket);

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

		// The bookmark, search, e-paper and job rows use their own listeners instead of onClick.
		// Each calls hideActive, which closes the open drawer, before starting its screen.
		RelativeLayout rl_bookmark = (RelativeLayout) findViewById(R.id.drawer_bookmark);
		rl_bookmark.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Cricket.this, new String[] { "",
						"बुकमार्क_sidemenu", "बुकमार्क_sidemenuu",
						"बुकमार्क_sidemenuu" });
				Intent i = new Intent(Cricket.this, BookMark.class);
				hideActive();
				startActivity(i);
			}
		});
		RelativeLayout rl_search = (RelativeLayout) findViewById(R.id.search_drawer);
		rl_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Cricket.this, new String[] { "",
						"सर्च_sidemenu", "सर्च_sidemenu", "सर्च_sidemenu" });
				Intent i = new Intent(Cricket.this, Search.class);
				hideActive();
				startActivity(i);
			}
		});
		RelativeLayout rl_epaper = (RelativeLayout) findViewById(R.id.rl_epaper);
		rl_epaper.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.setEventTracking(Cricket.this, new String[] { "",
						"ई-पेपर_sidemenu", "ई-पेपर_sidemenu", "ई-पेपर_sidemenu" });
				Intent i = new Intent(Cricket.this, Epaper.class);
				hideActive();
				startActivity(i);
			}
		});
		RelativeLayout rl_job = (RelativeLayout) findViewById(R.id.rl_job);
		rl_job.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Cricket.this, JobList.class);
				hideActive();
				startActivity(i);
			}
		});

		RelativeLayout rl_auto = (RelativeLayout) findViewById(R.id.rl_auto);
		rl_auto.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				menuHideShow(layout_auto, icon_auto);
			}
		});
	}

	/**
	 * Prefers menu rows already stored in the database. When the table is empty, or reading it
	 * throws, the list is built from the bundled XML through XMLParser with the same database
	 * handle. A failure in that fallback is only printed.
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
	 * Replaces the standard action bar content with the title_bar layout. Icon, logo, title and
	 * the home view are hidden, and the custom view supplies the menu, refresh, settings and
	 * profile buttons. It also switches to tab navigation, which setTabsAndDrawer relies on when
	 * it adds tabs.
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
		// The home view is looked up by id and may be absent, so it is hidden through its parent
		// only when found.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		// Passing 0 for both animations turns off the transition animation.
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);

		actionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater inflator = LayoutInflater.from(this);
		View mCustomView = inflator.inflate(R.layout.title_bar, null);
		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);
		time.setVisibility(View.GONE);
		((ImageView) mCustomView.findViewById(R.id.zalrira_logo)).setVisibility(View.GONE);

		// The menu button only toggles the drawer through hideActive: it opens the drawer when
		// closed and closes it when open.
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				hideActive();
			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				try {
					boolean isCon = new WaitForInternetCallback(Cricket.this)
							.checkConnection();
					if (isCon) {
						// Refresh works on the visible page. With page 1 visible, the category is
						// the second title and that category's offline rows are deleted.
						// Re-setting the adapter makes the pager discard and recreate its
						// fragments, and setCurrentItem returns to page 1 because a newly set
						// adapter starts at page 0. setScroll then stores 1 under that category
						// key.
						int position = mViewPager.getCurrentItem();
						category = tabTitles[position];
						if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout.closeDrawer(leftDrawerScroll);
						}
						dbOffline.deleteAllWithCategory(category);
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(position);
						setScroll(category, 1);
					} else {
						Toast.makeText(Cricket.this, "no internet connection",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent search = new Intent(Cricket.this, Settings.class);
				startActivity(search);
			}
		});
		
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
	
		// The profile button appears only when Constants.getCj() equals yes in any letter case.
		// Its click goes to Login until the CJ_LOGIN_Status preference is true, and to
		// MyProfileActivity after that.
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);
		} else {
			profile.setVisibility(View.GONE);
		}
		profile.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				Intent intent;
				if(!Helper.getBooleanValueFromPrefs(Cricket.this,"CJ_LOGIN_Status"))
				{
					intent = new Intent(Cricket.this,Login.class);
				}
				else{
					intent = new Intent(Cricket.this,MyProfileActivity.class);
				}
				startActivity(intent);
			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				// CLEAR_TOP brings back an existing ZalriraHome in the task and finishes the
				// activities above it; position 0 is passed as an extra.
				Intent logo_home = new Intent(Cricket.this, ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		setProgressBarVisibility(false);

		// setHasEmbeddedTabs is not public API, so it is looked up by reflection on the runtime
		// action bar class. Passing false keeps the tabs in their own row under the bar. If the
		// method is missing or the call fails, the exception is dropped and the default tab
		// placement stays.
		try {
			Class<?> clazz = actionBar.getClass();
			Method method = clazz.getDeclaredMethod("setHasEmbeddedTabs",
					boolean.class);
			method.invoke(actionBar, false);
		} catch (Exception e1) {
		}

	}

	/**
	 * Phone setup: sizes and fills the drawer list, attaches the pager adapter, adds one tab per
	 * title and picks the starting page. It also keeps pager, tabs and drawer highlight in step on
	 * swipes. It needs list from getMenuList, the views from inIsWidget and actionBar from
	 * getActionbar.
	 */
	public void setTabsAndDrawer() {
		// Gives each drawer entry 38 dp, less 4 dp overall, as a fixed list height: 5 entries give
		// 186 dp, or 372 px at density 2.0.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (list.size() * 38 - 4), getResources().getDisplayMetrics());
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) px));
		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new Cricket.SlideitemListener());
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The adapter must exist and be on the pager before any tab is added. Tab mode is already
		// on, so adding the first tab can select it and run onTabSelected, which sets this adapter
		// and moves the pager.
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		for (int i = 0; i < tabTitles.length; i++) {
			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			// A tabName equal to a title overrides the position extra: tabName बाउंसर gives
			// item_position 1. With no match, the extra (or 0) stays.
			if (tabTitles[i].equals(tabName)) {
				item_position = i;
			}
		}
		mViewPager.setCurrentItem(item_position);

		// ViewPager raises any limit below 1 to its default of 1, so one page is kept on each side
		// of the current one.
		mViewPager.setOffscreenPageLimit(0);
		actionBar.setSelectedNavigationItem(item_position);

		// Highlights the drawer row for the starting page and records a side-menu event for it; an
		// index outside 0 to 3 does neither.
		if (item_position == 0) {

			menuItemSelected(topstorycricket_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"प्रमुख खबरें_sidemenu", "प्रमुख खबरें_sidemenu",
					"प्रमुख खबरें_sidemenu" });
		} else if (item_position == 1) {
			menuItemSelected(bouncer_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"बाउंसर_sidemenu", "बाउंसर_sidemenu", "बाउंसर_sidemenu" });
		}

		else if (item_position == 2) {
			menuItemSelected(selfcomment_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"अपनी बात_sidemenu", "अपनी बात_sidemenu", "अपनी बात_sidemenu" });
		}

		else if (item_position == 3) {
			menuItemSelected(expert_drawer);
			Utils.setEventTracking(this, new String[] { "",
					"विशेषज्ञ राय_sidemenu", "विशेषज्ञ राय_sidemenu",
					"विशेषज्ञ राय_sidemenu" });
		}

		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					// A swipe selects the matching tab, which in tab mode also leads to
					// onTabSelected, and highlights the matching drawer row. Pages outside 0 to 3
					// leave the highlight unchanged.
					public void onPageSelected(int position) {
						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						/**
						 * In this case 0 indicates TOP STORIES and so on...
						 */
						if (pos == 0) {
							menuItemSelected(topstorycricket_drawer);
						} else if (pos == 1) {
							menuItemSelected(bouncer_drawer);
						} else if (pos == 2) {
							menuItemSelected(selfcomment_drawer);
						} else if (pos == 3) {
							menuItemSelected(expert_drawer);
						}
					}

					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					public void onPageScrollStateChanged(int arg0) {

					}
				});

	}

	/**
	 * Tablet setup. It builds the same drawer list and tabs as setTabsAndDrawer, but keeps the
	 * stock action bar and adds an ActionBarDrawerToggle on the home button, with no custom title
	 * view. mDrawerToggle is created only here. That is why onPostCreate, onConfigurationChanged
	 * and onOptionsItemSelected touch it only on non-mobile devices.
	 */
	void getDrawerAndActionbarForTabs() {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (list.size() * 38 - 4), getResources().getDisplayMetrics());
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) px));
		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new Cricket.SlideitemListener());
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		try {
			Class<?> clazz = actionBar.getClass();
			Method method = clazz.getDeclaredMethod("setHasEmbeddedTabs",
					boolean.class);
			method.invoke(actionBar, false);
		} catch (Exception e1) {
		}
		// The toggle opens and closes the drawer from the home button. It invalidates the options
		// menu on both transitions, so the menu is rebuilt for the new drawer state.
		mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
		mDrawerLayout, /* DrawerLayout object */
		R.drawable.menu, /* nav drawer icon to replace 'Up' caret */
		R.string.app_name, /* "open drawer" description */
		R.string.app_name /* "close drawer" description */
		) {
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
		// The mask limits the change to DISPLAY_SHOW_CUSTOM, and the options value does not
		// include that flag, so the custom view is turned off while the home flag is left as it
		// was.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME,
				ActionBar.DISPLAY_SHOW_CUSTOM);
		setProgressBarVisibility(false);
		// The adapter and the pager are assigned above because switching to tab mode below may
		// select a tab and run onTabSelected, which uses both.
		for (int i = 0; i < tabTitles.length; i++) {
			actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
					.setTabListener(this));
			if (tabTitles[i].equals(tabName)) {
				item_position = i;
			}
		}
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(item_position);
		mViewPager.setOffscreenPageLimit(3);
		actionBar.setSelectedNavigationItem(item_position);

		if (item_position == 0) {

			menuItemSelected(topstorycricket_drawer);

		} else if (item_position == 1) {
			menuItemSelected(bouncer_drawer);
		}

		else if (item_position == 2) {
			menuItemSelected(selfcomment_drawer);
		}

		else if (item_position == 3) {
			menuItemSelected(expert_drawer);
		}

		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					public void onPageSelected(int position) {
						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						/**
						 * In this case 0 indicates TOP STORIES and so on...
						 */
						if (pos == 0) {
							menuItemSelected(topstorycricket_drawer);
						} else if (pos == 1) {
							menuItemSelected(bouncer_drawer);
						} else if (pos == 2) {
							menuItemSelected(selfcomment_drawer);
						} else if (pos == 3) {
							menuItemSelected(expert_drawer);
						}
					}

					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					public void onPageScrollStateChanged(int arg0) {

					}
				});
		// This replaces the limit of 3 set above with 0, which ViewPager raises to 1.
		mViewPager.setOffscreenPageLimit(0);
	}

	/**
	 * Drawer list entry i opens ZalriraHome with position i. CLEAR_TOP brings back an existing
	 * instance in the task and finishes what is above it, and the drawer is then closed.
	 */
	private void updateDisplay_2(int position) {
		Intent li = new Intent(Cricket.this, ZalriraHome.class);
		li.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		li.putExtra("position", position);
		startActivity(li);
		mDrawerLayout.closeDrawer(leftDrawerScroll);
	}

	class SlideitemListener implements ListView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			updateDisplay_2(position);

		}
	}

	/**
	 * Each page is a new CricketFragment, told its index through the position1 argument. The page
	 * count follows tabTitles, so adding a title adds a page. As a state adapter, it can drop
	 * fragments that leave the kept range and rebuild them from saved state.
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public Fragment getItem(int i) {
			Fragment fragment = new CricketFragment();
			Bundle args = new Bundle();
			args.putInt("position1", i);
			fragment.setArguments(args);
			return fragment;
		}

		public int getCount() {
			return tabTitles.length;
		}
	}

	public void onTabReselected(android.app.ActionBar.Tab arg0,
			FragmentTransaction arg1) {

	}

	/**
	 * Stores the title in the shared static UtilsTab.category, then re-sets the adapter so the
	 * pager rebuilds its fragments before moving to the tab's page. Because onPageSelected selects
	 * the tab, this also runs for swipes. The open drawer is closed so the new page is visible.
	 */
	public void onTabSelected(android.app.ActionBar.Tab tab, FragmentTransaction arg1) {
		UtilsTab.category = tabTitles[tab.getPosition()];
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(tab.getPosition());
		actionBar.setSelectedNavigationItem(tab.getPosition());
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		} 
	}

	public void onTabUnselected(android.app.ActionBar.Tab arg0,
			FragmentTransaction arg1) {

	}

	/**
	 * Dispatches by comparing the clicked view with the stored row fields. Rows for other sections
	 * call hideActive, closing the open drawer, and start that section's activity with a position
	 * extra naming the target page. This section's four rows move the pager and tab instead, and
	 * group headers open or close their group in the drawer.
	 */
	public void onClick(View v) {

		if (v == latest_auto_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Auto.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == latest_launch_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Auto.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == auto_review_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Auto.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == auto_guide_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Auto.class);
			i.putExtra("position", 3);
			startActivity(i);
		} else if (v == technology_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Tech.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == technology_launch_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Tech.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == technology_social_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Tech.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == technology_guide_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Tech.class);
			i.putExtra("position", 3);
			startActivity(i);
		} else if (v == technology_apps_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Tech.class);
			i.putExtra("position", 4);
			startActivity(i);
		} else if (v == technology_review_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Tech.class);
			i.putExtra("position", 5);
			startActivity(i);
		}
		// This chain is separate from the one above, but a view equals at most one field, so only
		// one branch runs per click. These four rows map to pages 0 to 3 in tabTitles order.
		if (v == topstorycricket_drawer) {
			hideActive();
			mViewPager.setCurrentItem(0);
			actionBar.setSelectedNavigationItem(0);

		} else if (v == bouncer_drawer) {
			hideActive();
			mViewPager.setCurrentItem(1);
			actionBar.setSelectedNavigationItem(1);

		} else if (v == selfcomment_drawer) {
			hideActive();
			mViewPager.setCurrentItem(2);
			actionBar.setSelectedNavigationItem(2);

		} else if (v == expert_drawer) {
			hideActive();
			mViewPager.setCurrentItem(3);
			actionBar.setSelectedNavigationItem(3);
		} else if (v == bollywood_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Entertainment.class);
			i.putExtra("position", 0);
			startActivity(i);
		} else if (v == mirchmasala_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Entertainment.class);
			i.putExtra("position", 1);
			startActivity(i);
		} else if (v == moviereview_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Entertainment.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == boxoffice_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Entertainment.class);
			i.putExtra("position", 3);
			startActivity(i);
		} else if (v == telemasala_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Entertainment.class);
			i.putExtra("position", 4);
			startActivity(i);
		} else if (v == dharam_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Adhyatam.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == panchang_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Adhyatam.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == rashifal_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Adhyatam.class);
			i.putExtra("position", 2);
			startActivity(i);

		} else if (v == khana_khazana_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Lifestyle.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == fashion_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Lifestyle.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == techgyan_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Lifestyle.class);
			i.putExtra("position", 2);
			startActivity(i);

		} else if (v == josh_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Lifestyle.class);
			i.putExtra("position", 3);
			startActivity(i);

		} else if (v == paryatan_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Lifestyle.class);
			i.putExtra("position", 4);
			startActivity(i);

		} else if (v == garma_garam_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, Lifestyle.class);
			i.putExtra("position", 5);
			startActivity(i);

		} else if (v == photo_drawer) {
			Utils.setEventTracking(this, new String[] { "", "फोटो_sidemenu",
					"फोटो_sidemenu", "फोटो_sidemenu" });
			hideActive();
			Intent i = new Intent(Cricket.this, GalleryActivity.class);
			startActivity(i);

		} else if (v == video_drawer) {
			Utils.setEventTracking(this, new String[] { "",
					"वीडियो_sidemenu", "वीडियो_sidemenu", "वीडियो_sidemenu" });
			hideActive();
			Intent i = new Intent(Cricket.this, Video.class);
			startActivity(i);

		} else if (v == local_drawer) {
			hideActive();
			Utils.setEventTracking(this, new String[] { "",
					"स्थानीय समाचार_sidemenu", "स्थानीय समाचार_sidemenu",
					"स्थानीय समाचार_sidemenu" });
			Intent i = new Intent(Cricket.this, ZalriraHome.class);
			i.putExtra("action", "home");
			i.putExtra("tabName", "राज्य");
			startActivity(i);

		} else if (v == choosecity_drawer) {
			Utils.setEventTracking(this, new String[] { "",
					"चुनें अपना राज्य_sidemenu", "चुनें अपना राज्य_sidemenu",
					"चुनें अपना राज्य_sidemenu" });
			hideActive();
			Intent i = new Intent(Cricket.this, CityAndState.class);
			startActivity(i);

		} else if (v == bookmark_drawer) {
			// This row opens the app's store page. The market scheme is tried first; if no app
			// handles it, ActivityNotFoundException leads to the web address of the same page.
			hideActive();
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.branorex.zalrira.android.activity")));
			} catch (android.content.ActivityNotFoundException np) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
			}

		} else if (v == aboutapp_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, AboutUs.class);
			startActivity(i);
		} else if (v == settings_drawer) {
			Utils.setEventTracking(this, new String[] { "", "सेट्टिंग्स_sidemenu",
					"सेट्टिंग्स_sidemenu", "सेट्टिंग्स_sidemenu" });
			hideActive();
			Intent i = new Intent(Cricket.this, Settings.class);
			startActivity(i);
		} else if (v == editorial_apnibaat_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, EditorialActivity.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == editorial_nazaria_drawer) {
			hideActive();
			Intent i = new Intent(Cricket.this, EditorialActivity.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == poll_drawer) {
			// Only toggles the drawer; no screen is started.
			hideActive();

		} else if (v == aggregator_drawer) {
			Utils.setEventTracking(this, new String[] { "", "अन्य_sidemenuu",
					"अन्य_sidemenuu", "अन्य_sidemenu" });
			hideActive();
			Intent i = new Intent(Cricket.this, Aggregator.class);
			startActivity(i);

		} else if (v == rl_news) {
			// The news header opens or closes the drawer menu list itself rather than a layout
			// group.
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
			Intent li = new Intent(Cricket.this, ZalriraHome.class);
			li.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// commit writes synchronously, so backforwebview is stored as on before ZalriraHome is
			// started.
			SharedPreferences customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("backforwebview", "on");
			editor.commit();
			startActivity(li);
		} else if (v == rl_others) {
			menuHideShow(layout_others, icon_others);
			// The scroll is posted so it runs after the newly shown group has been laid out; the
			// scroll range then includes that group.
			leftDrawerScroll.post(new Runnable() {

				@Override
				public void run() {
					leftDrawerScroll.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
		} else if (v == rl_adhyatam) {
			menuHideShow(layout_adhyatam, icon_adhyatam);
		} else if (v == rl_lifestyle) {
			menuHideShow(layout_lifestyle, icon_lifestyle);
		} else if (v == rl_home) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
			Intent li = new Intent(Cricket.this, ZalriraHome.class);
			li.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(li);
		}
	}

	/**
	 * Toggles the left drawer: closes it when open and opens it otherwise. Callers triggered from
	 * inside the open drawer therefore end up closing it.
	 */
	void hideActive() {
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		} else {
			mDrawerLayout.openDrawer(leftDrawerScroll);
		}

	}

	/**
	 * Resets the four cricket rows to inactive and clickable, then marks the given row activated
	 * and not clickable, so tapping the current page's row does nothing. Only these four rows are
	 * reset, so any other view passed in would stay activated.
	 */
	void menuItemSelected(View view) {

		topstorycricket_drawer.setActivated(false);
		topstorycricket_drawer.setClickable(true);

		expert_drawer.setActivated(false);
		expert_drawer.setClickable(true);
		selfcomment_drawer.setActivated(false);
		selfcomment_drawer.setClickable(true);
		bouncer_drawer.setActivated(false);
		bouncer_drawer.setClickable(true);
		view.setActivated(true);
		view.setClickable(false);

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// syncState sets the toggle icon to match the drawer state. The guard matches the check
		// that decides whether mDrawerToggle was created.
		if (!UtilsTab.isMobile(this)) {
			mDrawerToggle.syncState();
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (!UtilsTab.isMobile(this)) {
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	public boolean onNavigationItemSelected(int arg0, long arg1) {
		return false;
	}

	/**
	 * Back finishes the activity and the menu key toggles the drawer; in both cases the event is
	 * still passed on to the superclass.
	 */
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
	 * Collapses every drawer group, including the menu list, and resets each arrow. It then shows
	 * vl with the down arrow, so at most one group is open at a time. icon_webview only has its
	 * arrow reset, since it has no group.
	 */
	void toggleLayout(View vl, View vi) {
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

		layout_auto.setVisibility(View.GONE);
		icon_auto.setBackgroundResource(R.drawable.right_arrow);
		layout_lifestyle.setVisibility(View.GONE);
		icon_lifestyle.setBackgroundResource(R.drawable.right_arrow);

		vl.setVisibility(View.VISIBLE);
		vi.setBackgroundResource(R.drawable.dd_arrow);
	}

	/**
	 * Accordion toggle: tapping an open group closes just that group, and tapping a closed one
	 * goes through toggleLayout, which closes the others first. With cricket open, tapping cricket
	 * closes it; tapping lifestyle closes cricket and opens lifestyle.
	 */
	void menuHideShow(View v, ImageView img) {
		if (v.getVisibility() == View.VISIBLE) {
			v.setVisibility(View.GONE);
			img.setBackgroundResource(R.drawable.right_arrow);
		} else {
			toggleLayout(v, img);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// comScore is told about entering and leaving the foreground in step with the ad view's
		// resume and pause.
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
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Tablets get the refresh menu and phones menu_action; the phone branch of
		// onOptionsItemSelected handles only bookmark, search and home.
		if (!UtilsTab.isMobile(this)) {
			// Inflate the menu; this adds items to the action bar if it is
			// present.
			getMenuInflater().inflate(R.menu.refresh, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_action, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (!UtilsTab.isMobile(this)) {
			// The toggle consumes taps on the home button by opening or closing the drawer; other
			// items fall through to the id switch.
			if (mDrawerToggle.onOptionsItemSelected(item)) {
				return true;
			}
			int item_id = item.getItemId();
			switch (item_id) {
			case R.id.action_bookmark:
				try {
					Intent l = new Intent(Cricket.this, BookMark.class);
					startActivity(l);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_search:
				try {
					Intent i = new Intent(Cricket.this, Search.class);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_home:
				try {
					// Home here goes to ZalriraMenu with CLEAR_TOP, not to ZalriraHome as the
					// title-bar logo does.
					Intent j = new Intent(Cricket.this, ZalriraMenu.class);
					j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.refresh_action:
				try {
					boolean isCon = new WaitForInternetCallback(Cricket.this)
							.checkConnection();
					if (isCon) {
						// Same refresh as the title-bar button in getActionbar, except that no
						// scroll value is written through setScroll.
						int position = mViewPager.getCurrentItem();
						category = tabTitles[position];
						if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout.closeDrawer(leftDrawerScroll);
						}
						dbOffline.deleteAllWithCategory(category);
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(position);
					} else {
						Toast.makeText(Cricket.this, "no internet connection",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_setting:
				try {
					Intent k = new Intent(Cricket.this, Settings.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
		} else {
			int item_id = item.getItemId();
			switch (item_id) {
			case R.id.action_bookmark:
				try {
					Intent k = new Intent(Cricket.this, BookMark.class);
					startActivity(k);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case R.id.action_search:

				try {
					Intent j = new Intent(Cricket.this, Search.class);
					startActivity(j);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;
			case R.id.action_home:
				try {
					Intent i = new Intent(Cricket.this, ZalriraMenu.class);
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
	 * Called when GetMatch finishes. It repeats the strip decision from inIsWidget, re-reading
	 * matchAd, webview_height and webview_url together with the connection state, so the strip
	 * reflects their values at that moment.
	 */
	@Override
	public void matchResponse(String result) {
		webStrip = (WebView) findViewById(R.id.webStrip);
		boolean isCon = false;
		try {
			isCon = new WaitForInternetCallback(this).checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (customSharedPreference.getString("matchAd", "no").equals("yes")
				&& isCon) {

			webStrip.setVisibility(View.VISIBLE);
			webStrip.getSettings().setJavaScriptEnabled(true);
			
			int height = Integer.parseInt(customSharedPreference.getString("webview_height", "10"));
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
			webStrip.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) px));			
			
			webStrip.loadUrl(customSharedPreference.getString("webview_url",
					"none"));
		} else {
			webStrip.setVisibility(View.GONE);
		}
	}

	

	/**
	 * Opens the TrendPopUp screen; the clicked view is not read.
	 */
	public void showList(View v) {
		Intent i = new Intent(this, TrendPopUp.class);
		startActivity(i);
	}

	
	
	public void trendingTopics() {
		// A null or empty topics list hides the trending button; any topic makes it visible.
		if (UtilList.getTopics() != null && UtilList.getTopics().size() > 0) {
			trendBtn.setVisibility(View.VISIBLE);
		} else {
			trendBtn.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Stores pos under a key equal to the category title. For example, after refreshing page 0,
	 * the key प्रमुख खबरें holds 1. commit writes it synchronously.
	 */
	public void setScroll(String category, int pos) {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, pos);
		editor.commit();
	}

}
