/*
 * Models the commands arriving for a native ad, each carrying the contextId of the ad it targets.
 * Because the interface is sealed, a when over these six cases can be exhaustive. InitAd adds the
 * ad data and SetAdVolume a volume.
 */
package com.syritia.adplayer.player.web

import com.syritia.adplayer.player.native_ad.NativeAdData

internal sealed interface JsNativeIncoming {
    val contextId: String

    data class InitAd(
        override val contextId: String,
        val data: NativeAdData
    ) : JsNativeIncoming

    data class SetAdVolume(
        override val contextId: String,
        val volume: Float
    ) : JsNativeIncoming

    data class StartAd(override val contextId: String) : JsNativeIncoming

    data class PauseAd(override val contextId: String) : JsNativeIncoming

    data class ResumeAd(override val contextId: String) : JsNativeIncoming

    data class StopAd(override val contextId: String) : JsNativeIncoming

}
