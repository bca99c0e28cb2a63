package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * The city list. The app builds failures as CityResponse(code, null, false, message).
 */
data class CityResponse(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: CityResponse.CityData? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
) {
    data class CityData(
        @field:SerializedName("city_data")
        val cityData: List<CityDataItem>? = null
    )
}
