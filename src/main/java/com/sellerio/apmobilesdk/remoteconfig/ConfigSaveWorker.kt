/*
 * Copies a parsed ConfigObject into persistent storage. Global and reporting settings go onto a
 * SharedMemory instance, and each ad unit map is written entry by entry through ApSharedMemory.
 * The sync timestamps are set only after every write before them has returned, so they mark a
 * completed save. Any exception is logged and rethrown, and values already written before it stay
 * in place.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.objects.ConfigObject
import com.sellerio.apmobilesdk.reporting.ApLogger

/**
 * The config is fixed at construction, so calling save again writes the same values and only
 * refreshes the timestamps.
 */
class ConfigSaveWorker(private val context: Context, private val config: ConfigObject) {
    suspend fun save() {

        try {
            // Every global setting below is assigned through this one instance. How and when it
            // persists them is decided by SharedMemory.
            val memory = SharedMemory(context)
            memory.syncTime = config.syncTime
            memory.refreshTime = config.refreshTime
            memory.lazyLoadTime = config.lazyLoadTime
            memory.configUrl = config.configUrl
            memory.apInterstitialTimeout = config.iAdCallbackTimeout
            memory.apInterstitialTimeoutEnabled = config.iAdCallbackTimeoutEnabled
            memory.aplKey = config.aplTagKey
            memory.apUBEnabled = config.apUbEnabled
            memory.apUBWhiteListedEvents = config.apUbWhiteList
            memory.apUBBlackListedEvents = config.apUbBlackList
            memory.apUBQSize = config.apUbQSize
            memory.apUBTimeLimit = config.apUbTimeLimit
            memory.clarityConfigId = config.clarityConfigId
            memory.clarityEnabled = config.clarityEnabled
            memory.clarityAllowMeteredNetworkUsage = config.clarityAllowMeteredNetworkUsage
            memory.clarityEnableWebViewCapture = config.clarityEnableWebViewCapture
            memory.clarityDisableOnLowEndDevices = config.clarityDisableOnLowEndDevices
            memory.clarityMaxDailyNetworkUsage = config.clarityMaxDailyNetworkUsage
            memory.videoConfigUrl = config.videoConfigUrl

            // These values come from the nested config.reportingConfig rather than from the top
            // level of the config.
            memory.logHistory = config.reportingConfig.logHistory
            memory.logLimitD = config.reportingConfig.logLimitD
            memory.logLimitE = config.reportingConfig.logLimitE
            memory.logLimitW = config.reportingConfig.logLimitW
            memory.logLimitDuration = config.reportingConfig.logLimitDuration
            memory.lEEStatus = config.reportingConfig.lEEStatus
            memory.lWEStatus = config.reportingConfig.lWEStatus
            memory.lDEStatus = config.reportingConfig.lDEStatus
            memory.lIEStatus = config.reportingConfig.lIEStatus
            memory.lVEStatus = config.reportingConfig.lVEStatus
            memory.eventSDKInitEnabled = config.reportingConfig.eventSdkInit
            memory.isResponseEnabled = config.reportingConfig.responseDataEnabled
            memory.isDebugLogsEnabled = config.reportingConfig.isDebugLogsEnabled
            memory.isCatchErrorLogsEnabled = config.reportingConfig.isCatchErrorLogsEnabled
            memory.isImpCatchErrorLogsEnabled = config.reportingConfig.isImpCatchErrorLogsEnabled
            memory.apLoggerUrl = config.reportingConfig.apLoggerUrl
            memory.apLoggerAppKitEventName = config.reportingConfig.apLoggerAppKitEventName
            memory.apLoggerErrorEventName = config.reportingConfig.apLoggerErrorEventName
            memory.apLoggerClickEventName = config.reportingConfig.apLoggerClickEventName
            memory.isApAppKitEnabled = config.reportingConfig.isApAppKitEnabled
            memory.isApAppKitClickEnabled = config.reportingConfig.isApAppKitClickEnabled
            memory.apAppKitClickTime = config.reportingConfig.apAppKitClickTime
            memory.apAppKitMaxClicks = config.reportingConfig.apAppKitMaxClicks

            // Default ad unit ids are stored alongside the per-key unit maps written below.
            memory.defaultInterstitialId = config.defaultInterstitialId
            memory.defaultRewardedId = config.defaultRewardedId
            memory.defaultAppOpenId = config.defaultAppOpenId
            memory.defaultRewardedInterstitialId = config.defaultRewardedInterstitialId

            // Each loop walks the keys and looks each value up again. ?.let skips any key whose
            // lookup yields null, so that entry is not written and no exception is raised.
            for (key in config.bannerAdUnits.keys) {
                config.bannerAdUnits[key]?.let { ApSharedMemory.setBannerUnit(context, key, it) }
            }
            for (key in config.interstitialAdUnits.keys) {
                config.interstitialAdUnits[key]?.let {
                    ApSharedMemory.setInterstitialUnit(
                        context,
                        key,
                        it
                    )
                }
            }
            for (key in config.rewardedAdUnits.keys) {
                config.rewardedAdUnits[key]?.let { ApSharedMemory.setRewardedUnit(context, key, it) }
            }
            for (key in config.rewardedInterstitialAdUnits.keys) {
                config.rewardedInterstitialAdUnits[key]?.let {
                    ApSharedMemory.setRewardedInterstitialUnit(
                        context,
                        key,
                        it
                    )
                }
            }
            for (key in config.nativeAdUnits.keys) {
                config.nativeAdUnits[key]?.let { ApSharedMemory.setNativeUnit(context, key, it) }
            }
            for (key in config.videoAdUnits.keys) {
                config.videoAdUnits[key]?.let { ApSharedMemory.setVideoUnit(context, key, it) }
            }
            // Playlist entries go through setVideoPlaylistUnit, keyed exactly as in playlistMap.
            for (key in config.playlistMap.keys) {
                config.playlistMap[key]?.let {
                    ApSharedMemory.setVideoPlaylistUnit(
                        context,
                        key,
                        it
                    )
                }
            }

            // App-open units are written last, after every other unit map.
            for (key in config.appOpenAdUnit.keys) {
                config.appOpenAdUnit[key]?.let {
                    ApSharedMemory.setAppOpenUnit(
                        context,
                        key,
                        it
                    )
                }
            }

            // Reached only if every write above succeeded. Each line reads the clock separately,
            // so the three stamps can differ by a few milliseconds.
            memory.lastSync = System.currentTimeMillis()
            memory.lastSyncVideo = System.currentTimeMillis()
            memory.lastRefreshed = System.currentTimeMillis()

        } catch (e: Exception) {
            ApLogger.logW(context, e)
            ApLogger.logD(context, "RC-Worker", "Unable to Init Config")
            throw e
        }
    }
}
