/*
 * Unwraps the JSON "response" object into a SlideArray.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class Root {
    @SerializedName("response")
    public SlideArray response;
}
