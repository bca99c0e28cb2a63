/*
 * Polls the video ad player every 250 ms while the given scope is active. Each tick sends the
 * current ad and its progress to every registered callback, and sends nothing while no ad is
 * current.
 */
package com.sellerio.apmediationsdk.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AdProgressPoller(private val adPlayerAdapter: VideoAdPlayerAdapter) {

    suspend fun poll(scope: CoroutineScope) {
        delay(250)
        while (scope.isActive) {
            val adProgress = adPlayerAdapter.adProgress
            val currentAd = adPlayerAdapter.currentAd

            if (currentAd != null) {
                adPlayerAdapter.callbacks.forEach {
                    it.onAdProgress(currentAd, adProgress)
                }
            }

            delay(250)
        }
    }
}
