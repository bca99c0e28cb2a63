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

/**
 * Listener for one load attempt of a rewarded-style ad. Success clears the unit's attempt count.
 * Failures are counted so the delegate hears of failure once, when the expected number of attempts
 * has failed.
 */
internal class RetryingAdListener2(
    private val adUnitId: String,
    private val adConfig: InAppBid,
    private val adType: String,
    private val autoShow: Boolean,
    private val onLoadAction: () -> Unit,
    private val loadedFlag: AtomicBoolean,
    private val adSession: AdUnitInfo,
    private val startTime: Long,
    private val context: Context,
    private val delegateListener: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val price: Double,
    private val maxAttempts: Int,
    private val attempts: Int,
    private val preload: Boolean,
    private val requestId: String,
    private val priority: Int,
    private val tracker: BidResponse?
) : CrackleAdListener {

    override fun onAdLoaded(price: Double) {
        // Clears the failure tally so the next load cycle for this unit starts counting from zero.
        with(AdRequestCounter) { reset(adUnitId) }
        InAppBidUtils.isBidRequest(adConfig, adType)
        if (autoShow) {
            onLoadAction()
        }
        // Set after onLoadAction runs. The failure path sets it too, so the flag means settled,
        // not succeeded.
        loadedFlag.set(true)
        AdStatsTracker.recordLoaded(adSession.adUnitId, adType, autoShow, startTime)
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        when (adType) {
            // This ad type reports the failure right away
            "13" -> RewardedAdLoader.notifyAdFailed(
                adsError, context, adSession, adUnitId, delegateListener, rewardListener, price,
                autoShow, onLoadAction, maxAttempts, attempts, 0.0, adConfig, preload, requestId,
                priority, tracker
            )
            else -> {
                // With one parallel request, this failure goes first to the per-SSP failure
                // handler and is then counted like any other.
                if (adSession.concurrency == 1)
                    CrackleRewardedAd.callbackHelper.onSspAdFailed(
                        loadedFlag, adType, context, adSession, adUnitId, delegateListener,
                        rewardListener, price, autoShow, onLoadAction, maxAttempts, attempts,
                        adConfig, preload, requestId, priority, tracker
                    )

                AdRequestCounter.increment(adUnitId)
                // Failure count that ends the cycle. With parallelCount 1, attempts 2 and a
                // non-empty fallback unit, this gives 3. With parallelCount 3 and attempts 5, it
                // gives 3.
                val maxAttempt = if (adSession.concurrency == 1) {
                    if (adConfig.preferredSsp.isNotEmpty()) attempts + 1 else attempts
                } else attempts.coerceAtMost(adSession.concurrency)
                // Uses equality, so only the failure that reaches the limit reports. The count is
                // reset before notifying.
                if (
                    AdRequestCounter.getCount(adUnitId) ==
                    maxAttempt
                ) {
                    AdRequestCounter.reset(adUnitId)
                    RewardedAdLoader.notifyAdFailed(
                        adsError, context, adSession, adUnitId, delegateListener, rewardListener,
                        price, autoShow, onLoadAction, maxAttempts, attempts, 0.0, adConfig,
                        preload, requestId, priority, tracker
                    )
                }
            }
        }
        // Set on every failure, including ones that have not yet reached the limit.
        loadedFlag.set(true)
        AdStatsTracker.recordFailedToLoad(adSession.adUnitId, adType, startTime)
    }

    override fun onAdClicked() {
        delegateListener?.onAdClicked()
        AdStatsTracker.recordClick(context, adType, tracker)
    }

    override fun onAdDisplayed() {
        AdRequestDispatcher.dispatch(adSession)
        delegateListener?.onAdDisplayed()

    }

    override fun onAdDismissed() {
        // The reload starts before the delegate is told, so a new request is already running when
        // the app reacts.
        if (Utils.shouldRetry(adSession)) {
            RewardedAdLoader.requestRewardedAd(
                context, adSession, adUnitId, delegateListener, rewardListener, price
            )
        }
        delegateListener?.onAdDismissed()

    }

    override fun onAdFailedToShow(adsError: AdsError) {
        // Same reload-then-notify order as on dismissal.
        if (Utils.shouldRetry(adSession)) {
            RewardedAdLoader.requestRewardedAd(
                context, adSession, adUnitId, delegateListener, rewardListener, price
            )
        }
        delegateListener?.onAdFailedToShow(adsError)

    }
}
