/*
 * Holds one playlist entry: its id, optional title and description, thumbnail URL and optional
 * banner. The thumbnail flow starts as null and can be set later. Because it is declared in the
 * body, it is left out of equals, hashCode and copy.
 */
package com.syritia.adplayer.player.playlist

import com.syritia.adplayer.platform.PlatformImage
import com.syritia.adplayer.player.web.JsPlayerContentId
import kotlinx.coroutines.flow.MutableStateFlow

data class ContentItem(
    val id: JsPlayerContentId,
    val title: String?,
    val description: String?,
    val thumbnailUrl: String,
    val banner: PlatformImage? = null,
) {
    val thumbnail = MutableStateFlow<PlatformImage?>(null)
}
