package tech.jalvalor.cracklertbsdk.vast

import java.io.Serializable

/** A companion (end card) image: its type (trimmed), image URL, click-through, click trackers and tracking events. */
class EndCard(
    val mimeType: String?,
    val imageUrl: String?,
    val clickUrl: String?,
    val clickTrackers: List<String>,
    val trackingEvents: Map<String, List<String>>,
) : Serializable
