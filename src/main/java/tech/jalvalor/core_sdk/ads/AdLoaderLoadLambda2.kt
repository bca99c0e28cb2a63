/*
 * Turns a loader plus success and failure callbacks into an AdUnitInfo consumer; each call
 * forwards them, with the current epoch milliseconds as a string, to
 * CrackleAdLoader.loadAdWithFailureCallback.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdUnitInfo

class AdLoaderLoadLambda2(
    @JvmField val loader: CrackleAdLoader,
    @JvmField val onSuccess: (Any) -> Unit,
    @JvmField val onFailure: (Any) -> Unit
) : (AdUnitInfo) -> Unit {
    override fun invoke(adUnitInfo: AdUnitInfo) {
        CrackleAdLoader.loadAdWithFailureCallback(
            loader,
            onSuccess,
            onFailure,
            adUnitInfo,
            System.currentTimeMillis().toString()
        )
    }
}
