package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

/** OpenRTB device.geo: the last known location (type 1 = GPS) when the app may read it. */
@Serializable
data class Geo(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val type: Int = 1,
)
