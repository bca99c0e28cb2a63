/*
 * Passes Inneractive full-screen rewarded-interstitial events to a CrackleAdListener and to two
 * impression callbacks from the caller. Impression events feed those callbacks, while clicks,
 * dismissals and show failures go to the listener. Dismissal and a display error destroy the held
 * ad spot first, so the spot is released before the app is told the ad has ended.
 */
package tech.jalvalor.adapter6

import tech.jalvalor.core_sdk.core.ErrorLogger
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData
import com.fyber.inneractive.sdk.external.InneractiveUnitController

import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class RewardedInterstitialAdEventListener(
    private val onImpressionValue: (Double) -> Unit,
    private val onImpression: () -> Unit,
    private val listener: CrackleAdListener,
    private val adSpot: Any
) : InneractiveFullscreenAdEventsListenerWithImpressionData {

    override fun onAdImpression(adSpot: InneractiveAdSpot?, impressionData: ImpressionData?) {
        // A null impressionData or pricing yields 0.0; the adSpot parameter hides the field of the
        // same name and is not read.
        val value = impressionData?.pricing?.value ?: 0.0
        onImpressionValue(value)
    }

    override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {
        onImpression()
    }

    override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
        listener.onAdClicked()
    }

    /**
     * If adSpot is not an InneractiveAdSpot, the cast throws and listener.onAdDismissed does not
     * run.
     */
    override fun onAdDismissed(inneractiveAdSpot: InneractiveAdSpot) {
        (adSpot as InneractiveAdSpot).destroy()
        listener.onAdDismissed()
    }

    override fun onAdEnteredErrorState(
        inneractiveAdSpot: InneractiveAdSpot,
        adDisplayError: InneractiveUnitController.AdDisplayError
    ) {
        (adSpot as InneractiveAdSpot).destroy()
        // The error reaches the listener as code -1, and a null message is turned into the text
        // "null".
        listener.onAdFailedToShow(AdsError(-1, adDisplayError.message.toString()))
        // The log entry names the rewarded-interstitial type so it can be told apart from the
        // other ad types.
        ErrorLogger.log("onAdEnteredErrorStateRewardedInterstitial=${adDisplayError.message}", "ssp=s6&sv=8.3.7&av=0.0.37")
    }

    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {}

    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {}
}
