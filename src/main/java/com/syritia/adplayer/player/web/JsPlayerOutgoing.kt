package com.syritia.adplayer.player.web

/**
 * Imperative commands sent from Kotlin to the JS player layer.
 *
 * [apiCall] is the raw JavaScript call for the command.
 */
public sealed class JsPlayerOutgoing(public val apiCall: String) {

    /** Update the player size to [width]×[height]. */
    public data class SetSize(val width: Int, val height: Int) : JsPlayerOutgoing("setSize($width,$height)")

    /** Set player volume to [level]. */
    public data class SetVolume(val level: Float) : JsPlayerOutgoing("setVolume($level)")

    /** Report the visible [fraction] of the player. */
    public data class SetViewability(val fraction: Float) : JsPlayerOutgoing("setViewability($fraction)")

    /** Switch to the content item at [index]. */
    public data class SetContentByIndex(val index: Int) : JsPlayerOutgoing("setContentByIndex($index)")

    /** Enter or exit fullscreen. */
    public data class SetFullscreenState(val isFullscreen: Boolean) : JsPlayerOutgoing("setFullscreenState($isFullscreen)")

    /** Toggle visibility of player GUI elements individually. */
    public data class ChangeGui(
        val showSkip: Boolean,
        val showSound: Boolean,
        val showPlay: Boolean,
        val showFullscreen: Boolean,
    ) : JsPlayerOutgoing("changeGui($showSkip,$showSound,$showPlay,$showFullscreen)")

    /** Notify the player that its container has been resized. */
    public data object Resize : JsPlayerOutgoing("resize()")

    /** Mute the player. */
    public data object Mute : JsPlayerOutgoing("mute()")

    /** Unmute the player. */
    public data object Unmute : JsPlayerOutgoing("unmute()")

    /** Pause playback. */
    public data object Pause : JsPlayerOutgoing("pause()")

    /** Resume playback. */
    public data object Resume : JsPlayerOutgoing("resume()")

    /** Start an ad. */
    public data object StartAd : JsPlayerOutgoing("startAd()")

    /** Skip the currently-playing ad. */
    public data object SkipAd : JsPlayerOutgoing("skipAd()")

    /** Pause the ad waterfall. */
    public data object PauseWaterfall : JsPlayerOutgoing("pauseWaterfall()")

    /** Resume the ad waterfall. */
    public data object ResumeWaterfall : JsPlayerOutgoing("resumeWaterfall()")

    /** Close the player. */
    public data object Close : JsPlayerOutgoing("close()")

    /** Notify the player that it has been detached from the native view hierarchy. */
    public data object OnExternalDetach : JsPlayerOutgoing("onExternalDetach()")

    /** Notify the player that it has been attached to the native view hierarchy. */
    public data object OnExternalAttach : JsPlayerOutgoing("onExternalAttach()")

    /** Advance to the next content item in the playlist. */
    public data object NextContent : JsPlayerOutgoing("nextContent()")

    /** Go back to the previous content item in the playlist. */
    public data object PrevContent : JsPlayerOutgoing("prevContent()")

    /** Show the playlist overlay. */
    public data object ShowPlaylist : JsPlayerOutgoing("showPlaylist()")

    /** Hide the playlist overlay. */
    public data object HidePlaylist : JsPlayerOutgoing("hidePlaylist()")
}
