/*
 * Maps a list of VideoSeriesSub entries under the sub key along with a label.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoSeries {
    @SerializedName("sub")
    @Expose
    public ArrayList<VideoSeriesSub> seriesSubArrayList;

    public String label;
}
