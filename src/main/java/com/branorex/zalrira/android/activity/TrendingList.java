/*
 * Shows a paged list of trending items for one category taken from the launching intent, and the
 * list is always read from the offline database. onCreate builds the custom action bar and the
 * footer navigation, and it picks the feed URL from a shared preference. It then either starts a
 * GetNewsTask to fill the database or, when the category already has stored rows, reads them after
 * a short delay. GetNewsTask downloads a page into the database in the background, and
 * onPostExecute reads the database back into itemModelList and the adapter; a load-more appends
 * only the rows past the current list size. list_counter tracks the page number and is rolled back
 * when a load-more fails.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.costum.android.widget.LoadMoreListView;
import com.costum.android.widget.LoadMoreListView.OnLoadMoreListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.NewsAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.JsonParser;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseOffline;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TrendingList extends Activity implements android.view.View.OnClickListener{
	/**
	 * Feed URL without paging; GetNewsTask appends the page number and page size. It is set in
	 * onCreate from the offAll preference.
	 */
	String url="";
	private List<ItemModel> allContent;
	private NewsAdapter listAdapter;
	ProgressBar progress;
	/**
	 * Page number of the last requested page, starting at 1. It is raised before each load-more
	 * request, reset to 1 on refresh, and set back one page when a load-more fails, so the next
	 * scroll retries the same page.
	 */
	int list_counter=1;
	LinearLayout footer;
	SharedPreferences customSharedPreference;
	LoadMoreListView lv;
	DatabaseOffline dbOffline;DBAdapterMenu dbase;
	/**
	 * Backing list shared with listAdapter, null until it is first filled from the database. A
	 * load-more appends to it in place, so the adapter shows the new rows after
	 * notifyDataSetChanged.
	 */
	@SuppressLint("SimpleDateFormat") List<ItemModel> itemModelList=null;
	InputStream is;ActionBar actionBar;
	String category,trend;
	TextView time,video;	
	ImageButton back_top,home_top,refresh_top,menu_button,refresh_video;
	/**
	 * Always 0 here; it is passed to GetNewsTask, whose constructor does not store it.
	 */
	private int position1;
	TextView no_internet;
	ProgressBar progress_bar;
	LinearLayout llll;
	Handler handler;
	ImageView menu_bar_icon,menu_bar_previous,footerhome,footerbookmark,footersettings,zalrira_logo,refresh,settingTop,footermenu;
	int pos;
	PublisherAdView adView;
	LinearLayout adViewlayout;
	AlertDialog msgAlert;
	LinearLayout menu_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trending);
        // Tracking labels for this screen, passed as one array to Utils.setEventTracking.
        String[] arr = {
				"",
				"Trending_Listing",
				"Trending_Listing",
				"Trending_Listing"

		};
		Utils.setEventTracking(this, arr);
  		position1=0;
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",Context.MODE_PRIVATE);
		lv=(LoadMoreListView)findViewById(R.id.lv);ListView lv_fav=(ListView)findViewById(R.id.lv_fav);
		// This local final progress bar is captured by the listeners and the delayed Runnable
		// below; initwidget later assigns the same view to the progress field.
		final ProgressBar progress=(ProgressBar)findViewById(R.id.pbar);
		// Both database handles are shared through the application object rather than opened by
		// this activity.
		dbOffline=ZalriraApplication.db;dbase=ZalriraApplication.db_menu;
		footer=(LinearLayout)findViewById(R.id.footer);
		
		 actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled( true );
		actionBar.setDisplayShowTitleEnabled( false );
		actionBar.setHomeButtonEnabled( false );
	    actionBar.setIcon( new ColorDrawable( getResources().getColor( android.R.color.transparent )));
	    // Hides the container of the platform home icon, when that view exists, so only the custom
	    // title bar is visible.
	    View homeIcon = findViewById(android.R.id.home); 
	    if(homeIcon!=null)
	    	((View) homeIcon.getParent()).setVisibility(View.GONE);
		overridePendingTransition(0, 0);
		// category keys both the database rows and the feed URL; trend is only forwarded to the
		// detail screen as its category extra.
		category=getIntent().getStringExtra("category");trend=getIntent().getStringExtra("trend");
		
		// When the offAll preference is true, the offbeat topic feed is used instead of the
		// trending feed; in both cases category is appended at the end of the URL.
		if( customSharedPreference.getBoolean("offAll",false))
			url=Constants.OFF_URL+"topic&value="+category;//for offbeat
		else
			url=Constants.TRENDING_DETAIL+category;
		
		actionBar.setHomeButtonEnabled(false);actionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);		//intiate tab_bar
		View mCustomView = mInflater.inflate(R.layout.title_bar, null);
		TextView time=(TextView)mCustomView.findViewById(R.id.date);
		final String localTime = UtilsTab.date();
		time.setText(localTime);
		
		 ImageView footerrating=(ImageView)findViewById(R.id.home_rate);
		 footerrating.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					// Opens the store page for this app's package name; if no app handles the
					// market scheme, ActivityNotFoundException falls back to the web page for the
					// same listing.
					String appPackageName = getPackageName();
				           try {
				               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				           } catch (android.content.ActivityNotFoundException anfe) {
				               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
				           }
				}
			});
		 
		 ImageView footer_menu=(ImageView)findViewById(R.id.footer_menu);
		 footer_menu.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					Intent i=new Intent(TrendingList.this,ZalriraMenu.class);
					// FLAG_ACTIVITY_CLEAR_TOP brings back an existing ZalriraMenu in the task and
					// finishes the activities above it instead of stacking a new copy.
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			});
		 
		 footerhome=(ImageView)findViewById(R.id.footer_home);
		 footerhome.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(TrendingList.this,ZalriraHome.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		 
		 footerbookmark=(ImageView)findViewById(R.id.footer_bookmark);
		 footerbookmark.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) { 
				Intent i=new Intent(TrendingList.this,BookMark.class);
				startActivity(i);
			}
		});
		 
		 footersettings=(ImageView)findViewById(R.id.footer_setting);
		 footersettings.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(TrendingList.this,Settings.class);
				startActivity(i);
			}
		});	
		
		menu_bar=(LinearLayout)mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon=(ImageView)mCustomView.findViewById(R.id.menu_bar_icon);
		// The title bar shows a back arrow in place of the menu icon, and a tap anywhere on the
		// bar finishes this screen.
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous=(ImageView)mCustomView.findViewById(R.id.menu_bar_previous);		
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
				
		refresh=(ImageView)mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Refresh runs only when online. It deletes the category's cached rows and resets
				// the page to 1, so the first_load task finds an empty database and downloads page
				// 1 again. When offline it only shows a toast.
				if(chkConnection()){
					dbOffline.deleteAllWithCategory(category);
					list_counter=1;

					// Setting itemModelList to null makes onPostExecute read a fresh list from the
					// database instead of reusing the old rows.
					if(itemModelList!=null){
						itemModelList.clear();
						itemModelList=null;
						lv.setAdapter(null);

						if(listAdapter!=null)
							listAdapter.notifyDataSetChanged();

					}
					new GetNewsTask(category,url,lv,progress,position1,"first_load",1).execute(null, null,null);
				}
				else
				Toast.makeText(TrendingList.this, "no internet connection", Toast.LENGTH_LONG).show();
			}
		});
		
		
					
			settingTop=(ImageView)mCustomView.findViewById(R.id.setting_top);
			settingTop.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent search=new Intent(TrendingList.this,Settings.class);
					startActivity(search);
				}
			});	
			ImageView profile=(ImageView)mCustomView.findViewById(R.id.profile);
			// The profile icon is shown only when Constants.getCj() returns yes, compared without
			// regard to case.
			if(Constants.getCj().equalsIgnoreCase("yes"))
				profile.setVisibility(View.VISIBLE);
			else
				profile.setVisibility(View.GONE);

			profile.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View arg0) {
					Intent intent;
					// The CJ_LOGIN_Status preference decides the target: Login when it is false,
					// the profile screen when it is true.
					if(!Helper.getBooleanValueFromPrefs(TrendingList.this, "CJ_LOGIN_Status")){
						intent=new Intent(TrendingList.this,Login.class);
					}else{
						intent=new Intent(TrendingList.this,MyProfileActivity.class);
					}
					
					startActivity(intent);
				}
			});
			
			
			zalrira_logo=(ImageView)mCustomView.findViewById(R.id.zalrira_logo); 
			zalrira_logo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent logo_home=new Intent(TrendingList.this,ZalriraHome.class);
					logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					logo_home.putExtra("position", 0);
					startActivity(logo_home);
				}
			});
			actionBar.setCustomView(mCustomView);
			actionBar.setDisplayShowCustomEnabled(true);				
			
			pos = getIntent().getIntExtra("pos", 500);
			initwidget();
			// The load-more listener is attached only if the device is online when the screen
			// opens; otherwise reaching the end of the list starts no fetch.
			if(chkConnection()){
				lv.setOnLoadMoreListener(new OnLoadMoreListener(){
					@Override
					public void onLoadMore() {
						// Advances the page before the request; for example, after the first page
						// list_counter goes from 1 to 2 and the task asks for cp=2.
						list_counter=list_counter+1;		//fetch data on load more
						new GetNewsTask(category,url,lv,progress,position1,"on_load",list_counter).execute(null, null,null);
					}
				});
			}
			no_internet = (TextView)findViewById(R.id.no_internet);no_internet.setVisibility(View.GONE);
			progress_bar = (ProgressBar)findViewById(R.id.progress_bar);
			lv.setAdapter(null);
			
			// With no cached rows, the task downloads page 1 and fills the list. With cached rows,
			// no network request is made, and the list is read from the database after 300 ms
			// while the progress bar is visible.
			if(dbOffline.checkCategoryData(category)==0){										//if its has no data in offline db
				new GetNewsTask(category,url,lv,progress,position1,"first_load",1).execute(null, null,null);
			}else{                                      									    //if its has data in offline db
				progress.setVisibility(View.VISIBLE);
				// The Handler is created on the main thread, so the Runnable also runs there and
				// can set the adapter directly.
				final Handler handler = new Handler();
		        handler.postDelayed(new Runnable() {
		          @Override
		          public void run() {
		        	  // Keeps itemModelList if something has already filled it; otherwise it loads
		        	  // the category's rows from the database.
		        	  if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllWithLimit(category);
							
						}
						// chkConnection() is evaluated once here, so the adapter receives the
						// connection state from the moment it is built.
						listAdapter = new NewsAdapter(TrendingList.this,R.layout.news_item, itemModelList,chkConnection(),category);
						lv.setAdapter(listAdapter);

						lv.setOnItemClickListener(new OnItemClickListener() { 
							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
								
								// Copies the current rows into a new ArrayList and passes it
								// through UtilList, so the bundle only needs the position, the
								// size and the labels.
								ArrayList<ItemModel> iii = new ArrayList<ItemModel>();
								for (ItemModel item : itemModelList) {
									iii.add(item);
								}		
								Bundle bundle = new Bundle();									    //send detail of clicked id to detail activity
								bundle.putInt("position", position);
								bundle.putString("category", trend);
								bundle.putInt("listSize",itemModelList.size());
								bundle.putString("subcategory", "business");
								UtilList.setList(iii);
								Intent intent = new Intent(TrendingList.this, NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});
		            progress.setVisibility(View.GONE);
		           
		          }
		        }, 300);
			}
	}
    /**
     * Binds the progress field and creates the ad view, then hands it to LoadAds with the
     * footerEnd layout. It must run in onCreate, because onResume, onPause and onDestroy call
     * adView and would fail if it were null.
     */
    void initwidget()
    {
    	 progress = (ProgressBar) findViewById (R.id.pbar);
         RelativeLayout adViewlayout = (RelativeLayout)findViewById(R.id.footerEnd);
         adView = new PublisherAdView(TrendingList.this);
  		 LoadAds.getAdmobAds(TrendingList.this, adViewlayout, adView);    
    }
	@Override
	public void onClick(View arg0) {
	}
	@Override
	public void onResume() {
		super.onResume();
		// Analytics calls come in pairs: onResume reports entering the foreground and onPause
		// reports leaving it.
		comScore.onEnterForeground();
		adView.resume();
        // Redraws the rows from itemModelList whenever the screen returns to the foreground.
        if(listAdapter!=null)
        	listAdapter.notifyDataSetChanged();
	}
	
	 @Override
	    public void onPause() {
	        super.onPause();
	    	adView.pause();
	        comScore.onExitForeground();
	 }

	 @Override
	 protected void onDestroy() {
	 	adView.destroy();
	 	super.onDestroy();
	 }
	/**
	 * Any exception from the connection check counts as offline, so callers get false instead of
	 * an exception.
	 */
	boolean chkConnection() {
		boolean b = false;
		try {
			b = new WaitForInternetCallback(TrendingList.this).checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}
	 /**
	  * Stores the time of the last fetch attempt under smstimestamp. commit writes synchronously
	  * on the calling thread, which here is the task's background thread.
	  */
	 public void setTme() {
			customSharedPreference = getSharedPreferences("myCustomSharedPrefs",Context.MODE_PRIVATE);
			Editor edit = customSharedPreference.edit();
			edit.putLong("smstimestamp", System.currentTimeMillis());
			edit.commit();
		}
	 
	 
	 /**
	  * Modal alert that cannot be dismissed by back or outside touch; its only button returns to
	  * ZalriraMenu with the activities above it cleared. msgAlert is assigned before show so the
	  * button callback can cancel it.
	  */
	 public void showMsg(String msg)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(msg).setCancelable(false).setNeutralButton("ok" ,new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int id) {
					msgAlert.cancel();
					Intent i=new Intent(TrendingList.this,ZalriraMenu.class);
			        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        startActivity(i);
				}
			});
			msgAlert = builder.create();
			msgAlert.show();
			
		}
	 /**
	  * Fetches one page of the feed into the offline database, then updates the list. count
	  * carries the outcome to onPostExecute: 0 for success, 1 for offline, 2 for failure, 3 for a
	  * slow network. request_type is first_load or on_load, and count_for_cp_rpp is the page
	  * number sent as cp.
	  */
	 private class GetNewsTask extends AsyncTask<Object, Object, Object> {
	    	String url;LoadMoreListView list;String category;ProgressBar progress;String feedResponse="";int count=0;String request_type;int count_for_cp_rpp;
	    	private GetNewsTask(String category,String url,LoadMoreListView list,ProgressBar progress,int position,String request_type,int count_for_cp_rpp) {
	    		this.url=url;this.list=list;this.category=category;this.progress=progress;this.request_type=request_type;this.count_for_cp_rpp=count_for_cp_rpp;		    		
	    	}
	    	protected void onPostExecute(Object result) {
		    	super.onPostExecute(result);
		    	progress.setVisibility(View.GONE);
		    	// The parser's status strings override count: slow network becomes 3 and failed
		    	// becomes 2.
		    	if(feedResponse.equalsIgnoreCase("slow network")){		//check status of network if it is slow then diplay msg acoord
		    		count=3;
		    	}
		    	if(feedResponse.equalsIgnoreCase("failed")){			//check status of network if it is failed then diplay msg acoord
		       		count=2;
		    	}
		    	// A failed load-more sets list_counter back to the page before the requested one
		    	// and ends the load-more state. For example, a failed request for page 3 sets
		    	// list_counter to 2, so the next scroll asks for page 3 again.
		    	if(count!=0 && !request_type.equals("first_load")){
		    		list_counter=count_for_cp_rpp-1;
		    		list.onLoadMoreComplete();
		    	}
	    		if(count==1){
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				}
				else if(count==2){
					// Both failure and slow network open the modal dialog from showMsg, whose
					// button returns to ZalriraMenu.
					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
				}else if(count==3)
                	showMsg("आपका इंटरनेट कनेक्शन स्लो है कृपया दोबारा ट्राई करें");
				else{							//if all is fine
					if(request_type.equals("first_load")){ //and if load is fist and only
						no_internet.setVisibility(View.GONE);
						// After a refresh itemModelList is null, so it is read again from the
						// database that doInBackground has just filled.
						if (itemModelList == null) {
							itemModelList = dbOffline.retriveAllWithLimit(category);
							
						}
						listAdapter = new NewsAdapter(TrendingList.this,R.layout.news_item, itemModelList,chkConnection(),category);
						list.setAdapter(listAdapter);
						list.setOnItemClickListener(new OnItemClickListener() { 
							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
								
								ArrayList<ItemModel> iii = new ArrayList<ItemModel>();
								for (ItemModel item : itemModelList) {
									iii.add(item);
								}		
								Bundle bundle = new Bundle();									    //send detail of clicked id to detail activity
								bundle.putInt("position", position);
								bundle.putString("category", trend);
								bundle.putInt("listSize",itemModelList.size());
								bundle.putString("subcategory", "business");
								UtilList.setList(iii);
								Intent intent = new Intent(TrendingList.this, NewDetail.class);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});
					}else{							//and if load is for load more
						// Re-reads the whole category and appends only the rows past the current
						// size. For example, with 10 rows shown and 20 stored, indexes 10 to 19
						// are added; if the database holds no more rows, nothing is added. This
						// relies on the database returning rows in a stable order, so that earlier
						// indexes match the rows already shown.
						List<ItemModel> itemModelList_fragmentonload = dbOffline.retriveAllWithLimit(category);//fetch all data from db
						int size_initial=itemModelList.size();													//check already existing data size
						int size=itemModelList_fragmentonload.size();											// check new data size
						for(int j=size_initial;j<size;j++){														//fetch load more data from db
							itemModelList.add(itemModelList_fragmentonload.get(j));								//add into itemModelList
						}	
						itemModelList_fragmentonload.clear();
						listAdapter.notifyDataSetChanged();														//changes are nortify in list
						list.onLoadMoreComplete();																//complete on load more
					}
				}
			}
			protected void onPreExecute() {
				super.onPreExecute();
				// Only the first load shows the central progress bar, and a load-more hides it.
				// The no-internet text is cleared in both cases.
				if(request_type.equals("first_load")){				//if load is for load firs ttime then make progess bar visible
					progress.setVisibility(View.VISIBLE);
				}
				else				//if load is for load mor time then make progess bar invisible
					progress.setVisibility(View.GONE);
				no_internet.setText("");
	    	}
	    	@Override
	    	protected Object doInBackground(Object... arg0) {
				try{
					if(chkConnection()){				//check for internet connection
						// A first_load fetches only while the database has no rows for the
						// category; otherwise feedResponse stays empty and onPostExecute shows the
						// cached rows.
						if(request_type.equals("first_load")){   //first load only fetches when the offline db has no data for the category
							if(dbOffline.checkCategoryData(category)==0){
								// Page size comes from the list_size_pref preference, default 10;
								// for example, page 1 at the default appends &cp=1&rpp=10 to url.
								// The parser is given dbOffline, and onPostExecute then reads the
								// rows from it.
								feedResponse=JsonParser.parseCommonNewsDb(TrendingList.this,category,dbOffline,url+"&cp="+1+"&rpp="+customSharedPreference.getString("list_size_pref", "10"));
							}
						}else{								//for load more request
							feedResponse=JsonParser.parseCommonNewsDb(TrendingList.this,category,dbOffline,url+"&cp="+count_for_cp_rpp+"&rpp="+customSharedPreference.getString("list_size_pref", "10"));
						}
					// Runs after every online attempt, including a first_load that skipped the
					// fetch.
					setTme();		//record system time in preferance
					}
					else
						count=1;										//status of internet possition
				}catch(Exception e1){
					// Any exception, including one from the parser, becomes failure status 2.
					count=2; 											//status of exception posssition
					e1.printStackTrace();
				}
				return null;
	    	}
	    	
	    }
}
