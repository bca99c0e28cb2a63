/*
 * Hosts an ad player inside a layout: a web view renders the JS player, and a native ad presenter
 * can be attached over the same container while the web view is hidden by alpha. Tag state (should
 * play, autoplay, mute, volume, GUI flags, placement exposure) flows in through collectors on a
 * background scope and becomes JS bridge events. Events from the JS bridges and the native
 * presenter flow back out as AdPlayerEvent emissions, calls on the state manager, or changes to
 * the tag's content data manager. Playback follows the tag's should-play state only after the JS
 * player has reported its inventory. releasePlayer undoes the init work by removing the lifecycle
 * observer and cancelling both scopes.
 */
package com.syritia.adplayer.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.syritia.adplayer.R
import com.syritia.adplayer.placements.AdPlayerContainer
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.native_ad.NativeAdPresenter
import com.syritia.adplayer.player.native_ad.NativeAdState
import com.syritia.adplayer.player.web.JsNativeIncoming
import com.syritia.adplayer.player.web.JsNativeOutgoing
import com.syritia.adplayer.player.web.JsPlayerIncoming
import com.syritia.adplayer.player.web.JsPlayerOutgoing
import com.syritia.adplayer.player.web.PlayerWebView
import com.syritia.adplayer.tags.AdPlayerEvent
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.utils.globalDeviceInformation
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Uses the process-wide lifecycle, not an activity's, so its ON_RESUME marks the app returning to
 * the foreground.
 */
