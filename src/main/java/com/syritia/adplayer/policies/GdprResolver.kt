/*
 * Resolves GDPR applicability and consent string, preferring the internal overrides when non-null
 * and otherwise reading the IAB TCF keys, falling back to false or empty.
 */
package com.syritia.adplayer.policies

import android.content.SharedPreferences

object GdprResolver {
    internal var defaultGdprRequired: Boolean? = null
    internal var defaultGdprConsentString: String? = null

    /**
     * Loaded lazily, so preferences are never touched while both overrides are set.
     */
    private val preference: SharedPreferences by lazy(::getInitialSharedPreferences)

    fun getGdprRequired() = defaultGdprRequired ?: run {
        preference.getBooleanSafe("IABTCF_gdprApplies") ?: false
    }

    fun getGdprConsentString() = defaultGdprConsentString ?: run {
        preference.getStringSafe("IABTCF_TCString") ?: ""
    }
}
