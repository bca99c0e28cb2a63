/*
 * Wraps a CrackleAdViewAdListener for one network's ad view load attempt. It forwards clicks to
 * the delegate, records clicks, loads and failures in AdStatsTracker, and counts failures per
 * adUnitId in AdRequestCounter. Only when the failure count for a unit reaches its expected total
 * is the failure passed to CrackleAdLoader.handleLoadFailure. A successful load resets that count.
 * Several instances for the same adUnitId therefore share one counter, and their calls decide
 * together when the whole cycle has failed.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

internal class AdViewListener(
    private val adUnitId: String,
    private val adConfig: InAppBid,
    private val adType: String,
    private val isReward: Boolean,
    private val onReady: () -> Unit,
    private val loaded: AtomicBoolean,
    private val config: AdUnitInfo,
    private val startTime: Long,
    private val context: Context,
    private val delegate: CrackleAdViewAdListener?,
    private val price: Double,
    private val onRetry: () -> Unit,
    private val attempt: Int,
    private val maxAttempts: Int,
    private val isBidding: Boolean,
    private val networkName: String,
    private val priority: Int,
) : CrackleAdViewAdListener {
    override fun onAdClicked() {
        delegate?.onAdClicked()
        AdStatsTracker.recordClick(context, adType, null)
    }

    /**
     * With concurrency 1, networks are tried one after another, so the next network is requested
     * before this failure is counted.
     */
    override fun onAdFailedToLoad(adsError: AdsError) {

        if (config.concurrency == 1) {
            CrackleAdLoader.fallbackToNextSsp(
                loaded = loaded, adType = adType, context = context, config = config, adUnitId = adUnitId,
                delegate = delegate, price = price, isReward = isReward, onReady = onReady,
                onRetry = onRetry, attempt = attempt, maxAttempts = maxAttempts,
                adConfig = adConfig, isBidding = isBidding, networkName = networkName, priority = priority
            )
        }

        AdRequestCounter.incrementAttempts(adUnitId)
        // For example, concurrency 1, maxAttempts 3 and a non-empty bidUnitId give 4, so the
        // fourth failure is reported; concurrency 2 and maxAttempts 3 give 2.
        val lastWaterfallAttempt = when {
            config.concurrency == 1 -> {

                maxAttempts + if (adConfig.bidUnitId.isNotEmpty()) 1 else 0
            }

            else -> minOf(maxAttempts, config.concurrency)
        }
        // The failure is reported only once the count reaches the expected number of attempts.
        val currentCount = AdRequestCounter.getAttemptCount(adUnitId)
        if (currentCount == lastWaterfallAttempt) {
            // Cleared before handleLoadFailure, so the next load cycle starts from zero.
            AdRequestCounter.resetAttempts(adUnitId)
            CrackleAdLoader.handleLoadFailure(
                adsError, context, config, delegate, price,
                isReward, onRetry, priority
            )
        }
        // Set on failure as well as on success, so the flag shows that this attempt has finished,
        // not that an ad is ready.
        loaded.set(true)
        AdStatsTracker.recordFailedToLoad(config.adUnitId, adType, startTime)
    }

    override fun onAdLoaded(revenue: Double) {
        // Clears the per-unit count checked by onAdFailedToLoad.
        AdRequestCounter.resetAttempts(adUnitId)

        InAppBidUtils.isBidRequest(adConfig, adType)

        // onReady runs only for loads flagged as rewarded; a plain ad view load just marks the
        // flag and records stats.
        if (isReward) onReady()
        loaded.set(true)
        AdStatsTracker.recordLoaded(config.adUnitId, adType, isReward, startTime)
    }
}
