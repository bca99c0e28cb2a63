package tech.jalvalor.core_sdk.core

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * The SDK's process-wide state and the lookups every load starts with (the one object its files
 * reach under the names Utils, AdSdkUtils, AdCoreUtils and RetryDelayPolicy).
 */
object Utils {
    /** The registered SSPs by name ("3", "14", ...). */
    val sspMap: MutableMap<String, SSP> = HashMap()

    /** Loaded ads waiting to be shown, and the shown ones that a view may hand back. */
    val cacheAd: MutableList<CachedAd> = ArrayList()
    val adReturnedCacheAd: MutableList<CachedAd> = ArrayList()

    val mainHandler = Handler(Looper.getMainLooper())

    /** The remote config; the defaults until one has been read. */
    @Volatile
    var config = AdConfig3()

    /** The user's statistics per ad unit. */
    val userData = UserData()

    /** One id per process run, sent with every request. */
    val sessionId: String = UUID.randomUUID().toString()

    val appPackageName = AtomicReference("")

    /** The next index into an ad unit's rotating list of SSP ad unit ids, by "ad unit/SSP". */
    val multipleAdUnitIdIndexMap: MutableMap<String, Int> = HashMap()

    /** The delays in milliseconds before the 1st, 2nd, ... retry of a failed load. */
    @Volatile
    var retryDelays: List<Long> = emptyList()

    /** The unit of the config with this id and format, or a unit of that format with the defaults. */
    fun getAdUnitInfo(adFormat: AdFormat, adUnitId: String?): AdUnitInfo =
        config.adUnits.firstOrNull { it.adUnitId == adUnitId && it.format == adFormat.id }
            ?: AdUnitInfo(format = adFormat.id, adUnitId = adUnitId ?: "")

    /**
     * The wait before retry number [attempt] (1 for the first): that entry of [retryDelays], the
     * last one for attempts past the list, 0 with no delays.
     */
    fun getDelay(attempt: Int): Long =
        retryDelays.getOrNull(attempt - 1) ?: retryDelays.lastOrNull() ?: 0L

    /** Failed loads of a unit are retried, and its cache refilled, when the unit is cached. */
    fun shouldRetry(adUnitInfo: AdUnitInfo): Boolean = adUnitInfo.cacheType != 0

    /** The key the statistics of today are grouped under. */
    fun currentKey(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** Native ads waiting to be shown through CrackleAdLoader.showNativeAd, with their SSP. */
    val nativeAdQueue: java.util.Queue<Pair<String, tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd>> = java.util.LinkedList()

    /** The in-house ads of the config, and the state of the last config read. */
    val inHouseStore = InHouseStore()
    val state = SdkState()

    /** The page a full-screen ad was last asked for on a page reload. */
    @Volatile
    var launchUrl = ""

    /**
     * Keeps an ad an SSP has loaded, for the load that asked for it (and later ones): the network's
     * ad object(s), the unit it was loaded for ([adUnitId] of [adFormat]), its price and size and
     * the key it is handed back under; it expires [expiryMinutes] after the load.
     */
    fun cacheAd(
        context: Context,
        sspName: String,
        adFormat: AdFormat,
        adObject: Any,
        expiryMinutes: Int,
        adUnitId: String,
        crackleAd: CrackleAd,
        cacheKey: String,
    ) {
        val cachedAd = CachedAd(sspName, getAdUnitInfo(adFormat, adUnitId), crackleAd, adObject, cacheKey,
            System.currentTimeMillis() + expiryMinutes * 60_000L)
        synchronized(cacheAd) { cacheAd.add(cachedAd) }
    }

    /** A shown ad under [cacheKey] has made its impression: a view may no longer hand it back. */
    fun trackImpression(cacheKey: String) {
        synchronized(adReturnedCacheAd) { adReturnedCacheAd.removeAll { it.cacheKey == cacheKey } }
    }

    /** The content URL sent with a network request; the app sets none. */
    fun getRequestParams(): String = ""

    /**
     * Shows a native ad in the full-screen slot: its view fills a full-screen dialog over [activity]
     * with a close button; shown, impression and dismissal go to [listener]. [position], [ad] and
     * [sspName] name the slot and the ad in the error log when it can't be shown.
     */
    fun showNativeView(activity: android.app.Activity, nativeView: android.view.ViewGroup, listener: tech.jalvalor.core_sdk.listener.CrackleAdListener, position: Int, ad: tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd, sspName: String) {
        try {
            val dialog = android.app.Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val root = android.widget.FrameLayout(activity)
            (nativeView.parent as? android.view.ViewGroup)?.removeView(nativeView)
            root.addView(nativeView, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            root.addView(android.widget.TextView(activity).apply {
                text = "\u2715"
                setTextColor(android.graphics.Color.WHITE)
                setPadding(32, 32, 32, 32)
                setOnClickListener { dialog.dismiss() }
            }, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP or android.view.Gravity.END))
            dialog.setContentView(root)
            dialog.setOnDismissListener { listener.onAdDismissed() }
            dialog.show()
            listener.onAdDisplayed()
            listener.onAdImpression()
        } catch (t: Throwable) {
            ErrorLogger.log("showNativeView=$position&ad=$ad&${t.message}", "ssp=s$sspName")
            listener.onAdFailedToShow(tech.jalvalor.core_sdk.AdsError(-1, "Internal Error"))
        }
    }

    /**
     * The key-values sent with a request to an SSP (GAM sends each as custom targeting): the
     * session, the SSP, the ad unit asked, the floor and the waterfall order.
     */
    fun buildRequestInfo(context: Context, sspName: String, adUnitId: String, floorPrice: Double, priorityOrder: String): Bundle =
        Bundle().apply {
            putString("sid", sessionId)
            putString("ssp", sspName)
            putString("au", adUnitId)
            putString("fp", floorPrice.toString())
            putString("wf", priorityOrder)
        }

    /** The value after [prefix] ("s14=") in an "&"-separated list of SSP keys, or "". */
    fun getSspKey(keys: String, prefix: String): String =
        keys.split("&").firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix) ?: ""
}
