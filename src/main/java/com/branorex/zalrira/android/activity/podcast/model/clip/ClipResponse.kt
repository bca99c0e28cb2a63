/*
 * Describes one clip record as an immutable value, nesting AudioOptions and Monetization alongside
 * URLs, duration, publishing state and playlist links.
 */
package com.branorex.zalrira.android.activity.podcast.model.clip

/**
 * Properties typed Any or List<Any> carry no structure here, so callers must cast them before use;
 * generated equality compares all thirty-two properties.
 */
data class ClipResponse(
    val AudioOptions: AudioOptions,
    val AudioUrl: String,
    val Chapters: List<Any>,
    val ContentRating: String,
    val CustomFieldData: Any,
    val Description: String,
    val DescriptionHtml: String,
    val DurationSeconds: Double,
    val EmbedUrl: String,
    val Episode: Any,
    val EpisodeType: String,
    val ExternalId: String,
    val Id: String,
    val ImageUrl: String,
    val ImportedId: Any,
    val Monetization: Monetization,
    val PlaylistIds: List<String>,
    val ProgramId: String,
    val PublishState: String,
    val PublishedAudioSizeInBytes: Int,
    val PublishedUrl: String,
    val PublishedUtc: String,
    val RecordingMetadata: Any,
    val RssLinkOverride: Any,
    val Season: Any,
    val ShareUrl: Any,
    val Slug: String,
    val State: String,
    val Tags: List<Any>,
    val Title: String,
    val VideoUrl: Any,
    val Visibility: String
)
