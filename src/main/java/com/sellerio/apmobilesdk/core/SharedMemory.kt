/*
 * Keeps SDK settings in one private SharedPreferences file named APMobileSDKSettings, and exposes
 * each key as a typed property. A getter returns a fixed default while its key is absent. A setter
 * writes through the androidx edit extension, which applies the change asynchronously. The class
 * caches nothing, so every read goes back to the preferences object and sees the latest write,
 * including writes made through another instance opened on the same file name. Each key must keep
 * one stored type, because reading it with a different getter throws ClassCastException.
 */
package com.sellerio.apmobilesdk.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sellerio.apmobilesdk.R

/**
 * ctx is held for the object's whole lifetime because the apLoggerUrl and configUrl getters
 * resolve string resources on every read, not only at construction.
 */
class SharedMemory(private val ctx: Context) {

    /**
     * Public, so callers can read or edit keys directly; such writes skip the typed defaults
     * below, and storing a key under another type breaks its getter.
     */
    val prefs: SharedPreferences =
        ctx.getSharedPreferences("APMobileSDKSettings", Context.MODE_PRIVATE)

    /**
     * Stored as an Int rather than a Boolean, so any number can be written; it reads 100 until
     * set, while isApAppKitEnabled below reads 0.
     */
    var isApAppKitClickEnabled: Int
        get() = prefs.getInt("isApAppKitClickEnabled", 100)
        set(v) = prefs.edit { putInt("isApAppKitClickEnabled", v) }

    var isApAppKitEnabled: Int
        get() = prefs.getInt("isApAppKitEnabled", 0)
        set(v) = prefs.edit { putInt("isApAppKitEnabled", v) }

    var apAppKitMaxClicks: Int
        get() = prefs.getInt("apAppKitMaxClicks", 3)
        set(v) = prefs.edit { putInt("apAppKitMaxClicks", v) }

    /**
     * The default is 1000 × 60 × 60 = 3,600,000, computed in Long arithmetic, the same number as
     * logLimitDuration's 0x36ee80.
     */
    var apAppKitClickTime: Long
        get() = prefs.getLong("apAppKitClickTime", 1000L * 60L * 60L)
        set(v) = prefs.edit { putLong("apAppKitClickTime", v) }

    var apInterstitialTimeout: Long
        get() = prefs.getLong("apInterstitialTimeout", 30_000L)
        set(v) = prefs.edit { putLong("apInterstitialTimeout", v) }

    /**
     * Kept apart from apInterstitialTimeout, so the stored timeout keeps its value whatever this
     * flag holds; it reads 0 until set.
     */
    var apInterstitialTimeoutEnabled: Int
        get() = prefs.getInt("apInterstitialTimeoutEnabled", 0)
        set(v) = prefs.edit { putInt("apInterstitialTimeoutEnabled", v) }

    /**
     * Writing null through putString removes the key, so the next read falls back to ApAdClick
     * rather than returning null; the same holds for every nullable String property here with a
     * non-null default.
     */
    var apLoggerAdClickEventName: String?
        get() = prefs.getString("apLoggerAdClickEventName", "ApAdClick")
        set(v) = prefs.edit { putString("apLoggerAdClickEventName", v) }

    var apLoggerAdFailedEventName: String?
        get() = prefs.getString("apLoggerAdFailedEventName", "ApAdFailed")
        set(v) = prefs.edit { putString("apLoggerAdFailedEventName", v) }

    var apLoggerAdImpressionEventName: String?
        get() = prefs.getString("apLoggerAdImpressionEventName", "ApAdImpression")
        set(v) = prefs.edit { putString("apLoggerAdImpressionEventName", v) }

    var apLoggerAdLoadedEventName: String?
        get() = prefs.getString("apLoggerAdLoadedEventName", "ApAdLoaded")
        set(v) = prefs.edit { putString("apLoggerAdLoadedEventName", v) }

    var apLoggerAdRequestEventName: String?
        get() = prefs.getString("apLoggerAdRequestEventName", "ApAdRequest")
        set(v) = prefs.edit { putString("apLoggerAdRequestEventName", v) }

