package com.branorex.zalrira.android.activity.user.model

/**
 * Answer of ApiInterface.saveCategroyData (the SSO host's category/save): saved when success is
 * true and code is 200; message is shown to the user.
 */
data class SaveCategoryResponse(
    val success: Boolean? = null,
    val code: Int? = null,
    val message: String? = null
)
