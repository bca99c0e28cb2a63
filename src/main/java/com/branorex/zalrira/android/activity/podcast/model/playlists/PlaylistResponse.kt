/*
 * Wraps a mutable list of Playlists entries in a single response object.
 */
package com.branorex.zalrira.android.activity.podcast.model.playlists

data class PlaylistResponse(
    val Playlists: ArrayList<Playlists>
)
