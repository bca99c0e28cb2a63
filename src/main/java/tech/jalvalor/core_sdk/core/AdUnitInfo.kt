@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package tech.jalvalor.core_sdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * One ad unit of the remote config (the element that [SettingsSerializer] reads, keys "a".."be").
 * The properties are named for what the SDK reads from them; a property without a known use keeps
 * its wire key as its name.
 */
class AdUnitInfo(
    /** Wire key "a". */
    val format: String = "",
    /** Wire key "b". */
    val adUnitId: String = "",
    /** Wire key "c". */
    val adVersion: String = "",
    val d: String = "",
    val e: String = "",
    val f: Double = 0.0,
    /** Wire key "g". */
    val floorPrice: Double = 0.0,
    /** Wire key "h". */
    val sspNames: List<String> = emptyList(),
    val i: List<Int> = emptyList(),
    /** Wire key "j". */
    val refreshInterval: Int = 0,
    /** Wire key "k". */
    val cacheType: Int = 0,
    /** Wire key "l". */
    val showLimit: Int = 0,
    val m: Int = 0,
    /** Wire key "n". */
    val placement: String = "",
    val o: Int = 0,
    val p: Int = 0,
    /** Wire key "q". */
    val sspConfigs: List<Entry> = emptyList(),
    val r: Int = 0,
    val s: Int = 0,
    /** Wire key "t". */
    val concurrency: Int = 0,
    /** Wire key "u". */
    val gamOnly: Boolean = false,
    val v: Int = 0,
    /** Wire key "w". */
    val reuseAdFormats: Boolean = false,
    /** Wire key "x". */
    val gamId: String = "",
    val z: Int = 0,
    val aa: Int = 0,
    val ab: Int = 0,
    val ac: Int = 0,
    val ad: Int = 0,
    val ae: Int = 0,
    val af: String = "",
    val ag: Int = 0,
    val ah: String = "",
    val ai: Int = 0,
    val aj: String = "",
    val ak: Int = 0,
    val al: List<Int> = emptyList(),
    val am: List<Double> = emptyList(),
    val an: String = "",
    val ao: Int = 0,
    val ap: String = "",
    /** Wire key "aq". */
    val timeoutMillis: Long = 0L,
    val ar: String = "",
    val at: Int = 0,
    val au: Int = 0,
    val av: String = "",
    val aw: Int = 0,
    val ax: Int = 0,
    val ay: Int = 0,
    val az: Int = 0,
    val ba: Double = 0.0,
    val bb: Double = 0.0,
    val bc: Double = 0.0,
    val bd: Double = 0.0,
    val be: Double = 0.0,
) {
    /** The form [SettingsSerializer] builds: the two presence masks, the 55 values, a marker. */
    constructor(
        seen0: Int, seen1: Int,
        format: String?,
        adUnitId: String?,
        adVersion: String?,
        d: String?,
        e: String?,
        f: Double,
        floorPrice: Double,
        sspNames: List<String>?,
        i: List<Int>?,
        refreshInterval: Int,
        cacheType: Int,
        showLimit: Int,
        m: Int,
        placement: String?,
        o: Int,
        p: Int,
        sspConfigs: List<Entry>?,
        r: Int,
        s: Int,
        concurrency: Int,
        gamOnly: Boolean,
        v: Int,
        reuseAdFormats: Boolean,
        gamId: String?,
        z: Int,
        aa: Int,
        ab: Int,
        ac: Int,
        ad: Int,
        ae: Int,
        af: String?,
        ag: Int,
        ah: String?,
        ai: Int,
        aj: String?,
        ak: Int,
        al: List<Int>?,
        am: List<Double>?,
        an: String?,
        ao: Int,
        ap: String?,
        timeoutMillis: Long,
        ar: String?,
        at: Int,
        au: Int,
        av: String?,
        aw: Int,
        ax: Int,
        ay: Int,
        az: Int,
        ba: Double,
        bb: Double,
        bc: Double,
        bd: Double,
        be: Double,
        marker: Any?
    ) : this(format ?: "", adUnitId ?: "", adVersion ?: "", d ?: "", e ?: "", f, floorPrice, sspNames ?: emptyList(), i ?: emptyList(), refreshInterval, cacheType, showLimit, m, placement ?: "", o, p, sspConfigs ?: emptyList(), r, s, concurrency, gamOnly, v, reuseAdFormats, gamId ?: "", z, aa, ab, ac, ad, ae, af ?: "", ag, ah ?: "", ai, aj ?: "", ak, al ?: emptyList(), am ?: emptyList(), an ?: "", ao, ap ?: "", timeoutMillis, ar ?: "", at, au, av ?: "", aw, ax, ay, az, ba, bb, bc, bd, be)

    // The names the ad unit id lookups and the cache refill read: each SSP's ad unit ids are the
    // placement id of its entry in sspConfigs ("," separated; ",," for "3FSN"), the price-bucket
    // weights and group sizes, the random id range and the cache-floor factors are the unnamed
    // values of the wire.
    internal fun sspIds(ssp: String) = sspConfigs.find { it.a == ssp }?.placementId ?: ""
    val adUnitIds1 get() = sspIds("1")
    val adUnitIds2 get() = sspIds("2")
    val adUnitIds4 get() = sspIds("4")
    val adUnitIds5 get() = sspIds("5")
    val adUnitIds6 get() = sspIds("6")
    val adUnitIds11 get() = sspIds("11")
    val adUnitIds12 get() = sspIds("12")
    val adUnitIds15 get() = sspIds("15")
    val fsnAdUnitIds get() = sspIds("3FSN")
    /** The id an in-app SSP ("3", "14") is asked with: its placement id, else the unit's own. */
    val baseAdUnitId get() = sspIds("14").ifEmpty { sspIds("3") }.ifEmpty { adUnitId }
    val weight1 get() = z
    val groupSize1 get() = aa
    val weight4 get() = ab
    val groupSize4 get() = ac
    val weight6 get() = ad
    val groupSize6 get() = ae
    val weight11 get() = ag
    val groupSize11 get() = ai
    val weight12 get() = ak
    val groupSize12 get() = ao
    val weight15 get() = at
    val groupSize15 get() = au
    val randomIdMin get() = aw
    val randomIdMax get() = ax
    val fillRate get() = ba
    val adjustmentFactor get() = bb
    val upperThreshold get() = bc
    val lowerThreshold get() = bd
    /** How many ads of the unit the SDK caches on its start, and the wait in ms before each load. */
    val cacheCount get() = m
    val cacheDelay get() = o.toLong()

    companion object {
        fun `write$Self`(self: AdUnitInfo, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.format)
            output.encodeStringElement(descriptor, 1, self.adUnitId)
            output.encodeStringElement(descriptor, 2, self.adVersion)
            output.encodeStringElement(descriptor, 3, self.d)
            output.encodeStringElement(descriptor, 4, self.e)
            output.encodeDoubleElement(descriptor, 5, self.f)
            output.encodeDoubleElement(descriptor, 6, self.floorPrice)
            output.encodeSerializableElement(descriptor, 7, ArrayListSerializer(StringSerializer), self.sspNames)
            output.encodeSerializableElement(descriptor, 8, ArrayListSerializer(IntSerializer), self.i)
            output.encodeIntElement(descriptor, 9, self.refreshInterval)
            output.encodeIntElement(descriptor, 10, self.cacheType)
            output.encodeIntElement(descriptor, 11, self.showLimit)
            output.encodeIntElement(descriptor, 12, self.m)
            output.encodeStringElement(descriptor, 13, self.placement)
            output.encodeIntElement(descriptor, 14, self.o)
            output.encodeIntElement(descriptor, 15, self.p)
            output.encodeSerializableElement(descriptor, 16, ArrayListSerializer(EntrySerializer), self.sspConfigs)
            output.encodeIntElement(descriptor, 17, self.r)
            output.encodeIntElement(descriptor, 18, self.s)
            output.encodeIntElement(descriptor, 19, self.concurrency)
            output.encodeBooleanElement(descriptor, 20, self.gamOnly)
            output.encodeIntElement(descriptor, 21, self.v)
            output.encodeBooleanElement(descriptor, 22, self.reuseAdFormats)
            output.encodeStringElement(descriptor, 23, self.gamId)
            output.encodeIntElement(descriptor, 24, self.z)
            output.encodeIntElement(descriptor, 25, self.aa)
            output.encodeIntElement(descriptor, 26, self.ab)
            output.encodeIntElement(descriptor, 27, self.ac)
            output.encodeIntElement(descriptor, 28, self.ad)
            output.encodeIntElement(descriptor, 29, self.ae)
            output.encodeStringElement(descriptor, 30, self.af)
            output.encodeIntElement(descriptor, 31, self.ag)
            output.encodeStringElement(descriptor, 32, self.ah)
            output.encodeIntElement(descriptor, 33, self.ai)
            output.encodeStringElement(descriptor, 34, self.aj)
            output.encodeIntElement(descriptor, 35, self.ak)
            output.encodeSerializableElement(descriptor, 36, ArrayListSerializer(IntSerializer), self.al)
            output.encodeSerializableElement(descriptor, 37, ArrayListSerializer(DoubleSerializer), self.am)
            output.encodeStringElement(descriptor, 38, self.an)
            output.encodeIntElement(descriptor, 39, self.ao)
            output.encodeStringElement(descriptor, 40, self.ap)
            output.encodeLongElement(descriptor, 41, self.timeoutMillis)
            output.encodeStringElement(descriptor, 42, self.ar)
            output.encodeIntElement(descriptor, 43, self.at)
            output.encodeIntElement(descriptor, 44, self.au)
            output.encodeStringElement(descriptor, 45, self.av)
            output.encodeIntElement(descriptor, 46, self.aw)
            output.encodeIntElement(descriptor, 47, self.ax)
            output.encodeIntElement(descriptor, 48, self.ay)
            output.encodeIntElement(descriptor, 49, self.az)
            output.encodeDoubleElement(descriptor, 50, self.ba)
            output.encodeDoubleElement(descriptor, 51, self.bb)
            output.encodeDoubleElement(descriptor, 52, self.bc)
            output.encodeDoubleElement(descriptor, 53, self.bd)
            output.encodeDoubleElement(descriptor, 54, self.be)
        }
    }
}

/**
 * The config of one SSP in an ad unit: the SSP name (a), its floor prices (b, c) and margin (d),
 * whether it is called without a bid, its custom data and its placement id.
 */
@Serializable
class Entry(
    val a: String = "",
    val b: Double = 0.0,
    val c: Double = 0.0,
    val d: Double = 0.0,
    @SerialName("e") val normalCall: Boolean? = null,
    @SerialName("f") val customData: String = "",
    @SerialName("g") val placementId: String = "",
)

val EntrySerializer = Entry.serializer()
