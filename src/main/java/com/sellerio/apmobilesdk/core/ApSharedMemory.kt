/*
 * Stores one JSON string per ad unit in a private SharedPreferences file, grouped by ad format.
 * Each public getter and setter pair passes a fixed format prefix and the caller's id to the
 * private get and set operators, which build a "prefix/id" key, so the same id is kept separately
 * for each format. The preferences handle is opened lazily on the first read or write, so there is
 * no setup call, but every call must supply a Context.
 */
package com.sellerio.apmobilesdk.core

import android.content.Context
import android.content.SharedPreferences

object ApSharedMemory {
    // Declare SharedPreferences
    private lateinit var prefs: SharedPreferences

    private const val PREFS_NAME = "APMobileSdkPlacements"

    private const val KEY_BANNER_AD_UNITS = "bannerAdUnits"
    private const val KEY_VIDEO_AD_UNITS = "videoAdUnits"
    private const val KEY_INTERSTITIAL_AD_UNITS = "interstitialAdUnits"
    private const val KEY_REWARDED_AD_UNITS = "rewardedAdUnits"
    private const val KEY_REWARDED_INTERSTITIAL_AD_UNITS = "rewardedInterstitialAdUnits"
    private const val KEY_NATIVE_AD_UNITS = "nativeAdUnits"
    private const val KEY_APP_OPEN_AD_UNITS = "appOpenAdUnits"
    private const val KEY_VIDEO_PLAYLIST = "videoPlaylist"

    /**
     * Uses the application context so this process-wide object never holds on to a short-lived
     * Activity context passed in by a caller.
     */
    private fun init(context: Context) {
        prefs = context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private operator fun get(context: Context, prefix: String, key: String): String? {
        if (!ApSharedMemory::prefs.isInitialized) {
            init(context)
        }
        // For example prefix "bannerAdUnits" and id "home" give the key "bannerAdUnits/home".
        val concatenatedKey = "$prefix/$key"
        // A missing key yields the empty-string default, not null, so a null check alone does not
        // detect an unknown unit.
        return prefs.getString(concatenatedKey, "")
    }

    private operator fun set(context: Context, prefix: String, key: String, value: String) {
        if (!ApSharedMemory::prefs.isInitialized) {
            init(context)
        }
        val concatenatedKey = "$prefix/$key"
        // Uses the same composed key as get, so a stored value reads back only through the getter
        // with the same format and id.
        PrefsStringWriter.putString2(prefs, concatenatedKey, value)
    }

    fun getBannerUnit(context: Context, id: String): String? = get(context, KEY_BANNER_AD_UNITS, id)
    fun setBannerUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_BANNER_AD_UNITS, id, jsonString)
    }

    fun getVideoUnit(context: Context, id: String): String? = get(context, KEY_VIDEO_AD_UNITS, id)
    fun setVideoUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_VIDEO_AD_UNITS, id, jsonString)
    }

    fun getInterstitialUnit(context: Context, id: String): String? = get(context, KEY_INTERSTITIAL_AD_UNITS, id)
    fun setInterstitialUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_INTERSTITIAL_AD_UNITS, id, jsonString)
    }

    fun getRewardedUnit(context: Context, id: String): String? = get(context, KEY_REWARDED_AD_UNITS, id)
    fun setRewardedUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_REWARDED_AD_UNITS, id, jsonString)
    }

    fun getRewardedInterstitialUnit(context: Context, id: String): String? = get(context, KEY_REWARDED_INTERSTITIAL_AD_UNITS, id)
    fun setRewardedInterstitialUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_REWARDED_INTERSTITIAL_AD_UNITS, id, jsonString)
    }

    fun getNativeUnit(context: Context, id: String): String? = get(context, KEY_NATIVE_AD_UNITS, id)
    fun setNativeUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_NATIVE_AD_UNITS, id, jsonString)
    }

    fun getAppOpenUnit(context: Context, id: String): String? = get(context, KEY_APP_OPEN_AD_UNITS, id)
    fun setAppOpenUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_APP_OPEN_AD_UNITS, id, jsonString)
    }

    fun getVideoPlaylistUnit(context: Context, id: String): String? = get(context, KEY_VIDEO_PLAYLIST, id)
    fun setVideoPlaylistUnit(context: Context, id: String, jsonString: String) {
        set(context, KEY_VIDEO_PLAYLIST, id, jsonString)
    }
}
