package tech.jalvalor.cracklertbsdk.vast

import java.io.Serializable

/** An Icon of the linear creative (AdChoices): type (trimmed), image, position, size, click-through and click trackers. */
class PrivacyIcon(
    val mimeType: String?,
    val imageUrl: String?,
    val positionX: String?,
    val positionY: String?,
    val width: String?,
    val height: String?,
    val clickUrl: String?,
    val trackers: List<String>,
) : Serializable
