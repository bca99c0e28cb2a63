package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/**
 * The listener a native or unified load gives its SSP: the SSP has cached what it loaded when it
 * reports a load, so [onLoaded] takes it from the cache; a failure goes to [onFailed].
 */
internal class SspResultListener(
    private val onLoaded: () -> Unit,
    private val onFailed: (AdsError) -> Unit,
) : CrackleAdViewAdListener {
    override fun onAdLoaded(revenue: Double) {
        onLoaded()
    }

    override fun onAdFailedToLoad(adsError: AdsError) {
        onFailed(adsError)
    }

    override fun onAdClicked() {}
}
