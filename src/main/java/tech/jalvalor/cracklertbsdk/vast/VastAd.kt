package tech.jalvalor.cracklertbsdk.vast

import java.io.Serializable

/**
 * One VAST ad as [VastFetcher] read it (wrappers merged in): the linear creative, the error,
 * impression and click URLs, the companion end cards, the AdChoices icons and the OMID
 * verifications. Serializable, so it travels to [ShowFullScreenVideo] in the intent.
 */
class VastAd(
    val creative: VastCreative?,
    val errorUrls: List<String>,
    val impressionUrls: List<String>,
    val clickUrl: String?,
    val clickTrackers: List<String>,
    val endCards: List<EndCard>,
    val privacyIcons: List<PrivacyIcon>,
    val verifications: List<VastVerification>,
) : Serializable

/** The Linear creative: its media files (null when the VAST has no MediaFiles element), tracking events by name, duration in seconds. */
class VastCreative(
    val mediaFiles: List<VastCompanion>?,
    val trackingEvents: Map<String, List<String>>,
    val duration: Double?,
) : Serializable

/** An AdVerifications entry: the vendor key, the script URL and its parameters. */
class VastVerification(val vendor: String?, val url: String?, val params: String?) : Serializable
