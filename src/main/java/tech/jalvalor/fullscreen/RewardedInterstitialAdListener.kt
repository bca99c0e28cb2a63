/*
 * Acts as a reusable CrackleRtbRewardedAdListener for rewarded interstitial ads, passing each
 * display-phase callback on to the caller on the main thread. Rewards go to rewardListener,
 * impressions run onImpression, and display, click and dismiss events go to listener. A display
 * failure reports onAdFailedToShow with the manager's internalErrorMsg and logs the ad. Both load
 * callbacks are empty, so load results never reach the caller through this object.
 */
package tech.jalvalor.fullscreen

import tech.jalvalor.core_sdk.core.ErrorLogger
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.data.CrackleReward
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbRewardedAdListener

/**
 * ad is used only in the failure log message and is typed Any?, so any object, or null, can be
 * passed.
 */
internal class RewardedInterstitialAdListener(
    private val listener: CrackleAdListener,
    private val manager: ZZS10,
    private val ad: Any?,
    private val onImpression: () -> Unit,
    private val rewardListener: CrackleUserRewardListener
): CrackleRtbRewardedAdListener {

    /**
     * Each forwarder launches on Dispatchers.Main in the process lifecycle scope, so caller code
     * runs on the main thread whatever thread raised the event.
     */
    override fun onUserRewarded(rwd: CrackleReward) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            notifyUserRewarded(rewardListener, rwd)
        }
    }

    override fun onAdLoadFailed(error: AdError) {}

    override fun onAdDisplayed() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            notifyAdDisplayed(listener)
        }
    }

    /**
     * The failure is reported before it is logged. The label names the rewarded-interstitial path,
     * so log entries can be told apart from those of RewardedAdCoroutine.
     */
    override fun onAdFailedToDisplay() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            listener.onAdFailedToShow(manager.internalErrorMsg)
            ErrorLogger.log(
                "onAdFailedToDisplayRewardedInterstitial=$ad",
                "ssp=s10&sv=2.2.6&av=1.1.4.0"
            )
        }
    }

    override fun onAdLoadSucceeded(p: AdDataFullScreen) {}

    override fun onAdClicked() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            notifyAdClicked(listener)
        }
    }

    override fun onAdDismissed() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            notifyAdDismissed(listener)
        }
    }

    /**
     * onImpression is a plain function supplied by the creator and is run through
     * notifyAdImpression on the main thread.
     */
    override fun onAdImpression() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            notifyAdImpression(onImpression)
        }
    }
}
