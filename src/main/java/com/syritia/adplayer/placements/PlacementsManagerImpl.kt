/*
 * Keeps a registry of attached placements and derives, for each tag, which placement should host
 * it. Attach, detach and close requests launch onto a single-threaded scope that edits
 * allPlacements. Changes to allPlacements, and any rank or exposure emission of an attached
 * placement, rerun pickPlacements, which publishes placementsByTag. Closed ids are remembered so
 * that later attaches of them are ignored. The visibility queries read current flow values on the
 * caller's thread.
 */
package com.syritia.adplayer.placements

import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.utils.newSingleThreadCoroutineContext
import com.syritia.adplayer.utils.ext.collectInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class PlacementsManagerImpl : PlacementsManager {

    /**
     * Mutations are launched here so they run one at a time on a single thread.
     */
    private val coroutineScope = CoroutineScope(newSingleThreadCoroutineContext())

    /**
     * One collector job per placement id; re-attaching an id cancels the job it replaces, so
     * collectors do not pile up.
     */
    private val rankObserving = mutableMapOf<PlacementId, Job>()
    /**
     * Ids are added but never removed, so a closed placement can never be attached again.
     */
    private val closedPlacements = mutableSetOf<PlacementId>()

    override val allPlacements: MutableStateFlow<Map<PlacementId, PlayerPlacement>> = MutableStateFlow(emptyMap())
    override val placementsByTag: MutableStateFlow<Map<TagId, PlayerPlacement>> = MutableStateFlow(emptyMap())

    init {
        allPlacements.collectInScope(coroutineScope) {
            logd(TAG, "placements changed (${it.values})")
            pickPlacements()
        }
    }

    /**
     * Synchronized so two runs cannot interleave their read of placementsByTag with its
     * replacement.
     */
    @Synchronized
    private fun pickPlacements() {
        // Placements without a tag can never host one, so they are left out of selection.
        val placements = allPlacements.value.values.filter { it.tagId != null }
        logd(TAG, "pickPlacements: placements = $placements")

        val newPlacements = mutableMapOf<TagId, PlayerPlacement>()
        // the first matcher that picks a placement decides the placement of the tag
        placements.groupBy { it.tagId }.forEach { (tagId, placements) ->
            var newPlacement: PlayerPlacement? = null
            // any() stops at the first matcher that returns a placement, so the order of matchers
            // is the priority. For example, a fullscreen pick means InReadPlacementMatcher is
            // never asked.
            matchers.any { matcher ->
                matcher.pickPlacement(placements)?.let {
                    newPlacement = it
                    true
                } ?: false
            }
            newPlacement?.let {
                // The groupBy key keeps its nullable type even after the filter, so this check is
                // needed to index the map.
                if (tagId != null) {
                    newPlacements[tagId] = it
                }
            }
        }

        // tags without a new pick keep their previous placement while it is still attached
        placementsByTag.value.forEach { (tagId, placement) ->
            if (!newPlacements.containsKey(tagId) && placements.contains(placement)) {
                newPlacements[tagId] = placement
            }
        }

        logd(TAG, "pickPlacements: new placements: $newPlacements (${placementsByTag.subscriptionCount.value})")
        // Tags that got no pick and whose old placement is no longer present drop out of the map.
        placementsByTag.value = newPlacements
    }

    override fun onAttached(placement: PlayerPlacement) {
        logd(TAG, "onAttached() called with: placement = ${placement.who}(${placement.placementId})")
        // The check runs before launch, on the caller's thread, against the set that
        // onPlacementClosed fills.
        if (closedPlacements.contains(placement.placementId)) {
            logd(TAG, "onAttached: placement ${placement.who}(${placement.placementId}) is closed, not adding it")
            return
        }

        coroutineScope.launch {
            // Untagged placements are neither registered nor observed.
            if (placement.tagId == null) {
                return@launch
            }

            allPlacements.put(placement.placementId, placement)

            logd(TAG, "observePlacementRank: placement = ${placement.who}")
            // put returns the previous job for this id, which is cancelled.
            rankObserving.put(
                placement.placementId,
                combine(placement.rank, placement.exposure, ::Pair)
                    .collectInScope(coroutineScope) {
                        pickPlacements()
                    }
            )?.cancel()
        }
    }

    override fun onDetached(placementId: PlacementId) {
        logd(TAG, "onDetached: placementId = $placementId")
        coroutineScope.launch {
            rankObserving[placementId]?.cancel()
            // Inverts placementsByTag into placementId to tagId, so it can find which tag pointed
            // at this placement and drop that tag's entry.
            placementsByTag.value
                .map { it.value.placementId to it.key }
                .toMap()[placementId]
                ?.let { placementsByTag.removeKey(it) }
            allPlacements.removeKey(placementId)
        }
    }

    override fun isVisible(placementId: PlacementId): Boolean {
        // Unknown ids count as not visible.
        return allPlacements.value[placementId]?.isVisible ?: false
    }

    override fun isTagInTransition(tag: AdPlayerTagInternal): Boolean {
        val newPlacementSelected = wasNewPlacementSelected(tag)
        val currentPlacementVisible = tag.attachedToPlacement.value?.exposure?.value?.isVisible ?: false
        val otherPlacementVisible = isOtherPlacementVisibleForTag(tag)
        val fullscreenActivityLaunched = tag.didLaunchFullscreenActivity
        return newPlacementSelected
                || !currentPlacementVisible && otherPlacementVisible
                || fullscreenActivityLaunched
    }

    override fun onPlacementClosed(placementId: PlacementId) {
        logd(TAG, "onPlacementClosed() called with: placementId = $placementId")
        // Recorded synchronously, so an attach that comes after this returns is rejected even
        // before the launched removal runs.
        closedPlacements.add(placementId)
        coroutineScope.launch {
            allPlacements.removeKey(placementId)
            // Only the first tag found hosting this placement loses its entry.
            placementsByTag.value.values.firstOrNull {
                it.placementId == placementId
            }?.let {
                it.tagId?.let { placementsByTag.removeKey(it) }
            }
        }
    }

    override fun hasVisiblePlacements(tagId: TagId): Boolean {
        return allPlacements.value.values.any { placement ->
            placement.tagId == tagId && placement.isVisible
        }
    }

    private fun isOtherPlacementVisibleForTag(tag: AdPlayerTagInternal): Boolean {
        val selectedPlacement = tag.attachedToPlacement.value
        // With no selected placement, null != false is true, so every placement is kept; otherwise
        // only the selected id is excluded.
        return allPlacements.value.values.filter { placement ->
            selectedPlacement?.placementId?.let {
                placement.placementId != it
            } != false
        }.any {
            it.tagId == tag.tagId && it.isVisible
        }
    }

    private fun wasNewPlacementSelected(tag: AdPlayerTagInternal): Boolean {
        val newPlacement = tag.attachedToPlacement.value ?: return false
        val prevPlacementId = placementsByTag.value[tag.tagId]?.placementId
        // This is also true when the tag has no recorded placement yet but is attached somewhere.
        return prevPlacementId != newPlacement.placementId
    }

    companion object {

        private const val TAG = "PlacementsManager"

        private val matchers = listOf(
            FullscreenPlacementMatcher,
            InterstitialPlacementMatcher,
            InReadPlacementMatcher,
            InReadSideScrollPlacementsMatcher,
            FloatingPlacementBelowMatcher,
            FloatingPlacementAboveMatcher,
        )
    }
}
