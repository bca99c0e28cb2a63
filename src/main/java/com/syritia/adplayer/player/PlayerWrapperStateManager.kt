/*
 * Turns the messages that the web player sends over its JS bridge, and the state changes of any
 * native ad presenter, into one `PlayerState` state machine, and reports those changes as
 * `AdPlayerEvent`s on the shared events flow. Both sources are collected in the given coroutine
 * scope from `init`, and every handler reads the current `stateMut` value before it picks a
 * transition. All transitions pass through `updateState`, which drops changes while detached or
 * while a passback display is showing, and then through `updateStateInternal`, which adds up time
 * spent in any `Playing` state. `detach()` and `attach()` freeze the state and later restore it,
 * and recent touches reported through `onUserInteraction()` let some handlers tell user-driven
 * play and pause apart from automatic ones.
 */
package com.syritia.adplayer.player

import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.syritia.adplayer.placements.globalPlacementsManager
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.native_ad.NativeAdPresenter
import com.syritia.adplayer.player.native_ad.NativeAdState
import com.syritia.adplayer.player.passback.GamAdPresenter
import com.syritia.adplayer.player.passback.GamConfig
import com.syritia.adplayer.player.web.JsPlayerIncoming
import com.syritia.adplayer.player.web.PlayerJsBridge
import com.syritia.adplayer.player.web.PlayerWebView
import com.syritia.adplayer.tags.AdPlayerEvent
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.PlayerType
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

