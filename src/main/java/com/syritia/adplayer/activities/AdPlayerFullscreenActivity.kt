/*
 * Hosts one ad placement full screen for the tag id passed in the launching intent. onCreate
 * initializes the player and lays out edge to edge. It then builds an AdPlayerPlacementView with
 * the fullscreen configuration, attaches the tag and clears that local tag's
 * didLaunchFullscreenActivity flag. Back presses, a missing intent, tag id or local tag, and a
 * later intent carrying ACTION_CLOSE all end in finish().
 */
package com.syritia.adplayer.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.syritia.adplayer.AdPlayer
import com.syritia.adplayer.R
import com.syritia.adplayer.TagId
import com.syritia.adplayer.placements.AdPlayerPlacementView
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.tags.globalTagsProvider
import com.syritia.adplayer.utils.ext.hideSystemUi

/**
 * The activity that shows a fullscreen ad player for the tag whose id is passed in the
 * intent under [TAG_ID_KEY].
 */
public class AdPlayerFullscreenActivity : AppCompatActivity() {

    public companion object {

        private val TAG = AdPlayerFullscreenActivity::class.simpleName.toString()

        /**
         * The key for the tag id in the intent to be passed into this activity.
         */
        public const val TAG_ID_KEY: String = "adplayer_fullscreen_tag_id"

        /**
         * The action used upon notifying this activity to close.
         */
        internal const val ACTION_CLOSE = "adplayer_fullscreen_close"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view is inflated or any tag is looked up in this method.
        AdPlayer.initializeWithoutApp(this)
        setContentView(R.layout.activity_ad_player_fullscreen)

        // Lets the layout draw behind the status and navigation bars; onResume then hides those
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Registered with this activity as lifecycle owner and enabled from the start, so every
        // back press goes to handleBackPress and finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })

        val intent = this.intent
        // Each early exit logs, finishes and returns, so no placement view is built without a tag
        // id.
        if (intent == null) {
            loge(TAG, "onCreate: no intent!")
            handleBackPress()
            return
        }

        val tagId = intent.getStringExtra(TAG_ID_KEY)
        if (tagId == null) {
            loge(TAG, "onCreate: no tag id!")
            handleBackPress()
            return
        }

        val container = findViewById<ViewGroup>(R.id.adplayer_fullscreen_container)
        val adPlayerPlacementView = AdPlayerPlacementView(
            container.context,
            null,
            0,
            fullscreenPlacementConfiguration
        ).also {
            // The same string id is attached to the view here and, below, wrapped in TagId to look
            // up the local tag.
            it.attachPlayerTag(tagId)
            it.setBackgroundColor(Color.TRANSPARENT)
        }
        container.addView(
            adPlayerPlacementView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // A matching local tag has didLaunchFullscreenActivity reset to false; with no match the
        // activity finishes, even though the view is already attached.
        globalTagsProvider.localTags.value.get(key = TagId(tagId))
            ?.also { it.didLaunchFullscreenActivity = false }
            ?: run {
                loge(TAG, "onCreate: no local tag")
                handleBackPress()
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again whenever the user returns to
        // this activity.
        hideSystemUi()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logd(TAG, "onNewIntent() called with: intent = $intent")
        // Intents with any other action are only logged and leave the activity open.
        if (intent?.action == ACTION_CLOSE) {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        logd(TAG, "handleBackPress() called")
        // Only finishes; it does not detach the placement view or change the local tag.
        finish()
    }
}
