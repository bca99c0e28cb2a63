/*
 * A kotlinx.serialization serializer for UserData with two optional elements: "a", a Long, and
 * "b", a list of UserAdUnitData. Decoding records which elements were present in a bitmask and
 * passes it along with the values to the UserData constructor. Encoding delegates the field writes
 * to UserData.writeSelf between beginStructure and endStructure. The file-level suppressions and
 * opt-in allow the use of internal kotlinx classes such as GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package tech.jalvalor.core_sdk.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object UserDataSerializer : GeneratedSerializer<UserData> {
    private val userDataDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("tech.jalvalor.core_sdk.core.UserData", this, 2).apply {
            // The true flag marks the element optional, so input may omit it.
            addElement("a", true)
            addElement("b", true)
        }

    override val descriptor: SerialDescriptor
        get() = userDataDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, ArrayListSerializer(UserAdUnitData.serializer()))
    }

    override fun deserialize(decoder: Decoder): UserData {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var lastRefreshTime: Long
        var records: MutableList<UserAdUnitData>?
        lastRefreshTime = 0L
        var bits: Int = 0
        records = null
        // Formats that decode sequentially supply both elements in order, so both are read and
        // both bits (3) are set.
        if (dec.decodeSequentially()) {
            lastRefreshTime = dec.decodeLongElement(desc, 0)
            records = dec.decodeSerializableElement(desc, 1, ArrayListSerializer(UserAdUnitData.serializer()), null) as MutableList<UserAdUnitData>?
            bits = 3
        } else {
            var fieldCount: Int
            fieldCount = 1
            var readField: Int
            while (true) {
                while (fieldCount != 0) {
                    // -1 means no elements remain; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    readField = dec.decodeElementIndex(desc)
                    if (readField == -1) break
                    when (readField) {
                        0 -> {
                            lastRefreshTime = dec.decodeLongElement(desc, 0)
                            bits = bits or 1
                        }
                        1 -> {
                            // The previously decoded records are passed as the old value, so a
                            // repeated element can build on them.
                            records = dec.decodeSerializableElement(desc, 1, ArrayListSerializer(UserAdUnitData.serializer()), records) as MutableList<UserAdUnitData>?
                            bits = bits or 2
                        }
                        else -> throw UnknownFieldException(readField)
                    }
                }
                break
            }
        }
        dec.endStructure(desc)
        // Bit 1 marks "a" as read and bit 2 marks "b"; a field left unset keeps its initial 0L or
        // null.
        return UserData(bits, lastRefreshTime, records, null)
    }

    override fun serialize(encoder: Encoder, value: UserData) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        UserData.writeSelf(value, enc, desc)
        enc.endStructure(desc)
    }
}
