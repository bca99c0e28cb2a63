/*
 * Connects to MusicService through a media browser as soon as it is constructed, and sends every
 * playback command through the MediaControllerCompat created once that connection succeeds. Player
 * state, current track and playlist are published as LiveData. The controller callback feeds
 * session state and metadata changes back into them: PREPARING until connected, STOP after, ERROR
 * on suspension or failure. Most commands do nothing while mediaController is null or
 * Helper.isConnected returns false, so callers cannot assume a command took effect.
 */
package com.branorex.zalrira.android.activity.playerui

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.utils.Helper

internal class PlayerImpl(private val appContext: Context) : IPlayer {


    /**
     * Null until onConnected runs, so every safe call through it is a no-op before then.
     */
    private var mediaController: MediaControllerCompat? = null

    /**
     * Must be initialised before mediaBrowser below, because property initialisers run in order
     * and connect() is called during construction.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback()

    private val mediaBrowser = MediaBrowserCompat(
        appContext,
        ComponentName(appContext, MusicService::class.java),
        mediaBrowserConnectionCallback,
        null
    ).apply { connect() }

    /**
     * postValue is asynchronous, so value stays null until the main thread handles it; the state
     * getter falls back to PREPARING for that window.
     */
    private val _liveDataPlayerState = MutableLiveData<IPlayer.State>().apply {
        postValue(IPlayer.State.PREPARING)
    }
    override val liveDataPlayerState: LiveData<IPlayer.State>
        get() = _liveDataPlayerState
    private val state: IPlayer.State
        get() = _liveDataPlayerState.value ?: IPlayer.State.PREPARING

    private val _liveDataPlayNow = MutableLiveData<IPlayer.Track>()
    override val liveDataPlayNow: LiveData<IPlayer.Track>
        get() = _liveDataPlayNow

    private val _liveDataPlayList = MutableLiveData<List<IPlayer.Track>>()
    override val liveDataPlayList: LiveData<List<IPlayer.Track>>
        get() = _liveDataPlayList

    /**
     * Returns -1 when stopped, with no controller, or with no metadata yet; identity comparison is
     * equivalent to equality for enum constants.
     */
    override val trackDuration: Long
        get() = if (_liveDataPlayerState.value !== IPlayer.State.STOP)
            mediaController?.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                ?: -1L else -1L

    override val currentPosition: Long
        get() = if (_liveDataPlayerState.value !== IPlayer.State.STOP)
            mediaController?.playbackState?.position ?: 0L else 0L

    /**
     * Only changes when the command is actually sent, so the getter reports the last accepted
     * speed, not the last requested one.
     */
    private var _speed = 1f
    override var speed: Float
        get() = _speed
        set(value) {
            if (mediaController != null) {
                if (Helper.isConnected(appContext)) {
                    _speed = value
                    val bundle = Bundle()
                    // The session receives the rate as a custom command named speed with the value
                    // under the same key.
                    bundle.putFloat("speed", value)
                    mediaController?.sendCommand("speed", bundle, null)
                }

            }
        }


    /**
     * If not connected, the whole assignment is ignored and the old list stays. Otherwise the
     * current track is kept when its id appears in the new list, or else becomes the first entry,
     * or null for an empty list. Example: playing id b, new list [a, b, c] keeps b and calls
     * playFromMediaId for b with needSeekTo set.
     */
    override var playList: ArrayList<IPlayer.Track>? = null

