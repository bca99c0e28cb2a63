/*
 * Shows an already loaded LevelPlay interstitial object as an app open ad and passes its display,
 * click, close and display-failure events on to the shared CrackleAdListener. The ad arrives
 * untyped, so invoke checks its type and readiness first, then attaches a listener, and only after
 * that calls showAd. Each failure route (wrong type, null, not ready or a thrown error) logs
 * through ErrorLogger and reports onAdFailedToShow with an error built by zzs2.
 */
package tech.jalvalor.s2

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s2.StackTraceKt.stackTraceLines
import android.app.Activity
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import kotlinx.coroutines.CoroutineScope
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener

internal class ZZS2ShowAppOpenAd(
    private val adObj: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val zzs2: ZZS2
) {
    // Coroutine body that shows the app open ad; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A null or foreign object fails the is check, and isAdReady runs only after that
            // check passes, so both cases end in the else branch.
            if (adObj is LevelPlayInterstitialAd && adObj.isAdReady()) {
                // The listener is attached before showAd so that events raised by the show reach
                // it.
                adObj.setListener(object : LevelPlayInterstitialAdListener {
                    // Load callbacks stay empty because the ad is already loaded by the time this
                    // runs.
                    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                    }

                    override fun onAdLoadFailed(error: LevelPlayAdError) {
                    }

                    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                        listener.onAdDisplayed()
                    }

                    // Only this path passes the SDK error to toAdError; the other failure paths
                    // build it with no argument.
                    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
                        listener.onAdFailedToShow(zzs2.toAdError(error))
                        ErrorLogger.log(
                            "onAdDisplayFailedInterstitial=" + error.errorMessage,
                            "ssp=s2&sv=8.9.0&av=1.1.4.1"
                        )
                    }

                    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
                        listener.onAdClicked()
                    }

                    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
                        listener.onAdDismissed()
                    }

                    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
                    }
                })
                adObj.showAd(activity)
            } else {
                ErrorLogger.log(
                    "adAppOpen=" + adObj,
                    "ssp=s2&sv=8.9.0&av=1.1.4.1"
                )
                listener.onAdFailedToShow(zzs2.toAdError())
            }
        } catch (th: Throwable) {
            // A throw from isAdReady, setListener or showAd ends here with the same report as the
            // not-ready path.
            ErrorLogger.log(
                stackTraceLines(th, 10).joinToString("\n"),
                "ssp=s2&sv=8.9.0&av=1.1.4.1"
            )
            listener.onAdFailedToShow(zzs2.toAdError())
        }
    }
}
