/*
 * Gson model for one dated list of zodiac entries, read from the "Date" and "Zodiac" JSON fields.
 */
package com.branorex.zalrira.android.activity.data.model.rashifal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RashiFalListData(

	@field:SerializedName("Date")
	@field:Expose
	var date: String = "",

	@field:SerializedName("Zodiac")
	@field:Expose
	var arraRashifalData: ArrayList<RashifalData>? = null
)
