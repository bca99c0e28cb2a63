/*
 * Shows one tab of technology news as a paged list, using the local offline database as the source
 * the list is built from. onCreateView picks the feed URL and Hindi category from the "position1"
 * argument. It sets up loading only when that category equals UtilsTab.category. An empty database
 * for the category starts a GetNewsTask "first_load" for page 1; otherwise the stored rows are
 * shown after a short delay. Scrolling to the end runs an "on_load" task for the next page, whose
 * new database rows are appended to the shared itemModelList. Page numbers persist in preferences
 * under the category name.
 */
package com.zalrira.fragments;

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

public class TechFragment extends Fragment {

	

	/**
	 * Set in onAttach and used for preferences, dialogs, the adapter and the detail intent, so
	 * onAttach must run before onCreateView.
	 */
	Context context;
	ImageButton leftButton;
	ImageButton rightButton;
	ProgressBar progress_bar;
	AlertDialog msgAlert;
	String category;
	TextView no_internet;
	GetNewsTask feedTask;
	DatabaseOffline dbOffline;
	/**
	 * True when the preference "offAll" or "offTech" is set; both branches build identical URLs,
	 * so this flag only decides whether the offline toast appears.
	 */
	boolean offline;
	String[] urls;
	String url = "";
	/**
	 * Page number of the most recent load-more request; page 1 is the first load.
	 */
	int list_counter = 1;
	ProgressBar progress;
	
	RelativeLayout wv_layout;
	LoadMoreListView lv;
	WebView wv;
	int position1;

	private NewsAdapter listAdapter ;
	/**
	 * Stays null until first filled from the database; the adapter and click handlers share this
	 * one list, and load-more appends to it in place so notifyDataSetChanged shows the new rows.
	 */
	List<ItemModel> itemModelList = null;
	SharedPreferences customSharedPreference;

