/*
 * Receives a price reported for a cached ad and records it as revenue under that ad's unit id and
 * SSP name.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.CachedAd

class CacheAdPriceCallback(private val cacheAd: CachedAd) :
    (Double) -> Unit {
    override fun invoke(price: Double) {
        AdStatsTracker.recordRevenue(cacheAd.adUnitInfo.adUnitId, cacheAd.sspName, price)
    }
}
