/*
 * Adds a bare "B" field with no value to the builder only when the base ad size flag is set.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class BSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isBaseAdSize) {
            AppUtils.appendLogField(sb, "B", null)
        }
    }
}
