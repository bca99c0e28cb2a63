/*
 * Adds a bare "A" field with no value to the shared builder only when the tag is adaptive.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class ASummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isAdaptive) {
            AppUtils.appendLogField(sb, "A", null)
        }
    }
}
