/*
 * Holds the SDK version string, event names, default unit ids, remote endpoints, timing and size
 * values, and a default list of playlist addresses. Everything except the playlist list is a
 * compile-time constant, so Kotlin inlines these values into the code that reads them, and a
 * change reaches that code only when it is recompiled.
 */
package com.sellerio.apmobilesdk.core

import android.net.Uri

object CoreConstants {

    /**
     * SecurePayloadBuilder writes this into the "kitVersion" field of every payload it builds.
     */
    const val AP_CORE_SDK_VERSION = "2.0.0"

    const val AP_LOGGER_URL = "https://http-intake.logs.datadoghq.com/api/v2/logs?dd-api-key=" +
            "YOUR_DATADOG_CLIENT_TOKEN&ddsource=android&service=ApMobileSdk"

    const val AP_UB_Q_SIZE = 10

    const val AP_UB_Q_TIME = 30000

    /**
     * Declared as Long, unlike the Int values around it, so it can be passed to Long parameters
     * without conversion.
     */
    const val AP_INTERSTITIAL_TIMEOUT = 30000L

    const val AP_INTERSTITIAL_TIMEOUT_ENABLED = 0

    const val DEFAULT_APP_OPEN_ID = "appOpen"

    const val DEFAULT_INTERSTITIAL_ID = "interstitial"

    const val DEFAULT_REWARDED_ID = "rewarded"

    const val DEFAULT_REWARDED_INTERSTITIAL_ID = "rewardedInterstitial"

    /**
     * An event name passed to SecurePayloadBuilder becomes the "event" field of the outer JSON
     * object, so renaming one changes what the receiver sees.
     */
    const val EVENT_NAME_AD_UNIT_CREATED = "ApAdUnitCreated"

    const val EVENT_NAME_AP_SDK_INIT = "ApSDKInit"

    const val EVENT_NAME_AP_SDK_LOG_REPORTS = "ApMobileSdkReport"

    const val EVENT_NAME_USER_BEHAVIOUR = "ApUserBehaviour"

    const val EVENT_NAME_AD_REQUEST = "ApAdRequest"

    const val EVENT_NAME_AD_LOADED = "ApAdLoaded"

    const val EVENT_NAME_AD_CLICK = "ApAdClick"

    const val EVENT_NAME_AD_FAILED = "ApAdFailed"

    const val EVENT_NAME_AD_IMPRESSION = "ApAdImpression"

    const val EVENT_NAME_AP_APP_KIT_IMP = "ApAppKitImp"

    const val EVENT_NAME_AP_APP_KIT_CLICK = "ApAppKitClick"

    const val CONFIG_URL = "https://cdn.example/android/"

    const val VIDEO_PLAYLIST_BASE_URL = "https://cdn.example/android-playlist/"

    const val CONFIG_FILE_FORMAT = ".json"

    const val AP_APL_DEFAULT_KEY = "app_custom_kv"

    /**
     * Parsed once when the object is first accessed; Uri.parse does not validate, so a malformed
     * entry only fails where the Uri is used.
     */
    val DEFAULT_PLAYLIST_URLS: List<Uri> = listOf(
        "https://video.example/instream/content/tech/technology1/hls.m3u8",
        "https://video.example/instream/content/tech/technology3/hls.m3u8",
        "https://video.example/instream/content/news/channel1/hls.m3u8",
        "https://video.example/instream/content/business/channel2/hls.m3u8",
        "https://video.example/instream/content/travel/travel2/hls.m3u8",
        "https://video.example/instream/content/entertainment/entertainment5/hls.m3u8"
    ).map { Uri.parse(it) }


    // --- Datadog logging ---
    private const val CLIENT_TOKEN = "YOUR_DATADOG_CLIENT_TOKEN"
    private const val SERVICE = "ApMobileSdk"
    private const val SOURCE = "android"

    private const val LOG_INGESTION_URL = "https://http-intake.logs.datadoghq.com/api/v2/logs"
}
