@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tech.jalvalor.core_sdk.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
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
 * Descriptor indices, childSerializers slots, the decode branches, the mask bits and the AdUnitInfo
 * argument order all use one numbering from 0 to 54. Changing one without the others shifts values
 * into the wrong fields.
 */
object SettingsSerializer : GeneratedSerializer<AdUnitInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tech.jalvalor.core_sdk.core.g2", this, 55).apply {
            // Every element is marked optional (true), so input that omits any key still decodes.
            // A missing field keeps the default set at the top of deserialize.
            addElement("a", true)
            addElement("b", true)
            addElement("c", true)
            addElement("d", true)
            addElement("e", true)
            addElement("f", true)
            addElement("g", true)
            addElement("h", true)
            addElement("i", true)
            addElement("j", true)
            addElement("k", true)
            addElement("l", true)
            addElement("m", true)
            addElement("n", true)
            addElement("o", true)
            addElement("p", true)
            addElement("q", true)
            addElement("r", true)
            addElement("s", true)
            addElement("t", true)
            addElement("u", true)
            addElement("v", true)
            addElement("w", true)
            addElement("x", true)
            // The names are not a plain letter sequence: there is no "y" here and no "as" further
            // down. An element's index can't be worked out from its name, only from its position
            // in this list.
            addElement("z", true)
            addElement("aa", true)
            addElement("ab", true)
            addElement("ac", true)
            addElement("ad", true)
            addElement("ae", true)
            addElement("af", true)
            addElement("ag", true)
            addElement("ah", true)
            addElement("ai", true)
            addElement("aj", true)
            addElement("ak", true)
            addElement("al", true)
            addElement("am", true)
            addElement("an", true)
            addElement("ao", true)
            addElement("ap", true)
            addElement("aq", true)
            addElement("ar", true)
            addElement("at", true)
            addElement("au", true)
            addElement("av", true)
            addElement("aw", true)
            addElement("ax", true)
            addElement("ay", true)
            addElement("az", true)
            addElement("ba", true)
            addElement("bb", true)
            addElement("bc", true)
            addElement("bd", true)
            addElement("be", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val intSerializer = IntSerializer
        val booleanSerializer = BooleanSerializer
        val doubleSerializer = DoubleSerializer
        // Every slot from 0 to 54 is overwritten below, so the initial fill never survives. Each
        // slot must match the type decoded at that index in deserialize, e.g. slot 41 is Long
        // because element 41 is read with decodeLongElement.
        return Array<KSerializer<*>>(55) { stringSerializer }.apply {
            this[0] = stringSerializer
            this[1] = stringSerializer
            this[2] = stringSerializer
            this[3] = stringSerializer
            this[4] = stringSerializer
            this[5] = doubleSerializer
            this[6] = doubleSerializer
            this[7] = ArrayListSerializer(StringSerializer)
            this[8] = ArrayListSerializer(IntSerializer)
            this[9] = intSerializer
            this[10] = intSerializer
            this[11] = intSerializer
            this[12] = intSerializer
            this[13] = stringSerializer
            this[14] = intSerializer
            this[15] = intSerializer
            this[16] = ArrayListSerializer(EntrySerializer)
            this[17] = intSerializer
            this[18] = intSerializer
            this[19] = intSerializer
            this[20] = booleanSerializer
            this[21] = intSerializer
            this[22] = booleanSerializer
            this[23] = stringSerializer
            this[24] = intSerializer
            this[25] = intSerializer
            this[26] = intSerializer
            this[27] = intSerializer
            this[28] = intSerializer
            this[29] = intSerializer
            this[30] = stringSerializer
            this[31] = intSerializer
            this[32] = stringSerializer
            this[33] = intSerializer
            this[34] = stringSerializer
            this[35] = intSerializer
            this[36] = ArrayListSerializer(IntSerializer)
            this[37] = ArrayListSerializer(DoubleSerializer)
            this[38] = stringSerializer
            this[39] = intSerializer
            this[40] = stringSerializer
            this[41] = LongSerializer
            this[42] = stringSerializer
            this[43] = intSerializer
            this[44] = intSerializer
            this[45] = stringSerializer
            this[46] = intSerializer
            this[47] = intSerializer
            this[48] = intSerializer
            this[49] = intSerializer
            this[50] = doubleSerializer
            this[51] = doubleSerializer
            this[52] = doubleSerializer
            this[53] = doubleSerializer
            this[54] = doubleSerializer
        }
    }

    /**
     * Absent strings and lists stay null and absent numbers stay zero. flags0 and flags1 record
     * which indices were actually read.
     */
    override fun deserialize(decoder: Decoder): AdUnitInfo {
        var string0: String? = null
        var string1: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var double5 = 0.0
        var double6 = 0.0
        var stringList7: List<String>? = null
        var intList8: List<Int>? = null
        var int9 = 0
        var int10 = 0
        var int11 = 0
        var int12 = 0
        var string13: String? = null
        var int14 = 0
        var int15 = 0
        var entries16: List<Entry>? = null
        var int17 = 0
        var int18 = 0
        var int19 = 0
        var flag20: Boolean = false
        var int21 = 0
        var flag22: Boolean = false
        var string23: String? = null
        var int24 = 0
        var int25 = 0
        var int26 = 0
        var int27 = 0
        var int28 = 0
        var int29 = 0
        var string30: String? = null
        var int31 = 0
        var string32: String? = null
        var int33 = 0
        var string34: String? = null
        var int35 = 0
        var intList36: List<Int>? = null
        var doubleList37: List<Double>? = null
        var string38: String? = null
        var int39 = 0
        var string40: String? = null
        var long41: Long = 0L
        var string42: String? = null
        var int43 = 0
        var int44 = 0
        var string45: String? = null
        var int46 = 0
        var int47 = 0
        var int48 = 0
        var int49 = 0
        var double50 = 0.0
        var double51 = 0.0
        var double52 = 0.0
        var double53 = 0.0
        var double54 = 0.0
        var flags0 = 0
        var flags1 = 0

        val input = decoder.beginStructure(descriptor)
        // A decoder in sequential mode supplies every element exactly once, in index order. No
        // index loop is needed here, and every field is marked present regardless of what the data
        // held.
        if (input.decodeSequentially()) {
            string0 = input.decodeStringElement(descriptor, 0)
            string1 = input.decodeStringElement(descriptor, 1)
            string2 = input.decodeStringElement(descriptor, 2)
            string3 = input.decodeStringElement(descriptor, 3)
            string4 = input.decodeStringElement(descriptor, 4)
            double5 = input.decodeDoubleElement(descriptor, 5)
            double6 = input.decodeDoubleElement(descriptor, 6)
            // Nothing has been decoded yet in this branch, so null is passed as the previous
            // value.
            stringList7 = input.decodeSerializableElement(descriptor, 7, ArrayListSerializer(StringSerializer), null)
            intList8 = input.decodeSerializableElement(descriptor, 8, ArrayListSerializer(IntSerializer), null)
            int9 = input.decodeIntElement(descriptor, 9)
            int10 = input.decodeIntElement(descriptor, 10)
            int11 = input.decodeIntElement(descriptor, 11)
            int12 = input.decodeIntElement(descriptor, 12)
            string13 = input.decodeStringElement(descriptor, 13)
            int14 = input.decodeIntElement(descriptor, 14)
            int15 = input.decodeIntElement(descriptor, 15)
            entries16 = input.decodeSerializableElement(descriptor, 16, ArrayListSerializer(EntrySerializer), null)
            int17 = input.decodeIntElement(descriptor, 17)
            int18 = input.decodeIntElement(descriptor, 18)
            int19 = input.decodeIntElement(descriptor, 19)
            flag20 = input.decodeBooleanElement(descriptor, 20)
            int21 = input.decodeIntElement(descriptor, 21)
            flag22 = input.decodeBooleanElement(descriptor, 22)
            string23 = input.decodeStringElement(descriptor, 23)
            int24 = input.decodeIntElement(descriptor, 24)
            int25 = input.decodeIntElement(descriptor, 25)
            int26 = input.decodeIntElement(descriptor, 26)
            int27 = input.decodeIntElement(descriptor, 27)
            int28 = input.decodeIntElement(descriptor, 28)
            int29 = input.decodeIntElement(descriptor, 29)
            string30 = input.decodeStringElement(descriptor, 30)
            int31 = input.decodeIntElement(descriptor, 31)
            string32 = input.decodeStringElement(descriptor, 32)
            int33 = input.decodeIntElement(descriptor, 33)
            string34 = input.decodeStringElement(descriptor, 34)
            int35 = input.decodeIntElement(descriptor, 35)
            intList36 = input.decodeSerializableElement(descriptor, 36, ArrayListSerializer(IntSerializer), null)
            doubleList37 = input.decodeSerializableElement(descriptor, 37, ArrayListSerializer(DoubleSerializer), null)
            string38 = input.decodeStringElement(descriptor, 38)
            int39 = input.decodeIntElement(descriptor, 39)
            string40 = input.decodeStringElement(descriptor, 40)
            long41 = input.decodeLongElement(descriptor, 41)
            string42 = input.decodeStringElement(descriptor, 42)
            int43 = input.decodeIntElement(descriptor, 43)
            int44 = input.decodeIntElement(descriptor, 44)
            string45 = input.decodeStringElement(descriptor, 45)
            int46 = input.decodeIntElement(descriptor, 46)
            int47 = input.decodeIntElement(descriptor, 47)
            int48 = input.decodeIntElement(descriptor, 48)
            int49 = input.decodeIntElement(descriptor, 49)
            double50 = input.decodeDoubleElement(descriptor, 50)
            double51 = input.decodeDoubleElement(descriptor, 51)
            double52 = input.decodeDoubleElement(descriptor, 52)
            double53 = input.decodeDoubleElement(descriptor, 53)
            double54 = input.decodeDoubleElement(descriptor, 54)
            // All 32 bits are set. Element 31 uses the sign bit, so a full mask reads as -1 rather
            // than a positive number.
            flags0 = -1
            // Elements 32 to 54 are 23 fields, so their mask is bits 0 to 22: 2^23 - 1 = 8388607
            // (0x7FFFFF). Adding an element past 54 means updating this constant and the flags1
            // shifts together.
            flags1 = 8388607
        } else {
            var done = false
            while (!done) {
                // Elements may arrive in any order and any subset. -1 marks the end of the
                // structure, and an index outside 0 to 54 throws UnknownFieldException instead of
                // being skipped.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        // If the same index appears twice, the later value replaces the earlier
                        // one. Its mask bit is already set and stays set.
                        string0 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 0))
                    }
                    1 -> {
                        string1 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 1))
                    }
                    2 -> {
                        string2 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 2))
                    }
                    3 -> {
                        string3 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 3))
                    }
                    4 -> {
                        string4 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 4))
                    }
                    5 -> {
                        double5 = input.decodeDoubleElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 5))
                    }
                    6 -> {
                        double6 = input.decodeDoubleElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 6))
                    }
                    7 -> {
                        // The list decoded so far for this index, or null on first sight, is
                        // passed back as the previous value when the element repeats.
                        stringList7 = input.decodeSerializableElement(
                            descriptor, index,
                            ArrayListSerializer(StringSerializer), stringList7
                        )
                        flags0 = (flags0 or (1 shl 7))
                    }
                    8 -> {
                        intList8 = input.decodeSerializableElement(descriptor, index, ArrayListSerializer(IntSerializer), intList8)
                        flags0 = (flags0 or (1 shl 8))
                    }
                    9 -> {
                        int9 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 9))
                    }
                    10 -> {
                        int10 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 10))
                    }
                    11 -> {
                        int11 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 11))
                    }
                    12 -> {
                        int12 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 12))
                    }
                    13 -> {
                        string13 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 13))
                    }
                    14 -> {
                        int14 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 14))
                    }
                    15 -> {
                        int15 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 15))
                    }
                    16 -> {
                        entries16 = input.decodeSerializableElement(descriptor, index, ArrayListSerializer(EntrySerializer), entries16)
                        flags0 = (flags0 or (1 shl 16))
                    }
                    17 -> {
                        int17 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 17))
                    }
                    18 -> {
                        int18 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 18))
                    }
                    19 -> {
                        int19 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 19))
                    }
                    20 -> {
                        flag20 = input.decodeBooleanElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 20))
                    }
                    21 -> {
                        int21 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 21))
                    }
                    22 -> {
                        flag22 = input.decodeBooleanElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 22))
                    }
                    23 -> {
                        string23 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 23))
                    }
                    24 -> {
                        int24 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 24))
                    }
                    25 -> {
                        int25 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 25))
                    }
                    26 -> {
                        int26 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 26))
                    }
                    27 -> {
                        int27 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 27))
                    }
                    28 -> {
                        int28 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 28))
                    }
                    29 -> {
                        int29 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 29))
                    }
                    30 -> {
                        string30 = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 30))
                    }
                    31 -> {
                        int31 = input.decodeIntElement(descriptor, index)
                        // 1 shl 31 is Int.MIN_VALUE, so flags0 goes negative once element 31 is
                        // present. Read it only as a set of bits, never as a count or a signed
                        // value.
                        flags0 = (flags0 or (1 shl 31))
                    }
                    32 -> {
                        string32 = input.decodeStringElement(descriptor, index)
                        // From element 32 onward, presence moves to flags1, with bit number equal
                        // to index minus 32 (element 54 -> bit 22).
                        flags1 = (flags1 or (1 shl 0))
                    }
                    33 -> {
                        int33 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 1))
                    }
                    34 -> {
                        string34 = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 2))
                    }
                    35 -> {
                        int35 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 3))
                    }
                    36 -> {
                        intList36 = input.decodeSerializableElement(
                            descriptor, index,
                            ArrayListSerializer(IntSerializer), intList36
                        )
                        flags1 = (flags1 or (1 shl 4))
                    }
                    37 -> {
                        doubleList37 = input.decodeSerializableElement(
                            descriptor, index,
                            ArrayListSerializer(DoubleSerializer), doubleList37
                        )
                        flags1 = (flags1 or (1 shl 5))
                    }
                    38 -> {
                        string38 = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 6))
                    }
                    39 -> {
                        int39 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 7))
                    }
                    40 -> {
                        string40 = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 8))
                    }
                    41 -> {
                        long41 = input.decodeLongElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 9))
                    }
                    42 -> {
                        string42 = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 10))
                    }
                    43 -> {
                        int43 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 11))
                    }
                    44 -> {
                        int44 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 12))
                    }
                    45 -> {
                        string45 = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 13))
                    }
                    46 -> {
                        int46 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 14))
                    }
                    47 -> {
                        int47 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 15))
                    }
                    48 -> {
                        int48 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 16))
                    }
                    49 -> {
                        int49 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 17))
                    }
                    50 -> {
                        double50 = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 18))
                    }
                    51 -> {
                        double51 = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 19))
                    }
                    52 -> {
                        double52 = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 20))
                    }
                    53 -> {
                        double53 = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 21))
                    }
                    54 -> {
                        double54 = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 22))
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This must come after the last element is read and before AdUnitInfo is built.
        // kotlinx.serialization pairs every beginStructure with an endStructure on the same
        // descriptor.
        input.endStructure(descriptor)
        // The argument order is fixed: the two presence masks, then the 55 values in descriptor
        // index order, then a trailing null. An absent Int, Long, Double or Boolean arrives here
        // as 0, 0L, 0.0 or false. Only its mask bit tells it apart from a decoded zero.
        return AdUnitInfo(
            flags0, flags1, string0, string1, string2, string3, string4, double5, double6, stringList7,
            intList8, int9, int10, int11, int12, string13, int14, int15, entries16, int17,
            int18, int19, flag20, int21, flag22, string23, int24, int25, int26, int27, int28,
            int29, string30, int31, string32, int33, string34, int35, intList36, doubleList37,
            string38, int39, string40, long41, string42, int43, int44, string45, int46, int47,
            int48, int49, double50, double51, double52, double53, double54, null
        )
    }

    /**
     * Field writing is delegated to AdUnitInfo.write$Self with this same descriptor, so output
     * indices match what deserialize expects. beginStructure and endStructure bracket it the same
     * way as in deserialize.
     */
    override fun serialize(encoder: Encoder, value: AdUnitInfo) {
        val output = encoder.beginStructure(descriptor)
        AdUnitInfo.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
