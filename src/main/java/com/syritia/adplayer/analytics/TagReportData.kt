/*
 * Gathers the tag and placement fields an analytics event reports, built either from a tag id plus
 * placement or read straight from an internal tag.
 */
package com.syritia.adplayer.analytics

import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.tags.AdPlayerTagInternal

/**
 * What an analytics event reports about its tag and placement.
 */
data class TagReportData(
    val tagId: String?,
    val publisherId: String? = null,
    val placementId: PlacementId? = null,
    val placementType: PlacementType? = null,
    val customParameters: Map<String, String?> = emptyMap()
) {
    constructor(
        tagId: TagId?,
        placementId: PlacementId,
        placementType: PlacementType,
        customParameters: Map<String, String?>
    ) : this(tagId?.value, null, placementId, placementType, customParameters)

    /**
     * A tag with no attached placement leaves placement id and type null; macros become
     * customParameters, and a later duplicate key wins.
     */
    internal constructor(tag: AdPlayerTagInternal) : this(
        tag.tagId.value,
        tag.publisherId,
        tag.attachedToPlacement.value?.placementId,
        tag.attachedToPlacement.value?.type,
        tag.initData.config.macros.associate { it.key to it.value }
    )
}
