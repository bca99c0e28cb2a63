/*
 * Shows a full-screen interstitial ad for a tag that is already registered in the global tag
 * provider. The tag id, an instance id and the configuration arrive as intent extras. onCreate
 * looks up the tag, adds a placement view to the layout container and starts several coroutines in
 * lifecycleScope that watch the tag's flows. Any of these watchers, the back press or onDestroy
 * can call exit, and an atomic flag lets only the first caller close the placement and finish the
 * activity.
 */
package com.syritia.adplayer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.syritia.adplayer.AdPlayer
import com.syritia.adplayer.R
import com.syritia.adplayer.TagId
import com.syritia.adplayer.appContext
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.placements.AdPlayerPlacementView
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.player.PlayerWrapper
import com.syritia.adplayer.tags.AdPlayerEvent
import com.syritia.adplayer.tags.AdPlayerInterstitialConfiguration
import com.syritia.adplayer.tags.AdPlayerPlayingState
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.tags.globalTagsProvider
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.collectInScopeLatest
import com.syritia.adplayer.utils.ext.hideSystemUi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Maps a log severity to the android.util.Log priority.
private fun Severity.toLogPriority(): Int = when (this) {
    Severity.DEBUG -> Log.DEBUG
    Severity.INFO -> Log.INFO
    Severity.WARNING -> Log.WARN
    Severity.ERROR -> Log.ERROR
}

// Debug output is written only when forced logging is enabled.
private inline fun Logger.debug(message: () -> String) {
    if (forceAll) {
        Log.println(Severity.DEBUG.toLogPriority(), tag, message())
    }
}

/**
 * Unlike debug, error output is written whether or not forced logging is enabled.
 */
private inline fun Logger.error(message: () -> String) {
    Log.println(Severity.ERROR.toLogPriority(), tag, message())
}

internal class AdPlayerInterstitialActivity : AppCompatActivity() {

    companion object {
        private val log = Logger("AdPlayerInterstitialActivity")

        private const val KEY_TAG_ID = "ad_player_tag_id"
        private const val KEY_CONFIG = "ad_player_config"
        private const val KEY_INSTANCE_ID = "ad_player_instance_id"

        fun launch(
            tagId: String,
            instanceId: Long,
            config: AdPlayerInterstitialConfiguration,
        ) {
            // The intent is started from the application context, not from an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            val intent = Intent(appContext, AdPlayerInterstitialActivity::class.java)
                .putExtra(KEY_TAG_ID, tagId)
                .putExtra(KEY_CONFIG, config)
                .putExtra(KEY_INSTANCE_ID, instanceId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            appContext.startActivity(intent)
        }
    }

    /**
     * Keeps the player wrapper it receives so that the close button can release the native player
     * before telling the tag the interstitial was dismissed.
     */
    inner class PlacementView(adTag: AdPlayerTagInternal): AdPlayerPlacementView(this@AdPlayerInterstitialActivity.applicationContext, null, 0, interstitialPlacementConfiguration) {
        var playerView: PlayerWrapper? = null

        init {
            closeButtonAction = {
                log.debug { "close" }
                playerView?.releaseNativePlayer()
                adTag.handleInterstitialDismissed(configuration.interstitialId)
            }
            attachPlayerTag(adTag.id)
            setPlacementBackgroundColor(configuration.backgroundColor)
        }

        /**
         * Stores the player before delegating, so closeButtonAction can reach it once a player has
         * been attached.
         */
        override fun addPlayerView(tag: AdPlayerTagInternal, player: PlayerWrapper) {
            playerView = player
            super.addPlayerView(tag, player)
        }
    }

    /**
     * Keeps this default when the extra is missing or cannot be read.
     */
    var configuration = AdPlayerInterstitialConfiguration()

    /**
     * Guards exit so that close and finish run at most once, even when several watchers fire close
     * together.
     */
    private val wasClosed = AtomicBoolean(false)
    /**
     * Set by AdVideoComplete; an AdImpression that arrives after it means a following ad has
     * started, and that ends the activity.
     */
    private var didFinishVideo = false
    private var placementView: PlacementView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // runCatching swallows errors from reading the parcel and leaves the default configuration
        // in place.
        runCatching {
            configuration = intent.getParcelableExtra(KEY_CONFIG) ?: configuration
        }

        AdPlayer.initializeWithoutApp(this)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Defaults to 0 when missing; startExternalDismissWatcher compares this value with the
        // tag's interstitialIdCounter.
        val instanceId = intent.getLongExtra(KEY_INSTANCE_ID, 0)
        val tagId = intent.getStringExtra(KEY_TAG_ID) ?: ""
        val tag = globalTagsProvider.localTags.value[TagId(tagId)]

        // Finishes before placementView is assigned, so onDestroy finds it null and skips exit.
        if (tag == null) {
            log.error { "no tag id" }
            finish()
            return
        }

        // Stored in a field so that onDestroy can still exit through this placement.
        with (PlacementView(tag).also { placementView = it }) {
            // The callback is created enabled, so it always takes the back press; when
            // dismissOnBack is false, pressing back does nothing.
            onBackPressedDispatcher.addCallback(
                this@AdPlayerInterstitialActivity,
                BackPressedCallback(this),
            )

            setContentView(R.layout.activity_interstitial)

            val progressBar = this@AdPlayerInterstitialActivity.findViewById<View>(R.id.interstitial_progress_bar)
            this@AdPlayerInterstitialActivity.findViewById<ViewGroup>(R.id.interstitial_container).run {
                addView(this@with)

                setBackgroundColor(configuration.backgroundColor)
            }

            // These collectors run in lifecycleScope, so they are cancelled when the activity is
            // destroyed.
            tag.eventsFlow.collectInScope(lifecycleScope) { handlePlayerEvent(it, this@with) }
            tag.playingState.collectInScope(lifecycleScope) { handlePlayingState(it, progressBar) }

            startAdResumeSpammer(tag)
            startNoAdTimeout(tag, this@with)
            startStalledVideoTimeout(tag, this@with)
            startShowCloseButtonTimer(tag, this@with)
            startExternalDismissWatcher(tag, this@with, instanceId)
        }
    }

