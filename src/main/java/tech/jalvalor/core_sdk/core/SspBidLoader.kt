package tech.jalvalor.core_sdk.core

import android.content.Context
import tech.jalvalor.core_sdk.AdsError

/**
 * The bid round a single-slot waterfall runs before its regular SSPs. An SSP answers a bid through
 * the [CrackleInAppListener] it is given, which has no callbacks, so no bid can come back: the
 * round ends at once without a bid and the waterfall goes on with the regular SSPs.
 */
internal object SspBidLoader {
    fun loadBids(
        context: Context,
        ssps: List<SspAdEntry>,
        adUnitInfo: AdUnitInfo,
        isBidding: Boolean,
        onFailure: (AdsError) -> Unit,
        onBid: (InAppBid) -> Unit,
    ) {
        onFailure(AdErrors.noFill)
    }
}
