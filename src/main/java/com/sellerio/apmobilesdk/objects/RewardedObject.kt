/*
 * Holds the remotely configured settings of one rewarded ad slot: weighted ad unit ids, a live
 * placement map, targeting pairs, on/off integers, timing values, cool-down rules and per-event
 * sampling values. The ad unit pick, the three event sampling checks and the new-refresh check
 * each pass a stored list or integer to CoreUtils and return its fresh answer. The cool-down
 * getters instead read the stored fields directly. Equality, hashing and text form cover all
 * twenty-two constructor properties, so instances built from the same values are equal.
 */
package com.sellerio.apmobilesdk.objects

import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Most properties are var and all of them feed hashCode. Reassigning one after the instance is
 * stored in a hash-based set, or used as a map key, changes its hash.
 */
class RewardedObject(
    internal val rawAdUnitIds: ArrayList<AdUnitIdObject>,
    internal val placements: ConcurrentHashMap<String, PlacementObject>,
    internal var rawIsAdsEnabled: Int,
    internal var rawIsHbEnabled: Int,
    internal var rawIsAutoReLoadEnabled: Int,
    internal val gamCustomTargeting: HashMap<String, String>,
    internal var newRefreshEnabled: Int,
    internal var initialDelay: Int,
    internal var refreshInterval: Int,
    internal var failedReloadTime: Int,
    internal var failedAddOnTime: Int,
    internal var maxAddOnTimeDuration: Int,
    internal var killTime: Int,
    internal var coolDownEnabled: Boolean,
    internal var coolDownErrorEnabled: Boolean,
    internal var coolDownPeriod: Int,
    internal var coolDownAttempts: Int,
    internal var aplTag: String?,
    internal var eventAdRequest: Int,
    internal var eventAdLoad: Int,
    internal var eventAdFailed: Int,
    internal var eventAdCreated: Int
) {

    /**
     * Passes the full rawAdUnitIds list to CoreUtils.getWeightedRandomString on every call, and
     * keeps no record of earlier picks.
     */
    fun getRandomAdUnitId(): String {
        return CoreUtils.getWeightedRandomString(rawAdUnitIds)
    }

    /**
     * Returns the held map itself, not a copy, so a caller's additions or removals are seen by
     * every other holder of this object.
     */
    fun getPlacements(): ConcurrentHashMap<String, PlacementObject> {
        return placements
    }

    /**
     * Passes eventAdRequest to CoreUtils.getRandom each time it is called. The load and failed
     * checks below do the same with their own values.
     */
    fun isEventAdRequestSampled(): Boolean {
        return CoreUtils.getRandom(eventAdRequest)
    }

    fun isEventAdLoadSampled(): Boolean {
        return CoreUtils.getRandom(eventAdLoad)
    }

    fun isEventAdFailedSampled(): Boolean {
        return CoreUtils.getRandom(eventAdFailed)
    }

    /**
     * These are plain reads of stored cool-down values. Unlike the checks above, they call nothing
     * and give the same answer until the property is reassigned.
     */
    fun getCoolDownAttempts(): Int {
        return coolDownAttempts
    }

    fun isCoolDownEnabled(): Boolean {
        return coolDownEnabled
    }

    fun isCoolDownErrorEnabled(): Boolean {
        return coolDownErrorEnabled
    }

    /**
     * Unlike the cool-down flags, this does not read a Boolean. It passes the integer
     * newRefreshEnabled to CoreUtils.getRandom, the same call the sampling checks use, so the
     * answer comes from CoreUtils on each call.
     */
    fun isNewRefreshEnabled(): Boolean {
        return CoreUtils.getRandom(newRefreshEnabled)
    }

    /**
     * placements and gamCustomTargeting are compared by their entries, not by identity, so copies
     * with equal content match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardedObject) return false

        if (rawAdUnitIds != other.rawAdUnitIds) return false
        if (placements != other.placements) return false
        if (rawIsAdsEnabled != other.rawIsAdsEnabled) return false
        if (rawIsHbEnabled != other.rawIsHbEnabled) return false
        if (rawIsAutoReLoadEnabled != other.rawIsAutoReLoadEnabled) return false
        if (gamCustomTargeting != other.gamCustomTargeting) return false
        if (newRefreshEnabled != other.newRefreshEnabled) return false
        if (initialDelay != other.initialDelay) return false
        if (refreshInterval != other.refreshInterval) return false
        if (failedReloadTime != other.failedReloadTime) return false
        if (failedAddOnTime != other.failedAddOnTime) return false
        if (maxAddOnTimeDuration != other.maxAddOnTimeDuration) return false
        if (killTime != other.killTime) return false
        if (coolDownEnabled != other.coolDownEnabled) return false
        if (coolDownErrorEnabled != other.coolDownErrorEnabled) return false
        if (coolDownPeriod != other.coolDownPeriod) return false
        if (coolDownAttempts != other.coolDownAttempts) return false
        if (aplTag != other.aplTag) return false
        if (eventAdRequest != other.eventAdRequest) return false
        if (eventAdLoad != other.eventAdLoad) return false
        if (eventAdFailed != other.eventAdFailed) return false
        if (eventAdCreated != other.eventAdCreated) return false

        return true
    }

    /**
     * Each step computes result = 31 * result + hash, where an Int hashes to itself. Starting from
     * result 5 with placements hashing to 7, the next value is 31 * 5 + 7 = 162. Overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = rawAdUnitIds.hashCode()
        result = 31 * result + placements.hashCode()
        result = 31 * result + rawIsAdsEnabled.hashCode()
        result = 31 * result + rawIsHbEnabled.hashCode()
        result = 31 * result + rawIsAutoReLoadEnabled.hashCode()
        result = 31 * result + gamCustomTargeting.hashCode()
        result = 31 * result + newRefreshEnabled.hashCode()
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + refreshInterval.hashCode()
        result = 31 * result + failedReloadTime.hashCode()
        result = 31 * result + failedAddOnTime.hashCode()
        result = 31 * result + maxAddOnTimeDuration.hashCode()
        result = 31 * result + killTime.hashCode()
        // Booleans fold in as 1 or 0. Switching coolDownEnabled from false to true raises this
        // step's term by 1, before the remaining multiplications by 31 spread it.
        result = 31 * result + (if (coolDownEnabled) 1 else 0)
        result = 31 * result + (if (coolDownErrorEnabled) 1 else 0)
        result = 31 * result + coolDownPeriod.hashCode()
        result = 31 * result + coolDownAttempts.hashCode()
        // A null aplTag contributes 0, matching equals, which treats two null tags as equal.
        result = 31 * result + (aplTag?.hashCode() ?: 0)
        result = 31 * result + eventAdRequest.hashCode()
        result = 31 * result + eventAdLoad.hashCode()
        result = 31 * result + eventAdFailed.hashCode()
        result = 31 * result + eventAdCreated.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardedObject(rawAdUnitIds=$rawAdUnitIds, placements=$placements, rawIsAdsEnabled=$rawIsAdsEnabled, rawIsHbEnabled=$rawIsHbEnabled, rawIsAutoReLoadEnabled=$rawIsAutoReLoadEnabled, gamCustomTargeting=$gamCustomTargeting, newRefreshEnabled=$newRefreshEnabled, initialDelay=$initialDelay, refreshInterval=$refreshInterval, failedReloadTime=$failedReloadTime, failedAddOnTime=$failedAddOnTime, maxAddOnTimeDuration=$maxAddOnTimeDuration, killTime=$killTime, coolDownEnabled=$coolDownEnabled, coolDownErrorEnabled=$coolDownErrorEnabled, coolDownPeriod=$coolDownPeriod, coolDownAttempts=$coolDownAttempts, aplTag=$aplTag, eventAdRequest=$eventAdRequest, eventAdLoad=$eventAdLoad, eventAdFailed=$eventAdFailed, eventAdCreated=$eventAdCreated)"
    }


}
