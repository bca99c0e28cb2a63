/*
 * Defers an interstitial load failure. When invoked, it passes the captured context, settings,
 * type, listener, price and index to CrackleInterstitialAd.handleInterstitialLoadFailure with
 * AdErrors.internalError. It fixes auto-show to false, both int arguments to 0 and the later flag
 * to false, and supplies a new default InAppBid, so no bid state is carried over.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class InterstitialFailLambda(
    @JvmField val context: Context,
    @JvmField val adSettings: AdUnitInfo,
    @JvmField val adType: String,
    @JvmField val listener: CrackleAdListener?,
    @JvmField val price: Double,
    @JvmField val onFailed: () -> Unit,
    @JvmField val index: Int
) : () -> Unit {
    override fun invoke() {
        CrackleInterstitialAd.handleInterstitialLoadFailure(
            context,
            adSettings,
            adType,
            listener,
            price,
            false,
            onFailed,
            0,
            0,
            InAppBid(),
            false,
            AdErrors.internalError,
            index
        )
    }
}
