/*
 * Startup screen built around an ad SDK. onCreate sets static SDK settings, creates and
 * initialises the SDK, registers this activity as its callback listener, then asks once whether a
 * "mid" ad is ready. Most callbacks show a toast, and the video progress callbacks do nothing.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import seventynine.sdk.SeventynineAdSDK;
import seventynine.sdk.SeventynineConstants;

/**
 * Opens ZalriraMenu only if the SDK reports an ad ready during onCreate; otherwise shows a toast
 * and stays here. Ad callbacks only show toasts.
 */
public class MainActivity extends Activity implements SeventynineAdSDK.SeventynineCallbackListener {

	SeventynineAdSDK seventynineAdSDK;
	RelativeLayout relativeLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// These are static fields on the SDK's constants class, assigned before the SDK object is
		// created and initialised.
		SeventynineConstants.strPublisherId = "4558";
		SeventynineConstants.appContext = getApplicationContext();
		
		seventynineAdSDK = new SeventynineAdSDK();
		// The callback listener is registered after init and before the readiness check.
		seventynineAdSDK.init(this);
		seventynineAdSDK.setCallbackListener(this);
		
		// Readiness is checked only once, straight after init. Nothing here checks again, so an ad
		// that becomes ready later does not open ZalriraMenu.
		if(seventynineAdSDK.isAdReady("",MainActivity.this,"","mid")){
			Intent intent = new Intent();
			intent.setClass(MainActivity.this, ZalriraMenu.class);
			startActivity(intent);
		}else{
			Toast.makeText(MainActivity.this, "Ad is not ready just wait 2 minutes", Toast.LENGTH_LONG).show();
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu has no items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onAdClick() {
		Toast.makeText(MainActivity.this, "onAdClick called", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onAdFinished() {
		Toast.makeText(MainActivity.this, "onAdFinished called", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onAdStarted() {
		Toast.makeText(MainActivity.this, "onAdStarted called", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onClose() {
		Toast.makeText(MainActivity.this, "onAdClick called", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onErrorReceived() {
		Toast.makeText(MainActivity.this, "onErrorReceived called", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onSkipEnable() {
		Toast.makeText(MainActivity.this, "onSkipEnable called", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * The video progress callbacks at 25, 50 and 75 percent are left empty.
	 */
	@Override
	public void onVideoView25() {
	}
	
	@Override
	public void onVideoView50() {
	}
	
	@Override
	public void onVideoView75() {
	}
	
}
