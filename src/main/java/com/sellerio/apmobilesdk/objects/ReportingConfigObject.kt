/*
 * Holds the logging and reporting settings as one mutable object: a logger URL, eleven event name
 * strings, click and log limits, five Boolean status flags and seven trailing Int switches. The
 * no-argument constructor gives every property a fixed default, so a usable instance exists before
 * any value is assigned to its vars. equals and hashCode use all thirty-one properties, so two
 * configs compare equal only when every name, limit and flag matches.
 */
package com.sellerio.apmobilesdk.objects

/**
 * apAppKitClickTime and logLimitDuration are Long, while the other numeric settings are Int. No
 * property is nullable, so code building one must supply every value or use the no-argument
 * constructor.
 */
class ReportingConfigObject(
    var apLoggerUrl: String,
    var apLoggerAppKitEventName: String,
    var apLoggerClickEventName: String,
    var apLoggerErrorEventName: String,
    var apLoggerSDKInitEventName: String,
    var apLoggerUserBehaviour: String,
    var apLoggerAdRequestEventName: String,
    var apLoggerAdLoadedEventName: String,
    var apLoggerAdFailedEventName: String,
    var apLoggerAdImpressionEventName: String,
    var apLoggerAdClickEventName: String,
    var apLoggerAdUnitCreatedEventName: String,
    var apAppKitClickTime: Long,
    var apAppKitMaxClicks: Int,
    var logHistory: Int,
    var logLimitW: Int,
    var logLimitD: Int,
    var logLimitE: Int,
    var logLimitDuration: Long,
    var lVEStatus: Boolean,
    var lIEStatus: Boolean,
    var lDEStatus: Boolean,
    var lWEStatus: Boolean,
    var lEEStatus: Boolean,
    var isDebugLogsEnabled: Int,
    var isCatchErrorLogsEnabled: Int,
    var isImpCatchErrorLogsEnabled: Int,
    var isApAppKitEnabled: Int,
    var isApAppKitClickEnabled: Int,
    var eventSdkInit: Int,
    var responseDataEnabled: Int
) {
    /**
     * With these defaults, apAppKitMaxClicks is 3, logHistory is 5, each of the three logLimit
     * counts is 10, both Long timings are 3600000 and all five Boolean flags are false. The seven
     * trailing Ints are 0 for isDebugLogsEnabled, isCatchErrorLogsEnabled and isApAppKitEnabled,
     * and 100 for the other four. The integer literals for the Long parameters compile because
     * Kotlin types a constant by its expected type.
     */
    constructor() : this(
        apLoggerUrl="https://http-intake.logs.datadoghq.com/api/v2/logs?dd-api-key=YOUR_DATADOG_CLIENT_TOKEN&ddsource=android&service=ApMobileSdk",
        apLoggerAppKitEventName="ApAppKitImp",
        apLoggerClickEventName="ApAppKitClick",
        apLoggerErrorEventName="ApMobileSdkReport",
        apLoggerSDKInitEventName="ApSDKInit",
        apLoggerUserBehaviour="ApUserBehaviour",
        apLoggerAdRequestEventName="ApAdRequest",
        apLoggerAdLoadedEventName="ApAdLoaded",
        apLoggerAdFailedEventName="ApAdFailed",
        apLoggerAdImpressionEventName="ApAdImpression",
        apLoggerAdClickEventName="ApAdClick",
        apLoggerAdUnitCreatedEventName="ApAdUnitCreated",
        apAppKitClickTime=3600000,
        apAppKitMaxClicks=3,
        logHistory=5,
        logLimitW=10,
        logLimitD=10,
        logLimitE=10,
        logLimitDuration=3600000,
        lVEStatus=false,
        lIEStatus=false,
        lDEStatus=false,
        lWEStatus=false,
        lEEStatus=false,
        isDebugLogsEnabled=0,
        isCatchErrorLogsEnabled=0,
        isImpCatchErrorLogsEnabled=100,
        isApAppKitEnabled=0,
        isApAppKitClickEnabled=100,
        eventSdkInit=100,
        responseDataEnabled=100
    )

    /**
     * Strings enter by their content hash, Booleans as 1 or 0, and Ints as their value, each after
     * the running result is multiplied by 31 with wrapping Int overflow. Longs go through
     * Long.hashCode, which xors the high and low 32 bits. Since 3600000 fits in the low half, the
     * default apAppKitClickTime contributes 3600000 itself.
     */
    override fun hashCode(): Int {
        var result = apLoggerUrl.hashCode()
        result = 31 * result + apLoggerAppKitEventName.hashCode()
        result = 31 * result + apLoggerClickEventName.hashCode()
        result = 31 * result + apLoggerErrorEventName.hashCode()
        result = 31 * result + apLoggerSDKInitEventName.hashCode()
        result = 31 * result + apLoggerUserBehaviour.hashCode()
        result = 31 * result + apLoggerAdRequestEventName.hashCode()
        result = 31 * result + apLoggerAdLoadedEventName.hashCode()
        result = 31 * result + apLoggerAdFailedEventName.hashCode()
        result = 31 * result + apLoggerAdImpressionEventName.hashCode()
        result = 31 * result + apLoggerAdClickEventName.hashCode()
        result = 31 * result + apLoggerAdUnitCreatedEventName.hashCode()
        result = 31 * result + apAppKitClickTime.hashCode()
        result = 31 * result + apAppKitMaxClicks
        result = 31 * result + logHistory
        result = 31 * result + logLimitW
        result = 31 * result + logLimitD
        result = 31 * result + logLimitE
        result = 31 * result + logLimitDuration.hashCode()
        result = 31 * result + (if (lVEStatus) 1 else 0)
        result = 31 * result + (if (lIEStatus) 1 else 0)
        result = 31 * result + (if (lDEStatus) 1 else 0)
        result = 31 * result + (if (lWEStatus) 1 else 0)
        result = 31 * result + (if (lEEStatus) 1 else 0)
        result = 31 * result + isDebugLogsEnabled
        result = 31 * result + isCatchErrorLogsEnabled
        result = 31 * result + isImpCatchErrorLogsEnabled
        result = 31 * result + isApAppKitEnabled
        result = 31 * result + isApAppKitClickEnabled
        result = 31 * result + eventSdkInit
        result = 31 * result + responseDataEnabled
        return result
    }

    /**
     * Matches hashCode field for field, so equal configs always hash alike. Strings compare by
     * content, so two configs built separately with the no-argument constructor are equal, and
     * changing any single var, such as one log limit, makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportingConfigObject) return false

        if (apLoggerUrl != other.apLoggerUrl) return false
        if (apLoggerAppKitEventName != other.apLoggerAppKitEventName) return false
        if (apLoggerClickEventName != other.apLoggerClickEventName) return false
        if (apLoggerErrorEventName != other.apLoggerErrorEventName) return false
        if (apLoggerSDKInitEventName != other.apLoggerSDKInitEventName) return false
        if (apLoggerUserBehaviour != other.apLoggerUserBehaviour) return false
        if (apLoggerAdRequestEventName != other.apLoggerAdRequestEventName) return false
        if (apLoggerAdLoadedEventName != other.apLoggerAdLoadedEventName) return false
        if (apLoggerAdFailedEventName != other.apLoggerAdFailedEventName) return false
        if (apLoggerAdImpressionEventName != other.apLoggerAdImpressionEventName) return false
        if (apLoggerAdClickEventName != other.apLoggerAdClickEventName) return false
        if (apLoggerAdUnitCreatedEventName != other.apLoggerAdUnitCreatedEventName) return false
        if (apAppKitClickTime != other.apAppKitClickTime) return false
        if (apAppKitMaxClicks != other.apAppKitMaxClicks) return false
        if (logHistory != other.logHistory) return false
        if (logLimitW != other.logLimitW) return false
        if (logLimitD != other.logLimitD) return false
        if (logLimitE != other.logLimitE) return false
        if (logLimitDuration != other.logLimitDuration) return false
        if (lVEStatus != other.lVEStatus) return false
        if (lIEStatus != other.lIEStatus) return false
        if (lDEStatus != other.lDEStatus) return false
        if (lWEStatus != other.lWEStatus) return false
        if (lEEStatus != other.lEEStatus) return false
        if (isDebugLogsEnabled != other.isDebugLogsEnabled) return false
        if (isCatchErrorLogsEnabled != other.isCatchErrorLogsEnabled) return false
        if (isImpCatchErrorLogsEnabled != other.isImpCatchErrorLogsEnabled) return false
        if (isApAppKitEnabled != other.isApAppKitEnabled) return false
        if (isApAppKitClickEnabled != other.isApAppKitClickEnabled) return false
        if (eventSdkInit != other.eventSdkInit) return false
        if (responseDataEnabled != other.responseDataEnabled) return false

        return true
    }

    /**
     * Lists every property in declaration order, the same order that equals and hashCode follow.
     */
    override fun toString(): String {
        return "ReportingConfigObject(apLoggerUrl=$apLoggerUrl, apLoggerAppKitEventName=$apLoggerAppKitEventName, apLoggerClickEventName=$apLoggerClickEventName, apLoggerErrorEventName=$apLoggerErrorEventName, apLoggerSDKInitEventName=$apLoggerSDKInitEventName, apLoggerUserBehaviour=$apLoggerUserBehaviour, apLoggerAdRequestEventName=$apLoggerAdRequestEventName, apLoggerAdLoadedEventName=$apLoggerAdLoadedEventName, apLoggerAdFailedEventName=$apLoggerAdFailedEventName, apLoggerAdImpressionEventName=$apLoggerAdImpressionEventName, apLoggerAdClickEventName=$apLoggerAdClickEventName, apLoggerAdUnitCreatedEventName=$apLoggerAdUnitCreatedEventName, apAppKitClickTime=$apAppKitClickTime, apAppKitMaxClicks=$apAppKitMaxClicks, logHistory=$logHistory, logLimitW=$logLimitW, logLimitD=$logLimitD, logLimitE=$logLimitE, logLimitDuration=$logLimitDuration, lVEStatus=$lVEStatus, lIEStatus=$lIEStatus, lDEStatus=$lDEStatus, lWEStatus=$lWEStatus, lEEStatus=$lEEStatus, isDebugLogsEnabled=$isDebugLogsEnabled, isCatchErrorLogsEnabled=$isCatchErrorLogsEnabled, isImpCatchErrorLogsEnabled=$isImpCatchErrorLogsEnabled, isApAppKitEnabled=$isApAppKitEnabled, isApAppKitClickEnabled=$isApAppKitClickEnabled, eventSdkInit=$eventSdkInit, responseDataEnabled=$responseDataEnabled)"
    }
}
