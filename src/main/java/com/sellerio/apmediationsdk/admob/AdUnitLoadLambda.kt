/*
 * Picks one interstitial and one rewarded ad unit from two JSON arrays of candidates and stores
 * each choice on the given AdUnitManager. For units that SdkUtils.isSampled accepts, it also
 * starts a preload right away. The interstitial list is handled first, then the rewarded list, and
 * a blank string skips its half. Only GAM_REFRESH and AP_CREATIVE units are preloaded. Each
 * preload passes a null callback, so its outcome does not come back to this function.
 */
package com.sellerio.apmediationsdk.admob

import android.content.Context
import com.sellerio.apmediationsdk.SdkUtils
import com.sellerio.apmediationsdk.common.CoreAdType
import com.sellerio.apmediationsdk.interstitial.GamInterstitialLoader
import com.sellerio.apmediationsdk.interstitial.InterstitialAdManager
import com.sellerio.apmediationsdk.rewarded.GamRewardedLoader
import com.sellerio.apmediationsdk.rewarded.RewardedAdManager

internal suspend fun loadAdUnits(
    adUnitsJson: String,
    adUnitManager: AdUnitManager,
    secondaryAdUnitsJson: String,
    context: Context
) {
    if (adUnitsJson.isNotBlank()) {
        val adUnit = adUnitManager.selectAdUnit(adUnitsJson)
        // The selection is stored even when it is null, so a list with no valid unit clears the
        // previous interstitial choice.
        adUnitManager.currentInterstitialUnit = adUnit

        if (adUnit != null) {
            // The unit's isQuickLoadEnabled value decides through SdkUtils.isSampled whether it is
            // preloaded now; an unsampled unit still stays as the current unit.
            if (SdkUtils.isSampled(adUnit.isQuickLoadEnabled)) {
                // The branch reads the stored unit back rather than the local adUnit; with no
                // suspension point in between, both refer to the same object here.
                when (adUnitManager.currentInterstitialUnit?.coreAdTypeValue) {
                    CoreAdType.GAM_REFRESH -> {
                        adUnitManager.currentInterstitialUnit?.let {
                            GamInterstitialLoader.loadAd(
                                context,
                                it,
                                null
                            )
                        }
                    }

                    CoreAdType.AP_CREATIVE -> {
                        adUnitManager.currentInterstitialUnit?.let {
                            InterstitialAdManager.loadAd(
                                context,
                                it,
                                null
                            )
                        }
                    }

                    else -> {
                        // other ad types are not preloaded
                    }
                }
            }
        }
    }

    // Handled like the interstitial list, but the choice goes to currentRewardedUnit and to the
    // rewarded loaders.
    if (secondaryAdUnitsJson.isNotBlank()) {
        val adUnit = adUnitManager.selectAdUnit(secondaryAdUnitsJson)
        adUnitManager.currentRewardedUnit = adUnit

        if (adUnit != null) {
            if (SdkUtils.isSampled(adUnit.isQuickLoadEnabled)) {
                when (adUnitManager.currentRewardedUnit?.coreAdTypeValue) {
                    CoreAdType.GAM_REFRESH -> {
                        adUnitManager.currentRewardedUnit?.let {
                            GamRewardedLoader.loadAd(
                                context,
                                it,
                                null
                            )
                        }
                    }

                    CoreAdType.AP_CREATIVE -> {
                        adUnitManager.currentRewardedUnit?.let {
                            RewardedAdManager.loadAd(
                                context,
                                it,
                                null
                            )
                        }
                    }

                    else -> {
                        // other ad types are not preloaded
                    }
                }
            }
        }
    }
}
