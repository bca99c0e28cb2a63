package com.syritia.adplayer.player.native_ad.ima

import com.syritia.adplayer.player.web.JsNativeOutgoing
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Resolves a VAST tag into ads played by a native video player.
 */
internal interface NativePlayerAdsResolver {
    var label: String?
    val events: SharedFlow<JsNativeOutgoing>
    val state: StateFlow<NativeAdsResolverState>
    val canSkip: StateFlow<Boolean>
    fun requestAds(vast: String, timeout: Long)
    fun pause()
    fun resume()
    fun skip()
    fun stop()
    fun release()
}
