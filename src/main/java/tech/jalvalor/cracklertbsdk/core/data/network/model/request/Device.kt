/*
 * Carries the OpenRTB device object: location, tracking flags, hardware, screen, network and
 * advertising ids. DeviceSerializer decodes through the secondary constructor, which maps null
 * strings to empty ones while geo and deviceExtensions stay nullable. write$Self encodes all 23
 * properties by index. Screen height comes before width in both the constructor and the index
 * order, so the two must move together.
 */
package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** OpenRTB device, in DeviceSerializer's element order (h before w). */
class Device(
    val geo: Geo?,
    val dnt: Int,
    val lmt: Int,
    val ua: String,
    val deviceType: Int,
    val make: String,
    val model: String,
    val os: String,
    val osv: String,
    val hwv: String,
    val h: Int,
    val w: Int,
    val ppi: Int,
    val pxRatio: Float,
    val js: Int,
    val language: String,
    val carrier: String,
    val mccmnc: String,
    val connectionType: Int,
    val ifa: String,
    val dpidSha1: String,
    val dpidMd5: String,
    val deviceExtensions: DeviceExtensions?,
) {
    /** Used by DeviceSerializer: the mask of read elements, the values, a trailing marker. */
    constructor(
        seenElemsBitMask: Int, geo: Geo?, dnt: Int, lmt: Int, ua: String?, deviceType: Int, make: String?,
        model: String?, os: String?, osv: String?, hwv: String?, h: Int, w: Int, ppi: Int, pxRatio: Float,
        js: Int, language: String?, carrier: String?, mccmnc: String?, connectionType: Int, ifa: String?,
        dpidSha1: String?, dpidMd5: String?, deviceExtensions: DeviceExtensions?, marker: Any?,
    ) : this(
        geo, dnt, lmt, ua ?: "", deviceType, make ?: "", model ?: "", os ?: "", osv ?: "", hwv ?: "", h, w,
        ppi, pxRatio, js, language ?: "", carrier ?: "", mccmnc ?: "", connectionType, ifa ?: "",
        dpidSha1 ?: "", dpidMd5 ?: "", deviceExtensions,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: Device, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Only geo and deviceExtensions may be encoded as null; every string is written, even
            // when empty.
            output.encodeNullableSerializableElement(serialDesc, 0, Geo.serializer(), self.geo)
            // In OpenRTB, dnt and lmt are 0/1 flags, which is why they are Int rather than
            // Boolean.
            output.encodeIntElement(serialDesc, 1, self.dnt)
            output.encodeIntElement(serialDesc, 2, self.lmt)
            output.encodeStringElement(serialDesc, 3, self.ua)
            output.encodeIntElement(serialDesc, 4, self.deviceType)
            output.encodeStringElement(serialDesc, 5, self.make)
            output.encodeStringElement(serialDesc, 6, self.model)
            output.encodeStringElement(serialDesc, 7, self.os)
            output.encodeStringElement(serialDesc, 8, self.osv)
            output.encodeStringElement(serialDesc, 9, self.hwv)
            // Index 10 is height and index 11 is width. Both are positional ints, so a swap still
            // compiles.
            output.encodeIntElement(serialDesc, 10, self.h)
            output.encodeIntElement(serialDesc, 11, self.w)
            output.encodeIntElement(serialDesc, 12, self.ppi)
            // The only float element.
            output.encodeFloatElement(serialDesc, 13, self.pxRatio)
            output.encodeIntElement(serialDesc, 14, self.js)
            output.encodeStringElement(serialDesc, 15, self.language)
            output.encodeStringElement(serialDesc, 16, self.carrier)
            output.encodeStringElement(serialDesc, 17, self.mccmnc)
            output.encodeIntElement(serialDesc, 18, self.connectionType)
            // The advertising id. The two fields after it are the SHA-1 and MD5 hashed device ids
            // of OpenRTB.
            output.encodeStringElement(serialDesc, 19, self.ifa)
            output.encodeStringElement(serialDesc, 20, self.dpidSha1)
            output.encodeStringElement(serialDesc, 21, self.dpidMd5)
            // Written last, after every scalar, so decoding must read it at the same index.
            output.encodeNullableSerializableElement(serialDesc, 22, DeviceExtensions.serializer(), self.deviceExtensions)
        }
    }
}
