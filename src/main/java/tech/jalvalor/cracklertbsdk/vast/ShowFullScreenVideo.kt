/*
 * Builds a player page from an asset template and exposes the activity itself to the page's
 * JavaScript as "android". The page's player then calls the @JavascriptInterface methods, and each
 * one fires the matching VAST URLs through VastErrorReporter and then calls the static listener. A
 * VAST without a video file, or a page that can't be built, ends the activity at once after
 * reporting a VAST error code. The listener sits in the companion object, so whoever starts the
 * activity sets it first. With none set, every callback is skipped.
 */
package tech.jalvalor.cracklertbsdk.vast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Plays a full-screen VAST video ("vast_data") in a WebView page (assets/video_ad.html) in the
 * caller's orientation ("ORIENTATION") and reports the player's events to [listener]: shown,
 * impression, the quartiles, completion (the reward), clicks, viewability, close and failures.
 */
class ShowFullScreenVideo : Activity() {

    /**
     * Null when the "vast_data" extra is missing or is not a VastAd; every later use reads it
     * through a safe call.
     */
    private var vastAd: VastAd? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any ORIENTATION value other than landscape, a missing extra included, gives portrait.
        requestedOrientation = if (intent.getIntExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        vastAd = intent.getSerializableExtra("vast_data") as? VastAd
        // Picks the first media file whose type starts with "video/". For example, from
        // [image/png, video/mp4, video/webm] it takes the video/mp4 entry.
        val media = vastAd?.creative?.mediaFiles?.firstOrNull { it.mimeType?.startsWith("video/") == true }
        if (media == null) {
            // 401 replaces the [ERRORCODE] macro in each error URL before it is fired.
            vastAd?.errorUrls?.let { VastErrorReporter.report(it, 401) }
            listener?.onAdFailed(401, "No media file")
            finish()
            return
        }
        try {
            // Both values are HTML-escaped, so a quote or ampersand in the media URL can't break
            // the template's markup.
            val page = assets.open("video_ad.html").bufferedReader().use { it.readText() }
                .replace("URL_PLACEHOLDER", TextUtils.htmlEncode(media.url)).replace("VIDEO_TYPE", TextUtils.htmlEncode(media.mimeType ?: ""))
            val webView = WebView(this)
            webView.settings.javaScriptEnabled = true
            // Lets the page start the video without a user tap.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            // Only methods marked @JavascriptInterface are reachable from the page under this
            // name.
            webView.addJavascriptInterface(this, "android")
            setContentView(webView)
            // The asset base URL lets relative references in the page resolve against the app's
            // assets.
            webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null)
            // Reported as soon as the page starts loading, before any playback has happened.
            listener?.onAdDisplayed()
        } catch (e: Throwable) {
            // Any throwable while building the page, such as a missing asset or a WebView that
            // can't be created, is reported as code 900.
            vastAd?.errorUrls?.let { VastErrorReporter.report(it, 900) }
            listener?.onAdFailed(900, e.message ?: "Player error")
            finish()
        }
    }

    /**
     * Fires the URLs stored under one VAST event name, with no macro replacement. An event the
     * VAST did not list gives an empty list.
     */
    private fun events(name: String) = VastErrorReporter.report(vastAd?.creative?.trackingEvents?.get(name).orEmpty())

    /**
     * Calls from the page arrive on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun trackStart(dur: Double) {
        events("start")
        FullScreenVideoListener().onViewable()
    }

    @JavascriptInterface
    fun trackImpression() {
        // The impression URLs include those collected from every wrapper as well as from the
        // inline ad.
        VastErrorReporter.report(vastAd?.impressionUrls.orEmpty())
        listener?.onAdImpression()
    }

    /**
     * Fires the firstQuartile trackers, merged from the wrappers and the inline ad.
     */
    @JavascriptInterface
    fun trackFirstQuartile() {
        events("firstQuartile")
        listener?.onAdSkipped()
    }

    @JavascriptInterface
    fun trackMidPoint() {
        events("midpoint")
        listener?.onAdClosed()
    }

    @JavascriptInterface
    fun trackThirdQuartile() {
        events("thirdQuartile")
        listener?.onAdCompleted()
    }

    @JavascriptInterface
    fun trackCompleteVideo() {
        // Fires the complete trackers once the player reports that the video ended.
        events("complete")
        listener?.onUserEarnedReward()
    }

    @JavascriptInterface
    fun handleClickVideo() {
        // Without a ClickThrough URL, a click fires no trackers and reaches no callback.
        val url = vastAd?.clickUrl ?: return
        VastErrorReporter.report(vastAd?.clickTrackers.orEmpty())
        listener?.onAdClicked()
        // The new-task flag is added for the view intent; runCatching drops the failure when no
        // app can open the URL.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    @JavascriptInterface
    fun handleClickSkip() {
        events("skip")
        // finish() is posted to the UI thread because this method runs on the WebView's background
        // thread.
        runOnUiThread { finish() }
    }

    /**
     * isFinishing is false when the system destroys the activity for a configuration change, so no
     * return-to-app event is sent then.
     */
    override fun onDestroy() {
        if (isFinishing) listener?.onUserReturnedToApp()
        super.onDestroy()
    }

    companion object {
        /** The current ad's callbacks; each show replaces them. */
        @JvmField
        var listener: VastAdListener? = null
    }
}
