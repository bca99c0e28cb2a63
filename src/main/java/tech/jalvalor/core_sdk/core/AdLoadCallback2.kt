package tech.jalvalor.core_sdk.core

import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.stackTraceLines
import tech.jalvalor.core_sdk.listener.CrackleAdListener

/**
 * Callback invoked with the number of loaded ads and the cached ad, if any,
 * for a full-screen ad request.
 */
internal class AdLoadCallback2(
    private val floorPrice: Double,
    private val adUnitId: String,
    private val cancelled: AtomicBoolean,
    val onReady: () -> Unit,
    private val onNoAd: (String) -> Unit,
    private val onCached: (CachedAd) -> Unit,
    private val adRequest: AdUnitInfo,
    private val listener: CrackleAdListener?,
    private val isReplacement: Boolean
) : (Int, CachedAd?) -> Unit{
    /**
     * `loadedCount` is the loaded-ad count. A maxAds of 0 takes the cache branch; any other value takes the
     * counted branch.
     */
    override fun invoke(loadedCount: Int, result: CachedAd?) {
        if (adRequest.maxAds != 0) {
            // Only below the limit does delivery depend on canDeliver. With maxAds 3, a count of 2
            // is checked and a count of 3 is not.
            if (loadedCount < adRequest.maxAds) {
                if (!AdLoader2.canDeliver(adUnitId)) {
                    onNoAd(adUnitId)
                    return
                }
            }
            // The check is keyed by ad unit id and runs first, so a replacement still marks the id
            // before returning without notifying.
            if (AdReturnedTracker.checkAndMarkReturned(adUnitId) || isReplacement) {
                return
            }
            // Marked delivered even when result is null.
            AdLoader2.markDelivered(adRequest.adUnitId)
            result?.let { ad ->
                if (!cancelled.get()) {
                    try {
                        // Update the user's ad count data.
                        Utils.userData.adUnitStats.find { u -> u.adUnitId == adRequest.adUnitId }
                            .apply {
                                this?.apply {
                                    // Counts change only when not cancelled, but the listener
                                    // below is still notified.
                                    count += 1
                                } ?: Utils.userData.adUnitStats.add(
                                    UserAdUnitData(
                                        adUnitId = adRequest.adUnitId,
                                        count = 1
                                    )
                                )
                            }
                    } catch (e: Throwable) {
                        // A failed count update is logged and does not stop the listener call.
                        ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "FULL_SCREEN_AD1_EXCEPTION")
                    }
                }
                // Notify the listener that the ad has been loaded.
                listener?.onAdLoaded(
                    if (Utils.config.enableValuation) {
                        // With valuation disabled the listener receives 0.0.
                        ad.calculateCacheEcpm(floorPrice)
                    } else {
                        0.0
                    }
                )
            }
        } else {
            // A null result goes to onNoAd without marking the id as returned.
            result?.let { ad ->
                if (AdReturnedTracker.checkAndMarkReturned(adUnitId) || isReplacement) {
                    return
                }
                // Cache the loaded ad and update user data.
                onCached(ad)
                // After onCached, the ad is removed from the shared cacheAd while holding its
                // lock.
                synchronized(Utils.cacheAd) {
                    Utils.cacheAd.remove(ad)
                }
                if (!cancelled.get()) {
                    try {
                        // Update the user's ad count data.
                        Utils.userData.adUnitStats.find { u -> u.adUnitId == adRequest.adUnitId }
                            .apply {
                                this?.apply {
                                    count += 1
                                } ?: Utils.userData.adUnitStats.add(
                                    UserAdUnitData(
                                        adUnitId = adRequest.adUnitId,
                                        count = 1
                                    )
                                )
                            }
                    } catch (e: Throwable) {
                        ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "FULL_SCREEN_AD2_EXCEPTION")
                    }
                }
                // Notify the listener that the ad has been loaded.
                listener?.onAdLoaded(
                    if (Utils.config.enableValuation) {
                        ad.calculateCacheEcpm(floorPrice)
                    } else {
                        0.0
                    }
                )
                // Notify that the ad is ready when a cache refresh is due for this request.
                if (Utils.isCacheRefreshDue(adRequest)) {
                    // onReady fires only when a cache refresh is due for this request.
                    onReady()
                }
            } ?: run {
                // If no ad was loaded, notify via callback.
                onNoAd(adUnitId)
            }
        }
    }
}
