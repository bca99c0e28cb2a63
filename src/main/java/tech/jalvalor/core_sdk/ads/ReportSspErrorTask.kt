/*
 * Deferred task that records an impression for the bound ad unit and SSP, passing the context and
 * the stored BidResponse along to AdStatsTracker.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.BidResponse
import tech.jalvalor.core_sdk.ssp.SSP

class ReportSspErrorTask(
    private val context: Context,
    private val adUnitInfo: AdUnitInfo,
    private val ssp: SSP,
    private val bidCallback: BidResponse
) : Function0<Unit> {

    override operator fun invoke() {
        AdStatsTracker.recordImpression(
            context,
            adUnitInfo.adUnitId, ssp.name, bidCallback
        )
    }
}
