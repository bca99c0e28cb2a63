/*
 * Shows one web page, passed in with a category, inside an activity whose action bar is replaced
 * by an inflated custom title bar. onCreate reads the "cat" and "url" extras and attaches a banner
 * ad to the footer. It then builds the title bar with the date and back and settings controls,
 * reports a page view named from the category, and loads the URL into a JavaScript-enabled
 * WebView. The ad view made in onCreate is kept in a field so that onResume, onPause and onDestroy
 * can pass the lifecycle on to that same instance, next to comScore foreground tracking.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.MyWebViewClient;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;

@SuppressLint("SetJavaScriptEnabled")
public class WebviewOtherNews extends Activity {
	ImageView zalrira_logo;
	ProgressBar progress_bar;
	String cat = "", url = "";
	ImageView menu_bar_icon, menu_bar_previous, settingTop;
	LinearLayout menu_bar;
	WebView wv;
	TextView time;
	ImageView refresh;
	    PublisherAdView adView;
		ActionBar actionBar;
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_othernews);
		// getStringExtra returns null when an extra is absent: a null cat then appears as the text
		// "null" in the page name sent below, and url goes to loadUrl unchecked.
		cat = getIntent().getStringExtra("cat");
		url = getIntent().getStringExtra("url");
		
		RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
		// Kept in a field rather than a local because the lifecycle methods below must resume,
		// pause and destroy this exact instance.
		adView = new PublisherAdView(this);
		LoadAds.getAdmobAds(this, adViewlayout, adView);

		actionBar = getActionBar();
		(this.actionBar).setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));

		// findViewById may find no home view in this window, so the guard avoids a
		// NullPointerException; hiding the parent removes the whole home area, not only the icon.
		View v = findViewById(android.R.id.home);
		if (v != null)
			((View) v.getParent()).setVisibility(View.GONE);

		// Passing 0 for both animations makes the activity open with no transition.
		overridePendingTransition(0, 0);

		(this.actionBar).setHomeButtonEnabled(false);
		(this.actionBar).setDisplayShowTitleEnabled(false);
		LayoutInflater inflator = LayoutInflater.from(this);
		View mCustomView = inflator.inflate(R.layout.title_bar,
				null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);

		String currentDate = UtilsTab.date();
		time.setText(currentDate);

		menu_bar = (LinearLayout) mCustomView
				.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_icon);

		// The menu icon is swapped for the back arrow, so the bar acts as a back control through
		// the click handler below.
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);

		// A tap anywhere on the menu bar finishes this activity and returns to the previous
		// screen.
		menu_bar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);

		settingTop = (ImageView) mCustomView
				.findViewById(R.id.setting_top);

		settingTop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent search = new Intent(WebviewOtherNews.this,
						Settings.class);
				WebviewOtherNews.this.startActivity(search);
			}
		});

		zalrira_logo = (ImageView) mCustomView
				.findViewById(R.id.zalrira_logo);

		// The logo closes the screen in the same way as the back bar.
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		(this.actionBar).setCustomView(mCustomView);
		(this.actionBar).setDisplayShowCustomEnabled(true);

		// The page name is built from cat, e.g. "Sports" gives "/Zalrira News Sports Page".
		SendData.sendViewGAAndComS("/Zalrira News " + cat + " Page", this);
	
		
		wv = (WebView) findViewById(R.id.wv);
		progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

		// The cache, including its disk files, and the history are cleared before loading, so the
		// page is fetched fresh and the WebView starts with no back history.
		wv.clearCache(true);
		wv.clearHistory();
		// The client is handed the progress bar that sits in this activity's layout.
		wv.setWebViewClient(new MyWebViewClient(progress_bar));
		wv.setClickable(true);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(url);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:			
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		comScore.onEnterForeground();
	}
 
	@Override
	public void onPause() {
		super.onPause();
		adView.pause();
		comScore.onExitForeground();
	}

	@Override
	protected void onDestroy() {
		// The ad is destroyed before super.onDestroy, while the activity is still intact.
		adView.destroy();
		super.onDestroy();
	}
}
