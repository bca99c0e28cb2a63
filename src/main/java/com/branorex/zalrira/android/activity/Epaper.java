/*
 * Shows an e-paper page in a WebView, reading the address from the "epaperUrl" preference, with a
 * default. onCreate builds a custom action bar from title_bar with the date and back, settings,
 * profile and logo controls; back and logo both just finish. A PublisherAdView loaded into
 * footerEnd is resumed and paused along with the comScore foreground calls and destroyed in
 * onDestroy. The WebView client keeps all navigation inside the view and shows the progress bar
 * while each page loads.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;

public class Epaper extends Activity 
{
	ImageView settingTop,zalrira_logo,refresh,menu_bar_icon,menu_bar_previous;
	TextView time;
	ProgressBar progress_bar;
	static int i = 0;
	ActionBar actionBar;
	SharedPreferences customSharedPreference;
	LinearLayout menu_bar;
	WebView wv;
	
	String url = "";
	PublisherAdView adView;
	
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_othernews);
		Utils.setEventTracking(Epaper.this, "", "E paper", "E paper", "E paper");
		RelativeLayout adViewlayout=(RelativeLayout)findViewById(R.id.footerEnd);
		adView = new PublisherAdView(Epaper.this);
		LoadAds.getAdmobAds(Epaper.this, adViewlayout, adView);

		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);

		url = customSharedPreference.getString("epaperUrl", "http://epaper.dailynews.example/mpaper.aspx");
		
		//inst action bar
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

		// Hides the parent of the platform home icon so only the custom view shows. The null check
		// covers layouts where that view is absent.
		View homeIcon = findViewById(android.R.id.home);
		if(homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		
		// Zero for both animations means this screen appears with no transition.
		overridePendingTransition(0, 0);
		
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		
		View mCustomView = LayoutInflater.from(this).inflate(R.layout.title_bar, null);
		TextView time = (TextView) mCustomView.findViewById(R.id.date); 
		
		String localTime = UtilsTab.date();
		
		time.setText(localTime);
		
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);
		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent search=new Intent(Epaper.this,Settings.class);
				startActivity(search);
			}
		});
		ImageView profile=(ImageView)mCustomView.findViewById(R.id.profile);
		// The profile button shows only when Constants.getCj() equals "yes", ignoring case.
		if(Constants.getCj().equalsIgnoreCase("yes")){
			profile.setVisibility(View.VISIBLE);
		}else{
			profile.setVisibility(View.GONE);
		}
		profile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent;
				// The saved "CJ_LOGIN_Status" flag chooses between the login screen and the
				// profile screen.
				if (!Helper.getBooleanValueFromPrefs(Epaper.this,
						"CJ_LOGIN_Status")) {
					intent = new Intent(Epaper.this, Login.class);
				} else {
					intent = new Intent(Epaper.this, MyProfileActivity.class);
				}
				startActivity(intent);
			}
		});
		
		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();

			}
		});
		
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		SendData.sendViewGAAndComS("/E-paper",Epaper.this);
		wv= (WebView)findViewById(R.id.wv);
		progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
		
		// Clearing cache and history before the first load makes the page fetch fresh.
		wv.clearCache(true);
		wv.clearHistory();
		wv.setWebViewClient(new WebViewClient()
		{
			public void onPageStarted(WebView view, String url, Bitmap favicon){
				super.onPageStarted(view, url, favicon);
				progress_bar.setVisibility(View.VISIBLE);
				
			}
			// Loading each clicked URL into this same view and returning true keeps navigation
			// inside the app.
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{

				view.loadUrl(url);
				return true;
			}  
			public void onPageFinished (WebView view, String url)
			{
				progress_bar.setVisibility(View.GONE);
			}
			

		});
		wv.setClickable(true);
		wv.getSettings().setJavaScriptEnabled(true);

		// Overview mode with a wide viewport fits the page to the screen width. Built-in zoom with
		// hidden controls leaves pinch zoom as the only way to zoom.
		wv.getSettings().setLoadWithOverviewMode(true);
		wv.getSettings().setUseWideViewPort(true);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setDisplayZoomControls(false);
		wv.loadUrl(url);
		// Shows a fixed message as a long toast each time the screen is created.
		Toast.makeText(Epaper.this,"\u092a\u0947\u091c \u0915\u094b \u0906\u0938\u093e\u0928\u0940 \u0938\u0947 \u092a\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902",Toast.LENGTH_LONG).show();

		
		
	}
	
	@Override
	public void onBackPressed() {
		// super finishes the activity; the WebView is then blanked, destroyed and set to null so
		// onDestroy skips it.
		super.onBackPressed();
		try{
			wv.clearHistory();
			wv.clearCache(true);
			wv.loadUrl("about:blank");
			wv.destroy();
			wv=null;
			finish();
		}
		catch(Exception e){
			finish();
		}
		
	}
	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		adView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		adView.pause();
	}

	@Override
	protected void onDestroy() {
		// Both null checks matter because onBackPressed may already have destroyed and cleared wv.
		if (adView != null) {
			adView.destroy();
		}
		if (wv != null) {
			wv.destroy();
			wv = null;
		}
		super.onDestroy();
	}
	

}
