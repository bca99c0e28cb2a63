/*
 * Thin adapters that pass RTB show events on to the mediation SDK's listeners. The reward is
 * rebuilt as the mediation SDK's own CrackleReward, keeping the same amount and type.
 */
package tech.jalvalor.fullscreen

import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

// The show-time events of the RTB full-screen ads, passed on to the mediation SDK's listeners.

internal fun notifyAdDisplayed(listener: CrackleAdListener) = listener.onAdDisplayed()

/**
 * Takes a lambda rather than a listener. ZZS10's show methods build ones that call onAdImpression.
 */
internal fun notifyAdImpression(onImpression: () -> Unit) = onImpression()

internal fun notifyAdClicked(listener: CrackleAdListener) = listener.onAdClicked()

internal fun notifyAdDismissed(listener: CrackleAdListener) = listener.onAdDismissed()

internal fun notifyUserRewarded(rewardListener: CrackleUserRewardListener, rwd: tech.jalvalor.cracklertbsdk.data.CrackleReward) =
    rewardListener.onUserRewarded(CrackleReward(rwd.amount, rwd.type))

/**
 * Reports the manager's internal error to the listener, then logs the ad's string form with the
 * same SSP tag ZZS10 uses for its load errors.
 */
internal fun notifyInterstitialAdFailedToDisplay(listener: CrackleAdListener, manager: ZZS10, ad: Any?) {
    listener.onAdFailedToShow(manager.internalErrorMsg)
    ErrorLogger.log("onAdFailedToDisplayInterstitial=$ad", "ssp=s10&sv=2.2.6&av=1.1.4.0")
}
