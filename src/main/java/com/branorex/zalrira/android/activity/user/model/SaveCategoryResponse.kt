package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to saving the user's chosen topics.
 */
data class SaveCategoryResponse(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: Any? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
)
