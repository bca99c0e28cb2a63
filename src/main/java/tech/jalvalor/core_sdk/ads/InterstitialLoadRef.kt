/*
 * Wraps an interstitial reload as a no-argument function, reusing the receiver's context, ad unit,
 * listener and price with a fresh time-based request id.
 */
package tech.jalvalor.core_sdk.ads

internal class InterstitialLoadRef(private val receiver: CrackleInterstitialAd) :
    Function0<Unit> {
    override fun invoke() {
        CrackleInterstitialAd.loadAd(
            receiver.context,
            receiver.adUnitInfo,
            System.currentTimeMillis().toString(),
            receiver.listener,
            receiver.price,
        )
    }
}
