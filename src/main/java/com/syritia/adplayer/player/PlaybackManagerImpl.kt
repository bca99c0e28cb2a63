/*
 * Chooses which tag should play and publishes that choice on tagToPlay, re-picking whenever the
 * placements, the tags, a tag's playing state, a placement's rank or a user play or pause changes.
 * The init block collects placementsByTag and localTags, and those collectors keep one job per tag
 * watching playingState and one job per placement watching its debounced rank. Every trigger ends
 * in pickPlayingTag, which runs in coroutines of singleCoroutineScope. The user's play and pause
 * choices live in userTagsManager and are read while ranking.
 */
package com.syritia.adplayer.player

import android.util.Log

import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.PlayerPlacement
import com.syritia.adplayer.placements.globalPlacementsManager
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.logi
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.globalTagsProvider
import com.syritia.adplayer.utils.newSingleThreadCoroutineContext
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Decides which tag should be played and posts it to [tagToPlay].
 *
 * A tag played by the user takes precedence while it can play; otherwise the tag of the highest ranked
 * placement is picked.
 */
internal class PlaybackManagerImpl: PlaybackManager {
    companion object {
        private const val TAG = "PlaybackManager"
    }

    /**
     * Changed by externalPlay, externalPause and pickPlayingTag, and read when ranking, all from
     * coroutines launched in singleCoroutineScope.
     */
    private val userTagsManager = UserTagsManager()
    private val singleCoroutineScope = CoroutineScope(newSingleThreadCoroutineContext())
    /**
     * Keys follow the tag ids in localTags; each job re-picks when that tag's playingState
     * changes.
     */
    private val tagsStateObserving = mutableMapOf<TagId, Job>()
    /**
     * Keys follow the placement ids last seen in placementsByTag; each job re-picks when that
     * placement's rank settles.
     */
    private val placementsRankObserving = mutableMapOf<PlacementId, Job>()
    /**
     * Null means no tag is selected.
     */
    override val tagToPlay = MutableStateFlow<TagId?>(null)

    init {
        globalPlacementsManager.placementsByTag.collectInScope(singleCoroutineScope) { placements ->
            logi(TAG, "placementsByTag changed to ${placements.map { "${it.key}:${it.value.who}" }}")
            // The map comes in keyed by tag and is re-keyed by placement id. If two tags report
            // the same placement id, the later entry wins.
            val newPlacements = mutableMapOf<PlacementId, PlayerPlacement>()
            placements.forEach { (tagId, placement) ->
                newPlacements[placement.placementId] = placement
            }
            observePlacementsRanks(newPlacements)
        }

        // Two separate collectors on the same flow: this one re-picks, and the next one syncs the
        // per-tag jobs. Their relative order is not fixed.
        globalTagsProvider.localTags.collectInScope(singleCoroutineScope) {
            pickPlayingTag()
        }

        globalTagsProvider.localTags.collectInScope(singleCoroutineScope) { tags ->
            logd(TAG, "tags changed to ${tags.values.map { it.who }}")
            observeTags(tags)
        }
    }

    @Synchronized private fun observeTags(tags: Map<TagId, AdPlayerTagInternal>) {
        // Iterates over a copy so that entries can be removed from tagsStateObserving inside the
        // loop.
        tagsStateObserving.toMap().forEach { (tagId, job) ->
            if (!tags.containsKey(tagId)) {
                logd(TAG, "observeTags: tag $tagId was removed")
                job.cancel()
                tagsStateObserving.remove(tagId)
            }
        }

        // Ids that are already observed keep their existing job and are not subscribed again.
        tags.values.forEach { tag ->
            if (!tagsStateObserving.containsKey(tag.tagId)) {
                logd(TAG, "observeTags: tag ${tag.who} was added")
                tagsStateObserving[tag.tagId] = tag.playingState.collectInScope(singleCoroutineScope) { state ->
                    logd(TAG, "observeTags: state of tag ${tag.who} changed to $state")
                    pickPlayingTag()
                }
            }
        }
    }

    @Synchronized private fun observePlacementsRanks(newPlacements: Map<PlacementId, PlayerPlacement>) {
        // Removals run first. The returned flag is true only if at least one placement vanished.
        val forceUpdate = handleRemovedPlacements(newPlacements)

        var placementsAdded = false

        newPlacements.values.forEach { placement ->
            if (!placementsRankObserving.containsKey(placement.placementId)) {
                logd(TAG, "observePlacementsRanks: placement ${placement.who} was added")
                placementsAdded = true
                observePlacementRank(placement)
            } else {
                logd(TAG, "observePlacementsRanks: already observing placement ${placement.who}")
            }
        }

        // An explicit re-pick happens only when something was removed and nothing was added. When
        // placements were added, picking is left to their new rank collectors.
        if (forceUpdate && !placementsAdded) {
            pickPlayingTag()
        }
    }

