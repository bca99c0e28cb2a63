/*
 * Starts a new interstitial load through CrackleInterstitialAd.loadAd with the ad's own settings,
 * using the current epoch milliseconds as the request id.
 */
package tech.jalvalor.core_sdk.ads

class InterstitialCacheLoader(private val receiver: CrackleInterstitialAd) : () -> Unit{
    override fun invoke() {
        CrackleInterstitialAd.loadAd(
            receiver.context,
            receiver.adUnitInfo,
            java.lang.System.currentTimeMillis().toString(),
            receiver.listener,
            receiver.bidPrice
        )
    }
}
