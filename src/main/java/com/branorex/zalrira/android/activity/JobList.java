/*
 * Shows a job listing screen whose rows live in an offline database table for the "job" category,
 * filled from a remote JSON feed when that table is empty, and shown through a JobAdapter in a
 * list that loads further pages on scroll. onCreate builds the custom action bar and either starts
 * a GetNewsTask to fetch or, when rows are cached, binds them after a short delay. GetNewsTask
 * parses the feed into the database on a background thread, then on the UI thread either binds the
 * whole stored list or appends only rows past the current size. The fields itemModelList,
 * listAdapter and list_counter are shared by these paths, the refresh button and load-more.
 * Tapping a row opens a separate app, or its store page when that app is not installed.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.costum.android.widget.LoadMoreListView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.JobAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.JobModel;
import com.zalrira.android.parser.JsonParser;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.io.InputStream;
import java.util.List;

public class JobList extends Activity implements View.OnClickListener {

	private List<ItemModel> allContent;

	TextView video;
	String category;
	LinearLayout footer;
	TextView no_internet;
	TextView time;
	ActionBar actionBar;
	ImageView settingTop;
	ImageView refresh;
	ImageView zalrira_logo;
	int pos;
	SharedPreferences customSharedPreference;
	LinearLayout menu_bar;
	ImageView menu_bar_icon;
	ImageView menu_bar_previous;
	ProgressBar progress_bar;
	/**
	 * Kept so the OK handler in showMsg can cancel this exact dialog; each showMsg call replaces
	 * it.
	 */
	AlertDialog msgAlert;

	DatabaseOffline dbOffline;
	DBAdapterMenu dbase;
	PublisherAdView adView;
	/**
	 * Rows bound to the list; null until the first bind. The load-more path appends to this list
	 * and then notifies listAdapter.
	 */
	List<JobModel> itemModelList = null;
	private int position1;
	//Widget variables

	ProgressBar progress;
	LoadMoreListView lv;

	//Controls
	private JobAdapter listAdapter;
	String url = "";

	/**
	 * Offset sent as the start parameter for the next page. Load-more adds 10 before each request,
	 * so the first scroll asks for start=10 and the next for start=20; refresh resets it to 0.
	 */
	int list_counter = 0;
	String trend;
	InputStream is;
	Handler handler;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trending);
		position1 = 0;

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		lv = (LoadMoreListView) findViewById(R.id.lv);
		final ListView lv_fav = (ListView) findViewById(R.id.lv_fav);
		final ProgressBar progress = (ProgressBar) findViewById(R.id.pbar);
		dbOffline = ZalriraApplication.db;
		dbase = ZalriraApplication.db_menu;
		footer = (LinearLayout) findViewById(R.id.footer);
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		@SuppressWarnings("deprecation")
		Drawable colorDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
		actionBar.setIcon(colorDrawable);
		View view = findViewById(android.R.id.home);
		// Hides the parent of the home view when present, so the transparent icon area is gone
		// from the layout.
		if (view != null)
			((View) view.getParent()).setVisibility(View.GONE);
		// Passing 0 for both animations opens this screen without a transition.
		overridePendingTransition(0, 0);
		category = "job";
		trend = "job";
		if (customSharedPreference.getBoolean("offAll", false)) {
			url = Constants.OFF_URL + "topic&value=" + category;
		} else {
			url = Constants.TRENDING_DETAIL + category;
		}

		Utils.setEventTracking(JobList.this, new String[]{"", "Sarkari Naukri", "Sarkari Naukri", "Sarkari Naukri"});
		url = Constants.getSnJobUrl();
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.title_bar, null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);
		time.setVisibility(View.GONE);
		ImageView footerrating = (ImageView) findViewById(R.id.home_rate);
		footerrating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String appPackageName = getPackageName();
				try {
					// A market: link needs a store app; when none handles it, the
					// ActivityNotFoundException falls back to the web store page.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
				}
			}
		});

		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (chkConnection()) {
					// Cached rows are deleted first so the first_load check in doInBackground
					// finds zero rows and fetches the feed again.
					dbOffline.deleteAllWithCategory(category);
					list_counter = 0;
					// The old list is dropped to null so the first_load path in onPostExecute
					// rebuilds it from the database; the new fetch starts only when a list was
					// already bound.
					if (itemModelList != null) {
						itemModelList.clear();
						itemModelList = null;
						lv.setAdapter(null);
						if (listAdapter != null)
							listAdapter.notifyDataSetChanged();
						new GetNewsTask(category, url, lv, progress, position1, "first_load", 1).execute(null, null, null);
					}
				} else
					Toast.makeText(JobList.this, "no internet connection", Toast.LENGTH_LONG).show();
			}
		});

		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent search = new Intent(JobList.this, Settings.class);
				startActivity(search);

			}
		});

		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		if(Constants.getCj().equalsIgnoreCase("yes"))
		{
			profile.setVisibility(View.VISIBLE);
		}
		else{
			profile.setVisibility(View.GONE);
		}

		profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent;
				if(!Helper.getBooleanValueFromPrefs(JobList.this, "CJ_LOGIN_Status"))
				{
					intent = new Intent(JobList.this, Login.class);
				}
				else {
					intent = new Intent(JobList.this, MyProfileActivity.class);
				}
				startActivity(intent);
			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);

		zalrira_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent logo_home = new Intent(JobList.this, ZalriraHome.class);
				// Clears the activities above ZalriraHome and opens it at position 0.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});

		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		pos = getIntent().getIntExtra("pos", 500);
		initwidget();
		if (chkConnection()) {
			// Load-more is wired only when a connection exists at creation time.
			lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
				public void onLoadMore() {
					list_counter = list_counter + 10;
					new GetNewsTask(category, url, lv, progress, position1, "on_load", list_counter).execute(null, null, null);
				}
			});
		}
		no_internet = (TextView) findViewById(R.id.no_internet);
		no_internet.setVisibility(View.GONE);
		progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
		lv.setAdapter(null);
		// Zero cached rows starts a network fetch; otherwise the stored rows are shown without
		// fetching.
		if (dbOffline.checkCategoryData(category) == 0) {
			new GetNewsTask(category, url, lv, progress, position1, "first_load", 0).execute(null, null, null);
		} else {
			progress.setVisibility(View.VISIBLE);
			{
				Handler handler = new Handler();
				// Binds the cached rows after 300 ms on the main thread, since this Handler uses
				// the thread it was created on; the progress bar stays visible until then.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// An existing list is reused rather than reloaded from the database.
						if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllJob(category);
						}
						listAdapter = new JobAdapter(JobList.this, R.layout.job_item, itemModelList, chkConnection(), category);
						lv.setAdapter(listAdapter);

						lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

								// Returns null when the target app is not installed, which selects
								// the store-page branch.
								Intent intent_sn = getPackageManager().
										getLaunchIntentForPackage("com.landevia.zalrira.android.activity.snaukri");


								if (intent_sn == null) {
									try {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri")));
									} catch (ActivityNotFoundException e) {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri")));
									}
								} else {
									// The other app is started in its own task rather than on top
									// of this one.
									intent_sn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent_sn);
								}
							}
						});
						progress.setVisibility(View.GONE);
					}
				}, 300);
			}
		}
	}


	/**
	 * Fetches one page of the feed into the offline database and then updates the list. A
	 * request_type of "first_load" binds the full stored list; any other value appends only the
	 * new rows and ends the load-more state.
	 */
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {
		String url;
		LoadMoreListView list;
		ProgressBar progress;
		/**
		 * Result text from the parser; stays empty when no fetch ran.
		 */
		String feedResponse = "";
		/**
		 * Status code read in onPostExecute: 0 success, 1 no connection, 2 failure, 3 slow
		 * network.
		 */
		int count = 0;
		String request_type;
		int count_for_cp_rpp;
		String category;


		private GetNewsTask(String category, String url, LoadMoreListView list, ProgressBar progress, int position1, String request_type, int count_for_cp_rpp) {
			this.url = url;
			this.list = list;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
			this.count_for_cp_rpp = count_for_cp_rpp;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			progress.setVisibility(View.GONE);
			// Checked after the background result, so a "slow network" or "failed" reply overrides
			// count; with no connection feedResponse stays empty and count stays 1.
			if (feedResponse.equalsIgnoreCase("slow network"))
				count = 3;
			if (feedResponse.equalsIgnoreCase("failed"))
				count = 2;

			if (count == 1) {
				no_internet.setVisibility(View.VISIBLE);
				no_internet.setText("no internet connection found");
				list.onLoadMoreComplete();
			} else if (count == 2) {
				showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
				list.onLoadMoreComplete();
			} else if (count == 3) {
				showMsg("आपका इंटरनेट कनेक्शन स्लो है कृपया दोबारा ट्राई करें");
				list.onLoadMoreComplete();
			} else {
				// Success path, taken when count is still 0.
				if (request_type.equals("first_load")) {
					//called on first time
					no_internet.setVisibility(View.GONE);
					if (itemModelList == null) {
						itemModelList = dbOffline.retriveAllJob(category);
					}
					listAdapter = new JobAdapter(JobList.this, R.layout.job_item, itemModelList, chkConnection(), category);
					list.setAdapter(listAdapter);
					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

							Intent intent_sn = getPackageManager().
									getLaunchIntentForPackage("com.landevia.zalrira.android.activity.snaukri");

							if (intent_sn == null) {
								try {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.landevia.zalrira.android.activity.snaukri")));
								} catch (ActivityNotFoundException e) {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri")));
								}
							} else {
								intent_sn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent_sn);

							}
						}
					});


				} else {
					//called on update
					List<JobModel> itemModelList_fragmentonload = dbOffline.retriveAllJob(category);
					// Copies only rows beyond what is shown. With 10 rows shown and 20 stored,
					// indices 10 to 19 are appended; if nothing new was stored, size does not
					// exceed size_initial and the loop adds nothing.
					int size_initial = itemModelList.size();
					int size = itemModelList_fragmentonload.size();
					for (int j = size_initial; j < size; j++) {
						itemModelList.add(itemModelList_fragmentonload.get(j));
					}
					// Only the elements were copied into itemModelList, so clearing this temporary
					// list leaves the shown rows intact.
					itemModelList_fragmentonload.clear();
					listAdapter.notifyDataSetChanged();
					list.onLoadMoreComplete();
				}

			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The full-screen progress bar is used only for the first load; later pages rely on
			// the list's own load-more state.
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
			} else {
				progress.setVisibility(View.GONE);
			}
			no_internet.setText("");
		}

		@Override
		protected Object doInBackground(Object... arg0) {
			try {

				if (chkConnection()) {
					if (request_type.equals("first_load")) {
						// With cached rows the fetch is skipped and feedResponse stays empty, so
						// onPostExecute takes the success path and binds the stored rows.
						if (dbOffline.checkCategoryData(category) == 0) {
							feedResponse = JsonParser.parseJSONData(JobList.this, category, dbOffline, url);
						}
					} else {
						// Appends the page offset, for example url + "&start=10" on the first
						// scroll.
						feedResponse = JsonParser.parseJSONData(JobList.this, category, dbOffline, url + "&start=" + count_for_cp_rpp);
					}
					// Records the fetch time whenever a connection was found, even if the parser
					// reported a failure.
					setTme();
				} else {
					count = 1;
				}
			} catch (Exception e) {
				// Any exception during the fetch shows the network-problem dialog.
				count = 2;
				e.printStackTrace();

			}
			return null;
		}

	}

	/**
	 * Creates the ad view; it runs in onCreate before onResume, and onResume, onPause and
	 * onDestroy use adView without a null check.
	 */
	void initwidget() {
		progress = (ProgressBar) findViewById(R.id.pbar);
		RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(this, adViewlayout, adView);
	}

	@Override
	public void onClick(View view) {

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResume() {
		super.onResume();
		// Analytics foreground events are paired: entered here, exited in onPause.
		comScore.onEnterForeground();
		adView.resume();
		// listAdapter is null until the first bind; otherwise rows are redrawn when the screen
		// returns.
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
	public void onDestroy() {
		// The ad view is released before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}


	/**
	 * Checks whether an internet connection is available.
	 * **/
	boolean chkConnection() {
		// Any exception from the checker is treated as no connection.
		boolean connection = false;
		try {
			connection = new WaitForInternetCallback(JobList.this).checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return connection;
	}






	/**
	 * Stores the current time in milliseconds under "smstimestamp"; commit writes synchronously,
	 * and this is called from doInBackground, off the UI thread.
	 */
	public void setTme() {
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();

	}

	public void showMsg(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog cannot be dismissed by back or outside taps. OK always leaves for ZalriraMenu
		// and clears the activities above it.
		builder.setMessage(msg).setCancelable(false).setNeutralButton("ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				msgAlert.cancel();
				Intent i_mainmenu = new Intent(JobList.this, ZalriraMenu.class);
				i_mainmenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i_mainmenu);
			}

		});
		msgAlert = builder.create();
		msgAlert.show();
	}

}
