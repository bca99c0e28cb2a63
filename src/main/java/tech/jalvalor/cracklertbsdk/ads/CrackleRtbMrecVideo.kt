/*
 * Plays one VAST video creative in a 300x250 dp WebView centred in this layout, then reports
 * playback, click and visibility events to VAST tracking URLs, the listener and OMID helpers. load
 * passes the ad markup to VastLoadTask on an IO coroutine. show checks readiness and posts
 * renderAdView to the main thread; renderAdView picks a media file, and loadAdContent fills an
 * HTML template from assets with it. The page loads only on the first pre-draw pass where the view
 * is really on screen. Before ended is set, visibility changes pause or resume playback; after it,
 * they drive MRAID viewability events. The page's script calls back through the methods exposed
 * under the name "android". Those callbacks arrive on a WebView background thread, so the shared
 * state is held in atomic flags.
 */
package tech.jalvalor.cracklertbsdk.ads

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.iab.omid.library.crackletech.ScriptInjector
import com.iab.omid.library.crackletech.adsession.AdEvents
import com.iab.omid.library.crackletech.adsession.AdSession
import com.iab.omid.library.crackletech.adsession.AdSessionConfiguration
import com.iab.omid.library.crackletech.adsession.AdSessionContext
import com.iab.omid.library.crackletech.adsession.Partner
import com.iab.omid.library.crackletech.adsession.media.MediaEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.core.domain.banner.BannerAdState
import tech.jalvalor.cracklertbsdk.core.domain.banner.mraid.MraidBridge
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbMrecListener
import tech.jalvalor.cracklertbsdk.vast.EndCard
import tech.jalvalor.cracklertbsdk.vast.PrivacyIcon
import tech.jalvalor.cracklertbsdk.vast.VastAd
import tech.jalvalor.cracklertbsdk.vast.VastCompanion
import tech.jalvalor.cracklertbsdk.vast.VastErrorReporter
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("SetJavaScriptEnabled")
class CrackleRtbMrecVideo(context: Context) : FrameLayout(context) {
    /**
     * Parsed creative. destroy sets it to null, so every read goes through a safe call.
     */
    internal var vastAd: VastAd? = null
    internal var adListener: CrackleRtbMrecListener? = null

    /**
     * Copy of the creative's privacy icons, sorted by image MIME rank in loadAdContent. Only
     * element 0 is rendered and clickable.
     */
    private var privacyIcons: MutableList<PrivacyIcon>? = null
    /**
     * Sorted like privacyIcons. Whether this list is empty or null decides the path
     * trackCompleteVideo takes.
     */
    internal var endCards: MutableList<EndCard>? = null
    /**
     * A new instance is created on each renderAdView.
     */
    internal var webView: WebView? = null

    /**
     * OMID session objects. They are internal so that the helper classes that take this view can
     * reach them. In this file only mediaEvents is read, in resumeExecution.
     */
    internal var adSessionConfiguration: AdSessionConfiguration? = null
    internal var adSessionContext: AdSessionContext? = null
    internal var partner: Partner? = null
    internal var adSession: AdSession? = null
    internal var adEvents: AdEvents? = null
    internal var mediaEvents: MediaEvents? = null

