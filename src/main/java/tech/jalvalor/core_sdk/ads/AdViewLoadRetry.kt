/*
 * Builds a no-argument callback that restarts CrackleAdLoader.loadUnifiedAds with the same
 * networks, config, placement, listener, price, bidding flag, shared loaded flag and completion
 * callbacks.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

internal class AdViewLoadRetry(
    private val context: Context,
    private val networks: List<SSP>,
    private val config: AdUnitInfo,
    private val placementId: String,
    private val listener: CrackleAdViewAdListener?,
    private val price: Double,
    private val isBidding: Boolean,
    private val loaded: AtomicBoolean,
    private val onFail: () -> Unit,
    private val onComplete: () -> Unit,
    private val attempt: Int
) : () -> Unit {
    override fun invoke() {
        // The two zero counters, empty InAppBid(), false and AdErrors.internalError reset the
        // per-cycle state, so only attempt and the loaded flag carry over.
        CrackleAdLoader.loadUnifiedAds(
            context, networks, config, placementId, listener, price,
            isBidding, loaded, onFail, onComplete, 0, 0,
            InAppBid(), false, AdErrors.internalError, attempt
        )
    }
}
