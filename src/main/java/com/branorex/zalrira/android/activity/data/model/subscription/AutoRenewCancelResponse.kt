/*
 * Models the JSON reply to an auto-renew cancel call as an integer error code, a message and a
 * nested AutoRenewResult.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoRenewCancelResponse(
    @Expose
    @SerializedName("error")
    val error: Int,
    @Expose
    @SerializedName("msg")
    val msg: String,
    @Expose
    @SerializedName("result")
    val result: AutoRenewResult
)
