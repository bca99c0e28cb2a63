/*
 * Holds a location JSON object read by Gson, one nullable field per SerializedName key; keys
 * absent from the input leave their field null.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationMap {
    @Expose
    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("countryCode")
    @Expose
    var countryCode: String? = null

    @SerializedName("ip")
    @Expose
    var ip: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null

    /**
     * Typed as Any, so Gson chooses the runtime type from the JSON: a string stays a String, and a
     * number becomes a Double.
     */
    @SerializedName("message")
    @Expose
    var message: Any? = null

    @SerializedName("postal")
    @Expose
    var postal: String? = null

    @SerializedName("region")
    @Expose
    var region: String? = null

    @SerializedName("regionCode")
    @Expose
    var regionCode: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

}
