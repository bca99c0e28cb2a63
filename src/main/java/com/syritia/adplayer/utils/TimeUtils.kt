/*
 * Gives the current epoch time and time zones, plus the date pattern used for ISO 8601 text with a
 * numeric zone offset.
 */
package com.syritia.adplayer.utils

import java.util.Calendar
import java.util.TimeZone

internal object TimeUtils {
    internal const val ISO_8601_WITH_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    val timeZoneUtc: TimeZone = TimeZone.getTimeZone("GMT")
    val currentTimeUtc: Long get() = Calendar.getInstance(timeZoneUtc).timeInMillis
    val currentTimeZone: TimeZone get() = TimeZone.getDefault()
    val currentTime: Long get() = Calendar.getInstance(currentTimeZone).timeInMillis
}
