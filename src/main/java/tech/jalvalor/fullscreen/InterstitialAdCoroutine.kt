/*
 * Shows an interstitial ad that is already loaded on the given activity and passes its display
 * events on to the caller. Invoking the instance checks that the held ad is a
 * CrackleRtbInterstitialAd that reports ready. It then attaches a listener and calls show. Each
 * callback of that listener is re-launched on the main dispatcher in the process lifecycle scope.
 * If the ad is null, of another type or not ready, or if any step throws, the problem is logged
 * and the caller gets onAdFailedToShow with the manager's internalErrorMsg.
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
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.ads.CrackleRtbInterstitialAd
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbInterstitialAdListener

/**
 * ad is typed Any?, so the type check in invoke decides whether anything is shown.
 */
internal class InterstitialAdCoroutine(
    private val ad: Any?,
    private val activity: Activity,
    private val listener: CrackleAdListener,
    private val manager: ZZS10,
    private val onImpression: () -> Unit,
) {
    /**
     * No call in the body suspends, so the suspend modifier only limits where it can be called;
     * operator invoke lets callers write instance().
     */
    suspend operator fun invoke() {
        try {
            // A null ad fails this check the same way as a wrong type, and the smart cast lets ad
            // be used as CrackleRtbInterstitialAd inside the branch.
            if (ad is CrackleRtbInterstitialAd && ad.isReady()) {
                ad.setListener(
                    object: CrackleRtbInterstitialAdListener {
                        override fun onAdDisplayed() {
                            // The callback is re-dispatched to the main thread in the process-wide
                            // lifecycle scope, which lives as long as the app process and not the
                            // activity.
                            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                                notifyAdDisplayed(listener)
                            }
                        }

                        override fun onAdImpression() {
                            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                                notifyAdImpression(onImpression)
                            }
                        }

                        override fun onAdFailedToDisplay() {
                            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                                // This is the only forwarder here that also receives the manager
                                // and the ad itself.
                                notifyInterstitialAdFailedToDisplay(listener, manager, ad)
                            }
                        }

                        // Load callbacks are left empty because the ad already reported ready
                        // before this listener was attached.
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

                        override fun onAdLoadFailed(error: AdError) {}
                    }
                )
                // The listener is attached before show so the callbacks it handles go to this
                // object.
                ad.show(activity)
                // The early return skips the failure report below; from here on, results reach the
                // caller only through the listener callbacks.
                return
            }
            // Reached only for a null, wrong-type or not-ready ad; the ad's string form is logged
            // with the fixed tag string.
            ErrorLogger.log("ad=$ad", "ssp=s10&sv=2.2.6&av=1.1.4.0")
        } catch (e: Throwable) {
            // Only the first ten lines of the stack trace are kept. Catching Throwable means
            // errors from setListener or show also end in the failure report below instead of
            // propagating.
            ErrorLogger.log(
                e.stackTraceToString().lineSequence().take(10).joinToString("\n"),
                "ssp=s10&sv=2.2.6&av=1.1.4.0"
            )
        }
        // Both the not-ready path and the exception path end here, so each gives one
        // onAdFailedToShow call.
        listener.onAdFailedToShow(manager.internalErrorMsg)
    }
}
