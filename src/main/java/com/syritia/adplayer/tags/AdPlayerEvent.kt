/*
 * Models each notification an ad player can emit as one case of a closed hierarchy, so a `when`
 * over AdPlayerEvent can be exhaustive without an else branch. Cases with no payload are singleton
 * objects, while cases carrying a value (volume, duration, position, message, companion flag) are
 * data classes compared by value. Every case passes a fixed AdPlayerEventType to the base
 * constructor, exposed as `type`, which gives a flat tag alongside the class itself.
 */
package com.syritia.adplayer.tags

import kotlin.time.Duration

/**
 * The private constructor lets only the nested cases below extend this class, and `type` is set
 * once per case and never changes.
 */
sealed class AdPlayerEvent private constructor(val type: AdPlayerEventType) {
    /**
     * Each singleton overrides toString to return its bare name, since a plain object would
     * otherwise print its class name followed by a hash code.
     */
    object FullScreenToggleRequested : AdPlayerEvent(AdPlayerEventType.FULL_SCREEN_TOGGLE_REQUESTED) {
        override fun toString() = "FullScreenToggleRequested"
    }
    object MovedToFullscreen : AdPlayerEvent(AdPlayerEventType.MOVED_TO_FULLSCREEN) {
        override fun toString() = "MovedToFullscreen"
    }
    object MovedFromFullscreen : AdPlayerEvent(AdPlayerEventType.MOVED_FROM_FULLSCREEN) {
        override fun toString() = "MovedFromFullscreen"
    }
    object Inventory : AdPlayerEvent(AdPlayerEventType.INVENTORY) {
        override fun toString() = "Inventory"
    }

    object AdSourceLoaded : AdPlayerEvent(AdPlayerEventType.AD_SOURCE_LOADED) {
        override fun toString() = "AdSourceLoaded"
    }
    object AdImpression : AdPlayerEvent(AdPlayerEventType.AD_IMPRESSION) {
        override fun toString() = "AdImpression"
    }
    /**
     * toString reports only the string's length, so logging this event never prints the payload;
     * an info of "abc" prints AdImpressionInfo(size=3).
     */
    data class AdImpressionInfo(val info: String) : AdPlayerEvent(AdPlayerEventType.AD_IMPRESSION_INFO) {
        override fun toString() = "AdImpressionInfo(size=${info.length})"
    }
    object AdVideoFirstQuartile : AdPlayerEvent(AdPlayerEventType.AD_VIDEO_FIRST_QUARTILE) {
        override fun toString() = "AdVideoFirstQuartile"
    }
    object AdVideoMidpoint : AdPlayerEvent(AdPlayerEventType.AD_VIDEO_MIDPOINT) {
        override fun toString() = "AdVideoMidpoint"
    }
    object AdVideoThirdQuartile : AdPlayerEvent(AdPlayerEventType.AD_VIDEO_THIRD_QUARTILE) {
        override fun toString() = "AdVideoThirdQuartile"
    }
    /**
     * hasCompanion is internal and readable only inside this module, yet the generated toString,
     * equals and hashCode still include it.
     */
    data class AdVideoComplete(internal val hasCompanion: Boolean) : AdPlayerEvent(AdPlayerEventType.AD_VIDEO_COMPLETE)
    object AdClickThrough : AdPlayerEvent(AdPlayerEventType.AD_CLICK_THROUGH) {
        override fun toString() = "AdClickThrough"
    }
    /**
     * Same shape as AdVideoComplete: two AdSkipped values are equal exactly when their
     * hasCompanion flags match.
     */
    data class AdSkipped(internal val hasCompanion: Boolean) : AdPlayerEvent(AdPlayerEventType.AD_SKIPPED)
    object AdSkippableStateChange : AdPlayerEvent(AdPlayerEventType.AD_SKIPPABLE_STATE_CHANGE) {
        override fun toString() = "AdSkippableStateChange"
    }
    object Closed : AdPlayerEvent(AdPlayerEventType.CLOSED) {
        override fun toString() = "Closed"
    }
    object AdPaused : AdPlayerEvent(AdPlayerEventType.AD_PAUSED) {
        override fun toString() = "AdPaused"
    }
    object AdPlaying : AdPlayerEvent(AdPlayerEventType.AD_PLAYING) {
        override fun toString() = "AdPlaying"
    }
    object ContentPaused : AdPlayerEvent(AdPlayerEventType.CONTENT_PAUSED) {
        override fun toString() = "ContentPaused"
    }
    object ContentPlaying : AdPlayerEvent(AdPlayerEventType.CONTENT_PLAYING) {
        override fun toString() = "ContentPlaying"
    }
    /**
     * The volume is stored as given, and no range is checked here.
     */
    data class AdVolumeChange(val volume: Float) : AdPlayerEvent(AdPlayerEventType.AD_VOLUME_CHANGE)
    /**
     * The duration is a kotlin.time.Duration rather than a raw count of milliseconds, so its unit
     * travels with the value.
     */
    data class AdDurationChange(val duration: Duration) : AdPlayerEvent(AdPlayerEventType.AD_DuRATION_CHANGE)

    data class ContentVolumeChange(val volume: Float) : AdPlayerEvent(AdPlayerEventType.CONTENT_VOLUME_CHANGE)
    object ContentVideoStart : AdPlayerEvent(AdPlayerEventType.CONTENT_VIDEO_START) {
        override fun toString() = "ContentVideoStart"
    }
    object ContentVideoFirstQuartile : AdPlayerEvent(AdPlayerEventType.CONTENT_VIDEO_FIRST_QUARTILE) {
        override fun toString() = "ContentVideoFirstQuartile"
    }
    object ContentVideoMidpoint : AdPlayerEvent(AdPlayerEventType.CONTENT_VIDEO_MIDPOINT) {
        override fun toString() = "ContentVideoMidpoint"
    }
    object ContentVideoThirdQuartile : AdPlayerEvent(AdPlayerEventType.CONTENT_VIDEO_THIRD_QUARTILE) {
        override fun toString() = "ContentVideoThirdQuartile"
    }
    object ContentVideoComplete : AdPlayerEvent(AdPlayerEventType.CONTENT_VIDEO_COMPLETE) {
        override fun toString() = "ContentVideoComplete"
    }
    /**
     * Carries both the current position and the total duration, so a listener can work out
     * progress without keeping earlier events; a position of 15s with a duration of 60s gives
     * 0.25.
     */
    data class ContentVideoTimeChanged(val position: Duration, val duration: Duration) : AdPlayerEvent(AdPlayerEventType.CONTENT_VIDEO_TIME_CHANGED)
    object AdViewableImpression : AdPlayerEvent(AdPlayerEventType.AD_VIEWABLE_IMPRESSION) {
        override fun toString() = "AdViewableImpression"
    }

    object AdWaterfallEnd : AdPlayerEvent(AdPlayerEventType.AD_WATERFALL_END) {
        override fun toString() = "AdWaterfallEnd"
    }
    /**
     * Ad-related error. For general errors, see [Error].
     */
    data class AdError(val message: String?) : AdPlayerEvent(AdPlayerEventType.AD_ERROR) {
        override fun toString() = "AdError(message=$message)"
    }

    object AdErrorLimit : AdPlayerEvent(AdPlayerEventType.AD_ERROR_LIMIT) {
        override fun toString() = "AdErrorLimit"
    }

    /**
     * Has no toString override, so the generated data class form is used, for example
     * Error(message=null) when no message is given.
     */
    data class Error(val message: String?) : AdPlayerEvent(AdPlayerEventType.ERROR)
}
