/*
 * Shows a loaded LevelPlay interstitial and translates its lifecycle callbacks into
 * CrackleAdListener calls. The untyped adObj must be a ready LevelPlayInterstitialAd, or nothing
 * is shown. Event wiring happens before showAd, so displayed, clicked, closed and display-failed
 * events are forwarded to the caller. Every failure logs through ErrorLogger with the same fixed
 * tag and then calls onAdFailedToShow.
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

internal class ZZS2ShowInterstitialAd(
    private val adObj: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val zzs2: ZZS2
) {
    // Coroutine body that shows the interstitial ad; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The && short-circuits, so isAdReady is called only on a real LevelPlayInterstitialAd
            // and never on null.
            if (adObj is LevelPlayInterstitialAd && adObj.isAdReady()) {
                adObj.setListener(object : LevelPlayInterstitialAdListener {
                    // Load outcomes are not forwarded here; this class only handles showing.
                    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                    }

                    override fun onAdLoadFailed(error: LevelPlayAdError) {
                    }

                    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                        listener.onAdDisplayed()
                    }

                    // The caller is told first and the error message is logged after.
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
                // Concatenating adObj logs its toString, or "null" when there is no ad object.
                ErrorLogger.log(
                    "adInterstitial=" + adObj,
                    "ssp=s2&sv=8.9.0&av=1.1.4.1"
                )
                listener.onAdFailedToShow(zzs2.toAdError())
            }
        } catch (th: Throwable) {
            // The stack trace text from stackTraceLines with 10 is joined by newlines into one log
            // message before the generic failure is reported.
            ErrorLogger.log(
                stackTraceLines(th, 10).joinToString("\n"),
                "ssp=s2&sv=8.9.0&av=1.1.4.1"
            )
            listener.onAdFailedToShow(zzs2.toAdError())
        }
    }
}
