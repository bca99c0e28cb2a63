package com.syritia.adplayer.utils

import com.syritia.adplayer.network.globalNetworkManager
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class RetryOperation(
    private val retries: Int, // Maximum retry attempts
    private val baseInterval: Duration,
    private val retryStrategy: RetryStrategy,
    private val requireNetwork: Boolean = false,
    private val operation: suspend RetryOperation.() -> Unit,
) {
    /**
     * Counts failures reported through operationFailed. It is 0 during the first run.
     */
    var tryNumber: Int = 0
        private set

    private val TAG = "RetryOperation${hashCode()}"

    init {
        logd(TAG, "RetryOperation(retries=$retries, baseIntervalMilli=$baseInterval, retryStrategy=$retryStrategy, requireNetwork=$requireNetwork)")
    }

    /**
     * Each call counts one failure. With retries = 3, the first two calls schedule another run and
     * return true, and the third returns false, so at most 3 runs happen in total.
     */
    fun operationFailed(parentScope: CoroutineScope): Boolean {
        logd(TAG, "operationFailed($tryNumber) called")
        tryNumber += 1
        if (tryNumber < retries) {
            // Uses the already incremented count, so the first retry gets calculateDelay(1, ...).
            // For LINEAR that equals baseInterval.
            val delay = retryStrategy.calculateDelay(tryNumber, baseInterval)
            logd(TAG, "retryOperation: try $tryNumber, delay $delay milli")

            parentScope.launch {
                startImpl(delay)
            }
            return true
        } else {
            return false
        }
    }

    @PublishedApi
    internal suspend fun startImpl(delay: Duration) {
        delay(delay)

        logd(TAG, "startImpl: try $tryNumber, waited $delay")

        if (requireNetwork) {
            var networkCheckDone = false
            // Retries are launched under the caller's job, so cancelling the caller cancels them.
            val callerScope = CoroutineScope(currentCoroutineContext())

            // mapLatest cancels a running block when a new connectivity value arrives, so an
            // operation in progress is cancelled by a network change. The collection ends at the
            // first block that returns true.
            globalNetworkManager.isConnected.mapLatest { isConnected ->
                logd(TAG, "startImpl: isConnected: $isConnected, networkCheckDone = $networkCheckDone)")
                // The flag is set before the operation runs, so later emissions cancel this
                // collection instead of starting a second run.
                if (!networkCheckDone) {
                    if (isConnected) {
                        networkCheckDone = true
                        try {
                            operation()
                        } catch (e: CancellationException) {
                            // A cancellation from the operation or from mapLatest must end
                            // this attempt, not be counted as a failure.
                            throw e // Must re-throw to propagate cancellation
                        } catch (e: Exception) {
                            loge(TAG, "startImpl: operationFailed", e)
                            networkCheckDone = false
                            // the retry runs under the caller, not this collection, so that cancelling this collection doesn't cancel it
                            if (operationFailed(callerScope)) {
                                // continue. We'll be called again
                                throw CancellationException(null, e)
                            } else {
                                // give up
                            }
                        }
                    } else {
                        // no connection. Try later
                    }
                } else {
                    // running in background / already succeeded
                    // cancel this
                    logd(TAG, "Cancelling parent duc to isConnected handling")
                    // Cancels this block; its true result below still ends the collection, so
                    // startImpl stops once the operation has started.
                    currentCoroutineContext().cancel()
                }
                // true once the operation has started and not failed
                networkCheckDone
            }.first { it }
        } else {
            logd(TAG, "startImpl: Can run. trying...")

            // Without the network requirement, exceptions reach the caller. Another run happens
            // only if the operation calls operationFailed.
            operation()
        }
    }
}