    /**
     * Assigned only when loadAdContent finds an active network, so destroy checks isInitialized
     * before removing it.
     */
    private lateinit var preDrawListener: ViewTreeObserver.OnPreDrawListener
    internal var mraidBridge: MraidBridge? = null
    /**
     * Used by show, so renderAdView, which creates the WebView, runs on the UI thread whatever
     * thread show was called from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * show refuses to render unless this is true; destroy resets it to false.
     */
    internal val ready = AtomicBoolean(false)
    internal var mediaUrl = ""
    /**
     * pauseAd, resumeAd, handleClickVideo and handleClickPrivacyIcon do nothing while this is
     * false.
     */
    internal val started = AtomicBoolean(false)
    /**
     * Set at the very end of trackCompleteVideo. After that, mute, unmute and skip callbacks
     * return at once.
     */
    private val completed = AtomicBoolean(false)
    /**
     * Set by renderAdView, so a second show call fails instead of rendering again.
     */
    private val shown = AtomicBoolean(false)
    /**
     * Becomes true only when the first sorted end card has a non-blank image URL.
     */
    private val hasEndCard = AtomicBoolean(false)
    /**
     * Last combined visibility seen by a visibility callback. It starts true, so pre-draw checks
     * alone control playback until a callback says otherwise.
     */
    private val visible = AtomicBoolean(true)
    /**
     * Whether the view last asked for playback. It starts false, so the first visible pre-draw
     * after the page load calls resumeAd.
     */
    private val resumed = AtomicBoolean(false)
    /**
     * Set once the page HTML has been handed to the WebView. updatePlayback ignores all changes
     * before that.
     */
    private val contentLoaded = AtomicBoolean(false)
    /**
     * Switches visibility handling from video playback to MRAID viewability. It is set on
     * completion and on skip.
     */
    internal val ended = AtomicBoolean(false)

    internal var bannerAdState: BannerAdState = BannerAdState.LOADING

    // Estado de visibilidade do MRAID, usado depois que o end card aparece
    internal val mraidEnabled = AtomicBoolean(false)
    /**
     * Last viewability value sent to the end card. It starts false, so the first visible check
     * sends true.
     */
    private val mraidVisible = AtomicBoolean(false)

