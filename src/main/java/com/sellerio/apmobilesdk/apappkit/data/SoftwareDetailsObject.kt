/*
 * App version, installer, emulator and root flags; kitVersion defaults to "2.0.0".
 */
package com.sellerio.apmobilesdk.apappkit.data

data class SoftwareDetailsObject(
    val appVersion: String?,
    val appVersionCode: Long?,
    val installerPackage: String?,
    val appId: String?,
    val isEmulator: Boolean?,
    val isRooted: Boolean?,
    val kitVersion: String = "2.0.0"
)
