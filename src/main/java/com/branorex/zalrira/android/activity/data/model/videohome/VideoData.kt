/*
 * Pairs a list of video rows with the count read beside them.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.SerializedName

data class VideoData(@SerializedName("count")
                     val count: Int? = null,

                     @SerializedName("rows")
                     val rows: List<VideoRowsItem>? = null)
