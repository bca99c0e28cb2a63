/*
 * Displays a single article whose id arrives in the launching intent, and lets the user bookmark,
 * share, comment on, resize or rate from it. onCreate binds the views, applies the current font
 * size and adds an ad, then starts GetBusinessListTask. That task shows a progress dialog, parses
 * the article on a background thread into itemModel, and then either fills the views or leaves for
 * ZalriraHome. onClick picks the action by comparing the clicked view with the stored references.
 * Bookmarks go through DBAdapter, with a cap of 50 rows.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.DetailImage;
import com.zalrira.android.util.SendData;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapter;

import java.sql.SQLException;
import java.util.List;

/**
 * Shows one article opened from a notification. The article id comes from the "msg" extra of the
 * launching intent. Back, the header back button and a failed load all start ZalriraHome and finish
 * this screen.
 */
public class PushNotification extends Activity implements View.OnClickListener,View.OnTouchListener{


	/**
	 * Tracks whether the small size is active: true at 18 and false at 22. It is saved along with
	 * the size.
	 */
	boolean text_flag = true;
	TextView titleofarticle, dateofarticle, contentofarticle;
	private TextView articleNam;
	List<ItemModel> itemModelList = null;
	ItemModel itemModel = null;
public DetailImage imageLoader;
	ProgressDialog progressDialog;

	private ImageView footerhome;
	private ImageView footerbookmark;
	private ImageView footersettings;
	/**
	 * These static fields are shared by every instance in the process. onDestroy clears them only
	 * when they still belong to the instance being destroyed.
	 */
	static DBAdapter dbase;
	static ImageView headershare;
	static ImageView headerbookmark;
	static ImageView headerfontsize;
	static ImageView headercomment;
	private ImageView headerback;
	private ImageView footerRate;
	private ImageView footerMenu;
	private ImageView footermenu;
	private LinearLayout adViewlayout_article;
	 ScrollView scrollview ;
	private RelativeLayout navi;
	LinearLayout footer;

	ImageView imgofarticle;
	ImageButton home_top, menu_button;
	private  SharedPreferences customSharedPreference;
	private ImageView next;
	private ImageView prev;
	TextView authorofarticle;
	private ImageView imgpath;

	String id = "";

	/**
	 * Body text size in sp. It starts at 18 and toggles between 18 and 22. Because it is static, a
	 * size chosen in one instance carries over to the next instance in the same process.
	 */
	static int init = 18;
LinearLayout endDetaillAd;
	RelativeLayout rl;
	LinearLayout slide;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);
		try {
			setContentView(R.layout.push_layout);
		} catch (Exception e) {

		}
Utils.setEventTracking(this,new String[] { "","Notification article detail",
		"Notification article detail", "Notification article detail" });
