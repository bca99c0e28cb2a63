/*
 * Provides two suspend retry helpers: retryOperation starts a RetryOperation's first attempt after
 * initialDelay and leaves further attempts to it, while retryOperationInline loops in the caller,
 * waiting a delay and optionally for connectivity before each try until block returns Success or
 * retries are used up.
 */
@file:JvmName("RetryOperationKt")

package com.syritia.adplayer.utils

import com.syritia.adplayer.network.globalNetworkManager
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

private const val TAG = "RetryOperation"

suspend fun retryOperation(
    retries: Int = 100, // Maximum retry attempts
    initialDelay: Duration = Duration.ZERO,
    baseInterval: Duration = 1.seconds,
    retryStrategy: RetryStrategy = RetryStrategy.LINEAR,
    requireNetwork: Boolean = false,
    userOperation: suspend RetryOperation.() -> Unit,
) {
    val retryOperation =
        RetryOperation(
            retries,
            baseInterval,
            retryStrategy,
            requireNetwork,
            userOperation,
        )
    // Returns when the first attempt ends; retries requested via operationFailed are launched, not
    // awaited here.
    retryOperation.startImpl(initialDelay)
}

/**
 * Retries an operation up to [retries] times.
 *
 * The operation can be "run inline" - i.e. assuming that the suspend function is non blocking. If the operation
 * uses a coroutine dispatcher or non blocking IO, it is not "run inline".
 */
suspend fun <T> retryOperationInline(
    retries: Int = 100,
    initialDelay: Duration = Duration.ZERO,
    baseInterval: Duration = 1.seconds,
    retryStrategy: RetryStrategy = RetryStrategy.LINEAR,
    requireNetwork: Boolean = false,
    block: suspend RetryOperationInline.() -> AvResult<T, Unit>,
): AvResult<T, Unit> {
    var tryNumber = 0
    // With retries of zero or less, block never runs and Failure is returned.
    while (tryNumber < retries) {
        val delay =
            if (tryNumber == 0) {
                initialDelay
            } else {
                // With LINEAR and a 1s base, tries 1, 2 and 3 wait 1s, 2s and 3s.
                retryStrategy.calculateDelay(tryNumber, baseInterval)
            }

        logd(TAG, "retryOperation: tryNumber = $tryNumber, delay = $delay")
        delay(delay)

        if (requireNetwork) {
            logd(TAG, "retryOperation: waiting for network")
            val isConnected = globalNetworkManager.isConnected
            // Only waits for a true value; a later disconnect does not cancel the running block.
            isConnected.first { it }
        }

        logd(TAG, "retryOperation: running")

        try {
            // block gets the zero-based try number; an Exception it throws is logged and counted
            // like a Failure.
            val avResult = block(RetryOperationInline(tryNumber))
            when (avResult) {
                is AvResult.Success<T, Unit> -> {
                    return AvResult.Success(avResult.value)
                }
                is AvResult.Failure<T, Unit> -> {
                    // still fail / continue
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the loop rather than counting as a failed try.
            throw e
        } catch (e: Exception) {
            loge(TAG, "retryOperation: iteration failed", e)
        }

        tryNumber++
    }

    logd(TAG, "retryOperation: retry limit reached")
    return AvResult.Failure(Unit)
}
