/*
 * Shows a paged list of automobile news for one of four categories, chosen by the "position1"
 * argument. onCreateView picks online or offline endpoint URLs from shared preferences, but it
 * wires up loading only when the tab's category equals UtilsTab.category. If the offline database
 * has nothing for the category, a GetNewsTask fetches page 1 into it; otherwise the stored rows
 * are shown after a short delay. Each scroll to the end runs another GetNewsTask, which re-reads
 * the category's rows, appends the new tail to the shared itemModelList and stores the page number
 * under the category key. Tapping a row copies the list into UtilList and opens NewDetail.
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

public class AutoFragment extends Fragment {
	Context context;
	LoadMoreListView lv;
	TextView no_internet;
	ProgressBar progress;
	private NewsAdapter listAdapter;
	DatabaseOffline dbOffline;
	WebView wv;
	ProgressBar progress_bar;
	SharedPreferences customSharedPreference;
	RelativeLayout wv_layout;
	/**
	 * Index into both urls and categories, read from the "position1" argument; it must be 0 to 3
	 * because each array holds four entries.
	 */
	int position1;
	/**
	 * Most recently started background load; onDestroy cancels it while running, and the retry
	 * dialog replaces it.
	 */
	GetNewsTask feedTask;
	ImageButton leftButton;
	ImageButton rightButton;
	AlertDialog msgAlert;				//for dislaying errors
	List<ItemModel> itemModelList=null;	//For displaying headlines
	ArrayList<String> rashi;
	RashiphalAdapter rashi_adapter;
	String[] urls;
	/**
	 * True when the preference "offAll" or "offAuto" is set; the URLs then use
	 * Constants.getOffUrl() and the user is told they are reading offline news.
	 */
	boolean offline;
	String url="";
	String category;
	/**
	 * Page number for the next scroll request; it starts at 1 because the first load asks for page
	 * 1 (cp=1).
	 */
	int list_counter=1;
	
	
	/**
	 * Tab titles, also used as category keys for the database, the stored page counter and
	 * tracking; their order matches urls.
	 */
	String[] categories={"लेटेस्ट न्यूज़","लेटेस्ट लॉन्च","ऑटो रिव्यू","गाइड"};
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
	}

	
	@Override
	public void onResume() {
		Log.e("DEBUG", "onResume of HomeFragment");
		super.onResume();
		// The adapter stays null until rows are shown; the refresh redraws rows when the user
		// returns to this screen.
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onDestroy() {
	        super.onDestroy();
	        // Only a RUNNING task is cancelled; cancel(true) also interrupts its thread, and
	        // AsyncTask then skips onPostExecute.
	        if (feedTask != null && feedTask.getStatus() == AsyncTask.Status.RUNNING) {
	        	feedTask.cancel(true);
	        }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		customSharedPreference=context.getSharedPreferences("myCustomSharedPrefs",Context.MODE_PRIVATE);
		
		// With both flags false, for example, position 1 gives the online base URL plus
		// "news.automobile.new-car-launches".
		if(!customSharedPreference.getBoolean("offAll", false)&&!customSharedPreference.getBoolean("offAuto", false)){
			offline=false;
			urls = new String[] { Constants.getBaseUrl()
					+ "news.automobile.latest-news",
					Constants.getBaseUrl()
							+ "news.automobile.new-car-launches",
					Constants.getBaseUrl()
							+ "news.automobile.car-reviews",
					Constants.getBaseUrl()
							+ "news.automobile.car-buyer-guide", };
			
		}
		else{
			offline=true;
			urls = new String[] { Constants.getOffUrl()
					+ "news.automobile.latest-news",
					Constants.getOffUrl()
							+ "news.automobile.new-car-launches",
					Constants.getOffUrl()
							+ "news.automobile.car-reviews",
					Constants.getOffUrl()
							+ "news.automobile.car-buyer-guide", };
		}
		
        View rootView = inflater.inflate(R.layout.home_internal, container, false);  
		// getArguments() must hold "position1"; a value of 2 selects the third URL and the third
		// title.
		position1 = getArguments().getInt("position1");
		lv=(LoadMoreListView)rootView.findViewById(R.id.lv);
		progress =(ProgressBar)rootView.findViewById(R.id.pbar);

		customSharedPreference=context.getSharedPreferences("myCustomSharedPrefs",Context.MODE_PRIVATE);
		dbOffline = ZalriraApplication.db;
		wv_layout=(RelativeLayout)rootView.findViewById(R.id.wv_layout);
		wv=(WebView)rootView.findViewById(R.id.wv);
		progress_bar=(ProgressBar)rootView.findViewById(R.id.progress_bar);
		
    	url=urls[position1];
    	category=categories[position1];
      	// Tabs whose title differs from UtilsTab.category only return the inflated view, with no
      	// adapter and no listeners.
      	if(category.equalsIgnoreCase(UtilsTab.category)){
				Utils.setEventTracking(context, new String[]{"",category,category,category});
			lv.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                	if(chkConnection()){
                        list_counter=list_counter+1;
                      	// If a page number is stored for this category, it wins: with list_counter
                      	// now 2 and a stored 4, the next request is page 5. With none stored, page 1
                      	// counts as the last one loaded.
                      	int old_Counter=customSharedPreference.getInt(category,1);
                      	if((old_Counter+1)!=list_counter)
                      	{
                      		list_counter=old_Counter+1;
                      	}
                    	// A new task is created for every page because an AsyncTask instance can
                    	// execute only once.
                    	feedTask = new GetNewsTask(category,url,lv,progress,position1,"on_load",list_counter);
    					feedTask.execute(null,null,null);
                    }
                	else{
                		// Closing the load-more footer lets a later scroll try again.
                		lv.onLoadMoreComplete();
                		showNoInternet();
                	}
                }
            });
			
			no_internet=(TextView)rootView.findViewById(R.id.no_internet);
			no_internet.setVisibility(View.GONE);
			progress_bar=(ProgressBar)rootView.findViewById(R.id.progress_bar);
			lv.setAdapter(null);

			SendData.sendViewGAAndComS(category, context);
	        // A result of 0 means the network is asked for page 1; any other result shows the
	        // stored rows without a request.
	        if(dbOffline.checkCategoryData(category)==0)
			{
				feedTask = new GetNewsTask(category,url,lv,progress,position1,"first_load",1);
				feedTask.execute(null,null,null);
			}
			else{
				progress.setVisibility(View.VISIBLE);
				Handler handler = new Handler();
				 // Reading the database and building the adapter wait 300 ms, with the progress
				 // bar visible meanwhile.
				 handler.postDelayed(new Runnable() {
			          @Override
			          public void run() {
			        	  if(offline){
			        		  if(!chkConnection()){
			        				Toast.makeText(context, "आप इस कैटेगरी में ऑफलाइन न्यूज़ पढ़ रहें हैं ", Toast.LENGTH_LONG).show(); 
			        		  }
			        	  }
			        	  // The list is built once and the same object goes to NewsAdapter; later
			        	  // pages are appended to it in onPostExecute.
			        	  if(itemModelList==null){
								  itemModelList=dbOffline.retriveAllWithLimit(category);
							}
             				// The connection state is read once here, so the adapter keeps it
             				// until it is rebuilt.
             				listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList, chkConnection(),category);
             				lv.setAdapter(listAdapter);
             				listAdapter.notifyDataSetChanged();
             				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             					@Override
             					public void onItemClick(AdapterView<?> arg0, View arg1,
             							int position, long arg3) {
             						// The detail screen gets a copy of the whole list through
             						// UtilList, plus the tapped position and the list size.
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
	 * Any exception from the check is printed and counts as no connection.
	 */
	boolean chkConnection(){
		WaitForInternetCallback waitForInternet;
		boolean check=false;
		try {
			waitForInternet = new WaitForInternetCallback(getActivity());
			check= waitForInternet.checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return check;
	}
	
	
	
	/**
	 * Stores the time of the last request under "smstimestamp"; doInBackground calls it after each
	 * request made while connected.
	 */
	public void setTme(){
		customSharedPreference=getActivity().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();
	}
	
	/**
	 * Stores the last loaded page under the category title; onLoadMore reads it back, and a first
	 * load resets it to 1.
	 */
	public void setScroll(String category,int i){
		customSharedPreference=context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=customSharedPreference.edit();
		editor.putInt(category, i);
		editor.commit();
	}
	
	/**
	 * Any exception while building or showing the dialog is ignored, so no dialog appears.
	 */
	public void showMsg(String msg) {
		try{
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(msg)
					.setCancelable(false)
					.setNegativeButton("ठीक हैं", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// msgAlert always refers to the most recent dialog, so each button
							// closes it through the field.
							msgAlert.cancel();
						}
					});
				builder.setPositiveButton("दोबारा ट्राई करें", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						msgAlert.cancel();
				           	// Retry redoes the first load while the category is still empty;
				           	// otherwise it repeats a scroll load with the current list_counter,
				           	// the page that failed.
				           	if(dbOffline.checkCategoryData(category)==0)
				           	{
				        			feedTask = new GetNewsTask(category,url,lv,progress,position1,"first_load",1);
									feedTask.execute(null,null,null);
				           	}
				        	else
				           	{
				        			feedTask = new GetNewsTask(category,url,lv,progress,position1,"on_load",list_counter);
									feedTask.execute(null,null,null);
				           	}
					}
				});
				msgAlert = builder.create();
				msgAlert.show();
			}
				catch(Exception e)
				{
				}
		
	}
	
	/**
	 * Used when a scroll to the end finds no connection; it only informs and offers no retry.
	 */
	public void showNoInternet() {
		try{
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG)
					.setCancelable(false)
					.setPositiveButton("ठीक हैं", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							msgAlert.cancel();
						}
					});
				msgAlert = builder.create();
				msgAlert.show();
			}
				catch(Exception e)
				{
				}
		
	}
	
	/**
	 * Runs one page request off the main thread; count carries the outcome to onPostExecute: 0
	 * success, 1 no connection, 2 failure or cancelled, 3 slow network.
	 */
	private class GetNewsTask extends AsyncTask<Object,Object,Object> {
		/**
		 * feedResponse holds the string from JsonParser.parseCommonNewsDb; "failed" and "slow
		 * network" are turned into count 2 and 3 after the request.
		 */
		String feedResponse="";int count=0;
		String url;
        LoadMoreListView list;
        ProgressBar progress;
        String request_type;
        String  category;
        /**
         * Page number sent as the cp parameter.
         */
        int count_for_cp_rpp;
		private GetNewsTask(String category,String url,LoadMoreListView list,ProgressBar progress,int position1,String request_type,int count_for_cp_rpp) {
            this.url = url;
            this.list = list;
            this.category=category;
            this.progress=progress;
            this.request_type=request_type;
            this.count_for_cp_rpp=count_for_cp_rpp;
        }
		
		@Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
           try{
        	   progress.setVisibility(View.GONE);
				// The response text is checked after the background work, so a reply of "failed"
				// overrides a count of 0.
				if(feedResponse.equalsIgnoreCase("slow network")){
					count=3;
				}
		   	           	if(feedResponse.equalsIgnoreCase("failed")){
		   	           		count=2;
		   	           	}
		   	           	// Scroll loads close their footer on any error so the user can scroll
		   	           	// again; a first load has no footer to close.
		   	           	if(count != 0 && !request_type.equals("first_load")) {
		   	           		list.onLoadMoreComplete();
		   	           	}
		   	           	if(count==1){
		   	           		no_internet.setVisibility(View.VISIBLE);
		   	           		no_internet.setText("no internet connection found");
		   	           	}
		   	           	else if(count==2){
		   	           		showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
		   	           	}
		   	           	else if (count==3)
		   	           	{
		   	           	showMsg("आपका इंटरनेट कनेक्षन स्लो है कृपया दोबारा ट्राई करें");
		   	           	}
		   	           	else
		   	           	{
				          	// First load: resets the stored page to 1 and builds the adapter from
				          	// the database rows.
				          	if(request_type.equals("first_load"))
				           	{
				        		  setScroll(category,1);
				        		  no_internet.setVisibility(View.GONE);
				        		  if(itemModelList==null){
									  itemModelList=dbOffline.retriveAllWithLimit(category);
								}

              				listAdapter = new NewsAdapter(context, R.layout.news_item, itemModelList, chkConnection(),category);
              				list.setAdapter(listAdapter);
              				listAdapter.notifyDataSetChanged();
              				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

              					@Override
              					public void onItemClick(AdapterView<?> arg0, View arg1,
              							int position, long arg3) {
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
				        	
		              }
				          else
				          	{
				        		  // All stored rows are read again and only those past the current
				        		  // size are appended; with 10 shown and 20 returned, rows 10 to
				        		  // 19 are added, and with 10 returned nothing is.
				        		  List<ItemModel> itemModelList_fragmentonload=dbOffline.retriveAllWithLimit(category);
				        		 int size_initial= itemModelList.size();
				        		 int size=itemModelList_fragmentonload.size();
				        		 
				        		 for(int j=size_initial;j<size;j++){
				        			 itemModelList.add(itemModelList_fragmentonload.get(j));
				        		 }
				        		 // Clearing the temporary list leaves the appended items in
				        		 // itemModelList, which still refers to them.
				        		 itemModelList_fragmentonload.clear();
				        		 listAdapter.notifyDataSetChanged();
				        		 // The page number is saved only once its page has loaded.
				        		 setScroll(category,count_for_cp_rpp);
				        		 list.onLoadMoreComplete();
				        	}
		   	           	}
           }catch(Exception e){}
        }

		@Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only a first load shows the centre progress bar; scroll loads rely on the list's
            // footer.
            if(request_type.equals("first_load"))
           	{
        	progress.setVisibility(View.VISIBLE);
           	if(offline&&chkConnection()){
          		Toast.makeText(context, "ऑफलाइन मोड ऑन: न्यूज़ डीटेल सेव हो रही है और इस कारण एप स्लो हो सकती है. ", Toast.LENGTH_SHORT).show();
          	}
           	}
            else{
            	progress.setVisibility(View.GONE);}
			// Clears any earlier "no internet" text before the new attempt.
			no_internet.setText("");
        }

		@Override
		protected Object doInBackground(Object... arg0) {
			// A task cancelled before it starts makes no request and records count 2.
			if(isCancelled()) {
				count=2;
	        }
	        else {
			try {
				if(chkConnection())
	           	{
	           		// A first load asks for page 1 only while the category still has no stored
	           		// rows; otherwise nothing is fetched and onPostExecute shows what is stored.
	           		if(request_type.equals("first_load"))
	           		{
	           			if(dbOffline.checkCategoryData(category)==0)
	           			{
	           				// rpp comes from "list_size_pref", defaulting to "10", so a first load
	           				// appends "&cp=1&rpp=10"; the parser writes the results into
	           				// dbOffline.
	           				feedResponse=JsonParser.parseCommonNewsDb(context,category,dbOffline,url+"&cp=1&rpp="+customSharedPreference.getString("list_size_pref", "10"));
	           			}
	           		}
		        		else
		        		{
		        				feedResponse=JsonParser.parseCommonNewsDb(context,category,dbOffline,url+"&cp="+count_for_cp_rpp+"&rpp="+customSharedPreference.getString("list_size_pref", "10"));
		        		}
				// The timestamp is stored after every request made while connected, whatever the
				// response was.
				setTme();
	           	}
	           	else
	           	count=1;
			} 
			catch (Exception e) {
	               	count=2;
				e.printStackTrace();
				}
	        }
			return null;
		}
	}
}
