/*
 * Starts the interstitial and rewarded managers, then sets up the rewarded interstitial manager
 * once. If no ad config is held yet, it parses one from stored JSON. It then launches
 * AdCreatedDelayTask in the background, but only when CoreUtils.getRandom accepts the config's
 * rawIsAdsEnabled. A missing config, or a rejected check, clears isConfigured so a later call can
 * try again.
 */
package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.sellerio.apmobilesdk.smartads.AdCreatedDelayTask
import com.sellerio.apmobilesdk.smartads.RewardedInterstitialManager
import com.sellerio.apmobilesdk.smartads.SmartInterstitial
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AdsPreloadLambda(context: Context) {
    SmartInterstitial.start(context.applicationContext)
    SmartRewardedAds.start(context.applicationContext)
    // getAndSet(true) returns the old value, so only the first caller since the flag was last
    // cleared enters this block, and concurrent callers skip it.
    if (!RewardedInterstitialManager.isConfigured.getAndSet(true)) {
        ApLogger.logD(context.applicationContext, "Ap Smart Rewarded Interstitial", "Started")
        if (RewardedInterstitialManager.apAdObject == null) {
            RewardedInterstitialManager.registerPrefsListener(context.applicationContext)
            var configId = SharedMemory(context.applicationContext).defaultRewardedInterstitialId
            // With no stored default id, the unit is looked up under the fixed key
            // "rewardedInterstitial".
            configId = configId ?: "rewardedInterstitial"

            val configJson = ApSharedMemory.getRewardedInterstitialUnit(context.applicationContext, configId)
            if (configJson == null || configJson.isBlank()) {
                // The prefs listener stays registered, and apAdObject stays null, so the next call
                // repeats the lookup.
                RewardedInterstitialManager.isConfigured.set(false)
                return
            }

            RewardedInterstitialManager.apAdObject = RemoteConfigParser.parseRefreshAdConfig(configJson)
        }
        if (CoreUtils.getRandom(RewardedInterstitialManager.apAdObject!!.rawIsAdsEnabled)) {
            CoroutineScope(Dispatchers.Default).launch { AdCreatedDelayTask(context.applicationContext) }
        } else {
            RewardedInterstitialManager.isConfigured.set(false)
        }
    }
}
