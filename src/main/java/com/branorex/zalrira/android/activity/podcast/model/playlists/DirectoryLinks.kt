/*
 * Holds one link per listing service; only RssFeed is typed as String, the rest are Any.
 */
package com.branorex.zalrira.android.activity.podcast.model.playlists

data class DirectoryLinks(
    val ApplePodcasts: Any,
    val GooglePlay: Any,
    val GooglePodcasts: Any,
    val RssFeed: String,
    val Spotify: Any,
    val Stitcher: Any,
    val TuneIn: Any
)
