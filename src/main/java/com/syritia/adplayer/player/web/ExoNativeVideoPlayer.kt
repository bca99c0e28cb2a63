/*
 * Drives an ExoPlayer that draws into a SurfaceView and mirrors its callbacks into a
 * NativePlayerState flow. prepare() sets Preparing, and readiness while paused gives Prepared.
 * Playing and pausing give Playing and Paused, the end gives PlaybackCompleted and errors give
 * Error. A runnable posted to the view samples the position every 100 ms while playing, and
 * duration and position are volatile for readers on other threads.
 */
package com.syritia.adplayer.player.web

import android.content.Context
import android.view.SurfaceView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The [NativeVideoPlayer] an IMA ad plays in: an ExoPlayer drawing into [view]. It is driven from
 * the main thread; duration and position are kept in fields, so other threads may read them.
 */
internal class ExoNativeVideoPlayer(context: Context) : NativeVideoPlayer, Player.Listener {
    val view = SurfaceView(context)
    private val player = ExoPlayer.Builder(context).build().also {
        it.setVideoSurfaceView(view)
        it.addListener(this)
    }

    private val stateMut = MutableStateFlow<NativePlayerState>(NativePlayerState.Idle)
    override val state = stateMut.asStateFlow()

    /**
     * Set on each STATE_READY from the player's duration.
     */
    @Volatile
    override var duration: Duration = Duration.ZERO
        private set

    @Volatile
    override var currentPosition: Duration = Duration.ZERO
        private set

    /** Samples the position while playing. */
    private val positionUpdate = object : Runnable {
        override fun run() {
            currentPosition = player.currentPosition.milliseconds
            // Reschedules itself only while playing, so the loop stops on pause or end.
            if (player.isPlaying) view.postDelayed(this, 100)
        }
    }

    var volume: Float
        get() = player.volume
        set(value) { player.volume = value }

    /**
     * Preparing is set before ExoPlayer is prepared, so the Prepared check in
     * onPlaybackStateChanged sees it.
     */
    fun prepare(url: String) {
        stateMut.value = NativePlayerState.Preparing
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }

    fun play() = player.play()

    fun pause() = player.pause()

    fun release() {
        // Callbacks are removed first, so no sample runs against a released player.
        view.removeCallbacks(positionUpdate)
        player.release()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                duration = player.duration.milliseconds
                // Prepared only follows Preparing, so readiness after a seek or rebuffer leaves
                // the state alone.
                if (!player.isPlaying && stateMut.value == NativePlayerState.Preparing) stateMut.value = NativePlayerState.Prepared
            }
            Player.STATE_ENDED -> stateMut.value = NativePlayerState.PlaybackCompleted
            else -> Unit
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        currentPosition = player.currentPosition.milliseconds
        if (isPlaying) {
            stateMut.value = NativePlayerState.Playing
            view.post(positionUpdate)
        } else if (player.playbackState == Player.STATE_READY) {
            stateMut.value = NativePlayerState.Paused
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        stateMut.value = NativePlayerState.Error(error.message.orEmpty())
    }
}
