/*
 * Keeps the SDK configuration in a state flow that starts at built-in defaults. refresh()
 * downloads a JSON object on an IO coroutine with exponential retries, and parse() merges it: each
 * key present replaces the current field, and each absent key keeps it. sdkConfig reads the flow's
 * value on every access, so a successful refresh shows on the next read. The user and player
 * overrides are only stored here.
 */
package com.syritia.adplayer.config

import android.net.Uri
import com.syritia.adplayer.BuildConfig
import com.syritia.adplayer.R
import com.syritia.adplayer.appContext
import com.syritia.adplayer.network.globalNetworkProvider
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.RetryStrategy
import com.syritia.adplayer.utils.retryOperationInline
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callers holding this interface see config read-only; new values come from refresh().
 */
internal interface SdkConfigProvider {
    val config: StateFlow<SdkConfig>
    val playerConfigOverride: String
    fun setUserConfigOverride(userConfig: UserConfig?)
    fun setPlayerConfigOverride(config: String)
    fun refresh()
}

/**
 * Created eagerly with this file's top-level values; it is the single instance that sdkConfig
 * reads.
 */
internal val globalSdkConfigProvider: SdkConfigProvider = SdkConfigProviderImpl()

/**
 * The SDK configuration now in force.
 */
internal val sdkConfig: SdkConfig get() = globalSdkConfigProvider.config.value

/**
 * Starts from the built-in defaults; refresh() downloads the server configuration from
 * BuildConfig.CONFIG_URL, and each field the server sends replaces the current one.
 */
internal class SdkConfigProviderImpl : SdkConfigProvider {
    companion object {
        private const val TAG = "SdkConfigProvider"

        /**
         * The value of config until a refresh succeeds; because parse() merges into the current
         * value, each field here also stands wherever the first server response omits its key.
         */
        val DEFAULT = SdkConfig(
            serverTimeUTC = "",
            networkConnectionTimeout = 10.seconds,
            networkReadTimeout = 10.seconds,
            playerScriptDownloadRetryBase = 1.seconds,
            playerScriptDownloadRetries = 3,
            configMaxRefreshDelay = 3600.seconds,
            configDownloadRetryBase = 1.seconds,
            configDownloadRetries = 3,
            playerViewRetentionTime = 30.seconds,
            enablePlaylist = true,
            playPauseViewableFraction = 0.5f,
            playerProgressSamplingInterval = 250.milliseconds,
            uiUpdatesThrottleTimeout = 100.milliseconds,
            reportLocation = false,
            locationExpirationTime = 300.seconds,
            adServerTrackingUrl = "",
            adServerTrackingRetries = 3,
            defaultFloatingSize = 0.4f,
            closeButtonSize = 24,
            closeButtonHitBoxSize = 40,
            closeButtonMarginFromPlayer = 4,
            defaultCloseButtonMarginFromSide = 8,
            placementsExpandAnimationTime = 300.milliseconds,
            sendTrackingEvents = false,
            enableTransitionAnimation = true,
            transitionAnimationDuration = 300.milliseconds,
            playlistDataDownloadUrl = "",
            playlistDownloadRetries = 3,
            enableFullscreen = true,
            enableFloating = true,
            allowFloatingAboveDefault = false,
            enableSplit = true,
            enableInterstitial = true,
            interstitialNoAdDismiss = 10.seconds,
            unsupportedApiLevels = emptyList()
        )
    }

    /**
     * Each refresh() launches its own job here and nothing cancels it, so overlapping refreshes
     * can run together and apply their results one after another.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private var userConfig: UserConfig? = null

    override val config = MutableStateFlow(DEFAULT)
    override var playerConfigOverride: String = ""
        private set

    override fun setUserConfigOverride(userConfig: UserConfig?) {
        this.userConfig = userConfig
    }

    /**
     * Stored as given and read back through playerConfigOverride; config is not touched.
     */
    override fun setPlayerConfigOverride(config: String) {
        playerConfigOverride = config
    }

    /**
     * Returns at once; config still holds the old value until the launched job finishes.
     */
    override fun refresh() {
        coroutineScope.launch {
            // Retry settings come from the config in force at launch, so retry values a response
            // delivers apply from the next refresh().
            val current = config.value
            // Attempts are bounded by configDownloadRetries and spaced by the EXPONENTIAL strategy
            // from configDownloadRetryBase, which is 1 s by default.
            val result = retryOperationInline(
                current.configDownloadRetries,
                baseInterval = current.configDownloadRetryBase,
                retryStrategy = RetryStrategy.EXPONENTIAL,
            ) {
                // The URL joins the host from the string resource, with trailing slashes trimmed,
                // to just the path of BuildConfig.CONFIG_URL; a host ending in '/' and a path
                // '/cfg' meet at a single slash.
                when (val response = globalNetworkProvider.get(appContext.getString(R.string.adplayer_config_host).trimEnd('/') + Uri.parse(BuildConfig.CONFIG_URL).path, JSONObject::class)) {
                    is AvResult.Success -> AvResult.Success(response.value)
                    is AvResult.Failure -> {
                        // Each failed attempt is logged, then reduced to Unit, so the retry loop
                        // sees the failure without its cause.
                        loge(TAG, "refresh: failed, e = ${response.value.message}")
                        AvResult.Failure(Unit)
                    }
                }
            }
            // When all attempts fail, config keeps its value and no error reaches the caller.
            if (result is AvResult.Success) {
                // Merges into config.value as it is now, not into current, so fields written by
                // another refresh since launch survive where this response is silent.
                config.value = parse(result.value, config.value)
                logd(TAG, "refresh: config = ${config.value}")
            }
        }
    }

