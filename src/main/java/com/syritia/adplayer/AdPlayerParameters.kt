/*
 * Bundles tag init data, a Ref1 and a background colour, exposing publisher and tag ids as raw
 * strings read once at construction.
 */
package com.syritia.adplayer

import com.syritia.adplayer.tags.TagInitData
import com.syritia.adplayer.web.Ref1

internal data class AdPlayerParameters(
    public val tagInitData: TagInitData,
    public val ref1: Ref1,
    public val backgroundColor: String,
) {
    public val publisherId: String =
        tagInitData.publisherId.value
    public val tagId: String = tagInitData.tagId.value
}
