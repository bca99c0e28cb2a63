/*
 * Callback pair for a request: an untyped response on success, a Throwable on failure.
 */
package com.branorex.zalrira.android.activity.network.webservice;

public interface WebServiceCallBack {

	void getQuestionSuccess(Object response);
	void getQuestionFailure(Throwable t);

}
