/*
 * Converts AdUnitInfo values to and from any kotlinx.serialization format as one structure of 55
 * optional elements with short serial names. The descriptor fixes each element's name and index,
 * and childSerializers gives the serializer type for each index. deserialize reads the elements
 * either in index order or in the order the format reports them, and records each element it reads
 * as one bit in two Int masks. The masks and all 55 values then go into the AdUnitInfo
 * constructor, while serialize hands the writing to AdUnitInfo. The file-level suppression and
 * opt-in let the code reference the library's internal serializer and descriptor classes directly.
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
    /**
     * The first argument is the serial name and 55 is the element count. The addElement calls must
     * total exactly that many, because each call takes the next index. Every element is added with
     * isOptional set to true, so a format may omit any of them and deserialize then keeps that
     * element's default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tech.jalvalor.core_sdk.core.g2", this, 55).apply {
            // Index 0 is named a, and the names follow index order. Renaming an element changes
            // the key that a named format writes and reads for that index.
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
            // This element is index 24. The sequence has no y, so from here on a name's letter
            // position no longer equals its index.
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
            // This element is index 43. The names skip as, so ar at index 42 sits directly before
            // at.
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

    /**
     * Returns one serializer per element index. Each type must match the decode call that
     * deserialize uses for that index; for example, slot 41 is LongSerializer because index 41 is
     * read with decodeLongElement. The descriptor is built with this object as its generated
     * serializer, and it takes its element descriptors from these slots.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val intSerializer = IntSerializer
        val booleanSerializer = BooleanSerializer
        val doubleSerializer = DoubleSerializer
        // The array starts out filled with StringSerializer, but the block below assigns all 55
        // slots from 0 to 54, so the fill value never reaches a caller.
        return Array<KSerializer<*>>(55) { stringSerializer }.apply {
            this[0] = stringSerializer
            this[1] = stringSerializer
            this[2] = stringSerializer
            this[3] = stringSerializer
            this[4] = stringSerializer
            this[5] = doubleSerializer
            this[6] = doubleSerializer
            // Each list slot gets its own ArrayListSerializer built from the element serializer.
            // deserialize builds an equal one for the same index.
            this[7] = ArrayListSerializer(StringSerializer)
            this[8] = ArrayListSerializer(IntSerializer)
            this[9] = intSerializer
            this[10] = intSerializer
            this[11] = intSerializer
            this[12] = intSerializer
            this[13] = stringSerializer
            this[14] = intSerializer
            this[15] = intSerializer
            // Slot 16 is the only slot whose list items are not read by a primitive serializer.
            // Its items go through EntrySerializer.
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
            // Index 41 is the only Long element in the structure.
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
     * Builds an AdUnitInfo in three stages. The locals start at defaults, one of two paths reads
     * the structure into them, and the constructor then receives the locals together with the two
     * presence masks. Which path runs depends on the decoder, not on the data.
     */
    override fun deserialize(decoder: Decoder): AdUnitInfo {
        // Each local stands for one element index, in order from 0 to 54. Strings and lists start
        // as null, and numbers as zero. An element that the input never supplies keeps this
        // starting value, because every element is optional.
        var format: String? = null
        var adUnitId: String? = null
        var adVersion: String? = null
        var d: String? = null
        var e: String? = null
        var f = 0.0
        var floorPrice = 0.0
        var sspNames: List<String>? = null
        var i: List<Int>? = null
        var refreshInterval = 0
        var cacheType = 0
        var showLimit = 0
        var cacheCount = 0
        var placement: String? = null
        var cacheDelay = 0
        var p = 0
        var sspConfigs: List<Entry>? = null
        var r = 0
        var s = 0
        var concurrency = 0
        // Booleans start as false, so an absent index 20 or 22 also reads as false. Only the mask
        // bit records whether false was decoded or left as the default.
        var gamOnly: Boolean = false
        var v = 0
        var reuseAdFormats: Boolean = false
        var gamId: String? = null
        var weight1 = 0
        var groupSize1 = 0
        var weight4 = 0
        var groupSize4 = 0
        var weight6 = 0
        var groupSize6 = 0
        var af: String? = null
        var weight11 = 0
        var ah: String? = null
        var groupSize11 = 0
        var aj: String? = null
        var weight12 = 0
        var al: List<Int>? = null
        var am: List<Double>? = null
        var an: String? = null
        var groupSize12 = 0
        var ap: String? = null
        // timeoutMillis is the one Long local, and it starts at 0L.
        var timeoutMillis: Long = 0L
        var ar: String? = null
        var weight15 = 0
        var groupSize15 = 0
        var av: String? = null
        var randomIdMin = 0
        var randomIdMax = 0
        var ay = 0
        var az = 0
        var fillRate = 0.0
        var adjustmentFactor = 0.0
        var upperThreshold = 0.0
        var lowerThreshold = 0.0
        var be = 0.0
        // These are the presence masks. flags0 holds bit n for each index n from 0 to 31, and
        // flags1 holds bit n - 32 for each index n from 32 to 54. For example, reading index 41
        // sets flags1 bit 9, which adds 512. Both masks start at 0, meaning nothing has been read
        // yet.
        var flags0 = 0
        var flags1 = 0

        // Opens the structure against this serializer's descriptor. Every decode call below passes
        // the same descriptor, so element indices and names stay in step with it.
        val input = decoder.beginStructure(descriptor)
        // A decoder that returns true here supplies every element in index order with none
        // missing. Each index is therefore read once in turn, without asking decodeElementIndex.
        if (input.decodeSequentially()) {
            // On this path the reading order is exactly the index order. Moving a line would
            // change which value the decoder hands to which local.
            format = input.decodeStringElement(descriptor, 0)
            adUnitId = input.decodeStringElement(descriptor, 1)
            adVersion = input.decodeStringElement(descriptor, 2)
            d = input.decodeStringElement(descriptor, 3)
            e = input.decodeStringElement(descriptor, 4)
            f = input.decodeDoubleElement(descriptor, 5)
            floorPrice = input.decodeDoubleElement(descriptor, 6)
            // Null is passed as the previous value because nothing has been read for this index on
            // this path.
            sspNames = input.decodeSerializableElement(descriptor, 7, ArrayListSerializer(StringSerializer), null)
            i = input.decodeSerializableElement(descriptor, 8, ArrayListSerializer(IntSerializer), null)
            refreshInterval = input.decodeIntElement(descriptor, 9)
            cacheType = input.decodeIntElement(descriptor, 10)
            showLimit = input.decodeIntElement(descriptor, 11)
            cacheCount = input.decodeIntElement(descriptor, 12)
            placement = input.decodeStringElement(descriptor, 13)
            cacheDelay = input.decodeIntElement(descriptor, 14)
            p = input.decodeIntElement(descriptor, 15)
            // Slot 16 again uses a fresh ArrayListSerializer over EntrySerializer, the same type
            // as childSerializers slot 16.
            sspConfigs = input.decodeSerializableElement(descriptor, 16, ArrayListSerializer(EntrySerializer), null)
            r = input.decodeIntElement(descriptor, 17)
            s = input.decodeIntElement(descriptor, 18)
            concurrency = input.decodeIntElement(descriptor, 19)
            gamOnly = input.decodeBooleanElement(descriptor, 20)
            v = input.decodeIntElement(descriptor, 21)
            reuseAdFormats = input.decodeBooleanElement(descriptor, 22)
            gamId = input.decodeStringElement(descriptor, 23)
            weight1 = input.decodeIntElement(descriptor, 24)
            groupSize1 = input.decodeIntElement(descriptor, 25)
            weight4 = input.decodeIntElement(descriptor, 26)
            groupSize4 = input.decodeIntElement(descriptor, 27)
            weight6 = input.decodeIntElement(descriptor, 28)
            groupSize6 = input.decodeIntElement(descriptor, 29)
            af = input.decodeStringElement(descriptor, 30)
            weight11 = input.decodeIntElement(descriptor, 31)
            ah = input.decodeStringElement(descriptor, 32)
            groupSize11 = input.decodeIntElement(descriptor, 33)
            aj = input.decodeStringElement(descriptor, 34)
            weight12 = input.decodeIntElement(descriptor, 35)
            al = input.decodeSerializableElement(descriptor, 36, ArrayListSerializer(IntSerializer), null)
            am = input.decodeSerializableElement(descriptor, 37, ArrayListSerializer(DoubleSerializer), null)
            an = input.decodeStringElement(descriptor, 38)
            groupSize12 = input.decodeIntElement(descriptor, 39)
            ap = input.decodeStringElement(descriptor, 40)
            // This decodeLongElement call, the one in the loop and slot 41 must stay paired, or
            // the decoder reads the wrong primitive type.
            timeoutMillis = input.decodeLongElement(descriptor, 41)
            ar = input.decodeStringElement(descriptor, 42)
            weight15 = input.decodeIntElement(descriptor, 43)
            groupSize15 = input.decodeIntElement(descriptor, 44)
            av = input.decodeStringElement(descriptor, 45)
            randomIdMin = input.decodeIntElement(descriptor, 46)
            randomIdMax = input.decodeIntElement(descriptor, 47)
            ay = input.decodeIntElement(descriptor, 48)
            az = input.decodeIntElement(descriptor, 49)
            fillRate = input.decodeDoubleElement(descriptor, 50)
            adjustmentFactor = input.decodeDoubleElement(descriptor, 51)
            upperThreshold = input.decodeDoubleElement(descriptor, 52)
            lowerThreshold = input.decodeDoubleElement(descriptor, 53)
            be = input.decodeDoubleElement(descriptor, 54)
            // Every element was read, so every bit is set. The value -1 has all 32 bits of flags0
            // set, one for each index from 0 to 31.
            flags0 = -1
            // 8388607 is 2^23 - 1, which sets bits 0 to 22 of flags1 for the 23 indices from 32 to
            // 54. This value has to change if elements are added or removed.
            flags1 = 8388607
        } else {
            // This path serves formats that give elements by name or out of order. The decoder
            // yields element indices one at a time until it signals the end.
            var done = false
            while (!done) {
                // -1 means the structure has no more elements. Any other value that has no branch
                // here throws UnknownFieldException with that index. An index that appears twice
                // is decoded again and its local is overwritten, while its bit simply stays set.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        format = input.decodeStringElement(descriptor, index)
                        // OR-ing the bit in marks index 0 as read. Bits are never cleared, so a
                        // mask only gains bits during the loop.
                        flags0 = (flags0 or (1 shl 0))
                    }
                    1 -> {
                        adUnitId = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 1))
                    }
                    2 -> {
                        adVersion = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 2))
                    }
                    3 -> {
                        d = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 3))
                    }
                    4 -> {
                        e = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 4))
                    }
                    5 -> {
                        f = input.decodeDoubleElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 5))
                    }
                    6 -> {
                        floorPrice = input.decodeDoubleElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 6))
                    }
                    7 -> {
                        // The list read so far is passed as the previous value, so if the index
                        // repeats, the list serializer receives the earlier result to combine
                        // with. The first time the index appears, that value is still null.
                        sspNames = input.decodeSerializableElement(
                            descriptor, index,
                            ArrayListSerializer(StringSerializer), sspNames
                        )
                        flags0 = (flags0 or (1 shl 7))
                    }
                    8 -> {
                        // Index 8 follows the same previous-value rule as index 7, for its Int
                        // list.
                        i = input.decodeSerializableElement(descriptor, index, ArrayListSerializer(IntSerializer), i)
                        flags0 = (flags0 or (1 shl 8))
                    }
                    9 -> {
                        refreshInterval = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 9))
                    }
                    10 -> {
                        cacheType = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 10))
                    }
                    11 -> {
                        showLimit = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 11))
                    }
                    12 -> {
                        cacheCount = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 12))
                    }
                    13 -> {
                        placement = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 13))
                    }
                    14 -> {
                        cacheDelay = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 14))
                    }
                    15 -> {
                        p = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 15))
                    }
                    16 -> {
                        // EntrySerializer decodes each list item, and the same serializer type
                        // must sit in childSerializers slot 16.
                        sspConfigs = input.decodeSerializableElement(descriptor, index, ArrayListSerializer(EntrySerializer), sspConfigs)
                        flags0 = (flags0 or (1 shl 16))
                    }
                    17 -> {
                        r = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 17))
                    }
                    18 -> {
                        s = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 18))
                    }
                    19 -> {
                        concurrency = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 19))
                    }
                    20 -> {
                        gamOnly = input.decodeBooleanElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 20))
                    }
                    21 -> {
                        v = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 21))
                    }
                    22 -> {
                        reuseAdFormats = input.decodeBooleanElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 22))
                    }
                    23 -> {
                        gamId = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 23))
                    }
                    24 -> {
                        weight1 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 24))
                    }
                    25 -> {
                        groupSize1 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 25))
                    }
                    26 -> {
                        weight4 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 26))
                    }
                    27 -> {
                        groupSize4 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 27))
                    }
                    28 -> {
                        weight6 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 28))
                    }
                    29 -> {
                        groupSize6 = input.decodeIntElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 29))
                    }
                    30 -> {
                        af = input.decodeStringElement(descriptor, index)
                        flags0 = (flags0 or (1 shl 30))
                    }
                    31 -> {
                        weight11 = input.decodeIntElement(descriptor, index)
                        // 1 shl 31 is the sign bit, Int.MIN_VALUE, so flags0 turns negative once
                        // index 31 is read. It still stands only for bit 31 and index 31.
                        flags0 = (flags0 or (1 shl 31))
                    }
                    32 -> {
                        ah = input.decodeStringElement(descriptor, index)
                        // Index 32 starts flags1 at bit 0. From here on, the bit number is the
                        // index minus 32.
                        flags1 = (flags1 or (1 shl 0))
                    }
                    33 -> {
                        groupSize11 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 1))
                    }
                    34 -> {
                        aj = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 2))
                    }
                    35 -> {
                        weight12 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 3))
                    }
                    36 -> {
                        al = input.decodeSerializableElement(
                            descriptor, index,
                            ArrayListSerializer(IntSerializer), al
                        )
                        // Index 36 maps to flags1 bit 4, which is 36 minus 32.
                        flags1 = (flags1 or (1 shl 4))
                    }
                    37 -> {
                        am = input.decodeSerializableElement(
                            descriptor, index,
                            ArrayListSerializer(DoubleSerializer), am
                        )
                        // Index 37 is the only list of Doubles, and it uses the same
                        // previous-value rule as the other lists.
                        flags1 = (flags1 or (1 shl 5))
                    }
                    38 -> {
                        an = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 6))
                    }
                    39 -> {
                        groupSize12 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 7))
                    }
                    40 -> {
                        ap = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 8))
                    }
                    41 -> {
                        // Index 41 is read as a Long, matching LongSerializer in slot 41 and the
                        // Long local.
                        timeoutMillis = input.decodeLongElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 9))
                    }
                    42 -> {
                        ar = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 10))
                    }
                    43 -> {
                        weight15 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 11))
                    }
                    44 -> {
                        groupSize15 = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 12))
                    }
                    45 -> {
                        av = input.decodeStringElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 13))
                    }
                    46 -> {
                        randomIdMin = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 14))
                    }
                    47 -> {
                        randomIdMax = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 15))
                    }
                    48 -> {
                        ay = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 16))
                    }
                    49 -> {
                        az = input.decodeIntElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 17))
                    }
                    50 -> {
                        // Indices 50 to 54 are Doubles and map to bits 18 to 22 of flags1.
                        fillRate = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 18))
                    }
                    51 -> {
                        adjustmentFactor = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 19))
                    }
                    52 -> {
                        upperThreshold = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 20))
                    }
                    53 -> {
                        lowerThreshold = input.decodeDoubleElement(descriptor, index)
                        flags1 = (flags1 or (1 shl 21))
                    }
                    54 -> {
                        be = input.decodeDoubleElement(descriptor, index)
                        // Index 54 is the last element, and bit 22 is the highest bit set in
                        // 8388607.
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
        // The arguments are the two masks, then the 55 locals in index order from format at index
        // 0 to be at index 54, then a trailing null. Swapping two arguments of the same type still
        // compiles, but it puts one element's value into another field.
        return AdUnitInfo(
            flags0, flags1, format, adUnitId, adVersion, d, e, f, floorPrice, sspNames,
            i, refreshInterval, cacheType, showLimit, cacheCount, placement, cacheDelay, p, sspConfigs, r,
            s, concurrency, gamOnly, v, reuseAdFormats, gamId, weight1, groupSize1, weight4, groupSize4, weight6,
            groupSize6, af, weight11, ah, groupSize11, aj, weight12, al, am,
            an, groupSize12, ap, timeoutMillis, ar, weight15, groupSize15, av, randomIdMin, randomIdMax,
            ay, az, fillRate, adjustmentFactor, upperThreshold, lowerThreshold, be, null
        )
    }

    /**
     * Field writing is delegated to AdUnitInfo.write$Self with this same descriptor, so output
     * indices match what deserialize expects. beginStructure and endStructure bracket it the same
     * way as in deserialize.
     */
    override fun serialize(encoder: Encoder, value: AdUnitInfo) {
        // Fields go through this composite output rather than straight through encoder.
        val output = encoder.beginStructure(descriptor)
        // write$Self receives the value, the open output and the descriptor. Which elements end up
        // in the output is decided inside AdUnitInfo, not here.
        AdUnitInfo.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