internal class PlayerWrapperView(
    private val playerTag: AdPlayerTagInternal,
    context: Context,
    playerDisplayData: PlayerDisplayData
) : ConstraintLayout(context), PlayerWrapper, LifecycleEventObserver {


    /**
     * Holds at most one native presenter; null means the web player alone is in use, and this flow
     * is shared with the web view and the state manager.
     */
    private val _nativeAdPresenter = MutableStateFlow<NativeAdPresenter?>(null)
    private val nativeAdPresenter = _nativeAdPresenter.asStateFlow()

    /**
     * Parent for both the web view and any attached native presenter; the native path attaches
     * into this same container.
     */
    private val container = FrameLayout(context)
    private val webView =
        PlayerWebView(context, playerTag.script, playerTag.tagId, playerDisplayData, nativeAdPresenter)

    override val view: PlayerWrapperView = this

    /**
     * coroutineScope runs all flow collection; uiScope is used by resume and pause for main-thread
     * dispatches. releasePlayer cancels both.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Set synchronously before the main-thread switch in the two display methods, so the Ready and
     * Stopped state checks see the new value at once.
     */
    private var isDisplayingNativePlayer = false

    /**
     * Gates the should-play collector in observeTag; it becomes true on the JS Inventory event and
     * is never reset here.
     */
    private val inventoryReady = MutableStateFlow(false)

    private val _playerEvents = mutableBufferedSharedFlow<AdPlayerEvent>()
    override val playerEvents = _playerEvents.asSharedFlow()

    /**
     * Receives the same JS bridge, event flow, scope and presenter flow, so its state and this
     * view's emissions come from shared sources.
     */
    private val stateManager = PlayerWrapperStateManager(
        webView.playerJsBridge,
        _playerEvents,
        playerTag,
        this,
        webView,
        coroutineScope,
        nativeAdPresenter
    )

    /**
     * setAdMuted, skipAd and the native Ready branch all choose their action from this state.
     */
    override val state = stateManager.state

    /**
     * Last size sent to JS, in scaled units, not pixels; 0 means nothing sent yet, a reset on
     * detach, or a zero dimension.
     */
    private var lastRequestedPlayerWidth = 0
    private var lastRequestedPlayerHeight = 0

    override val createdAt = TimeSource.Monotonic.markNow()

    override val playerTagId = playerTag.tagId

    /**
     * The order here matters: children go in first, the web player is shown, then collectors
     * start, and the lifecycle observer is added last.
     */
    init {
        id = R.id.ad_player_player_wrapper
        container.id = ID_AD_VIEW
        container.addView(webView)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Display the actual player
        displayWebPlayer()

        observeTag()

        playerTag.backgroundColor?.let {
            setBackgroundColor(it)
            webView.setBackgroundColor(it)
        }

        webView.playerJsBridge.events.collectInScope(coroutineScope) { handlePlayerJsEvents(it) }

        webView.nativeJsBridge.events.collectInScope(coroutineScope) { handleNativeJsEvents(it) }

        // The nested coroutineScope keeps the state and event collectors of one presenter under
        // one parent, so they run together and end together.
        nativeAdPresenter.collectInScopeLatest(coroutineScope) { presenter ->
            presenter ?: return@collectInScopeLatest

            coroutineScope {
                presenter.state.collectInScope(this) { handleNativeAdPlaybackState(it) }

                presenter.events.collectInScope(this) { handleNativeAdOutgoingEvent(it) }
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Only ON_RESUME is used; returning to the foreground re-applies the unmuted JS ad volume when
     * the tag is not muted.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        logd(TAG, "onStateChanged() called with: source = $source, event = $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> restoreAdVolumeIfNeeded()
            else -> {}
        }
    }

    override fun notifyFullscreenState(isFullscreen: Boolean) {
        webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SetFullscreenState(isFullscreen))
    }

    override fun setPlayerBackgroundColor(color: Int) {
        logd(TAG, "setPlayerBackgroundColor() called with: color = $color")
        setBackgroundColor(color)
        webView.setBackgroundColor(color)
    }

    override fun releaseNativePlayer() {
        logd(TAG, "releaseNativePlayer")
        // getAndUpdate swaps in null atomically, so concurrent callers cannot both get and release
        // the same presenter.
        val presenter = _nativeAdPresenter.getAndUpdate { null } ?: return
        presenter.release()
    }

    /**
     * Sets up every tag collector on coroutineScope; none of them return until releasePlayer
     * cancels that scope.
     */
    private fun observeTag() {
        // Once the inventory is ready, follow the tag's shouldPlay state
        inventoryReady.filter { it }.flatMapLatest {
            // flatMapLatest switches to the shouldPlay flow once the first true arrives, so calls
            // to resume or pause start only after inventory.
            playerTag.shouldPlay
        }.collectInScope(coroutineScope) { shouldPlay ->
            logd(TAG, "should play changed to $shouldPlay for ${playerTag.who}")
            if (shouldPlay) {
                resume()
            } else {
                pause()
            }
        }

        // A resume request is dropped while shouldPlay is false; it does not override the tag's
        // play decision.
        playerTag.resumeRequested.collectInScope(coroutineScope) { _ ->
            logd(TAG, "resumeRequested for ${playerTag.who}")
            if (playerTag.shouldPlay.value) resume()
        }

        playerTag.autoPlayEnabled.collectInScope(coroutineScope) { autoPlay ->
            logd(TAG, "autoPlayEnabled = $autoPlay for ${playerTag.who}")
            // When autoplay is on but shouldPlay is false, only the waterfall is paused, not the
            // player.
            if (autoPlay && playerTag.shouldPlay.value) {
                resume()
            } else {
                pauseWaterfall()
            }
        }

        // Bridge: apply tag-level ad mute state changes to the rendered player
        // setAdMuted() guards on state so this is safe to call on every emission
        playerTag.adMutedState.collectInScope(coroutineScope) { muted ->
            logd(TAG, "adMuted changed to $muted for ${playerTag.who}")
            setAdMuted(muted)
        }

        // Bridge: apply tag-level content volume changes to the player
        playerTag.contentVolumeState.collectInScope(coroutineScope) { volume ->
            logd(TAG, "contentVolume changed to $volume for ${playerTag.who}")
            webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SetVolume(volume))
        }

        // Every emission sends all four GUI flags, so JS always gets a full GUI state rather than
        // a change.
        playerTag.playerGuiState.collectInScope(coroutineScope) { state ->
            changeGui(
                state.showSkip,
                state.showSound,
                state.showPlay,
                state.showFullscreen
            )
        }

        // Bridge: react to view attachment changes — dispatch live exposure to JS while attached,
        // clear state (0.0) when detached
        playerTag.attachedToPlacement.collectInScopeLatest(coroutineScope) { attached ->
            if (attached == null) {
                // Not attached to a placement, set visibility to zero
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SetViewability(0.0f))
            } else {
                // Attached to a placement, update viewability on exposure and inventory changes
                merge(
                    attached.exposure, playerTag.eventsFlow.filterIsInstance<AdPlayerEvent.Inventory>()
                ).collect {
                    // The value is read from exposure.value each time rather than from the emitted
                    // item, so an Inventory event re-sends the current visibility.
                    val viewability = attached.exposure.value.visibility
                    webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SetViewability(viewability))
                }
            }
        }
    }

    /**
     * Maps JS player callbacks to local effects; types not listed here are ignored.
     */
    private fun handlePlayerJsEvents(event: JsPlayerIncoming) {
        logd(TAG, "handlePlayerJsEvents event: $event")
        when (event) {
            is JsPlayerIncoming.Inventory -> {
                // Turning this true starts the should-play collector in observeTag, which then
                // resumes or pauses at once from the current value.
                inventoryReady.value = true
                if (!playerTag.autoPlayEnabled.value) {
                    pauseWaterfall()
                }
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.HidePlaylist)
                // Forced so that JS gets the size right after inventory even when it matches the
                // last size sent.
                requestWebPlayerResize(true)
            }

            is JsPlayerIncoming.Play -> {
                _playerEvents.tryEmit(AdPlayerEvent.AdImpressionInfo(event.data))
            }

            is JsPlayerIncoming.ContentPlaying -> {
                event.content?.id?.let {
                    playerTag.contentDataManager?.onPlayingContentChanged(it)
                }
            }

            is JsPlayerIncoming.ContentPlay100,
            is JsPlayerIncoming.ContentNextClicked,
            -> {
                playerTag.contentDataManager?.onNextContent()
            }

            is JsPlayerIncoming.ContentPrevClicked -> {
                playerTag.contentDataManager?.onPrevContent()
            }

            else -> {}
        }
    }

    /**
     * Emits AdSourceLoaded if a native presenter exists; otherwise it asks JS for the ready-ad
     * count and emits only if the count is above zero, so zero ready ads emits nothing.
     */
    internal fun handleJsPlayerIncomingLoad() {
        coroutineScope.launch {
            // The presenter flow is a StateFlow, so first() returns its current value at once
            // instead of waiting.
            val hasNative = nativeAdPresenter
                .mapLatest { it != null }
                .first()
            logd(TAG, "handleJsPlayerIncomingLoad: sending AdSourceLoaded")
            if (hasNative) {
                _playerEvents.tryEmit(AdPlayerEvent.AdSourceLoaded)
            } else {
                val readyAdsSize = webView.playerJsBridge.getReadyAds()
                if (readyAdsSize > 0) {
                    _playerEvents.tryEmit(AdPlayerEvent.AdSourceLoaded)
                }
            }
        }
    }

    private suspend fun handleNativeJsEvents(event: JsNativeIncoming) {
        // SetAdVolume is left out of the log, the only event type not logged here.
        if (event !is JsNativeIncoming.SetAdVolume) {
            logd(TAG, "observeNativeJsEvents: $event")
        }
        when (event) {
            is JsNativeIncoming.InitAd -> {
                handleNativeJsEventInitAd(event)
            }

            is JsNativeIncoming.StartAd,
            is JsNativeIncoming.PauseAd,
            is JsNativeIncoming.ResumeAd,
            is JsNativeIncoming.StopAd,
                -> handleNativePlaybackEvent(event)

            else -> {}
        }
    }

    /**
     * Any earlier presenter is released first, so a failed create leaves no presenter in place and
     * the web player stays in use.
     */
    private suspend fun handleNativeJsEventInitAd(event: JsNativeIncoming.InitAd) {

        // Release any active native player, if there is one
        releaseNativePlayer()

        try {
            // The presenter is built on the main thread; Main.immediate runs it inline if the
            // caller is already there.
            val presenter = withContext(Dispatchers.Main.immediate) {
                // Create the native ad player
                NativeAdPresenter.create(event.contextId, event.data, playerTag)
            }

            _nativeAdPresenter.value = presenter

        } catch (t: Throwable) {
            loge(TAG, "initAd: error", t)
            // The error is tagged with the request's context ID so the JS side can link it to its
            // InitAd.
            webView.nativeJsBridge.dispatchEventToJs(
                JsNativeOutgoing.Error(
                    event.contextId,
                    "initAd error: ${t.message}"
                )
            )
        }
    }

    /**
     * Drives the swap between players: Ready may show and start the native ad, Stopped returns to
     * the web player, and other states are only logged.
     */
    private fun handleNativeAdPlaybackState(nativeAdState: NativeAdState) {
        logd(TAG, "handleNativeAdPlaybackState: state = $nativeAdState")
        when (nativeAdState) {
            NativeAdState.Ready -> {
                // Start the native ad when
                // (a) there is content playing
                // (b) the state is in-between-ads
                // (c) this is the initial state and the native player is not displayed yet
                if (state.value is PlayerState.Playing.Content
                    || state.value is PlayerState.InBetweenAds
                    || (state.value is PlayerState.Initial && !isDisplayingNativePlayer)
                ) {
                    displayAndStartNativePlayer()
                }
            }

            NativeAdState.Stopped -> {
                // The native player is stopped, display the web player again
                if (isDisplayingNativePlayer) {
                    displayWebPlayer()
                }
            }

            else -> {}
        }
    }


    /**
     * Every presenter event goes to JS before the local handling below, whatever its type.
     */
    private fun handleNativeAdOutgoingEvent(event: JsNativeOutgoing) {
        logd(TAG, "observeNativeAdsOutgoingEvents: event = $event")

        // Forward the event to the JS side
        webView.nativeJsBridge.dispatchEventToJs(event)

        when (event) {
            is JsNativeOutgoing.PauseClicked -> {
                globalPlaybackManager.externalPause(playerTag)
                stateManager.onUserInteraction()
            }

            is JsNativeOutgoing.PlayClicked -> {
                globalPlaybackManager.externalPlay(playerTag)
                stateManager.onUserInteraction()
            }

            is JsNativeOutgoing.FullscreenRequested -> {
                stateManager.onUserInteraction()
                _playerEvents.tryEmit(AdPlayerEvent.FullScreenToggleRequested)
            }

            is JsNativeOutgoing.SeekRequested -> {
                stateManager.onUserInteraction()
            }

            is JsNativeOutgoing.AdMuted -> {
                // Mute and unmute are reported as volumes 0.0 and 1.0, the same values setAdMuted
                // writes to the native presenter.
                stateManager.onUserInteraction()
                // Report the volume change to the player event observers
                _playerEvents.tryEmit(AdPlayerEvent.AdVolumeChange(0.0f))
            }

            is JsNativeOutgoing.AdUnMuted -> {
                stateManager.onUserInteraction()
                // Report the volume change to the player event observers
                _playerEvents.tryEmit(AdPlayerEvent.AdVolumeChange(1.0f))
            }

            is JsNativeOutgoing.Skipped -> {
                stateManager.onUserInteraction()
            }

            is JsNativeOutgoing.CanSkipStateChanged -> {
                // Inform listeners about the skippable state change
                _playerEvents.tryEmit(AdPlayerEvent.AdSkippableStateChange)
            }

            else -> {}
        }
    }


    /**
     * Playback commands need a current presenter and a matching context ID; a mismatch is answered
     * with an Error to JS and the command is not run.
     */
    private fun handleNativePlaybackEvent(event: JsNativeIncoming) {
        val presenter = nativeAdPresenter.value
        presenter ?: run {
            logd(TAG, "observeNativeJsEvents: no presenter")
            return
        }

        if (event.contextId != presenter.contextId) {
            logd(TAG, "observeNativeJsEvents: wrong context ${event.contextId}")
            webView.nativeJsBridge.dispatchEventToJs(
                JsNativeOutgoing.Error(
                    event.contextId,
                    "Unexpected context ID: ${event.contextId}"
                )
            )
            return
        }

        when (event) {
            is JsNativeIncoming.PauseAd -> {
                // Ignore pause requests when we should play
                if (playerTag.shouldPlay.value) {
                    logd(TAG, "handleNativePlaybackEvent: ignoring pause request because should play")
                    return
                }

                presenter.pause()
            }

            is JsNativeIncoming.ResumeAd -> presenter.resume()
            is JsNativeIncoming.StartAd -> presenter.start()
            is JsNativeIncoming.StopAd -> presenter.stop()
            else -> {}
        }
    }


    /**
     * alpha brings the web view back, and the presenter is detached from the container on the main
     * thread.
     */
    private fun displayWebPlayer() {
        logd(TAG, "displayWebPlayer() called")
        isDisplayingNativePlayer = false

        // Switch in ui scope, hide the native player:
        coroutineScope.launch(Dispatchers.Main) {
            webView.alpha = 1f
            (nativeAdPresenter.value as? NativeAdPresenter)?.detach()
        }
    }

    private fun displayAndStartNativePlayer() {
        logd(TAG, "displayNativePlayer() called")
        isDisplayingNativePlayer = true

        // The web view is hidden with alpha 0 rather than removed, so it stays in the layout with
        // its size while the native ad is shown.
        coroutineScope.launch(Dispatchers.Main) {
            (nativeAdPresenter.value as? NativeAdPresenter)?.also {
                it.attach(container)
                it.start() // Present the ad
                webView.alpha = 0f // Hide the web player
                // Makes the wrapper visible, since the native ad may start while the wrapper is
                // invisible.
                setVisibility(VISIBLE)
            }
        }
    }

    override fun setVisible() {
        logd(TAG, "setVisible() called")
        visibility = VISIBLE
    }

    override fun setInvisible(by: String) {
        logd(TAG, "setInvisible() called by $by")
        visibility = INVISIBLE
    }

    /**
     * Returns false with no change when there is no ViewGroup parent; an AdPlayerContainer parent
     * is told after removal.
     */
    override fun detachFromParent(): Boolean {
        val parent = parent as? ViewGroup ?: return false
        parent.removeView(this)
        if (parent is AdPlayerContainer) {
            parent.onPlayerDetached(this)
        } else {
            logw(TAG, "detaching from unknown parent")
        }
        return true
    }

    /**
     * Converts pixels to scaled units: a width of 1080 at scale 2.75 gives 392.7, which rounds to
     * 393; a width of 1 at scale 3 rounds to 0 but is raised to 1, and only a true 0 is sent as 0.
     */
    private fun requestWebPlayerResize(force: Boolean = false) {
        try {
            val scaledWidth  = width
            val scaledHeight = height
            val scale = globalDeviceInformation.displayData.scale
            val width  = if (scaledWidth  > 0) (scaledWidth  / scale).roundToInt().coerceAtLeast(1) else 0
            val height = if (scaledHeight > 0) (scaledHeight / scale).roundToInt().coerceAtLeast(1) else 0
            logd(TAG, "requestWebPlayerResize: size = $scaledWidth/$scaledHeight ($width/$height)")
            // Without force, an unchanged size is not sent again, because onLayout and
            // onSizeChanged can both call this many times.
            if (!force && lastRequestedPlayerWidth == width && lastRequestedPlayerHeight == height) {
                logd(TAG, "requestWebPlayerResize: no change")
            } else {
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SetSize(width, height))
                lastRequestedPlayerWidth = width
                lastRequestedPlayerHeight = height
            }
        } catch (t: Throwable) {
            loge(TAG, "requestWebPlayerResize: exception: ${t.message}")
        }
    }

    /**
     * Runs super first, then moves the state manager to its detached handling once per detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logd(TAG, "onDetachedFromWindow() called")

        // Ignore duplicate detaches
        if (stateManager.state.value is PlayerState.Detached) return

        // Reset the last requested size, so that the size is sent again after a reattach
        lastRequestedPlayerWidth = 0
        lastRequestedPlayerHeight = 0

        stateManager.detach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logd(TAG, "onAttachedToWindow() called")

        // Only acts when a prior detach set the Detached state, so the first attach after
        // construction does nothing here.
        if (stateManager.state.value is PlayerState.Detached) {
            // Transition back to the correct state
            stateManager.attach()

            // Restore the ad volume if needed
            restoreAdVolumeIfNeeded()

            // Check if we should play, then resume or pause
            if (playerTag.shouldPlay.value && playerTag.autoPlayEnabled.value) {
                logd(TAG, "onAttachedToWindow: resuming after attach")
                resume()
            } else {
                logd(TAG, "onAttachedToWindow: pausing after attach")
                pause()
            }
        }
    }

    /**
     * Only JS ad states qualify and only when the tag is not muted, so this can unmute but never
     * mute.
     */
    private fun restoreAdVolumeIfNeeded() {
        val currentState = stateManager.state.value
        logd(TAG, "restoreAdVolumeIfNeeded: state = $currentState, adMuted=${playerTag.adMutedState})")
        when (currentState) {
            is PlayerState.Playing.Ad.Js, is PlayerState.Paused.Ad.Js -> {
                if (!playerTag.adMutedState.value) {
                    logd(TAG, "restoreAdVolumeIfNeeded: restoring js ad volume")
                    setAdMuted(false) // state can still be Paused.* but volume restored
                }
            }
            else -> {}
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        logd(TAG, "onVisibilityChanged: changedView = $changedView, visibility = $visibility")
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        logd(TAG, "onVisibilityAggregated: isVisible = $isVisible ($parent)")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        logd(TAG, "onWindowVisibilityChanged: visibility = $visibility")
    }

    override fun onDisplayHint(hint: Int) {
        super.onDisplayHint(hint)
        logd(TAG, "onDisplayHint: hint = $hint")
    }

    /**
     * Checks the size after every layout pass; the dedup in requestWebPlayerResize keeps repeated
     * passes from sending the same size again.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        requestWebPlayerResize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logd(TAG, "onSizeChanged() called with: w = $w, h = $h, oldw = $oldw, oldh = $oldh")
        requestWebPlayerResize()
    }

    /**
     * JS ad states get Mute or Unmute events and native ad states get a volume of 0 or 1; in any
     * other state, such as content, the request is only logged and not kept.
     */
    override fun setAdMuted(muted: Boolean) {
        logd(TAG, "setAdMuted() called with: muted = $muted")
        when (state.value) {
            is PlayerState.Paused.Ad.Js, is PlayerState.Playing.Ad.Js -> {
                if (muted) webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.Mute)
                else webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.Unmute)
            }
            is PlayerState.Paused.Ad.Native, is PlayerState.Playing.Ad.Native -> {
                nativeAdPresenter.value?.adVolume = if (muted) 0f else 1f
            }
            else -> {
                logw(TAG, "setAdMuted: invalid state ${state.value}")
            }
        }
    }

    /**
     * Native player first, then the lifecycle observer and web view; cancelling the scopes last
     * stops every collector started in init and observeTag.
     */
    override fun releasePlayer() {
        releaseNativePlayer()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        webView.releasePlayer()
        // Make sure the scope stops running
        coroutineScope.cancel("Stopped")
        uiScope.cancel("Stopped")
    }

    /**
     * The JS events go out on the main thread, while the native presenter resumes on the calling
     * thread.
     */
    override fun resume() {
        logd(TAG, "resume() called (${stateManager.state.value})")

        try {
            uiScope.launch {
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.Resume)
                // ResumeWaterfall is always sent, then PauseWaterfall follows when autoplay is
                // off, so the current item resumes but the waterfall ends paused.
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.ResumeWaterfall)
                if (!playerTag.autoPlayEnabled.value) {
                    webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.PauseWaterfall)
                }
            }
            nativeAdPresenter.value?.resume()
        } catch (e: Exception) {
            loge(TAG, "resume: exception", e)
        }
    }

    override fun pause() {
        logd(TAG, "pause() called (${stateManager.state.value})")

        try {
            uiScope.launch {
                // The waterfall is paused before the player, so no new ad starts while pausing.
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.PauseWaterfall)
                webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.Pause)
            }
            nativeAdPresenter.value?.pause()
        } catch (e: Exception) {
            loge(TAG, "pause: exception", e)
        }
    }

    /**
     * Sends the event on the calling thread, unlike resume and pause, which use uiScope.
     */
    internal fun pauseWaterfall() {
        logd(TAG, "pauseWaterfall() called (${stateManager.state.value})")

        try {
            webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.PauseWaterfall)
        } catch (e: Exception) {
            loge(TAG, "pauseWaterfall: exception", e)
        }
    }

    override fun skipAd() {
        logd(TAG, "skipAd() called")
        // Only a playing ad can be skipped; paused ad states fall through to the warning.
        if (state.value is PlayerState.Playing.Ad.Js) {
            webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SkipAd)
        } else if (state.value is PlayerState.Playing.Ad.Native) {
            nativeAdPresenter.value?.skip()
        } else {
            logw(TAG, "skipAd() called in wrong state: ${state.value}")
        }
    }

    /**
     * JS is told and the content manager is updated at once, without waiting for a ContentPlaying
     * callback from JS.
     */
    override fun setContentByIndex(position: Int) {
        logd(TAG, "setContentByIndex() called with: position = [${position}]")
        webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.SetContentByIndex(position))
        playerTag.contentDataManager?.onPlayingContentChanged(position)
    }

    /**
     * Unlike a JS ContentNextClicked, this sends the change to JS and also advances the content
     * manager here.
     */
    override fun nextContent() {
        logd(TAG, "nextContent() called")
        webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.NextContent)
        playerTag.contentDataManager?.onNextContent()
    }

    override fun prevContent() {
        logd(TAG, "prevContent() called")
        webView.playerJsBridge.dispatchEventToJs(JsPlayerOutgoing.PrevContent)
        playerTag.contentDataManager?.onPrevContent()
    }

    override fun openUrl(url: String) {
        logd(TAG, "openUrl() called with: url = [$url]")
        playerTag.openUrl(url)
    }

    /**
     * Each of these suspend calls goes straight to the JS bridge and returns what the bridge
     * returns.
     */
    override suspend fun getReadyAdsCount(): Int {
        return webView.playerJsBridge.getReadyAds()
    }

    override suspend fun getAdRemainingTime(): Duration {
        return webView.playerJsBridge.getAdRemainingTime()
    }

    override suspend fun updateContentList(json: JSONArray) {
        webView.playerJsBridge.updateContentList(json)
    }

    override suspend fun addContentAt(index: Int, json: JSONObject) {
        webView.playerJsBridge.addContentAt(index, json)
    }

    override suspend fun removeContentAt(index: Int) {
        webView.playerJsBridge.removeContentAt(index)
    }

    private fun changeGui(
        showSkip: Boolean,
        showSound: Boolean,
        showPlay: Boolean,
        showFullscreen: Boolean
    ) {
        webView.playerJsBridge.dispatchEventToJs(
            JsPlayerOutgoing.ChangeGui(
                showSkip,
                showSound,
                showPlay,
                showFullscreen
            )
        )
    }

    companion object {
        private const val TAG = "PlayerWrapperView"
        private const val ID_AD_VIEW = 47_000
    }

}
