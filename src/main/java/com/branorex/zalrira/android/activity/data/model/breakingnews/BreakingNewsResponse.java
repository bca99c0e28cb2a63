/*
 * Outer wrapper that Gson fills from a JSON object with a "response" key; callers reach the
 * entries through getResponse().getDocs().
 */
package com.branorex.zalrira.android.activity.data.model.breakingnews;

import com.google.gson.annotations.SerializedName;

public class BreakingNewsResponse {

	@SerializedName("response")
	private Response response;

	public Response getResponse() {
		return response;
	}
}
