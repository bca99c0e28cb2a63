/*
 * Receives Ad Manager interstitial load results for a CrackleInterstitialAd, stores the loaded ad
 * and attaches the full-screen callback to it.
 */
package tech.jalvalor.core_sdk.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

internal class InterstitialLoadCallback(
    private val interstitialAd: CrackleInterstitialAd,
    private val isReload: Boolean
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Failures are ignored unless this load was created as a reload, in which case loading
        // starts again.
        if (isReload) interstitialAd.loadAd()
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        this.interstitialAd.loadedAd = interstitialAd
        // Loaded is reported with zero revenue only when floorPrice is null.
        this.interstitialAd.let { if (it.floorPrice === null) it.adListener?.onAdLoaded(revenue = .0) }

        this.interstitialAd.loadedAd?.fullScreenContentCallback = InterstitialFullScreenCallback(
            interstitialAd = this.interstitialAd
        )
    }
}
