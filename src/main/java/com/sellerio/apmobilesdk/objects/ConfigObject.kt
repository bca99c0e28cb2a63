/*
 * Holds one set of SDK settings as mutable fields: scalar timings, flags and ids, one
 * ReportingConfigObject, and String-to-String maps for each ad format, video, playlists and app
 * open. The no-argument constructor fills in built-in defaults, while the second constructor takes
 * every value at once and stores what it is given. equals, hashCode and toString all walk the same
 * fields in the same order. Two instances are equal when every field compares equal, with the maps
 * compared by their entries.
 */
package com.sellerio.apmobilesdk.objects

import java.util.HashMap

/**
 * The class is not declared open, so the is-check in equals only ever admits ConfigObject itself.
 * hashCode reads the map contents and the mutable fields, so an instance must not be changed while
 * it sits in a hash-based set or serves as a map key.
 */
class ConfigObject {
    var configUrl: String
    /**
     * This is the only nullable field. hashCode counts null as 0, equals treats two nulls as
     * equal, and toString prints it as null.
     */
    var clarityConfigId: String?
    var syncTime: Long
    var refreshTime: Long
    var lazyLoadTime: Long
    var iAdCallbackTimeout: Long
    /**
     * The on/off settings are stored as Int, not Boolean. equals and hashCode use the raw number,
     * so two different nonzero values make the objects unequal.
     */
    var iAdCallbackTimeoutEnabled: Int
    var aplTagKey: String
    var apUbEnabled: Int
    /**
     * The white and black lists are kept as plain Strings, empty by default. Nothing in this class
     * splits or parses them.
     */
    var apUbWhiteList: String
    var apUbBlackList: String
    var apUbQSize: Int
    /**
     * Unlike syncTime and the other Long timings, this field is an Int, so hashCode adds its value
     * directly instead of going through Long.hashCode.
     */
    var apUbTimeLimit: Int
    var defaultAppOpenId: String
    var defaultInterstitialId: String
    var defaultRewardedId: String
    var defaultRewardedInterstitialId: String
    var clarityEnabled: Int
    var clarityAllowMeteredNetworkUsage: Int
    var clarityEnableWebViewCapture: Int
    var clarityDisableOnLowEndDevices: Int
    var clarityMaxDailyNetworkUsage: Long
    val reportingConfig: ReportingConfigObject
    /**
     * The map fields are val only as references. Entries can still be added or removed afterwards,
     * and doing so changes what equals and hashCode return.
     */
    val bannerAdUnits: HashMap<String, String>
    val interstitialAdUnits: HashMap<String, String>
    val rewardedAdUnits: HashMap<String, String>
    val rewardedInterstitialAdUnits: HashMap<String, String>
    val nativeAdUnits: HashMap<String, String>

    // VIDEO
    var videoConfigUrl: String
    val videoAdUnits: HashMap<String, String>
    val playlistMap: HashMap<String, String>

    // APP OPEN
    val appOpenAdUnit: HashMap<String, String>

