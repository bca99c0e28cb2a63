/*
 * Turns one SSP's app-open result into the shared state of its request. Each failure feeds the
 * per-request count in AdRequestCounter, and a failure can end the round through
 * AppOpenAdLoader.handleAllFailed. Every load and failure sets the shared isAdStatusReturned flag
 * and is recorded by AdStatsTracker. With concurrency 1, a failure is also passed to
 * CrackleAppOpenAd.appOpenLock.onSspResult; with higher concurrency, only the count decides when
 * the round has failed.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

/**
 * The listener an SSP gets for one app-open load (and for the show of the ad it loaded). A load
 * clears the request's failure count and, for a caller's load, hands on to [onAdLoaded]; failures
 * move the waterfall on and are reported once every SSP asked has failed. Show events go to the
 * caller's [listener]; a closed or failed show refills the cache of a cached unit.
 */
internal class AppOpenRequestCallback(
    private val adRequestId: String,
    private val crackleInAppBid: InAppBid,
    private val sspName: String,
    private val isBidding: Boolean,
    private val onAdLoaded: () -> Unit,
    private val isAdStatusReturned: AtomicBoolean,
    private val adUnitInfo: AdUnitInfo,
    private val requestTime: Long,
    private val context: Context,
    private val listener: CrackleAdListener?,
    private val price: Double,
    private val attemptIndex: Int,
    private val waterfallIndex: Int,
    private val isRetry: Boolean,
    private val sspSequence: String,
    private val retryCount: Int,
    private val bidResponse: BidResponse?,
) : CrackleAdListener {
    override fun onAdLoaded(revenue: Double) {
        AdRequestCounter.reset(adRequestId)
        // Only a bidding result calls onAdLoaded. A non-bidding load just sets the flag and
        // records stats, and the revenue is not used.
        if (isBidding) onAdLoaded()
        isAdStatusReturned.set(true)
        AdStatsTracker.recordLoaded(adUnitInfo.adUnitId, sspName, isBidding, requestTime)
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        // SSP "13" bypasses the counter: its failure alone goes straight to handleAllFailed,
        // without touching appOpenLock or AdRequestCounter.
        if (sspName == "13") {
            AppOpenAdLoader.handleAllFailed(adsError, context, adUnitInfo, adRequestId, listener, price, isBidding,
                onAdLoaded, attemptIndex, waterfallIndex, 0.0, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse)
        } else {
            if (adUnitInfo.concurrency == 1) {
                CrackleAppOpenAd.appOpenLock.onSspResult(isAdStatusReturned, sspName, context, adUnitInfo, adRequestId,
                    listener, price, isBidding, onAdLoaded, attemptIndex, waterfallIndex, crackleInAppBid, isRetry,
                    sspSequence, retryCount, bidResponse)
            }
            AdRequestCounter.increment(adRequestId)
            // This is how many failures end the round. Concurrency 1 waits for waterfallIndex
            // failures, or one more when a preferred SSP is set: preferredSsp "x" with
            // waterfallIndex 2 gives 3. A higher concurrency caps it: concurrency 3 with
            // waterfallIndex 5 gives 3.
            val expected = if (adUnitInfo.concurrency == 1) {
                if (crackleInAppBid.preferredSsp.isNotEmpty()) waterfallIndex + 1 else waterfallIndex
            } else minOf(waterfallIndex, adUnitInfo.concurrency)
            // The test is equality, so only the failure that reaches the count exactly reports.
            // The count is reset before handleAllFailed, so later failures of this id start again
            // from zero.
            if (AdRequestCounter.getCount(adRequestId) == expected) {
                AdRequestCounter.reset(adRequestId)
                AppOpenAdLoader.handleAllFailed(adsError, context, adUnitInfo, adRequestId, listener, price, isBidding,
                    onAdLoaded, attemptIndex, waterfallIndex, 0.0, crackleInAppBid, isRetry, sspSequence, retryCount, bidResponse)
            }
        }
        // Runs in both branches, after the failure has been handled.
        isAdStatusReturned.set(true)
        AdStatsTracker.recordFailedToLoad(adUnitInfo.adUnitId, sspName, requestTime)
    }

    override fun onAdDisplayed() {
        listener?.onAdDisplayed()
    }

    override fun onAdFailedToShow(adsError: AdsError) {
        // The reload uses the same listener and price, and it starts before the caller hears of
        // the failed show.
        if (Utils.shouldRetry(adUnitInfo)) AppOpenAdLoader.loadAd(context, adUnitInfo, listener = listener, price = price)
        listener?.onAdFailedToShow(adsError)
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
        // bidResponse may be null here. The click reaches the caller before it is recorded.
        AdStatsTracker.recordClick(context, sspName, bidResponse)
    }

    override fun onAdDismissed() {
        if (Utils.shouldRetry(adUnitInfo)) AppOpenAdLoader.loadAd(context, adUnitInfo, listener = listener, price = price)
        listener?.onAdDismissed()
    }
}
