/*
 * Shows a swipeable pager of article pages built from a list passed in the launching intent, with
 * header controls for bookmarking, sharing, comments, font size and paging. onCreate reads the
 * start position and category, loads the text-size preferences and takes the item list, then
 * builds the pager. Each page fragment reads static fields (item list, category, text size,
 * preferences) to render either a web view or a formatted text article. Scrolling updates the
 * static current index, which the bookmark check, bookmark insert, share, comment and report
 * actions use to pick the article. Bookmarks go through the database adapter, which is opened and
 * closed around each use.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.DetailImage;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.MyWebViewClient;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RelatedDetail extends FragmentActivity implements View.OnClickListener {
	TextView time;
	 
	 /**
	  * Static so the static checkbookMark can reach it; its icon shows whether the article at
	  * position_n is already stored.
	  */
	 static ImageView headerbookmark;
	 ImageView headershare,headerback,headercomment,headerfontsize,prev,
	 next,footerhome,footersettings,search,footerbookmark,footermenu,zalrira_logo;
	 private ImageView footer_menu;
	 LinearLayout menu_bar;
	 RelativeLayout top;
	 ImageView refresh;
	 ImageView menu_bar_icon,menu_bar_previous;
	private ImageView footerRate;
	 DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	 /**
	  * Shared by the activity and every page fragment; onCreate replaces it with the intent's
	  * "list" extra, and getCount falls back to UtilList.getList() when it is null.
	  */
	 static List<ItemModel> itemModelList=null;
	 ViewPager mViewPager;
	 static SharedPreferences customSharedPreference;
	 static ImageView imgpath ;
	 static DBAdapter dbase;
	 /**
	  * Each fragment writes allData, imagelink and tit while building its text page, so they hold
	  * the values of the most recently created page, which need not be the visible one because the
	  * pager also builds neighbouring pages.
	  */
	 static String allData,category,imagelink,tit;
	 /**
	  * Article text size handed to setTextSize on each page; the font button toggles it between 18
	  * and 22 and it is saved as "text_size_pref".
	  */
	 static int init=18;
	 public static DetailImage imageLoader;
	 private AlertDialog msgAlert;
	 PublisherAdView adView;
	 
	 @SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
	 public static class DemoObjectFragment extends Fragment {

		 TextView articleNam,nextArticle,titleofarticle,contentofarticle,dateofarticle,readMore,relatedTitle;
		 ScrollView scrollview;
		 LinearLayout adViewlayout_article;
		 RelativeLayout wv_layout;

		 Context context;
		 ProgressBar progress_bar;
		WebView wv;
		ListView morenews;
		LinearLayout endDetaillAd;
		
		 ProgressBar progressBarFooter;
		 
		@Override
		 public void onAttach(Activity activity) {
		    super.onAttach(activity);
		    context = activity;
		 }
		 @Override
		 public View onCreateView(LayoutInflater inflater, ViewGroup container,
		     Bundle savedInstanceState) {

		  View rootView = inflater.inflate(R.layout.article_fragment_object, container, false);

		   Bundle args = getArguments();
		   final int position = args.getInt("position1");
		   titleofarticle = (TextView) rootView.findViewById(R.id.titleofarticle);
		   contentofarticle = (TextView) rootView.findViewById(R.id.contentofarticle);
		   dateofarticle = (TextView) rootView.findViewById(R.id.dateofarticle);
		   endDetaillAd = (LinearLayout)rootView.findViewById(R.id.endDetaillBookmark);	
		   // Adds a medium-rectangle ad below the article; its container stays hidden until the ad
		   // loads.
		   getAdmobAdsBelowArticle((Activity)context,endDetaillAd);
		morenews = (ListView)rootView.findViewById(R.id.lv_related);
		   relatedTitle = (TextView) rootView.findViewById(R.id.more_related);
		   relatedTitle.setVisibility(View.GONE);
		   morenews.setVisibility(View.GONE);
		   progressBarFooter = (ProgressBar) rootView.findViewById(R.id.pbFooterLoading);
		   progressBarFooter.setVisibility(View.GONE);
		   articleNam = (TextView) rootView.findViewById(R.id.articleName);
		   nextArticle = (TextView) rootView.findViewById(R.id.nextArticle);
		   readMore = (TextView) rootView.findViewById(R.id.aur);
		   readMore.setText("\u0905\u0917\u094d\u0932\u0940 \u0938\u092e\u094d\u092c\u0928\u094d\u0927\u093f\u0924 \u0916\u092c\u0930");
		   articleNam.setText(category);
		   imgpath = (ImageView) rootView.findViewById(R.id.imgPath);
		     
		   adViewlayout_article = (LinearLayout) rootView
					.findViewById(R.id.footerEndDetail);
		   scrollview = (ScrollView)rootView.findViewById(R.id.scroll);
		   wv_layout = (RelativeLayout)rootView.findViewById(R.id.wv_layout);
		   wv = (WebView)rootView.findViewById(R.id.wv);
		   progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		   // Refreshes the header icon for the activity's position_n, not for this fragment's own
		   // position.
		   checkbookMark();
		   // Pages in this one category load the article link in a JavaScript-enabled WebView and
		   // hide the text layout; all other categories use the text layout below.
		   if(category.equals("गरमा गरम")){
			   scrollview.setVisibility(View.GONE);
			   wv_layout.setVisibility(View.VISIBLE);

			   	wv.clearCache(true); 
				wv.clearHistory();
				wv.setWebViewClient(new MyWebViewClient(progress_bar));
				wv.setClickable(true);
				wv.getSettings().setJavaScriptEnabled(true);
				wv.loadUrl(itemModelList.get(position).getLink());
				
			}
		   else{
		   scrollview.setVisibility(View.VISIBLE);
		   wv_layout.setVisibility(View.GONE);
		   // Example with 5 items: position 3 shows item 4's title as the next-article link, while
		   // position 4 is the last page and hides readMore.
		   if(itemModelList.size()!=(position+1)){
		   nextArticle.setText(itemModelList.get(position+1).getTitle());
		   readMore.setVisibility(View.VISIBLE);
		   }
		   else
			   readMore.setVisibility(View.GONE);
		   titleofarticle.setText(Html.fromHtml("<b>"+itemModelList.get(position).getTitle()+"</b>"));
		   String pubdate=itemModelList.get(position).getPublishDate();
		  
			// online: show only the part after the last comma; offline: drop it
			if (pubdate.contains(",")) {
				
				// offline returns false when the check throws, so a failed check takes the online
				// branch.
				if (!offline(context)) {
					// For a date text "A, B" the online branch shows " B", everything after the
					// last comma with its leading space; the offline branch removes the tail from
					// the last comma onward and shows "A".
					dateofarticle.setText(pubdate.substring(pubdate
							.lastIndexOf(",") + 1, pubdate.length()));
			
				}
				else{
					dateofarticle.setText(pubdate.replace(pubdate.substring(pubdate
							.lastIndexOf(","), pubdate.length()), ""));
		
				}
			}
			else {
				dateofarticle.setText(pubdate);
		
			}
			// Night mode comes from the "night" preference, default false, and sets dark or light
			// colours for the background and the three text views.
			boolean nightModeflag = customSharedPreference.getBoolean("night", false);
			nextArticle.setTextColor(Color.parseColor("#036fa1")); 
			nextArticle.setPaintFlags(nextArticle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

			if(nightModeflag){
				scrollview.setBackgroundColor(Color.BLACK);
				titleofarticle.setTextColor(Color.WHITE);
				contentofarticle.setTextColor(Color.WHITE);
				dateofarticle.setTextColor(Color.WHITE);
							}
							else {
								scrollview.setBackgroundColor(Color.WHITE);
								titleofarticle.setTextColor(Color.BLACK);
								contentofarticle.setTextColor(Color.BLACK);
								dateofarticle.setTextColor(Color.BLACK);
							}
				// Any category containing this literal is shown as just the literal; other
				// categories are shown in full.
				if(category.contains("राज्य"))
					articleNam.setText("राज्य");
				else
				   articleNam.setText(category);

			contentofarticle.setText(Html.fromHtml(itemModelList.get(position).getBody()));
			// Makes links inside the HTML body clickable.
			contentofarticle.setMovementMethod(LinkMovementMethod.getInstance());
			// Plain text built from the publish date without "GMT", a blank line, then the body
			// with p and b tags stripped, run through Html.fromHtml.
			allData=Html.fromHtml(itemModelList.get(position).getPublishDate().replace("GMT", "")+"\n\n"
					+itemModelList.get(position).getBody().replace("<p>", "").replace("</p>", "").replace("<b>", "").replace("</b>", "")).toString();

			    imagelink =itemModelList.get(position).getThumbNailPath();
			    tit=itemModelList.get(position).getTitle();
			
			    // A new loader per page goes into the static field, so imageLoader and imgpath
			    // refer to the latest built page.
			    imageLoader= new DetailImage(context);
			    imageLoader.DisplayImage(itemModelList.get(position).getBodyImage(), imgpath);
			    // The size is applied only when a page is built, which is why changing the font
			    // size rebuilds the adapter.
			    contentofarticle.setTextSize(init);
		   }
			// The footer ad is loaded for both web and text pages.
			LoadAds.getAdmobAdsArticle((Activity)context, adViewlayout_article);
		  return rootView;
		 }

	 }
	
	 /**
	  * A non-static inner class so getCount can call the activity's showMsg.
	  */
	 public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

		 public DemoCollectionPagerAdapter(FragmentManager fm) {
		  super(fm);
		 }

		 @Override
		 public Fragment getItem(int i) {
	
			 // A new fragment per index; the index travels as the "position1" argument.
			 Fragment fragment = new DemoObjectFragment();
		  Bundle args = new Bundle();
		  args.putInt("position1", i);
		  fragment.setArguments(args);
		  return fragment;
		 }

		 @Override
		 public int getCount() {
			// Returns the list size; when the list is null it tries UtilList.getList(), and if
			// that is still null or anything throws, the dialog is shown and 0 is returned,
			// leaving the pager empty.
			int size_la=0;
			try{
		 if(itemModelList==null){
				itemModelList=UtilList.getList();

				if(itemModelList==null){
					 showMsg();
				}
				else
				size_la = itemModelList.size();

			 }

			 else
			 size_la = itemModelList.size();
			}catch (Exception e) {
				showMsg();
			}
		  return  size_la;
	 }
	 }

	 /**
	  * True while the 18 size is active, so the next font tap switches to 22.
	  */
	 boolean text_flag=true;
	/**
	 * position is the start index from the intent; pos follows scrolling and bounds the previous
	 * and next buttons.
	 */
	int position,pos;
	/**
	 * Static copy of the current index read by checkbookMark and by the share, comment, bookmark
	 * and report actions.
	 */
	static int position_n;
	 /**
	  * Lets showMsg display its dialog only once per activity instance.
	  */
	 boolean mMsg;


	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  requestWindowFeature(getWindow().FEATURE_NO_TITLE);
	  setContentView(R.layout.activity_collection);
	  Utils.setEventTracking(this,
				new String[] {"", "Related Article detail page ", "Related Article Detail", "Related Article Detail" });
	  Bundle extras = getIntent().getExtras();
	   mMsg = true;
		  // Without extras, the pager starts at 0 with an empty category, which selects the text
		  // layout.
		  if (extras != null) {
			  position = extras.getInt("position1",
	                    0);
			  category = extras.getString("category","");
		  }
		  else{
				position=0;	
				category="";
			}
		  // Both trackers start at the intent position so bookmark checks and paging work before
		  // any scroll happens.
		  pos=position;
		  position_n=position;
		  
	  getAdmobAds();
	  View view = findViewById(android.R.id.home);
		if(view != null){
			((View) view.getParent()).setVisibility(View.GONE);
			
		}
		overridePendingTransition(0, 0);
		final LayoutInflater inflater = LayoutInflater.from(this);
		View mCustomView = inflater.inflate(R.layout.title_bar, null);
		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String Date = UtilsTab.date();
		time.setText(Date);
		dbase=new DBAdapter(this);
		menu_bar =(LinearLayout)mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon =(ImageView)mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous=(ImageView)mCustomView.findViewById(R.id.menu_bar_previous);

		menu_bar_previous.setVisibility(View.VISIBLE);
		
		    // Tapping the title bar's menu area closes this screen.
		    menu_bar.setOnClickListener(new View.OnClickListener() {
		 
		        @Override
		        public void onClick(View v) {
		        	finish();
		        } 
		    });

		refresh  = (ImageView)mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);
		zalrira_logo = (ImageView)mCustomView.findViewById(R.id.zalrira_logo);
		
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
		
				@Override
				public void onClick(View arg0) {
				
					Intent logo_home = new Intent(RelatedDetail.this, ZalriraHome.class);
					// CLEAR_TOP brings back an existing home activity and removes the activities
					// above it.
					logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					logo_home.putExtra("position", 0);
					RelatedDetail.this.startActivity(logo_home);
				}
			});
			
		sendViewGAAndComS("Article detail");
		// Preferences are loaded before the adapter exists because each fragment reads
		// customSharedPreference and init.
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs", Activity.MODE_PRIVATE);
		init= customSharedPreference.getInt("text_size_pref",init);
		text_flag =customSharedPreference.getBoolean("text_flag",true);
		 // The empty list is replaced at once; if the intent has no "list" extra the field becomes
		 // null and getCount falls back.
		 itemModelList = new ArrayList<ItemModel>();
		
		 itemModelList = getIntent().getParcelableArrayListExtra("list");
		 
		  mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				  getSupportFragmentManager());
		
		  // Must run before setAdapter because it assigns mViewPager.
		  inisWidget();
		  mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		  mViewPager.setCurrentItem(position);
		  // On selection the icon is refreshed and DetailService is started with a swipe label;
		  // during scrolling pos and position_n take the index of the leftmost visible page.
		  mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
		         @Override
		         public void onPageSelected(int position) {
		        	 checkbookMark();
		        	 
		        	 Intent msgIntent = new Intent(RelatedDetail.this, DetailService.class);
						msgIntent.putExtra("swipe", "Article detail swipe");
						startService(msgIntent);
		      }
		         
		         @Override
		         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		        	  pos=position;
		        	  position_n=position;
		        	  checkbookMark();
		      }

		         @Override
		         public void onPageScrollStateChanged(int state) {
		      }
		     });
	 }
	 
	 /**
	  * Binds the header buttons to this activity's onClick; the field next is bound to the
	  * articleprev view and moves forward, while prev is bound to articlenext and moves back.
	  */
	 void inisWidget(){
		 mViewPager = (ViewPager) findViewById(R.id.pager);
		 
		 headerbookmark = (ImageView)findViewById(R.id.headerbookmark);
		 headerbookmark.setOnClickListener(this);
		
		 headerback = (ImageView) findViewById(R.id.headerback);
		 headerback.setOnClickListener(this);
		
		 headershare = (ImageView) findViewById(R.id.headershare);
		 headershare.setOnClickListener(this);
		
		 next = (ImageView) findViewById(R.id.articleprev);
		 next.setOnClickListener(this);
		
		 prev = (ImageView) findViewById(R.id.articlenext);
		 prev.setOnClickListener(this);
		 
		 headercomment=(ImageView)findViewById(R.id.headercomment);
		 headercomment.setOnClickListener(this);
		 headerfontsize=(ImageView)findViewById(R.id.headerfontsize);
		 headerfontsize.setOnClickListener(this);
	 }

	 @Override
	 protected void onRestart() {
		 super.onRestart();

		 // Re-setting the adapter rebuilds the pages so changes made on other screens show, then
		 // returns to position_n.
		 checkbookMark();
				mDemoCollectionPagerAdapter.notifyDataSetChanged();
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(position_n);
			}

	 // shows a filled bookmark icon when the current article is already stored
	 static void checkbookMark(){
		 // Looks up the title with apostrophes replaced by spaces, the same form insert stores;
		 // the database is closed in finally, and an exception leaves the icon unchanged.
		 int val1 = 0;
		 try {
			 dbase.open();
					 val1=dbase.isAvailable(itemModelList.get(position_n).getTitle().replace("'", " "));
				if(val1 ==0 ){
				
				Drawable drawable=headerbookmark.getContext().getResources().getDrawable(R.drawable.bookmark);
				 headerbookmark.setImageDrawable(drawable);
			}
		    
		else{
			Drawable drawable=headerbookmark.getContext().getResources().getDrawable(R.drawable.fillbookmark);
			 headerbookmark.setImageDrawable(drawable); 
		}
		
	} catch (Exception e) {
	} finally {
		dbase.close();
	}

	 }

	 /**
	  * The banner view is kept in adView for onResume, onPause and onDestroy, so this must run in
	  * onCreate before onResume.
	  */
	 void getAdmobAds() {
		 LinearLayout adViewlayout = (LinearLayout) findViewById(R.id.footerEnd);
			
		 adView = new PublisherAdView(this);
		 LoadAds.getAdmobAds(this, adViewlayout, adView);
	}

	public static void getAdmobAdsBelowArticle(final Activity ctx,final ViewGroup ll) {
		 final String AD_UNIT_STANDARD_BANNER="/00000000/AD_UNIT_ID_PLACEHOLDER";
		 // Each call adds a new ad view to the given container.
		 PublisherAdView adView = new PublisherAdView(ctx);
		 adView.setAdUnitId(AD_UNIT_STANDARD_BANNER);
		 adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
		ll.addView(adView);
		adView.loadAd(new PublisherAdRequest.Builder().build());
		// the container stays hidden until an ad has loaded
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

	public void display(String srt){
		
		 Toast.makeText(this, srt, Toast.LENGTH_SHORT).show();
	}
	 
	/**
	 * True only when checkConnection returns false; the context must be an Activity for the cast,
	 * and any exception yields false.
	 */
	static boolean offline(Context context) {
		boolean offline = false;

		try {
			if(new WaitForInternetCallback((Activity) context).checkConnection()){
				offline = false;
			}
			
			else
				offline = true;

		} catch (Exception e) {
			offline = false;

		}
		return offline;
	}

	@Override
	public void onClick(View view) {
		
		if(view == headerback){
			finish();
		
		}
		
		else if(view==next){
			
			// Example with 5 items: pos 4 is the last page, so nothing moves, while pos 2 moves to
			// 3.
			if(pos != itemModelList.size()-1)
			 mViewPager.setCurrentItem(pos+1);
		}
		else if(view==prev){
			
			if(pos !=0)
			 mViewPager.setCurrentItem(pos-1);
		}
		else if (view == headerbookmark) {
			// The icon is filled first; insert ends with checkbookMark, which restores the empty
			// icon if nothing was stored, for example when the limit is reached.
			Drawable drawable=headerbookmark.getContext().getResources().getDrawable(R.drawable.fillbookmark);
			 headerbookmark.setImageDrawable(drawable); 
			insert();
		}
		
		else if(view==headershare){
		
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);         
            sharingIntent.setType("text/plain");
            // The shared text uses the title and link of the article at position_n.
            sharingIntent.putExtra(Intent.EXTRA_TEXT,itemModelList.get(position_n).getTitle()+",Read Full Story "+itemModelList.get(position_n).getLink()+" Via News App. Click to download https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity");
            startActivity(Intent.createChooser(sharingIntent, "Share this Article"));
		}
		
		else if(view==headercomment){
			try {
				Intent fbIntent = new Intent(RelatedDetail.this,Comment.class);
				String url=itemModelList.get(position_n).getLink();
				// The comment address uses the link text between the last "-" and the last "."; a
				// link ending "story-123.html" gives "123", and a link with no "." makes substring
				// throw, so the exception is printed and nothing opens.
				fbIntent.putExtra("url", "http://www.news-site.example/comments/apps-"+url.substring(url.lastIndexOf("-")+1, url.lastIndexOf(".")));
				startActivity(fbIntent);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if (view == headerfontsize) {
			 // Both branches save the new size and rebuild the adapter so every page applies it,
			 // then return to position_n.
			 if(text_flag== true)
			 {
				init=22;
				text_flag=false;
				 savePreferences();
				 mDemoCollectionPagerAdapter.notifyDataSetChanged();
				 mViewPager.setAdapter(mDemoCollectionPagerAdapter);
					mViewPager.setCurrentItem(position_n);
			}
			 else{
				 init=18;
				 text_flag=true;
		 savePreferences();
		 mDemoCollectionPagerAdapter.notifyDataSetChanged();
		 mViewPager.setAdapter(mDemoCollectionPagerAdapter);
			mViewPager.setCurrentItem(position_n);
		 }
		 
	 }
		 else if (view == footer_menu) {

			 Intent i = new Intent(this, ZalriraMenu.class);
			 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(i);

		 }
		 else if (view == footerhome) {

			 Intent i = new Intent(this, ZalriraHome.class);
			 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(i);

		 } 
		 else if (view == footerbookmark) {
			 Intent i = new Intent(this, BookMark.class);
			 startActivity(i);
			
		 }else if (view == footersettings) {

			 Intent i = new Intent(this, Settings.class);
			 startActivity(i);

		 }
		 else if(view==footerRate){
			 	// Opens the store app link first and falls back to the web store address when no
			 	// app handles it.
			 	String appPackageName = getPackageName();
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ appPackageName)));
				} 
		 }
	
		 else if(view==footer_menu){
			 	Intent i = new Intent(RelatedDetail.this, ZalriraMenu.class);
		        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				RelatedDetail.this.startActivity(i);
		 }
	}

