package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.objects.ConfigObject
import com.sellerio.apmobilesdk.reporting.ApLogger

/**
 * Persists a parsed ConfigObject into SharedMemory and ApSharedMemory.
 */
class ConfigSaveWorker(private val context: Context, private val config: ConfigObject) {
    suspend fun save() {

        // Writes are not transactional. If one throws, earlier writes stay applied, later ones and
        // the sync timestamps are skipped, and the exception is rethrown.
        try {
            // A new SharedMemory is built per save.
            val memory = SharedMemory(context)
            memory.setSyncTime(config.syncTime)
            memory.setRefreshTime(config.refreshTime)
            memory.setLazyLoadTime(config.lazyLoadTime)
            memory.setConfigUrl(config.configUrl)
            memory.setApInterstitialTimeout(config.iAdCallbackTimeout)
            memory.setApInterstitialTimeoutEnabled(config.iAdCallbackTimeoutEnabled)
            memory.setAplKey(config.aplTagKey)
            memory.setApUBEnabled(config.apUbEnabled)
            memory.setApUBWhiteListedEvents(config.apUbWhiteList)
            memory.setApUBBlackListedEvents(config.apUbBlackList)
            memory.setApUBQSize(config.apUbQSize)
            memory.setApUBTimeLimit(config.apUbTimeLimit)
            memory.setClarityConfigId(config.clarityConfigId)
            memory.setClarityEnabled(config.clarityEnabled)
            memory.setClarityAllowMeteredNetworkUsage(config.clarityAllowMeteredNetworkUsage)
            memory.setClarityEnableWebViewCapture(config.clarityEnableWebViewCapture)
            memory.setClarityDisableOnLowEndDevices(config.clarityDisableOnLowEndDevices)
            memory.setClarityMaxDailyNetworkUsage(config.clarityMaxDailyNetworkUsage)
            memory.setVideoConfigUrl(config.videoConfigUrl)

            // Reporting and logging limits come from the nested reportingConfig, so it must be
            // non-null.
            memory.setLogHistory(config.reportingConfig.logHistory)
            memory.setLogLimitD(config.reportingConfig.logLimitD)
            memory.setLogLimitE(config.reportingConfig.logLimitE)
            memory.setLogLimitW(config.reportingConfig.logLimitW)
            memory.setLogLimitDuration(config.reportingConfig.logLimitDuration)
            memory.setLEEStatus(config.reportingConfig.lEEStatus)
            memory.setLWEStatus(config.reportingConfig.lWEStatus)
            memory.setLDEStatus(config.reportingConfig.lDEStatus)
            memory.setLIEStatus(config.reportingConfig.lIEStatus)
            memory.setLVEStatus(config.reportingConfig.lVEStatus)
            memory.setEventSDKInitEnabled(config.reportingConfig.eventSdkInit)
            memory.setResponseEnabled(config.reportingConfig.responseDataEnabled)
            memory.setDebugLogsEnabled(config.reportingConfig.isDebugLogsEnabled)
            memory.setCatchErrorLogsEnabled(config.reportingConfig.isCatchErrorLogsEnabled)
            memory.setImpCatchErrorLogsEnabled(config.reportingConfig.isImpCatchErrorLogsEnabled)
            memory.setApLoggerUrl(config.reportingConfig.apLoggerUrl)
            memory.setApLoggerAppKitEventName(config.reportingConfig.apLoggerAppKitEventName)
            memory.setApLoggerErrorEventName(config.reportingConfig.apLoggerErrorEventName)
            memory.setApLoggerClickEventName(config.reportingConfig.apLoggerClickEventName)
            memory.setApAppKitEnabled(config.reportingConfig.isApAppKitEnabled)
            memory.setApAppKitClickEnabled(config.reportingConfig.isApAppKitClickEnabled)
            memory.setApAppKitClickTime(config.reportingConfig.apAppKitClickTime)
            memory.setApAppKitMaxClicks(config.reportingConfig.apAppKitMaxClicks)

            // Default ids are written before the per-placement units.
            memory.setDefaultInterstitialId(config.defaultInterstitialId)
            memory.setDefaultRewardedId(config.defaultRewardedId)
            memory.setDefaultAppOpenId(config.defaultAppOpenId)
            memory.setDefaultRewardedInterstitialId(config.defaultRewardedInterstitialId)

            // Each map is walked by key. Entries whose value is null are skipped, not written as
            // null. Only keys present in this config are written here; units stored from an
            // earlier config are not removed.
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
            // Playlists are stored through the video-playlist setter, separately from
            // videoAdUnits.
            for (key in config.playlistMap.keys) {
                config.playlistMap[key]?.let {
                    ApSharedMemory.setVideoPlaylistUnit(
                        context,
                        key,
                        it
                    )
                }
            }

            for (key in config.appOpenAdUnit.keys) {
                config.appOpenAdUnit[key]?.let {
                    ApSharedMemory.setAppOpenUnit(
                        context,
                        key,
                        it
                    )
                }
            }

            // Written last, so the sync and refresh times advance only once every earlier write
            // has succeeded. Each call reads the clock separately, so the three values can differ
            // by a few milliseconds.
            memory.setLastSync(System.currentTimeMillis())
            memory.setLastSyncVideo(System.currentTimeMillis())
            memory.setLastRefreshed(System.currentTimeMillis())

        } catch (e: Exception) {
            // Logs first, then rethrows, so the caller still sees the failure.
            ApLogger.logW(context, e)
            ApLogger.logD(context, "RC-Worker", "Unable to Init Config")
            throw e
        }
    }
}
