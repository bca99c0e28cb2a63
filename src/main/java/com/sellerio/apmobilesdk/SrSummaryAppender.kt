/*
 * Adds a bare "SR" field with no value to the builder only when the tag is set for single
 * requests.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class SrSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.isSingleRequest) {
            AppUtils.appendLogField(sb, "SR", null)
        }
    }
}
