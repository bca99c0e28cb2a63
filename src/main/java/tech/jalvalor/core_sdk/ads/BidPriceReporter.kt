package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.ssp.SSP

internal class BidPriceReporter(
    private val config: AdUnitInfo,
    private val ssp: SSP
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {

        // Throws if value is null or not a Number. Any numeric type is widened to Double.
        val price = (value as Number).toDouble()

        AdStatsTracker.recordRevenue(
            adUnitId = config.adUnitId,
            sspName = ssp.name,
            revenue = price)
    }
}
