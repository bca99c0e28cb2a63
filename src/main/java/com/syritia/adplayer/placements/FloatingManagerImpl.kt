/*
 * Shows a floating copy of an ad player inside a "floating scope" ViewGroup while a tag plays, and
 * removes it when the tag stops. The init block follows the SDK config. While floating is enabled
 * it follows the tag chosen for playback, and runTagJobs watches that tag's placement scope,
 * playing state and placement attachment. Those handlers call addFloatingView or
 * tryRemoveFloatingView, which post their view work through tryPost and keep
 * displayedFloatingViews and floatingObservers matched to the wrappers actually added. Scope ids
 * that onCloseClicked puts in floatingClosed block any later floating view in that scope.
 */
package com.syritia.adplayer.placements

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.syritia.adplayer.TagId
import com.syritia.adplayer.config.globalSdkConfigProvider
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.globalPlaybackManager
import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.globalTagsProvider
import com.syritia.adplayer.utils.globalDeviceInformation
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import com.syritia.adplayer.utils.ext.getScopeId
import com.syritia.adplayer.utils.ext.tryPost
import com.syritia.adplayer.web.config.PlayerConfigFloating
import com.syritia.adplayer.web.config.Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt
import java.util.concurrent.ConcurrentHashMap

@Suppress("unused")
internal class FloatingManagerImpl : FloatingManager {

    companion object {
        private const val TAG = "FloatingManager"
    }

    /**
     * Holds the config and playback collection started in init. It runs on a background
     * dispatcher, so every view change below goes through tryPost on a scope view instead of
     * running directly in these collectors.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Scope ids whose close button was clicked. It is a concurrent set because onCloseClicked, the
     * collectors and the posted blocks all reach it. The shown code never removes an entry, so a
     * closed scope stays closed for the life of this manager.
     */
    private val floatingClosed: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /**
     * Maps each displayed wrapper to the call that unregisters its lifecycle observer.
     */
    private val floatingObservers = mutableMapOf<FloatingPlacementWrapper, () -> Unit>()

    /**
     * Tag id to a map of scope id to the wrapper shown in that scope. For example, tag A floating
     * in scopes 5 and 9 is stored as A → {5 → w1, 9 → w2}. tryRemoveFloatingView drops the tag key
     * once its inner map becomes empty.
     */
    val displayedFloatingViews = mutableMapOf<TagId, MutableMap<Int, FloatingPlacementWrapper>>()

    init {
        // distinctUntilChanged stops repeated configs with the same flag from restarting the
        // block. Latest semantics cancel the running block when the flag flips, so turning
        // floating off cancels the tagToPlay collection below.
        globalSdkConfigProvider.config.map { it.enableFloating }
            .distinctUntilChanged()
            .collectInScopeLatest(coroutineScope) { enabled ->
                if (!enabled) return@collectInScopeLatest
                // collectLatest cancels the previous tag's runTagJobs, including its inner
                // collectors, as soon as a different tag is chosen for playback.
                globalPlaybackManager.tagToPlay.collectLatest { tagId -> runTagJobs(tagId) }
            }
    }

    /**
     * Returns early, with nothing to watch, if the tag has no placement, no local tag or no
     * floating config. Otherwise it suspends for as long as the placement's floatingScope flow
     * keeps emitting.
     */
    private suspend fun runTagJobs(tagId: TagId?) {
        logd(TAG, "runTagJobs: tagId = $tagId")
        val placement = globalPlacementsManager.placementsByTag.value[tagId]
        if (placement == null) {
            logd(TAG, "runTagJobs: no placement")
            return
        }

        val localTag = globalTagsProvider.localTags.value[tagId]
        if (localTag == null) {
            logd(TAG, "runTagJobs: no local tag")
            return
        }

        val configFloating = localTag.playerConfig.objFloating
        if (configFloating == null) {
            logd(TAG, "runTagJobs: no floating configuration")
            return
        }
        // A new floating scope cancels the block running for the previous one. A null scope leaves
        // nothing running until a non-null scope arrives.
        placement.floatingScope.collectLatest { scope ->
            logd(TAG, "runTagJobs: tagId = $tagId, floatingScope = $scope")
            if (scope == null) return@collectLatest

            // coroutineScope suspends until both child collectors end. This keeps the two
            // collectors bound to this scope value until the next emission cancels them, and the
            // two run concurrently.
            coroutineScope {
                localTag.playingState.collectInScope(this, action = object : FlowCollector<AdPlayerPlayingState> {
                    override suspend fun emit(playingState: AdPlayerPlayingState) {
                        handleTagPlayingState(
                            tag = localTag,
                            configFloating = configFloating,
                            scope = scope,
                            playingState = playingState
                        )
                    }

                })
                localTag.attachedToPlacement.collectInScope(this, action = object: FlowCollector<PlayerPlacement?> {
                    override suspend fun emit(value: PlayerPlacement?) {
                        handleTagPlacement(
                            tag = localTag,
                            configFloating = configFloating,
                            placement = value
                        )
                    }
                })
            }
        }
    }

