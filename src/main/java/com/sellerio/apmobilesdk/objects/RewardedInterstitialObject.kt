/*
 * Holds the remotely configured settings of one rewarded interstitial slot: a weighted list of ad
 * unit ids, a live map of placements, custom targeting pairs, timing integers and per-event
 * sampling values. Callers draw an ad unit id and ask whether an event is sampled. Both answers
 * come from CoreUtils, fed with the stored values, and nothing is cached between calls. Equality,
 * hashing and text form take in all fourteen constructor properties, so two instances built from
 * the same values are equal.
 */
package com.sellerio.apmobilesdk.objects

import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Most properties are var and all of them feed hashCode. Changing one after the instance is put in
 * a hash-based set, or used as a map key, changes its hash.
 */
class RewardedInterstitialObject(
    internal val rawAdUnitIds: ArrayList<AdUnitIdObject>,
    internal val placements: ConcurrentHashMap<String, PlacementObject>,
    internal var rawIsAdsEnabled: Int,
    internal val gamCustomTargeting: HashMap<String, String>,
    internal var initialDelay: Int,
    internal var refreshInterval: Int,
    internal var failedReloadTime: Int,
    internal var failedAddOnTime: Int,
    internal var maxAddOnTimeDuration: Int,
    internal var aplTag: String?,
    internal var eventAdRequest: Int,
    internal var eventAdLoad: Int,
    internal var eventAdFailed: Int,
    internal var eventAdCreated: Int
) {

    /**
     * Passes the whole rawAdUnitIds list to CoreUtils.getWeightedRandomString on every call, and
     * no earlier pick is remembered.
     */
    fun getWeightedRandomAdUnitId(): String {
        return CoreUtils.getWeightedRandomString(rawAdUnitIds)
    }

    /**
     * Returns the held map itself, not a copy, so entries a caller adds or removes change this
     * object too.
     */
    fun getPlacements(): ConcurrentHashMap<String, PlacementObject> {
        return placements
    }

    /**
     * Passes the eventAdRequest value to CoreUtils.getRandom on each call. The load and failed
     * checks below work the same way with their own values.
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
     * placements and gamCustomTargeting compare by entries, so equal content held in different map
     * objects still counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardedInterstitialObject) return false

        if (rawAdUnitIds != other.rawAdUnitIds) return false
        if (placements != other.placements) return false
        if (rawIsAdsEnabled != other.rawIsAdsEnabled) return false
        if (gamCustomTargeting != other.gamCustomTargeting) return false
        if (initialDelay != other.initialDelay) return false
        if (refreshInterval != other.refreshInterval) return false
        if (failedReloadTime != other.failedReloadTime) return false
        if (failedAddOnTime != other.failedAddOnTime) return false
        if (maxAddOnTimeDuration != other.maxAddOnTimeDuration) return false
        if (aplTag != other.aplTag) return false
        if (eventAdRequest != other.eventAdRequest) return false
        if (eventAdLoad != other.eventAdLoad) return false
        if (eventAdFailed != other.eventAdFailed) return false
        if (eventAdCreated != other.eventAdCreated) return false

        return true
    }

    /**
     * Folds each property in as result = 31 * result + hash, and an Int property hashes to its own
     * value. With result 2 and rawIsAdsEnabled 1, the step gives 63. A null aplTag adds 0, and
     * overflow wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = rawAdUnitIds.hashCode()
        result = 31 * result + placements.hashCode()
        result = 31 * result + rawIsAdsEnabled.hashCode()
        result = 31 * result + gamCustomTargeting.hashCode()
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + refreshInterval.hashCode()
        result = 31 * result + failedReloadTime.hashCode()
        result = 31 * result + failedAddOnTime.hashCode()
        result = 31 * result + maxAddOnTimeDuration.hashCode()
        result = 31 * result + (aplTag?.hashCode() ?: 0)
        result = 31 * result + eventAdRequest.hashCode()
        result = 31 * result + eventAdLoad.hashCode()
        result = 31 * result + eventAdFailed.hashCode()
        result = 31 * result + eventAdCreated.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardedInterstitialObject(rawAdUnitIds=$rawAdUnitIds, placements=$placements, rawIsAdsEnabled=$rawIsAdsEnabled, gamCustomTargeting=$gamCustomTargeting, initialDelay=$initialDelay, refreshInterval=$refreshInterval, failedReloadTime=$failedReloadTime, failedAddOnTime=$failedAddOnTime, maxAddOnTimeDuration=$maxAddOnTimeDuration, aplTag=$aplTag, eventAdRequest=$eventAdRequest, eventAdLoad=$eventAdLoad, eventAdFailed=$eventAdFailed, eventAdCreated=$eventAdCreated)"
    }
}
