/*
 * Fills DeviceInfoHelper's shared fields: retry and cache limits from SharedMemory, package and
 * installer details, a random privacyGuardId, emulator and root flags, screen metrics and two
 * fingerprint identifiers. initialize must be called from a coroutine. It starts the fingerprint
 * requests, whose callbacks set isConfigured and isReady, and then suspends in
 * DeviceInfoHelper.waitUntilReady.
 */
package com.sellerio.apmobilesdk.apappkit

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.data.ScreenInfo
import com.sellerio.apmobilesdk.core.RootUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import java.util.UUID

internal class SdkInitializer(private val context: Context) {

    suspend fun initialize() {
        // Configuration
        DeviceInfoHelper.maxRetries = SharedMemory(context).apAppKitMaxClicks
        DeviceInfoHelper.cacheDurationMillis = SharedMemory(context).apAppKitClickTime

        // Package info
        DeviceInfoHelper.installerPackage = DeviceInfoHelper.getInstallerPackage(context)
        // A new random UUID is generated each time initialize runs, so this ID is not stable
        // across runs.
        DeviceInfoHelper.privacyGuardId = UUID.randomUUID().toString()
        DeviceInfoHelper.loadPackageInfo(context)

        // Security checks
        DeviceInfoHelper.isEmulator = RootUtils.isProbablyRunningOnEmulator()
        DeviceInfoHelper.isRooted = RootUtils.isDeviceRooted()

        // Screen metrics
        try {
            // Any exception while measuring leaves a default ScreenInfo() instead of aborting
            // initialize.
            DeviceInfoHelper.screenInfo = DeviceInfoHelper.getScreenInfo(context)
        } catch (_: Exception) {
            DeviceInfoHelper.screenInfo = ScreenInfo()
        }

        // Device identifiers
        try {
            val client = FingerprinterFactory.create(context)
            // Each callback sets one flag. The fingerprint callback sets sessionToken and
            // isConfigured, and the device ID callback sets deviceToken and isReady.
            client.getFingerprint(Fingerprinter.Version.V_5) {
                DeviceInfoHelper.sessionToken = it
                DeviceInfoHelper.isConfigured = true
            }
            client.getDeviceId(Fingerprinter.Version.V_5) {
                DeviceInfoHelper.deviceToken = it.deviceId
                DeviceInfoHelper.isReady = true
            }
        } catch (_: Exception) {
            // If creating the client or requesting either value throws, both flags are forced
            // true, and any token not yet delivered stays as it was.
            DeviceInfoHelper.isReady = true
            DeviceInfoHelper.isConfigured = true
        }

        DeviceInfoHelper.waitUntilReady()
    }
}
