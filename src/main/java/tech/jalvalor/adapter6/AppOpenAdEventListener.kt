/*
 * Relays full-screen app-open ad events from the Inneractive SDK to the app's CrackleAdListener
 * and to two impression callbacks given by the caller. Impressions go to those callbacks and
 * clicks go straight to the listener. On dismissal or a display error, the held ad spot is
 * destroyed first and only then is the listener told, so the spot is released before the app
 * reacts.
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

class AppOpenAdEventListener(
    private val onImpressionValue: (Double) -> Unit,
    private val onImpression: () -> Unit,
    private val listener: CrackleAdListener,
    private val adSpot: Any
) : InneractiveFullscreenAdEventsListenerWithImpressionData {

    override fun onAdImpression(adSpot: InneractiveAdSpot?, impressionData: ImpressionData?) {
        // A missing impressionData or pricing gives 0.0, so the callback always gets a number; the
        // adSpot parameter here hides the field and is not read.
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
     * adSpot must hold an InneractiveAdSpot, or the cast throws before the listener hears of the
     * dismissal.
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
        // The failure is reported with the fixed code -1, and a null message becomes the text
        // "null".
        listener.onAdFailedToShow(AdsError(-1, adDisplayError.message.toString()))
        ErrorLogger.log("onAdEnteredErrorStateAppOpen=${adDisplayError.message}", "ssp=s6&sv=8.3.7&av=0.0.37")
    }

    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {}

    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {}
}
