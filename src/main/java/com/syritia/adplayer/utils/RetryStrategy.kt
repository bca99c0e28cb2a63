package com.syritia.adplayer.utils

import kotlin.math.pow
import kotlin.time.Duration

/**
 * Represents different retry strategies used in operations that require backoff.
 *
 * Each strategy defines how time intervals between retries are calculated based
 * on the number of attempts.
 *
 * @property EXPONENTIAL Gradually increases the interval as a power of 2 (2^n)
 * @property LINEAR Increases the interval linearly based on the attempt count
 */
enum class RetryStrategy {
    LINEAR {
        override fun calculateDelay(
            tryNumber: Int,
            initialInterval: Duration,
        ): Duration = initialInterval * tryNumber
    },
    EXPONENTIAL {
        override fun calculateDelay(
            tryNumber: Int,
            initialInterval: Duration,
        ): Duration = initialInterval * 2.0.pow(tryNumber)
    }, ;

    /**
     * Calculates the delay duration for the next retry attempt.
     *
     * @param tryNumber The current attempt number (0-based)
     * @param initialInterval The base interval for delay calculations
     * @return The calculated Duration for the next delay
     */
    internal abstract fun calculateDelay(
        tryNumber: Int,
        initialInterval: Duration,
    ): Duration
}
