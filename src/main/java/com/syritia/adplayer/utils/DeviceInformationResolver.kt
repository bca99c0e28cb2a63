/*
 * Declares the SDK, app and device facts the SDK reads, mostly as properties and some through
 * functions; every nullable member may be unknown.
 */
package com.syritia.adplayer.utils

internal interface DeviceInformationResolver {
    val sdkDebug: Boolean
    val sdkVersionName: String
    val sdkVersionCode: Int
    val sdkVersionPurpose: String
    val sdkVersionCompatibility: String
    val sdkVersionFullName: String
    val playerApiVersion: String
    val sdkPlatform: String
    val bundleId: String
    val appName: String?
    val appVersionName: String?
    val appVersionCode: Long?
    val appDebug: Boolean
    val locale: String?
    val country: String?
    val manufacturer: String
    val model: String
    val carrier: String?
    val osVersion: Double?
    val osApiLevel: Int
    /**
     * The only writable member, so it can be filled in after construction.
     */
    var userAgent: String?
    val displayData: DisplayData
    val orientation: Int
    fun getConnectionType(): Int
    fun getAvailableRam(): Long?
    fun getTotalRam(): Long?
    fun getBatteryLevel(): Float?
    fun isBatterySaving(): Boolean?
}

/**
 * One eagerly built instance shared by all callers.
 */
internal val globalDeviceInformation: DeviceInformationResolver = DeviceInformationResolverImpl()
