/*
 * Wraps a delegate CrackleAdListener for one interstitial load attempt and drives
 * CrackleInterstitialAd's retry and failure reporting. A success resets the per-adKey attempt
 * count in AttemptCounter and records load timing. On a failure, type "13" reports at once. Other
 * types may chain a fallback when concurrency is 1, then count the failure and report only when
 * the count reaches a limit. Because AttemptCounter is keyed by adKey, listeners sharing a key add
 * to one count. Dismissal and failed show both reset CrackleInterstitialAd's shared showState, run
 * its pending dismiss action and may start a reload.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdConfig
import tech.jalvalor.core_sdk.core.AdMetadata
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AttemptCounter
import tech.jalvalor.core_sdk.core.EventTracker
import tech.jalvalor.core_sdk.core.ImpressionTracker
import tech.jalvalor.core_sdk.core.LoadTracker
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class InterstitialAdListener2(
    val adKey: String,
    val adConfig: AdConfig,
    val adType: String,
    val rewarded: Boolean,
    val onLoadedCallback: () -> Unit,
    val loadedFlag: AtomicBoolean,
    val adUnitInfo: AdUnitInfo,
    val startTime: Long,
    val appContext: Context,
    val delegate: CrackleAdListener?,
    val floorPrice: Double,
    val attemptIndex: Int,
    val maxAttempts: Int,
    val isBidding: Boolean,
    val placement: String,
    val waterfallIndex: Int,
    val adMetadata: AdMetadata
) : CrackleAdListener {

    override fun onAdLoaded(
        cpm: Double
    ) {
        // Success clears the attempt count for adKey, so the next run of failures starts from
        // zero.
        AttemptCounter.reset(adKey)
        LoadTracker.markLoaded(adConfig, adType)
        // The callback runs only when rewarded is set. The same flag is reported as isFallback
        // here and as isFallbackRequest on failure.
        if (rewarded) onLoadedCallback()
        loadedFlag.set(true)
        EventTracker.recordLoaded(
            adUnitId = adUnitInfo.adUnitId,
            adType = adType,
            isFallback = rewarded,
            startTime = startTime
        )
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        // Type "13" skips fallback and attempt counting and reports the failure immediately.
        if (adType == "13") {
            CrackleInterstitialAd.notifyLoadFailure(
                adsError = adsError,
                context = appContext,
                adUnitInfo = adUnitInfo,
                adId = adKey,
                listener = delegate,
                floorPrice = floorPrice,
                isFallbackRequest = rewarded,
                onLoadedCallback = onLoadedCallback,
                attemptIndex = attemptIndex,
                maxAttempts = maxAttempts,
                cpm = 0.0,
                adConfig = adConfig,
                isBidding = isBidding,
                placement = placement,
                waterfallIndex = waterfallIndex,
                adMetadata = adMetadata
            )
        } else {
            // A fallback request is chained only when concurrency is 1; otherwise failures are
            // only counted.
            if (adUnitInfo.concurrency == 1) {
                CrackleInterstitialAd.requestFallback(
                    onLoaded = loadedFlag,
                    adType = adType,
                    context = appContext,
                    adUnitInfo = adUnitInfo,
                    adId = adKey,
                    listener = delegate,
                    floorPrice = floorPrice,
                    isFallbackRequest = rewarded,
                    onLoadedCallback = onLoadedCallback,
                    attemptIndex = attemptIndex,
                    maxAttempts = maxAttempts,
                    adConfig = adConfig,
                    isBidding = isBidding,
                    placement = placement,
                    waterfallIndex = waterfallIndex,
                    adMetadata = adMetadata
                )
            }
            AttemptCounter.increment(adKey)
            // Example: with concurrency 1, maxAttempts 3 and a non-empty fallbackSource, the limit
            // is 4; with concurrency 2 and maxAttempts 3, the limit is min(3, 2) = 2.
            val adjustedMaxAttempts = if (adUnitInfo.concurrency == 1) {
                if (adConfig.fallbackSource.isNotEmpty()) maxAttempts + 1 else maxAttempts
            } else {
                minOf(maxAttempts, adUnitInfo.concurrency)
            }
            // The == check reports the failure once, when the count reaches the limit. The reset
            // then lets a later run start counting again.
            if (AttemptCounter.count(adKey) == adjustedMaxAttempts) {
                AttemptCounter.reset(adKey)
                CrackleInterstitialAd.notifyLoadFailure(
                    adsError = adsError,
                    context = appContext,
                    adUnitInfo = adUnitInfo,
                    adId = adKey,
                    listener = delegate,
                    floorPrice = floorPrice,
                    isFallbackRequest = rewarded,
                    onLoadedCallback = onLoadedCallback,
                    attemptIndex = attemptIndex,
                    maxAttempts = maxAttempts,
                    cpm = 0.0,
                    adConfig = adConfig,
                    isBidding = isBidding,
                    placement = placement,
                    waterfallIndex = waterfallIndex,
                    adMetadata = adMetadata
                )
            }
        }
        // Set on failure as well, so the flag marks that this request finished, not that it
        // filled.
        loadedFlag.set(true)
        EventTracker.recordFailedToLoad(
            adUnitId = adUnitInfo.adUnitId,
            adType = adType,
            startTime = startTime
        )
    }

    override fun onAdDisplayed() {
        // The impression is recorded before the delegate is told.
        ImpressionTracker.recordImpression(adUnitInfo)
        delegate?.onAdDisplayed()
    }

    override fun onAdFailedToShow(adsError: AdsError) {
        // Runs the pending dismiss action, then swaps in an empty one so it cannot run a second
        // time. A reload starts only if Utils.shouldRetry allows, and the delegate hears of the
        // failure last.
        CrackleInterstitialAd.showState = 0
        CrackleInterstitialAd.onDismissAction.run()
        CrackleInterstitialAd.onDismissAction = Runnable {}
        if (Utils.shouldRetry(adUnitInfo)) CrackleInterstitialAd.loadInterstitialAds(
            context = appContext,
            adUnitInfo = adUnitInfo,
            adId = adKey,
            listener = delegate,
            floorPrice = floorPrice
        )
        delegate?.onAdFailedToShow(adsError)
    }

    override fun onAdClicked() {
        delegate?.onAdClicked()
        // Unlike display, the click reaches the delegate before it is recorded.
        EventTracker.recordClick(appContext, adType, adMetadata)
    }

    /**
     * Same cleanup as a failed show; the delegate hears of the dismissal after any reload has been
     * started.
     */
    override fun onAdDismissed() {
        CrackleInterstitialAd.showState = 0
        CrackleInterstitialAd.onDismissAction.run()
        CrackleInterstitialAd.onDismissAction = Runnable {}
        if (Utils.shouldRetry(adUnitInfo)) CrackleInterstitialAd.loadInterstitialAds(
            context = appContext,
            adUnitInfo = adUnitInfo,
            adId = adKey,
            listener = delegate,
            floorPrice = floorPrice
        )
        delegate?.onAdDismissed()
    }
}
