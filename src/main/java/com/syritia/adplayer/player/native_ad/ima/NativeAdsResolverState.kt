/*
 * Lists the states of a native ads resolver: two singleton states with readable toString output,
 * and four data states that each carry the media URL in use.
 */
package com.syritia.adplayer.player.native_ad.ima

interface NativeAdsResolverState {
    object Stopped : NativeAdsResolverState {
        override fun toString() = "Stopped"
    }

    object Preparing : NativeAdsResolverState {
        override fun toString() = "Preparing"
    }

    data class Loading(
        val mediaUrl: String,
    ) : NativeAdsResolverState

    data class Ready(
        val mediaUrl: String,
    ) : NativeAdsResolverState

    data class Playing(
        val mediaUrl: String,
    ) : NativeAdsResolverState

    data class Paused(
        val mediaUrl: String,
    ) : NativeAdsResolverState
}
