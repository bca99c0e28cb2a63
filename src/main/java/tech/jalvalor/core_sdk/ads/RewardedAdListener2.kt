/*
 * Wraps a CrackleAdListener for one network's rewarded interstitial load attempt and adds reload,
 * dispatch, stats and failure counting around the delegate's callbacks. Dismissals and failed
 * shows start a new load when AdReloadPolicy allows it. Load failures either go straight to
 * notifyLoadFailure for adType "13" or are counted per adUnitId in AdRequestCounter, and are only
 * reported once the count reaches its expected total. A successful load resets that shared count,
 * so all listeners for the same unit decide together when a cycle has failed.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdReloadPolicy
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse2
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class RewardedAdListener2(
    private val adUnitId: String,
    private val adConfig: InAppBid,
    private val adType: String,
    private val isReward: Boolean,
    private val onReady: () -> Unit,
    private val loaded: AtomicBoolean,
    private val config: AdUnitInfo,
    private val startTime: Long,
    private val context: Context,
    private val delegate: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val price: Double,
    private val attempt: Int,
    private val maxAttempts: Int,
    private val isBidding: Boolean,
    private val networkName: String,
    private val priority: Int,
    private val request: BidResponse2?,
) : CrackleAdListener {
    override fun onAdClicked() {
        delegate?.onAdClicked()
        AdStatsTracker.recordClick(context,adType, request)
    }

    /**
     * The replacement load starts before the delegate hears of the dismissal, so a new ad can
     * already be loading when the app reacts.
     */
    override fun onAdDismissed() {
        if (AdReloadPolicy.isReloadable(config)) CrackleRewardedInterstitialAd.loadRewardedInterstitial(
            context, config, adUnitId, delegate, rewardListener, price = price
        )
        delegate?.onAdDismissed()
    }

    /**
     * The dispatcher is told about the display before the delegate is notified.
     */
    override fun onAdDisplayed() {
        AdRequestDispatcher.dispatch(config)
        delegate?.onAdDisplayed()
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        // This ad type skips the fallback and the counter: every failure is reported at once.
        if (adType == "13") {
            CrackleRewardedInterstitialAd.notifyLoadFailure(
                adsError, context, config, adUnitId, delegate, rewardListener, price, isReward, onReady, attempt, maxAttempts, 0.0, adConfig, isBidding, networkName, priority, request
            )
        } else {
            // With concurrency 1, networks are tried one after another, so the next network is
            // requested before this failure is counted.
            if (config.concurrency == 1) {
                CrackleRewardedInterstitialAd.fallbackToNextSsp(
                    loaded = loaded,
                    adType = adType,
                    context = context,
                    config = config,
                    adUnitId = adUnitId,
                    delegate = delegate,
                    rewardListener = rewardListener,
                    price = price,
                    isReward = isReward,
                    onReady = onReady,
                    attempt = attempt,
                    maxAttempts = maxAttempts,
                    adConfig = adConfig,
                    isBidding = isBidding,
                    networkName = networkName,
                    priority = priority,
                    request = request
                )
            }

            AdRequestCounter.incrementAttempts(adUnitId)
            // For example, concurrency 1, maxAttempts 2 and an empty bidUnitId give 2, so the
            // second failure is reported; concurrency 3 and maxAttempts 5 give 3.
            val lastWaterfallAttempt = when {
                config.concurrency == 1 -> {
                    maxAttempts + if (adConfig.bidUnitId.isNotEmpty()) 1 else 0
                }

                else -> minOf(maxAttempts, config.concurrency)
            }
            // The failure is reported only once the count reaches the expected number of attempts.
            val currentCount = AdRequestCounter.getAttemptCount(adUnitId)
            if (currentCount == lastWaterfallAttempt) {
                // The count is cleared before the failure is passed on, so the next load cycle
                // starts from zero.
                AdRequestCounter.resetAttempts(adUnitId)
                CrackleRewardedInterstitialAd.notifyLoadFailure(
                    adsError, context, config, adUnitId, delegate, rewardListener, price, isReward, onReady, attempt, maxAttempts, 0.0, adConfig, isBidding, networkName, priority, request
                )
            }
        }
        // Set on both the failure and success paths, so it marks that this attempt has finished,
        // not that an ad is ready.
        loaded.set(true)
        AdStatsTracker.recordFailedToLoad(config.adUnitId, adType, startTime)
    }

    /**
     * A failed show is handled like a dismissal: reload first if the policy allows, then notify
     * the delegate.
     */
    override fun onAdFailedToShow(adsError: AdsError) {
        if (AdReloadPolicy.isReloadable(config)) CrackleRewardedInterstitialAd.loadRewardedInterstitial(
            context, config, adUnitId, delegate, rewardListener, price = price
        )
        delegate?.onAdFailedToShow(adsError)
    }

    override fun onAdLoaded(revenue: Double) {
        // A success clears the same per-unit count that the failure path compares against its
        // limit.
        AdRequestCounter.resetAttempts(adUnitId)

        InAppBidUtils.isBidRequest(adConfig, adType)

        // onReady is called only for loads flagged as rewarded.
        if (isReward) onReady()
        loaded.set(true)
        AdStatsTracker.recordLoaded(config.adUnitId, adType, isReward, startTime)
    }
}
