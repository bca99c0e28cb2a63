/*
 * Implements an ad player tag that owns at most one player view and moves it between the
 * placements the global placements manager assigns to this tag id. It turns the player's raw
 * PlayerState values and events into the public playing state, GUI state and event flows. All of
 * this runs from flows collected in one Default-dispatcher scope set up in init: placement changes
 * create, attach or detach the view, and the playback manager decides shouldPlay. Player events
 * and states pass through handlePlayerViewEvent and handlePlayerViewState, which update the
 * mutable flows that listeners observe. Detaching schedules a delayed release of the view, and
 * attaching again before the delay ends cancels it. Fullscreen and interstitial modes run in
 * separate activities that find the tag by its tag id.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.tags.loadContentData as loadContent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.syritia.adplayer.R
import com.syritia.adplayer.activities.AdPlayerFullscreenActivity
import com.syritia.adplayer.activities.AdPlayerInterstitialActivity
import com.syritia.adplayer.analytics.AnalyticsEvent
import com.syritia.adplayer.analytics.globalAnalytics
import com.syritia.adplayer.appContext
import com.syritia.adplayer.config.globalSdkConfigProvider
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.AdPlayerPlacementView
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.placements.PlayerPlacement
import com.syritia.adplayer.placements.globalPlacementsManager
import com.syritia.adplayer.placements.globalPlacementsProvider
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.player.PlayerDisplayData
import com.syritia.adplayer.player.PlayerWrapper
import com.syritia.adplayer.player.PlayerWrapperView
import com.syritia.adplayer.player.globalPlaybackManager
import com.syritia.adplayer.player.playlist.ContentDataManager
import com.syritia.adplayer.player.playlist.PlaylistView
import com.syritia.adplayer.utils.globalDeviceInformation
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import com.syritia.adplayer.web.HtmlProvider
import com.syritia.adplayer.web.config.Position
import com.syritia.adplayer.web.config.PlayerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.TimeSource
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * initData.config is not fixed for the tag's lifetime: overrideConfiguration mutates it in place,
 * and later reads such as playlist colors see the new values.
 */
