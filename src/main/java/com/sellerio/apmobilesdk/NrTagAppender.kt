/*
 * Adds a bare _NR field, with no value, to the shared tag builder when the tag object marks new
 * refresh.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class NrTagAppender(
    private val tagObject: GamLogTagObject,
    private val logBuilder: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (tagObject.isNewRefresh) {
            AppUtils.appendLogField(logBuilder, "NR", null)
        }
    }
}
