/*
 * Holds every argument of a CrackleAdLoader.loadAds call except the bid, so the pending call can
 * be passed around as a function of InAppBid and run once a bid is ready.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

internal class AdLoaderLoadCallback(
    private val context: Context,
    private val adSession: AdUnitInfo,
    private val adType: String,
    private val listener: CrackleAdViewAdListener?,
    private val price: Double,
    private val preload: Boolean,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val maxAttempts: Int,
    private val attempts:  Int,
    private val error: AdsError,
    private val priority: Int
) : (InAppBid) -> Unit {
    override fun invoke(inAppBid: InAppBid) {
        // The received bid is inserted with a fixed true after it, while attempts, maxAttempts,
        // the earlier error and priority go on exactly as they were captured.
        CrackleAdLoader.loadAds(
            context,
            adSession,
            adType,
            listener,
            price,
            preload,
            onSuccess,
            onFailure,
            maxAttempts,
            attempts,
            inAppBid,
            true,
            error,
            priority
        )
    }
}
