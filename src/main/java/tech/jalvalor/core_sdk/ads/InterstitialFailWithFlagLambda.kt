/*
 * Deferred interstitial failure report that keeps the caller's autoShow setting. Invoking it
 * passes the captured values to CrackleInterstitialAd.handleInterstitialLoadFailure with
 * AdErrors.internalError, zeros for both int arguments, a new default InAppBid and false for the
 * later flag.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class InterstitialFailWithFlagLambda(
    @JvmField val context: Context,
    @JvmField val adSettings: AdUnitInfo,
    @JvmField val adType: String,
    @JvmField val listener: CrackleAdListener?,
    @JvmField val price: Double,
    @JvmField val autoShow: Boolean,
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
            autoShow,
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
