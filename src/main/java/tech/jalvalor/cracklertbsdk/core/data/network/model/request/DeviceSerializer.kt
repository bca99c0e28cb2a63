/*
 * Converts a Device to and from kotlinx.serialization formats as 23 elements. Two of them are
 * nested objects, Geo at index 0 and DeviceExtensions at index 22; the rest are twelve strings,
 * eight ints and one float. The descriptor fixes each element's wire name and index,
 * childSerializers lists one serializer per index, and deserialize maps each index back into a
 * typed local. It then calls the Device constructor with a mask recording which indices were seen.
 * Serialization is delegated to Device.write$Self between beginStructure and endStructure, and
 * BidRequestSerializer reaches this class through INSTANCE for its device element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class DeviceSerializer : GeneratedSerializer<Device> {
    /**
     * The wire names are all lower case (devicetype, pxratio, dpidsha1) even where the locals
     * below use camel case. Only these strings decide which keys are read and written, and their
     * order gives the indices 0 to 22.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tech.jalvalor.cracklertbsdk.core.data.network.model.request.Device", this, 23).also { pluginClass ->
        pluginClass.addElement("geo", false)
        pluginClass.addElement("dnt", false)
        pluginClass.addElement("lmt", false)
        pluginClass.addElement("ua", false)
        pluginClass.addElement("devicetype", false)
        pluginClass.addElement("make", false)
        pluginClass.addElement("model", false)
        pluginClass.addElement("os", false)
        pluginClass.addElement("osv", false)
        pluginClass.addElement("hwv", false)
        pluginClass.addElement("h", false)
        pluginClass.addElement("w", false)
        pluginClass.addElement("ppi", false)
        pluginClass.addElement("pxratio", false)
        pluginClass.addElement("js", false)
        pluginClass.addElement("language", false)
        pluginClass.addElement("carrier", false)
        pluginClass.addElement("mccmnc", false)
        pluginClass.addElement("connectiontype", false)
        pluginClass.addElement("ifa", false)
        pluginClass.addElement("dpidsha1", false)
        pluginClass.addElement("dpidmd5", false)
        pluginClass.addElement("deviceExtensions", false)
    }

    /**
     * Entry 13 is the only Float serializer, and entries 0 and 22 are the only nested ones.
     * Swapping any two entries would misalign them with the descriptor indices that decoding uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Geo.serializer(),
    Int.serializer(),
    Int.serializer(),
    String.serializer(),
    Int.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    Int.serializer(),
    Int.serializer(),
    Int.serializer(),
    Float.serializer(),
    Int.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    Int.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    DeviceExtensions.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Device {
        val dec = decoder.beginStructure(descriptor)

        // With 23 elements the mask needs bits 0 to 22, which fit inside an Int.
        var seenElemsBitMask = 0
        var geo: Geo? = null
        var dnt = 0
        var lmt = 0
        var ua: String? = null
        var deviceType = 0
        var make: String? = null
        var model: String? = null
        var os: String? = null
        var osv: String? = null
        var hwv: String? = null
        var h = 0
        var w = 0
        var ppi = 0
        // pxRatio starts at 0.0f because index 13 is read with decodeFloatElement. All the other
        // numeric elements are ints that start at 0.
        var pxRatio = 0.0f
        var js = 0
        var language: String? = null
        var carrier: String? = null
        var mccmnc: String? = null
        var connectionType = 0
        var ifa: String? = null
        var dpidSha1: String? = null
        var dpidMd5: String? = null
        var deviceExtensions: DeviceExtensions? = null

        // The decoder delivers all elements in declaration order
        if (dec.decodeSequentially()) {
            // The order here must match the descriptor exactly. A sequential decoder hands out
            // values by position, so a misplaced call would read one element's value into another
            // element's variable.
            geo = dec.decodeSerializableElement(descriptor, 0, Geo.serializer(), null)
            dnt = dec.decodeIntElement(descriptor, 1)
            lmt = dec.decodeIntElement(descriptor, 2)
            ua = dec.decodeStringElement(descriptor, 3)
            deviceType = dec.decodeIntElement(descriptor, 4)
            make = dec.decodeStringElement(descriptor, 5)
            model = dec.decodeStringElement(descriptor, 6)
            os = dec.decodeStringElement(descriptor, 7)
            osv = dec.decodeStringElement(descriptor, 8)
            hwv = dec.decodeStringElement(descriptor, 9)
            h = dec.decodeIntElement(descriptor, 10)
            w = dec.decodeIntElement(descriptor, 11)
            ppi = dec.decodeIntElement(descriptor, 12)
            pxRatio = dec.decodeFloatElement(descriptor, 13)
            js = dec.decodeIntElement(descriptor, 14)
            language = dec.decodeStringElement(descriptor, 15)
            carrier = dec.decodeStringElement(descriptor, 16)
            mccmnc = dec.decodeStringElement(descriptor, 17)
            connectionType = dec.decodeIntElement(descriptor, 18)
            ifa = dec.decodeStringElement(descriptor, 19)
            dpidSha1 = dec.decodeStringElement(descriptor, 20)
            dpidMd5 = dec.decodeStringElement(descriptor, 21)
            deviceExtensions = dec.decodeSerializableElement(descriptor, 22, DeviceExtensions.serializer(), null)
            // 8388607 is 2^23 - 1, which sets every bit from 0 to 22.
            seenElemsBitMask = 8388607
        } else {
            var readAllElements = false
            while (!readAllElements) {
                // Each branch sets the bit 1 shl index; for example, index 18 (connectiontype)
                // adds 262144. Repeating a key overwrites its variable and leaves its bit set.
                when (val elemIndex = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readAllElements = true
                    0 -> {
                        // The Geo decoded so far is passed as the previous value, so a second geo
                        // key reaches the Geo serializer with the earlier result available.
                        geo = dec.decodeSerializableElement(descriptor, 0, Geo.serializer(), geo)
                        seenElemsBitMask = seenElemsBitMask or 1
                    }
                    1 -> {
                        dnt = dec.decodeIntElement(descriptor, 1)
                        seenElemsBitMask = seenElemsBitMask or 2
                    }
                    2 -> {
                        lmt = dec.decodeIntElement(descriptor, 2)
                        seenElemsBitMask = seenElemsBitMask or 4
                    }
                    3 -> {
                        ua = dec.decodeStringElement(descriptor, 3)
                        seenElemsBitMask = seenElemsBitMask or 8
                    }
                    4 -> {
                        deviceType = dec.decodeIntElement(descriptor, 4)
                        seenElemsBitMask = seenElemsBitMask or 16
                    }
                    5 -> {
                        make = dec.decodeStringElement(descriptor, 5)
                        seenElemsBitMask = seenElemsBitMask or 32
                    }
                    6 -> {
                        model = dec.decodeStringElement(descriptor, 6)
                        seenElemsBitMask = seenElemsBitMask or 64
                    }
                    7 -> {
                        os = dec.decodeStringElement(descriptor, 7)
                        seenElemsBitMask = seenElemsBitMask or 128
                    }
                    8 -> {
                        osv = dec.decodeStringElement(descriptor, 8)
                        seenElemsBitMask = seenElemsBitMask or 256
                    }
                    9 -> {
                        hwv = dec.decodeStringElement(descriptor, 9)
                        seenElemsBitMask = seenElemsBitMask or 512
                    }
                    10 -> {
                        // Here h is index 10 and w is index 11, the reverse of Banner, where w
                        // comes first. Keys are matched by name, so this order matters only for
                        // the indices, the mask bits and the constructor arguments.
                        h = dec.decodeIntElement(descriptor, 10)
                        seenElemsBitMask = seenElemsBitMask or 1024
                    }
                    11 -> {
                        w = dec.decodeIntElement(descriptor, 11)
                        seenElemsBitMask = seenElemsBitMask or 2048
                    }
                    12 -> {
                        ppi = dec.decodeIntElement(descriptor, 12)
                        seenElemsBitMask = seenElemsBitMask or 4096
                    }
                    13 -> {
                        // This is the only float element. It is read with decodeFloatElement, so
                        // the decoder must produce a Float for the pxratio key.
                        pxRatio = dec.decodeFloatElement(descriptor, 13)
                        seenElemsBitMask = seenElemsBitMask or 8192
                    }
                    14 -> {
                        js = dec.decodeIntElement(descriptor, 14)
                        seenElemsBitMask = seenElemsBitMask or 16384
                    }
                    15 -> {
                        language = dec.decodeStringElement(descriptor, 15)
                        seenElemsBitMask = seenElemsBitMask or 32768
                    }
                    16 -> {
                        carrier = dec.decodeStringElement(descriptor, 16)
                        seenElemsBitMask = seenElemsBitMask or 65536
                    }
                    17 -> {
                        mccmnc = dec.decodeStringElement(descriptor, 17)
                        seenElemsBitMask = seenElemsBitMask or 131072
                    }
                    18 -> {
                        connectionType = dec.decodeIntElement(descriptor, 18)
                        seenElemsBitMask = seenElemsBitMask or 262144
                    }
                    19 -> {
                        // ifa, dpidsha1 and dpidmd5 are read as plain strings. No hashing or
                        // checking happens here, so the values pass through exactly as the decoder
                        // gives them.
                        ifa = dec.decodeStringElement(descriptor, 19)
                        seenElemsBitMask = seenElemsBitMask or 524288
                    }
                    20 -> {
                        dpidSha1 = dec.decodeStringElement(descriptor, 20)
                        seenElemsBitMask = seenElemsBitMask or 1048576
                    }
                    21 -> {
                        dpidMd5 = dec.decodeStringElement(descriptor, 21)
                        seenElemsBitMask = seenElemsBitMask or 2097152
                    }
                    22 -> {
                        // Index 22 sets bit 4194304, which is 1 shl 22, the highest bit the mask
                        // uses.
                        deviceExtensions = dec.decodeSerializableElement(descriptor, 22, DeviceExtensions.serializer(), deviceExtensions)
                        seenElemsBitMask = seenElemsBitMask or 4194304
                    }
                    else -> throw UnknownFieldException(elemIndex)
                }
            }
        }
        // The structure is closed only after every element has been consumed, either in sequence
        // or when the loop sees DECODE_DONE.
        dec.endStructure(descriptor)

        // The arguments follow index order after the mask. For example, input holding only ua and
        // ifa gives mask 8 + 524288 = 524296, and every other argument keeps its starting value of
        // null or zero.
        return Device(
            seenElemsBitMask,
    geo,
    dnt,
    lmt,
    ua,
    deviceType,
    make,
    model,
    os,
    osv,
    hwv,
    h,
    w,
    ppi,
    pxRatio,
    js,
    language,
    carrier,
    mccmnc,
    connectionType,
    ifa,
    dpidSha1,
    dpidMd5,
    deviceExtensions,
    null
        )
    }

    override fun serialize(encoder: Encoder, value: Device) {
        val enc = encoder.beginStructure(descriptor)

        // Device.write$Self gets the same descriptor, which keeps the indices it writes in step
        // with the ones decoded above.
        Device.`write$Self`(value, enc, descriptor)

        enc.endStructure(descriptor)
    }

    companion object {
        /**
         * BidRequestSerializer uses this instance for element 0 of a bid request.
         */
        val INSTANCE: DeviceSerializer = DeviceSerializer()
    }
}
