/*
 * Runs podcast playback as an Android service. When it is started with a non-empty shared podcast
 * list, it builds an ExoPlayer that plays each item's URI in list order from one concatenated
 * source, then attaches a media notification to that player. The notification's description
 * adapter reads the current item's title, description and image from the same shared list by the
 * player's current index, and posts the title and description into LiveData that bound clients
 * reach through the binder. The notification listener keeps the service in the foreground while
 * the notification is ongoing, and stops the service when the notification is cancelled.
 */
package com.branorex.zalrira.android.activity.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.utils.Helper

class AudioPlayerService : Service(), Player.Listener {

    /**
     * Null until startPlayer first runs, and null again after onDestroy; every use goes through
     * safe calls.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Built once by setupNotification and then handed each new player; onDestroy detaches it and
     * resets it to null, so the next start builds a new one.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null
    val PLAYBACK_CHANNEL_ID = "playback_channel"
    /**
     * Passed to the notification builder and, through the listener, to startForeground, so the
     * foreground notification and the player notification are the same one.
     */
    val PLAYBACK_NOTIFICATION_ID = 1
    /**
     * Title and description are posted by the notification adapter each time it renders, so
     * observers follow track changes; postValue lets that happen off the main thread.
     */
    private val songTitleLiveData = MutableLiveData<String>()
    private val songDescriptionLiveData = MutableLiveData<String>()
    private val songIconLiveData = MutableLiveData<String>()

    // Create a binder instance
    private val binder = AudioPlayerServiceBinder()

    // Binder class to bind the service
    inner class AudioPlayerServiceBinder : Binder() {
        // Returns whichever player is current, which is null before the first start and after
        // onDestroy; a restart replaces it with a new instance.
        fun getSimpleExoPlayerInstance(): ExoPlayer? {
            return exoPlayer
        }

        fun getTitleLiveData(): MutableLiveData<String> {
            return songTitleLiveData
        }

        fun getDescriptionLiveData(): MutableLiveData<String> {
            return songDescriptionLiveData
        }

        fun getIconLiveData(): MutableLiveData<String> {
            return songIconLiveData
        }

        // Goes through the same path as stopPodcast, which also empties the shared list.
        fun closePodcast() {
            stopPodcast()
        }
    }

    fun terminte() {
        try {
            onDestroy()
        } catch (e: Exception) {

        }
    }

    init {
        // Each construction overwrites the companion reference, so instance points to the most
        // recently created service object.
        instance = this
    }

    companion object {
        /**
         * Read by stopPodcast; reading it before any service object exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AudioPlayerService
    }

    override fun onCreate() {
        super.onCreate()

        if (GlobalList.getInstance()?.podcastItemList.isNullOrEmpty()) {
        }
    }

    override fun stopService(name: Intent?): Boolean {
        return super.stopService(name)
    }

    /**
     * A player that is already playing is left alone, so a repeated start command does not restart
     * the queue; otherwise the previous player is detached and released before a fresh one is
     * built.
     */
    private fun startPlayer() {
        if (exoPlayer?.isPlaying == true) {
            return
        }
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(this).build()

        // without cache
        val dataSourceFactory = DefaultHttpDataSource.Factory()

        // One progressive source is queued per list item, in list order, so the player's current
        // media item index equals the position in the shared list that the adapter indexes; with
        // three items, index 2 reads the third item's title and image.
        val concatenatingMediaSource = ConcatenatingMediaSource()
        // without cache
        if (!GlobalList.getInstance()?.podcastItemList.isNullOrEmpty()) {
            for (mediaItem in GlobalList.getInstance()?.podcastItemList!!) {
                val mediaSource: MediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                        com.google.android.exoplayer2.MediaItem.fromUri(
                            mediaItem.uri
                        )
                    )
                concatenatingMediaSource.addMediaSource(mediaSource)
            }

            // The listener is added first, then the source is set and prepared; playWhenReady
            // makes playback begin as soon as preparation finishes.
            exoPlayer?.apply {
                addListener(this@AudioPlayerService)
                setMediaSource(concatenatingMediaSource)
                prepare()
                playWhenReady = true
            }

            // The notification is attached only when at least one source was queued. A manager
            // that is already there moves to the new player; detaching it would cancel its
            // notification, and the listener then stops the service.
            if (playerNotificationManager != null) playerNotificationManager?.setPlayer(exoPlayer)
            else setupNotification(this)

        }
    }

