/*
 * Adds a bare "P" field with no value to the builder only when the adaptive-plus flag is set.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class PSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isAdaptivePlus) {
            AppUtils.appendLogField(sb, "P", null)
        }
    }
}