    /**
     * An empty JSON object returns a copy equal to old; a partial one changes only the keys it
     * names.
     */
    private fun parse(json: JSONObject, old: SdkConfig): SdkConfig {
        // Server durations are whole milliseconds: 3600000 under configMaxRefreshDelay gives 3600
        // seconds.
        fun ms(key: String, value: Duration) = if (json.has(key)) json.getLong(key).milliseconds else value
        // A present array replaces the whole list, so [] empties it; a missing key or a non-array
        // value keeps the old list.
        val unsupported = json.optJSONArray("unsupportedApiLevels")
        // Float fields are read as doubles and narrowed with toFloat(); strings, ints and booleans
        // use opt getters whose fallback is the old value.
        return SdkConfig(
            serverTimeUTC = json.optString("serverTimeUTC", old.serverTimeUTC),
            networkConnectionTimeout = ms("networkConnectionTimeout", old.networkConnectionTimeout),
            networkReadTimeout = ms("networkReadTimeout", old.networkReadTimeout),
            playerScriptDownloadRetryBase = ms("playerScriptDownloadRetryBase", old.playerScriptDownloadRetryBase),
            playerScriptDownloadRetries = json.optInt("playerScriptDownloadRetries", old.playerScriptDownloadRetries),
            configMaxRefreshDelay = ms("configMaxRefreshDelay", old.configMaxRefreshDelay),
            configDownloadRetryBase = ms("configDownloadRetryBase", old.configDownloadRetryBase),
            configDownloadRetries = json.optInt("configDownloadRetries", old.configDownloadRetries),
            playerViewRetentionTime = ms("playerViewRetentionTime", old.playerViewRetentionTime),
            enablePlaylist = json.optBoolean("enablePlaylist", old.enablePlaylist),
            playPauseViewableFraction = json.optDouble("playPauseViewableFraction", old.playPauseViewableFraction.toDouble()).toFloat(),
            playerProgressSamplingInterval = ms("playerProgressSamplingInterval", old.playerProgressSamplingInterval),
            uiUpdatesThrottleTimeout = ms("uiUpdatesThrottleTimeout", old.uiUpdatesThrottleTimeout),
            reportLocation = json.optBoolean("reportLocation", old.reportLocation),
            locationExpirationTime = ms("locationExpirationTime", old.locationExpirationTime),
            adServerTrackingUrl = json.optString("adServerTrackingUrl", old.adServerTrackingUrl),
            adServerTrackingRetries = json.optInt("adServerTrackingRetries", old.adServerTrackingRetries),
            defaultFloatingSize = json.optDouble("defaultFloatingSize", old.defaultFloatingSize.toDouble()).toFloat(),
            closeButtonSize = json.optInt("closeButtonSize", old.closeButtonSize),
            closeButtonHitBoxSize = json.optInt("closeButtonHitBoxSize", old.closeButtonHitBoxSize),
            closeButtonMarginFromPlayer = json.optInt("closeButtonMarginFromPlayer", old.closeButtonMarginFromPlayer),
            defaultCloseButtonMarginFromSide = json.optInt("defaultCloseButtonMarginFromSide", old.defaultCloseButtonMarginFromSide),
            placementsExpandAnimationTime = ms("placementsExpandAnimationTime", old.placementsExpandAnimationTime),
            sendTrackingEvents = json.optBoolean("sendTrackingEvents", old.sendTrackingEvents),
            enableTransitionAnimation = json.optBoolean("enableTransitionAnimation", old.enableTransitionAnimation),
            transitionAnimationDuration = ms("transitionAnimationDuration", old.transitionAnimationDuration),
            playlistDataDownloadUrl = json.optString("playlistDataDownloadUrl", old.playlistDataDownloadUrl),
            playlistDownloadRetries = json.optInt("playlistDownloadRetries", old.playlistDownloadRetries),
            enableFullscreen = json.optBoolean("enableFullscreen", old.enableFullscreen),
            enableFloating = json.optBoolean("enableFloating", old.enableFloating),
            allowFloatingAboveDefault = json.optBoolean("allowFloatingAboveDefault", old.allowFloatingAboveDefault),
            enableSplit = json.optBoolean("enableSplit", old.enableSplit),
            enableInterstitial = json.optBoolean("enableInterstitial", old.enableInterstitial),
            interstitialNoAdDismiss = ms("interstitialNoAdDismiss", old.interstitialNoAdDismiss),
            unsupportedApiLevels = unsupported?.let { a -> List(a.length()) { a.getInt(it) } } ?: old.unsupportedApiLevels
        )
    }
}
