/*
 * Plays one video by loading the HTML passed in the "videoUrl" extra into a WebView with
 * JavaScript and plugins enabled, under the title from the "title" extra. onCreate sets up the
 * same custom title bar as the list screen, with the refresh button hidden. The back arrow, the
 * back key and the home menu item each stop loading and load about:blank before finishing, so the
 * WebView's content is replaced before the activity closes. A click on menu_bar only calls finish.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;

public class VideoOpen extends Activity {
	TextView time;
	ActionBar actionBar;
	ImageView refresh;
	/**
	 * Starts empty and is replaced in onCreate by the intent extra. It holds markup that loadData
	 * renders, not an address to navigate to.
	 */
	String videoUrl = "";
	WebView video_view;
	ImageView zalrira_logo, settingTop;
	LinearLayout menu_bar;
	ImageView menu_bar_icon, menu_bar_previous;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_open);

		video_view = (WebView) findViewById(R.id.video_view);
		actionBar = getActionBar();
		actionBar.setIcon(null);
		actionBar.setLogo(null);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);

		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null)
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		overridePendingTransition(0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		View mCustomView = LayoutInflater.from(this).inflate(
				R.layout.title_bar, null);

		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);

		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		menu_bar_previous.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Replacing the page with about:blank before finish discards the loaded video page
				// right away, the same sequence that onKeyUp and onOptionsItemSelected use.
				video_view.stopLoading();
				video_view.loadUrl("about:blank");
				finish();

			}
		});

		// Unlike the back arrow, this handler finishes without blanking the WebView.
		menu_bar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();

			}
		});
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		// Nothing reloads on this screen, so the refresh button is hidden.
		refresh.setVisibility(View.GONE);
		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent search = new Intent(VideoOpen.this, Settings.class);
				startActivity(search);
			}
		});
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		if (Constants.getCj().equalsIgnoreCase("yes")) {
			profile.setVisibility(View.VISIBLE);

		} else {
			profile.setVisibility(View.GONE);

		}
		profile.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent;
				if (!Helper.getBooleanValueFromPrefs(VideoOpen.this,
						"CJ_LOGIN_Status")) {
					intent = new Intent(VideoOpen.this, Login.class);
				} else {
					intent = new Intent(VideoOpen.this, MyProfileActivity.class);
				}
				startActivity(intent);

			}
		});
		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent logo_home = new Intent(VideoOpen.this, ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);

			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);

		
		SendData.sendViewGAAndComS("/Zalrira video detail", this);
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(getIntent().getStringExtra("title"));

		// History and both memory and disk caches are cleared before loading, so a previous
		// video's page is not reused.
		video_view.clearHistory();
		video_view.clearCache(true);
		video_view.getSettings().setJavaScriptEnabled(true);
		video_view.getSettings().setPluginState(WebSettings.PluginState.ON);
		video_view.setWebChromeClient(new WebChromeClient());
		videoUrl = getIntent().getStringExtra("videoUrl");
		try {
			// loadData treats the extra as the page itself, with a UTF-8 HTML MIME type, and the
			// null encoding means it is not base64-decoded. The toast only covers exceptions
			// thrown synchronously by this call.
			video_view.loadData(videoUrl, "text/html; charset=UTF-8", null);
		} catch (Exception e) {
			Toast.makeText(VideoOpen.this, "error in buffering", Toast.LENGTH_LONG).show();
		}
		
		
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Finishes when the back key is released and still passes the event to the superclass,
		// whose result is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			video_view.stopLoading();
			video_view.loadUrl("about:blank");
			finish();
			
		}
		return super.onKeyUp(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The action bar home item is handled like the back arrow and consumed by returning true.
		case android.R.id.home:
			video_view.stopLoading();
			video_view.loadUrl("about:blank");
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// comScore is told when this screen enters the foreground, paired with the exit call in
		// onPause below.
		comScore.onEnterForeground();
	}

	@Override
	public void onPause() {

		super.onPause();
		comScore.onExitForeground();
	}
}
