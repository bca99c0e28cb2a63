/*
 * Holds a "count" value and a "rows" list of short videos, both nullable.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

data class ShortDataResponse (

	@SerializedName("count") val count : Int? = null,
	@SerializedName("rows") val rows : List<ShortVideoItem>? = null
)
