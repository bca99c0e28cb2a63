/*
 * Gson model of a country-list reply, holding a status code, a success flag, a message and a data
 * wrapper. Every field is nullable with a null default, so keys absent from the JSON come out as
 * null.
 */
package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * The country list. The app builds failures as CountryResponse(code, null, false, message).
 */
data class CountryResponse(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: CountryResponse.CountryData? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
) {
    /**
     * Wraps the "country_data" array found under "data".
     */
    data class CountryData(
        @field:SerializedName("country_data")
        val countryData: List<CountryDataItem>? = null
    )
}
