/*
 * Holds two heuristics over build properties and the file system. Emulator detection matches known
 * emulator strings in the fingerprint, model, manufacturer, brand, device, product and hardware.
 * Root detection looks for test-keys in the build tags or an su binary at common paths.
 */
package com.sellerio.apmobilesdk.core

import android.os.Build
import java.io.File

/**
 * Device checks reported with app-kit payloads and logs.
 */
internal object RootUtils {

    fun isProbablyRunningOnEmulator(): Boolean {
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu"))
    }

    fun isDeviceRooted(): Boolean {
        // The ?. call combined with == true treats a null Build.TAGS as no match.
        if (Build.TAGS?.contains("test-keys") == true) return true
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/su/bin/su"
        )
        return paths.any { File(it).exists() }
    }
}
