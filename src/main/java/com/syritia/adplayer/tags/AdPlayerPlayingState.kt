/*
 * Models the ad player's playback state as a closed set of immutable variants. Each variant
 * reports its content, whether it is an ad, whether it is playing, and its display mode. Updates
 * go through the internal copy methods, which return either a new object or the same instance when
 * that variant ignores the change. Initial ignores every update. Ready and Display accept only a
 * new display mode. Playing and NotPlaying also pass volume and skip changes into their video
 * content.
 */
package com.syritia.adplayer.tags

/**
 * A sealed class to represent various playing states.
 */
sealed class AdPlayerPlayingState {
    /**
     * Null for Initial, and it may be null in the other non-Display variants, so contentType then
     * falls back to NONE.
     */
    abstract val content: AdPlayerContent?
    abstract val isAd: Boolean
    abstract val isPlaying: Boolean
    abstract val displayMode: AdPlayerDisplayMode

    /**
     * Current type of content being played, [AdPlayerContentType.NONE] if state doesn't have any content.
     */
    val contentType: AdPlayerContentType
        get() = content?.type ?: AdPlayerContentType.NONE

    /**
     * States are immutable, so callers must keep the returned object; variants that return this
     * silently drop the value.
     */
    internal abstract fun copyWithVolume(volume: Float): AdPlayerPlayingState
    internal abstract fun copyWithCanSkip(canSkip: Boolean): AdPlayerPlayingState
    internal abstract fun copyWithDisplayMode(displayMode: AdPlayerDisplayMode): AdPlayerPlayingState

    /**
     * Initial player state object.
     */
    object Initial : AdPlayerPlayingState() {
        override val content: AdPlayerContent? = null
        override val isAd: Boolean = false
        override val isPlaying: Boolean = false
        override val displayMode: AdPlayerDisplayMode = AdPlayerDisplayMode.NOT_DISPLAYED

        /**
         * Returning this keeps Initial a singleton and fixes its display mode at NOT_DISPLAYED
         * whatever is requested.
         */
        override fun copyWithVolume(volume: Float) = this
        override fun copyWithCanSkip(canSkip: Boolean) = this
        override fun copyWithDisplayMode(displayMode: AdPlayerDisplayMode) = this
        override fun toString() = "Initial"
    }

    /**
     * Ready state is set when content instance is ready to be rendered for the first time.
     */
    data class Ready internal constructor(
        override val content: AdPlayerContent?,
        override val displayMode: AdPlayerDisplayMode,
    ) : AdPlayerPlayingState() {

        override val isPlaying: Boolean = false
        /**
         * Computed in the body, so copy() recomputes it from the new content; null content or
         * content with no type gives false.
         */
        override val isAd: Boolean = content?.type?.isAd() ?: false

        override fun copyWithVolume(volume: Float) = this
        override fun copyWithCanSkip(canSkip: Boolean) = this
        override fun copyWithDisplayMode(displayMode: AdPlayerDisplayMode) = copy(displayMode = displayMode)
    }

    /**
     * Player is currently playing state.
     */
    data class Playing internal constructor(
        override val content: AdPlayerContent.Video?,
        override val displayMode: AdPlayerDisplayMode,
    ) : AdPlayerPlayingState() {

        override val isPlaying: Boolean = true
        override val isAd: Boolean = content?.type?.isAd() ?: false

        /**
         * With null content the safe call keeps content null, so the requested volume is discarded
         * rather than stored.
         */
        override fun copyWithVolume(volume: Float) = copy(content = content?.copyWithVolume(volume))
        override fun copyWithCanSkip(canSkip: Boolean) = copy(content = content?.copyWithCanSkip(canSkip))
        override fun copyWithDisplayMode(displayMode: AdPlayerDisplayMode) = copy(displayMode = displayMode)
    }

    /**
     * Player is not currently playing state.
     */
    data class NotPlaying internal constructor(
        override val content: AdPlayerContent.Video?,
        override val displayMode: AdPlayerDisplayMode,
    ) : AdPlayerPlayingState() {
        override val isPlaying: Boolean = false
        override val isAd: Boolean = content?.type?.isAd() ?: false

        override fun copyWithVolume(volume: Float) = copy(content = content?.copyWithVolume(volume))
        override fun copyWithCanSkip(canSkip: Boolean) = copy(content = content?.copyWithCanSkip(canSkip))
        override fun copyWithDisplayMode(displayMode: AdPlayerDisplayMode) = copy(displayMode = displayMode)
    }

    /**
     * Display state is used for static ad formats, where content instance visibility is managed manually.
     */
    data class Display internal constructor(
        override val displayMode: AdPlayerDisplayMode,
    ) : AdPlayerPlayingState() {

        /**
         * Fixed to the static ad object, so contentType and isAd never vary for Display.
         */
        override val content: AdPlayerContent.Static.Ad = AdPlayerContent.Static.Ad
        override val isPlaying: Boolean = false
        override val isAd: Boolean = true

        override fun copyWithVolume(volume: Float) = this
        override fun copyWithCanSkip(canSkip: Boolean) = this
        override fun copyWithDisplayMode(displayMode: AdPlayerDisplayMode) = copy(displayMode = displayMode)
    }
}
