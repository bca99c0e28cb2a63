/*
 * Shows a paged list of local news for a chosen state and city, picked from two spinners, and
 * restores the last pair chosen from shared preferences. onCreate sets up the action bar, footer
 * and ad, fills the city tables with getCity(), then fills the state spinner. Choosing a state
 * rebuilds the city spinner through getCity(String). Choosing a city saves both choices and starts
 * a GetBusinessListTask for page 1. Each task fetches one page on a background thread, then on the
 * main thread either replaces the list adapter (first_load) or appends to the static itemModelList
 * (load_more). The static mainState and mainCity hold the current choice that refresh, load-more
 * and item clicks all read, so a city must have been chosen before those paths run.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.costum.android.widget.LoadMoreListView;
import com.costum.android.widget.LoadMoreListView.OnLoadMoreListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.LocalnewsListAdapter;
import com.zalrira.android.adapter.SpinAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.User;
import com.zalrira.android.parser.JsonParser;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Acts as the item-selected listener for both the state and the city spinner, and onItemSelected
 * tells them apart by view id. Its own onClick is empty; each click handler set in onCreate is an
 * anonymous listener.
 */
public class LocalNews extends Activity implements OnItemSelectedListener,OnClickListener {
	public static final String STANDARD_BANNER = "320X48";
	
	/**
	 * Holds the state entries built from the english and hindi arrays; set once in onCreate.
	 */
	private SpinAdapter adapter;
	/**
	 * Holds the cities of the current state; getCity(String) replaces it each time a state is
	 * chosen.
	 */
	private SpinAdapter adapter1;

	public static final String TAG = "LocalNews";
	/**
	 * Static, so the chosen state id is shared by every LocalNews instance in the process and
	 * outlives a single instance; mainCity below works the same way.
	 */
	static String mainState;
	static String mainCity;
    private Spinner mySpinner;
	/**
	 * The list backing listAdapter and read by item clicks. A first_load replaces it with the
	 * fetched batch, and a load_more appends to it. Being static, it is shared across instances.
	 */
	private static List<ItemModel> itemModelList = null;
    
    /**
     * The list last read from UtilList.getStateList() in doInBackground; the same object is stored
     * in the task's batch.
     */
    private static List<ItemModel> itemModelList1 = null;
    
    private LocalnewsListAdapter listAdapter ;
	private Spinner mySpinner1;
	LoadMoreListView lv;

	int location = 0;
	int pos;
	User []users1;
	Handler handler;

	ProgressBar progress;
	TextView time;
	/**
	 * Page number of the most recent request. It starts at 1, is reset to 1 by refresh and by
	 * choosing a city, and is raised by one on each load-more.
	 */
	int list_counter = 1;
	ActionBar actionBar;
	Map<String,String> delhi;
	Map<String,String> haryana;
	Map<String,String> up;
	Map<String,String> chatisgr;
	Map<String,String> wb;
	Map<String,String> jkhand;
	Map<String,String> bihr;
	Map<String,String> jk;
	Map<String,String> pun;
	Map<String,String> mp;
	Map<String,String> raj;
	Map<String,String> hp;
	Map<String,String> ukhand;
	Map<String,String> uddisa;
	Map<String,String> gujarat;
	Map<String,String> maharashtra;

	/**
	 * Maps a state id (the same strings as in english) to that state's map of city id to display
	 * name. It is null until getCity() runs.
	 */
	Map<String,Map<String,String>> hashMap;
	
    LinearLayout menu_bar;
	ImageView menu_bar_icon,menu_bar_previous;
	ImageView refresh,search,zalrira_logo;
	
	LinearLayout footer;
	ImageView footerhome,footerbookmark,footermenu,footersettings;
    SharedPreferences customSharedPreference;
    RelativeLayout adViewlayout;
    PublisherAdView adView;
    
