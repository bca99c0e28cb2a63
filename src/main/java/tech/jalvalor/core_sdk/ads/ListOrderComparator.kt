package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdFormat

// Orders items by the position of their name in sortOrder; names not in the list (-1) come first.
class ListOrderComparator(private val sortOrder: List<String>) : Comparator<Any> {
    /**
     * Throws ClassCastException unless both items are AdFormat. Equal positions compare as 0, and
     * a duplicated name counts at its first index.
     */
    override fun compare(o1: Any, o2: Any): Int {
        val first = o1 as AdFormat
        val order1 = sortOrder.indexOfFirst { it == first.id }
        val second = o2 as AdFormat
        val order2 = sortOrder.indexOfFirst { it == second.id }
        return compareValues(order1, order2)
    }
}
