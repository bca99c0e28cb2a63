/*
 * A WebView that hosts an ad player page. Construction configures settings and clients, registers
 * the two JavaScript bridges under fixed names, and launches a main-thread coroutine that builds
 * the HTML through the provider and loads it against a fixed base URL. Touches pass through a
 * TouchHandler before reaching the WebView's own handling. Navigation is blocked everywhere, and a
 * gesture-driven link request is handed to the player bridge as a click-through. releasePlayer
 * tears the view down on the main thread and cancels the coroutine scope that both bridges also
 * receive.
 */
package com.syritia.adplayer.player.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syritia.adplayer.TagId
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.player.PlayerDisplayData
import com.syritia.adplayer.player.native_ad.NativeAdPresenter
import com.syritia.adplayer.utils.dispatchOnMainThread
import com.syritia.adplayer.web.HtmlProvider
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * WebView holding the player's HTML and its JavaScript bridges.
 *
 * The HTML is fetched asynchronously by [HtmlProvider] and loaded as data with a fixed base URL.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal class PlayerWebView(
    context: Context,
    provider: HtmlProvider,
    tagId: TagId,
    displayData: PlayerDisplayData,
    nativeAdPresenter: StateFlow<NativeAdPresenter?>,
) : WebView(context) {

    companion object {
        private val log = Logger("PlayerWebView")
        /**
         * This counter is shared by all instances, so each load gets a distinct element id;
         * because it uses incrementAndGet, the first id ends in 1.
         */
        private val idCounter = AtomicInteger(0)
    }

    /**
     * A main-dispatcher scope that is passed to both bridges and cancelled by releasePlayer.
     */
    private val coroutineScope = MainScope()
    private val touchHandler = TouchHandler(context)

    internal val playerJsBridge = PlayerJsBridge(webView = this, coroutineScope)
    internal val nativeJsBridge = NativeJsBridge(webView = this, coroutineScope, nativeAdPresenter)

    init {
        if (forceAll) {
            Log.println(Log.DEBUG, log.tag, "init: tagId = $tagId, displayData = $displayData")
        }

        webChromeClient = PlayerChromeClient()
        webViewClient = ViewClient()

        // Disable scroll bars
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)

        // WebView settings for playback
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // Disable all zooming capabilities
            setBuiltInZoomControls(false)
            displayZoomControls = false
            setSupportZoom(false)
        }

        // These names are the globals the page's script sees. Both bridges already exist here,
        // because the property initializers above run before init.
        addJavascriptInterface(playerJsBridge, "MobileCallback")
        addJavascriptInterface(nativeJsBridge, "NativeMediation")

        // Build the player HTML for a fresh element id and load it
        coroutineScope.launch {
            try {
                // For example, the third PlayerWebView created in the process gets the id
                // AV-WebView-3.
                val nextId = "AV-WebView-${idCounter.incrementAndGet()}"
                val html = provider.getFullHtml(
                    title = nextId,
                    width = displayData.width,
                    height = displayData.height,
                )
                loadDataWithBaseURL("https://player-host.example", html, "text/html", "UTF-8", "")
            } catch (error: Throwable) {
                // If building the HTML fails, the error is only logged and the view stays without
                // content.
                Log.println(Log.ERROR, log.tag, "init: failed\n" + Log.getStackTraceString(error))
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchHandler.handle(event) {
            super.onTouchEvent(it)
        }
    }

    /**
     * Releases this webview and all its resources.
     */
    fun releasePlayer() {
        if (forceAll) {
            Log.println(Log.DEBUG, log.tag, "releasePlayer")
        }
        try {
            // Teardown runs on the main thread. Clearing the view and loading a blank page come
            // before destroy, because the view must not be used after destroy.
            dispatchOnMainThread {
                clearHistory()
                clearCache(false)
                loadUrl("about:blank")
                onPause()

                removeAllViews()
                destroy()
            }
            coroutineScope.cancel("released")
        } catch (error: Throwable) {
            Log.println(Log.ERROR, log.tag, "releasePlayer: failed\n" + Log.getStackTraceString(error))
        }
    }

    /**
     * History navigation is always reported as unavailable, together with the two overrides below.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun canGoForward(): Boolean {
        return false
    }

    override fun canGoBackOrForward(steps: Int): Boolean {
        return false
    }

    private inner class PlayerChromeClient : WebChromeClient() {

        /**
         * Replaces the poster shown before a video plays with a single transparent pixel.
         */
        override fun getDefaultVideoPoster(): Bitmap {
            // Transparent 1x1 poster
            return Bitmap.createBitmap(intArrayOf(Color.TRANSPARENT), 1, 1, Bitmap.Config.ARGB_8888)
        }
    }

    private inner class ViewClient : WebViewClient() {

        @Deprecated("Deprecated in Java", ReplaceWith("true"))
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return true // Never navigate inside the player
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // Only a navigation that carries a user gesture counts as a click-through; other
            // navigations are dropped without notice. Both overloads return true, so the WebView
            // itself never leaves the loaded page.
            request?.let { r ->
                if (r.hasGesture()) {
                    playerJsBridge.onClickThrough(r.url.toString())
                }
            }
            return true // Never navigate inside the player
        }
    }
}
