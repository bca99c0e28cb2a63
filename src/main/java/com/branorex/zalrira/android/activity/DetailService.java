/*
 * Runs on the IntentService worker thread and passes the intent's "swipe" extra to
 * Utils.setEventTracking after an empty string.
 */
package com.branorex.zalrira.android.activity;

import android.app.IntentService;
import android.content.Intent;

import com.zalrira.menu.images.util.Utils;

public class DetailService extends IntentService{

 public DetailService() {
		super(DetailService.class.getName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Utils.setEventTracking(DetailService.this,"",intent.getStringExtra("swipe"));
	}
}
