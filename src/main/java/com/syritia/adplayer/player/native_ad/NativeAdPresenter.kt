/*
 * Defines the contract every native ad presenter follows: lifecycle calls, placing the ad view in
 * a container, reading size, position and duration, skipping and volume. It also exposes outgoing
 * events, a state flow and a ready flow. `create` chooses the implementation from the kind of
 * `NativeAdData`, so callers deal only with this interface.
 */
package com.syritia.adplayer.player.native_ad

import android.view.ViewGroup
import com.syritia.adplayer.player.native_ad.gam.GamNativeAdPresenter
import com.syritia.adplayer.player.native_ad.ima.ImaNativeAdPresenter
import com.syritia.adplayer.player.web.JsNativeOutgoing
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

internal interface NativeAdPresenter {
    val contextId: String
    val events: Flow<JsNativeOutgoing>
    val state: StateFlow<NativeAdState>

    fun start()
    fun pause()
    fun resume()

    fun stop()
    fun release()
    fun attach(container: ViewGroup)
    fun detach()

    val adWidth: Int
    val adHeight: Int

    val adPosition: Duration
    val adDuration: Duration

    val canSkip: StateFlow<Boolean>
    fun skip()

    var adVolume: Float
    fun isReady(): StateFlow<Boolean>

    companion object {
        // The `when` matches a sealed type, so a new `NativeAdData` subtype will not compile until
        // it gets a branch here. Only the `Ima` branch receives `playerTag`.
        fun create(contextId: String, data: NativeAdData, playerTag: AdPlayerTagInternal): NativeAdPresenter =
            when (data) {
                is NativeAdData.Gam -> GamNativeAdPresenter(contextId, data)
                is NativeAdData.Ima -> ImaNativeAdPresenter(contextId, data, playerTag)
            }
    }
}
