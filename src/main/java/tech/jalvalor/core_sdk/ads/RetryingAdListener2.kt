/*
 * Wraps a caller's CrackleAdListener for one SSP attempt within a rewarded ad request and adds
 * bookkeeping around each event. A load resets the per-request counter in AdRequestCounter, runs
 * onLoadAction when preloading and records stats. A failure from SSP "13" goes straight to
 * RewardedAdLoader.notifyAdFailed; any other failure is counted under the request id until the
 * cycle limit is reached, and in single-concurrency mode it also goes to the callback helper. The
 * shared loadedFlag is set after both outcomes, and a dismissal or a failed show may start a new
 * rewarded request before the caller is told.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class RetryingAdListener2(
    private val adRequestId: String,
    private val inAppBid: InAppBid,
    private val sspName: String,
    private val preload: Boolean,
    private val onLoadAction: () -> Unit,
    private val loadedFlag: AtomicBoolean,
    private val adUnitInfo: AdUnitInfo,
    private val startTime: Long,
    private val context: Context,
    private val delegateListener: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val floorPrice: Double,
    private val sspIndex: Int,
    private val sspLoadedCount: Int,
    private val isBidSupported: Boolean,
    private val cacheAdName: String,
    private val retryCount: Int,
    private val inHouseAdUnit: BidResponse?
) : CrackleAdListener {

    override fun onAdLoaded(price: Double) {
        with(AdRequestCounter) { reset(adRequestId) }
        InAppBidUtils.isBidRequest(inAppBid, sspName)
        if (preload) {
            onLoadAction()
        }
        // The flag is set after onLoadAction has run, so code that reads it inside that action
        // still sees the earlier value.
        loadedFlag.set(true)
        AdStatsTracker.recordLoaded(adUnitInfo.adUnitId, sspName, preload, startTime)
    }

    /**
     * This method never calls delegateListener itself; the error reaches the caller only as an
     * argument to notifyAdFailed or onSspAdFailed.
     */
    override fun onAdFailedToLoad(adsError: AdsError) {
        when (sspName) {
            // This ad type reports the failure right away
            "13" -> RewardedAdLoader.notifyAdFailed(
                adsError, context, adUnitInfo, adRequestId, delegateListener, rewardListener, floorPrice,
                preload, onLoadAction, sspIndex, sspLoadedCount, 0.0, inAppBid, isBidSupported, cacheAdName,
                retryCount, inHouseAdUnit
            )
            else -> {
                // In single-concurrency mode every failure goes to the callback helper, with
                // sspIndex and the counts, before it is added to the request's count.
                if (adUnitInfo.concurrency == 1)
                    CrackleRewardedAd.callbackHelper.onSspAdFailed(
                        loadedFlag, sspName, context, adUnitInfo, adRequestId, delegateListener,
                        rewardListener, floorPrice, preload, onLoadAction, sspIndex, sspLoadedCount,
                        inAppBid, isBidSupported, cacheAdName, retryCount, inHouseAdUnit
                    )

                // The count is keyed by adRequestId, so every listener built with the same request
                // id adds to the same total.
                AdRequestCounter.increment(adRequestId)
                // Failure count that ends the cycle. With parallelCount 1, sspLoadedCount 2 and a
                // non-empty fallback unit, this gives 3. With parallelCount 3 and sspLoadedCount 5, it
                // gives 3.
                val maxAttempt = if (adUnitInfo.concurrency == 1) {
                    // Two more cases: concurrency 1 with sspLoadedCount 2 and an empty
                    // preferredSsp gives 2, and concurrency 2 with sspLoadedCount 1 gives 1,
                    // because coerceAtMost keeps the smaller value.
                    if (inAppBid.preferredSsp.isNotEmpty()) sspLoadedCount + 1 else sspLoadedCount
                } else sspLoadedCount.coerceAtMost(adUnitInfo.concurrency)
                // The test is equality, so notifyAdFailed fires on the failure that brings the
                // count exactly to maxAttempt; a count already past the limit does not trigger it.
                if (
                    AdRequestCounter.getCount(adRequestId) ==
                    maxAttempt
                ) {
                    // The counter is reset before notifyAdFailed, so it is already cleared when
                    // any new attempt started by that call begins counting.
                    AdRequestCounter.reset(adRequestId)
                    RewardedAdLoader.notifyAdFailed(
                        adsError, context, adUnitInfo, adRequestId, delegateListener, rewardListener,
                        floorPrice, preload, onLoadAction, sspIndex, sspLoadedCount, 0.0, inAppBid,
                        isBidSupported, cacheAdName, retryCount, inHouseAdUnit
                    )
                }
            }
        }
        // The flag is set to true after a failure as well as after a load, so a true value alone
        // does not say which outcome happened.
        loadedFlag.set(true)
        AdStatsTracker.recordFailedToLoad(adUnitInfo.adUnitId, sspName, startTime)
    }

    override fun onAdClicked() {
        delegateListener?.onAdClicked()
        // The in-house unit may be null here, since the field is nullable.
        AdStatsTracker.recordClick(context, sspName, inHouseAdUnit)
    }

    override fun onAdDisplayed() {
        // The dispatch for this ad unit runs before the caller's onAdDisplayed.
        AdRequestDispatcher.dispatch(adUnitInfo)
        delegateListener?.onAdDisplayed()

    }

    override fun onAdDismissed() {
        // When shouldRetry allows it, a new rewarded request for the same ad unit, request id and
        // floor price begins before the caller learns of the dismissal.
        if (Utils.shouldRetry(adUnitInfo)) {
            RewardedAdLoader.requestRewardedAd(
                context, adUnitInfo, adRequestId, delegateListener, rewardListener, floorPrice
            )
        }
        delegateListener?.onAdDismissed()

    }

    /**
     * The same reload rule as dismissal applies: a failed show can start a new request before the
     * caller receives the error.
     */
    override fun onAdFailedToShow(adsError: AdsError) {
        if (Utils.shouldRetry(adUnitInfo)) {
            RewardedAdLoader.requestRewardedAd(
                context, adUnitInfo, adRequestId, delegateListener, rewardListener, floorPrice
            )
        }
        delegateListener?.onAdFailedToShow(adsError)

    }
}
