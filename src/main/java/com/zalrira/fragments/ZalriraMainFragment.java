/*
 * Shows one news category as a tab page. It reads the category menu from the menu database, or
 * from local XML when that is empty, and picks this page's entry by the "position1" argument. For
 * "list" entries it fills a load-more list from the offline database; for other entries it loads
 * the entry's URL in a WebView. GetNewsTask hands a paged feed URL to the parsers together with
 * the offline database, and its onPostExecute then rebuilds or extends the adapters on the main
 * thread. Per-category preferences switch the feed to an offline address, and the last loaded page
 * is kept in shared preferences under the category key so load-more can resume from it.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.costum.android.widget.LoadMoreListView;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.NewDetail;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.adapter.CustomAdapter;
import com.zalrira.android.adapter.NewsAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.parser.JsonParser;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.MyWebViewClient;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
public class ZalriraMainFragment extends Fragment {
	// Menu entries for every tab. position1 indexes into it, so the menu must hold at least
	// position1 + 1 entries; otherwise the outer catch in onCreateView ends setup early.
	private ArrayList<ItemModelMenu> list;
	View rootView;
	LoadMoreListView lv, lv_fav;
	WebView wv;
	// offline is set when a preference switches this category to its offline address; it only
	// decides which toasts are shown.
	boolean tabVisibleToUser = true, offline;
	int position1;
	// The dialog last built by showMsg or showNoInternet. Each button cancels through this field,
	// so a newer dialog replaces the reference.
	AlertDialog msgAlert;
	DBAdapterMenu dbase;
	private NewsAdapter listAdapter;
	private CustomAdapter mAdapter;

	Context context;
	// Rows shown by listAdapter. They are read from the database only while this is null, and
	// load-more appends to this same list object so the adapter sees the new rows.
	List<ItemModel> itemModelList = null;
	// Top-news rows followed by the other rows. mAdapter is built from it, and both click handlers
	// index into it.
	List<ItemModel> itemModelTop;
	List<ItemModel> itemModelState;
	static List<ItemModel> itemModelListBari = new ArrayList<ItemModel>();

	ProgressBar progress, progress_bar;

	DatabaseOffline dbOffline;

	// lastCategory keeps the plain menu label, so setOffState can rebuild the key from it even
	// after setState has appended the location to category.
	String state, city, lastCategory;
	// category is the key for stored rows, the saved page number and analytics. url is the feed
	// address before the cp and rpp paging parameters are appended.
	String url = "", category;

	// Page number for the next load-more request. The first load fetches page 1.
	int list_counter = 1;

	GetNewsTask feedTask;
	String c = "";
	SharedPreferences customSharedPreference;

	HashMap<String, Integer> hash = new HashMap<String, Integer>();

	RelativeLayout wv_layout;
	TextView no_internet;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listAdapter != null)
			this.listAdapter.notifyDataSetChanged();
		if (mAdapter != null)
			this.mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.feedTask != null
				&& this.feedTask.getStatus() == AsyncTask.Status.RUNNING) {
			this.feedTask.cancel(true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		this.rootView = inflater.inflate(R.layout.home_internal, container,
				false);

		// Any exception in setup, such as missing arguments or a position1 past the menu's end, is
		// swallowed by the catch below, and the bare layout is returned.
		try {
			final Bundle args = getArguments();

			this.customSharedPreference = context
					.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
			setTme();

			this.dbOffline = ZalriraApplication.db;
			this.dbase = ZalriraApplication.db_menu;

			// Prefers the menu stored in the database. If it is empty, or reading it throws, the
			// menu is parsed from local XML with dbase passed along.
			try {
				if (this.dbase.getCount() > 0)// a local database
					this.list = this.dbase.retriveAll();
				else
					// parse categories from the local xml
					this.list = XMLParser.parseMenuDataLocal(context, dbase);
			} catch (Exception e) {
				try {
					this.list = XMLParser.parseMenuDataLocal(context, dbase);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			this.position1 = args.getInt("position1");

			this.lv = (LoadMoreListView) rootView.findViewById(R.id.lv);
			this.lv_fav = (LoadMoreListView) rootView.findViewById(R.id.lv_bari);
			this.progress = (ProgressBar) rootView.findViewById(R.id.pbar);
			this.wv_layout = (RelativeLayout) rootView
					.findViewById(R.id.wv_layout);

			this.wv = (WebView) rootView.findViewById(R.id.wv);

			// category starts as the menu label; setState or setOffState may append the saved
			// location to it.
			this.category = list.get(position1).getlabel();

			url = list.get(position1).geturl().trim();
			lastCategory = category;

			// For the state-news entry, whose label contains the compared text, setState replaces
			// url with the local-news address and extends the key with the location.
			if (category.contains("\u0930\u093e\u091c\u094d\u092f".trim())) {
				setState(url);
			}

			// Each block below pairs one menu label with its own offline preference. When that
			// flag is true, the entry's icon URL becomes the feed address; labels that match none
			// keep the online url.
			if (this.category
					.equalsIgnoreCase("\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f")
					&& this.customSharedPreference.getBoolean("offNational", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u0915\u094d\u0930\u093f\u0915\u0947\u091f")
					&& this.customSharedPreference.getBoolean("offCricket", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u092e\u0928\u094b\u0930\u0902\u091c\u0928")
					&& this.customSharedPreference.getBoolean("offEntertain", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u0926\u0941\u0928\u093f\u092f\u093e")
					&& this.customSharedPreference.getBoolean("offWorld", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u091f\u0947\u0915 \u091c\u094d\u091e\u093e\u0928")
					&& this.customSharedPreference.getBoolean("offTech", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u0915\u093e\u0930\u094b\u092c\u093e\u0930")
					&& this.customSharedPreference.getBoolean("offBusiness", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category
					.equalsIgnoreCase("\u091c\u0930\u093e \u0939\u091f\u0915\u0947")
					&& this.customSharedPreference.getBoolean("offHatKe", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u0911\u091f\u094b")
					&& this.customSharedPreference.getBoolean("offAuto", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}
			if (this.category.equalsIgnoreCase("\u0916\u0947\u0932")
					&& this.customSharedPreference.getBoolean("offGame", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}

			// offAll switches any category to its icon URL, whatever the per-category flags say.
			if (this.customSharedPreference.getBoolean("offAll", false)) {
				url = list.get(position1).getIcon_url().trim();
				offline = true;
			}

			// state
			if (category.contains("\u0930\u093e\u091c\u094d\u092f".trim())
					&& (customSharedPreference.getBoolean("offAll", false) || customSharedPreference
							.getBoolean("offState", false))) {
				// The state check comes after offAll, so its offline address, built from the saved
				// location, replaces the icon URL set above.
				setOffState(url);
				offline = true;
			}

			// Only the page whose key equals the static UtilsTab.category loads its feed here;
			// other pages just build their views. For the state entry, this comparison uses the
			// key with the location already appended.
			if (this.category.equalsIgnoreCase(UtilsTab.category)) {
				Utils.setEventTracking(context, new String[]{
	                    "", category, category, category });


				loadFeed();
			}

		} catch (Exception e) {

		}

		return rootView;
	}

	// Reads the saved location and builds the local-news URL. With the default city "doc", the
	// city parameter is dropped and the key gets state plus city. Example: state "uttar-pradesh"
	// gives url getLocalNews() + "&state=uttar-pradesh" and key label + "uttar-pradeshdoc". Any
	// other city appends only the city to the key.
	private void setState(String currentUrl) {
		SharedPreferences channel = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		state = channel.getString("state", "uttar-pradesh").toString();
		city = channel.getString("city", "doc").toString();
		url = Constants.getLocalNews() + "&state=" + state + "&city=" + city;

		if (city.equalsIgnoreCase("doc")) {
			category += state + city;
			url = Constants.getLocalNews() + "&state=" + state;
		} else {
			category += city;
		}
	}

	// Builds the offline state-news URL from the same saved location. The key is rebuilt from
	// lastCategory rather than appended to category, so a suffix already added by setState is not
	// doubled. With city "doc", the key gets state plus city and the city parameter is left out.
	private void setOffState(String currentUrl) {
		SharedPreferences channel = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		state = channel.getString("state", "uttar-pradesh").toString();
		city = channel.getString("city", "doc").toString();
		url = Constants.getLocalOffNews() + "state=" + state + "&city=" + city;

		category = this.lastCategory + city;

		if (city.equalsIgnoreCase("doc")) {
			category = this.lastCategory + state + city;
			url = Constants.getLocalOffNews() + "&state=" + state;
		}
	}

	// Returns false if the check throws, for example when context is not an Activity, so callers
	// treat any error as having no connection.
	boolean chkConnection() {
		boolean isConnected = false;
		try {
			isConnected = new WaitForInternetCallback((Activity) context)
					.checkConnection();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return isConnected;
	}

	// Writes the current time under "smstimestamp" with a synchronous commit. It runs on every
	// view creation and at the start of each download.
	public void setTme() {

		this.customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = this.customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());

		editor.commit();

	}

	// Stores the last loaded page number under the category label. Load-more reads it back to
	// resume paging.
	public void setScroll(String category, int i) {
		this.customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = this.customSharedPreference.edit();
		editor.putInt(category, i);
		editor.commit();
	}

	// Registers load-more, then shows the entry. A "list" entry with nothing stored starts a first
	// download; with stored rows it shows them after a 300 ms delay. Any other container loads the
	// entry URL in the WebView when online.
	public void loadFeed() {
		this.lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				if (chkConnection()) {

					// list_counter is advanced, then replaced by the saved page + 1 when the two
					// disagree, so paging resumes after the page saved for this key. Example:
					// saved 3 and list_counter 1 gives 2, then 4, so page 4 is requested; on
					// success onPostExecute saves 4.
					list_counter = list_counter + 1;

					int old_Counter = customSharedPreference.getInt(category, 1);
					if (old_Counter + 1 != list_counter) {
						list_counter = old_Counter + 1;
					}
					feedTask = new GetNewsTask(category, url, lv, lv_fav, progress,
							position1, "on_load", list_counter);
					feedTask.execute();

				} else {
					// Ends the list's load-more state before showing the dialog, so the list does
					// not keep waiting for a request that was never started.
					lv.onLoadMoreComplete();
					showNoInternet();
				}
			}
		});

		this.no_internet = (TextView) rootView.findViewById(R.id.no_internet);
		no_internet.setVisibility(View.GONE);

		this.progress_bar = (ProgressBar) rootView
				.findViewById(R.id.progress_bar);

		// Drops any earlier adapter so old rows are not shown while the new list is built.
		lv.setAdapter(null);

		SendData.sendViewGAAndComS(category, context);

		if (this.list.get(this.position1).getContainer().equals("list")) {

			this.lv.setVisibility(View.VISIBLE);
			this.wv_layout.setVisibility(View.GONE);

			wv.stopLoading();
			// Stops and blanks the WebView so a page from an earlier web entry does not keep
			// loading behind the list.
			wv.loadUrl("about:blank");

			if (this.dbOffline.checkCategoryData(this.category) == 0) {// nothing stored for this category yet
				// A key with no stored rows downloads page 1; onPostExecute then builds the
				// adapter from what the parser stored.
				feedTask = new GetNewsTask(category, url, lv, lv_fav, progress,
						position1, "first_load", 1);
				feedTask.execute();
			} else {

				// Rows are already stored, so they are shown straight from the database. The
				// spinner stays visible through the 300 ms delay until the Runnable has built the
				// adapter.
				this.progress.setVisibility(View.VISIBLE);

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						try {

							// Position 0 is the top-news page with the sectioned lv_fav list;
							// every other position uses the plain list lv.
							if (position1 != 0) {

								if (offline && !chkConnection())
									Toast.makeText(
											context,
											"\u0906\u092a \u0907\u0938 \u0915\u0948\u091f\u0947\u0917\u0930\u0940 \u092e\u0947\u0902 \u0911\u092b\u0932\u093e\u0907\u0928 \u0928\u094d\u092f\u0942\u091c\u093c \u092a\u0922\u093c \u0930\u0939\u0947\u0902 \u0939\u0948\u0902 ",
											Toast.LENGTH_LONG).show();

								lv_fav.setVisibility(View.GONE);

								if (itemModelList == null)
									itemModelList = dbOffline
											.retriveAllWithLimit(category);

								listAdapter = new NewsAdapter(
										context,
										R.layout.news_item,
										itemModelList,
										chkConnection(),
										category);
								lv.setAdapter(listAdapter);
								listAdapter.notifyDataSetChanged();

								lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent,
											View view, final int position,
											long id) {
										// Hands NewDetail a copy of the rows through the static
										// UtilList holder, with the tapped row passed unchanged as
										// the item position.
										ArrayList<ItemModel> iii = new ArrayList<ItemModel>();

										for (ItemModel item : itemModelList) {
											iii.add(item);
										}

										Bundle bundle = new Bundle();
										bundle.putInt("position", position);
										bundle.putString("category", category);
										bundle.putInt("listSize",
												itemModelList.size());
										bundle.putString("subcategory",
												"business");

										UtilList.setList(iii);

										Intent intent = new Intent(
												context,
												NewDetail.class);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								});

							} else {
								lv_fav.setVisibility(View.VISIBLE);
								if (itemModelTop != null
										&& itemModelTop.size() > 0)
									itemModelTop.clear();

								// Top rows come first and the other rows are appended after them,
								// so itemModelTop's order matches the order in which rows are
								// added to mAdapter below.
								itemModelTop = dbOffline.retriveTop("topnews");

								if (itemModelList != null
										&& itemModelList.size() > 0)
									itemModelList.clear();

								itemModelList = dbOffline.retriveOtherBari(
										"topnews", category);

								for (int i = 0; i < itemModelList.size(); i++) {
									itemModelTop.add(itemModelList.get(i));
								}

								mAdapter = new CustomAdapter(
										context, chkConnection(),
										category, itemModelTop);

								// The first header uses item 7 (item 0 with fewer than eight items);
								// it only holds position 0, which shows the big first item. The loop
								// starts at 1, so item 0 never becomes a row.
								if (!itemModelTop.isEmpty())
									mAdapter.addSectionHeaderItem(itemModelTop
											.get(itemModelTop.size() > 7 ? 7 : 0));

								// Item i lands in adapter row i + i/7. Items 1 to 6 fill rows 1 to
								// 6, a header takes row 7, item 7 takes row 8, and the next header
								// takes row 15.
								for (int i = 1; i < itemModelTop.size(); i++) {
									if (i % 7 == 0) {
										mAdapter.addSectionHeaderItem(itemModelTop
												.get(i));
									}
									mAdapter.addItem(itemModelTop.get(i));
								}

								lv_fav.setAdapter(mAdapter);
								mAdapter.notifyDataSetChanged();

								lv_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent,
											View view, int position,
											long id) {
										// Reads which kind of row was tapped, so the check below
										// can tell news rows from headers.
										int rowType = mAdapter
												.getItemViewType(position);

										// only news rows open the detail, section headers are ignored
										if (rowType == 0) {

											ArrayList<ItemModel> iii;
											iii = new ArrayList<ItemModel>();

											// top news
											for (int i = 0; i < itemModelTop
													.size(); i++) {
												iii.add(itemModelTop.get(i));
											}

											// skip the section headers placed before this row
											int offset = 0;
											// Headers sit at rows 7, 15, 23 and so on, so a row
											// from 8k to 8k+6 holds item row - k. Example: row 17
											// gets offset 2 and opens item 15; row 54 uses 54 / 8
											// = 6 and opens item 48.
											if (position >= 8
													&& position < 15)
												offset = 1;
											else if (position >= 16
													&& position < 23)
												offset = 2;
											else if (position >= 24
													&& position < 31)
												offset = 3;
											else if (position >= 32
													&& position < 39)
												offset = 4;
											else if (position >= 40
													&& position < 47)
												offset = 5;
											else if (position >= 48)
												offset = position / 8;

											position -= offset;

											Bundle bundle = new Bundle();
											bundle.putInt("position",
													position);
											bundle.putString("category",
													category);
											bundle.putInt("listSize",
													itemModelTop.size());
											bundle.putString("subcategory",
													"business");

											UtilList.setList(iii);

											Intent intent = new Intent(
													context,
													NewDetail.class);
											intent.putExtras(bundle);
											startActivity(intent);
										}
									}
								});
							}

							// Hides the spinner once either list has been built.
							progress.setVisibility(View.GONE);

						} catch (ArrayIndexOutOfBoundsException ae) {

						} catch (IndexOutOfBoundsException ee) {

						}
						

					}
				}, 300);
			}
		} else {
			// Non-list entries load the menu entry's own URL, not url, after clearing the cache
			// and history; MyWebViewClient is given the progress bar.
			this.wv_layout.setVisibility(View.VISIBLE);
			this.lv.setVisibility(View.GONE);

			try {
				boolean isConnected = new WaitForInternetCallback(
						(Activity) context).checkConnection();
				if (isConnected) {
					wv.clearCache(true);
					wv.clearHistory();
					wv.setWebViewClient(new MyWebViewClient(progress_bar));
					wv.setClickable(true);
					wv.getSettings().setJavaScriptEnabled(true);
					wv.loadUrl(list.get(position1).geturl().trim());
				} else
					Toast.makeText(context,
							"No network available or some temporary error occured",
							Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Retry dialog. Without stored rows it reloads the first page. Otherwise it requests page
	// list_counter again.
	public void showMsg(String s) {

		try {
			String customMessage = s;
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(customMessage)
					.setCancelable(false)

					.setNegativeButton("\u0920\u0940\u0915 \u0939\u0948\u0902",
							new DialogInterface.OnClickListener() {
								public void onClick(
										@SuppressWarnings("unused") final DialogInterface dialog,
										@SuppressWarnings("unused") final int id) {
									msgAlert.cancel();

								}
							})
					.setPositiveButton("\u0926\u094b\u092c\u093e\u0930\u093e \u091f\u094d\u0930\u093e\u0907 \u0915\u0930\u0947\u0902",
							new DialogInterface.OnClickListener() {
								public void onClick(
										@SuppressWarnings("unused") final DialogInterface dialog,
										@SuppressWarnings("unused") final int id) {
									msgAlert.cancel();
									// The stored-row check runs when the button is pressed, not
									// when the dialog was shown.
									if (dbOffline
											.checkCategoryData(category) == 0) {// nothing stored for this category yet
										feedTask = new GetNewsTask(category,
												url, lv, lv_fav, progress,
												position1, "first_load", 1);
										feedTask.execute();
									} else {
										feedTask = new GetNewsTask(category,
												url, lv, lv_fav, progress,
												position1, "on_load",
												list_counter);
										feedTask.execute();
									}
								}
							});

			msgAlert = builder.create();
			msgAlert.show();

		} catch (Exception e) {}

	}

	// Single-button notice, shown when load-more finds no connection. Dismissing it does not
	// retry.
	public void showNoInternet() {

		try {
			String customMessage = Constants.NO_INTERNET_CONNECTION_MSG;
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(customMessage)
					.setCancelable(false)
					.setPositiveButton("\u0920\u0940\u0915 \u0939\u0948\u0902",
							new DialogInterface.OnClickListener() {
								public void onClick(
										@SuppressWarnings("unused") final DialogInterface dialog,
										@SuppressWarnings("unused") final int id) {
									msgAlert.cancel();
								}
							});

			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {

		}
	}

	// Runs one feed request. onPreExecute shows progress for first loads, doInBackground stores
	// parsed rows in dbOffline and records an outcome in count, and onPostExecute builds or
	// extends the list from that data. Its url, category and position1 shadow the fragment fields
	// with the values given at creation.
	private class GetNewsTask extends AsyncTask<Object, Object, Object> {
		String url, request_type, category;
		LoadMoreListView list;
		ListView lv_fav;
		/**
		 * count is the outcome read by onPostExecute: 0 success, 1 no connection, 2 failure or
		 * cancellation, 3 slow network. count_for_cp_rpp is the page number sent as cp.
		 */
		int position1, count = 0, count_for_cp_rpp;
		ProgressBar progress;
		/**
		 * Parser result. "slow network" and "failed" map to outcomes 3 and 2; it stays empty when
		 * no request was made.
		 */
		private String feedResponse = "";

		private GetNewsTask(String category, String url,
				LoadMoreListView list, LoadMoreListView lv_fav,
				ProgressBar progress, int position,
				String request_type, int count_for_cp_rpp) {
			this.url = url;
			this.list = list;
			this.lv_fav = lv_fav;
			this.position1 = position;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
			this.count_for_cp_rpp = count_for_cp_rpp;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// The spinner is hidden whatever the outcome.
			progress.setVisibility(View.GONE);

			if (this.feedResponse.equalsIgnoreCase("slow network"))
				count = 3;
			if (this.feedResponse.equalsIgnoreCase("failed"))
				count = 2;

			// For load-more requests, an error ends the list's load-more state here; successful
			// requests end it after the rows are appended.
			if (count != 0 && !request_type.equals("first_load")) {
				list.onLoadMoreComplete();
			}
			if (count == 1) {
				no_internet.setVisibility(View.VISIBLE);
				no_internet.setText("no internet connection found");
			} else if (count == 2)
				showMsg("\u0915\u094b\u0908 \u0928\u0947\u091f\u0935\u0930\u094d\u0915-\u0915\u0928\u0947\u0915\u094d\u091f\u093f\u0935\u093f\u091f\u0940 \u0938\u092e\u0938\u094d\u092f\u093e \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902");
			else if (count == 3)
				showMsg("\u0906\u092a\u0915\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0937\u0928 \u0938\u094d\u0932\u094b \u0939\u0948 \u0915\u0943\u092a\u092f\u093e \u0926\u094b\u092c\u093e\u0930\u093e \u091f\u094d\u0930\u093e\u0907 \u0915\u0930\u0947\u0902");
			else
				try {

					// For the combined-category label, rows come from UtilList's top and bottom
					// lists rather than the database. Bottom rows are appended after top rows and
					// shown in the sectioned layout.
					if (category.equalsIgnoreCase("\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902"
							.trim())) {
						lv_fav.setVisibility(View.VISIBLE);

						itemModelTop = UtilList.getTopList();

						itemModelList = UtilList.getBottomList();

						for (int i = 0; i < itemModelList.size(); i++) {
							itemModelTop.add(itemModelList.get(i));

						}

						mAdapter = new CustomAdapter(
								context, chkConnection(), category,
								itemModelTop);

						// Same header layout as the stored top-news list: item 7 first (item 0
						// with fewer than eight items), then a header before every multiple of 7,
						// with item 0 never shown as a row.
						if (!itemModelTop.isEmpty())
							mAdapter.addSectionHeaderItem(itemModelTop.get(itemModelTop.size() > 7 ? 7 : 0));

						for (int i = 1; i < itemModelTop.size(); i++) {
							if (i % 7 == 0) {
								mAdapter.addSectionHeaderItem(itemModelTop
										.get(i));
							}
							mAdapter.addItem(itemModelTop.get(i));
						}

						lv_fav.setAdapter(mAdapter);
						mAdapter.notifyDataSetChanged();

						lv_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {

								int rowType = mAdapter
										.getItemViewType(position);

								// only news rows open the detail, section headers are ignored
								if (rowType == 0) {

									ArrayList<ItemModel> iii;
									iii = new ArrayList<ItemModel>();

									// top news
									for (int i = 0; i < itemModelTop.size(); i++) {
										iii.add(itemModelTop.get(i));
									}

									// skip the section headers placed before this row
									int offset = 0;
									if (position >= 8 && position < 15)
										offset = 1;
									else if (position >= 16 && position < 23)
										offset = 2;
									else if (position >= 24 && position < 31)
										offset = 3;
									else if (position >= 32 && position < 39)
										offset = 4;
									else if (position >= 40 && position < 47)
										offset = 5;
									else if (position >= 48)
										offset = position / 8;

									position -= offset;

									Bundle bundle = new Bundle();
									bundle.putInt("position", position);
									bundle.putString("category", category);
									bundle.putInt("listSize",
											itemModelTop.size());
									bundle.putString("subcategory", "business");

									UtilList.setList(iii);

									Intent intent = new Intent(context,
											NewDetail.class);
									intent.putExtras(bundle);
									startActivity(intent);
								}
							}
						});

					} else {

						this.lv_fav.setVisibility(View.GONE);

						// First load saves page 1 for the key, so the next load-more asks for page
						// 2, then builds listAdapter over itemModelList.
						if (request_type.equals("first_load")) {

							// For this one label, the list's load-more state is also ended here.
							if (category.equalsIgnoreCase("\u091f\u0949\u092a \u0928\u094d\u092f\u0942\u091c\u093c".trim()))
								list.onLoadMoreComplete();
							setScroll(category, 1);

							no_internet.setVisibility(View.GONE);

							if (itemModelList == null)
								itemModelList = dbOffline
										.retriveAllWithLimit(category);

							listAdapter = new NewsAdapter(
									context, R.layout.news_item,
									itemModelList, chkConnection(),
									category);
							list.setAdapter(listAdapter);
							listAdapter.notifyDataSetChanged();

							list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(
										AdapterView<?> parent, View view,
										final int position, long id) {

									ArrayList<ItemModel> iii = new ArrayList<ItemModel>();

									for (ItemModel item : itemModelList) {
										iii.add(item);
									}

									Bundle bundle = new Bundle();
									bundle.putInt("position", position);
									bundle.putString("category", category);
									bundle.putInt("listSize",
											itemModelList.size());

									UtilList.setList(iii);

									Intent intent = new Intent(context,
											NewDetail.class);
									intent.putExtras(bundle);
									startActivity(intent);
								}
							});

						} else {// on load
							List<ItemModel> itemModelList_fragmentonload;

							// Re-reads the stored rows for the key and appends only those past the
							// current size, keeping the list object the adapter holds. Example: 10
							// rows shown and 20 stored appends indices 10 to 19.
							itemModelList_fragmentonload = dbOffline
									.retriveAllWithLimit(category);

							int size_initial = itemModelList.size();
							int size = itemModelList_fragmentonload.size();

							for (int j = size_initial; j < size; j++)
								itemModelList
										.add(itemModelList_fragmentonload.get(j));

							itemModelList_fragmentonload.clear();

							listAdapter.notifyDataSetChanged();
							// Saves the page just loaded, so the next load-more asks for the one
							// after it.
							setScroll(category, count_for_cp_rpp);
							list.onLoadMoreComplete();
						}
					}
				} catch (ArrayIndexOutOfBoundsException ae) {

				} catch (IndexOutOfBoundsException ee) {

				}

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Only first loads show the full-page spinner. The toast appears only for offline
			// categories other than the combined one, and only when a connection exists.
			if (request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
				if (offline
						&& !category
								.equalsIgnoreCase("\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902"
										.trim()) && chkConnection())
					Toast.makeText(
							context,
							"\u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u094b\u0921 \u0911\u0928: \u0928\u094d\u092f\u0942\u091c\u093c \u0921\u0940\u091f\u0947\u0932 \u0938\u0947\u0935 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0914\u0930 \u0907\u0938 \u0915\u093e\u0930\u0923 \u090f\u092a \u0938\u094d\u0932\u094b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948.",
							Toast.LENGTH_SHORT).show();

			} else
				progress.setVisibility(View.GONE);

			// Clears any earlier no-connection text before the request runs.
			no_internet.setText("");
		}

		@Override
		protected Object doInBackground(Object... params) {
			// A task cancelled before it starts is reported as a failure.
			if (isCancelled())
				count = 2;
			else
				try {

					// Refreshes the stored timestamp before the request runs.
					setTme();
					if (chkConnection()) {

						// State keys use the local XML parser when an offline preference is on,
						// and the state JSON parser otherwise. Both append cp and rpp, with rpp
						// taken from "list_size_pref" (default "10"), e.g. url + "&cp=1&rpp=10" on
						// a first load.
						if (category.contains("\u0930\u093e\u091c\u094d\u092f".trim())) {

							if (category.contains("\u0930\u093e\u091c\u094d\u092f".trim())
									&& (customSharedPreference.getBoolean(
											"offAll", false) || customSharedPreference
											.getBoolean("offState",
													false))) {
								// This branch pages with the fragment's list_counter. Every
								// load-more task is created with list_counter as count_for_cp_rpp,
								// so the two agree when the task starts.
								if (request_type.equals("first_load"))
									this.feedResponse = XMLParser
											.parseXMLLocalNews(
													url
															+ "&cp=1&rpp="
															+ customSharedPreference
																	.getString(
																			"list_size_pref",
																			"10"),
													city, dbOffline, category);
								else
									this.feedResponse = XMLParser
											.parseXMLLocalNews(
													url
															+ "&cp="
															+ list_counter
															+ "&rpp="
															+ customSharedPreference
																	.getString(
																			"list_size_pref",
																			"10"),
													city, dbOffline, category);
							} else {
								if (request_type.equals("first_load"))
									this.feedResponse = JsonParser
											.parseStateNews(
													context,
													category,
													dbOffline,
													url
															+ "&cp=1&rpp="
															+ customSharedPreference
																	.getString(
																			"list_size_pref",
																			"10"));
								else
									this.feedResponse = JsonParser
											.parseStateNews(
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
						} else if (category
								.equalsIgnoreCase("\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902"
										.trim())) {
							// The combined category is fetched in one request, without paging
							// parameters.
							this.feedResponse = XMLParser
									.parseXMLCombinedCategory(context,
											dbOffline, url);
						} else if (request_type.equals("first_load")) {
							// A first load of any other category asks for page 1 only when nothing
							// is stored yet. Otherwise feedResponse stays empty and count stays 0,
							// so onPostExecute shows the stored rows.
							if (dbOffline.checkCategoryData(category) == 0) {
								this.feedResponse = JsonParser
										.parseCommonNewsDb(
												context,
												category,
												dbOffline,
												url
														+ "&cp=1&rpp="
														+ customSharedPreference
																.getString(
																		"list_size_pref",
																		"10"));
							}

						} else {

							// Load-more for other categories requests page count_for_cp_rpp.
							this.feedResponse = JsonParser.parseCommonNewsDb(
									context, category, dbOffline, url
											+ "&cp=" + count_for_cp_rpp
											+ "&rpp="
											+ customSharedPreference.getString(
													"list_size_pref",
													"10"));

						}
					} else {
						// No connection leads onPostExecute to show the no_internet text.
						count = 1;
					}

				} catch (Exception e) {
					// Any exception from the parsers or database becomes outcome 2, which opens
					// the retry dialog.
					count = 2;
					e.printStackTrace();
				}

			return null;
		}
	}
}
