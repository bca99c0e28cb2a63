/*
 * Shows a loaded LevelPlay rewarded ad. It forwards display, click, close and display-failure
 * events to CrackleAdListener and sends earned rewards to a separate CrackleUserRewardListener.
 * invoke accepts adObj only when it is a LevelPlayRewardedAd that reports isAdReady, sets the
 * listener, and then calls showAd. When the object is unusable or a call throws, the outcome is
 * logged and onAdFailedToShow is sent with an error from zzs2, and no reward callback is wired.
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

internal class ZZS2ShowRewardedAd(
    private val adObj: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val zzs2: ZZS2,
    private val rewardListener: CrackleUserRewardListener
) {
    // Coroutine body that shows the rewarded ad; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Null or any other type fails the is check, so isAdReady runs only on a smart-cast
            // rewarded ad.
            if (adObj is LevelPlayRewardedAd && adObj.isAdReady()) {
                // Registered before showAd so that reward and display events produced by the show
                // are caught.
                adObj.setListener(object : LevelPlayRewardedAdListener {
                    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                    }

                    override fun onAdLoadFailed(error: LevelPlayAdError) {
                    }

                    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                        listener.onAdDisplayed()
                    }

                    // The SDK error is turned into the caller's error type by zzs2 before it is
                    // reported, then its message is logged.
                    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
                        listener.onAdFailedToShow(zzs2.toAdError(error))
                        ErrorLogger.log(
                            "onAdDisplayFailedRewarded=" + error.errorMessage,
                            "ssp=s2&sv=8.9.0&av=1.1.4.1"
                        )
                    }

                    // The amount and name are copied into a CrackleReward for rewardListener.
                    // Nothing here ties this call to onAdClosed, so no order between the reward
                    // and the dismiss report is imposed.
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
                // This path covers both a missing or wrong-typed object and a ready check that
                // returned false.
                ErrorLogger.log(
                    "adRewarded=" + adObj,
                    "ssp=s2&sv=8.9.0&av=1.1.4.1"
                )
                listener.onAdFailedToShow(zzs2.toAdError())
            }
        } catch (th: Throwable) {
            // Any Throwable from the check, setListener or showAd is logged as stack trace lines
            // and reported as a generic show failure.
            ErrorLogger.log(
                stackTraceLines(th, 10).joinToString("\n"),
                "ssp=s2&sv=8.9.0&av=1.1.4.1"
            )
            listener.onAdFailedToShow(zzs2.toAdError())
        }
    }
}
