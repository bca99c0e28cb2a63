package tech.jalvalor.cracklertbsdk.listeners

import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.data.CrackleReward
import tech.jalvalor.cracklertbsdk.error.AdError

/** Events of an RTB rewarded ad; [onUserRewarded] when the user earned the reward. */
interface CrackleRtbRewardedAdListener {
    fun onAdLoadSucceeded(p: AdDataFullScreen)

    fun onAdLoadFailed(error: AdError)

    fun onAdDisplayed()

    fun onAdFailedToDisplay()

    fun onAdImpression()

    fun onAdClicked()

    fun onAdDismissed()

    fun onUserRewarded(rwd: CrackleReward)
}
