/*
 * Holds one process-wide AsyncFacebookRunner in a static field, which stays null until
 * setmAsyncRunner is called.
 */
package com.network.login;

import com.facebook.android.AsyncFacebookRunner;

public class Util {
	private static AsyncFacebookRunner mAsyncRunner;

	public static AsyncFacebookRunner getmAsyncRunner() {
		return mAsyncRunner;
	}

	public static void setmAsyncRunner(AsyncFacebookRunner mAsyncRunner) {
		Util.mAsyncRunner = mAsyncRunner;
	}
	
}
