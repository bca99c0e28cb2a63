/*
 * Backs a placement view with state held in coroutine flows. The view forwards its size, layout,
 * attach/detach and save/restore callbacks here, and this class turns them into a target placement
 * height, close-button data and analytics events. Width, player attachment, a resize counter, the
 * no-video height provider and the tag's player state and attached placement are combined into
 * calls to resizePlacement, which either sets placementHeight at once or animates it with a
 * ValueAnimator. onAttachedToWindow creates the coroutine scope every observer collects in, and
 * onDetachedFromWindow cancels it and clears the tag. The placement is reported to the placements
 * manager only once it is both attached and has a tag id, in whichever order those arrive.
 */
package com.syritia.adplayer.placements

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.syritia.adplayer.AdPlayer
import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.analytics.AnalyticsEvent
import com.syritia.adplayer.analytics.globalAnalytics
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.components.TopPanel
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logi
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.PlayerState
import com.syritia.adplayer.player.PlayerWrapper
import com.syritia.adplayer.tags.AdPlayerGuiState
import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.CloseButtonDisplayData
import com.syritia.adplayer.tags.PlayerRelativePosition
import com.syritia.adplayer.tags.PlayerType
import com.syritia.adplayer.utils.UserFacingProperty
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import com.syritia.adplayer.utils.ext.collectInScopeNow
import com.syritia.adplayer.utils.ext.getScopeId
import com.syritia.adplayer.utils.ext.maxLength
import com.syritia.adplayer.utils.globalDeviceInformation
import java.io.InvalidClassException
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

/**
 * Logic behind [AdPlayerPlacementView].
 */