internal class AdPlayerTagImpl(
    override val initData: TagInitData,
    override val playerConfig: PlayerConfig,
    override val script: HtmlProvider
): AdPlayerTagInternal {

    /**
     * Set from SystemClock.elapsedRealtime on every successful attach, so it measures from the
     * latest attach and keeps counting while the device sleeps.
     */
    private var attachedRealTimeMilli: Long = 0

    override var contentDataManager: ContentDataManager? = null
    /**
     * Stays null until createPlaylistView runs, and each playlist feature checks for null, so
     * without it the playlist height is 0 and the playlist stays hidden.
     */
    private var playlistView: PlaylistView? = null

    /**
     * The flow collectors from init and the async work all run in this scope on Default;
     * collectors that touch views ask for Dispatchers.Main explicitly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the single current player, or null before creation and after releasePlayer. The two
     * collectors in init rebind to a new view's events and state whenever this value changes.
     */
    private val playerView = MutableStateFlow<PlayerWrapper?>(null)
    /**
     * Copy-on-write lists let a listener add or remove listeners while they are being iterated.
     * The one-shot interstitial listener relies on this, because it removes itself inside
     * handleInterstitialDismissed's forEach.
     */
    private val playingStateListeners = CopyOnWriteArrayList<AdPlayerPlayingStateListener>()
    private val interstitialDismissListeners = CopyOnWriteArrayList<AdPlayerInterstitialDismissListener>()
    /**
     * A listener given in the tag configuration is registered first, before any events can be
     * emitted.
     */
    private val eventListeners = CopyOnWriteArrayList<AdPlayerTagEventsListener>().also { list ->
        initData.config.eventsListener?.let { list.add(it) }
    }

    /**
     * Pending delayed release started by schedulePlayerRelease. Attaching cancels it, so the view
     * survives when it moves to another placement within the retention time.
     */
    private var viewReleaseTimer: Job? = null

    /**
     * Starts at the current wall-clock millis. launchInterstitial and dismissInterstitial each add
     * one, so observers of interstitialIdCounter see a new value on every launch or dismiss
     * request.
     */
    private val interstitialIdCounterMut = MutableStateFlow(System.currentTimeMillis())
    override val interstitialIdCounter = interstitialIdCounterMut.asStateFlow()

    /**
     * Every emission in this class uses tryEmit, so callers never suspend; whether an event can be
     * dropped depends on the buffer created by mutableBufferedSharedFlow.
     */
    private val eventsFlowMut = mutableBufferedSharedFlow<AdPlayerEvent>()
    override val eventsFlow = eventsFlowMut.asSharedFlow()

    /**
     * Starts as Initial, and prepareAsync waits for it to leave that state. It is written by the
     * player state and event handlers, by attach and detach, by the can-skip updates, and by
     * overrideConfiguration, which resets it to Initial.
     */
    private val playingStateMut = MutableStateFlow<AdPlayerPlayingState>(AdPlayerPlayingState.Initial)
    override val playingState = playingStateMut.asStateFlow()

    private val internalPlayerStateMut = MutableStateFlow<PlayerState?>(null)
    override val internalPlayerState = internalPlayerStateMut.asStateFlow()

    /**
     * Becomes true only while the playback manager's tagToPlay equals this tag's id.
     */
    private val shouldPlayMut = MutableStateFlow(false)
    override val shouldPlay = shouldPlayMut.asStateFlow()

    /**
     * Starts muted. It becomes muted again after an ad is skipped or completes, and it is muted
     * whenever an ad volume change reports exactly 0f.
     */
    private val adMutedStateMut = MutableStateFlow(true)
    override val adMutedState = adMutedStateMut.asStateFlow()

    /**
     * With room for one extra value, resume's tryEmit can succeed without suspending while a
     * subscriber is busy. With no subscribers, the signal is not kept.
     */
    private val resumeRequestedState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val resumeRequested = resumeRequestedState.asSharedFlow()

    /**
     * Set before the fullscreen activity is started and reset if starting it throws.
     */
    override var didLaunchFullscreenActivity = false

    private val contentVolumeStateMut = MutableStateFlow(0f)
    override val contentVolumeState = contentVolumeStateMut.asStateFlow()

    private val autoPlayEnabledMut = MutableStateFlow(initData.config.enableAutoPlay)
    override val autoPlayEnabled = autoPlayEnabledMut.asStateFlow()

    /**
     * The placement the player view currently sits in. currentDisplayMode is derived from its
     * type, and NOT_DISPLAYED is used when it is null.
     */
    private val attachedToPlacementMut = MutableStateFlow<PlayerPlacement?>(null)
    override val attachedToPlacement = attachedToPlacementMut.asStateFlow()

    override val id: String = initData.tagId.value
    override val label = initData.config.label
    /**
     * The label when one is configured, otherwise the tag id; used in log messages.
     */
    override val who = label ?: id
    override val publisherId: String = initData.publisherId.value
    override val tagId = initData.tagId
    override val logo = MutableStateFlow<Logo?>(null)
    /**
     * Aspect ratio used by getContentAspectRatio before any video plays; null falls through to the
     * caller's fallback and then to 9:16.
     */
    override val noVideoRatio = MutableStateFlow<Float?>(null)
    /**
     * Second choice for playlistBackgroundColor, after the playlist configuration's own color.
     */
    override var backgroundColor: Int? = initData.config.backgroundColor
    /**
     * Monotonic mark taken at construction; the time elapsed since it is reported with the
     * PlayerCreated analytics event.
     */
    private val tagCreatedAt = TimeSource.Monotonic.markNow()
    private val lastAdDurationMut = MutableStateFlow(Duration.ZERO)
    override val lastAdDuration = lastAdDurationMut.asStateFlow()

    /**
     * Initial GUI state before any placement is known. type can be read here because it depends
     * only on the constructor's playerConfig. Fullscreen is offered only when the SDK enables it
     * and the player is not outstream.
     */
    private val playerGuiStateMut = MutableStateFlow(
        AdPlayerGuiState(
        showSkip = true,
        showSound = true,
        showPlay = true,
        showFullscreen = sdkConfig.enableFullscreen && type != PlayerType.OUTSTREAM,
        showPlaylist = false
    ))

    override var playerGuiState: StateFlow<AdPlayerGuiState> = playerGuiStateMut.asStateFlow()

    init {
        logd(TAG, "Created tag $this")

        // Runs on Main because it measures placement views and adds the player to them. Width is
        // converted by the display scale and the height follows the aspect ratio. Example:
        // measuredWidth 1080 at scale 3.0 gives 360; with ratio 0.5625, the height is 202.5, which
        // rounds to 203.
        globalPlacementsManager.placementsByTag.collectInScope(coroutineScope, Dispatchers.Main) { map ->
            logd(TAG, "placements updated: $map")
            val placement = map[tagId]
            // A missing entry means this tag has no placement now, so the view is detached and its
            // delayed release is scheduled.
            if (placement == null) {
                logd(TAG, "no placement for $who (${playerView.value?.state?.value})")
                detachFromPlacement()
                return@collectInScope
            }
            logd(TAG, "placement for $who (${playerView.value?.state?.value})")
            val placementView = globalPlacementsProvider.getPlacementView(placement.placementId)
            // When the placement id has no view yet, nothing is attached and any previous
            // attachment has already been cleared or kept as is.
            if (placementView == null) {
                loge(TAG, "placement view not found for ${placement.placementId}")
                return@collectInScope
            }
            val width = (placementView.measuredWidth / globalDeviceInformation.displayData.scale).roundToInt()
            val displayData = PlayerDisplayData(width, (width * getContentAspectRatio(placementView.type)).roundToInt())
            // Returns the existing view unchanged when there is one, so displayData only sizes the
            // very first player created here.
            createPlayerViewIfNeeded(displayData)
            attachToPlacement(placement)
        }

        globalPlaybackManager.tagToPlay.collectInScope(coroutineScope) {
            logd(TAG, "tagToPlay changed to ${it ?: "null"} ($tagId)")
            shouldPlayMut.value = it != null && it == tagId
        }

        // Each event goes to the external listeners first, and then the can-skip flag in
        // playingState is updated from it.
        eventsFlow.collectInScope(coroutineScope) { event ->
            eventListeners.forEach { it.onEvent(event) }
            updateCanSkipStateIfNeeded(event)
        }

        // Any change in the set of placements makes the tag offer itself again to placements that
        // are waiting for it.
        globalPlacementsManager.allPlacements.collectInScope(coroutineScope) {
            notifyTagAvailable()
        }

        // Only showFullscreen is changed here and the other GUI fields are kept. The next
        // refreshPlayerGuiState recomputes every field and overwrites this.
        globalSdkConfigProvider.config.collectInScope(coroutineScope) { config ->
            logd(TAG, "sdk config changed: $config")
            val newState = if (config.enableFullscreen) {
                logd(TAG, "fullscreen enabled")
                playerGuiState.value.copy(showFullscreen = true)
            } else {
                logd(TAG, "fullscreen disabled")
                playerGuiState.value.copy(showFullscreen = false)
            }
            playerGuiStateMut.value = newState
        }

        // Keeps the display mode inside playingState in step with the type of the placement the
        // player is attached to.
        attachedToPlacement.collectInScope(coroutineScope) { placement ->
            logd(TAG, "attachedToPlacement changed to ${placement?.who} ($currentDisplayMode)")
            if (playingState.value.displayMode != currentDisplayMode) {
                logd(TAG, "display mode changed to $currentDisplayMode")
                playingStateMut.value = playingState.value.copyWithDisplayMode(currentDisplayMode)
            }
        }

        // Because StateFlow conflates values, listeners can miss intermediate states that are
        // replaced quickly.
        playingState.collectInScope(coroutineScope) { state ->
            logd(TAG, "playing state changed to $state")
            playingStateListeners.forEach { it.onStateChanged(state) }
        }

        // Events and state need two separate collectors, because each inner collect suspends for
        // as long as the view's flow runs.
        playerView.collectInScopeLatest(coroutineScope) { view ->
            if (view == null) return@collectInScopeLatest
            view.playerEvents.collect { handlePlayerViewEvent(it) }
        }

        playerView.collectInScopeLatest(coroutineScope) { view ->
            if (view == null) return@collectInScopeLatest
            view.state.collect { handlePlayerViewState(view, it) }
        }

        // The logo is loaded asynchronously only when the player config has one.
        playerConfig.objLogo?.let { logo ->
            coroutineScope.launch {
                loadLogo(logo, this)
            }
        }
        logd(TAG, "cmsId: ${playerConfig.objContent?.cmsId}, playerConfig: $playerConfig")
        // Content data is loaded only when the player config provides a cmsId.
        playerConfig.objContent?.cmsId?.let {
            loadContentData(it)
        }
    }

    /**
     * Recomputed on each access. The numeric playerType constants are tried first, then the
     * templateType strings, and an unrecognised value in both resolves to INSTREAM.
     */
    override val type: PlayerType
        get() = when (playerConfig.playerType) {
            PLAYER_TYPE_INSTREAM -> PlayerType.INSTREAM
            PLAYER_TYPE_OUTSTREAM -> PlayerType.OUTSTREAM
            PLAYER_TYPE_INSTREAM_MOBILE -> PlayerType.INSTREAM
            PLAYER_TYPE_OUTSTREAM_MOBILE -> PlayerType.OUTSTREAM
            else -> when (playerConfig.templateType) {
                "2" -> PlayerType.INSTREAM
                "1" -> PlayerType.OUTSTREAM
                "5" -> PlayerType.INSTREAM
                "3" -> PlayerType.OUTSTREAM
                else -> PlayerType.INSTREAM
            }
        }

    /**
     * Fallback chain: the playlist configuration's color, then the tag's backgroundColor, then
     * transparent.
     */
    override val playlistBackgroundColor: Int
        get() = initData.config.playlistConfiguration?.backgroundColor ?: backgroundColor ?: Color.TRANSPARENT
    /**
     * Uses the playlist configuration's highlight color, or the SDK's light-blue resource color
     * when none is set.
     */
    private val playlistHighlightColor get() =
        initData.config.playlistConfiguration?.highlightColor ?: ContextCompat.getColor(appContext, R.color.ad_player_light_blue)

    private val currentDisplayMode: AdPlayerDisplayMode
        get() = attachedToPlacement.value?.type?.toDisplayMode() ?: AdPlayerDisplayMode.NOT_DISPLAYED

    private val isInFullScreen: Boolean get() = playingState.value.displayMode == AdPlayerDisplayMode.FULLSCREEN

    companion object {
        /**
         * Used as height divided by width, so a player 320 units wide gets a height of 180.
         */
        const val ASPECT_RATIO_9_16 = (9f / 16f)

        /**
         * Size used when a player is created before any placement has been measured, by
         * prepareAsync and overrideConfiguration.
         */
        private val PRELOAD_DISPLAY_DATA = PlayerDisplayData(320, 240)
        private const val TAG = "AdPlayerTag"

        /**
         * Matched against playerConfig.playerType in the type getter; each mobile variant maps to
         * the same PlayerType as its plain counterpart.
         */
        private const val PLAYER_TYPE_INSTREAM = 2
        private const val PLAYER_TYPE_INSTREAM_MOBILE = 5
        private const val PLAYER_TYPE_OUTSTREAM = 1
        private const val PLAYER_TYPE_OUTSTREAM_MOBILE = 3

    }

    /**
     * Creates the playlist only once: later calls keep the first dataManager. A click on an item
     * selects that content index on the player view.
     */
    internal fun createPlaylistView(dataManager: ContentDataManager) {
        logd(TAG, "createPlaylistView() called with: dataManager = $dataManager")
        if (playlistView != null) {
            logd(TAG, "playlist view already created")
            return
        }
        playlistView = PlaylistView(
            appContext,
            dataManager,
            playlistBackgroundColor,
            playlistHighlightColor
        ) { position ->
            logd(TAG, "playlist item clicked at position $position")
            setContentByIndex(position)
        }
    }

    /**
     * The import alias gives the package-level loadContentData a different name, so the call
     * inside the coroutine does not resolve back to this member of the same name.
     */
    private fun loadContentData(cmsId: String) {
        logd(TAG, "loadContent() called with: cmsId = $cmsId")
        coroutineScope.launch {
            loadContent(cmsId)
        }
    }

    /**
     * End, error, close and content events clear canSkip. AdSkippableStateChange sets it to true
     * without looking at the event's contents. All other events leave the state unchanged.
     */
    private fun updateCanSkipStateIfNeeded(event: AdPlayerEvent) {
        val state = playingState.value
        if (
            event is AdPlayerEvent.AdSkipped ||
            event is AdPlayerEvent.AdVideoComplete ||
            event is AdPlayerEvent.AdErrorLimit ||
            event is AdPlayerEvent.Closed ||
            event is AdPlayerEvent.ContentPlaying ||
            event is AdPlayerEvent.ContentVideoStart ||
            event is AdPlayerEvent.Error ||
            event is AdPlayerEvent.AdError
        ) {
            playingStateMut.value = state.copyWithCanSkip(false)
        } else if (event is AdPlayerEvent.AdSkippableStateChange) {
            playingStateMut.value = state.copyWithCanSkip(true)
        }
    }

    /**
     * Does nothing until a player view exists. Then it offers this tag to each placement with the
     * same tagId that has no tag yet, and skips placements that already hold one.
     */
    private fun notifyTagAvailable() {
        logd(TAG, "notifyTagAvailable() called")
        if (playerView.value == null) {
            logd(TAG, "no player view")
            return
        }
        globalPlacementsManager.allPlacements.value.values.forEach { placement ->
            if (placement.tagId != tagId || placement.playerTag.value != null) return@forEach
            placement.onTagAvailable(this)
        }
    }

    /**
     * Outstream players never toggle. For the others, the current display mode decides whether to
     * enter or exit fullscreen.
     */
    override fun toggleFullScreen() {
        if (type == PlayerType.OUTSTREAM) {
            logw(TAG, "toggleFullScreen: fullscreen is not supported for outstream")
            return
        }
        if (!isInFullScreen) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    /**
     * The guards run in order: the SDK fullscreen flag, then the outstream type, then whether
     * fullscreen is already showing. Only after all three pass is the activity started.
     */
    override fun enterFullScreen() {
        logd(TAG, "enterFullScreen() called")
        if (!sdkConfig.enableFullscreen) {
            logd(TAG, "fullscreen is disabled")
            return
        }

        if (type == PlayerType.OUTSTREAM) {
            logw(TAG, "toggleFullScreen: fullscreen is not supported for outstream")
            return
        }

        if (playingState.value.displayMode == AdPlayerDisplayMode.FULLSCREEN) {
            logw(TAG, "enterFullScreen: already in full screen mode")
            return
        }

        // The flag is set before startActivity and cleared again if it throws; the failure also
        // goes out as an Error event. FLAG_ACTIVITY_NEW_TASK is needed because appContext is not
        // an Activity.
        try {
            didLaunchFullscreenActivity = true
            loge(TAG, "enterFullScreen: no activity or not using fragment")
            val intent = Intent(appContext, AdPlayerFullscreenActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("adplayer_fullscreen_tag_id", tagId.value)
            appContext.startActivity(intent)
        } catch (e: Throwable) {
            didLaunchFullscreenActivity = false
            e.printStackTrace()
            eventsFlowMut.tryEmit(AdPlayerEvent.Error(e.message))
        }
    }

    /**
     * Closing works by sending the close action to the fullscreen activity in a new intent, so no
     * reference to that activity is held here.
     */
    override fun exitFullScreen() {
        logd(TAG, "exitFullScreen() called")
        if (!isInFullScreen) {
            loge(TAG, "exitFullScreen: not in full screen mode!")
            return
        }
        try {
            val intent = Intent(appContext, AdPlayerFullscreenActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setAction("adplayer_fullscreen_close")
            appContext.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
            eventsFlowMut.tryEmit(AdPlayerEvent.Error(e.message))
        }
    }

    /**
     * Pausing goes through the playback manager, which coordinates playback across all tags.
     */
    override fun pause() {
        logd(TAG, "pause() called")
        globalPlaybackManager.externalPause(this)
    }

    /**
     * The playback manager checks the current placement, which may be null. Only when it allows
     * playback does the tag request play and emit resumeRequested.
     */
    override fun resume() {
        logd(TAG, "resume() called")
        val tag = this@AdPlayerTagImpl
        val manager = globalPlaybackManager

        if (!manager.canPlay(tag, attachedToPlacement.value)) {
            loge(TAG, "resume: tag $who playback requested but it doesn't meet the playback criteria.")
            return
        }

        manager.externalPlay(tag)
        resumeRequestedState.tryEmit(Unit)
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabledMut.value = enabled
    }

    /**
     * Does nothing when no player view exists.
     */
    override fun skipAd() {
        playerView.value?.skipAd()
    }

    /**
     * Only works while content video plays; during an ad or before playback, it logs a forced
     * error and returns.
     */
    override fun nextContent() {
        val playingState = playingState.value
        if (playingState.content !is AdPlayerContent.Video.Content) {
            loge(TAG, "nextContent: player is not playing content video", force = true)
            return
        }

        val playerView = playerView.value
        if (playerView == null) {
            loge(TAG, "nextContent: player view was not created yet.", force = true)
            return
        }

        playerView.nextContent()
    }

    override fun previousContent() {
        val playingState = playingState.value
        if (playingState.content !is AdPlayerContent.Video.Content) {
            loge(TAG, "previousContent: player is not playing content video", force = true)
            return
        }

        val playerView = playerView.value
        if (playerView == null) {
            loge(TAG, "previousContent: player view was not created yet.", force = true)
            return
        }

        playerView.prevContent()
    }

    /**
     * Unlike nextContent, this does not check the playing state; index bounds are left to the
     * player view.
     */
    override fun setContentByIndex(index: Int) {
        val playerView = playerView.value
        if (playerView == null) {
            loge(TAG, "setContentByIndex: player view was not created yet.", force = true)
            return
        }

        playerView.setContentByIndex(index)
    }

    /**
     * When interstitials are disabled, or one is already showing, the request is dismissed at
     * once: both the registered listeners and the configuration's own listener are told.
     * Otherwise, a listener is registered that removes itself when this configuration's dismissal
     * arrives, and the activity is launched with the incremented counter.
     */
    override fun launchInterstitial(configuration: AdPlayerInterstitialConfiguration) {
        // debug output only when forced logging is on
        if (forceAll) {
            Log.println(Log.DEBUG, TAG, "launchInterstitial: configuration = $configuration")
        }
        if (!sdkConfig.enableInterstitial) {
            loge(TAG, "launchInterstitial: this feature is disabled!", force = true)
            handleInterstitialDismissed(configuration.interstitialId)
            configuration.onDismissListener?.onDismissed(configuration.interstitialId)
            return
        }
        if (playingState.value.displayMode == AdPlayerDisplayMode.INTERSTITIAL) {
            logw(TAG, "launchInterstitial: already in interstitial mode")
            handleInterstitialDismissed(configuration.interstitialId)
            configuration.onDismissListener?.onDismissed(configuration.interstitialId)
            return
        }

        addInterstitialDismissListener(object : AdPlayerInterstitialDismissListener {
            override fun onDismissed(interstitialId: String) {
                if (interstitialId == configuration.interstitialId) {
                    removeInterstitialDismissListener(this)
                }
            }
        })

        try {
            val interstitialId = interstitialIdCounterMut.updateAndGet { it + 1 }
            AdPlayerInterstitialActivity.launch(tagId.value, interstitialId, configuration)
        } catch (e: Exception) {
            Log.println(Log.ERROR, TAG, "launchInterstitial: failed to launch activity\n" + Log.getStackTraceString(e))
            eventsFlowMut.tryEmit(AdPlayerEvent.Error(e.message))
            handleInterstitialDismissed(configuration.interstitialId)
        }
    }

    /**
     * Closes nothing directly; the change to interstitialIdCounter is the only signal it gives.
     */
    override fun dismissInterstitial() {
        if (forceAll) {
            Log.println(Log.DEBUG, TAG, "dismissInterstitial")
        }
        interstitialIdCounterMut.update { it + 1 }
    }

    /**
     * Every dismissal goes to every listener, and each listener compares the interstitialId
     * itself.
     */
    override fun handleInterstitialDismissed(interstitialId: String) {
        interstitialDismissListeners.forEach {
            it.onDismissed(interstitialId)
        }
    }

    /**
     * The listener is called on a Default-dispatcher thread once prepareAsync has returned.
     */
    override fun prepare(listener: AdPlayerPreloadListener?) {
        coroutineScope.launch {
            prepareAsync()
            listener?.onReady(this@AdPlayerTagImpl)
        }
    }

    /**
     * Returns at once unless the state is Initial. Otherwise, it creates the view on the main
     * thread at preload size and suspends until the state becomes Ready, Playing, Display or
     * NotPlaying. If the state never leaves Initial, it stays suspended.
     */
    override suspend fun prepareAsync() {
        logd(TAG, "prepareAsync")
        if (playingState.value !is AdPlayerPlayingState.Initial) {
            logd(TAG, "prepareAsync: player is already prepared")
            return
        }
        withContext(Dispatchers.Main.immediate) {
            createPlayerViewIfNeeded(PRELOAD_DISPLAY_DATA)
        }
        playingState.first { state ->
            state is AdPlayerPlayingState.Ready ||
            state is AdPlayerPlayingState.Playing ||
            state is AdPlayerPlayingState.Display ||
            state is AdPlayerPlayingState.NotPlaying
        }
    }

    /**
     * Sizes and margins come from the SDK config and are scaled to pixels for the display.
     * Floating placements always place the button outside the player and default to TopRight,
     * while InRead and Interstitial placements take everything from closeButtonStyle.
     */
    override fun getCloseButtonDisplayData(type: PlacementType): CloseButtonDisplayData? {
        return when (type) {
            is PlacementType.Floating -> {
                // The closeBtn value itself is not used; a missing one just means no close button
                // for floating placements.
                playerConfig.objFloating?.closeBtn ?: return null
                val display = globalDeviceInformation.displayData
                CloseButtonDisplayData(
                    sizePx = display.getScaled(sdkConfig.closeButtonSize),
                    position = playerConfig.closeButtonStyle?.position ?: Position.TopRight,
                    playerRelativePosition = PlayerRelativePosition.Outside,
                    marginFromPlayerPx = display.getScaled(sdkConfig.closeButtonMarginFromPlayer),
                    marginFromSidePx = display.getScaled(sdkConfig.defaultCloseButtonMarginFromSide),
                    hitBoxSizePx = display.getScaled(sdkConfig.closeButtonHitBoxSize),
                    onlyForCompanion = false
                )
            }
            is PlacementType.Fullscreen -> {
                null
            }
            is PlacementType.InRead, is PlacementType.Interstitial -> {
                // A close button needs both the closeButton flag and a style; without either, the
                // result is null.
                if (!playerConfig.closeButton) return null
                val display = globalDeviceInformation.displayData
                val closeButtonStyle = playerConfig.closeButtonStyle ?: return null
                CloseButtonDisplayData(
                    sizePx = display.getScaled(sdkConfig.closeButtonSize),
                    position = closeButtonStyle.position,
                    playerRelativePosition = if (closeButtonStyle.outside) PlayerRelativePosition.Outside else PlayerRelativePosition.Inside,
                    marginFromPlayerPx = display.getScaled(sdkConfig.closeButtonMarginFromPlayer),
                    marginFromSidePx = display.getScaled(closeButtonStyle.getMarginForPosition(sdkConfig.defaultCloseButtonMarginFromSide)),
                    hitBoxSizePx = display.getScaled(sdkConfig.closeButtonHitBoxSize),
                    onlyForCompanion = closeButtonStyle.onlyForCompanion
                )
            }
        }
    }

    /**
     * Interstitials use the screen's own ratio, for example 2400 / 1080 ≈ 2.22. Otherwise, any
     * video, whether ad or content, uses 9:16. States without a video prefer noVideoRatio, then
     * fallbackAspectRatio, then 9:16.
     */
    override fun getContentAspectRatio(type: PlacementType?, fallbackAspectRatio: Float?): Float {
        val ratio = if (type is PlacementType.Interstitial) {
            val display = globalDeviceInformation.displayData
            display.heightPx / display.widthPx.toFloat()
        } else {
            when (val state = playingState.value) {
                is AdPlayerPlayingState.Initial, is AdPlayerPlayingState.Display, is AdPlayerPlayingState.Ready -> {
                    noVideoRatio.value ?: fallbackAspectRatio ?: ASPECT_RATIO_9_16
                }
                is AdPlayerPlayingState.NotPlaying -> {
                    when (state.content) {
                        is AdPlayerContent.Video.Ad -> ASPECT_RATIO_9_16
                        is AdPlayerContent.Video.Content -> ASPECT_RATIO_9_16
                        null -> noVideoRatio.value ?: fallbackAspectRatio ?: ASPECT_RATIO_9_16
                    }
                }
                is AdPlayerPlayingState.Playing -> ASPECT_RATIO_9_16
            }
        }
        logd(TAG, "getContentAspectRatio returning $ratio for state ${playingState.value}")
        return ratio
    }

    /**
     * Returns 0 when there is no playlist or the SDK disables it. Otherwise, it adds a margin
     * above and below: a 300 px list with 8 px margins gives 316.
     */
    override fun getPlaylistHeightForWidth(width: Int): Int {
        val playlist = playlistView ?: return 0
        if (!sdkConfig.enablePlaylist) return 0
        return playlist.getPlaylistHeight(width) + (playlist.itemsMargin * 2)
    }

    /**
     * The MovedFromFullscreen check must run before attachedToPlacementMut is cleared, because it
     * reads the old placement type. When no player view exists, the view steps are skipped, but
     * the playlist and placement state are still cleared.
     */
    private fun detachFromPlacement(schedulePlayerRelease: Boolean = true) {
        logd(TAG, "detachFromPlacement() called")
        playerView.value?.apply {
            detachFromParent()

            if (attachedToPlacement.value?.type is PlacementType.Fullscreen) {
                eventsFlowMut.tryEmit(AdPlayerEvent.MovedFromFullscreen)
            }

            if (schedulePlayerRelease) {
                logd(TAG, "scheduling releasePlayer on detach")
                schedulePlayerRelease(sdkConfig.playerViewRetentionTime)
            }
        }
        // The playlist is taken out of whatever parent it was shown in, so it can be added to the
        // next placement.
        playlistView?.parent?.let {
            (it as ViewGroup).removeView(playlistView)
        }
        attachedToPlacementMut.value = null
        // Only the display mode is replaced; the content inside playingState is kept.
        playingStateMut.value = playingState.value.copyWithDisplayMode(AdPlayerDisplayMode.NOT_DISPLAYED)
    }

    /**
     * Attaching to the placement the view is already in does nothing. Without a player view,
     * nothing happens. Otherwise, the pending release is cancelled before doAttachToPlacement
     * runs.
     */
    private fun attachToPlacement(placementView: PlayerPlacement) {
        val current = attachedToPlacement.value
        logd(TAG, "attachToPlacement: placement = ${current?.who} -> ${placementView.who}")
        if (current?.placementId == placementView.placementId) {
            logd(TAG, " already attached")
            return
        }

        val playerView = playerView.value ?: run {
            logd(TAG, "No player view!")
            return
        }
        logd(TAG, "canceling releasePlayer - attachToPlacement")
        viewReleaseTimer?.cancel()
        
        logd(TAG, "attachToPlacement: current = ${current?.type}")
        doAttachToPlacement(placementView, playerView)
    }

    /**
     * The steps run in this order. Clear any old parent, add the view, publish the placement, show
     * the playlist, then recompute playingState, so that currentDisplayMode already reflects the
     * new placement.
     */
    private fun doAttachToPlacement(placementView: PlayerPlacement, view: PlayerWrapper) {
        logd(TAG, "doAttachToPlacement() called with: placementView = $placementView, view = ${view.hashCode()}")
        val adPlayerPlacementView = globalPlacementsProvider.getPlacementView(placementView.placementId) ?: run {
            logd(TAG, "doAttachToPlacement: placement view not found")
            return
        }

        // A view still inside another placement must be removed first. That detach also schedules
        // a release and sets NOT_DISPLAYED, which the following steps undo.
        if (view.view.parent != null) {
            logd(TAG, "doAttachToPlacement: attaching a player while it has a parent. removing from parent.")
            detachFromPlacement()
        }

        logd(TAG, "doAttachToPlacement: canceling releasePlayer - doAttachToPlacement")
        // Cancels the release that detachFromPlacement just scheduled.
        viewReleaseTimer?.cancel()

        // Placements that appear on play keep the player invisible once their height is set;
        // showPlayer makes it visible again.
        if (adPlayerPlacementView.appearOnPlay && placementView.didInitializeHeight) {
            logd(TAG, "doAttachToPlacement: setting player invisible (${view.state.value}")
            view.setInvisible("tag before attach")
        }

        logd(TAG, "doAttachToPlacement: adding player to ${placementView.who}")
        adPlayerPlacementView.addPlayerView(this, view)
        // Tells the player whether it now sits in a fullscreen placement.
        view.notifyFullscreenState(placementView.type is PlacementType.Fullscreen)
        attachedToPlacementMut.value = placementView
        showPlaylistIfNeeded(adPlayerPlacementView)
        attachedRealTimeMilli = SystemClock.elapsedRealtime()

        if (placementView.type is PlacementType.Fullscreen) {
            eventsFlowMut.tryEmit(AdPlayerEvent.MovedToFullscreen)
        }
        else if (placementView.type is PlacementType.Floating) {
            logd(TAG, "doAttachToPlacement: moved to floating")
        }

        // Rebuilds the playing state from the player's current raw state, with the new display
        // mode.
        playingStateMut.value = playerToPlayingState(view.state.value)

        globalAnalytics.onAnalyticsEvent(AnalyticsEvent.PlayerAttachedToPlacement(this, placementView.displayDuration))
    }

    /**
     * Needs both the SDK playlist flag and the placement's permission. When the playlist is added,
     * the placement is told about the size change and the layout is refreshed.
     */
    internal fun showPlaylistIfNeeded(adPlayerPlacementView: AdPlayerPlacementView) {
        logd(TAG, "showPlaylistIfNeeded() called with: adPlayerPlacementView = $adPlayerPlacementView")
        if (!sdkConfig.enablePlaylist || !adPlayerPlacementView.allowedGuiState.showPlaylist) {
            logd(TAG, "showPlaylistIfNeeded: playlist is disabled")
            return
        }
        playlistView?.apply {
            logd(TAG, "showPlaylistIfNeeded: showing playlist")
            adPlayerPlacementView.addPlaylistView(this)
            onPlayerSizeChanged()
            requestPlayerLayout()
        } ?: logd(TAG, "showPlaylistIfNeeded: playlist view is null")
    }

    /**
     * The count is computed and delivered on the main thread.
     */
    override fun getReadyAdsCount(callback: (Int) -> Unit) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(getReadyAdsCount())
        }
    }

    /**
     * Without a player view, it reports zero ready ads, and getAdRemainingTime reports zero time.
     */
    override suspend fun getReadyAdsCount(): Int {
        return playerView.value?.getReadyAdsCount() ?: 0
    }

    override suspend fun getAdRemainingTime(): Duration {
        return playerView.value?.getAdRemainingTime() ?: Duration.ZERO
    }

    /**
     * The change runs asynchronously, and it has no effect if there is no player view when the
     * coroutine runs; addContentAt and removeContentAt behave the same way.
     */
    override fun updateContentList(json: JSONArray) {
        coroutineScope.launch {
            playerView.value?.updateContentList(json)
        }
    }

    override fun addContentAt(index: Int, json: JSONObject) {
        coroutineScope.launch {
            playerView.value?.addContentAt(index, json)
        }
    }

    override fun removeContentAt(index: Int) {
        coroutineScope.launch {
            playerView.value?.removeContentAt(index)
        }
    }

    /**
     * Goes through overrideConfiguration, so it recreates the player only when the content
     * override actually changes the configuration.
     */
    override fun setInstreamContentOverride(content: InstreamContent) {
        overrideConfiguration(object : AdPlayerTagConfigurationBuilder { override fun AdPlayerTagConfiguration.configure() {
            instreamContentOverride = content
        } })
    }

    /**
     * The delayed flag picks between the two monetized page view events. An unattached tag reports
     * a display duration of zero.
     */
    override fun triggerMpvEvent(delayed: Boolean) {
        val displayDuration = attachedToPlacement.value?.displayDuration ?: Duration.ZERO
        val event = if (delayed) {
            AnalyticsEvent.MonetizedPageView(this, displayDuration)
        } else {
            AnalyticsEvent.MonetizedPageViewNow(this, displayDuration)
        }
        globalAnalytics.onAnalyticsEvent(event)
    }

    /**
     * Takes a snapshot of the config, lets the builder change it in place, and stops if the result
     * equals the snapshot. Otherwise, it resets the state to Initial, force-creates a new view,
     * puts it into the old view's parent with the same layout params, and releases the old player.
     * Without an old view, only the state is reset, and the new config applies when a view is
     * first created.
     */
    override fun overrideConfiguration(builder: AdPlayerTagConfigurationBuilder) {
        coroutineScope.launch(Dispatchers.Main.immediate) {
            val oldConfig = initData.config.copy()
            builder.run { initData.config.configure() }
            if (initData.config == oldConfig) return@launch
            logd(TAG, "overrideConfiguration:\n\tnew = ${initData.config}\n\told = $oldConfig")

            playingStateMut.value = AdPlayerPlayingState.Initial

            val oldPlayerView = playerView.value ?: return@launch
            // With force, the new view replaces playerView.value at once, so the event and state
            // collectors move to it before the old view is released.
            val newPlayerView = createPlayerViewIfNeeded(PRELOAD_DISPLAY_DATA, force = true)
            (oldPlayerView.view.parent as? ViewGroup)?.also { parent ->
                parent.removeView(oldPlayerView.view)
                if (newPlayerView != null) {
                    parent.addView(newPlayerView.view, oldPlayerView.view.layoutParams)
                }
            }

            oldPlayerView.releasePlayer()
            oldPlayerView.releaseNativePlayer()
        }
    }

    override fun addEventsListener(listener: AdPlayerTagEventsListener) {
        eventListeners.add(listener)
    }

    override fun removeEventsListener(listener: AdPlayerTagEventsListener) {
        eventListeners.remove(listener)
    }

    /**
     * The new listener gets the current state immediately; later changes arrive through the
     * playingState collector in init.
     */
    override fun addPlayingStateListener(listener: AdPlayerPlayingStateListener) {
        playingStateListeners.add(listener)
        listener.onStateChanged(playingStateMut.value)
    }

    override fun removePlayingStateListener(listener: AdPlayerPlayingStateListener) {
        playingStateListeners.remove(listener)
    }

    override fun addInterstitialDismissListener(listener: AdPlayerInterstitialDismissListener) {
        interstitialDismissListeners.add(listener)
    }

    override fun removeInterstitialDismissListener(listener: AdPlayerInterstitialDismissListener) {
        interstitialDismissListeners.remove(listener)
    }

    /**
     * Forwards the size change to the view of the current placement, if the tag is attached.
     */
    override fun onPlayerSizeChanged() {
        attachedToPlacement.value?.let {
            globalPlacementsProvider.getPlacementView(it.placementId)?.onPlayerSizeChanged()
        }
    }

    /**
     * Closed also clears canSkip through updateCanSkipStateIfNeeded.
     */
    override fun onPlayerClosed() {
        eventsFlowMut.tryEmit(AdPlayerEvent.Closed)
    }

    /**
     * Returns the existing view unless force is set. Otherwise, it builds a PlayerWrapperView,
     * names its transition after the tag id, publishes it, reports analytics and offers the tag to
     * waiting placements. If construction throws, the previous view or null is returned and
     * playerView is unchanged. Each caller shown here runs it on the main thread.
     */
    private fun createPlayerViewIfNeeded(displayData: PlayerDisplayData, force: Boolean = false): PlayerWrapper? {
        var view = playerView.value
        if (!force) {
            if (view != null) {
                return view
            }
        }

        logd(TAG, "createPlayerViewIfNeeded: displayData = $displayData")
        try {
            val wrapperView = PlayerWrapperView(this, appContext, displayData)
            wrapperView.transitionName = tagId.value
            view = wrapperView
            this.playerView.value = view

            globalAnalytics.onAnalyticsEvent(AnalyticsEvent.PlayerCreated(this, tagCreatedAt.elapsedNow()))

            notifyTagAvailable()
        } catch (e: Exception) {
            loge(TAG, "createPlayerViewIfNeeded: failed", e)
            return view
        }
        return view
    }

    /**
     * Most events are just re-emitted on eventsFlow, and some also update state first.
     * ContentPlaying and AdPlaying only refresh the GUI state and are not re-emitted here.
     * AdSourceLoaded moves an Initial state to Ready with an ad.
     */
    internal fun handlePlayerViewEvent(event: AdPlayerEvent) {
        logd(TAG, "handlePlayerEvent: $event")
        if (event is AdPlayerEvent.FullScreenToggleRequested) {
            // The emission is posted to Main while toggleFullScreen runs at once, so the toggle
            // starts before listeners see this event.
            coroutineScope.launch(Dispatchers.Main) {
                eventsFlowMut.tryEmit(event)
            }
            toggleFullScreen()
        } else if (event is AdPlayerEvent.AdVolumeChange) {
            // Only an exact volume of 0f counts as muted: 0.01f leaves the ad unmuted.
            adMutedStateMut.value = event.volume == 0f
            eventsFlowMut.tryEmit(event)
            playingStateMut.value = playingState.value.copyWithVolume(event.volume)
        } else if (event is AdPlayerEvent.ContentVolumeChange) {
            contentVolumeStateMut.value = event.volume
            eventsFlowMut.tryEmit(event)
            playingStateMut.value = playingState.value.copyWithVolume(event.volume)
        } else if (event is AdPlayerEvent.AdSkipped) {
            adMutedStateMut.value = true
            eventsFlowMut.tryEmit(event)
        } else if (event is AdPlayerEvent.AdVideoComplete) {
            adMutedStateMut.value = true
            eventsFlowMut.tryEmit(event)
        } else if (
            event is AdPlayerEvent.ContentPlaying ||
            event is AdPlayerEvent.AdPlaying
        ) {
            refreshPlayerGuiState()
        } else if (event is AdPlayerEvent.AdSourceLoaded) {
            if (playingStateMut.value is AdPlayerPlayingState.Initial) {
                playingStateMut.value = AdPlayerPlayingState.Ready(
                    AdPlayerContent.Video.Ad(adMutedState.value, false, false),
                    currentDisplayMode
                )
            }
            eventsFlowMut.tryEmit(event)
        } else if (event is AdPlayerEvent.AdDurationChange) {
            lastAdDurationMut.value = event.duration
            eventsFlowMut.tryEmit(event)
        } else {
            eventsFlowMut.tryEmit(event)
        }
    }

    /**
     * The raw state is always stored, and unchanged converted states stop here, so the playlist
     * and GUI are refreshed only when the converted state changes.
     */
    internal fun handlePlayerViewState(playerView: PlayerWrapper, playerState: PlayerState) {
        internalPlayerStateMut.value = playerState

        val playingState = playingState.value
        val convertedState = playerToPlayingState(playerState)
        if (playingState == convertedState) {
            return
        }

        logd(TAG, "handlePlayerState: player state changed from $playingState to $convertedState")
        playingStateMut.value = convertedState

        // The local playingState here is the value before this update. When the player first
        // becomes ready while unattached, it is reported as Ready instead of Playing or
        // NotPlaying.
        if (playingState is AdPlayerPlayingState.Initial && attachedToPlacement.value == null) {
            when (playerState) {
                is PlayerState.Paused.Content,
                is PlayerState.Playing.Content -> {
                    Log.d(TAG, "handlePlayerState: content is ready")
                    playingStateMut.value = AdPlayerPlayingState.Ready(
                        AdPlayerContent.Video.Content(contentVolumeState.value),
                        currentDisplayMode
                    )
                }
                is PlayerState.Paused.Ad,
                is PlayerState.Playing.Ad -> {
                    logd(TAG, "handlePlayerState: ad is ready")
                    playingStateMut.value = AdPlayerPlayingState.Ready(
                        AdPlayerContent.Video.Ad(adMutedState.value, false, false),
                        currentDisplayMode
                    )
                }
                else -> {}
            }
        }

        // Between ads, a floating placement gives up the player: detaching is posted to Main and
        // the player is paused. In fullscreen, fullscreen is exited.
        if (playerState is PlayerState.InBetweenAds) {
            attachedToPlacement.value?.also {
                if (it.type is PlacementType.Floating) {
                    logd(TAG, "handlePlayerState: outstream ad finished on floating")
                    coroutineScope.launch (Dispatchers.Main) {
                        detachFromPlacement()
                    }
                    playerView.pause()
                } else if (isInFullScreen) {
                    logd(TAG, "createPlayerViewIfNeeded: outstream ad finished on fullscreen")
                    exitFullScreen()
                }
            }
        }

        // The playlist can be used only while content plays or is paused; during ads, display and
        // idle states, it is disabled.
        if (
            playerState is PlayerState.Detached ||
            playerState is PlayerState.Display ||
            playerState is PlayerState.InBetweenAds ||
            playerState is PlayerState.Initial ||
            playerState is PlayerState.Paused.Ad.Js ||
            playerState is PlayerState.Playing.Ad.Js ||
            playerState is PlayerState.Paused.Ad.Native ||
            playerState is PlayerState.Playing.Ad.Native
        ) {
            playlistView?.disable()
        } else if (
            playerState is PlayerState.Paused.Content ||
            playerState is PlayerState.Playing.Content
        ) {
            playlistView?.enable()
        }

        refreshPlayerGuiState()
    }

    /**
     * A new schedule replaces any pending one, so only the latest delay counts.
     */
    private fun schedulePlayerRelease(delay: Duration) {
        logd(TAG, "schedulePlayerRelease() called with: delay = $delay")
        viewReleaseTimer?.cancel()
        viewReleaseTimer = coroutineScope.launch {
            kotlinx.coroutines.delay(delay)
            releasePlayer()
        }
    }

    /**
     * The view is removed atomically with getAndUpdate, so only one caller releases it. The detach
     * posted to Main runs after playerView is already null, so it clears the placement state
     * without scheduling another release.
     */
    internal fun releasePlayer() {
        logd(TAG, "releasePlayer() called")
        if (attachedToPlacement.value != null) {
            coroutineScope.launch(Dispatchers.Main) {
                detachFromPlacement()
            }
        }

        playerView.getAndUpdate { null }.also {
            it?.apply {
                releasePlayer()
                // Reports how long the wrapper lived, from the wrapper's own createdAt.
                globalAnalytics.onAnalyticsEvent(AnalyticsEvent.PlayerReleased(this@AdPlayerTagImpl, createdAt.elapsedNow()))
            }
        }
        internalPlayerStateMut.value = null
    }

    override fun toString(): String {
        return "AdPlayerTag(initData=$initData)"
    }

    /**
     * Detached maps through the state the player had before detaching. For ad states, canSkip
     * carries over from the current content when it is an ad, and is false otherwise.
     */
    private fun playerToPlayingState(playerState: PlayerState): AdPlayerPlayingState {
        return when (playerState) {
            is PlayerState.Detached -> playerToPlayingState(playerState.previous.state)
            is PlayerState.InBetweenAds -> AdPlayerPlayingState.NotPlaying(null, currentDisplayMode)
            is PlayerState.Initial -> AdPlayerPlayingState.Initial
            is PlayerState.Display -> AdPlayerPlayingState.Display(currentDisplayMode)
            is PlayerState.Paused.Ad -> {
                val canSkip = playingState.value.content.let { if (it is AdPlayerContent.Video.Ad) it.canSkip else false }
                AdPlayerPlayingState.NotPlaying(AdPlayerContent.Video.Ad(adMutedState.value, wasSkipped = wasSkipped(playerState), canSkip), currentDisplayMode)
            }
            is PlayerState.Paused.Content -> AdPlayerPlayingState.NotPlaying(AdPlayerContent.Video.Content(contentVolumeState.value), currentDisplayMode)
            is PlayerState.Playing.Ad -> {
                val canSkip = playingState.value.content.let { if (it is AdPlayerContent.Video.Ad) it.canSkip else false }
                AdPlayerPlayingState.Playing(AdPlayerContent.Video.Ad(adMutedState.value, wasSkipped = wasSkipped(playerState), canSkip), currentDisplayMode)
            }
            is PlayerState.Playing.Content -> AdPlayerPlayingState.Playing(AdPlayerContent.Video.Content(contentVolumeState.value), currentDisplayMode)
        }
    }

    /**
     * True only for paused or playing ad states whose wasSkipped flag is set.
     */
    private fun wasSkipped(it: PlayerState): Boolean {
        return (it is PlayerState.Paused.Ad && it.wasSkipped) || (it is PlayerState.Playing.Ad && it.wasSkipped)
    }

    /**
     * Resizes the playlist to the current placement's measured width before refreshing the GUI
     * state.
     */
    override fun requestPlayerLayout() {
        attachedToPlacement.value?.also { tag ->
            globalPlacementsProvider.getPlacementView(tag.placementId)?.also {
                playlistView?.resizePlaylist(it.measuredWidth)
            }
        }
        refreshPlayerGuiState()
    }

    /**
     * When attached, each control must be allowed by the placement and, for fullscreen and
     * playlist, also by the SDK flags. A null showFullScreen in the mobile config counts as false.
     * When unattached, the basic controls are shown and the playlist is hidden.
     */
    private fun refreshPlayerGuiState() {
        val tag = attachedToPlacement.value
        playerGuiStateMut.value = if (tag != null) {
            AdPlayerGuiState(
                showSkip = tag.allowedGuiState.showSkip,
                showSound = tag.allowedGuiState.showSound,
                showPlay = tag.allowedGuiState.showPlay,
                showFullscreen = tag.allowedGuiState.showFullscreen && sdkConfig.enableFullscreen && playerConfig.objMobileConfig?.showFullScreen == true,
                showPlaylist = tag.allowedGuiState.showPlaylist && playlistView != null && sdkConfig.enablePlaylist
            )
        } else {
            AdPlayerGuiState(
                showSkip = true,
                showSound = true,
                showPlay = true,
                showFullscreen = sdkConfig.enableFullscreen && playerConfig.objMobileConfig?.showFullScreen == true,
                showPlaylist = false
            )
        }
    }

    /**
     * The view is captured now and its visibility changes on the main thread, so a view released
     * in between is still the one updated; hidePlayer works the same way.
     */
    override fun showPlayer() {
        val view = playerView.value ?: return
        Dispatchers.Main.immediate.dispatch(EmptyCoroutineContext) {
            view.setVisible()
        }
    }

    override fun hidePlayer(by: String) {
        val view = playerView.value ?: return
        Dispatchers.Main.immediate.dispatch(EmptyCoroutineContext) {
            view.setInvisible(by)
        }
    }

    /**
     * Only the state flows change here; nothing is sent to the player view in this method, and
     * setContentVolume does the same.
     */
    override fun setAdMuted(muted: Boolean) {
        adMutedStateMut.value = muted
    }

    override fun setContentVolume(volume: Float) {
        contentVolumeStateMut.value = volume
    }

    override fun openUrl(url: String) {
        val adIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        adIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (url.startsWith("http://")) {
            // request https version if the URL was http://
            adIntent.data = Uri.parse(url.replace("http://", "https://"))
        }
        try {
            if(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                appContext.startActivity(adIntent)
            }
            else {
                loge(TAG, "No running activity found to open url: $url")
            }
        } catch (e: Exception) {
            loge(TAG, "Failed to open url: $url", e)
        }
    }

}
