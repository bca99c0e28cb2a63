/*
 * Shows one category's news in a LoadMoreListView, always building the list from the offline
 * database. When the category has no stored rows, a background GetNewsTask first parses the feed
 * into the database and then builds the list; otherwise the list is built from stored rows after a
 * short delay. Reaching the list end starts further GetNewsTask runs that append up to ten more
 * stored rows each, while a page counter is kept in shared preferences under the category name.
 * itemModelList is shared by the adapter, the click handlers and the append step, so it must be
 * loaded before any paging run appends to it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.costum.android.widget.LoadMoreListView;
import com.branorex.zalrira.android.activity.DetailPage;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.adapter.GarmagaramAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilList;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
public class GarmaGaramFragment extends Fragment {
	Context context;
	List<ItemModel> itemModelList = null;
	private GarmagaramAdapter listAdapter;
	LoadMoreListView lv;
	RelativeLayout wv_layout;
	WebView wv;
	SharedPreferences customSharedPreference;
	int position1;
	DatabaseOffline dbOffline;
	AlertDialog msgAlert;
	ImageButton leftButton;
	ImageButton rightButton;
	ProgressBar progress, progress_bar;
	String url = "";
	String category = "गरमा गरम";
	// Page number of the latest load-more request; starts at 1 for the first page and must stay
	// below 10 for another page to load.
	int list_counter = 1;
	TextView no_internet;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for onCreateView, the adapters and the dialogs, so those only work once the
		// fragment is attached.
		context = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		url =  Constants.getGaramNews();
		View rootView = inflater
				.inflate(R.layout.home_internal, container, false);
		// Arguments must be set with a position1 int before the view is created; a fragment
		// without arguments fails here.
		position1 = getArguments().getInt("position1");
		lv = (LoadMoreListView) rootView.findViewById(R.id.lv);
		progress = (ProgressBar) rootView.findViewById(R.id.pbar);
		customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		dbOffline = ZalriraApplication.db;
		wv_layout = (RelativeLayout) rootView.findViewById(R.id.wv_layout);
		wv = (WebView) rootView.findViewById(R.id.wv);
		lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			public void onLoadMore() {
				if (chkConnection()) {
					// Bumps the counter, then resyncs it to the stored value plus one. Example:
					// counter 1 becomes 2; a stored 1 gives 1 + 1 == 2, so it stays 2, but a
					// stored 4 from an earlier visit makes it 5.
					list_counter = list_counter + 1;
					int old_Counter = customSharedPreference.getInt(category,
							list_counter);
					if (old_Counter + 1 != list_counter) {
						list_counter = old_Counter + 1;
					}
					// Pages 2 to 9 load; from 10 on, only the footer is reset and nothing more is
					// appended.
					if (list_counter < 10) {

						new GetNewsTask(category, url, lv, progress, position1,
								"on_load", list_counter).execute();
						// Stored so that the next load-more, even in a recreated view, continues
						// from this page.
						setScroll(category, list_counter);
					} else {
						lv.onLoadMoreComplete();
					}
				} else {
					// The footer must be completed even without a connection, or the list stays in
					// its loading state.
					lv.onLoadMoreComplete();
					showNoInternet();
				}
			}

		});
		no_internet = (TextView) rootView.findViewById(R.id.no_internet);
		no_internet.setVisibility(View.GONE);
		progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		lv.setAdapter(null);
		SendData.sendViewGAAndComS(category, context);
		// A count of 0 for the category starts a network fetch; any other count goes straight to
		// the stored rows.
		if (dbOffline.checkCategoryData(category) == 0) {

			new GetNewsTask(category, url, lv, progress, position1,
					"first_load", 1).execute();
		} else {
			// no need to sync data if available from db
			setScroll(category, 1);
			progress.setVisibility(View.VISIBLE);

			// Runs on the main thread after 300 ms; the null check keeps a list that is already
			// loaded instead of reading the database again.
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (itemModelList == null) {
						itemModelList = dbOffline
								.retriveWithLimit(category);
					}
					listAdapter = new GarmagaramAdapter(context,
							R.layout.news_item, itemModelList,category);
					lv.setAdapter(listAdapter);

					lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0,
								View arg1, int position, long arg3) {
							// The detail page gets a copy of the current list through UtilList,
							// while the bundle carries only the tapped position and the list size.
							ArrayList<ItemModel> iii = new ArrayList<>();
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
									DetailPage.class);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					});
					progress.setVisibility(View.GONE);
				}
			}, 300);
		}
		return rootView;
	}

	// Any exception during the check is reported as no connection.
	boolean chkConnection() {
		boolean isConnected = false;
		try {
			WaitForInternetCallback internetCallback = new WaitForInternetCallback(
					getActivity());
			isConnected = internetCallback.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isConnected;
	}

	// Records the current time under smstimestamp; commit writes synchronously, and this runs on
	// the task's background thread.
	public void setTme() {
		customSharedPreference = getActivity().getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
	}

	// Status goes through count: 0 success, 1 no connection, 2 failure, 3 slow network;
	// onPostExecute branches on it.
	private class GetNewsTask extends
			AsyncTask<Object, Object, Object> {
		LoadMoreListView list;
		String category;
		ProgressBar progress;
		String request_type;
		private String feedResponse = "";
		int count = 0;
		String url = Constants.getGaramNews();

		private GetNewsTask(String category, String url,
				LoadMoreListView list, ProgressBar progress, int position1,
				String request_type, int count_for_cp_rpp) {

			this.list = list;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				progress.setVisibility(View.GONE);
				// Parser responses map to status codes; "failed" is tested second, so it wins if
				// both somehow matched.
				if (feedResponse.equalsIgnoreCase("slow network")) {
					count = 3;
				}
				if (feedResponse.equalsIgnoreCase("failed")) {
					count = 2;
				}

				// Any error on a paging request must still release the load-more footer;
				// first_load has no footer pending.
				if (count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				if (count == 1) {

					no_internet.setVisibility(View.VISIBLE);
					no_internet
							.setText("no internet connection found, offline mode is on");
				} else if (count == 2) {
					
					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
				} else if (count == 3) {

					showMsg("आपका इंटरनेट कनेक्षन स्लो है कृपया दोबारा ट्राइ करें");
				} else if(request_type.equals("first_load")) {
					// A successful first load resets the stored page counter to 1 before building
					// the list from the database.
					setScroll(category, 1);
					no_internet.setVisibility(View.GONE);

					if (itemModelList == null) {
						itemModelList = dbOffline.retriveWithLimit(category);
					}
					listAdapter = new GarmagaramAdapter(context,
							R.layout.news_item, itemModelList,category);
					list.setAdapter(listAdapter);
					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0,
								View arg1, int position, long arg3) {
							ArrayList<ItemModel> iii = new ArrayList<>();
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
									DetailPage.class);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					});
				}

				else {

					// Appends up to the next ten cached rows after the current list size.
					List<ItemModel> itemModelList_fragmentonload = dbOffline
							.retriveAllWithLimit(category);
					// Example: with 10 rows shown and 25 returned, indices 10 to 19 are appended;
					// the next page adds 20 to 24, and after that nothing is added.
					int size_initial = itemModelList.size();

					for (int j = size_initial; j < size_initial + 10
							&& j < itemModelList_fragmentonload.size(); j++) {

						itemModelList.add(itemModelList_fragmentonload.get(j));
					}

					// Only the temporary list is cleared; the appended items remain referenced by
					// itemModelList.
					itemModelList_fragmentonload.clear();
					listAdapter.notifyDataSetChanged();
					list.onLoadMoreComplete();

				}
			} catch (Exception e) {
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Only the first load shows the full spinner; paging relies on the list's own footer.
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
			}
			else
			{
				progress.setVisibility(View.GONE);
			}
			no_internet.setText("");
		}

		@Override
		protected Object doInBackground(Object... arg0) {
			try {
				// A first load parses only if the category is still empty, so a retry after data
				// has arrived skips the network. Paging just waits one second, because its rows
				// come from the database.
				if (chkConnection()) {
					if (request_type.equals("first_load")) {
						if (dbOffline.checkCategoryData(category) == 0) {
							feedResponse = XMLParser.parseNewsGarmagaram(
									category, dbOffline, url);
						}
					} else {
						// no need to sync data fragmentonload
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							// An interrupted wait is reported as a failure.
							count = 2;
						}
					}
					// The timestamp is written after every connected run, even when nothing was
					// fetched.
					setTme();
				} else {
					// Offline is reported through the no_internet text view, not a dialog.
					count = 1;
				}
			} catch (Exception e) {
				count = 2;
				e.printStackTrace();
			}
			return null;
		}
	}

	// The key is the category name, so each category keeps its own page counter; commit writes
	// before returning.
	public void setScroll(String category, int counter) {
		customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, counter);
		editor.commit();
	}

	// msgAlert holds the shown dialog so that its button can cancel it; a newer dialog replaces
	// the reference.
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

	public void showMsg(String msg) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(msg)
					.setCancelable(false)
					.setNegativeButton("ठीक हैं",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									msgAlert.cancel();
								}
							})
					.setPositiveButton("दोबारा ट्राइ करें",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									msgAlert.cancel();
									// The retry button repeats a first load while the category is
									// still empty; otherwise it reruns paging with the current
									// list_counter, without incrementing it.
									if (dbOffline.checkCategoryData(category) == 0) {

										new GetNewsTask(category, url, lv,
												progress, position1,
												"first_load", 1).execute(null,
												null, null);
									} else {
										new GetNewsTask(category, url, lv,
												progress, position1,
												"on_load", list_counter)
												.execute(null, null, null);
									}
								}
							});
			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {
		}
	}
}