        set(value) {
            if (Helper.isConnected(appContext)) {
                field = value
                val track = value?.firstOrNull { it.id == _liveDataPlayNow.value?.id }
                if (track != null) {
                    // Compared by equality, so a track with the same id but different data
                    // replaces the current one, while an identical one posts nothing.
                    if (track != _liveDataPlayNow.value) _liveDataPlayNow.postValue(track)
                } else _liveDataPlayNow.postValue(
                    if (!value.isNullOrEmpty()) {
                        value[0]
                    } else {
                        null
                    }
                )

                _liveDataPlayList.postValue(value)
                mediaController?.transportControls?.apply {
                    (track ?: value?.firstOrNull())?.id?.let {
                        // The needSeekTo flag is only sent when playback is not stopped; in STOP
                        // no command is issued at all.
                        var bundle: Bundle? = null
                        if (this@PlayerImpl.state != IPlayer.State.STOP) {
                            bundle = Bundle()
                            bundle.putBoolean("needSeekTo", true)
                        }
                        // stop() below runs only when no id is found, because these calls return
                        // Unit and so let never yields null otherwise.
                        when (this@PlayerImpl.state) {
                            IPlayer.State.PLAY -> playFromMediaId(it, bundle)
                            IPlayer.State.PAUSE -> prepareFromMediaId(it, bundle)
                            else -> Unit
                        }
                    } ?: stop()
                }

            }
        }


    override fun play() {
        if (Helper.isConnected(appContext)) {
            mediaController?.transportControls?.apply {
                when {
                    // From STOP, or when the application's restartPlayer flag is set, playback
                    // starts by media id from the current track or else the first playlist entry;
                    // the warning is logged only when neither has an id.
                    this@PlayerImpl.state === IPlayer.State.STOP -> {

                        (_liveDataPlayNow.value?.id
                            ?: playList?.getOrNull(0)?.id)?.let { start(it) }
                            ?: Log.w("Player", "Empty playlist")
                    }
                    ZalriraApplication.getInstance().restartPlayer -> {
                        (_liveDataPlayNow.value?.id
                            ?: playList?.getOrNull(0)?.id)?.let { start(it) }
                            ?: Log.w("Player", "Empty playlist")
                    }
                    else -> {
                        // Inside apply this resolves to TransportControls.play, not a recursive
                        // call to this method.
                        play()
                    }
                }
            }
        }
    }

    override fun pause() {
        mediaController?.transportControls?.apply {
            // Resolves to TransportControls.pause; it is sent even when Helper.isConnected returns
            // false.
            pause()
        }
    }

    override fun start(mediaId: String) {
        if (Helper.isConnected(appContext)) {
            mediaController?.transportControls?.apply {
                playFromMediaId(mediaId, null)
            }
        }
    }

    override fun stop() {
        mediaController?.transportControls?.apply {
            // Resolves to TransportControls.stop, sent regardless of Helper.isConnected.
            stop()
        }
    }

    override fun next() {
        if (Helper.isConnected(appContext)) {
            when (this.state) {
                // While playing or paused the session picks the next track itself.
                IPlayer.State.PLAY, IPlayer.State.PAUSE -> mediaController?.transportControls?.apply {
                    skipToNext()
                }
                else -> {
                    // When not playing, only the current track moves, locally and without starting
                    // playback; lists of one or no tracks are left alone.
                    val tracks = playList?.run {
                        if (this.size <= 1) return@run null
                        this
                    } ?: return
                    _liveDataPlayNow.value?.run {
                        val index: Int = tracks.indexOf(this)
                        val newIndex = if (index != -1) {
                            // Wraps around: with three tracks, index 2 becomes 0. A current track
                            // not found by equality clears the current track to null.
                            if (index != tracks.size - 1) index + 1 else 0
                        } else null
                        _liveDataPlayNow.postValue(if (newIndex != null) tracks[newIndex] else null)

                    }
                }
            }
        }
    }

    override fun switch(index: Int) {
        if (Helper.isConnected(appContext)) {
            // The index is not range-checked, so it must lie within the playlist.
            val tracks = playList?.run {
                if (isNotEmpty()) return@run this
                null
            } ?: return
            if (liveDataPlayNow.value == null) {
                _liveDataPlayNow.postValue(tracks[index])
                // Requires a non-null id here, since the double-bang throws otherwise.
                start(tracks[index].id!!)
            } else {
                _liveDataPlayNow.value ?: return
                tracks[index].run {
                    when {
                        // With an id, the current track is left for onMetadataChanged to update
                        // once the session reports the new media.
                        this.id != null -> start(this.id)
                        else -> {
                            _liveDataPlayNow.postValue(this)
                        }
                    }
                }
            }
        }
    }

