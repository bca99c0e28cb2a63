/*
 * Builds the media-style "now playing" notification from a media session's current state. The
 * media-button actions and the stop intent are created once, when the builder is constructed, and
 * reused on every build. Each call to buildNotification first makes sure the channel exists on
 * Android O and later. It then reads metadata and playback state through a controller on the
 * session token, picks a pause or play button, always adds stop, and loads the large icon from the
 * artwork URL or from the launcher icon.
 */
package com.branorex.zalrira.android.activity.playerui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.RemoteException
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.playerui.receiver.MyMediaButtonReceiver

import java.io.IOException
import java.net.URL

/**
 * The channel id is used for the existence check, for channel creation and for every builder, so
 * changing it creates a new channel on O and later.
 */
const val NOW_PLAYING_CHANNEL: String = "com.branorex.zalrira.android.activity.playerui.NOW_PLAYING"
const val NOW_PLAYING_NOTIFICATION =  45881

/**
 * Helper class to encapsulate code for building notifications.
 */
class NotificationBuilder(private val context: Context) {
    /**
     * The manager is used only for the channel lookup and creation, which are API 26 calls.
     */
    private val platformNotificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Action codes.
    val ACTION_SKIP_TO_PREVIOUS_: String = "KEYCODE_MEDIA_PREVIOUS"
    /**
     * These codes must be declared above the action fields because property initializers run in
     * order; they are read once, at construction, so reassigning them later does not change the
     * actions already built.
     */
    var ACTION_PLAY_: String = "KEYCODE_MEDIA_PLAY"
    var ACTION_PAUSE_: String = "KEYCODE_MEDIA_PAUSE"
    var ACTION_SKIP_TO_NEXT_: String = "KEYCODE_MEDIA_NEXT"
    var ACTION_STOP_: String = "KEYCODE_MEDIA_STOP"

    // Action for the skip to previous button.
    private val skipToPreviousAction = NotificationCompat.Action(
        R.drawable.exo_icon_previous,
        context.getString(R.string.notification_skip_to_previous),
        MyMediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, ACTION_SKIP_TO_PREVIOUS_
        )
    )

    // Action for the play button.
    private val playAction = NotificationCompat.Action(
        R.drawable.exo_icon_play,
        context.getString(R.string.notification_play),
        MyMediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PLAY, ACTION_PLAY_
        )
    )

    //Action for the stop button
    private val stopAction = NotificationCompat.Action(
        R.drawable.exo_icon_stop,
        context.getString(R.string.notification_stop),
        MyMediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_STOP, ACTION_STOP_
        )
    )

    // Action for the pause button.
    private val pauseAction = NotificationCompat.Action(
        R.drawable.exo_icon_pause,
        context.getString(R.string.notification_pause),
        MyMediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PAUSE, ACTION_PAUSE_
        )
    )

    // Action for the skip to next button.
    private val skipToNextAction = NotificationCompat.Action(
        R.drawable.exo_icon_next,
        context.getString(R.string.notification_skip_to_next),
        MyMediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT, ACTION_SKIP_TO_NEXT_
        )
    )

    // Setting stop pending intent
    private val stopPendingIntent = MyMediaButtonReceiver.buildMediaButtonPendingIntent(
        context,
        PlaybackStateCompat.ACTION_STOP, ACTION_STOP_
    )

    /**
     * Returns a new notification for the given [MediaSessionCompat.Token].
     *
     * Note that this may be a slow operation, so calls to [NotificationManager.notify]
     * should be made on a background thread.
     */
    @Throws(RemoteException::class, IOException::class)
    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // On O and later a notification posted to a missing channel is not shown, so the channel
        // is ensured before building.
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        // Get the session's metadata.
        val controller = MediaControllerCompat(context, sessionToken)
        val mediaMetadata = controller.metadata
        val description = mediaMetadata.description
        val playbackState = controller.playbackState

        val builder = NotificationCompat.Builder(context, NOW_PLAYING_CHANNEL)

        // If the state is playing or buffering, a pause button is shown; otherwise play appears if
        // ACTION_PLAY is set, or if ACTION_PLAY_PAUSE is set and the state is paused. Since &&
        // binds tighter than ||, a stopped state with only ACTION_PLAY_PAUSE gets neither button.
        if (playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
            playbackState.state == PlaybackStateCompat.STATE_BUFFERING
        ) {
            builder.addAction(pauseAction)
        } else if ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L
            || (playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
            playbackState.state == PlaybackStateCompat.STATE_PAUSED
        ) {
            builder.addAction(playAction)
        }

        // Stop is added in every state, so the notification carries either two actions or just
        // stop.
        builder.addAction(stopAction)

        // Linking the style to the session token lets the system show the session's controls; the
        // cancel button sends the same stop intent.
        val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
            .setCancelButtonIntent(stopPendingIntent)
            .setMediaSession(sessionToken)
            .setShowCancelButton(true)

        // Bitmap getting from URL
        val bitmap: Bitmap
        if (description?.getIconUri() != null) {
            val iconUri = description.iconUri

            // Only spaces are encoded, so "a/my art.png" becomes "a/my%20art.png"; other
            // characters pass through unchanged.
            val imageUri = iconUri!!.toString().replace(" ".toRegex(), "%20")

            // This blocking read runs on the calling thread, and use closes the stream even if
            // decoding throws; an IOException propagates to the caller.
            bitmap = URL(imageUri).openStream().use { BitmapFactory.decodeStream(it) }
        } else {
            bitmap =
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        }
        // The delete intent reuses the stop intent, so swiping the notification away sends stop,
        // and setOnlyAlertOnce keeps repeated rebuilds from alerting again.
        return builder
            .setContentIntent(controller.sessionActivity)
            .setContentText(description.subtitle)
            .setContentTitle(description.title)
            .setDeleteIntent(stopPendingIntent)
            .setLargeIcon(bitmap)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.player_icon_notification)
            .setStyle(mediaStyle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    /**
     * The && short-circuits, so the O-only lookup runs only on O and later.
     */
    private fun shouldCreateNowPlayingChannel() =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && !nowPlayingChannelExists()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun nowPlayingChannelExists() =
        platformNotificationManager.getNotificationChannel(NOW_PLAYING_CHANNEL) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // IMPORTANCE_LOW keeps the channel silent, which suits a notification that is rebuilt on
        // each state change.
        val notificationChannel =
            NotificationChannel(
                NOW_PLAYING_CHANNEL,
                context.getString(R.string.notification_channel),
                NotificationManager.IMPORTANCE_LOW
            )

        notificationChannel.description =
            context.getString(R.string.notification_channel_description)

        platformNotificationManager.createNotificationChannel(notificationChannel)
    }
}
