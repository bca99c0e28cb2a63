package tech.jalvalor.core_sdk.core

/** Picks the stats groups (keyed by day, "yyyyMMdd") that a bid-price window looks back over. */
internal object SspMatcher {
    /** True for a group of the last [days] days, today included. */
    fun matches(days: Int, groupKey: String): Boolean {
        val format = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US)
        val day = runCatching { format.parse(groupKey)?.time }.getOrNull() ?: return false
        val today = format.parse(Utils.currentKey())!!.time
        return today - day < days * 24L * 60 * 60 * 1000 && day <= today
    }
}
