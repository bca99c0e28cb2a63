/*
 * Deferred call to view.loadAdWithId, passing the string field first and the AdUnitInfo second.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdUnitInfo

private class RelativeAdViewLoadLambda(private val view: CrackleRelativeAdView, private val adLoader: AdUnitInfo, private val adUnit: String) : () -> Unit {
    override fun invoke() {
        view.loadAdWithId(adUnit, adLoader)
    }
}
