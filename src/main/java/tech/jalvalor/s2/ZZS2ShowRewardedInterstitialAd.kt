/*
 * Shows a loaded LevelPlayRewardedAd as a rewarded interstitial. Its callbacks are mapped to
 * CrackleAdListener for display, click, close and display failure, and to
 * CrackleUserRewardListener for the earned reward. invoke requires adObj to be that type and
 * ready, attaches the listener, and only then calls showAd. Every other outcome, including
 * exceptions thrown by these SDK calls, is logged through ErrorLogger and ends in onAdFailedToShow
 * with an error from zzs2.
 */
package tech.jalvalor.s2

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s2.StackTraceKt.stackTraceLines
import android.app.Activity
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
import kotlinx.coroutines.CoroutineScope
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class ZZS2ShowRewardedInterstitialAd(
    private val adObj: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val zzs2: ZZS2,
    private val rewardListener: CrackleUserRewardListener
) {
    // Coroutine body that shows the rewarded interstitial ad; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The type test also rejects null, and the && keeps isAdReady from being called on
            // anything but a rewarded ad.
            if (adObj is LevelPlayRewardedAd && adObj.isAdReady()) {
                // The listener is set first so that callbacks from showAd are delivered to it.
                adObj.setListener(object : LevelPlayRewardedAdListener {
                    // Load events are ignored because only an already loaded ad reaches this
                    // point.
                    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                    }

                    override fun onAdLoadFailed(error: LevelPlayAdError) {
                    }

                    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                        listener.onAdDisplayed()
                    }

                    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
                        listener.onAdFailedToShow(zzs2.toAdError(error))
                        ErrorLogger.log(
                            "onAdDisplayFailedRewardedInterstitial=" + error.errorMessage,
                            "ssp=s2&sv=8.9.0&av=1.1.4.1"
                        )
                    }

                    // The reward is passed on as a CrackleReward built from its amount and name,
                    // through rewardListener rather than the general ad listener.
                    override fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo) {
                        rewardListener.onUserRewarded(
                            CrackleReward(
                                reward.amount,
                                reward.name
                            )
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
                // The log line carries adObj's string form, or "null", so the rejected object can
                // be told apart.
                ErrorLogger.log(
                    "adRewardedInterstitial=" + adObj,
                    "ssp=s2&sv=8.9.0&av=1.1.4.1"
                )
                listener.onAdFailedToShow(zzs2.toAdError())
            }
        } catch (th: Throwable) {
            // A thrown error ends here and gets the same generic onAdFailedToShow as an ad that is
            // not ready.
            ErrorLogger.log(
                stackTraceLines(th, 10).joinToString("\n"),
                "ssp=s2&sv=8.9.0&av=1.1.4.1"
            )
            listener.onAdFailedToShow(zzs2.toAdError())
        }
    }
}
