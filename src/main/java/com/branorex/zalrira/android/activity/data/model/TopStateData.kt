/*
 * Wraps the stateList JSON array; the list and each entry may be null.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

data class TopStateData(
	@SerializedName("stateList")
	val stateList: List<StateListItem?>? = null
)
