/*
 * Holds the state of one rewarded ad and drives its load and show cycle. load(context, floorPrice)
 * checks SDK initialization and the ad unit id, then runs RewardedAdBidLoader on the IO
 * dispatcher. load(adm) instead runs RewardedAdVastLoader on a new IO scope. Both loaders receive
 * this object itself. show only launches the full-screen video while ready is set and fewer than
 * expirySeconds have passed since lastLoadTime, and it posts the launch to the main thread.
 */
package tech.jalvalor.cracklertbsdk.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.CrackleRtbSdk
import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.core.domain.utils.AdErrors
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbRewardedAdListener
import tech.jalvalor.cracklertbsdk.vast.ShowFullScreenVideo
import tech.jalvalor.cracklertbsdk.vast.VastAd

/**
 * The default empty id makes load(context, floorPrice) fail with invalidAdUnitId until a real id
 * is assigned.
 */
class CrackleRtbRewardedAd(internal var adUnitId: String = "") {

    /**
     * Bound to the main looper so show can start the activity on the main thread whatever thread
     * calls it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    internal var listener: CrackleRtbRewardedAdListener? = null
    internal var vastData: VastAd? = null
    internal val ready = AtomicBoolean(false)
    /**
     * Epoch seconds, compared against System.currentTimeMillis() / 1000.
     */
    internal var lastLoadTime: Long = 0
    internal var activityRef: WeakReference<Activity>? = null
    /**
     * Lifetime of a loaded ad in seconds; 10800 is three hours.
     */
    internal var expirySeconds: Int = 10800
    internal val loadingFlag = AtomicBoolean(false)
    internal val showingFlag = AtomicBoolean(false)
    internal var impressionTracker = ""
    internal var adm = ""
    internal var demandPartner = ""
    /**
     * Supplies the price and currency reported when a still-fresh ad is reused.
     */
    internal var bidResponse: BidResponse? = null

    fun isReady(): Boolean = ready.get()

    fun load(context: Context, floorPrice: Double) {
        try {
            // A loaded ad that has not expired yet is reported again instead of requesting a new one
            if (ready.get() && (System.currentTimeMillis() / 1000 - lastLoadTime) < expirySeconds)
                // Without a stored bidResponse, the reused ad reports price 0.0 and currency USD.
                listener?.onAdLoadSucceeded(AdDataFullScreen(bidResponse?.price ?: 0.0, bidResponse?.cur ?: "USD"))
            else {
                // These checks run only on the network path, so a fresh cached ad is still
                // reported even when they would fail.
                if (!CrackleRtbSdk.initialized.get()) {
                    listener?.onAdLoadFailed(AdError(-1, "SDK is not initialized"))
                    return
                }
                if (adUnitId.isEmpty()) {
                    listener?.onAdLoadFailed(AdErrors.invalidAdUnitId)
                    return
                }
                // The loader runs in the process-wide lifecycle scope rather than the caller's,
                // and load returns before the loader's work is done.
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    RewardedAdBidLoader(context, this@CrackleRtbRewardedAd, floorPrice).invoke()
                }
            }
        } catch (_: Throwable) {
            // Only exceptions thrown synchronously in load land here; failures inside the launched
            // coroutine do not.
            listener?.onAdLoadFailed(AdError(900, "Undefined Error"))
        }
    }

    fun show(activity: Activity) {
        try {
            // Example: with lastLoadTime 1000 and expirySeconds 10800 the ad can be shown up to
            // second 11799, but at 11800 the elapsed time equals the limit and the expired branch
            // runs.
            if (ready.get() && (System.currentTimeMillis() / 1000 - lastLoadTime) < expirySeconds) {
                // A weak reference keeps this ad object from holding the activity alive.
                activityRef = WeakReference(activity)
                // The launch runs later on the main thread, so exceptions thrown by
                // launchFullScreenVideo are not caught by this try.
                mainHandler.post { launchFullScreenVideo(activity, this) }
            } else {
                // Clearing ready and lastLoadTime makes the next load request a new ad instead of
                // reporting the stale one.
                ready.set(false)
                lastLoadTime = 0
                listener?.onAdFailedToDisplay()
                AdManager.logError(impressionTracker, "Ad Expired Error", demandPartner)
            }
        } catch (e: Throwable) {
            listener?.onAdFailedToDisplay()
            AdManager.logError(impressionTracker, "Unknown Error\nAdm is \n $adm\nError Is: ${e.message}", demandPartner)
        }
    }

    /**
     * Loads from markup supplied by the caller instead of bidding, and unlike the other overload
     * it skips the SDK-initialized and ad unit checks.
     */
    fun load(adm: String) {
        try {
            if (ready.get() && (System.currentTimeMillis() / 1000 - lastLoadTime) < expirySeconds)
                // On this path a fresh cached ad always reports a fixed 1.0 USD rather than the
                // stored bid's values.
                listener?.onAdLoadSucceeded(AdDataFullScreen(1.0, "USD"))
            else {
                // A new scope that is not tied to any lifecycle, so nothing cancels this loader
                // when a lifecycle ends.
                CoroutineScope(Dispatchers.IO).launch {
                    RewardedAdVastLoader(this@CrackleRtbRewardedAd, adm).invoke()
                }
            }
        } catch (_: Throwable) {
            listener?.onAdLoadFailed(AdError(900, "Undefined Error"))
        }
    }

    companion object {

        /**
         * Passes the VAST data and the current orientation as extras, and stores a
         * RewardedAdCallbacks for this ad in ShowFullScreenVideo.listener before starting the
         * activity, so each launch replaces the receiver set by the previous one.
         */
        internal fun launchFullScreenVideo(activity: Activity, ad: CrackleRtbRewardedAd) {
            val intent = Intent(activity, ShowFullScreenVideo::class.java).apply {
                putExtra("vast_data", ad.vastData)
                putExtra("ORIENTATION", activity.baseContext.resources.configuration.orientation)
            }
            val receiver = RewardedAdCallbacks(ad)
            ShowFullScreenVideo.listener = receiver
            activity.startActivity(intent)
        }
    }

    /**
     * Callbacks read this field when they fire, so a listener set later receives only the events
     * that follow.
     */
    fun setListener(listener: CrackleRtbRewardedAdListener) {
        try {
            this.listener = listener
        } catch (_: Throwable) {}
    }
}
