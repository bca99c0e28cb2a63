/*
 * Shows the auto news section as a four-page swipeable pager, with action-bar tabs and a slide-out
 * drawer that links to the app's other sections. onCreate loads the drawer's menu rows from the
 * menu database or bundled XML, wires every drawer view in inIsWidget, and purges stale offline
 * data when online. It then builds one of two action-bar setups, a tablet one and a phone one,
 * chosen by UtilsTab.isMobile. Pager pages, action-bar tabs and the highlighted auto drawer row
 * share one index (0 to 3, the order of tabTitles), and each listener pushes a change of that
 * index to the other two. The SharedPreferences file "myCustomSharedPrefs" supplies the optional
 * match web strip settings and receives the per-category scroll flag and the webview back flag.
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
import android.content.SharedPreferences.Editor;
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
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.fragments.AutoFragment;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The activity is the click handler for every drawer row, the tab listener for all four tabs, and
 * the receiver of the GetMatch result through matchResponse; onNavigationItemSelected is never
 * used and returns false.
 */
public class Auto extends FragmentActivity implements OnClickListener,TabListener, OnNavigationListener,OnAsyncMatchComplete {
	/**
	 * Created only on the tablet path, so every use below first checks that the device is not a
	 * mobile one.
	 */
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ActionBar actionBar;
	private ListView mDrawerList;
	/**
	 * Tab title passed in the "tabName" extra; when it equals one of tabTitles it overrides the
	 * "position" extra as the starting page.
	 */
	private String tabName;
	ImageView icon_home;
	TextView time;
	LinearLayout menu_bar,mirchmasala_drawer,moviereview_drawer,
	boxoffice_drawer,expert_drawer,dharam_drawer,panchang_drawer,rashifal_drawer,
	khana_khazana_drawer,fashion_drawer,techgyan_drawer,josh_drawer,
	paryatan_drawer,telemasala_drawer,garma_garam_drawer,photo_drawer,
	bollywood_drawer,aggregator_drawer,video_drawer,
	topstorycricket_drawer,bouncer_drawer,selfcomment_drawer,local_drawer,choosecity_drawer,editorial_nazaria_drawer,
	editorial_apnibaat_drawer,bookmark_drawer,aboutapp_drawer,poll_drawer,
	technology_drawer,technology_launch_drawer,technology_social_drawer,technology_apps_drawer,
	technology_guide_drawer,technology_review_drawer,latest_auto_drawer,
	latest_launch_drawer,auto_review_drawer,auto_guide_drawer;
	String category;
	RelativeLayout settings_drawer,rl_news,rl_cricket,rl_entertainment,
	rl_localnews,rl_gallery,rl_others,rl_webview,rl_editorial,rl_adhyatam,rl_lifestyle,
	rl_home,rl_tech,rl_bookmark,rl_search;
	LinearLayout layout_cricket,layout_entertainment,layout_localnews,layout_gallery,layout_others,layout_editorial,
	layout_adhyatam,layout_lifestyle,layout_tech,layout_auto,layout_home;
	ImageView icon_cricket,icon_tech,icon_entertainment,icon_localnews,icon_gallery,icon_others,icon_editorial,
	icon_webview,icon_adhyatam,icon_lifestyle,icon_news,icon_auto,refresh,settingTop,zalrira_logo,trendBtn;
	ViewPager mViewPager;
	ListView trendingList;
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	private ArrayList<ItemModelMenu> list ;
	DBAdapterMenu dbase ;
	private DrawerListAdapter adapter;
	ScrollView leftDrawerScroll;
	/**
	 * item_position is the starting page index: the "position" extra, replaced by the index of a
	 * tabName match.
	 */
	int position,item_position;
	/**
	 * Shared by inIsWidget, matchResponse and setScroll; inIsWidget assigns it on every launch, so
	 * later readers never see it unset.
	 */
	SharedPreferences customSharedPreference;
	DatabaseOffline dbOffline;
	WebView webStrip;
	String url="";
	RelativeLayout mTrending,adViewlayout;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which follows.
		this.requestWindowFeature(Window.FEATURE_PROGRESS);
		this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.home_new_design);
		// Menu database held by the application object; getMenuList reads it.
		dbase = ZalriraApplication. db_menu;

		mTrending=(RelativeLayout)findViewById(R.id.cantranding);
		trendingList=(ListView)findViewById(R.id.list2);
		trendBtn=(ImageView)findViewById(R.id.trendbtn);
		trendingList.setBackgroundColor(Color.WHITE);
		// Must run after trendBtn is looked up, because it only toggles that button's visibility.
		trendingTopics();

		// With no extras tabName stays null, and equals against null never matches, so the
		// "position" extra alone picks the start page.
		if(getIntent().getExtras()!=null)
			tabName = getIntent().getExtras().getString("tabName");
		// GetMatch reports back through matchResponse, which reads customSharedPreference;
		// inIsWidget assigns that field later in this method.
		GetMatch getMatch=new GetMatch(Auto.this);
		getMatch.execute("");
		// Fills list, which both action-bar setups read through list.size(), so it must come
		// before them.
		getMenuList();
		// Looks up the pager, drawer and ad views that both action-bar setups and the lifecycle
		// methods rely on.
		inIsWidget();
		dbOffline=ZalriraApplication. db;
		try {
			boolean netStatus=new WaitForInternetCallback(this).checkConnection();
			if(netStatus){
				customSharedPreference = getSharedPreferences(
						"myCustomSharedPrefs", Context.MODE_PRIVATE);
				// 0 is the default when "smstimestamp" has never been stored, and that case skips
				// the purge.
				Long timestamp=customSharedPreference.getLong("smstimestamp",0);

				// Sixty seconds in milliseconds.
				Long timelimit=(long) 60000;
				if(timestamp!=0){
					Long time=System.currentTimeMillis()-timestamp;
					// Example: stored 100000 and now 170000 give 70000, more than 60000, so all
					// offline data is deleted; at now 150000 the difference is 50000 and the data
					// is kept.
					if(System.currentTimeMillis()-timestamp>timelimit){
						dbOffline.deleteData();
					}
				}
				// When online, the image cache is also cleared on every launch of this screen.
				LoadImage loadimage=new LoadImage(this);
				loadimage.clearCache();
			}
			else{
				Toast.makeText(this, "you are offline", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// Tablet devices get a drawer toggle in the action bar; phones get a custom title bar
		// built by getActionbar before the tabs are added.
		if(!UtilsTab.isMobile(this)){
			getDrawerAndActionbarForTabs();
		}
		else{
			getActionbar();
			setTabAndDrawer();			
		}
	}
	
	/**
	 * Index in this array is the page index, the tab index and the position1 argument of each
	 * AutoFragment; getCount returns its length, 4.
	 */
	String[] tabTitles = new String[] { "लेटेस्ट न्यूज़", 
			"लेटेस्ट लॉन्च", "ऑटो रिव्यू", "गाइड" };

			/**
			 * Binds the drawer, pager, ad footer and match strip, and registers this activity or
			 * an inner listener on every drawer row and group header.
			 */
			void inIsWidget() {
				customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
						Context.MODE_PRIVATE);
				if(getIntent().getExtras()!=null)
					item_position = getIntent().getIntExtra("position",0);
				mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
				mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
				mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
				mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
				// The category list from the menu database starts collapsed; tapping rl_news
				// expands it.
				mDrawerList.setVisibility(View.GONE);
				mViewPager = (ViewPager) findViewById(R.id.pager);
				dbOffline=ZalriraApplication. db;

			adViewlayout=(RelativeLayout) findViewById(R.id.footerEnd);

			// The only place adView is created; onResume, onPause and onDestroy call it directly
			// and so depend on this method having run.
			adView=new PublisherAdView(this);
			LoadAds.getAdmobAds(this, adViewlayout, adView);
			
				WebView webStrip=(WebView)findViewById(R.id.webStrip);
				boolean netStatus=false;
				try {
					netStatus=new WaitForInternetCallback(this).checkConnection();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The strip is shown only when the stored "matchAd" flag is exactly "yes" and a
				// connection is found; a failed connection check leaves netStatus false.
				if((customSharedPreference.getString("matchAd", "no")).equals("yes")&&netStatus){
					webStrip.setVisibility(View.VISIBLE);
					webStrip.getSettings().setJavaScriptEnabled(true);
					// The height is stored as a string of dp; a value that is not an integer
					// throws NumberFormatException out of this method.
					int height=Integer.parseInt(customSharedPreference.getString("webview_height","10"));
					// Converts dp to pixels for the current screen: the default 10 dp on a display
					// with density 2.0 gives 20 px.
					float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
					webStrip.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)pixels));
					// When no URL is stored the view is asked to load the literal text "none".
					webStrip.loadUrl(customSharedPreference
							.getString("webview_url", "none"));
				}
				else{
					webStrip.setVisibility(View.GONE);
				}

				// Every sub-row of a drawer group routes to onClick below, which tells them apart
				// by comparing view references.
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
				leftDrawerScroll = (ScrollView)findViewById(R.id.leftdrawer);
				icon_news = (ImageView)findViewById(R.id.icon_news);
				icon_cricket = (ImageView)findViewById(R.id.icon_cricket);
				icon_entertainment = (ImageView)findViewById(R.id.icon_entertainment);
				icon_localnews = (ImageView)findViewById(R.id.icon_localnews);
				icon_editorial = (ImageView)findViewById(R.id.icon_editorial);
				icon_gallery = (ImageView)findViewById(R.id.icon_gallery);
				icon_webview = (ImageView)findViewById(R.id.icon_webview);
				icon_others = (ImageView)findViewById(R.id.icon_others);
				icon_adhyatam = (ImageView)findViewById(R.id.icon_adhyatam);
				icon_lifestyle = (ImageView)findViewById(R.id.icon_lifestyle);

				mDrawerList = (ListView)findViewById(R.id.list_slidermenu);
				layout_cricket = (LinearLayout)findViewById(R.id.layout_cricket);
				layout_entertainment = (LinearLayout)findViewById(R.id.layout_entertainment);
				layout_localnews = (LinearLayout)findViewById(R.id.layout_localnews);
				layout_gallery = (LinearLayout)findViewById(R.id.layout_gallery);
				layout_editorial = (LinearLayout)findViewById(R.id.layout_editorial);
				layout_others = (LinearLayout)findViewById(R.id.layout_others);
				layout_adhyatam = (LinearLayout)findViewById(R.id.layout_adhyatam);
				layout_lifestyle = (LinearLayout)findViewById(R.id.layout_lifestyle);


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

				layout_tech = (LinearLayout)findViewById(R.id.layout_tech); 
				icon_tech = (ImageView)findViewById(R.id.icon_tech);
				// A local variable, so the rl_tech field stays null; the header only expands or
				// collapses the tech group.
				RelativeLayout rl_tech=(RelativeLayout)findViewById(R.id.rl_tech);    
				rl_tech.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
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

				layout_auto = (LinearLayout)findViewById(R.id.layout_auto); 
				icon_auto = (ImageView)findViewById(R.id.icon_auto);
				// Runs once at startup so the auto group is expanded in the drawer: if it starts
				// hidden, toggleLayout collapses every other group and shows this one.
				menuHideShow(layout_auto,icon_auto);

				rl_news = (RelativeLayout)findViewById(R.id.rl_news);
				rl_news.setOnClickListener(this);
				rl_cricket = (RelativeLayout)findViewById(R.id.rl_cricket);
				rl_cricket.setOnClickListener(this);
				rl_entertainment = (RelativeLayout)findViewById(R.id.rl_entertainment);
				rl_entertainment.setOnClickListener(this);
				rl_localnews = (RelativeLayout)findViewById(R.id.rl_localnews);
				rl_localnews.setOnClickListener(this);
				rl_editorial = (RelativeLayout)findViewById(R.id.rl_editorial);
				rl_editorial.setOnClickListener(this);
				rl_gallery = (RelativeLayout)findViewById(R.id.rl_gallery);
				rl_gallery.setOnClickListener(this);
				rl_webview = (RelativeLayout)findViewById(R.id.rl_webview);
				rl_webview.setOnClickListener(this);
				rl_others = (RelativeLayout)findViewById(R.id.rl_others);
				rl_others.setOnClickListener(this);
				rl_adhyatam = (RelativeLayout)findViewById(R.id.rl_adhyatam);
				rl_adhyatam.setOnClickListener(this);
				rl_lifestyle = (RelativeLayout)findViewById(R.id.rl_lifestyle);
				rl_lifestyle.setOnClickListener(this);
				rl_home = (RelativeLayout)findViewById(R.id.rl_home);
				rl_home.setOnClickListener(this);

				// The bookmark row in the drawer uses the drawer_bookmark id; the bookmark_drawer
				// field is a different row handled in onClick.
				RelativeLayout rl_bookmark=(RelativeLayout)findViewById(R.id.drawer_bookmark);
				rl_bookmark.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Utils.setEventTracking(Auto.this,new String[]{"","बुकमार्क_sidemenu","बुकमार्क_sidemenuu","बुकमार्क_sidemenuu"}); //Event Tracking
						Intent i = new Intent(Auto.this, BookMark.class);
						// Taps come from inside the open drawer, so hideActive closes it before
						// the new activity starts.
						hideActive();
						startActivity(i);
					}
				});
				RelativeLayout rl_search=(RelativeLayout)findViewById(R.id.search_drawer);
				rl_search.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Utils.setEventTracking(Auto.this,new String[]{"","सर्च_sidemenu","सर्च_sidemenu","सर्च_sidemenu"}); //Event Tracking
						Intent i = new Intent(Auto.this, Search.class);
						hideActive();
						startActivity(i);
					}
				});
				RelativeLayout rl_epaper=(RelativeLayout)findViewById(R.id.rl_epaper);
				rl_epaper.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Utils.setEventTracking(Auto.this,new String[]{"","ई-पेपर_sidemenu","ई-पेपर_sidemenu","ई-पेपर_sidemenu"}); //Event Tracking
						Intent i = new Intent(Auto.this, Epaper.class);
						hideActive();
						startActivity(i);
					}
				});
				RelativeLayout rl_job=(RelativeLayout)findViewById(R.id.rl_job);
				rl_job.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent i = new Intent(Auto.this, JobList.class);
						hideActive();
						startActivity(i);
					}
				});
				// The auto header only expands or collapses its group; its four rows switch pages
				// in place in onClick.
				RelativeLayout rl_auto=(RelativeLayout)findViewById(R.id.rl_auto);
				rl_auto.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						menuHideShow(layout_auto, icon_auto);
					}
				});
			}

			/**
			 * Loads the drawer's category rows: stored rows when the menu database has any,
			 * otherwise the bundled XML parsed by XMLParser with the database passed in.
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
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			/**
			 * Phone path: requires actionBar from getActionbar and mViewPager from inIsWidget, and
			 * sizes the category list so every row shows without scrolling.
			 */
			public void setTabAndDrawer() {
				int size = list.size();

				@SuppressWarnings("deprecation")
				float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						(size * 38) - 4, getResources().getDisplayMetrics());
				mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) pixels));

				adapter = new DrawerListAdapter(getApplicationContext(), list);
				mDrawerList.setAdapter(adapter);
				mDrawerList.setOnItemClickListener(new SlideitemListener());
				mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
				// The adapter is attached before any tab is added because, in tab navigation mode,
				// the first added tab is selected at once and onTabSelected sets it on the pager.
				mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);

				for (int i = 0; i < tabTitles.length; i++)
				{
					actionBar.addTab(actionBar.newTab().setText(tabTitles[i]).setTabListener(this));
					// Sets item_position to the matching index; with no match it keeps the value
					// from the "position" extra.
					if(tabTitles[i].equals(tabName))
						item_position = i;
				}
				mViewPager.setCurrentItem(item_position);
				// ViewPager treats any limit below 1 as 1, so one page on each side stays loaded.
				mViewPager.setOffscreenPageLimit(0);
				// Selecting the tab also runs onTabSelected, which reattaches the adapter and
				// moves the pager to the same index.
				actionBar.setSelectedNavigationItem(item_position);

				// Highlights the drawer row for the start page and records a tracking event named
				// after that tab; an index outside 0 to 3 does neither.
				if(item_position==0){
					menuItemSelected(latest_auto_drawer);
					Utils.setEventTracking(this,new String[]{"","लेटेस्ट न्यूज़_sidemenu","लेटेस्ट न्यूज़_sidemenu","लेटेस्ट न्यूज़_sidemenu"});
				}
				else if(item_position==1){
					menuItemSelected(latest_launch_drawer); 
					Utils.setEventTracking(this,new String[]{"","लेटेस्ट लॉन्च_sidemenu","लेटेस्ट लॉन्च_sidemenu","लेटेस्ट लॉन्च_sidemenu"}); 
				}
				else if(item_position==2){
					menuItemSelected(auto_review_drawer); 
					Utils.setEventTracking(this,new String[]{"","ऑटो रिव्यू_sidemenu","ऑटो रिव्यू_sidemenu","ऑटो रिव्यू_sidemenu"});
				}
				else if(item_position==3){
					menuItemSelected(auto_guide_drawer);
					Utils.setEventTracking(this,new String[]{"","गाइड_sidemenu","गाइड_sidemenu","गाइड_sidemenuगाइड_sidemenu"});
				}

				// Keeps tab and drawer highlight in step when the user swipes; the setCurrentItem
				// call asks for the page that is already current.
				mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if(pos==0){
							menuItemSelected(latest_auto_drawer);
						}
						else if(pos==1){
							menuItemSelected(latest_launch_drawer);  
						}
						else if(pos==2){
							menuItemSelected(auto_review_drawer); 
						}
						else if(pos==3){
							menuItemSelected(auto_guide_drawer);
						}
					}

					@Override
					public void onPageScrolled(int position, float positionOffset,
							int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
			}
			/**
			 * Tablet path: builds the same drawer list, adds an action-bar drawer toggle, then
			 * adds the tabs and picks the start page.
			 */
			void getDrawerAndActionbarForTabs(){
				int size = list.size();

				@SuppressWarnings("deprecation")
				float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						(size * 38) - 4, getResources().getDisplayMetrics());
				mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
				mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
				// Same sizing rule as the phone path: row count times 38 dp, minus 4 dp.
				mDrawerList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)pixels));
				adapter = new DrawerListAdapter(getApplicationContext(), list);
				mDrawerList.setAdapter(adapter);   
				mDrawerList.setOnItemClickListener(new SlideitemListener());
				actionBar = getActionBar();
				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setHomeButtonEnabled(true);
				// Keep the tabs below the action bar instead of embedding them
				try {
					Class<?> clazz = actionBar.getClass();
					Method method = clazz.getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
					method.invoke(actionBar, false);
				} catch (Exception e1) {
				} 

				// Opening or closing the drawer invalidates the options menu, so
				// onCreateOptionsMenu runs again.
				mDrawerToggle = new ActionBarDrawerToggle(this,
						mDrawerLayout, R.drawable.menu, 
						R.string.app_name, 
						R.string.app_name){ 
					public void onDrawerClosed(View view) {
						invalidateOptionsMenu();
					}

					public void onDrawerOpened(View drawerView) {
						invalidateOptionsMenu();
					}
				};
				// The toggle must be registered as the drawer listener so its icon follows the
				// drawer's state.
				mDrawerLayout.setDrawerListener(mDrawerToggle);

				mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());
				mViewPager = (ViewPager) findViewById(R.id.pager);

				actionBar.setTitle("");
				// Only the bits named in the mask change: the custom view flag is cleared, and
				// show home, which is outside the mask, keeps its current setting.
				actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_CUSTOM);
				setProgressBarVisibility(false);


				// Tabs are added before tab navigation mode is set, so adding them selects none;
				// the start tab is chosen explicitly afterwards.
				for (int i = 0; i < tabTitles.length; i++)
				{
					actionBar.addTab(actionBar.newTab().setText(tabTitles[i]).setTabListener(this));

					if(tabTitles[i].equals(tabName))
						item_position = i;

				}
				// Tab mode must be on before setSelectedNavigationItem below can select a tab.
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(item_position);
				// The call at the end of this method replaces this limit.
				mViewPager.setOffscreenPageLimit(3);
				// As on the phone path, selecting the tab also runs onTabSelected.
				actionBar.setSelectedNavigationItem(item_position);
				if(item_position==0){
					menuItemSelected(latest_auto_drawer);
				}
				else if(item_position==1){
					menuItemSelected(latest_launch_drawer);
				}
				else if(item_position==2){
					menuItemSelected(auto_review_drawer);
				}
				else if(item_position==3){
					menuItemSelected(auto_guide_drawer);
				}
				mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						actionBar.setSelectedNavigationItem(position);
						mViewPager.setCurrentItem(position);
						int pos = mViewPager.getCurrentItem();
						if(pos==0){
							menuItemSelected(latest_auto_drawer);
						}
						else if(pos==1){
							menuItemSelected(latest_launch_drawer);
						}
						else if(pos==2){
							menuItemSelected(auto_review_drawer);
						}
						else if(pos==3){
							menuItemSelected(auto_guide_drawer);
						}
					}

					@Override
					public void onPageScrolled(int position, float positionOffset,
							int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
				// The value the pager keeps; ViewPager raises a limit below 1 to 1.
				mViewPager.setOffscreenPageLimit(0);

			}

			/*******************setting the action bar for the tabs *********************/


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

				// android.R.id.home may be absent; when found, its parent container is hidden so
				// no home area takes space.
				final View homeIcon = findViewById(android.R.id.home);
				if( homeIcon != null ) {
					((View) homeIcon.getParent()).setVisibility(View.GONE);
				}
				// Zero animation ids turn off the transition animation for this activity.
				overridePendingTransition(0, 0);
				actionBar.setHomeButtonEnabled(false);
				actionBar.setDisplayShowTitleEnabled(false);   

				View mCustomView = LayoutInflater.from(this).inflate(
						R.layout.title_bar, null);
				// A local shadowing the time field; the date text is set but the view is hidden.
				TextView time=(TextView)mCustomView.findViewById(R.id.date);
				String ItemName = UtilsTab.date();                       
				time.setText(ItemName); 
				time.setVisibility(View.GONE);
				((ImageView) mCustomView.findViewById(R.id.zalrira_logo)).setVisibility(View.GONE);
				menu_bar=(LinearLayout) mCustomView.findViewById(R.id.menu_bar);

				// The menu button only toggles the drawer.
				menu_bar.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						hideActive();
					}
				});
				refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
				// Refresh reloads only the current tab: its title is the category whose offline
				// rows are deleted.
				refresh.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						try {
							boolean netStatus=new WaitForInternetCallback(Auto.this).checkConnection();
							if(netStatus){
								int currentPosition = mViewPager.getCurrentItem();
								// The tab title is used as the category key: for page 2, category
								// is tabTitles[2].
								category=tabTitles[currentPosition];
								if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
									mDrawerLayout.closeDrawer(leftDrawerScroll);
								}

								dbOffline.deleteAllWithCategory(category); 
								// Reattaching the same adapter makes the pager drop and recreate
								// its page fragments, and the next line restores the tab the user
								// was on.
								mViewPager.setAdapter(mDemoCollectionPagerAdapter);
								mViewPager.setCurrentItem(currentPosition);

								// Stores 1 under the category's name in the shared preferences
								// file.
								setScroll(category, 1);
							}
							else
								Toast.makeText(Auto.this, "no internet connection", Toast.LENGTH_LONG).show();
						} catch (Exception e) {

							e.printStackTrace();
						}

					}
				});

				settingTop = (ImageView)mCustomView.findViewById(R.id.setting_top);
				settingTop.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent search = new Intent(Auto.this,
								Settings.class);
						startActivity(search);
					}
				});
				final ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);

				// The profile button is shown only when Constants.getCj() is "yes", ignoring case.
				if(Constants.getCj().equalsIgnoreCase("yes")){
					profile.setVisibility(View.VISIBLE);
				}
				else{
					profile.setVisibility(View.GONE);
				}
				profile.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent intent;
						// Users without the stored login flag go to the login screen, others to
						// their profile.
						if(!Helper.getBooleanValueFromPrefs(Auto.this,"CJ_LOGIN_Status")){
							intent = new Intent(Auto.this, Login.class);
						}
						else{
							intent = new Intent(Auto.this, MyProfileActivity.class);
						}
						startActivity(intent);
					}
				});

				zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
				zalrira_logo.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent logo_home = new Intent(Auto.this, ZalriraHome.class);
						// CLEAR_TOP with position 0 returns to an existing ZalriraHome on its first
						// item and drops the activities above it.
						logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						logo_home.putExtra("position", 0);
						startActivity(logo_home);
					}
				});
				// The custom view must be set before tab navigation mode, and tab mode must be on
				// before setTabAndDrawer adds tabs.
				actionBar.setCustomView(mCustomView);
				actionBar.setDisplayShowCustomEnabled(true);
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
				setProgressBarVisibility(false);
				// Same reflective call as on the tablet path; any exception, including a missing
				// method, is ignored.
				try {
					Class<?> clazz = actionBar.getClass();
					Method method = clazz.getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
					method.invoke(actionBar, false);
				} catch (Exception e) {
				}


			}
			/*******************end of the action bar for the tabs *********************/

			public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

				public DemoCollectionPagerAdapter(FragmentManager fm) {
					super(fm);
				}

				@Override
				public Fragment getItem(int i) {
					Fragment fragment = new AutoFragment();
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


			@Override
			public void onTabReselected(Tab tab, FragmentTransaction transaction) {

			}

			@Override
			public void onTabSelected(Tab tab, FragmentTransaction transaction) {
				// Publishes the chosen tab title in the static UtilsTab.category before the pages
				// are rebuilt, so new fragments can read it.
				UtilsTab.category = tabTitles[tab.getPosition()];
				// Reattaching the adapter rebuilds the pages on every tab selection, not only on
				// refresh.
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(tab.getPosition());
				actionBar.setSelectedNavigationItem(tab.getPosition());
				// Closes the drawer so the chosen tab's page is visible.
				if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
					mDrawerLayout.closeDrawer(leftDrawerScroll);
				}
			}

			@Override
			public void onTabUnselected(Tab tab, FragmentTransaction transaction) {

			}
			/**
			 * Drawer list rows open ZalriraHome at the same row position.
			 */
			class SlideitemListener implements ListView.OnItemClickListener {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					updateDisplay_2(position);
				}
			}


			/**
			 * position is the tapped row's index in the drawer list.
			 */
			private void updateDisplay_2(int position) {
				Intent ii = new Intent(Auto.this, ZalriraHome.class);
				// CLEAR_TOP reuses an existing ZalriraHome instead of stacking another on top of
				// this activity.
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ii.putExtra("position", position);
				startActivity(ii);
				// The drawer is closed after the new activity is requested.
				mDrawerLayout.closeDrawer(leftDrawerScroll);
			}
			/**
			 * The four auto rows switch pages in place; other rows start the matching section
			 * activity with a "position" extra naming its tab, and group headers expand or
			 * collapse their groups.
			 */
			@Override
			public void onClick(View v) {

				// Comparing view references, so only the exact stored views match.
				if(v== latest_auto_drawer){
					hideActive();
					// Moving the pager fires onPageSelected, which moves the highlight; the tab is
					// set directly as well.
					mViewPager.setCurrentItem(0);
					actionBar.setSelectedNavigationItem(0);
				}
				else if(v== latest_launch_drawer){
					hideActive();
					mViewPager.setCurrentItem(1);
					actionBar.setSelectedNavigationItem(1);
				}
				else if(v== auto_review_drawer){
					hideActive();
					mViewPager.setCurrentItem(2);
					actionBar.setSelectedNavigationItem(2);
				}
				else if(v== auto_guide_drawer){
					hideActive();
					mViewPager.setCurrentItem(3);
					actionBar.setSelectedNavigationItem(3);
				}
				else if(v== technology_drawer){
					// Each section row first toggles the drawer, which closes it since the tap
					// came from inside it.
					hideActive();				            	
					Intent i = new Intent(this, Tech.class);
					i.putExtra("position",0);
					startActivity(i);
				}
				else if(v== technology_launch_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Tech.class);
					i.putExtra("position",1);
					startActivity(i);
				}
				else if(v== technology_social_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Tech.class);
					i.putExtra("position",2);
					startActivity(i);
				}
				else if(v== technology_guide_drawer){
					hideActive();				            	
					Intent i = new Intent(this,Tech.class);
					i.putExtra("position",3);
					startActivity(i);
				}
				else if(v== technology_apps_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Tech.class);
					i.putExtra("position",4);
					startActivity(i);
				}
				else if(v== technology_review_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Tech.class);
					i.putExtra("position",5);
					startActivity(i);
				}
				else if(v== bollywood_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Entertainment.class);
					i.putExtra("position",0);
					startActivity(i);
				}
				else if(v== mirchmasala_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Entertainment.class);
					i.putExtra("position",1);
					startActivity(i);
				}
				else if(v== moviereview_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Entertainment.class);
					i.putExtra("position",2);
					startActivity(i);
				}
				else if(v== boxoffice_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Entertainment.class);
					i.putExtra("position",3);
					startActivity(i);
				}
				else if(v== telemasala_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Entertainment.class);
					i.putExtra("position",4);
					startActivity(i);
				}
				// This starts a second if-chain, so it is tested even after a branch of the chain
				// above has run.
				if(v== topstorycricket_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Cricket.class);
					i.putExtra("position",0);
					startActivity(i);
				}
				else if(v== bouncer_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Cricket.class);
					i.putExtra("position",1);
					startActivity(i);
				}
				else if(v== selfcomment_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Cricket.class);
					i.putExtra("position",2);
					startActivity(i);
				}
				else if(v== expert_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Cricket.class);
					i.putExtra("position",3);
					startActivity(i);
				}
				else if(v== dharam_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Adhyatam.class);
					i.putExtra("position",0);
					startActivity(i);
				}
				else if(v== panchang_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Adhyatam.class);
					i.putExtra("position",1);
					startActivity(i);
				}
				else if(v== rashifal_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Adhyatam.class);
					i.putExtra("position",2);
					startActivity(i);
				}
				else if(v== khana_khazana_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Lifestyle.class);
					i.putExtra("position",0);
					startActivity(i);
				}
				else if(v== fashion_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Lifestyle.class);
					i.putExtra("position",1);
					startActivity(i);
				}
				else if(v== techgyan_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Lifestyle.class);
					i.putExtra("position",2);
					startActivity(i);
				}
				else if(v== josh_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Lifestyle.class);
					i.putExtra("position",3);
					startActivity(i);
				}
				else if(v== paryatan_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Lifestyle.class);
					i.putExtra("position",4);
					startActivity(i);
				}
				else if(v== garma_garam_drawer){
					hideActive();				            	
					Intent i = new Intent(this, Lifestyle.class);
					i.putExtra("position",5);
					startActivity(i);
				}
				else if(v== photo_drawer){
					Utils.setEventTracking(this,new String[]{"","फोटो_sidemenu","फोटो_sidemenu","फोटो_sidemenu"}); //Event Tracking
					hideActive();				            	
					Intent i = new Intent(this, GalleryActivity.class);
					startActivity(i);
				}
				else if(v== video_drawer){
					Utils.setEventTracking(this,new String[]{"","वीडियो_sidemenu","वीडियो_sidemenu","वीडियो_sidemenu"}); //Event Tracking
					hideActive();				            	
					Intent i = new Intent(this, Video.class);
					startActivity(i);
				}
				else if(v== local_drawer){
					Utils.setEventTracking(this,new String[]{"","स्थानीय समाचार_sidemenu","स्थानीय समाचार_sidemenu","स्थानीय समाचार_sidemenu"}); //Event Tracking
					hideActive();				            	
					Intent i = new Intent(this, ZalriraHome.class);
					// Opens the home screen on its state tab, chosen by tab title rather than by
					// index.
					i.putExtra("action", "home");
					i.putExtra("tabName", "राज्य");
					startActivity(i);
				}
				else if(v== choosecity_drawer){
					Utils.setEventTracking(this,new String[]{"","चुनें अपना राज्य_sidemenu","चुनें अपना राज्य_sidemenu","चुनें अपना राज्य_sidemenu"}); //Event Tracking
					hideActive();				            	
					Intent i = new Intent(this, CityAndState.class);
					startActivity(i);
				}
				else if(v== bookmark_drawer){
					hideActive();				            	
					try {
						// Opens the app's store listing through the market scheme; when no app
						// handles that scheme, the same listing opens as a web page.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.branorex.zalrira.android.activity")));   
					} catch (ActivityNotFoundException anfe) {			 
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity")));
					}
				}
				else if(v== aboutapp_drawer){
					hideActive();				            	
					Intent i = new Intent(this, AboutUs.class);
					startActivity(i);
				}
				else if(v== settings_drawer){
					Utils.setEventTracking(this,new String[]{"","सेट्टिंग्स_sidemenu","सेट्टिंग्स_sidemenu","सेट्टिंग्स_sidemenu"}); //Event Tracking
					hideActive();				            	
					Intent i = new Intent(this, Settings.class);
					startActivity(i);
				} 

				else if(v== editorial_apnibaat_drawer){
					hideActive();				            	
					Intent i = new Intent(this, EditorialActivity.class);
					i.putExtra("position",1);
					startActivity(i);
				}
				else if(v== editorial_nazaria_drawer){
					hideActive();				            	
					Intent i = new Intent(this, EditorialActivity.class);
					i.putExtra("position",0);
					startActivity(i);
				}
				else if(v== poll_drawer){
					// The poll row only toggles the drawer and starts nothing.
					hideActive();				            	

				}
				else if(v== aggregator_drawer){
					Utils.setEventTracking(this,new String[]{"","अन्य_sidemenuu","अन्य_sidemenuu","अन्य_sidemenu"}); //Event Tracking
					hideActive();				            	
					Intent i = new Intent(this, Aggregator.class);
					startActivity(i);
				}
				else if(v== rl_news){
					// The news header expands the category list built from the menu database, not
					// a LinearLayout group.
					menuHideShow(mDrawerList, icon_news);

				}
				else if(v== rl_cricket){
					menuHideShow(layout_cricket, icon_cricket);

				}
				else if(v== rl_entertainment){
					menuHideShow(layout_entertainment,icon_entertainment);


				}
				else if(v== rl_localnews){
					menuHideShow(layout_localnews,icon_localnews);				            	
				}
				else if(v== rl_gallery){
					menuHideShow(layout_gallery,icon_gallery);				            	
				}
				else if(v== rl_editorial){
					menuHideShow(layout_editorial,icon_editorial);				            	
				}
				else if(v== rl_webview){
					Intent ii = new Intent(Auto.this, ZalriraHome.class);
					// CLEAR_TOP reuses a ZalriraHome already in the stack instead of stacking
					// another copy.
					ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					SharedPreferences customSharedPreference2 = getSharedPreferences(
							"myCustomSharedPrefs", Context.MODE_PRIVATE);
					// commit writes the flag to disk before the next line starts ZalriraHome, so
					// the flag is already stored when that activity reads it.
					SharedPreferences.Editor editor=customSharedPreference2.edit();
					editor.putString("backforwebview", "on");
					editor.commit();
					startActivity(ii);
				}
				else if(v== rl_others){
					menuHideShow(layout_others,icon_others);
					// Posted so the scroll runs after the expanded group is laid out; scrolling
					// now would use the old, shorter content height.
					leftDrawerScroll.post(new Runnable() {
						public void run() {
							leftDrawerScroll.fullScroll(ScrollView.FOCUS_DOWN);
						}
					});

				}
				else if(v== rl_adhyatam){
					menuHideShow(layout_adhyatam,icon_adhyatam);				            	
				}
				else if(v== rl_lifestyle){
					menuHideShow(layout_lifestyle,icon_lifestyle);				            	
				}
				else if(v== rl_home){
					// Closes the drawer first, then returns to ZalriraHome with activities above
					// it cleared.
					mDrawerLayout.closeDrawer(leftDrawerScroll);
					Intent ii = new Intent(this, ZalriraHome.class);
					ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(ii);
				}

			}
			/**
			 * Toggles the drawer: closes it when open, opens it otherwise.
			 */
			void hideActive() {
				if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
					mDrawerLayout.closeDrawer(leftDrawerScroll);
				} else {
					mDrawerLayout.openDrawer(leftDrawerScroll);
				}
			}
			/**
			 * Radio-style highlight for the four auto rows: all are reset, then the given row is
			 * activated and made unclickable, so tapping the current page's row does nothing.
			 */
			void menuItemSelected(View view){
				latest_auto_drawer.setActivated(false);
				latest_auto_drawer.setClickable(true);
				latest_launch_drawer.setActivated(false);
				latest_launch_drawer.setClickable(true);
				auto_review_drawer.setActivated(false);
				auto_review_drawer.setClickable(true);
				auto_guide_drawer.setActivated(false);
				auto_guide_drawer.setClickable(true);

				view.setActivated(true);
				view.setClickable(false);
			}
			@Override
			protected void onPostCreate(Bundle savedInstanceState) {
				super.onPostCreate(savedInstanceState);
				// mDrawerToggle exists only on the tablet path, so the phone path skips it to
				// avoid a null reference.
				if(!UtilsTab.isMobile(this)){
					// Syncs the toggle icon with the drawer state restored after creation.
					mDrawerToggle.syncState();
				}

			}

			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
				if(!UtilsTab.isMobile(this)){
					mDrawerToggle.onConfigurationChanged(newConfig);
				}

			}
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				return false;
			}
			@Override
			public boolean onKeyUp(int keyCode, KeyEvent event) {
				// Back finishes this activity outright; super.onKeyUp still runs afterwards.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					Auto.this.finish();
				} 
				// The hardware menu key toggles the drawer.
				if (keyCode == KeyEvent.KEYCODE_MENU) {
					hideActive();
				} 
				return super.onKeyUp(keyCode, event);
			}

			/**
			 * Accordion behaviour: collapses every drawer group and resets each arrow, then shows
			 * only the given group with the down arrow; the webview header has an arrow but no
			 * group.
			 */
			void toggleLayout(View layout,View icon) {
				layout_cricket.setVisibility(View.GONE);
				icon_cricket.setBackgroundResource(R.drawable.right_arrow);
				layout_tech.setVisibility(View.GONE);
				icon_tech.setBackgroundResource(R.drawable.right_arrow);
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
				// The news group is the category ListView, so it is collapsed too.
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
			 * Tapping an open group's header closes only that group; tapping a closed one goes
			 * through toggleLayout so the others close.
			 */
			void menuHideShow(View layout, ImageView icon){ 
				if(layout.getVisibility() == View.VISIBLE)
				{
					layout.setVisibility(View.GONE);
					icon.setBackgroundResource(R.drawable.right_arrow);
				}
				else{
					toggleLayout(layout,icon);
				}	
			}
			/**
			 * Created in inIsWidget; the lifecycle methods below pause, resume and destroy it.
			 */
			PublisherAdView adView;

			@Override
			public void onResume() {
				super.onResume();
				// Reports the foreground change to the comScore analytics library, paired with
				// onExitForeground in onPause.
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
				// Releases the ad view before the activity itself is torn down.
				adView.destroy();
				super.onDestroy();
			}

			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				// Tablets get the refresh menu, phones the action menu; the drawer toggle
				// invalidates this menu when the drawer opens or closes.
				if(!UtilsTab.isMobile(this)){
					getMenuInflater().inflate(R.menu.refresh, menu);
				}
				else{
					getMenuInflater().inflate(R.menu.menu_action, menu);
				}
				return super.onCreateOptionsMenu(menu);
			}
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				if(!UtilsTab.isMobile(this)){
					// The drawer toggle handles the home icon first; if it consumes the item
					// nothing else runs.
					if(mDrawerToggle.onOptionsItemSelected(item)) {
						return true;
					}                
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
					// Same reload as the title bar's refresh button, but it does not call
					// setScroll.
					case R.id.refresh_action: 
						try {
							boolean netStatus=new WaitForInternetCallback(this).checkConnection();
							if(netStatus){
								int currentPosition = mViewPager.getCurrentItem();
								category=tabTitles[currentPosition];
								if (mDrawerLayout.isDrawerOpen(leftDrawerScroll)) {
									mDrawerLayout.closeDrawer(leftDrawerScroll);
								}
								dbOffline.deleteAllWithCategory(category);
								mViewPager.setAdapter(mDemoCollectionPagerAdapter);
								mViewPager.setCurrentItem(currentPosition);
							}
							else
								Toast.makeText(this, "no internet connection", Toast.LENGTH_LONG).show();
						} catch (Exception e) {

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
				}
				else{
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
			 * Runs when GetMatch completes; the response text is not used, and the strip is shown
			 * or hidden again from the stored preferences, as in inIsWidget.
			 */
			@Override
			public void matchResponse(String response) {
				// Assigns the webStrip field, unlike inIsWidget, which uses a local variable.
				webStrip=(WebView)findViewById(R.id.webStrip);
				boolean netStatus=false;
				try {
					netStatus=new WaitForInternetCallback(this).checkConnection();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if((customSharedPreference.getString("matchAd", "no")).equals("yes")&&netStatus){
					webStrip.setVisibility(View.VISIBLE);
					webStrip.getSettings().setJavaScriptEnabled(true);
					// A stored height that is not an integer throws NumberFormatException here as
					// well.
					int height=Integer.parseInt(customSharedPreference.getString("webview_height","10"));
					float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
					webStrip.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)pixels));
					webStrip.loadUrl(customSharedPreference
							.getString("webview_url", "none"));
				}
				else{
					webStrip.setVisibility(View.GONE);
				}
			}
			/**
			 * Opens the trending topics popup; the View parameter is unused.
			 */
			public void showList(View view)
			{
				Intent i=new Intent(Auto.this,TrendPopUp.class);
				startActivity(i);
			}
			public void trendingTopics(){
				// The trending button shows only when UtilList holds a non-null, non-empty topic
				// list.
				if(UtilList.getTopics()!=null&&UtilList.getTopics().size()>0){

					trendBtn.setVisibility(View.VISIBLE);
				}else{
					trendBtn.setVisibility(View.GONE);	
				}

			}
			/**
			 * Stores pos under a key equal to the category name; commit writes it before
			 * returning, so a reader started next sees the value.
			 */
			public void setScroll(String category,int pos){

				customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
						Context.MODE_PRIVATE);
				Editor edit = customSharedPreference.edit();
				edit.putInt(category, pos);
				edit.commit();

			}

		}
