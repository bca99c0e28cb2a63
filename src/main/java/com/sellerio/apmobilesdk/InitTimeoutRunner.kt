/*
 * Waits up to the time limit for interstitial availability and hands the outcome to an optional
 * callback.
 */
package com.sellerio.apmobilesdk

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

internal class InitTimeoutRunner(
    private val timeout: Long,
    private val callback: ((Boolean) -> Unit)?,
    private val context: Context
) {

    suspend fun execute() {
        val result = withTimeoutOrNull(timeout) {
            InterstitialAwaiter(context).await()
        }

        // A timeout yields null, which is reported as false.
        callback?.invoke(result ?: false)
    }
}
