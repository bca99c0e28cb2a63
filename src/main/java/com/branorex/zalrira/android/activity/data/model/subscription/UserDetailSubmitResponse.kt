/*
 * Holds the Gson-parsed reply to a submit call: a status string, a numeric error code and success
 * and failure messages, with no data payload.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailSubmitResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("failure")
    val failure: String,
    @Expose
    @SerializedName("success")
    val success: String,

    @Expose
    @SerializedName("error")
    val error: Int
)
