/*
 * Shows an Ad Manager banner ad behind the `NativeAdPresenter` contract. The constructor
 * configures the view and posts the ad load to the main thread. `Callbacks` then marks the ad
 * ready and forwards failures, clicks and impressions as outgoing events. The start, pause, resume
 * and stop calls only change `state`; they never touch the view. `attach`, `detach` and `release`
 * move the view between containers or destroy it. Position, duration and volume are fixed values,
 * and skipping does nothing.
 */
package com.syritia.adplayer.player.native_ad.gam

import android.util.Log
import android.view.ViewGroup
import com.syritia.adplayer.appContext
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.player.native_ad.NativeAdData
import com.syritia.adplayer.player.native_ad.NativeAdPresenter
import com.syritia.adplayer.player.native_ad.NativeAdState
import com.syritia.adplayer.player.web.JsNativeOutgoing
import com.syritia.adplayer.utils.ext.removeFromParent
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class GamNativeAdPresenter(
    override val contextId: String,
    data: NativeAdData.Gam,
) : NativeAdPresenter {
    /**
     * The view is created once per presenter from the application context and reused across every
     * attach and detach.
     */
    private val view = AdManagerAdView(appContext)
    private val isReady = MutableStateFlow(false)

    /**
     * Starts as true, and nothing in this class changes it.
     */
    override val canSkip: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val state: MutableStateFlow<NativeAdState> = MutableStateFlow(NativeAdState.Stopped)
    override val events: MutableSharedFlow<JsNativeOutgoing> = mutableBufferedSharedFlow()

    companion object {
        private val log = Logger("GamNativeAdPresenter")

        // Debug output is printed only when forced logging is enabled
        private inline fun logD(message: () -> String) {
            // Because `logD` is inline, the message lambda runs only inside the `forceAll` check,
            // so the string templates are not built when logging is off.
            val tag = log.tag
            if (forceAll) {
                Log.println(Log.DEBUG, tag, message())
            }
        }
    }

    /**
     * One object serves as both the ad listener and the app event listener. Being `inner` lets it
     * update `state`, `isReady` and `events` directly.
     */
    private inner class Callbacks : AdListener(), AppEventListener {
        override fun onAppEvent(key: String, data: String) {
            logD { "onAppEvent: key = $key, data = $data" }
        }

        override fun onAdLoaded() {
            logD { "onAdLoaded" }
            // `isReady()` returns the same flow as the field, so this sets the value that
            // observers of the presenter see.
            isReady().value = true
            state.value = NativeAdState.Ready
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            logD { "onAdFailedToLoad: error = $error" }
            // A failed load emits an error event but leaves `state` and `isReady` unchanged, so a
            // presenter whose load fails stays `Stopped` and not ready.
            events.tryEmit(JsNativeOutgoing.Error(contextId, error.message))
        }

        override fun onAdClicked() {
            logD { "onAdClicked" }
            events.tryEmit(JsNativeOutgoing.ClickThru(contextId))
        }

        override fun onAdClosed() {
            logD { "onAdClosed" }
        }

        override fun onAdImpression() {
            logD { "onAdImpression" }
            events.tryEmit(JsNativeOutgoing.Impression(contextId))
        }

        override fun onAdOpened() {
            logD { "onAdOpened" }
        }

        override fun onAdSwipeGestureClicked() {
            logD { "onAdSwipeGestureClicked" }
        }
    }

    init {
        val callbacks = Callbacks()
        val request = AdManagerAdRequest.Builder()

        view.also { adView ->
            adView.adUnitId = data.adUnitId
            adView.adListener = callbacks
            adView.appEventListener = callbacks
            adView.setAdSizes(*data.sizes.toTypedArray())

            // Force GAM to load within the main thread
            Dispatchers.Main.dispatch(EmptyCoroutineContext) {
                // `dispatch` queues the block instead of running it in place, so the load begins
                // only after the constructor has returned.
                adView.loadAd(request.build())
            }
        }
    }

    override fun isReady(): MutableStateFlow<Boolean> = isReady

    override fun attach(container: ViewGroup) {
        logD { "attach: container = ${container.hashCode()}" }

        // Attaching again to the container that already holds the view changes nothing. Any other
        // container first takes the view away from its old parent.
        if (view.parent != container) {
            view.removeFromParent()
            container.addView(view)
        }
    }

    override fun detach() {
        logD { "detach" }
        view.removeFromParent()
    }

    override fun release(): Unit {
        logD { "release" }
        // Release detaches and destroys the ad view, posted to the main thread because view
        // hierarchy changes must happen there. State is left unchanged.
        Dispatchers.Main.immediate.dispatch(EmptyCoroutineContext) {
            detach()
            view.destroy()
        }
    }

    override fun start() {
        logD { "start" }
        // `state` leaves `Stopped` only in `onAdLoaded`, so calling `start` before the ad loads
        // does nothing. After `stop`, neither `start` nor `resume` can bring the state back to
        // `Playing`.
        if (state.value != NativeAdState.Stopped) state.value = NativeAdState.Playing
    }

    override fun stop() {
        logD { "stop" }
        // Only the reported state changes; the view stays attached and keeps its loaded ad.
        state.value = NativeAdState.Stopped
    }

    override fun pause() {
        logD { "pause" }
        if (state.value != NativeAdState.Stopped) state.value = NativeAdState.Paused
    }

    override fun resume() {
        logD { "resume" }
        if (state.value != NativeAdState.Stopped) state.value = NativeAdState.Playing
    }

    /**
     * These read the view's laid-out size, which is 0 until the view has been laid out.
     */
    override val adWidth: Int get() = view.width
    override val adHeight: Int get() = view.height

    override val adPosition: Duration = Duration.ZERO
    override val adDuration: Duration = Duration.ZERO
    override fun skip() = Unit.also { logD { "skip" } }
    /**
     * Reads always return 0, and writes are ignored.
     */
    override var adVolume: Float
        get() = 0f
        set(value) = Unit
}
