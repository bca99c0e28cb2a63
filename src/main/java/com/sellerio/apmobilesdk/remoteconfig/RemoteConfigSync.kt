/*
 * Loads, refreshes and parses the SDK's remote configuration. At startup, startSync walks numbered
 * local backup files and, if every one fails, downloads a config by id and applies it. syncConfig
 * and refreshConfigIfStale rerun ConfigInitializer or ConfigRefreshJob once their interval stored
 * in SharedMemory has passed. Every applied ConfigObject goes through applyConfig to
 * ConfigSaveWorker on the IO dispatcher, and readConfigFields turns config JSON into that object.
 * syncConfig and refreshConfigIfStale share the atomic isSyncing flag so only one holds it at a
 * time, syncFailed carries a failure result back into syncConfig, and applyDebugSettings
 * separately sets ad test-device ids when the config names this device.
 */
package com.sellerio.apmobilesdk.remoteconfig

import android.content.Context
import com.sellerio.apmobilesdk.ApMobileSdk
import com.sellerio.apmobilesdk.ConfigUrls
import com.sellerio.apmobilesdk.R
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.objects.ConfigObject
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * As a singleton object, the flags below are shared by every caller in the process.
 */
internal object RemoteConfigSync {

    /**
     * True while a sync or refresh holds the claim; it is taken with getAndSet so two callers
     * cannot both see false and start. syncConfig clears it in its finally block, while
     * refreshConfigIfStale sets it and does not clear it in this file.
     */
    internal val isSyncing = AtomicBoolean(false)
    /**
     * Read and cleared in one step by syncConfig after its job finishes; nothing in this file sets
     * it to true, so syncConfig throws only when other code has set it by that moment.
     */
    internal val syncFailed = AtomicBoolean(false)
    /**
     * GlobalScope jobs are not children of the caller's coroutine, so cancelling the caller does
     * not cancel work started here.
     */
    internal val scope = GlobalScope

    /**
     * Starts the fallback chain at backup number 1; the chain ends after backup 4 and the
     * download, as traced in syncWithFallback.
     */
    suspend fun startSync(context: Context) {
        syncWithFallback(context, 1)
    }

    suspend fun syncConfig(context: Context) {
        // Staleness test in milliseconds against System.currentTimeMillis. With syncTime 3600000
        // and a last sync 1800000 ms ago, lastSynced is still at or after now minus the interval,
        // so the method returns; after 3600000 ms or more it goes on. A syncTime of 0 skips only
        // when lastSynced is not behind the clock.
        val lastSynced = SharedMemory(context).lastSync
        val syncInterval = SharedMemory(context).syncTime
        if (lastSynced >= System.currentTimeMillis() - syncInterval)
            return

        // Returns at once, without waiting, when another sync or refresh already holds the flag;
        // this return sits outside the try, so it does not clear a flag another caller owns.
        if (isSyncing.getAndSet(true))
            return
        try {
            val handle = scope.launch(Dispatchers.IO) {
                ConfigInitializer(context).run()
            }
            // Suspends until ConfigInitializer.run finishes, so syncFailed is read only after that
            // work has ended.
            handle.join()
            // Clearing the flag while reading it means one failure is thrown once and does not
            // carry over into the next sync.
            if (syncFailed.getAndSet(false))
                throw Exception("Unable to Sync Config.")
        } finally {
            // Runs on success, on the thrown failure and on cancellation during join, so this
            // method never leaves the flag set.
            isSyncing.set(false)
        }
    }

