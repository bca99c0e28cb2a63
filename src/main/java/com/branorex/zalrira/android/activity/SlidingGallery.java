/*
 * Shows gallery items from the local database as swipeable pages, picking the items whose title
 * matches the "title" intent extra. onCreate opens DbForGallery and fills itemModelList, then sets
 * up the ad footer, the custom action bar and the pager. Each page is a DemoObjectFragment that
 * reads its item and the text size init from this activity. Page scrolls store the current index
 * in position_n, which onRestart and the text-size toggle use to rebuild the pages and return to
 * that page. onDestroy releases the ad view and closes the gallery database.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.DetailImage;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;
import com.landevia.zalrira.db.DBAdapter;
import com.landevia.zalrira.db.DbForGallery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SlidingGallery extends FragmentActivity implements View.OnClickListener {

	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ViewPager mViewPager;

	/**
	 * tit, imagelink and allData are set by whichever page fragment built its view most recently.
	 * ViewPager also builds neighbouring pages off screen, so this is not always the visible page.
	 */
	String tit;
	String imagelink;

	ImageView imgpath;

	Pagerlayout pageIndicator;
	private ActionBar actionBar;
	/**
	 * Last page index reported by onPageScrolled, used to return to the same page after the
	 * adapter is reset.
	 */
	int position_n;
	DBAdapter db;

	int pos;
	public DetailImage imageLoader;

	ImageView search, share, zalrira_logo,refresh,menu_bar_icon,menu_bar_previous;
	TextView newsopen_category, incr, time;
	String allData;
	SharedPreferences customSharedPreference;
	/**
	 * Body text size in sp for every page: starts at 15, is replaced by the saved "text_size_pref"
	 * in onCreate, and is switched between 15 and 18 by onClick.
	 */
	int init =15;
	TextView text_size;
	String text = "";
	String orientation = "";
	boolean text_flag=true;
	int position = 0;

	/**
	 * Backs both the page count and each page's content; the fragments read it through the
	 * activity.
	 */
	List<ItemModel> itemModelList = null;

	AlertDialog alert;

	LinearLayout menu_bar;

	DbForGallery dbh;
	boolean isRegistered;
	PublisherAdView adView;

	LinearLayout adViewlayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);

		setContentView(R.layout.sliding_gallery);

		 position = 0;
		pos = position;

	 	String title=getIntent().getStringExtra("title");
	 	dbh=new DbForGallery(this); 
		itemModelList = new ArrayList<ItemModel>();
	 	// If opening or the query throws SQLException, the list stays the empty one made just
	 	// above, so getCount returns 0 and no pages show.
	 	try {
			dbh.open();
			itemModelList=dbh.retriveAllWithTitle(title);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	
		adViewlayout = (LinearLayout) findViewById(R.id.footerEnd);

		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(this, adViewlayout, adView);
		
		
		db = new DBAdapter(this);

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);
		// Keeps the default of 15 when the preference has never been saved.
		init = customSharedPreference.getInt("text_size_pref", init);
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());

		// Must run before setAdapter because it is what assigns mViewPager.
		inisWidget();
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(position);
		pageIndicator = (Pagerlayout) findViewById(R.id.indicator_latest);
		pageIndicator.setViewPager(mViewPager);
		pageIndicator.notifyDataSetChanged();

		// onPageScrolled reports the left-hand page while a drag is under way, so dragging from
		// page 2 toward page 3 keeps position_n at 2 until the pager settles on 3.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				pageIndicator.notifyDataSetChanged();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				// remember the current page so it can be restored after the adapter is reset
				pos = position;
				position_n = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	/**
	 * Finds the pager and replaces the stock action bar title and home icon with the title_bar
	 * layout. Its buttons close this screen (menu_bar), open Settings, return to ZalriraHome, or
	 * open Login or the profile screen. Ends by sending the page-view event.
	 */
	void inisWidget() 
	{
		mViewPager = (ViewPager) findViewById(R.id.pager);

		actionBar = getActionBar();
		actionBar.setIcon(null);

		actionBar.setLogo(null);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));
		// Not every action bar exposes a view with this id, hence the null check before hiding its
		// parent.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);

		}

		// Passing 0 for both animations shows this activity without a transition.
		overridePendingTransition(0, 0);

		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		View mCustomView = LayoutInflater.from(SlidingGallery.this).inflate(
				R.layout.title_bar, null);
		TextView time = (TextView) mCustomView.findViewById(R.id.date);

		String localTime = UtilsTab.date();
		time.setText(localTime);
		menu_bar=(LinearLayout)mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon=(ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
		// On this screen the menu icon is hidden and the back arrow shown, because the whole
		// menu_bar only calls finish.
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous=(ImageView) mCustomView.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		refresh=(ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);
		search = (ImageView) mCustomView.findViewById(R.id.setting_top);
		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent search = new Intent(SlidingGallery.this, Settings.class);
				startActivity(search);

			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent logo_home = new Intent(SlidingGallery.this,
						ZalriraHome.class);
				// CLEAR_TOP returns to an existing ZalriraHome, finishing the activities above it
				// rather than stacking another copy.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);

			}
		});
		
		 ImageView  profile =(ImageView) mCustomView.findViewById(R.id.profile);
		 // The profile button is shown only when Constants.getCj() equals "yes", ignoring case;
		 // its click listener is attached in either case.
		 if (Constants.getCj().equalsIgnoreCase("yes")) { 
	 		
	 		profile.setVisibility(View.VISIBLE);
	 		
	 		}else { 
	 		profile.setVisibility(View.GONE); 
	 		}
		 profile.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				
 				Intent intent = null;
 				
				// A false "CJ_LOGIN_Status" preference opens Login; a true one opens
				// MyProfileActivity.
				if (!Helper.getBooleanValueFromPrefs(SlidingGallery.this, "CJ_LOGIN_Status")) { 
					 intent = new Intent(SlidingGallery.this, Login.class); 
				}else { intent = new Intent(SlidingGallery.this, MyProfileActivity.class); }
				 startActivity(intent);
 				
 			}
 		});

		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		SendData.sendViewGAAndComS("/Zalrira gallery detail page",
				SlidingGallery.this);
	
	}

	/**
	 * notifyDataSetChanged followed by setting the adapter again makes the pager drop its pages
	 * and build fresh fragments, so they re-read itemModelList and init. setCurrentItem then moves
	 * back to position_n.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		mDemoCollectionPagerAdapter.notifyDataSetChanged();
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(position_n);
	}

	

	/**
	 * Toggles init on each click: the first sets 18 and clears text_flag, the next sets 15 and
	 * sets it again. Each branch rebuilds the pages the same way onRestart does. The choice is not
	 * written to "text_size_pref", so the next onCreate reads the saved value again.
	 */
	@Override
	public void onClick(View v) {

		if (v == text_size) {
			
			if(text_flag){
				init=18;
				mDemoCollectionPagerAdapter.notifyDataSetChanged();
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(position_n);
				text_flag=false;
			}else{
				init=15;
				mDemoCollectionPagerAdapter.notifyDataSetChanged();
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(position_n);
				text_flag=true;
			}

		}

	}

	/**
	 * FragmentStatePagerAdapter saves and discards the state of pages far off screen and calls
	 * getItem again when they come back. Each fragment gets only its index, under "position1".
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment fragment = new DemoObjectFragment();
			Bundle args = new Bundle();
			args.putInt("position1", i);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Page count tracks the list size exactly, so every index passed to getItem is valid
			// for itemModelList.
			return itemModelList.size();
		}
	}

	/**
	 * Static, as the fragment manager re-creates fragments by class: it reads the activity's itemModelList and init
	 * through getActivity().
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
	public static class DemoObjectFragment extends Fragment {

		TextView titleofarticle,contentofarticle;

		// Looks up its item by the "position1" index. It shows the title in bold and the
		// description as HTML, with links made clickable by LinkMovementMethod. It also copies the
		// item's text and image link onto the activity fields and sizes the body text from the
		// activity's init.
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			View rootView = inflater.inflate(R.layout.sliding_gallery_fragment,
					container, false);
			int position1 = getArguments().getInt("position1");
			SlidingGallery g = (SlidingGallery) getActivity();

			titleofarticle = (TextView) rootView.findViewById(R.id.titleofarticle);
			contentofarticle = (TextView) rootView.findViewById(R.id.contentofarticle);
			g.imgpath = (ImageView) rootView.findViewById(R.id.imgPath1);
			
		

			titleofarticle.setText(Html.fromHtml("<b>"	
					+ g.itemModelList.get(position1).getTitle()
					+ "</b>"));
			contentofarticle.setText(Html.fromHtml(g.itemModelList.get(position1).getDesc()));
			contentofarticle.setMovementMethod(LinkMovementMethod.getInstance());
			
			// Plain text of the description: p and b tags are removed as text first, then
			// Html.fromHtml strips the rest of the markup and decodes entities. For example, "<p>A
			// &amp; <b>B</b></p>" becomes "A & B", with no paragraph break added.
			g.allData = Html.fromHtml(g.itemModelList.get(position1).getDesc().replace("<p>", "").replace("</p>", "").replace("<b>", "").replace("</b>", "")).toString();
			g.imagelink = g.itemModelList.get(position1).getBodyImage();

			g.tit = g.itemModelList.get(position1).getTitle();

			// A new DetailImage is made for every page view, bound to the activity rather than the
			// fragment.
			g.imageLoader = new DetailImage(g);
			g.imageLoader.DisplayImage(g.itemModelList.get(position1).getBodyImage(), g.imgpath);

			// setTextSize with a single float takes sp, so 15 means 15sp.
			contentofarticle.setTextSize(g.init);

			

			return rootView;
		}

	}

	/**
	 * The home id closes this screen; every other item goes to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isSuccess;

		switch (item.getItemId()) {
		case android.R.id.home:
			SlidingGallery.this.finish();
			isSuccess = true;
			break;
	

		default:
			isSuccess = super.onOptionsItemSelected(item);
			break;
		}

		return isSuccess;
	}

	@Override
	public void onResume() {
		super.onResume();

		// comScore foreground tracking and the ad view are resumed here and paused in onPause,
		// keeping the two calls paired across the lifecycle.
		comScore.onEnterForeground();
		adView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		adView.pause();
		comScore.onExitForeground();

	}

	@Override
	protected void onDestroy() {
		// The ad view and the gallery database are released before super.onDestroy.
		adView.destroy();
		dbh.close();
		super.onDestroy();
	}

}
