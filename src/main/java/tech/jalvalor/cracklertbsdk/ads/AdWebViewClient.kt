/*
 * Drives the ad WebView through its two phases, with the phase chosen by `video.ended`. Before the
 * end, each finished page load starts the video countdown in JavaScript and rebuilds the OMID
 * session from the configuration and context that `OmidSessionInitializer` stored. After the end,
 * a page load switches on MRAID mode, fires creativeView trackers and sends the MRAID ready and
 * state events. URL loads after the end are handled as clicks. Click trackers fire only once
 * `mraidEnabled` has been set, so the end-card page must finish loading first.
 */
package tech.jalvalor.cracklertbsdk.ads

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.iab.omid.library.crackletech.adsession.AdEvents
import com.iab.omid.library.crackletech.adsession.AdSession
import com.iab.omid.library.crackletech.adsession.media.InteractionType
import com.iab.omid.library.crackletech.adsession.media.MediaEvents
import com.iab.omid.library.crackletech.adsession.media.Position
import com.iab.omid.library.crackletech.adsession.media.VastProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.core.domain.banner.BannerAdState
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter.report

class AdWebViewClient (private val video: CrackleRtbMrecVideo, private val initialUrl: String): WebViewClient() {
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Release the crashed WebView and report the crash as handled.
        view?.destroy()
        return true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // Only non-empty URLs are intercepted, and only after the video has ended; any earlier
        // navigation goes to the default handling.
        if (url != null && url != "" && video.ended.get()) {
            video.openClickUrl(url)
            video.mraidBridge?.sendCommand("open")

            // `mraidEnabled` is set only in the ended branch of `onPageFinished`, so the first
            // end-card tracker and the OMID click fire only after that load. The URL opening and
            // the open command run either way.
            if (video.mraidEnabled.get()) {
                video.endCards
                    ?.getOrNull(0)
                    ?.let { report(it.clickTrackers) }

                // The OMID call is posted to the main thread, and any exception is swallowed.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        video.mediaEvents?.adUserInteraction(
                            InteractionType.CLICK
                        )
                    } catch (_: Throwable) {
                    }
                }
            }
            // Returning true stops the WebView from navigating to the clicked URL itself.
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        try {
            // Host lookup, connect and timeout failures
            if ((error != null) && ((error.errorCode == -2) || (error.errorCode == -6) || (error.errorCode == -8)))
            {
                // Only these three codes signal a display failure; other errors go to super
                // without a callback.
                video.adListener?.onAdFailedToDisplay()
                video.vastAd?.errorUrls?.let {
                    // The VAST error URLs are reported with code 900.
                    report(it, 900)
                }
                return
            }
            super.onReceivedError(view, request, error)
        } catch (_: Throwable) {
        }
    }

    // The legacy error callback is ignored.
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        try {
            if (!video.ended.get()) {
                // With no creative duration this falls back to 5.0; a 30.0 duration yields the
                // script `beginVideo(30.0,false)`.
                val duration = video.vastAd?.creative?.duration ?: 5.0
                video.webView?.evaluateJavascript(
                    "beginVideo($duration,false)",
                    null
                )
                video.started.set(true)
                // The countdown flag is cleared only when the page that finished is `initialUrl`.
                if (url == initialUrl) {
                    video.webView?.evaluateJavascript(
                        "countdownPaused = false;",
                        null
                    )
                }
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // Every page load before the video ends builds a new session; the previous
                        // one is finished first.
                        if (video.adSession != null) {
                            video.adSession?.finish()
                            video.adSession = null
                        }
                        // This needs `adSessionConfiguration` and `adSessionContext` from
                        // `OmidSessionInitializer.initialize`, which must run before any page
                        // load.
                        video.adSession =
                            AdSession.createAdSession(
                                video.adSessionConfiguration,
                                video.adSessionContext
                            )
                        video.adSession?.registerAdView(video.webView)
                        video.adEvents = AdEvents.createAdEvents(
                            video.adSession
                        )
                        // The event objects are created after registering the view and before
                        // `start()`.
                        video.mediaEvents =
                            MediaEvents.createMediaEvents(
                                video.adSession
                            )
                        video.adSession?.start()
                        // The ad is marked non-skippable and standalone, and the duration is
                        // narrowed to Float, e.g. 5.0 to 5.0f.
                        val vastProperties =
                            VastProperties.createVastPropertiesForSkippableMedia(
                                duration.toFloat(),
                                false,
                                Position.STANDALONE
                            )
                        video.adEvents?.loaded(vastProperties)
                    } catch (_: Throwable) {
                    }
                }
            } else {
                // Setting this flag enables click tracking in `shouldOverrideUrlLoading`.
                video.mraidEnabled.set(true)
                // report creative view tracking url
                video.vastAd?.creative?.trackingEvents?.let { trackingEvents ->
                    report(
                        trackingEvents
                            .filterKeys { it == "creativeView" }
                            .flatMap { (_, list) -> list }
                    )
                }

                // report end card creative view tracking urls
                video.endCards?.getOrNull(0)?.trackingEvents?.let { trackingEvents ->
                    report(
                        trackingEvents
                            .filterKeys { it == "creativeView" }
                            .flatMap { (_, list) -> list }
                    )
                }

                // The state is set before the next command, so the command string embeds the new
                // state.
                video.bannerAdState = BannerAdState.DEFAULT
                video.mraidBridge?.sendCommand("fireMraidReadyEvent")
                video.mraidBridge?.sendCommand("fireMraidStateChangeEvent?newAdState=${video.bannerAdState}")
            }
        } catch (_: Throwable) {
        }
        // Super runs even when the code above threw.
        super.onPageFinished(view, url)
    }

}