    @VisibleForTesting
    internal fun handleTagPlayingState(
        tag: AdPlayerTagInternal,
        configFloating: PlayerConfigFloating,
        scope: ViewGroup,
        playingState: AdPlayerPlayingState,
    ) {
        // On Playing, it adds a floating view into the scope passed in, using the attached
        // placement's view as the parent. In any other state, it removes the floating view from
        // the attached placement's own current floatingScope instead.
        logd(TAG, "handleTagPlayingState: playingState = $playingState")
        val tagPlacement = tag.attachedToPlacement.value

        if (playingState is AdPlayerPlayingState.Playing) {
            // A scope whose close button was clicked never gets a floating view again, even when
            // playback restarts.
            if (wasClosed(scope)) return

            if (tagPlacement == null) {
                logw(TAG, "handleTagPlayingState: tag is playing but not attached to placement")
                return
            }
            globalPlacementsProvider.getPlacementView(tagPlacement.placementId)
                ?.let { parentView ->
                    addFloatingView(
                        parentPlacement = parentView,
                        tag = tag,
                        scope = scope,
                        floatingConfig = configFloating,
                        reason = "playing(${tag.who})"
                    )
                } ?: loge(TAG, "handleTagPlayingState: no placement view for ${tagPlacement.placementId}")
        } else {
            // It returns without removing anything when the placement is missing, not visible or
            // itself Floating, so any floating copy already shown stays in those cases.
            if (tagPlacement == null || !tagPlacement.isVisible || tagPlacement.type is PlacementType.Floating) return
            tagPlacement.floatingScope.value
                ?.let { floatingScope ->
                    floatingScope.tryPost {
                        tryRemoveFloatingView(
                            tagId = tag.tagId,
                            scope = floatingScope,
                            reason = "notPlaying(${tag.who})"
                        )
                    }
                }
        }
    }

    @VisibleForTesting
    internal fun handleTagPlacement(tag: AdPlayerTagInternal, configFloating: PlayerConfigFloating, placement: PlayerPlacement?) {
        // Handles a tag moving to another placement. Only InRead placements that already have a
        // floating scope are handled.
        logd(TAG, "handleTagPlacement: placement = $placement")

        if (placement == null || placement.type !is PlacementType.InRead) return

        val floatingScope = placement.floatingScope.value ?: return

        // After a configuration change, the placement keeps the id of its former scope. If that
        // scope was closed, the new scope id is marked closed too. For example, with old scope 17
        // closed and new scope 42, both 17 and 42 end up in floatingClosed.
        if (placement.floatingScopeIdBeforeConfigChange?.let { floatingClosed.contains(it) } == true) {
            logd(TAG, "handleTagPlacement: detected new instance of previously closed floating placement")
            floatingClosed.add(floatingScope.getScopeId())
        }

        // Moving a tag does not change its playing state, so no Playing emission reaches
        // handleTagPlayingState for the new placement. This adds the floating view here instead.
        if (tag.playingState.value is AdPlayerPlayingState.Playing && placement.isVisible) {
            globalPlacementsProvider.getPlacementView(placement.placementId)?.let { placementView ->
                logd(TAG, "handleTagPlacement: playing tag attached to another placement")
                addFloatingView(
                    parentPlacement = placementView,
                    tag = tag,
                    scope = floatingScope,
                    floatingConfig = configFloating,
                    reason = "changed placement (${tag.who})"
                )
            }
        }
    }

