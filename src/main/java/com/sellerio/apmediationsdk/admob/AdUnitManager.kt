/*
 * Turns a JSON array of candidate ad units into AdUnitObject values and picks one of them at
 * random, in proportion to its weight. selectAdUnit validates each entry and builds the objects.
 * It calls parseWeightedAdUnits twice per entry: once for the required GAM tag list and once for
 * the optional native tag list. Invalid JSON, missing keys and out-of-range values lead to skipped
 * entries or a null result; none of them raises an error from these checks.
 */
package com.sellerio.apmediationsdk.admob

import com.sellerio.apmediationsdk.common.AdTag
import com.sellerio.apmediationsdk.common.AdUnitObject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray

object AdUnitManager {
    var currentInterstitialUnit: AdUnitObject? = null
    var currentRewardedUnit: AdUnitObject? = null
    /**
     * Neither method in this object reads or changes these two fields.
     */
    val loadCount = AtomicInteger(0)
    val isLoading = AtomicBoolean(false)

    /**
     * Returns null for blank or unparsable input, for an empty array, or when no entry survives
     * validation.
     */
    fun selectAdUnit(adUnitsJSONArray: String): AdUnitObject? {
        if(adUnitsJSONArray.isBlank()) return null

        val adUnitsJSONArray = try {
            JSONArray(adUnitsJSONArray)
        } catch (e: Exception) {
            null
        } ?: return null

        if(adUnitsJSONArray.length() == 0) return null

        val adUnits: MutableList<AdUnitObject> = mutableListOf()

        for (i in 0 until adUnitsJSONArray.length()) {
            val jsonObject = adUnitsJSONArray.getJSONObject(i)


            // An entry without all four keys is skipped silently, and so is an entry whose
            // gamTagId string yields no usable tags.
            if (jsonObject.has("gamTagId") && jsonObject.has("weight") && jsonObject.has("pid") && jsonObject.has("adType")) {
                // 1. Parse the String to find the list of IDs (e.g., "[{adUnitId...}]")
                val gamTagAdType = jsonObject.getString("gamTagId")
                val parsedGamTagIdList = parseWeightedAdUnits(gamTagAdType)

                // 2. If we successfully got a list from that string, create the AdUnitObject
                if (!parsedGamTagIdList.isNullOrEmpty()) {
                    val pid = jsonObject.getString("pid")
                    val adType = jsonObject.getInt("adType")
                    val weight = jsonObject.getInt("weight")

                    // Only adType 0, 1 or 2 with a non-blank pid and a positive weight is
                    // accepted, so the weighted pick below never sums a zero or negative weight.
                    if (pid.isNotBlank() && adType in 0..2 && weight > 0) {
                        val adUnit = AdUnitObject(
                            placementId = pid,
                            gamTag = parsedGamTagIdList,
                            weight = weight,
                            coreAdType = adType,
                            adExpiry = 0, tTime = 0, isQuickLoadEnabled = 0, isTVisible = 0,
                            nativeAdUnitTag = arrayListOf(), nativeAdEnabled = 0,
                        )

                        // Values outside 1000..60000 become 0; for example, 500 gives 0 and 5000
                        // is kept.
                        adUnit.tTime = jsonObject.optInt("tTime", 0).takeIf {
                            it in 1000..60000
                        } ?: 0

                        // Parse tVisible
                        adUnit.isTVisible = jsonObject.optInt("tVisible", 0)

                        // Parse isQuickLoadEnabled
                        adUnit.isQuickLoadEnabled = jsonObject.optInt("isQuickLoadEnabled", 0)

                        val nativeAdStr = jsonObject.optString("nativeAdId")
                        // A missing or bad nativeAdId gives an empty tag list rather than null.
                        adUnit.nativeAdUnitTag = parseWeightedAdUnits(nativeAdStr) ?: arrayListOf()

                        adUnit.nativeAdEnabled = jsonObject.optInt("nativeAdEnabled", 0)

                        adUnits.add(adUnit)
                    }
                }
            }
        }

        // The pick walks the running weight sum. With weights 3 and 1, the total is 4 and random
        // falls in 1..4: values 1 to 3 pick the first unit and 4 picks the second.
        if (adUnits.isNotEmpty()) {
            val total = adUnits.sumOf { it.weight }
            val random = (1..total).random()
            var current = 0

            for (adUnit in adUnits) {
                current += adUnit.weight
                if (random <= current) {
                    return adUnit
                }
            }
        }
        return null
    }

    /**
     * Returns null for blank or unparsable input, and otherwise a list that may be empty. Items
     * with a blank adUnitId or a weight of 0 or less are dropped.
     */
    fun parseWeightedAdUnits(jsonString: String): ArrayList<AdTag>? {
        if (jsonString.isBlank()) return null

        val jsonArray = try {
            // It can throw if the string is invalid JSON
            JSONArray(jsonString)
        } catch (e: Exception) {
            null
        } ?: return null

        val adTags: ArrayList<AdTag> = arrayListOf()

        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.getJSONObject(i)
            val adUnitId = item.optString("adUnitId")
            val weight = item.optInt("weight", 0)

            if (adUnitId.isNotBlank() && weight > 0) {
                adTags.add(AdTag(adUnitId, weight))
            }
        }

        return adTags
    }
}