    // Tries the numbered backup configs in turn, then falls back to a fresh CDN init.
    suspend fun syncWithFallback(context: Context, attemptCount:Int)
    {
        // Each attempt loads the file named by ConfigUrls.backupConfigFileName for that number and
        // applies it, and only then records the name as syncConfigName, so the stored name always
        // refers to a file that was applied.
        try {
            val config = withContext(Dispatchers.IO) {
                LocalConfigLoader(
                    context,
                    ConfigUrls.backupConfigFileName(attemptCount)
                ).load()
            }
            applyConfig(context, config)
            SharedMemory(context).syncConfigName = ConfigUrls.backupConfigFileName(attemptCount)
        } catch (e: Exception) {
            // Any exception from loading, applying or storing the name moves on: attempts 1, 2 and
            // 3 each recurse with the next number, so files 1 to 4 are tried. When attempt 4 fails
            // the count is 4, which is above 3, and the download path runs.
            if(attemptCount <= 3)
            {
                syncWithFallback(context, attemptCount + 1)
            }
            else
            {
                ApLogger.logE(context, "RC-Worker", "SDK Initialisation Failed after trying multiple backups", e)
                try {
                    // A failure here is logged and rethrown unchanged, so startSync's caller
                    // receives the exception raised by initialiseSdk.
                    initialiseSdk(context)
                } catch (e: Exception) {
                    ApLogger.logD(context, "RC-Worker", "SDK Initialisation Failed even with old config ${e}")
                    throw e
                }
            }
        }
    }

    suspend fun initialiseSdk(context : Context){
        try {
            // configId may be null; Kotlin string concatenation then inserts the text "null",
            // giving a URL that ends in "null.json".
            val configId : String? = SharedMemory(context).configId
            val cdnUrl = context.getString(R.string.ap_config_url) + configId + ".json"
            // The Long returned by the download is not used; the config is then read from the
            // local file apMSdkConfig.json rather than taken from the download's result.
            fetchConfigJson(context,cdnUrl)
            val config = withContext(Dispatchers.IO) {
                LocalConfigLoader(context, "apMSdkConfig.json").load()
            }
            applyConfig(context, config)
            // Runs only after the downloaded config has been applied without error.
            RestoreBackupConfig(context).restore()
        }
        catch (e: Exception)
        {
            // Every failure in the steps above becomes this fixed message; the caught exception is
            // not attached as a cause, so callers see only this text.
            throw Exception("SDK Initialisation Failed")
        }
    }

    suspend fun applyConfig(
        context: Context,
        config: ConfigObject,
    ) {
        // Suspends the caller until ConfigSaveWorker.save returns, so code after applyConfig runs
        // against a finished save.
        withContext(Dispatchers.IO) {
            ConfigSaveWorker(
                context,
                config
            ).save()
        }
    }

    /**
     * Gives the same result and throws the same exceptions as readConfigFields.
     */
    fun parseConfig(jsonObject: JSONObject): ConfigObject {
        return readConfigFields(jsonObject)
    }

    /**
     * Uses the same millisecond staleness test as syncConfig but with lastRefreshed and
     * refreshTime; it is not a suspend function and returns right after launching the job.
     */
    fun refreshConfigIfStale(context: Context) {
        val lastRefreshed = SharedMemory(context).lastRefreshed
        val refreshInterval = SharedMemory(context).refreshTime
        if (lastRefreshed >= System.currentTimeMillis() - refreshInterval)
            return

        // Claims the flag shared with syncConfig, so a refresh is skipped while a sync runs and
        // the other way round; this method does not reset it.
        if (isSyncing.getAndSet(true))
            return

        // The new CoroutineScope is held by nothing, so the job cannot be cancelled from here and
        // a failure inside it does not reach the caller.
        CoroutineScope(Dispatchers.Default).launch {
            ConfigRefreshJob(context).run()
        }
    }

    /**
     * Runs ConfigDownloadWorker.download on the IO dispatcher and returns its Long unchanged.
     */
    internal suspend fun fetchConfigJson(
        context: Context,
        configUrl: String,
    ): Long =
        withContext(Dispatchers.IO) {
            ConfigDownloadWorker(
                context,
                configUrl
            ).download()
        }

