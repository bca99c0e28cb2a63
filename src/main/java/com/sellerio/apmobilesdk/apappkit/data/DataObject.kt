/*
 * Carries one event's identifiers, timing, caller data and nested details; buildJson writes
 * everything except coreSessionID and networkDetails.
 */
package com.sellerio.apmobilesdk.apappkit.data

data class DataObject(
    val sessionID: String?,
    val coreSessionID: String?,
    val adUnitId: String,
    val adResponseId: String?,
    val time: Long,
    val callerName: String?,
    val extraParam: Map<*, *>?,
    val sessionBegins: Long?,
    val fingerprint: String?,
    val deviceId: String?,
    val basicDetails: BasicDetailsObject?,
    val softwareDetails: SoftwareDetailsObject?,
    val networkDetails: ExtrasInfo?
)
