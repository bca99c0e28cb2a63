/*
 * Describes one playlist: plain and HTML descriptions, identifiers, URLs, a clip count and a
 * nested DirectoryLinks; ArtworkUrl and Categories stay untyped.
 */
package com.branorex.zalrira.android.activity.podcast.model.playlists

data class Playlists(
    val ArtworkUrl: Any,
    val Categories: List<Any>,
    val Description: String,
    val DescriptionHtml: String,
    val DirectoryLinks: DirectoryLinks,
    val EmbedUrl: String,
    val Id: String,
    val NumberOfClips: Int,
    val ProgramId: String,
    val RssFeedUrl: String,
    val Slug: String,
    val Title: String,
    val Visibility: String
)