internal class PlayerWrapperStateManager(
    playerJsBridge: PlayerJsBridge,
    private val playerEventsMut: MutableSharedFlow<AdPlayerEvent>,
    private val playerTag: AdPlayerTagInternal,
    private val playerWrapper: PlayerWrapperView,
    private val playerWebView: PlayerWebView,
    coroutineScope: CoroutineScope,
    private val nativeAdPresenter: StateFlow<NativeAdPresenter?>,
) {
    /**
     * The passback presenter draws into the wrapper view and shares the events flow; its callback
     * passes `ignorePassback = true` so that its own state changes still get through the guard in
     * `updateState` that blocks everything else while a passback display is active.
     */
    private val gamAdPresenter = GamAdPresenter(
        nativeAdTargetViewGroup = playerWrapper,
        playerEventsMut = playerEventsMut,
        onPassbackFlow = { updateState(it, ignorePassback = true) },
    )
    /**
     * Single source of truth for the player state, exposed read-only through `state`; starts at
     * `Initial` and only changes through `updateStateInternal`.
     */
    private val stateMut = MutableStateFlow<PlayerState>(PlayerState.Initial)
    val state: StateFlow<PlayerState> = stateMut.asStateFlow()

    /**
     * Elapsed-realtime timestamp of the last touch, set by `onUserInteraction()`; it starts at 0,
     * so no touch counts as recent until one has been recorded.
     */
    private var lastTouchTimeMillie: Long = 0
    /**
     * Elapsed-realtime moment the current playing stretch began; meaningful only while `isPlaying`
     * is true.
     */
    private var startPlayingRealTimeMilli: Long = 0
    /**
     * Running sum of all finished playing stretches; a stretch still in progress is added only
     * when it ends.
     */
    private var totalPlayTimeMilli: Long = 0
    private var isPlaying: Boolean = false

    /**
     * Last ad and content volume levels that were emitted, used to drop repeated reports; since
     * both start at 0.0, a first report of exactly 0.0 emits nothing.
     */
    private var lastAdVolumeReported: Double = 0.0
    private var lastContentVolumeReported: Double = 0.0

    /**
     * Both collectors run in the caller's scope, so they stop when that scope is cancelled.
     */
    init {
        playerJsBridge.events.collectInScope(coroutineScope) {
            handleJsPlayerIncoming(it)
        }
        // Each non-null presenter emitted by the flow has its own state flow collected; a null
        // presenter is skipped.
        nativeAdPresenter.collectInScopeLatest(coroutineScope) { presenter ->
            presenter?.state?.collect { nativePlayerState ->
                handleNativeAdsPlaybackState(presenter, nativePlayerState)
            }
        }
    }

    /**
     * Used when a skip arrives while an outstream ad is paused: the view is resumed and the global
     * playback manager is told this tag now plays, so the two stay in agreement.
     */
    private fun resumeOnSkipClickInOutStream() {
        logd(TAG, "resumeOnSkipClickInOutStream() called")
        playerWrapper.resume()
        globalPlaybackManager.externalPlay(playerTag)
    }

    private suspend fun handleJsPlayerIncoming(incomingMessage: JsPlayerIncoming) {
        logd(TAG, "handleJsPlayerIncoming: $incomingMessage")
        // While the placements manager reports this tag as in transition, every bridge message is
        // dropped without changing state or emitting anything.
        if (globalPlacementsManager.isTagInTransition(playerTag)) {
            logd(TAG, "ignoring events while in transition")
            return
        }
        // `Mute` maps to volume 0 and `Unmute` to the sent volume, or 1 when none is given;
        // `DebugItemsEnded`, `Close` and `PlayerDisplayCompleted` are accepted but have no effect.
        when (incomingMessage) {
            is JsPlayerIncoming.AdPlaying, is JsPlayerIncoming.Play ->
                handleAdPlayEvent(incomingMessage)

            is JsPlayerIncoming.AdPaused ->
                handleAdPaused(incomingMessage)

            is JsPlayerIncoming.ContentPaused ->
                handleContentPaused(incomingMessage)

            is JsPlayerIncoming.ContentPlaying ->
                handleContentPlaying(incomingMessage)

            is JsPlayerIncoming.DebugItem ->
                handleDebugItem(incomingMessage)

            is JsPlayerIncoming.Error ->
                handleError(incomingMessage)

            is JsPlayerIncoming.Skip ->
                handleSkip(incomingMessage)

            is JsPlayerIncoming.AdError ->
                handleAdError(incomingMessage)

            is JsPlayerIncoming.AdFetchingCompleted ->
                handleAdFetchingCompleted()

            is JsPlayerIncoming.AdVolumeChanged ->
                handleAdVolumeChanged(incomingMessage)

            is JsPlayerIncoming.AdDurationChange ->
                handleAdDurationChanged(incomingMessage)

            is JsPlayerIncoming.ClickThrough ->
                handleClickThrough(incomingMessage)

            is JsPlayerIncoming.ContentStarted ->
                handleContentStarted()

            is JsPlayerIncoming.ContentPlay25 ->
                handleContentPlay25()

            is JsPlayerIncoming.ContentPlay50 ->
                handleContentPlay50()

            is JsPlayerIncoming.ContentPlay75 ->
                handleContentPlay75()

            is JsPlayerIncoming.ContentPlay100 ->
                handleContentPlay100()

            is JsPlayerIncoming.ContentTimeChanged ->
                handleContentTimeChanged(incomingMessage)

            is JsPlayerIncoming.ContentVolumeChanged ->
                handleContentVolumeChanged(incomingMessage)

            is JsPlayerIncoming.ContentPlayClicked ->
                handleContentPlayClicked()

            is JsPlayerIncoming.ContentPauseClicked ->
                handleContentPauseClicked()

            is JsPlayerIncoming.ContentNextClicked ->
                handleContentNextClicked()

            is JsPlayerIncoming.ContentPrevClicked ->
                handleContentPrevClicked()

            is JsPlayerIncoming.FullScreenRequest ->
                handleFullScreenRequest()

            is JsPlayerIncoming.Inventory ->
                handleInventory()

            is JsPlayerIncoming.Load ->
                handleLoad()

            is JsPlayerIncoming.Mute ->
                handleChangeVolume(0f)

            is JsPlayerIncoming.Unmute ->
                handleChangeVolume(incomingMessage.volume ?: 1f)

            is JsPlayerIncoming.Play25 ->
                handlePlay25()

            is JsPlayerIncoming.Play50 ->
                handlePlay50()

            is JsPlayerIncoming.Play75 ->
                handlePlay75()

            is JsPlayerIncoming.Play100 ->
                handlePlay100(incomingMessage)

            is JsPlayerIncoming.SkipAvailable ->
                handleSkipAvailable()

            is JsPlayerIncoming.PlayerClicked ->
                onUserInteraction()

            is JsPlayerIncoming.ViewableImpression ->
                handleViewableImpression()

            is JsPlayerIncoming.WaterfallEnd ->
                handleWaterfallEnd()

            is JsPlayerIncoming.DebugItemsEnded -> {}
            is JsPlayerIncoming.Close -> {}
            is JsPlayerIncoming.PlayerDisplayCompleted -> {}
        }
    }

    private fun handleAdPlayEvent(incomingMessage: JsPlayerIncoming) {
        logd(TAG, "handleAdPlayEvent() called with: incomingMessage = $incomingMessage (shouldPlay = ${playerTag.shouldPlay.value})")
        // If the tag should not play and the user touched the player less than 100 ms ago,
        // playback is allowed; with neither, the view is paused, but the state below is still
        // updated to playing, so the state follows what the web player reports.
        if (playerTag.shouldPlay.value or wasTouchedByUser()) {
        } else {
            logd(TAG, "ad is playing but shouldn't play")
            playerWrapper.pause()
        }
        // From `Initial` and `Display` the ad is muted before it is marked playing; from content
        // the waterfall is paused; all of these, and `InBetweenAds`, emit both `AdPlaying` and
        // `AdImpression`.
        when (val localState = stateMut.value) {
            is PlayerState.Initial -> {
                playerWrapper.setAdMuted(true)
                updateState(PlayerStateInternal.Playing.Ad.Js)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
                playerEventsMut.tryEmit(AdPlayerEvent.AdImpression)
            }

            is PlayerState.Playing.Content -> {
                updateState(PlayerStateInternal.Playing.Ad.Js)
                playerWrapper.pauseWaterfall()
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
                playerEventsMut.tryEmit(AdPlayerEvent.AdImpression)
            }

            is PlayerState.Paused.Ad.Js -> {
                // A resume from a paused JS ad emits only `AdPlaying`, with no second impression;
                // when a touch happened just before, the global playback manager is told this tag
                // now plays.
                if (wasTouchedByUser()) {
                    logd(TAG, "handleAdPlayEvent: ad resumed by user")
                    globalPlaybackManager.externalPlay(playerTag)
                }
                updateState(PlayerStateInternal.Playing.Ad.Js)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
            }

            is PlayerState.Playing.Ad.Native -> {
                // When a native ad is the one playing, the JS event only yields the two events and
                // the state is left to the native presenter's handlers.
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
                playerEventsMut.tryEmit(AdPlayerEvent.AdImpression)
            }

            is PlayerState.InBetweenAds -> {
                updateState(PlayerStateInternal.Playing.Ad.Js)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
                playerEventsMut.tryEmit(AdPlayerEvent.AdImpression)
            }

            is PlayerState.Display -> {
                playerWrapper.setAdMuted(true)
                updateState(PlayerStateInternal.Playing.Ad.Js)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
                playerEventsMut.tryEmit(AdPlayerEvent.AdImpression)
            }

            else -> {
                logd(TAG, "invalid js player event $incomingMessage while player view state is $localState")
            }
        }
    }

    private fun handleAdPaused(incomingMessage: JsPlayerIncoming.AdPaused) {
        when (val localState = stateMut.value) {
            is PlayerState.Playing.Ad.Js -> {
                // A pause within 100 ms of a touch counts as user-driven and is passed on to the
                // global playback manager as an external pause.
                if (wasTouchedByUser()) {
                    logd(TAG, "handleAdPlayEvent: ad paused by user")
                    globalPlaybackManager.externalPause(playerTag)
                }
                updateState(PlayerStateInternal.Paused.Ad.Js)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPaused)
            }

            is PlayerState.Paused.Ad.Native -> {
                //ignore
            }

            is PlayerState.Detached -> {
                // While detached the state is frozen, so an ad pause only produces the event, and
                // only when the ad that was playing before detach came from the JS player.
                when (localState.previous.state) {
                    is PlayerState.Playing.Ad.Js -> playerEventsMut.tryEmit(AdPlayerEvent.AdPaused)
                    else -> {} // do nothing
                }
            }

            is PlayerState.Initial -> {
                // A pause that arrives before any playback moves the state straight to a paused JS
                // ad, with no event emitted.
                updateState(PlayerStateInternal.Paused.Ad.Js)
            }

            else -> {
                logd(TAG, "invalid js player event $incomingMessage while player view state is $localState")
            }
        }
    }

    private fun handleContentPaused(incomingMessage: JsPlayerIncoming.ContentPaused) {
        when (val localState = stateMut.value) {
            is PlayerState.Playing.Content -> {
                // A content pause that comes while a native ad is still loading is ignored, so the
                // state stays on content until the native presenter reports that it is playing.
                when (nativeAdPresenter.value?.state?.value) {
                    NativeAdState.Loading -> {
                        logd(TAG, "ignoring content pause because native ad is loading")
                    }

                    else -> {
                        updateState(PlayerStateInternal.Paused.Content)
                        playerEventsMut.tryEmit(AdPlayerEvent.ContentPaused)
                    }
                }
            }

            is PlayerState.Playing.Ad -> {
                // While an ad is playing the content pause is only reported; the ad state is kept.
                playerEventsMut.tryEmit(AdPlayerEvent.ContentPaused)
            }

            is PlayerState.Initial -> {
                updateState(PlayerStateInternal.Paused.Content)
            }

            else -> {
                logd(TAG, "invalid js player event $incomingMessage while player view state is $localState")
            }
        }
    }

    private fun handleContentPlaying(incomingMessage: JsPlayerIncoming.ContentPlaying) {
        if (playerTag.shouldPlay.value) {
        } else {
            logd(TAG, "content is playing but shouldn't play")
            playerWrapper.pause()
        }
        // The first content play from `Initial` both updates the state and pauses the view when
        // the tag should not play; any state other than `Initial` or paused content only emits
        // `ContentPlaying` when the state before it was an ad.
        when (val localState = stateMut.value) {
            is PlayerState.Initial -> {
                updateState(PlayerStateInternal.Playing.Content)
                playerEventsMut.tryEmit(AdPlayerEvent.ContentPlaying)
                if (playerTag.shouldPlay.value) {
                } else {
                    logd(TAG, "player loaded but shouldn't play")
                    playerWrapper.pause()
                }
            }

            is PlayerState.Paused.Content -> {
                updateState(PlayerStateInternal.Playing.Content)
                playerEventsMut.tryEmit(AdPlayerEvent.ContentPlaying)
            }

            else -> when (localState.previous.state) {
                is PlayerState.Playing.Ad -> playerEventsMut.tryEmit(AdPlayerEvent.ContentPlaying)

                else -> logd(TAG, "invalid js player event $incomingMessage while player view state is $localState")
            }
        }
    }

    private fun handleDebugItem(incomingMessage: JsPlayerIncoming.DebugItem) {
        logd(TAG, "JsPlayer debug: $incomingMessage")
    }

    private fun handleError(incomingMessage: JsPlayerIncoming.Error) {
        loge(TAG, "JsPlayer error: $incomingMessage")
        playerEventsMut.tryEmit(AdPlayerEvent.Error(incomingMessage.message))
    }

    /**
     * A finished JS ad goes back to content for instream; for outstream it goes to a non-passback
     * display when there is a companion and to `InBetweenAds` when there is not.
     */
    private fun handlePlay100(incomingMessage: JsPlayerIncoming.Play100) {
        when (val localState = stateMut.value) {
            is PlayerState.Playing.Ad.Js -> {
                when (playerTag.type) {
                    PlayerType.INSTREAM -> updateState(PlayerStateInternal.Playing.Content)
                    PlayerType.OUTSTREAM ->
                        if (incomingMessage.hasCompanion) updateState(PlayerStateInternal.Display(passback = false))
                        else updateState(PlayerStateInternal.InBetweenAds(hasCompanion = false))
                }
                playerEventsMut.tryEmit(AdPlayerEvent.AdVideoComplete(incomingMessage.hasCompanion))
            }

            else -> when (localState.previous.state) {
                is PlayerState.Playing.Ad.Native -> {
                    // When a native ad came before the current state, only an outstream ad with a
                    // companion moves to display; either way `AdVideoComplete` carries the
                    // companion flag.
                    if (playerTag.type == PlayerType.OUTSTREAM && incomingMessage.hasCompanion) {
                        updateState(PlayerStateInternal.Display(passback = false))
                    }
                    playerEventsMut.tryEmit(AdPlayerEvent.AdVideoComplete(incomingMessage.hasCompanion))
                }

                else -> logd(TAG, "invalid js player event $incomingMessage while player view state is $localState")
            }
        }
    }

    private fun handleSkip(incomingMessage: JsPlayerIncoming.Skip) {
        when (val localState = stateMut.value) {
            is PlayerState.Playing.Ad.Js -> {
                // The flag is set on the current state object before it is replaced, so anything
                // still holding that object sees the skip.
                localState.wasSkipped = true
                when (playerTag.type) {
                    PlayerType.INSTREAM -> updateState(PlayerStateInternal.Playing.Content)
                    PlayerType.OUTSTREAM -> {
                        if (incomingMessage.hasCompanion) {
                            updateState(PlayerStateInternal.Display(passback = false))
                        } else {
                            updateState(PlayerStateInternal.InBetweenAds(hasCompanion = false))
                        }
                    }
                }
                playerEventsMut.tryEmit(AdPlayerEvent.AdSkipped(hasCompanion = incomingMessage.hasCompanion))
            }

            is PlayerState.Paused.Ad.Js -> {
                // A skip on a paused outstream ad goes to `InBetweenAds` carrying the companion
                // flag and then resumes playback; instream goes back to content.
                localState.wasSkipped = true
                if (playerTag.type == PlayerType.OUTSTREAM) {
                    updateState(PlayerStateInternal.InBetweenAds(hasCompanion = incomingMessage.hasCompanion))
                    resumeOnSkipClickInOutStream()
                } else {
                    updateState(PlayerStateInternal.Playing.Content)
                }
                playerEventsMut.tryEmit(AdPlayerEvent.AdSkipped(hasCompanion = incomingMessage.hasCompanion))
            }

            else -> when {
                // After a native ad, only an outstream ad with a companion changes state, to
                // display; the skip event is emitted in both cases.
                localState.previous.state is PlayerState.Playing.Ad.Native -> {
                    if (playerTag.type == PlayerType.OUTSTREAM && incomingMessage.hasCompanion) {
                        updateState(PlayerStateInternal.Display(passback = false))
                    }
                    playerEventsMut.tryEmit(AdPlayerEvent.AdSkipped(hasCompanion = incomingMessage.hasCompanion))
                }

                // A skip while between outstream ads only resumes playback; the state is not
                // changed here.
                localState is PlayerState.InBetweenAds -> {
                    when (playerTag.type) {
                        PlayerType.INSTREAM -> {}
                        PlayerType.OUTSTREAM -> {
                            resumeOnSkipClickInOutStream()
                        }
                    }
                }

                else -> logd(TAG, "invalid js player event $incomingMessage while player view state is $localState")
            }
        }
    }

    private fun handleAdError(incomingMessage: JsPlayerIncoming.AdError) {
        loge(TAG, "JsPlayer ad error: $incomingMessage")
        playerEventsMut.tryEmit(AdPlayerEvent.AdError(incomingMessage.message))
    }

    private suspend fun handleAdFetchingCompleted() {
        // `AdErrorLimit` is emitted before the passback config is fetched, and the GAM presenter
        // is started only when a config is built from the bridge's answer.
        playerEventsMut.tryEmit(AdPlayerEvent.AdErrorLimit)
        val gamConfig = GamConfig(playerWebView.playerJsBridge.getGamConfig())
        if (gamConfig != null) {
            // only printed when logging is forced
            if (forceAll) {
                Log.println(Log.DEBUG, log.tag, "handleAdFetchingCompleted: config = $gamConfig")
            }
            gamAdPresenter.start(gamConfig)
        }
    }

    private fun handleAdVolumeChanged(incomingMessage: JsPlayerIncoming.AdVolumeChanged) {
        when (stateMut.value) {
            is PlayerState.Playing.Ad, is PlayerState.Paused.Ad -> {
                // A null level is ignored, and a level equal to the last one emitted is dropped;
                // for example 0.5 then 0.5 gives one event, then 0.8 gives a second.
                incomingMessage.level?.let {
                    if (lastAdVolumeReported != it) {
                        lastAdVolumeReported = it
                        playerEventsMut.tryEmit(AdPlayerEvent.AdVolumeChange(it.toFloat()))
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun handleAdDurationChanged(incomingMessage: JsPlayerIncoming.AdDurationChange) {
        playerEventsMut.tryEmit(
            AdPlayerEvent.AdDurationChange(incomingMessage.duration)
        )
    }

    private fun handleClickThrough(incomingMessage: JsPlayerIncoming.ClickThrough) {
        playerEventsMut.tryEmit(AdPlayerEvent.AdClickThrough)

        // The click-through event is emitted before the URL is resolved, so it is reported even
        // when no page can be opened.
        val openUrl = parseJsonAndGetUrl(incomingMessage.url)
        if (openUrl != null) {
            playerWrapper.openUrl(openUrl)
        } else {
            loge(TAG, "invalid ClickThrough url: ${incomingMessage.url}")
        }
    }

    private fun handleContentStarted() {
        playerEventsMut.tryEmit(AdPlayerEvent.ContentVideoStart)
    }

    private fun handleContentPlay25() {
        playerEventsMut.tryEmit(AdPlayerEvent.ContentVideoFirstQuartile)
    }

    private fun handleContentPlay50() {
        playerEventsMut.tryEmit(AdPlayerEvent.ContentVideoMidpoint)
    }

    private fun handleContentPlay75() {
        playerEventsMut.tryEmit(AdPlayerEvent.ContentVideoThirdQuartile)
    }

    private fun handleContentPlay100() {
        playerEventsMut.tryEmit(AdPlayerEvent.ContentVideoComplete)
    }

    private fun handleContentTimeChanged(incomingMessage: JsPlayerIncoming.ContentTimeChanged) {
        playerEventsMut.tryEmit(
            AdPlayerEvent.ContentVideoTimeChanged(
                position = incomingMessage.position,
                duration = incomingMessage.duration,
            )
        )
    }

    private fun handleContentVolumeChanged(incomingMessage: JsPlayerIncoming.ContentVolumeChanged) {
        // Content volume changes are dropped unless the whole app process is at least resumed,
        // meaning in the foreground.
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // ok
        } else {
            logd(TAG, "handleContentVolumeChanged: ignored while in background")
            return
        }
        when (stateMut.value) {
            is PlayerState.Playing.Content, is PlayerState.Paused.Content -> {
                // Deduplication works as for ad volume, against `lastContentVolumeReported`.
                incomingMessage.level?.let {
                    if (lastContentVolumeReported != it) {
                        lastContentVolumeReported = it
                        playerEventsMut.tryEmit(AdPlayerEvent.ContentVolumeChange(it.toFloat()))
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun handleFullScreenRequest() {
        playerEventsMut.tryEmit(AdPlayerEvent.FullScreenToggleRequested)
    }

    /**
     * Inventory is always reported; the view is then paused when the tag should not play.
     */
    private fun handleInventory() {
        playerEventsMut.tryEmit(AdPlayerEvent.Inventory)
        if (playerTag.shouldPlay.value) {
            // ok
        } else {
            Log.d(TAG, "pausing player because shouldn't play")
            playerWrapper.pause()
        }
    }


    private fun handleLoad() {
        playerWrapper.handleJsPlayerIncomingLoad()
    }

    /**
     * Mute and unmute volumes are reported as content or ad volume according to the current state
     * and dropped in any other state; they do not update the last reported levels used to drop
     * repeats.
     */
    private fun handleChangeVolume(volume: Float) {
        when (stateMut.value) {
            is PlayerState.Paused.Content -> {
                playerEventsMut.tryEmit(AdPlayerEvent.ContentVolumeChange(volume))
            }

            is PlayerState.Playing.Content -> {
                playerEventsMut.tryEmit(AdPlayerEvent.ContentVolumeChange(volume))
            }

            is PlayerState.Paused.Ad -> {
                playerEventsMut.tryEmit(AdPlayerEvent.AdVolumeChange(volume))
            }

            is PlayerState.Playing.Ad -> {
                playerEventsMut.tryEmit(AdPlayerEvent.AdVolumeChange(volume))
            }

            else -> {}
        }
    }

    private fun handlePlay25() {
        playerEventsMut.tryEmit(AdPlayerEvent.AdVideoFirstQuartile)
    }

    private fun handlePlay50() {
        playerEventsMut.tryEmit(AdPlayerEvent.AdVideoMidpoint)
    }

    private fun handlePlay75() {
        playerEventsMut.tryEmit(AdPlayerEvent.AdVideoThirdQuartile)
    }

    /**
     * A skippable notice is reported only while a JS ad is playing.
     */
    private fun handleSkipAvailable() {
        val currentState = state.value
        when (currentState) {
            is PlayerState.Playing.Ad.Js -> playerEventsMut.tryEmit(AdPlayerEvent.AdSkippableStateChange)
            else -> logd(
                "PlayerWrapper",
                "handleSkipAvailable: ignored, skip available event from js player while in state $currentState"
            )
        }
    }

    /**
     * Content play, next and previous clicks are all reported to the global playback manager as
     * external plays; pause clicks are reported as external pauses.
     */
    private fun handleContentPlayClicked() {
        globalPlaybackManager.externalPlay(playerTag)
    }

    private fun handleContentPauseClicked() {
        globalPlaybackManager.externalPause(playerTag)
    }

    private fun handleContentNextClicked() {
        globalPlaybackManager.externalPlay(playerTag)
    }

    private fun handleContentPrevClicked() {
        globalPlaybackManager.externalPlay(playerTag)
    }

    private fun handleViewableImpression() {
        playerEventsMut.tryEmit(AdPlayerEvent.AdViewableImpression)
    }

    private fun handleWaterfallEnd() {
        playerEventsMut.tryEmit(AdPlayerEvent.AdWaterfallEnd)
    }

    /**
     * Stores the touch time that `wasTouchedByUser()` compares against; it is called for
     * `PlayerClicked` bridge messages and can also be called from outside the class.
     */
    internal fun onUserInteraction() {
        lastTouchTimeMillie = SystemClock.elapsedRealtime()
    }

    @Suppress("SameParameterValue")
    private fun parseJsonAndGetUrl(input: String?): String? {
        if (input == null) {
            return null
        }
        // Reads the string under key `p1` of the `data` object; when parsing fails or a key is
        // missing, the raw input is used if it starts with "http", and null is returned otherwise.
        return try {
            logd(TAG, "parseJsonAndGetUrl() called with: input = $input")
            val jsonObject = JSONObject(input)
            jsonObject.getJSONObject("data").getString("p1")
        } catch (e: Exception) {
            logw(TAG, "failed to parse json $e")
            input.takeIf { it.startsWith("http") }
        }
    }

    private fun wasTouchedByUser(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        val timeSinceTouchMilli = currentTime - lastTouchTimeMillie
        // True only within 100 ms of the last touch: a touch at 5000 ms and a check at 5080 ms
        // gives 80 < 100, true; a check at 5100 ms gives false.
        return timeSinceTouchMilli < TIME_BETWEEN_TOUCH_AND_RESULT_MILLI
    }

    /**
     * Only the playing, paused and stopped presenter states change anything; other presenter
     * states are logged and ignored.
     */
    private fun handleNativeAdsPlaybackState(
        presenter: NativeAdPresenter,
        state: NativeAdState
    ) {
        logd(TAG, "nativeAdsPresenter state changed to: $state")
        when (state) {
            NativeAdState.Playing -> {
                handleNativeAdsPlaybackStatePlaying(presenter)
            }

            NativeAdState.Paused -> {
                handleNativeAdsPlaybackStatePaused()
            }

            NativeAdState.Stopped -> {
                handleNativeAdsPlaybackStateStopped()
            }

            else -> {
                // do not care to handle other states
            }
        }
    }

    private fun handleNativeAdsPlaybackStatePlaying(presenter: NativeAdPresenter) {
        // A native ad that starts while the tag should not play is paused through its presenter,
        // yet the state below still moves to native ad playing.
        if (playerTag.shouldPlay.value) {
            // ok
        } else {
            logd(TAG, "native ad is playing but shouldn't play")
            presenter.pause()
        }
        // Going into native playback from `Initial`, content or `InBetweenAds` emits no event;
        // only a resume from a paused native ad emits `AdPlaying`.
        when (val localState = stateMut.value) {
            is PlayerState.Initial -> updateState(PlayerStateInternal.Playing.Ad.Native)
            is PlayerState.Playing.Content -> updateState(PlayerStateInternal.Playing.Ad.Native)
            is PlayerState.Paused.Ad.Native -> {
                updateState(PlayerStateInternal.Playing.Ad.Native)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPlaying)
            }

            is PlayerState.InBetweenAds -> {
                updateState(PlayerStateInternal.Playing.Ad.Native)
            }

            else -> logd(
                TAG,
                "handleNativeAdsPlaybackStatePlaying: invalid native ad presenter state is $localState",
            )
        }
    }

    /**
     * A native pause is acted on only while a native ad is playing; it moves to the paused native
     * state and emits `AdPaused`.
     */
    private fun handleNativeAdsPlaybackStatePaused() {
        when (val localState = stateMut.value) {
            is PlayerState.Playing.Ad.Native -> {
                updateState(PlayerStateInternal.Paused.Ad.Native)
                playerEventsMut.tryEmit(AdPlayerEvent.AdPaused)
            }

            else -> logd(
                TAG,
                "handleNativeAdsPlaybackStatePaused: invalid native ad presenter state is $localState",
            )
        }
    }

    private fun handleNativeAdsPlaybackStateStopped() {
        when (playerTag.type) {
            // For instream, the stopped native ad returns to content, playing or paused according
            // to the `wasPlayingContent` flag on the native ad state that is ending.
            PlayerType.INSTREAM -> {
                when (val localState = stateMut.value) {
                    is PlayerState.Playing.Ad.Native -> {
                        updateState(
                            if (localState.wasPlayingContent) {
                                PlayerStateInternal.Playing.Content
                            } else {
                                PlayerStateInternal.Paused.Content
                            }
                        )
                    }

                    is PlayerState.Paused.Ad.Native -> {
                        updateState(
                            if (localState.wasPlayingContent) {
                                PlayerStateInternal.Playing.Content
                            } else {
                                PlayerStateInternal.Paused.Content
                            }
                        )
                    }

                    else -> logd(
                        TAG,
                        "invalid native ads presenter state $state while player view state is $localState",
                    )
                }
            }

            // For outstream, a stopped native ad, playing or paused, always leads to
            // `InBetweenAds` with no companion.
            PlayerType.OUTSTREAM -> {
                when (val localState = stateMut.value) {
                    is PlayerState.Playing.Ad.Native -> updateState(PlayerStateInternal.InBetweenAds(hasCompanion = false))
                    is PlayerState.Paused.Ad.Native -> updateState(PlayerStateInternal.InBetweenAds(hasCompanion = false))
                    else -> logd(
                        TAG,
                        "invalid native ads presenter state $state while player view state is $localState",
                    )
                }
            }
        }
    }

    /**
     * Synchronized so that updates from the bridge collector, the native collector and the
     * passback callback do not interleave their read of the old state with the write.
     */
    @Synchronized
    private fun updateState(newState: PlayerStateInternal, ignorePassback: Boolean = false) {
        val oldState = stateMut.value
        logd(TAG, "updateState from $oldState to $newState")
        val localState = oldState
        // While detached, every update except `attach()` is dropped; `attach()` calls
        // `updateStateInternal` directly for that reason.
        if (localState is PlayerState.Detached) {
            logd(TAG, "updateState: ignoring update because detached")
            return
        }
        // A passback display holds the state until a caller passes `ignorePassback`, which here
        // only the GAM presenter callback does.
        if (!ignorePassback && localState is PlayerState.Display && localState.passback) {
            logd(TAG, "updateState: ignoring update because passback")
            return
        }
        // The internal target is turned into a public state with the current state passed in, so
        // the new state can be built from the one it replaces.
        updateStateInternal(newState.toPlayerState(localState), oldState)
    }

    private fun updateStateInternal(newState: PlayerState, oldState: PlayerState) {
        stateMut.value = newState
        // Play time adds up only across changes between playing and non-playing states; for
        // example playing from 1000 ms to 4000 ms adds 3000 ms to the total, and a switch from
        // content to ad playback neither starts nor ends a stretch.
        if (!isPlaying && didStartPlaying(oldState, newState)) {
            isPlaying = true
            startPlayingRealTimeMilli = SystemClock.elapsedRealtime()
            logd(TAG, "updateState: started playing ($totalPlayTimeMilli)")
        } else if (isPlaying && didStopPlaying(oldState, newState)) {
            isPlaying = false
            totalPlayTimeMilli += (SystemClock.elapsedRealtime() - startPlayingRealTimeMilli)
            logd(TAG, "updateState: stopped playing ($totalPlayTimeMilli)")
        }
    }

    /**
     * Both checks look only at whether each side is some `Playing` subtype.
     */
    private fun didStartPlaying(oldState: PlayerState, newState: PlayerState): Boolean {
        return (newState is PlayerState.Playing) && (oldState !is PlayerState.Playing)
    }

    private fun didStopPlaying(oldState: PlayerState, newState: PlayerState): Boolean {
        return (newState !is PlayerState.Playing) && (oldState is PlayerState.Playing)
    }

    /**
     * Detaching goes through `updateState`, so it has no effect while a passback display is
     * showing.
     */
    fun detach() {
        logd(TAG, "detach() called. state is ${stateMut.value}")
        updateState(PlayerStateInternal.Detached)
    }

    fun attach() {
        val localState = stateMut.value
        logd(TAG, "attach() called. state is $localState")
        if (localState is PlayerState.Detached) {
            // Restores the state saved at detach, bypassing `updateState`'s guards; when the
            // restored state is a playing one, it also starts a new play-time stretch.
            updateStateInternal(localState.previous.state, localState)
        }

    }

    companion object {
        private const val TAG = "PlayerWrapper"
        /**
         * Window in milliseconds within which a touch makes the next play or pause count as caused
         * by the user.
         */
        private const val TIME_BETWEEN_TOUCH_AND_RESULT_MILLI = 100L
        private val log = Logger("PlayerWrapperStateManager")
    }
}
