/*
 * Declares the playlist state a player observes (current index, optional content id, loaded items
 * and a logo), plus calls that load the list and move the current position.
 */
package com.syritia.adplayer.player.playlist

import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.player.web.JsPlayerContentId
import com.syritia.adplayer.utils.AvResult
import kotlinx.coroutines.flow.StateFlow

interface ContentDataManager {
    val playingContentIndex: StateFlow<Int>
    val playingContentId: StateFlow<JsPlayerContentId?>

    val contentData: StateFlow<List<ContentItem>>
    val logo: StateFlow<PlatformImage?>

    suspend fun loadPlaylistData(loadThumbnails: Boolean = false): AvResult<Unit, Throwable>

    fun onPlayingContentChanged(index: Int)

    fun onPlayingContentChanged(id: JsPlayerContentId)

    fun onNextContent()

    fun onPrevContent()

    companion object {
        // Each call builds a separate ContentDataManagerImpl, so two managers for the same
        // playlist id share no loaded list or position.
        fun create(playlistId: String): ContentDataManager =
            ContentDataManagerImpl(playlistId)
    }
}
