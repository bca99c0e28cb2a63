/*
 * Applies a downloaded JSON config to stored preferences and shared settings, and later turns a
 * stored per-placement entry into an HbConfig. applyConfig writes timeouts, the account id,
 * endpoints and per-unit JSON into SharedPrefsStore, and writes the debug flag and headers into
 * HbSettings. getHbConfig reads one unit entry back by placement id. A placement therefore yields
 * a config only after applyConfig has stored a cHbConfig entry under that id.
 */
package com.sellerio.apmobilesdk.hb

import android.content.Context
import com.sellerio.apmobilesdk.hb.objects.HbAdFormat
import com.sellerio.apmobilesdk.hb.objects.HbConfig
import org.json.JSONObject

object HbConfigManager {

    /**
     * Throws if the text is not a JSON object or if a present key holds the wrong type. Keys are
     * applied in order, so an error midway leaves the earlier writes in place. Absent keys leave
     * their stored value untouched.
     */
    fun applyConfig(context: Context, configString: String) {
        val sp = SharedPrefsStore(context)
        val config = JSONObject(configString)
        if (config.has("pb_timeout")) {
            sp.setTimeout(config.getInt("pb_timeout"))
        }
        if (config.has("pb_c_timeout")) {
            sp.setCreativeTimeout(config.getInt("pb_c_timeout"))
        }
        if (config.has("pb_pre_rc_timeout")) {
            sp.setPreRenderTimeout(config.getInt("pb_pre_rc_timeout"))
        }
        if (config.has("pc_acc_id")) {
            sp.setAccountId(config.getString("pc_acc_id"))
        }
        if (config.has("pbs_status_endpoint")) {
            sp.setStatusEndpoint(config.getString("pbs_status_endpoint"))
        }
        if (config.has("pbs_endpoint")) {
            sp.setAuctionEndpoint(config.getString("pbs_endpoint"))
        }
        if (config.has("is_debug")) {
            HbSettings.enabled = config.getBoolean("is_debug")
        }
        // Headers are merged into HbSettings.cache: a key with the same name is overwritten, other
        // existing keys are kept, and a non-string value throws.
        if (config.has("pb_headers")) {
            val headers = config.getJSONObject("pb_headers")
            for (key in headers.keys()) {
                HbSettings.cache[key] = headers.getString(key)
            }
        }
        // Each unit entry is stored as its own JSON string under its key. The sync time is
        // recorded only when this block runs and every entry was an object.
        if (config.has("cHbConfig")) {
            val unitConfigs: JSONObject = config.getJSONObject("cHbConfig")
            for (key: String in unitConfigs.keys()) {
                sp.setUnitConfig(key, unitConfigs.getJSONObject(key).toString())
            }

            sp.setLastSync(System.currentTimeMillis())
        }

    }

    /**
     * Returns null when no entry is stored for placementId, when the entry has no configId, or
     * when parsing throws. Otherwise any field absent from the entry keeps its default: 320 by 50,
     * size control off, BANNER_DISPLAY_VIDEO.
     */
    fun getHbConfig(context: Context, placementId: String): HbConfig? {
        var hbConfig: HbConfig? = null
        try {
            val sp = SharedPrefsStore(context)
            // hbConfig is still null at this point, so a missing entry returns null.
            val configComponents = sp.getUnitConfig(placementId) ?: return hbConfig
            val config = JSONObject(configComponents)
            if (config.has("configId")) {
                val configId = config.getString("configId")
                var type: HbAdFormat = HbAdFormat.BANNER_DISPLAY_VIDEO
                hbConfig = HbConfig(configId, 320, 50, false, type)
                if (config.has("width")) {
                    hbConfig.width = config.getInt("width")
                }
                if (config.has("height")) {
                    hbConfig.height = config.getInt("height")
                }
                if (config.has("isFSS")) {
                    hbConfig.isFullScreenSizeControlEnabled =
                        config.getBoolean("isFSS")
                }
                if (config.has("type")) {
                    // Codes 0, 1 and 3 to 6 map to formats; code 2 or any other code keeps the
                    // current type. For example, {"configId":"a","type":2} gives
                    // BANNER_DISPLAY_VIDEO at 320 by 50.
                    type = when (config.getInt("type")) {
                        0 -> HbAdFormat.BANNER_DISPLAY
                        1 -> HbAdFormat.BANNER_VIDEO
                        3 -> HbAdFormat.INTERSTITIAL
                        4 -> HbAdFormat.INTERSTITIAL_VIDEO
                        5 -> HbAdFormat.INTERSTITIAL_DISPLAY_VIDEO
                        6 -> HbAdFormat.REWARDED_VIDEO
                        else -> hbConfig.type
                    }
                    hbConfig.type = type
                }
                return hbConfig
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Reached after an exception or when configId is absent.
        return null
    }

}
