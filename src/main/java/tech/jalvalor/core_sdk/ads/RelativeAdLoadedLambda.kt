/*
 * Holds the state of a pending relative ad view load. Once an InAppBid config is delivered, it
 * resumes through CrackleRelativeAdView.sspAdLoader.loadAds with that config, the error captured
 * at construction and the stored priority.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.SspAdEntry
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

class RelativeAdLoadedLambda(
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
    private val error: AdsError,
    private val priority: Int
) : (InAppBid) -> Unit {

    override fun invoke(adConfig: InAppBid) {
        // The config comes from the call, not from construction, and the flag before the error is
        // always true.
        CrackleRelativeAdView.sspAdLoader.loadAds(context, networks, adSettings, adType, listener, price, autoShow, loadedFlag, onLoaded, onFailed, index, attempt, adConfig, true, error, priority)
    }
}
