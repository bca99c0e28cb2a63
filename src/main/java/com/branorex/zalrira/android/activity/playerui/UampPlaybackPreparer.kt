/*
 * Converts a player track into MediaMetadataCompat by filling the standard media keys and the
 * display keys from the track's fields. Spaces in the media and album-art URIs are encoded as %20,
 * while the display icon URI keeps the raw imageUri.
 */
package com.branorex.zalrira.android.activity.playerui

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat

private const val TAG = "MediaSessionHelper"
fun IPlayer.Track.toMediaMetadata(): MediaMetadataCompat {
    return MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)

        putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)

        // mediaUri is non-null here, so "x/a b.mp3" is stored as "x/a%20b.mp3".
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri.replace(" ".toRegex(), "%20"))
        // A track with a null imageUri passes null through here.
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imageUri?.replace(" ".toRegex(), "%20"))

        // Every track gets the same value under this custom flags key.
        putLong("com.branorex.zalrira.android.activity.playerui.METADATA_KEY_UAMP_FLAGS", 2L)

        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, album)
        // Unlike the album-art key above, this stores imageUri without encoding spaces.
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, imageUri)
        // Every converted track is marked as not downloaded.
        putLong(
            MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS,
            MediaDescriptionCompat.STATUS_NOT_DOWNLOADED
        )

    }.build()
}
