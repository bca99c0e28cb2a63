/*
 * Sealed set of ads manager states: loading, playing, paused, or stopped with a skip flag.
 */
package com.syritia.adplayer.player.native_ad.ima

sealed interface ImaAdsManagerState {
    data object Loading : ImaAdsManagerState

    data object Playing : ImaAdsManagerState
    data object Paused : ImaAdsManagerState

    /**
     * wasSkipped defaults to false, so a plain Stopped() means the ad was not skipped.
     */
    data class Stopped(val wasSkipped: Boolean = false) : ImaAdsManagerState
}
