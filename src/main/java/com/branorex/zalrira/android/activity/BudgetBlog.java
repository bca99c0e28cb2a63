/*
 * Shows a list of budget announcement posts, with an optional sponsor image, in an activity that
 * also sets up a custom action bar, footer navigation and a banner ad. onCreate builds the UI and
 * starts a GetNewsTask in "first_load" mode, and the refresh button clears the list and starts
 * another. The task calls ServiceHandler and BudgetParser off the main thread, then reads the
 * posts and sponsor data from BudgetHighlight and binds them through BudgetAllAdapter. Failures
 * are tracked in the task's count field and shown as an inline text or as a dialog that leads back
 * to ZalriraHome.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.BudgetAllAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.BudgetBlogs;
import com.zalrira.android.model.BudgetHighlight;
import com.zalrira.android.parser.BudgetParser;
import com.zalrira.android.parser.ServiceHandler;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.ArrayList;

public class BudgetBlog extends Activity implements OnClickListener
{

	ListView lv;
	ImageView budgetSponser;
	
	
	private BudgetAllAdapter listAdapter;
	/**
	 * After a first load, allContent and blogList reference the same list object, so a change made
	 * through one is seen through the other.
	 */
	private ArrayList<BudgetBlogs> allContent = null;
	private ArrayList<BudgetBlogs> blogList = null;

	String trend, category;


	int list_counter;
	int pos;
	ImageView footerbookmark, footersettings, footerhome, footermenu;
	SharedPreferences customSharedPreference;
	ProgressBar progress_bar;
	LinearLayout menu_bar;
	AlertDialog msgAlert;
	InputStream is;
	ImageView zalrira_logo;
	private int position1;

	LinearLayout llll;
	ImageButton home_top, refresh_top,back_top, menu_button;
	ImageView settingTop;
	ImageView refresh;
	LinearLayout adViewlayout;
	ProgressBar progress;
	LinearLayout footer;
	ActionBar actionBar;

	ImageButton refresh_video;

	ImageView menu_bar_icon, menu_bar_previous;
	
	
	PublisherAdView adView;

	
	String url;

	TextView time;
	Handler handler;
	TextView video, no_internet;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blog_all);
		list_counter = 1;
		position1 = 0;
		// The same preferences file is read here for "offAll" and written by setTme.
		customSharedPreference = getSharedPreferences(
				"myCustomSharedPrefs", Activity.MODE_PRIVATE);
		
		lv = (ListView) findViewById(R.id.budget_lv);
		budgetSponser=(ImageView)findViewById(R.id.budgetSponser);
		
		// This local variable hides the progress field; the refresh listener captures it and
		// passes it to each new task. initwidget later points the field at the same view.
		ProgressBar progress = (ProgressBar) findViewById(R.id.pbar);
		
		footer = (LinearLayout) findViewById(R.id.footer);
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.transparent)));
		// Hides the parent of the home icon, so the custom title bar takes the space where the
		// icon would be.
		View homeIcon = findViewById(android.R.id.home);
		if (null != homeIcon)
			((View) homeIcon.getParent()).setVisibility(View.GONE);
		// Passing 0 for both animations shows this activity without a transition.
		overridePendingTransition(0, 0);
		category = getIntent().getStringExtra("category");
		trend = getIntent().getStringExtra("trend");
		if (customSharedPreference.getBoolean("offAll", false))
		{
			url = Constants.TOB_BLOGS;
		}
		else
		{
			url = Constants.TOB_BLOGS;
		}

		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.title_bar, null);
		TextView time = (TextView) mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);

		ImageView footerrating = (ImageView) findViewById(R.id.home_rate);

		// Tries the market: URI first; if no installed app handles it, ActivityNotFoundException
		// is thrown and the same listing is opened as a web URL instead.
		footerrating.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final String appPackageName = getPackageName();
				try
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + appPackageName)));
				}
				catch (ActivityNotFoundException anfe)
				{
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ appPackageName)));
				}

			}
		});
		ImageView footer_menu = (ImageView) findViewById(R.id.footer_menu);

		footer_menu.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(BudgetBlog.this, ZalriraMenu.class);
				// If ZalriraMenu is already in the task, the activities above it are finished
				// instead of a second copy being stacked.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		footerhome = (ImageView) findViewById(R.id.footer_home);
		footerhome.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(BudgetBlog.this, ZalriraHome.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});

		footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
		footerbookmark.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(BudgetBlog.this, BookMark.class);
				startActivity(i);
			}
		});
		footersettings = (ImageView) findViewById(R.id.footer_setting);
		footersettings.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(BudgetBlog.this, Settings.class);
				startActivity(i);
			}
		});
		menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView) mCustomView
				.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);

		// The menu bar shows the "previous" icon and acts as a back button by finishing this
		// activity.
		menu_bar.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				BudgetBlog.this.finish();
			}
		});
		Utils.setEventTracking(BudgetBlog.this, new String[] { "", "Budget Announcement Detail ",
			    "Budget Announcement Detail", "Budget Announcement Detail" });
		
		refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if (chkConnection())
				{

					list_counter = 1;
					// Refresh clears any list from an earlier load, then reloads.
					if(blogList != null)
					{
					blogList.clear();
					blogList = null;
					}
					// Detaching the adapter empties the visible list while the new load runs; the
					// old adapter is then notified about its now-cleared data.
					lv.setAdapter(null);
					if (listAdapter != null)
					{
						listAdapter.notifyDataSetChanged();
					}
					new GetNewsTask(category, url, lv, progress, position1,
							"first_load", 1).execute();
				}
				else
				{
					Toast.makeText(BudgetBlog.this, "no internet connection",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent search = new Intent(BudgetBlog.this, Settings.class);
				startActivity(search);
			}
		});
		ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
		// The profile button is visible only when Constants.getCj() equals "yes", ignoring case.
		if (Constants.getCj().equalsIgnoreCase("yes"))
		{
			profile.setVisibility(View.VISIBLE);
		}
		else
		{
			profile.setVisibility(View.GONE);
		}

		profile.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent intent = null;
				// The "CJ_LOGIN_Status" preference chooses the screen: Login when it is false,
				// MyProfileActivity when it is true.
				if (!Helper.getBooleanValueFromPrefs(BudgetBlog.this,
						"CJ_LOGIN_Status"))
				{
					intent = new Intent(BudgetBlog.this, Login.class);

				}
				else
				{

					intent = new Intent(BudgetBlog.this, MyProfileActivity.class);

				}
				startActivity(intent);
			}
		});

		zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent logo_home = new Intent(BudgetBlog.this, ZalriraHome.class);
				logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				logo_home.putExtra("position", 0);
				startActivity(logo_home);
			}
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		// If the starting intent carries no "pos" extra, pos is 500.
		pos = getIntent().getIntExtra("pos", 500);
		// initwidget creates adView here, so it is non-null by the time onResume and onPause use
		// it.
		initwidget();

		if (chkConnection())
		{

		}
		no_internet = (TextView) findViewById(R.id.no_internet);
		no_internet.setVisibility(View.GONE);
		progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
		lv.setAdapter(null);
		try
		{
			// Any exception thrown while starting the first load is caught and ignored.
			new GetNewsTask(category, url, lv, progress, position1,
					"first_load", 1).execute(null, null, null);
		}
		catch (Exception e)
		{

		}

	}

	/**
	 * Points the progress field at the pbar view and creates the banner ad view, which LoadAds
	 * places into the footerEnd layout.
	 */
	void initwidget()
	{
		progress = (ProgressBar) findViewById(R.id.pbar);

		RelativeLayout adViewlayout = ((RelativeLayout) findViewById(R.id.footerEnd));
		adView = new PublisherAdView(this);
		
		LoadAds.getAdmobAds(this, adViewlayout, adView);
		

	}

	/**
	 * The activity's own click handler does nothing; each view gets its own listener in onCreate.
	 */
	@Override
	public void onClick(View v)
	{
	};

	

	@Override
	public void onResume()
	{
		super.onResume();
		comScore.onEnterForeground();
		adView.resume();
		// Refreshes the rows on return, in case data changed while another screen was in front.
		if (listAdapter != null)
		{
			listAdapter.notifyDataSetChanged();
		}
		
	}

	@Override
	public void onPause()
	{
		super.onPause();

		adView.pause();
		comScore.onExitForeground();

	}

	@Override
	protected void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Each instance runs one request; count carries the outcome from doInBackground to
	 * onPostExecute: 0 for success, 1 for no connection, 2 for an exception or a "failed" result,
	 * 3 for a "slow network" result.
	 */
	private class GetNewsTask extends AsyncTask<Object, Object, String>
	{
		int count = 0;
		ProgressBar progress;
		String category;
		String url;
		String feedResponse = "";
		String request_type;
		int count_for_cp_rpp;
		ListView list;

		/**
		 * The position1 argument is accepted but not stored.
		 */
		private GetNewsTask(String category, String url, ListView list,
				ProgressBar progress, int position1, String request_type,
				int count_for_cp_rpp)
		{
			this.url = url;
			this.list = list;
			this.category = category;
			this.progress = progress;
			this.request_type = request_type;
			this.count_for_cp_rpp = count_for_cp_rpp;
		}

		@Override
		protected void onPostExecute(String result)
		{

			super.onPostExecute(result);
			// Any exception thrown anywhere in this block is caught and ignored, so the screen
			// keeps whatever state it had reached.
			try
			{
				progress.setVisibility(View.GONE);
				// The parser's result string can override count. For example, a result of "slow
				// network" sets count to 3, and the dialog then returns the user to ZalriraHome.
				if (result.equalsIgnoreCase("slow network"))
				{
					count = 3;
				}
				if (result.equalsIgnoreCase("failed"))
				{
					count = 2;
				}
				if (count == 1)
				{
					no_internet.setVisibility(View.VISIBLE);
					no_internet.setText("no internet connection found");
				}
				else if (count == 2)
				{
					showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
				}
				else
					if (count == 3)
					{
						showMsg("आपका इंटरनेट कनेक्शन स्लो है कृपया दोबारा ट्राई करें");
					}
					else
					{
						// This branch moves the items from BudgetHighlight's list into blogList
						// and clears the source, so it needs blogList and listAdapter to exist
						// from an earlier first load.
						if (!request_type.equals("first_load"))
						{
							ArrayList<BudgetBlogs> itemModelList_fragmentonload = BudgetHighlight.getBlogs();
							int j;
							int size = itemModelList_fragmentonload.size();
							for (j = 0; j < size; j++)
							{
								blogList.add(itemModelList_fragmentonload.get(j));
							}
							itemModelList_fragmentonload.clear();
							listAdapter.notifyDataSetChanged();
						}
						else
						{
							no_internet.setVisibility(View.GONE);
							 allContent = BudgetHighlight.getBlogs();
							 blogList = allContent;
							
							// An empty list shows the same message as count 2 in a toast and sets
							// no adapter; a null list falls through to the else branch.
							if ((blogList != null) && (blogList.size() == 0))
							{
								Toast.makeText(BudgetBlog.this,
										"कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें",
										Toast.LENGTH_LONG).show();
							}
							else
							{
								listAdapter = new BudgetAllAdapter(BudgetBlog.this,
										blogList);
								lv.setAdapter(listAdapter);

							}
							
							// The enable flag sets the sponsor visibility first, but the
							// image-path check below runs afterwards and sets it again: a
							// non-empty path shows the image and an empty or null path hides it.
							if(BudgetHighlight.getEnable().equalsIgnoreCase("yes"))
							{

							budgetSponser.setVisibility(View.VISIBLE);
							}
							else
							{
								budgetSponser.setVisibility(View.GONE);
							}
							
							try
							{
							// These locals are final so that the click listener below can capture
							// the sponsor URL.
							final String  path=BudgetHighlight.getmSponserImg();
							final String  link=BudgetHighlight.getmSponserUrl();
							Log.d("path", String.valueOf(path));
							if((path != null) && (path.length()>0))
							{
								Picasso.get().load(path).into(budgetSponser);
								budgetSponser.setVisibility(View.VISIBLE);
							}
							else
							{
								budgetSponser.setVisibility(View.GONE);
							}
								
							budgetSponser.setOnClickListener(new View.OnClickListener()
								{

									@Override
									public void onClick(View v)
									{
										// A tap on the sponsor image opens the link in
										// WebviewOtherNews with an empty "cat" extra; if the link
										// is empty or null, the tap does nothing.
										if((link != null) && (link.length()>0))
										{
										Intent i = new Intent(BudgetBlog.this,
												WebviewOtherNews.class);
										i.putExtra("cat", "");
										i.putExtra("url", link);
										startActivity(i);
										}

									}
								});
								lv.setOnItemClickListener(new OnItemClickListener()
								{
									@Override
									public void onItemClick(AdapterView<?> arg0,
											View arg1, int position, long arg3)
									{
										
									}
								});
								}
								catch(Exception e)
								{
									
								}

						}
					}
			}
			catch (Exception e)
			{

			}
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Only a first load shows the spinner; other request types load without one.
			if (request_type.equals("first_load"))
			{
				progress.setVisibility(View.VISIBLE);
			}
			else
			{
				progress.setVisibility(View.GONE);
			}

			// Clears any old no-connection text before the request runs.
			no_internet.setText("");

		}

		@Override
		protected String doInBackground(Object... arg0)
		{
			String blogs = "";

			try
			{
				if (chkConnection())
				{
					// Only "first_load" requests fetch and parse the feed; any other type returns
					// the empty string and relies on data already held in BudgetHighlight.
					if (request_type.equals("first_load"))
					{
						ServiceHandler sh = new ServiceHandler();
						blogs = sh.makeServiceCall(url, 1);

						// The value returned to onPostExecute is the parser's string, which is
						// compared there against "failed" and "slow network".
						blogs = BudgetParser.announcementParser(blogs);
						

					}
					// Records the time of the request; this runs whenever a connection was found
					// and no exception was thrown before it.
					setTme();
				}
				else
				{
					count = 1;
				}

			}
			catch (Exception e)
			{
				// If the parser throws, blogs still holds the raw response, but count 2 makes
				// onPostExecute show the connectivity dialog.
				count = 2;
				e.printStackTrace();
			}
			return blogs;
		}
	}
 
	/**
	 * Wraps WaitForInternetCallback so that an exception during the check counts as no connection.
	 */
	boolean chkConnection()
	{
		boolean stat = false;
		try
		{
			if (new WaitForInternetCallback(this).checkConnection())
			{
				stat = true;
			}
			else
			{
				stat = false;
			}
		}
		catch (Exception e)
		{
			stat = false;
			e.printStackTrace();
		}
		return stat;
	}

	public void setTme()
	{
		// Stores the current time in milliseconds under "smstimestamp"; commit writes it before
		// returning.
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);
		Editor editor = customSharedPreference.edit();
		editor.putLong("smstimestamp", System.currentTimeMillis());
		editor.commit();

	}

	/**
	 * The dialog cannot be cancelled by back or outside taps, so OK is the only way out, and it
	 * always leads to ZalriraHome.
	 */
	public void showMsg(String string)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(string)
				.setCancelable(false)
				.setNeutralButton("ok", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id)
					{
						// msgAlert holds the last dialog created; OK closes it and returns to
						// ZalriraHome, clearing the activities above it.
						msgAlert.cancel();
						Intent i = new Intent(BudgetBlog.this, ZalriraHome.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
					}
				});

		msgAlert = builder.create();
		msgAlert.show();
	}

}
