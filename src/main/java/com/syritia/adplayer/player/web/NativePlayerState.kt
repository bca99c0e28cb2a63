package com.syritia.adplayer.player.web

/**
 * Lifecycle state of a native player.
 */
public sealed interface NativePlayerState {

    /** Player created but not yet prepared. */
    public data object Idle : NativePlayerState

    /** Player is being prepared. */
    public data object Preparing : NativePlayerState

    /** Player is ready to play. */
    public data object Prepared : NativePlayerState

    /** Playback is actively progressing. */
    public data object Playing : NativePlayerState

    /** Playback is paused. */
    public data object Paused : NativePlayerState

    /** Media reached its end. */
    public data object PlaybackCompleted : NativePlayerState

    /** Playback failed with [message]. */
    public data class Error(val message: String) : NativePlayerState
}
