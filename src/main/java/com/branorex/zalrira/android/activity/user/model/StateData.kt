package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * The states of a country.
 */
data class StateData(
    @field:SerializedName("state_data")
    val stateData: List<StateDataItem>? = null
)