    /**
     * Does nothing unless this tag has a wrapper recorded for this scope id. Otherwise it detaches
     * the wrapper, unregisters its lifecycle observer and prunes the maps. It touches views, so
     * callers run it from tryPost blocks.
     */
    private fun tryRemoveFloatingView(tagId: TagId, scope: ViewGroup, reason: String) {
        logd(
            TAG,
            "tryRemoveFloatingView: tagId = $tagId, scope = ${scope.getScopeId()}, reason = $reason, " +
                    "displayedFloatingViews = ${displayedFloatingViewsAsString()}"
        )
        displayedFloatingViews[tagId]?.let { elements ->
            elements.remove(scope.getScopeId())?.let { floatingWrapper ->
                scope.removeView(floatingWrapper)
                // Invoking the stored call unregisters the lifecycle observer, so a later
                // ON_DESTROY no longer acts on this wrapper. It is absent when the scope had no
                // lifecycle owner.
                floatingObservers.remove(floatingWrapper)?.invoke()
                logd(TAG, "tryRemoveFloatingView: removed floating placement")
                if (elements.isEmpty()) displayedFloatingViews.remove(tagId)
            }
        }
    }

    /**
     * Builds log text only, for example ["[TagId(a):[[ScopeId(5)]]]"].
     */
    private fun displayedFloatingViewsAsString(): List<String> {
        return displayedFloatingViews.entries.map { (tagId, scopes) ->
            "[TagId($tagId):${scopes.entries.map { (scopeId) -> "[ScopeId($scopeId)]" }}]"
        }
    }

