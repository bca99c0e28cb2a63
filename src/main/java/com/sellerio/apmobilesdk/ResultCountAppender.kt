/*
 * Appends "R" with the refresh interval to the builder; an interval of zero or less adds nothing
 * to the summary.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class ResultCountAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        val refreshInterval = config.refreshInterval
        if (refreshInterval <= 0) return
        AppUtils.appendLogField(sb, "R", refreshInterval)
    }
}
