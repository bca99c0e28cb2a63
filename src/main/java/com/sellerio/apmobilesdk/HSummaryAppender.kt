/*
 * Adds a bare "H" field with no value to the builder only when the config's isHb flag is set.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class HSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isHb) {
            AppUtils.appendLogField(sb, "H", null)
        }
    }
}