    @OptIn(FlowPreview::class)
    private fun observePlacementRank(placement: PlayerPlacement) {
        val throttlePickPlayingTag = sdkConfig.uiUpdatesThrottleTimeout

        // Rank changes that arrive within the configured timeout collapse into the last one before
        // the block runs.
        val job = placement.rank.debounce(throttlePickPlayingTag).collectInScopeLatest(singleCoroutineScope) { rank ->
            logd(TAG, "observePlacementRank: rank of placement ${placement.who} changed to $rank")
            val tagId = placement.tagId
            if (tagId == null) {
                logw(TAG, "placement without tag id")
                return@collectInScopeLatest
            }

            // a placement that disappears while its tag is in transition is ignored
            val tagIsInTransition = globalTagsProvider.localTags.value[tagId]
                ?.let { globalPlacementsManager.isTagInTransition(it) } == true
            // A visibility of zero or below counts as disappearing.
            if (tagIsInTransition && placement.exposure.value.visibility <= 0f) {
                logd(TAG, "observePlacementRank: ignoring placement disappearing during transition")
                return@collectInScopeLatest
            }

            // Not forced, so a picked tag survives only if its autoplay is enabled.
            pickPlayingTag(forcePlay = false)
        }
        // put returns any previous job for this id. That job is cancelled so that only one
        // collector per placement stays alive.
        val oldJob = placementsRankObserving.put(placement.placementId, job)
        oldJob?.cancel()
    }

    private fun handleRemovedPlacements(newPlacements: Map<PlacementId, PlayerPlacement>): Boolean {
        var forceUpdate = false

        // The filter has side effects: it cancels the jobs of removed placements and sets the
        // flag, and the map is then rebuilt from the survivors.
        val remainingPlacementsRanks = placementsRankObserving.filter { (placementId, job) ->
            if (!newPlacements.containsKey(placementId)) {
                logd(TAG, "observePlacementsRanks: placement $placementId was removed")
                job.cancel()
                forceUpdate = true
                return@filter false
            } else true
        }

        placementsRankObserving.clear()
        placementsRankObserving.putAll(remainingPlacementsRanks)
        return forceUpdate
    }

    private fun pickPlayingTag(forcePlay: Boolean = true) {
        // Works on snapshots, so later changes wait for the next trigger.
        val placements = globalPlacementsManager.placementsByTag.value.toMutableMap()
        val localTags = globalTagsProvider.localTags.value.toMutableMap()

        logd(
            TAG, "pickPlayingTag() called with: " +
                "userTagsManager = $userTagsManager, " +
                "placements = $placements"
        )
        logd(TAG, "pickPlayingTag: localTags = ${localTags.entries.map { "${it.key} = ${it.value.who}" }}")

        // Only clears when something is selected. With no placements and nothing selected, the
        // code falls through, and a user-played tag can still be picked if its attached placement
        // is visible.
        if (placements.isEmpty() && tagToPlay.value != null) {
            logi(TAG, "pickPlayingTag: picked tag null")
            tagToPlay.value = null
            return
        }

        var pickedTag = userSelectedTag() ?: highestRankedTag(placements, localTags)

        // A null or absent autoplay value counts as disabled.
        val tagAutoPlayEnabled = pickedTag?.autoPlayEnabled?.value == true

        if (pickedTag != null && !forcePlay && !tagAutoPlayEnabled) {
            pickedTag = null
        }

        // The user tag is cleared before the pick is published, so a new tag replaces the user's
        // choice.
        clearUserPlayedTagIfNeeded(pickedTag?.tagId)
        onTagSelectedToPlay(pickedTag?.tagId)
    }

    private fun onTagSelectedToPlay(pickedTagId: TagId?) {
        if (tagToPlay.value != pickedTagId) {
            logi(TAG, "pickPlayingTag: picked tag ${pickedTagId ?: "null"}")
            tagToPlay.value = pickedTagId
        } else {
            logd(TAG, "pickPlayingTag: selected tag remains ${pickedTagId ?: "null"}")
        }
    }

    private fun highestRankedTag(
        placements: Map<TagId, PlayerPlacement>,
        localTags: Map<TagId, AdPlayerTagInternal>
    ): AdPlayerTagInternal? {
        // Relies on RankedTag's ordering; after a descending sort the first entry is the highest
        // rank.
        val rankedTags = rankedTagsFromPlacements(placements, localTags).sortedDescending()
        logd(TAG, "pickPlayingTag: ranked tags: $rankedTags")
        return rankedTags.firstOrNull()?.tag.also {
            logd(TAG, "pickPlayingTag: picked highest priority tag ${it?.tagId ?: "null"}")
        }
    }

    private fun clearUserPlayedTagIfNeeded(pickedTagId: TagId?) {
        // The user choice is dropped only when a different, non-null tag wins. A null pick keeps
        // it, so it can be chosen again once it can play.
        userTagsManager.playedByUser?.let { playedByUser ->
            if (pickedTagId != null && playedByUser.tagId != pickedTagId) {
                logd(TAG, "pickPlayingTag: clearing played by user")
                userTagsManager.onPlayedByUser(tagId = null)
            }
        }
    }