    var apLoggerAdUnitCreatedEventName: String?
        get() = prefs.getString("apLoggerAdUnitCreatedEventName", "ApAdUnitCreated")
        set(v) = prefs.edit { putString("apLoggerAdUnitCreatedEventName", v) }

    var apLoggerAppKitEventName: String?
        get() = prefs.getString("apLoggerAppKitEventName", "ApAppKitImp")
        set(v) = prefs.edit { putString("apLoggerAppKitEventName", v) }

    var apLoggerClickEventName: String?
        get() = prefs.getString("apLoggerClickEventName", "ApAppKitClick")
        set(v) = prefs.edit { putString("apLoggerClickEventName", v) }

    var apLoggerErrorEventName: String?
        get() = prefs.getString("apLoggerErrorEventName", "ApMobileSdkReport")
        set(v) = prefs.edit { putString("apLoggerErrorEventName", v) }

    var apLoggerSDKInitEventName: String?
        get() = prefs.getString("apLoggerSDKInitEventName", "ApSDKInit")
        set(v) = prefs.edit { putString("apLoggerSDKInitEventName", v) }

    /**
     * While the key is absent, the default comes from the ap_logger_url string resource on each
     * read, so it follows that resource until a value is stored.
     */
    var apLoggerUrl: String?
        get() = prefs.getString("apLoggerUrl", ctx.getString(R.string.ap_logger_url))
        set(v) = prefs.edit { putString("apLoggerUrl", v) }

    var apLoggerUserBehaviour: String?
        get() = prefs.getString("apLoggerUserBehaviour", "ApUserBehaviour")
        set(v) = prefs.edit { putString("apLoggerUserBehaviour", v) }

    var apUBBlackListedEvents: String?
        get() = prefs.getString("apUBBlackListedEvents", "")
        set(v) = prefs.edit { putString("apUBBlackListedEvents", v) }

    var apUBEnabled: Int
        get() = prefs.getInt("apUBEnabled", 0)
        set(v) = prefs.edit { putInt("apUBEnabled", v) }

    /**
     * apUBQSize reads 10 until set; like every property here it does no range check, so zero or
     * negative values are stored as given.
     */
    var apUBQSize: Int
        get() = prefs.getInt("apUBQSize", 10)
        set(v) = prefs.edit { putInt("apUBQSize", v) }

    /**
     * An Int, unlike the Long timing fields: 1000 * 30 = 30,000 is computed in Int and written
     * with putInt, so a Long stored under this key would make the getter throw.
     */
    var apUBTimeLimit: Int
        get() = prefs.getInt("apUBTimeLimit", 1000 * 30)
        set(v) = prefs.edit { putInt("apUBTimeLimit", v) }

    var apUBWhiteListedEvents: String?
        get() = prefs.getString("apUBWhiteListedEvents", "")
        set(v) = prefs.edit { putString("apUBWhiteListedEvents", v) }

    var aplKey: String?
        get() = prefs.getString("aplKey", "app_custom_kv")
        set(v) = prefs.edit { putString("aplKey", v) }

    var isCatchErrorLogsEnabled: Int
        get() = prefs.getInt("isCatchErrorLogsEnabled", 0)
        set(v) = prefs.edit { putInt("isCatchErrorLogsEnabled", v) }

    // -------------------------
    // Clarity Settings
    // -------------------------

    var clarityAllowMeteredNetworkUsage: Int
        get() = prefs.getInt("clarityAllowMeteredNetworkUsage", 0)
        set(v) = prefs.edit { putInt("clarityAllowMeteredNetworkUsage", v) }

    /**
     * The default is null, so readers must handle a missing id; assigning null removes the key
     * again.
     */
    var clarityConfigId: String?
        get() = prefs.getString("clarityConfigId", null)
        set(v) = prefs.edit { putString("clarityConfigId", v) }

    var clarityDisableOnLowEndDevices: Int
        get() = prefs.getInt("clarityDisableOnLowEndDevices", 100)
        set(v) = prefs.edit { putInt("clarityDisableOnLowEndDevices", v) }

