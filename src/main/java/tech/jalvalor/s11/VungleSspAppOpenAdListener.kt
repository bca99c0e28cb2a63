/*
 * Maps playback events of a Vungle interstitial shown as an app-open ad onto the
 * CrackleAdListener. Start becomes displayed, end becomes dismissed and click becomes clicked,
 * while impressions go to the onImpression callback rather than the listener. A play failure is
 * converted with toAdsError, reported as failed-to-show and logged under an app-open tag. Load
 * callbacks and leaving the app are not forwarded.
 */
package tech.jalvalor.s11

import tech.jalvalor.core_sdk.core.ErrorLogger
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class VungleSspAppOpenAdListener(
    private val listener: CrackleAdListener,
    private val vungleSsp: ZZS11,
    private val onImpression: () -> Unit
) : InterstitialAdListener {

    override fun onAdLoaded(baseAd: BaseAd) {}

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {}

    override fun onAdStart(baseAd: BaseAd) {
        listener.onAdDisplayed()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        listener.onAdDismissed()
    }

    override fun onAdImpression(baseAd: BaseAd) {
        onImpression()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        listener.onAdClicked()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {}

    override fun onAdFailedToPlay(
        baseAd: BaseAd,
        adError: VungleError
    ) {
        // The VungleError is passed through so the mapped error is built from it, unlike the
        // argument-free load-failure path.
        listener.onAdFailedToShow(vungleSsp.toAdsError(adError))
        ErrorLogger.log(
            "onAdFailedToPlayAppOpen=${adError.message}",
            "ssp=s11&sv=7.5.0&av=1.1.4.1"
        )
    }
}
