/*
 * Holds a tag's settings, all defaulted except the tag id, and packs them with the publisher and
 * tag ids into TagInitData via build.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.AdPlayerMacro
import com.syritia.adplayer.PublisherId
import com.syritia.adplayer.TagId

/**
 * Represents a configuration for an AdPlayer tag.
 */
data class AdPlayerTagConfiguration internal constructor(
    val tagId: String,
    var label: String? = null,
    var backgroundColor: Int? = null,
    var eventsListener: AdPlayerTagEventsListener? = null,
    var macros: List<AdPlayerMacro> = mutableListOf(),
    var overrideChannelId: String? = null,
    var enableAutoPlay: Boolean = true,
    var instreamContentOverride: InstreamContent? = null,

    var disableVideoAds: Boolean = false,
    var showVideoPoster: Boolean = true,
    var showCloseFullscreenButton: Boolean = false,
    var disableMpvEvents: Boolean = false,
    var playlistConfiguration: AdPlayerPlaylistConfiguration? = null
) {
    /**
     * The primary constructor is internal, so this public one-argument form is how code outside
     * the module creates a configuration.
     */
    constructor(tagId: String) : this(tagId, null)

    /**
     * copy() is shallow, so later setter calls on this object do not reach the built data, but the
     * macros list is still shared.
     */
    internal fun build(publisherId: String) = TagInitData(
        PublisherId(publisherId),
        TagId(tagId),
        this.copy(),
    )
}
