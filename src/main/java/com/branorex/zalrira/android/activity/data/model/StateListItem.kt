/*
 * Maps one state entry from JSON, keeping its name and id as nullable strings.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

data class StateListItem(
	@SerializedName("stateName")
	val stateName: String? = null,

	@SerializedName("stateId")
	val stateId: String? = null,
)
