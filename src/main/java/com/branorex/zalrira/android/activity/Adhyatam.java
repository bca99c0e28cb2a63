/*
 * Hosts a two-page swipe view of AdhyatamFragment pages, kept in step with action bar tabs, plus a
 * left navigation drawer whose entries launch other section activities. onCreate loads the
 * drawer's menu items, then inIsWidget looks up and wires the drawer views, and only then does one
 * of two setups run: getActionbar with setTabsAndDrawer when UtilsTab.isMobile is true, or
 * getDrawerAndActionbarForTabs with an ActionBarDrawerToggle otherwise. Tab selection, page swipes
 * and drawer taps each update the pager, the selected tab and the drawer highlight. A GetMatch
 * task reports back through matchResponse, which shows or hides a web strip according to shared
 * preferences. Refresh deletes the offline rows for the current page's category and makes the
 * pager rebuild its pages.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActionBar.OnNavigationListener;
import android.app.ActionBar.Tab;
import android.app.FragmentTransaction;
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
import com.zalrira.android.util.GetMatch.OnAsyncMatchComplete;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.fragments.AdhyatamFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Adhyatam extends FragmentActivity implements
		OnClickListener, ActionBar.TabListener, OnNavigationListener, OnAsyncMatchComplete {
	/**
	 * Assigned by whichever setup path runs. The tab listener, the page listener and onClick all
	 * use it to keep the selected tab equal to the pager index.
	 */
	ActionBar actionBar;
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	/**
	 * Set on refresh to the title of the current page. That title is the key for
	 * deleteAllWithCategory and for setScroll.
	 */
	String category;
	LinearLayout menu_bar;
	ImageView refresh, settingTop, zalrira_logo;
	ViewPager mViewPager;
	/**
	 * item_position is the page to open first. It starts from the "position" extra, defaulting to
	 * 0, and is overwritten when a tab title equals tabName.
	 */
	int position, item_position;
	DatabaseOffline dbOffline;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Gives the page count, the tab labels and the category keys used on refresh. Index i is both
	 * tab i and pager page i.
	 */
	String[] tabTitles = { "धर्म समाचार", "राशिफल" };
	/**
	 * Has the same length as tabTitles.
	 */
	String[] urls = { Constants.DHARAM_URL,
			Constants.RASHIFAL_URL_DAILY };
	String url = "";
	DBAdapterMenu dbase;
	/**
	 * Read from the "tabName" extra in onCreate. When it equals one of tabTitles, that tab's index
	 * becomes item_position; otherwise it has no effect.
	 */
	private String tabName;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private DrawerListAdapter adapter;
	/**
	 * Drawer menu items from getMenuList. It stays null if both the database read and the local
	 * XML parse fail.
	 */
	private ArrayList<ItemModelMenu> list;
	LinearLayout aboutapp_drawer, dharam_drawer, panchang_drawer,
			rashifal_drawer, mirchmasala_drawer, khana_khazana_drawer,
			fashion_drawer, techgyan_drawer, josh_drawer, paryatan_drawer,
			garma_garam_drawer, telemasala_drawer, local_drawer,
			photo_drawer, video_drawer, moviereview_drawer, boxoffice_drawer,
			bollywood_drawer,
			bookmark_drawer, choosecity_drawer, editorial_apnibaat_drawer,
			editorial_nazaria_drawer, poll_drawer, bouncer_drawer,
			topstorycricket_drawer, expert_drawer, selfcomment_drawer,
			aggregator_drawer, technology_drawer, technology_apps_drawer,
			technology_launch_drawer, technology_review_drawer,
			technology_social_drawer, technology_guide_drawer,
			latest_auto_drawer, latest_launch_drawer, auto_review_drawer,
			auto_guide_drawer;
	WebView webStrip;
	ImageView icon_news, icon_cricket, icon_entertainment, icon_tech,
			icon_localnews, icon_editorial, icon_gallery, icon_webview,
			icon_others, icon_adhyatam, icon_lifestyle, icon_auto, icon_home;
	LinearLayout layout_tech, layout_cricket, layout_localnews,
			layout_entertainment, layout_gallery, layout_editorial,
			layout_adhyatam,layout_lifestyle,layout_auto,layout_home;
	RelativeLayout rl_news, rl_cricket, rl_entertainment, rl_tech,
			rl_localnews, rl_editorial, rl_gallery, rl_webview, rl_others,rl_home,
			rl_adhyatam,rl_lifestyle,rl_search,rl_bookmark;
	LinearLayout layout_others;
	ScrollView leftDrawerScroll;
	RelativeLayout adViewlayout,settings_drawer ;
	/**
	 * Created in inIsWidget and resumed, paused and destroyed with the activity lifecycle. It must
	 * exist before onResume runs.
	 */
	PublisherAdView adView;
	RelativeLayout mTrending;
	ListView trendingList;
	ImageView trendBtn;
	/**
	 * Assigned in inIsWidget and read again by matchResponse. The GetMatch callback therefore
	 * depends on inIsWidget having run first.
	 */
	SharedPreferences customSharedPreference;
	TextView time;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The two window features are requested before setContentView, because Android rejects
		// requestWindowFeature once content has been set.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.home_new_design);
		
		// Menu storage is shared through the application object rather than opened here.
		dbase = ZalriraApplication.db_menu;
		
		mTrending = (RelativeLayout) findViewById(R.id.cantranding);
		
		trendingList = (ListView) findViewById(R.id.list2);
		trendBtn = (ImageView) findViewById(R.id.trendbtn);
		trendingList.setBackgroundColor(Color.WHITE);
		// Runs only after trendBtn is looked up on the line above, because it changes that view's
		// visibility.
		trendingTopics();
		if (getIntent().getExtras() != null) {
			tabName = getIntent().getExtras().getString("tabName");
		}
		// Runs with a single empty-string parameter. The result comes back to this activity
		// through OnAsyncMatchComplete.matchResponse.
		GetMatch getMatch=new GetMatch(Adhyatam.this);
		 String[] params = { "" };
		getMatch.execute(params);
	
		// Must come before either setup path. Both paths size the drawer list from list.size().
		getMenuList();
		// Looks up the pager, the drawer and every drawer entry. The setup calls below,
		// menuItemSelected and onClick all use these fields.
		inIsWidget();
		// Chooses the non-mobile path, with a drawer toggle on the home button, or the mobile
		// path, with a custom title bar. mDrawerToggle exists only on the non-mobile path, which
		// is why later code checks the same condition.
		if (!(UtilsTab.isMobile(Adhyatam.this))) {
			getDrawerAndActionbarForTabs();
		} else {
			getActionbar();
			setTabsAndDrawer();
		}

		ImageView footerrating = (ImageView) findViewById(R.id.home_rate);

        footerrating.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    // Tries the store app's market scheme first. If no installed app handles it,
                    // ActivityNotFoundException sends the user to the web store page for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

		ImageView footer_menu = (ImageView) findViewById(R.id.footer_menu);

		footer_menu.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(Adhyatam.this, ZalriraMenu.class);
                // CLEAR_TOP reuses an existing ZalriraMenu in the task and finishes the activities
                // above it, rather than stacking a new copy.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });

		ImageView footerhome = (ImageView) findViewById(R.id.footer_home);

        footerhome.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // Uses the same CLEAR_TOP reuse as the menu button above, here for ZalriraHome.
                Intent i = new Intent(Adhyatam.this, ZalriraHome.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });

		ImageView footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);

        footerbookmark.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // No flags are set, so every tap stacks a new BookMark activity on top of this
                // one.
                Intent i = new Intent(Adhyatam.this, BookMark.class);
                startActivity(i);

            }
        });

		ImageView footersettings = (ImageView) findViewById(R.id.footer_setting);

        footersettings.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(Adhyatam.this, Settings.class);
                startActivity(i);

            }
        });

	}

	/**
	 * Binds the layout's pager, drawer and drawer entries to fields, registers this activity as
	 * click listener for most entries, and decides whether the web strip and the ad are shown. The
	 * expandable section headers get toggle behaviour through menuHideShow.
	 */
	void inIsWidget() {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		if (getIntent().getExtras() != null) {
			// getIntExtra returns 0 when the extra is missing, so item_position defaults to the
			// first page.
			item_position = getIntent().getIntExtra("position", 0);
		}
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		// The menu list starts hidden. It serves as the body of the rl_news section, which
		// menuHideShow expands and collapses.
		mDrawerList.setVisibility(View.GONE);

		dbOffline = ZalriraApplication.db;
		webStrip = (WebView) findViewById(R.id.webStrip);
		// Any exception while checking the connection leaves isConnected false, and the strip is
		// then hidden.
		boolean isConnected = false;
		try {
			WaitForInternetCallback inetCallback = new WaitForInternetCallback(
					this);

			isConnected = inetCallback.checkConnection();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The strip is shown only when the stored "matchAd" value is exactly "yes" and a
		// connection was found. A missing key reads as "no".
		if(customSharedPreference.getString("matchAd", "no").equals("yes")&&isConnected){
		webStrip.setVisibility(View.VISIBLE);
		
		webStrip.getSettings().setJavaScriptEnabled(true);
		// The stored height is a decimal string in dp, defaulting to "10". For example, "50" on a
		// screen with density 2.0 becomes 100 px. A non-numeric value makes parseInt throw out of
		// this method.
		int webview_height = Integer.parseInt(customSharedPreference
				.getString("webview_height", "10"));
		float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				webview_height, getResources().getDisplayMetrics());
		webStrip.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) pixels));
		webStrip.loadUrl(customSharedPreference.getString("webview_url",
				"none"));
	}else{
		webStrip.setVisibility(View.GONE);
	}

		adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		// The ad view is created in code and handed to LoadAds together with its footer container,
		// which fills it.
		adView = new PublisherAdView(this);

		LoadAds.getAdmobAds(this,adViewlayout,adView);

		// Drawer entries registered with this are told apart in onClick by comparing view
		// references. Each field must therefore hold the same instance that was given the
		// listener.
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
		layout_auto = (LinearLayout) findViewById(R.id.layout_auto);

		icon_auto = (ImageView) findViewById(R.id.icon_auto);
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
		// A local variable shadows the rl_tech field, so the field stays unassigned. The tech
		// section toggles through this anonymous listener instead.
		RelativeLayout rl_tech = (RelativeLayout) findViewById(R.id.rl_tech);
		rl_tech.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				menuHideShow(layout_tech, icon_tech);
			}
		});

		latest_auto_drawer = (LinearLayout) findViewById(R.id.latest_auto_drawer);
		latest_auto_drawer.setOnClickListener(this);
		latest_launch_drawer = (LinearLayout) findViewById(R.id.latest_launch_drawer);
		latest_launch_drawer.setOnClickListener(this);
		auto_review_drawer = (LinearLayout) findViewById(R.id.auto_review_drawer);
		auto_review_drawer.setOnClickListener(this);
		auto_guide_drawer = (LinearLayout) findViewById(R.id.auto_guide_drawer);
		auto_guide_drawer.setOnClickListener(this);

		// At start this expands this activity's own drawer section and collapses the others, if
		// the layout begins with that section hidden. If the section begins visible, this call
		// collapses it instead.
		menuHideShow(layout_adhyatam, icon_adhyatam);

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
		
		RelativeLayout rl_bookmark=(RelativeLayout) findViewById(R.id.drawer_bookmark);
		rl_bookmark.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The first element of the label array is empty and the other three are tracking
				// labels. The same layout is used at each setEventTracking call.
				Utils.setEventTracking(Adhyatam.this, new String[]{"","बुकमार्क_sidemenu","बुकमार्क_sidemenuu", "बुकमार्क_sidemenuu"});
			    Intent i = new Intent(Adhyatam.this, BookMark.class);
			    // hideActive toggles the drawer. Because the entry was tapped inside the open
			    // drawer, the toggle closes it before the next activity starts.
			    hideActive();
		        startActivity(i);
			}
		});
		
		 RelativeLayout rl_search=(RelativeLayout) findViewById(R.id.search_drawer);
		 rl_search.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Utils.setEventTracking(Adhyatam.this, new String[]{"","सर्च_sidemenu","सर्च_sidemenu", "सर्च_sidemenu"});
				    Intent i = new Intent(Adhyatam.this, Search.class);
				    hideActive();
			        startActivity(i);
				}
			});
		 
		 RelativeLayout rl_epaper=(RelativeLayout) findViewById(R.id.rl_epaper);
		 rl_epaper.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Utils.setEventTracking(Adhyatam.this, new String[]{"","ई-पेपर_sidemenu","ई-पेपर_sidemenu", "ई-पेपर_sidemenu"});
				    Intent i = new Intent(Adhyatam.this, Epaper.class);
				    hideActive();
			        startActivity(i);
				}
			});	 
		 
		 
		 
		 RelativeLayout rl_auto=(RelativeLayout) findViewById(R.id.rl_auto);
		 rl_auto.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {

					menuHideShow(layout_auto, icon_auto);
				}
			});	 
		 
		 RelativeLayout rl_job=(RelativeLayout) findViewById(R.id.rl_job);
		 rl_job.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {

				    Intent i = new Intent(Adhyatam.this, JobList.class);
				    hideActive();
			        startActivity(i);
				}
			});	 
		

	}

	/**
	 * Drawer list taps leave this activity for ZalriraHome at the tapped index.
	 */
	class SlideitemListener implements
			android.widget.AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			updateDisplay_2(position);
		}
	}

	/**
	 * Prefers menu rows already stored in the database. It parses the bundled XML when the table
	 * is empty or when reading the count or the rows throws. The outer catch swallows a failure of
	 * that fallback, leaving list unchanged, which is null on the first call.
	 */
	void getMenuList() {

		try {
			try {
				if (dbase.getCount() > 0) {
					list = dbase.retriveAll();
				} else {
					list = XMLParser.parseMenuDataLocal(Adhyatam.this, dbase);
				}
			} catch (Exception e) {
				list = XMLParser.parseMenuDataLocal(Adhyatam.this, dbase);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Mobile-only setup. It empties the standard action bar, installs the title_bar layout as a
	 * custom view, wires that layout's buttons and puts the bar into tab navigation mode.
	 * setTabsAndDrawer relies on the tab mode set here.
	 */
	@SuppressLint("SimpleDateFormat")
	@SuppressWarnings("deprecation")
	public void getActionbar() {

		
		actionBar = getActionBar();

		actionBar = getActionBar();
		
		// Removing App Icon
				actionBar.setIcon(null);
				actionBar.setLogo(null);
				
				actionBar.setDisplayHomeAsUpEnabled(false);
				actionBar.setDisplayShowCustomEnabled(true);
				actionBar.setDisplayShowTitleEnabled(false);
				actionBar.setHomeButtonEnabled(false);
				actionBar.setIcon(new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));
				
				// Hides the container of the platform's home view. The view is looked up by id and
				// may not exist, hence the null check.
				View homeIcon = findViewById(android.R.id.home);
				if(homeIcon!=null){
				          ((View) homeIcon.getParent()).setVisibility(View.GONE);
				    }
				
				// Zero animations turn off the transition animation for this activity's entry.
				overridePendingTransition(0, 0);
				
				
				actionBar.setHomeButtonEnabled(false);
				actionBar.setDisplayShowTitleEnabled(false);
		
		
		// Inflated with no parent. The action bar supplies the layout parameters when the view is
		// set as its custom view.
		View mCustomView = LayoutInflater.from(Adhyatam.this).inflate(
				R.layout.title_bar, null);
		// The date is filled in from UtilsTab.date() but then hidden. This local variable shadows
		// the time field.
		TextView time=(TextView) mCustomView.findViewById(R.id.date);
		String localTime=UtilsTab.date();
		time.setText(localTime);
		time.setVisibility(View.GONE);
		
		zalrira_logo=(ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setVisibility(View.GONE);
		
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);

		// The menu bar button toggles the left drawer open or closed.
		menu_bar.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				hideActive();
			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		// Refreshes only the current page. For example, on page 1 the category becomes
		// tabTitles[1]. The offline rows for that category are deleted, and setting the adapter
		// again makes the pager rebuild its pages before the same index is restored. Without a
		// connection only a toast is shown.
		refresh.setOnClickListener(new OnClickListener() {
			

			public void onClick(View arg0) {

				try {
					boolean isConnected;
					WaitForInternetCallback inetCallback = new WaitForInternetCallback(
							Adhyatam.this);
					isConnected = inetCallback.checkConnection();

					if (isConnected) {

						int position = mViewPager.getCurrentItem();
						category = tabTitles[position];
						if (mDrawerLayout
								.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout
									.closeDrawer(leftDrawerScroll);
						}
						dbOffline.deleteAllWithCategory(category);
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(position);
					} else {
						Toast.makeText(Adhyatam.this,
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
			public void onClick(View arg0) {
				Intent search = new Intent(Adhyatam.this, Settings.class);
				startActivity(search);
			}
		});
		ImageView profile = (ImageView) mCustomView
				.findViewById(R.id.profile);
		// The profile button appears only when Constants.getCj() is "yes", compared without regard
		// to case.
		if(Constants.getCj().equalsIgnoreCase("yes")){
			profile.setVisibility(View.VISIBLE);
		}else{
			profile.setVisibility(View.GONE);
		}
		profile.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent;
				// Users who are not logged in go to Login, and logged-in users go to
				// MyProfileActivity. The choice depends on the stored "CJ_LOGIN_Status" flag.
				if (!(Helper.getBooleanValueFromPrefs(Adhyatam.this,
						"CJ_LOGIN_Status"))) {
					intent = new Intent(Adhyatam.this, Login.class);

				} else {
					intent = new Intent(Adhyatam.this, MyProfileActivity.class);
				}
				startActivity(intent);
			}
		});

		// Looks up the same logo view again. It was hidden above, so this listener only matters if
		// the view is made visible elsewhere.
		zalrira_logo=(ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent logo_home=new Intent(Adhyatam.this,ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position",0);
				startActivity(logo_home);
			}
		});

		// Custom view display is switched on again after the custom view is set, and tab
		// navigation mode is set before setTabsAndDrawer adds the tabs.
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		setProgressBarVisibility(false);

		// Reflection calls the bar's non-public setHasEmbeddedTabs(false), so tabs sit in their
		// own row below the bar rather than inside it. If the method is absent or the call fails,
		// the exception is ignored and the default tab layout remains.
		try {

			final Class<?> clazz = actionBar.getClass();
			final Method embedTabs = clazz.getDeclaredMethod(
					"setHasEmbeddedTabs", boolean.class);
			embedTabs.invoke(actionBar, false);

		} catch (final Exception ex) {

		}

	}

	/**
	 * Mobile-only second stage, run after getActionbar. It fills the drawer list, attaches the
	 * pager adapter, adds one tab per title and selects the starting page. The catch at the end
	 * swallows any failure, including a null list, which leaves the rest of this setup undone.
	 */
	public void setTabsAndDrawer() {


		try {


			// The list gets a fixed height of 38 dp per item minus 4. For example, 10 items give
			// 376 dp, which is then converted to pixels for the current display.
			float pixels = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, list.size() * 38 - 4,
					getResources().getDisplayMetrics());
			LinearLayout.LayoutParams lp = new LayoutParams(
					LayoutParams.MATCH_PARENT, (int) pixels);
			mDrawerList.setLayoutParams(lp);

			adapter = new DrawerListAdapter(getApplicationContext(), list);
			mDrawerList.setAdapter(adapter);

			mDrawerList.setOnItemClickListener(new SlideitemListener());
			// Assigns the drawer again with the same lookup that inIsWidget already did.
			mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

			mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
					getSupportFragmentManager());

			// The adapter is attached before any tab is added. The first tab added becomes
			// selected and calls onTabSelected, which moves mViewPager.
			mViewPager.setAdapter(mDemoCollectionPagerAdapter);
			for (int i = 0; i < tabTitles.length; i++) {
				actionBar.addTab(actionBar.newTab().setText(tabTitles[i])
						.setTabListener(this));
				// Every title is compared against tabName. A match replaces the index taken from
				// the "position" extra.
				if (tabTitles[i].equals(tabName)) {

					item_position = i;
				}
			}

			mViewPager.setCurrentItem(item_position);

			// With a limit of 3 and only two pages, both pages stay alive while the user swipes
			// between them.
			mViewPager.setOffscreenPageLimit(3);

			actionBar.setSelectedNavigationItem(item_position);

			// Highlights the drawer entry for the starting page and records a tracking event for
			// it. Any other index leaves the highlight as it was.
			if (item_position == 0) {
				menuItemSelected(dharam_drawer);
				Utils.setEventTracking(Adhyatam.this, new String[]{"","धर्म समाचार_sidemenu","धर्म समाचार_sidemenu", "धर्म समाचार_sidemenu"});

			} else if (item_position == 1) {
				menuItemSelected(rashifal_drawer);
				Utils.setEventTracking(Adhyatam.this, new String[]{"","राशिफल_sidemenu","राशिफल_sidemenu", "राशिफल_sidemenu"});

			} 

			// Swipes update the selected tab and move the drawer highlight. Page 0 maps to
			// dharam_drawer and page 1 to rashifal_drawer.
			mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

				public void onPageSelected(int position) {
					actionBar.setSelectedNavigationItem(position);
					mViewPager.setCurrentItem(position);

					int pos = mViewPager.getCurrentItem();
					if (pos == 0) {
						menuItemSelected(dharam_drawer);
					} else if (pos == 1) {
						menuItemSelected(rashifal_drawer);
					} 

				}

				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				public void onPageScrollStateChanged(int arg0) {
				}
			});

		} catch (Exception e) {

		}
	}

	/**
	 * Non-mobile setup. It does the same drawer and pager wiring as setTabsAndDrawer, adds an
	 * ActionBarDrawerToggle on the home button and has no outer catch. A null list throws straight
	 * out of onCreate.
	 */
	void getDrawerAndActionbarForTabs() {


		// Uses the same fixed height as the mobile path: 38 dp per item minus 4.
		float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				list.size() * 38 - 4, getResources().getDisplayMetrics());

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		LinearLayout.LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, (int) pixels);
		mDrawerList.setLayoutParams(lp);
		adapter = new DrawerListAdapter(getApplicationContext(), list);
		mDrawerList.setAdapter(adapter);

		mDrawerList.setOnItemClickListener(new SlideitemListener());
		// The home button is enabled here so that mDrawerToggle can receive its clicks in
		// onOptionsItemSelected.
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		actionBar.setHomeButtonEnabled(true);
		try {

			final Class<?> clazz = actionBar.getClass();
			final Method embedTabs = clazz.getDeclaredMethod(
					"setHasEmbeddedTabs", boolean.class);
			embedTabs.invoke(actionBar, false);

		} catch (final Exception ex) {

		}
		// The toggle connects the home button to the drawer. onPostCreate and
		// onConfigurationChanged keep its state in step on this path only.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.menu, R.string.app_name, R.string.app_name) {

			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to
											// onPrepareOptionsMenu()
			}

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to
											// onPrepareOptionsMenu()
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());
		mViewPager = (ViewPager) findViewById(R.id.pager);
		actionBar.setTitle("");
		// Only the bits in the mask change. SHOW_CUSTOM is in the mask but not in the options, so
		// custom view display is turned off, while SHOW_HOME is left as it was.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME,
				ActionBar.DISPLAY_SHOW_CUSTOM);
		setProgressBarVisibility(false);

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

		// Highlights the drawer entry matching the starting page. This path records no tracking
		// event.
		if (item_position == 0) {
			menuItemSelected(dharam_drawer);

		} else if (item_position == 1) {
			menuItemSelected(rashifal_drawer);

		} else if (item_position == 2) {
			menuItemSelected(rashifal_drawer);

		} 

		// Keeps the selected tab and the drawer highlight in line with swipes, as the mobile
		// listener does.
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
				mViewPager.setCurrentItem(position);

				int pos = mViewPager.getCurrentItem();
				if (pos == 0) {
					menuItemSelected(dharam_drawer);
				} else if (pos == 1) {
					menuItemSelected(rashifal_drawer);
				} else if (pos == 2) {
					menuItemSelected(rashifal_drawer);
				} 

			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// This replaces the limit of 3 set above. ViewPager raises values below 1 to 1, so one
		// neighbouring page is kept.
		mViewPager.setOffscreenPageLimit(0);

	}

	/**
	 * Builds a fresh AdhyatamFragment for each page, with the page index under the "position1"
	 * argument. FragmentStatePagerAdapter saves and drops the fragments of off-screen pages, so
	 * getItem may be called again for the same index.
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment fragment = new AdhyatamFragment();
			Bundle args = new Bundle();
			args.putInt("position1", i);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// The page count follows tabTitles, which is two here.
			return tabTitles.length;
		}

	}

	/**
	 * The index goes out as the "position" extra, and CLEAR_TOP reuses an existing ZalriraHome.
	 */
	private void updateDisplay_2(int position) {
		Intent ii = new Intent(Adhyatam.this, ZalriraHome.class);
		ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ii.putExtra("position", position);
		startActivity(ii);
		// The drawer is closed after the new activity is started.
		mDrawerLayout.closeDrawer(leftDrawerScroll);

	}

	public void onTabReselected(Tab arg0, FragmentTransaction arg1) {
	}

	/**
	 * Moves the pager to the tapped tab, so tab index and page index stay equal. The drawer is
	 * closed only when it is open.
	 */
	public void onTabSelected(Tab tab, FragmentTransaction arg1) {
		mViewPager.setCurrentItem(tab.getPosition());
		actionBar.setSelectedNavigationItem(tab.getPosition());

		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		}
	}

	public void onTabUnselected(Tab arg0, FragmentTransaction arg1) {
	}

	/**
	 * Uses three separate if chains. The first handles this activity's own two pages in place. The
	 * second and third launch other activities, using the "position" extra to pick each target's
	 * starting index. Each drawer field is a distinct view, so at most one branch in total matches
	 * a tap.
	 */
	public void onClick(View v) {
		// Selecting one of the two pages from the drawer switches the pager and the tab. No new
		// activity is started.
		if (v == dharam_drawer) {
			hideActive();
			mViewPager.setCurrentItem(0);
			actionBar.setSelectedNavigationItem(0);

		} else if (v == rashifal_drawer) {
			hideActive();
			mViewPager.setCurrentItem(1);
			actionBar.setSelectedNavigationItem(1);

		} 
		// Auto entries go to Auto.class with indexes 0 to 3, in the order latest, launch, review,
		// guide.
		if (v == latest_auto_drawer) {
		    hideActive();

		    Intent i = new Intent(Adhyatam.this,
			    Auto.class);
		    i.putExtra("position", 0);
		    startActivity(i);

		} else if (v == latest_launch_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this,
			    Auto.class);
		    i.putExtra("position", 1);
		    startActivity(i);

		} else if (v == auto_review_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this, Auto.class);
		    i.putExtra("position", 2);
		    startActivity(i);
		} else if (v == auto_guide_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this, Auto.class);
		    i.putExtra("position", 3);
		    startActivity(i);

		} else if (v == technology_drawer) {
		    hideActive();

		    Intent i = new Intent(Adhyatam.this,
			    Tech.class);
		    i.putExtra("position", 0);
		    startActivity(i);

		} else if (v == technology_launch_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this,
			    Tech.class);
		    i.putExtra("position", 1);
		    startActivity(i);
		} else if (v == technology_social_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this, Tech.class);
		    i.putExtra("position", 2);
		    startActivity(i);
		} else if (v == technology_guide_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this, Tech.class);
		    i.putExtra("position", 3);
		    startActivity(i);
		} else if (v == technology_apps_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this, Tech.class);
		    i.putExtra("position", 4);
		    startActivity(i);
		} else if (v == technology_review_drawer) {
		    hideActive();
		    Intent i = new Intent(Adhyatam.this, Tech.class);
		    i.putExtra("position", 5);
		    startActivity(i);
		} 
		// Cricket entries map to indexes 0 to 3. The self-comment entry is 2 and the expert entry
		// is 3.
		if (v == topstorycricket_drawer) {
			hideActive();

			Intent i = new Intent(Adhyatam.this,
					Cricket.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == bouncer_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Cricket.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == selfcomment_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Cricket.class);
			i.putExtra("position", 2);
			startActivity(i);
		} else if (v == expert_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Cricket.class);
			i.putExtra("position", 3);
			startActivity(i);

		} else if (v == bollywood_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Entertainment.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == mirchmasala_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Entertainment.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == moviereview_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Entertainment.class);
			i.putExtra("position", 2);
			startActivity(i);

		} else if (v == boxoffice_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Entertainment.class);
			i.putExtra("position", 3);
			startActivity(i);

		} else if (v == telemasala_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Entertainment.class);
			i.putExtra("position", 4);
			startActivity(i);

		} else if (v == khana_khazana_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					Lifestyle.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == fashion_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Lifestyle.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == techgyan_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Lifestyle.class);
			i.putExtra("position", 2);
			startActivity(i);

		} else if (v == josh_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Lifestyle.class);
			i.putExtra("position", 3);
			startActivity(i);

		} else if (v == paryatan_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Lifestyle.class);
			i.putExtra("position", 4);
			startActivity(i);

		} else if (v == garma_garam_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, Lifestyle.class);
			i.putExtra("position", 5);
			startActivity(i);
		} else if (v == photo_drawer) {
			hideActive();
			Utils.setEventTracking(Adhyatam.this, new String[]{"","फोटो_sidemenu","फोटो_sidemenu", "फोटो_sidemenu"});
			Intent i = new Intent(Adhyatam.this, GalleryActivity.class);
			startActivity(i);
		} else if (v == video_drawer) {
			hideActive();
			Utils.setEventTracking(Adhyatam.this, new String[]{"","वीडियो_sidemenu","वीडियो_sidemenu", "वीडियो_sidemenu"});
			Intent i = new Intent(Adhyatam.this, Video.class);
			startActivity(i);
		} else if (v == local_drawer) {
			hideActive();
			Utils.setEventTracking(Adhyatam.this, new String[]{"","स्थानीय समाचार_sidemenu","स्थानीय समाचार_sidemenu", "स्थानीय समाचार_sidemenu"});
			Intent i = new Intent(Adhyatam.this, ZalriraHome.class);
			// Passes the same "tabName" extra this activity reads in onCreate, so ZalriraHome opens
			// on that tab.
			i.putExtra("action", "home");
			i.putExtra("tabName", "राज्य");
			startActivity(i);
		} else if (v == choosecity_drawer) {
			hideActive();
			Utils.setEventTracking(Adhyatam.this, new String[]{"","चुनें अपना राज्य_sidemenu","चुनें अपना राज्य_sidemenu", "चुनें अपना राज्य_sidemenu"});
			Intent i = new Intent(Adhyatam.this, CityAndState.class);
			startActivity(i);
		} else if (v == bookmark_drawer) {
			// This drawer entry opens the store listing for a fixed package id, falling back to
			// the web page when no app handles the market scheme.
			hideActive();

			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.branorex.zalrira.android.activity")));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
			}
		} else if (v == aboutapp_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this, AboutUs.class);
			startActivity(i);
		} else if (v == settings_drawer) {
			hideActive();
			Utils.setEventTracking(Adhyatam.this, new String[]{"","सेटिंग्स_sidemenu","सेटिंग्स_sidemenu", "सेटिंग्स_sidemenu"});
			Intent i = new Intent(Adhyatam.this, Settings.class);
			startActivity(i);
		} else if (v == editorial_apnibaat_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					EditorialActivity.class);
			i.putExtra("position", 1);
			startActivity(i);

		} else if (v == editorial_nazaria_drawer) {
			hideActive();
			Intent i = new Intent(Adhyatam.this,
					EditorialActivity.class);
			i.putExtra("position", 0);
			startActivity(i);

		} else if (v == poll_drawer) {
			// The poll entry only toggles the drawer and starts nothing.
			hideActive();

		} else if (v == aggregator_drawer) {
			hideActive();
			Utils.setEventTracking(Adhyatam.this, new String[]{"","अन्य_sidemenuu","अन्य_sidemenuu", "अन्य_sidemenu"});
			Intent i = new Intent(Adhyatam.this, Aggregator.class);
			startActivity(i);

		}

		else if (v == rl_news) {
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
			Intent ii = new Intent(Adhyatam.this, ZalriraHome.class);
			ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// The flag is written with commit before ZalriraHome starts, so it is already stored
			// when that activity looks for it.
			SharedPreferences customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("backforwebview", "on");
			editor.commit();
			startActivity(ii);
		} else if (v == rl_others) {
			menuHideShow(layout_others, icon_others);
			// The scroll is posted so that it runs after the newly expanded section has been laid
			// out. Scrolling to the bottom then reveals that whole section.
			leftDrawerScroll.post(new Runnable() {
				@Override
				public void run() {
					leftDrawerScroll.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
		} else if (v == rl_adhyatam) {
			menuHideShow(layout_adhyatam, icon_adhyatam);
		}else if (v == rl_lifestyle) {
			menuHideShow(layout_lifestyle, icon_lifestyle);
		}
		else if (v == rl_home) {
				// The drawer is closed before ZalriraHome starts, and CLEAR_TOP brings back an
				// existing ZalriraHome in the task.
				mDrawerLayout.closeDrawer(leftDrawerScroll);
				Intent ii = new Intent(this, ZalriraHome.class);
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ii);
		}

	}

	/**
	 * Acts as a toggle rather than a plain close: an open drawer is closed, a closed one is
	 * opened. Drawer entry handlers call it while the drawer is open, so there it closes. The menu
	 * key and menu_bar call it to open or close the drawer.
	 */
	void hideActive() {
		if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
			mDrawerLayout.closeDrawer(leftDrawerScroll);
		} else {
			mDrawerLayout.openDrawer(leftDrawerScroll);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// mDrawerToggle is created only on the non-mobile path, so it is touched only under the
		// same condition used in onCreate.
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		if (!(UtilsTab.isMobile(Adhyatam.this))) {
			mDrawerToggle.syncState();
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggls
		if (!(UtilsTab.isMobile(Adhyatam.this))) {
			mDrawerToggle.onConfigurationChanged(newConfig);
		}

	}

	public boolean onNavigationItemSelected(int arg0, long arg1) {
		// Returning false reports that list navigation selections are not handled here.
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		// Back finishes the activity on key release. The event is still passed on to super
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		// The hardware menu key opens or closes the drawer.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			hideActive();
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Makes the drawer sections behave as an accordion. Every section is collapsed and its arrow
	 * reset, then only the given view is shown with the down arrow. The webview header has only an
	 * arrow and no body to collapse.
	 */
	void toggleLayout(View view, View icon) {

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
		

		view.setVisibility(View.VISIBLE);
		icon.setBackgroundResource(R.drawable.dd_arrow);
	}

	/**
	 * Tapping an open section collapses it alone. Tapping a closed section goes through
	 * toggleLayout, which closes every other section first.
	 */
	void menuHideShow(View view, ImageView icon) {
		if (view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.GONE);
			icon.setBackgroundResource(R.drawable.right_arrow);
		} else {
			toggleLayout(view, icon);
		}
	}

	/**
	 * Exactly one of the three entries ends up activated and not clickable. Tapping the current
	 * page's entry therefore does nothing, while the other two stay tappable.
	 */
	void menuItemSelected(View view) {
		dharam_drawer.setActivated(false);
		dharam_drawer.setClickable(true);
		panchang_drawer.setActivated(false);
		panchang_drawer.setClickable(true);
		rashifal_drawer.setActivated(false);
		rashifal_drawer.setClickable(true);
		
		view.setActivated(true);
		view.setClickable(false);

	}
	@Override
	public void onResume() {
		super.onResume();
		// comScore foreground tracking and the ad's resume and pause are tied to the activity
		// being visible.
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
		// The ad view is destroyed before super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Non-mobile devices get the refresh menu, and mobile devices get menu_action.
		// onOptionsItemSelected branches on the same condition.
		if(!(UtilsTab.isMobile(Adhyatam.this)))
		{
			getMenuInflater().inflate(R.menu.refresh, menu);
		}
		else
		{
			getMenuInflater().inflate(R.menu.menu_action, menu);	
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = false;
		if(!(UtilsTab.isMobile(Adhyatam.this)))
		{
			// On the non-mobile path the toggle handles taps on the home button first. This is
			// what opens and closes the drawer from the bar.
			if (mDrawerToggle.onOptionsItemSelected(item)) {
			     return true;
			}
			
			// Each case sets flag to true when it handles the item, including when an exception is
			// caught. An item that matches no case leaves flag false and is passed to super.
			switch (item.getItemId()) {
			case R.id.action_bookmark:	
				try {
					Intent l = new Intent(Adhyatam.this, BookMark.class);
					startActivity(l);	
					flag= true;
					break;

				} catch (Exception e) {
					e.printStackTrace();
					flag= true;
				}
				break;

			case R.id.action_search:	
				try {
					Intent i = new Intent(Adhyatam.this, Search.class);
					startActivity(i);
					flag= true;
					break;
					
				} catch(Exception e) {
					e.printStackTrace();
					flag= true;
				}
				break;	
				
				
			case R.id.action_home:	
				try {		
					Intent i = new Intent(Adhyatam.this, ZalriraMenu.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);	
					flag= true;
					break;
				} catch(Exception e) {
					e.printStackTrace();
					flag= true;
				}
            
             break;
			// Does the same as the title bar refresh, then stores a value of 1 through setScroll
			// under the refreshed category's key.
			case R.id.refresh_action:
				try {
					boolean isConnected;
					WaitForInternetCallback inetCallback = new WaitForInternetCallback(
							Adhyatam.this);
					isConnected = inetCallback.checkConnection();

					if (isConnected) {

						int position = mViewPager.getCurrentItem();
						category = tabTitles[position];
						if (mDrawerLayout
								.isDrawerOpen(leftDrawerScroll)) {
							mDrawerLayout
									.closeDrawer(leftDrawerScroll);
						}
						dbOffline.deleteAllWithCategory(category);
						mViewPager.setAdapter(mDemoCollectionPagerAdapter);
						mViewPager.setCurrentItem(position);
						setScroll(category,1);
						flag= true;
					} else {
						Toast.makeText(Adhyatam.this,
								"no internet connection", Toast.LENGTH_LONG)
								.show();
						flag= true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					flag= true;
				}
				break;
			case R.id.action_setting:
				try {
					Intent k = new Intent(Adhyatam.this, Settings.class);
					startActivity(k);
					flag= true;
					break;
				} catch (Exception e) {
					e.printStackTrace();
					flag= true;
				}
			}
		}
		else
		{
			
			// The mobile menu has no refresh or settings cases. Those ids fall through to super
			// here.
			switch (item.getItemId()) {
			case R.id.action_bookmark:	
				try {
					Intent k = new Intent(Adhyatam.this, BookMark.class);
					startActivity(k);	
					flag= true;
					break;
				} catch (Exception e) {
					e.printStackTrace();
					flag= true;
				}
				break;
			case R.id.action_search:	
				try {
					Intent j = new Intent(Adhyatam.this, Search.class);	
					startActivity(j);
					flag= true;
					break;
				} catch (Exception e) {
					e.printStackTrace();
					flag= true;
				}
				break;	
			case R.id.action_home:	
				try {		
					Intent i = new Intent(Adhyatam.this, ZalriraMenu.class);	
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);	
					flag= true;
					break;
				} catch (Exception e) {
					e.printStackTrace();
					flag= true;
				}
            
             break;
		}
	
		}
		
		if(!flag)
		flag = super.onOptionsItemSelected(item);
		
		return flag;
		
		
	}
	/**
	 * Callback from GetMatch. The json argument is not read. The strip is shown or hidden again
	 * from the current preferences and connection, using the same rules as inIsWidget.
	 */
	public void matchResponse(String json) {
		webStrip = (WebView) findViewById(R.id.webStrip);
		boolean isConnected = false;
		try {
			WaitForInternetCallback inetCallback = new WaitForInternetCallback(
					this);

			isConnected = inetCallback.checkConnection();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reuses the field set in inIsWidget. It is therefore null if this callback runs before
		// inIsWidget.
		if(customSharedPreference.getString("matchAd", "no").equals("yes")&&isConnected){
		webStrip.setVisibility(View.VISIBLE);
		
		webStrip.getSettings().setJavaScriptEnabled(true);
		int webview_height = Integer.parseInt(customSharedPreference
				.getString("webview_height", "10"));
		float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				webview_height, getResources().getDisplayMetrics());
		webStrip.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) pixels));
		webStrip.loadUrl(customSharedPreference.getString("webview_url",
				"none"));
	}else{
		webStrip.setVisibility(View.GONE);
	}
		
	}
	
	/**
	 * Opens TrendPopUp. The view argument is not used.
	 */
	public void showList(View view){
		Intent i=new Intent(this,TrendPopUp.class);
		startActivity(i);
	}
	
	/**
	 * The trend button is shown only when UtilList.getTopics() is non-null and has at least one
	 * entry. Null or empty hides it.
	 */
	public void trendingTopics(){
		if(UtilList.getTopics()!=null){
		if(UtilList.getTopics().size()>0){
			trendBtn.setVisibility(View.VISIBLE);
		}else{
			trendBtn.setVisibility(View.GONE);
		}
		}else{
			trendBtn.setVisibility(View.GONE);
		}
	}
	/**
	 * Stores scrollY under a key equal to the category string. commit writes synchronously, so the
	 * value is saved before the method returns.
	 */
	public void setScroll(String category,int scrollY){
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();

        editor.putInt(category, scrollY);
        editor.commit(); 

	}

}
