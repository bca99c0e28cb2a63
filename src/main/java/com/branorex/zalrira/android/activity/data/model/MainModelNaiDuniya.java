/*
 * Wraps a "response" key for Gson; responseData starts as an empty Response, so an absent key
 * still leaves an object.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class MainModelNaiDuniya {
    @SerializedName("response")
    public Response responseData = new Response();
}
