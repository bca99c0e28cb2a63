/*
 * Converts a BidRequest to and from kotlinx.serialization formats as a structure of nine elements.
 * Its nested parts are handed to their own serializers; Device goes through
 * DeviceSerializer.INSTANCE, and User, App, Impression and Regulation go through their
 * serializer() functions. Decoding reads the elements either in order or by the indices the
 * decoder reports, sets one bit per element in a mask and passes that mask first to the BidRequest
 * constructor. Encoding opens the structure, lets BidRequest.write$Self write the fields and
 * closes it.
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

class BidRequestSerializer : GeneratedSerializer<BidRequest> {
    /**
     * The index order here, from device at 0 through tmax at 8, is the contract shared by
     * childSerializers, both decode paths and write$Self. Inserting an element in the middle
     * shifts every later index and mask bit.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tech.jalvalor.cracklertbsdk.core.data.network.model.request.BidRequest", this, 9).also { pluginClass ->
        pluginClass.addElement("device", false)
        pluginClass.addElement("user", false)
        pluginClass.addElement("app", false)
        pluginClass.addElement("imp", false)
        pluginClass.addElement("regs", false)
        pluginClass.addElement("omidFlag", false)
        pluginClass.addElement("omidpv", false)
        pluginClass.addElement("cur", false)
        pluginClass.addElement("tmax", false)
    }

    /**
     * Device is resolved through DeviceSerializer.INSTANCE rather than a serializer() lookup.
     * Every entry must stay in the same position as its element in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DeviceSerializer.INSTANCE,
    User.serializer(),
    App.serializer(),
    Impression.serializer(),
    Regulation.serializer(),
    Boolean.serializer(),
    String.serializer(),
    String.serializer(),
    Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): BidRequest {
        val dec = decoder.beginStructure(descriptor)

        // Object fields start as null and primitives as false or 0. An element absent from the
        // input therefore leaves its default in place and its bit clear in the mask.
        var seenElemsBitMask = 0
        var device: Device? = null
        var user: User? = null
        var app: App? = null
        var imp: Impression? = null
        var regs: Regulation? = null
        var omidFlag = false
        var omidpv: String? = null
        var cur: String? = null
        var tmax = 0

        // The decoder delivers all elements in declaration order
        if (dec.decodeSequentially()) {
            device = dec.decodeSerializableElement(descriptor, 0, DeviceSerializer.INSTANCE, null)
            user = dec.decodeSerializableElement(descriptor, 1, User.serializer(), null)
            app = dec.decodeSerializableElement(descriptor, 2, App.serializer(), null)
            imp = dec.decodeSerializableElement(descriptor, 3, Impression.serializer(), null)
            regs = dec.decodeSerializableElement(descriptor, 4, Regulation.serializer(), null)
            omidFlag = dec.decodeBooleanElement(descriptor, 5)
            omidpv = dec.decodeStringElement(descriptor, 6)
            cur = dec.decodeStringElement(descriptor, 7)
            tmax = dec.decodeIntElement(descriptor, 8)
            // 511 is 2^9 - 1, so bits 0 to 8 are set, one for each of the nine elements read in
            // order.
            seenElemsBitMask = 511
        } else {
            var readAllElements = false
            while (!readAllElements) {
                // Keys can arrive in any order. Each index decodes into its own variable and ORs
                // in the bit 1 shl index; for example, index 5 (omidFlag) adds 32.
                when (val elemIndex = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readAllElements = true
                    0 -> {
                        // The device decoded so far is passed as the previous value, so a repeated
                        // device key reaches DeviceSerializer with the earlier result available.
                        device = dec.decodeSerializableElement(descriptor, 0, DeviceSerializer.INSTANCE, device)
                        seenElemsBitMask = seenElemsBitMask or 1
                    }
                    1 -> {
                        user = dec.decodeSerializableElement(descriptor, 1, User.serializer(), user)
                        seenElemsBitMask = seenElemsBitMask or 2
                    }
                    2 -> {
                        app = dec.decodeSerializableElement(descriptor, 2, App.serializer(), app)
                        seenElemsBitMask = seenElemsBitMask or 4
                    }
                    3 -> {
                        imp = dec.decodeSerializableElement(descriptor, 3, Impression.serializer(), imp)
                        seenElemsBitMask = seenElemsBitMask or 8
                    }
                    4 -> {
                        regs = dec.decodeSerializableElement(descriptor, 4, Regulation.serializer(), regs)
                        seenElemsBitMask = seenElemsBitMask or 16
                    }
                    5 -> {
                        omidFlag = dec.decodeBooleanElement(descriptor, 5)
                        seenElemsBitMask = seenElemsBitMask or 32
                    }
                    6 -> {
                        // omidpv and cur are read as plain strings with decodeStringElement, not
                        // through a nested serializer, so only a string value is accepted for
                        // them.
                        omidpv = dec.decodeStringElement(descriptor, 6)
                        seenElemsBitMask = seenElemsBitMask or 64
                    }
                    7 -> {
                        cur = dec.decodeStringElement(descriptor, 7)
                        seenElemsBitMask = seenElemsBitMask or 128
                    }
                    8 -> {
                        tmax = dec.decodeIntElement(descriptor, 8)
                        seenElemsBitMask = seenElemsBitMask or 256
                    }
                    else -> throw UnknownFieldException(elemIndex)
                }
            }
        }
        // endStructure runs only after the sequential read finishes or the loop sees DECODE_DONE,
        // so the decoder has consumed every element before the object is built.
        dec.endStructure(descriptor)

        // The arguments follow index order after the mask. For example, input holding only device,
        // imp and tmax gives mask 1 + 8 + 256 = 265, and every other argument keeps its starting
        // value.
        return BidRequest(
            seenElemsBitMask,
    device,
    user,
    app,
    imp,
    regs,
    omidFlag,
    omidpv,
    cur,
    tmax,
    null
        )
    }

    override fun serialize(encoder: Encoder, value: BidRequest) {
        val enc = encoder.beginStructure(descriptor)

        // BidRequest.write$Self receives this same descriptor, so the indices it writes line up
        // with those decoded above.
        BidRequest.`write$Self`(value, enc, descriptor)

        enc.endStructure(descriptor)
    }

    companion object {
        /**
         * A single shared instance. The serializer keeps no state between calls beyond its
         * descriptor.
         */
        val INSTANCE: BidRequestSerializer = BidRequestSerializer()
    }
}
