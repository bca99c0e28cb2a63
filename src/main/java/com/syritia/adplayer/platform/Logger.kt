/*
 * Wraps the top-level log functions with a fixed tag prefixed by ADP-, so callers pass only a lazy
 * message. Errors print by default, while other levels print only when forced or when forceAll is
 * on.
 */
package com.syritia.adplayer.platform

internal class Logger(tag: String) {
    val tag = "ADP-$tag"

    internal fun d(e: Throwable? = null, force: Boolean = false, block: () -> String) {
        logd(tag, e, force, block)
    }

    internal fun i(e: Throwable? = null, force: Boolean = false, block: () -> String) {
        logi(tag, e, force, block)
    }

    internal fun w(e: Throwable? = null, force: Boolean = false, block: () -> String) {
        logw(tag, e, force, block)
    }

    internal fun e(e: Throwable? = null, force: Boolean = true, block: () -> String) {
        loge(tag, e, force, block)
    }

}
