/*
 * Connects a JavaScript player running in a WebView with Kotlin code in both directions. The
 * player's script calls the @JavascriptInterface methods, and each one turns its call into a
 * JsPlayerIncoming value and pushes it with tryEmit into eventsMut, which collectors read through
 * events. Outgoing calls go through evaluateCode, which prefixes window.avSdkApi. and returns the
 * evaluated result as a string. dispatchEventToJs first waits up to five seconds on the ready job,
 * which onPlayerReady completes, so commands sent before the player starts are held back.
 */
package com.syritia.adplayer.player.web

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.Severity
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.utils.ext.evaluateJavascriptAsync
import com.syritia.adplayer.utils.mutableBufferedSharedFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Outgoing events launch in coroutineScope, so cancelling that scope drops any dispatch still
 * waiting or running.
 */
class PlayerJsBridge(
    private val webView: WebView,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Has no parent and is completed only by onPlayerReady; a second complete() call does nothing,
     * and once the job is complete every later join returns at once.
     */
    private val ready = Job()

    /**
     * The JS callbacks are not suspend functions, so they can only use tryEmit, which never
     * suspends the calling thread.
     */
    private val eventsMut = mutableBufferedSharedFlow<JsPlayerIncoming>()
    val events = eventsMut.asSharedFlow()

    /* Callbacks invoked from the player's JavaScript */
    @JavascriptInterface
    fun onPlayerReady() {
        log.d { "onPlayerReady" }
        ready.complete()
    }

    @JavascriptInterface
    fun onInventory() {
        log.d { "onInventory" }
        eventsMut.tryEmit(JsPlayerIncoming.Inventory)
    }

    @JavascriptInterface
    fun onLoad() {
        log.d { "onLoad" }
        eventsMut.tryEmit(JsPlayerIncoming.Load)
    }

    @JavascriptInterface
    fun onAdReady() {
        log.d { "onAdReady" }
        // Emits the same Load value as onLoad, so collectors cannot tell these two callbacks
        // apart.
        eventsMut.tryEmit(JsPlayerIncoming.Load)
    }

    @JavascriptInterface
    fun onPlay(data: String?) {
        log.d { "onPlay: data = ${data?.length}" }
        // A null payload becomes an empty string, so Play always carries a non-null value.
        eventsMut.tryEmit(JsPlayerIncoming.Play(data.orEmpty()))
    }

    @JavascriptInterface
    fun onPlay25() {
        log.d { "onPlay25" }
        eventsMut.tryEmit(JsPlayerIncoming.Play25)
    }

    @JavascriptInterface
    fun onPlay50() {
        log.d { "onPlay50" }
        eventsMut.tryEmit(JsPlayerIncoming.Play50)
    }

    @JavascriptInterface
    fun onPlay75() {
        log.d { "onPlay75" }
        eventsMut.tryEmit(JsPlayerIncoming.Play75)
    }

    @JavascriptInterface
    fun onPlay100(showCompanion: String?) {
        log.d { "onPlay100: showCompanion = $showCompanion" }
        // Only the exact string "true" gives true; "TRUE", "1" or null all give false.
        eventsMut.tryEmit(JsPlayerIncoming.Play100(showCompanion == "true"))
    }

    @JavascriptInterface
    fun onFullScreenRequest(isFullscreen: String?) {
        log.d { "onFullScreenRequest: isFullscreen = $isFullscreen" }
        // The isFullscreen argument is only logged; this callback and onContentFullScreenRequest
        // emit the same FullScreenRequest.
        eventsMut.tryEmit(JsPlayerIncoming.FullScreenRequest)
    }

    @JavascriptInterface
    fun onContentFullScreenRequest(isFullscreen: String?) {
        log.d { "onContentFullScreenRequest: isFullscreen = $isFullscreen" }
        eventsMut.tryEmit(JsPlayerIncoming.FullScreenRequest)
    }

    @JavascriptInterface
    fun onClickThrough(message: String?) {
        log.d { "onClickThrough: message = $message" }
        eventsMut.tryEmit(JsPlayerIncoming.ClickThrough(message))
    }

    @JavascriptInterface
    fun onSkip(showCompanion: String?) {
        log.d { "onSkip: showCompanion = $showCompanion" }
        eventsMut.tryEmit(JsPlayerIncoming.Skip(showCompanion == "true"))
    }

    @JavascriptInterface
    fun onSkipAvailable() {
        log.d { "onSkipAvailable" }
        eventsMut.tryEmit(JsPlayerIncoming.SkipAvailable)
    }

    @JavascriptInterface
    fun onClose() {
        log.d { "onClose" }
        eventsMut.tryEmit(JsPlayerIncoming.Close)
    }

    @JavascriptInterface
    fun onAdPlaying() {
        log.d { "onAdPlaying" }
        eventsMut.tryEmit(JsPlayerIncoming.AdPlaying)
    }

    @JavascriptInterface
    fun onAdPaused() {
        log.d { "onAdPaused" }
        eventsMut.tryEmit(JsPlayerIncoming.AdPaused)
    }

    @JavascriptInterface
    fun onContentPlaying(content: String?) {
        log.d { "onContentPlaying: content = $content" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPlaying(parseJsContentStr(content)))
    }

    @JavascriptInterface
    fun onContentPaused() {
        log.d { "onContentPaused" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPaused)
    }

    @JavascriptInterface
    fun onMute() {
        log.d { "onMute" }
        eventsMut.tryEmit(JsPlayerIncoming.Mute)
    }

    @JavascriptInterface
    fun onUnmute(volume: Float?) {
        log.d { "onUnmute: volume = $volume" }
        eventsMut.tryEmit(JsPlayerIncoming.Unmute(volume))
    }

    @JavascriptInterface
    fun onError(message: String?) {
        log.d { "onError: message = $message" }
        eventsMut.tryEmit(JsPlayerIncoming.Error(message))
    }

    @JavascriptInterface
    fun onAdError(message: String?) {
        log.d { "onAdError: message = $message" }
        eventsMut.tryEmit(JsPlayerIncoming.AdError(message))
    }

    @JavascriptInterface
    fun onContentStarted() {
        log.d { "onContentStarted" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentStarted)
    }

    @JavascriptInterface
    fun onContentPlay25() {
        log.d { "onContentPlay25" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPlay25)
    }

    @JavascriptInterface
    fun onContentPlay50() {
        log.d { "onContentPlay50" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPlay50)
    }

    @JavascriptInterface
    fun onContentPlay75() {
        log.d { "onContentPlay75" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPlay75)
    }

    @JavascriptInterface
    fun onContentPlay100() {
        log.d { "onContentPlay100" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPlay100)
    }

    @JavascriptInterface
    fun onContentTimeChange(position: Double, duration: Double) {
        eventsMut.tryEmit(
            JsPlayerIncoming.ContentTimeChanged(
                position.seconds,
                duration.seconds,
            )
        )
    }

    @JavascriptInterface
    fun onContentPauseClicked() {
        log.d { "onContentPauseClicked" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPauseClicked)
    }

    @JavascriptInterface
    fun onContentPlayClicked() {
        log.d { "onContentPlayClicked" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPlayClicked)
    }

    @JavascriptInterface
    fun onPlayerClicked() {
        log.d { "onPlayerClicked" }
        eventsMut.tryEmit(JsPlayerIncoming.PlayerClicked)
    }

    @JavascriptInterface
    fun onDebugItem(name: String?, value: String?) {
        log.d { "onDebugItem: name = $name, value = $value" }
        eventsMut.tryEmit(JsPlayerIncoming.DebugItem(name, value))
    }

    @JavascriptInterface
    fun onDebugItemsEnded() {
        log.d { "onDebugItemsEnded" }
        eventsMut.tryEmit(JsPlayerIncoming.DebugItemsEnded)
    }

    @JavascriptInterface
    fun onAdFetchingCompleted() {
        log.d { "onAdFetchingCompleted" }
        eventsMut.tryEmit(JsPlayerIncoming.AdFetchingCompleted)
    }

    @JavascriptInterface
    fun onPlayerDisplayCompleted() {
        log.d { "onPlayerDisplayCompleted" }
        eventsMut.tryEmit(JsPlayerIncoming.PlayerDisplayCompleted)
    }

    @JavascriptInterface
    fun onAdVolumeChanged(level: String?) {
        log.d { "onAdVolumeChanged: level = $level" }
        eventsMut.tryEmit(JsPlayerIncoming.AdVolumeChanged(level?.toDoubleOrNull()))
    }

    @JavascriptInterface
    fun onAdDurationChanged(value: Double) {
        // Converted to a Duration in the same way as onContentTimeChange, for example 30.0 gives
        // 30s.
        val duration = value.seconds
        log.d { "onAdDurationChanged: duration = $duration" }
        eventsMut.tryEmit(
            JsPlayerIncoming.AdDurationChange(
                duration,
            )
        )
    }

    @JavascriptInterface
    fun onContentVolumeChanged(level: String?) {
        log.d { "onContentVolumeChanged: level = $level" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentVolumeChanged(level?.toDoubleOrNull()))
    }

    @JavascriptInterface
    fun onContentNextClicked() {
        log.d { "onContentNextClicked" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentNextClicked)
    }

    @JavascriptInterface
    fun onContentPrevClicked() {
        log.d { "onContentPrevClicked" }
        eventsMut.tryEmit(JsPlayerIncoming.ContentPrevClicked)
    }

    @JavascriptInterface
    fun onViewableImpression() {
        log.d { "onViewableImpression" }
        eventsMut.tryEmit(JsPlayerIncoming.ViewableImpression)
    }

    @JavascriptInterface
    fun onWaterfallEnd() {
        log.d { "onWaterfallEnd" }
        eventsMut.tryEmit(JsPlayerIncoming.WaterfallEnd)
    }

    @JavascriptInterface
    fun onUiVisibilityChanged(visible: Boolean) {
        // Only logs; no event is emitted for visibility changes.
        log.d { "onUiVisibilityChanged: visible = $visible" }
    }

    /* Calls into the player's JavaScript API */
    suspend fun getReadyAds(): Int {
        // Quotes are trimmed from both ends, so "\"3\"" and "3" both give 3, and any result that
        // is not an integer gives 0.
        return evaluateCode("getReadyAds()").trim('"').toIntOrNull() ?: 0
    }

    suspend fun getAdRemainingTime(): Duration {
        return evaluateCode("getAdRemainingTime()").toDoubleOrNull()?.seconds ?: Duration.ZERO
    }

    suspend fun updateContentList(json: JSONArray) {
        log.d { "updateContentList: json = $json" }
        // JSONObject.quote turns the JSON into an escaped JS string literal, so the script gets a
        // string and not an object; the array [1] is sent as updateContentList("[1]").
        evaluateCode("""updateContentList(${JSONObject.quote(json.toString())})""")
    }

    suspend fun addContentAt(index: Int, json: JSONObject) {
        log.d { "addContentAt: index = $index, json = $json" }
        // The quoted JSON comes first and the index second, for example addContentAt("{}", 2).
        evaluateCode("""addContentAt(${JSONObject.quote(json.toString())}, $index)""")
    }

    suspend fun removeContentAt(index: Int) {
        log.d { "removeContentAt: index = $index" }
        evaluateCode("""removeContentAt($index)""")
    }

    suspend fun getGamConfig(): String {
        log.d { "getGamConfig" }
        // Reads a global directly, not through evaluateCode, so the window.avSdkApi prefix is not
        // added.
        return webView.evaluateJavascriptAsync("window.bridge_gam_config")
    }

    fun dispatchEventToJs(event: JsPlayerOutgoing) {
        coroutineScope.launch {
            // ChangeGui events are not logged but are still sent.
            if (event !is JsPlayerOutgoing.ChangeGui) {
                log.d { "dispatchEventToJs: code = ${event.apiCall}" }
            }

            // The null that a timeout returns is ignored, so after five seconds the call is
            // evaluated even if the player never reported ready.
            withTimeoutOrNull(5000L) {
                ready.join()
            }

            evaluateCode(event.apiCall)
        }
    }

    private suspend fun evaluateCode(code: String): String {
        // code must be a valid JS continuation after the prefix, for example "removeContentAt(1)"
        // becomes window.avSdkApi.removeContentAt(1).
        return webView.evaluateJavascriptAsync("window.avSdkApi.$code")
    }

    companion object {
        /**
         * One logger is shared by every bridge instance.
         */
        private val log = Logger("PlayerJsBridge")
    }
}

// Writes a debug message only when forced logging is on.
private inline fun Logger.d(message: () -> String) {
    // Copied into a local so the Log.println call below uses the logger's tag.
    val tag = tag
    val severity = Severity.DEBUG
    if (forceAll) {
        // severity is fixed to DEBUG, so this always maps to Log.DEBUG.
        val priority = when (severity) {
            Severity.DEBUG -> Log.DEBUG
            Severity.INFO -> Log.INFO
            Severity.WARNING -> Log.WARN
            Severity.ERROR -> Log.ERROR
        }
        // message() runs only inside this branch, and the function is inline, so the string
        // templates in the log.d calls are never built when forceAll is off.
        Log.println(priority, tag, message())
    }
}