    /**
     * Builds the defaults: every map starts empty, a new ReportingConfigObject is created, and
     * clarityConfigId is null. iAdCallbackTimeoutEnabled, apUbEnabled and the three other clarity
     * flags start at 0, while clarityDisableOnLowEndDevices starts at 100.
     */
    constructor() {
        configUrl = "https://cdn.example/android/"
        clarityConfigId = null
        syncTime = 60000L
        refreshTime = 1800000L
        lazyLoadTime = 604800000L
        iAdCallbackTimeout = 30000L
        iAdCallbackTimeoutEnabled = 0
        aplTagKey = "app_custom_kv"
        apUbEnabled = 0
        apUbWhiteList = ""
        apUbBlackList = ""
        apUbQSize = 10
        apUbTimeLimit = 30000
        defaultAppOpenId = "appOpen"
        defaultInterstitialId = "interstitial"
        defaultRewardedId = "rewarded"
        defaultRewardedInterstitialId = "rewardedInterstitial"
        clarityEnabled = 0
        clarityAllowMeteredNetworkUsage = 0
        clarityEnableWebViewCapture = 0
        clarityDisableOnLowEndDevices = 100
        clarityMaxDailyNetworkUsage = 5L
        // Each default-built instance gets its own ReportingConfigObject and its own maps. Editing
        // the maps of one such object never reaches another.
        reportingConfig = ReportingConfigObject()
        bannerAdUnits = HashMap<String, String>()
        interstitialAdUnits = HashMap<String, String>()
        rewardedAdUnits = HashMap<String, String>()
        rewardedInterstitialAdUnits = HashMap<String, String>()
        nativeAdUnits = HashMap<String, String>()
        // This URL is set independently of configUrl. Nothing here joins, checks or derives either
        // URL.
        videoConfigUrl = "https://cdn.example/android-playlist/"
        videoAdUnits = HashMap<String, String>()
        playlistMap = HashMap<String, String>()
        appOpenAdUnit = HashMap<String, String>()
    }

