/*
 * Lists videos in a scrolling list and opens the chosen one in VideoOpen. onCreate builds a custom
 * action bar from the title_bar layout, wires the header and footer navigation, creates the banner
 * ad through initwidget and then starts GetGalleryListTask1. That task checks connectivity and
 * parses the video feed off the UI thread. Its onPostExecute either shows an error toast or stores
 * the items in allContent and rebuilds the adapter through getList. onListItemClick reads that
 * same list, and the lifecycle methods forward resume, pause and destroy to the ad view and
 * comScore.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.VideoAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;

import java.io.InputStream;
import java.util.List;

public class Video extends ListActivity implements View.OnClickListener {
	/**
	 * Holds the items the adapter shows. It is reassigned only after a successful load and is
	 * indexed by row position in onListItemClick, so it stays null until the first load succeeds.
	 */
	private List<ItemModel> allContent;
	TextView time;
	ProgressBar progress;
	ActionBar actionBar;
	SharedPreferences customSharedPreference;
	TextView video;
	int pos;
	ImageView refresh;
	ImageButton home_top, menu_button, refresh_video, back_top;
	ImageView zalrira_logo, settingTop;
	LinearLayout menu_bar;
	ImageView menu_bar_icon, menu_bar_previous;
	Handler handler;
	InputStream is;
	PublisherAdView adView;
	LinearLayout adViewlayout;
	ImageButton refresh_top;
	LinearLayout llll;
	ImageView footermenu, footerhome, footerbookmark, footersettings;
	LinearLayout footer;
	private VideoAdapter listAdapter;

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);
		footer = (LinearLayout) findViewById(R.id.footer);
		
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);

		// Replaces the icon with a transparent drawable and, when the platform home view exists,
		// hides its parent container so no icon area shows.
		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null)
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		View mCustomView = LayoutInflater.from(this).inflate(R.layout.title_bar,
				null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);

		
		ImageView footerrating= (ImageView) findViewById(R.id.home_rate);
		footerrating.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String appPackageName = getPackageName(); // package name of
																// the app
				try {
					// The market: scheme opens the store app. When no activity can handle it,
					// ActivityNotFoundException switches to the store's web page for the same
					// package.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ appPackageName)));
				}
			}
		});

		ImageView footer_menu = (ImageView) findViewById(R.id.footer_menu);
		footer_menu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Video.this, ZalriraMenu.class);
				// If ZalriraMenu is already in the task, CLEAR_TOP finishes every activity above
				// it, so moving between sections does not pile screens onto the back stack.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});

		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Video.this, ZalriraHome.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});

		footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
		footerbookmark.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Video.this, BookMark.class);
				startActivity(i);

			}
		});

		footersettings = (ImageView) findViewById(R.id.footer_setting);
		footersettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Video.this, Settings.class);
				startActivity(i);

			}
		});

		
		// for Footer action
		getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
			// Index of the first visible row at the previous callback. It starts at 0 and is
			// compared with the new index to tell the scroll direction.
			private int mLastFirstVisibleItem;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 0 is the idle scroll state. No branch of this listener hides the footer; each
				// one only makes it visible again.
				if (scrollState == 0) // SCROLL_STATE_IDLE
				{
					footer.setVisibility(View.VISIBLE);
					
				}
			}

			@Override
			public void onScroll(final AbsListView view,
					final int firstVisibleItem, final int visibleItemCount,
					final int totalItemCount) {
				// Example: the first visible row moving from 3 to 5 is a downward scroll and shows
				// the footer; moving from 5 to 3 shows it only if it was gone.
				if (mLastFirstVisibleItem < firstVisibleItem) {
					footer.setVisibility(View.VISIBLE);
					
				}
				if (mLastFirstVisibleItem > firstVisibleItem) {
					if (footer.getVisibility() == View.GONE)
						footer.setVisibility(View.VISIBLE);
						
				}
				mLastFirstVisibleItem = firstVisibleItem;
			}
		});

		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();

			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Each click starts a fresh task that reloads the feed and, on success, swaps in a
				// new adapter.
				new GetGalleryListTask1().execute(null, null, null);

			}
		});

		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent search = new Intent(Video.this, Settings.class);
				startActivity(search);
			}
		});
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		// The profile button appears only when Constants.getCj() equals "yes", ignoring case. Its
		// click sends a user whose CJ_LOGIN_Status preference is false to Login, and any other
		// user to MyProfileActivity.
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);

		} else {
			profile.setVisibility(View.GONE);

		}
		profile.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent;
				if (!Helper.getBooleanValueFromPrefs(Video.this,
						"CJ_LOGIN_Status")) {
					intent = new Intent(Video.this, Login.class);
				} else {
					intent = new Intent(Video.this, MyProfileActivity.class);
				}
				startActivity(intent);

			}
		});
		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent logo_home = new Intent(Video.this, ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);

			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);

		// Falls back to 500 when the launching intent carries no "pos" extra.
		pos = getIntent().getIntExtra("pos", 500);

		// Must run here, before onResume, because onResume, onPause and onDestroy all dereference
		// adView.
		initwidget();

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		SendData.sendViewGAAndComS("/Zalrira Video Page", this);
		new GetGalleryListTask1().execute(null, null, null);

	}

	private void getList() {
		listAdapter = new VideoAdapter(this, R.layout.news_item, allContent);
		setListAdapter(listAdapter);

	}

	protected void onListItemClick(ListView l, View v, int position, long id) {

		// The item's body is passed on as "videoUrl", and VideoOpen renders it with loadData as
		// HTML rather than navigating to it.
		String videoUrl = allContent.get(position).getBody();
		Intent i = new Intent(Video.this, VideoOpen.class);
		i.putExtra("videoUrl", videoUrl);
		i.putExtra("title", allContent.get(position).getTitle());
		startActivity(i);
	}

	void initwidget() {
		progress = (ProgressBar) findViewById(R.id.pbar);
		RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		// The ad view created here is handed with the footerEnd container to LoadAds and kept in
		// adView for the lifecycle calls.
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(Video.this, adViewlayout, adView);

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		comScore.onEnterForeground();
		// listAdapter stays null until the first successful load. Notifying it redraws the
		// existing rows on return without refetching the feed.
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onPause() {

		super.onPause();
		adView.pause();
		comScore.onExitForeground();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	private class GetGalleryListTask1 extends AsyncTask<Object, Object, Object> {
		/**
		 * 0 means the load succeeded. It is set to 1 when the device is offline or any exception
		 * escapes the fetch, and it is read back on the UI thread in onPostExecute.
		 */
		int count = 0;
		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
		 * write visible there.
		 */
		List<ItemModel> loaded;

		@SuppressLint("ShowToast")
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// On failure the previous list and adapter are left untouched and only a long toast is
			// shown; the progress bar is hidden in both branches.
			if (count == 1) {
				progress.setVisibility(View.GONE);
				Toast.makeText(Video.this, "No network available or some temporary error occured", Toast.LENGTH_LONG).show();
			} else {

				progress.setVisibility(View.GONE);
				allContent = loaded;
				getList();
			}

		}

		protected void onPreExecute() {
			super.onPreExecute();
			progress.setVisibility(View.VISIBLE);

		}

		@Override
		protected Object doInBackground(Object... arg0) {

			try {
				WaitForInternetCallback check = new WaitForInternetCallback(
						Video.this);
				boolean tag = check.checkConnection();
				if (tag) {
					// Parsing runs only after checkConnection() reports true. SecurityException is
					// caught separately but handled the same as any other exception.
					loaded = XMLParser.parseVideo(Constants.getVideo());
				}else{
					count = 1;
				}
			} catch (SecurityException se) {
				count = 1;
			} catch (Exception e) {
				count = 1;
			}
			return null;
		}
	}
}
