package com.branorex.zalrira.android.activity.playerui.receiver

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import androidx.media.session.MediaButtonReceiver

/**
 * The media buttons of the player notification: each action sends the media key named by its
 * code ("KEYCODE_MEDIA_PLAY", ...) to this receiver, which hands it to the media session's service.
 */
class MyMediaButtonReceiver : MediaButtonReceiver() {

    companion object {
        fun buildMediaButtonPendingIntent(context: Context, action: Long, code: String): PendingIntent {
            val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                .setComponent(ComponentName(context, MyMediaButtonReceiver::class.java))
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString(code)))
            return PendingIntent.getBroadcast(context, action.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
