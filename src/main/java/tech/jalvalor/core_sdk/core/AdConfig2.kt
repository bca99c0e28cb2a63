package tech.jalvalor.core_sdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializable data class that holds configuration settings for an Ad Unit.
 *
 * @property adUnitId The identifier of the Ad Unit.
 * @property floorRange The first range configuration of the ad unit.
 * @property ceilingRange The second range configuration of the ad unit.
 * @property initialWindow The first counter configuration of the ad unit.
 * @property fallbackWindow The second counter configuration of the ad unit.
 * @property price The current price associated with the ad unit.
 * @property timestamp A timestamp associated with the configuration.
 */
@Serializable
data class AdConfig2(
    @SerialName("a") val adUnitId: String = "",
    @SerialName("b") val floorRange: RangeConfig = RangeConfig(),
    @SerialName("c") val ceilingRange: RangeConfig = RangeConfig(),
    @SerialName("d") val initialWindow: Counters = Counters(),
    @SerialName("e") val fallbackWindow: Counters = Counters(),
    @SerialName("f") var price: Double = 0.0,
    @SerialName("g") var timestamp: Long = 0L,
)
