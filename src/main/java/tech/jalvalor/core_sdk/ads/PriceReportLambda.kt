/*
 * Receives a price as any Number, converts it to Double and records it as revenue for the ad unit
 * and SSP.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.ssp.SSP

private class PriceReportLambda(private val adUnit: AdUnitInfo, private val ssp: SSP) : (Number) -> Unit {
    override fun invoke(price: Number) {
        AdStatsTracker.recordRevenue(adUnit.adUnitId, ssp.name, price.toDouble())
    }
}
