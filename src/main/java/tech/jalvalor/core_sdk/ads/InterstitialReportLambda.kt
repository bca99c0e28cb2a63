/*
 * Deferred impression report that records an impression through AdStatsTracker for the ad unit's
 * id and the SSP's name, passing a non-null bid response.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.ssp.SSP

private class InterstitialReportLambda(private val context: Context, private val adUnit: AdUnitInfo, private val ssp: SSP, private val reportCallback: BidResponse) : () -> Unit {
    override fun invoke() {
        AdStatsTracker.recordImpression(context, adUnit.adUnitId, ssp.name, reportCallback)
    }
}
