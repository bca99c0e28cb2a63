/*
 * Defines fetching a playlist's items by id and a thumbnail image by URL.
 * globalContentDataProvider is the instance the playlist manager calls.
 */
package com.syritia.adplayer.player.playlist

import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.utils.AvResult

interface ContentDataProvider {
    suspend fun getContentData(cmsId: String): AvResult<List<ContentItem>, Unit>
    suspend fun fetchThumbnail(url: String): AvResult<PlatformImage, Unit>
}

internal val globalContentDataProvider: ContentDataProvider = ContentDataProviderImpl
