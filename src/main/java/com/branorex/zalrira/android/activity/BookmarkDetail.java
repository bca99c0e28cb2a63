/*
 * Shows a swipeable pager of articles passed in through the launching intent's "list" extra,
 * opening at the "position" extra, with header buttons for paging, sharing, comments and switching
 * text size. onCreate copies the extras and stored preferences into static fields that each page
 * fragment reads, so the list, category and text size must be set before the adapter builds any
 * page. A page either loads the article link in a WebView for one category or renders title, date,
 * HTML body and image itself, and adds its own banner ad below. The footer ad is paused, resumed
 * and destroyed along with the activity.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalrira.android.util.UtilsTab;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BookmarkDetail extends FragmentActivity implements OnClickListener {

	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ViewPager mViewPager;
	/**
	 * Static so pages can read it. It is replaced in onCreate by the intent's list, and getCount
	 * reads its size, so it must be set before setAdapter.
	 */
	static List<ItemModel> itemModelList = null;
	static String category;
	static String allData, tit, imagelink;
	/**
	 * position is the start index from the intent. pos and position_n follow the page reported
	 * while scrolling, and paging, sharing, comments and rebuilds rely on them.
	 */
	int pos, position, position_n;
	/**
	 * Article body text size passed to setTextSize, so it is in sp. It defaults to 18, the font
	 * button switches it between 18 and 22, and it is saved to preferences. It is static so pages
	 * can read it.
	 */
	static int init = 18;
	TextView time;
	ImageView headerbookmark, headerback, headerfontsize, search,
			headershare, headercomment, next, prev;
	static ImageView imgpath;
	public static DetailImage imageLoader;
	ImageView footerhome, footerbookmark, footersettings, footermenu,
			refresh;
	private ImageView footerRate, footer_menu;
	ImageView zalrira_logo;
	LinearLayout menu_bar;
	ImageView menu_bar_icon, menu_bar_previous;
	PublisherAdView adView;
	RelativeLayout top;
	
	/**
	 * True means the next tap on the font button switches to the larger size, 22.
	 */
	boolean text_flag = true;
	/**
	 * Static so pages can read the "night" flag from it. It is assigned in onCreate, before the
	 * adapter creates any page.
	 */
	static SharedPreferences customSharedPreference;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_collection);
		Bundle extras = getIntent().getExtras();
		// The intent must carry extras, since getExtras returns null when there are none and this
		// call would then throw.
		position = extras.getInt("position");
		category = extras.getString("category");
		pos = position;
		position_n = position;
		// Creates adView here because onResume, onPause and onDestroy all use it.
		getAdmobAds();
		View actionBarView = findViewById(android.R.id.home);
		// Hides the parent of the platform home view, if this window has one.
		if (actionBarView != null)
			((View) actionBarView.getParent()).setVisibility(View.GONE);

		overridePendingTransition(0, 0);
		LayoutInflater inflator = LayoutInflater.from(this);
		View mCustomView = inflator.inflate(R.layout.title_bar, null);
		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String date = UtilsTab.date();
		time.setText(date);
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		// The menu bar shows the back arrow instead of the menu icon, and tapping it closes this
		// screen.
		menu_bar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		refresh = (ImageView)mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);
		
		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent logo_home = new Intent(BookmarkDetail.this,ZalriraHome.class);
				// CLEAR_TOP brings back an existing home activity and removes the activities
				// stacked above it, this one included.
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});
		
		sendViewGAAndComS("Article detail");
		
		customSharedPreference = getSharedPreferences(
				"myCustomSharedPrefs", Activity.MODE_PRIVATE);
		// A stored value replaces the default. On first run nothing is stored, so 18 stays.
		init = customSharedPreference.getInt("text_size_pref", init);
		text_flag = customSharedPreference.getBoolean("text_flag", true);
		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager());
		// Must run before setAdapter, because it is what assigns mViewPager.
		inisWidget();
		itemModelList = new ArrayList<ItemModel>();
		itemModelList = getIntent().getParcelableArrayListExtra("list"); 
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(position);
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
				// During a drag, the first argument is the index of the leftmost visible page. For
				// example, dragging from page 3 toward page 4 keeps reporting 3 until page 4
				// settles, so pos and position_n follow that page.
				pos = page;
				position_n = page;
				checkbookMark();

			}

			@Override
			public void onPageSelected(int page) {
				checkbookMark();

			}

		});

	}

	/**
	 * Looks up the pager and header buttons, sends their clicks to onClick, and hides the bookmark
	 * button.
	 */
	void inisWidget() {
		mViewPager = (ViewPager) findViewById(R.id.pager);
		headerbookmark = (ImageView) findViewById(R.id.headerbookmark);
		headerbookmark.setOnClickListener(this);
		headerbookmark.setVisibility(View.GONE);
		headerback = (ImageView) findViewById(R.id.headerback);
		headerback.setOnClickListener(this);
		headershare = (ImageView) findViewById(R.id.headershare);
		headershare.setOnClickListener(this);
		// The articleprev view is kept in next and the articlenext view in prev. onClick moves
		// forward for next and backward for prev.
		next = (ImageView) findViewById(R.id.articleprev);
		next.setOnClickListener(this);
		prev = (ImageView) findViewById(R.id.articlenext);
		prev.setOnClickListener(this);
		headercomment = (ImageView) findViewById(R.id.headercomment);
		headercomment.setOnClickListener(this);
		headerfontsize = (ImageView) findViewById(R.id.headerfontsize);
		headerfontsize.setOnClickListener(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		checkbookMark();
		// Setting the adapter again rebuilds the pages, which picks up changed preferences, and
		// the pager then returns to the last scrolled page.
		mDemoCollectionPagerAdapter.notifyDataSetChanged();
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		mViewPager.setCurrentItem(position_n);
	}

	/**
	 * Each page knows only its "position1" argument and reads the activity's static fields
	 * (itemModelList, category, init, preferences), as RelatedDetail's pages do; a public static
	 * class, so the fragment manager can create and re-create it.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment" })
	public static class DemoObjectFragment extends Fragment {

		TextView more_related, readMore, articleNam, nextArticle,
				titleofarticle, contentofarticle, dateofarticle;
		ProgressBar progress_bar, progressBarFooter;
		ScrollView scrollview;
		RelativeLayout wv_layout;
		WebView wv;
		LinearLayout endDetaillAd;
		Context context;

		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			// Keeps the host activity so that onCreateView can create this page's ad.
			context = activity;

		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(
					R.layout.article_fragment_object, container, false);
			Bundle args = getArguments();
			// Index into itemModelList that the adapter stored when it created this page.
			final int position1 = args.getInt("position1");
			articleNam = (TextView) rootView.findViewById(R.id.articleName);
			nextArticle = (TextView) rootView.findViewById(R.id.nextArticle);
			readMore = (TextView) rootView.findViewById(R.id.aur);
			more_related = (TextView) rootView.findViewById(R.id.more_related);
			progressBarFooter = (ProgressBar) rootView
					.findViewById(R.id.pbFooterLoading);
			articleNam.setVisibility(View.GONE);
			nextArticle.setVisibility(View.GONE);
			readMore.setVisibility(View.GONE);
			progressBarFooter.setVisibility(View.GONE);
			more_related.setVisibility(View.GONE);
			titleofarticle = (TextView) rootView
					.findViewById(R.id.titleofarticle);
			contentofarticle = (TextView) rootView
					.findViewById(R.id.contentofarticle);
			dateofarticle = (TextView) rootView.findViewById(R.id.dateofarticle);
			// imgpath is static, so each new page overwrites it with its own image view.
			imgpath = (ImageView) rootView.findViewById(R.id.imgPath);
			scrollview = (ScrollView) rootView.findViewById(R.id.scroll);
			wv_layout = (RelativeLayout) rootView.findViewById(R.id.wv_layout);
			wv = (WebView) rootView.findViewById(R.id.wv);
			progress_bar = (ProgressBar) rootView
					.findViewById(R.id.progress_bar);
			checkbookMark();

			endDetaillAd = (LinearLayout) rootView
					.findViewById(R.id.endDetaillBookmark);
			// Adds a medium-rectangle ad below this page's article.
			getAdmobAdsBelowArticle((Activity) context, endDetaillAd);
			
			// Night mode defaults to false when the preference was never saved.
			boolean night = customSharedPreference.getBoolean("night", false);
			nextArticle.setTextColor(Color.parseColor("#036fa1"));
			nextArticle
					.setPaintFlags(nextArticle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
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

			// One specific category shows the article link in a WebView instead of native views.
			// The call throws if the "category" extra was missing.
			if (category.equals("गरमा गरम")) {
				scrollview.setVisibility(View.GONE);
				wv_layout.setVisibility(View.VISIBLE);
				// Cache and history are cleared before the link loads, so an earlier page's
				// content does not carry over.
				wv.clearCache(true);
				wv.clearHistory();
				wv.setWebViewClient(new MyWebViewClient(progress_bar));
				wv.setClickable(true);
				wv.getSettings().setJavaScriptEnabled(true);
				wv.loadUrl(itemModelList.get(position1).getLink());

			} else {
				scrollview.setVisibility(View.VISIBLE);
				wv_layout.setVisibility(View.GONE);
				titleofarticle.setText((Html
						.fromHtml("<b>" + itemModelList.get(position1).getTitle()
								+ "</b>")));
				String pubdate = itemModelList.get(position1).getPublishDate();

				// Offline, the text after the last comma is removed everywhere it occurs. Online,
				// only that text is shown. For "Day, Time", offline shows "Day," and online shows
				// " Time". With no comma, lastIndexOf gives -1 and the tail is the whole string,
				// so offline shows nothing. Any exception is swallowed and the date stays blank.
				if (((BookmarkDetail) getActivity()).offline() == true) {
					try {
						String prabhashish = pubdate.substring(
								pubdate.lastIndexOf(",") + 1, pubdate.length());
						String prabhash = pubdate.replace(prabhashish, "");
						dateofarticle.setText(prabhash);
					} catch (Exception e) {

					}
				} else {
					dateofarticle.setText(pubdate.substring(
							pubdate.lastIndexOf(",") + 1, pubdate.length()));
				}
				
				contentofarticle
						.setText(Html.fromHtml(itemModelList.get(position1).getBody()));
				contentofarticle.setMovementMethod(LinkMovementMethod.getInstance());
				// Publish date without "GMT", a blank line, then the body with its p and b tags
				// removed, converted to plain text. Like tit and imagelink, it is static and holds
				// the values of whichever page was created last, which may not be the visible one.
				allData = Html.fromHtml(
						itemModelList.get(position1).getPublishDate()
								.replace("GMT", "")
								+ "\n\n"
								+ itemModelList.get(position1).getBody()
										.replace("<p>", "")
										.replace("</p>", "")
										.replace("<b>", "")
										.replace("</b>", "")).toString();
				imagelink = itemModelList.get(position1).getThumbNailPath();
				tit = itemModelList.get(position1).getTitle();
				// Each page replaces the static image loader with a new one tied to the current
				// activity.
				imageLoader = new DetailImage(getActivity());
				imageLoader.DisplayImage(itemModelList.get(position1).getBodyImage(),
						imgpath);
				// The size is applied only here, when the view is created, so a change only takes
				// effect once pages are rebuilt.
				contentofarticle.setTextSize(init);
			}
			
			return rootView;
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			// Destroys any ad view this page added to its container once the page's view is torn
			// down.
			for (int i = 0; i < endDetaillAd.getChildCount(); i++) {
				View child = endDetaillAd.getChildAt(i);
				if (child instanceof PublisherAdView) {
					((PublisherAdView) child).destroy();
				}
			}
		}
	}

	/**
	 * The state adapter removes off-screen page fragments and saves their state, and getItem
	 * creates new ones when they are needed again.
	 */
	public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
		public DemoCollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment fragment = new DemoObjectFragment();
			Bundle args = new Bundle();
			// The page reads this argument back in onCreateView to know which article it shows.
			args.putInt("position1", i);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return itemModelList.size();
		}

	}

	void getAdmobAds() {
		LinearLayout adViewlayout = (LinearLayout) findViewById(R.id.footerEnd);
		adView = new PublisherAdView(this);
		// Fills the footer layout with the activity-level ad that the lifecycle methods manage.
		LoadAds.getAdmobAds(this, adViewlayout, adView);
	}

	/**
	 * Static, so pages can call it with their own activity and container.
	 */
	public static void getAdmobAdsBelowArticle(final Activity ctx,
			final ViewGroup container) {
		final String AD_UNIT_STANDARD_BANNER = ("/00000000/AD_UNIT_ID_PLACEHOLDER");
		PublisherAdView adView = new PublisherAdView(ctx);
		adView.setAdUnitId(AD_UNIT_STANDARD_BANNER);
		adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
		container.addView(adView);
		adView.loadAd(new PublisherAdRequest.Builder().build());
		// Hidden until an ad has actually loaded
		container.setVisibility(View.GONE);
		// The listener makes the container visible again once an ad loads. If loading fails, the
		// container stays hidden.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				container.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdOpened() {
			}
		});

	}

	static void checkbookMark() {
	}

	/**
	 * Returns true only when checkConnection reports no connection. If that check throws, the
	 * result is false, which is treated as online.
	 */
	boolean offline() {
		boolean flag = false;
		try {
			WaitForInternetCallback ob = new WaitForInternetCallback(
					BookmarkDetail.this);
			if (ob.checkConnection() == true) {
				flag = false;

			} else {
				flag = true;
			}
		} catch (Exception e) {
		}
		return flag;
	}

	@Override
	public void onClick(View v) {

		if (v == headerback) {
			finish();
		} else if (v == next) {
			// Forward stops at the last index and backward stops at 0, so the pager is never given
			// an index out of range.
			if (pos != itemModelList.size() - 1) {
				mViewPager.setCurrentItem(pos + 1);
			}
		} else if (v == prev) {
			if (pos != 0) {
				mViewPager.setCurrentItem(pos - 1);
			}
		} else if (v == headerbookmark) {

			// Only switches the icon to the filled bookmark image. Nothing is stored.
			Drawable ico = headerbookmark.getContext().getResources()
					.getDrawable(R.drawable.fillbookmark);
			headerbookmark.setImageDrawable(ico);

		} else if (v == headershare) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// Shares the title and link of the page last reported by scrolling (position_n).
			sharingIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							itemModelList.get(position_n)
									.getTitle()
									+ ",Read Full Story "
									+ itemModelList.get(position_n)
											.getLink()
									+ " Via News App. Click to download https://play.google.com/store/apps/details?id=com.example.newsapp");
			startActivity(Intent.createChooser(sharingIntent,
					"Share this Article"));
		} else if (v == headercomment) {
			try {
				Intent fbIntent = new Intent(this, Comment.class);
				String url = itemModelList.get(position_n).getLink();
				// Takes the link text between the last '-' and the last '.', so
				// "section/story-12345.html" gives "12345". If there is no '.' after the last '-',
				// substring throws, and the catch only prints the trace.
				url = url.substring(url.lastIndexOf("-") + 1,
						url.lastIndexOf("."));
				url = "http://www.news.example/comments/apps-" + url;
				fbIntent.putExtra("url", url);
				startActivity(fbIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == headerfontsize) {
			if (text_flag) {
				init = 22;
				text_flag = false;
				savePreferences();
				// notifyDataSetChanged alone keeps existing pages, since the default item position
				// is unchanged. Setting the adapter again makes the pager create pages anew
				// through getItem, so onCreateView applies the new init.
				mDemoCollectionPagerAdapter.notifyDataSetChanged();
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(position_n);
			} else {
				init = 18;
				text_flag = true;
				savePreferences();
				mDemoCollectionPagerAdapter.notifyDataSetChanged();
				mViewPager.setAdapter(mDemoCollectionPagerAdapter);
				mViewPager.setCurrentItem(position_n);
			}
		} else if (v == footerhome) {
			Intent i = new Intent(BookmarkDetail.this, ZalriraHome.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (v == footerbookmark) {
			Intent i = new Intent(BookmarkDetail.this, BookMark.class);
			startActivity(i);
		} else if (v == footersettings) {
			Intent i = new Intent(BookmarkDetail.this, Settings.class);
			startActivity(i);
		} else if (v == footerRate) {
			final String appPackageName = getPackageName();
			try {
				// Tries the store app's market URI first and falls back to the web URL when no
				// activity handles it.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));
			}
		} else if (v == footer_menu) {
			Intent menu = new Intent(BookmarkDetail.this, ZalriraMenu.class);
			menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(menu);
		}
	}

	public void display(String msg) {
		Toast.makeText(BookmarkDetail.this, msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Saves init and text_flag, which onCreate reads back. commit writes them synchronously.
	 */
	private void savePreferences() {
	     
	    // Create object of SharedPreferences.
	    SharedPreferences customSharedPreference = getSharedPreferences("myCustomSharedPrefs",Activity.MODE_PRIVATE);
	    // Now get the Editor
	    SharedPreferences.Editor editor = customSharedPreference.edit();
	 
	    //put your value
	    editor.putInt("text_size_pref", init);
	    editor.putBoolean("text_flag", text_flag);
	 
	    //Commits your edits
	    editor.commit();
	     
	}
	
	void sendViewGAAndComS(String name) {
	}
	

	@Override
	public void onResume() {
		super.onResume();
		// Reports the foreground state to analytics and resumes the footer ad. The matching calls
		// are in onPause.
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
		// The footer ad is destroyed before the activity's own teardown runs.
		adView.destroy();
		super.onDestroy();
	}
}
