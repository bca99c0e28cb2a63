/*
 * Maps a labelled group of VideoSeriesSub entries, taking the label key into subLabel and the sub
 * key into the list.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoCategory {
    @SerializedName("label")
    @Expose
    public String subLabel;
    @SerializedName("sub")
    @Expose
    public ArrayList<VideoSeriesSub> seriesSubArrayList;
}
