/*
 * Provides the login service's endpoint URLs as constants and a check for whether the device has a
 * connected network.
 */
package com.network.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilLogin {
	public static final String LOGIN_URL = "https://login-service.example/api/user/authenticate";
	public static final String REGISTRATION = "https://login-service.example/api/user/signup";
	public static final String FBREGISTRATION = "https://login-service.example/api/user/signupfb";
	public static final String FORGOT_PASSWORD = "https://login-service.example/api/user/forgot";
	
	public static boolean isNetworkAvailable(Context context) {
	    ConnectivityManager cm = (ConnectivityManager)
	            context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when there is no active network, so that case reports
	    // false instead of throwing.
	    return networkInfo != null && networkInfo.isConnected();
	}
}
