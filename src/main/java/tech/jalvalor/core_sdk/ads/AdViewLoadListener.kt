/*
 * Receives the outcome of one ad-view load and routes it. Clicks go to the optional outer listener
 * and are recorded by AdStatsTracker. Failures of type "13" go straight to
 * SspAdLoader.handleLoadFailure. Other failures are counted per adKey in AdRequestCounter and are
 * passed on only when the count reaches a limit built from priority and attempt; priority 1 also
 * starts an SSP retry first. Success and failure both set loadedFlag and record timing against
 * startTime.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdRequestCounter
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse2
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.InAppBidUtils
import tech.jalvalor.core_sdk.core.SspAdEntry
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * All constructor values are fixed for one load, and on failure they are handed on unchanged to
 * the SSP loader.
 */
class AdViewLoadListener(
    private val adKey: String,
    private val adConfig: InAppBid,
    private val adType: String,
    private val autoShow: Boolean,
    private val onLoaded: ()-> Unit,
    private val loadedFlag: AtomicBoolean,
    private val adSettings: AdUnitInfo,
    private val startTime: Long,
    private val context: Context,
    private val networks: List<SspAdEntry>,
    private val listener: CrackleAdViewAdListener?,
    private val price: Double,
    private val sharedFlag: AtomicBoolean,
    private val onFailed: () -> Unit,
    private val index: Int,
    private val attempt: Int,
    private val reloadEnabled: Boolean,
    private val mediationTag: String,
    private val sequence: Int,
    private val adRequestInfo: BidResponse2?
) : CrackleAdViewAdListener {

    override fun onAdClicked() {
        listener?.onAdClicked()
        // The click is recorded even when no outer listener is attached.
        AdStatsTracker.recordClick(context, adType, adRequestInfo)
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        // This type skips the attempt counter, so every one of its failures is passed on at once.
        if(adType == "13"){
            SspAdLoader.handleLoadFailure(adsError, context, networks, adSettings, adKey, listener, price, autoShow, sharedFlag, onLoaded, onFailed, index, attempt, 0.0, adConfig, reloadEnabled, mediationTag, sequence, adRequestInfo)
        }
        else {
            // The retry starts before counting, and the counting below still runs for priority 1.
            if (adSettings.priority == 1) {
                CrackleRelativeAdView.sspAdLoader.retryAfterSspFailure(loadedFlag, adType, context, networks, adSettings, adKey, listener, price, autoShow, sharedFlag, onLoaded, onFailed, index, attempt, adConfig, reloadEnabled, mediationTag, sequence, adRequestInfo)
            }
            AdRequestCounter.incrementAttempts(adKey)
            // Example: priority 1, attempt 2 and a non-empty sspAdId give a limit of 3; priority 3
            // with attempt 2 gives min(2, 3) = 2.
            val attemptsMax = if (adSettings.priority == 1) {
                (if(adConfig.sspAdId.isNotEmpty()) attempt + 1 else attempt)
            } else {
                min(attempt, adSettings.priority)
            }
            // The failure is passed on only when the count equals the limit, and the count is
            // cleared first.
            if (AdRequestCounter.getAttemptCount(adKey) == attemptsMax) {
                AdRequestCounter.resetAttempts(adKey)
                SspAdLoader.handleLoadFailure(adsError, context, networks, adSettings, adKey, listener, price, autoShow, sharedFlag, onLoaded, onFailed, index, attempt, 0.0, adConfig, reloadEnabled, mediationTag, sequence, adRequestInfo)
            }
        }
        // Set on failure as well as success, so it marks that a result arrived, not that an ad is
        // ready.
        loadedFlag.set(true)
        AdStatsTracker.recordFailedToLoad(adSettings.adUnitId, adType, startTime)
    }

    override fun onAdLoaded(loadedPrice: Double) {
        // A successful load clears the attempt count for this key.
        AdRequestCounter.resetAttempts(adKey)
        InAppBidUtils.isBidRequest(adConfig, adType)
        // onLoaded runs only when autoShow is set; otherwise the load is only recorded.
        if (autoShow) {
            onLoaded()
        }
        loadedFlag.set(true)
        AdStatsTracker.recordLoaded(adSettings.adUnitId, adType, autoShow, startTime)
    }
}
