/*
 * Decides whether a device fits a remote-config rule set: matchAllRules walks each key of a JSON
 * object and asks matchRule. matchRule compares the key's value with a live device or locale
 * property, with the time since the first recorded check, or with a random roll. The first time it
 * checks a key that exists in the rules, matchRule stores a timestamp in SharedPreferences, and
 * age rules are measured from that moment.
 */
package com.sellerio.apmobilesdk.remoteconfig.mods

import android.content.Context
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

internal object ConfigRuleMatcher {
    /**
     * Returns `!defaultValue` when every rule in [rules] matches this device, `defaultValue` otherwise.
     */
    fun matchAllRules(context: Context, rules: JSONObject, defaultValue: Boolean): Boolean {
        // Keys are checked in the JSON object's own order, and the first failing rule ends the
        // loop. An empty object skips the loop and returns !defaultValue.
        val keys = rules.keys()
        while (keys.hasNext()) {
            if (!matchRule(context, keys.next(), rules)) {
                return defaultValue
            }
        }
        return !defaultValue
    }

    /**
     * Checks a single rule. The rule value is a comma-separated list of accepted values,
     * except for "age" (maximum time since first run, in milliseconds) and "random" (percentage).
     */
    fun matchRule(context: Context, ruleKey: String, rules: JSONObject): Boolean {
        if (!rules.has(ruleKey)) {
            return false
        }
        // Values are matched whole and exactly after splitting on commas, with no trimming:
        // "samsung,google" accepts either brand, but "samsung, google" accepts " google" with its
        // leading space.
        val ruleValueArr = rules.get(ruleKey).toString().split(",")
        val prefs = context.getSharedPreferences("ap_hrc_preferences", Context.MODE_PRIVATE)
        var installDate = prefs.getLong("install_date", 0)
        // Zero means no timestamp has been stored yet. This call then stores the current time, and
        // from then on age is counted from that moment.
        if (installDate == 0L) {
            installDate = System.currentTimeMillis()
            prefs.edit().putLong("install_date", installDate).apply()
        }
        val displayMetrics = context.resources.displayMetrics
        val actualValue = when (ruleKey) {
            "sdkVersion" -> "2.0.0"
            "bBoard" -> android.os.Build.BOARD
            "bBrand" -> android.os.Build.BRAND
            "bType" -> android.os.Build.TYPE
            "lLanguage" -> Locale.getDefault().language
            "lCountry" -> Locale.getDefault().country
            "timeZone" -> TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            "cSDen" -> "${displayMetrics.densityDpi}dpi"
            "cSRes" -> "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
            "cSWidth" -> displayMetrics.widthPixels.toString()
            "bModel" -> android.os.Build.MODEL
            "bVSdkVer" -> android.os.Build.VERSION.SDK_INT.toString()
            "age" -> {
                return try {
                    // Only the first value counts. With "86400000" the rule holds until one day
                    // has passed since installDate, and a non-numeric value throws and yields
                    // false.
                    ruleValueArr[0].toLong() >= System.currentTimeMillis() - installDate
                } catch (e: Exception) {
                    false
                }
            }
            "random" -> {
                return try {
                    val threshold = ruleValueArr[0].toInt()
                    // (0 until 100) spans 100 values, so a threshold of 50 passes with odds 50/100.
                    // Each call rolls again.
                    when {
                        threshold >= 100 -> true
                        threshold <= 0 -> false
                        else -> (0 until 100).random() < threshold
                    }
                } catch (e: Exception) {
                    false
                }
            }
            else -> return false
        }
        // For example, cSRes on a 1080x2400 screen gives "1080x2400", which must appear exactly as
        // written in the comma-separated list.
        return actualValue in ruleValueArr
    }
}
