/*
 * Gson reads the JSON object's "videos" key into one Videos value; @Expose only matters when Gson
 * excludes unannotated fields.
 */
package com.zalrira.jagrantv.model.home_json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoHomeResponse(
    @SerializedName("videos")
    @Expose
    val videos: Videos

)
