/*
 * Holds the native ad settings as a mutable value object: a weighted list of ad unit ids, custom
 * targeting pairs, an optional tag and five Int values. Each Int value has a method that passes it
 * to CoreUtils.getRandom and returns the answer without storing it. equals, hashCode and toString
 * all cover the same eight properties.
 */
package com.sellerio.apmobilesdk.objects

import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject

class NativeObject(
    val rawAdUnitIds:ArrayList<AdUnitIdObject>,
    var rawIsAdsEnabled: Int,
    val gamCustomTargeting: HashMap<String,String>,
    var aplTag:String?,
    var eventAdRequest: Int,
    var eventAdLoad: Int,
    var eventAdFailed: Int,
    var eventAdCreated: Int
) {
    /**
     * As a worked case, a list hash of 1 and a rawIsAdsEnabled of 100 give 31*1+100 = 131 after
     * the second step. A null aplTag adds 0.
     */
    override fun hashCode(): Int {
        var result = rawAdUnitIds.hashCode()
        result = 31 * result + rawIsAdsEnabled
        result = 31 * result + gamCustomTargeting.hashCode()
        result = 31 * result + (aplTag?.hashCode() ?: 0)
        result = 31 * result + eventAdRequest
        result = 31 * result + eventAdLoad
        result = 31 * result + eventAdFailed
        result = 31 * result + eventAdCreated
        return result
    }

    /**
     * Which id is picked, how weights count and the empty-list case are all left to
     * CoreUtils.getWeightedRandomString.
     */
    fun getRandomAdUnitId(): String {
        return CoreUtils.getWeightedRandomString(rawAdUnitIds)
    }
    fun isEventAdCreatedSampled(): Boolean {
        return CoreUtils.getRandom(eventAdCreated)
    }
    fun isEventAdFailedSampled(): Boolean {
        return CoreUtils.getRandom(eventAdFailed)
    }
    fun isEventAdLoadSampled(): Boolean {
        return CoreUtils.getRandom(eventAdLoad)
    }
    fun isEventAdRequestSampled(): Boolean {
        return CoreUtils.getRandom(eventAdRequest)
    }
    fun isRawAdsEnabledSampled(): Boolean {
        return CoreUtils.getRandom(rawIsAdsEnabled)
    }

    /**
     * Two instances are equal only when all eight properties match. Because those properties can
     * change, an instance changed while stored as a hash key will no longer be found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeObject) return false

        if (rawAdUnitIds != other.rawAdUnitIds) return false
        if (rawIsAdsEnabled != other.rawIsAdsEnabled) return false
        if (gamCustomTargeting != other.gamCustomTargeting) return false
        if (aplTag != other.aplTag) return false
        if (eventAdRequest != other.eventAdRequest) return false
        if (eventAdLoad != other.eventAdLoad) return false
        if (eventAdFailed != other.eventAdFailed) return false
        if (eventAdCreated != other.eventAdCreated) return false

        return true
    }

    override fun toString(): String {
        return "NativeObject(rawAdUnitIds=$rawAdUnitIds, rawIsAdsEnabled=$rawIsAdsEnabled, gamCustomTargeting=$gamCustomTargeting, aplTag=$aplTag, eventAdRequest=$eventAdRequest, eventAdLoad=$eventAdLoad, eventAdFailed=$eventAdFailed, eventAdCreated=$eventAdCreated)"
    }
}
