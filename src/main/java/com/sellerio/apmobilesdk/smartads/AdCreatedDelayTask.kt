/*
 * Sends an AD_CREATED event when CoreUtils.getRandom returns true for eventAdCreated. It then
 * suspends for initialDelay milliseconds and calls RewardedInterstitialManager.init with the same
 * context.
 */
package com.sellerio.apmobilesdk.smartads

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import kotlinx.coroutines.delay

internal class AdCreatedDelayTask(private val context: Context) {

    suspend fun run() {
        if (CoreUtils.getRandom(RewardedInterstitialManager.apAdObject.eventAdCreated)) {
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_CREATED, null, "SMART REWARDED IN")
        }

        delay(RewardedInterstitialManager.apAdObject.initialDelay.toLong())

        RewardedInterstitialManager.init(context)
    }
}
