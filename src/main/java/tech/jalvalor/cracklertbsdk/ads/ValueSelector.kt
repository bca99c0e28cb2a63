/*
 * A selector that returns a companion's sortKey, which may be null.
 */
package tech.jalvalor.cracklertbsdk.ads

import tech.jalvalor.cracklertbsdk.vast.VastCompanion

object ValueSelector : (VastCompanion) -> Int? {
    override fun invoke(companion: VastCompanion): Int? =
        companion.sortKey
}
