/*
 * Holds one recommendation action name and its list of string values, each null when absent from
 * the JSON.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendationAction {
     @Expose
     @SerializedName("action")
     var action: String? = null

     @Expose
     @SerializedName("value")
     var value: List<String> ?= null
}
