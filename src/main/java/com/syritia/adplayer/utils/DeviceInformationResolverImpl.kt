/*
 * Collects device, app, SDK and runtime facts for the ad player behind the
 * DeviceInformationResolver interface, reading them from the application context, Android system
 * services and Build constants. Fixed values and the fast user agent are set when the instance is
 * built. App and telephony facts are lazy and cached after their first read, while RAM, battery,
 * display and orientation are read again on every call. Each lookup catches any Throwable, logs
 * it, and falls back to null, false, zero or a negative sentinel instead of throwing.
 */
package com.syritia.adplayer.utils

import android.app.ActivityManager
import android.content.Context.ACTIVITY_SERVICE
import android.content.Context.POWER_SERVICE
import android.content.Context.TELEPHONY_SERVICE
import android.content.Context.WINDOW_SERVICE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.core.content.ContextCompat

import com.syritia.adplayer.appContext
import com.syritia.adplayer.network.NetworkTypeProvider
import com.syritia.adplayer.platform.Logger

import java.util.Locale

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeviceInformationResolverImpl : DeviceInformationResolver {
    companion object { private val log = Logger("DeviceInformationResolver") }

    /**
     * Only used for the one background user-agent refresh started in init, and it is never
     * cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override val sdkDebug = false
    override val sdkVersionName: String = getSdkVersionNameInner()
    override val sdkVersionCode: Int = 78
    override val sdkVersionPurpose: String = getSdkVersionPurposeInner()
    override val sdkVersionCompatibility: String = "CURRENT"
    /**
     * Built from the hard-coded version prefix plus the purpose, so it currently reads
     * "1.11.0-CURRENT-publish".
     */
    override val sdkVersionFullName: String = getSdkVersionFullNameInner()
    override val playerApiVersion: String = "2.7.0"

    override val sdkPlatform = "Android"
    override val bundleId = appContext.packageName ?: ""
    /**
     * Each lazy value below is computed once on first access and then kept, including a null or
     * false result from a failed lookup, so a transient failure is not retried.
     */
    override val appName: String? by lazy { getAppNameInner() }
    override val appVersionName: String? by lazy { getAppVersionNameInner() }
    override val appVersionCode: Long? by lazy { getAppVersionCodeInner() }
    override val appDebug: Boolean by lazy { isAppDebuggableInner() }
    override val locale: String? by lazy { getLocaleInner() }
    override val country: String? by lazy { getUserCountryByNetwork() }
    override val manufacturer = Build.MANUFACTURER
    override val model = Build.MODEL
    override val carrier: String? by lazy { getCarrierName() }
    /**
     * Only a release string that parses as a single number survives, so "13" gives 13.0 while
     * "8.1.0" gives null.
     */
    override val osVersion: Double? = Build.VERSION.RELEASE?.toDoubleOrNull()
    override val osApiLevel: Int by lazy { Build.VERSION.SDK_INT }
    /**
     * Starts with the JVM http.agent property so callers have a value at once; the init block
     * later overwrites it with the WebView user agent.
     */
    override var userAgent: String? = getUserAgentFast()
    init {
        // the WebView user agent is slow to obtain, so it replaces the fast one in the background
        scope.launch(Dispatchers.IO) { updateUserAgentSlow() }
    }

    /**
     * Delegates to NetworkTypeProvider, which is read on every call rather than cached.
     */
    override fun getConnectionType() = NetworkTypeProvider.getNetworkType().ref1Value


    override fun getAvailableRam(): Long? {
        try {
            val memoryInfo = ActivityManager.MemoryInfo()
            (appContext.getSystemService(ACTIVITY_SERVICE) as? ActivityManager)?.let { activityManager ->
                activityManager.getMemoryInfo(memoryInfo)
                // Converts bytes to mebibytes by integer division, e.g. 3221225472 bytes gives
                // 3072; a null ActivityManager skips the block and returns null.
                return memoryInfo.availMem / 1048576L
            }
        } catch (thr: Throwable) { log.e(thr) { "getAvailableRam failed" } }
        return null
    }
    override fun getTotalRam(): Long? {
        try {
            val activityManager = appContext.getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager != null) {
                val memInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memInfo)
                // Same bytes-to-MiB conversion as getAvailableRam, but for total device memory.
                return memInfo.totalMem / 1048576L
            }
        } catch (thr: Throwable) { log.e(thr) { "getTotalRam failed" } }
        return null
    }
    /**
     * Recomputed on every read, so it follows configuration changes; any failure yields an
     * all-zero DisplayData instead of throwing.
     */
    override val displayData: DisplayData get() {
        try {
            val metrics = appContext.resources.displayMetrics
            return DisplayData(metrics.heightPixels, metrics.widthPixels, metrics.density, getScreenSizeInches())
        } catch (thr: Throwable) { log.e(thr) { "getDisplayData failed" } }
        return DisplayData(0,0,0f, 0f)
    }
    override val orientation: Int get() {
        try {
            val metrics = Resources.getSystem().displayMetrics
            // Uses the system display metrics, not the app's, and a square screen (width equal to
            // height) counts as portrait.
            return if (metrics.widthPixels <= metrics.heightPixels) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        } catch (thr: Throwable) { log.e(thr) { "getOrientation failed" } }
        return Configuration.ORIENTATION_UNDEFINED
    }
    override fun getBatteryLevel(): Float? {
        try {
            // With a null receiver nothing stays registered; the call only returns the last sticky
            // battery broadcast, or null if none exists.
            val batteryStatus = ContextCompat.registerReceiver(appContext, null, IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED)
            if (batteryStatus != null) {
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Level is scaled to a percentage, e.g. level 45 with scale 50 gives 90.0; missing
                // extras come back as -1 and go straight into the division.
                return ((100 * level).toFloat() / scale.toFloat())
            }
        } catch (thr: Throwable) { log.e(thr) { "getBatteryLevel failed" } }
        return null
    }
    override fun isBatterySaving(): Boolean? {
        try {
            (appContext.getSystemService(POWER_SERVICE) as? PowerManager)?.let { powerManager ->
                return powerManager.isPowerSaveMode
            }
        } catch (thr: Throwable) { log.e(thr) { "isBatterySaving failed" } }
        return null
    }

    private fun getSdkVersionFullNameInner() = "1.11.0-CURRENT-" +
            getSdkVersionPurposeInner()
    private fun getAppNameInner(): String? {
        return try {
            val packageManager = appContext.packageManager
            val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (thr: Throwable) { log.e(thr) { "getAppNameInner failed" }; null }
    }
    private fun getAppVersionNameInner(): String? {
        return try {
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            packageInfo.versionName
        } catch (thr: Throwable) { log.e(thr) { "getAppVersionNameInner failed" }; null }
    }
    private fun getAppVersionCodeInner(): Long? {
        return try {
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            // longVersionCode exists from API 28 (P) on; older devices only have the int
            // versionCode, widened here to Long.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) packageInfo.versionCode.toLong() else packageInfo.longVersionCode
        } catch (thr: Throwable) { log.e(thr) { "getAppVersionCodeInner failed" }; null }
    }
    private fun isAppDebuggableInner(): Boolean {
        return try {
            // True only when the manifest marks the app debuggable; any failure reports false.
            appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (thr: Throwable) { log.e(thr) { "isAppDebuggableInner failed" }; false }
    }
    private fun getLocaleInner(): String? {
        return try {
            // isO3Country gives the three-letter country of the first configured locale, e.g.
            // "USA"; it throws when no such code exists, which yields null.
            appContext.resources.configuration.locales.get(0).isO3Country
        } catch (thr: Throwable) { log.e(thr) { "getLocaleInner failed" }; null }
    }
    private fun getUserCountryByNetwork(): String? {
        try {
            val tm = appContext.getSystemService(TELEPHONY_SERVICE) as? TelephonyManager
            if (tm != null) {
                val simCountry = tm.simCountryIso
                // The SIM country is preferred, and only a two-letter code is accepted; the result
                // is lowercased with Locale.US so it does not depend on the device locale.
                if (simCountry != null && simCountry.length == 2) {
                    return simCountry.lowercase(Locale.US) // should be lower-case
                } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val networkCountry = tm.networkCountryIso
                    if (networkCountry != null && networkCountry.length == 2) {
                        return networkCountry.lowercase(Locale.US)
                    }
                }
            }
        } catch (thr: Throwable) { log.e(thr) { "getUserCountryByNetwork failed" } }
        return null
    }
    private fun getCarrierName(): String? {
        try {
            val telephonyManager = appContext.getSystemService(TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                // May be an empty string when no operator is registered, which is passed through
                // unchanged.
                return telephonyManager.networkOperatorName
            }
        } catch (thr: Throwable) { log.e(thr) { "getCarrierName failed" } }
        return null
    }
    private fun getUserAgentFast(): String? {
        try {
            return System.getProperty("http.agent")
        } catch (thr: Throwable) { log.e(thr) { "getUserAgentFast failed" } }
        return null
    }
    private fun updateUserAgentSlow() {
        try {
            // Runs on the IO dispatcher; readers of userAgent may see either the fast or the
            // WebView value, depending on timing, and a failure keeps the fast one.
            userAgent = WebSettings.getDefaultUserAgent(appContext)
        } catch (thr: Throwable) { log.e(thr) { "updateUserAgentSlow failed" } }
    }
    private fun getScreenSizeInches(): Float {
        // Returns a negative sentinel instead of throwing: -3 for a NumberFormatException and -2
        // for any other failure, including a failed cast to WindowManager.
        return try {
            val wm = appContext.getSystemService(WINDOW_SERVICE) as WindowManager
            // From API 30 (R) on the current window bounds are used; older versions use the real
            // display size, which includes system bars.
            val (widthPixels, heightPixels) =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    with(wm.currentWindowMetrics.bounds) { width() to height() }
                } else {
                    val outMetrics = Point()
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getRealSize(outMetrics)
                    outMetrics.x to outMetrics.y
                }
            val dm =  appContext.resources.displayMetrics
            val widthInches = widthPixels / dm.xdpi
            val heightInches = heightPixels / dm.ydpi
            val diagonalInches = sqrt(widthInches.pow(2) + heightInches.pow(2))
            // Diagonal in inches rounded to one decimal, e.g. 1080x2400 px at 400 dpi each gives
            // 2.7 and 6.0 inches, a diagonal of about 6.58, reported as 6.6.
            diagonalInches.times(10f).roundToInt() / 10f // reduce accuracy to 0.1"
        } catch (e: NumberFormatException) {
            -3f
        } catch (e: Throwable) {
            -2f
        }
    }

    private fun getSdkVersionNameInner() = "1.11.0"
    private fun getSdkVersionPurposeInner() = "publish"
}
