package tech.jalvalor.core_sdk

/** The reward a rewarded ad grants. */
data class CrackleReward(val amount: Int = 0, val type: String = "")
