package com.sellerio.apmobilesdk.objects

import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject

class AppOpenObject(
    val rawAdUnitIds: ArrayList<AdUnitIdObject>,
    var rawIsAdsEnabled: Int,
    val gamCustomTargeting: HashMap<String, String>,
    var initialDelay: Int,
    var refreshInterval: Int,
    var waitAttemptNumber: Int,
    var adRetryLimit: Int,
    var adRetryInterval: Int,
    var aplTag: String?,
    var eventAdRequest: Int,
    var eventAdLoad: Int,
    var eventAdFailed: Int,
    var eventAdCreated: Int
) {
    /**
     * The no-argument constructor gives an empty ad unit list and empty targeting. It sets
     * rawIsAdsEnabled to 100, initialDelay to 30000, refreshInterval to 120000, adRetryLimit to 3
     * and adRetryInterval to 1800000. aplTag starts null and every event value starts at 0.
     */
    constructor() : this(
        arrayListOf<String>(),
        100,
        hashMapOf(),
        30000,
        120000,
        0,
        3,
        1800000,
        null as String?,
        0,
        0,
        0,
        0
    )

    /**
     * This must mix exactly the fields that equals compares. A new field added to one and not the
     * other breaks hashed collections. The hash also changes whenever a var field is reassigned or
     * a collection is mutated.
     */
    override fun hashCode(): Int {
        var result = rawAdUnitIds.hashCode()
        result = 31 * result + rawIsAdsEnabled
        result = 31 * result + gamCustomTargeting.hashCode()
        result = 31 * result + initialDelay
        result = 31 * result + refreshInterval
        result = 31 * result + waitAttemptNumber
        result = 31 * result + adRetryLimit
        result = 31 * result + adRetryInterval
        result = 31 * result + (aplTag?.hashCode() ?: 0)
        result = 31 * result + eventAdRequest
        result = 31 * result + eventAdLoad
        result = 31 * result + eventAdFailed
        result = 31 * result + eventAdCreated
        return result
    }

    /**
     * Nothing is cached, so each call goes to CoreUtils with the current list.
     */
    fun getWeightedRandomAdUnitId(): String = CoreUtils.getWeightedRandomString(rawAdUnitIds)

    fun shouldSampleAdFailed(): Boolean = CoreUtils.getRandom(eventAdFailed)

    fun shouldSampleAdLoad(): Boolean = CoreUtils.getRandom(eventAdLoad)

    /**
     * The list compares element by element in order, while the targeting map compares regardless
     * of insertion order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppOpenObject) return false

        if (rawAdUnitIds != other.rawAdUnitIds) return false
        if (rawIsAdsEnabled != other.rawIsAdsEnabled) return false
        if (gamCustomTargeting != other.gamCustomTargeting) return false
        if (initialDelay != other.initialDelay) return false
        if (refreshInterval != other.refreshInterval) return false
        if (waitAttemptNumber != other.waitAttemptNumber) return false
        if (adRetryLimit != other.adRetryLimit) return false
        if (adRetryInterval != other.adRetryInterval) return false
        if (aplTag != other.aplTag) return false
        if (eventAdRequest != other.eventAdRequest) return false
        if (eventAdLoad != other.eventAdLoad) return false
        if (eventAdFailed != other.eventAdFailed) return false
        if (eventAdCreated != other.eventAdCreated) return false

        return true
    }

    override fun toString(): String {
        return "AppOpenObject(rawAdUnitIds=$rawAdUnitIds, rawIsAdsEnabled=$rawIsAdsEnabled, gamCustomTargeting=$gamCustomTargeting, initialDelay=$initialDelay, refreshInterval=$refreshInterval, waitAttemptNumber=$waitAttemptNumber, adRetryLimit=$adRetryLimit, adRetryInterval=$adRetryInterval, aplTag=$aplTag, eventAdRequest=$eventAdRequest, eventAdLoad=$eventAdLoad, eventAdFailed=$eventAdFailed, eventAdCreated=$eventAdCreated)"
    }

}
