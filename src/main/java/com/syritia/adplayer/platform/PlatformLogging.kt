/*
 * Writes to Android's log only when a call is forced or the global forceAll switch is on. Every
 * level funnels into the inline log, which maps the severity to a Log priority and builds the
 * message lazily. The string overloads wrap their text in a lambda, and logLong splits long text
 * into numbered pieces.
 */
package com.syritia.adplayer.platform

import android.util.Log
import kotlin.text.chunkedSequence

/**
 * A global switch that makes every level print, even calls that are not forced.
 */
public var forceAll: Boolean = false

internal fun logd(tag: String, message: String, e: Throwable? = null, force: Boolean = false) {
    log(severity = Severity.DEBUG, tag, e, force) { message }
}

internal fun logi(tag: String, message: String, e: Throwable? = null, force: Boolean = false) {
    log(severity = Severity.INFO, tag, e, force) { message }
}

internal fun logw(tag: String, message: String, e: Throwable? = null, force: Boolean = false) {
    log(severity = Severity.WARNING, tag, e, force) { message }
}

internal fun loge(tag: String, message: String, e: Throwable? = null, force: Boolean = true) {
    log(severity = Severity.ERROR, tag, e, force) { message }
}

internal fun logd(tag: String, e: Throwable? = null, force: Boolean = false, block: () -> String) = log(severity = Severity.DEBUG, tag, e, force, block)

internal fun logi(tag: String, e: Throwable? = null, force: Boolean = false, block: () -> String) = log(severity = Severity.INFO, tag, e, force, block)

internal fun logw(tag: String, e: Throwable? = null, force: Boolean = false, block: () -> String) = log(severity = Severity.WARNING, tag, e, force, block)

internal fun loge(tag: String, e: Throwable? = null, force: Boolean = true, block: () -> String) = log(severity = Severity.ERROR, tag, e, force, block)

internal inline fun log(severity: Severity, tag: String, e: Throwable? = null, force: Boolean = false, block: () -> String) {
    if (forceAll || force) {
        val priority = when (severity) {
            Severity.DEBUG -> Log.DEBUG
            Severity.INFO -> Log.INFO
            Severity.WARNING -> Log.WARN
            Severity.ERROR -> Log.ERROR
        }
        // The block runs only after the check passes, so the cost of building a message is skipped
        // when nothing is printed.
        val msg = block()
        Log.println(
            priority,
            tag,
            if (e == null) msg else msg + '\n' + Log.getStackTraceString(e)
        )
    }
}

internal fun logLong(tag: String, message: String) {
    // Text of 1000 chars or more is split. For example, 2500 chars log as tag(0) and tag(1) with
    // 1000 chars each and tag(2) with 500. All pieces go out at debug level without force, so they
    // appear only when forceAll is on.
    if (message.length < 1000) {
        logd(tag, message)
    } else {
        message.chunkedSequence(1000).forEachIndexed { idx, str ->
            logd("${tag}($idx)", str)
        }
    }
}
