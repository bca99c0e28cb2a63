/*
 * Holds the interstitial ad settings as one mutable value object: a weighted list of ad unit ids,
 * a concurrent map of placements, custom targeting pairs, many Int flags and timings, and an
 * optional tag. The is...Sampled methods and getRandomAdUnitId each pass one field to CoreUtils
 * and return its answer without storing it, so every call reads the field's current value. equals
 * and hashCode cover the same twenty-two properties, which keeps equal objects at equal hashes.
 */
package com.sellerio.apmobilesdk.objects

import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Most properties are vars and the three collections are mutable types, so the hash of an instance
 * changes whenever any of them changes; an instance used as a HashMap key or HashSet member must
 * not be changed while it is stored.
 */
class InterstitialObject (
    val rawAdUnitIds:ArrayList<AdUnitIdObject>,
    val placements:ConcurrentHashMap<String,PlacementObject>,
    var rawIsAdsEnabled: Int,
    var rawIsHbEnabled: Int,
    var rawIsAutoReLoadEnabled: Int,
    var newRefreshEnabled: Int,
    var rawIsSingleRequest: Int,
    val gamCustomTargeting: HashMap<String,String>,
    var initialDelay: Int,
    var refreshInterval: Int,
    var failedReloadTime: Int,
    var failedAddOnTime: Int,
    var maxAddOnTimeDuration: Int,
    var killTime: Int,
    var rawIsInitialAdLoadEnabled: Int,
    var instantLoadEnabled: Int,
    var iLTime:Int,
    var aplTag:String?,
    var eventAdRequest: Int,
    var eventAdLoad: Int,
    var eventAdFailed: Int,
    var eventAdCreated: Int
) {
    /**
     * Each property is folded in by multiplying the running result by 31 in Int arithmetic, which
     * wraps on overflow instead of failing. For example, a list hash of 1 and a placements hash of
     * 2 give 31*1+2 = 33 before the next field is added. A null aplTag adds 0.
     */
    override fun hashCode(): Int {
        var result = rawAdUnitIds.hashCode()
        result = 31 * result + placements.hashCode()
        result = 31 * result + rawIsAdsEnabled
        result = 31 * result + rawIsHbEnabled
        result = 31 * result + rawIsAutoReLoadEnabled
        result = 31 * result + newRefreshEnabled
        result = 31 * result + rawIsSingleRequest
        result = 31 * result + gamCustomTargeting.hashCode()
        result = 31 * result + initialDelay
        result = 31 * result + refreshInterval
        result = 31 * result + failedReloadTime
        result = 31 * result + failedAddOnTime
        result = 31 * result + maxAddOnTimeDuration
        result = 31 * result + killTime
        result = 31 * result + rawIsInitialAdLoadEnabled
        result = 31 * result + instantLoadEnabled
        result = 31 * result + iLTime
        result = 31 * result + (aplTag?.hashCode() ?: 0)
        result = 31 * result + eventAdRequest
        result = 31 * result + eventAdLoad
        result = 31 * result + eventAdFailed
        result = 31 * result + eventAdCreated
        return result
    }

    /**
     * The whole rawAdUnitIds list goes to CoreUtils, which alone decides which id comes back, how
     * the AdUnitIdObject weights count, and what an empty list yields.
     */
    fun getRandomAdUnitId(): String {
        return CoreUtils.getWeightedRandomString(rawAdUnitIds)
    }
    /**
     * Nothing is cached here: each call hands the current eventAdFailed to CoreUtils.getRandom, so
     * a new value in that var is seen on the next call. The other getRandom wrappers below behave
     * the same way.
     */
    fun isEventAdFailedSampled(): Boolean {
        return CoreUtils.getRandom(eventAdFailed)
    }
    fun isEventAdLoadSampled(): Boolean {
        return CoreUtils.getRandom(eventAdLoad)
    }
    fun isEventAdRequestSampled(): Boolean {
        return CoreUtils.getRandom(eventAdRequest)
    }

    /**
     * Compares exactly the fields hashCode uses. The list check depends on element order and
     * AdUnitIdObject.equals, while the map checks ignore insertion order and use
     * PlacementObject.equals for placements. The aplTag check treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialObject) return false

        if (rawAdUnitIds != other.rawAdUnitIds) return false
        if (placements != other.placements) return false
        if (rawIsAdsEnabled != other.rawIsAdsEnabled) return false
        if (rawIsHbEnabled != other.rawIsHbEnabled) return false
        if (rawIsAutoReLoadEnabled != other.rawIsAutoReLoadEnabled) return false
        if (newRefreshEnabled != other.newRefreshEnabled) return false
        if (rawIsSingleRequest != other.rawIsSingleRequest) return false
        if (gamCustomTargeting != other.gamCustomTargeting) return false
        if (initialDelay != other.initialDelay) return false
        if (refreshInterval != other.refreshInterval) return false
        if (failedReloadTime != other.failedReloadTime) return false
        if (failedAddOnTime != other.failedAddOnTime) return false
        if (maxAddOnTimeDuration != other.maxAddOnTimeDuration) return false
        if (killTime != other.killTime) return false
        if (rawIsInitialAdLoadEnabled != other.rawIsInitialAdLoadEnabled) return false
        if (instantLoadEnabled != other.instantLoadEnabled) return false
        if (iLTime != other.iLTime) return false
        if (aplTag != other.aplTag) return false
        if (eventAdRequest != other.eventAdRequest) return false
        if (eventAdLoad != other.eventAdLoad) return false
        if (eventAdFailed != other.eventAdFailed) return false
        if (eventAdCreated != other.eventAdCreated) return false

        return true
    }

    fun isInstantLoadSampled(): Boolean {
        return CoreUtils.getRandom(instantLoadEnabled)
    }
    fun isNewRefreshSampled(): Boolean {
        return CoreUtils.getRandom(newRefreshEnabled)
    }

    override fun toString(): String {
        return "InterstitialObject(rawAdUnitIds=$rawAdUnitIds, placements=$placements, rawIsAdsEnabled=$rawIsAdsEnabled, rawIsHbEnabled=$rawIsHbEnabled, rawIsAutoReLoadEnabled=$rawIsAutoReLoadEnabled, newRefreshEnabled=$newRefreshEnabled, rawIsSingleRequest=$rawIsSingleRequest, gamCustomTargeting=$gamCustomTargeting, initialDelay=$initialDelay, refreshInterval=$refreshInterval, failedReloadTime=$failedReloadTime, failedAddOnTime=$failedAddOnTime, maxAddOnTimeDuration=$maxAddOnTimeDuration, killTime=$killTime, rawIsInitialAdLoadEnabled=$rawIsInitialAdLoadEnabled, instantLoadEnabled=$instantLoadEnabled, iLTime=$iLTime, aplTag=$aplTag, eventAdRequest=$eventAdRequest, eventAdLoad=$eventAdLoad, eventAdFailed=$eventAdFailed, eventAdCreated=$eventAdCreated)"
    }


}