    // Executa o bloco capturando qualquer Throwable para que falhas do SDK nao cheguem ao app
    private inline fun <T> safeCall(block: () -> T): Result<T> {
        // Because the function is inline, a bare return inside block leaves the calling method
        // itself. That is how show, pauseAd and the click handlers exit early. Errors reach the
        // caller only where it attaches onFailure.
        return try {
            Result.success(block())
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    // Retorna true se a view esta realmente aparecendo na tela
    private fun isViewReallyVisible(): Boolean {
        val visibleState = visibility == VISIBLE && getVisibility() == VISIBLE
        if (!visibleState) return false
        // A fully transparent view counts as hidden, even though it is laid out.
        if (alpha <= 0f) return false
        val rect = Rect()
        // Returns false when the view is fully clipped or off-screen.
        if (!getGlobalVisibleRect(rect)) return false
        // A zero-area rectangle, such as one from a collapsed parent, also counts as not shown.
        if (rect.height() <= 0 || rect.width() <= 0) return false
        return true
    }

    // Pausa ou retoma o video conforme a visibilidade da view
    private fun updatePlayback(isNowVisible: Boolean) {
        // Example: visible=true, resumed=false, isNowVisible=true sets resumed=true and calls
        // resumeAd. A repeat call with the same value does nothing, so each change fires once.
        if (!contentLoaded.get()) return
        if (visible.get()) {
            if (resumed.get() != isNowVisible) {
                resumed.set(isNowVisible)
                if (isNowVisible) resumeAd() else pauseAd()
            }
        } else if (resumed.get()) {
            resumed.set(false)
            pauseAd()
        }
    }

    // Envia viewabilityChange para o end card via MRAID
    private fun updateMraidViewability(isNowVisible: Boolean) {
        // Stays silent until mraidEnabled is turned on. Like updatePlayback, it sends only on
        // changes.
        if (!mraidEnabled.get()) return
        if (visible.get()) {
            // View visivel: notifica viewability se o estado mudou
            if (mraidVisible.get() != isNowVisible) {
                mraidVisible.set(isNowVisible)
                mraidBridge?.sendCommand("fireMraidViewabilityChangeEvent?isVisibleState=$isNowVisible")
            }
        } else if (mraidVisible.get()) {
            // View invisivel: notifica invisibilidade uma unica vez
            mraidVisible.set(false)
            mraidBridge?.sendCommand("fireMraidViewabilityChangeEvent?isVisibleState=false")
        }
    }

    /**
     * changedView may be an ancestor, so its visibility is combined with this view's own. The
     * result is stored before routing so that the pre-draw pass sees the same state.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        val state = visibility == VISIBLE && getVisibility() == VISIBLE
        visible.set(state)
        if (!ended.get()) updatePlayback(state) else updateMraidViewability(state)
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Fires when the whole window is hidden or shown, for example when the host screen goes to the
     * background.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        val state = visibility == VISIBLE && getVisibility() == VISIBLE
        visible.set(state)
        if (!ended.get()) updatePlayback(state) else updateMraidViewability(state)
        super.onWindowVisibilityChanged(visibility)
    }

    /**
     * onFailure covers only errors thrown while launching. The coroutine runs detached, so
     * failures inside VastLoadTask are not caught here.
     */
    fun load(adm: String) {
        safeCall {
            CoroutineScope(Dispatchers.IO).launch { VastLoadTask(this@CrackleRtbMrecVideo, adm).load() }
        }.onFailure { adListener?.onAdLoadFailed() }
    }

    fun show(context: Context) {
        safeCall {
            // Ready means loaded, not yet shown, and with a creative. A null media-file list
            // passes this check, but an empty one fails it.
            val isAdReady = ready.get()
                    && !shown.get()
                    && vastAd?.creative != null
                    && (vastAd?.creative?.mediaFiles == null
                    || vastAd?.creative?.mediaFiles!!.isNotEmpty())

            if (!isAdReady) {
                adListener?.onAdFailedToDisplay()
                vastAd?.errorUrls?.let {
                    VastErrorReporter.report(
                        urls = it,
                        code = 401
                    )
                }
                // Because safeCall is inline, this return leaves show.
                return
            }

            // Posted instead of called directly, because the WebView must be created and attached
            // on the main thread.
            mainHandler.post {
                renderAdView(context)
            }
        }.onFailure {
            adListener?.onAdFailedToDisplay()
            vastAd?.errorUrls?.let {
                VastErrorReporter.report(
                    urls = it,
                    code = 900
                )
            }
        }
    }

    /**
     * Clearing the listener and the ad first stops further callbacks from reaching the app.
     * Resetting ready and shown makes show fail until ready is set again.
     */
    fun destroy() {
        safeCall {
            adListener = null
            vastAd = null
            shown.set(false)
            ready.set(false)

            // Removing the listener stops handlePreDraw, and with it the per-frame visibility
            // polling.
            if (::preDrawListener.isInitialized) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }

            // The session finishing runs on the main dispatcher after this method returns.
            CoroutineScope(Dispatchers.Main).launch { MrecVideoSessionFinisher(this@CrackleRtbMrecVideo).invoke() }
        }
    }

    // Remove e destroi o WebView apos 2 segundos
    fun destroyWebView() {
        // Teardown runs 2000 ms later on the main looper. The view is detached from its parent
        // before destroy, and any exception is discarded.
        Handler(Looper.getMainLooper()).postDelayed({
            safeCall {
                (webView?.parent as? ViewGroup)?.removeView(webView)
                webView?.stopLoading()
                webView?.onPause()
                webView?.clearHistory()
                webView?.clearCache(true)
                webView?.removeAllViews()
                webView?.destroy()
            }
        }, 2000L)
    }

    fun setListener(listener: CrackleRtbMrecListener?) {
        safeCall {
            adListener = listener
        }
    }

    /**
     * shown is set before anything can fail, so a failed render still blocks a second show.
     */
    private fun renderAdView(context: Context) {
        shown.set(true)
        webView = WebView(context)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        // 300x250 dp converted to pixels. For example, at density 2.0 this gives 600x500 px. If
        // the conversion throws, the size falls back to 0.
        val width = safeCall { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f,
            this@CrackleRtbMrecVideo.context.resources.displayMetrics).toInt() }.getOrDefault(0)
        val height = safeCall { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f,
            this@CrackleRtbMrecVideo.context.resources.displayMetrics).toInt() }.getOrDefault(0)

        val adParams = LayoutParams(width, height, Gravity.CENTER)
        addView(webView, adParams)

