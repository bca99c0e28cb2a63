package com.syritia.adplayer.tags

/**
 * Notifies the provided callback with the current number of ready ads.
 *
 * @param callback Callback invoked with the resolved ad count.
 */
internal suspend fun AdPlayerTagImpl.notifyReadyAdsCount(callback: (Int) -> Unit) {
    // Suspends until the count resolves, then runs the callback in the caller's coroutine.
    callback(getReadyAdsCount())
}
