package com.sellerio.apmediationsdk.activities

import androidx.activity.OnBackPressedCallback

/** Keeps Back from closing the rewarded ad; it closes through its own close controls. */
class RewardedBackCallback(private val activity: ApRewardedAdActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
