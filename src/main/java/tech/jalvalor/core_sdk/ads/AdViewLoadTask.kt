/*
 * Deferred task that, when invoked, asks the CrackleAdView to load the bound ad unit under the
 * stored request id.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdUnitInfo

class AdViewLoadTask(
    private val adView: CrackleAdView,
    private val adUnitInfo: AdUnitInfo,
    private val requestId: String
) : Function0<Unit> {

    override operator fun invoke() {
        adView.loadAdWithId(requestId, adUnitInfo)
    }
}
