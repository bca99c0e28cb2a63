package com.zalrira.jagrantv.model.home_json

import com.branorex.zalrira.android.activity.data.model.videohome.AppCategory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The "videos" object of the video-home JSON: its categories. */
data class Videos(@Expose
                  @SerializedName("appCategorys")
                  val appCategorys: List<AppCategory>
)