    override fun switch(track: IPlayer.Track) {

        val tracks = playList?.run {
            if (isNotEmpty()) return@run this
            null
        }

        // The track is posted immediately only when a non-empty playlist and a current track both
        // exist.
        if (tracks != null && liveDataPlayNow.value != null) {
            _liveDataPlayNow.postValue(track)
        }

        when {
            // start still checks Helper.isConnected, so this may post the track yet send nothing.
            track.id != null -> start(track.id!!)
            else -> {
                Log.w("Player", "Empty playlist")
            }
        }
    }


    override fun refreshPlaylist(track: IPlayer.Track) {
        // Replaces the current track without sending anything to the session.
        _liveDataPlayNow?.postValue(track)

    }

    override fun prev() {
        if (Helper.isConnected(appContext)) {
            when (this.state) {
                IPlayer.State.PLAY, IPlayer.State.PAUSE -> mediaController?.transportControls?.apply {
                    skipToPrevious()
                }
                else -> {
                    val tracks = playList?.run {
                        if (this.size <= 1) return@run null
                        this
                    } ?: return
                    _liveDataPlayNow.value?.run {
                        val index: Int = tracks.indexOf(this)
                        val newIndex = if (index != -1) {
                            (if (index == 0) tracks.size else index) - 1
                        } else null
                        _liveDataPlayNow.postValue(if (newIndex != null) tracks[newIndex] else null)
                    }
                }
            }
        }
    }

    override fun togglePlayPause() {
        if (Helper.isConnected(appContext)) {
            when (this.state) {
                IPlayer.State.PLAY -> pause()
                // PREPARING and ERROR fall through and are ignored.
                IPlayer.State.PAUSE, IPlayer.State.STOP -> play()
                else -> Unit
            }
        }
    }

    override fun seekTo(millis: Long) {

        if (Helper.isConnected(appContext)) {
            mediaController?.transportControls?.apply {
                seekTo(millis)
            }
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
            run {
                // Other session states, such as buffering, map to null and leave the player state
                // unchanged.
                when (playbackState.state) {
                    PlaybackStateCompat.STATE_PLAYING -> IPlayer.State.PLAY
                    PlaybackStateCompat.STATE_PAUSED -> IPlayer.State.PAUSE
                    PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED -> IPlayer.State.STOP
                    PlaybackStateCompat.STATE_ERROR -> IPlayer.State.ERROR
                    else -> null
                }
            }?.run {

                // Posts only on an actual change, so observers are not notified of repeats.
                if (this != _liveDataPlayerState.value) this else
                    null
            }?.let { _liveDataPlayerState.postValue(it) }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Reads the playlist LiveData value, which lags a just-posted list; metadata for media
            // not in the list leaves the current track as it is.
            _liveDataPlayList.value?.firstOrNull {
                it.id == metadata?.description?.mediaId
            }?.run {
                when {
                    this != _liveDataPlayNow.value -> this
                    else -> null
                }
            }?.let { _liveDataPlayNow.postValue(it) }


        }

        override fun onSessionDestroyed() {
            // A destroyed session is reported the same way as a suspended connection, as ERROR.
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    private inner class MediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // If Helper.isConnected returns false here, no controller is made and the state stays
            // PREPARING.
            if (Helper.isConnected(appContext)) {
                val mediaController = MediaControllerCompat(
                    appContext,
                    mediaBrowser.sessionToken
                ).apply {
                    // Registered before the controller is stored, so session callbacks and
                    // commands share one instance.
                    registerCallback(MediaControllerCallback())
                }
                this@PlayerImpl.mediaController = mediaController

                _liveDataPlayerState.postValue(IPlayer.State.STOP)
            }
        }

        override fun onConnectionSuspended() {
            _liveDataPlayerState.postValue(IPlayer.State.ERROR)
        }

        override fun onConnectionFailed() {
            _liveDataPlayerState.postValue(IPlayer.State.ERROR)
        }
    }
}
