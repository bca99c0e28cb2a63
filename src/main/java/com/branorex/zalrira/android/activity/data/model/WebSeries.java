/*
 * Maps the JSON docs array into a list of Episode objects.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WebSeries {

    @SerializedName("docs")
    public ArrayList<Episode> docs;
}
