/*
 * Holds banner ad settings, most of them Int values that the should* methods pass to
 * CoreUtils.getRandom to decide a feature on each call. There is no default constructor, so all 21
 * values must be supplied. equals and hashCode cover every property in the same order, and
 * toString prints them all.
 */
package com.sellerio.apmobilesdk.objects

import com.google.android.gms.ads.AdSize
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject

/**
 * adSizes is a single String, while customAdSizes holds Google Mobile Ads AdSize objects. Both
 * take part separately in equals and hashCode.
 */
class BannerObject(
    val rawAdUnitIds: ArrayList<AdUnitIdObject>,
    var rawIsAdsEnabled: Int,
    var rawIsAdaptiveAdsEnabled: Int,
    var rawIsAdaptivePlusEnabled: Int,
    var refreshInterval: Int,
    var isBaseAdSizeEnabled: Int,
    var rawIsHbEnabled: Int,
    var height: Int,
    var width: Int,
    var adSizes: String,
    val customAdSizes: ArrayList<AdSize>,
    var padding: Int,
    var paddingTop: Int,
    var paddingBottom: Int,
    var isLoadIndEnabled: Int,
    val gamCustomTargeting: HashMap<String, String>,
    var aplTag: String?,
    var eventAdRequest: Int,
    var eventAdLoad: Int,
    var eventAdFailed: Int,
    var eventAdCreated: Int,
) {

    /**
     * Uses the same 31-multiplier fold and field order as equals. customAdSizes and
     * gamCustomTargeting hash by content, and a null aplTag adds 0. Changing any var field, or the
     * contents of the lists or map, changes the hash, so an instance used as a hashed key must not
     * be mutated.
     */
    override fun hashCode(): Int {
        var result = rawAdUnitIds.hashCode()
        result = 31 * result + rawIsAdsEnabled
        result = 31 * result + rawIsAdaptiveAdsEnabled
        result = 31 * result + rawIsAdaptivePlusEnabled
        result = 31 * result + refreshInterval
        result = 31 * result + isBaseAdSizeEnabled
        result = 31 * result + rawIsHbEnabled
        result = 31 * result + height
        result = 31 * result + width
        result = 31 * result + adSizes.hashCode()
        result = 31 * result + customAdSizes.hashCode()
        result = 31 * result + padding
        result = 31 * result + paddingTop
        result = 31 * result + paddingBottom
        result = 31 * result + isLoadIndEnabled
        result = 31 * result + gamCustomTargeting.hashCode()
        result = 31 * result + (aplTag?.hashCode() ?: 0)
        result = 31 * result + eventAdRequest
        result = 31 * result + eventAdLoad
        result = 31 * result + eventAdFailed
        result = 31 * result + eventAdCreated
        return result
    }

    /**
     * Picks from rawAdUnitIds through CoreUtils.getWeightedRandomString. Nothing is stored here,
     * so each call asks again.
     */
    fun getWeightedRandomAdUnitId(): String = CoreUtils.getWeightedRandomString(rawAdUnitIds)

    /**
     * The four event samplers each pass their own event value to CoreUtils.getRandom on every
     * call. A caller that needs one decision for a whole request should call once and keep the
     * result.
     */
    fun shouldSampleAdCreated(): Boolean = CoreUtils.getRandom(eventAdCreated)

    fun shouldSampleAdFailed(): Boolean = CoreUtils.getRandom(eventAdFailed)

    fun shouldSampleAdLoad(): Boolean = CoreUtils.getRandom(eventAdLoad)

    fun shouldSampleAdRequest(): Boolean = CoreUtils.getRandom(eventAdRequest)

    /**
     * Feature switches work the same way: the raw Int for the feature decides, not a stored
     * Boolean. If several steps must agree, keep the result of a single call.
     */
    fun shouldUseAdaptiveAds(): Boolean = CoreUtils.getRandom(rawIsAdaptiveAdsEnabled)

    fun shouldUseAdaptivePlus(): Boolean = CoreUtils.getRandom(rawIsAdaptivePlusEnabled)

    fun shouldShowAds(): Boolean = CoreUtils.getRandom(rawIsAdsEnabled)

    fun shouldUseBaseAdSize(): Boolean = CoreUtils.getRandom(isBaseAdSizeEnabled)

    fun shouldUseHeaderBidding(): Boolean = CoreUtils.getRandom(rawIsHbEnabled)

    /**
     * Checks identity and type first, then every property in declaration order, returning false at
     * the first difference. customAdSizes compares element by element in order and relies on
     * AdSize.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerObject) return false

        if (rawAdUnitIds != other.rawAdUnitIds) return false
        if (rawIsAdsEnabled != other.rawIsAdsEnabled) return false
        if (rawIsAdaptiveAdsEnabled != other.rawIsAdaptiveAdsEnabled) return false
        if (rawIsAdaptivePlusEnabled != other.rawIsAdaptivePlusEnabled) return false
        if (refreshInterval != other.refreshInterval) return false
        if (isBaseAdSizeEnabled != other.isBaseAdSizeEnabled) return false
        if (rawIsHbEnabled != other.rawIsHbEnabled) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (adSizes != other.adSizes) return false
        if (customAdSizes != other.customAdSizes) return false
        if (padding != other.padding) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (isLoadIndEnabled != other.isLoadIndEnabled) return false
        if (gamCustomTargeting != other.gamCustomTargeting) return false
        if (aplTag != other.aplTag) return false
        if (eventAdRequest != other.eventAdRequest) return false
        if (eventAdLoad != other.eventAdLoad) return false
        if (eventAdFailed != other.eventAdFailed) return false
        if (eventAdCreated != other.eventAdCreated) return false

        return true
    }

    /**
     * Prints every property, including both size fields.
     */
    override fun toString(): String {
        return "BannerObject(rawAdUnitIds=$rawAdUnitIds, rawIsAdsEnabled=$rawIsAdsEnabled, rawIsAdaptiveAdsEnabled=$rawIsAdaptiveAdsEnabled, rawIsAdaptivePlusEnabled=$rawIsAdaptivePlusEnabled, refreshInterval=$refreshInterval, isBaseAdSizeEnabled=$isBaseAdSizeEnabled, rawIsHbEnabled=$rawIsHbEnabled, height=$height, width=$width, adSizes=$adSizes, customAdSizes=$customAdSizes, padding=$padding, paddingTop=$paddingTop, paddingBottom=$paddingBottom, isLoadIndEnabled=$isLoadIndEnabled, gamCustomTargeting=$gamCustomTargeting, aplTag=$aplTag, eventAdRequest=$eventAdRequest, eventAdLoad=$eventAdLoad, eventAdFailed=$eventAdFailed, eventAdCreated=$eventAdCreated)"
    }


}
