/*
 * Top-level Gson wrapper for a "response" object and a "nextCursorMark" string, both non-null when
 * their keys are absent.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class RootResponse {

	@SerializedName("response")
	public Response responseData = new Response();

	@SerializedName("nextCursorMark")
	public String nextCursorMark = "";

}
