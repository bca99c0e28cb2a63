package tech.jalvalor.core_sdk.listener

import tech.jalvalor.core_sdk.CrackleReward

/** Told when the user earned the reward of a rewarded ad. */
fun interface CrackleUserRewardListener {
    fun onUserRewarded(crackleReward: CrackleReward)
}
