/*
 * Hosts an ad player placement as a ConstraintLayout that stacks a top panel, a player container,
 * an optional close button and a playlist container, and hands state and decisions to
 * AdPlayerPlacementViewLogic. Settings come from the constructor configuration or, when that is
 * null, from a view-model configuration; XML attributes are read once in init. Attaching to a
 * window lays out the children, registers the view globally and starts collectors on logic flows
 * in a MainScope. Detaching cancels that scope and unregisters the view. Layout, size, visibility,
 * scroll and player changes each compute an Exposure and report it to the logic.
 */
package com.syritia.adplayer.placements

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.syritia.adplayer.AdPlayer
import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.R
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.components.CloseButton
import com.syritia.adplayer.placements.components.TopPanel
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.player.PlayerWrapper
import com.syritia.adplayer.player.PlayerWrapperView
import com.syritia.adplayer.player.playlist.PlaylistView
import com.syritia.adplayer.tags.AdPlayerGuiState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.CloseButtonDisplayData
import com.syritia.adplayer.tags.PlayerRelativePosition
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeNow
import com.syritia.adplayer.utils.ext.customViewViewModel
import com.syritia.adplayer.utils.ext.removeFromParent
import com.syritia.adplayer.utils.ext.tryPost
import com.syritia.adplayer.web.config.Position
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge

/**
 * View representing placement for the ad player video.
 *
 * XML tag attributes:
 * - `player_tag` - The ID of the player tag to attach.
 * - `floating_scope` - The ID of the view group used as floating scope.
 * - `allow_floating_above` - Whether floating above this view is allowed.
 */
public open class AdPlayerPlacementView
/**
 * Takes an already built configuration that may be null; each logic setting then falls back to the
 * view model's configuration.
 */
internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    configuration: AdPlayerPlacementConfiguration?
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Builds a non-null configuration from the builder lambda; the default empty lambda gives the
    // builder's defaults.
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        configurationBuilder: AdPlayerPlacementConfigurationBuilder.() -> Unit = {}
    ) : this(
        context,
        attrs,
        defStyleAttr,
        AdPlayerPlacementConfigurationBuilder().apply(configurationBuilder).build()
    )

    init {
        // Init blocks and property initializers run in declaration order, so this check runs
        // before the view model and logic below are created.
        AdPlayer.checkIfInitialized()
    }

    // The factory passes the constructor configuration, which may be null, to the view model.
    private val viewModel: PlacementViewModel by customViewViewModel { PlacementViewModel(configuration) }

    // Priority depends only on the constructor configuration's type: Fullscreen gives 9999 + 100 =
    // 10099, Interstitial gives 10049, and Floating, other types or a null configuration give 100.
    internal val logic = AdPlayerPlacementViewLogic(
        configuration?.parentPlacementId ?: viewModel.configuration.parentPlacementId,
        configuration?.type ?: viewModel.configuration.type,
        configuration?.allowedGuiState ?: viewModel.configuration.allowedGuiState,
        configuration?.collapseBetweenAds ?: viewModel.configuration.collapseBetweenAds,
        when (configuration?.type) {
            is PlacementType.Floating -> DEFAULT_PLACEMENT_PRIORITY
            is PlacementType.Fullscreen -> MAX_PLACEMENT_PRIORITY + 100
            is PlacementType.Interstitial -> MAX_PLACEMENT_PRIORITY + 50
            else -> DEFAULT_PLACEMENT_PRIORITY
        },
    )

    // Stored as one function instance handed to the container, which routes every detachment
    // through the open onPlayerDetached.
    private val onPlayerDetachDelegate: (PlayerWrapper) -> Unit = {
        onPlayerDetached(it)
    }

    // Created in onAttachedToWindow and cancelled in onDetachedFromWindow; it owns all flow
    // collectors started on attach.
    private var attachedToWindowScope: CoroutineScope? = null

    private var heightObservation: Job? = null

    @Suppress("UNUSED")
    @Deprecated("no longer used")
    var label = ""

    @Deprecated("no longer used")
    var extendedLogging = false

    // Null until setPlacementBackgroundColor runs; addPlayerView falls back to white while it is
    // null.
    private var backgroundColorByUser: Int? = null

    // Created once and re-added on every attach.
    private val topPanelView = TopPanel(context).apply {
        id = R.id.ad_player_player_top_panel
    }

    private var closeButtonObservation: Job? = null

    // Holds only a button placed inside the player area; an Outside button is given to the top
    // panel and not kept here.
    private var closeButton: FrameLayout? = null

    // Kept from XML and resolved against rootView on attach, because the target may not be in this
    // view's hierarchy during inflation.
    private var floatingScopeId: Int? = null

    internal val playerContainer = AdPlayerContainer(context, onPlayerDetachDelegate).apply {
        id = R.id.ad_player_player_container
    }

    private val playlistContainer = ConstraintLayout(context).apply {
        id = R.id.ad_player_playlist_container
    }

    init {
        // The typed array is recycled in the finally block even if reading an attribute throws.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AdPlayerPlacementView, defStyleAttr, 0)
        try {
            val playerTag = attributes.getString(R.styleable.AdPlayerPlacementView_player_tag)
            // An empty player_tag is ignored, the same as an absent one.
            if (playerTag != null && playerTag.isNotEmpty()) {
                logic.attachPlayerTag(playerTag)
            }
            // getResourceId returns 0 when the attribute is missing, so only positive ids are
            // kept.
            val scopeId = attributes.getResourceId(R.styleable.AdPlayerPlacementView_floating_scope, 0)
            if (scopeId > 0) {
                floatingScopeId = scopeId
            }
            // The default is the logic's current value, so a missing attribute leaves it
            // unchanged.
            logic.allowFloatingAbove = attributes.getBoolean(
                R.styleable.AdPlayerPlacementView_allow_floating_above,
                logic.allowFloatingAbove
            )
        } finally {
            attributes.recycle()
        }
        // The logic calls back into these open hooks, which are empty here, so subclasses can
        // react.
        logic.onMpvEvent = ::onMpvEvent
        logic.onMpvDelayedEvent = ::onMpvDelayedEvent
        // The delay may be provided as a Duration view tag
        logic.mpvVisibilityDelayGetter = {
            (getTag(R.id.ad_player_mpv_visibility_delay_ms) as? Duration) ?: Duration.ZERO
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Attach the top panel to the top of the placement
        topPanelView.removeFromParent()
        // addView gives the child default ConstraintLayout params, which makes the cast on the
        // next line valid.
        addView(topPanelView)
        val topPanelLayoutParams = topPanelView.layoutParams as LayoutParams
        topPanelLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        topPanelLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        topPanelLayoutParams.topToTop = LayoutParams.PARENT_ID
        topPanelView.layoutParams = topPanelLayoutParams

        // Attach the player container below the top panel
        playerContainer.removeFromParent()
        addView(playerContainer)
        val playerContainerLayoutParams = playerContainer.layoutParams as LayoutParams
        playerContainerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        playerContainerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The player container sits under the top panel; the playlist container is later
        // constrained under the player container.
        playerContainerLayoutParams.topToBottom = topPanelView.id
        playerContainerLayoutParams.startToStart = LayoutParams.PARENT_ID
        playerContainer.layoutParams = playerContainerLayoutParams

        // We registered the view in global placements registry.
        // On 'destroy', we will unregister, which lets us know that this view is no longer used
        globalPlacementsProvider.onPlacementViewCreated(this)

        // Fires on any scroll in the view tree and recomputes exposure each time; the listener is
        // removed on detach.
        viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // Observe the placement height, so that we can update the layout params when the height changes.
        val scope = MainScope()
        // Applies the new height to this view and the logic's player height to the container;
        // reassigning layoutParams requests a new layout. It does nothing while this view has no
        // parent params.
        logic.placementHeight.collectInScope(scope) {
            val height = logic.placementHeight.value
            logd(TAG, "placementHeight changed to $height")
            if (layoutParams == null) return@collectInScope
            layoutParams.height = height
            layoutParams = layoutParams
            val pcp = playerContainer
            pcp.layoutParams.height = logic.getPlayerHeight()
            pcp.layoutParams = pcp.layoutParams
        }
        // The label shows only while a player is attached; with a tag but no attached player it
        // becomes empty.
        logic.playerTag.combine(logic.playerAttached) { tag, attached ->
            Pair(tag, attached)
        }.collectInScopeNow(scope) { (tag, attached) ->
            topPanelView.updateLabel((if (attached) tag else null)?.playerConfig?.adLabel.orEmpty())
        }
        // Every emission rebuilds the close button from scratch, or removes it on null.
        logic.closeButtonDisplay.collectInScopeNow(scope) { config -> updateCloseButton(config) }
        // The top panel height is recomputed whenever either flow emits, because an Outside close
        // button lives in the panel.
        merge(logic.playerAttached, logic.closeButtonDisplay).collectInScopeNow(scope) {
            with(topPanelView.layoutParams as ConstraintLayout.LayoutParams) {
                height = logic.getTopPanelHeight()
                topPanelView.layoutParams = this
            }
        }
        // Stored so that detaching can cancel every collector started above.
        attachedToWindowScope = scope

        // Exposure is reported here only when the logic's attach handler returns true.
        if (logic.onAttachedToWindow()) logic.reportExposure(getExposure(), "onAttachedToWindow", true)

        // Set floating scope from XML attribute if not null
        floatingScopeId?.let { floatingScopeId ->
            try {
                // The scope must be found through rootView at attach time; a missing view or any
                // exception is only logged and attaching continues.
                val scope = rootView.findViewById<ViewGroup>(floatingScopeId)
                if (scope != null) {
                    logd(TAG, "setting floating scope from xml")
                    setFloatingScope(scope)
                } else {
                    logd(TAG, "floating scope from xml not found")
                }
            } catch (t: Throwable) {
                loge(TAG, "onAttachedToWindow: failed to set floating scope from xml: ${t.message}", t)
            }
        }
    }

    // The logic wraps the superclass state; restore unwraps only Bundle states and passes any
    // other state straight to the superclass.
    override fun onSaveInstanceState(): Parcelable? = logic.onSaveInstanceState(super.onSaveInstanceState())

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(logic.onRestoreInstanceState(state))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope stops the collectors from changing layout params of a detached
        // view.
        attachedToWindowScope?.cancel()
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        logic.onDetachedFromWindow()
        // Children are removed in a posted task; the next attach re-adds the panel and container
        // after removeFromParent.
        tryPost {
            removeAllViews()
        }
        heightObservation?.cancel()
        closeButtonObservation?.cancel()
        // Pairs with onPlacementViewCreated in onAttachedToWindow and uses the logic's placement
        // id.
        globalPlacementsProvider.onPlacementViewDestroyed(logic.placementId)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        logd(TAG, "onConfigurationChanged() called with: newConfig = $newConfig")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The logic sees the new bounds before the exposure is computed.
        logic.onLayout(changed, left, top, right, bottom)
        logic.reportExposure(getExposure(), "onLayout")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logic.onSizeChanged(w, h)
        logic.reportExposure(getExposure(), "onSizeChanged")
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        logic.onVisibilityChanged()
        logic.reportExposure(getExposure(), "onVisibilityChanged")
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are not drawn while the placement is collapsed
        if (height > 1) {
            super.dispatchDraw(canvas)
        }
    }

    override fun toString(): String = logic.toString()

    /**
     * Sets the floating scope for this view.
     */
    fun setFloatingScope(viewGroup: ViewGroup?) {
        // Also called on attach with the view resolved from the floating_scope attribute.
        logic.setFloatingScope(viewGroup)
    }

    /**
     * ID of this placement
     */
    internal val placementId: PlacementId by logic::placementId

    /**
     * Placement type
     */
    internal val type: PlacementType by logic::type

    /**
     * Maximum allowed GUI state of the player
     */
    val allowedGuiState: AdPlayerGuiState by logic::allowedGuiState

    /**
     * ID of the attached player tag
     */
    val playerTagId: String? get() = logic.tagId?.value

    /**
     * Placement priority
     */
    var priority: Int by logic::priority

    /**
     * Animate appearance of the placement
     */
    var animateAppearance: Boolean by logic::animateAppearance

    /**
     * Duration of the appearance animation, as Long milliseconds
     */
    var appearanceAnimationDuration: Long get() = logic.appearanceAnimationDuration.inWholeMilliseconds
        set(value) { logic.appearanceAnimationDuration = value.milliseconds }

    /**
     * Provider of the placement height when there is no video.
     */
    var noVideoHeightProvider: NoVideoHeightProvider? get() = logic.noVideoHeightProvider.value
        set(value) { logic.noVideoHeightProvider.value = value }

    /**
     * Allow placement to appear on the screen when video starts to play.
     */
    var appearOnPlay: Boolean by logic::appearOnPlay

    /**
     * Specifies whether or not the view is allowed to float above its neighbors.
     */
    var allowFloatingAbove: Boolean by logic::allowFloatingAbove

    /**
     * Attaches a player tag to this placement view.
     *
     * @param playerTagId The unique identifier of the player tag.
     */
    fun attachPlayerTag(playerTagId: String) {
        // The exposure report follows the attach, and requestLayout lets the placement take a
        // height for the new tag.
        logic.attachPlayerTag(playerTagId)
        logic.reportExposure(getExposure(), "attachPlayerTag", true)
        requestLayout()
    }

    /**
     * On scroll changed, report exposure.
     */
    private val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        // Any scroll in the tree triggers a full exposure computation on this view.
        override fun onScrollChanged() {
            logic.reportExposure(getExposure(), "scrollListener")
        }
    }

    // Reused for every exposure computation
    private val fullVisibleArea = Rect()
    // Local coordinates from 0, 0 to width and height; it is only used for its size.
    private val fullDrawingRect = Rect()
    // Global coordinates of the visible part; intersect later shrinks it in place to the clipped
    // region.
    private val currentlyDrawingAt = Rect()

    /**
     * Computes the current exposure of this placement
     */
    private fun getExposure(): Exposure {
        // abs keeps a negative width or height from producing a negative area.
        fun computeArea(rect: Rect): Int = abs(rect.width()) * abs(rect.height())

        try {
            // The previous exposure supplies the hidden offsets carried forward when this view is
            // not visible.
            val exposure = logic.exposure.value
            // A view that is not shown reports zero exposure and keeps its previous offsets.
            if (!isShown) return Exposure(0.0f, false, exposure.hiddenOffset)
            // Returns false when the view is fully clipped; the rect is still used below.
            val drawn = getGlobalVisibleRect(currentlyDrawingAt)
            // A zero-height placement gets a minimal height so that it is laid out
            if (height == 0) {
                // Setting layoutParams requests a layout with height 1, which dispatchDraw treats
                // as collapsed.
                layoutParams = layoutParams.also { it.height = 1 }
            }
            if (!drawn) return Exposure(0.0f, false, exposure.hiddenOffset)

            // The parent's visible rect bounds what can be seen; with no parent View, the window's
            // visible frame is used.
            val parentView = parent as? View
            if (parentView != null) {
                // We have a parent view. Our view will eventually be clipped to the parent.
                parentView.getGlobalVisibleRect(fullVisibleArea)
            } else {
                // No parent view. Our view will eventually be off-screen.
                getWindowVisibleDisplayFrame(fullVisibleArea) // What the user can see in the window
            }

            this.getDrawingRect(fullDrawingRect) // This returns local coordinates 0, 0, width, height
            // If we intersect the visible rect, compute the ratio of the visible rect to
            // the full drawing rect.

            val playerTag: AdPlayerTagInternal? = logic.playerTag.value
            // Removes space below the player from both rects: a computed placement height of 600
            // with a player of 400 and a panel of 50 cuts 150 px. If that leaves nothing visible,
            // exposure is zero.
            if (playerTag != null) {
                // Reduce the drawing rect at the bottom by the difference of player's height
                // on the screen and the placement height.
                val individualConfig = playerTag.getContentAspectRatio(type)
                val playerHeight = logic.computePlayerHeightForWidth(playerContainer.measuredWidth, individualConfig)
                val differenceHeight = logic.computePlacementHeightForWidth(playerContainer.measuredWidth, individualConfig) - playerHeight - logic.getTopPanelHeight()
                fullDrawingRect.bottom -= differenceHeight
                currentlyDrawingAt.bottom -= differenceHeight
                if (currentlyDrawingAt.bottom <= currentlyDrawingAt.top) return Exposure(0.0f, false, exposure.hiddenOffset)
            }

            // intersect returns false when there is no overlap; otherwise it replaces
            // currentlyDrawingAt with the overlap.
            if (!currentlyDrawingAt.intersect(fullVisibleArea)) return Exposure(0.0f, false, exposure.hiddenOffset)
            if (computeArea(fullDrawingRect) == 0) {
                return Exposure(0.0f, false, exposure.hiddenOffset)
            }
            val visibleArea = computeArea(currentlyDrawingAt)
            val totalArea = computeArea(fullDrawingRect)
            // For example, a visible 1080x300 part of a 1080x600 area gives 0.5, which is viewable
            // only if it reaches sdkConfig.playPauseViewableFraction.
            val fraction: Float =
                if (totalArea > 0) (visibleArea / totalArea.toFloat()).coerceIn(0.0f, 1.0f) else 0.0f
            // On each axis, the hidden side is the one the visible part's center leans toward
            // relative to the visible area's center. For example, a 600 px tall view with 450 px
            // visible and its center above gets top = 150, while bottom keeps its previous value.
            // Full exposure gives NONE.
            return Exposure(
                fraction,
                fraction >= sdkConfig.playPauseViewableFraction,
                if (fraction >= 1.0f) HiddenOffset.NONE else HiddenOffset(
                    if (currentlyDrawingAt.centerX() <= fullVisibleArea.centerX()) abs(currentlyDrawingAt.width() - fullDrawingRect.width()) else exposure.hiddenOffset.left,
                    if (currentlyDrawingAt.centerX() > fullVisibleArea.centerX()) abs(currentlyDrawingAt.width() - fullDrawingRect.width()) else exposure.hiddenOffset.right,
                    if (currentlyDrawingAt.centerY() < fullVisibleArea.centerY()) abs(currentlyDrawingAt.height() - fullDrawingRect.height()) else exposure.hiddenOffset.top,
                    if (currentlyDrawingAt.centerY() >= fullVisibleArea.centerY()) abs(currentlyDrawingAt.height() - fullDrawingRect.height()) else exposure.hiddenOffset.bottom
                )
            )
        } catch (e: Throwable) {
            loge(TAG, "getExposure: exception: $e")
            // Any failure reports zero exposure with the constructor's default offsets and does
            // not keep the previous ones.
            return Exposure(0.0f, false)
        }
    }

    /**
     * Optional background color for this placement
     */
    open fun setPlacementBackgroundColor(color: Int) {
        // The color is applied to this view, the container and current player views, and stored
        // for players added later.
        setBackgroundColor(color)
        playerContainer.setBackgroundColor(color)
        backgroundColorByUser = color
        playerContainer.children.forEach {
            if (it is PlayerWrapperView) {
                it.setPlayerBackgroundColor(color)
            }
        }
    }

    /**
     * Closes this placement.
     */
    fun close() {
        logd(TAG, "close() called")
        // Repeat calls only log, so the close action and the logic run once per closed state.
        if (logic.closed) {
            logd(TAG, "close() called but placement is already closed")
            return
        }
        // The close action receives the id before the logic is told; the button is then removed in
        // a posted task.
        closeButtonAction(logic.placementId)
        logic.onCloseClicked()
        tryPost { updateCloseButton(null) }
    }

    /**
     * Invoked with the placement ID when the placement is closed.
     */
    internal var closeButtonAction: (PlacementId) -> Unit = {}

    /**
     * Notify this placement that the [playerContainer]'s size changed.
     */
    internal fun onPlayerSizeChanged() {
        logd(TAG, "onPlayerSizeChanged() called")
        // The resize is triggered before exposure, so the report reflects the new player size.
        logic.triggerResizePlacement()
        logic.reportExposure(getExposure(), "onPlayerSizeChanged")
    }

    /**
     * Notify this placement that a [PlayerWrapper] was detached.
     */
    internal open fun onPlayerDetached(player: PlayerWrapper) {
        logd(TAG, "onPlayerDetached() called with: player = $player")
        // Open, so subclasses can react to detachment; this base version forwards it to the logic.
        logic.onPlayerDetached(player)
    }

    /**
     * Internal method to bring the attached player to the front of the parent container
     */
    protected fun bringPlayerToFront() {
        logd(TAG, "bringPlayerToFront() called")
        // Raises the container within this layout, then makes the first PlayerWrapperView child
        // visible.
        playerContainer.bringToFront()
        val playerView = playerContainer.children.find { it is PlayerWrapperView }
        playerView?.visibility = View.VISIBLE
    }

    internal open fun addPlayerView(tag: AdPlayerTagInternal, player: PlayerWrapper) {
        logd(TAG, "addPlayerView: player state = ${player.state.value}")
        // The player view fills the container, and both take the user's color or white.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val backgroundColor = backgroundColorByUser ?: Color.WHITE
        player.setPlayerBackgroundColor(backgroundColor)
        playerContainer.addView(player.view, params)
        playerContainer.setBackgroundColor(backgroundColor)
        // The logic learns of the tag only after the view is in the container, then exposure is
        // reported.
        logic.onPlayerAttached(tag)
        logic.reportExposure(getExposure(), "addPlayerView")
    }

    /**
     * Close button - the `x` button to close the player
     */
    private fun updateCloseButton(style: CloseButtonDisplayData?) {
        // Debug output, printed only when all logging is forced
        val severity = Severity.DEBUG
        // Output appears only when forceAll is set; with severity fixed at DEBUG, the when always
        // yields Log.DEBUG.
        if (forceAll) {
            val priority = when (severity) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, log.tag, "configureCloseButton: visible = ${style != null}")
        }
        // Null removes both the inline button and the one in the top panel.
        if (style == null) {
            // Remove close button
            closeButton?.let { removeView(it) }
            closeButton = null
            topPanelView.updateCloseButton(null)
            return
        }
        // Add close button
        closeButton?.let { removeView(it) }
        // Any previous inline button is removed first, so at most one is ever added to this
        // layout.
        closeButton = null
        val button = CloseButton(context, style, ::close)
        // Outside buttons go to the top panel; any other position adds the button here with
        // constraint params.
        if (style.playerRelativePosition == PlayerRelativePosition.Outside) {
            topPanelView.updateCloseButton(button)
        } else {
            closeButton = button
            addView(button, getCloseButtonLayoutParams(style))
        }
        // The placement size is recomputed after the button changes.
        logic.triggerResizePlacement()
    }

    internal open fun getCloseButtonLayoutParams(data: CloseButtonDisplayData): LayoutParams {
        // Centers the hit box on the icon: a hit box of 48 and size 24 give a correction of 12, so
        // a margin of 16 becomes 4. A difference of 23 rounds 11.5 to 12.
        val hitBoxCorrection: Int = ((data.hitBoxSizePx - data.sizePx).toFloat() / 2).roundToInt()
        val hitBoxMarginFromPlayer = data.marginFromPlayerPx - hitBoxCorrection
        val params = LayoutParams(data.hitBoxSizePx, data.hitBoxSizePx)
        // Any other position leaves the params sized to the hit box but without constraints.
        when(data.playerRelativePosition) {
            PlayerRelativePosition.Inside -> {
                applyInsideCloseButtonPosition(data, hitBoxMarginFromPlayer, params)
            }
            PlayerRelativePosition.Outside -> {
                applyOutsideCloseButtonPosition(data, hitBoxMarginFromPlayer, params)
            }
            else -> {}
        }

        return params
    }

    // Top positions sit above the player container, bottom positions below it, and the vertical
    // margin is measured from the player.
    private fun applyOutsideCloseButtonPosition(
        closeButtonDisplayData: CloseButtonDisplayData,
        hitBoxMarginFromPlayer: Int,
        lp: LayoutParams
    ) {
        when (closeButtonDisplayData.position) {
            Position.TopLeft -> {
                with(lp) {
                    bottomMargin = hitBoxMarginFromPlayer
                    bottomToTop = playerContainer.id
                    leftToLeft = id
                }
            }

            Position.BottomRight -> {
                with(lp) {
                    topMargin = hitBoxMarginFromPlayer
                    topToBottom = playerContainer.id
                    rightToRight = id
                }
            }

            Position.TopRight -> {
                with(lp) {
                    bottomMargin = hitBoxMarginFromPlayer
                    bottomToTop = playerContainer.id
                    rightToRight = id
                }
            }

            Position.BottomLeft -> {
                with(lp) {
                    topMargin = hitBoxMarginFromPlayer
                    topToBottom = playerContainer.id
                    leftToLeft = id
                }
            }

            else -> {}
        }
    }

    // The button is pinned to a corner of the player container, with a margin only on the vertical
    // side.
    private fun applyInsideCloseButtonPosition(
        closeButtonDisplayData: CloseButtonDisplayData,
        hitBoxMarginFromPlayer: Int,
        lp: LayoutParams
    ) {
        when (closeButtonDisplayData.position) {
            Position.TopLeft -> {
                with(lp) {
                    topMargin = hitBoxMarginFromPlayer
                    topToTop = playerContainer.id
                    leftToLeft = playerContainer.id
                }
            }

            Position.BottomRight -> {
                with(lp) {
                    bottomMargin = hitBoxMarginFromPlayer
                    bottomToBottom = playerContainer.id
                    rightToRight = playerContainer.id
                }
            }

            Position.TopRight -> {
                with(lp) {
                    topMargin = hitBoxMarginFromPlayer
                    topToTop = playerContainer.id
                    rightToRight = playerContainer.id
                }
            }

            Position.BottomLeft -> {
                with(lp) {
                    bottomMargin = hitBoxMarginFromPlayer
                    bottomToBottom = playerContainer.id
                    leftToLeft = playerContainer.id
                }
            }

            else -> {}
        }
    }

    internal fun addPlaylistView(playlistView: PlaylistView) {
        // Runs in a posted task; each call empties and re-adds the container, so a new playlist
        // replaces the old one.
        post {
            logd(TAG, "addPlaylistView() called with: playlistView = $playlistView")
            playlistContainer.removeAllViews()
            val playlistContainerParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            playlistContainerParams.topToBottom = playerContainer.id
            playlistContainerParams.startToStart = LayoutParams.PARENT_ID
            playlistContainerParams.endToEnd = LayoutParams.PARENT_ID
            // Detaches the container from any earlier parent so addView does not fail on a second
            // call.
            playlistContainer.parent?.let { (it as? ViewGroup)?.removeView(playlistContainer) }
            addView(playlistContainer, playlistContainerParams)
            (logic.playerTag.value)?.let {
                // The placement background takes the tag's playlist color and replaces any color
                // set before.
                setBackgroundColor(it.playlistBackgroundColor)
            }
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                // The playlist view's own itemsMargin spaces it from the player.
                topMargin = playlistView.itemsMargin
            }
            playlistContainer.addView(playlistView, layoutParams)
        }
    }

    /**
     * Current screen ID
     */
    internal open val screenId get() = viewModel.placementScreenId

    // An empty hook the logic calls through onMpvDelayedEvent.
    protected open fun onMpvDelayedEvent() {}

    // An empty hook the logic calls through onMpvEvent.
    protected open fun onMpvEvent() {}

    companion object {
        /**
         * The constructor uses these values: Floating placements get the default, and Fullscreen
         * and Interstitial get values above the maximum.
         */
        const val DEFAULT_PLACEMENT_PRIORITY = 100
        const val MAX_PLACEMENT_PRIORITY = 9999
        const val MIN_PLACEMENT_PRIORITY = 10

        /**
         * One logger tag is shared by every log call in this class.
         */
        private val log = Logger("AdPlayerPlacementView")
        private val TAG = log.tag
    }
}
