/*
 * Adds a bare "INL" field with no value to the builder only when the tag is marked as an initial
 * load.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class InlineSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isInitialLoad) {
            AppUtils.appendLogField(sb, "INL", null)
        }
    }
}
