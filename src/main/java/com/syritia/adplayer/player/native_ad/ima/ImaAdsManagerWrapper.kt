/*
 * Wraps an IMA AdsManager and turns its listener callbacks into a StateFlow of playback state and
 * a SharedFlow of events for observers. The control calls start, pause, resume and skip first
 * record the state they ask for in requestedState and then forward to the manager. The inner
 * Callbacks commit a STARTED, PAUSED or RESUMED event to state only when it matches that request.
 * Any completion-type event emits closing events, sets Stopped, unhooks the listeners and destroys
 * the manager, after which Callbacks receives nothing more.
 */
package com.syritia.adplayer.player.native_ad.ima

import android.util.Log
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ImaAdsManagerWrapper(
    private val adsManager: AdsManager,
) {
    companion object {
        private val log = Logger("ImaAdsManagerWrapper")
    }

    /**
     * Used only by destroy, so the manager's destroy call runs on the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val callbacks = Callbacks()
    /**
     * Stays Loading until the first accepted STARTED event, a completion event or destroy.
     */
    private val stateMut = MutableStateFlow<ImaAdsManagerState>(ImaAdsManagerState.Loading)
    private val eventsMut = mutableBufferedSharedFlow<ImaAdsManagerEvent>()
    val state: StateFlow<ImaAdsManagerState> = stateMut.asStateFlow()
    val events: SharedFlow<ImaAdsManagerEvent> = eventsMut.asSharedFlow()
    /**
     * The state the last control call asked for, or null when nothing is pending; the handlers
     * compare incoming events against it so manager events the wrapper did not ask for do not move
     * state.
     */
    private var requestedState: ImaAdsManagerState? = null

    /**
     * Listeners are registered before init, so events the manager raises from init onward reach
     * Callbacks.
     */
    init {
        adsManager.addAdErrorListener(callbacks)
        adsManager.addAdEventListener(callbacks)
        adsManager.init()
    }

    fun start() {
        val tag = log.tag
        val severity = Severity.DEBUG
        // Severity is fixed to DEBUG, so this when always yields Log.DEBUG, and the line is
        // printed only when forceAll is set; the same block repeats in each method below.
        if (forceAll) {
            val priority = when (severity) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, "start")
        }
        // Recorded before forwarding, so a STARTED event raised from within start() already finds
        // the request.
        requestedState = ImaAdsManagerState.Playing
        adsManager.start()
    }

    fun pause() {
        val tag = log.tag
        val severity = Severity.DEBUG
        if (forceAll) {
            val priority = when (severity) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, "pause")
        }
        requestedState = ImaAdsManagerState.Paused
        adsManager.pause()
    }

    fun resume() {
        val tag = log.tag
        val severity = Severity.DEBUG
        if (forceAll) {
            val priority = when (severity) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, "resume")
        }
        requestedState = ImaAdsManagerState.Playing
        adsManager.resume()
    }

    fun skip() {
        val tag = log.tag
        val severity = Severity.DEBUG
        if (forceAll) {
            val priority = when (severity) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, "skip")
        }
        // No handler checks for a requested Stopped; the SKIPPED event that follows goes through
        // handleCompletedEvent, which clears the request anyway.
        requestedState = ImaAdsManagerState.Stopped()
        adsManager.skip()
    }

    fun destroy() {
        val tag = log.tag
        val severity = Severity.DEBUG
        if (forceAll) {
            val priority = when (severity) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, "destroy")
        }
        // Launching on Dispatchers.Main posts the destroy call, so it runs in a later main-thread
        // dispatch rather than inside the caller's stack.
        uiScope.launch { adsManager.destroy() }
        requestedState = null
        // Keeps an existing Stopped so the wasSkipped flag set by handleCompletedEvent survives;
        // from Loading, Playing or Paused it becomes Stopped with default arguments.
        if (stateMut.value !is ImaAdsManagerState.Stopped) stateMut.value = ImaAdsManagerState.Stopped()
    }

    private inner class Callbacks : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
        /**
         * These three types each end the ad, so they go to handleCompletedEvent instead of the
         * generic conversion.
         */
        private val completedEventTypes = listOf(
            AdEvent.AdEventType.SKIPPED,
            AdEvent.AdEventType.COMPLETED,
            AdEvent.AdEventType.ALL_ADS_COMPLETED,
        )

        override fun onAdEvent(event: AdEvent) {
            val tag = log.tag
            val severity = Severity.DEBUG
            if (forceAll) {
                val priority = when (severity) {
                    Severity.DEBUG -> Log.DEBUG
                    Severity.INFO -> Log.INFO
                    Severity.WARNING -> Log.WARN
                    Severity.ERROR -> Log.ERROR
                }
                Log.println(priority, tag, "onAdEvent: event = $event")
            }

            if (event.type in completedEventTypes) handleCompletedEvent(event)
            else {
                // Every other event is forwarded before any state change, so observers see a
                // STARTED event ahead of the Impression that handleStartedEvent emits.
                eventsMut.tryEmit(convertAdEvent(event))
                when (event.type) {
                    AdEvent.AdEventType.STARTED -> handleStartedEvent()
                    AdEvent.AdEventType.PAUSED -> handlePausedEvent()
                    AdEvent.AdEventType.RESUMED -> handleResumedEvent()
                    else -> {}
                }
            }
        }

        override fun onAdError(event: AdErrorEvent) {
            val tag = log.tag
            val severity = Severity.DEBUG
            if (forceAll) {
                val priority = when (severity) {
                    Severity.DEBUG -> Log.DEBUG
                    Severity.INFO -> Log.INFO
                    Severity.WARNING -> Log.WARN
                    Severity.ERROR -> Log.ERROR
                }
                Log.println(priority, tag, "onAdError: event = $event")
            }
            // Errors are only forwarded as events; state is left as it was.
            eventsMut.tryEmit(ImaAdsManagerEvent.Error(event))
        }
    }

    private fun handleStartedEvent() {
        // Only a start() or resume() request lets STARTED through; for example, after start() then
        // pause() before STARTED arrives, requestedState is Paused and the event is ignored.
        if (requestedState !is ImaAdsManagerState.Playing) {
            val tag = log.tag
            val severity = Severity.DEBUG
            if (forceAll) {
                val priority = when (severity) {
                    Severity.DEBUG -> Log.DEBUG
                    Severity.INFO -> Log.INFO
                    Severity.WARNING -> Log.WARN
                    Severity.ERROR -> Log.ERROR
                }
                Log.println(priority, tag, "handleStartedEvent: state $requestedState was requested. Ignoring started event.")
            }
            return
        }
        // Clearing means a second STARTED without a new start() or resume() is ignored, so no
        // extra Impression is emitted for it.
        requestedState = null
        stateMut.tryEmit(ImaAdsManagerState.Playing)
        eventsMut.tryEmit(ImaAdsManagerEvent.Impression)
    }

    private fun handlePausedEvent() {
        if (requestedState !is ImaAdsManagerState.Paused) {
            val tag = log.tag
            val severity = Severity.DEBUG
            if (forceAll) {
                val priority = when (severity) {
                    Severity.DEBUG -> Log.DEBUG
                    Severity.INFO -> Log.INFO
                    Severity.WARNING -> Log.WARN
                    Severity.ERROR -> Log.ERROR
                }
                Log.println(priority, tag, "handlePausedEvent: state $requestedState was requested. Ignoring paused event.")
            }
            return
        }
        // Unlike STARTED, the request is not cleared here, so a repeated PAUSED while still Paused
        // is accepted again.
        stateMut.tryEmit(ImaAdsManagerState.Paused)
    }

    private fun handleResumedEvent() {
        if (requestedState !is ImaAdsManagerState.Playing) {
            val tag = log.tag
            val severity = Severity.DEBUG
            if (forceAll) {
                val priority = when (severity) {
                    Severity.DEBUG -> Log.DEBUG
                    Severity.INFO -> Log.INFO
                    Severity.WARNING -> Log.WARN
                    Severity.ERROR -> Log.ERROR
                }
                Log.println(priority, tag, "handleResumedEvent: state $requestedState was requested. Ignoring resumed event.")
            }
            return
        }
        // The request stays set, so further RESUMED events keep being accepted until another
        // control call changes it.
        stateMut.tryEmit(ImaAdsManagerState.Playing)
    }

    private fun handleCompletedEvent(event: AdEvent) {
        requestedState = null
        // SKIPPED is forwarded as a Skipped event; COMPLETED and ALL_ADS_COMPLETED both become a
        // Generic COMPLETED event.
        if (event.type == AdEvent.AdEventType.SKIPPED)
            eventsMut.tryEmit(convertAdEvent(event))
        else
            eventsMut.tryEmit(ImaAdsManagerEvent.Generic(AdEvent.AdEventType.COMPLETED.toJsEventName()))
        // ALL_ADS_COMPLETED is emitted as well, so observers get the same closing pair whichever
        // of the three types arrived first.
        eventsMut.tryEmit(ImaAdsManagerEvent.Generic(AdEvent.AdEventType.ALL_ADS_COMPLETED.toJsEventName()))
        stateMut.tryEmit(ImaAdsManagerState.Stopped(wasSkipped = event.type == AdEvent.AdEventType.SKIPPED))
        // Unhooked before destroy, so later completion events from the manager do not run this
        // path again.
        adsManager.removeAdEventListener(callbacks)
        adsManager.removeAdErrorListener(callbacks)
        // destroy finds state already Stopped and keeps the wasSkipped value set just above.
        destroy()
    }

    /**
     * Maps an IMA event to the wrapper's event type, adding the skippable flag or the progress
     * times where the type carries them.
     */
    private fun convertAdEvent(event: AdEvent) = when (event.type) {
        AdEvent.AdEventType.SKIPPED -> ImaAdsManagerEvent.Skipped(event.type.toJsEventName())
        AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED ->
            ImaAdsManagerEvent.CanSkipChanged(event.type.toJsEventName(), event.ad!!.isSkippable)
        // Progress is read from the manager rather than the event; IMA reports float seconds, so a
        // currentTime of 3.5 becomes a Duration of 3.5 seconds.
        AdEvent.AdEventType.AD_PROGRESS -> ImaAdsManagerEvent.Progress(event.type.toJsEventName(),
            position = adsManager.adProgressInfo!!.currentTime.toDouble().seconds,
            duration = adsManager.adProgressInfo!!.duration.toDouble().seconds)
        else -> ImaAdsManagerEvent.Generic(event.type.toJsEventName())
    }
}
