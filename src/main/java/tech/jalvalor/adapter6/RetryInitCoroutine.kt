/*
 * Runs one delayed initialization attempt of the ad SDK and routes its status callback.
 * retryInitCoroutine waits, applies the config mappings and calls InneractiveAdManager.initialize.
 * The callback forwards the status and the same attempt number to handleInitStatus. On FAILED,
 * handleInitStatus asks the adapter to retry with attempt + 1. On success it applies the mappings
 * again, merges the pending maps and calls onReady.
 */
package tech.jalvalor.adapter6

import tech.jalvalor.s6.ZZS6
import tech.jalvalor.core_sdk.core.ErrorLogger
import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener
import kotlinx.coroutines.delay
import tech.jalvalor.core_sdk.core.Utils

/**
 * Handles the coroutine-driven retry initialization for ZZS6.
 */

/**
 * Handles init status updates, retries on failure, and applies mappings on success.
 */
private fun handleInitStatus(
    adapter: ZZS6,
    context: Context,
    appId: String,
    config: String,
    timeout: Int,
    onReady: () -> Unit,
    attempt: Int,
    status: OnFyberMarketplaceInitializedListener.FyberInitStatus
) {
    // FAILED starts a retry here and, on attempt 0, also reaches the logging branch below.
    // Statuses other than FAILED and SUCCESSFULLY neither retry nor call onReady.
    if (status == OnFyberMarketplaceInitializedListener.FyberInitStatus.FAILED) {
        adapter.retryInitialization(context, appId, config, timeout, onReady, attempt + 1)
    }
    if (status == OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY) {
        adapter.applyConfigMappings(config)
        adapter.mergePendingMaps()
        onReady()
    } else if (attempt == 0) {
        ErrorLogger.log("init:name=${status.name}&ordinal=${status.ordinal}", "ssp=s6&sv=8.3.7&av=0.0.37")
    }
}

internal suspend fun retryInitCoroutine(
    retryAttempt: Int,
    timeout: Int,
    adapter: ZZS6,
    config: String,
    context: Context,
    appId: String,
    onReady: () -> Unit
) {
    // Retries take their delay from Utils.getDelay. The first attempt waits timeout seconds, so a
    // timeout of 5 gives 5000 ms.
    val delayMs = if (retryAttempt > 0) {
        Utils.getDelay(retryAttempt)
    } else {
        timeout * 1000L
    }
    delay(delayMs)
    // Only exceptions thrown while applying the mappings or calling initialize are caught here.
    // They are logged as the first 10 lines of the stack trace.
    runCatching {
        adapter.applyConfigMappings(config)
        InneractiveAdManager.initialize(
            context,
            appId
        ) { status ->
            handleInitStatus(adapter, context, appId, config, timeout, onReady, retryAttempt, status)
        }
    }.onFailure {
        ErrorLogger.log(it.stackTraceToString().lineSequence().take(10).joinToString("\n"), "ssp=s6&sv=8.3.7&av=0.0.37")
    }
}
