package tech.jalvalor.core_sdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three mutable counter values, each defaulting to zero.
 *
 * @property start The first counter value.
 * @property end The second counter value.
 * @property step The third counter value.
 */
@Serializable
data class Counters(
    @SerialName("a") var start: Long = 0L,
    @SerialName("b") var end: Long = 0L,
    @SerialName("c") var step: Long = 0L,
)
