/*
 * Holds the arguments of one CrackleAppOpenAd.load call and runs it once an InAppBid is supplied,
 * so the bid can arrive after the rest is known.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener

private class AppOpenAdLoadLambda(
    private val context: Context,
    private val adUnit: AdUnitInfo,
    private val adUnitDemand: String,
    private val listener: CrackleAdListener,
    private val bidPrice: Double,
    private val loading: Boolean,
    private val onTimeout: () -> Unit,
    private val timeoutMs: Int,
    private val refreshIntervalMs: Int,
    private val error: AdsError,
    private val attempt: Int,
) : (InAppBid) -> Unit {
    override fun invoke(inAppBid: InAppBid) {
        // The incoming bid is passed through unchanged, followed by a fixed true; every other
        // argument is the captured value.
        CrackleAppOpenAd.load(
            context, adUnit, adUnitDemand, listener, bidPrice, loading, onTimeout, 
            timeoutMs, refreshIntervalMs, inAppBid, true, error, attempt
        )
    }
}