    /**
     * If building throws, the exception is swallowed and the manager stays null, so the next start
     * command tries again.
     */
    private fun setupNotification(context: AudioPlayerService) {
        try {
            playerNotificationManager =
                PlayerNotificationManager.Builder(context, PLAYBACK_NOTIFICATION_ID, PLAYBACK_CHANNEL_ID)
                    .setChannelNameResourceId(R.string.podcast_channel)
                    .setChannelDescriptionResourceId(R.string.playback_channel_description)
                    .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {

                        // Tapping the notification opens the podcast player screen; from Android
                        // 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
                        // there and FLAG_UPDATE_CURRENT below.
                        override fun createCurrentContentIntent(player: Player): PendingIntent? {
                            val intent = Intent(context, ActivityPodcastPlayer::class.java)
                            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.getActivity(
                                    context,
                                    0, intent, PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                PendingIntent.getActivity(
                                    context, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }
                        }

                        // Looks up the current item by the player's media item index and posts its
                        // description to the LiveData as a side effect; an empty list yields empty
                        // text.
                        override fun getCurrentContentText(player: Player): CharSequence {
                            return if (GlobalList.getInstance()?.podcastItemList.isNullOrEmpty()) {
                                ""
                            } else {
                                songDescriptionLiveData.postValue(GlobalList.getInstance()?.podcastItemList!![player.currentMediaItemIndex].description)
                                GlobalList.getInstance()?.podcastItemList!![player.currentMediaItemIndex].description
                            }
                        }

                        // Same lookup as the content text, applied to the title and its LiveData.
                        override fun getCurrentContentTitle(player: Player): CharSequence {
                            return if (GlobalList.getInstance()?.podcastItemList.isNullOrEmpty()) {
                                ""
                            } else {
                                songTitleLiveData.postValue(GlobalList.getInstance()?.podcastItemList!![player.currentMediaItemIndex].title)
                                GlobalList.getInstance()?.podcastItemList!![player.currentMediaItemIndex].title
                            }
                        }

                        // Returns null in both branches, so the notification first draws without a
                        // large icon and gets the bitmap later through the callback: the launcher
                        // icon at once when the item has no image URL, otherwise the Glide result
                        // once it loads.
                        override fun getCurrentLargeIcon(
                            player: Player,
                            callback: PlayerNotificationManager.BitmapCallback
                        ): Bitmap? {
                            val imageUrl =
                                GlobalList.getInstance()?.podcastItemList!![player.currentMediaItemIndex].imageUrl

                            if (imageUrl.isNullOrEmpty()) {
                                // Fall back to the launcher icon when there is no image URL
                                val placeholderBitmap =
                                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                                callback.onBitmap(placeholderBitmap)
                                return null
                            }

                            // Load image URL using Glide; the bitmap is delivered through the callback
                            Glide.with(context)
                                .asBitmap()
                                .load(imageUrl)
                                .placeholder(R.mipmap.ic_launcher) // Placeholder during load
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // The manager redraws the notification with this bitmap
                                        // when it arrives.
                                        callback.onBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // Placeholder cleared, no need to handle
                                    }
                                })
                            return null
                        }
                    })
                    .setNotificationListener(playerNotificationListener)
                    .build()

            playerNotificationManager?.apply {
                setPlayer(exoPlayer)
            }

        } catch (e: Exception) {

        }
    }


    /**
     * Ties the service lifecycle to the notification's state.
     */
    private val playerNotificationListener =
        object : PlayerNotificationManager.NotificationListener {
            override fun onNotificationCancelled(
                notificationId: Int,
                dismissedByUser: Boolean
            ) {
                // Any cancellation ends the service, whether the user dismissed it or the manager
                // removed it.
                stopSelf()
            }

            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                // While the manager reports the notification as ongoing, the service is held in
                // the foreground, with the media playback type passed from Android 10; otherwise
                // stopForeground(false) leaves the notification visible but drops foreground
                // status.
                if (ongoing) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(
                            notificationId,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else {
                        startForeground(notificationId, notification)
                    }
                } else {
                    stopForeground(false)
                }
            }
        }

    override fun onDestroy() {
        // The release runs only while a player exists, so a repeated call skips it; the manager is
        // detached before the player is released.
        if (exoPlayer != null) {
            playerNotificationManager?.apply {
                setPlayer(null)
                playerNotificationManager = null
            }
            exoPlayer?.removeListener(this)
            exoPlayer?.release()
            exoPlayer = null
        }
        super.onDestroy()
    }

    /**
     * Clears the shared list first, so a later start command sees an empty list and does not
     * resume; then it stops the service, removes the notification and releases the player,
     * swallowing any exception.
     */
    fun stopPodcast() {
        try {
            if (!GlobalList.getInstance()?.podcastItemList.isNullOrEmpty()) {
                GlobalList.getInstance()?.podcastItemList?.clear()
            }
            instance.stopSelf()
            stopForeground(true)
            onDestroy()
        } catch (e: Exception) {

        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start with queued items begins playback; with an empty list, stopping happens only
        // when the helper reports English as the selected language. The default Service return
        // value is kept.
        if (!GlobalList.getInstance()?.podcastItemList.isNullOrEmpty()) {
            startPlayer()
        } else if (Helper.isSelectedLanguageEnglish(this)) {
            stopPodcast()
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
