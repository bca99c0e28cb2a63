/*
 * Wraps the list of Rec values that Gson reads from the JSON key recs.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

data class CREResponse(
    @SerializedName("recs") val recs: List<Rec>
)
