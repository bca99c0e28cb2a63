/*
 * Converts a Banner to and from any kotlinx.serialization format as three elements: w, h and
 * format. The descriptor fixes their positions at 0 to 2. Decoding either reads all three in order
 * or loops over whatever indices the decoder reports, setting one bit in a mask for each element
 * seen, and then builds the Banner through the constructor that takes that mask first. Encoding
 * opens the structure, hands the field writes to Banner.write$Self and closes the structure again.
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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class BannerSerializer : GeneratedSerializer<Banner> {
    /**
     * The element names here are the keys used on the wire, and their order sets the indices 0, 1
     * and 2 that childSerializers and deserialize rely on. The false flag marks each element as
     * not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tech.jalvalor.cracklertbsdk.core.data.network.model.request.Banner", this, 3).also { pluginClass ->
        pluginClass.addElement("w", false)
        pluginClass.addElement("h", false)
        pluginClass.addElement("format", false)
    }

    /**
     * Must list the serializers in the same order as the descriptor's elements, so that index 2
     * pairs with the list of Format values.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
    Int.serializer(),
    ArrayListSerializer(Format.serializer())
        )
    }

    override fun deserialize(decoder: Decoder): Banner {
        val dec = decoder.beginStructure(descriptor)

        // Bit i is set once element i has been read. Until then w and h stay 0 and format stays
        // null.
        var seenElemsBitMask = 0
        var w = 0
        var h = 0
        var format: List<Format>? = null

        // The decoder delivers all elements in declaration order
        if (dec.decodeSequentially()) {
            w = dec.decodeIntElement(descriptor, 0)
            h = dec.decodeIntElement(descriptor, 1)
            format = dec.decodeSerializableElement(descriptor, 2, ArrayListSerializer(Format.serializer()), null)
            // 7 is binary 111, one bit for each of the three elements, all of which have just been
            // read in order.
            seenElemsBitMask = 7
        } else {
            var readAllElements = false
            while (!readAllElements) {
                when (val elemIndex = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readAllElements = true
                    0 -> {
                        w = dec.decodeIntElement(descriptor, 0)
                        // Each branch ORs in the bit 1 shl index. A key repeated in the input is
                        // decoded again, and its bit simply stays set.
                        seenElemsBitMask = seenElemsBitMask or 1
                    }
                    1 -> {
                        h = dec.decodeIntElement(descriptor, 1)
                        seenElemsBitMask = seenElemsBitMask or 2
                    }
                    2 -> {
                        // The format list decoded so far is handed in as the previous value, so
                        // the list serializer can build on an earlier occurrence of the key.
                        format = dec.decodeSerializableElement(descriptor, 2, ArrayListSerializer(Format.serializer()), format)
                        seenElemsBitMask = seenElemsBitMask or 4
                    }
                    else -> throw UnknownFieldException(elemIndex)
                }
            }
        }
        dec.endStructure(descriptor)

        // The mask comes first. For example, input that holds w and format but no h yields mask 1
        // + 4 = 5 (binary 101), and h stays 0.
        return Banner(
            seenElemsBitMask,
    w,
    h,
    format,
    null
        )
    }

    override fun serialize(encoder: Encoder, value: Banner) {
        val enc = encoder.beginStructure(descriptor)

        // Field writing is left to Banner.write$Self, which gets the same descriptor so that its
        // indices match the ones read above.
        Banner.`write$Self`(value, enc, descriptor)

        enc.endStructure(descriptor)
    }

    companion object {
        /**
         * A single shared instance. The serializer holds only its descriptor, and deserialize
         * keeps its state in locals, so one instance can serve every call.
         */
        val INSTANCE: BannerSerializer = BannerSerializer()
    }
}
