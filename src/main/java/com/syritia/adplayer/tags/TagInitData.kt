/*
 * Bundles the publisher, tag id and configuration passed to getOrDownloadTag; as a plain class it
 * compares by reference.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.PublisherId
import com.syritia.adplayer.TagId

internal class TagInitData(
    val publisherId: PublisherId,
    val tagId: TagId,
    val config: AdPlayerTagConfiguration
)
