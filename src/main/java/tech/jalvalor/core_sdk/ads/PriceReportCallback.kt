/*
 * Receives a revenue value and records it for the bound ad unit id under the bound SSP's name.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.ssp.SSP

class PriceReportCallback(private val adUnitInfo: AdUnitInfo, private val ssp: SSP) :
    (Double) -> Unit {
    override fun invoke(revenue: Double) {
        AdStatsTracker.recordRevenue(adUnitInfo.adUnitId, ssp.name, revenue)
    }
}
