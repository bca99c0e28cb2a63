/*
 * Adds an _IL field to the shared tag builder when instant load is set, as _IL-<time>, or bare _IL
 * if the time is null.
 */
package com.sellerio.apmobilesdk

import com.sellerio.apmobilesdk.objects.GamLogTagObject

class IlTagAppender(
    private val tagObject: GamLogTagObject,
    private val logBuilder: StringBuilder
) : () -> Unit {
    override fun invoke() {
        if (tagObject.isInstantLoad) {
            AppUtils.appendLogField(logBuilder, "IL", tagObject.instantLoadTime)
        }
    }
}
