/*
 * Abstract callback whose subclasses receive one string result through onReceived.
 */
package com.branorex.zalrira.android.activity.network.webservice;

public abstract class URLResponse {
	
	public abstract void onReceived(String s);

}
