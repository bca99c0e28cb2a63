/*
 * Keeps the playing position and loaded items of one playlist as state flows. loadPlaylistData
 * fills contentData from the shared provider and can start background thumbnail downloads that
 * write into each item. The position moves either by index, where next and previous wrap around
 * the list, or by content id. Once an id has been applied, index-driven calls are ignored. Four
 * flags coordinate repeated and overlapping load calls: the list is fetched once unless a fetch
 * fails, and thumbnails are requested once per fetched list.
 */
package com.syritia.adplayer.player.playlist

import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.player.web.JsPlayerContentId
import com.syritia.adplayer.utils.AvResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ContentDataManagerImpl(private val playlistId: String) : ContentDataManager {

    /**
     * Thumbnail downloads run here, detached from the caller of loadPlaylistData, so that call
     * returns before any image arrives.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Set before the fetch suspends, so a call made during a fetch already counts as loaded. It is
     * reset on failure or cancellation so a later call retries.
     */
    private var didLoadPlaylistData = false
    private var playlistLoadInProgress = false
    /**
     * A deferred request, read once the fetch succeeds, so thumbnails asked for while loading are
     * started then.
     */
    private var shouldLoadThumbnails = false
    /**
     * Stops a second batch of thumbnail downloads being started for the same list.
     */
    private var didLoadThumbnails = false

    override var playingContentIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    override var playingContentId: MutableStateFlow<JsPlayerContentId?> =
        MutableStateFlow(null)
    override val contentData: MutableStateFlow<List<ContentItem>> =
        MutableStateFlow(emptyList())
    override val logo: MutableStateFlow<PlatformImage?> = MutableStateFlow(null)

    /**
     * Wraps past the end: with 3 items at index 2, 3 >= 3 gives 0. With an empty list the result
     * is 0.
     */
    private fun getNextContentIndex(): Int {
        val nextIdx = playingContentIndex.value + 1
        return if (nextIdx >= contentData.value.size) {
            0
        } else {
            nextIdx
        }
    }

    /**
     * Wraps before the start: with 3 items at index 0, -1 gives 2. An empty list gives 0 through
     * coerceAtLeast.
     */
    private fun getPrevContentIndex(): Int {
        val prevIdx = playingContentIndex.value - 1
        return if (prevIdx < 0) {
            (contentData.value.size - 1).coerceAtLeast(0)
        } else {
            prevIdx
        }
    }

    override suspend fun loadPlaylistData(loadThumbnails: Boolean): AvResult<Unit, Throwable> {
        val tag = "ContentDataManager"
        logd(tag, "loadPlaylistData() called with: loadThumbnails = $loadThumbnails")
        // A repeat call never fetches a loaded or loading playlist again; it can only start thumbnail loading that
        // no earlier call requested.
        if (didLoadPlaylistData) {
            logw(tag, "loadPlaylistData: already loaded")
            if (loadThumbnails && !didLoadThumbnails) {
                didLoadThumbnails = true
                if (playlistLoadInProgress) {
                    logd(tag, "loadPlaylistData: load in progress, will load thumbnails after")
                    shouldLoadThumbnails = true
                } else {
                    logd(tag, "loadPlaylistData: loading thumbnails")
                    loadAllThumbnails(contentData.value)
                }
            }
            return AvResult.Success(Unit)
        }
        playlistLoadInProgress = true
        didLoadPlaylistData = true
        didLoadThumbnails = loadThumbnails
        shouldLoadThumbnails = loadThumbnails
        return try {
            logd(tag, "cmsId: $playlistId")
            val cmsData = globalContentDataProvider.getContentData(playlistId)
            when (cmsData) {
                is AvResult.Success -> {
                    logd(tag, "success: ${cmsData.value}")
                    playlistLoadInProgress = false
                    contentData.value = cmsData.value
                    // The list is published first, so each download writes into an item already
                    // visible in contentData.
                    if (shouldLoadThumbnails) {
                        loadAllThumbnails(cmsData.value)
                    }
                    AvResult.Success(Unit)
                }

                is AvResult.Failure -> {
                    loge(tag, "failure: ${cmsData.value}")
                    playlistLoadInProgress = false
                    // Clearing the loaded flag lets the next call fetch again. The provider's
                    // failure carries no detail, so a generic exception is returned.
                    didLoadPlaylistData = false
                    AvResult.Failure(Exception("failed to load playlist data"))
                }
            }
        } catch (err: Throwable) {
            playlistLoadInProgress = false
            didLoadPlaylistData = false
            // Flags are reset first so a cancelled load can be retried. Cancellation is rethrown
            // instead of being returned as a Failure, so the calling coroutine still cancels.
            if (err is CancellationException) throw err
            loge(tag, "thumbnails fetch error: $err")
            AvResult.Failure(err)
        }
    }

    private fun loadAllThumbnails(newContentData: List<ContentItem>) {
        newContentData.forEach { item ->
            loadThumbnail(item)
        }
    }

    /**
     * Each item gets its own coroutine, so downloads run concurrently and finish in any order. On
     * failure the item's thumbnail keeps whatever value it had.
     */
    private fun loadThumbnail(item: ContentItem) {
        coroutineScope.launch {
            when (val thumbnail = globalContentDataProvider.fetchThumbnail(item.thumbnailUrl)) {
                is AvResult.Success -> {
                    item.thumbnail.value = thumbnail.value
                }

                is AvResult.Failure -> {
                    loge("ContentDataManager", "error downloading thumbnail for $item")
                }
            }
        }
    }

    override fun onPlayingContentChanged(index: Int) {
        val tag = "ContentDataManager"
        logd(tag, "onPlayingContentChanged() called with: index = $index")
        // Once an id has been applied, index updates are dropped. Nothing in this class sets
        // playingContentId back to null, so id mode lasts for the manager's lifetime.
        if (playingContentId.value != null) {
            logd(tag, "ignored. using id instead of index")
            return
        }
        playingContentIndex.value = index
    }

    override fun onPlayingContentChanged(id: JsPlayerContentId) {
        // Takes the first item with this id. An unknown id, including any id before the list has
        // loaded, leaves both flows unchanged.
        val index = contentData.value.indexOfFirst { it.id == id }
        if (index < 0) {
            logw("ContentDataManager", "onPlayingContentChanged: id not found in playlist")
            return
        }
        // The index is written before the id, so a collector reacting to playingContentId already
        // sees the matching index.
        playingContentIndex.value = index
        playingContentId.value = id
        logd(
            "ContentDataManager",
            "onPlayingContentChanged() called with: id = $id, index = $index"
        )
    }

    override fun onNextContent() {
        logd("ContentDataManager", "onNextContent() called")
        if (playingContentId.value != null) {
            logd("ContentDataManager", "ignored. using id instead of index")
            return
        }
        val nextIndex = getNextContentIndex()
        onPlayingContentChanged(nextIndex)
    }

    override fun onPrevContent() {
        logd("ContentDataManager", "onPrevContent() called")
        // Same id-mode guard as onNextContent, checked before computing the wrapped index.
        if (playingContentId.value != null) {
            logd("ContentDataManager", "ignored. using id instead of index")
            return
        }
        val prevIndex = getPrevContentIndex()
        onPlayingContentChanged(prevIndex)
    }

    companion object {
        private const val TAG = "ContentDataManager"
    }
}
