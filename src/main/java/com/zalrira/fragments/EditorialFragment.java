/*
 * Shows a scrolling list of news items for one of two editorial categories, picked by the
 * "position1" argument. If the offline database already holds rows for that category, they are
 * shown after a short delay. Otherwise GetNewsTask downloads page 1 into the database, and the
 * list is then built from the database. Scrolling to the end fetches the next page; only the rows
 * beyond the current list size are appended to the shared itemModelList. The last loaded page per
 * category is kept in SharedPreferences under the category name. onAttach must run before
 * onCreateView, because the stored context is used there.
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
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
public class EditorialFragment extends Fragment {
	Context context;
	WebView wv;
	TextView no_internet;
	// Stays null until the first list is built. The adapter, both click handlers and load-more
	// appends all share this one list instance, so items appended later show up without a new
	// adapter.
	List<ItemModel> itemModelList = null;
	ProgressBar progress, progress_bar;
	private NewsAdapter listAdapter;
	SharedPreferences customSharedPreference;
	String url = "";
	// Kept in the same order as the two entries of urls, since position1 indexes both arrays.
	String[] categories = { "नजरिया", "अपनी बात" };
	boolean offline;
	String[] urls;
	String category;
	LoadMoreListView lv;
	int position1;
	// Page number last requested by load-more; page 1 is loaded first.
	int list_counter = 1;
	RelativeLayout wv_layout;
	ImageButton leftButton;
	ImageButton rightButton;
	// Holds only the most recently started task, which is the only one onDestroy can cancel.
	GetNewsTask feedTask;
	RashiphalAdapter rashi_adapter;
	ArrayList<String> rashi;
	DatabaseOffline dbOffline;
	// Shared by both dialogs; each button handler cancels whichever dialog was created last.
	AlertDialog msgAlert;

	@Override
	public void onAttach(Activity activity) {	
		super.onAttach(activity); 
		// Kept because onCreateView, the adapters and the dialogs all use it.
		context = activity;	 
	}

	@Override
	public void onResume() {
		Log.e("DEBUG", "onResume of HomeFragment");
		super.onResume();
		// Redraws rows when returning to the screen, since items may change while another screen
		// is shown.
		if(listAdapter !=null)
		{
			listAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only a task that is still running is cancelled; a task already in onPostExecute is left
		// alone.
		if (feedTask != null && feedTask.getStatus() == AsyncTask.Status.RUNNING) {
			feedTask.cancel(true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		// "offAll" chooses between the offline feed addresses and the regular ones.
		offline = customSharedPreference.getBoolean("offAll", false);
		if (offline) {
			urls = new String[] { Constants.getOffUrl() + "news.editorial.nazariya", Constants.getOffUrl() + "news.editorial.apnibaat" };
		} else {
			urls = new String[] { Constants.EDITORIAL_NAZARIA_URL,Constants.EDITORIAL_APNIBAAT_URL };
		}
		View rootView = inflater.inflate(R.layout.home_internal, container, false);
		Bundle args = getArguments();
		// Requires an arguments Bundle; position1 must be 0 or 1, or the array lookups below
		// throw.
		position1 = args.getInt("position1");


		lv = (LoadMoreListView) rootView.findViewById(R.id.lv);
		progress = (ProgressBar) rootView.findViewById(R.id.pbar);
		dbOffline = ZalriraApplication.db;
		wv_layout = (RelativeLayout) rootView.findViewById(R.id.wv_layout);
		wv = (WebView) rootView.findViewById(R.id.wv);
		progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		url = urls[position1];
		category = categories[position1];
		Utils.setEventTracking(context, new String[] { "", category,
				category, category });
		lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {

			@Override
			public void onLoadMore() {
				if (chkConnection()) {
					list_counter = list_counter + 1;
					// Keep the page counter in step with the last page stored for this category
					int old_Counter = customSharedPreference.getInt(category,
							1);
					// Example: the counter becomes 2 after an increment, but page 3 is stored for
					// this category, so the next request uses page 4.
					if (old_Counter + 1 != list_counter) {
						list_counter = old_Counter + 1;
					}
					feedTask = new GetNewsTask(category, url, lv, progress,
							position1, "on_load", list_counter);
					feedTask.execute(null, null, null);
				} else {
					// Stops the list's loading footer when no request is sent.
					lv.onLoadMoreComplete();
					showNoInternet();
				}
			}
		});
		no_internet = (TextView) rootView.findViewById(R.id.no_internet);
		no_internet.setVisibility(View.GONE);
		progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		// Clears any earlier adapter until data is ready.
		lv.setAdapter(null);
		SendData.sendViewGAAndComS(category, context);
		// An empty category triggers a network fetch; otherwise the stored rows are shown without
		// one.
		if (dbOffline.checkCategoryData(category) == 0) {
			feedTask = new GetNewsTask(category, url, lv, progress, position1,
					"first_load", 1);
			feedTask.execute(null, null, null);
		} else {
			progress.setVisibility(View.VISIBLE);
			Handler handler = new Handler();
			// Shows the progress bar for 300 ms before the stored rows are attached.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (offline && (!chkConnection())) {
						Toast.makeText(
								context,
								"आप इस कैटेगरी में ऑफलाइन न्यूज़ पढ़ रहें हैं ",
								Toast.LENGTH_LONG).show();
					}


					// Reuses a list that is already loaded, so its items and the adapter stay in
					// step.
					if (itemModelList == null) {
						itemModelList = dbOffline.retriveAllWithLimit(category);
					}
					listAdapter = new NewsAdapter(context, R.layout.news_item,
							itemModelList, chkConnection(), category);
					lv.setAdapter(listAdapter);
					listAdapter.notifyDataSetChanged();

					lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int position, long arg3) {
							// Passes a separate copy to UtilList, so later appends do not change
							// the list the detail screen received.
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
							Intent i = new Intent(context, NewDetail.class);
							i.putExtras(bundle);
							startActivity(i);
						}
					});
					progress.setVisibility(View.GONE);
				}
			}, 300);
		}
		return rootView;
	}

	boolean chkConnection() {
		// Returns false when the check throws, for example when getActivity() is null after
		// detaching.
		boolean ans = false;
		try {
			WaitForInternetCallback waitForInternet = new WaitForInternetCallback(
					getActivity());
			ans = waitForInternet.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ans;
	}

	// Records when a fetch was last attempted; it is called from doInBackground on the worker
	// thread.
	public void setTme() {
		customSharedPreference = getActivity().getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();
	}

	// Saves the last successfully loaded page for a category; onLoadMore reads it back.
	public void setScroll(String category, int list_counter) {
		customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt(category, list_counter);
		editor.commit();
	}

	public void showMsg(String msg) {
		try {
			final AlertDialog.Builder builder = new AlertDialog.Builder(context);
			String _msg = msg;
			// "Retry" repeats the first load if the category is still empty. Otherwise it asks
			// again for the current list_counter page.
			builder.setMessage(_msg).setCancelable(false).setNegativeButton("ठीक हैं", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					msgAlert.cancel();
				}
			}).setPositiveButton("दोबारा ट्राइ करें", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					msgAlert.cancel();

					if (dbOffline.checkCategoryData(category) == 0) {
						feedTask = new GetNewsTask(category, url, lv, progress,
								position1, "first_load", 1);
						feedTask.execute(null, null, null);
					} else {
						feedTask = new GetNewsTask(category, url, lv, progress,
								position1, "on_load", list_counter);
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
			final AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG).setCancelable(false).setPositiveButton("ठीक हैं", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					msgAlert.cancel();
				}
			});

			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {
		}

	}

	// count encodes the outcome: 0 success, 1 no connection, 2 failure or cancellation, 3 slow
	// network. request_type is either "first_load" or "on_load".
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {

		int count = 0;
		String category, url, request_type, feedResponse = "";
		LoadMoreListView list;
		ProgressBar progress;
		/**
		 * Page number sent as the "cp" query parameter.
		 */
		int count_for_cp_rpp;

		private GetNewsTask(String category, String url, LoadMoreListView list,
				ProgressBar progress, int position, String request_type,
				int count_for_rpp) {
			this.url = url;
			this.list = list;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
			this.count_for_cp_rpp = count_for_rpp;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				progress.setVisibility(View.GONE);
				// Maps the parser's text result onto the count codes. "slow network" gives 3 and
				// "failed" gives 2.
				if (feedResponse.equalsIgnoreCase("slow network")) {
					count = 3;
				}
				if (feedResponse.equalsIgnoreCase("failed")) {
					count = 2;
				}

				// Only a load-more request has a loading footer to close after a failure.
				if (count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				if (count == 1) {
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				} else if (count == 2) {
					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
				} else if (count == 3) {
					showMsg("आपका इंटरनेट कनेक्षन स्लो है कृपया दोबारा ट्राइ करें");
				}

				else {

					if (request_type.equals("first_load")) {


						// A successful first load resets the stored page for this category to 1.
						setScroll(category, 1);
						no_internet.setVisibility(View.GONE);

						if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllWithLimit(category);
						}
						listAdapter = new NewsAdapter(context, R.layout.news_item,
								itemModelList, chkConnection(), category);
						list.setAdapter(listAdapter);

						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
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

								Intent i = new Intent(context, NewDetail.class);
								i.putExtras(bundle);
								startActivity(i);

							}

						});

					} else {

						// Re-reads every stored row and appends only those past the current size.
						// Example: the list holds 10, the query returns 20, so rows 10 to 19 are
						// added. This works only if earlier rows keep their positions in the query
						// result.
						List<ItemModel> itemModelList_fragmentonload = dbOffline
								.retriveAllWithLimit(category);

						int size_initial = itemModelList.size();
						int size = itemModelList_fragmentonload.size();

						for (int j = size_initial; j < size; j++) {

							itemModelList.add(itemModelList_fragmentonload.get(j));
						}

						itemModelList_fragmentonload.clear();

						listAdapter.notifyDataSetChanged();
						// The page is stored only after its rows were appended, so a failed page
						// is requested again.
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
			// The full-screen spinner is shown only for the first load; load-more uses the list
			// footer.
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);

				// Warns that offline mode saves details while loading, but only when a connection
				// exists.
				if (offline && chkConnection()) {
					Toast.makeText(context,
							"ऑफलाइन मोड ऑन: न्यूज़ डीटेल सेव हो रही है और इस कारण एप स्लो हो सकती है.",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				progress.setVisibility(View.GONE);
			}
			no_internet.setText("");
		}

		@Override
		protected Object doInBackground(Object... arg0) {
			// A task cancelled before it starts reports a failure instead of fetching.
			if (isCancelled()) {
				count = 2;
			} else {
				try {
					if (chkConnection()) {
						if (request_type.equals("first_load")) {
							// Checked again here, so a category filled in the meantime is not
							// downloaded twice.
							if (dbOffline.checkCategoryData(category) == 0) {
								feedResponse = JsonParser
										.parseCommonNewsDb(
												context,
												category,
												dbOffline,
												url
												+ "&cp=1&rpp="
												+ customSharedPreference.getString("list_size_pref", "10"));
							}
						} else {
							// Example: with page 3 and no stored list size, the request is url +
							// "&cp=3&rpp=10".
							feedResponse = JsonParser
									.parseCommonNewsDb(
											context,
											category,
											dbOffline,
											url
											+ "&cp="
											+ count_for_cp_rpp
											+ "&rpp="
											+ customSharedPreference.getString("list_size_pref", "10"));
						}
						setTme();

					} else {
						// Marks no connection; onPostExecute then shows the no_internet text.
						count = 1;
					}
				} catch (final Exception e1) {
					count = 2;
					e1.printStackTrace();
				}
			}
			return null;
		}
	}

}
