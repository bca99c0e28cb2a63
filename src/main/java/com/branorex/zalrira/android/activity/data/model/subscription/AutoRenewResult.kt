/*
 * Holds the result object nested in AutoRenewCancelResponse, mapping the JSON keys access_token,
 * expires_in, scope and token_type one-to-one onto properties of the same names.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoRenewResult(
    @Expose
    @SerializedName("access_token")
    val access_token: String,
    @Expose
    @SerializedName("expires_in")
    val expires_in: Int,
    @Expose
    @SerializedName("scope")
    val scope: String,
    @Expose
    @SerializedName("token_type")
    val token_type: String
)
