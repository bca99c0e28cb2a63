/*
 * Suspends until SmartInterstitial reports whether an ad is available, then resumes with that
 * Boolean through ContinuationResumer.
 */
package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.smartads.SmartInterstitial
import kotlinx.coroutines.suspendCancellableCoroutine

internal class InterstitialAwaiter(
    private val context: Context
) {

    /**
     * If the wait is cancelled, for example by a timeout, a later callback is ignored.
     */
    suspend fun await(): Boolean =
        suspendCancellableCoroutine { continuation ->
            SmartInterstitial.checkAdAvailable(
                context.applicationContext,
                ContinuationResumer(continuation)
            )
        }
}
