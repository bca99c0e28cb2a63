package tech.jalvalor.core_sdk

/** An ad error the SDK reports to listeners: the network's code and message, or -1 for its own. */
data class AdsError(val code: Int, val message: String)
