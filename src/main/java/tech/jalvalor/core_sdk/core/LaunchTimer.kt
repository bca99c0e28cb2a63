package tech.jalvalor.core_sdk.core

/**
 * When a full-screen ad was last shown (a page reload soon after that opens without an ad), and how
 * long native ads stayed on screen.
 */
internal object LaunchTimer {
    @Volatile
    var lastShownAt = 0L

    fun onAdShown(adFormat: AdFormat) {
        lastShownAt = System.currentTimeMillis()
    }

    /** How long the last native ad of each unit was on screen, in ms. */
    val displayTimes: MutableMap<String, Long> = HashMap()

    fun record(adUnitId: String, displayMillis: Long) {
        synchronized(displayTimes) { displayTimes[adUnitId] = displayMillis }
    }
}
