package com.syritia.adplayer.player.native_ad.ima

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import kotlin.time.Duration

sealed interface ImaAdsManagerEvent {
    data class Progress(
        override val name: String,
        val position: Duration,
        val duration: Duration
    ) : ImaAdsManagerEvent

    data object Impression : ImaAdsManagerEvent {
        override val name: String = "AdImpression"
    }

    data class CanSkipChanged(
        override val name: String,
        val canSkip: Boolean
    ) : ImaAdsManagerEvent

    data class Skipped(
        override val name: String
    ) : ImaAdsManagerEvent

    data class Error(val error: AdErrorEvent) : ImaAdsManagerEvent {
        override val name: String = "AdError"
    }

    data class Generic(
        override val name: String
    ) : ImaAdsManagerEvent

    /**
     * Every case must supply a name: Impression and Error fix theirs, while the other cases take
     * it from whoever builds them.
     */
    val name: String
}

/**
 * The name an IMA event is passed to the JS player under: the IMA event type's own name, as in
 * SKIPPABLE_STATE_CHANGED.
 */
internal fun com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.toJsEventName(): String = name
