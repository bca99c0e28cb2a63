/*
 * Defines the analytics events as one sealed hierarchy. Each event carries its own fields and also
 * passes a TagReportData to the shared base property. Tag request events build that report from a
 * tag id, publisher id and custom parameters. Placement events build it from a nullable tag id
 * plus the placement id and type. Player and page-view events hand their internal tag to the
 * private constructor, which wraps it.
 */
package com.syritia.adplayer.analytics

import com.syritia.adplayer.PlacementId
import com.syritia.adplayer.TagId
import com.syritia.adplayer.placements.PlacementType
import com.syritia.adplayer.tags.AdPlayerTagInternal
import kotlin.time.Duration

/**
 * tagReportData can be null only when the private constructor gets a null tag. Every subclass
 * shown passes either a built report or a non-null tag, so none of them produces a null here.
 */
internal sealed class AnalyticsEvent(val tagReportData: TagReportData?) {

    /**
     * Private, so only the nested subclasses can call it. A null tag becomes a null report; any
     * other tag goes through the TagReportData overload that takes the whole tag.
     */
    private constructor(tag: AdPlayerTagInternal?) : this(tagReportData = tag?.let { TagReportData(it) })

    /**
     * tryNumber is stored only on the event and is not passed into TagReportData. The same holds
     * for message in TagRequestFailed.
     */
    data class TagRequested(
        val tagId: String,
        val publisherId: String,
        val tryNumber: Int,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(TagReportData(tagId, publisherId, customParameters = customParameters))

    data class TagReceived(
        val tagId: String,
        val publisherId: String,
        val tryNumber: Int,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(TagReportData(tagId, publisherId, customParameters = customParameters))

    data class TagRequestFailed(
        val tagId: String,
        val publisherId: String,
        val message: String,
        val tryNumber: Int,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(TagReportData(tagId, publisherId, customParameters = customParameters))

    /**
     * Creation reports an empty custom parameter map. placementType is private, so callers cannot
     * read it, but it still takes part in equals, hashCode and toString.
     */
    data class PlacementCreated(
        val placementId: PlacementId,
        val tagId: TagId?,
        private val placementType: PlacementType
    ) : AnalyticsEvent(
        TagReportData(
            tagId,
            placementId = placementId,
            placementType = placementType,
            customParameters = emptyMap()
        )
    )

    data class PlacementAttached(
        val placementId: PlacementId,
        val tagId: TagId?,
        val placementType: PlacementType,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(
        TagReportData(
            tagId,
            placementId = placementId,
            placementType = placementType,
            customParameters = customParameters
        )
    )

    /**
     * totalVisibleDuration stays on the event only; the report gets just the ids, type and custom
     * parameters. PlacementHidden handles it the same way.
     */
    data class PlacementDetached(
        val placementId: PlacementId,
        val tagId: TagId?,
        val placementType: PlacementType,
        val totalVisibleDuration: Duration,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(
        TagReportData(
            tagId,
            placementId = placementId,
            placementType = placementType,
            customParameters = customParameters
        )
    )

    data class PlacementDisplayed(
        val placementId: PlacementId,
        val tagId: TagId?,
        val placementType: PlacementType,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(
        TagReportData(
            tagId,
            placementId = placementId,
            placementType = placementType,
            customParameters = customParameters
        )
    )

    data class PlacementHidden(
        val placementId: PlacementId,
        val tagId: TagId?,
        val placementType: PlacementType,
        val totalVisibleDuration: Duration,
        val customParameters: Map<String, String?>
    ) : AnalyticsEvent(
        TagReportData(
            tagId,
            placementId = placementId,
            placementType = placementType,
            customParameters = customParameters
        )
    )

    /**
     * The tag-based events from here on derive all report data from the tag itself; only the
     * duration is event-specific.
     */
    data class PlayerAttachedToPlacement(
        val tag: AdPlayerTagInternal,
        val totalVisibleDuration: Duration
    ) : AnalyticsEvent(tag)

    data class PlayerCreated(
        val tag: AdPlayerTagInternal,
        val tagAliveDuration: Duration
    ) : AnalyticsEvent(tag)

    data class PlayerReleased(
        val tag: AdPlayerTagInternal,
        val aliveDuration: Duration
    ) : AnalyticsEvent(tag)

    data class MonetizedPageView(
        val tag: AdPlayerTagInternal,
        val totalVisibleDuration: Duration
    ) : AnalyticsEvent(tag)

    /**
     * Has the same fields as MonetizedPageView. Because it is a separate data class, the two are
     * never equal, even with identical values.
     */
    data class MonetizedPageViewNow(
        val tag: AdPlayerTagInternal,
        val totalVisibleDuration: Duration
    ) : AnalyticsEvent(tag)
}
