package tech.jalvalor.core_sdk.core

/**
 * Picks the returned-request entries to prune: the ids are request times in milliseconds, and an
 * entry older than [MAX_AGE_MS] (or whose id is no time) is dropped.
 */
internal object AdReturnedEntryFilter : (Map.Entry<String, Boolean>) -> Boolean {
    private const val MAX_AGE_MS = 60 * 60 * 1000L

    override fun invoke(entry: Map.Entry<String, Boolean>): Boolean {
        val time = entry.key.toLongOrNull() ?: return true
        return System.currentTimeMillis() - time > MAX_AGE_MS
    }
}