    var clarityEnableWebViewCapture: Int
        get() = prefs.getInt("clarityEnableWebViewCapture", 0)
        set(v) = prefs.edit { putInt("clarityEnableWebViewCapture", v) }

    var clarityEnabled: Int
        get() = prefs.getInt("clarityEnabled", 0)
        set(v) = prefs.edit { putInt("clarityEnabled", v) }

    var clarityMaxDailyNetworkUsage: Long
        get() = prefs.getLong("clarityMaxDailyNetworkUsage", 5L)
        set(v) = prefs.edit { putLong("clarityMaxDailyNetworkUsage", v) }

    /**
     * The property name and the stored key differ: it reads and writes clarityUserID, so any value
     * saved under that key appears here.
     */
    var claritySessionId: String?
        get() = prefs.getString("clarityUserID", null)
        set(v) = prefs.edit { putString("clarityUserID", v) }

    // -------------------------
    // Configuration URLs and IDs
    // -------------------------

    var configId: String?
        get() = prefs.getString("configId", "")
        set(v) = prefs.edit { putString("configId", v) }

    /**
     * Resource-backed like apLoggerUrl: ap_config_url is read each time until a URL is stored.
     */
    var configUrl: String?
        get() = prefs.getString("configUrl", ctx.getString(R.string.ap_config_url))
        set(v) = prefs.edit { putString("configUrl", v) }

    /**
     * Non-null by type: the getter turns a null from getString into an empty string, and the
     * setter takes only non-null values, so this property never removes the key.
     */
    var dDID: String
        get() = prefs.getString("dDID", "") ?: ""
        set(v) = prefs.edit { putString("dDID", v) }

    // -------------------------
    // Debugging Options
    // -------------------------

    var isDebugLogsEnabled: Int
        get() = prefs.getInt("isDebugLogsEnabled", 0)
        set(v) = prefs.edit { putInt("isDebugLogsEnabled", v) }

    // -------------------------
    // Default Ad Unit IDs
    // -------------------------

    var defaultAppOpenId: String?
        get() = prefs.getString("defaultAppOpenId", "appOpen")
        set(v) = prefs.edit { putString("defaultAppOpenId", v) }

    var defaultInterstitialId: String?
        get() = prefs.getString("defaultInterstitialId", "interstitial")
        set(v) = prefs.edit { putString("defaultInterstitialId", v) }

    var defaultRewardedId: String?
        get() = prefs.getString("defaultRewardedId", "rewarded")
        set(v) = prefs.edit { putString("defaultRewardedId", v) }

    var defaultRewardedInterstitialId: String?
        get() = prefs.getString("defaultRewardedInterstitialId", "rewardedInterstitial")
        set(v) = prefs.edit { putString("defaultRewardedInterstitialId", v) }

    /**
     * Reads 100 until set, the same default as isApAppKitClickEnabled and
     * isImpCatchErrorLogsEnabled.
     */
    var eventSDKInitEnabled: Int
        get() = prefs.getInt("eventSDKInitEnabled", 100)
        set(v) = prefs.edit { putInt("eventSDKInitEnabled", v) }

    /**
     * This and the five Boolean status keys after it are independent, and each reads false until
     * written.
     */
    var deInitStatus: Boolean
        get() = prefs.getBoolean("deInitStatus", false)
        set(v) = prefs.edit { putBoolean("deInitStatus", v) }

    var lDEStatus: Boolean
        get() = prefs.getBoolean("lDEStatus", false)
        set(v) = prefs.edit { putBoolean("lDEStatus", v) }

    var lEEStatus: Boolean
        get() = prefs.getBoolean("lEEStatus", false)
        set(v) = prefs.edit { putBoolean("lEEStatus", v) }

    var lIEStatus: Boolean
        get() = prefs.getBoolean("lIEStatus", false)
        set(v) = prefs.edit { putBoolean("lIEStatus", v) }

    var lVEStatus: Boolean
        get() = prefs.getBoolean("lVEStatus", false)
        set(v) = prefs.edit { putBoolean("lVEStatus", v) }

    var lWEStatus: Boolean
        get() = prefs.getBoolean("lWEStatus", false)
        set(v) = prefs.edit { putBoolean("lWEStatus", v) }

