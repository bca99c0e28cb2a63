/*
 * Gson-mapped, parcelable record pairing an enable flag and a label name and URL with a list of
 * document items.
 */
package com.branorex.zalrira.android.activity.election_native

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Politicians(

	@field:SerializedName("enable")
	val enable: String? = null,

	@field:SerializedName("Doc")
	val badeMukableDocItem: List<BadeMukableDocItem?>? = null,

	@field:SerializedName("label_name")
	val labelName: String? = null,

	@field:SerializedName("label_url")
	val labelUrl: String? = null
) : Parcelable
