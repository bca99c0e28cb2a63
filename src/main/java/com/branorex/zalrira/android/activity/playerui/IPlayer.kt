package com.branorex.zalrira.android.activity.playerui

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import java.util.Objects

interface IPlayer {

    enum class State { PLAY, PAUSE, STOP, PREPARING, ERROR }

    /**
     * playerList Variable
     */
    var playList: ArrayList<Track>?

    /**
     * Live Data Player State
     * */
    val liveDataPlayerState: LiveData<State>

    /**
     * Live Data Play Now Track
     * */
    val liveDataPlayNow: LiveData<Track>

    /**
     * Live Data Playlist
     * */
    val liveDataPlayList: LiveData<List<Track>>

    /**
     * Switch the player to the given track.
     */
    fun switch(track: Track)

    /**
     * switch track by index
     */
    fun switch(index: Int)

    /**
     * Refresh the playlist with the given track.
     */
    fun refreshPlaylist(track: Track)

    /**
     * Play/Pause toggle
     */
    fun togglePlayPause()

    /**
     * Go to the next track.
     */
    fun next()

    /**
     * Go to the previous track.
     */
    fun prev()

    /**
     * Play/Pause.
     */
    fun play()
    fun pause()

    /**
     * Stop the Player completely.
     */
    fun stop()

    /**
     * Seek to.
     */
    fun seekTo(millis: Long)

    var speed: Float

    /**
     * Start the player with any source
     */
    fun start(mediaId: String)

    /**
     * Get the current track duration info.
     */
    val trackDuration: Long

    /**
     * Get the current playing position.
     */
    val currentPosition: Long

    data class Track(
        var id: String,
        var mediaUri: String,
        var title: String? = null,
        var album: String? = null,
        var artist: String? = null,
        var imageUri: String? = null,
        var albumArt: Bitmap? = null,
        var isPlaying: Boolean = false,
        var meta_key: String? = null
    ) {
        /**
         * Hashes the same six fields equals compares, so equal tracks share a hash. These are
         * vars, so changing one while the track is a HashSet entry or HashMap key leaves it
         * unfindable.
         */
        override fun hashCode(): Int {
            return Objects.hash(id, mediaUri, title, album, artist, imageUri)
        }

        /**
         * Equality compares only id, mediaUri, title, artist, album and imageUri, so a track
         * differing only in albumArt, isPlaying or meta_key is equal; toggling isPlaying never
         * changes a track's identity.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Track
                    && other.id == id
                    && other.mediaUri == mediaUri
                    && other.title == title
                    && other.artist == artist
                    && other.album == album
                    && other.imageUri == imageUri)
        }

        /**
         * Also prints the fields equality ignores; albumArt appears via Bitmap's own toString.
         */
        override fun toString(): String {
            return "Track(id=$id, mediaUri=$mediaUri, title=$title, album=$album, artist=$artist, imageUri=$imageUri, albumArt=$albumArt, isPlaying=$isPlaying, meta_key=$meta_key)"
        }

    } // Track
}
