package com.syritia.adplayer.policies

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.syritia.adplayer.appContext

/**
 * The app's default preferences, where a consent management platform stores the IAB TCF values.
 */
@Suppress("DEPRECATION")
internal fun getInitialSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(appContext)

/**
 * The value under [key], or null when it is missing. TCF stores flags as 0/1 ints, so an int
 * reads as a flag too; a value of any other type reads as null.
 */
internal fun SharedPreferences.getBooleanSafe(key: String): Boolean? = when (val value = all[key]) {
    is Boolean -> value
    is Int -> value == 1
    else -> null
}

internal fun SharedPreferences.getStringSafe(key: String): String? = all[key] as? String
