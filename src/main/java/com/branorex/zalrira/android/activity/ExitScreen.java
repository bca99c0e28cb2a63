/*
 * Shows the exit screen with a network medium-rectangle ad and a manual fallback ad, hiding the
 * fallback once the network ad loads. The public methods taking a View lead out of the screen:
 * exitApp resets version-check state in preferences and static flags before finishing, cancel
 * returns to ZalriraMenu, and showAd opens another app or its store listing. Back presses are
 * swallowed, so this screen closes through those methods. The ad view built in onCreate is
 * released in onDestroy.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.constants.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import seventynine.sdk.SeventynineConstants;

public class ExitScreen  extends Activity {
	ImageView adImg;
	private SharedPreferences customSharedPreference;
	PublisherAdView mPublisherAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.exit);
		customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
				Activity.MODE_PRIVATE);
		LinearLayout adBaner = (LinearLayout) findViewById(R.id.adplace);
		LinearLayout manualAd = (LinearLayout) findViewById(R.id.manualAd);
		adImg = (ImageView)findViewById(R.id.manualImg);
		
		manualAd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		
		mPublisherAdView = new PublisherAdView(this);
		mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
		mPublisherAdView.setAdUnitId("YOUR_EXIT_300X250_AD_UNIT_ID");
		PublisherAdRequest.Builder publisherAdRequestBuilder = new PublisherAdRequest.Builder();
		
		publisherAdRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");


		adBaner.addView(mPublisherAdView);
		mPublisherAdView.loadAd(publisherAdRequestBuilder.build());
		// The listener is attached after loadAd has been called, and its only effect is hiding the
		// fallback layout. If no ad loads, the fallback stays visible.
		mPublisherAdView.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				// Hide the fallback ad once the network ad has loaded
				manualAd.setVisibility(View.GONE);
			}
		});
	}
	
	/**
	 * Opens the fixed package if it is installed and otherwise its store page, then closes this
	 * screen in either case.
	 */
	public void showAd(View v){
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.zalrira.onlymyhealth".trim());

        if (launchIntent != null) {
        	launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       	    startActivity(launchIntent);
        } 
        else{
        	// The market: scheme is tried first. If no installed app handles it,
        	// ActivityNotFoundException drops to the plain web URL for the same listing.
        	try {
    	        Intent intent = new Intent(Intent.ACTION_VIEW);
    	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
    	        intent.setData(Uri.parse("market://details?id=" + "com.zalrira.onlymyhealth".trim()));
    	        startActivity(intent);
    	    } catch (ActivityNotFoundException anfe) {
             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.zalrira.onlymyhealth".trim())));
    	    }
        }
        
		finish();
	}


	@Override
	public void onDestroy() {
		// The ad view is destroyed before super.onDestroy so its resources are freed while the
		// activity still exists.
		mPublisherAdView.destroy();
		super.onDestroy();
		
	}



	public void currentTime() {
		String currentDate = "2009-07-16T19:20:30-05:00";
		String currentDateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
		DateTimeFormatter dtf = DateTimeFormat.forPattern(currentDateFormat);
		DateTime dateTime = dtf.parseDateTime(currentDate);
		difference(dateTime.toString());
	}

	public void difference(String dt) {
		String date_start = "2009-07-16T19:20:30-05:00";
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ssZ");
		try {
			Date d1 = format.parse(date_start);
			Date d2 = format.parse(dt);

			// in milliseconds
			long diff = d2.getTime() - d1.getTime();

			// Each field is the whole quotient for its unit, taken modulo the next unit up. For
			// example, 90061000 ms gives 1 second, 1 minute, 1 hour and 1 day.
			long diffSeconds = diff / 1000 % 60;
			long diffMinutes = diff / (60 * 1000) % 60;
			long diffHours = diff / (60 * 60 * 1000) % 24;
			long diffDays = diff / (24 * 60 * 60 * 1000);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Back is disabled on the exit screen
	}

	/**
	 * Builds a second medium-rectangle ad view inside the given layout. Its request adds no test
	 * device.
	 */
	public void ExitAd(LinearLayout layout) {

		final String AD_UNIT_STANDARD_BANNER = "YOUR_EXIT_AD_UNIT_ID";

		// Create the banner ad view with an AdSize and Ad Unit ID.
		PublisherAdView adView = new PublisherAdView(this);		
		adView.setAdUnitId(AD_UNIT_STANDARD_BANNER);
		adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);

		// Add the adView to the view hierarchy.
		layout.addView(adView);

		// Initiate a generic request to load it with an ad.
		adView.loadAd(new PublisherAdRequest.Builder().build());
	}

	public void exitApp(View v) {
		// Both static flags are cleared before finishing, so the next launch starts with the post
		// and version checks unset.
		SeventynineConstants.isPostCalled = false;
		
		
		try {
			
			Constants.version_checked = false;
			// Stores "default" under "optional" and a zero versionstamp. commit writes
			// synchronously, before finish runs.
			SharedPreferences.Editor edit=customSharedPreference.edit();
			edit.putString("optional", "default");
			edit.putLong("versionstamp", 0l);
			edit.commit();
			finish();
		} catch (Exception e) {
			// If the preference write throws, the version flag is still cleared and the screen
			// still finishes, so exiting never stops on a preferences error.
			Constants.version_checked = false;
			finish();
		}
		
	}

	/**
	 * Returns to ZalriraMenu. CLEAR_TOP removes any activities above an existing menu instance, and
	 * this screen finishes.
	 */
	public void cancel(View v) {
		Intent i = new Intent(this, ZalriraMenu.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
	
	
	
}
