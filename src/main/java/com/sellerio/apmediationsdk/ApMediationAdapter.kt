/*
 * Connects the Google Mobile Ads mediation adapter API to this SDK's ad units. `initialize` checks
 * the server parameter, stores the config id, applies debug flags, syncs remote config and then
 * loads ad units in the background. Interstitial and rewarded loads use the unit held in
 * AdUnitManager, or pick one from the stored "iAdUnits"/"rAdUnits" strings when none is held yet.
 * They then hand it to a format-specific adapter that loads the ad and reports through the
 * mediation callback. State shared across calls lives in AdUnitManager and the
 * "ApMediationSdkSettings" preferences, which SdkPreferences also writes.
 */
package com.sellerio.apmediationsdk

import android.content.Context
import android.util.Log
import com.sellerio.apmediationsdk.admob.loadAdUnits
import com.sellerio.apmediationsdk.admob.AdUnitManager
import com.sellerio.apmediationsdk.admob.InterstitialAdAdapter
import com.sellerio.apmediationsdk.admob.RewardedAdAdapter
import com.sellerio.apmediationsdk.remoteconfig.RemoteConfigSync
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ApMediationAdapter : Adapter() {
    /**
     * Both version getters return the same SdkUtils.adapterVersion, which is 1.0.0.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        return SdkUtils.adapterVersion
    }

    override fun getVersionInfo(): VersionInfo {
        return SdkUtils.adapterVersion
    }

    override fun loadInterstitialAd(
        config: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        // Falls back to the stored ad unit config, for a limited number of attempts
        val adUnit =
            if (AdUnitManager.currentInterstitialUnit == null && AdUnitManager.loadCount.run { incrementAndGet(); get() < 3 }) {
                // This branch is reached only when no interstitial unit is held. loadCount is one
                // counter shared with loadRewardedAd and is incremented before the test, so the
                // first fallback sees 1 and the second sees 2, both below 3. From the third
                // fallback on, across both formats, the preference is not read and the held null
                // leads to failure below.
                val sharedPreferences = config.context.getSharedPreferences("ApMediationSdkSettings", Context.MODE_PRIVATE)
                val adUnitConfig = sharedPreferences.getString("iAdUnits", "") ?: ""
                if (adUnitConfig.isNotBlank()) {
                    // Whatever selectAdUnit returns is cached, so later loads skip both the
                    // preference read and the counter.
                    AdUnitManager.selectAdUnit(adUnitConfig).also {
                        AdUnitManager.currentInterstitialUnit = it
                    }
                } else {
                    AdUnitManager.currentInterstitialUnit
                }
            } else {
                AdUnitManager.currentInterstitialUnit
            }

        if (adUnit == null) {
            // Fails with code 1 under the SDK package domain whenever neither the held unit nor
            // the stored config produced a unit; no adapter is created.
            callback.onFailure(
                AdError(
                    1,
                    "AdUnit Config is not found",
                    "com.sellerio.apmediationsdk"
                )
            )
            return
        }

        val interstitialAdAdapter = InterstitialAdAdapter(
            adUnit,
            config,
            callback
        )
        interstitialAdAdapter.loadAd(config.context)
    }

    override fun loadRewardedAd(
        config: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
    ) {
        // Falls back to the stored ad unit config, for a limited number of attempts
        val adUnit =
            if (AdUnitManager.currentRewardedUnit == null && AdUnitManager.loadCount.run { incrementAndGet(); get() < 3 }) {
                // Works like the interstitial fallback but with "rAdUnits" and
                // currentRewardedUnit. Because the counter is shared, two earlier interstitial
                // fallbacks leave no attempt for rewarded.
                val sharedPreferences = config.context.getSharedPreferences("ApMediationSdkSettings", Context.MODE_PRIVATE)
                val adUnitConfig = sharedPreferences.getString("rAdUnits", "") ?: ""
                if (adUnitConfig.isNotBlank()) {
                    AdUnitManager.selectAdUnit(adUnitConfig).also {
                        AdUnitManager.currentRewardedUnit = it
                    }
                } else {
                    AdUnitManager.currentRewardedUnit
                }
            } else {
                AdUnitManager.currentRewardedUnit
            }

        if (adUnit == null) {
            callback.onFailure(
                AdError(
                    1,
                    "AdUnit Config is not found",
                    "com.sellerio.apmediationsdk"
                )
            )
            return
        }

        val rewardedAdAdapter = RewardedAdAdapter(
            adUnit,
            config,
            callback
        )
        rewardedAdAdapter.loadAd(config.context)
    }

    override fun initialize(
        context: Context,
        callback: InitializationCompleteCallback,
        configList: List<MediationConfiguration>
    ) {
        // An empty string means the configuration is valid, and only the first
        // MediationConfiguration is examined. For example, a parameter of "{}" makes optString
        // return "" and yields the config ID message. Non-JSON text makes runCatching return null,
        // with the same result.
        val errorMessage = when {
            configList.isEmpty() -> "Configuration Invalid. Please check your admob mediation configuration."
            else -> {
                Log.d(TAG, "initialize: Config: ${configList[0].serverParameters}")
                val config = configList[0].serverParameters.getString("parameter")
                when {
                    config.isNullOrBlank() -> "Config is missing. Please check your admob mediation configuration."
                    runCatching { JSONObject(config).optString("ap_config_id") }.getOrNull().let {
                        Log.d(TAG, "initialize: Config ID: $it")
                        it.isNullOrBlank()
                    }
                        -> "Config ID is missing. Please check your admob mediation configuration."
                    else -> ""
                }
            }
        }
        if (errorMessage.isNotBlank()) {
            callback.onInitializationFailed(errorMessage)
            return
        }

        try {
            val sdkPreferences = SdkPreferences(context)
            // The parameter is parsed a second time; the checks above guarantee it is JSON with a
            // non-blank ap_config_id.
            val configId = JSONObject(configList[0].serverParameters.getString("parameter")).optString("ap_config_id")
            sdkPreferences.setConfigId(configId)
            // Logging levels come from persisted flags, so a change made through
            // ApMediationSdk.enableDebug applies when initialize next runs.
            if (sdkPreferences.pubDebugEnabled) {
                RemoteLogger.enableDebug()
            }
            if (sdkPreferences.debugEnabled) {
                RemoteLogger.enableVerbose()
            }
            RemoteConfigSync.getConfigFromServer(context) {
                if (it) {
                    // Success is reported before ad units are loaded, so loading does not delay
                    // initialization.
                    callback.onInitializationSucceeded()
                    val adUnitManager = AdUnitManager
                    // Only the caller that flips the flag from false starts loading; a call that
                    // finds it already true skips loading entirely.
                    if (!AdUnitManager.isLoading.getAndSet(true)) {
                        try {
                            val sharedPreferences = context.getSharedPreferences("ApMediationSdkSettings", Context.MODE_PRIVATE)
                            val iAdConfig = sharedPreferences.getString("iAdUnits", "") ?: ""
                            val rAdConfig = sharedPreferences.getString("rAdUnits", "") ?: ""
                            // The stored unit strings are read in the sync callback, and
                            // loadAdUnits then runs on the Default dispatcher in a new scope not
                            // tied to the adapter.
                            CoroutineScope(Dispatchers.Default).launch {
                                loadAdUnits(iAdConfig, adUnitManager, rAdConfig, context)
                            }
                        } catch (e: Throwable) {
                            RemoteLogger.logException(context, "ApMediationAdConfigHolder", "Failed to initialize AdUnits", e)
                            RemoteLogger.enqueueLog(context,"DEBUG", "ApMediationAdConfigHolder","Failed to initialize AdUnits.")
                        }
                    }
                } else {
                    callback.onInitializationFailed(
                        "Failed to sync config. Please check your admob mediation configuration."
                    )
                }
            }
        } catch (e: Throwable) {
            // Any throw while creating preferences, parsing the parameter or starting the sync
            // ends in onInitializationFailed with a generic message.
            RemoteLogger.logError(TAG, "Initialization failed: $e")
            callback.onInitializationFailed("Something went wrong. Failed to sync config.")
        }
    }

    companion object {
        private const val TAG = "ApMediationAdapter"
    }
}
