package com.syritia.adplayer.tags

import com.syritia.adplayer.platform.logd
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Schedules player release after the provided [delayTime], unless the scope is cancelled.
 */
internal suspend fun AdPlayerTagImpl.schedulePlayerRelease(
    scope: CoroutineScope,
    delayTime: Duration,
) {
    // If this coroutine is cancelled, delay throws and no release happens; the check below covers
    // the given scope.
    delay(delayTime)
    if (scope.isActive) { // skip release if the job was cancelled during the delay
        logd("AdPlayerTag", "schedulePlayerRelease: releasing player after delay")
        releasePlayer()
    }
}