        safeCall {
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            overScrollMode = View.OVER_SCROLL_NEVER

            // Ordem de preferencia dos tipos de midia
            val videoMimeRank = listOf(
                "video/webm", "video/mp4", "video/3gpp",
                "application/dash+xml", "application/x-mpegurl",
                "audio/mp3", "audio/ogg", "audio/mp4"
            ).withIndex().associate { it.value to it.index }

            // Sorts by the rank list, then by the MIME string. For example, [video/x-quicktime,
            // video/mp4, video/webm] orders webm (0), mp4 (1), then quicktime (Int.MAX_VALUE). The
            // match is exact and case-sensitive.
            val companions: List<VastCompanion>? = vastAd?.creative?.mediaFiles?.sortedWith(
                compareBy<VastCompanion>(
                    { companion -> videoMimeRank[companion.mimeType] ?: Int.MAX_VALUE },
                    { companion -> companion.mimeType }
                )
            )

            // Only the top-ranked file is played. A top-ranked audio type reaches the unsupported
            // branch in loadAdContent.
            val companion = companions?.firstOrNull()

            mediaUrl = companion?.url.toString()

            val mimeType = companion?.mimeType ?: ""

            // Dispatchers.Main queues the coroutine instead of running it inline, so OMID
            // initialisation starts after this render pass, including loadAdContent, has finished.
            CoroutineScope(Dispatchers.Main).launch { OmidSessionInitializer(this@CrackleRtbMrecVideo).initialize() }
            loadAdContent(mediaUrl, mimeType)
        }.onFailure {
            adListener?.onAdFailedToDisplay()
            vastAd?.errorUrls?.let {
                VastErrorReporter.report(
                    urls = it,
                    code = 900
                )
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun loadAdContent(mediaUrl: String, mimeType: String) {
        val webSettings = webView?.settings
        webView?.setLayerType(LAYER_TYPE_HARDWARE, null)
        webView?.addJavascriptInterface(this, "android")
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.javaScriptEnabled = true
        webSettings?.mediaPlaybackRequiresUserGesture = false
        webSettings?.setSupportZoom(false)
        webSettings?.builtInZoomControls = false
        webSettings?.displayZoomControls = false
        webSettings?.domStorageEnabled = true
        webSettings?.loadsImagesAutomatically = true
        webSettings?.setSupportMultipleWindows(false)
        webSettings?.loadWithOverviewMode = true
        webSettings?.useWideViewPort = true
        webView?.setWebChromeClient(WebConsoleClient())
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings?.allowFileAccess = true
        webSettings?.allowContentAccess = true
        webView?.webViewClient = AdWebViewClient(this, mediaUrl)

        try {
            // The template is chosen by MIME type. video/x-quicktime shares the plain video
            // template even though it has no rank in renderAdView.
            val inputStream = when (mimeType) {
                "video/mp4", "video/webm", "video/3gpp", "video/x-quicktime" -> {
                    resources.assets.open("video_ad.html")
                }

                "application/x-mpegurl" -> {
                    resources.assets.open("video_ad_hls.html")
                }

                "application/dash+xml" -> {
                    resources.assets.open("video_ad_dash.html")
                }

                else -> {
                    adListener?.onAdFailedToDisplay()
                    vastAd?.errorUrls?.let {
                        VastErrorReporter.report(
                            urls = it,
                            code = 200
                        )
                    }
                    // Returns from loadAdContent after reporting, so nothing is loaded and no
                    // pre-draw listener is added.
                    return
                }
            }

            // Unranked or missing image types sort last. sortedWith is stable, so items with equal
            // rank keep the order the VAST data gave them.
            val imageMimeRank = listOf("image/png", "image/jpeg", "image/webp")
                .withIndex().associate { it.value to it.index }
            endCards = vastAd?.endCards
                ?.sortedWith(compareBy<EndCard> { imageMimeRank[it.mimeType?.trim()] ?: Int.MAX_VALUE })
                ?.toMutableList()
            privacyIcons = vastAd?.privacyIcons
                ?.sortedWith(compareBy<PrivacyIcon> { imageMimeRank[it.mimeType?.trim()] ?: Int.MAX_VALUE })
                ?.toMutableList()

            // Each replace swaps every occurrence of its placeholder. URL-like values are
            // HTML-encoded. Position and size values go in raw, with "bottom" and "left" as
            // position defaults. A height of "40" becomes "40px", and a missing size becomes "".
            val htmlTemplate = inputStream.bufferedReader().use { it.readText() }
            var htmlWithMediaUrl = htmlTemplate.replace("URL_PLACEHOLDER", TextUtils.htmlEncode(mediaUrl))
            htmlWithMediaUrl = htmlWithMediaUrl.replace("VIDEO_TYPE", TextUtils.htmlEncode(mimeType))
            htmlWithMediaUrl = htmlWithMediaUrl.replace("CSS_FILE", "style_mrec.css")
            htmlWithMediaUrl =
                htmlWithMediaUrl.replace("PRIVACY_IMG", TextUtils.htmlEncode(privacyIcons?.getOrNull(0)?.imageUrl?.trim() ?: ""))
            htmlWithMediaUrl =
                htmlWithMediaUrl.replace("POS_Y", privacyIcons?.getOrNull(0)?.positionY ?: "bottom")
            htmlWithMediaUrl =
                htmlWithMediaUrl.replace("POS_X", privacyIcons?.getOrNull(0)?.positionX ?: "left")
            htmlWithMediaUrl =
                htmlWithMediaUrl.replace("ICON_HEIGHT", privacyIcons?.getOrNull(0)?.height?.let { it + "px" } ?: "")
            htmlWithMediaUrl =
                htmlWithMediaUrl.replace("ICON_WIDTH", privacyIcons?.getOrNull(0)?.width?.let { it + "px" } ?: "")
            htmlWithMediaUrl =
                htmlWithMediaUrl.replace("END_CARD_IMG", TextUtils.htmlEncode(endCards?.getOrNull(0)?.imageUrl?.trim() ?: ""))
            val endCardUrlToRender = endCards?.getOrNull(0)?.imageUrl
            // A blank or whitespace-only end-card URL leaves hasEndCard false.
            if (endCardUrlToRender != null && endCardUrlToRender.trim() != "") {
                hasEndCard.set(true)
            }

            val omsdkContent =
                resources.assets.open("omsdk-v1_5_2.js").bufferedReader().use { it.readText() }
            // The OMID script read from assets is embedded into the page before it is loaded.
            val omidModifiedAdHtml =
                ScriptInjector.injectScriptContentIntoHtml(omsdkContent, htmlWithMediaUrl)
            // Without ACCESS_NETWORK_STATE granted, or with no active network, the method falls
            // through to the failure report below.
            val connectivityPermissionCheck =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            if (connectivityPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                val connectivityManager = getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    // The listener stays registered and runs before every frame. This per-frame
                    // check catches scrolling and clipping, which the visibility callbacks do not
                    // report.
                    preDrawListener =
                        ViewTreeObserver.OnPreDrawListener { handlePreDraw(BASE_URL, omidModifiedAdHtml) }
                    viewTreeObserver.addOnPreDrawListener(preDrawListener)
                    // Skips the failure report that follows.
                    return
                }
            }
            adListener?.onAdFailedToDisplay()
            vastAd?.errorUrls?.let {
                VastErrorReporter.report(
                    urls = it,
                    code = 900
                )
            }
        } catch (e: Throwable) {
            adListener?.onAdFailedToDisplay()
            vastAd?.errorUrls?.let {
                VastErrorReporter.report(
                    urls = it,
                    code = 900
                )
            }
        }
    }

    /**
     * Loads the page only on the first frame where the view is really visible. updatePlayback then
     * runs in the same frame, but resumeAd has no effect until started is true. Returning true
     * lets every frame draw.
     */
    private fun handlePreDraw(baseUrl: String, omidModifiedAdHtml: String): Boolean {
        val visible = isViewReallyVisible()

        if (!ended.get()) {
            if (visible) {
                if (!contentLoaded.get()) {
                    contentLoaded.set(true)
                    webView?.loadDataWithBaseURL(
                        baseUrl, omidModifiedAdHtml, "text/html", "UTF-8", null
                    )
                }
            }
            updatePlayback(visible)
        } else {
            updateMraidViewability(visible)
        }

        return true
    }

    private fun pauseAd() {
        safeCall {
            // This return leaves pauseAd because safeCall is inline.
            if (!started.get()) return

            webView?.onPause()
            // trackingEvents entries keyed "pause" hold URL collections. All of them are flattened
            // and reported together.
            vastAd?.creative?.trackingEvents?.filter { it.key == "pause" }?.flatMap { it.value }
                ?.let { VastErrorReporter.report(it) }
            // The OMID pause goes through PauseTracker on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch { PauseTracker(this@CrackleRtbMrecVideo).track() }
        }
    }

    private fun resumeAd() {
        safeCall {
            // Same early exit as pauseAd. A WebView resume also needs started.
            if (!started.get()) return

            webView?.onResume()
            vastAd?.creative?.trackingEvents?.filter { it.key == "resume" }?.flatMap { it.value }
                ?.let { VastErrorReporter.report(it) }
            CoroutineScope(Dispatchers.Main).launch { resumeExecution() }
        }
    }

    /* ================= == ==================== ================= */
    /* ================= == JavaScript Interface ================= */
    /* ================= == ==================== ================= */

    @JavascriptInterface
    fun trackStart(dur: Double) {
        adListener?.onAdDisplayed()
        vastAd?.creative?.trackingEvents?.filter { it.key == "start" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { MediaStartAction(this@CrackleRtbMrecVideo, dur).run() }
    }

    @JavascriptInterface
    fun trackFirstQuartile() {
        // The quartile callbacks all follow one pattern: report the VAST URLs under their key,
        // then launch the OMID helper on Main.
        vastAd?.creative?.trackingEvents?.filter { it.key == "firstQuartile" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { MrecVideoFirstQuartileEvent(this@CrackleRtbMrecVideo).run() }
    }

    @JavascriptInterface
    fun trackMidPoint() {
        vastAd?.creative?.trackingEvents?.filter { it.key == "midpoint" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { MrecVideoMidpointEvent(this@CrackleRtbMrecVideo).run() }
    }

    @JavascriptInterface
    fun trackThirdQuartile() {
        vastAd?.creative?.trackingEvents?.filter { it.key == "thirdQuartile" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { MediaThirdQuartileAction(this@CrackleRtbMrecVideo).run() }
    }

    @JavascriptInterface
    fun trackCompleteVideo() {
        // Seta ANTES do try/catch para que updatePlayback/updateMraidViewability
        // vejam ended=true a partir do primeiro evento pos-conclusao.
        ended.set(true)
        safeCall {
            // With no end card, closeLinear is reported. Otherwise an MraidBridge is built on the
            // current WebView, and the end card page is loaded on Main.
            if (endCards == null || endCards!!.size == 0) {
                vastAd?.creative?.trackingEvents?.filter { it.key == "closeLinear" }?.flatMap { it.value }
                    ?.let { VastErrorReporter.report(it) }
            } else {
                mraidBridge = webView?.let { MraidBridge(it) }
                CoroutineScope(Dispatchers.Main).launch { mraidAdSetupExecution() }
            }
        }
        // complete is reported on both paths. completed is set only after all of this, so a mute
        // callback that arrives mid-method is still tracked.
        vastAd?.creative?.trackingEvents?.filter { it.key == "complete" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { MrecVideoCompleteEvent(this@CrackleRtbMrecVideo).run() }
        completed.set(true)
    }

    @JavascriptInterface
    fun unMuteAudio() {
        // Mute changes after completion are ignored, for example once the end card has replaced
        // the video.
        if (completed.get()) return
        vastAd?.creative?.trackingEvents?.filter { it.key == "unMute" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { MediaVolumeChangeAction(this@CrackleRtbMrecVideo).run() }
    }

    @JavascriptInterface
    fun muteAudio() {
        if (completed.get()) return
        vastAd?.creative?.trackingEvents?.filter { it.key == "mute" }?.flatMap { it.value }
            ?.let { VastErrorReporter.report(it) }
        CoroutineScope(Dispatchers.Main).launch { VolumeMuteTracker(this@CrackleRtbMrecVideo).track() }
    }

    @JavascriptInterface
    fun trackImpression() {
        // The listener hears about the impression before the impression URLs are reported.
        adListener?.onAdImpression()
        vastAd?.let { VastErrorReporter.report(it.impressionUrls) }
        CoroutineScope(Dispatchers.Main).launch { MrecVideoImpressionEvent(this@CrackleRtbMrecVideo).run() }
    }

    @JavascriptInterface
    fun handleClickVideo() {
        safeCall {
            // Clicks before playback starts are ignored. An empty click URL also returns before
            // any listener call or tracking.
            if (!started.get()) return
            val clickUrl = vastAd?.clickUrl
            if (clickUrl == "") return
            adListener?.onAdClicked()
            vastAd?.let { VastErrorReporter.report(it.clickTrackers) }
            openClickUrl(clickUrl.toString())
            CoroutineScope(Dispatchers.Main).launch { MrecVideoClickReporter(this@CrackleRtbMrecVideo).invoke() }
        }
    }

    @JavascriptInterface
    fun handleClickSkip() {
        // ended is set before the completed check, so visibility handling moves to the MRAID path
        // even when a skip arrives after completion.
        ended.set(true)
        if (completed.get()) return
        safeCall {
            vastAd?.creative?.trackingEvents?.filter { it.key == "skip" }?.flatMap { it.value }
                ?.let { VastErrorReporter.report(it) }
            CoroutineScope(Dispatchers.Main).launch { MrecVideoSkipReporter(this@CrackleRtbMrecVideo).invoke() }
        }
    }

    @JavascriptInterface
    fun handleClickPrivacyIcon() {
        safeCall {
            if (!started.get()) return
            // Only the first sorted icon is used. Its trackers are reported before the browser
            // opens.
            val clickUrl = privacyIcons?.getOrNull(0)?.clickUrl ?: ""
            if (clickUrl.isEmpty()) return
            privacyIcons?.getOrNull(0)?.let { VastErrorReporter.report(it.trackers) }
            openClickUrl(clickUrl)
        }
    }

    @JavascriptInterface
    fun handleClickEndCard() {
        // Unlike the video and icon clicks, there is no started check, so this works once the end
        // card is shown.
        safeCall {
            val clickUrl = endCards?.getOrNull(0)?.clickUrl ?: ""
            if (clickUrl.isEmpty()) return
            endCards?.getOrNull(0)?.let { VastErrorReporter.report(it.clickTrackers) }
            openClickUrl(clickUrl)
            CoroutineScope(Dispatchers.Main).launch { MrecVideoUserInteractionReporter(this@CrackleRtbMrecVideo).invoke() }
        }
    }

    // Resumes the OMID media events; nothing until onPageFinished has created them.
    private fun resumeExecution() {
        // Errors from the OMID call are discarded so that a resume never throws into the
        // coroutine.
        try {
            mediaEvents?.resume()
        } catch (_: Throwable) {
        }
    }

    // Shows the first end card in the WebView; its page load (ended) turns MRAID on in AdWebViewClient
    // and a tap on it opens the card's click-through there.
    private fun mraidAdSetupExecution() {
        // Returns without loading anything when there is no end card. BASE_URL gives the page the
        // same asset origin as the video page.
        val card = endCards?.getOrNull(0) ?: return
        webView?.loadDataWithBaseURL(BASE_URL, "<html><body style=\"margin:0\"><a href=\"${TextUtils.htmlEncode(card.clickUrl ?: "")}\">" +
            "<img src=\"${TextUtils.htmlEncode(card.imageUrl?.trim().toString())}\" style=\"width:100%;height:100%\"/></a></body></html>", "text/html", "UTF-8", null)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when that context is
     * not an Activity. A failure, such as no app able to open the URL, is discarded.
     */
    internal fun openClickUrl(url: String) {
        safeCall {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private companion object {
        /**
         * Asset-folder base URL, so relative references in the templates, such as style_mrec.css,
         * resolve from the app's assets.
         */
        private const val BASE_URL = "file:///android_asset/"
    }

}
