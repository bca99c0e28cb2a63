/*
 * Shows the page given by the "url" extra in a WebView, framed by a custom action-bar title bar,
 * an ad banner in the footer and a toolbar of browser buttons. onCreate builds the title bar,
 * whose controls are a back arrow that finishes, settings, profile or login, and a logo that
 * returns home. It then loads the page through MyWebViewClient, which keeps every link inside the
 * WebView and drives the progress bar and the back and forward buttons. One onClick handles the
 * toolbar and a scrollable app menu whose visibility the key field toggles. The ad view and
 * analytics follow onResume and onPause, and a back press tears down the WebView.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;

@SuppressLint("SimpleDateFormat")
public class Comment extends Activity implements OnClickListener {
	WebView wv;
	ActionBar actionBar;
	String url;
	ProgressBar progress_bar;
	ImageView refresh, search, menu_bar_icon, menu_bar_previous, zalrira_logo;
	LinearLayout menu_bar;
	TextView time;
	
	
	/**
	 * Created in onCreate, then paused and resumed in step with the activity's own onPause and
	 * onResume.
	 */
	PublisherAdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment);
		
		// The banner lives in the footer layout; LoadAds receives both the container and the ad
		// view it fills.
		RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(this, adViewlayout, adView);

		// The app menu starts hidden and is shown only by the menu button.
		appmenu = (ScrollView) findViewById(R.id.scroll1);
		appmenu.setVisibility(View.GONE);
		actionBar = getActionBar();

		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		Drawable transparent = new ColorDrawable( this.getResources().getColor(android.R.color.transparent));
		actionBar.setIcon(transparent);

		// Hides the parent of the platform home view, when that view exists, so only the custom
		// title bar shows.
		View logo_home = findViewById(android.R.id.home);
		if (logo_home != null) {
		    View parent = (View) logo_home.getParent();
		    parent.setVisibility(View.GONE);
		}

		// Disables the enter animation for this screen.
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		View mCustomView = LayoutInflater.from(this).inflate(
				R.layout.title_bar, null);
		// A local variable, so the time field stays unset.
		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String date = UtilsTab.date();
		time.setText(date);
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		// Tapping anywhere on the menu bar closes this screen, acting as the back arrow shown in
		// place of the menu icon.
		menu_bar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);

		search = (ImageView) mCustomView.findViewById(R.id.setting_top);
		search.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent search = new Intent(Comment.this, Settings.class);
						startActivity(search);
					}
				});
		
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		// The profile button appears only when the Constants flag reads "yes" in any letter case.
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);

		} else {
			profile.setVisibility(View.GONE);
		}
		
		profile.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent;

				// Users without a stored login status go to Login, the rest to their profile.
				if (!Helper.getBooleanValueFromPrefs(Comment.this,
						"CJ_LOGIN_Status")) {
					intent = new Intent(Comment.this, Login.class);
				} else

					intent = new Intent(Comment.this,
							MyProfileActivity.class);

				startActivity(intent);
			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				Intent logo_home = new Intent(Comment.this,ZalriraHome.class);
				// CLEAR_TOP reuses an existing ZalriraHome and drops the activities above it.
				// Position 0 selects its first tab.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});
		
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
    	// Records this screen view through the app's analytics helper.
    	SendData.sendViewGAAndComS("article comment",Comment.this);
		wv = (WebView) findViewById(R.id.comment_wv);
		progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

		// This same url is what the share button sends, even after the user navigates to other
		// pages.
		url = getIntent().getStringExtra("url");
		// Cache and history are cleared before the first load so the page starts with no back
		// history.
		wv.clearCache(true);
		wv.clearHistory();
		// The client gets the progress bar so it can show it at each page start and hide it at
		// each finish.
		wv.setWebViewClient(new MyWebViewClient(progress_bar));
		wv.setClickable(true);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(url);
		// Every toolbar and menu button shares this activity's onClick, which dispatches on the
		// view id.
		findViewById(R.id.bBack).setOnClickListener(this);
		findViewById(R.id.bForward).setOnClickListener(this);
		findViewById(R.id.bRefresh).setOnClickListener(this);
		findViewById(R.id.bHome).setOnClickListener(this);
		findViewById(R.id.bMenu).setOnClickListener(this);
		findViewById(R.id.bookmark).setOnClickListener(this);
		findViewById(R.id.clearhistory).setOnClickListener(this);
		findViewById(R.id.viewbookmark).setOnClickListener(this);
		findViewById(R.id.zalrira1).setOnClickListener(this);
		findViewById(R.id.zalrira2).setOnClickListener(this);
		findViewById(R.id.zalrira3).setOnClickListener(this);
		findViewById(R.id.zalrira4).setOnClickListener(this);
		findViewById(R.id.zalrira5).setOnClickListener(this);
		findViewById(R.id.zalrira6).setOnClickListener(this);
		findViewById(R.id.anya1).setOnClickListener(this);
		findViewById(R.id.anya2).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);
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

	/**
	 * Menu toggle state: 0 while the menu button has the app menu hidden, 1 while it has it shown.
	 */
	int key = 0;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The progress bar is shown here and hidden again by onPageFinished.
		case R.id.bBack:
			if (wv.canGoBack()) {
				progress_bar.setVisibility(View.VISIBLE);
				wv.goBack();
			}
			break;
		case R.id.bForward:
			if (wv.canGoForward()) {
				progress_bar.setVisibility(View.VISIBLE);
				wv.goForward();
			}
			break;
		case R.id.bRefresh:
			progress_bar.setVisibility(View.VISIBLE);
			wv.reload();
			break;
		// Returns to an existing home screen, clearing the activities above it, and closes this
		// one.
		case R.id.bHome:
			Intent homeIntent = new Intent(Comment.this, ZalriraHome.class);
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeIntent);
			finish();
			break;
		// Each of these entries opens a store listing outside the app and then hides the menu.
		case R.id.zalrira1:
			try {
			    startActivity(new Intent("android.intent.action.VIEW",
			            Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri&hl=en")));
			} catch (ActivityNotFoundException e)
			{
				 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri&hl=en")));
			}
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira2:
			try {
			    startActivity(new Intent("android.intent.action.VIEW",
			            Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity&hl=en")));
			} catch (ActivityNotFoundException e)
			{
				 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity&hl=en")));
			}
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira3:
			try {
			    startActivity(new Intent("android.intent.action.VIEW",
			            Uri.parse("https://play.google.com/store/apps/details?id=com.zalrira.onlymyhealth&hl=en")));
			} catch (ActivityNotFoundException e)
			{
				 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.zalrira.onlymyhealth&hl=en")));
			}
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira4:
			try {
			    startActivity(new Intent("android.intent.action.VIEW",
			            Uri.parse("https://play.google.com/store/apps/details?id=com.m2f.calendar.new12")));
			} catch (ActivityNotFoundException e)
			{
				 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.m2f.calendar.new12")));
			}
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira5:
			try {
			    startActivity(new Intent("android.intent.action.VIEW",
			            Uri.parse("https://play.google.com/store/apps/details?id=com.mmi.mobile.apk.zalrira.omh.hindi.herbs")));
			} catch (ActivityNotFoundException e)
			{
				 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.mmi.mobile.apk.zalrira.omh.hindi.herbs")));
			}
			appmenu.setVisibility(View.GONE);
			break;
		// These entries load another site inside this WebView instead of launching an app.
		case R.id.zalrira6:
			wv.loadUrl("http://www.jagranjosh.com/");
			appmenu.setVisibility(View.GONE);
			break;
		
		case R.id.anya1:
			wv.loadUrl("http://aajtak.intoday.in/");
			appmenu.setVisibility(View.GONE);
			break;

		case R.id.anya2:
			wv.loadUrl("http://m.bhaskar.com/");
			appmenu.setVisibility(View.GONE);
			break;
		// Flips key between 0 and 1 and shows or hides the menu to match.
		case R.id.bMenu:
			if (key == 0) {
				key = 1;
				appmenu.setVisibility(View.VISIBLE);
			} else {if (key == 1) {
				key = 0;
				appmenu.setVisibility(View.GONE);
			}}
			break;
		// Both bookmark entries only hide the menu.
		case R.id.viewbookmark:
			appmenu.setVisibility(View.GONE);
			break;
		// Drops the back and forward history and the cache of the current WebView.
		case R.id.clearhistory:
			wv.clearHistory();
			wv.clearCache(true);
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.bookmark:
			appmenu.setVisibility(View.GONE);
			break;
		// Sends the original url as plain text through the system chooser.
		case R.id.share:
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, url);
			startActivity(Intent.createChooser(shareIntent, "Share with your Friends"));
			appmenu.setVisibility(View.GONE);
			break;
		}
	}

	ScrollView appmenu;

	/**
	 * Shows the back and forward buttons only while the WebView has history in that direction;
	 * runs after each page finishes.
	 */
	public void checkNavigation() {
		if (wv.canGoBack()) {
			findViewById(R.id.bBack).setVisibility(View.VISIBLE);
		} else
			findViewById(R.id.bBack).setVisibility(View.GONE);
		if (wv.canGoForward()) {
			findViewById(R.id.bForward).setVisibility(View.VISIBLE);
		} else
			findViewById(R.id.bForward).setVisibility(View.GONE);
	}
	
	/**
	 * The base call finishes the activity first; the WebView is then blanked and destroyed, and
	 * any exception during that still ends in finish.
	 */
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		try {
			wv.clearHistory();
			wv.clearCache(true);
			wv.loadUrl("about:blank");
			wv.destroy();
			wv = null;
			finish();
		} catch (Exception e) {
			finish();
		}
	}

	// Web view client
	private class MyWebViewClient extends WebViewClient 
	{
		/**
		 * Supplied by the activity, shown at each page start and hidden at each page finish.
		 */
		ProgressBar progress_bar;
		public MyWebViewClient(ProgressBar progress_bar) {
			this.progress_bar = progress_bar;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) 
		{
			super.onPageStarted(view, url, favicon);
			progress_bar.setVisibility(View.VISIBLE);

		}

		/**
		 * Loads every link in the same WebView and returns true, so no link leaves the app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
			view.loadUrl(url);
			return true;

		}
		/**
		 * Hides the progress bar and refreshes the back and forward buttons for the new history.
		 */
		@Override
		public void onPageFinished(WebView view, String url) 
		{
			progress_bar.setVisibility(View.GONE);
			checkNavigation();
		}
	}
}
