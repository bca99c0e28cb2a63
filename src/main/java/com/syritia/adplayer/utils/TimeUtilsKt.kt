/*
 * Formats epoch milliseconds as ISO 8601 text in a given zone, which is the device zone by
 * default, building a new US-locale formatter on each call.
 */
@file:JvmName("TimeUtilsKt")

package com.syritia.adplayer.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Synchronized
internal fun Long.toIso8601WithTimezone(timeZone: TimeZone = TimeUtils.currentTimeZone): String {
    // For example, 0L in the GMT zone gives "1970-01-01T00:00:00.000+0000".
    return toIso8601(timeZone, TimeUtils.ISO_8601_WITH_TIMEZONE_FORMAT)
}

@Synchronized
private fun Long.toIso8601(timeZone: TimeZone, format: String): String {
    val calendar = Calendar.getInstance(timeZone)
    calendar.timeInMillis = this

    val sdf = SimpleDateFormat(format, Locale.US)
    sdf.timeZone = timeZone
    return sdf.format(calendar.time)
}
