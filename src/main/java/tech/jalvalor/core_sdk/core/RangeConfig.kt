package tech.jalvalor.core_sdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Load times of one SSP on one ad unit, in milliseconds: their sum, how many, the longest and the
 * shortest.
 */
@Serializable
data class RangeConfig(
    @SerialName("a") var total: Long = 0L,
    @SerialName("b") var count: Long = 0L,
    @SerialName("c") var max: Long = 0L,
    @SerialName("d") var min: Long = Long.MAX_VALUE,
)
