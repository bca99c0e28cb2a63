/*
 * Holds one state entry parsed from snake_case JSON: two names, an id, and base and sub URLs.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties are val, so copy() is the way to change a value.
 */
@Parcelize
data class BadeMukableStateData(
    @SerializedName("state_name_en")
    val stateNameEn: String? = null,
    @SerializedName("state_name")
    val stateName: String? = null,
    @SerializedName("state_base_url")
    val stateBaseUrl: String? = null,
    @SerializedName("state_id")
    val stateId: String? = null,
    @SerializedName("state_sub_url")
    val stateSubUrl: String? = null
): Parcelable