internal class AdPlayerPlacementViewLogic(
    override val parentPlacementId: PlacementId?,
    override val type: PlacementType,
    initialAllowedGuiState: AdPlayerGuiState,
    initialCollapseBetweenAds: Boolean,
    initialPriority: Int,
) : PlayerPlacement {

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState, plus the log tag.
     */
    companion object {
        private const val PREV_FLOATING_SCOPE_ID_KEY = "previous_floating_scope_id"
        private const val SHOULD_EXPAND_AFTER_CONFIGURATION = "placement_should_expand_after_config"
        private const val SUPER_STATE_KEY = "super_state"
        private const val TAG = "AdPlayerPlacementVM"
    }

    /**
     * Last width from onSizeChanged. It stays 0 until the first size change, which makes
     * getNoVideoHeight return 1 and computePlacementHeightForWidth return 0. Each change makes the
     * resize observer emit.
     */
    private val viewWidth = MutableStateFlow(0)
    /**
     * Last height from onSizeChanged. Here it only appears in the animation-end log message.
     */
    private var height = 0
    /**
     * Counter bumped by triggerResizePlacement. Its value means nothing. Each increment is a new
     * value, so the StateFlow emits and the combined resize flow runs resizePlacement again.
     */
    private val resizeTrigger = MutableStateFlow(0)
    /**
     * Set by onPlayerAttached and onPlayerDetached. While false, resizePlacement targets the
     * no-video height, and close-button data is null unless forceCloseButton is set.
     */
    val playerAttached = MutableStateFlow(false)
    /**
     * When true, close-button data is computed even without an attached player. It is reset to
     * false on detach.
     */
    val forceCloseButton = MutableStateFlow(false)

    /**
     * A fresh random id for each instance, so placements never share an id across recreation.
     */
    override val placementId = PlacementId(UUID.randomUUID().toString())

    /**
     * Only attachPlayerTag sets this, and only for a tag AdPlayer reports as initialized.
     */
    override var tagId: TagId? = null
        private set

    /**
     * Tag currently served here. It is set by onTagAvailable and cleared on detach, and the
     * observers follow it through flatMapLatest, so switching tags switches the flows they watch.
     */
    internal val playerTagMut = MutableStateFlow<AdPlayerTagInternal?>(null)

    override val playerTag = playerTagMut.asStateFlow()

    // Set when onTagAvailable ran before the view had a width; it is retried from onLayout.
    private var deferTagAvailableCall = false

    /**
     * Detached until onAttachedToWindow runs. The Attached flag records whether the manager was
     * told, so onAttached is reported once per attach even when attachPlayerTag runs after
     * attaching.
     */
    private var attachmentState: PlacementState = PlacementState.Detached

    override val isVisible: Boolean
        get() = exposure.value.isVisible

    /**
     * False without a tag or when the tag's playing state is anything other than Playing.
     */
    override val isPlaying: Boolean
        get() = playerTagMut.value?.playingState?.value is AdPlayerPlayingState.Playing

    /**
     * Debug label: the placement id cut to 10 characters, the tag's who cut to 15 (empty without a
     * tag), and the identity hash.
     */
    override val who: String
        get() = placementId.value
            .maxLength(10) +
                "[${(playerTagMut.value?.who ?: "").maxLength(15)}]" +
                "(${hashCode()}))"

    /**
     * Set after the delayed MPV event. From then on, takeWhile in observeMonetizedPageViewEvents
     * ends the flow at its next emission, including after a reattach.
     */
    private var mpvEventWasSent = false
    /**
     * Set before the immediate MPV event is sent, so that event goes out once per instance.
     */
    private var mpvNowEventWasSent = false

    override var collapseBetweenAds = initialCollapseBetweenAds

    /**
     * Read just before the delayed MPV wait. The default of zero sends the delayed event right
     * after the immediate one.
     */
    override var mpvVisibilityDelayGetter: () -> Duration = { Duration.ZERO }
    /**
     * Callbacks invoked next to the MonetizedPageViewNow and MonetizedPageView analytics events.
     */
    override var onMpvEvent: () -> Unit = {}
    override var onMpvDelayedEvent: () -> Unit = {}

    /**
     * Written only through reportExposure. rank and isVisible are derived from it.
     */
    private val exposureMut = MutableStateFlow(Exposure(0f, false))
    override val exposure = exposureMut.asStateFlow()

    /**
     * Sum of finished visible intervals. The open interval, if any, starts at displayedAt and is
     * added by displayDuration.
     */
    private var totalDisplayedTime: Duration = Duration.ZERO
    /**
     * Filled from the saved bundle after a configuration change.
     */
    override var floatingScopeIdBeforeConfigChange: Int? = null
    /**
     * Set at most once to a non-null group by setFloatingScope.
     */
    private val floatingScopeMut = MutableStateFlow<ViewGroup?>(null)
    override val floatingScope = floatingScopeMut.asStateFlow()

    /**
     * Chosen by resizePlacement. It is true when the target is the no-video height, so
     * onAnimationEnd hides the player, and false when the target is the player's height.
     */
    private var animatorHidingPlayer = true

    // While true, resizes are applied immediately instead of being animated.
    private var animatorInitialResize = true

    /** The last requested height of the placement. */
    private var viewHeightTarget: Int? = null

    /**
     * Height the view should take. It is written directly on an initial resize, or once per frame
     * by the animator.
     */
    private val placementHeightMut = MutableStateFlow(0)
    val placementHeight = placementHeightMut.asStateFlow()

    override var allowFloatingAbove = sdkConfig.allowFloatingAboveDefault

    /**
     * Its showPlaylist flag, together with sdkConfig.enablePlaylist, decides whether playlist
     * height counts toward the placement height.
     */
    override var allowedGuiState = initialAllowedGuiState

    /**
     * Null means no close button. A non-null value can add height through getTopPanelHeight.
     */
    private val closeButtonDisplayMut = MutableStateFlow<CloseButtonDisplayData?>(null)
    val closeButtonDisplay = closeButtonDisplayMut.asStateFlow()

    /**
     * Only InRead placements accept a priority. Other types log a warning and keep the old value.
     * Values are clamped to 10..9999: 5 becomes 10 and 20000 becomes 9999. The clamped value is
     * copied into rank.
     */
    var priority: Int = initialPriority
        set(value) {
            if (type !is PlacementType.InRead) {
                logw(TAG, "setting priority for placements of type ${type} is not supported", null, true)
                return
            }
            logd(TAG, "setting priority ${value} of type ${type}")
            val clipped = value.coerceIn(10, 9999)
            if (clipped != value) {
                logw(TAG, "priority ${value} was clipped to ${clipped}", null, true)
            }
            field = clipped
            rank.update { it.copy(priority = clipped) }
        }

    /**
     * Priority plus latest exposure. While attached, observeRank keeps the exposure part current.
     */
    override val rank = MutableStateFlow(
        PlacementRank(
            exposure.value,
            initialPriority
        )
    )

    private val animateAppearanceInternal = UserFacingProperty<Boolean>(false)
    /**
     * Only InRead placements accept a user value. Once set, it wins over the default
     * onTagAvailable derives. Other types log an error and leave the value unchanged.
     */
    var animateAppearance: Boolean
        get() = animateAppearanceInternal.value
        set(value) {
            when (type) {
                is PlacementType.InRead -> animateAppearanceInternal.setByUser(value)
                else -> loge(TAG, "setting animateAppearance for placements of type ${type} is not supported", null, true)
            }
        }

    /**
     * Pushed to the animator in whole milliseconds, e.g. 300 ms becomes 300. initAnimator applies
     * the initial value.
     */
    var appearanceAnimationDuration: Duration = sdkConfig.placementsExpandAnimationTime
        set(value) {
            field = value
            animator.duration = value.inWholeMilliseconds
        }

    private val appearOnPlayInternal = UserFacingProperty(false)
    /**
     * Like animateAppearance: only InRead accepts a user value, and a user value overrides the
     * default set in onTagAvailable.
     */
    override var appearOnPlay: Boolean
        get() = appearOnPlayInternal.value
        set(value) {
            when (type) {
                is PlacementType.InRead -> appearOnPlayInternal.setByUser(value)
                else -> loge(TAG, "setting appearOnPlay for placements of type ${type} is not supported", null, true)
            }
        }

    /**
     * Refuses a tag AdPlayer has not initialized, logging an error and leaving tagId unchanged.
     * Otherwise it stores the id. If the view is attached but the manager was not yet told,
     * because onAttachedToWindow saw no tag id, it reports the attach now and marks it done.
     */
    fun attachPlayerTag(playerTagId: String) {
        val newTagId = TagId(playerTagId)
        if (!AdPlayer.isTagInitiated(playerTagId)) {
            Log.println(
                Log.ERROR,
                TAG,
                """Unable to attach player tag $playerTagId to AdPlayer because the
                | tag is not initialized! Please call AdPlayer.initializePublisher()
                | for this tag before the Activity/Fragment is being created
                | (preferably in Application.onCreate()).""".trimMargin()
            )
            return
        }
        logd(TAG, "attachPlayerTag: playerTagId = $playerTagId, old = $tagId")
        tagId = newTagId
        // Copy into a local so the sealed state can be smart-cast.
        val attachmentState = this.attachmentState
        if (attachmentState is PlacementState.Attached && !attachmentState.didReportToManager) {
            logd(TAG, "onAttachedToWindow: reporting attach")
            globalPlacementsManager.onAttached(this)
            this.attachmentState = PlacementState.Attached(didReportToManager = true)
        }
    }

    /**
     * Optional width -> height mapping used for the placement's no-video height.
     */
    val noVideoHeightProvider = MutableStateFlow<NoVideoHeightProvider?>(null)

    /**
     * Set by the parent when it goes out of view and cleared when it comes back.
     */
    override var parentHiddenOffset: HiddenOffset? = null

    /**
     * Wraps the view's own state in a bundle. For an InRead placement whose tag gives a different
     * height at the current width than the no-video height, it records that the placement should
     * expand again after a configuration change. It also stores the floating scope's id.
     */
    fun onSaveInstanceState(superParcelable: Parcelable?): Parcelable {
        logd(TAG, "onSaveInstanceState() called")
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, superParcelable)
        playerTagMut.value?.also { tag ->
            val expectedHeightForCurrentWidth = computePlacementHeightForWidth(
                width = viewWidth.value,
                contentAspectRation = tag.getContentAspectRatio(type)
            )
            val noVideoHeight = getNoVideoHeight()
            // Equal heights mean the tag's content ratio yields the no-video layout, which is
            // taken as having no video to restore.
            val hasInReadVideo = expectedHeightForCurrentWidth != noVideoHeight
            if (hasInReadVideo && type is PlacementType.InRead) {
                logd(TAG, "onSaveInstanceState: should expand after configuration change")
                bundle.putBoolean(SHOULD_EXPAND_AFTER_CONFIGURATION, true)
            } else {
                logd(TAG, "onSaveInstanceState: should not expand after configuration change")
            }
        }
        floatingScope.value?.also { scope ->
            bundle.putInt(PREV_FLOATING_SCOPE_ID_KEY, scope.getScopeId())
        }
        return bundle
    }

    /**
     * Missing keys leave the current fields untouched. The returned super state is meant for the
     * view's own super.onRestoreInstanceState.
     */
    fun onRestoreInstanceState(state: Bundle): Parcelable? {
        if (state.containsKey(PREV_FLOATING_SCOPE_ID_KEY)) {
            floatingScopeIdBeforeConfigChange = state.getInt(PREV_FLOATING_SCOPE_ID_KEY)
        }
        if (state.containsKey(SHOULD_EXPAND_AFTER_CONFIGURATION)) {
            shouldExpandAfterConfigurationChange =
                state.getBoolean(SHOULD_EXPAND_AFTER_CONFIGURATION, false)
            logd(TAG, "onRestoreInstanceState: should expand after config change $shouldExpandAfterConfigurationChange")
        }
        logd(TAG, "onRestoreInstanceState: previousFloatingScopeId=$floatingScopeIdBeforeConfigChange")
        return state.getParcelable(SUPER_STATE_KEY)
    }

    /**
     * Restored from the bundle and cleared in onCameIntoView. While it is true, onLayout marks the
     * height initialized only once a tag is present.
     */
    internal var shouldExpandAfterConfigurationChange = false

    override var didInitializeHeight = false

    /**
     * Any layout ends the initial-resize phase, so later resizes animate. Then a deferred
     * onTagAvailable is retried, now that a width is likely known, and a resize is requested.
     */
    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        logd(TAG, "onLayout: changed = $changed, left = $left, top = $top, right = $right, bottom = $bottom")
        animatorInitialResize = false

        callDeferredTagAvailableIfNeeded()

        // After a configuration change the height counts as initialized only once a tag is present.
        if (shouldExpandAfterConfigurationChange) {
            logd(TAG, "onTagAvailable: detected orientation change")
            if (playerTagMut.value != null) {
                didInitializeHeight = true
            }
        } else {
            didInitializeHeight = true
        }
        // Has no effect unless the tag's player is attached to this placement.
        triggerResizePlacement()
    }

    fun onVisibilityChanged() {
        playerTagMut.value?.requestPlayerLayout()
    }

    /**
     * @return 'true' if a tag was already attached and the placement was reported
     * to the placements manager, 'false' otherwise.
     */
    fun onAttachedToWindow(): Boolean {
        logd(TAG, "onAttachedToWindow() called")

        // A new scope on the Default dispatcher is created for each attach. onDetachedFromWindow
        // cancels it, which stops every observer started here.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        observePlayerTagState(coroutineScope)
        observeRank(coroutineScope)
        observeResizePlacement(coroutineScope)
        observeCloseButtonDisplay(coroutineScope)
        observeMonetizedPageViewEvents(coroutineScope)
        this.attachedCoroutineScope = coroutineScope

        // Set before checking the tag, so that a later attachPlayerTag sees Attached and can
        // report to the manager itself.
        attachmentState = PlacementState.Attached(didReportToManager = false)

        val result = if (tagId != null) {
            logd(TAG, "onAttachedToWindow: reporting attach")
            globalPlacementsManager.onAttached(this)
            attachmentState = PlacementState.Attached(didReportToManager = true)
            true
        } else {
            logd(TAG, "onAttachedToWindow: no tag is attached yet.")
            false
        }
        // Registers this placement with its parent, if the manager knows the parent. An unknown
        // parent id is ignored.
        parentPlacementId?.also {
            globalPlacementsManager.allPlacements.value[it]?.onChildPlacementCreated(placementId)
        }
        // Reset so the first resize after attaching jumps to the target height instead of
        // animating. The next onLayout clears it.
        animatorInitialResize = true

        globalAnalytics.onAnalyticsEvent(
            AnalyticsEvent.PlacementAttached(
                placementId,
                tagId,
                type,
                getRef1Params(),
            )
        )
        return result
    }

    fun onDetachedFromWindow() {
        logi(TAG, "onDetachedFromWindow() called")
        // From here on, reportExposure ignores reports until the next attach.
        attachmentState = PlacementState.Detached

        globalPlacementsManager.onDetached(placementId)
        // Cancelling ends all observers. The close-button flow's onCompletion then resets its data
        // to null.
        attachedCoroutineScope?.cancel()
        animatorInitialResize = true

        // Cleared after the scope is cancelled so no observer reacts. A later attach needs a new
        // onTagAvailable before the tag is served again.
        playerTagMut.value = null
        forceCloseButton.value = false

        parentPlacementId?.also { parentId ->
            globalPlacementsManager.allPlacements.value[parentId]?.onChildPlacementDestroyed(
                placementId
            )
        }
        // Detaching does not call onBecameOutOfView, so displayDuration here still includes any
        // open visible interval.
        globalAnalytics.onAnalyticsEvent(
            AnalyticsEvent.PlacementDetached(
                placementId,
                tagId,
                type,
                displayDuration,
                getRef1Params(),
            )
        )
    }

    override fun toString(): String {
        return "AdPlayerPlacementView-${type}-${tagId ?: "null"}"
    }

    /** Forwarded from the view's onSizeChanged.
     * @param w View width
     * @param h View height
     */
    fun onSizeChanged(w: Int, h: Int) {
        height = h
        viewWidth.value = w
        handleSizeChange()
    }

    /**
     * Null before the first attach. After detach it still holds the cancelled scope until the next
     * attach replaces it.
     */
    private var attachedCoroutineScope: CoroutineScope? = null

    /**
     * Asks the tag to relayout its player only when the placement is not closed, no height
     * animation is running, and the tag's player is attached to this placement. If the tag reports
     * no attached placement, nothing happens.
     */
    private fun handleSizeChange() {
        if (closed) return
        if (animator.isRunning) return

        val tag = playerTagMut.value ?: return
        tag.attachedToPlacement.value?.also { placement ->
            if (placement.placementId != placementId) {
                return
            }
            tag.requestPlayerLayout()
        }
    }

    /**
     * Re-runs onTagAvailable with the current tag. The pending flag lets that call skip its
     * same-tag check, and onTagAvailable clears the flag only once the width is positive.
     */
    private fun callDeferredTagAvailableIfNeeded() {
        if (deferTagAvailableCall) {
            playerTagMut.value?.also {
                onTagAvailable(it)
            } ?: run {
                logd(TAG, "deferred tagAvailable was supposed to be called but no tag!")
            }
        }
    }

    /**
     * Called once from init, so each listener is added once. Every frame publishes the height and
     * relayouts the player. At the end, if this placement still owns the tag's player and the
     * animation went toward the no-video height, the player is hidden.
     */
    private fun initAnimator() {
        animator.apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                placementHeightMut.value = animatedValue
                playerTagMut.value?.requestPlayerLayout()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    logd(TAG, "onAnimationEnd() called ($height)")
                    playerTagMut.value?.also { tag ->
                        if (tag.attachedToPlacement.value != this@AdPlayerPlacementViewLogic) return
                        if (animatorHidingPlayer) {
                            logd(TAG, "initAnimator: reached initial height. hiding player")
                            tag.hidePlayer("animation end")
                        }
                        tag.requestPlayerLayout()
                    }
                }
            })
            duration = appearanceAnimationDuration.inWholeMilliseconds
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Scrolling containers are rejected with InvalidClassException. While no scope is set, the
     * given group is stored, even if it is null. Once a group is stored, later calls are logged as
     * errors and ignored.
     */
    fun setFloatingScope(viewGroup: ViewGroup?) {
        logd(TAG, "setFloatingScope: viewGroup = $viewGroup")
        if (
            viewGroup is ScrollView ||
            viewGroup is NestedScrollView ||
            viewGroup is RecyclerView ||
            viewGroup is ListView
        ) {
            throw InvalidClassException("${AdPlayerPlacementView::class.simpleName}" +
                ".setFloatingScope: ${viewGroup!!::class.simpleName} is not allowed as a floating scope.")
        }
        if (floatingScopeMut.value == null) {
            floatingScopeMut.value = viewGroup
        } else {
            Log.println(
                Log.ERROR,
                TAG,
                "The floating scope of ${this::class.simpleName} " +
                    "${placementId} was already set and cannot be changed!"
            )
        }
    }

    /**
     * A repeat call for the same tag id returns early unless a deferred call is pending. Otherwise
     * the tag is stored and the defaults for animateAppearance and appearOnPlay are recomputed,
     * unless the user set them. Both are true only for an outstream tag in an InRead placement, so
     * an outstream tag in a Floating placement gives false.
     */
    override fun onTagAvailable(tag: AdPlayerTagInternal) {
        logd(TAG, "onTagAvailable() called with: tag = ${tag.who}")
        val playerTagState = playerTagMut.value
        if (!deferTagAvailableCall && playerTagState != null && playerTagState.id == tag.id) {
            logd(TAG, "onTagAvailable: tag is already attached")
            return
        }
        this.playerTagMut.value = tag

        if (!animateAppearanceInternal.wasSetByUser) {
            animateAppearanceInternal.setInternal(
                tag.type == PlayerType.OUTSTREAM &&
                        type is PlacementType.InRead
            )
        }
        if (!appearOnPlayInternal.wasSetByUser) {
            appearOnPlayInternal.setInternal(
                tag.type == PlayerType.OUTSTREAM &&
                        type is PlacementType.InRead
            )
        }
        // Without a width yet, retry once the view is laid out.
        this.deferTagAvailableCall = if (viewWidth.value > 0) {
            false
        } else {
            logd(TAG, "onTagAvailable: deferring")
            true
        }
    }

    /**
     * The flag change makes the resize and close-button flows recompute. handleSizeChange then
     * relayouts the player at once.
     */
    fun onPlayerAttached(tag: AdPlayerTagInternal) {
        logi(TAG, "onPlayerAttached(), type = ${type}, tag = ${tag.tagId}")
        playerAttached.value = true
        handleSizeChange()
    }

    fun onPlayerDetached(player: PlayerWrapper) {
        logi(TAG, "onPlayerDetached() called with: player = $player")
        playerAttached.value = false
    }

    /**
     * Runs once. closed stays set and stops later size-change relayouts. The floating manager is
     * notified only when both a floating scope and a tag id exist.
     */
    fun onCloseClicked() {
        logd(TAG, "onCloseClicked() called")

        if (closed) {
            logd(TAG, "onCloseClicked: already closed")
            return
        }
        closed = true
        playerTagMut.value?.onPlayerClosed()

        floatingScope.value?.also { scope ->
            tagId?.also { tagId ->
                globalFloatingManager.onCloseClicked(
                    tagId,
                    scope,
                )
            }
        }
    }

    /**
     * Only when the tag's player is attached to this placement does the counter bump. That makes
     * the combined flow emit on Main, which runs resizePlacement.
     */
    fun triggerResizePlacement() {
        val tag = playerTagMut.value ?: return
        if (tag.attachedToPlacement.value == this) {
            resizeTrigger.value++
        }
    }

    /**
     * Resizes the placement to its target height, animated unless it is the initial resize.
     */
    private fun resizePlacement() = with(viewWidth.value) {
        val tag = playerTagMut.value
        val placementAttachedToPlayer = playerAttached.value

        val playerState = tag?.internalPlayerState?.value

        val targetHeight: Int
        val resizeType: String
        if (!placementAttachedToPlayer) {
            animatorHidingPlayer = true
            targetHeight = getNoVideoHeight()
            resizeType = "detached"
        } else if (tag == null || playerState is PlayerState.InBetweenAds) {
            // hide player after animation finishes
            animatorHidingPlayer = true
            targetHeight = getNoVideoHeight()
            resizeType = "in-between-ads"
        } else {
            animatorHidingPlayer = false

            // A custom no-video height provider overrides the aspect ratio passed to the tag.
            val ratioProvider = noVideoHeightProvider.value
            val aspectRatio = if (ratioProvider != null) {
                (ratioProvider.computeHeight(this).coerceAtLeast(1).toFloat()
                        / this.coerceAtLeast(1))
            } else {
                null
            }
            targetHeight = computePlacementHeightForWidth(
                width = this,
                contentAspectRation = tag.getContentAspectRatio(type, aspectRatio)
            )
            resizeType = "player"
        }

        logd(TAG, "resizePlacement: initial = $animatorInitialResize, height = $targetHeight, resizeType = $resizeType")
        // Detect if the animation for this target value is already in progress
        val currentTarget = viewHeightTarget
        // The same target as the last request returns early, so a running animation toward it is
        // not restarted.
        if (currentTarget != null && currentTarget == targetHeight) {
            return@with
        }

        // An initial resize cancels any running animation and sets the height directly. Otherwise
        // it animates from the currently published height to the target.
        if (animatorInitialResize) {
            animator.cancel()
            placementHeightMut.value = targetHeight
        } else {
            animator.setIntValues(placementHeightMut.value, targetHeight)
            animator.start()
        }
        viewHeightTarget = targetHeight
        // The player is shown after every new target, including a no-video target. Hiding for that
        // case happens in onAnimationEnd.
        tag?.showPlayer()
    }

    /**
     * Set by onCloseClicked. While it is set, handleSizeChange does nothing and a second close
     * click returns early.
     */
    internal var closed = false

    /**
     * Ignored while detached. Without force, a report is also dropped while a height animation
     * runs or when it equals the current exposure. A change in isVisible starts or stops the
     * display timer before the new value is stored.
     */
    fun reportExposure(exposure: Exposure, by: String, force: Boolean = false) {
        if (attachmentState !is PlacementState.Attached) return
        if (!force &&
            (animator.isRunning || exposureMut.value == exposure)
        ) {
            return
        }
        if (exposure.isVisible != this.exposureMut.value.isVisible) {
            if (exposure.isVisible) {
                onCameIntoView()
            } else {
                onBecameOutOfView()
            }
        }
        // The compare-and-set loop retries until the swap succeeds, so old is the value actually
        // replaced. It is used for the visibility-change log.
        var old: Exposure
        do {
            old = exposureMut.value
        } while (!exposureMut.compareAndSet(old, exposure))
        if (old.visibility != exposure.visibility) {
            logd(TAG, "reportExposure: exposure = $exposure, by = $by")
        }

        playerTagMut.value?.requestPlayerLayout()
    }

    /**
     * Start of the current visible interval, or null while not visible.
     */
    private var displayedAt: TimeMark? = null

    /**
     * Closes the open interval. With 2 s already recorded and 3 s elapsed since displayedAt, the
     * total becomes 5 s. Each known child placement then receives the hidden offset, and the
     * accumulated total goes into the analytics event.
     */
    private fun onBecameOutOfView() {
        logd(TAG, "onBecameOutOfView() called")
        totalDisplayedTime += displayedAt
            ?.elapsedNow() ?: Duration.ZERO
        displayedAt = null
        childPlacements.forEach {
            globalPlacementsManager.allPlacements.value[it]?.onParentOutOfView(
                hiddenOffset = exposure.value.hiddenOffset
            )
        }
        globalAnalytics.onAnalyticsEvent(
            AnalyticsEvent.PlacementHidden(
                placementId,
                tagId,
                type,
                totalDisplayedTime,
                getRef1Params(),
            )
        )
    }

    /**
     * Starts a new visible interval, ends the expand-after-configuration phase, and tells each
     * known child that its parent is back in view.
     */
    private fun onCameIntoView() {
        displayedAt = TimeSource.Monotonic.markNow()

        logd(TAG,
            "onCameIntoView: ${playerTagMut.value?.internalPlayerState?.value}, " +
                "${tagId ?: "null"}, ${shouldExpandAfterConfigurationChange})"
        )
        globalAnalytics.onAnalyticsEvent(
            AnalyticsEvent.PlacementDisplayed(
                placementId,
                tagId,
                type,
                getRef1Params(),
            )
        )
        if (shouldExpandAfterConfigurationChange) {
            shouldExpandAfterConfigurationChange = false
        }
        childPlacements.forEach {
            globalPlacementsManager.allPlacements.value[it]?.onParentInView()
        }
    }

    /**
     * Total visible time including the open interval. With 5 s recorded and 2 s elapsed since
     * displayedAt, it returns 7 s. While not visible, it returns the recorded total.
     */
    override val displayDuration: Duration
        get() {
            val refTime = displayedAt ?: return totalDisplayedTime
            return totalDisplayedTime + refTime.elapsedNow()
        }

    /**
     * Computes the placement height for the given width: the player height plus the
     * playlist height plus the top panel height. Returns 0 for a zero width.
     */
    fun computePlacementHeightForWidth(
        width: Int,
        contentAspectRation: Float,
    ): Int = if (width == 0) {
        0
    } else {
        // Width 1000 with ratio 0.5625 gives a player height of 563 (562.5 rounded). Playlist
        // height is 0 when playlists are off, and the top-panel height is added on top.
        computePlayerHeightForWidth(
            width = width,
            aspectRatio = contentAspectRation,
        ) + computePlaylistHeightForWidth(
            width = width,
        ) + getTopPanelHeight()
    }

    /**
     * Computes the player height for the given width, limited by the screen height
     * minus the playlist height.
     * @param width The available width.
     * @param aspectRatio The aspect ratio in the AdPlayer documentation sense,
     * that is, height divided by width (so e.g. 9/16 for landscape videos).
     */
    fun computePlayerHeightForWidth(
        width: Int,
        aspectRatio: Float,
    ): Int {
        // The player may not exceed the screen height minus the playlist height at this width.
        // Floating SPLIT placements halve the ratio: width 1000 with ratio 0.5625 becomes 281.
        val maxAllowedHeight = globalDeviceInformation.displayData.heightPx - computePlaylistHeightForWidth(width)
        val desiredHeight = ((width *
                if (type is PlacementType.Floating && type.floatingType == FloatingType.SPLIT) {
                    aspectRatio / 2
                } else {
                    aspectRatio
                })
            .roundToInt()
            // Limit to the available screen height
            .coerceAtMost(maxAllowedHeight))
        return desiredHeight
    }

    /**
     * 0 without a tag, and 0 when playlists are disabled in sdkConfig or in allowedGuiState.
     * Otherwise the tag decides the height.
     */
    private fun computePlaylistHeightForWidth(
        width: Int
    ): Int = playerTagMut.value?.let { tag ->
        if (sdkConfig.enablePlaylist &&
            allowedGuiState.showPlaylist
        ) {
            tag.getPlaylistHeightForWidth(width)
        } else {
            0
        }
    } ?: 0

    /**
     * @return the height of the top panel in pixels: the larger of the space reserved for an
     * outside close button and the ad label height (if a label is shown).
     * */
    fun getTopPanelHeight(): Int {
        val closeBtnConfig = closeButtonDisplay.value?.let { closeButtonDisplay ->
            if (closeButtonDisplay.playerRelativePosition == PlayerRelativePosition.Outside) {
                // Close button outside the player, with hit box 48, size 24 and margin 8: the
                // centering margin is 12, max(12, 8) is 12, and 12 + 24 + 8 gives 44. The final
                // height is the larger of this and the label height when a label is shown.
                val centeringMargin = (closeButtonDisplay.hitBoxSizePx - closeButtonDisplay.sizePx) * 0.5f
                (centeringMargin.roundToInt().coerceAtLeast(closeButtonDisplay.marginFromPlayerPx) +
                        closeButtonDisplay.sizePx +
                        closeButtonDisplay.marginFromPlayerPx
                        ).coerceAtLeast(0)
            } else {
                0
            }
        } ?: 0
        val label = playerTag.value?.playerConfig?.adLabel ?: ""
        val labelHeight = (if (label.isNotEmpty()) {
            TopPanel.labelHeight
        } else {
            0
        }).coerceAtLeast(closeBtnConfig)
        return labelHeight
    }

    /**
     * Player part only, without playlist or top panel. Returns 0 without a tag.
     */
    fun getPlayerHeight(): Int {
        val tag = playerTagMut.value ?: return 0
        return computePlayerHeightForWidth(
            width = viewWidth.value,
            aspectRatio = tag.getContentAspectRatio(type)
        )
    }

    /**
     * Ids of the child placements.
     */
    private val childPlacements = mutableSetOf<PlacementId>()

    /**
     * Built during construction, while the width is still 0, so its initial range is 0 to 1.
     * resizePlacement sets real values before every start. The init block, which runs after this
     * initializer, adds the listeners.
     */
    private val animator: ValueAnimator = ValueAnimator.ofInt(
        0,
        getNoVideoHeight()
    )

    override fun onChildPlacementCreated(placementId: PlacementId) {
        logd(TAG, "onChildPlacementCreated() called with: placementId = ${placementId}")
        childPlacements.add(placementId)
    }

    override fun onChildPlacementDestroyed(placementId: PlacementId) {
        logd(TAG, "onChildPlacementDestroyed() called with: placementId = ${placementId}")
        childPlacements.remove(placementId)
    }

    override fun onParentOutOfView(hiddenOffset: HiddenOffset) {
        logd(TAG, "onParentOutOfView() called with: hiddenOffset = $hiddenOffset")
        parentHiddenOffset = hiddenOffset
    }

    override fun onParentInView() {
        logd(TAG, "onParentInView() called")
        parentHiddenOffset = null
    }

    /**
     * @return The no-video height of the placement, including a custom ratio (if that mod is used)
     */
    private fun getNoVideoHeight(): Int {
        val width = viewWidth.value
        if (width < 1) return 1

        noVideoHeightProvider.value?.also { provider ->
            return provider.computeHeight(width).coerceAtLeast(1)
        }
        val spexRatio = playerTagMut.value?.noVideoRatio?.value ?: return 1
        return computePlacementHeightForWidth(
            width = width,
            contentAspectRation = spexRatio,
        )
    }

    /**
     * The tag's config macros as a map. It is empty without a tag, and for duplicate keys the last
     * one wins.
     */
    private fun getRef1Params(): Map<String, String> {
        return playerTag.value?.initData?.config?.macros?.associate {
            it.key to it.value
        } ?: emptyMap()
    }

    /**
     * Only logs each player state of the current tag, switching whenever the tag changes.
     */
    private fun observePlayerTagState(coroutineScope: CoroutineScope) {
        playerTagMut.collectInScopeLatest(coroutineScope) { tag ->
            if (tag == null) return@collectInScopeLatest
            tag.internalPlayerState.collect { state ->
                logd(TAG, "observePlayerTagState: tag = ${tag.who}, state = $state")
            }
        }
    }

    /**
     * Keeps rank's exposure field equal to the latest exposure while attached.
     */
    private fun observeRank(coroutineScope: CoroutineScope) {
        exposure.collectInScopeNow(coroutineScope) { exposure ->
            rank.update { it.copy(exposure = exposure) }
        }
    }

    /**
     * Combined flows start emitting once every source has emitted. All of these start with a
     * value, so one resize runs right after attaching. Collection runs on Main because
     * resizePlacement drives the animator.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeResizePlacement(coroutineScope: CoroutineScope) {
        // Resize whenever the width, the player attachment, the resize trigger, the no-video
        // height provider, the tag's player state or the tag's attached placement changes.
        val tagPlayerState = playerTagMut.flatMapLatest { tag ->
            tag?.internalPlayerState ?: flowOf(null)
        }
        val tagAttachedPlacement = playerTagMut.flatMapLatest { tag ->
            tag?.attachedToPlacement ?: flowOf(null)
        }
        combine(
            listOf(
                viewWidth,
                playerAttached,
                resizeTrigger,
                noVideoHeightProvider,
                tagPlayerState,
                tagAttachedPlacement,
            )
        ) { it }
            .collectInScope(
                coroutineScope,
                Dispatchers.Main
            ) {
                resizePlacement()
            }
    }

    /**
     * Close-button data is null without a tag or when neither a player is attached nor the button
     * is forced. The playing state is included so the data is recomputed whenever it changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeCloseButtonDisplay(coroutineScope: CoroutineScope) {
        data class Values(
            val tag: AdPlayerTagInternal?,
            val playingState: AdPlayerPlayingState?,
            val playerAttached: Boolean,
            val forceCloseButton: Boolean,
        )

        val tagPlayingState = playerTagMut.flatMapLatest { tag ->
            tag?.playingState ?: flowOf(null)
        }
        combine(
            playerTagMut,
            tagPlayingState,
            playerAttached,
            forceCloseButton,
            ::Values,
        )
            .map { values ->
                val tag = values.tag
                if (tag == null || !(values.playerAttached || values.forceCloseButton)) {
                    null
                } else {
                    tag.getCloseButtonDisplayData(type)
                }
            }
            .onCompletion {
                closeButtonDisplayMut.value = null
            }.collectInScope(
                coroutineScope,
            ) {
                closeButtonDisplayMut.value = it
            }
    }

    /**
     * Pairs the first non-null tags with visibility changes. The first time the view is visible,
     * the immediate MPV event is sent. After mpvVisibilityDelayGetter's delay, the delayed event
     * is sent, and takeWhile then stops the flow at its next emission. Cancelling the scope during
     * the delay drops that delayed event.
     */
    private fun observeMonetizedPageViewEvents(coroutineScope: CoroutineScope) {
        combine(
            playerTagMut.filterNotNull(),
            exposure.map { it.isVisible }.distinctUntilChanged(),
        ) { tag, visible ->
            tag to visible
        }.takeWhile {
            !mpvEventWasSent
        }.collectInScopeLatest(coroutineScope) { (tag, visible) ->
            if (tag.initData.config.disableMpvEvents) {
                if (forceAll) {
                    Log.println(Log.DEBUG, TAG, "observeMonetizedPageViewEvents: mpv disabled")
                }
                return@collectInScopeLatest
            }
            if (!visible) {
                if (forceAll) {
                    Log.println(Log.DEBUG, TAG, "observeMonetizedPageViewEvents: not visible")
                }
                return@collectInScopeLatest
            }
            if (!mpvNowEventWasSent) {
                mpvNowEventWasSent = true
                onMpvEvent()
                globalAnalytics.onAnalyticsEvent(
                    AnalyticsEvent.MonetizedPageViewNow(
                        tag,
                        displayDuration,
                    )
                )
            }
            val visibilityDelay = mpvVisibilityDelayGetter()
            if (forceAll) {
                Log.println(
                    Log.DEBUG,
                    TAG,
                    "observeMonetizedPageViewEvents: MPV event pending, delay = $visibilityDelay"
                )
            }
            delay(visibilityDelay)
            if (forceAll) {
                Log.println(Log.DEBUG, TAG, "observeMonetizedPageViewEvents: MPV event triggered")
            }
            // Setting this makes takeWhile end the flow, so no further MPV events are sent by this
            // instance.
            mpvEventWasSent = true
            onMpvDelayedEvent()
            globalAnalytics.onAnalyticsEvent(
                AnalyticsEvent.MonetizedPageView(
                    tag,
                    displayDuration,
                )
            )
        }
    }

    /**
     * Runs after every property initializer, so the animator exists. tagId is still null at this
     * point, so the creation event never carries a tag id.
     */
    init {
        initAnimator()
        logd(TAG, "placement created: allowedGuiState = $allowedGuiState")
        globalAnalytics.onAnalyticsEvent(
            AnalyticsEvent.PlacementCreated(
                placementId,
                tagId,
                type,
            )
        )
    }

}
