package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * The public IP address of this device.
 */
data class IpResponse(
    @field:SerializedName("ip")
    val ip: String? = null
)
