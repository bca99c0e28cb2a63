/*
 * Lets page JavaScript call into native code through the WebView's JavascriptInterface, and sends
 * results and events back to the page. Command calls are checked for a context ID and well-formed
 * data, then emitted as JsNativeIncoming values on the events flow for a collector elsewhere to
 * act on. Query calls read the current NativeAdPresenter snapshot and return zero or false when
 * there is none. Each rejected call is reported back through dispatchEventToJs, which calls
 * window.eventDispatcher.dispatch in the page.
 */
package com.syritia.adplayer.player.web

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.player.native_ad.NativeAdData
import com.syritia.adplayer.player.native_ad.NativeAdPresenter
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import com.syritia.adplayer.utils.ext.evaluateJavascriptAsync
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The getters read the presenter StateFlow's current value; while that value is null they return
 * their defaults.
 */
internal class NativeJsBridge(
    private val webView: WebView,
    private val coroutineScope: CoroutineScope,
    private val nativeAdPresenter: StateFlow<NativeAdPresenter?>,
) {
    companion object {
        private val log = Logger("NativeJsBridge")

        private const val JSON_TAG = "tagUrl"
        private const val JSON_TIMEOUT = "loadTimeout"
        private const val JSON_VOLUME = "volume"
    }

    /**
     * Only this bridge emits; outside code collects the read-only events view. tryEmit never
     * suspends the JavaScript caller, and whether an event is accepted depends on the buffer that
     * mutableBufferedSharedFlow sets up.
     */
    private val eventsMut: MutableSharedFlow<JsNativeIncoming> = mutableBufferedSharedFlow()
    val events: SharedFlow<JsNativeIncoming> = eventsMut.asSharedFlow()

    // Debug messages are only printed when forced logging is enabled.
    private inline fun logDebug(message: () -> String) {
        val tag = log.tag
        if (forceAll) {
            // The subject is the constant Severity.DEBUG, so priority always resolves to
            // Log.DEBUG. Because the function is inline, the message lambda runs only when
            // forceAll is set.
            val priority = when (Severity.DEBUG) {
                Severity.DEBUG -> Log.DEBUG
                Severity.INFO -> Log.INFO
                Severity.WARNING -> Log.WARN
                Severity.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, message())
        }
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
    private fun escapeJs(value: Any?): String = value.toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("\u2028", "\\u2028")
        .replace("\u2029", "\\u2029")

    /**
     * Checks the context ID, then the JSON data, then the ad type, and stops at the first failure.
     * Only a parsed, non-GAM ad is emitted as InitAd.
     */
    @JavascriptInterface
    fun initAd(contextId: String?, type: String?, data: String?) {
        logDebug { "initAd: contextId = $contextId, type = $type, data = $data" }
        // With no ID, the error goes out with an empty context ID because there is no context to
        // address. The other methods follow the same rule.
        if (contextId == null) {
            logDebug { "initAd: unknown contextId" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "initAd: unknown contextId"))
            return
        }
        // Null data becomes an empty string, which JSONObject rejects. runCatching turns that, and
        // any malformed JSON, into null, so both reach the "unknown data" branch.
        val json = runCatching { JSONObject(data ?: "") }.getOrNull()
        if (json == null) {
            logDebug { "initAd: unknown data" }
            dispatchEventToJs(JsNativeOutgoing.Error(contextId, "initAd: unknown data"))
            return
        }
        // A null type is passed as an empty string. A null result from parse counts as an unknown
        // type.
        val nativeAdData = NativeAdData.parse(type ?: "", json)
        if (nativeAdData == null) {
            logDebug { "initAd: unknown type" }
            dispatchEventToJs(JsNativeOutgoing.Error(contextId, "initAd: unknown type"))
        } else if (nativeAdData is NativeAdData.Gam) {
            logDebug { "initAd: GAM is temporarily disabled"}
            dispatchEventToJs(JsNativeOutgoing.Error(contextId, "initAd: GAM is temporarily disabled"))
        } else {
            eventsMut.tryEmit(JsNativeIncoming.InitAd(contextId, nativeAdData))
        }
    }

    /**
     * startAd, pauseAd, resumeAd and stopAd only check the ID and emit. Whether the ID matches a
     * loaded ad is left to the collector of events.
     */
    @JavascriptInterface
    fun startAd(contextId: String?) {
        logDebug { "startAd: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "startAd: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "startAd: null contextId"))
            return
        }
        eventsMut.tryEmit(JsNativeIncoming.StartAd(contextId))
    }

    @JavascriptInterface
    fun pauseAd(contextId: String?) {
        logDebug { "pauseAd: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "pauseAd: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "pauseAd: null contextId"))
            return
        }
        eventsMut.tryEmit(JsNativeIncoming.PauseAd(contextId))
    }

    @JavascriptInterface
    fun resumeAd(contextId: String?) {
        logDebug { "resumeAd: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "resumeAd: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "resumeAd: null contextId"))
            return
        }
        eventsMut.tryEmit(JsNativeIncoming.ResumeAd(contextId))
    }

    @JavascriptInterface
    fun stopAd(contextId: String?) {
        logDebug { "stopAd: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "stopAd: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "stopAd: null contextId"))
            return
        }
        eventsMut.tryEmit(JsNativeIncoming.StopAd(contextId))
    }

    @JavascriptInterface
    fun setAdVolume(contextId: String?, data: String?) {
        logDebug { "setAdVolume: contextId = $contextId, data = $data" }
        if (contextId == null) {
            logDebug { "setAdVolume: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "setAdVolume: null contextId"))
            return
        }
        if (data == null) {
            logDebug { "setAdVolume: null data" }
            dispatchEventToJs(JsNativeOutgoing.Error(contextId, "setAdVolume: null data"))
            return
        }
        try {
            // Expects input such as {"volume":0.5}, which yields 0.5f. A missing key or a
            // non-numeric value throws JSONException, and the page gets an error instead of an
            // emitted event.
            val vol = JSONObject(data).getDouble(JSON_VOLUME).toFloat()
            eventsMut.tryEmit(JsNativeIncoming.SetAdVolume(contextId, vol))
        } catch (e: JSONException) {
            e.printStackTrace()
            dispatchEventToJs(JsNativeOutgoing.Error(contextId, "failed to parse volume data: ${e.message}"))
        }
    }

    @JavascriptInterface
    fun getAdVolume(contextId: String?): Float {
        if (contextId == null) {
            logDebug { "getAdVolume: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "getAdVolume: null contextId"))
            return 0f
        }
        // The stored volume is multiplied by 100, so an adVolume of 0.5 is returned as 50.0.
        val ad = nativeAdPresenter.value ?: return 0f
        return ad.adVolume * 100f
    }

    @JavascriptInterface
    fun getAdSkippableState(contextId: String?): Boolean {
        if (contextId == null) {
            logDebug { "getAdSkippableState: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "getAdSkippableState: null contextId"))
            return false
        }
        val ad = nativeAdPresenter.value ?: return false
        // canSkip is itself nullable, and a missing flow reads as not skippable.
        return ad.canSkip?.value ?: false
    }

    @JavascriptInterface
    fun getAdWidth(contextId: String?): Int {
        logDebug { "getAdWidth: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "getAdWidth: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "getAdWidth: null contextId"))
            return 0
        }
        val ad = nativeAdPresenter.value ?: return 0
        return ad.adWidth
    }

    @JavascriptInterface
    fun getAdHeight(contextId: String?): Int {
        logDebug { "getAdHeight: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "getAdHeight: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "getAdHeight: null contextId"))
            return 0
        }
        val ad = nativeAdPresenter.value ?: return 0
        return ad.adHeight
    }

    @JavascriptInterface
    fun getAdRemainingTime(contextId: String?): Float {
        if (contextId == null) {
            logDebug { "getAdRemainingTime: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "getAdRemainingTime: null contextId"))
            return 0f
        }
        val ad = nativeAdPresenter.value ?: return 0f
        // A 30 s duration with the position at 12.5 s gives 17.5.
        return (ad.adDuration - ad.adPosition).toDouble(DurationUnit.SECONDS).toFloat()
    }

    @JavascriptInterface
    fun getDuration(contextId: String?): Float {
        logDebug { "getDuration: contextId = $contextId" }
        if (contextId == null) {
            logDebug { "getDuration: null context ID" }
            dispatchEventToJs(JsNativeOutgoing.Error("", "getDuration: null contextId"))
            return 0f
        }
        val ad = nativeAdPresenter.value ?: return 0f
        return ad.adDuration.toDouble(DurationUnit.SECONDS).toFloat()
    }

    fun dispatchEventToJs(event: JsNativeOutgoing) {
        // Event types without their own case send {}. Generic passes its payload through
        // unchanged.
        val payload = when (event) {
            is JsNativeOutgoing.AdProgress -> {
                // The values are written as Doubles, so a 30 s ad at 12 s gives
                // {"adRemainingTime":18.0, "currentTime":12.0}.
                val posSec = event.position.toDouble(DurationUnit.SECONDS)
                val durSec = event.duration.toDouble(DurationUnit.SECONDS)
                val remainingSec = durSec - posSec
                "{\"adRemainingTime\":$remainingSec, \"currentTime\":$posSec}"
            }

            is JsNativeOutgoing.Error -> {
                // JSONObject.quote adds the surrounding double quotes and escapes the text, so any
                // message forms a valid JSON string.
                val msg = event.message
                "{\"error\":${JSONObject.quote(msg)}}"
            }

            is JsNativeOutgoing.CanSkipStateChanged -> "{\"state\":${event.canSkip}}"
            is JsNativeOutgoing.Generic -> event.payload
            else -> "{}"
        }
        // All three arguments are escaped for single-quoted JavaScript literals, so the payload
        // reaches the page as a JSON string, not an object. A message such as it's appears as
        // it\'s in the code.
        val code = "window.eventDispatcher.dispatch('${escapeJs(event.contextId)}', '${escapeJs(event.name)}', '${escapeJs(payload)}');"
        logDebug { "dispatchEventToJs: event = $event, code = $code" }
        // The evaluation runs in a coroutine on coroutineScope, so this method returns without
        // waiting for the page. That includes calls made from the JavascriptInterface methods
        // above.
        coroutineScope.launch {
            webView.evaluateJavascriptAsync(code)
        }
    }
}
