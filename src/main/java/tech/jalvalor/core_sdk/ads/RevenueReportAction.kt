/*
 * Callback that records a revenue amount through AdStatsTracker against the cached ad's unit id
 * and SSP name.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.AdStatsTracker

class RevenueReportAction(val adUnit: CachedAd) : (Double) -> Unit {

    override fun invoke(revenue: Double) {
        AdStatsTracker.recordRevenue(adUnit.adUnitInfo.adUnitId, adUnit.sspName, revenue)
    }
}
