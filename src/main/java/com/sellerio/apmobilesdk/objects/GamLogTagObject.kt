/*
 * Bundles fifteen values into one object: two strings (aplFlagTag and adSizes), Int refresh,
 * instant-load and delay numbers, and a row of Boolean flags. The no-argument constructor gives
 * empty or zero values; the full constructor takes every field at once. equals and hashCode go
 * over the same fifteen fields in the same order, and toString prints them all. Together these
 * make the object comparable and printable as a single snapshot.
 */
package com.sellerio.apmobilesdk.objects

class GamLogTagObject {
    var aplFlagTag: String
    var isHb: Boolean
    var refreshInterval: Int
    var adSizes: String
    var isAdaptive: Boolean
    var isAdaptivePlus: Boolean
    var isBaseAdSize: Boolean
    var isLoadIndEnabled: Boolean
    var isSingleRequest: Boolean
    var isAutoReload: Boolean
    var isInitialLoad: Boolean
    var isNewRefresh: Boolean
    /**
     * This is the only val, so it is fixed at construction. The no-argument constructor leaves it
     * false for good, and getting true requires the full constructor.
     */
    val isInstantLoad: Boolean
    var instantLoadTime: Int
    var initialDelay: Int

    /**
     * Gives empty strings, false flags and zero numbers. No value here is derived from another.
     */
    constructor() {
        aplFlagTag = ""
        isHb = false
        refreshInterval = 0
        adSizes = ""
        isAdaptive = false
        isAdaptivePlus = false
        isBaseAdSize = false
        isLoadIndEnabled = false
        isSingleRequest = false
        isAutoReload = false
        isInitialLoad = false
        isNewRefresh = false
        isInstantLoad = false
        instantLoadTime = 0
        initialDelay = 0
    }

    /**
     * Stores each argument exactly as given, with no range checks, so negative intervals, times or
     * delays are kept as passed.
     */
    constructor(
        aplFlagTag: String,
        isHb: Boolean,
        refreshInterval: Int,
        adSizes: String,
        isAdaptive: Boolean,
        isAdaptivePlus: Boolean,
        isBaseAdSize: Boolean,
        isLoadIndEnabled: Boolean,
        isSingleRequest: Boolean,
        isAutoReload: Boolean,
        isInitialLoad: Boolean,
        isNewRefresh: Boolean,
        isInstantLoad: Boolean,
        instantLoadTime: Int,
        initialDelay: Int
    ) {
        this.aplFlagTag = aplFlagTag
        this.isHb = isHb
        this.refreshInterval = refreshInterval
        this.adSizes = adSizes
        this.isAdaptive = isAdaptive
        this.isAdaptivePlus = isAdaptivePlus
        this.isBaseAdSize = isBaseAdSize
        this.isLoadIndEnabled = isLoadIndEnabled
        this.isSingleRequest = isSingleRequest
        this.isAutoReload = isAutoReload
        this.isInitialLoad = isInitialLoad
        this.isNewRefresh = isNewRefresh
        this.isInstantLoad = isInstantLoad
        this.instantLoadTime = instantLoadTime
        this.initialDelay = initialDelay
    }

    /**
     * Booleans count as 1 or 0 rather than going through Boolean.hashCode. Each later field
     * multiplies the running result by 31. Flipping isInstantLoad alone therefore moves the result
     * by 31 × 31 = 961, because instantLoadTime and initialDelay come after it.
     */
    override fun hashCode(): Int {
        var result = aplFlagTag.hashCode()
        result = 31 * result + (if (isHb) 1 else 0)
        result = 31 * result + refreshInterval
        result = 31 * result + adSizes.hashCode()
        result = 31 * result + (if (isAdaptive) 1 else 0)
        result = 31 * result + (if (isAdaptivePlus) 1 else 0)
        result = 31 * result + (if (isBaseAdSize) 1 else 0)
        result = 31 * result + (if (isLoadIndEnabled) 1 else 0)
        result = 31 * result + (if (isSingleRequest) 1 else 0)
        result = 31 * result + (if (isAutoReload) 1 else 0)
        result = 31 * result + (if (isInitialLoad) 1 else 0)
        result = 31 * result + (if (isNewRefresh) 1 else 0)
        result = 31 * result + (if (isInstantLoad) 1 else 0)
        result = 31 * result + instantLoadTime
        result = 31 * result + initialDelay
        return result
    }

    /**
     * Mirrors hashCode field for field, so equal objects always hash alike. The class is not open,
     * so the is-check admits only GamLogTagObject instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamLogTagObject) return false

        if (aplFlagTag != other.aplFlagTag) return false
        if (isHb != other.isHb) return false
        if (refreshInterval != other.refreshInterval) return false
        if (adSizes != other.adSizes) return false
        if (isAdaptive != other.isAdaptive) return false
        if (isAdaptivePlus != other.isAdaptivePlus) return false
        if (isBaseAdSize != other.isBaseAdSize) return false
        if (isLoadIndEnabled != other.isLoadIndEnabled) return false
        if (isSingleRequest != other.isSingleRequest) return false
        if (isAutoReload != other.isAutoReload) return false
        if (isInitialLoad != other.isInitialLoad) return false
        if (isNewRefresh != other.isNewRefresh) return false
        if (isInstantLoad != other.isInstantLoad) return false
        if (instantLoadTime != other.instantLoadTime) return false
        if (initialDelay != other.initialDelay) return false

        return true
    }

    /**
     * Prints all fifteen fields by name in declaration order, without quoting. A string field that
     * contains a comma or an equals sign is therefore hard to tell apart from the next field.
     */
    override fun toString(): String {
        return "GamLogTagObject(" +
                "aplFlagTag=$aplFlagTag, " +
                "isHb=$isHb, " +
                "refreshInterval=$refreshInterval, " +
                "adSizes=$adSizes, " +
                "isAdaptive=$isAdaptive, " +
                "isAdaptivePlus=$isAdaptivePlus, " +
                "isBaseAdSize=$isBaseAdSize, " +
                "isLoadIndEnabled=$isLoadIndEnabled, " +
                "isSingleRequest=$isSingleRequest, " +
                "isAutoReload=$isAutoReload, " +
                "isInitialLoad=$isInitialLoad, " +
                "isNewRefresh=$isNewRefresh, " +
                "isInstantLoad=$isInstantLoad, " +
                "instantLoadTime=$instantLoadTime, " +
                "initialDelay=$initialDelay" +
                ")"
    }
}
