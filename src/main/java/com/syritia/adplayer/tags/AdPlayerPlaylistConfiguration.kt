package com.syritia.adplayer.tags

/**
 * Configuration class for Playlist UI
 */
data class AdPlayerPlaylistConfiguration internal constructor(
    var backgroundColor: Int?,
    var highlightColor: Int? = null
)
