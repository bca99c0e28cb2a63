/*
 * Shows a rewarded ad that is already loaded on the given activity and passes its display and
 * reward events on to the caller. Invoking the instance accepts the ad only if it is a
 * CrackleRtbRewardedAd that reports ready. It attaches an anonymous listener and then calls show.
 * Every callback that the listener forwards is re-launched on the main dispatcher in the process
 * lifecycle scope. Rewards go to rewardListener, impressions run onImpression, and the other
 * events go to listener. A missing, wrong-type or not-ready ad, or any thrown error, is logged and
 * reported as onAdFailedToShow with the manager's internalErrorMsg.
 */
package tech.jalvalor.fullscreen

import tech.jalvalor.core_sdk.core.ErrorLogger
import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.ads.CrackleRtbRewardedAd
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.data.CrackleReward
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbRewardedAdListener

/**
 * rewardListener is kept apart from listener because reward delivery has its own callback
 * interface.
 */
internal class RewardedAdCoroutine(
    private val ad: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val manager: ZZS10,
    private val onImpression: () -> Unit,
    private val rewardListener: CrackleUserRewardListener,
) {
    /**
     * The body never suspends; the modifier only restricts callers to coroutines.
     */
    suspend operator fun invoke() {
        try {
            // A null ad fails this check too, and the smart cast makes ad a CrackleRtbRewardedAd
            // inside the branch.
            if (ad is CrackleRtbRewardedAd && ad.isReady()) {
                ad.setListener(
                    object: CrackleRtbRewardedAdListener {
                        override fun onAdImpression() {
                            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                                notifyAdImpression(onImpression)
                            }
                        }

                        // Load callbacks are ignored here since readiness was already checked
                        // before the listener was attached.
                        override fun onAdLoadSucceeded(p: AdDataFullScreen) {}

                        // The CrackleReward object is passed on unchanged, paired with
                        // rewardListener rather than the general ad listener.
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

                        // Unlike the interstitial flow, a display failure is handled inline: it
                        // reports onAdFailedToShow first and then logs. The log label names the
                        // rewarded path, which separates these entries from the
                        // rewarded-interstitial listener's.
                        override fun onAdFailedToDisplay() {
                            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                                listener.onAdFailedToShow(manager.internalErrorMsg)
                                ErrorLogger.log(
                                    "onAdFailedToDisplayRewarded=$ad",
                                    "ssp=s10&sv=2.2.6&av=1.1.4.0"
                                )
                            }
                        }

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
                    }
                )
                // show is called only after the listener is attached, so the forwarders above
                // handle the events raised while showing.
                ad.show(activity)
                // Returning here skips the failure report at the end of invoke.
                return
            }
            // Reached for a null, non-rewarded or not-ready ad; the ad's string form is logged
            // with the fixed tag string before the failure report.
            ErrorLogger.log("ad=$ad", "ssp=s10&sv=2.2.6&av=1.1.4.0")
        } catch (e: Throwable) {
            // The stack trace is cut to its first ten lines, and catching Throwable turns any
            // error from setListener or show into the failure report below.
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s10&sv=2.2.6&av=1.1.4.0"
            )
        }
        // Shared end of the not-ready and exception paths; a successful show returns before this
        // line.
        listener.onAdFailedToShow(manager.internalErrorMsg)
    }
}
