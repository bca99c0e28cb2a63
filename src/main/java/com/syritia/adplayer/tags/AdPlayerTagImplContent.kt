/*
 * Loads playlist data for a CMS id through a new ContentDataManager and, on success, stores that
 * manager on the tag, then passes a chain of checks before showing the playlist in the attached
 * placement's view. The checks run in order: non-empty content, playlist enabled in sdkConfig, an
 * attached placement, and a view for it from the global placements provider. A failed check logs
 * and returns early; a failed load is only logged.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.globalPlacementsProvider
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.player.playlist.ContentDataManager
import com.syritia.adplayer.utils.AvResult

/**
 * Loads playlist/content metadata and shows the playlist when possible.
 */
internal suspend fun AdPlayerTagImpl.loadContentData(cmsId: String) {
    val contentManager = ContentDataManager.create(cmsId)
    when(val response = contentManager.loadPlaylistData(true)) {
        is AvResult.Success -> {
            @Suppress("UNUSED_EXPRESSION")
            response.value
            logd("AdPlayerTag", "content data loaded")
            // The manager is stored before any check, so it stays on the tag even when the
            // playlist is not shown.
            contentDataManager = contentManager
            val contentData = contentManager.contentData.value
            // Reads the current value of the content data state once; an empty list ends the flow
            // here.
            if (contentData.isEmpty()) {
                logd("AdPlayerTag", "no need to show playlist: playlist size is $contentData")
                return
            }
            if (!sdkConfig.enablePlaylist) {
                logd("AdPlayerTag", "no need to show playlist: playlist disabled")
                return
            }
            // The playlist view is created before the placement checks, so it exists even if a
            // later check returns early.
            createPlaylistView(contentManager)
            val placement = attachedToPlacement.value
            if (placement == null) {
                logd("AdPlayerTag", "attachedToPlacement is null, can't show playlist")
                return
            }
            val placementView = globalPlacementsProvider.getPlacementView(placement.placementId)
            if (placementView == null) {
                logd("AdPlayerTag", "unable to get placement from placements provider, can't show playlist")
                return
            }
            logd("AdPlayerTag", "showing playlist")
            showPlaylistIfNeeded(placementView)
        }
        is AvResult.Failure -> {
            // contentDataManager is left untouched here, so any earlier manager stays on the tag.
            loge("AdPlayerTag", "Failed to load content data: ${response.value.message}", force = true)
        }
    }
}
