/*
 * Runs AdLoader2.load for an interstitial, wiring its load, error and dismiss callbacks back to
 * the same ad object.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdLoader2

internal class InterstitialLoadAction(
    private val ad: CrackleInterstitialAd,
    private val adType: String
) : () -> Unit{
    override fun invoke() {
        // The last argument is true only when floorPrices is non-null, whatever its contents.
        AdLoader2.load(
            ad.bidPrice,
            adType,
            ad.biddingActive,
            InterstitialLoadRef(ad), InterstitialErrorCallback(ad), InterstitialDismissCallback(ad),
            ad.adUnitInfo,
            ad.listener,
            ad.floorPrices!=null
        )
    }
}
