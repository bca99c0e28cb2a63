/*
 * Shows one of four cricket news tabs as a load-more list backed by the offline database, picking
 * the tab's feed URL and title from the position argument and from offline flags in shared
 * preferences. onCreateView either starts a GetNewsTask for the first page when the database holds
 * nothing for the category, or fills the list from stored rows after a 300 ms delay. Reaching the
 * list's end starts further GetNewsTask runs with a page counter kept in preferences under the
 * category title. Each finished task reads the database again, and failed loads show a dialog
 * whose retry button starts the same kind of task.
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
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
public class CricketFragment extends Fragment{
	// Most recently started task; onDestroy cancels it only while it is still running, and the
	// load-more and retry paths overwrite it.
	GetNewsTask feedTask;
	private NewsAdapter listAdapter;
	ArrayList<String> rashi;
	// Stays null until the first fill; load-more then appends to this same instance, so the
	// adapter shows new rows after notifyDataSetChanged.
	List<ItemModel> itemModelList = null;
	RashiphalAdapter rashi_adapter;
	LoadMoreListView lv;
	ProgressBar progress;
	TextView no_internet;
	RelativeLayout wv_layout;
	WebView wv;
	ProgressBar progress_bar;
	// Tab index from the arguments; it indexes both urls and categories, so it must be 0 to 3.
	int position1;
	String url = "";
	String category ;
	String[] urls;
	// Page number of the last load-more request; it starts at 1 because the first load asks for
	// cp=1.
	int list_counter=1;
	// Each title is the preference key for that tab's page counter, the category passed to the
	// database, and the value compared with UtilsTab.category.
	String[] categories = {"\u092a\u094d\u0930\u092e\u0941\u0916 \u0916\u092c\u0930\u0947\u0902", "\u092c\u093e\u0909\u0902\u0938\u0930", "\u0905\u092a\u0928\u0940-\u092c\u093e\u0924", "\u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e \u0930\u093e\u092f"};
	SharedPreferences customSharedPreference;
	Context context;
	ImageButton leftButton;
	ImageButton rightButton;
	AlertDialog msgAlert;
	DatabaseOffline dbOffline;
	boolean offline;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the async callbacks, dialogs and preferences, which all use it instead of
		// getActivity().
		context = activity;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(feedTask != null && feedTask.getStatus() == AsyncTask.Status.RUNNING){
			feedTask.cancel(true);
		}

	}
	@Override
	public void onResume() {
		Log.e("DEBUG","onResume of HomeFragment");
		super.onResume();
		if(listAdapter != null){
			listAdapter.notifyDataSetChanged();
		}
	}


	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		categories = new String[] {"\u092a\u094d\u0930\u092e\u0941\u0916 \u0916\u092c\u0930\u0947\u0902", "\u092c\u093e\u0909\u0902\u0938\u0930", "\u0905\u092a\u0928\u0940-\u092c\u093e\u0924", "\u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e \u0930\u093e\u092f"};
		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", context.MODE_PRIVATE);
		// Offline mode is on if either flag is set; both default to false.
		if(customSharedPreference.getBoolean("offAll", false) || customSharedPreference.getBoolean("offCricket", false))
		{
			offline = true;
			// The order of these URLs must match the order of categories, because one index
			// selects from both.
			urls = new String[] { Constants.getOffUrl()+"news.cricket.headlines",Constants.getOffUrl()+"news.cricket.bouncer",Constants.getOffUrl()+"news.cricket.apni-baat",Constants.getOffUrl()+"news.cricket.experts"};
		}else
		{
			offline = false;
			urls = new String[] { Constants.CRICKETNEWS_URL,Constants.BOUNCER_URL,Constants.APNIBAAT_URL,Constants.EXPERT_URL};
		}

		View rootView = inflater.inflate(R.layout.home_internal,  container, false);
		Bundle args = getArguments();
		// getArguments() must be non-null; a missing key gives 0, which selects the first tab.
		position1 = args.getInt("position1");
		lv = (LoadMoreListView)rootView.findViewById(R.id.lv);
		progress = (ProgressBar)rootView.findViewById(R.id.pbar);
		dbOffline = ZalriraApplication.db;

		wv_layout = (RelativeLayout)rootView.findViewById(R.id.wv_layout);
		wv=(WebView)rootView.findViewById(R.id.wv);
		progress_bar = (ProgressBar)rootView.findViewById(R.id.progress_bar);
		url = urls[position1];
		category = categories[position1];

		// Only the tab whose title matches UtilsTab.category, ignoring case, goes on to load;
		// other instances return the bare view with no listener, adapter or task.
		if(!category.equalsIgnoreCase(UtilsTab.category)){
			return rootView;
		}
		Utils.setEventTracking(context, new String[]{"", category, category, category});

		lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			public void onLoadMore() {
				// Do the work to load more items at the end of list
				if(chkConnection()){
					list_counter++;
					// The counter follows the stored page: if 3 is stored but list_counter just
					// became 2 after the fragment was recreated, it is reset to 4, so the request
					// asks for page 4.
					int old_Counter = customSharedPreference.getInt(category, 1);
					if(old_Counter+1!=list_counter){
						list_counter = old_Counter+1;
					}
					feedTask = new GetNewsTask(category,url,lv,progress,position1,"on_load",list_counter);
					feedTask.execute(null,null,null);
					// The new page number is saved once the task has appended the page.
				}else{
					// Without a connection the list's load-more state is ended at once so it can
					// trigger again later.
					lv.onLoadMoreComplete();
					showNoInternet();
				}

			}
		});


		no_internet = (TextView)rootView.findViewById(R.id.no_internet);
		no_internet.setVisibility(View.GONE);
		progress_bar = (ProgressBar)rootView.findViewById(R.id.progress_bar);
		lv.setAdapter(null);

		SendData.sendViewGAAndComS(category, context );

		// A count of 0 means no stored rows for this category, so the first page is fetched;
		// otherwise stored rows are shown without a request.
		if(dbOffline.checkCategoryData(category)==0){
			feedTask = new GetNewsTask(category,url, lv, progress, position1, "first_load",1);
			feedTask.execute(null, null, null);
		}else{
			progress.setVisibility(View.VISIBLE);
			final Handler handler = new Handler();
			// The Handler is created on the main thread, so the runnable can touch the views
			// directly.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {


					if(offline && !chkConnection()){
						Toast.makeText(context, "\u0906\u092a \u0907\u0938 \u0915\u0948\u091f\u0947\u0917\u0930\u0940 \u092e\u0947\u0902 \u0911\u092b\u0932\u093e\u0907\u0928 \u0928\u094d\u092f\u0942\u091c\u093c \u092a\u0922\u093c \u0930\u0939\u0947\u0902 \u0939\u0948\u0902 ", Toast.LENGTH_LONG).show();
					}
					if(itemModelList == null) itemModelList = dbOffline.retriveAllWithLimit(category);

					// The adapter gets the connection state as it is when the adapter is created.
					listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList,chkConnection(), category);
					lv.setAdapter(listAdapter);
					listAdapter.notifyDataSetChanged();
					lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,int position, long id) {
							// A copy of the shown items goes to UtilList before NewDetail starts,
							// and the bundle carries the tapped position, the list size and a
							// fixed subcategory.
							ArrayList<ItemModel> iii = new ArrayList<ItemModel>();
							for(ItemModel item : itemModelList){
								iii.add(item);
							}
							Bundle bundle = new Bundle();
							bundle.putInt("position",position);
							bundle.putString("category", category);
							bundle.putInt("listSize", itemModelList.size());
							bundle.putString("subcategory", "business");

							UtilList.setList(iii);

							Intent intent = new Intent(context,NewDetail.class);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					});

					progress.setVisibility(View.GONE);
				}
			}, 300L);
		}




		return rootView;
	}


	// Fetches one page in the background and updates the list on the main thread; count codes are
	// 0 for success, 1 for no connection, 2 for failure or cancellation and 3 for a slow network.
	private class	GetNewsTask extends AsyncTask<Object, Object,Object> {
		LoadMoreListView list ;
		String url;
		String category;
		ProgressBar progress;
		int count =0;
		String feedResponse="";
		String request_type;
		/**
		 * Page number sent as cp; on a successful load-more it is also stored with setScroll.
		 */
		int count_for_cp_rpp;

		private GetNewsTask(String category,String url,LoadMoreListView list,ProgressBar progress,int position1,String request_type,int count_for_cp_rpp) {
			this.url  = url;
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
				// These response strings override whatever code the background step set; any other
				// response, including an empty one, leaves count as it was.
				if(feedResponse.equalsIgnoreCase("slow network")) count = 3;
				if(feedResponse.equalsIgnoreCase("failed")) count = 2;
				// A first load has no load-more state to end, so only on_load requests end it
				// here.
				if(count != 0 && !request_type.equals("first_load")) {
					list.onLoadMoreComplete();
				}
				// A missing connection is shown as inline text, not as a dialog.
				if(count == 1){
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				}
				else if(count == 2){
					showMsg("\u0915\u094b\u0908 \u0928\u0947\u091f\u0935\u0930\u094d\u0915-\u0915\u0928\u0947\u0915\u094d\u091f\u093f\u0935\u093f\u091f\u0940 \u0938\u092e\u0938\u094d\u092f\u093e \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902");
				}else if(count == 3){
					showMsg("\u0906\u092a\u0915\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0937\u0928 \u0938\u094d\u0932\u094b \u0939\u0948 \u0915\u0943\u092a\u092f\u093e \u0926\u094b\u092c\u093e\u0930\u093e \u091f\u094d\u0930\u093e\u0907 \u0915\u0930\u0947\u0902");
				}else{

					if(request_type.equals("first_load")){

						// A successful first load resets the stored page to 1, so the next
						// load-more asks for page 2.
						setScroll(category, 1);
						no_internet.setVisibility(View.GONE);
						if(itemModelList == null) itemModelList = dbOffline.retriveAllWithLimit(category);
						listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList,chkConnection(), category);
						list.setAdapter(listAdapter);
						listAdapter.notifyDataSetChanged();
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1,int position, long id) {
								ArrayList<ItemModel> iii = new ArrayList<ItemModel>();
								for(ItemModel item : itemModelList){
									iii.add(item);
								}
								Bundle bundle = new Bundle();
								bundle.putInt("position",position);
								bundle.putString("category", category);
								bundle.putInt("listSize", itemModelList.size());
								bundle.putString("subcategory", "business");

								UtilList.setList(iii);

								Intent intent = new Intent(context,NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});

					}else{
						// The whole category is queried again and only rows past the current size
						// are appended: showing 10 and getting 20 back adds indices 10 to 19. This
						// relies on earlier rows coming back first in the same order.
						List<ItemModel> itemModelList_fragmentonload = dbOffline.retriveAllWithLimit(category);
						int size_initial = itemModelList.size();
						int size = itemModelList_fragmentonload.size();
						for(int j = size_initial;j<size;j++){
							itemModelList.add(itemModelList_fragmentonload.get(j));
						}
						itemModelList_fragmentonload.clear();
						listAdapter.notifyDataSetChanged();
						// Storing the page lets a recreated fragment continue from it through the
						// counter check in onLoadMore.
						setScroll(category, count_for_cp_rpp);
						// This ends the list's load-more state on the successful append path;
						// failed loads end it above.
						list.onLoadMoreComplete();
					}

				}

			} catch (Exception e) {

			}

		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Only a first load shows the full-screen spinner; a load-more keeps it hidden.
			if(request_type.equals("first_load")) {
				progress.setVisibility(View.VISIBLE);
				if(offline && chkConnection()){
					Toast.makeText(context, "\u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u094b\u0921 \u0911\u0928: \u0928\u094d\u092f\u0942\u091c\u093c \u0921\u0940\u091f\u0947\u0932 \u0938\u0947\u0935 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0914\u0930 \u0907\u0938 \u0915\u093e\u0930\u0923 \u090f\u092a \u0938\u094d\u0932\u094b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948.", Toast.LENGTH_SHORT).show();
				}
			}else{
				progress.setVisibility(View.GONE);
			}
			no_internet.setText("");
		}
		@Override
		protected Object doInBackground(Object... params) {

			// A task cancelled before it runs is given failure code 2.
			if (isCancelled()) {
				count=2;
			} else {

				try {
					if(chkConnection()){
						if(request_type.equals("first_load")){
							// The emptiness check is repeated, so a first load that now finds
							// stored rows skips the request; feedResponse stays empty and counts
							// as success.
							if(dbOffline.checkCategoryData(category)==0)
								feedResponse = JsonParser.parseCommonNewsDb(context,category,dbOffline,url+"&cp=1&rpp="+customSharedPreference.getString("list_size_pref", "10"));
						}else{
							// With page 3 and no list_size_pref set, this appends "&cp=3&rpp=10"
							// to the tab URL.
							feedResponse = JsonParser.parseCommonNewsDb(context,category,dbOffline,url+"&cp="+count_for_cp_rpp+"&rpp="+customSharedPreference.getString("list_size_pref", "10"));
						}

						// The time is stored after every request made with a connection, whatever
						// the response says.
						setTme();

					}else{
						count = 1;
					}
				} catch (Exception e) {
					// Any exception from the request or from setTme becomes failure code 2.
					count=2;
					e.printStackTrace();
				}
			}
			return null;
		}
	}
	// Returns false whenever the check throws, for example when getActivity() returns null after
	// the fragment is detached.
	boolean chkConnection(){
		boolean isConnected = false;
		try{
			isConnected = new WaitForInternetCallback(getActivity()).checkConnection();


		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return isConnected;
	}
	// Stores the page counter under the category title; commit writes it before returning.
	public void setScroll(String category ,int value){
		customSharedPreference =context.getSharedPreferences("myCustomSharedPrefs", context.MODE_PRIVATE);
		SharedPreferences.Editor customEditor = customSharedPreference.edit();

		customEditor.putInt(category, value);
		customEditor.commit();
	}
	public void setTme(){
		// If the fragment is detached, getActivity() is null; the exception reaches
		// doInBackground's catch and turns into code 2.
		customSharedPreference =getActivity().getSharedPreferences("myCustomSharedPrefs", getActivity().MODE_PRIVATE);
		SharedPreferences.Editor customEditor = customSharedPreference.edit();
		customEditor.putLong("smstimestamp",System.currentTimeMillis());
		customEditor.commit();
	}
	// Two-button dialog for failed or slow loads; the retry button picks the request type by the
	// database state at the moment it is tapped.
	public void showMsg(String msg){
		try{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
			alertDialogBuilder.setMessage(msg)
			.setCancelable(false)
			.setNegativeButton("\u0920\u0940\u0915 \u0939\u0948\u0902",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					msgAlert.cancel();

				}
			})
			.setPositiveButton("\u0926\u094b\u092c\u093e\u0930\u093e \u091f\u094d\u0930\u093e\u0907 \u0915\u0930\u0947\u0902",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					msgAlert.cancel();
					// An empty category is retried as a first load; otherwise the last load-more
					// page is requested again with the current list_counter.
					if(dbOffline.checkCategoryData(category)==0)
					{
						feedTask = new GetNewsTask(category, url, lv, progress, position1, "first_load",1);
						feedTask.execute(null, null, null);
					}
					else
					{
						feedTask = new GetNewsTask(category,url,lv,progress,position1,"on_load",list_counter);
						feedTask.execute(null,null,null);
					}
				}
			});

			// msgAlert is shared with showNoInternet, so each button cancels whichever dialog was
			// created last.
			msgAlert = alertDialogBuilder.create();
			msgAlert.show();
		}catch(Exception e){

		}
	}
	// Single-button dialog shown when load-more finds no connection; the button only dismisses it.
	public void showNoInternet(){
		try{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
			alertDialogBuilder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG)
			.setCancelable(false)
			.setPositiveButton("\u0920\u0940\u0915 \u0939\u0948\u0902",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					msgAlert.cancel();
				}
			});

			msgAlert = alertDialogBuilder.create();
			msgAlert.show();
		}catch(Exception e){	
		}
	}


}
