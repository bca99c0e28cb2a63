/*
 * Shows the settings screen: it loads stored preferences from the "myCustomSharedPrefs" store into
 * toggles, checkboxes, a spinner and a sample text view, and writes changes back. Night mode,
 * summary and vibration are stored as soon as their toggles change, and text size is stored by
 * either save button or the back key. Push-notification choices are held in the push string and
 * the cat_* fields until a save button or the confirmation dialog commits them. A connected push
 * toggle sets pushChk, and confirming in showAlert can start background tasks that register or
 * unregister the device token, each showing progressDialog and then finishing the activity. Other
 * rows open bookmarks, offline categories, the privacy policy, the store page and a feedback
 * email, or wipe all stored data.
 */
package com.branorex.zalrira.android.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.comscore.analytics.comScore;
import com.facebook.android.Facebook;
import com.jalnelin.RegistrationIntentService;
import com.branorex.zalrira.android.activity.ui.activity.PrivacyPolicy;
import com.google.android.gms.iid.InstanceID;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.SendData;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.gcm.ServerUtilities;
import com.landevia.zalrira.db.DBAdapter;
import com.network.login.Util;

import java.sql.SQLException;
import java.util.Arrays;

public class Settings extends Activity {
	
	TextView tv;
	/**
	 * Static, so the value outlives this activity instance within the process. onCreate replaces
	 * it from "text_size_pref", using the current value as the default, and the zoom buttons step
	 * it between 16 and 24.
	 */
	static int init1=16;
	ImageButton in,out;
	TextView feedback,clear_cache,privacy_policy,off_line,logout_app,review_app,bookmarks;
	CheckBox top,breaking,suvichar,morningnews,notificationSound;
	ToggleButton button,nButton,vButton,summaryButton;
	/**
	 * Either "on" or "off"; loaded from the "push" key with "off" as default and written only by
	 * savePreferencesNotification.
	 */
	String push="";
	/**
	 * Each holds its category code ("tn", "bn", "sv", "mn", "sn") when selected and an empty
	 * string when not, the same form they take in storage.
	 */
	String cat_top,cat_breaking,cat_suvichar,cat_morningnews,cat_sound;
	SharedPreferences customSharedPreference;
	TextView time;
	LinearLayout menu_bar;
	ImageView menu_bar_icon,menu_bar_previous,zalrira_logo,refresh,settingTop;
	AlertDialog alert, msgAlert;
	Button save;
	/**
	 * pushChk marks a push toggle change that was made while connected and not yet confirmed;
	 * showAlert clears it once the choice is saved.
	 */
	boolean pushChk,saveChk;
	private ProgressDialog progressDialog;
	boolean on;
	DBAdapter db;
	 private Spinner spinnerListValue;
	 ActionBar actionBar;
	 String list_size_pref;
	 
		/**
		 * Set when the stored push value was "on" at load, or after a connected toggle; showAlert
		 * checks it before contacting the server.
		 */
		boolean flag_update=false;
	
