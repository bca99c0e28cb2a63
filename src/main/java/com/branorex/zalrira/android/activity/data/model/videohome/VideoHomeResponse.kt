/*
 * Top-level home response whose only field is the Videos object under videos.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrira.jagrantv.model.home_json.Videos

data class VideoHomeResponse (@Expose
                         @SerializedName("videos")
                         val videos: Videos
)
