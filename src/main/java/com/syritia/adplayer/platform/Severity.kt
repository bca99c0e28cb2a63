/*
 * Four log levels; enum order ranks them from DEBUG up to ERROR.
 */
package com.syritia.adplayer.platform

internal enum class Severity {
    DEBUG, INFO, WARNING, ERROR
}
