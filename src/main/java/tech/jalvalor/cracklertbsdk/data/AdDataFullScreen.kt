package tech.jalvalor.cracklertbsdk.data

/** What a loaded full-screen RTB ad reports: the winning price and its currency. */
data class AdDataFullScreen(val price: Double, val currency: String)