	/**
	 * Parallel to urls: position1 indexes both arrays, so they must keep the same order and
	 * length.
	 */
	String[] categories = new String[] { "टेक न्यूज", "लेटेस्ट लॉन्च",
			"सोशल मीडिया", "टेक गाइड", "एप्स", "रिव्यू" };
	ArrayList<String> rashi;
	RashiphalAdapter rashi_adapter;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}
	
	@Override
	public void onResume() {
		Log.e("DEBUG", "onResume of HomeFragment");

		super.onResume();
		if (listAdapter != null){
			listAdapter.notifyDataSetChanged();

		}
	
	}
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // Cancels a fetch still running when the fragment is destroyed; a cancelled AsyncTask
	    // calls onCancelled instead of onPostExecute, so its result never touches the views.
	    if(feedTask!= null && feedTask.getStatus()==AsyncTask.Status.RUNNING){
	    	feedTask.cancel(true);
	    }
	}
	

	@SuppressWarnings({ "static-access" })
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);

		if(!(customSharedPreference.getBoolean("offAll", false)||customSharedPreference.getBoolean("offTech", false))){
			offline = false;
			 
			urls = new String[] { Constants.getBaseUrl()+"news.technology.tech-news",
			Constants.getBaseUrl()+"news.technology.latest-launch",
			Constants.getBaseUrl()+"news.technology.social-media",
			Constants.getBaseUrl()+"news.technology.tech-guide",
			Constants.getBaseUrl()+"news.technology.apps", Constants.getBaseUrl()+"news.technology.review" };
		
		}else{
			 
			offline = true;
			 urls = new String[] { Constants.getBaseUrl()+"news.technology.tech-news",
				Constants.getBaseUrl()+"news.technology.latest-launch",
				Constants.getBaseUrl()+"news.technology.social-media",
				Constants.getBaseUrl()+"news.technology.tech-guide",
				Constants.getBaseUrl()+"news.technology.apps", Constants.getBaseUrl()+"news.technology.review" };
					
				
		
		} 
		View rootView = inflater.inflate(R.layout.home_internal, container,
				false);
		// position1 must be between 0 and 5, or the lookups into urls and categories below throw.
		position1 = getArguments().getInt("position1");

		lv = (LoadMoreListView) rootView.findViewById(R.id.lv);
		progress = (ProgressBar) rootView.findViewById(R.id.pbar);

		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		dbOffline = ZalriraApplication.db;

		wv_layout = (RelativeLayout) rootView.findViewById(R.id.wv_layout);
		wv = (WebView) rootView.findViewById(R.id.wv);
		progress_bar = (ProgressBar) rootView
				.findViewById(R.id.progress_bar);

		url = urls[position1];

		category = categories[position1];
		// Only the tab whose category matches the selected one wires listeners and loads data;
		// every other tab returns its inflated layout with an empty list.
		if (category.equalsIgnoreCase(UtilsTab.category)) {
			// GA ANALYTICS
					Utils.setEventTracking(
							context,
							new String[] { "", category, category, category });


			lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {

				public void onLoadMore() {
					// Fetch the next page of data in the background.
					if (chkConnection()) {

						list_counter = list_counter + 1;

						// The last page loaded for this category is kept in preferences under
						// the category name. If 4 is stored, list_counter becomes 5, so paging
						// continues from the stored page instead of the in-memory counter. With
						// none stored, page 1 counts as the last one loaded.
						int old_Counter = customSharedPreference.getInt(category, 1);

						// When the stored page and the in-memory counter already agree,
						// list_counter keeps its incremented value.
						if (old_Counter + 1 == list_counter) {
						} else {
							list_counter = old_Counter + 1;

						}

						feedTask = new GetNewsTask(category, url, lv, progress,
								position1, "on_load", list_counter);
						feedTask.execute(null, null, null);

					} else {

						// The footer spinner is stopped before the dialog, since no task will run
						// to stop it.
						lv.onLoadMoreComplete();
						showNoInternet();

					}
				}
			});

			no_internet = (TextView) rootView
					.findViewById(R.id.no_internet);

			no_internet.setVisibility(View.GONE);

			progress_bar = (ProgressBar) rootView
					.findViewById(R.id.progress_bar);

			lv.setAdapter(null);
			// send View GA
			SendData.sendViewGAAndComS(category, context);

			// A count of zero means no cached rows for this category, so page 1 must be fetched;
			// otherwise the cached rows are shown without a network request.
			if (dbOffline.checkCategoryData(category) == 0) {

				feedTask = new GetNewsTask(category, url, lv, progress,
						position1, "first_load", 1);
				feedTask.execute(null, null, null);

			} else {

				progress.setVisibility(View.VISIBLE);
				Handler handler = new Handler();
				// Runs on the main thread after 300 ms, so the adapter is set and the spinner
				// hidden inside the runnable.
				handler.postDelayed(new Runnable() {
					public void run() {

	
						if(offline&&(!chkConnection())){

							Toast.makeText(
									context,
									"आप इस कैटेगरी में ऑफलाइन न्यूज़ पढ़ रहें हैं ",
									Toast.LENGTH_LONG).show();
						
						}

						// An existing list is kept, so cached rows are not reloaded.
						if (itemModelList == null) {
							itemModelList = dbOffline
									.retriveAllWithLimit(category);
						}

						// The connection state is sampled once here and passed to the adapter.
						listAdapter =  new NewsAdapter(context,R.layout.news_item, itemModelList, chkConnection(),category);


						lv.setAdapter(listAdapter);
						listAdapter.notifyDataSetChanged();

						lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int position, long arg3) {
								
								// The detail screen gets a new list holding the current items, so
								// later appends to itemModelList do not change it.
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
								Intent intent = new Intent(context,
										NewDetail.class);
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

	

	/**
	 * Returns false whenever the check throws, so any error counts as offline.
	 */
	boolean chkConnection() {

		boolean isConnected = false;

		try {

			  isConnected = new WaitForInternetCallback(getActivity()).checkConnection();

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return isConnected;

	}

/**
 * Stores the current time under "smstimestamp"; called from doInBackground after each fetch made
 * while connected.
 */
public void setTme(){
		
		customSharedPreference = getActivity().getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();
		
		
	} 

	
	/**
	 * Saves the last loaded page for a category; onLoadMore reads this key to pick the next page.
	 */
	public void setScroll(String category, int i) {
		
		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, i);
		editor.commit();

		
	}
	
	

	/**
	 * Builds a dialog with a dismiss button and a retry button; any exception while building or
	 * showing it is ignored.
	 */
	public void showMsg(String msg) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(msg)
					.setCancelable(false)

					.setNegativeButton("ठीक हैं",

							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int id) {

									// msgAlert holds whichever dialog was shown last, so the
									// button cancels that one.
									msgAlert.cancel();

								}
							})

					.setPositiveButton("दोबारा ट्राई करें",

							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int id) {

									msgAlert.cancel();

									// Retry repeats the first load if the category still has no
									// cached rows, else it requests the page in list_counter
									// again.
									if (dbOffline
											.checkCategoryData(category) == 0) {

										feedTask = new GetNewsTask(category,
												url, lv, progress, position1,
												"first_load", 1);
										feedTask.execute(null, null, null);

									} else {

										feedTask = new GetNewsTask(category,
												url, lv, progress, position1,
												"on_load", list_counter);
										feedTask.execute(null, null, null);

									}

								}
							});

			msgAlert = builder.create();
			msgAlert.show();

		} catch (Exception e) {

		}
	}

	public void showNoInternet() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG)
					.setCancelable(false)

					.setPositiveButton("ठीक हैं",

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



	/**
	 * Result codes in count: 0 success, 1 no connection, 2 failure or cancellation, 3 slow
	 * network.
	 */
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {

		String url;
		String category;
		String request_type;
		String feedResponse = "";
		LoadMoreListView list;
		int count_for_cp_rpp;
		ProgressBar progress;
		int count = 0;

		private GetNewsTask(String category, String url, LoadMoreListView lv,
				ProgressBar progress, int position, String request_type,
				int count) {
			this.url = url;
			this.list = lv;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
			this.count_for_cp_rpp = count;
		}

		protected void onPostExecute(Object result) {
			super.onPostExecute(result);



			try {


				progress.setVisibility(View.GONE);

				// The parser's response text can override count, turning "slow network" into 3 and
				// "failed" into 2.
				if (feedResponse.equalsIgnoreCase("slow network")) {

					count = 3;

				}

				if (feedResponse.equalsIgnoreCase("failed")) {

					count = 2;

				}
				// Any error on a load-more request must end the footer loading state, or the list
				// stays stuck loading.
				if (count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				if (count == 1) {


					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");

				} else if (count == 2) {


					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");

				} else if (count == 3) {


					showMsg("आपका इंटरनेट कनेक्षन स्लो है कृपया दोबारा ट्राई करें");

				} else {

					// First load saves page 1 as the last loaded page and builds the adapter from
					// database rows.
					if (request_type.equals("first_load")) {
							// set scroll
						setScroll(category, 1);

						no_internet.setVisibility(View.GONE);

						if (itemModelList == null) {
							itemModelList = dbOffline
									.retriveAllWithLimit(category);
						}

						listAdapter = new NewsAdapter(context,R.layout.news_item, itemModelList, chkConnection(),category);

						list.setAdapter(listAdapter);
						listAdapter.notifyDataSetChanged();

						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int position, long arg3) {
								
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
								Intent intent = new Intent(context,
										NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);

							}
						});

					} else {

						// Re-reads the category's rows and appends only those past the current
						// size; with 10 shown and 20 returned, indices 10 to 19 are added. This
						// relies on the database returning existing rows first in the same order.
						List<ItemModel> itemModelList_fragmentonload = dbOffline
								.retriveAllWithLimit(category);

						int size_initial = itemModelList.size();

						int size = itemModelList_fragmentonload.size();

						for (int j = size_initial; j < size; j++) {
							itemModelList
									.add(itemModelList_fragmentonload.get(j));

						}
						itemModelList_fragmentonload.clear();

						listAdapter.notifyDataSetChanged();

						// push pull counter to preference once the page has loaded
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

			// Only a first load shows the central spinner; load-more uses the list's own footer.
			if (request_type.equals("first_load")) {
				
				progress.setVisibility(View.VISIBLE);

				if(offline){

						if(chkConnection()){

							

						}else{

				


						}
	
				}
				
				
			} else {
			
					progress.setVisibility(View.GONE);
					
				}

			
			no_internet.setText("");

		}


		@Override
		protected Object doInBackground(Object... arg0) {

			// A task cancelled before this point skips the fetch and reports failure.
			if (isCancelled()) {
				count = 2;
			} else {

				try {
					if (chkConnection()) {
						
						// A first load fetches only while the database is still empty; otherwise
						// feedResponse stays empty and onPostExecute treats it as success.
						if (request_type.equals("first_load")) {
							if (dbOffline.checkCategoryData(category) == 0) {
								// Page 1 with the page size from "list_size_pref", defaulting to
								// "10", gives a URL ending in "&cp=1&rpp=10".
								feedResponse = JsonParser.parseCommonNewsDb(context,
										category,
										dbOffline,
										url
												+ "&cp=1&rpp="
												+ customSharedPreference.getString(
														"list_size_pref", "10"));

						}
						} else {
							feedResponse = JsonParser.parseCommonNewsDb(context,
									category, dbOffline, url + "&cp="
											+ count_for_cp_rpp + "&rpp="
											+ customSharedPreference.getString("list_size_pref", "10"));
						}

						
						// Recorded after every connected attempt, whatever text the parser
						// returned.
						setTme();
						
					}  else {
						count = 1;

					}

				} catch (Exception e1) {
					// Any exception from the check or parser becomes code 2, which shows the
					// network-problem retry dialog.
					count = 2;
					e1.printStackTrace();
				}

			}
			return null;
		}
	}
}
