/*
 * Response holding country, state and city names as plain string lists, fuller city records in
 * city_new, and a status string.
 */
package com.branorex.zalrira.android.activity.subscription.model.countyStateCity

data class CountryStateCityMainResponse(
    val city: List<String>,
    val city_new: List<CityNew>,
    val country: List<String>,
    val state: List<String>,
    val status: String
)
