/*
 * Keeps process-wide SDK state in one singleton: package and device facts, readiness flags and
 * tokens, read and written across threads. loadPackageInfo and getInstallerPackage query
 * PackageManager, getScreenInfo measures the window, and buildJson turns a DataObject into one
 * JSON string. startAsync launches SdkInitializer once on a background coroutine. waitUntilReady
 * ends that launch by polling isReady and isConfigured, then setting initialized.
 */
package com.sellerio.apmobilesdk.apappkit

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.content.pm.PackageManager
import com.sellerio.apmobilesdk.apappkit.data.DataObject
import com.sellerio.apmobilesdk.apappkit.data.ScreenInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

internal object DeviceInfoHelper {
    var versionName: String? = null
    var versionCode: Long? = null
    var packageLabel: String? = null
    var installerPackage: String? = null
    var isEmulator: Boolean? = null
    var isRooted: Boolean? = null

    /**
     * If the package lookup throws, both version fields keep their earlier values, which are null
     * if they were never loaded.
     */
    fun loadPackageInfo(context: Context) {
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName

            // From API 28 the long code also carries the major version; older levels widen the int
            // code.
            versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode
                } else {
                    pInfo.versionCode.toLong()
                }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * API 30 and later read the initiating installer from InstallSourceInfo, and earlier levels
     * use the older installer call; either can yield null.
     */
    fun getInstallerPackage(context: Context): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).initiatingPackageName
        } else {
            context.packageManager.getInstallerPackageName(context.packageName)
        }

    /**
     * Volatile so the polling coroutine in waitUntilReady sees writes made on other threads.
     */
    @Volatile var isReady = false
    @Volatile var isConfigured = false
    var maxRetries = 3
    /**
     * 3600000 ms is one hour.
     */
    var cacheDurationMillis = 3600000L
    @Volatile var sessionToken: String? = null
    @Volatile var deviceToken: String? = null
    @Volatile var privacyGuardId: String? = null

    /**
     * getScreenInfo builds and returns a new object and never assigns this field.
     */
    var screenInfo: ScreenInfo = ScreenInfo()

    /**
     * With a null context, a fresh ScreenInfo comes back untouched. API 30+ measures the current
     * window's bounds and older levels the default display, so sizes for the same screen can
     * differ by level.
     */
    fun getScreenInfo(context: Context?): ScreenInfo {
        val info = ScreenInfo()
        if (context != null) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val density: Float
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.currentWindowMetrics.bounds
                info.width = bounds.width()
                info.height = bounds.height()
                density = context.resources.displayMetrics.density
            } else {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                info.width = metrics.widthPixels
                info.height = metrics.heightPixels
                density = metrics.density
            }
            info.density = density
        }
        return info
    }

    /**
     * org.json removes a key that is put with null, so absent optional values are left out rather
     * than written as null. A DataObject whose softwareDetails is null yields
     * "softwareDetails":{}. coreSessionID and data.networkDetails are not written.
     */
    fun buildJson(data: DataObject): String {
        val json = JSONObject().apply {
            put("sessionID", data.sessionID)
            put("adUnitId", data.adUnitId)
            put("adResponseId", data.adResponseId)
            put("time", data.time)
            put("sessionBegins", data.sessionBegins)
            put("callerName", data.callerName)
            // The map becomes a nested object.
            put("extraParam", data.extraParam?.let { JSONObject(it) })
            put("fingerprint", data.fingerprint)
            put("deviceId", data.deviceId)
        }
        val basicDetailsJson = JSONObject().apply {
            put("osVersion", data.basicDetails?.osVersion)
            put("model", data.basicDetails?.model)
            put("manufacturer", data.basicDetails?.manufacturer)
            put("brand", data.basicDetails?.brand)
        }
        val softwareDetailsJson = JSONObject().apply {
            put("appId", data.softwareDetails?.appId)
            put("appVersionCode", data.softwareDetails?.appVersionCode)
            put("appVersion", data.softwareDetails?.appVersion)
            put("installerPackage", data.softwareDetails?.installerPackage)
            // The literal is written here instead of the object's kitVersion.
            put("kitVersion", if (data.softwareDetails != null) "2.0.0" else null)

            put("isEmulator", data.softwareDetails?.isEmulator)
            put("isRooted", data.softwareDetails?.isRooted)
        }
        val networkDetailsJson = JSONObject().apply {
            // Both puts pass null, so networkDetails is always serialised as an empty object.
            put("ipAddress", null)
            put("macAddress", null)
        }

        return json.apply {
            put("basicDetails", basicDetailsJson)
            put("softwareDetails", softwareDetailsJson)
            put("networkDetails", networkDetailsJson)
        }.toString()
    }

        val initialized = AtomicBoolean(false)
        val isLaunching = AtomicBoolean(false)

        fun startAsync(context: Context) {
            // getAndSet lets only one caller flip isLaunching from false to true and launch.
            // Concurrent callers return, and so does every call made after initialized is set.
            if (initialized.get() || isLaunching.getAndSet(true)) return
            CoroutineScope(Dispatchers.Default).launch {
                SdkInitializer(context).initialize()
            }
        }

        // Polls once per second until both flags are set, then marks initialization as done.
        suspend fun waitUntilReady() {
            if (isReady && isConfigured) {
                initialized.set(true)
                // initialized is already true here, so later startAsync calls still return early.
                isLaunching.set(false)
                return
            }
            delay(1000L)
            waitUntilReady()
        }
    }
