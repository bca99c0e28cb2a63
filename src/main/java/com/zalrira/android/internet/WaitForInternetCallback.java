package com.zalrira.android.internet;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WaitForInternetCallback{

	protected Activity activity;

	public WaitForInternetCallback(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns false when there is no active network; any connected network type counts here,
	 * whatever its kind.
	 */
	public boolean checkConnection() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()
				.isConnected());
	}

	/**
	 * Looks only at the mobile data network, not at the active network, and returns false when
	 * the connectivity service is unavailable.
	 */
	public boolean checkMobileInternetConn() {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (info != null && info.isConnected()) {
				return true;
			}

		}
		return false;
	}
}
