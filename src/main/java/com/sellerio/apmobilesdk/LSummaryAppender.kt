/*
 * Adds a bare "L" field with no value to the builder only when load indication is enabled.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class LSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isLoadIndEnabled) {
            AppUtils.appendLogField(sb, "L", null)
        }
    }
}
