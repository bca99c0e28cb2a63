package tech.jalvalor.core_sdk.ads

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

internal class AdViewCreateRetry(
    private val context: Context,
    private val networks: List<AdFormat>,
    private val config: AdUnitInfo,
    private val placementId: String,
    private val listener: CrackleAdViewAdListener?,
    private val price: Double,
    private val onFail: () -> Unit,
    private val onComplete: () -> Unit,
    private val attempt: Int,
) : (InAppBid) -> Unit {
    /**
     * A fresh AtomicBoolean(false) and isBidding false make the retry start unloaded and
     * non-bidding, whatever the failed try used. Only attempt carries over.
     */
    override fun invoke(bid: InAppBid) {
        CrackleAdView.loader.requestAds(
            context, networks, config, placementId, listener, price,
            false, AtomicBoolean(false), onFail, onComplete, 0, 0,
            InAppBid(), false, AdErrors.internalError, attempt
        )
    }
}
