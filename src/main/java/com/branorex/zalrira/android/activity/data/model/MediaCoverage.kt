/*
 * Gson target for a JSON object with count, text and url keys; absent keys leave fields null.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaCoverage {
    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

}
