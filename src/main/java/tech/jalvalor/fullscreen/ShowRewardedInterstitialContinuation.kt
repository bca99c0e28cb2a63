/*
 * Shows a loaded rewarded interstitial: when the held object is a ready CrackleRtbRewardedAd, a
 * RewardedInterstitialAdListener wrapping the caller's listener, manager, onShown and reward
 * listener is attached, then show is called.
 */
package tech.jalvalor.fullscreen

import android.app.Activity
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.cracklertbsdk.ads.CrackleRtbRewardedAd

internal class ShowRewardedInterstitialContinuation(
    private val ad: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val manager: ZZS10,
    private val onShown: () -> Unit,
    private val rewardListener: CrackleUserRewardListener
) {
    /**
     * Returns right after show, so onAdFailedToShow fires only when the ad is null, of another
     * type or not ready, or when a call threw.
     */
    operator fun invoke() {
        try {
            if (ad is CrackleRtbRewardedAd && ad.isReady()) {
                ad.setListener(
                    RewardedInterstitialAdListener(
                        listener,
                        manager,
                        ad,
                        onShown,
                        rewardListener
                    )
                )
                ad.show(activity)
                return
            }
            ErrorLogger.log("ad=$ad", "ssp=s10&sv=2.2.6&av=1.1.4.0")
        } catch (ex: Throwable) {
            // Logs only the first ten stack-trace lines, tagged with the same query string as the
            // not-ready case.
            ErrorLogger.log(
                ex.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s10&sv=2.2.6&av=1.1.4.0"
            )
        }
        // Reached when the ad is not ready or showing it threw
        listener.onAdFailedToShow(manager.internalErrorMsg)
    }
}
