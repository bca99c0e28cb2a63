package tech.jalvalor.core_sdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.Serializable

/** The user's ad statistics kept by the SDK (read by [UserDataSerializer]): keys "a" and "b". */
class UserData(
    var lastRefreshTime: Long = 0L,
    val adUnitStats: MutableList<UserAdUnitData> = ArrayList(),
) {
    /** The form [UserDataSerializer] builds: the presence mask, the values, a marker. */
    constructor(seen: Int, lastRefreshTime: Long, adUnitStats: MutableList<UserAdUnitData>?, marker: Any?) :
        this(lastRefreshTime, adUnitStats ?: ArrayList())

    companion object {
        fun writeSelf(self: UserData, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeLongElement(descriptor, 0, self.lastRefreshTime)
            output.encodeSerializableElement(descriptor, 1, ListSerializer(UserAdUnitData.serializer()), self.adUnitStats)
        }
    }
}

/** Bids, wins and losses of one ad unit: their counts and their summed prices. */
@Serializable
class UserAdUnitData(
    @SerialName("a") val adUnitId: String = "",
    @SerialName("b") var bidCount: Int = 0,
    @SerialName("c") var bidTotal: Double = 0.0,
    @SerialName("d") var winCount: Int = 0,
    @SerialName("e") var winTotal: Double = 0.0,
    @SerialName("f") var lossCount: Int = 0,
    @SerialName("g") var lossTotal: Double = 0.0,
)
