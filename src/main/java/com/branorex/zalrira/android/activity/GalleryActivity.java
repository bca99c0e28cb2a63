/*
 * Lists photo galleries and opens SlidingGallery for the tapped gallery's title. onCreate builds a
 * custom action bar and footer whose icons lead to the menu, home, bookmarks, settings, login or
 * profile, and the store rating page. It then attaches an ad to the footerEnd layout through
 * LoadAds and starts GetGalleryListTask. The task checks connectivity, then parses the photo feed
 * from Constants.getPhoto() with XMLParser and the shared ZalriraApplication.dbgallery. Back on
 * the UI thread, it installs a new GalleryAdapter or, on failure, shows a toast. The ad view and
 * comScore follow the activity's pause and resume.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.GalleryAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;
import com.landevia.zalrira.db.DbForGallery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends ListActivity implements
		View.OnClickListener {

	ArrayList<String> uniquetitle1;
	private List<ItemModel> itemModelList1 = null;
	private GalleryAdapter listAdapter;

	ProgressBar progress;
	DbForGallery db;
	LinearLayout menu_bar;
	ImageView menu_bar_icon;
	ImageView menu_bar_previous;
	ImageView settingTop, refresh, footerhome, footerbookmark, zalrira_logo;
	PublisherAdView adView;
	TextView time;
	SharedPreferences customSharedPreference;
	LinearLayout footer;
	ImageView footermenu, footersettings;

	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_gridnew);
		footer = (LinearLayout) findViewById(R.id.footer);
		SendData.sendViewGAAndComS("Photo Gallery", this);
		progress = (ProgressBar) findViewById(R.id.pbar);

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		Drawable transparentDrawable = new ColorDrawable(getResources()
				.getColor(android.R.color.transparent));
		actionBar.setIcon(transparentDrawable);

		// The platform home icon may not be found, so its parent is hidden only when the lookup
		// returns a view.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}

		// Passing zero for both animations suppresses the transition animation for entering this
		// screen.
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.title_bar, null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String date = UtilsTab.date();
		time.setText(date);

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);

		// rating footer icon
		ImageView footerrating = (ImageView) findViewById(R.id.home_rate);
		footerrating.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Rating targets this app's own package. market: is tried first, and the web
				// listing is used when no app handles that scheme.
				final String appPackageName = getPackageName();
				try {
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

		// menu footer icon
		ImageView footer_menu = (ImageView) findViewById(R.id.footer_menu);
		footer_menu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(GalleryActivity.this, ZalriraMenu.class);
				// CLEAR_TOP removes activities above an existing ZalriraMenu instance. Bookmarks
				// and settings carry no flags, so they open on top of this screen.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(GalleryActivity.this, ZalriraHome.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(i);

			}
		});

		footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
		footerbookmark.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(GalleryActivity.this, BookMark.class);
				startActivity(i);
			}
		});

		footersettings = (ImageView) findViewById(R.id.footer_setting);
		footersettings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(GalleryActivity.this, Settings.class);
				startActivity(i);
			}
		});

		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_icon);
		// The previous arrow replaces the menu icon, and a tap anywhere on menu_bar simply
		// finishes this screen.
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				finish();

			}
		});

		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				new GetGalleryListTask().execute();

			}
		});

		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				Intent search = new Intent(GalleryActivity.this,
						Settings.class);
				
				startActivity(search);

			}
		});

		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);

		// The profile icon appears only when Constants.getCj() equals "yes", ignoring case. A tap
		// opens Login while the CJ_LOGIN_Status preference is false, and MyProfileActivity
		// otherwise.
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);
		} else {
			profile.setVisibility(View.GONE);
		}

		profile.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent intent;
				if (Helper.getBooleanValueFromPrefs(GalleryActivity.this,
						"CJ_LOGIN_Status") == false) {
					intent = new Intent(GalleryActivity.this, Login.class);

				} else {
					intent = new Intent(GalleryActivity.this,
							MyProfileActivity.class);

				}
				startActivity(intent);

			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent logo_home = new Intent(GalleryActivity.this,
						ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The logo opens ZalriraHome with CLEAR_TOP and a position extra of 0.
				logo_home.putExtra("position", 0);
				startActivity(logo_home);

			}
		});

		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);
				
				RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
				// adView is assigned here, and onResume, onPause and onDestroy call it directly,
				// so it must be set before those callbacks run.
				adView = new PublisherAdView(this);
				LoadAds.getAdmobAds(this, adViewlayout, adView);

				
		// This first load runs on every creation. The refresh icon starts another instance of the
		// same task.
		new GetGalleryListTask().execute(null, null, null);
	}

	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		// The position indexes itemModelList1, the same list the adapter was built from, so the
		// rows and the items line up.
		Intent intent = new Intent(this, SlidingGallery.class);
		intent.putExtra("title", itemModelList1.get(position).getTitle());
		startActivity(intent);

	}

	public void onClick(View v) {
		// Clicks are handled by the individual listeners.
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		adView.resume();

		// listAdapter stays null until the first successful load, so returning before then skips
		// the refresh.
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

	/**
	 * count records the outcome: 0 means loaded, 1 means no connection or a SecurityException, and
	 * 2 means any other exception. The background result is carried in count and loaded, not in
	 * the return value.
	 */
	private class GetGalleryListTask extends

	AsyncTask<Object, Object, Object> {
		int count = 0;
		List<ItemModel> loaded;

		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// On either failure, only the spinner is hidden and a toast is shown, and any list
			// already on screen stays as it was.
			if (count == 1 || count == 2) {
				progress.setVisibility(View.GONE);
				Toast.makeText(GalleryActivity.this,
						"No network available or some temporary error occured",
						Toast.LENGTH_LONG).show();
			}

			else {
				// Each success replaces the backing list and builds a new adapter, rather than
				// updating the old one.
				itemModelList1 = loaded;
				listAdapter = new GalleryAdapter(GalleryActivity.this,
						R.layout.gallery_item, itemModelList1);
				progress.setVisibility(View.GONE);
				setListAdapter(listAdapter);
			}

		}

		protected void onPreExecute() {
			super.onPreExecute();

			// onPreExecute runs on the UI thread before doInBackground, so the spinner shows
			// before any network work starts.
			progress.setVisibility(View.VISIBLE);
		}

		@Override
		protected Object doInBackground(Object... arg0) {

			try {

				boolean isConnected = new WaitForInternetCallback(
						GalleryActivity.this).checkConnection();
				if (isConnected) {

					// The database object is shared through ZalriraApplication. It is opened only
					// if closed and closed again after parsing.
					db = ZalriraApplication.dbgallery;

					if (!db.isOpen()) {
						try {
							db.open();
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}

					// A parse failure throws into the catch below and sets count to 2. The
					// database is closed here only after parsing returns.
					loaded = XMLParser.parseForPhotogallery(
							Constants.getPhoto(), db);

					if (db.isOpen())
						db.close();

				} else {
					count = 1;
				}
			} catch (SecurityException e) {
				count = 1;
				e.printStackTrace();
			} catch (Exception e1) {
				count = 2;

				e1.printStackTrace();
			}
			return null;
		}

	}

}
