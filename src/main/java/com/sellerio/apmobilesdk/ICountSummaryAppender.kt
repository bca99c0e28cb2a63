/*
 * Appends "I" with the initial delay to the builder; a delay of zero or less adds nothing, so 0 is
 * never logged.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class ICountSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        val initialDelay = config.initialDelay
        if (initialDelay <= 0) return
        AppUtils.appendLogField(sb, "I", initialDelay)
    }
}
