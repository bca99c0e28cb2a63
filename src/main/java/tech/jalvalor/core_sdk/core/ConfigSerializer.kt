@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tech.jalvalor.core_sdk.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Generated-serializer-style `$serializer` for [AdConfig3].
 */
object ConfigSerializer : GeneratedSerializer<AdConfig3> {
    /**
     * Element names are the wire keys, and their order fixes the indices 0–23 used below. The
     * letters skip q and v, so "r" is index 16 and "z" is 23. Every element is optional, so absent
     * keys are allowed.
     */
    val pluginDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "tech.jalvalor.core_sdk.core.g3",
            this,
            24
        ).apply {
            addElement("a", isOptional = true)
            addElement("b", isOptional = true)
            addElement("c", isOptional = true)
            addElement("d", isOptional = true)
            addElement("e", isOptional = true)
            addElement("f", isOptional = true)
            addElement("g", isOptional = true)
            addElement("h", isOptional = true)
            addElement("i", isOptional = true)
            addElement("j", isOptional = true)
            addElement("k", isOptional = true)
            addElement("l", isOptional = true)
            addElement("m", isOptional = true)
            addElement("n", isOptional = true)
            addElement("o", isOptional = true)
            addElement("p", isOptional = true)
            addElement("r", isOptional = true)
            addElement("s", isOptional = true)
            addElement("t", isOptional = true)
            addElement("u", isOptional = true)
            addElement("w", isOptional = true)
            addElement("x", isOptional = true)
            addElement("y", isOptional = true)
            addElement("z", isOptional = true)
        }

    override val descriptor: SerialDescriptor get() = pluginDescriptor

    /**
     * Must list one serializer per element in descriptor order: index 1 is a list of AdUnitInfo and
     * index 3 is a list of strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        ArrayListSerializer(SettingsSerializer),
        LongSerializer,
        ArrayListSerializer(StringSerializer),
        LongSerializer,
        BooleanSerializer,
        BooleanSerializer,
        DoubleSerializer,
        IntSerializer,
        StringSerializer,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
        IntSerializer,
        BooleanSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        IntSerializer,
        DoubleSerializer,
        BooleanSerializer,
        StringSerializer,
        IntSerializer,
        BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): AdConfig3 {
        val descriptor = pluginDescriptor
        // Closed by endStructure only after the casts, once every element has been read.
        val composite = decoder.beginStructure(descriptor)
        // True only when the format guarantees every element in index order, so all 24 are read
        // without index lookups and every bit is then set.
        var sequential = composite.decodeSequentially()
        var index: Int

        // Bit mask of the elements that were present in the input.
        var seen = 0
        // Placeholders for absent elements. The seen mask passed to AdConfig3 is what records
        // which ones were actually decoded.
        var fieldA = false
        var fieldB: Any? = null
        var fieldC = 0L
        var fieldD: Any? = null
        var fieldE = 0L
        var fieldF = false
        var fieldG = false
        var fieldH = 0.0
        var fieldI = 0
        var fieldJ = ""
        var fieldK = 0
        var fieldL = 0
        var fieldM = false
        var fieldN = 0
        var fieldO = false
        var fieldP = ""
        var fieldR = ""
        var fieldS = ""
        var fieldT = 0
        var fieldU = 0.0
        var fieldW = false
        var fieldX = ""
        var fieldY = 0
        var fieldZ = false

        if (sequential) {
            fieldA = composite.decodeBooleanElement(descriptor, 0)
            fieldB = composite.decodeSerializableElement(
                descriptor, 1, ArrayListSerializer(SettingsSerializer), null
            )
            fieldC = composite.decodeLongElement(descriptor, 2)
            fieldD = composite.decodeSerializableElement(
                descriptor, 3, ArrayListSerializer(StringSerializer), null
            )
            fieldE = composite.decodeLongElement(descriptor, 4)
            fieldF = composite.decodeBooleanElement(descriptor, 5)
            fieldG = composite.decodeBooleanElement(descriptor, 6)
            fieldH = composite.decodeDoubleElement(descriptor, 7)
            fieldI = composite.decodeIntElement(descriptor, 8)
            fieldJ = composite.decodeStringElement(descriptor, 9)
            fieldK = composite.decodeIntElement(descriptor, 10)
            fieldL = composite.decodeIntElement(descriptor, 11)
            fieldM = composite.decodeBooleanElement(descriptor, 12)
            fieldN = composite.decodeIntElement(descriptor, 13)
            fieldO = composite.decodeBooleanElement(descriptor, 14)
            fieldP = composite.decodeStringElement(descriptor, 15)
            fieldR = composite.decodeStringElement(descriptor, 16)
            fieldS = composite.decodeStringElement(descriptor, 17)
            fieldT = composite.decodeIntElement(descriptor, 18)
            fieldU = composite.decodeDoubleElement(descriptor, 19)
            fieldW = composite.decodeBooleanElement(descriptor, 20)
            fieldX = composite.decodeStringElement(descriptor, 21)
            fieldY = composite.decodeIntElement(descriptor, 22)
            fieldZ = composite.decodeBooleanElement(descriptor, 23)
            // All 24 elements present.
            seen = 16777215
        } else {
            while (true) {
                index = composite.decodeElementIndex(descriptor)
                // -1 means the structure is finished. Any other index outside 0–23, including an
                // unknown-name result, throws UnknownFieldException.
                when (index) {
                    -1 -> break
                    0 -> fieldA = composite.decodeBooleanElement(descriptor, 0)
                    // A repeated key is decoded with the earlier list as its previous value, while
                    // scalar fields simply keep the last occurrence.
                    1 -> fieldB = composite.decodeSerializableElement(
                        descriptor, 1, ArrayListSerializer(SettingsSerializer), fieldB
                    )
                    2 -> fieldC = composite.decodeLongElement(descriptor, 2)
                    3 -> fieldD = composite.decodeSerializableElement(
                        descriptor, 3, ArrayListSerializer(StringSerializer), fieldD
                    )
                    4 -> fieldE = composite.decodeLongElement(descriptor, 4)
                    5 -> fieldF = composite.decodeBooleanElement(descriptor, 5)
                    6 -> fieldG = composite.decodeBooleanElement(descriptor, 6)
                    7 -> fieldH = composite.decodeDoubleElement(descriptor, 7)
                    8 -> fieldI = composite.decodeIntElement(descriptor, 8)
                    9 -> fieldJ = composite.decodeStringElement(descriptor, 9)
                    10 -> fieldK = composite.decodeIntElement(descriptor, 10)
                    11 -> fieldL = composite.decodeIntElement(descriptor, 11)
                    12 -> fieldM = composite.decodeBooleanElement(descriptor, 12)
                    13 -> fieldN = composite.decodeIntElement(descriptor, 13)
                    14 -> fieldO = composite.decodeBooleanElement(descriptor, 14)
                    15 -> fieldP = composite.decodeStringElement(descriptor, 15)
                    16 -> fieldR = composite.decodeStringElement(descriptor, 16)
                    17 -> fieldS = composite.decodeStringElement(descriptor, 17)
                    18 -> fieldT = composite.decodeIntElement(descriptor, 18)
                    19 -> fieldU = composite.decodeDoubleElement(descriptor, 19)
                    20 -> fieldW = composite.decodeBooleanElement(descriptor, 20)
                    21 -> fieldX = composite.decodeStringElement(descriptor, 21)
                    22 -> fieldY = composite.decodeIntElement(descriptor, 22)
                    23 -> fieldZ = composite.decodeBooleanElement(descriptor, 23)
                    else -> throw UnknownFieldException(index)
                }
                // Marks this element as seen. For example, index 5 ("f") sets 32. An Int holds at
                // most 32 such bits, and all 24 together give 16777215 = 2^24 − 1.
                seen = seen or (1 shl index)
            }
        }
        // These casts are unchecked and only retype the list serializers' results. A list that was
        // absent stays null.
        @Suppress("UNCHECKED_CAST")
        fieldB = fieldB as List<AdUnitInfo>?

        @Suppress("UNCHECKED_CAST")
        fieldD = fieldD as List<String>?
        composite.endStructure(descriptor)
        // seen goes first, and the trailing null fills the serialization-constructor marker
        // parameter.
        return AdConfig3(
            seen,
            fieldA,
            fieldB,
            fieldC,
            fieldD,
            fieldE,
            fieldF,
            fieldG,
            fieldH,
            fieldI,
            fieldJ,
            fieldK,
            fieldL,
            fieldM,
            fieldN,
            fieldO,
            fieldP,
            fieldR,
            fieldS,
            fieldT,
            fieldU,
            fieldW,
            fieldX,
            fieldY,
            fieldZ,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: AdConfig3) {
        val descriptor = pluginDescriptor
        val composite = encoder.beginStructure(descriptor)
        // Encoding goes through write$Self, which must use the same element indices as deserialize
        // so both sides agree on keys.
        AdConfig3.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
