/*
 * Shows one lifestyle news category as a paged list. The "position1" argument picks an entry from
 * two parallel arrays: feed URLs and category labels. The URL array switches to an offline base
 * when the "offAll" preference is set. The list is built only when that category equals
 * UtilsTab.category. If the local database has no rows for the category, GetNewsTask fetches page
 * 1; otherwise the stored rows are shown after a 300 ms delay. Each load-more request runs
 * GetNewsTask, which writes a page into the database through JsonParser, then re-reads the
 * database, appends the new rows and records the page number under the category key. Failures open
 * dialogs whose retry button builds a new task.
 */
package com.zalrira.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ImageView;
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
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({
    "SetJavaScriptEnabled", "ValidFragment"
}) public class LifeStyleFragment extends Fragment {
	ImageView footerhome, footermenu, footerbookmark, footersettings;
	ImageButton rightButton, leftButton;
	TextView no_internet;
	// Filled in onCreateView and indexed by position1 alongside categories, so both arrays must
	// keep the same order and length.
	String[] urls;

	WebView wv;
	RelativeLayout wv_layout;

	ProgressBar progress;         // For Loading view
	// Latest task started. onDestroy cancels it only while its status is RUNNING.
	GetNewsTask feedTask;
	// Stays null until the list is first shown, then is loaded once from the database and grown in
	// place by load-more. The adapter is built on this same list, so notifyDataSetChanged shows
	// the appended rows.
	List<ItemModel> itemModelList = null;
	private NewsAdapter listAdapter;
	Context context;
	LoadMoreListView lv;
	int position1;
	ArrayList<String> rashi;
	RashiphalAdapter rashi_adapter;
	// Each label serves as the database category, as the SharedPreferences key for the last loaded
	// page, and as the value compared with UtilsTab.category.
	String url = "", category, categories[] = {
			"\u0916\u093E\u0928\u093E-\u0916\u091C\u093E\u0928\u093E", "\u092B\u0948\u0936\u0928/\u092C\u094D\u092F\u0942\u091F\u0940",
			"\u091F\u0947\u0915 \u091C\u094D\u091E\u093E\u0928",
			"\u091C\u094B\u0936",
			"\u092A\u0930\u094D\u092F\u091F\u0928"
	};
	// Page number for the next load-more request. Before use it is resynced with the page stored
	// for the category.
	int list_counter = 1;
	DatabaseOffline dbOffline;
	SharedPreferences customSharedPreference;
	ProgressBar progress_bar;
	AlertDialog msgAlert;
	// Set from the "offAll" preference. It picks the offline URL base and turns on the offline
	// toasts.
	boolean offline;
    
    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// onCreateView and the tasks use this context, so onAttach must run before them.
		this.context = activity;
	}
    
    @Override
	public void onResume() {
    	Log.e("DEBUG", "onResume of HomeFragment");
		super.onResume();
		// The adapter is null until the list has been built, so there is nothing to refresh before
		// then.
		if (listAdapter!= null) {
			listAdapter.notifyDataSetChanged();
		}		
	}
    
    @Override
	public void onDestroy() {
		super.onDestroy();
		// cancel(true) only marks the task. doInBackground checks isCancelled once at its start,
		// so a request already under way still finishes.
		if (feedTask != null
				&& feedTask.getStatus() == AsyncTask.Status.RUNNING) {
			feedTask.cancel(true);
		}
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		if (customSharedPreference.getBoolean("offAll", false)) {
			offline = true;
			urls = new String[] {
					Constants.getOffUrl() + "news.khana-khazana",
					Constants.getOffUrl() + "news.fashion-beauty",
					Constants.getOffUrl() + "news.technology",
					Constants.getOffUrl() + "news.josh",
					Constants.getOffUrl() + "news.travel-tourism"
			};
		} else {
			offline = false;
			urls = new String[] {
					Constants.KHANA_KHAZANA_URL,
					Constants.FASHION_URL,
					Constants.TECHGYAN_URL,
					Constants.JOSH_URL,
					Constants.PARYATAN_URL
			};
		}

		View rootView = inflater.inflate(R.layout.home_internal, container, false);
		// Arguments must be set, and position1 must be 0 to 4, or the lookups into urls and
		// categories below fail.
		position1 = getArguments().getInt("position1");

		lv = (LoadMoreListView) rootView.findViewById(R.id.lv);
		progress = (ProgressBar) rootView.findViewById(R.id.pbar);
		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		dbOffline = ZalriraApplication.db;

		wv_layout = (RelativeLayout) rootView.findViewById(R.id.wv_layout);
		wv = (WebView) rootView.findViewById(R.id.wv);
		progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

		url = urls[position1];
		category = categories[position1];

		// Only the category matching UtilsTab.category gets listeners and a load. Any other
		// instance returns the inflated layout with an empty list.
		if (category.equalsIgnoreCase(UtilsTab.category)) {

			Utils.setEventTracking(context, new String[] {
					"", category, category, category
			});
			lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
				@Override
				public void onLoadMore() {
						// Without a connection the counter is left as it is, and the loading
						// footer is closed so the list can ask again.
						if (chkConnection()) {
							list_counter++;

							// Resyncs with the stored page: if the stored page plus one differs
							// from the counter, the counter becomes stored page plus one. Stored 3
							// with counter 2 gives 4. With no stored key, page 1 counts as the last
							// one loaded, so 2 stays 2.
							int old_Counter = customSharedPreference.getInt(category, 1);
							if (old_Counter + 1 != list_counter) {
								list_counter = old_Counter + 1;
							}

							// Replaces feedTask, so a later onDestroy can cancel only this newest
							// task.
							feedTask = new GetNewsTask(category, url, lv, progress, position1, "on_load", list_counter);
							feedTask.execute();
							// The page is saved once its request succeeds.
						} else {
							showNoInternet();
							lv.onLoadMoreComplete();
						}
				}
			});

			no_internet = (TextView) rootView.findViewById(R.id.no_internet);
			no_internet.setVisibility(View.GONE);
			progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
			lv.setAdapter(null);
			SendData.sendViewGAAndComS(category, context);

			// Zero stored rows for the category means page 1 is fetched from the network.
			// Otherwise the stored rows are shown without any request.
			if (dbOffline.checkCategoryData(category) == 0) {
				feedTask = new GetNewsTask(category, url, lv, progress, position1, "first_load", 1);
				feedTask.execute();
			} else {
				progress.setVisibility(View.VISIBLE);

				// The Handler is created on the UI thread, so the runnable runs there and may
				// touch views. The progress bar stays visible for the 300 ms wait.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (offline && !chkConnection()) {
							Toast.makeText(context,"\u0906\u092A \u0907\u0938 \u0915\u0948\u091F\u0947\u0917\u0930\u0940 \u092E\u0947\u0902 \u0911\u092B\u0932\u093E\u0907\u0928 \u0928\u094D\u092F\u0942\u091C\u093C \u092A\u0922\u093C \u0930\u0939\u0947\u0902 \u0939\u0948\u0902 ", Toast.LENGTH_LONG).show();
						}
						// Reuses a list the fragment already holds, so pages appended earlier are
						// kept.
						if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllWithLimit(category);
						}
						// The connection state is read once, when the adapter is built.
						listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList, chkConnection(), category);

						lv.setAdapter(listAdapter);
						listAdapter.notifyDataSetChanged();

						lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

								// Builds a new list with the same items and hands it to UtilList.
								// The detail screen then sees the items as they were at the time
								// of the click.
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
						progress.setVisibility(View.GONE);
					}
				}, 300);
			}

		}

		return rootView;
	}
	
	
	
	// Any exception from WaitForInternetCallback is printed and treated as no connection, so the
	// method returns false.
	boolean chkConnection(){
		boolean isConnected = false;
		try
		{
		WaitForInternetCallback waitForInternet = new WaitForInternetCallback(getActivity());
		isConnected = waitForInternet.checkConnection();
		}
		catch (Exception e)
		{
		e.printStackTrace();
		}
		return isConnected;		
	}

	// count is the result code read in onPostExecute: 0 success, 1 no connection, 2 cancelled,
	// exception or "failed", 3 "slow network".
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {
		/**
		 * count_for_cp_rpp is the page number sent as the "cp" parameter.
		 */
		int count = 0, count_for_cp_rpp;
		String url, category;
		LoadMoreListView list;
		ProgressBar progress;
		String feedResponse = "", request_type;

		private GetNewsTask(String category, String url, LoadMoreListView list, ProgressBar progress, int position1,
				String request_type, int count_for_cp_rpp) {
			this.url = url;
			this.list = list;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
			this.count_for_cp_rpp = count_for_cp_rpp;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();			
			// The progress bar is shown only for a first load. A load-more hides it.
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
				if (offline) {
					if (chkConnection()) {
						Toast.makeText(context, "\u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u094b\u0921 \u0911\u0928: \u0928\u094d\u092f\u0942\u091c\u093c \u0921\u0940\u091f\u0947\u0932 \u0938\u0947\u0935 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0914\u0930 \u0907\u0938 \u0915\u093e\u0930\u0923 \u090f\u092a \u0938\u094d\u0932\u094b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948.", Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				progress.setVisibility(View.GONE);
			}
			no_internet.setText("");
		}

		@Override
		protected Object doInBackground(Object... arg0) {

			// A task cancelled before it starts does no request and reports code 2.
			if (isCancelled()) {
				count = 2;
			} else {
				try {
					if (chkConnection()) {

						if (request_type.equals("first_load")) {
							// The database is checked again here. If rows for the category have
							// appeared since the task was made, no request is sent, feedResponse
							// stays "", and onPostExecute treats it as success.
							if (dbOffline.checkCategoryData(category) == 0) {
								// The page size comes from "list_size_pref", defaulting to "10",
								// giving url + "&cp=1&rpp=10". JsonParser stores the results in
								// dbOffline and returns a status string.
								feedResponse = JsonParser.parseCommonNewsDb(context, category, dbOffline, url + "&cp=1&rpp=" + customSharedPreference.getString("list_size_pref", "10"));
							}
						} else {
							// For page 3 with the default size, this appends "&cp=3&rpp=10".
							feedResponse = JsonParser.parseCommonNewsDb(context, category, dbOffline, url + "&cp=" + count_for_cp_rpp + "&rpp=" + customSharedPreference.getString("list_size_pref", "10"));
						}
						// Runs after every attempt made while connected, whatever status string
						// came back.
						setTme();
					} else {
						count = 1;
					}

				} catch (Exception e1) {
					count = 2;
					e1.printStackTrace();
				}

			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				progress.setVisibility(View.GONE);

				// The status strings from JsonParser override count, so a reply of "failed" leads
				// to the retry dialog.
				if (feedResponse.equalsIgnoreCase("slow network")) {
					count = 3;
				}
				if (feedResponse.equalsIgnoreCase("failed")) {
					count = 2;
				}

				// On a load-more error the footer is closed here. A first load never opens it, so
				// it is not closed.
				if (count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				// Code 1 shows the inline text. Codes 2 and 3 show the retry dialog built by
				// showMsg.
				if (count == 1) {
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				} else if (count == 2) {
					showMsg("\u0915\u094B\u0908 \u0928\u0947\u091F\u0935\u0930\u094D\u0915-\u0915\u0928\u0947\u0915\u094D\u091F\u093F\u0935\u093F\u091F\u0940 \u0938\u092E\u0938\u094D\u092F\u093E \u0939\u0948. \u0915\u0943\u092A\u092F\u093E \u092B\u093F\u0930 \u0938\u0947 \u0915\u094B\u0936\u093F\u0936 \u0915\u0930\u0947\u0902");
				} else if (count == 3) {
					showMsg("\u0906\u092A\u0915\u093E \u0907\u0902\u091F\u0930\u0928\u0947\u091F \u0915\u0928\u0947\u0915\u094D\u0937\u0928 \u0938\u094D\u0932\u094B \u0939\u0948 \u0915\u0943\u092A\u092F\u093E \u0926\u094B\u092C\u093E\u0930\u093E \u091F\u094D\u0930\u093E\u0907 \u0915\u0930\u0947\u0902");
				} else {

					if (request_type.equals("first_load")) {
						// Records page 1 as loaded, so the next load-more resyncs to page 2.
						setScroll(category, 1);
						no_internet.setVisibility(View.GONE);
						if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllWithLimit(category);
						}
						listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList, chkConnection(), category);
						list.setAdapter(listAdapter);
						listAdapter.notifyDataSetChanged();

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
					} else {
						// Re-reads every stored row for the category and appends only the rows
						// past the current list length. With 10 shown and 20 stored, indices 10 to
						// 19 are added. This relies on the database returning earlier rows first,
						// in the same order.
						List<ItemModel> itemModelList_fragmentonload = dbOffline.retriveAllWithLimit(category);
						// itemModelList must already have been filled by a first load or by the
						// delayed display before this line runs.
						int size_initial = itemModelList.size();
						int size = itemModelList_fragmentonload.size();
						for (int j = size_initial; j < size; j++) {
							itemModelList.add(itemModelList_fragmentonload.get(j));
						}
						itemModelList_fragmentonload.clear();
						listAdapter.notifyDataSetChanged();
						// The stored page lets the next onLoadMore continue from this page.
						setScroll(category, count_for_cp_rpp);
						// Reached only on success. The error branches above complete it earlier.
						list.onLoadMoreComplete();
					}


				}
			} catch (Exception e) {

			}

		}
	}

	// Stores the current time in milliseconds under "smstimestamp". commit writes it
	// synchronously.
	public void setTme() {
		customSharedPreference = getActivity().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();
	}

	// Stores page i under a key equal to the category label. onLoadMore reads this key to resync
	// list_counter.
	public void setScroll(String category, int i) {
		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, i);
		editor.commit();
	}

	// Opens a dialog that cannot be dismissed with the back key. The retry button starts page 1 if
	// the category still has no stored rows; otherwise it requests list_counter again, which
	// repeats the page that failed.
	public void showMsg(String msg) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(msg)
					.setCancelable(false)
					.setNegativeButton(
							"\u0920\u0940\u0915 \u0939\u0948\u0902",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// msgAlert is assigned before show, so it refers to this
									// dialog when the button is pressed.
									msgAlert.cancel();
								}
							}
					)
					.setPositiveButton(
							"\u0926\u094B\u092C\u093E\u0930\u093E \u091F\u094D\u0930\u093E\u0907 \u0915\u0930\u0947\u0902",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									msgAlert.cancel();
									// The same database check as in onCreateView picks between a
									// first load and repeating the page.
									if (dbOffline.checkCategoryData(category) == 0) {
										feedTask = new GetNewsTask(category, url, lv, progress, position1, "first_load", 1);
										feedTask.execute();
									} else {
										feedTask = new GetNewsTask(category, url, lv, progress, position1, "on_load", list_counter);
										feedTask.execute();
									}
								}
							}
					);
			// Replaces any earlier dialog held in msgAlert. The buttons cancel whichever dialog is
			// stored here when they are clicked.
			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {

		}
	}

	// Opens a dialog with a single button that only closes it. It also overwrites msgAlert.
	public void showNoInternet() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder
					.setMessage(Constants.NO_INTERNET_CONNECTION_MSG)
					.setCancelable(false)
					.setPositiveButton(
							"\u0920\u0940\u0915 \u0939\u0948\u0902",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									msgAlert.cancel();
								}
							}
					);
			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {
		}
	}
}
