/*
 * Wraps a loader and success callback as an AdUnitInfo consumer that calls CrackleAdLoader.loadAd,
 * stamped with the current epoch milliseconds as a string.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdUnitInfo

class AdLoaderCallbackLambda(
    @JvmField val loader: CrackleAdLoader,
    @JvmField val onSuccess: (Any) -> Unit
) : (AdUnitInfo) -> Unit {
    override fun invoke(adUnitInfo: AdUnitInfo) {
        CrackleAdLoader.loadAd(loader, onSuccess, adUnitInfo,
            System.currentTimeMillis().toString()
        )
    }
}
