/*
 * Two entry points feed one recursive walk. loadRewardedInterstitial gives AdRequestDispatcher two
 * starts of loadFromSsps. loadFromSsps rebuilds the eligible SSP list on every call, asks the
 * entry at index, and on failure calls itself with index + 1. notifyAdFailed ends the walk and may
 * schedule a delayed restart. Every asked SSP is added to SspBlockList, which the eligibility
 * filter checks.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdRequestDispatcher
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.SspBlockList
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.getFloorPriceAdUnit
import tech.jalvalor.core_sdk.core.isFloorPriceAdUnitAvailable
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

/**
 * The rewarded-interstitial waterfall: the unit's SSPs that serve the format are asked one after
 * the other (in SspValuation's order, each at its price) until one loads an ad into the cache;
 * when none is ready yet it polls every 200 ms, 20 times. A caller's load ([preload]) hands the
 * cached ad on through [adLoaded] and hears of the failure; a cached unit retries twice in the
 * background.
 */
internal object RewardedInterstitialLoader {
    fun loadRewardedInterstitial(
        context: Context,
        adUnitInfo: AdUnitInfo,
        adRequestId: String = System.currentTimeMillis().toString(),
        adListener: CrackleAdListener? = null,
        rewardListener: CrackleUserRewardListener? = null,
        bidPrice: Double = 0.0,
        preload: Boolean = false,
        adLoaded: () -> Unit = {},
        retryCount: Int = 0,
    ) {
        // The dispatcher decides which start runs. The first forces preload false, so that path
        // never calls adLoaded and never reports a failure to adListener. The second keeps the
        // caller's preload.
        AdRequestDispatcher.dispatch(
            adUnitInfo, null, adListener, preload, CrackleRewardedInterstitialAd.initFlag,
            { loadFromSsps(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, false, adLoaded, 0, 0, retryCount) },
            { loadFromSsps(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, preload, adLoaded, 0, 0, retryCount) }
        )
        // Recorded once per call, retries from notifyAdFailed included.
        AdStatsTracker.recordRequest(adUnitInfo.adUnitId)
    }

    fun loadFromSsps(
        context: Context,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        adListener: CrackleAdListener?,
        rewardListener: CrackleUserRewardListener?,
        bidPrice: Double,
        preload: Boolean,
        adLoaded: () -> Unit,
        index: Int,
        pass: Int,
        retryCount: Int,
    ) {
        // The filtered snapshot is taken under the sspMap lock. An SSP qualifies only if it is in
        // the unit's list, is not "13", supports rewarded interstitials, has a floor-priced unit
        // at bidPrice, and is not blocked for this unit.
        val ssps = synchronized(Utils.sspMap) {
            Utils.sspMap.filter {
                it.key in adUnitInfo.sspNames && it.key != "13" && it.value.isRewardedInterstitialSupported &&
                    adUnitInfo.isFloorPriceAdUnitAvailable(it.key, bidPrice) && !SspBlockList.isSspBlocked(it.key, adUnitInfo)
            }.values.toList()
        }
        // Polling happens only at index 0. An empty list later in the walk falls through,
        // getOrNull returns null, and the result is noFill. Passes 0 to 19 each wait 200 ms, so
        // about 4 s pass before the 21st call fails with internalError.
        if (ssps.isEmpty() && index == 0) {
            if (pass < 20) {
                Utils.mainHandler.postDelayed({
                    loadFromSsps(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, preload, adLoaded, 0, pass + 1, retryCount)
                }, 200)
            } else {
                notifyAdFailed(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, preload, retryCount, AdErrors.internalError)
            }
            return
        }
        // The order is recomputed on every call, and an index past the end yields null.
        val entry = SspValuation.sortSspSelection(ssps, adUnitInfo, adRequestId, InAppBid(), bidPrice).getOrNull(index)
        if (entry == null) {
            notifyAdFailed(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, preload, retryCount, AdErrors.noFill)
            return
        }
        val ssp = entry.ssp
        val adUnit = adUnitInfo.getFloorPriceAdUnit(ssp.name, entry.price, bidPrice)
        // Without a unit id for this price, the SSP is skipped in the same pass and is not asked.
        if (adUnit.isEmpty()) {
            loadFromSsps(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, preload, adLoaded, index + 1, pass, retryCount)
            return
        }
        // revenue is ignored. Only a preload load calls adLoaded, and a failure moves on to the
        // next index.
        val listener = object : CrackleAdListener {
            override fun onAdLoaded(revenue: Double) {
                if (preload) adLoaded()
            }

            override fun onAdFailedToLoad(adsError: AdsError) {
                loadFromSsps(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, preload, adLoaded, index + 1, pass, retryCount)
            }

            override fun onAdDisplayed() {
                adListener?.onAdDisplayed()
            }

            override fun onAdFailedToShow(adsError: AdsError) {
                adListener?.onAdFailedToShow(adsError)
            }

            override fun onAdClicked() {
                adListener?.onAdClicked()
            }

            override fun onAdDismissed() {
                adListener?.onAdDismissed()
            }

            override fun onUserRewarded(crackleReward: CrackleReward) {
                rewardListener?.onUserRewarded(crackleReward)
            }
        }
        ssp.loadRewardedInterstitialAd(
            context, adUnit, listener, UserRewardListenerWrapper(rewardListener),
            SspEventReportLambda(context, adUnitInfo, ssp, null), BidPriceReporter(adUnitInfo, ssp),
            entry.price, emptyList<String>(), Utils.getRequestParams(),
            Utils.buildRequestInfo(context, ssp.name, adUnit, bidPrice, ssp.name), Utils.config.timeout,
            adUnitInfo.gamId, adUnitInfo.adUnitId
        )
        // The block is set right after the request goes out, before its result, so the next
        // loadFromSsps call filters this SSP out.
        SspBlockList.block(ssp.name, adUnitInfo)
        AdStatsTracker.recordSspRequest(adUnitInfo.adUnitId, ssp.name, preload)
    }

    private fun notifyAdFailed(
        context: Context,
        adUnitInfo: AdUnitInfo,
        adRequestId: String,
        adListener: CrackleAdListener?,
        rewardListener: CrackleUserRewardListener?,
        bidPrice: Double,
        preload: Boolean,
        retryCount: Int,
        error: AdsError,
    ) {
        // retryCount 0 schedules retry 1 after getDelay(1), and retryCount 1 schedules retry 2, so
        // there are at most two retries. A retry runs with the default preload false and an empty
        // adLoaded, so it never reports to adListener.
        if (Utils.shouldRetry(adUnitInfo) && retryCount < 2) {
            Utils.mainHandler.postDelayed({
                loadRewardedInterstitial(context, adUnitInfo, adRequestId, adListener, rewardListener, bidPrice, retryCount = retryCount + 1)
            }, Utils.getDelay(retryCount + 1))
        }
        // This does not depend on whether a retry was scheduled.
        if (preload) adListener?.onAdFailedToLoad(error)
    }
}
