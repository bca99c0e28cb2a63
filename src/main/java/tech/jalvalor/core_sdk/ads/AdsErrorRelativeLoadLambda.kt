/*
 * Keeps the state of an SSP load for the relative ad view. When invoked with an AdsError, it
 * restarts CrackleRelativeAdView.sspAdLoader.loadAds with that error, the stored InAppBid config
 * and the stored priority.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.SspAdEntry
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

class AdsErrorRelativeLoadLambda(
    private val context: Context,
    private val networks: List<SspAdEntry>,
    private val adSettings: AdUnitInfo,
    private val adType: String,
    private val listener: CrackleAdViewAdListener,
    private val price: Double,
    private val autoShow: Boolean,
    private val loadedFlag: AtomicBoolean,
    private val onLoaded: ()-> Unit,
    private val onFailed: () -> Unit,
    private val index: Int,
    private val attempt: Int,
    private val adConfig: InAppBid,
    private val priority: Int
) : (AdsError) -> Unit {

    override fun invoke(adsError: AdsError) {
        // Every call from this callback passes true in the flag slot before the error, and
        // priority goes last unchanged.
        CrackleRelativeAdView.sspAdLoader.loadAds(context, networks, adSettings, adType, listener, price, autoShow, loadedFlag, onLoaded, onFailed, index, attempt, adConfig, true, adsError, priority)
    }
}
