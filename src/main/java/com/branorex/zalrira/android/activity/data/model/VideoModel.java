/*
 * Gson wrapper for a "response" object, without the cursor that RootResponse also reads.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class VideoModel {

	@SerializedName("response")
	public Response responseData = new Response();

}
