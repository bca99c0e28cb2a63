/*
 * Gson model that holds the JSON "items" array, or null when the key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.rashifal

import com.google.gson.annotations.SerializedName

data class RashifalHomeData(
    @field:SerializedName("items")
    val items: List<RashifalItems>? = null

)
