package tech.jalvalor.core_sdk.ads

import kotlinx.coroutines.CoroutineScope
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.stackTraceLines

class MediationRetryCoroutine(
    private val adView: CrackleAdView,
    private val cacheAd: CachedAd,
    private val adUnitInfo: AdUnitInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The refresh is scheduled right after showing, before the count and listener steps.
        adView.showAd(coroutineScope, cacheAd)
        adView.scheduleRefresh()

        // Outside floor-price mode, an existing entry's count is incremented; otherwise a new
        // entry starts at 1.
        if (!adView.floorPriceMode.get()) {
            try {
                Utils.userData.adUnitStats
                    .find { it.adUnitId == adUnitInfo.adUnitId }?.let { adUnitData ->
                        adUnitData.count = adUnitData.count + 1
                    } ?: Utils.userData.adUnitStats.add(
                    UserAdUnitData(adUnitInfo.adUnitId, count = 1)
                )
            } catch (e: Throwable) {
                // A failure logs at most 10 stack lines and does not skip the listener step.
                ErrorLogger.log(
                    stackTraceLines(e, 10).joinToString("\n"),
                    "AD_RET_BAN_MEDIATION_EXCEPTION"
                )
            }
        }

        // Fires on the first load, or whenever no retry delays exist. firstLoad is cleared after
        // this.
        if (adView.firstLoad.get() || !Utils.retryDelays.isNotEmpty()) {
            adView.listener?.onAdLoaded(
                if (Utils.config.cacheEcpmEnabled)
                    SspValuation.calculateCacheEcpm(cacheAd, adView.bidPrice)
                else
                    0.0
            )
        }

        adView.firstLoad.set(false)
    }
}
