/*
 * Holds one RTB interstitial through load and show. Both load variants fill its fields on an IO
 * coroutine: InterstitialBidLoader for a bid request, and InterstitialVastParser2 for VAST markup
 * already in hand. fresh() gates both reuse and display; an ad is fresh while ready is set and
 * fewer than expirySeconds have passed since lastLoadTime. show hands vastAd to
 * ShowFullScreenVideo and sets an InterstitialVideoCallback as its static listener, so each show
 * replaces whatever callback was there before.
 */
package tech.jalvalor.cracklertbsdk.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.CrackleRtbSdk
import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.AdErrors
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbInterstitialAdListener
import tech.jalvalor.cracklertbsdk.vast.ShowFullScreenVideo
import tech.jalvalor.cracklertbsdk.vast.VastAd

/**
 * An RTB interstitial: a VAST video bid (or VAST markup in hand) loaded by InterstitialBidLoader /
 * InterstitialVastParser2 and shown full screen until [expirySeconds] after [lastLoadTime].
 */
class CrackleRtbInterstitialAd(internal var adUnitId: String = "") {

    private val mainHandler = Handler(Looper.getMainLooper())

    internal var listener: CrackleRtbInterstitialAdListener? = null
    internal var vastAd: VastAd? = null
    internal val ready = AtomicBoolean(false)
    internal var lastLoadTime: Long = 0
    internal var activityRef: WeakReference<Activity>? = null
    /**
     * 10800 s is three hours. fresh() compares it with a time in seconds, so lastLoadTime must be
     * stored in seconds too.
     */
    internal var expirySeconds: Int = 10800
    internal val impressionFired = AtomicBoolean(false)
    internal val clickFired = AtomicBoolean(false)
    internal var impressionTracker = ""
    internal var adm = ""
    internal var demandPartner = ""
    internal var bidResponse: BidResponse? = null

    /**
     * Example: an ad loaded at 1000 s is still fresh at 11799 s (10799 < 10800) and stale at 11800
     * s. With ready unset, an ad is never fresh, whatever lastLoadTime holds.
     */
    private fun fresh() = ready.get() && (System.currentTimeMillis() / 1000 - lastLoadTime) < expirySeconds

    fun isReady(): Boolean = ready.get()

    fun setListener(listener: CrackleRtbInterstitialAdListener) {
        this.listener = listener
    }

    /**
     * If a fresh ad is held, this reports at once with the stored bid's price and currency (0.0
     * and USD when there is no bid). Otherwise it checks SDK init and the unit id before starting
     * the request. The catch sees only exceptions thrown before the coroutine starts, which become
     * error 900; errors inside the loader's coroutine are not caught here.
     */
    fun load(context: Context, floorPrice: Double) {
        try {
            if (fresh()) {
                listener?.onAdLoadSucceeded(AdDataFullScreen(bidResponse?.price ?: 0.0, bidResponse?.cur ?: "USD"))
                return
            }
            if (!CrackleRtbSdk.initialized.get()) {
                listener?.onAdLoadFailed(AdError(-1, "SDK is not initialized"))
                return
            }
            if (adUnitId.isEmpty()) {
                listener?.onAdLoadFailed(AdErrors.invalidAdUnitId)
                return
            }
            CoroutineScope(Dispatchers.IO).launch { InterstitialBidLoader(context, this@CrackleRtbInterstitialAd, floorPrice).load() }
        } catch (_: Throwable) {
            listener?.onAdLoadFailed(AdError(900, "Undefined Error"))
        }
    }

    fun load(adm: String) {
        // A fresh ad is reported at 1.0 USD instead of the stored bid's price. Unlike the other
        // load, this skips the init and unit-id checks.
        if (fresh()) listener?.onAdLoadSucceeded(AdDataFullScreen(1.0, "USD"))
        else CoroutineScope(Dispatchers.IO).launch { InterstitialVastParser2(this@CrackleRtbInterstitialAd, adm).parse() }
    }

    fun show(activity: Activity) {
        try {
            if (fresh()) {
                // Kept weakly so that holding this ad does not keep the activity alive.
                activityRef = WeakReference(activity)
                // Runs on the main thread. The static listener is assigned before startActivity,
                // so it is in place before the video screen is created.
                mainHandler.post {
                    ShowFullScreenVideo.listener = InterstitialVideoCallback(this)
                    // Passing vastAd through putExtra requires VastAd to be Parcelable or
                    // Serializable.
                    activity.startActivity(Intent(activity, ShowFullScreenVideo::class.java)
                        .putExtra("vast_data", vastAd)
                        .putExtra("ORIENTATION", activity.resources.configuration.orientation))
                }
            } else {
                // Clears a stale or never-loaded ad so that isReady turns false and the next load
                // starts a new request. The failure is also logged with the ad's tracker and
                // partner.
                ready.set(false)
                lastLoadTime = 0
                listener?.onAdFailedToDisplay()
                AdManager.logError(impressionTracker, "Ad Expired Error", demandPartner)
            }
        } catch (e: Throwable) {
            // The ad's markup is included in the logged text.
            listener?.onAdFailedToDisplay()
            AdManager.logError(impressionTracker, "Unknown Error\nAdm is \n $adm\nError Is: ${e.message}", demandPartner)
        }
    }
}