/**
 * Stores the current article only while fewer than 50 bookmarks exist, with apostrophes in the
 * title replaced and "GMT" removed from the date.
 */
void insert(){
		try {
			
			dbase.open();
			if(dbase.getCount()<50){
				 
			boolean inserted=dbase.insertRow(itemModelList.get(position_n).getTitle().replace("'", " "), itemModelList.get(position_n).getPublishDate().replace("GMT", ""),
					itemModelList.get(position_n).getBody(),itemModelList.get(position_n).getBodyImage(),itemModelList.get(position_n).getLink());
			
		          // insertRow returning false is reported as already saved; this path closes the
		          // database itself before returning early.
		          if(!inserted){
		        	Drawable drawable=headerbookmark.getContext().getResources().getDrawable(R.drawable.fillbookmark);
					 headerbookmark.setImageDrawable(drawable); 
		         	  display("Already saved");
		         	  dbase.close();
		         	  return;
		          }
				  display("Bookmark saved successfully");
			}
			else{
				Toast.makeText(this, "Maximum bookmark limit reached", Toast.LENGTH_LONG).show();
			}
		
		dbase.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
		e.printStackTrace();
		}
		// Re-syncs the header icon with what the database now holds.
		checkbookMark();
	}
	
	 private void savePreferences() {
		 
		 SharedPreferences customSharedPreference = getSharedPreferences("myCustomSharedPrefs", Activity.MODE_PRIVATE);
		 SharedPreferences.Editor editor = customSharedPreference.edit();
		 editor.putInt("text_size_pref",init);
		 editor.putBoolean("text_flag", text_flag);
	    	// commit writes synchronously, so onCreate reads the new values on the next launch.
	    	editor.commit();
	 }
	
	void sendViewGAAndComS(String cat){
	}
	
	@Override
	public void onResume() {
	  super.onResume();
	  comScore.onEnterForeground();
	  adView.resume();

	 }
	public void sendReport(View view) {
		// The version stays empty if the package lookup fails.
		String version="";
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version  = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	
		 String[] TO = { "feedback@newsapp.example"};
		   Intent emailIntent = new Intent(Intent.ACTION_SEND);
		   emailIntent.setData(Uri.parse("mailto:"));
		 
		   emailIntent.setType("text/plain");
		   emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
		   // This later setType replaces the earlier one, so the final type is message/rfc822.
		   emailIntent.setType("message/rfc822");
		   emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report an error Version "+version);
		   // The body names the title and article id at position_n.
		   emailIntent.putExtra(Intent.EXTRA_TEXT, "Article "+itemModelList.get(position_n).getTitle()+"\n"+" Article id "+itemModelList.get(position_n).getArticle_id());
		   try {
		     startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		   } catch (ActivityNotFoundException ex) {
		      Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
		   }
		}
	
	public void nextArticle(View v){
		
		try {
			
			// Same bounds rule as the next button; any exception is ignored.
			if (pos != itemModelList.size() - 1) {
				mViewPager.setCurrentItem(pos + 1);
			}
			
		} catch (Exception e) {
		}
	}


	@Override
	public void onPause() {
	  super.onPause();
	  adView.pause();
	  comScore.onExitForeground();
	 }

	@Override
	public void onDestroy() {
	  // The banner is destroyed before the activity finishes its own teardown.
	  adView.destroy();
	  super.onDestroy();
	 }

	 // shows the load-failure dialog at most once
	 void showMsg() {
		 if(mMsg){
		 AlertDialog.Builder builder = new AlertDialog.Builder(RelatedDetail.this);
			builder.setMessage("\u092f\u0947 \u092a\u0947\u091c \u0932\u094b\u0921 \u0928\u0939\u0940 \u0939\u094b \u092a\u093e\u092f\u093e \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u0926\u094b\u092c\u093e\u0930\u093e \u091f\u094d\u0930\u093e\u0907 \u0915\u0930\u0947\u0902  \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0915\u0928\u0947\u0915\u094d\u0937\u0928 \u091a\u0947\u0915 \u0915\u0930\u0947\u0902")
					.setCancelable(false)
					.setNeutralButton("ok",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
					// The single button dismisses the dialog.
					msgAlert.cancel();
								}
							}); 

			msgAlert = builder.create();
			msgAlert.show();
		 }
		 // Cleared after the first call, so later calls show nothing.
		 mMsg=false;
	 }

}
