/*
 * Shows an RTB banner. load stores the floor and listener, then runs BannerBidLoader with a
 * BannerBidResponseHandler on an IO coroutine. handleBid takes a bid and, on the UI thread,
 * replaces any earlier creative with a fresh WebView sized in dp to the creative, then loads the
 * bid's HTML. Trackers are fired on IO coroutines: the impression tracker when the page finishes
 * loading, and the click tracker when the creative navigates.
 */
package tech.jalvalor.cracklertbsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.format.AdSize
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbBannerListener
import tech.jalvalor.cracklertbsdk.trackers.TrackerSender

/**
 * An RTB banner of one of [sizes]: [load] asks the bid endpoint (BannerBidLoader); the winning
 * bid's HTML creative is shown in a WebView of the creative's size, its impression tracker fired
 * when the page has loaded and its click tracker when the creative opens a link.
 */
class CrackleRtbBannerView(context: Context, internal val adUnitId: String, internal val sizes: List<AdSize>?) : FrameLayout(context) {
    internal var floorPrice = 0.0
    internal var listener: CrackleRtbBannerListener? = null
    internal var impressionTracker = ""
    internal var demandPartner = ""

    /**
     * A later call overwrites floorPrice and listener before its own request starts.
     */
    fun load(floorPrice: Double, listener: CrackleRtbBannerListener) {
        this.floorPrice = floorPrice
        this.listener = listener
        CoroutineScope(Dispatchers.IO).launch { BannerBidLoader(this@CrackleRtbBannerView, BannerBidResponseHandler(this@CrackleRtbBannerView)).load() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun handleBid(bid: BidResponse) = post {
        // Drops the previous creative so that a new bid replaces it instead of stacking on top.
        removeAllViews()
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                CoroutineScope(Dispatchers.IO).launch { TrackerSender(bid.impressionTracker).send() }
            }

            @Deprecated("the form every API level calls")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                CoroutineScope(Dispatchers.IO).launch { TrackerSender(bid.clickTracker).send() }
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                return true
            }
        }
        // Converts dp to pixels and truncates. For example, a 320x50 creative on a density-2.0
        // screen is laid out at 640x100 px.
        val dp = { v: Int -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt() }
        addView(webView, LayoutParams(dp(bid.creativeWidth), dp(bid.creativeHeight), Gravity.CENTER))
        // The base URL lets the HTML resolve relative paths against the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", bid.adm, "text/html", "UTF-8", null)
    }
}
