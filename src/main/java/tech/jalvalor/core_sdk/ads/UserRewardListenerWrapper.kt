/*
 * Forwards reward callbacks to an optional listener; if the delegate is null, onUserRewarded does
 * nothing and the reward is dropped.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class UserRewardListenerWrapper(private val delegate: CrackleUserRewardListener?) :
    CrackleUserRewardListener {
    override fun onUserRewarded(crackleReward: CrackleReward) {
        delegate?.onUserRewarded(crackleReward)
    }
}
