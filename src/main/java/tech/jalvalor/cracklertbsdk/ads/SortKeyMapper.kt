/*
 * Ranks a companion by its id in the map; unknown ids get Int.MAX_VALUE and sort last.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.vast.VastCompanion

class SortKeyMapper(
    private val map: Map<String, Int>
) : (VastCompanion) -> Int {
    override fun invoke(companion: VastCompanion): Int =
        map[companion.id] ?: Int.MAX_VALUE
}
