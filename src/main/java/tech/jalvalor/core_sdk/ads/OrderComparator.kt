/*
 * Orders AdFormat values by where their id first appears in the order list; ids not in the list
 * get -1 and sort before all listed ones.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdFormat
import kotlin.comparisons.compareValues

class OrderComparator(@JvmField val order: List<String>) : Comparator<AdFormat> {
    override fun compare(left: AdFormat, right: AdFormat): Int {
        val leftFormat = left
        val rightFormat = right
        // Example: order [a, b] maps ids b, x and a to 1, -1 and 0, giving x, a, b.
        val leftIndex = order.indexOfFirst(fun(s: String): Boolean { return s == leftFormat.id })
        return compareValues(leftIndex, order.indexOfFirst(fun(s: String): Boolean { return s == rightFormat.id }))
    }
}
