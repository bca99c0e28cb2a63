/*
 * Holds a list of VAST ad unit entries and an integer setting that defaults to 100, and hands both
 * to CoreUtils helpers when queried.
 */
package com.sellerio.apmobilesdk.core.objects

import com.sellerio.apmobilesdk.core.CoreUtils

data class VideoObject(
    var vastUnits: ArrayList<AdUnitIdObject> = arrayListOf(),
    var rawIsAdsEnabled: Int = 100
) {
    fun isAdsEnabled() =
        CoreUtils.getRandom(rawIsAdsEnabled)

    fun vastTag() =
        CoreUtils.getWeightedRandomString(vastUnits)

}