SendData.sendViewGAAndComS("Notification with articleid",this);
		dbase = new DBAdapter(PushNotification.this);

		articleNam = (TextView) findViewById(R.id.articleName);

		titleofarticle = (TextView) findViewById(R.id.titleofarticle);
		titleofarticle.setTypeface(Typeface.DEFAULT_BOLD);

		dateofarticle = (TextView) findViewById(R.id.dateofarticle);
		
		contentofarticle = (TextView) findViewById(R.id.contentofarticle);
		scrollview = (ScrollView) findViewById(R.id.scroll);
		imgpath = (ImageView) findViewById(R.id.imgPath);
		adViewlayout_article = (LinearLayout) findViewById(R.id.footerEndDetail);		
		imageLoader = new DetailImage(this);
		Intent getIntent = getIntent();
		// The id is trimmed and appended to the notification detail URL in the background task. If
		// the extra is missing, the trim throws there, and the task sends the user to ZalriraHome.
		id = getIntent.getStringExtra("msg");
		
		// This must run after titleofarticle, contentofarticle and articleNam are found, because
		// it sets their sizes. It must also run before the ad call, because it looks up
		// endDetaillAd, which that call fills.
		instWidget();
		itemModel = new ItemModel();
		getAdmobAdsBelowArticle(PushNotification.this, endDetaillAd);
		new GetBusinessListTask().execute(null,null,null);
	}

	/**
	 * Finds the header and footer controls, sends their clicks to onClick and applies init. The
	 * title gets init+5, except at the small size, where it is pinned to 20: at 18 the title is
	 * 20, and at 22 it is 27.
	 */
	public void instWidget() {
		
		endDetaillAd = (LinearLayout) findViewById(R.id.endDetaillNotification);
		
		headerbookmark = (ImageView) findViewById(R.id.headerbookmark);
		headerbookmark.setOnClickListener(this);
		headerback = (ImageView) findViewById(R.id.headerback);
		headerback.setOnClickListener(this);
		headershare = (ImageView) findViewById(R.id.headershare);
		headershare.setOnClickListener(this);
		headercomment = (ImageView) findViewById(R.id.headercomment);
		headercomment.setOnClickListener(this);

		headerfontsize = (ImageView) findViewById(R.id.headerfontsize);
		headerfontsize.setOnClickListener(this);

		footerRate = (ImageView) findViewById(R.id.home_rate);
		footerRate.setOnClickListener(this);
		footerMenu = (ImageView) findViewById(R.id.footer_menu);
		footerMenu.setOnClickListener(this);

		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(this);

	
		footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
		footerbookmark.setOnClickListener(this);

		footersettings = (ImageView) findViewById(R.id.footer_setting);
		footersettings.setOnClickListener(this);

		contentofarticle.setTextSize(init);
		articleNam.setTextSize(init);
		titleofarticle.setTextSize(init+5);
		if (init<=18) {
			titleofarticle.setTextSize((float) 20);
		}

	}

	/**
	 * Back always opens ZalriraHome instead of returning to whatever screen sits below this one.
	 */
	@Override
	public void onBackPressed() {

		try {
			Intent i = new Intent(PushNotification.this, ZalriraHome.class);
			startActivity(i);
			finish();
		} catch (Exception e) {
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		// The preference is read on every resume, so a night-mode change made while this screen
		// was hidden applies when the user returns.
		boolean night = customSharedPreference.getBoolean("night", false);
		if (night) {
			scrollview.setBackgroundColor(Color.BLACK);	
			titleofarticle.setTextColor(Color.WHITE);
			contentofarticle.setTextColor(Color.WHITE);
			dateofarticle.setTextColor(Color.WHITE);
		} else {
			scrollview.setBackgroundColor(Color.WHITE);								
			titleofarticle.setTextColor(Color.BLACK);			
			contentofarticle.setTextColor(Color.BLACK);			
			 dateofarticle.setTextColor(Color.BLACK);			
		}
		
	}

	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The header views are static and hold this activity. They are cleared only if
		// headerbookmark was created by this instance, so a newer instance's references are not
		// wiped by an older one being destroyed.
		if (headerbookmark != null && headerbookmark.getContext() == this) {
			dbase = null;
			headershare = null;
			headerbookmark = null;
			headerfontsize = null;
			headercomment = null;
		}
	}

	/**
	 * Loads the article off the main thread. count becomes 1 only when the parse throws. In that
	 * case onPostExecute leaves for ZalriraHome instead of filling the views.
	 */
	private class GetBusinessListTask extends AsyncTask<Object, Object, Object> {
		int count = 0;

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				// Any exception from cancel is ignored so that the result handling below still
				// runs.
				progressDialog.cancel();
			} catch (Exception e) {

			}
			
			// count is written in doInBackground and read here. onPostExecute runs on the main
			// thread after doInBackground finishes, so the value set by the parse is the one seen.
			if (count == 1) {
				Intent i = new Intent(PushNotification.this, ZalriraHome.class);
				startActivity(i);
				finish();
			} else {
				
				
						titleofarticle.setText(itemModel.getTitle());
						dateofarticle.setText(itemModel.getPublishDate());
						// The body is HTML. fromHtml turns it into styled text, and
						// LinkMovementMethod makes the links in it tappable.
						contentofarticle.setText(Html.fromHtml(itemModel.getBody()));
						contentofarticle.setMovementMethod(LinkMovementMethod.getInstance());
						
						imageLoader.DisplayImage(itemModel.getBodyImage(), imgpath);						
				
			}

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is cancelable, so back dismisses only the dialog. The task keeps running,
			// and onPostExecute still fills the views or leaves.
			progressDialog = ProgressDialog.show(PushNotification.this,
					"Please wait...", "Retreiving data...", true);
			progressDialog.setTitle(Constants.APP_NAME);
			progressDialog.setIcon(R.drawable.zalrira_sun_icon);
			progressDialog.setCancelable(true);

		}

		@Override
		protected Object doInBackground(Object... params) {

			try {

				// Runs off the main thread and replaces itemModel with the parsed article. Any
				// exception, whether from the network, the parser or a missing id, sets count to 1
				// and leaves itemModel as it was.
				itemModel = XMLParser
						.parseNotification(Constants.getNotificationDetail()
								+ id.trim());
			} catch (Exception e) {
				count = 1;
				e.printStackTrace();
			}
			return null;

		}
	}

	@Override
	public void onClick(View v) {
		// Each branch matches by reference against the views stored in instWidget, so only one
		// action runs per click.
		if (v == headerback) {
			Intent i = new Intent(PushNotification.this, ZalriraHome.class);
			startActivity(i);
			finish();
		}else if (v == headerbookmark) {
			Utils.setEventTracking(this,new String[] { "","Article detail page",
					"Bookmark article", "Bookmark" });
			// The icon turns filled before the insert. insert then settles the final icon, either
			// through checkbookMark or by keeping it filled on a duplicate.
			Drawable newImage = headerbookmark.getContext().getResources()
					.getDrawable(R.drawable.fillbookmark);
			headerbookmark.setImageDrawable(newImage);
			insert();
		} else if (v == headershare) {
			Utils.setEventTracking(this,new String[] { "","Article detail page", "Share",
					"Share" });
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	        sharingIntent.setType("text/plain");
	        // The shared text includes the article link only when the model has one. Otherwise the
	        // same sentence is sent without it.
	        if(itemModel.getLink() !=null){
	        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,itemModel.getTitle()+", Read Full Story "+itemModel.getLink()+" Via Samachar App. Click to download "
	        	    +  "https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity");
	        }else{
	        	 sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,itemModel.getTitle()+", Read Full Story   Via Samachar App. Click to download "
		        	        +  "https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity");
	        }
	        startActivity(Intent.createChooser(sharingIntent,"Share this Article"));
		} else if (v == headercomment) {
			try {

				Intent fbIntent = new Intent(PushNotification.this,Comment.class);
				// The comment URL uses the id exactly as it came from the intent, without the trim
				// used when loading.
				fbIntent.putExtra("url", "http://www.samachar.example/comments/apps-" + id);
				startActivity(fbIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == headerfontsize) {
			// Toggles between two sizes. From 18, a click sets 22: body 22, title 27. Another
			// click sets 18: body 18, title 23, which is then overridden to 20. Each click saves
			// the new size.
			if (init <= 18) {

				init = 22;
				text_flag = false;
				savePreferences();

			} else {
				init = 18;
				text_flag = true;
				savePreferences();
			}
			contentofarticle.setTextSize(init);
			articleNam.setTextSize(init);
			titleofarticle.setTextSize(init+5);
			if (init <=18) {
				titleofarticle.setTextSize((float) 20);
			}
		} else if (v == footermenu) {
			Intent i = new Intent(PushNotification.this,ZalriraHome.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();

		} else if (v == footerhome) {
			Intent i = new Intent(PushNotification.this,ZalriraHome.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		} else if (v == footerbookmark) {
        Intent    i = new Intent(PushNotification.this,BookMark.class);
             startActivity(i);
		
		} else if (v == footersettings) {
			Intent i = new Intent(PushNotification.this,Settings.class);
			startActivity(i);
		}

		else if (v == footerRate) {
			// The market: URI opens the store app. If no app handles it, ActivityNotFoundException
			// falls back to the web page for the same package name.
			final String appPackageName = getPackageName();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));
			}
		
		} else if (v == footerMenu) {
			// CLEAR_TOP brings an existing ZalriraMenu forward by removing the activities above
			// it. This screen is not finished explicitly.
			Intent i = new Intent(PushNotification.this,ZalriraMenu.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch to the view's normal handling.
		return false;
	}

	
	/**
	 * Saves the current article as a bookmark unless 50 rows already exist, shows a toast for the
	 * outcome, and then refreshes the header icon from the database.
	 */
	void insert() {
		try {
			dbase.open();
			if (dbase.getCount() < 50) {
				boolean isBookmark;
				if (itemModel.getLink() == null) {
					// Apostrophes in the title become spaces and "GMT" is removed from the date.
					// checkbookMark looks up the same transformed title. A missing link is stored
					// as an empty string.
					isBookmark = dbase.insertRow(itemModel.getTitle().replace(
							"'", " "),
							itemModel.getPublishDate().replace("GMT", ""),
							itemModel.getBody(), itemModel.getBodyImage(), "");
				} else {
					isBookmark = dbase.insertRow(itemModel.getTitle().replace(
							"'", " "),
							itemModel.getPublishDate().replace("GMT", ""),
							itemModel.getBody(), itemModel.getBodyImage(),
							itemModel.getLink());
				}

				// A false result from insertRow is treated as already saved. The icon stays
				// filled, and the method closes the database and returns before checkbookMark.
				if (isBookmark) {
					display("Bookmark saved successfully");
				
				} else {
					Drawable newImage = headerbookmark
							.getContext()
							.getResources()
							.getDrawable(R.drawable.fillbookmark);
					headerbookmark.setImageDrawable(newImage);
					display("Already saved");
					dbase.close();
					return;
				}
			} else {
				Toast.makeText(PushNotification.this,
						"Maximum bookmark limit reached", Toast.LENGTH_LONG)
						.show();
			}
			dbase.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
		// Reached after a successful insert, after the limit case, or after a caught exception. It
		// recomputes the icon from the stored rows.
		checkbookMark();
	}

	public void display(String srt) {
		Toast.makeText(PushNotification.this, srt, Toast.LENGTH_SHORT).show();

	}

	/**
	 * The size and flag are written under "text_size_pref" and "text_flag". commit writes them
	 * synchronously before returning.
	 */
	private void savePreferences() {
		SharedPreferences customSharedPreference = getSharedPreferences(
				"myCustomSharedPrefs", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt("text_size_pref", init);
		editor.putBoolean("text_flag", text_flag);
		editor.commit();
	}
	/**
	 * Sets the header icon from the database. An isAvailable count of 0 for the transformed title
	 * shows the outline icon, and any other count shows the filled one. Errors are ignored and
	 * leave the icon unchanged.
	 */
	void checkbookMark() {
		try {
			dbase.open();
			int i = dbase.isAvailable(itemModel.getTitle().replace("'", " "));
			if (i == 0) {
				Drawable newImage = headerbookmark.getContext().getResources()
						.getDrawable(R.drawable.bookmark);
				headerbookmark.setImageDrawable(newImage);
			} else {
				Drawable newImage = headerbookmark.getContext().getResources()
						.getDrawable(R.drawable.fillbookmark);
				headerbookmark.setImageDrawable(newImage);
			}
			dbase.close();
		} catch (Exception e) {

		}

	}
	/**
	 * Adds a medium-rectangle ad view to ll and starts loading it. The container is hidden at once
	 * and made visible only in onAdLoaded, so a load that never succeeds leaves no empty gap.
	 */
	public void getAdmobAdsBelowArticle(Activity ctx,final ViewGroup ll) {
		String AD_UNIT_STANDARD_BANNER = "/00000000/YOUR_AD_UNIT_ID";
		 PublisherAdView adView = new PublisherAdView(ctx);
		adView.setAdUnitId(AD_UNIT_STANDARD_BANNER);
		 adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
		ll.addView(adView);
		
	    PublisherAdRequest adRequest = new PublisherAdRequest.Builder()  .build();
		adView.loadAd(adRequest);
		
		  
		ll.setVisibility(View.GONE);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				 ll.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdOpened() {
			}
			

		});
		
	}
}
