/*
 * Contract for starting a request that reports to a WebServiceCallBack, with a type string as
 * second argument.
 */
package com.branorex.zalrira.android.activity.network.webservice;

public interface Webservice {

	public void callUrl(WebServiceCallBack cb, String type);
}
