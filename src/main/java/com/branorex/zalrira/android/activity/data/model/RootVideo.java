/*
 * Unwraps the JSON "response" object into a VideoArray.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class RootVideo {

    @SerializedName("response")
    public VideoArray response;
}
