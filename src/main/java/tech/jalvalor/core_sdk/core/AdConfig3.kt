@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tech.jalvalor.core_sdk.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * The SDK's remote config (read by [ConfigSerializer], keys "a".."z"): its ad units and the
 * switches the SDK reads. A property without a known use keeps its wire key as its name.
 */
class AdConfig3(
    /** Wire key "a". */
    val reportCrashes: Boolean = false,
    /** Wire key "b". */
    val adUnits: List<AdUnitInfo> = emptyList(),
    /** Wire key "c". */
    val cacheMode: Long = 0L,
    /** Wire key "d". */
    val enabledSsps: List<String> = emptyList(),
    val e: Long = 0L,
    /** Wire key "f". */
    val cacheEcpmEnabled: Boolean = false,
    /** Wire key "g". */
    val enableValuation: Boolean = false,
    val h: Double = 0.0,
    /** Wire key "i". */
    val maxAttempts: Int = 0,
    /** Wire key "j". */
    val appKey: String = "",
    /** Wire key "k". */
    val cacheRefreshHours: Int = 0,
    /** Wire key "l". */
    val timeout: Int = 0,
    /** Wire key "m". */
    val sspLabelEnabled: Boolean = false,
    val n: Int = 0,
    /** Wire key "o". */
    val mediationLogging: Boolean = false,
    /** Wire key "p". */
    val sspParams: String = "",
    /** Wire key "r". */
    val appTargeting: String = "",
    val s: String = "",
    val t: Int = 0,
    val u: Double = 0.0,
    /** Wire key "w". */
    val adCallEnabled: Boolean = false,
    val x: String = "",
    val y: Int = 0,
    val z: Boolean = false,
) {
    /** The form [ConfigSerializer] builds: the presence mask, the 24 values, a marker. */
    constructor(
        seen: Int,
        reportCrashes: Boolean,
        adUnits: List<AdUnitInfo>?,
        cacheMode: Long,
        enabledSsps: List<String>?,
        e: Long,
        cacheEcpmEnabled: Boolean,
        enableValuation: Boolean,
        h: Double,
        maxAttempts: Int,
        appKey: String,
        cacheRefreshHours: Int,
        timeout: Int,
        sspLabelEnabled: Boolean,
        n: Int,
        mediationLogging: Boolean,
        sspParams: String,
        appTargeting: String,
        s: String,
        t: Int,
        u: Double,
        adCallEnabled: Boolean,
        x: String,
        y: Int,
        z: Boolean,
        marker: Any?
    ) : this(reportCrashes, adUnits ?: emptyList(), cacheMode, enabledSsps ?: emptyList(), e, cacheEcpmEnabled, enableValuation, h, maxAttempts, appKey, cacheRefreshHours, timeout, sspLabelEnabled, n, mediationLogging, sspParams, appTargeting, s, t, u, adCallEnabled, x, y, z)

    companion object {
        fun `write$Self`(self: AdConfig3, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeBooleanElement(descriptor, 0, self.reportCrashes)
            output.encodeSerializableElement(descriptor, 1, ArrayListSerializer(SettingsSerializer), self.adUnits)
            output.encodeLongElement(descriptor, 2, self.cacheMode)
            output.encodeSerializableElement(descriptor, 3, ArrayListSerializer(StringSerializer), self.enabledSsps)
            output.encodeLongElement(descriptor, 4, self.e)
            output.encodeBooleanElement(descriptor, 5, self.cacheEcpmEnabled)
            output.encodeBooleanElement(descriptor, 6, self.enableValuation)
            output.encodeDoubleElement(descriptor, 7, self.h)
            output.encodeIntElement(descriptor, 8, self.maxAttempts)
            output.encodeStringElement(descriptor, 9, self.appKey)
            output.encodeIntElement(descriptor, 10, self.cacheRefreshHours)
            output.encodeIntElement(descriptor, 11, self.timeout)
            output.encodeBooleanElement(descriptor, 12, self.sspLabelEnabled)
            output.encodeIntElement(descriptor, 13, self.n)
            output.encodeBooleanElement(descriptor, 14, self.mediationLogging)
            output.encodeStringElement(descriptor, 15, self.sspParams)
            output.encodeStringElement(descriptor, 16, self.appTargeting)
            output.encodeStringElement(descriptor, 17, self.s)
            output.encodeIntElement(descriptor, 18, self.t)
            output.encodeDoubleElement(descriptor, 19, self.u)
            output.encodeBooleanElement(descriptor, 20, self.adCallEnabled)
            output.encodeStringElement(descriptor, 21, self.x)
            output.encodeIntElement(descriptor, 22, self.y)
            output.encodeBooleanElement(descriptor, 23, self.z)
        }
    }
}
