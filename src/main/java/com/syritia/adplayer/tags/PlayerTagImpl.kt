/*
 * Loads playlist data for a content id. When the data holds more than one item and playlists are
 * enabled in the SDK config, it builds the playlist view and shows it in the placement the tag is
 * attached to. The manager is stored on the tag only after a successful load. A failed load
 * therefore leaves any earlier manager in place and only logs the error.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.globalPlacementsProvider
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.player.playlist.ContentDataManager

/**
 * Suspends while loadPlaylistData runs with loadFullPlaylist = true, then handles its result
 * through the onSuccess and onFailure branches.
 */
internal suspend fun PlayerTagImpl.loadContentData(cmsId: String) {
    val contentDataManager = ContentDataManager.create(cmsId)
    contentDataManager.loadPlaylistData(loadFullPlaylist = true)
        .onSuccess {
            logd(TAG, "content data loaded: $it")
            this.contentDataManager = contentDataManager

            // A null content value or null list counts as zero items. Exactly one item also skips
            // the playlist, so 1 item takes the else branch.
            if (contentDataManager.contentData.value?.playlistItems.orEmpty().size > 1) {
                if (sdkConfig.enablePlaylist) {
                    createPlaylistView(contentDataManager)
                    // Needs both a current placement and a view from the global provider. If
                    // either is missing, the playlist view has been created but is not shown, and
                    // only a debug line is logged.
                    attachedToPlacement.value?.let {
                        globalPlacementsProvider.getPlacementView(it.placementId)?.let {
                            logd(TAG, "showing playlist")
                            showPlaylistIfNeeded(it)
                        } ?: logd(TAG, "unable to get placement from placements provider, can't show playlist")
                    } ?: logd(TAG, "attachedToPlacement is null, can't show playlist")
                }
            } else {
                logd(TAG, "playlist size is ${contentDataManager.contentData.value?.playlistItems?.size}, no need to show playlist")

            }
        }
        .onFailure {
            loge(TAG, "Failed to load content data: ${it.message}", null, true)
        }

}
