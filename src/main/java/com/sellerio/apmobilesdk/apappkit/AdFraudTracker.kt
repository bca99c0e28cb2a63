package com.sellerio.apmobilesdk.apappkit

object AdFraudTracker {

    private val adUnitClickCounts: MutableMap<String, Int> = mutableMapOf()
    private val adUnitLastClickTimes: MutableMap<String, Long> = mutableMapOf()
    private val adUnitDisabledFlags: MutableMap<String, Boolean> = mutableMapOf()

    // Call this method whenever an ad is clicked
    fun onAdClick(adUnitId: String) {
        val currentTime = System.currentTimeMillis()
        // An unseen unit reads last click 0, so its first click starts the count at 1.
        val lastClickTime = adUnitLastClickTimes[adUnitId] ?: 0L
        val clickCount = adUnitClickCounts[adUnitId] ?: 0

        // Measured from the previous click, so clicks each within windowMillis of the last keep
        // counting; with maxClicks 3, the third such click disables the unit.
        if (currentTime - lastClickTime < DeviceInfoHelper.cacheDurationMillis) {
            // If the last click was within the window, increment the click count
            val updatedCount = clickCount + 1

            adUnitClickCounts[adUnitId] = updatedCount

            // Disable the ad unit if the click count reaches the threshold
            if (updatedCount >= DeviceInfoHelper.maxRetries) {
                // Only enableAdUnit clears this; a later reset of the count leaves the unit
                // disabled.
                adUnitDisabledFlags[adUnitId] = true
            }
        } else {
            // Reset the click count if the last click was outside the window
            adUnitClickCounts[adUnitId] = 1
        }

        // Update the last click time
        adUnitLastClickTimes[adUnitId] = currentTime
    }

    // Call this method to disable an ad unit
    fun disableAdUnit(adUnitId: String) {
        adUnitDisabledFlags[adUnitId] = true
    }

    // Call this method to enable an ad unit
    fun enableAdUnit(adUnitId: String) {
        adUnitDisabledFlags[adUnitId] = false
        adUnitLastClickTimes[adUnitId] = 0L
        adUnitClickCounts[adUnitId] = 0
    }

    // Call this method to check if an ad unit is enabled
    fun isAdEnabled(adUnitId: String): Boolean {
        return adUnitDisabledFlags[adUnitId] != true
    }
}
