/*
 * Shows one of two content feeds, picked by the "position1" argument as an index into categories:
 * a paged news list read back from the offline database, or a rashiphal list parsed from XML with
 * daily and yearly switches. Feed URLs come from Constants and switch to offline addresses when
 * the "offAll" preference is set. GetNewsTask fetches off the UI thread. It stores news rows
 * through JsonParser into DatabaseOffline and rashiphal entries into the rashi field, and its
 * onPostExecute then builds or extends the list adapter. setScroll stores the last loaded page per
 * category in shared preferences, and the load-more listener reads it back. itemModelList is
 * shared by the startup handler, the task and the item click listeners.
 */
package com.zalrira.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.costum.android.widget.LoadMoreListView;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.NewDetail;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.adapter.NewsAdapter;
import com.zalrira.android.adapter.RashiphalAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.JsonParser;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.MyWebViewClient;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilList;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
public class AdhyatamFragment extends Fragment {

	TextView no_internet;
	ProgressBar progress_bar;
	// Stays null until the first news adapter is built; once filled, later pages are appended to
	// this same list so the existing adapter sees them.
	List<ItemModel> itemModelList = null;
	String category;
	String url = "";
	Context context;
	ImageButton leftButton;
	ImageButton rightButton;
	private NewsAdapter listAdapter;
	// Holds only the most recently started fetch, which is the one onDestroy checks and cancels.
	GetNewsTask feedTask;
	WebView wv;
	AlertDialog msgAlert;
	SharedPreferences customSharedPreference;
	// Page number of the last loaded news page; first_load fetches page 1, so it starts at 1.
	int list_counter = 1;
	DatabaseOffline dbOffline;
	RelativeLayout wv_layout;
	// Filled by GetNewsTask.doInBackground for the rashiphal category and read in onPostExecute to
	// build rashi_adapter.
	ArrayList<String> rashi;
	RashiphalAdapter rashi_adapter;
	String[] urls;
	boolean offline;
	// Indexed by the position1 argument; each index lines up with the same slot in urls.
	String[] categories =
	{ "धर्म समाचार", "राशिफल" };

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept as the context for every later preference, database, adapter and dialog call, so
		// onCreateView relies on attach having run first.
		context = activity;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (feedTask != null) {
			// Only a running task is cancelled; doInBackground checks isCancelled just once,
			// before it starts its work.
			if (feedTask.getStatus() == AsyncTask.Status.RUNNING)
				feedTask.cancel(true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		// offAll defaults to false, so without the preference the live URLs are used.
		if (customSharedPreference.getBoolean("offAll", false)) {
			offline = true;
			urls = new String[]
			{ Constants.getOffUrl() + "news.spiritual.religion",Constants.getOffUrl()+ "spiritual.rashiphal.dailyRashiphal" };
		}
		else {

			urls = new String[]
			{ Constants.DHARAM_URL,Constants.RASHIFAL_URL_DAILY };
			offline = false;
		}

		final View rootView = inflater.inflate(R.layout.rashifal_fragment, container, false);
		Bundle args = getArguments();
		// position1 must be 0 or 1, or categories[position1] and urls[position1] throw.
		final int position1 = args.getInt("position1");

		final LoadMoreListView lv = (LoadMoreListView) rootView.findViewById(R.id.lv);
		final ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.pbar);
		dbOffline = ZalriraApplication.db;
		category = categories[position1];
		wv_layout = (RelativeLayout) rootView.findViewById(R.id.wv_layout);
		wv = (WebView) rootView.findViewById(R.id.wv);
		no_internet = (TextView) rootView.findViewById(R.id.no_internet);
		progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		final LinearLayout rashi_layout = (LinearLayout) rootView.findViewById(R.id.txt_layout);
		rashi_layout.setVisibility(View.GONE);
		no_internet.setVisibility(View.GONE);

		final TextView daily_rashifal = (TextView) rootView.findViewById(R.id.daily_rashi);
		final TextView yearly_rashifal = (TextView) rootView.findViewById(R.id.yearly_rashi);

		daily_rashifal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tab click starts a fresh first_load fetch; for rashiphal the task reparses
				// the XML whether or not the database holds rows.
				feedTask = new GetNewsTask(category,
						Constants.RASHIFAL_URL_DAILY,
						lv, progress, position1, "first_load", 1);
				feedTask.execute(null, null, null);
				// The selected tab gets the drawable background and the other is reset to white.
				yearly_rashifal.setBackgroundColor(Color.WHITE);
				daily_rashifal.setBackgroundResource(R.drawable.background);
			}

		});

		yearly_rashifal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				feedTask = new GetNewsTask(category,
						Constants.RASHIFAL_URL_YEARLY,
						lv, progress, position1, "first_load", 1);
				feedTask.execute(null, null, null);
				daily_rashifal.setBackgroundColor(Color.WHITE);
				yearly_rashifal.setBackgroundResource(R.drawable.background);
			}
		});
		Utils.setEventTracking(context, new String[]
		{ "", category, category, category });
		url = urls[position1];
		// In this branch the page is shown in the WebView instead of the list, with prev and next
		// buttons walking its history; nothing loads when the connection check fails.
		if (category.equals("पंचांग")) {
			wv_layout.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
			try {
				boolean isConnected = new WaitForInternetCallback(getActivity())
						.checkConnection();
				if (isConnected) {
					// Cache and history are cleared before loading so back navigation starts from
					// this page.
					wv.clearCache(true);
					wv.clearHistory();
					wv.setWebViewClient(new MyWebViewClient(progress_bar));
					wv.setClickable(true);
					wv.getSettings().setJavaScriptEnabled(true);
					wv.loadUrl(url);
					leftButton = (ImageButton) rootView.findViewById(R.id.prev);
					leftButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (wv.canGoBack()) {
								wv.goBack();
							}

						}
					});
					rightButton = (ImageButton) rootView.findViewById(R.id.next);
					rightButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (wv.canGoForward()) {
								wv.goForward();
							}

						}
					});
				}
				else {
					Toast.makeText(context, "No network available or some temporary error occured", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else {
			// Rashiphal shows its daily/yearly switch and gets no load-more listener, so only news
			// categories page further, and only if online at creation.
			if (category.equals("राशिफल")) {
				rashi_layout.setVisibility(View.VISIBLE);
			}
			else if (chkConnection()) {
				lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
					@Override
					public void onLoadMore() {
						// The last loaded page per category is kept in preferences by
						// setScroll. If the stored page plus one differs from the local counter,
						// the stored value wins: a stored 4 makes this request page 5. With none
						// stored, page 1 counts as the last one loaded.
						list_counter = list_counter + 1;
						int old_Counter = customSharedPreference.getInt(category, 1);
						if ((old_Counter + 1) != list_counter) {
							list_counter = old_Counter + 1;
						}
						feedTask = new GetNewsTask(category, url, lv,
								progress, position1, "on_load", list_counter);
						feedTask.execute(null, null, null);
					}
				});
			}

			no_internet = (TextView) rootView.findViewById(R.id.no_internet);
			no_internet.setVisibility(View.GONE);
			progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
			// Drops any adapter left on the list before the data below is attached.
			lv.setAdapter(null);
			SendData.sendViewGAAndComS(category, context);
			// With no stored rows for the category, the task fetches page 1 and builds the
			// adapter; otherwise the stored rows are shown without a network fetch.
			if (dbOffline.checkCategoryData(category) == 0) {
				feedTask = new GetNewsTask(category, url, lv, progress,
						position1, "first_load", 1);
				feedTask.execute(null, null, null);
			}
			else {
				progress.setVisibility(View.VISIBLE);
				// The Handler is created on the main thread, so the runnable runs there after 300
				// ms while the spinner shows.
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						if (itemModelList == null)
						{
							itemModelList = dbOffline.retriveAllWithLimit(category);
						}
						listAdapter = new NewsAdapter(context,
								R.layout.news_item, itemModelList,
								chkConnection(), category);

						lv.setAdapter(listAdapter);
						lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int position, long arg3) {

								// Copies the current rows into a new list handed to UtilList, so
								// NewDetail receives the list as it is at click time, plus the
								// clicked position and list size.
								ArrayList<ItemModel> iii = new ArrayList<ItemModel>();
								for (ItemModel item : itemModelList) {
									iii.add(item);
								}
								Bundle bundle = new Bundle();
								bundle.putInt("position", position);
								bundle.putString("category", category);
								bundle.putInt("listSize",
										itemModelList.size());
								bundle.putString("subcategory", "business");

								UtilList.setList(iii);
								Intent intent = new Intent(context, NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});
						progress.setVisibility(View.GONE);
					}
				}, 300);
			}
		}

		return rootView;
	}

	// Returns false when the connection check throws, so callers treat an error as being offline.
	boolean chkConnection() {
		boolean isConnected = false;
		try {
			isConnected = new WaitForInternetCallback(getActivity())
					.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isConnected;
	}

	@Override
	public void onResume() {
		Log.e("DEBUG", "onResume of HomeFragment");
		super.onResume();
		// Redraws the rows of whichever adapters exist when the fragment comes back to the front.
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
		if (rashi_adapter != null) {
			rashi_adapter.notifyDataSetChanged();
		}
	}

	// count encodes the outcome for onPostExecute: 0 success, 1 no connection, 2 cancelled or
	// failed, 3 slow network; feedResponse carries the parser's status text.
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {
		int count = 0;
		String feedResponse = "";
		LoadMoreListView list;
		ProgressBar progress;
		String category;
		String url;
		/**
		 * Page number sent as cp in the request URL, and stored by setScroll after a load-more
		 * succeeds.
		 */
		int count_for_cp_rpp;
		String request_type;

		private GetNewsTask(String category, String url,
				LoadMoreListView list, ProgressBar progress, int position1,
				String request_type, int count_for_cp_rpp) {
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
			try {

				progress.setVisibility(View.GONE);
				// Parser status strings are mapped onto count here, since doInBackground sets
				// count only for connection errors, cancellation and exceptions.
				if (feedResponse.equalsIgnoreCase("slow network")) {
					count = 3;
				}
				if (feedResponse.equalsIgnoreCase("failed")) {
					count = 2;
				}
				// A failed load-more still has to end the list's loading state; first_load
				// requests were not started by load-more, so they skip this.
				if (count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				if (count == 1) {
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				}
				else if (count == 2) {
					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से "
							+ "कोशिश करें");
				}
				else if (count == 3) {
					showMsg("आपका इंटरनेट कनेक्षन स्लो है "
							+ "कृपया दोबारा ट्राइ करें");
				}
				else if (category.equals("राशिफल")) {
					rashi_adapter = new RashiphalAdapter(context, R.layout.rashi_item, rashi);
					list.setAdapter(rashi_adapter);
				}
				else {
					if (request_type.equals("first_load")) {
						// Resets the stored page to 1 so the next load-more asks for page 2.
						setScroll(category, 1);
						no_internet.setVisibility(View.GONE);
						// An existing list is reused as is, so a repeated first_load does not
						// reread the database.
						if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllWithLimit(category);
						}
						listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList, chkConnection(), category);
						list.setAdapter(listAdapter);
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
								ArrayList<ItemModel> iii = new ArrayList<ItemModel>();
								for (ItemModel item : itemModelList) {
									iii.add(item);
								}
								Bundle bundle = new Bundle();
								bundle.putInt("position", position);
								bundle.putString("category", category);
								bundle.putInt("listSize", itemModelList.size());
								bundle.putString("subcategory", "business");
								UtilList.setList(iii);
								Intent intent = new Intent(context, NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});
					}
					else {
						// Rereads the category from the database and appends only rows past the
						// current size: with 10 rows shown and 20 returned, indices 10 to 19 are
						// added. This relies on the query returning earlier rows first in the same
						// order.
						List<ItemModel> itemModelList_fragmentonload = dbOffline.retriveAllWithLimit(category);
						int size_initial = itemModelList.size();
						int size = itemModelList_fragmentonload.size();
						for (int j = size_initial; j < size; j++) {
							itemModelList.add(itemModelList_fragmentonload.get(j));
						}
						itemModelList_fragmentonload.clear();
						listAdapter.notifyDataSetChanged();
						// Records the page just loaded so the next load-more continues from it.
						setScroll(category, count_for_cp_rpp);
						list.onLoadMoreComplete();
					}
				}
			} catch (Exception e) {
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Only the initial load shows the full progress bar; load-more leaves it hidden and
			// relies on the list's own loading state.
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
			}
			else {
				progress.setVisibility(View.GONE);
			}
			no_internet.setText("");
		}

		@Override
		protected Object doInBackground(Object... arg0) {

			// A task cancelled before it starts is reported as a failure.
			if (isCancelled()) {
				count = 2;
			}
			else {
				try {
					boolean chkCon = chkConnection();
					if (chkCon) {
						if (category.equals("राशिफल")) {
							rashi = XMLParser.parseRashiphal(url);
						}
						else {
							if (request_type.equals("first_load")) {
								// first_load goes to the network only when the category has no
								// stored rows; otherwise feedResponse stays empty and count 0, and
								// onPostExecute builds the list from the database.
								if (dbOffline.checkCategoryData(category) == 0) {
									// rpp is the page size from the list_size_pref string
									// preference, defaulting to "10".
									feedResponse = JsonParser.parseCommonNewsDb(context, category,dbOffline, url + "&cp=1&rpp="+ customSharedPreference.getString("list_size_pref","10"));
								}
							}
							else {
								// For example, count_for_cp_rpp 3 with no size preference requests
								// url followed by "&cp=3&rpp=10".
								feedResponse = JsonParser.parseCommonNewsDb(
										context,
										category,
										dbOffline,
										url
												+ "&cp="
												+ count_for_cp_rpp
												+ "&rpp="
												+ customSharedPreference
														.getString(
																"list_size_pref",
																"10"));
							}
						}
					}
					else {
						// No connection leads onPostExecute to show the no_internet text instead
						// of a dialog.
						count = 1;
					}
				} catch (Exception e) {
					// Any parse or network exception is reported as count 2, which shows the
					// connectivity message.
					count = 2;
					e.printStackTrace();
				}
			}
			return null;
		}
	}

	// Stores the page number with the category name itself as key, in the same preferences file
	// onLoadMore reads; commit writes synchronously before returning.
	public void setScroll(String category, int i) {

		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, i);
		editor.commit();
	}

	// Shows a dialog that back presses and outside touches cannot dismiss, only its ok button,
	// which cancels the dialog held in msgAlert; failures to build or show it are ignored.
	public void showMsg(String msg) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(msg)
					.setCancelable(false)
					.setNeutralButton("ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									msgAlert.cancel();
								}
							});
			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {

		}
	}
}