    /**
     * Exits only when the activity is really finishing, not when it is recreated. If a watcher has
     * already exited, the atomic flag turns this call into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()

        placementView?.also { placementView ->
            if (isFinishing) {
                exit(placementView, reason = "finished")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the system UI is hidden again each time the activity returns to
        // the foreground.
        hideSystemUi()
    }

    private fun handlePlayerEvent(event: AdPlayerEvent, placementView: PlacementView) {
        log.debug { "handlePlayerEvent: event = $event, didFinishVideo = $didFinishVideo" }

        when {
            // When the ad has a companion, the activity stays open so the companion can be shown;
            // closing is left to Closed or to another watcher.
            event is AdPlayerEvent.AdVideoComplete -> {
                didFinishVideo = true

                if (!event.hasCompanion) {
                    exit(placementView, reason = "ad completed")
                }
            }

            event is AdPlayerEvent.AdSkipped -> {
                if (!event.hasCompanion) {
                    exit(placementView, reason = "ad skipped")
                }
            }

            event is AdPlayerEvent.Closed -> exit(placementView, reason = "ad closed")

            event is AdPlayerEvent.AdImpression && didFinishVideo -> exit(placementView, reason = "next ad")
        }
    }

    private fun handlePlayingState(state: AdPlayerPlayingState, progressBar: View) {
        log.debug { "handlePlayingState: state = $state" }

        // The progress bar is visible only while the state is Initial.
        progressBar.isVisible = state is AdPlayerPlayingState.Initial
    }

    /**
     * Calls resume every 25 ms until playingState first reports isPlaying. Then the outer
     * coroutine cancels the looping child job through run on that Job.
     */
    private fun startAdResumeSpammer(adTag: AdPlayerTagInternal) {
        lifecycleScope.launch {
            launch {
                while (true) {
                    adTag.resume()
                    delay(25)
                }
            }.run {
                adTag.playingState.first { it.isPlaying }

                cancel()
            }
        }
    }

