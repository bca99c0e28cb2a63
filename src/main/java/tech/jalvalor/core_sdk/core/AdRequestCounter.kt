package tech.jalvalor.core_sdk.core

/**
 * Counts the failed SSP loads of one ad request (keyed by its request id), so a waterfall reports
 * the whole request as failed once every SSP it asked has failed.
 */
internal object AdRequestCounter {
    private val counts = HashMap<String, Int>()

    fun increment(adRequestId: String) {
        synchronized(counts) { counts[adRequestId] = (counts[adRequestId] ?: 0) + 1 }
    }

    fun getCount(adRequestId: String): Int = synchronized(counts) { counts[adRequestId] ?: 0 }

    fun reset(adRequestId: String) {
        synchronized(counts) { counts.remove(adRequestId) }
    }
}