    /**
     * Every key is optional, and a missing key leaves the ConfigObject field at its default. A key
     * that is present but holds the wrong type, such as a non-numeric string under syncTime, makes
     * the org.json getter throw and ends the whole parse, not just that field.
     */
    internal fun readConfigFields(json: JSONObject): ConfigObject {
        try {
            val configObject = ConfigObject()

            if (json.has("configUrl")) {
                configObject.configUrl = json.getString("configUrl")
            }
            // The clarityConfig object is read only when clarityConfigId is present; a
            // clarityConfig without that id is ignored.
            if (json.has("clarityConfigId")) {
                configObject.clarityConfigId = json.getString("clarityConfigId")
                if (json.has("clarityConfig")) {
                    val clarity = json.getJSONObject("clarityConfig")
                    if (clarity.has("clarityEnabled")) {
                        configObject.clarityEnabled = clarity.getInt("clarityEnabled")
                    }
                    if (clarity.has("clarityAllowMeteredNetworkUsage")) {
                        configObject.clarityAllowMeteredNetworkUsage = clarity.getInt("clarityAllowMeteredNetworkUsage")
                    }
                    if (clarity.has("clarityEnableWebViewCapture")) {
                        configObject.clarityEnableWebViewCapture = clarity.getInt("clarityEnableWebViewCapture")
                    }
                    if (clarity.has("clarityDisableOnLowEndDevices")) {
                        configObject.clarityDisableOnLowEndDevices = clarity.getInt("clarityDisableOnLowEndDevices")
                    }
                    if (clarity.has("clarityMaxDailyNetworkUsage")) {
                        configObject.clarityMaxDailyNetworkUsage = clarity.getLong("clarityMaxDailyNetworkUsage")
                    }
                }
            }

            if (json.has("videoConfigUrl")) {
                configObject.videoConfigUrl = json.getString("videoConfigUrl")
            }
            if (json.has("syncTime")) {
                configObject.syncTime = json.getLong("syncTime")
            }
            if (json.has("refreshTime")) {
                configObject.refreshTime = json.getLong("refreshTime")
            }
            if (json.has("lazyLoadTime")) {
                configObject.lazyLoadTime = json.getLong("lazyLoadTime")
            }
            if (json.has("iAdCallbackTimeout")) {
                configObject.iAdCallbackTimeout = json.getLong("iAdCallbackTimeout")
            }
            if (json.has("iAdCallbackTimeoutEnabled")) {
                configObject.iAdCallbackTimeoutEnabled = json.getInt("iAdCallbackTimeoutEnabled")
            }
            if (json.has("aplTagKey")) {
                configObject.aplTagKey = json.getString("aplTagKey")
            }
            if (json.has("apUbEnabled")) {
                configObject.apUbEnabled = json.getInt("apUbEnabled")
            }
            if (json.has("apUbWhiteList")) {
                configObject.apUbWhiteList = json.getString("apUbWhiteList")
            }
            if (json.has("apUbBlackList")) {
                configObject.apUbBlackList = json.getString("apUbBlackList")
            }
            if (json.has("apUbQSize")) {
                configObject.apUbQSize = json.getInt("apUbQSize")
            }
            // The JSON key apUbTL fills apUbTimeLimit. Keys and field names differ here and in
            // reportConfig, so renaming one does not change the other.
            if (json.has("apUbTL")) {
                configObject.apUbTimeLimit = json.getInt("apUbTL")
            }
            if (json.has("defaultAppOpenId")) {
                configObject.defaultAppOpenId = json.getString("defaultAppOpenId")
            }
            if (json.has("defaultRewardedId")) {
                configObject.defaultRewardedId = json.getString("defaultRewardedId")
            }
            if (json.has("defaultInterstitialId")) {
                configObject.defaultInterstitialId = json.getString("defaultInterstitialId")
            }
            if (json.has("defaultRewardedInterstitialId")) {
                configObject.defaultRewardedInterstitialId = json.getString("defaultRewardedInterstitialId")
            }

            // Fields of reportConfig go into configObject.reportingConfig; a reportConfig value
            // that is not a JSON object makes getJSONObject throw.
            if (json.has("reportConfig")) {
                val report = json.getJSONObject("reportConfig")
                if (report.has("isApAppKitEnabled")) {
                    configObject.reportingConfig.isApAppKitEnabled = report.getInt("isApAppKitEnabled")
                }
                if (report.has("isApAppKitClickEnabled")) {
                    configObject.reportingConfig.isApAppKitClickEnabled = report.getInt("isApAppKitClickEnabled")
                }
                if (report.has("apAppKitClickTime")) {
                    configObject.reportingConfig.apAppKitClickTime = report.getLong("apAppKitClickTime")
                }
                if (report.has("apAppKitMaxClicks")) {
                    configObject.reportingConfig.apAppKitMaxClicks = report.getInt("apAppKitMaxClicks")
                }
                if (report.has("logHistory")) {
                    configObject.reportingConfig.logHistory = report.getInt("logHistory")
                }
                if (report.has("logLimitDuration")) {
                    configObject.reportingConfig.logLimitDuration = report.getLong("logLimitDuration")
                }
                if (report.has("logLimitD")) {
                    configObject.reportingConfig.logLimitD = report.getInt("logLimitD")
                }
                if (report.has("logLimitW")) {
                    configObject.reportingConfig.logLimitW = report.getInt("logLimitW")
                }
                if (report.has("logLimitE")) {
                    configObject.reportingConfig.logLimitE = report.getInt("logLimitE")
                }
                // The lStatus keys are read with getBoolean, unlike the int flags around them, so
                // they expect true or false; org.json also accepts the strings "true" and "false".
                if (report.has("lStatusV")) {
                    configObject.reportingConfig.lVEStatus = report.getBoolean("lStatusV")
                }
                if (report.has("lStatusI")) {
                    configObject.reportingConfig.lIEStatus = report.getBoolean("lStatusI")
                }
                if (report.has("lStatusD")) {
                    configObject.reportingConfig.lDEStatus = report.getBoolean("lStatusD")
                }
                if (report.has("lStatusW")) {
                    configObject.reportingConfig.lWEStatus = report.getBoolean("lStatusW")
                }
                if (report.has("lStatusE")) {
                    configObject.reportingConfig.lEEStatus = report.getBoolean("lStatusE")
                }
                if (report.has("isDebugLogsEnabled")) {
                    configObject.reportingConfig.isDebugLogsEnabled = report.getInt("isDebugLogsEnabled")
                }
                if (report.has("isCatchErrorLogsEnabled")) {
                    configObject.reportingConfig.isCatchErrorLogsEnabled = report.getInt("isCatchErrorLogsEnabled")
                }
                if (report.has("isImpCatchErrorLogsEnabled")) {
                    configObject.reportingConfig.isImpCatchErrorLogsEnabled = report.getInt("isImpCatchErrorLogsEnabled")
                }
                if (report.has("apLoggerUrl")) {
                    configObject.reportingConfig.apLoggerUrl = report.getString("apLoggerUrl")
                }
                if (report.has("apLoggerAppKitEventName")) {
                    configObject.reportingConfig.apLoggerAppKitEventName = report.getString("apLoggerAppKitEventName")
                }
                if (report.has("apLoggerClickEventName")) {
                    configObject.reportingConfig.apLoggerClickEventName = report.getString("apLoggerClickEventName")
                }
                if (report.has("apLoggerErrorEventName")) {
                    configObject.reportingConfig.apLoggerErrorEventName = report.getString("apLoggerErrorEventName")
                }
                if (report.has("apLSDKInitEV")) {
                    configObject.reportingConfig.apLoggerSDKInitEventName = report.getString("apLSDKInitEV")
                }
                if (report.has("apLUserBEV")) {
                    configObject.reportingConfig.apLoggerUserBehaviour = report.getString("apLUserBEV")
                }
                if (report.has("apLAdREV")) {
                    configObject.reportingConfig.apLoggerAdRequestEventName = report.getString("apLAdREV")
                }
                if (report.has("apLAdLEV")) {
                    configObject.reportingConfig.apLoggerAdLoadedEventName = report.getString("apLAdLEV")
                }
                if (report.has("apLAdFEV")) {
                    configObject.reportingConfig.apLoggerAdFailedEventName = report.getString("apLAdFEV")
                }
                if (report.has("apLAdIEV")) {
                    configObject.reportingConfig.apLoggerAdImpressionEventName = report.getString("apLAdIEV")
                }
                if (report.has("apLAdCEV")) {
                    configObject.reportingConfig.apLoggerAdClickEventName = report.getString("apLAdCEV")
                }
                if (report.has("apLAdUnitEV")) {
                    configObject.reportingConfig.apLoggerAdUnitCreatedEventName = report.getString("apLAdUnitEV")
                }
                if (report.has("eventSdkInit")) {
                    configObject.reportingConfig.eventSdkInit = report.getInt("eventSdkInit")
                }
                if (report.has("responseDataEnabled")) {
                    configObject.reportingConfig.responseDataEnabled = report.getInt("responseDataEnabled")
                }
            }

            // Each map copies every key of the nested object. Values are stored through toString,
            // so a number 5 becomes "5" and a nested object becomes its JSON text.
            if (json.has("bannerAdUnits")) {
                val units = json.getJSONObject("bannerAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.bannerAdUnits[name] = units.get(name).toString()
                }
            }

            if (json.has("interstitialAdUnits")) {
                val units = json.getJSONObject("interstitialAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.interstitialAdUnits[name] = units.get(name).toString()
                }
            }

            if (json.has("rewardedAdUnits")) {
                val units = json.getJSONObject("rewardedAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.rewardedAdUnits[name] = units.get(name).toString()
                }
            }

            if (json.has("rewardedInterstitialAdUnits")) {
                val units = json.getJSONObject("rewardedInterstitialAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.rewardedInterstitialAdUnits[name] = units.get(name).toString()
                }
            }

            if (json.has("nativeAdUnits")) {
                val units = json.getJSONObject("nativeAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.nativeAdUnits[name] = units.get(name).toString()
                }
            }

            if (json.has("videoAdUnits")) {
                val units = json.getJSONObject("videoAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.videoAdUnits[name] = units.get(name).toString()
                }
            }

            // videoPlaylist fills playlistMap, and appOpenAdUnits below fills appOpenAdUnit; the
            // same copying rule applies to both.
            if (json.has("videoPlaylist")) {
                val playlists = json.getJSONObject("videoPlaylist")
                val names = playlists.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.playlistMap[name] = playlists.get(name).toString()
                }
            }

            if (json.has("appOpenAdUnits")) {
                val units = json.getJSONObject("appOpenAdUnits")
                val names = units.keys()
                while (names.hasNext()) {
                    val name = names.next()
                    configObject.appOpenAdUnit[name] = units.get(name).toString()
                }
            }

            return configObject
        } catch (e: Exception) {
            // Logs and then rethrows the same exception, so callers still fail and no partly
            // filled object is returned.
            ApLogger.logSilentWarn(e)
            ApLogger.logSilentDebug( "RC-Worker", "Unable to Read Config")
            throw e
        }
    }

    // Applies test-device settings only when the config targets this device's debug id.
    fun applyDebugSettings(context: Context, jsonObject: JSONObject) {
        try {
            // Each check returns quietly when its key is absent; a value that is present but
            // wrongly typed throws and is swallowed by the catch at the end.
            if (jsonObject.has("reportConfig")) {
                val report = jsonObject.getJSONObject("reportConfig")
                if (report.has("dDID")) {
                    ApLogger.logSilentDebug( "AP-DEBUG-TEST", "Debug Status Checked")
                    val jsonDebugDeviceId = report.getString("dDID")
                    val currentDeviceId = SharedMemory(context).dDID
                    // Both ids must be non-blank and equal, so a device with no stored id, or a
                    // config with a blank dDID, never gets test settings.
                    if (currentDeviceId.isBlank())
                        return
                    if (jsonDebugDeviceId.isBlank() || jsonDebugDeviceId != currentDeviceId)
                        return

                    if (report.has("tDI")) {
                        val testDeviceId = report.getString("tDI")
                        val configuration: RequestConfiguration = RequestConfiguration.Builder()
                            .setTestDeviceIds(listOf(testDeviceId))
                            .build()
                        // Passes ApMobileSdk.setRequestConfiguration a configuration that lists
                        // only the tDI value as a test device id.
                        ApMobileSdk.setRequestConfiguration(configuration)

                        if (report.has("inspectTime")) {
                            val inspectTime = report.getInt("inspectTime")
                            // Only values above 100 launch, so inspectTime 100 does nothing and
                            // 101 launches; the number itself is not passed on, only report is.
                            if (inspectTime > 100) {
                                // launch returns at once, so exceptions inside AdInspectorLauncher
                                // are not caught by the catch below.
                                CoroutineScope(Dispatchers.Main).launch {
                                    AdInspectorLauncher(report, context)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

}
