package tech.jalvalor.core_sdk.core

/** When a full-screen ad was last shown; a page reload soon after that opens without an ad. */
internal object LaunchTimer {
    @Volatile
    var lastShownAt = 0L

    fun onAdShown(adFormat: AdFormat) {
        lastShownAt = System.currentTimeMillis()
    }
}
