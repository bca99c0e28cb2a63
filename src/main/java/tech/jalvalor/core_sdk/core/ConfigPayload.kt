/*
 * Serializable pairing of config items with their segments.
 */
package tech.jalvalor.core_sdk.core

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigPayload(
    val items: List<ConfigItem>,
    val segments: List<ConfigSegment>,
)
