/*
 * Holds a Gson-parsed reply carrying a status string, a numeric error code, success and failure
 * messages, and a list whose entries may each be null.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    @Expose
    val data: List<Data?>,

    @Expose
    @SerializedName("error")
    val error: Int,

    @Expose
    @SerializedName("success")
    val success: String,

    @Expose
    @SerializedName("failure")
    val failure: String

)
