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
