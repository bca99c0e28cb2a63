/*
 * Appends "ADS" with the ad sizes text to the builder, and skips it when that text is empty or
 * whitespace only.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class AdsSummaryAppender(
    private val config: GamLogTagObject,
    private val sb: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (config.adSizes.isBlank()) return
        AppUtils.appendLogField(sb, "ADS", config.adSizes)
    }
}
