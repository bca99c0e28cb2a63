/*
 * Adapts an Android VideoView to the IMA VideoAdPlayer interface, so the IMA SDK can drive ad
 * playback and receive events. IMA calls loadAd to set the current ad and playAd to point the view
 * at its URL and install listeners. When the player is prepared, onPrepared starts playback and a
 * main-thread coroutine that sends progress to every registered callback every 250 ms, until
 * pauseAd, stopAd or release cancels it. pauseAd saves the playback position so the next prepare
 * seeks back to it, and the end of an ad clears that position. All of these share the callbacks
 * list, currentAd, resumePosition, contentDuration and trackingJob.
 */
package com.sellerio.apmediationsdk.common

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Adapter for VideoView that implements VideoAdPlayer interface for IMA SDK.
 */
class VideoAdPlayerAdapter(
    private val videoView: VideoView,
    private val audioManager: AudioManager,
) : VideoAdPlayer {

    /**
     * Every notification goes through this list; addCallback and removeCallback change it, and
     * release empties it.
     */
    internal val callbacks: MutableList<VideoAdPlayerCallback> = mutableListOf()
    private var trackingJob: Job? = null
    /**
     * Ad length in milliseconds, taken from the prepared player; it stays 0 until the first
     * prepare and is the total reported by getAdProgress.
     */
    private var contentDuration: Int = 0
    /**
     * Position in milliseconds saved by pauseAd; a value above 0 makes the next prepare seek
     * there, and ad end or release puts it back to 0.
     */
    private var resumePosition: Int = 0
    /**
     * Set by loadAd; progress, end and error events are skipped while it is null.
     */
    internal var currentAd: AdMediaInfo? = null

    init {
        // Until playAd replaces this listener, completion of the view's video is reported to IMA
        // as content completion, not as an ad end.
        videoView.setOnCompletionListener { mp -> notifyContentCompleted(mp) }
    }

    private fun notifyContentCompleted(mp: MediaPlayer) {
        RemoteLogger.logPlainDebug(
            TAG,
            "notifyImaOnContentCompleted",
        )
        callbacks.forEach { callback -> callback.onContentComplete() }
    }

    private fun onPrepared(mp: MediaPlayer) {
        contentDuration = mp.duration
        // For example, an ad paused at 7500 ms resumes from 7500 ms instead of from the start.
        if (resumePosition > 0) {
            mp.seekTo(resumePosition)
        }
        mp.start()
        // Tracking starts only after start(), so the first progress update reads a playing
        // position.
        startAdTracking()
    }

    private fun startAdTracking() {
        RemoteLogger.logPlainDebug(
            TAG,
            "startAdTracking",
        )
        // The null check stops a second prepare from launching a second polling loop while one is
        // still active.
        if (trackingJob == null) {
            // Runs on the main dispatcher, so the VideoView position is read on the UI thread.
            trackingJob = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) {
                    // If there is no current ad, each callback is skipped but the loop keeps
                    // running.
                    callbacks.forEach { callback ->
                        callback.onAdProgress(currentAd ?: return@forEach, getAdProgress())
                    }
                    // 250 ms between rounds gives about four progress updates per second.
                    delay(DEFAULT_AD_PROGRESS_UPDATE_INTERVAL)
                }
            }
        }
    }

    private fun stopAdTracking() {
        RemoteLogger.logPlainDebug(
            TAG,
            "stopAdTracking",
        )
        trackingJob?.cancel()
        // Clearing the reference lets the next startAdTracking launch a fresh loop.
        trackingJob = null
    }

    private fun notifyAdEnded(mp: MediaPlayer) {
        RemoteLogger.logPlainDebug(
            TAG,
            "notifyImaSdkAboutAdEnded",
        )
        currentAd?.let { ad ->
            callbacks.forEach { callback -> callback.onEnded(ad) }
        }
        // Reset so the next ad starts at 0 rather than seeking to this ad's old pause point.
        resumePosition = 0
    }

    private fun notifyAdError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        RemoteLogger.logPlainDebug(TAG, "notifyImaSdkAboutAdError")
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> RemoteLogger.logPlainDebug(
                TAG,
                "Unsupported media error",
            )

            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> RemoteLogger.logPlainDebug(
                TAG,
                "Media error: Timed out",
            )

            else -> RemoteLogger.logPlainDebug(TAG, "Unknown media error")
        }
        currentAd?.let { ad ->
            callbacks.forEach { callback ->
                callback.onError(ad)
            }
        }
        // Returning true tells MediaPlayer the error was handled, so the completion listener,
        // which would report an ad end, is not also called.
        return true
    }


    override fun addCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        callbacks.add(videoAdPlayerCallback)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // Both values are in milliseconds; the duration is 0 before the first prepare.
        return VideoProgressUpdate(
            videoView.currentPosition.toLong(),
            contentDuration.toLong(),
        )
    }

    override fun getVolume(): Int {
        val currentVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Float division keeps the fraction; for example, volume 7 of a maximum of 15 gives 46.
        return ((currentVolume / maxVolume.toFloat()) * 100).toInt()
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        // Only records the ad; playback does not begin until playAd.
        currentAd = adMediaInfo
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        RemoteLogger.logPlainDebug(
            TAG,
            "pauseAd",
        )
        resumePosition = videoView.currentPosition
        videoView.pause()
        stopAdTracking()
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        // Setting the URI starts preparation, and playback begins in onPrepared, not here.
        videoView.setVideoURI(Uri.parse(adMediaInfo.url))
        videoView.setOnPreparedListener(this::onPrepared)
        videoView.setOnErrorListener(this::notifyAdError)
        // Replaces the listener set in init, so from now on completion means the ad ended.
        videoView.setOnCompletionListener(this::notifyAdEnded)
    }

    override fun release() {
        stopAdTracking()
        videoView.setOnPreparedListener(null)
        videoView.setOnErrorListener(null)
        videoView.setOnCompletionListener(null)
        // Listeners are detached before the callbacks are cleared, so a late player event cannot
        // reach IMA during release.
        callbacks.clear()
        videoView.stopPlayback()
        resumePosition = 0
        currentAd = null
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        callbacks.remove(videoAdPlayerCallback)
    }

    override fun stopAd(adMediaInfo: AdMediaInfo) {
        RemoteLogger.logPlainDebug(
            TAG,
            "stopAd",
        )
        stopAdTracking()
        // stopAd leaves currentAd and resumePosition as they are; release resets them.
        videoView.stopPlayback()
    }

    companion object {
        private const val TAG = "VideoAdPlayerAdapter"
        private const val DEFAULT_AD_PROGRESS_UPDATE_INTERVAL = 250L
    }
}
