/*
 * Maps a bookmark-check JSON reply onto nullable fields.
 */
package com.branorex.zalrira.android.activity.data.model.bookmark

import com.google.gson.annotations.SerializedName

data class CheckBookmarkResponse(

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
)
