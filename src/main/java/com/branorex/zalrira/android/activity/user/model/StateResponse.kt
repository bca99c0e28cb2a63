/*
 * Gson maps a JSON reply onto this class: a status code, a success flag, a message and a StateData
 * payload. Each field is nullable, so a missing key leaves null.
 */
package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val `data`: StateData? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null

)