	private static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	
	private Facebook facebook = new Facebook(APP_ID);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		/*---------------------------------TITLE BAR-------------------------------------------
	    -------------------------------------------------------------------------------------*/
		actionBar = getActionBar();
		// The default title and icon are switched off because the custom title_bar view inflated
		// below takes their place.
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		actionBar.setHomeButtonEnabled(false);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		
		// The home icon is found by the framework id and, when present, its parent container is
		// hidden.
		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
		    ((View) homeIcon.getParent()).setVisibility(View.GONE);
		}
		// Passing 0 for both animations shows this screen without a transition.
		overridePendingTransition(0, 0);
		
		actionBar.setHomeButtonEnabled(false);

		actionBar.setDisplayShowTitleEnabled(false);

		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.title_bar, null);
		
		TextView time = (TextView)mCustomView.findViewById(R.id.date);
		String localTime = UtilsTab.date();
		time.setText(localTime);
		
       ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
       // The profile icon is shown only when Constants.getCj() equals "yes", ignoring case.
       if (Constants.getCj().equalsIgnoreCase("yes")) {
    	   profile.setVisibility(View.VISIBLE);
	} else {
		profile.setVisibility(View.GONE);
	}
       
		profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Intent intent;
				
				// Opens Login while the "CJ_LOGIN_Status" flag is false, and the profile screen
				// once it is true.
				if (!Helper.getBooleanValueFromPrefs(Settings.this, "CJ_LOGIN_Status")) {
					intent = new Intent(Settings.this, Login.class);
				} else {
					intent = new Intent(Settings.this, MyProfileActivity.class);
				}
				startActivity(intent);
            }
        });
		menu_bar = (LinearLayout)mCustomView.findViewById(R.id.menu_bar);
		menu_bar_icon = (ImageView)mCustomView.findViewById(R.id.menu_bar_icon);
		menu_bar_icon.setVisibility(View.GONE);
		menu_bar_previous = (ImageView)mCustomView.findViewById(R.id.menu_bar_previous);
		menu_bar_previous.setVisibility(View.VISIBLE);
		
		// The whole menu bar acts as a back button, matching the visible previous-arrow icon, and
		// finishing returns to the screen below.
		menu_bar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		refresh=(ImageView) mCustomView.findViewById(R.id.refresh);
		refresh.setVisibility(View.GONE);

		settingTop=(ImageView) mCustomView.findViewById(R.id.setting_top);
		settingTop.setVisibility(View.GONE);

		zalrira_logo = (ImageView)mCustomView.findViewById(R.id.zalrira_logo);
		zalrira_logo.setOnClickListener(new View.OnClickListener() {
		    
		    public void onClick(View v) {

		        Intent logo_home = new Intent(Settings.this, ZalriraHome.class);
		        // CLEAR_TOP reuses an existing ZalriraHome in the back stack and drops the screens
		        // above it; position 0 selects its first page.
		        logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        logo_home.putExtra("position", 0);
		        startActivity(logo_home);
		    }
		});
		actionBar.setCustomView(mCustomView);
		actionBar.setDisplayShowCustomEnabled(true);
		/*--------------------------------------------------------------------------------------
		 * --------------------------------------------------------------------------------------*/

		//Google Analytics and comScore Integration start.
		  SendData.sendViewGAAndComS("/Zalrira settings Page", this);
		//Google Analytics Integration end.
		
		tv = (TextView) findViewById(R.id.tv);
		in = (ImageButton) findViewById(R.id.in);
		out = (ImageButton) findViewById(R.id.out);
		// Every read and write in this activity uses this private store, and the clear-cache
		// action wipes all of its keys.
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",Activity.MODE_PRIVATE);
		init1 = customSharedPreference.getInt("text_size_pref", init1);
		
		// added shared pref for list_size_pref
		list_size_pref=customSharedPreference.getString("list_size_pref", "10");
		// Missing keys give "off" for push and empty codes for the categories, so a fresh install
		// starts with push disabled and nothing selected.
		push = customSharedPreference.getString("push","off");
		cat_top = customSharedPreference.getString("top", "");
		cat_breaking = customSharedPreference.getString("breaking", "");
		cat_suvichar = customSharedPreference.getString("suvichar", "");
		cat_morningnews = customSharedPreference.getString("morningnews", "");
		cat_sound = customSharedPreference.getString("catsound", "");
	
		tv.setTextSize(init1);
		
		button = (ToggleButton) findViewById(R.id.togglebutton);
		
		vButton = (ToggleButton) findViewById(R.id.toggVibration);
		nButton = (ToggleButton) findViewById(R.id.toggNight);
		summaryButton = (ToggleButton) findViewById(R.id.togglesummary);
		// A missing key gives "sum", so summary starts on; any other value, including the empty
		// string written when it is turned off, leaves it off.
		String summaryNews = customSharedPreference.getString("summary", "sum");
		if(summaryNews.equalsIgnoreCase("sum")){
        	summaryButton.setChecked(true);
        }else{
        	summaryButton.setChecked(false);
        }
		// Both the vibration toggle and the sound checkbox reflect "catsound" being "sn"; this
		// check ignores case, while the checkbox check below is exact.
		if (customSharedPreference.getString("catsound", "").equalsIgnoreCase("sn")) {
			vButton.setChecked(true);
		} else {
			vButton.setChecked(false);
		}
		if (customSharedPreference.getBoolean("night", false)) {
			nButton.setChecked(true);
		} else {
			nButton.setChecked(false);
		}
	
		// This is only a first state; the push check below sets the toggle again from the stored
		// value.
		button.setChecked(true);
		top = (CheckBox) findViewById(R.id.topnews);
		breaking = (CheckBox) findViewById(R.id.breakingnews);
		suvichar = (CheckBox) findViewById(R.id.suvicharnews);
		morningnews = (CheckBox) findViewById(R.id.Morningnews);
		notificationSound = (CheckBox) findViewById(R.id.soundNotification);
		
		// Each checkbox is checked only on an exact code match: a stored "tn" checks top, while an
		// empty or absent value leaves it unchecked.
		if (cat_top.equals("tn")) {
			top.setChecked(true);
		} else {
			top.setChecked(false);
		}
		if (cat_breaking.equals("bn")) {
			breaking.setChecked(true);
		} else {
			breaking.setChecked(false);
		}
		if (cat_suvichar.equals("sv")) {
			suvichar.setChecked(true);
		} else {
			suvichar.setChecked(false);
		}
		if (cat_morningnews.equals("mn")) {
			morningnews.setChecked(true);
		} else {
			morningnews.setChecked(false);
		}
		
		if (cat_sound.equals("sn")) {
			notificationSound.setChecked(true);
		} else {
			notificationSound.setChecked(false);
		}
		
		// With push off the checkboxes stay visible but disabled, and they still show their stored
		// checked state.
		if (push.equals("on")) {
			flag_update = true;
			button.setChecked(true);
			top.setEnabled(true);
			breaking.setEnabled(true);
			suvichar.setEnabled(true);
			morningnews.setEnabled(true);
			notificationSound.setEnabled(true);
		} else {
			button.setChecked(false);
			top.setEnabled(false);
			breaking.setEnabled(false);
			suvichar.setEnabled(false);
			morningnews.setEnabled(false);
			notificationSound.setEnabled(false);
		}

		// These listeners only change the in-memory codes; nothing reaches storage until
		// savePreferencesNotification runs.
		top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					cat_top = "tn";
				} else {
					cat_top = "";
				}
			}
		});
		
		breaking.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					cat_breaking = "bn";
				} else {
					cat_breaking = "";
				}
			}
		});
		
		suvichar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					cat_suvichar = "sv";
				} else {
					cat_suvichar = "";
				}
			}
		});
		morningnews.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					cat_morningnews = "mn";
				} else {
					cat_morningnews = "";
				}
			}
		});
		notificationSound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					cat_sound = "sn";
				} else {
					cat_sound = "";
				}
			}
		});
		
		// Created once at load and used by the clear-cache dialog below.
		final SharedPreferences.Editor editor = customSharedPreference.edit();
		Button save_notification = (Button) findViewById(R.id.save_notification);
		save_notification.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				saveChk = false;
				// Text size is always written first. Notification choices are written here, or
				// after confirmation when pushChk was set by onToggleClicked with a live connection.
				savePreferences();
				if (pushChk) {
					showAlert("क्या आप नयी सेट्टिंग्स सवे करना चाहते हैं? यदि आपका नेटवर्क स्लो है तो सेट्टिंग्स सेव होने में थोड़ा वक़्त लग सकता है.");
				} else {
					// With no pending push change, the category codes are written at once and the
					// user goes home; setFlags replaces any flags already on the intent with
					// CLEAR_TOP alone.
					savePreferencesNotification();
					Intent ii = new Intent(Settings.this, ZalriraHome.class);
					ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(ii);
				}
			}
		});
		
		Button save = (Button) findViewById(R.id.save_pref);
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Writes only text size and list size; notification choices in memory are not
				// stored by this button.
				savePreferences();
				Toast.makeText(Settings.this,
						"Settings saved successfully", Toast.LENGTH_SHORT).show();
				Intent ii = new Intent(Settings.this, ZalriraHome.class);
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ii);
			}
		});
		
		spinnerListValue = (Spinner) findViewById(R.id.cat);
		
		// Preselects the entry whose text equals the stored list size, so the default "10" selects
		// the position of "10" in spinnerItems.
		String[] spintitem=getResources().getStringArray(R.array.spinnerItems);
		spinnerListValue.setSelection(Arrays.asList(spintitem).indexOf(list_size_pref));

		spinnerListValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			
			// Keeps the chosen label as text in list_size_pref.
			list_size_pref = spinnerListValue.getSelectedItem().toString();

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
		});
		
		in.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				saveChk = true;
				// Each tap changes the size by one and updates only the sample text: from 23 a tap
				// gives 24, and the next tap shows the maximum message. The value is stored only
				// by savePreferences.
				if (init1 < 24) {
					init1++;
					tv.setTextSize(init1);
					Toast.makeText(Settings.this,"Settings saved successfully", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(Settings.this,"Maximum zoom reached",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		

		out.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				saveChk = true;
				// The lower bound is 16; from 17 a tap gives 16, and the next tap shows the
				// minimum message.
				if (init1 > 16) {
					init1--;
					tv.setTextSize(init1);
					Toast.makeText(Settings.this,"Settings saved successfully", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(Settings.this,"Minimum zoom reached",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		

		clear_cache = (TextView) findViewById(R.id.clear_cache);
		clear_cache.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog cannot be dismissed by back; only Clear or Cancel closes it.
				AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
				builder.setMessage(
						"All the bookmarks and settings will be cleared")
						.setCancelable(false).setPositiveButton("Clear",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										db = new DBAdapter(Settings.this);
										// An SQLException from open is only printed, and removeAll
										// still runs afterwards.
										try {
											db.open();
										} catch (SQLException e) {
											e.printStackTrace();
										}
										db.removeAll();
										// clear() removes every key in the store on commit,
										// including push, categories, text size and login state,
										// so the next load sees defaults.
										editor.clear();
										editor.commit();
										alert.cancel();
										Intent ii = new Intent(Settings.this, ZalriraHome.class);
										ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(ii);
									}
								}).setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										alert.cancel();
									}
								});
				alert = builder.create();
				alert.show();
			}
		});
		
			

        off_line=(TextView) findViewById(R.id.off_line);
		off_line.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent ii = new Intent(Settings.this, OfflineCategories.class);
				startActivity(ii);
			}
		});
		
		bookmarks=(TextView) findViewById(R.id.bookmarks);
		bookmarks.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent ii = new Intent(Settings.this, BookMark.class);
				startActivity(ii);
			}
		});
		
		review_app=(TextView) findViewById(R.id.review_app);
		review_app.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View v) {
				// Tries the market: URI first; if no app can handle it, ActivityNotFoundException
				// makes the same intent retry with the web store page.
				Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
				try { 
					myWebLink.setData(Uri.parse("market://details?id=com.branorex.zalrira.android.activity"));
					startActivity(myWebLink);
				} 
				catch(ActivityNotFoundException e){ //if market breaks - open in browser if possible
					myWebLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity"));
					startActivity(myWebLink);
				}
			}
		});

		// The logout row is hidden when "logged_in" is "no", ignoring case, or absent.
		String loginStatus = customSharedPreference.getString("logged_in", "no");
		logout_app=(TextView) findViewById(R.id.logout_app);
		if(loginStatus.equalsIgnoreCase("no")){
			logout_app.setVisibility(View.GONE);
		}
		logout_app.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Marks the user as logged out, then, when Util.getmAsyncRunner() returns
				// non-null, removes every account of type "com.facebook.auth.login" from
				// AccountManager with no callback or handler.
				SharedPreferences.Editor editor = customSharedPreference.edit();
				editor.putString("logged_in", "no");
				editor.commit();
				Toast.makeText(getApplicationContext(), "You have logged out", Toast.LENGTH_LONG).show();
				if(Util.getmAsyncRunner() != null){
					AccountManager manager = (AccountManager) getSystemService(ACCOUNT_SERVICE); 
					Account[] list = manager.getAccountsByType("com.facebook.auth.login");
					for (int i = 0; i < list.length; i++) {
						manager.removeAccount(list[i], null, null);
					}
				}
			}
		});

		feedback=(TextView) findViewById(R.id.feedback);
		feedback.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				// ACTION_SEND with a fixed recipient and subject; the chooser with an empty title
				// lets the user pick the sending app.
				final Intent intent = new Intent(android.content.Intent.ACTION_SEND);

				intent.setType("plain/text");
				intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@newsapp.example"});
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Zalrira App Feedback");

				startActivity(Intent.createChooser(intent, ""));
			}
		});

		privacy_policy=(TextView) findViewById(R.id.privacy_policy);		
		
		privacy_policy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent ii = new Intent(Settings.this, PrivacyPolicy.class);
				startActivity(ii);
			}
		});
		
	}

	/**
	 * Sets the vibration and night toggles opposite to their stored values and stores those
	 * opposites, inverts the push toggle and push string in memory only, and resets the stored
	 * text size to 16. For example, a stored "catsound" of "sn" turns the toggle off and stores an
	 * empty string.
	 */
	public void undoChnage() {
		String vibrationSound;
		boolean nightMode;
		if (customSharedPreference.getString("catsound", "").equalsIgnoreCase("sn")) {
			vButton.setChecked(false);
			vibrationSound ="";
		} else {
			vButton.setChecked(true);
			vibrationSound = "sn";
		}
		if (customSharedPreference.getBoolean("night", false)) {
			nButton.setChecked(false);
			nightMode=false;
		} else {
			nButton.setChecked(true);
			nightMode=true;
		}
		if (button.isChecked()) {
			button.setChecked(false);
			push = "off";
		} else {
			button.setChecked(true);
			push = "on";
			
		}
		
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt("text_size_pref", 16);
		editor.putString("catsound", vibrationSound);
		editor.putBoolean("night", nightMode);
		editor.commit();
	}
	
	/**
	 * Writes the current init1 and a fixed list size of "10"; called by both save buttons and by
	 * the back key.
	 */
	private void savePreferences() {
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt("text_size_pref", init1);
		editor.putString("list_size_pref",  "10");
		editor.commit();
	}
	
	/**
	 * Commits push and all five category codes in one editor, so storage matches the in-memory
	 * fields; "catsound" is shared with the vibration toggle.
	 */
	private void savePreferencesNotification() {
		
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putString("push", push);
		editor.putString("top", cat_top);
		editor.putString("breaking", cat_breaking);
		editor.putString("suvichar", cat_suvichar);
		editor.putString("morningnews", cat_morningnews);
		editor.putString("catsound", cat_sound);
		editor.commit();
	}

	/**
	 * Night mode is stored straight from the toggle state, so no save button is needed for it.
	 */
	public void onNightClicked(View view) {
		saveChk = true;
		boolean vib = nButton.isChecked();
		if (vib) {
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putBoolean("night", true);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putBoolean("night", false);
			editor.commit();
		}
		Toast.makeText(this, "Settings saved successfully",
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Stores "sum" when on and an empty string when off, matching the check in onCreate.
	 */
	public void onSummaryClicked(View view) {
		saveChk = true;
		boolean sum = summaryButton.isChecked();
		if (sum) {
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("summary", "sum");
			editor.commit();
		} else {
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("summary", "");
			editor.commit();
		}
		Toast.makeText(this, "Settings saved successfully",
				Toast.LENGTH_SHORT).show();
	}
	

	/**
	 * cat_sound is updated too, so a later savePreferencesNotification writes this value and not
	 * an older one to the shared "catsound" key.
	 */
	public void onVibrationClicked(View view) {
		saveChk = true;
		boolean vib = vButton.isChecked();
		cat_sound = vib ? "sn" : "";
		if (vib) {
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("catsound", "sn");
			editor.commit();
		} else {
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("catsound", "");
			editor.commit();
		}
		Toast.makeText(this, "Settings saved successfully",
				Toast.LENGTH_SHORT).show();
	}
	
	

	/**
	 * Reads the new toggle state into on. When connected it marks the change as pending, updates
	 * push and the checkboxes, and asks for confirmation. When offline it shows a message and the
	 * OK button sets the toggle back to !on, its earlier state, leaving push unchanged.
	 */
	public void onToggleClicked(View view) {
		on = button.isChecked();
		if (chkConnection()) {
			flag_update = true;
			saveChk = true;
			pushChk = true;
			if (on) {
				push = "on";
				// Only top, breaking and suvichar are enabled and checked here. morningnews and
				// the sound checkbox keep their state. setChecked does not fire the click
				// listeners, so cat_top, cat_breaking and cat_suvichar are set here as well.
				top.setEnabled(true);
				// Turning push on checks three categories by default, so their codes are written
				// by the next save.
				breaking.setEnabled(true);
				suvichar.setEnabled(true);
				top.setChecked(true);
				breaking.setChecked(true);
				suvichar.setChecked(true);
				cat_top = "tn";
				cat_breaking = "bn";
				cat_suvichar = "sv";
			} else {
				// Only three checkboxes are disabled; their checked state and codes stay as they
				// were and are stored with push "off".
				push = "off";
				top.setEnabled(false);
				breaking.setEnabled(false);
				suvichar.setEnabled(false);
			}
			showAlert("क्या आप नयी सेट्टिंग्स सवे करना चाहते हैं? यदि आपका नेटवर्क स्लो है तो सेट्टिंग्स सेव होने में थोड़ा वक़्त लग सकता है.");
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
			builder.setMessage(
					"कृपया दोबारा ट्राइ करें  "+"कृपया अपना नेटवर्क कनेक्षन चेक करें")
					.setCancelable(false).setNeutralButton("ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									msgAlert.cancel();
					// Restores the toggle because the change could not be sent without a
					// connection.
					button.setChecked(!on);
								}
							});
			msgAlert = builder.create();
			msgAlert.show();
		}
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
	
	/**
	 * progressDialog is set only in the onPreExecute of the two token tasks, so it is null until
	 * one of them has run.
	 */
	private void closeDialog() {
		if (progressDialog != null)
			progressDialog.cancel();
	}

	@Override
	protected void onDestroy() {
		// Cancels a progress dialog that is still showing before the window goes away.
		closeDialog();
		super.onDestroy();
	}
	
	//comScore Integration
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause so comScore counts only the time this screen is
		// in the foreground.
		comScore.onEnterForeground();
	}
	
	//comScore Integration
	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}
	

	/**
	 * The stored "gcm_token" is read when the task object is created on the UI thread, then sent
	 * to ServerUtilities.unregister on a background thread; a progress dialog covers the call and
	 * the activity finishes afterwards.
	 */
	class UnRegisterGCMFromServer extends AsyncTask<Object, Object, Object> {

		String regId=customSharedPreference.getString("gcm_token", "");
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = ProgressDialog.show(Settings.this,
					"Please wait...", "Please wait...", true);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// If cancelling the dialog throws, the activity is still finished.
			try {
				progressDialog.cancel();
				finish();
			} catch (Exception e) {
				finish();
			}

		}

		@Override
		protected Object doInBackground(Object... params) {

			ServerUtilities.unregister(Settings.this, regId);

			return null;
		}

	}
	
	/**
	 * Gets a token from InstanceID for the gcm_sender_id string with scope "GCM" and passes it to
	 * ServerUtilities.register. Any exception falls back to starting RegistrationIntentService,
	 * and onPostExecute then closes the dialog and finishes.
	 */
	class RegisterGCMFromServer extends AsyncTask<Object, Object, Object> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = ProgressDialog.show(Settings.this,
					"Please wait...", "Please wait...", true);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			progressDialog.cancel();
			finish();
		}

		@Override
		protected Object doInBackground(Object... params) {
			try {
				InstanceID instanceID = InstanceID.getInstance(Settings.this);
				String token = instanceID.getToken(getString(R.string.gcm_sender_id),
						"GCM", null);
				ServerUtilities.register(Settings.this, token);
				Log.e("TOKEN SETTING CLASS "," token received");
				Log.e("GCM ", "GET TOKEN IN REGISTER CASE SETTING");
			  } catch (Exception e) {
				  e.printStackTrace();
				  startService(new Intent(Settings.this, RegistrationIntentService.class));
				}
			return null;
		}

	}



	/**
	 * "Yes" with a pending push change clears pushChk and commits the notification choices, then,
	 * when flag_update is set, registers a token for push on or unregisters the stored one for
	 * push off. Whatever the branch, it then opens home with CLEAR_TOP, cancels the dialog and
	 * finishes. "No" inverts the toggle and push string but leaves pushChk set, so the next
	 * notification save asks again.
	 */
	void showAlert(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("हाँ",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								if (pushChk) {
									pushChk = false;
									savePreferencesNotification();
									if (push.equals("on")) {
										try {
											if(flag_update){
												new RegisterGCMFromServer().execute(
														null, null, null);
											}else{
												Intent ii = new Intent(Settings.this, ZalriraHome.class);
												ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												startActivity(ii);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}

									} else {
										if(flag_update){
											// An empty token means nothing is registered with the
											// server, so the activity finishes without starting
											// the unregister task.
											String regId=customSharedPreference.getString("gcm_token", "");
											if (regId.length() == 0) {
												finish();
											} else {
												new UnRegisterGCMFromServer().execute(
														null, null, null);
											}
										}else{
											finish();
										}
									}
								}
								Intent ii = new Intent(Settings.this, ZalriraHome.class);
								ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(ii);
								alert.cancel();
								finish();
							}
						})
				.setNegativeButton("ना",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Flips the toggle and push string back to the opposite of the
								// current toggle state, undoing the change made before the dialog.
								if (button.isChecked()) {
									button.setChecked(false);
									push = "off";
								} else {
									button.setChecked(true);
									push = "on";
								}
								alert.cancel();
							}
						});
		alert = builder.create();
		alert.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stores the text size before finishing, and the key event is still passed to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			savePreferences();

			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Any exception from the connection check is printed and counted as no connection, so the
	 * result is false.
	 */
	boolean chkConnection() {
		boolean isConnected=false;
		try {
			isConnected = new WaitForInternetCallback(this).checkConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isConnected;
	}

}
