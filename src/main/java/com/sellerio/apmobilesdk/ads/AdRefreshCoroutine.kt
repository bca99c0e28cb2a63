/*
 * Runs one refresh cycle for a banner. It either records a lazy-destroy behavior event and stops,
 * or it suspends for the refresh interval and then records an active or inactive event before
 * calling load or reload, depending on whether the frame is visible. Each call covers a single
 * cycle, so any repetition must come from the caller.
 */
package com.sellerio.apmobilesdk.ads

import android.content.Context
import com.sellerio.apmobilesdk.UserBehaviorQueue
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.delay

internal class AdRefreshCoroutine(
    private val banner: ApBanner,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Refreshing stops for short intervals or once the banner is destroyed
        if (banner.apAdObject.refreshInterval < 2000 || banner.isDestroyed.get()) {
            UserBehaviorQueue.enqueueEvent(
                context.applicationContext, "BSLazyDEvent",
                banner.apPlacementId, "", context::class.java.simpleName, banner.rCount
            )
            ApLogger.logSilentDebug(banner.TAG, "Ad Destroyed. Stopping Coroutine")
            return
        } else {
            // The interval goes to delay, so it is in milliseconds: a value of 30000 suspends for
            // thirty seconds. Cancelling the coroutine ends the cycle here.
            delay(banner.apAdObject.refreshInterval.toLong())
            if (banner.isVisible(banner.frame)) {
                UserBehaviorQueue.enqueueEvent(
                    context, "BSActiveEvent",
                    banner.apPlacementId, banner.adView.adUnitId,
                    context::class.java.simpleName, banner.rCount
                )
                banner.load(context)
            } else {
                UserBehaviorQueue.enqueueEvent(
                    context, "BSInActiveEvent",
                    banner.apPlacementId, banner.adView.adUnitId,
                    context::class.java.simpleName, banner.rCount
                )
                banner.reload(context)
            }
        }
    }
}
