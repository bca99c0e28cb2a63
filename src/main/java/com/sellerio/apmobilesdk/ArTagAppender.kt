/*
 * Adds a bare _AR field, with no value, to the shared tag builder when the tag object marks auto
 * reload.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class ArTagAppender(
    private val tagObject: GamLogTagObject,
    private val logBuilder: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (tagObject.isAutoReload) {
            AppUtils.appendLogField(logBuilder, "AR", null)
        }
    }
}