    private fun startNoAdTimeout(adTag: AdPlayerTagInternal, placementView: PlacementView) {
        // The configuration value takes precedence over the SDK default; a zero or negative
        // duration turns the timeout off.
        val duration = configuration.noAdTimeout ?: sdkConfig.interstitialNoAdDismiss

        if (duration <= Duration.ZERO) {
            return
        }

        lifecycleScope.launch {
            // The child job exits once the duration elapses, unless the state first leaves Initial
            // and NotPlaying, which cancels it. Example: with 10s, a Playing state at 3s stops the
            // timer.
            launch {
                delay(duration)

                exit(placementView, reason = "no ad timer expired")
            }.run {
                log.debug { "startNoAdTimeout: duration = $duration" }

                adTag
                    .playingState
                    .first { it !is AdPlayerPlayingState.Initial && it !is AdPlayerPlayingState.NotPlaying }

                log.debug { "startNoAdTimeout: cancelled" }

                cancel()
            }
        }
    }

    private fun startStalledVideoTimeout(adTag: AdPlayerTagInternal, placementView: PlacementView) {
        // A null or non-positive duration turns the stalled-video check off.
        configuration.stalledVideoTimeout.let { duration ->
            if (duration == null || !duration.isPositive()) {
                log.debug { "startStalledTimeout: ignored" }

                return
            }

            log.debug { "startStalledTimeout: duration = $duration" }

            // collectInScopeLatest cancels the previous block on each new state, so the watchdog
            // runs only while the state is Playing.
            adTag.playingState.collectInScopeLatest(lifecycleScope) {
                if (it is AdPlayerPlayingState.Playing) {
                    coroutineScope {
                        // Starts at INFINITE and is then polled every second. A StateFlow emits
                        // only changed values, so collectLatest restarts the delay only while the
                        // remaining time keeps changing. Example: with a 5s duration, if the
                        // remaining time stays at 12s for 5s, the activity exits.
                        val lastTime = MutableStateFlow(Duration.INFINITE)

                        launch {
                            lastTime.value = adTag.getAdRemainingTime()

                            while (true) {
                                delay(1.seconds)

                                lastTime.value = adTag.getAdRemainingTime()
                            }
                        }

                        lastTime.collectLatest {
                            delay(duration)

                            exit(placementView, reason = "video has stalled")
                        }
                    }
                }
            }
        }
    }

    private fun startShowCloseButtonTimer(adTag: AdPlayerTagInternal, placementView: PlacementView) {
        // When this setting is off, the close button keeps whatever behavior the placement logic
        // gives it.
        if (!configuration.showCloseButtonAfterAdDuration) {
            log.debug { "startShowCloseButtonTimer: ignored" }

            return
        }

        //Receive the last ad duration, wait that length of time and then show the close button
        adTag.lastAdDuration.collectInScopeLatest(lifecycleScope) { duration ->
            if (duration?.isPositive() == true) {
                // Null and non-positive durations are ignored. Because collection keeps only the
                // latest value, a new duration cancels a wait that is still pending and starts a
                // fresh one.
                log.debug { "startShowCloseButtonTimer: duration = $duration" }

                delay(duration)

                log.debug { "startShowCloseButtonTimer: triggered" }

                // After the full ad length has passed, the placement is made to show its close
                // button.
                placementView.logic.forceCloseButton.value = true
            }
        }
    }

    private fun startExternalDismissWatcher(adTag: AdPlayerTagInternal, placementView: PlacementView, instanceId: Long) {
        log.debug { "startExternalDismissWatcher: instanceId = $instanceId" }

        // Every collected value that differs from this activity's instanceId, the first one
        // included, ends the activity.
        adTag.interstitialIdCounter.collectInScope(lifecycleScope) {
            if (it != instanceId) {
                exit(placementView, reason = "externally dismissed")
            }
        }
    }

    private fun exit(placementView: PlacementView, reason: String) {
        // Only the first caller switches the flag from false to true; every later call returns
        // here.
        if (!wasClosed.compareAndSet(false, true)) {
            return
        }

        log.debug { "exit: reason = $reason" }

        // The placement is closed before finish, so the activity's own teardown follows.
        placementView.close()

        finish()
    }

    private inner class BackPressedCallback(val placementView: PlacementView) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (configuration.dismissOnBack) {
                exit(placementView, reason = "back press")
            }
        }
    }
}
