/*
 * Gson model for one rashifal entry, where every JSON field is optional and defaults to null.
 */
package com.branorex.zalrira.android.activity.data.model.rashifal

import com.google.gson.annotations.SerializedName

data class RashifalItems(
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("color")
    val color: String? = null,
    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("titleHn")
    val titleHn: String? = null,
    var isSelected: Boolean = false,
)
