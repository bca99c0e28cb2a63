package tech.jalvalor.cracklertbsdk.core.domain.utils

import java.util.concurrent.atomic.AtomicInteger

/** Process-wide counts of RTB impressions and clicks, and the bid's impression tracker as the SDK keeps it. */
object TrackingCounters {
    val impressionCount = AtomicInteger(0)
    val clickCount = AtomicInteger(0)

    /** The tracker a bid names, or "" when it names none. */
    fun resolveTracker(tracker: String?): String = tracker ?: ""
}
