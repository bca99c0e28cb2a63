package com.syritia.adplayer.player.passback

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class GamConfig(
    val adUnitId: String,
    val customTargeting: Map<String, String>,
    val sizes: List<GamSize>,
)

/**
 * Parses the player's GAM config as the JS bridge returns it; null when there is none.
 */
internal fun GamConfig(json: String): GamConfig? =
    runCatching { kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(GamConfig.serializer(), json) }.getOrNull()
