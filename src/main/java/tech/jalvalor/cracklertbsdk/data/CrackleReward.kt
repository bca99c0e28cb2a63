package tech.jalvalor.cracklertbsdk.data

/** The reward a rewarded RTB ad grants when its video ends. */
data class CrackleReward(val amount: Int, val type: String)
