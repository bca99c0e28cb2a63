/*
 * Passes each reward straight to delegate. When delegate is null, the reward is dropped with no
 * other effect.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class RewardListenerAdapter(val delegate: CrackleUserRewardListener?) :
	CrackleUserRewardListener {
	override fun onUserRewarded(crackleReward: CrackleReward) {
		delegate?.onUserRewarded(crackleReward)
	}
}
