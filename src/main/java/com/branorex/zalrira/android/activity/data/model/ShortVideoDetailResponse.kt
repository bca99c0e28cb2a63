/*
 * Groups three short video lists under the keys next, current and previous; a key missing from the
 * JSON leaves its list null.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

data class ShortVideoDetailResponse (

	@SerializedName("next") val next : List<ShortVideoItem>? = null,
	@SerializedName("current") val current : List<ShortVideoItem>? = null,
	@SerializedName("previous") val previous : List<ShortVideoItem>? = null
)
