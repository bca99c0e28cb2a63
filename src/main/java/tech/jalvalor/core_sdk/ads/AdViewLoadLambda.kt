/*
 * Captures everything needed to start a unified ad load, so the call can be deferred and run later
 * as a plain () -> Unit.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

internal class AdViewLoadLambda(
    private val context: Context,
    private val adSources: List<SSP>,
    private val adUnit: AdUnitInfo,
    private val adUnitDemand: String,
    private val listener: CrackleAdViewAdListener,
    private val bidPrice: Double,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val timeout: Int,
) : () -> Unit {
    override fun invoke() {
        // Apart from the captured values, every call passes fixed arguments: a new unset
        // AtomicBoolean, zero for both Int slots, an empty InAppBid and AdErrors.internalError.
        CrackleAdLoader.loadUnifiedAds(
            context, adSources, adUnit, adUnitDemand, listener, bidPrice, false, AtomicBoolean(false),
            onSuccess, onFailure, 0, 0, InAppBid(), false, AdErrors.internalError, timeout
        )
    }
}