    private fun rankedTagsFromPlacements(
        placements: Map<TagId, PlayerPlacement>,
        localTags: Map<TagId, AdPlayerTagInternal>
    ) = placements.mapNotNull { (tagId, placement) ->
        val localTag = localTags[tagId] ?: return@mapNotNull null
        val canPlay = canPlay(localTag, placement)
        val pausedByUser = userTagsManager.isPausedByUser(localTag)

        // A tag qualifies if this placement allows play or any placement of the tag is visible,
        // but a user pause excludes it in every case.
        val canPlayTag = (canPlay || globalPlacementsManager.hasVisiblePlacements(localTag.tagId)) && !pausedByUser
        if (!canPlayTag) {
            // Severity is fixed, so the mapping below always yields Log.INFO.
            val severity = Severity.INFO
            // printed only when all logging is forced on
            if (forceAll) {
                val priority = when (severity) {
                    Severity.DEBUG -> Log.DEBUG
                    Severity.INFO -> Log.INFO
                    Severity.WARNING -> Log.WARN
                    Severity.ERROR -> Log.ERROR
                }
                Log.println(
                    priority,
                    TAG, """pickPlayingTag: tag ${localTag.who} can't play (canPlay=$canPlay) or paused by user
                        | (pausedByUser=$pausedByUser) or no visible placements
                        | (hasVisiblePlacements=${globalPlacementsManager.hasVisiblePlacements(localTag.tagId)})""".trimMargin()
                )
            }
            return@mapNotNull null
        }

        // The rank is read as a current value, not awaited.
        RankedTag(tag = localTag, rank = placement.rank.value)
    }

    private fun userSelectedTag(): AdPlayerTagInternal? {
        val playedByUser = userTagsManager.playedByUser ?: return null
        // Checked against the tag's attached placement. On failure ranking decides, but
        // playedByUser stays recorded.
        if (!canPlay(playedByUser)) {
            return null
        }
        logd(
            TAG,
            "pickPlayingTag: picked selected by user tag " +
                "$playedByUser (${globalPlacementsManager.placementsByTag.value[playedByUser.tagId]?.rank?.value})"
        )
        return playedByUser
    }

    private class UserTagsManager {
        var playedByUser: AdPlayerTagInternal? = null
            private set

        /**
         * Holds tag objects, so membership depends on AdPlayerTagInternal equality.
         */
        private val pausedTags = mutableSetOf<AdPlayerTagInternal>()

        fun isPausedByUser(tagId: AdPlayerTagInternal): Boolean {
            return pausedTags.contains(tagId)
        }
        fun onPlayedByUser(tagId: AdPlayerTagInternal?) {
            logd(TAG, "onPlayedByUser() called with: tagId = $tagId")
            playedByUser = tagId
            // Playing a tag lifts its pause. Passing null only clears the played tag.
            tagId?.let { pausedTags.remove(it) }
        }
        fun onPausedByUser(tagId: AdPlayerTagInternal) {
            logd(TAG, "onPausedByUser() called with: tagId = $tagId")
            pausedTags.add(tagId)
            // Pausing the tag the user is playing also withdraws it as the user choice.
            if (playedByUser == tagId) playedByUser = null
        }

        override fun toString() = "playedByUser=$playedByUser, pausedByUser=$pausedTags"
    }

    override fun canPlay(tag: AdPlayerTagInternal, placement: PlayerPlacement?): Boolean {
        // An explicit placement wins over the attached one. With neither, the tag cannot play.
        val placementToCheck = placement ?: tag.attachedToPlacement.value ?: return false
        return placementToCheck.isVisible || playingTagInTransition(tag)
    }

    private fun playingTagInTransition(tag: AdPlayerTagInternal): Boolean {
        // Only the tag currently selected to play is checked for being in transition.
        return tagToPlay.value?.takeIf { it == tag.tagId }?.run { globalPlacementsManager.isTagInTransition(tag) } == true
    }

    override fun externalPlay(tag: AdPlayerTagInternal) {
        // Runs in the shared scope so the user choice is recorded in the same coroutine as the
        // pick that follows it.
        singleCoroutineScope.launch {
            logd(TAG, "externalPlay() called with: tag = ${tag.who}")
            // A refused play leaves the user state untouched and triggers no re-pick.
            if (canPlay(tag)) {
                userTagsManager.onPlayedByUser(tag)
                pickPlayingTag(forcePlay = true)
            } else {
                logd(TAG, "externalPlay: can't play!")
            }
        }
    }

    override fun externalPause(tag: AdPlayerTagInternal) {
        singleCoroutineScope.launch {
            logd(TAG, "externalPause() called with: tag = ${tag.who}")
            // The pause is recorded even for a tag that is not playing, and the forced re-pick
            // then skips that tag.
            userTagsManager.onPausedByUser(tag)
            pickPlayingTag()
        }
    }
}
