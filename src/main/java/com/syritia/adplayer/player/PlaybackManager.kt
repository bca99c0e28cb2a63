/*
 * Declares the playback contract for ad player tags and exposes one shared top-level instance.
 */
package com.syritia.adplayer.player

import com.syritia.adplayer.TagId
import com.syritia.adplayer.placements.PlayerPlacement
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlinx.coroutines.flow.StateFlow

internal interface PlaybackManager {

    /**
     * A StateFlow, so collectors get the current tag id at once and then each later change.
     */
    val tagToPlay: StateFlow<TagId?>

    /**
     * Whether [tag] may play, optionally in the given [placement].
     */
    fun canPlay(tag: AdPlayerTagInternal, placement: PlayerPlacement? = null): Boolean

    fun externalPlay(tag: AdPlayerTagInternal)
    fun externalPause(tag: AdPlayerTagInternal)
}

/**
 * Initialized once with this file's top-level properties; every caller shares it.
 */
internal val globalPlaybackManager: PlaybackManager = PlaybackManagerImpl()
