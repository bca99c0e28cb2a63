package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.ssp.SSP

internal class BidPriceReporter(
    private val config: AdUnitInfo,
    private val ssp: SSP
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        // Throws if p1 is null or not a Number. Any numeric type is widened to Double.
        val price = (p1 as Number).toDouble()

        AdStatsTracker.recordRevenue(
            adUnitId = config.adUnitId,
            sspName = ssp.name,
            revenue = price)
    }
}
