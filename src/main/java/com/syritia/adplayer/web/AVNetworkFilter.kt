/*
 * Builds a network filter setting from a JSON object: enabled and debug flags plus four string
 * collections of MIME types and domains to handle or ignore. The companion's process starts from a
 * disabled instance and overwrites its fields from the JSON, while the getters hand out the live
 * collections typed as read-only.
 */
package com.syritia.adplayer.web

import com.syritia.adplayer.platform.logd
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * mEnabled is a var so process can set it after construction.
 */
class AVNetworkFilter(private var mEnabled: Boolean) {

    override fun toString(): String {
        return "AVNetworkFilter(mEnabled=$mEnabled, mDebug=$mDebug, mMimesToHandle=$mMimesToHandle, mMimesToIgnore=$mMimesToIgnore, mDomainsToIgnore=$mDomainsToIgnore, mDomainsToHandle=$mDomainsToHandle)"
    }

    /**
     * Only process sets this, and only toString reads it.
     */
    private var mDebug = false
    /**
     * Each collection starts as an empty ArrayList and is swapped for a HashSet only when its JSON
     * array is present, so duplicates collapse: ["a","a"] becomes {"a"}.
     */
    private var mMimesToHandle: MutableCollection<String> = ArrayList()
    private var mMimesToIgnore: MutableCollection<String> = ArrayList()
    private var mDomainsToIgnore: MutableCollection<String> = ArrayList()
    private var mDomainsToHandle: MutableCollection<String> = ArrayList()

    fun getDomainsToHandle(): Collection<String> {
        return mDomainsToHandle
    }

    fun getDomainsToIgnore(): Collection<String> {
        return mDomainsToIgnore
    }

    fun getMimesToHandle(): Collection<String> {
        return mMimesToHandle
    }

    fun getMimesToIgnore(): Collection<String> {
        return mMimesToIgnore
    }


    fun isEnabled(): Boolean {
        return mEnabled
    }

    companion object {
        private val TAG = AVNetworkFilter::class.simpleName.toString()
        private const val ENABLED = "enabled"
        private const val DEBUG = "debug"
        private const val NET_FILTER = "netFilter"
        private const val NET_FILTER_MIMES = "netFilterMimes"
        private const val NET_FILTER_IGNORE = "netFilterIgnore"
        private const val NET_FILTER_MIMES_IGNORE = "netFilterMimesIgnore"

        /**
         * Shared instances; every process(null) call returns the same DEFAULT_DISABLED object.
         */
        val DEFAULT_ENABLED = AVNetworkFilter(true)
        val DEFAULT_DISABLED = AVNetworkFilter(false)

        fun process(obj: JSONObject?): AVNetworkFilter {
            logd(TAG, "process() called with: obj = $obj")
            // A null object yields the disabled default instead of a fresh filter.
            if (obj == null) {
                return DEFAULT_DISABLED
            } else {
                val filter = AVNetworkFilter(false)
                // Missing keys fall back to false, so an empty object yields a disabled, non-debug
                // filter.
                filter.mEnabled = obj.optBoolean(ENABLED, false)
                filter.mDebug = obj.optBoolean(DEBUG, false)

                // parse and add patterns
                var netFilterArray: JSONArray?

                netFilterArray = obj.optJSONArray(NET_FILTER_MIMES_IGNORE)
                // optJSONArray gives null when the key is absent or not an array, leaving the
                // empty default list.
                if (netFilterArray != null) {
                    filter.mMimesToIgnore = HashSet()
                    for (i in 0 until netFilterArray.length()) {
                        try {
                            // Elements that getString rejects are skipped silently, and the loop
                            // keeps the rest.
                            filter.mMimesToIgnore.add(netFilterArray.getString(i))
                        } catch (e: JSONException) {
                        }
                    }
                }

                netFilterArray = obj.optJSONArray(NET_FILTER_MIMES)
                if (netFilterArray != null) {
                    filter.mMimesToHandle = HashSet()
                    for (i in 0 until netFilterArray.length()) {
                        try {
                            filter.mMimesToHandle.add(netFilterArray.getString(i))
                        } catch (e: JSONException) {
                        }
                    }
                }

                // The plain "netFilterIgnore" key fills the domains to ignore, while "netFilter"
                // below fills the domains to handle.
                netFilterArray = obj.optJSONArray(NET_FILTER_IGNORE)
                if (netFilterArray != null) {
                    filter.mDomainsToIgnore = HashSet()
                    for (i in 0 until netFilterArray.length()) {
                        try {
                            filter.mDomainsToIgnore.add(netFilterArray.getString(i))
                        } catch (e: JSONException) {
                        }
                    }
                }

                netFilterArray = obj.optJSONArray(NET_FILTER)
                if (netFilterArray != null) {
                    filter.mDomainsToHandle = HashSet()
                    for (i in 0 until netFilterArray.length()) {
                        try {
                            filter.mDomainsToHandle.add(netFilterArray.getString(i))
                        } catch (e: JSONException) {
                        }
                    }
                }
                // Logs the full state through toString, including debug and all four collections.
                logd(TAG, "process: returning filter $filter")
                return filter
            }
        }
    }
}
