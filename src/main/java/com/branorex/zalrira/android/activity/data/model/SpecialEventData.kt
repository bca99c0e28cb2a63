package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

/**
 * response stays null when the "response" key is missing.
 */
data class SpecialEventData(
    @SerializedName("response") val response: SpecialEventResponse? = null
)
