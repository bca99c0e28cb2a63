/*
 * Shows a web feed page in a WebView, under a custom action bar and above an ad footer. onCreate
 * builds the whole screen. It loads an ad into the footer and replaces the action bar with an
 * inflated title bar whose controls close the screen, open settings, open login or profile
 * depending on a stored login flag, or return to the home activity. It then loads the page and
 * wires the previous and next buttons to the WebView's history. onResume, onPause and onDestroy
 * use adView and wv, so onCreate must have assigned both before those callbacks run.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.MyWebViewClient;
import com.zalrira.android.util.UtilsTab;

@SuppressLint("SetJavaScriptEnabled")
public class Aggregator extends Activity  {
	/**
	 * Read by the previous and next listeners when they are clicked and destroyed in onDestroy.
	 */
	WebView wv;
	 ActionBar actionBar;
	 ImageButton leftButton,rightButton;
	 ProgressBar progress_bar;
	 LinearLayout menu_bar;
	 ImageView menu_bar_icon,zalrira_logo;
	 ImageView menu_bar_previous;
	 ImageView refresh;
	 TextView time;
	 ImageView settingTop;
	 /**
	  * Created in onCreate, then resumed, paused and destroyed by the lifecycle callbacks below.
	  */
	 PublisherAdView adView;
	 
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aggregator);
				
		RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		// The ad view is built in code and handed to LoadAds together with the footer layout it is
		// placed in.
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(this, adViewlayout, adView);
		
		actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);	
		actionBar.setHomeButtonEnabled(false);
		// A transparent icon, plus hiding the home view's parent, removes the home icon area. The
		// null check skips the hiding when no view with that id is found.
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {					 
		    ((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		
		
		 // Passing zero for both animations turns off the transition animation into this screen.
		 overridePendingTransition(0, 0);
		 actionBar.setHomeButtonEnabled(false);
		 actionBar.setDisplayShowTitleEnabled(false);		 	
		 // Inflated without a parent; it is attached only when setCustomView is called further
		 // down.
		 final View mCustomView = LayoutInflater.from(this).inflate(R.layout.title_bar, null);
		 
		 TextView time = (TextView) mCustomView.findViewById(R.id.date);
		 String date = UtilsTab.date();
		 time.setText(date);
		 
		 // menubar icon click functionality (back)
		 menu_bar = (LinearLayout)mCustomView.findViewById(R.id.menu_bar);
		 menu_bar_icon = (ImageView)mCustomView.findViewById(R.id.menu_bar_icon);
		 // The menu icon is swapped for a previous arrow, and a click anywhere on menu_bar
		 // finishes this activity.
		 menu_bar_icon.setVisibility(View.GONE);
		 menu_bar_previous = (ImageView)mCustomView.findViewById(R.id.menu_bar_previous);
		 menu_bar_previous.setVisibility(View.VISIBLE);
		 menu_bar.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View arg0) {

				 finish();

			 }
		 });
		 
		 //Refresh button
		 refresh = (ImageView)mCustomView.findViewById(R.id.refresh);
		 refresh.setVisibility(View.GONE);
		
		 settingTop = (ImageView)mCustomView.findViewById(R.id.setting_top);
		 
		 // settings button click functionality
		 settingTop.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View arg0) {
				 
				  Intent search = new Intent(Aggregator.this,Settings.class);  
				  startActivity(search);

			 }
		 });
		
		 
			ImageView prof_button= (ImageView) mCustomView.findViewById(R.id.profile);
			prof_button.setVisibility(android.view.View.VISIBLE);
			prof_button.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					Intent intent;
					// The login flag is read at click time, so a login completed after this screen
					// opened already leads to the profile screen.
					if(!Helper.getBooleanValueFromPrefs(Aggregator.this, "CJ_LOGIN_Status"))
					{
						intent = new Intent(Aggregator.this, Login.class);
					} else {
						intent = new Intent(Aggregator.this, MyProfileActivity.class);
					}
					startActivity(intent);
				}
			});
			
			zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
			zalrira_logo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent logo_home = new Intent(Aggregator.this, ZalriraHome.class);
					// CLEAR_TOP returns to an existing ZalriraHome and finishes every activity
					// above it. Position 0 selects its first page.
					logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					logo_home.putExtra("position", 0);
					startActivity(logo_home);
				}
			});
		 
		 actionBar.setCustomView(mCustomView);
	     actionBar.setDisplayShowCustomEnabled(true);		
	     
		 wv = (WebView)findViewById(R.id.wv);	
		 progress_bar=(ProgressBar)findViewById(R.id.progress_bar);
		 // Clearing the cache and history before the first load makes the page load fresh, with
		 // nothing behind it for the previous button.
		 wv.clearCache(true);
		 wv.clearHistory();
		 wv.setWebViewClient(new MyWebViewClient(progress_bar));	
		 wv.setClickable(true);	
		 wv.getSettings().setJavaScriptEnabled(true);
		 // The page URL is the string resource's value followed by the feed path.
		 wv.loadUrl(getString(R.string.stand_in_server) + "feed/aggregator/index.jsp");
				 
		 leftButton = (ImageButton) this.findViewById(R.id.prev);
		 leftButton.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		      // The canGoBack and canGoForward guards make both buttons do nothing at either end
		      // of the history.
		      if(wv.canGoBack()) {
		       wv.goBack();
		      }
		     }
		    });

		    rightButton = (ImageButton) this.findViewById(R.id.next);
		    rightButton.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		      if(wv.canGoForward()) {
		       wv.goForward();
		      }
		     }
		    });
		
	}
	
	 /**
	  * Releasing the back key finishes the activity, but the event is still passed to super and
	  * its result is returned.
	  */
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		        finish();
		    }
		    return super.onKeyUp(keyCode, event);
		}
	 
	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
		    switch (item.getItemId()) {
		        // Respond to the action bar's Up/Home button
		        case android.R.id.home:
		            finish();
		            return true;
		    }
		    return super.onOptionsItemSelected(item);
		}
	 
	 @Override
		public void onDestroy() {		
			// The ad view and WebView are released before super.onDestroy.
			adView.destroy();
			wv.destroy();
			super.onDestroy();	 
		}
 
	  public void onResume()
	  {
		  super.onResume();
	      // comScore foreground entry here is paired with the exit in onPause; the ad view follows
	      // the same resume and pause pairing.
	      comScore.onEnterForeground();
	      adView.resume();
	  }
	  @Override
		public void onPause() {
			super.onPause();
			comScore.onExitForeground();
			adView.pause();
		}
 
	 
}
