/*
 * Pairs a width and height as one entry of GamConfig's sizes list.
 */
package com.syritia.adplayer.player.passback

import kotlinx.serialization.Serializable

/**
 * Required so GamConfig's JSON decoding can also decode each size.
 */
@Serializable
data class GamSize(
    val width: Int,
    val height: Int,
)
