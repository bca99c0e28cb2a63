/*
 * Turns an ad type string and its JSON config into one of two ad descriptions, or null for any
 * type it does not handle. "GAM" yields an `Ima` carrying a VAST URL and a load timeout.
 * "GAMDisplay" yields a `Gam` carrying an ad unit, its sizes and its targeting pairs.
 */
package com.syritia.adplayer.player.native_ad

import com.syritia.adplayer.utils.ext.asObjectSequenceOrEmpty
import com.syritia.adplayer.utils.ext.asSequenceOrEmpty
import com.google.android.gms.ads.AdSize
import org.json.JSONObject

internal sealed interface NativeAdData {
    data class Ima(val vastUrl: String, val timeout: Long) : NativeAdData
    data class Gam(
        val adUnitId: String,
        val sizes: List<AdSize>,
        val customTargeting: Map<String, String>
    ) : NativeAdData

    companion object {
        fun parse(type: String, json: JSONObject): NativeAdData? = when (type) {
            "GAM" -> {
                val tagUrl = json.optString("tagUrl")
                // When "loadTimeout" is absent, the timeout falls back to 10_000.
                val loadTimeout = json.optLong("loadTimeout", 10_000L)
                Ima(tagUrl, loadTimeout)
            }

            "GAMDisplay" -> {
                // A missing "sizes" array gives an empty list. An entry without "width" or
                // "height" gets 0 for that side.
                val sizes = json.optJSONArray("sizes").asObjectSequenceOrEmpty()
                    .map { AdSize(it.optInt("width"), it.optInt("height")) }
                    .toList()
                // Values are stringified, so a JSON number 5 becomes "5". A missing object gives
                // an empty map.
                val customTargeting = json.optJSONObject("customTargeting").asSequenceOrEmpty()
                    .map { (key, value) -> key to value.toString() }
                    .toMap()
                val adUnitId = json.optString("adUnitId")

                Gam(adUnitId, sizes, customTargeting)
            }

            else -> null
        }
    }
}
