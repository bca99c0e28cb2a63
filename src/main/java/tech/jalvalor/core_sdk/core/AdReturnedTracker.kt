package tech.jalvalor.core_sdk.core

import java.util.Collections
import tech.jalvalor.core_sdk.stackTraceLines

/**
 * Records ids that have already been returned. Both checks hold the map's own lock, so pruning,
 * lookup and insert happen as one step for concurrent callers.
 */
internal object AdReturnedTracker {

    /**
     * A thread-safe map of ad request ids that have already been returned.
     * Using a synchronized map ensures thread safety.
     */
    val adReturnedIdMap: MutableMap<String, Boolean> = Collections.synchronizedMap(mutableMapOf<String, Boolean>())

    /**
     * Checks if an ad request has been returned to the application.
     * This function atomically checks the map and marks the ad request as returned.
     *
     * @param adRequestId The unique identifier of the ad request.
     * @return `true` if the ad was already processed once, `false` otherwise.
     */
    fun checkAndMarkReturned(adRequestId: String): Boolean {
        return try {
            // A synchronized map only guards single calls. Pruning over entries and check-then-put
            // need this outer lock on the same map object.
            synchronized(adReturnedIdMap) {
                // A pruning failure is only logged, and the lookup still runs on whatever entries
                // remain.
                try {
                    // Remove the entries matching the predicate before the lookup.
                    adReturnedIdMap.entries.removeAll(StringHashCombiner)
                } catch (e: Throwable) {
                    ErrorLogger.log(e.stackTraceToString().lineSequence().take(10).joinToString("\n"), "IS_AD_RETURNED_EXCEPTION")
                }
                // If the id is already in the map, return true (it was returned).
                val returned = adReturnedIdMap.containsKey(adRequestId)
                // Only the first caller for an id sees false. Later calls see true until the entry
                // is pruned.
                if (!returned) {
                    // If the id is not in the map, add it and return false.
                    adReturnedIdMap[adRequestId] = true
                }
                returned
            }
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "IS_AD_RETURNED_OUTSIDE_EXCEPTION")
            // Any failure reports "not yet returned", so the caller goes on as if this were the
            // first time.
            false
        }
    }

    /**
     * Checks if an ad request has already been returned.
     * This function does not mark the ad request as returned.
     *
     * @param adRequestId The unique identifier of the ad request.
     * @return `true` if the ad has already been returned, `false` otherwise.
     */
    fun isAdReturned(adRequestId: String): Boolean {
        return try {
            synchronized(adReturnedIdMap) {
                try {
                    adReturnedIdMap.entries.removeAll(AdReturnedEntryFilter)
                } catch (e: Throwable) {
                    ErrorLogger.log(e.stackTraceToString().lineSequence().take(10).joinToString("\n"), "IS_AD_RETURNED_NEW_EXCEPTION")
                }
                // Read-only check: an id missing here is never added.
                adReturnedIdMap.containsKey(adRequestId)
            }
        } catch (e: Throwable) {
            ErrorLogger.log(stackTraceLines(e, 10).joinToString("\n"), "IS_AD_RETURNED_NEW_OUTSIDE_EXCEPTION")
            // Failure reports "not returned", matching the fallback in checkAndMarkReturned.
            false
        }
    }
}