	/**
	 * english and hindi are parallel arrays: english[i] becomes the id and hindi[i] the shown name
	 * of spinner entry i. The loop in onCreate indexes english by hindi.length, so both must keep
	 * the same length and order; index 0 pairs "delhi" with hindi[0].
	 */
	String [] english = new String [] {"delhi","uttar-pradesh","haryana","chhattisgarh","west-bengal","jharkhand","madhya-pradesh","punjab","jammu-and-kashmir","rajasthan","bihar","himachal-pradesh","uttarakhand","odisha","gujarat","maharashtra"};
    String [] hindi = new String [] {"\u0926\u093f\u0932\u094d\u0932\u0940",
            "\u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936",
            "\u0939\u0930\u093f\u092f\u093e\u0923\u093e", "\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u095d",
            "\u092a\u0936\u094d\u091a\u093f\u092e \u092c\u0902\u0917\u093e\u0932",
            "\u091d\u093e\u0930\u0916\u0923\u094d\u0921",
            "\u092e\u0927\u094d\u092f-\u092a\u094d\u0930\u0926\u0947\u0936", "\u092a\u0902\u091c\u093e\u092c",
            "\u091c\u092e\u094d\u092e\u0942-\u0915\u0936\u094d\u092e\u0940\u0930",
            "\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928", "\u092c\u093f\u0939\u093e\u0930",
            "\u0939\u093f\u092e\u093e\u091a\u0932-\u092a\u094d\u0930\u0926\u0947\u0936",
            "\u0909\u0924\u094d\u0924\u0930\u093e\u0916\u0902\u0921", "\u0909\u0921\u093c\u0940\u0938\u093e",
            "\u0917\u0941\u091c\u0930\u093e\u0924", "\u092e\u0939\u093e\u0930\u093e\u0937\u094d\u091f\u094d\u0930"};
    

	
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		try{
		// The whole setup runs inside one try block, so an exception at any step skips every step
		// after it in this method.
		setContentView(R.layout.localnews);
		footer = (LinearLayout)findViewById(R.id.footer);
        actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		// A transparent icon plus hiding the parent of the home view leaves only the custom title
		// bar visible.
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		  
	        // The home view is looked up by the platform id; when a layout has no such view the
	        // lookup gives null and the hiding step is skipped.
	        View homeIcon = findViewById(android.R.id.home);
	        if (homeIcon != null){
	            ((View)homeIcon.getParent()).setVisibility(View.GONE);
	        }
		  
		  
		  // Passing 0 for both animations makes the activity appear without a transition.
		  overridePendingTransition(0, 0);
			actionBar.setHomeButtonEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			
			LayoutInflater mInflater = LayoutInflater.from(this);

		    // Inflating the Custom View
		    View mCustomView = mInflater.inflate(R.layout.title_bar, null);
		    // Show Date and Time
			TextView time = (TextView) mCustomView.findViewById(R.id.date);
			// The title bar shows the text from UtilsTab.date(), set once when the activity is
			// created.
			String currentDateTimeString =UtilsTab.date();
			time.setText(currentDateTimeString);
			
			// In the title bar the menu icon is hidden and the back arrow shown; tapping the bar
			// finishes this activity, which returns to the one below it.
			menu_bar =(LinearLayout)mCustomView.findViewById(R.id.menu_bar);
			menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
			menu_bar_icon.setVisibility(View.GONE);
			
			menu_bar_previous =(ImageView)mCustomView.findViewById(R.id.menu_bar_previous);
			menu_bar_previous.setVisibility(View.VISIBLE);
			menu_bar.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			// {{ Refresh logo
			refresh =(ImageView)mCustomView.findViewById(R.id.refresh);
			refresh.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Refresh always requests page 1 for the current state and city, and resets
					// list_counter to match.
					list_counter = 1;
					new GetBusinessListTask(mainState,mainCity,"first_load",1).execute();
				}
			});	
			// }} Refresh logo
			
			// {{ Search
			search =(ImageView)mCustomView.findViewById(R.id.search);
			search.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Opens the search screen on top of this one, with no flags.
					Intent search = new Intent(LocalNews.this,Search.class);
					startActivity(search);
				}
			});	
			// }} Search
			zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
			zalrira_logo.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// FLAG_ACTIVITY_CLEAR_TOP brings back an existing ZalriraHome on the back
					// stack and closes the activities above it, this one included; the extra
					// passes position 0.
					Intent logo_home = new Intent(LocalNews.this, ZalriraHome.class);
					logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					logo_home.putExtra("position", 0);
					startActivity(logo_home);
				}
			});
			actionBar.setCustomView(mCustomView);
			actionBar.setDisplayShowCustomEnabled(true);

	
        // One User per entry of hindi, filled in the loop below once getCity() has run.
        User [] users = new User[hindi.length];
    
	    
		 // Defaults to 500 when the launching intent carries no "pos" extra.
		 pos = getIntent().getIntExtra("pos",500);
		 
	  // This local, not the adViewlayout field, holds the footer container that LoadAds fills.
	  RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
			// Kept in a field so that onResume, onPause and onDestroy can pass the lifecycle on to
			// the ad.
			adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(LocalNews.this, adViewlayout, adView);

	progress = (ProgressBar)findViewById(R.id.pbar);
    lv = (LoadMoreListView) findViewById(R.id.lv); 
    // Each load-more first raises list_counter and then asks for that page. For example, after a
    // first load (counter 1), the first scroll to the end requests cp=2 and the next requests
    // cp=3.
    lv.setOnLoadMoreListener(new OnLoadMoreListener() {
		
		@Override
		public void onLoadMore() {
			list_counter = list_counter+1;
			new GetBusinessListTask(mainState,mainCity,"load_more",list_counter).execute(null, null, null);
		}
	});
    
    // The same file holds "state" and "city", which savePreferences writes, and "list_size_pref",
    // which the task reads as the page size.
    customSharedPreference = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);	
    
   		SendData.sendViewGAAndComS("/Examplenews LocalNewsPage", LocalNews.this);
		// Must run before the state spinner gets its adapter and listener, because choosing a
		// state calls getCity(String), which reads hashMap.
		getCity();
	    // Builds the state entries with english[i] as the id and hindi[i] as the shown name.
	    for( int i=0 ; i<hindi.length; i++ ){
	        
	        users[i]=new User();
	        users[i].set_id(english[i]);
	        users[i].setName(hindi[i]);
	          
	            
	       }
	    
	    adapter = new SpinAdapter(this,android.R.layout.simple_dropdown_item_1line,users);
	   
	      mySpinner = (Spinner) findViewById(R.id.state);
	      mySpinner.setAdapter(adapter);
	      // The listener is set after the adapter, so state selections, including the restored one
	      // below, reach onItemSelected.
	      mySpinner.setOnItemSelectedListener(this);
	      
	      // "other" is the default for a missing key and means no state has been saved. The loop
	      // compares the trimmed saved id with each entry's id and selects the first match; for
	      // example, a saved "bihar" selects index 10. With no match, the spinner keeps its
	      // default position.
	      if (!(customSharedPreference.getString("state","other").equals("other"))) {
			for (int i = 0; i < adapter.getCount(); i++) {
				if (customSharedPreference.getString("state","other").trim().equals(adapter.getItem(i).get_id())) {
					mySpinner.setSelection(i);
					break;
				}
			}
		}
	      
	      
	      
		// Shows or hides the footer by comparing the first visible row with its value from the
		// previous scroll callback.
		lv.setOnScrollListener(new OnScrollListener() {
			private int mLastFirstVisibleItem;

			public void onScrollStateChanged(AbsListView view,
					int scrollState) {
			}

			// Hide the footer while scrolling down,
			// show it again when scrolling up.
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Scrolling down, for example when the first visible row goes from 3 to 5, hides
				// the footer.
				if (mLastFirstVisibleItem < firstVisibleItem) {
					footer.setVisibility(View.GONE);
				}
				// Scrolling up, for example from 5 to 4, shows the footer again. An unchanged
				// first row leaves the footer as it is.
				if (mLastFirstVisibleItem > firstVisibleItem) {
					if (footer.getVisibility() == View.GONE) {
						footer.setVisibility(View.VISIBLE);
					}
				}

				// Stored so that the next callback compares against this position.
				mLastFirstVisibleItem = firstVisibleItem;

			}
		});
		
		//footer functionality
		//{{ Footer
				ImageView footerrating = (ImageView) findViewById(R.id.home_rate);
				footerrating.setOnClickListener(new OnClickListener() {
			         @Override
			         public void onClick(View v) {
			            // First tries the store app's market scheme for this package. When no
			            // activity handles it, the ActivityNotFoundException is caught and the
			            // store's web page is opened instead.
			            final String appPackageName = getPackageName(); 
			            try {
			                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
			            } catch (ActivityNotFoundException anfe) {
			                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
			            }
			        }
			    });

		      	ImageView footer_menu = (ImageView)findViewById(R.id.footer_menu);
				footer_menu.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// CLEAR_TOP reuses a ZalriraMenu already on the back stack and closes the
						// activities above it; the home button below does the same for
						// ZalriraHome.
						Intent i = new Intent(LocalNews.this,ZalriraMenu.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
						startActivity(i);
					}
				});
		      
			    footerhome =(ImageView)findViewById(R.id.footer_home);
				footerhome.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(LocalNews.this,ZalriraHome.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
						startActivity(i);
					}
				});
			
				footerbookmark =(ImageView)findViewById(R.id.footer_bookmark);
				footerbookmark.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Bookmarks and settings are started without flags, so they open on top of
						// this activity.
						Intent i = new Intent(LocalNews.this,BookMark.class);
						startActivity(i);
					}
				});
				footersettings =(ImageView)findViewById(R.id.footer_setting);
				footersettings.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(LocalNews.this,Settings.class);
						startActivity(i);
					}
				});				
				//}} Footer
		} catch(Exception e)
        {
        	
        }
      
	}	
	
	
	/**
	 * Rebuilds the city spinner for state id s from hashMap. Entries follow the HashMap's
	 * iteration order, not the order of the put calls, so a city's position in the spinner is not
	 * fixed by getCity(). An unknown id only shows a toast and leaves the previous city spinner in
	 * place.
	 */
	void getCity(String s)
	{
	   if(hashMap.containsKey(s))
	   {
	  Map<String,String>list = new HashMap<String,String>();
	   // The new map from the line above is replaced at once; list is the very map stored in
	   // hashMap for this state.
	   list =hashMap.get(s);
   
       // Sized from the map, so it matches the number of entries the iterator yields. A key put
       // twice in getCity() counts once.
       User[] users1 = new User[list.size()];
       Iterator<Entry<String, String>> it = list.entrySet().iterator();
       int val=0;
       // Each entry's key becomes the User id, sent as the city parameter, and its value becomes
       // the shown name.
       while (it.hasNext()) {
           users1[val]=new User();
        @SuppressWarnings("rawtypes")
		Map.Entry pairs = (Map.Entry)it.next();
            users1[val].set_id(pairs.getKey().toString());
            users1[val].setName(pairs.getValue().toString());
          
          val++;

       }
       // A fresh adapter on each state change drops the previous city selection.
       adapter1 = new SpinAdapter(this,android.R.layout.simple_dropdown_item_1line,users1);
       mySpinner1 = (Spinner) findViewById(R.id.city);
       mySpinner1.setAdapter(adapter1);
       // A spinner with a new adapter reports its initial selection to onItemSelected, so a change
       // of state leads to a city load even when no city matches the saved one.
       mySpinner1.setOnItemSelectedListener(this);
       
       
       // Restores the saved city the same way the state is restored in onCreate. A saved city id
       // that belongs to another state matches no entry, so the spinner keeps its default
       // position.
       if (!(customSharedPreference.getString("city","other").equals("other"))) {
 			for (int i = 0; i < adapter1.getCount(); i++) {
 				if (customSharedPreference.getString("city","other").trim().equals(adapter1.getItem(i).get_id())) {
 					mySpinner1.setSelection(i);
 					break;
 				}
 			}
 		}
       
	   }
	   else{
		   Toast.makeText(LocalNews.this, "no city", Toast.LENGTH_SHORT).show();
	   }
	
	} 
	
	
	/**
	 * Builds one map per state, from city id (sent to the server) to shown name, and then
	 * registers each under its state id in hashMap. Most states include a "doc" entry; the delhi,
	 * mp and raj maps hold a single city and no "doc".
	 */
	void getCity()
	{
		delhi = new HashMap<String,String>();
		delhi.put("new-delhi-city", "\u0928\u0908 \u0926\u093f\u0932\u094d\u0932\u0940");
		haryana = new HashMap<String,String>();
		haryana.put("doc", "\u0938\u092d\u0940");
		haryana.put("panchkula", "\u092a\u0902\u091a\u0915\u0941\u0932\u093e");
		haryana.put("ambala", "\u0905\u0902\u092c\u093e\u0932\u093e");
		haryana.put("panipat", "\u092a\u093e\u0928\u0940\u092a\u0924");
		haryana.put("rohtak", "\u0930\u094b\u0939\u0924\u0915");
		haryana.put("gurgaon", "\u0917\u0941\u0921\u093c\u0917\u093e\u0902\u0935");
		haryana.put("bhiwani", "\u092d\u093f\u0935\u093e\u0928\u0940");
		haryana.put("faridabad", "\u092b\u0930\u0940\u0926\u093e\u092c\u093e\u0926");
		haryana.put("jind", "\u091c\u0940\u0902\u0926");
		haryana.put("kaithal", "\u0915\u0948\u0925\u0932");
        haryana.put("mahendragarh", "\u092e\u0939\u0947\u0902\u0926\u094d\u0930\u0917\u0922\u093c");
        haryana.put("yamunanagar", "\u092f\u092e\u0941\u0928\u093e\u0928\u0917\u0930");
        haryana.put("fatehabad", "\u092b\u0924\u0947\u0939\u093e\u092c\u093e\u0926");
        haryana.put("hisar", "\u0939\u093f\u0938\u093e\u0930");
        haryana.put("karnal", "\u0915\u0930\u0928\u093e\u0932");
        haryana.put("rewari", "\u0930\u0947\u0935\u093e\u0921\u093c\u0940");
        haryana.put("jhajjar", "\u091d\u091c\u094d\u091c\u0930");
        haryana.put("bahadurgarh", "\u092c\u0939\u093e\u0926\u0941\u0930\u0917\u0922\u093c");
        haryana.put("sonipat", "\u0938\u094b\u0928\u0940\u092a\u0924");
        haryana.put("sirsa", "\u0938\u093f\u0930\u0938\u093e");

        
        
        up = new HashMap<String,String>();
        up.put("doc", "\u0938\u092d\u0940");
        up.put("kanpur-city", "\u0915\u093e\u0928\u092a\u0941\u0930");
        up.put("lucknow-city", "\u0932\u0916\u0928\u090a");
        up.put("meerut-city", "\u092e\u0947\u0930\u0920");
        up.put("agra-city", "\u0906\u0917\u0930\u093e");
        up.put("allahabad-city", "\u0907\u0932\u093e\u0939\u093e\u092c\u093e\u0926");
        up.put("aligarh-city", "\u0905\u0932\u0940\u0917\u0922\u093c");
        up.put("pratapgarh", "\u092a\u094d\u0930\u0924\u093e\u092a\u0917\u0922\u093c");
        up.put("fatehpur", "\u092b\u0924\u0947\u0939\u092a\u0941\u0930");
        up.put("ambedkarnagar", "\u0905\u0902\u092c\u0947\u0921\u0915\u0930\u0928\u0917\u0930");
        up.put("azamgarh", "\u0906\u091c\u092e\u0917\u0922\u093c");
        up.put("badaun", "\u092c\u0926\u093e\u092f\u0942\u0902");
        up.put("bagpat", "\u092c\u093e\u0917\u092a\u0924");
        up.put("bahraich", "\u092c\u0939\u0930\u093e\u0907\u091a");
        up.put("ballia", "\u092c\u0932\u093f\u092f\u093e");
        up.put("balrampur", "\u092c\u0932\u0930\u093e\u092e\u092a\u0941\u0930");
        up.put("banda", "\u092c\u093e\u0902\u0926\u093e");
        up.put("barabanki", "\u092c\u093e\u0930\u093e\u092c\u0902\u0915\u0940");
        up.put("bareilly-city", "\u092c\u0930\u0947\u0932\u0940");
        up.put("basti", "\u092c\u0938\u094d\u0924\u0940");
        up.put("bhadohi", "\u092d\u0926\u094b\u0939\u0940");
        up.put("bijnor", "\u092c\u093f\u091c\u0928\u094c\u0930");
        up.put("bulandshahr", "\u092c\u0941\u0932\u0902\u0926\u0936\u0939\u0930");
        up.put("chandauli", "\u091a\u0902\u0926\u094c\u0932\u0940");
        up.put("chitrakoot", "\u091a\u093f\u0924\u094d\u0930\u0915\u0942\u091f");
        up.put("deoria", "\u0926\u0947\u0935\u0930\u093f\u092f\u093e");
        up.put("etawah", "\u0907\u091f\u093e\u0935\u093e");
        up.put("etah", "\u090f\u091f\u093e");
        up.put("faizabad", "\u092b\u0948\u091c\u093e\u092c\u093e\u0926");
        up.put("farrukhabad", "\u092b\u0930\u094d\u0930\u0941\u0916\u093e\u092c\u093e\u0926");
        up.put("firozabad", "\u092b\u0940\u0930\u094b\u091c\u093e\u092c\u093e\u0926");
        up.put("ghaziabad", "\u0917\u093e\u091c\u093f\u092f\u093e\u092c\u093e\u0926");
        up.put("ghazipur", "\u0917\u093e\u091c\u0940\u092a\u0941\u0930");
        up.put("gonda", "\u0917\u094b\u0902\u0921\u093e");
        up.put("gorakhpur-city", "\u0917\u094b\u0930\u0916\u092a\u0941\u0930");
        up.put("hardoi", "\u0939\u0930\u0926\u094b\u0908");
        up.put("hathras", "\u0939\u093e\u0925\u0930\u0938");
        up.put("jalaun", "\u091c\u093e\u0932\u094c\u0928");
        up.put("jaunpur", "\u091c\u094c\u0928\u092a\u0941\u0930");
        up.put("shamli-city", "\u0936\u093e\u092e\u0932\u0940");
        up.put("hapur-city", "\u0939\u093e\u092a\u0941\u0921\u093c");
        up.put("sambhal-city", "\u0938\u0902\u092d\u0932");
        up.put("jyotiba-phule-nagar", "\u0905\u092e\u0930\u094b\u0939\u093e");
        up.put("kannauj", "\u0915\u0928\u094d\u0928\u094c\u091c");
        up.put("kanpur-dehat", "\u0915\u093e\u0928\u092a\u0941\u0930 \u0926\u0947\u0939\u093e\u0924");
        up.put("kaushambi", "\u0915\u094c\u0936\u093e\u0902\u092c\u0940");
        up.put("kushinagar", "\u0915\u0941\u0936\u0940\u0928\u0917\u0930");
        up.put("lakhimpur-kheri", "\u0932\u0916\u0940\u092e\u092a\u0941\u0930 \u0916\u0940\u0930\u0940");
        up.put("maharajganj", "\u092e\u0939\u093e\u0930\u093e\u091c\u0917\u0902\u091c");
        up.put("mahoba", "\u092e\u0939\u094b\u092c\u093e");
        up.put("mainpuri", "\u092e\u0948\u0928\u092a\u0941\u0930\u0940");
        up.put("mathura", "\u092e\u0925\u0941\u0930\u093e");
        up.put("mau", "\u092e\u090a");
        // "meerut-city" was already put above with the same value; the second put replaces it, so
        // the map still holds one entry for that key.
        up.put("meerut-city", "\u092e\u0947\u0930\u0920");
        up.put("mirzapur", "\u092e\u093f\u0930\u094d\u091c\u093e\u092a\u0941\u0930");
        up.put("moradabad-city", "\u092e\u0941\u0930\u093e\u0926\u093e\u092c\u093e\u0926");
        up.put("muzaffarnagar", "\u092e\u0941\u091c\u092b\u094d\u092b\u0930\u0928\u0917\u0930");
        up.put("noida", "\u0928\u094b\u090f\u0921\u093e");
        up.put("auraiya", "\u0914\u0930\u0948\u092f\u093e");
        up.put("pilibhit", "\u092a\u0940\u0932\u0940\u092d\u0940\u0924");
        up.put("raebareli", "\u0930\u093e\u092f\u092c\u0930\u0947\u0932\u0940");
        up.put("rampur", "\u0930\u093e\u092e\u092a\u0941\u0930");
        up.put("sant-kabir-nagar", " \u0938\u0902\u0924 \u0915\u092c\u0940\u0930 \u0928\u0917\u0930");
        up.put("shahjahanpur", "\u0936\u093e\u0939\u091c\u0939\u093e\u0902\u092a\u0941\u0930");
        up.put("shravasti", "\u0936\u094d\u0930\u093e\u0935\u0938\u094d\u0924\u0940");
        up.put("sidharth-nagar", "\u0938\u093f\u0926\u094d\u0927\u093e\u0930\u094d\u0925 \u0928\u0917\u0930\t");
        up.put("sitapur", "\u0938\u0940\u0924\u093e\u092a\u0941\u0930");
        up.put("sonbhadra", "\u0938\u094b\u0928\u092d\u0926\u094d\u0930");
        up.put("sultanpur", "\u0938\u0941\u0932\u094d\u0924\u093e\u0928\u092a\u0941\u0930");
        up.put("unnao", "\u0909\u0928\u094d\u0928\u093e\u0935");
        up.put("varanasi-city", "\u0935\u093e\u0930\u093e\u0923\u0938\u0940");
        up.put("lalitpur", "\u0932\u0932\u093f\u0924\u092a\u0941\u0930");
        up.put("saharanpur", "\u0938\u0939\u093e\u0930\u0928\u092a\u0941\u0930");
        up.put("hamirpur-up", "\u0939\u092e\u0940\u0930\u092a\u0941\u0930");
        up.put("jhansi-city", "\u091d\u093e\u0902\u0938\u0940");

        
        
        
        chatisgr = new HashMap<String,String>();
        chatisgr.put("doc", "\u0938\u092d\u0940");
        chatisgr.put("raipur", "\u0930\u093e\u092f\u092a\u0941\u0930");
        chatisgr.put("bilaspur-chhattisgarh", "\u092c\u093f\u0932\u093e\u0938\u092a\u0941\u0930");
        
        
        
        wb = new HashMap<String,String>();
        wb.put("doc", "\u0938\u092d\u0940");
        wb.put("kolkata", "\u0915\u094b\u0932\u0915\u093e\u0924\u093e");
        wb.put("jalpaiguri", "\u091c\u0932\u092a\u093e\u0908\u0917\u0941\u0921\u093c\u0940");
        wb.put("darjeeling", "\u0926\u093e\u0930\u094d\u091c\u093f\u0932\u093f\u0902\u0917");
        wb.put("malda", "\u092e\u093e\u0932\u0926\u093e");
        wb.put("cooch-behar", "\u0915\u0942\u091a\u092c\u093f\u0939\u093e\u0930");
        wb.put("uttar-dinajpur", "\u0909\u0924\u094d\u0924\u0930\u0940 \u0926\u093f\u0928\u093e\u091c\u092a\u0941\u0930");
        wb.put("khadagpur", "\u0916\u0921\u093c\u0917\u092a\u0941\u0930");
        wb.put("purulia", "\u092a\u0941\u0930\u0941\u0932\u093f\u092f\u093e");
        wb.put("medinipur", "\u092e\u0947\u0926\u093f\u0928\u0940\u092a\u0941\u0930");
        wb.put("bardhaman", "\u092c\u200c\u0930\u094d\u0926\u094d\u0927\u092e\u093e\u0928");
        wb.put("dakshin-dinajpur", " \u0926\u0915\u094d\u0937\u093f\u0923 \u0926\u093f\u0928\u093e\u091c\u092a\u0941\u0930");
        
        
        
        jkhand = new HashMap<String,String>();
        jkhand.put("doc", "\u0938\u092d\u0940");
        jkhand.put("ranchi", "\u0930\u093e\u0902\u091a\u0940");
        jkhand.put("dhanbad", "\u0927\u0928\u092c\u093e\u0926");
        jkhand.put("jamshedpur", "\u091c\u092e\u0936\u0947\u0926\u092a\u0941\u0930");
        jkhand.put("hazaribagh", "\u0939\u091c\u093e\u0930\u0940\u092c\u093e\u0917");
        jkhand.put("giridih", "\u0917\u093f\u0930\u0940\u0921\u0940\u0939");
        jkhand.put("bokaro", "\u092c\u094b\u0915\u093e\u0930\u094b");
        jkhand.put("dumka", "\u0926\u0941\u092e\u0915\u093e");
        jkhand.put("gumla", "\u0917\u0941\u092e\u0932\u093e");
        jkhand.put("lohardaga", "\u0932\u094b\u0939\u0930\u0926\u0917\u094d\u0917\u093e");
        jkhand.put("sahibganj", "\u0938\u093e\u0939\u0947\u092c\u0917\u0902\u091c");
        jkhand.put("latehar", "\u0932\u093e\u0924\u0947\u0939\u093e\u0930");
        jkhand.put("seraikela", "\u0938\u0930\u093e\u092f\u0915\u0947\u0932\u093e");
        jkhand.put("chatra", "\u091a\u0924\u0930\u093e");
        jkhand.put("deoghar", "\u0926\u0947\u0935\u0918\u0930");
        jkhand.put("godda", "\u0917\u094b\u0921\u094d\u0921\u093e");
        jkhand.put("garhwa", "\u0917\u0922\u093c\u0935\u093e");
        jkhand.put("koderma", "\u0915\u094b\u0921\u0930\u092e\u093e");
        jkhand.put("palamu", "\u092a\u0932\u093e\u092e\u0942");
        jkhand.put("west-singhbhum", "\u092a\u0936\u094d\u091a\u093f\u092e\u0940 \u0938\u093f\u0902\u0939\u092d\u0942\u092e");
        jkhand.put("jamtara", "\u091c\u093e\u092e\u0924\u093e\u0921\u093c\u093e");
        jkhand.put("pakur", "\u092a\u093e\u0915\u0941\u0921\u093c");
        jkhand.put("ramgarh", "\u0930\u093e\u092e\u0917\u0922\u093c");
        jkhand.put("simdega", "\u0938\u093f\u092e\u0921\u0947\u0917\u093e");
        jkhand.put("khunti", "\u0916\u0941\u0902\u091f\u0940");
        
        
        mp = new HashMap<String,String>();
        mp.put("bhopal", "\u092d\u094b\u092a\u093e\u0932"); 
        
        jk = new HashMap<String,String>();
        jk.put("doc", "\u0938\u092d\u0940");
        jk.put("jammu", "\u091c\u092e\u094d\u092e\u0942");
        jk.put("srinagar", "\u0936\u094d\u0930\u0940\u0928\u0917\u0930");
        jk.put("poonch", "\u092a\u0941\u0902\u091b");
        jk.put("rajouri", "\u0930\u091c\u094c\u0930\u0940");
        jk.put("udhampur", "\u090a\u0927\u092e\u092a\u0941\u0930");
        jk.put("kathua", "\u0915\u0920\u0941\u0906");
        
        
        pun = new HashMap<String,String>();
        pun.put("doc", "\u0938\u092d\u0940");
        pun.put("chandigarh", "\u091a\u0902\u0921\u0940\u0917\u0922\u093c");
        pun.put("jalandhar-city", "\u091c\u093e\u0932\u0902\u0927\u0930");
        pun.put("ludhiana", "\u0932\u0941\u0927\u093f\u092f\u093e\u0928\u093e");
        pun.put("amritsar", "\u0905\u092e\u0943\u0924\u0938\u0930");
        pun.put("ropar", "\u0930\u094b\u092a\u0921\u093c");
        pun.put("bhatinda", "\u092d\u091f\u093f\u0902\u0921\u093e");
        pun.put("patiala", "\u092a\u091f\u093f\u092f\u093e\u0932\u093e");
        pun.put("fatehgarh-sahib", "\u092b\u0924\u0947\u0939\u0917\u0922\u093c \u0938\u093e\u0939\u093f\u092c");
        pun.put("muktsar", "\u092e\u0941\u0915\u094d\u0924\u0938\u0930");
        pun.put("nawanshahr", "\u0928\u0935\u093e\u0902 \u0936\u0939\u0930");
        pun.put("gurdaspur", "\u0917\u0941\u0930\u0926\u093e\u0938\u092a\u0941\u0930");
        pun.put("hoshiarpur", "\u0939\u094b\u0936\u093f\u092f\u093e\u0930\u092a\u0941\u0930");
        pun.put("firozpur", "\u092b\u093f\u0930\u094b\u091c\u092a\u0941\u0930");
        pun.put("sangrur", "\u0938\u0902\u0917\u0930\u0942\u0930");
        pun.put("mansa", "\u092e\u093e\u0928\u0938\u093e");
        pun.put("moga", "\u092e\u094b\u0917\u093e");
        pun.put("kapurthala", "\u0915\u092a\u0942\u0930\u0925\u0932\u093e");
        pun.put("faridkot", "\u092b\u0930\u0940\u0926\u0915\u094b\u091f");
        
        
        raj = new HashMap<String,String>();
        raj.put("jaipur", "\u091c\u092f\u092a\u0941\u0930");
        
        bihr = new HashMap<String,String>();
        bihr.put("doc", "\u0938\u092d\u0940");
        bihr.put("patna-city", "\u092a\u091f\u0928\u093e");
        bihr.put("bhagalpur", "\u092d\u093e\u0917\u0932\u092a\u0941\u0930");
        bihr.put("muzaffarpur", "\u092e\u0941\u091c\u092b\u094d\u092b\u0930\u092a\u0941\u0930"); 
        bihr.put("gaya", "\u0917\u092f\u093e");
        bihr.put("darbhanga", "\u0926\u0930\u092d\u0902\u0917\u093e"); 
        bihr.put("samastipur", "\u0938\u092e\u0938\u094d\u0924\u0940\u092a\u0941\u0930"); 
        bihr.put("purnea", "\u092a\u0942\u0930\u094d\u0923\u093f\u092f\u093e"); 
        bihr.put("munger", "\u092e\u0941\u0902\u0917\u0947\u0930"); 
        bihr.put("nalanda", "\u0928\u093e\u0932\u0902\u0926\u093e"); 
        bihr.put("araria", "\u0905\u0930\u0930\u093f\u092f\u093e"); 
        bihr.put("begusarai", "\u092c\u0947\u0917\u0942\u0938\u0930\u093e\u092f"); 
       bihr.put("buxar", "\u092c\u0915\u094d\u0938\u0930");
       bihr.put("khagaria", "\u0916\u0917\u0921\u093f\u093c\u092f\u093e");
       bihr.put("madhubani", "\u092e\u0927\u0941\u092c\u0928\u0940");
       bihr.put("nawada", "\u0928\u0935\u093e\u0926\u093e");
       bihr.put("rohtas", "\u0930\u094b\u0939\u0924\u093e\u0938");
       bihr.put("sheohar", "\u0936\u093f\u0935\u0939\u0930");
       bihr.put("lakhisarai", "\u0932\u0916\u0940\u0938\u0930\u093e\u092f");
       bihr.put("west-champaran", "\u092a\u0936\u094d\u091a\u093f\u092e\u0940 \u091a\u0902\u092a\u093e\u0930\u0923");
       bihr.put("saran", "\u0938\u093e\u0930\u0923");
       bihr.put("bhojpur", "\u092d\u094b\u091c\u092a\u0941\u0930");
       bihr.put("banka", "\u092c\u093e\u0902\u0915\u093e");
       // "darbhanga" was already put above; this put replaces the value and adds no entry.
       bihr.put("darbhanga", "\u0926\u0930\u092d\u0902\u0917\u093e");
       bihr.put("jahanabad", "\u091c\u0939\u093e\u0928\u093e\u092c\u093e\u0926");
       bihr.put("aurangabad", "\u0914\u0930\u0902\u0917\u093e\u092c\u093e\u0926");
       bihr.put("jamui", "\u091c\u092e\u0941\u0908");
       bihr.put("kishanganj", "\u0915\u093f\u0936\u0928\u0917\u0902\u091c");
       bihr.put("madhepura", "\u092e\u0927\u0947\u092a\u0941\u0930\u093e");
       bihr.put("supaul", "\u0938\u0941\u092a\u094c\u0932");
       bihr.put("east-champaran", "\u092a\u0942\u0930\u094d\u0935\u0940 \u091a\u0902\u092a\u093e\u0930\u0923");
       bihr.put("siwan", "\u0938\u093f\u0935\u093e\u0928");
       bihr.put("vaishali", "\u0935\u0948\u0936\u093e\u0932\u0940");
       bihr.put("gopalganj", "\u0917\u094b\u092a\u093e\u0932\u0917\u0902\u091c");
       bihr.put("katihar", "\u0915\u091f\u093f\u0939\u093e\u0930");
       bihr.put("saharsa", "\u0938\u0939\u0930\u0938\u093e");
       bihr.put("kaimoor", "\u0915\u0948\u092e\u0942\u0930");
       bihr.put("sitamarhi", "\u0938\u0940\u0924\u093e\u092e\u0922\u093c\u0940");
       bihr.put("shiekhpura", "\u0936\u0947\u0916\u092a\u0941\u0930\u093e");
       
       hp = new HashMap<String,String>();
       hp.put("doc", "\u0938\u092d\u0940");
       hp.put("shimla", "\u0936\u093f\u092e\u0932\u093e");
       hp.put("mandi", "\u092e\u0902\u0921\u0940");
       hp.put("bilaspur-hp", "\u092c\u093f\u0932\u093e\u0938\u092a\u0941\u0930");
       hp.put("una", "\u090a\u0928\u093e");
       hp.put("chamba", "\u091a\u0902\u092c\u093e");
       hp.put("dharmshala", "\u0927\u0930\u094d\u092e\u0936\u093e\u0932\u093e");
       hp.put("kangra", "\u0915\u093e\u0902\u0917\u0921\u093c\u093e");
       hp.put("kullu", "\u0915\u0941\u0932\u094d\u0932\u0942");
       hp.put("sirmaur", "\u0938\u093f\u0930\u092e\u094c\u0930");
       hp.put("solan", "\u0938\u094b\u0932\u0928");
       hp.put("hamirpur-hp", "\u0939\u092e\u0940\u0930\u092a\u0941\u0930");
       
       
       
       ukhand = new HashMap<String,String>();
       ukhand.put("doc", "\u0938\u092d\u0940");
       ukhand.put("dehradun-city", "\u0926\u0947\u0939\u0930\u093e\u0926\u0942\u0928");
       ukhand.put("nainital", "\u0928\u0948\u0928\u0940\u0924\u093e\u0932");
       ukhand.put("haridwar", "\u0939\u0930\u093f\u0926\u094d\u0935\u093e\u0930");
       ukhand.put("almora", "\u0905\u0932\u094d\u092e\u094b\u0921\u093c\u093e");
       ukhand.put("udhamsingh-nagar", "\u090a\u0927\u092e\u0938\u093f\u0902\u0939 \u0928\u0917\u0930");
       ukhand.put("chamoli", "\u091a\u092e\u094b\u0932\u0940");
       ukhand.put("pithoragarh", "\u092a\u093f\u0925\u094c\u0930\u093e\u0917\u0922\u093c");
       ukhand.put("uttarkashi", "\u0909\u0924\u094d\u0924\u0930\u0915\u093e\u0936\u0940");
       ukhand.put("bageshwar", "\u092c\u093e\u0917\u0947\u0936\u094d\u0935\u0930");
       ukhand.put("pauri-garhwal", "\u092a\u094c\u0921\u093c\u0940 \u0917\u0922\u093c\u0935\u093e\u0932");
       ukhand.put("champawat", "\u091a\u0902\u092a\u093e\u0935\u0924");
       ukhand.put("tehri-garhwal", "\u091f\u093f\u0939\u0930\u0940 \u0917\u0922\u093c\u0935\u093e\u0932");
 
       
       uddisa = new HashMap<String,String>();
       uddisa.put("doc", "\u0938\u092d\u0940");
       uddisa.put("bhubaneshwar", "\u092d\u0941\u0935\u0928\u0947\u0936\u094d\u0935\u0930");
       uddisa.put("puri", "\u092a\u0941\u0930\u0940");
       uddisa.put("cuttack", "\u0915\u091f\u0915");
       uddisa.put("sambalpur", "\u0938\u0902\u092c\u0932\u092a\u0941\u0930");
       uddisa.put("rourkela", "\u0930\u093e\u090a\u0930\u0915\u0947\u0932\u093e");
       uddisa.put("baleshwar", "\u092c\u093e\u0932\u0947\u0936\u094d\u0935\u0930");
       uddisa.put("khordha", "\u0916\u094b\u0930\u0927\u093e");
       uddisa.put("sundergarh", "\u0938\u0941\u0902\u0926\u0930\u0917\u0922\u093c");
       uddisa.put("jharsuguda", "\u091d\u0930\u0938\u0941\u0917\u0941\u0921\u094d\u0921\u093e");
       
        gujarat = new HashMap<String,String>();
		gujarat.put("doc", "\u0938\u092d\u0940");
        gujarat.put("ahmedabad", "\u0905\u0939\u092e\u0926\u093e\u092c\u093e\u0926");
        gujarat.put("surat", "\u0938\u0942\u0930\u0924");
        gujarat.put("vadodara", "\u092c\u0921\u093c\u094b\u0926\u0930\u093e");
	  
        
        maharashtra = new HashMap<String,String>();
        maharashtra.put("doc", "\u0938\u092d\u0940");
        maharashtra.put("nagpur", "\u0928\u093e\u0917\u092a\u0942\u0930");
        maharashtra.put("pune", "\u092a\u0941\u0923\u0947");
        maharashtra.put("mumbai", "\u092e\u0941\u0902\u092c\u0908");
        
        
    // The keys must equal the ids in english, because getCity(String) looks up the chosen state's
    // id here. Each of the 16 ids in english has an entry, so no state in the spinner reaches the
    // "no city" toast.
    hashMap = new HashMap<String, Map<String,String>>();
    hashMap.put("delhi", delhi);
    hashMap.put("uttar-pradesh", up);
    hashMap.put("haryana", haryana);
    hashMap.put("chhattisgarh", chatisgr);
    hashMap.put("west-bengal", wb);
    hashMap.put("jharkhand", jkhand);
    hashMap.put("madhya-pradesh", mp);
    hashMap.put("jammu-and-kashmir", jk);
    hashMap.put("punjab", pun);
    hashMap.put("rajasthan", raj);
    hashMap.put("bihar", bihr);
    hashMap.put("himachal-pradesh", hp);
    hashMap.put("uttarakhand", ukhand);
    hashMap.put("odisha", uddisa);
    hashMap.put("gujarat", gujarat);
    hashMap.put("maharashtra", maharashtra);
		
		
	}
	
	/**
	 * Handles both spinners, told apart by view id. Choosing a state only stores mainState and
	 * rebuilds the city spinner; no news is fetched until a city is chosen.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position,
			long id) {
			
		if(R.id.state == adapterView.getId())
		{
		User user = adapter.getItem(position);
		mainState = user.get_id();
		getCity(user.get_id());
		}
		
		if(R.id.city == adapterView.getId())
		{
		 // Choosing a city stores mainCity, resets paging to page 1, saves both ids and starts a
		 // fresh first load.
		 User user = adapter1.getItem(position);
		 mainCity = user.get_id();
		 list_counter = 1;
		
		savePreferences();
		
		// The null arguments are ignored, because doInBackground takes everything it needs from
		// fields set in the constructor.
		new GetBusinessListTask(mainState,mainCity,"first_load",1).execute(null, null, null);
		}
		
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	 /**
	  * Shows a message with one button. The button opens NewsWelcomeActivity with CLEAR_TOP and an
	  * "EXIT" extra set to true; the dialog and the intent use the given context, while this
	  * activity starts it.
	  */
	 protected void showDialog(final String msg,final Context context) 
	 {
		    AlertDialog.Builder alertBox = new AlertDialog.Builder(context);
		    alertBox.setTitle(Constants.APP_NAME);
		    alertBox.setIcon(R.drawable.zalrira_sun_icon);
		    alertBox.setMessage(msg);
		    alertBox.setNeutralButton("Ok",new DialogInterface.OnClickListener() {

		      @Override
		      public void onClick(DialogInterface dialog, int which) {
		    	  Intent exitIntent = new Intent(context, NewsWelcomeActivity.class);
		    	  	exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        exitIntent.putExtra("EXIT", true);
			        startActivity(exitIntent);
			       
		      }
		    });
		    alertBox.show();
		  }
	
	 /**
	  * Fetches one page of local news per instance. Because an AsyncTask can run only once, every
	  * refresh, city choice and load-more creates a new one. doInBackground reports its outcome
	  * through count (0 success, 1 no connection or SecurityException, 2 any other exception) and
	  * the fetched list through batch, which onPostExecute then reads on the main thread.
	  */
	 private class GetBusinessListTask extends AsyncTask<Object, Object, Object> {
		 String state,city;
		 /**
		  * Shadows the activity's list_counter. The page number is fixed when the task is built,
		  * so a later increment by the activity does not change the page this task requests.
		  */
		 int list_counter;
		 String request_type;
		 int count= 0;
		 List<ItemModel> batch;
		 
		 GetBusinessListTask(String state, String city, String request_type, int list_counter) {
			 this.state = state;
			 this.city = city;
			 this.list_counter = list_counter;
			 this.request_type = request_type;
			
			}
		
			@SuppressLint("ShowToast")
			@Override
			 protected void onPostExecute(Object result) {
				
				 super.onPostExecute(result);
				List<ItemModel> itemModelList_fragmentonload = new ArrayList<ItemModel>();
				footer.setVisibility(View.VISIBLE);
		      // On a network or parse failure a toast is shown. For a load_more request the list
		      // is also told that loading has finished, so the list can ask for more again.
		      if (count == 1 || count == 2) {
					progress.setVisibility(View.GONE);
					Toast.makeText(LocalNews.this, "No network available or some temporary error occured", Toast.LENGTH_LONG)
							.show();
					if (!request_type.equals("first_load"))
						lv.onLoadMoreComplete();
				} else {
					progress.setVisibility(View.GONE);
					// A first load replaces the list only when the batch holds at least one item.
					// A null or empty batch keeps the current adapter and itemModelList as they
					// are.
					if (request_type.equals("first_load")) {
							if (batch != null) {
							if (batch.size() > 0) {
								// itemModelList becomes the same object the new adapter is built
								// on, so later appends to it show up after notifyDataSetChanged.
								itemModelList = batch;
								listAdapter = new LocalnewsListAdapter(LocalNews.this,R.layout.news_item,batch);
			    	    		lv.setAdapter(listAdapter);
								}
							}
					}else{
						// This alias refers to the same list object as this task's batch. The clear()
						// after copying therefore also empties that batch. The items survive
						// only in itemModelList, which backs the adapter.
						itemModelList_fragmentonload = batch;
						/**
						 * appending new data to old list
						 */
						 int size1 = itemModelList_fragmentonload.size();
	    	             // Appends the page to itemModelList. This relies on an earlier first load
	    	             // having set both itemModelList and listAdapter.
	    	             for (int j = 0; j < size1; j++) {
		    	            	itemModelList.add(itemModelList_fragmentonload.get(j));
		    	              }
						itemModelList_fragmentonload.clear();
						listAdapter.notifyDataSetChanged();
						lv.onLoadMoreComplete();
					}

				// Set again after each load. The handler reads itemModelList and the current state
				// and city when it runs, not when it was set.
				lv.setOnItemClickListener(new OnItemClickListener() {                     
		            @Override
		            public void onItemClick(AdapterView<?> parent, View view,
		                int position, long id) {
		                	// Copies the list, so the detail screen gets a snapshot that later
		                	// appends do not change.
		                	ArrayList<ItemModel> iii = new ArrayList<ItemModel>();	
		                	for (int i = 0; i < itemModelList.size(); i++) {
		                		iii.add(itemModelList.get(i));
		                	}
		                	Bundle bundle = new Bundle();
		                	bundle.putSerializable("position", position);
		                	bundle.putSerializable("listSize", itemModelList.size());
		                	// The category is the shown name of the current city; for example,
		                	// with mainState "punjab" and mainCity "ludhiana" it is the value put
		                	// for "ludhiana" in getCity().
		                	bundle.putSerializable("category", hashMap.get(mainState).get(mainCity));
		                	progress.setVisibility(View.GONE);
		                	Intent intent = new Intent(LocalNews.this, NewDetail.class);
		                	
		                	     	// The items reach NewDetail through UtilList's static setter,
		                	     	// while the intent carries only the position, the list size
		                	     	// and the category.
		                	     	UtilList.setList(iii);
		                     	intent.putExtras(bundle);
		                		startActivity(intent);
		            }
		        });
			}
				
		}
			
			/**
			 * Runs on the main thread before the fetch. Only a first load shows the full progress
			 * bar; a load_more keeps it hidden.
			 */
			protected void onPreExecute() {
				super.onPreExecute();
				if (request_type.equals("first_load")) {
									progress.setVisibility(View.VISIBLE);
			}else{
				 progress.setVisibility(View.GONE);
			}
				
			}

			/**
			 * Checks the connection, then asks JsonParser to fetch one page and reads the result
			 * back from UtilList.getStateList(). The URL adds state, city, page (cp) and page size
			 * (rpp, from "list_size_pref", default "10"); for example, a first load of state
			 * "bihar" and city "gaya" with no saved page size appends
			 * "&state=bihar&city=gaya&cp=1&rpp=10". A first load always sends cp=1, whatever the
			 * task's list_counter; a load_more sends list_counter. It returns null because the
			 * outcome travels in count and batch.
			 */
			protected Object doInBackground(Object... params) 
			{
				try {
					WaitForInternetCallback callback = new WaitForInternetCallback(LocalNews.this);
					boolean isConnected = callback.checkConnection();
					if (isConnected) {
						if (request_type.equals("first_load")) {
							JsonParser.parseStateNews(null, null, null,Constants.getLocalNews()+"&state="+state+"&city="+city+"&cp=1&rpp="+customSharedPreference.getString("list_size_pref","10"));
							itemModelList1 = UtilList.getStateList();
							batch = itemModelList1;
						}else{
							JsonParser.parseStateNews(null,null, null,Constants.getLocalNews()+"&state="+state+"&city="+city+"&cp="+list_counter+"&rpp="+customSharedPreference.getString("list_size_pref","10"));
							itemModelList1 = UtilList.getStateList();
							batch = itemModelList1;
						}
					}else {
						// No connection: batch stays null and onPostExecute shows the error toast.
						count = 1;
					}
				} catch (SecurityException e) {
					// A SecurityException is reported the same way as having no connection.
					count = 1;
				} catch (Exception e) {
					// Any other failure during the connection check, fetch or parse is reported as
					// code 2, which shows the same toast as code 1.
					count = 2;
				}
				return null;
			}
			
	 }


	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * Writes the current state and city ids under the keys that onCreate and getCity(String) read
	 * back. The local shadows the field but opens the same file in the same mode, and commit()
	 * writes synchronously before returning.
	 */
	private void savePreferences() {
	      SharedPreferences customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
	          Context.MODE_PRIVATE);
	      SharedPreferences.Editor editor = customSharedPreference.edit();
	      editor.putString("state", mainState);
	      editor.putString("city", mainCity);
	      editor.commit();
	    }
	 
	
	@Override
	public void onResume() {
		super.onResume();
		// Passes the lifecycle on to the ad and to comScore; onPause undoes both.
		adView.resume();
		comScore.onEnterForeground();
		// Rebinds the visible rows to itemModelList when a list has already been loaded.
		if (listAdapter != null)
			listAdapter.notifyDataSetChanged();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		adView.pause();
		comScore.onExitForeground();
		
	}

	@Override
	public void onDestroy() {
		// The ad is destroyed before the activity's own teardown runs.
		adView.destroy();
		super.onDestroy();
	}
	
}