    // -------------------------
    // Advanced Configuration
    // -------------------------

    var isImpCatchErrorLogsEnabled: Int
        get() = prefs.getInt("isImpCatchErrorLogsEnabled", 100)
        set(v) = prefs.edit { putInt("isImpCatchErrorLogsEnabled", v) }

    var isResponseEnabled: Int
        get() = prefs.getInt("isResponseEnabled", 0)
        set(v) = prefs.edit { putInt("isResponseEnabled", v) }

    var lastRefreshed: Long
        get() = prefs.getLong("lastRefreshed", 0L)
        set(v) = prefs.edit { putLong("lastRefreshed", v) }

    /**
     * The stored key is LastSync with a capital L, unlike the property name; keys are
     * case-sensitive, so changing the spelling would stop this getter from finding values already
     * saved.
     */
    var lastSync: Long
        get() = prefs.getLong("LastSync", 0L)
        set(v) = prefs.edit { putLong("LastSync", v) }

    /**
     * The literal 0 is typed as Long by getLong's parameter, so this default equals the 0L of
     * lastSync and lastRefreshed.
     */
    var lastSyncVideo: Long
        get() = prefs.getLong("lastSyncVideo", 0)
        set(v) = prefs.edit { putLong("lastSyncVideo", v) }

    /**
     * 0x240c8400 is 604,800,000, which as milliseconds is the seven days named in the comment.
     */
    var lazyLoadTime: Long
        get() = prefs.getLong("lazyLoadTime", 0x240c8400L) // 7 days
        set(v) = prefs.edit { putLong("lazyLoadTime", v) }

    var logHistory: Int
        get() = prefs.getInt("logHistory", 0)
        set(v) = prefs.edit { putInt("logHistory", v) }

    /**
     * logLimitD, logLimitE and logLimitW each read 10 until set; they are separate keys, so
     * changing one leaves the others as they are.
     */
    var logLimitD: Int
        get() = prefs.getInt("logLimitD", 10)
        set(v) = prefs.edit { putInt("logLimitD", v) }

    /**
     * 0x36ee80 is 3,600,000, which as milliseconds is the one hour named in the comment, and the
     * same number as apAppKitClickTime's default.
     */
    var logLimitDuration: Long
        get() = prefs.getLong("logLimitDuration", 0x36ee80L) // 1 hour
        set(v) = prefs.edit { putLong("logLimitDuration", v) }

    var logLimitE: Int
        get() = prefs.getInt("logLimitE", 10)
        set(v) = prefs.edit { putInt("logLimitE", v) }

    var logLimitW: Int
        get() = prefs.getInt("logLimitW", 10)
        set(v) = prefs.edit { putInt("logLimitW", v) }

    var manualDebuggingEnabled: Boolean
        get() = prefs.getBoolean("manualDebuggingEnabled", false)
        set(v) = prefs.edit { putBoolean("manualDebuggingEnabled", v) }

    /**
     * 0x1b7740 is 1,800,000, half of logLimitDuration's default, which as milliseconds is the
     * thirty minutes named in the comment.
     */
    var refreshTime: Long
        get() = prefs.getLong("refreshTime", 0x1b7740L) // 30 minutes
        set(v) = prefs.edit { putLong("refreshTime", v) }

    var syncConfigName: String?
        get() = prefs.getString("syncConfigName", "")
        set(v) = prefs.edit { putString("syncConfigName", v) }

    /**
     * 60000 is typed as Long here by getLong's parameter; it reads as one minute only if callers
     * treat it as milliseconds, like the commented fields above.
     */
    var syncTime: Long
        get() = prefs.getLong("syncTime", 60000)
        set(v) = prefs.edit { putLong("syncTime", v) }

    /**
     * Unlike the two resource-backed URLs, this default is a fixed literal in code, so it cannot
     * be changed by a resource; assigning null removes any stored URL and brings it back.
     */
    var videoConfigUrl: String?
        get() = prefs.getString("videoConfigUrl", "https://cdn.sdk-vendor.example/android-playlist/")
        set(v) = prefs.edit { putString("videoConfigUrl", v) }
}
