/*
 * Shows one of five entertainment news categories as a paged list, chosen by the "position1"
 * argument, which indexes both the category names and a URL set. The URL set is offline or online,
 * depending on shared preference flags. Setup only happens when the category matches
 * UtilsTab.category. GetNewsTask hands each page URL and the offline database to JsonParser, then
 * reads the rows back from the database into the shared itemModelList. The last loaded page number
 * is kept per category in shared preferences. Tapping an item copies the list into UtilList and
 * opens NewDetail at that position.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.costum.android.widget.LoadMoreListView;
import com.costum.android.widget.LoadMoreListView.OnLoadMoreListener;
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

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
public class EntertainmentFragment extends Fragment {

	Context context;
	private NewsAdapter listAdapter;
	LoadMoreListView lv;
	ProgressBar progress, progress_bar;
	TextView no_internet;
	boolean offline;
	// Null until the first display fills it from the database. Load-more results are appended to
	// this same list, so the adapter and the click handlers always see every page loaded so far.
	List<ItemModel> itemModelList = null;
	AlertDialog msgAlert;
	String url = "";
	// Page number for the next load-more request. It starts at 1 because the first load always
	// fetches page 1.
	int list_counter = 1;
	DatabaseOffline dbOffline;
	SharedPreferences customSharedPreference;
	GetNewsTask feedTask;
	String category;
	String[] urls;
	int position1;
	WebView wv;
	RelativeLayout wv_layout;
	
	ArrayList<String > rashi;
	RashiphalAdapter rashi_adapter;
	ImageButton leftButton, rightButton;
	
	// Index-aligned with urls, so position1 picks both. The chosen name is also the database
	// category and the shared preference key for the saved page number.
	String [] categories = { "बॉलीवुड खबरें", "मिर्च मसाला", "मूवी रिव्यू",
			"बॉक्स ऑफिस", "टेली मसाला" };

	
	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		this.context = activity;

	}

	// Refreshes the list on return, in case itemModelList changed while the fragment was paused.
	@Override
	public void onResume() {

		Log.e("DEBUG", "onResume of HomeFragment");
		super.onResume();
		if (listAdapter != null)
			listAdapter.notifyDataSetChanged();

	}

	// cancel(true) only stops a task that is still running. doInBackground checks isCancelled
	// once, at its start, so a fetch already under way can still finish and write to the database.
	@Override
	public void onDestroy() {

		super.onDestroy();
		if (feedTask != null
				&& feedTask.getStatus() == AsyncTask.Status.RUNNING) {
			feedTask.cancel(true);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);

		// Either the global "offAll" flag or the entertainment-only "offEntertain" flag switches
		// every category in this fragment to the offline URL set.
		if(customSharedPreference.getBoolean("offAll", false) || customSharedPreference.getBoolean("offEntertain", false)){ 
			offline = true;
			urls = new String[] { Constants.getOffUrl()+"news.entertainment.bollywood" ,
					Constants.getOffUrl()+"news.entertainment.controversy",
					Constants.getOffUrl()+"news.entertainment.reviews",
					Constants.getOffUrl()+"news.entertainment.box-office",
					Constants.getOffUrl()+"news.entertainment.tv"
					
			};
		}else{
			offline = false;
			urls = new String[] {
					Constants.BOLLYWOOD_NEWS_URL
					,Constants.CONTROVERSY_URL
					,Constants.MOVIE_REVIEW_URL
					,Constants.BOXOFFICE_URL,
					Constants.TELEMASALA_URL

			};
		}
			
		View rootView = inflater.inflate(R.layout.home_internal, container, false);
		
		// position1 must be 0 to 4, because it indexes both five-element arrays below.
		// getArguments() must not be null.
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
		
		// When the category is not the active tab, the view is returned with no adapter, no
		// listener and no fetch.
		if(category.equalsIgnoreCase(UtilsTab.category))
		 { 
			 Utils.setEventTracking(context,new String[]{ ""  ,category , 
				category,category});
			
					lv.setOnLoadMoreListener(new OnLoadMoreListener() {
					public void onLoadMore() {
					
			            // With no connection, the footer is reset at once so load-more can fire
			            // again, and a dialog is shown. The page counter is left unchanged in that
			            // case.
			            if (chkConnection()) {
							
						int old_Counter;
						list_counter = list_counter + 1;
						
						// The stored page for this category wins over the in-memory counter, so
						// paging resumes across fragment instances. With a stored 3 and
						// list_counter going from 1 to 2, the check sets list_counter to 4. With
						// none stored, page 1 counts as the last one loaded.
						old_Counter = customSharedPreference.getInt(category, 1);
					
						if (old_Counter + 1 != list_counter) {
							list_counter = old_Counter + 1;
						}
						
						// The page number travels with the task, and setScroll stores it only
						// after the page's rows have been appended.
						feedTask = new GetNewsTask(category, url, lv, progress, position1, "on_load", list_counter);
						feedTask.execute(null, null, null);
						
					} else {
						lv.onLoadMoreComplete();
						showNoInternet();
					}
					}
				});
						
					 
					 no_internet = (TextView) rootView.findViewById(R.id.no_internet);
						no_internet.setVisibility(View.GONE);
						
						progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
						// Clears any adapter left from an earlier view until data arrives.
						lv.setAdapter(null);
						
							SendData.sendViewGAAndComS(category, context);
						
							// Zero stored rows means nothing to show offline, so page 1 is
							// fetched. Otherwise the cached rows are shown without a network
							// request.
							if (dbOffline.checkCategoryData(category) == 0) {
								feedTask = new GetNewsTask(category,
										url, lv, progress, position1,
										"first_load", 1);
								feedTask.execute(null, null, null);
							
							} else {
								
								progress.setVisibility(View.VISIBLE);
								Handler handler = new Handler();
								// The Runnable runs on the main thread 300 ms later, while the
								// progress bar is visible. It touches views and the adapter, so it
								// must stay on that thread.
								handler.postDelayed(new Runnable() {
									public void run() {
								if (offline && !chkConnection()) {
									Toast.makeText(
											context,
											"आप इस कैटेगरी में ऑफलाइन न्यूज़ पढ़ रहें हैं ",
											Toast.LENGTH_LONG).show();
								}
								// A list kept from an earlier view is reused, so pages appended
								// before are not dropped back to the database's limited set.
								if (itemModelList == null) {
									itemModelList = dbOffline
											.retriveAllWithLimit(category);
								}
								listAdapter = new NewsAdapter(
										context,
										R.layout.news_item,
										itemModelList, chkConnection(),category);
								 
								lv.setAdapter(listAdapter);
								listAdapter.notifyDataSetChanged();
								
								lv.setOnItemClickListener(new OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {

										// A fresh copy is handed to UtilList, so the detail screen
										// does not share the list that load-more keeps appending
										// to.
										ArrayList<ItemModel> iii = new ArrayList<ItemModel>();

										for (ItemModel item : itemModelList) {
											iii.add(item);
										}

										Bundle bundle = new Bundle();
										UtilList.setList(iii);
										bundle.putInt("position", position);
										bundle.putString("category", category);
										bundle.putInt("listSize",
												itemModelList.size());
										bundle.putString("subcategory",
												"business");

										Intent intent = new Intent(
												context,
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

	// Any exception during the check counts as no connection, so callers only ever get true or
	// false.
	boolean chkConnection() {
		
		boolean connected = false;
		try{
			WaitForInternetCallback waitForInternet = new WaitForInternetCallback(getActivity());
			connected = waitForInternet.checkConnection();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return connected;
	}

	// Records the time of the latest fetch attempt under "smstimestamp". It is called from
	// doInBackground after each connected fetch.
	public void setTme() {

		customSharedPreference = getActivity().getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor customEditor = customSharedPreference.edit();

		long smsTime = System.currentTimeMillis();

		customEditor.putLong("smstimestamp", smsTime);

		// commit changes
		customEditor.commit();

	}

	// Saves the last loaded page under the category name. onLoadMore reads that value back to
	// resume paging.
	public void setScroll(String category, int counter) {
		customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor customEditor = customSharedPreference.edit();
		customEditor.putInt(category, counter);
		// commit changes
		customEditor.commit();
	}
	
	// Retry dialog. "Try again" repeats a first load when the database is still empty for the
	// category, and otherwise repeats load-more with the current list_counter. Any exception while
	// building or showing it is ignored.
	public void showMsg(String msg) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(msg)
					.setCancelable(false)
					.setNegativeButton("ठीक हैं",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// msgAlert holds the dialog created most recently by this
									// method or showNoInternet, so a button cancels that dialog.
									msgAlert.cancel();
								}
							})
					.setPositiveButton("दोबारा ट्राइ करें",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									msgAlert.cancel();

									if (dbOffline.checkCategoryData(category) == 0) {
										feedTask = new GetNewsTask(
												category, url, lv,
												progress, position1,
												"first_load", 1);
										feedTask.execute(null, null, null);
									} else {
										feedTask = new GetNewsTask(
												category, url, lv,
												progress, position1,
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
	
	// count carries the outcome from doInBackground to onPostExecute: 0 success, 1 no connection,
	// 2 failure or cancelled, 3 slow network. Results are stored in the database rather than
	// returned, so the result parameter is always null.
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {

		int count = 0;
		String feedResponse = "", url;
		LoadMoreListView list;
		String category;
		ProgressBar progress;
		String request_type;
		int count_for_cp_rpp;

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
				// The parser reports problems through its returned text. "slow network" maps to
				// code 3 and "failed" maps to code 2, and either overrides whatever doInBackground
				// set.
				if (feedResponse.equalsIgnoreCase("slow network"))
					count = 3;

				if (feedResponse.equalsIgnoreCase("failed"))
					count = 2;

				// On any error during load-more, the footer is released so the user can scroll
				// again. A first load has no footer to reset.
				if (count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				if (count == 1) {
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				}

				else if (count == 2) {

					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
				}

				else if (count == 3) {

					showMsg("आपका इंटरनेट कनेक्षन स्लो है कृपया दोबारा ट्राइ करें");
				} else {
					if (request_type.equals("first_load")) {

						// A successful first load resets the saved page to 1, so the next scroll
						// asks for page 2.
						setScroll(category, 1);

						no_internet.setVisibility(View.GONE);
						if (itemModelList == null) {

							itemModelList = dbOffline
									.retriveAllWithLimit(category);
						}
						listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList,chkConnection(),category);
						list.setAdapter(listAdapter);
						listAdapter.notifyDataSetChanged();
						list.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								ArrayList<ItemModel> iii = new ArrayList<ItemModel>();

								for (ItemModel item : itemModelList) {
									iii.add(item);
								}

								Bundle bundle = new Bundle();
								UtilList.setList(iii);
								bundle.putInt("position", position);
								bundle.putString("category", category);
								bundle.putInt("listSize", itemModelList.size());
								bundle.putString("subcategory", "business");

								Intent intent = new Intent(context,
										NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});

					} else {

						// Appends by index. Rows at positions already shown are skipped, so if the
						// list holds 10 and the database now returns 20, rows 10 to 19 are added.
						// If the query returns no more than are shown, nothing is added.
						List<ItemModel> itemModelList_fragmentonload = dbOffline
								.retriveAllWithLimit(category);

						int size_initial = itemModelList.size();
						int size = itemModelList_fragmentonload.size();

						for (int j = size_initial; j < size; j++) {
							itemModelList.add(itemModelList_fragmentonload
									.get(j));
						}
						itemModelList_fragmentonload.clear();
						listAdapter.notifyDataSetChanged();
						// The page number is saved once its page has loaded, so the next scroll
						// continues after it.
						setScroll(category,count_for_cp_rpp);
						list.onLoadMoreComplete();
					}

				}			
								
			} catch(Exception e) {
				
			}
		}
		
		
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
					if(offline && chkConnection()){
						Toast.makeText(context, "ऑफलाइन मोड ऑन: न्यूज़ डीटेल सेव हो रही है और इस कारण एप स्लो हो सकती है. ", Toast.LENGTH_SHORT).show();
					}
			}
							else {
								progress.setVisibility(View.GONE);
							}

			no_internet.setText("");
		}

		/**
		 * Runs off the main thread and only sets count, feedResponse and the database. Any
		 * exception becomes code 2.
		 */
		@Override
		protected Object doInBackground(Object... params) {
			if (isCancelled()) {
				count = 2;
			} else {
				try {
					
					if(chkConnection()) {
					// A first load only fetches while the database is still empty, so a retry
					// after rows arrive is a no-op that still reports success. The page size comes
					// from "list_size_pref", default "10", giving "&cp=1&rpp=10".
					if (request_type.equals("first_load")) {
						if (dbOffline.checkCategoryData(category) == 0) {
							feedResponse = JsonParser.parseCommonNewsDb(
									context,
									category,
									dbOffline,
									url + "&cp=1&rpp="
											+ customSharedPreference.getString("list_size_pref","10"));
						}

					}
					
					else {
						// Load-more always fetches, using the page number given to the task, for
						// example "&cp=3&rpp=10".
						feedResponse = JsonParser.parseCommonNewsDb(
								context,
								category,
								dbOffline,
								url + "&cp=" + count_for_cp_rpp + "&rpp="
										+ customSharedPreference.getString("list_size_pref","10"));
					}
					setTme();
				} else count = 1;
			}  catch (Exception e) {
					count = 2;
					e.printStackTrace();
				}

			}

			return null;
		}
	}


}