    private fun addFloatingView(
        parentPlacement: AdPlayerPlacementView,
        tag: AdPlayerTagInternal,
        scope: ViewGroup,
        floatingConfig: PlayerConfigFloating,
        reason: String
    ) {
        // The closed and already-displayed checks run inside the posted block, at the time it
        // runs. A close click or another add may have happened between the post and its execution.
        scope.tryPost {
            if (wasClosed(scope)) return@tryPost

            // Repeated Playing emissions for the same tag and scope stop here, so each scope holds
            // at most one recorded wrapper per tag.
            if (isAlreadyDisplayed(tag.tagId, scope.getScopeId())) return@tryPost

            logd(TAG, "addFloatingView() called with: tagId = ${tag.who}, scope = ${scope.getScopeId()}, floatingConfig = $floatingConfig")
            logd(TAG, "addFloatingView: closed=$floatingClosed")

            // make sure the same tag is not "double-rendered"
            tryRemoveFloatingView(tag.tagId, scope, "addFloatingView(${tag.who})")

            // The view kind is chosen from the tag's own player config. The split view is used
            // only for position Bottom with a cmsId and with enableSplit set; every other case
            // gets the plain floating view.
            val floatingObject = tag.playerConfig.objFloating
            val cmsId = tag.playerConfig.objContent?.cmsId
            val floatingView =
                if (floatingObject?.position == Position.Bottom && cmsId != null && sdkConfig.enableSplit) {
                    FloatingSplitPlacementView(
                        parentFloatingScope = scope,
                        parentPlacementId = parentPlacement.placementId,
                        allowFloatingAboveParent = parentPlacement.allowFloatingAbove,
                        floatingConfig = floatingObject,
                        playlistId = cmsId,
                        placementScreenId = parentPlacement.screenId
                    )
                } else {
                    FloatingPlacementView(
                        parentFloatingScope = scope,
                        parentPlacementId = parentPlacement.placementId,
                        allowFloatingAboveParent = parentPlacement.allowFloatingAbove,
                        placementScreenId = parentPlacement.screenId
                    )
                }

            // The wrapper fills the whole scope. The floating view's own size and position come
            // from layoutParams inside the wrapper.
            val pLayout = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val displayData = globalDeviceInformation.displayData
            // The split view takes the scope's measured width, which Android leaves at 0 before
            // the first measure pass. Other views take a fraction of the screen: for example,
            // portrait with widthPx 1080 and size 0.4 gives 432 px, and landscape uses heightPx
            // instead.
            val expectedWidth = if (floatingView is FloatingSplitPlacementView) {
                scope.measuredWidth.toFloat()
            } else {
                if (globalDeviceInformation.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    displayData.widthPx.toFloat() * floatingConfig.size
                } else {
                    displayData.heightPx.toFloat() * floatingConfig.size
                }
            }
            // The height comes from the view for the rounded width and the tag's aspect ratio,
            // then is halved for Top or Bottom. For example, 432 px at 16:9 gives 243, and Top
            // halves it to 121.5, which becomes 121 after toInt below.
            val expectedHeight = floatingView.getExpectedPlacementHeightForWidth(expectedWidth.roundToInt(), tag.getContentAspectRatio(floatingView.type)).let {
                if (floatingConfig.position == Position.Top || floatingConfig.position == Position.Bottom) it * 0.5f else it
            }
            val layoutParams = ConstraintLayout.LayoutParams(expectedWidth.toInt(), expectedHeight.toInt())
            // Margins are kept in nominal units because all four pass through getScaled below. The
            // parent placement's distance from the scope edges is divided by scale so it matches
            // the config margins. For example, parent left 60, scope left 0 and scale 3 give 20.
            val marginLeft = if (floatingView is FloatingSplitPlacementView) {
                0
            } else if (floatingConfig.position == Position.Top || floatingConfig.position == Position.Bottom) {
                // here we need to stretch and also center the placement in nominal (i.e. unscaled) screen width
                ((parentPlacement.left - scope.left) / displayData.scale).toInt()
            } else {
                floatingConfig.marginLeft
            }
            val marginRight = if (floatingView is FloatingSplitPlacementView) {
                0
            } else if (floatingConfig.position == Position.Top || floatingConfig.position == Position.Bottom) {
                // here we need to stretch and also center the placement in nominal (i.e. unscaled) screen width
                ((scope.right - parentPlacement.right) / displayData.scale).toInt()
            } else {
                floatingConfig.marginRight
            }
            layoutParams.setMargins(
                displayData.getScaled(marginLeft),
                displayData.getScaled(floatingConfig.marginTop),
                displayData.getScaled(marginRight),
                displayData.getScaled(floatingConfig.marginBottom)
            )

            // Each case pins the view to scope-side edges. Top pins both left and right, so the
            // view sits between the two margins computed above. Bottom pins only bottom and left,
            // and any other position gets no constraints.
            when (floatingConfig.position) {
                Position.TopLeft -> {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                }

                Position.BottomRight -> {
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }

                Position.TopRight -> {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }

                Position.BottomLeft, Position.Bottom -> {
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                }

                Position.Top -> {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }

                else -> Unit
            }

            // The order here is: the view goes into the wrapper with its layout params, the tag is
            // attached, then the wrapper enters the scope. bringToFront raises the view within its
            // own parent, the wrapper.
            val wrapper = FloatingPlacementWrapper(scope.context)
            wrapper.addView(floatingView, layoutParams)

            floatingView.attachPlayerTag(tag.tagId.value)
            scope.addView(wrapper, pLayout)
            logd("FloatingManager-bottomLine", "added floating placement for ${tag.who} because $reason")
            floatingView.bringToFront()

            // make sure there is a map of scopes for this tag
            displayedFloatingViews.getOrPut(tag.tagId) { mutableMapOf() }

            // With no lifecycle owner, no observer and no unregister call are stored. On
            // ON_DESTROY, the observer removes every FloatingPlacementWrapper child of the scope,
            // not only this one. It then drops this scope id without pruning an empty tag map and
            // removes its floatingObservers entry without invoking it.
            scope.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        scope.children.filter { it is FloatingPlacementWrapper }.forEach { child ->
                            logd(TAG, "onStateChanged: floating scope of floating placement was destroyed")
                            scope.removeView(child)
                        }

                        // forget the tag is already displaying floating
                        displayedFloatingViews[tag.tagId]?.remove(scope.getScopeId())

                        floatingObservers.remove(wrapper)
                        scope.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
                    }
                }
            }
            lifecycle.addObserver(observer)
            floatingObservers[wrapper] = { lifecycle.removeObserver(observer) }
            }

            // remember the tag is already displaying floating
            displayedFloatingViews[tag.tagId]?.set(scope.getScopeId(), wrapper)
        }
    }

    private fun isAlreadyDisplayed(tagId: TagId, scope: Int) =
        displayedFloatingViews[tagId]?.containsKey(scope) == true

    /**
     * Both addFloatingView and handleTagPlayingState call this, although the log line names only
     * addFloatingView.
     */
    private fun wasClosed(scope: ViewGroup): Boolean {
        if (floatingClosed.contains(scope.getScopeId())) {
            logd(TAG, "addFloatingView: already closed")
            return true
        }
        return false
    }

    /**
     * The scope is marked closed at once, not in the posted block. Any add posted before or after
     * the click then finds it in wasClosed, and only the view removal waits for tryPost.
     */
    override fun onCloseClicked(tagId: TagId, scope: ViewGroup) {
        logd(TAG, "onCloseClicked: tagId = $tagId, scope = ${scope.getScopeId()}, ${displayedFloatingViewsAsString()}")
        floatingClosed.add(scope.getScopeId())

        scope.tryPost {
            tryRemoveFloatingView(tagId, scope, "closeButtonClick")
        }
    }
}