    /**
     * Assigns each argument unchanged, with no validation. The maps and reportingConfig are kept
     * by reference, so a caller that later edits a map it passed in also changes this object and
     * its hash.
     */
    constructor(
        configUrl: String,
        clarityConfigId: String?,
        syncTime: Long,
        refreshTime: Long,
        lazyLoadTime: Long,
        iAdCallbackTimeout: Long,
        iAdCallbackTimeoutEnabled: Int,
        aplTagKey: String,
        apUbEnabled: Int,
        apUbWhiteList: String,
        apUbBlackList: String,
        apUbQSize: Int,
        apUbTimeLimit: Int,
        defaultAppOpenId: String,
        defaultInterstitialId: String,
        defaultRewardedId: String,
        defaultRewardedInterstitialId: String,
        clarityEnabled: Int,
        clarityAllowMeteredNetworkUsage: Int,
        clarityEnableWebViewCapture: Int,
        clarityDisableOnLowEndDevices: Int,
        clarityMaxDailyNetworkUsage: Long,
        reportingConfig: ReportingConfigObject,
        bannerAdUnits: HashMap<String, String>,
        interstitialAdUnits: HashMap<String, String>,
        rewardedAdUnits: HashMap<String, String>,
        rewardedInterstitialAdUnits: HashMap<String, String>,
        nativeAdUnits: HashMap<String, String>,
        videoConfigUrl: String,
        videoAdUnits: HashMap<String, String>,
        playlistMap: HashMap<String, String>,
        appOpenAdUnit: HashMap<String, String>
    ) {
        this.configUrl = configUrl
        this.clarityConfigId = clarityConfigId
        this.syncTime = syncTime
        this.refreshTime = refreshTime
        this.lazyLoadTime = lazyLoadTime
        this.iAdCallbackTimeout = iAdCallbackTimeout
        this.iAdCallbackTimeoutEnabled = iAdCallbackTimeoutEnabled
        this.aplTagKey = aplTagKey
        this.apUbEnabled = apUbEnabled
        this.apUbWhiteList = apUbWhiteList
        this.apUbBlackList = apUbBlackList
        this.apUbQSize = apUbQSize
        this.apUbTimeLimit = apUbTimeLimit
        this.defaultAppOpenId = defaultAppOpenId
        this.defaultInterstitialId = defaultInterstitialId
        this.defaultRewardedId = defaultRewardedId
        this.defaultRewardedInterstitialId = defaultRewardedInterstitialId
        this.clarityEnabled = clarityEnabled
        this.clarityAllowMeteredNetworkUsage = clarityAllowMeteredNetworkUsage
        this.clarityEnableWebViewCapture = clarityEnableWebViewCapture
        this.clarityDisableOnLowEndDevices = clarityDisableOnLowEndDevices
        this.clarityMaxDailyNetworkUsage = clarityMaxDailyNetworkUsage
        this.reportingConfig = reportingConfig
        this.bannerAdUnits = bannerAdUnits
        this.interstitialAdUnits = interstitialAdUnits
        this.rewardedAdUnits = rewardedAdUnits
        this.rewardedInterstitialAdUnits = rewardedInterstitialAdUnits
        this.nativeAdUnits = nativeAdUnits
        this.videoConfigUrl = videoConfigUrl
        this.videoAdUnits = videoAdUnits
        this.playlistMap = playlistMap
        this.appOpenAdUnit = appOpenAdUnit
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running result by 31 before
     * adding each field. Int arithmetic wraps silently on overflow. Because each later field
     * multiplies everything before it by 31, a change to appOpenAdUnit's hash shifts the result by
     * that same amount, while a change in an earlier field is scaled by a further 31 for every
     * field after it.
     */
    override fun hashCode(): Int {
        var result = configUrl.hashCode()
        result = 31 * result + (clarityConfigId?.hashCode() ?: 0)
        // Long fields go through Long.hashCode, which xors the high and low 32 bits. For the
        // default 60000 the high half is 0, so this step adds exactly 60000.
        result = 31 * result + syncTime.hashCode()
        result = 31 * result + refreshTime.hashCode()
        result = 31 * result + lazyLoadTime.hashCode()
        result = 31 * result + iAdCallbackTimeout.hashCode()
        result = 31 * result + iAdCallbackTimeoutEnabled
        result = 31 * result + aplTagKey.hashCode()
        result = 31 * result + apUbEnabled
        result = 31 * result + apUbWhiteList.hashCode()
        result = 31 * result + apUbBlackList.hashCode()
        // Int fields are added as they are. With the default apUbQSize of 10, this step yields 31
        // times the running result plus 10.
        result = 31 * result + apUbQSize
        result = 31 * result + apUbTimeLimit
        result = 31 * result + defaultAppOpenId.hashCode()
        result = 31 * result + defaultInterstitialId.hashCode()
        result = 31 * result + defaultRewardedId.hashCode()
        result = 31 * result + defaultRewardedInterstitialId.hashCode()
        result = 31 * result + clarityEnabled
        result = 31 * result + clarityAllowMeteredNetworkUsage
        result = 31 * result + clarityEnableWebViewCapture
        result = 31 * result + clarityDisableOnLowEndDevices
        result = 31 * result + clarityMaxDailyNetworkUsage.hashCode()
        // This step depends on ReportingConfigObject.hashCode. A HashMap's hashCode is the sum of
        // its entries' hashes, so the order in which entries were inserted does not affect the
        // result.
        result = 31 * result + reportingConfig.hashCode()
        result = 31 * result + bannerAdUnits.hashCode()
        result = 31 * result + interstitialAdUnits.hashCode()
        result = 31 * result + rewardedAdUnits.hashCode()
        result = 31 * result + rewardedInterstitialAdUnits.hashCode()
        result = 31 * result + nativeAdUnits.hashCode()
        result = 31 * result + videoConfigUrl.hashCode()
        result = 31 * result + videoAdUnits.hashCode()
        result = 31 * result + playlistMap.hashCode()
        result = 31 * result + appOpenAdUnit.hashCode()
        return result
    }

    /**
     * Checks identity first, then type, then each field in turn, returning false at the first
     * mismatch. The != on the maps compares their entries, not their identity, and reportingConfig
     * is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigObject) return false

        if (configUrl != other.configUrl) return false
        if (clarityConfigId != other.clarityConfigId) return false
        if (syncTime != other.syncTime) return false
        if (refreshTime != other.refreshTime) return false
        if (lazyLoadTime != other.lazyLoadTime) return false
        if (iAdCallbackTimeout != other.iAdCallbackTimeout) return false
        if (iAdCallbackTimeoutEnabled != other.iAdCallbackTimeoutEnabled) return false
        if (aplTagKey != other.aplTagKey) return false
        if (apUbEnabled != other.apUbEnabled) return false
        if (apUbWhiteList != other.apUbWhiteList) return false
        if (apUbBlackList != other.apUbBlackList) return false
        if (apUbQSize != other.apUbQSize) return false
        if (apUbTimeLimit != other.apUbTimeLimit) return false
        if (defaultAppOpenId != other.defaultAppOpenId) return false
        if (defaultInterstitialId != other.defaultInterstitialId) return false
        if (defaultRewardedId != other.defaultRewardedId) return false
        if (defaultRewardedInterstitialId != other.defaultRewardedInterstitialId) return false
        if (clarityEnabled != other.clarityEnabled) return false
        if (clarityAllowMeteredNetworkUsage != other.clarityAllowMeteredNetworkUsage) return false
        if (clarityEnableWebViewCapture != other.clarityEnableWebViewCapture) return false
        if (clarityDisableOnLowEndDevices != other.clarityDisableOnLowEndDevices) return false
        if (clarityMaxDailyNetworkUsage != other.clarityMaxDailyNetworkUsage) return false
        if (reportingConfig != other.reportingConfig) return false
        if (bannerAdUnits != other.bannerAdUnits) return false
        if (interstitialAdUnits != other.interstitialAdUnits) return false
        if (rewardedAdUnits != other.rewardedAdUnits) return false
        if (rewardedInterstitialAdUnits != other.rewardedInterstitialAdUnits) return false
        if (nativeAdUnits != other.nativeAdUnits) return false
        if (videoConfigUrl != other.videoConfigUrl) return false
        if (videoAdUnits != other.videoAdUnits) return false
        if (playlistMap != other.playlistMap) return false
        if (appOpenAdUnit != other.appOpenAdUnit) return false

        return true
    }

    /**
     * Lists every field in declaration order. reportingConfig and the maps are rendered by their
     * own toString, so map entries appear in HashMap iteration order, which is not sorted, and
     * every id held in the maps is included in the text.
     */
    override fun toString(): String {
        return "ConfigObject(" +
                "configUrl=$configUrl, " +
                "clarityConfigId=$clarityConfigId, " +
                "syncTime=$syncTime, " +
                "refreshTime=$refreshTime, " +
                "lazyLoadTime=$lazyLoadTime, " +
                "iAdCallbackTimeout=$iAdCallbackTimeout, " +
                "iAdCallbackTimeoutEnabled=$iAdCallbackTimeoutEnabled, " +
                "aplTagKey=$aplTagKey, " +
                "apUbEnabled=$apUbEnabled, " +
                "apUbWhiteList=$apUbWhiteList, " +
                "apUbBlackList=$apUbBlackList, " +
                "apUbQSize=$apUbQSize, " +
                "apUbTimeLimit=$apUbTimeLimit, " +
                "defaultAppOpenId=$defaultAppOpenId, " +
                "defaultInterstitialId=$defaultInterstitialId, " +
                "defaultRewardedId=$defaultRewardedId, " +
                "defaultRewardedInterstitialId=$defaultRewardedInterstitialId, " +
                "clarityEnabled=$clarityEnabled, " +
                "clarityAllowMeteredNetworkUsage=$clarityAllowMeteredNetworkUsage, " +
                "clarityEnableWebViewCapture=$clarityEnableWebViewCapture, " +
                "clarityDisableOnLowEndDevices=$clarityDisableOnLowEndDevices, " +
                "clarityMaxDailyNetworkUsage=$clarityMaxDailyNetworkUsage, " +
                "reportingConfig=$reportingConfig, " +
                "bannerAdUnits=$bannerAdUnits, " +
                "interstitialAdUnits=$interstitialAdUnits, " +
                "rewardedAdUnits=$rewardedAdUnits, " +
                "rewardedInterstitialAdUnits=$rewardedInterstitialAdUnits, " +
                "nativeAdUnits=$nativeAdUnits, " +
                "videoConfigUrl=$videoConfigUrl, " +
                "videoAdUnits=$videoAdUnits, " +
                "playlistMap=$playlistMap, " +
                "appOpenAdUnit=$appOpenAdUnit" +
                ")"
    }
}
