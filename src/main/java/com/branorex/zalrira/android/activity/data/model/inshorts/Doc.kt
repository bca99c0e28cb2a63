/*
 * Holds one inshorts feed item as Gson reads it from JSON. Each field is bound to the key in its
 * SerializedName annotation and marked Expose.
 */
package com.branorex.zalrira.android.activity.data.model.inshorts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is typed as a non-null String, but Gson fills fields by reflection, so a key missing
 * from the JSON leaves null. Only type can be changed.
 */
data class Doc(

    @field:Expose
    @field:SerializedName("ModifiedDateTime")
	val ModifiedDateTime: String,

    @field:Expose
    @field:SerializedName("headline")
	val headline: String,

    @field:Expose
    @field:SerializedName("id")
	val id: String,

    @field:Expose
    @field:SerializedName("imgThumb1")
	val imgThumb1: String,

    @field:Expose
    @field:SerializedName("inshort_description")
	val inshort_description: String,

    @field:Expose
    @field:SerializedName("jw_player")
	val jw_player: String,

    @field:Expose
    @field:SerializedName("slot")
    val slot: String,

    @field:Expose
    @field:SerializedName("type")
	var type: String
)
