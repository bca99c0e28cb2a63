/*
 * Holds one ad unit's configuration: a placement, weighted ad tags, an ad type code, and timing
 * and feature flags. pickWeightedTag draws one tag at random, in proportion to its weight.
 * coreAdTypeValue maps the type code onto 1 to 4. Equality, hashing and toString are written by
 * hand over the same set of properties.
 */
package com.sellerio.apmediationsdk.common

class AdUnitObject(
    val placementId: String,
    val gamTag: ArrayList<AdTag>,
    val weight: Int,
    val coreAdType: Int,
    adExpiry: Int,
    var tTime: Int,
    var isQuickLoadEnabled:Int,
    var isTVisible: Int,
    var nativeAdUnitTag: ArrayList<AdTag>,
    var nativeAdEnabled: Int,
) {

    // The ad expiry is fixed; the value passed to the constructor is ignored.
    val adExpiry: Int
        get() = 3000000

    /**
     * Returns an empty string when there are no tags. Weights are scaled by ten, and weights of
     * zero or less add nothing to the total.
     */
    fun pickWeightedTag(): String {
        if (gamTag.isEmpty()) return ""
        var totalWeight = 0
        for (tag in gamTag)
            if (tag.weight > 0) totalWeight += (tag.weight * 10)
        // The range excludes the total. With weights 1 and 3 the total is 40: 0..9 picks the first
        // tag and 10..39 the second.
        val randomWeight = (0 until maxOf(totalWeight, 1)).random()
        var weightSum = 0
        for (tag in gamTag) {
            // Unlike the total, this running sum adds every weight, including negative ones, so a
            // negative weight lowers the sum before later tags are checked.
            weightSum += (tag.weight * 10)
            if (weightSum > randomWeight) return tag.tag
        }
        // Reached when no running sum exceeds the draw, e.g. when all weights are zero (total 0, draw 0).
        return gamTag[0].tag
    }

    /**
     * Maps type codes 0, 1 and 2 to 1, 2 and 3. Any other code, including a negative one, becomes
     * 4.
     */
    val coreAdTypeValue: Int
        get() = when (coreAdType) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 4
        }


    /**
     * The two tag lists compare element by element through AdTag's data-class equality, so the
     * order of the tags matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnitObject) return false

        if (placementId != other.placementId) return false
        if (gamTag != other.gamTag) return false
        if (weight != other.weight) return false
        if (coreAdType != other.coreAdType) return false
        if (adExpiry != other.adExpiry) return false
        if (tTime != other.tTime) return false
        if (isQuickLoadEnabled != other.isQuickLoadEnabled) return false
        if (isTVisible != other.isTVisible) return false
        if (nativeAdUnitTag != other.nativeAdUnitTag) return false
        if (nativeAdEnabled != other.nativeAdEnabled) return false

        return true
    }

    /**
     * Combines the same properties as equals, in the same order, by multiplying by 31 at each
     * step, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + gamTag.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + coreAdType.hashCode()
        result = 31 * result + adExpiry.hashCode()
        result = 31 * result + tTime.hashCode()
        result = 31 * result + isQuickLoadEnabled.hashCode()
        result = 31 * result + isTVisible.hashCode()
        result = 31 * result + nativeAdUnitTag.hashCode()
        result = 31 * result + nativeAdEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdUnitObject(placementId=$placementId, gamTag=$gamTag, weight=$weight, coreAdType=$coreAdType, adExpiry=$adExpiry, tTime=$tTime, isQuickLoadEnabled=$isQuickLoadEnabled, isTVisible=$isTVisible, nativeAdUnitTag=$nativeAdUnitTag, nativeAdEnabled=$nativeAdEnabled)"
    }


}
