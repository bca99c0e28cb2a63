/*
 * Opens one article from a VIEW intent. It keeps only the digits of the intent's data string as an
 * article id, fetches the article on a background task, and shows its title, date, HTML body and
 * image. If no digit is found, or fetching throws, the activity finishes and passes the raw data
 * string to WebviewOtherNews with cat "deeplinking". One click handler serves every header and
 * footer image, routing to bookmarking, sharing, comments, font-size toggling and navigation. Text
 * size lives in the static init field and is saved to "myCustomSharedPrefs", which onResume also
 * reads for night mode.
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
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.android.util.DetailImage;
import com.zalrira.android.util.SendData;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapter;

import java.sql.SQLException;
import java.util.List;

public class DeepLinking extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * Text size in sp, toggled between 18 (normal) and 22 (large). Being static, the last choice
	 * carries over to every later instance in the same process.
	 */
	static int init = 18;
	private ImageView prev, next, headerback;
	private ScrollView scrollview;
	private LinearLayout adViewlayout_article;
	private TextView articleNam;
	private ImageView footerhome, footerMenu, footerRate,
			footerbookmark, imgpath,footersettings;

	boolean text_flag = true;
	public DetailImage imageLoader;
	ProgressDialog progressDialog;
	RelativeLayout rl;
	private SharedPreferences customSharedPreference;
	/**
	 * The ItemModel that onCreate creates is empty until doInBackground replaces it with the
	 * parsed article. Bookmarking and sharing read whichever one is current.
	 */
	List<ItemModel> itemModelList = null;
	ItemModel itemModel = null;
	LinearLayout footer, slide;
	DBAdapter dbase;
	ImageView headerbookmark, headershare, headercomment, headerfontsize;
	ImageButton home_top, menu_button;
	TextView titleofarticle, dateofarticle, contentofarticle,authorofarticle;
	ImageView imgofarticle;
	private String data;
	/**
	 * Stays empty unless the intent is ACTION_VIEW with a data string containing at least one
	 * digit.
	 */
	String id="";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try{
		setContentView(R.layout.push_layout);
		}catch(Exception e){}
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);
		SendData.sendViewGAAndComS("Notification with articleid",
				DeepLinking.this);
		dbase = new DBAdapter(DeepLinking.this);
		 articleNam = (TextView)findViewById(R.id.articleName);
		titleofarticle = (TextView) findViewById(R.id.titleofarticle);
		titleofarticle.setTypeface(Typeface.DEFAULT_BOLD);
		dateofarticle = (TextView) findViewById(R.id.dateofarticle);
		contentofarticle = (TextView) findViewById(R.id.contentofarticle);
		imgpath = (ImageView) findViewById(R.id.imgPath);
		adViewlayout_article = (LinearLayout) findViewById(R.id.footerEndDetail);
		imageLoader = new DetailImage(DeepLinking.this);
		Intent mintent=getIntent();
		String action=mintent.getAction();
	 data=mintent.getDataString();
		if(Intent.ACTION_VIEW.equals(action)&&data!=null){
			// Every digit anywhere in the string is kept and joined, so a data string of x/a1/b23
			// gives id 123.
			id=data.replaceAll("[^0-9]", "");
			
		}
		// Must run after the TextViews above are bound, because instWidget sets their text sizes.
		instWidget();
		itemModel = new ItemModel();
		// id can't be null here; the empty case covers a non-VIEW action, null data, or data with
		// no digits.
		if(id!=null&&id.length()>0){
			new GetBusinessListTask().execute(null, null, null);
		}
		else{
			finish();
			Intent i=new Intent(DeepLinking.this,WebviewOtherNews.class);
			// data may be null here when the intent carried no data string.
			i.putExtra("url", data);
			i.putExtra("cat", "deeplinking");
			startActivity(i);
		}
		
	}

	/**
	 * Binds the header and footer images to this activity's onClick and applies init. The title
	 * gets init + 5, except that init 18 or below forces 20, so normal gives title 20 and body 18,
	 * and large gives title 27 and body 22.
	 */
	public void instWidget() {
		scrollview = (ScrollView) findViewById(R.id.scroll);
		headerbookmark= (ImageView) findViewById(R.id.headerbookmark);
		headerbookmark.setOnClickListener(this);
		headerback= (ImageView) findViewById(R.id.headerback);
		headerback.setOnClickListener(this);
		headershare = (ImageView) findViewById(R.id.headershare);
		headershare.setOnClickListener(this);
		headercomment = (ImageView) findViewById(R.id.headercomment);
		headercomment.setOnClickListener(this);
		headerfontsize = (ImageView) findViewById(R.id.headerfontsize);
		headerfontsize.setOnClickListener(this);
		
		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(this);
		footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
		footerbookmark.setOnClickListener(this);
		footerRate = (ImageView) findViewById(R.id.home_rate);
		footerRate.setOnClickListener(this);
		footerMenu = (ImageView) findViewById(R.id.footer_menu);
		footerMenu.setOnClickListener(this);
		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(this);
		footersettings=(ImageView)findViewById(R.id.footer_setting);
		footersettings.setOnClickListener(this);
		
		contentofarticle.setTextSize(init);
		articleNam.setTextSize(init);
		titleofarticle.setTextSize(init + 5);
		if (init <= 18) {
			titleofarticle.setTextSize(20f);
		}
		
		

	}

	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		// Read on every resume, so a night-mode change made in another screen shows when the user
		// returns here.
		boolean night = customSharedPreference
				.getBoolean("night", false);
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
	public void onClick(View v) {
		// Views are matched by identity against the fields bound in instWidget.
		Intent i=null;
		if(v==headerback){
		i=new Intent(DeepLinking.this,ZalriraHome.class);
		startActivity(i);
		finish();	
	}
		else if (v == headerbookmark){
			Utils.setEventTracking(DeepLinking.this,"","Article detail page","Bookmark article","Bookmark");
			Drawable res = headerbookmark.getContext().getResources()
					.getDrawable(R.drawable.fillbookmark);
			// The icon is filled before the insert result is known; insert then corrects it from
			// the database.
			headerbookmark.setImageDrawable(res);
			insert();
		
		} else if (v == headershare) {
			Utils.setEventTracking(DeepLinking.this,"","Article detail page","Share","Share");
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// The link is added to the shared text only when the parsed article has one.
			if (itemModel.getLink() != null) {
				sharingIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								itemModel.getTitle()
										+ ", Read Full Story "
										+ itemModel.getLink()
										+ " Via DailyNews App. Click to download https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity");
			} else {
				sharingIntent.putExtra(
						Intent.EXTRA_TEXT,
						itemModel.getTitle()
								+ ", Read Full Story  Via DailyNews App. Click to download https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity");
			}
			startActivity(Intent.createChooser(sharingIntent,
					"Share this Article"));
		} 
		else if (v == headercomment) {
			try {
				Intent fbIntent = new Intent(this, Comment.class);
				// The comment page address is built from the digits-only id taken from the deep
				// link.
				fbIntent.putExtra("url","http://www.dailynews.example/comments/apps-"+id);
				startActivity(fbIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		else if (v == headerfontsize) {

			// Flips between the two sizes and saves the new size with its flag before the views
			// are resized.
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
			titleofarticle.setTextSize(init + 5);
			if (init <= 18) {
				titleofarticle.setTextSize(20f);
			}
		}
		else
			if (v == footerhome) {
				i = new Intent(DeepLinking.this, ZalriraHome.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			
			} else if (v == footerbookmark) {
				i = new Intent(DeepLinking.this, BookMark.class);
				startActivity(i);
			 } else if (v == footersettings) {
				 i = new Intent(DeepLinking.this,Settings.class);
				 startActivity(i);}
				 else if (v == footerRate) {
				String appPackageName = getPackageName(); 
				try {

					// Tries the store app's market scheme first. If no activity handles it, the
					// ActivityNotFoundException falls through to the web address.
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id="
									+ appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ appPackageName)));
				}
			} else if (v == footerMenu) {
				i = new Intent(DeepLinking.this, ZalriraMenu.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		 
	}

	
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Returning false leaves every touch event to the view's own handling.
		return false;
	}

	/**
	 * Bookmarks the current article, keeping at most 50 rows (count checked before inserting).
	 * Apostrophes in the title become spaces, "GMT" is removed from the date, and a null link is
	 * stored as "". The database is closed in finally on every path.
	 */
	void insert() {
		try {
			dbase.open();
			if (dbase.getCount() < 50) {
				boolean inserted;
				if (itemModel.getLink() != null) {
					inserted = dbase.insertRow(itemModel.getTitle().replace("'",
							" "), itemModel.getPublishDate().replace("GMT", ""),
							itemModel.getBody(), itemModel.getBodyImage(),
							itemModel.getLink());
				} else {
					inserted = dbase.insertRow(itemModel.getTitle().replace("'",
							" "), itemModel.getPublishDate().replace("GMT", ""),
							itemModel.getBody(), itemModel.getBodyImage(), "");
				}
				// A false insert is treated as already saved. The early return skips
				// checkbookMark, so the filled icon is set here directly.
				if (!inserted) {
					Drawable res = headerbookmark.getContext().getResources()
							.getDrawable(R.drawable.fillbookmark);
					headerbookmark.setImageDrawable(res);
					display("Already saved");
					return;
				} else {
					display("Bookmark saved successfully");
				}
			} else {
				Toast.makeText(DeepLinking.this, "Maximum bookmark limit reached",
						Toast.LENGTH_LONG).show();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// Covers runtime failures such as a null title or date on the model; they are only
			// printed.
			e.printStackTrace();
		} finally {
			dbase.close();
		}
		checkbookMark();
	}

	public void display(final String srt) {
		Toast.makeText(DeepLinking.this, srt, Toast.LENGTH_SHORT).show();
	}

	private void savePreferences() {
		SharedPreferences customSharedPreference = DeepLinking.this
				.getSharedPreferences("myCustomSharedPrefs",
						Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt("text_size_pref", init);
		editor.putBoolean("text_flag", text_flag);
		editor.commit();
	}

	void checkbookMark() {
		try {
			dbase.open();
			// The title gets the same apostrophe replacement as in insert, so the lookup matches
			// the stored form.
			int a = dbase.isAvailable(itemModel.getTitle()
					.replace("'", " "));
			// 0 means not stored and shows the empty icon; any other count shows the filled one,
			// and any exception falls back to empty.
			if (0 == a) {
				Drawable res = headerbookmark.getContext().getResources()
						.getDrawable(R.drawable.bookmark);
				headerbookmark.setImageDrawable(res);
			} else {
				Drawable res = headerbookmark.getContext().getResources()
						.getDrawable(R.drawable.fillbookmark);
				headerbookmark.setImageDrawable(res);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Drawable res = headerbookmark.getContext().getResources()
					.getDrawable(R.drawable.bookmark);
			headerbookmark.setImageDrawable(res);
		} finally {
			dbase.close();
		}
	}
	/**
	 * Fetches the article for id off the UI thread. count is the failure flag: doInBackground sets
	 * it to 1 on any exception, and onPostExecute reads it on the UI thread.
	 */
	private class GetBusinessListTask extends
			AsyncTask<Object, Object, Object> {
		int count = 0;

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				// Any exception from cancelling the dialog is ignored so the result is still
				// handled.
				progressDialog.cancel();
			} catch (Exception e) {
			}
			// On failure this does the same hand-off to WebviewOtherNews that onCreate does when
			// no id is found.
			if (count==1) {
				finish();
				Intent i=new Intent(DeepLinking.this,WebviewOtherNews.class);
				i.putExtra("url", data);
				i.putExtra("cat", "deeplinking");
				startActivity(i);
		} else {
				titleofarticle.setText(itemModel.getTitle());
				dateofarticle.setText(itemModel.getPublishDate());
				// Html.fromHtml renders the body's markup, and LinkMovementMethod makes the links
				// in it tappable.
				contentofarticle.setText(Html.fromHtml(itemModel.getBody()));
				contentofarticle.setMovementMethod(LinkMovementMethod.getInstance());
				imageLoader.DisplayImage(itemModel.getBodyImage(),imgpath);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = ProgressDialog.show(DeepLinking.this,
					"Please wait...", "Retreiving data...", true);
			progressDialog.setTitle(Constants.APP_NAME);
			progressDialog.setIcon(R.drawable.zalrira_sun_icon);
			// Cancelable lets the user dismiss the dialog; the task itself keeps running.
			progressDialog.setCancelable(true);

		}

		@Override
		protected Object doInBackground(Object... arg0) {
			try {
				
				// The request address is Constants.getNotificationDetail() followed by the trimmed
				// id, and the parsed result replaces the shared itemModel.
				itemModel = XMLParser.parseNotification(Constants
						.getNotificationDetail()+ id.trim());
			} catch (Exception e) {
				count=1;
				 e.printStackTrace();
			}
			return null;
		}
	}


}
