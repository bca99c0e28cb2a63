/*
 * Connects the IMA ads SDK to a native video player and reports ad activity to JavaScript as
 * JsNativeOutgoing events tagged with contextId. A request moves the resolver state from Stopped
 * to Preparing, and the SDK's loader listener then hands over an ads manager, which the init
 * collector starts and watches. While an ad runs, native player states are turned into SDK player
 * callbacks, and a sampling loop feeds progress back to the SDK. stateMut is shared between the
 * SDK's VideoAdPlayer calls and the native player observer; each one moves it only from an
 * expected earlier state. Every release path meets in releaseAdManager, which ends tracking,
 * destroys the wrapper once and returns the state to Stopped.
 */
package com.syritia.adplayer.player.native_ad.ima

import android.content.Context
import android.media.AudioManager
import android.view.ViewGroup
import com.syritia.adplayer.appContext
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.web.JsNativeOutgoing
import com.syritia.adplayer.player.web.NativePlayerState
import com.syritia.adplayer.player.web.NativeVideoPlayer
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import com.syritia.adplayer.utils.ext.maxLength
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

internal class ImaAdsResolver(
    private val videoViewContainer: ViewGroup,
    private val nativeVideoPlayer: NativeVideoPlayer,
    private val contextId: String
) : NativePlayerAdsResolver {

    /**
     * Free-form name that only shows up in logTag.
     */
    override var label: String? = null
    /**
     * Built on each read, so a change to label shows at once; a null label prints as "null", and
     * hashCode tells apart instances that share a label.
     */
    private val logTag: String
        get() = "${ImaAdsResolver::class.simpleName}_${label?.maxLength(10)}(${hashCode()})"

    /**
     * The progress sampling loop; at most one runs at a time, because startTrackingPlayerProgress
     * cancels the previous one.
     */
    private var playerProgressTrackingJob: Job? = null
    /**
     * Collector of the native player's state, started by requestAds and cancelled by
     * releaseAdManager.
     */
    private var nativePlayerObserving: Job? = null

    /**
     * Created before adsLoader because createImaAdsLoader passes it to the ad display container.
     */
    private val videoPlayerInterface = ImaVideoPlayerInterface()
    /**
     * Holds the current manager wrapper, or null when none is loaded; the init block reacts to
     * every change, and releaseAdManager clears it.
     */
    private val adsManager = MutableStateFlow<ImaAdsManagerWrapper?>(null)
    /**
     * Runs the manager collectors, the native state observer and the sampling loop; release
     * cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Null when the SDK setup threw; requestAds then skips the request call through the safe call.
     */
    private val adsLoader: AdsLoader? = createImaAdsLoader()

    ///////////////////////////////////////////////////////////////////////////
    // Ads Resolver Interface
    ///////////////////////////////////////////////////////////////////////////

    private val eventsMut = mutableBufferedSharedFlow<JsNativeOutgoing>()
    /**
     * Every emission uses tryEmit, so SDK callbacks and collectors never suspend when they report.
     */
    override val events = eventsMut.asSharedFlow()

    private val stateMut = MutableStateFlow<NativeAdsResolverState>(NativeAdsResolverState.Stopped)
    /**
     * Moves Stopped, Preparing, Loading, Ready, Playing and Paused, with the media URL carried
     * from Loading onward, then back to Stopped on any release.
     */
    override val state = stateMut.asStateFlow()

    private val canSkipMut = MutableStateFlow(false)
    /**
     * Set only in the CanSkipChanged branch of collectAdsManagerEvents.
     */
    override val canSkip = canSkipMut.asStateFlow()

    /**
     * Current ad progress.
     */
    private val progress = MutableStateFlow(Duration.ZERO)

    ///////////////////////////////////////////////////////////////////////////
    // Initialization
    ///////////////////////////////////////////////////////////////////////////

    init {
        // The latest-value collector drops a wrapper's collectors when a new value arrives, so
        // setting null in releaseAdManager ends them and a new manager replaces the old one's
        // work.
        adsManager.collectInScopeLatest(coroutineScope) { wrapper ->
            if (wrapper == null) return@collectInScopeLatest
            // The wrapper is started before its flows are collected.
            wrapper.start()
            // coroutineScope suspends until both collectors end, which keeps this wrapper current
            // until the flow changes.
            coroutineScope {
                launch { collectAdsManagerEvents(wrapper) }
                launch { collectAdsManagerState(wrapper) }
            }
        }
    }

    /**
     * Any Throwable during SDK setup is logged and turned into null instead of failing
     * construction of the resolver.
     */
    private fun createImaAdsLoader(): AdsLoader? = try {
        // Connects the SDK to the container view and to videoPlayerInterface, through which the
        // SDK drives the native player.
        val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(videoViewContainer, videoPlayerInterface)

        val sdkSettings = imaSdkFactory.createImaSdkSettings().apply {
            isDebugMode = false
        }

        // The listeners are attached here, before any requestAds call, so no load result is
        // missed.
        imaSdkFactory.createAdsLoader(videoViewContainer.context, sdkSettings, adDisplayContainer).apply {
            addAdErrorListener(AdErrorListener())
            addAdsLoadedListener(AdsLoadedListener())
        }
    } catch (t: Throwable) {
        log.e(e = t) { "createImaAdsLoader failed" }
        null
    }

    ///////////////////////////////////////////////////////////////////////////
    // Ads Manager
    ///////////////////////////////////////////////////////////////////////////

    /** Reports ad loading errors and releases the ads manager */
    private inner class AdErrorListener : AdErrorEvent.AdErrorListener {
        /**
         * The error goes to JavaScript first, then releaseAdManager destroys any wrapper and sets
         * the state to Stopped.
         */
        override fun onAdError(event: AdErrorEvent) {
            log.e(e = event.error) { "onAdError: event = $event" }
            eventsMut.tryEmit(
                JsNativeOutgoing.Error(
                    contextId = contextId,
                    message = event.error.message
                )
            )
            releaseAdManager()
        }
    }

    /** Listens when ad loading completes and stores a wrapper around the loaded ads manager */
    private inner class AdsLoadedListener : AdsLoader.AdsLoadedListener {
        override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
            logd(logTag, "onAdsManagerLoaded: event = $event")
            // Setting the flow is the whole hand-off; the init collector starts the wrapper and
            // subscribes to it.
            adsManager.value = ImaAdsManagerWrapper(event.adsManager!!)
        }
    }

    /**
     * Only a Stopped manager state leads to action, a full release; the other states are just
     * logged.
     */
    private suspend fun collectAdsManagerState(manager: ImaAdsManagerWrapper) {
        manager.state.collect { state ->
            logd(logTag, "collectAdsManagerState: state = $state")

            when (state) {
                is ImaAdsManagerState.Stopped -> releaseAdManager()
                else -> Unit
            }
        }
    }

    /**
     * Maps each manager event to one outgoing JavaScript event; an error also releases the
     * manager.
     */
    private suspend fun collectAdsManagerEvents(manager: ImaAdsManagerWrapper) {
        manager.events.collect { event ->
            log.d { "collectAdsManagerEvents: event = $event" }

            when (event) {
                is ImaAdsManagerEvent.Error -> {
                    log.e { "collectAdsManagerEvents: error = it.error.error" }

                    val outgoingEvent = JsNativeOutgoing.Error(
                        contextId = contextId,
                        message = event.error.error.message
                    )
                    eventsMut.tryEmit(outgoingEvent)

                    releaseAdManager()
                }

                is ImaAdsManagerEvent.Progress -> {
                    val outgoingEvent = JsNativeOutgoing.AdProgress(
                        contextId = contextId,
                        position = event.position,
                        duration = event.duration
                    )
                    eventsMut.tryEmit(outgoingEvent)
                }

                is ImaAdsManagerEvent.CanSkipChanged -> {
                    // Skip changes that arrive outside Playing are dropped, and canSkip keeps its
                    // old value.
                    if (stateMut.value !is NativeAdsResolverState.Playing) {
                        log.w { "collectAdsManagerEvents: CanSkipChanged when not playing" }
                        return@collect
                    }

                    canSkipMut.value = event.canSkip

                    // Only the change to skippable is announced to JavaScript; a change back to
                    // false updates canSkip alone.
                    if (event.canSkip) {
                        val outgoingEvent = JsNativeOutgoing.CanSkipStateChanged(
                            contextId = contextId,
                            canSkip = true,
                        )
                        eventsMut.tryEmit(outgoingEvent)
                    }
                }

                is ImaAdsManagerEvent.Skipped -> {
                    val outgoingEvent = JsNativeOutgoing.Skipped(contextId)
                    eventsMut.tryEmit(outgoingEvent)
                }

                else -> {
                    // Any event without its own branch is passed on by name only.
                    val outgoingEvent = JsNativeOutgoing.Generic(
                        contextId = contextId,
                        name = event.name,
                    )
                    eventsMut.tryEmit(outgoingEvent)
                }
            }
        }
    }

    /**
     * Can be called more than once: later calls find no wrapper to destroy and leave an already
     * Stopped state alone.
     */
    private fun releaseAdManager() {
        logd(logTag, "releaseAdManager")

        // Sampling stops first, so no more onAdProgress calls go out for a manager that is being
        // torn down.
        stopTrackingPlayerProgress()

        // After this, native player changes no longer reach the SDK callbacks or stateMut.
        nativePlayerObserving?.cancel()
        nativePlayerObserving = null

        // Taking and clearing in one atomic step means only one of the release paths destroys a
        // given wrapper. The paths are the error listener, a Stopped state, a client stop, and the
        // SDK or client release. The null also ends that wrapper's collectors through the init block.
        adsManager.getAndUpdate { null }?.destroy()

        if (stateMut.value !is NativeAdsResolverState.Stopped) {
            stateMut.value = NativeAdsResolverState.Stopped
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Player Integration
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Video Player Interface for the SDK
     *
     * The SDK collects the ad progress time from this interface.
     * We poll the ad progress in [getAdProgress], this will be called by the SDK.
     */
    private inner class ImaVideoPlayerInterface : VideoAdPlayer {

        ///////////////////////////////////////////////////////////////////////
        // State
        ///////////////////////////////////////////////////////////////////////

        val callbacks = mutableListOf<VideoAdPlayer.VideoAdPlayerCallback>()
        /**
         * Last media info the SDK passed in; every callback loop skips notifying while it is null.
         */
        var adMediaInfo: AdMediaInfo? = null

        ///////////////////////////////////////////////////////////////////////
        // Resolver Methods
        ///////////////////////////////////////////////////////////////////////

        /**
         * Gets the ad progress on demand.
         */
        override fun getAdProgress(): VideoProgressUpdate {
            // Duration is read live from the player, but the position is the last sampled
            // progress; for example, with 30000 ms and a 12000 ms sample, the result is (12000,
            // 30000).
            val duration = nativeVideoPlayer.duration.inWholeMilliseconds

            return if (duration <= 0) VideoProgressUpdate.VIDEO_TIME_NOT_READY
            else when (stateMut.value) {
                is NativeAdsResolverState.Paused -> VideoProgressUpdate(
                    progress.value.inWholeMilliseconds,
                    duration
                )

                is NativeAdsResolverState.Playing -> VideoProgressUpdate(
                    progress.value.inWholeMilliseconds,
                    duration
                )

                else -> VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }
        }

        /**
         * Gets the device volume percent.
         * @return [Int] the volume in percent (0..100)
         */
        override fun getVolume(): Int {
            // Scales the music stream index to percent with truncation; for example, index 7 of
            // max 15 gives 46.
            logd(logTag, "getVolume")

            var currentVolume = 0

            val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (audioManager != null) {
                val currentVolumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolumeIndex = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

                // With a max of 0 the result stays 0, and it also stays 0 when AudioManager is
                // missing.
                if (maxVolumeIndex > 0)
                    currentVolume = ((currentVolumeIndex / maxVolumeIndex.toDouble()) * 100).toInt()
            }

            return currentVolume
        }

        ///////////////////////////////////////////////////////////////////////
        // Interface Adapter
        ///////////////////////////////////////////////////////////////////////

        override fun loadAd(mediaInfo: AdMediaInfo, podInfo: AdPodInfo) {
            logd(logTag, "loadAd: mediaInfo = $mediaInfo, podInfo = $podInfo")
            // Progress is reset, so a new ad doesn't start from the previous ad's position.
            adMediaInfo = mediaInfo
            progress.value = Duration.ZERO

            val state = stateMut.value
            // Only a resolver prepared by requestAds moves on to Loading, and it keeps the URL for
            // the states that follow.
            if (state is NativeAdsResolverState.Preparing) {
                stateMut.value = NativeAdsResolverState.Loading(mediaInfo.url)
            } else {
                logd(logTag, "loadAd: not in loading state, state = $state")
            }
        }

        override fun pauseAd(mediaInfo: AdMediaInfo) {
            logd(logTag, "pauseAd: mediaInfo = $mediaInfo")
            adMediaInfo = mediaInfo

            val state = stateMut.value
            // The URL carries over, so Paused can later go back to Playing with the same media.
            if (state is NativeAdsResolverState.Playing) {
                stateMut.value = NativeAdsResolverState.Paused(state.mediaUrl)
            } else {
                logd(logTag, "pauseAd: not in playing state, state = $state")
            }
        }

        override fun playAd(mediaInfo: AdMediaInfo) {
            logd(logTag, "playAd:: mediaInfo = $mediaInfo (${stateMut.value})")
            adMediaInfo = mediaInfo

            val state = stateMut.value
            // This handles only resume from Paused; the first move into Playing comes from the
            // native player's Playing state after Ready.
            if (state is NativeAdsResolverState.Paused) {
                stateMut.value = NativeAdsResolverState.Playing(state.mediaUrl)
            } else {
                logd(logTag, "pauseAd: not in paused state, state = $state")
            }
        }

        override fun stopAd(mediaInfo: AdMediaInfo) {
            logd(logTag, "stopAd: mediaInfo = $mediaInfo (${stateMut.value})")
            adMediaInfo = mediaInfo

            // Sets Stopped whatever the prior state, but doesn't destroy the wrapper or stop the
            // trackers the way releaseAdManager does.
            stateMut.value = NativeAdsResolverState.Stopped
        }

        override fun release() {
            logd(logTag, "release")

            // Clearing the media info first makes any later native player callbacks skip the SDK
            // notifications.
            adMediaInfo = null
            releaseAdManager()
        }

        override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            logd(logTag, "addCallback: callback = $callback")
            // Registered by the SDK; every notification loop iterates over a copy, so a callback
            // added or removed meanwhile doesn't disturb it.
            callbacks.add(callback)
        }

        override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            logd(logTag, "removeCallback: callback = $callback")
            callbacks.remove(callback)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Native Player Integration
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Polls the player position while playing
     * and reports it through [VideoAdPlayer.VideoAdPlayerCallback.onAdProgress]
     */
    private fun startTrackingPlayerProgress() {
        // Driven by the native player's Playing state and stopped by Paused, Error,
        // PlaybackCompleted or a release.
        logd(logTag, "startTrackingPlayerProgress() called")

        // Cleanup
        playerProgressTrackingJob?.cancel()

        // Start
        playerProgressTrackingJob = coroutineScope.launch {
            // Samples only while the resolver state is Playing; in other states it just waits for
            // the next interval.
            while (isActive) {
                if (state.value is NativeAdsResolverState.Playing) {
                    // The stored copy is what getAdProgress returns between samples.
                    progress.value = nativeVideoPlayer.currentPosition
                    val position = progress.value.inWholeMilliseconds
                    val duration = nativeVideoPlayer.duration.inWholeMilliseconds

                    logd(logTag, "startTrackingPlayerProgress: sampling player progress $position/$duration")

                    // Progress goes to the SDK only once it has given media info through loadAd,
                    // pauseAd, playAd or stopAd.
                    videoPlayerInterface.adMediaInfo?.let { adInfo ->
                        videoPlayerInterface.callbacks.toList().forEach { callback ->
                            callback.onAdProgress(
                                adInfo,
                                VideoProgressUpdate(position, duration),
                            )
                        }
                    }
                } else {
                    logd(logTag, "startTrackingPlayerProgress: sampling player progress not playing")
                }

                // The sampling interval comes from sdkConfig.
                delay(sdkConfig.playerProgressSamplingInterval)
            }
        }
    }

    /**
     * Stops sampling the player progress
     */
    private fun stopTrackingPlayerProgress() {
        // Cancelling and clearing the job lets the next start begin a fresh loop.
        logd(logTag, "stopTrackingPlayerProgress() called")
        playerProgressTrackingJob?.cancel()
        playerProgressTrackingJob = null
    }

    /**
     * Starts listening to the [nativeVideoPlayer]'s state to sync [stateMut]
     */
    private fun startTrackingPlayerState() {
        // Cancels an earlier observer so that repeated requests don't forward each player state
        // twice.
        nativePlayerObserving?.cancel()
        // Maps each native player state to SDK callbacks; only Prepared and Playing also move
        // stateMut.
        nativePlayerObserving = nativeVideoPlayer.state.collectInScope(coroutineScope) { state ->
            logd(logTag, "requestAds: native player state changed to $state")

            when (state) {
                is NativePlayerState.Idle -> Unit

                is NativePlayerState.Error -> {
                    // Sampling stops before the SDK hears of the error.
                    logd(logTag, "requestAds: native player error: ${state.message}")
                    stopTrackingPlayerProgress()
                    // IMA answers onError with an ad error, which releases the manager and stops
                    // the state through collectAdsManagerEvents.
                    videoPlayerInterface.adMediaInfo?.let { adInfo ->
                        videoPlayerInterface.callbacks.toList().forEach { callback ->
                            callback.onError(adInfo)
                        }
                    }
                }

                is NativePlayerState.Preparing ->
                    Unit  // Ignore

                is NativePlayerState.Paused -> {
                    // Sampling stops and the SDK hears onPause; the resolver state isn't changed
                    // in this branch.
                    stopTrackingPlayerProgress()
                    videoPlayerInterface.adMediaInfo?.let { adInfo ->
                        videoPlayerInterface.callbacks.toList().forEach { callback ->
                            callback.onPause(adInfo)
                        }
                    }
                }

                is NativePlayerState.Prepared -> {
                    // onLoaded goes to the SDK before the state changes; only a Loading resolver
                    // becomes Ready.
                    videoPlayerInterface.adMediaInfo?.let { adInfo ->
                        videoPlayerInterface.callbacks.toList().forEach { callback ->
                            callback.onLoaded(adInfo)
                        }
                    }

                    val currentState = stateMut.value
                    if (currentState is NativeAdsResolverState.Loading) {
                        stateMut.value = NativeAdsResolverState.Ready(currentState.mediaUrl)
                    }
                }

                is NativePlayerState.PlaybackCompleted -> {
                    // Sampling stops at the end of playback, then the SDK hears onEnded.
                    stopTrackingPlayerProgress()
                    videoPlayerInterface.adMediaInfo?.let { adInfo ->
                        videoPlayerInterface.callbacks.toList().forEach { callback ->
                            callback.onEnded(adInfo)
                        }
                    }
                }

                is NativePlayerState.Playing -> {
                    // Restarting the loop cancels any earlier one; only a Ready resolver moves to
                    // Playing, while other states keep theirs.
                    startTrackingPlayerProgress()
                    videoPlayerInterface.adMediaInfo?.let { adInfo ->
                        videoPlayerInterface.callbacks.toList().forEach { callback ->
                            callback.onPlay(adInfo)
                        }
                    }

                    val currentState = stateMut.value
                    if (currentState is NativeAdsResolverState.Ready) {
                        stateMut.value = NativeAdsResolverState.Playing(currentState.mediaUrl)
                    }
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Ads Resolver Implementation
    ///////////////////////////////////////////////////////////////////////////

    override fun requestAds(vast: String, timeout: Long) {
        // Accepted only from Stopped; the VAST tag and load timeout form the SDK request, and
        // native player observing starts right after it.
        logd(logTag, "requestAds() called with: vast = $vast, timeout = $timeout")

        val currentState = stateMut.value
        // A call while an ad is in any other state is logged and ignored, with no event sent.
        if (currentState !is NativeAdsResolverState.Stopped) {
            logw(logTag, "requestAds: not stopped ($currentState)")
            return
        }

        try {
            // Preparing is set before the request, so the SDK's later loadAd call passes its state
            // check.
            stateMut.value = NativeAdsResolverState.Preparing

            val adsRequest = imaSdkFactory.createAdsRequest().apply {
                setAdTagUrl(vast)
                // The timeout is passed to the SDK as a float.
                setVastLoadTimeout(timeout.toFloat())
            }

            // Results come back later through AdsLoadedListener or AdErrorListener.
            adsLoader?.requestAds(adsRequest)

            // Observing starts once the request is made, so it is not running for a request that
            // has thrown.
            startTrackingPlayerState()
        } catch (e: Throwable) {
            // Any failure puts the state back to Stopped, so a later requestAds is accepted again.
            loge(logTag, "requestAds: exception: ${e.message}", force = true)
            stateMut.value = NativeAdsResolverState.Stopped
        }
    }

    override fun pause() {
        logd(logTag, "pause() called")
        // pause, resume and skip act only on a current wrapper; without one they just log an
        // error.
        adsManager.value?.pause() ?: loge(logTag, "pause: no das manager!")
    }

    override fun resume() {
        logd(logTag, "resume() called")
        adsManager.value?.resume() ?: loge(logTag, "resume: no das manager!")
    }

    override fun skip() {
        logd(logTag, "skip() called")
        adsManager.value?.skip() ?: loge(logTag, "skip: no das manager!")
    }

    override fun stop() {
        logd(logTag, "stop() called")
        // A skip would leave a non-skippable ad playing, so the manager is released instead.
        adsManager.value?.let { releaseAdManager() } ?: loge(logTag, "stop: no das manager!")
    }

    /**
     * After the scope is cancelled, coroutines launched in it no longer run, so the init collector
     * and any later tracking end with it.
     */
    override fun release() {
        logd(logTag, "release() called")
        releaseAdManager()
        stopTrackingPlayerProgress()
        coroutineScope.cancel()
    }

    /**
     * The logger and the SDK factory are shared by every resolver instance.
     */
    companion object {
        private val log = Logger("ImaAdsResolver")
        private val imaSdkFactory = ImaSdkFactory.getInstance()
    }
}
