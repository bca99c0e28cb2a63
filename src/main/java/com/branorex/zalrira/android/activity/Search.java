/*
 * Shows a search screen: a query field in the action bar loads a server search page into a
 * WebView, with browser-style back, forward, refresh and home buttons and a slide-out menu.
 * onCreate wires every view. The custom action-bar layout holds the query field, a search icon and
 * a close strip, and the content layout holds the WebView, progress bar, ad footer and menu. Both
 * the keyboard search action and the search icon build the same URL and install a MyWebViewClient.
 * That client records the current address in pageurl, shows and hides the progress bar, and calls
 * checkNavigation after each page. The lifecycle methods pause, resume and destroy the ad view and
 * report foreground changes to analytics.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.SendData;

public class Search extends Activity  implements OnClickListener{
	WebView wv;
	EditText search_textview;
	ActionBar actionBar;

	LinearLayout menu_bar;
	ImageView search,menu_bar_previous;

	ScrollView appmenu;
	/**
	 * Address of the page the WebView is showing or loading. MyWebViewClient writes it on start,
	 * redirect and finish, and the share action reads it; it stays null until the first page
	 * starts.
	 */
	String pageurl=null;
	/**
	 * Holds 1 after the menu button opened the menu and 0 after it closed it. The menu items hide
	 * the menu without resetting this, so bMenu also checks visibility.
	 */
	int key=0;
	ProgressBar progress_bar;
	/**
	 * Created in onCreate and driven by onResume, onPause and onDestroy, so it must exist before
	 * any of those run.
	 */
	PublisherAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);

		appmenu=(ScrollView)findViewById(R.id.scroll1);
		// The menu starts hidden; only the bMenu case shows it.
		appmenu.setVisibility(View.GONE);

		RelativeLayout adViewlayout=(RelativeLayout)findViewById(R.id.footerEnd);
		adView=new PublisherAdView(Search.this);
		// The footer layout and this same adView go to LoadAds; the field keeps the reference for
		// the lifecycle calls below.
		LoadAds.getAdmobAds(Search.this, adViewlayout, adView);

		progress_bar=(ProgressBar)findViewById(R.id.progress_bar);
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);

		// A transparent icon leaves no visible app icon in the action bar.
		ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
		actionBar.setIcon(colorDrawable);

		View homeIcon = findViewById(android.R.id.home);
		wv=(WebView)findViewById(R.id.wv);

		// The platform home view may be absent, hence the null check before hiding its parent.
		if (homeIcon != null) {
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		// Zero resource ids turn off the transition animation for this screen.
		overridePendingTransition (0, 0);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// Inflated without a parent because it is attached later through setCustomView, after its
		// listeners are set.
		View mCustomView = LayoutInflater.from(this).inflate(R.layout.search_title, null);
		search_textview=(EditText)mCustomView.findViewById(R.id.search_textview);
		search_textview.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				// The keyboard is hidden for every editor action, not only for search.
				final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(search_textview.getWindowToken(), 0);
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// An empty query shows a toast and loads nothing; a query of only spaces has
					// length above zero and is still sent.
					if(search_textview.getText().toString().length()>0) {
						wv=(WebView)findViewById(R.id.wv);
						// Clears the cache and the WebView's back/forward list before the new
						// search loads.
						wv.clearCache(true);
						wv.clearHistory();
						wv.setWebViewClient(new MyWebViewClient(progress_bar));
						wv.setClickable(true);
						wv.getSettings().setJavaScriptEnabled(true);
						// The query is percent-encoded into the path: "red car" becomes the server
						// string followed by "search/red%20car".
						wv.loadUrl(getString(R.string.stand_in_server) + "search/" + Uri.encode(search_textview.getText().toString()));
					}else {
						Toast.makeText(Search.this, "Search key can not be empty", Toast.LENGTH_LONG).show();
					}

					// Only the search action reports handled; other actions return false and keep
					// their default behaviour.
					handled = true;
				}
				return handled;
			}
		});
		SendData.sendViewGAAndComS("seach page", Search.this);
		menu_bar=(LinearLayout)mCustomView.findViewById(R.id.menu_bar);
		menu_bar_previous=(ImageView)mCustomView.findViewById(R.id.menu_bar_previous);
		// Tapping this strip closes the screen.
		menu_bar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();

			}
		});
		search=(ImageView)mCustomView.findViewById(R.id.search);
		// Repeats the editor-action search for the icon, so the two paths must be changed
		// together.
		search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(search_textview.getWindowToken(), 0);
				if(search_textview.getText().toString().length()>0) {
					wv=(WebView)findViewById(R.id.wv);
					progress_bar=(ProgressBar)findViewById(R.id.progress_bar);
					wv.clearCache(true);
					wv.clearHistory();
					wv.setWebViewClient(new MyWebViewClient(progress_bar));
					wv.setClickable(true);
					wv.getSettings().setJavaScriptEnabled(true);
					wv.loadUrl(getString(R.string.stand_in_server) + "search/" + Uri.encode(search_textview.getText().toString()));
				}else {
					Toast.makeText(Search.this, "Search key can not be empty", Toast.LENGTH_LONG).show();
				}
			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);

		// The sync manager is created before CookieManager is used. All stored cookies are then
		// removed and new ones refused, so pages load without cookies.
		CookieSyncManager.createInstance(this);
		CookieManager cm = CookieManager.getInstance();
		cm.removeAllCookie();
		cm.setAcceptCookie(false);
		// Every button and menu item below is handled by onClick in this class, matched by view
		// id.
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
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bHome:
			Intent home_page_icon=new Intent(Search.this,ZalriraMenu.class);
			// CLEAR_TOP reuses an existing ZalriraMenu and drops the activities above it. Finishing
			// here keeps this screen off the back stack.
			home_page_icon.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home_page_icon);
			finish();
			break;
		case R.id.bRefresh:
			// Reload only once the WebView has a page, since before that there is nothing to
			// reload.
			if(wv.getUrl()!=null) {
				progress_bar.setVisibility(View.VISIBLE);
				wv.reload();
			}
			break;
		case R.id.bBack:
			// The progress bar shown here is hidden again by onPageFinished; it is not shown when
			// there is nowhere to go.
			if(wv.canGoBack()) {
				progress_bar.setVisibility(View.VISIBLE);
				wv.goBack();
			}
			break;
		case R.id.bForward:
			if(wv.canGoForward()) {
				progress_bar.setVisibility(View.VISIBLE);
				wv.goForward();
			}
			break;
		case R.id.bMenu:
			// Trace: key 0 opens the menu and sets 1; a second tap with the menu visible closes it
			// and sets 0. If a menu item hid it while key is 1, the visibility check reopens it
			// instead of doing nothing.
			if(key==0 || appmenu.getVisibility()!=View.VISIBLE){
				key=1;
				appmenu.setVisibility(View.VISIBLE);
			}
			else if(key==1){
				key=0;
				appmenu.setVisibility(View.GONE);
			}
			break;
		case R.id.viewbookmark:
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.clearhistory:
			// Only the history and cache are cleared; the back and forward buttons keep their
			// visibility until the next page finishes.
			wv.clearHistory();
			wv.clearCache(true);			
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.bookmark:
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.share:
			// Shares pageurl as plain text through the system chooser, then closes the menu either
			// way.
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// Before any page has started loading, pageurl is still null and nothing is shared.
			if(pageurl!=null) {
				shareIntent.putExtra(Intent.EXTRA_TEXT,pageurl);
				startActivity(Intent.createChooser(shareIntent, "Share with your Friends"));
			}
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira1:
			// Opens a store listing through any app that handles a view intent.
			try{
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri&hl=en")));
			}catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity.snaukri&hl=en"))); 
			}	
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira2:
			try{
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity&hl=en")));
			}catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.zalrira.android.activity&hl=en"))); 
			}	
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira3:
			try{
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalrira.onlymyhealth&hl=en")));
			}catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("https://play.google.com/store/apps/details?id=com.zalrira.onlymyhealth&hl=en"))); 
			}	
			appmenu.setVisibility(View.GONE);
			break;

		case R.id.zalrira4:
			try{
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.m2f.calendar.new12")));
			}catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("https://play.google.com/store/apps/details?id=com.m2f.calendar.new12"))); 
			}		
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira5:
			try{
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mmi.mobile.apk.zalrira.omh.hindi.herbs")));
			}catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("https://play.google.com/store/apps/details?id=com.mmi.mobile.apk.zalrira.omh.hindi.herbs"))); 
			}	
			appmenu.setVisibility(View.GONE);
			break;
		case R.id.zalrira6:
			// Before any search no MyWebViewClient is installed and JavaScript is off, so these
			// loads do not update pageurl or the progress bar.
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

		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) { 
		// The home item simply closes the screen; any other item goes to the default handling.
		case android.R.id.home:
			finish(); 
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDestroy() {
		// The ad view and WebView are released before the superclass tears the activity down.
		adView.destroy();
		wv.destroy();
		super.onDestroy();
	}

	@Override
	public void onResume(){
		super.onResume();
		// Ad refresh and analytics foreground time follow the activity lifecycle, paired with
		// onPause.
		adView.resume();
		comScore.onEnterForeground();
	}

	@Override
	public void onPause(){
		super.onPause();
		adView.pause();
		comScore.onExitForeground();
	}

	/**
	 * Runs after each finished page and shows the back or forward button only when the WebView can
	 * move that way; otherwise the button is removed from the layout.
	 */
	public void checkNavigation() {
		if (wv.canGoBack())
			findViewById(R.id.bBack).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.bBack).setVisibility(View.GONE);

		if (wv.canGoForward())
			findViewById(R.id.bForward).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.bForward).setVisibility(View.GONE);
	}


	/**
	 * An inner class, so it writes the activity's pageurl and calls checkNavigation directly;
	 * every search installs a new instance.
	 */
	private class MyWebViewClient extends WebViewClient {
		/**
		 * Passed in by the creator; it is the same bar the activity shows on back, forward and
		 * refresh.
		 */
		ProgressBar progress_bar;
		public MyWebViewClient(ProgressBar progress_bar){
			this.progress_bar=progress_bar;
		}


		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Shown at the start of every page load, including redirects and links followed inside
			// the WebView.
			progress_bar.setVisibility(View.VISIBLE);
			pageurl=url;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link is loaded inside this WebView, and returning true stops the system from
			// handing the URL to another app.
			view.loadUrl(url);
			pageurl=url;
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Stores the final address after any redirects, hides the bar and then updates the
			// navigation buttons.
			pageurl=url;
			progress_bar.setVisibility(View.GONE);
			checkNavigation();
		}

	}
}
