/*
 * Gson model for a response that parses its JSON "recs" array into a list of RecState.
 */
package com.branorex.zalrira.android.activity.data.model.statecre

import com.google.gson.annotations.SerializedName

data class CREStateResponse(
    @SerializedName("recs")
    val recs: List<RecState>
)
