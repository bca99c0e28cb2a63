/*
 * Turns remote-config JSON strings into the SDK's per-format config objects, with one parse
 * function for each result type. Each function first builds an object holding default values,
 * then, for each known key that is present, overwrites the matching field, so keys left out of the
 * JSON keep their defaults. All reading in a function happens inside one try block: any malformed
 * text or wrong value type is passed to ApLogger.logSilentWarn, and the function still returns the
 * object with whatever was assigned before the failure. The first six functions read the event
 * ints, gamCustomTargeting, aplTag and adUnitIds with the same copied code, and three of them also
 * fill a placements map, so a change to one of these key formats has to be made in every copy.
 */
package com.sellerio.apmobilesdk.remoteconfig

import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject
import com.sellerio.apmobilesdk.core.objects.VideoObject
import com.sellerio.apmobilesdk.objects.AppOpenObject
import com.sellerio.apmobilesdk.objects.BannerObject
import com.sellerio.apmobilesdk.objects.InterstitialObject
import com.sellerio.apmobilesdk.objects.NativeObject
import com.sellerio.apmobilesdk.objects.PlacementObject
import com.sellerio.apmobilesdk.objects.RewardedInterstitialObject
import com.sellerio.apmobilesdk.objects.RewardedObject
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.AdSize
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Holds no fields: every function reads only its argument and builds a new result object on each
 * call, so calls do not affect each other.
 */
object RemoteConfigParser {

    /**
     * Builds an AppOpenObject and overwrites its fields from the keys that are present. It is the
     * only function here that reads waitAttemptNumber at the root rather than per placement.
     * Example: {"refreshInterval":"30","adRetryLimit":2.9} sets refreshInterval to 30 because
     * org.json coerces numeric strings, and sets adRetryLimit to 2 because a double is truncated
     * to an int.
     */
    fun parseSimpleAdConfig(jsonString: String): AppOpenObject {
        // The no-argument constructor supplies the defaults, so for this type they come from the
        // class itself and not from this file.
        val defaultObject = AppOpenObject()
        // One try covers every key, so the first failing read stops all later keys. With
        // {"isAdsEnabled":1,"refreshInterval":"abc","aplTag":"x"}, isAdsEnabled becomes 1,
        // refreshInterval throws, and aplTag keeps its default.
        try {
            val rootJsonObject = JSONObject(jsonString)
            // has() is true even when the value is JSON null; getInt then throws, which ends
            // parsing at that key.
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            if (rootJsonObject.has("refreshInterval")) {
                defaultObject.refreshInterval = rootJsonObject.getInt("refreshInterval")
            }
            if (rootJsonObject.has("initialDelay")) {
                defaultObject.initialDelay = rootJsonObject.getInt("initialDelay")
            }
            if (rootJsonObject.has("adRetryLimit")) {
                defaultObject.adRetryLimit = rootJsonObject.getInt("adRetryLimit")
            }
            if (rootJsonObject.has("adRetryInterval")) {
                defaultObject.adRetryInterval = rootJsonObject.getInt("adRetryInterval")
            }
            if (rootJsonObject.has("eventAdRequest")) {
                defaultObject.eventAdRequest = rootJsonObject.getInt("eventAdRequest")
            }
            if (rootJsonObject.has("eventAdLoad")) {
                defaultObject.eventAdLoad = rootJsonObject.getInt("eventAdLoad")
            }
            if (rootJsonObject.has("eventAdFailed")) {
                defaultObject.eventAdFailed = rootJsonObject.getInt("eventAdFailed")
            }
            if (rootJsonObject.has("eventAdCreated")) {
                defaultObject.eventAdCreated = rootJsonObject.getInt("eventAdCreated")
            }
            // Entries are put into the map the object already holds rather than replacing it, so
            // entries already present stay, and a JSON key equal to one of them overwrites its
            // value. Values go through getString, which turns numbers and booleans into their text
            // form. A gamCustomTargeting value that is not an object throws.
            if (rootJsonObject.has("gamCustomTargeting")) {
                val gamCustomTargetingObject = rootJsonObject.getJSONObject("gamCustomTargeting")
                val iterator = gamCustomTargetingObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    defaultObject.gamCustomTargeting
                        .put(key, gamCustomTargetingObject.getString(key))
                }
            }
            // aplTag is read as text; a numeric value is stored as its string form.
            if (rootJsonObject.has("aplTag")) {
                defaultObject.aplTag = rootJsonObject.getString("aplTag")
            }
            if (rootJsonObject.has("waitAttemptNumber")) {
                defaultObject.waitAttemptNumber =
                    rootJsonObject.getInt("waitAttemptNumber")
            }
            // Each array element must be an object with both adUnitId and weight. A missing field
            // or an element that is not an object throws in the middle of the loop, and the units
            // added so far stay in rawAdUnitIds. List order follows array order, and duplicate ids
            // are added as separate entries.
            if (rootJsonObject.has("adUnitIds")) {
                val unitsArray = rootJsonObject.getJSONArray("adUnitIds")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.rawAdUnitIds
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("adUnitId"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            // The exception is only handed to ApLogger.logSilentWarn and is not rethrown, so
            // callers cannot tell a fully parsed result from a partial or all-default one.
            // Malformed text, including an empty string, fails in the JSONObject constructor and
            // yields the untouched defaults.
            ApLogger.logSilentWarn(e)
        }
        // The object is returned whether or not parsing succeeded, so the result is never null.
        return defaultObject

    }

    /**
     * Builds a BannerObject. Besides the shared keys, it reads layout keys (height, width,
     * paddings, adaptive flags, load indicator) and two ways of listing sizes: adSizes as one
     * string kept unparsed, and cAdSizes as width/height pairs turned into AdSize objects.
     */
    fun parseBannerAdConfig(jsonString: String): BannerObject {
        // The defaults are passed by position, so inserting or reordering a BannerObject
        // constructor parameter shifts these values without any error. Every field that no JSON
        // key matches keeps the value given here.
        val defaultObject = BannerObject(
            ArrayList(), 100, 100, 100, 0, 100, 0, 50, 320, "", ArrayList(),
            0, 0, 0, 0, HashMap(), null, 0, 0, 0, 0
        )
        try {
            // A bad cAdSizes entry also blocks gamCustomTargeting, aplTag and adUnitIds, because
            // they are read after it in the same try.
            val rootJsonObject = JSONObject(jsonString)
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            // Several banner keys are shortened in the JSON: isHbE feeds rawIsHbEnabled, and
            // further down pTop, pBottom and lIndicator feed paddingTop, paddingBottom and
            // isLoadIndEnabled. The key strings and field names therefore have to be kept in step
            // by hand.
            if (rootJsonObject.has("isHbE")) {
                defaultObject.rawIsHbEnabled = rootJsonObject.getInt("isHbE")
            }
            if (rootJsonObject.has("eventAdRequest")) {
                defaultObject.eventAdRequest = rootJsonObject.getInt("eventAdRequest")
            }
            if (rootJsonObject.has("eventAdLoad")) {
                defaultObject.eventAdLoad = rootJsonObject.getInt("eventAdLoad")
            }
            if (rootJsonObject.has("eventAdFailed")) {
                defaultObject.eventAdFailed = rootJsonObject.getInt("eventAdFailed")
            }
            if (rootJsonObject.has("eventAdCreated")) {
                defaultObject.eventAdCreated = rootJsonObject.getInt("eventAdCreated")
            }
            // isAdaptiveAdsEnabled and isAdaptivePlusEnabled are stored separately, and nothing in
            // this parser checks them against each other, so both can arrive as 1.
            if (rootJsonObject.has("isAdaptiveAdsEnabled")) {
                defaultObject.rawIsAdaptiveAdsEnabled =
                    rootJsonObject.getInt("isAdaptiveAdsEnabled")
            }
            if (rootJsonObject.has("isAdaptivePlusEnabled")) {
                defaultObject.rawIsAdaptivePlusEnabled =
                    rootJsonObject.getInt("isAdaptivePlusEnabled")
            }
            if (rootJsonObject.has("isBaseAdSizeEnabled")) {
                defaultObject.isBaseAdSizeEnabled = rootJsonObject.getInt("isBaseAdSizeEnabled")
            }
            if (rootJsonObject.has("refreshInterval")) {
                defaultObject.refreshInterval = rootJsonObject.getInt("refreshInterval")
            }
            if (rootJsonObject.has("height")) {
                defaultObject.height = rootJsonObject.getInt("height")
            }
            if (rootJsonObject.has("width")) {
                defaultObject.width = rootJsonObject.getInt("width")
            }
            if (rootJsonObject.has("padding")) {
                defaultObject.padding = rootJsonObject.getInt("padding")
            }
            if (rootJsonObject.has("pTop")) {
                defaultObject.paddingTop = rootJsonObject.getInt("pTop")
            }
            if (rootJsonObject.has("pBottom")) {
                defaultObject.paddingBottom = rootJsonObject.getInt("pBottom")
            }
            if (rootJsonObject.has("lIndicator")) {
                defaultObject.isLoadIndEnabled = rootJsonObject.getInt("lIndicator")
            }
            // adSizes is stored as raw text without interpretation, while cAdSizes below is parsed
            // into AdSize objects.
            if (rootJsonObject.has("adSizes")) {
                defaultObject.adSizes = rootJsonObject.getString("adSizes")
            }
            // Each cAdSizes element needs integer width and height. For
            // [{"width":300,"height":250}], one 300 by 250 AdSize is appended to customAdSizes
            // after any entries it already holds. getJSONObject(i) is called once per field, so
            // each element is looked up twice.
            if (rootJsonObject.has("cAdSizes")) {
                val cAdSizesJsonArray = rootJsonObject.getJSONArray("cAdSizes")
                for (i in 0 until cAdSizesJsonArray.length()) {
                    defaultObject.customAdSizes.add(
                        AdSize(
                            cAdSizesJsonArray.getJSONObject(i).getInt("width"),
                            cAdSizesJsonArray.getJSONObject(i).getInt("height")
                        )
                    )
                }
            }
            if (rootJsonObject.has("gamCustomTargeting")) {
                val gamCustomTargetingObject = rootJsonObject.getJSONObject("gamCustomTargeting")
                val iterator = gamCustomTargetingObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    defaultObject.gamCustomTargeting
                        .put(key, gamCustomTargetingObject.getString(key))
                }
            }
            if (rootJsonObject.has("aplTag")) {
                defaultObject.aplTag = rootJsonObject.getString("aplTag")
            }
            // adUnitIds is read last, so an error in any earlier banner key leaves the unit list
            // as the constructor gave it.
            if (rootJsonObject.has("adUnitIds")) {
                val unitsArray = rootJsonObject.getJSONArray("adUnitIds")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.rawAdUnitIds
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("adUnitId"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }
        return defaultObject
    }

    /**
     * Builds an InterstitialObject from positional defaults plus reload and timing keys
     * (failedReloadTime, failedAddOnTime, maxAddOnTimeDuration, killTime, iLTime) and several
     * on/off ints. It then fills a placements map keyed by the JSON object's keys, followed by the
     * ad unit list.
     */
    fun parsePlacementAdConfig(jsonString: String): InterstitialObject {
        // These are positional defaults again. A timing key missing from the JSON keeps the number
        // given here, so changing a default means editing the right slot in this list.
        val defaultObject = InterstitialObject(
            ArrayList(), ConcurrentHashMap(), 100, 0, 0, 100, 0, HashMap(),
            5000, 25000, 3000, 5000, 120000, 3600000, 100, 0, 30, null, 0, 0, 0, 0
        )
        try {
            val rootJsonObject = JSONObject(jsonString)
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            if (rootJsonObject.has("eventAdRequest")) {
                defaultObject.eventAdRequest = rootJsonObject.getInt("eventAdRequest")
            }
            if (rootJsonObject.has("eventAdLoad")) {
                defaultObject.eventAdLoad = rootJsonObject.getInt("eventAdLoad")
            }
            if (rootJsonObject.has("eventAdFailed")) {
                defaultObject.eventAdFailed = rootJsonObject.getInt("eventAdFailed")
            }
            if (rootJsonObject.has("eventAdCreated")) {
                defaultObject.eventAdCreated = rootJsonObject.getInt("eventAdCreated")
            }
            if (rootJsonObject.has("refreshInterval")) {
                defaultObject.refreshInterval = rootJsonObject.getInt("refreshInterval")
            }
            if (rootJsonObject.has("initialDelay")) {
                defaultObject.initialDelay = rootJsonObject.getInt("initialDelay")
            }
            if (rootJsonObject.has("failedReloadTime")) {
                defaultObject.failedReloadTime = rootJsonObject.getInt("failedReloadTime")
            }
            if (rootJsonObject.has("failedAddOnTime")) {
                defaultObject.failedAddOnTime = rootJsonObject.getInt("failedAddOnTime")
            }
            // isAutoRE maps to rawIsAutoReLoadEnabled and isHbE to rawIsHbEnabled;
            // parseClickDetectAdConfig reads the same short keys in the same way.
            if (rootJsonObject.has("isAutoRE")) {
                defaultObject.rawIsAutoReLoadEnabled = rootJsonObject.getInt("isAutoRE")
            }
            if (rootJsonObject.has("isHbE")) {
                defaultObject.rawIsHbEnabled = rootJsonObject.getInt("isHbE")
            }
            // This flag lands in instantLoadEnabled, without the raw prefix the other flags use,
            // and iLTime on the next key is read as a separate int.
            if (rootJsonObject.has("isInstantLoadEnabled")) {
                defaultObject.instantLoadEnabled =
                    rootJsonObject.getInt("isInstantLoadEnabled")
            }
            if (rootJsonObject.has("iLTime")) {
                defaultObject.iLTime = rootJsonObject.getInt("iLTime")
            }
            if (rootJsonObject.has("isInitialAdLoadEnabled")) {
                defaultObject.rawIsInitialAdLoadEnabled =
                    rootJsonObject.getInt("isInitialAdLoadEnabled")
            }
            if (rootJsonObject.has("newRefreshEnabled")) {
                defaultObject.newRefreshEnabled = rootJsonObject.getInt("newRefreshEnabled")
            }
            if (rootJsonObject.has("maxAddOnTimeDuration")) {
                defaultObject.maxAddOnTimeDuration =
                    rootJsonObject.getInt("maxAddOnTimeDuration")
            }
            if (rootJsonObject.has("killTime")) {
                defaultObject.killTime = rootJsonObject.getInt("killTime")
            }
            if (rootJsonObject.has("isSingleRequest")) {
                defaultObject.rawIsSingleRequest = rootJsonObject.getInt("isSingleRequest")
            }
            if (rootJsonObject.has("gamCustomTargeting")) {
                val gamCustomTargetingObject = rootJsonObject.getJSONObject("gamCustomTargeting")
                val iterator = gamCustomTargetingObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    defaultObject.gamCustomTargeting
                        .put(key, gamCustomTargetingObject.getString(key))
                }
            }
            if (rootJsonObject.has("aplTag")) {
                defaultObject.aplTag = rootJsonObject.getString("aplTag")
            }
            //parse placements
            if (rootJsonObject.has("placements")) {
                // placements must be a JSON object whose values are themselves objects. A
                // placement given as anything else throws at getJSONObject and stops all parsing,
                // including the adUnitIds read after this block.
                val placementsJsonObject = rootJsonObject.getJSONObject("placements")
                val iterator = placementsJsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val placementJsonObject = placementsJsonObject.getJSONObject(key)
                    // Each placement starts from PlacementObject defaults, so a placement with an
                    // empty body still gets an entry in the map.
                    val currentObject = PlacementObject()
                    // Inside a placement the enable flag is keyed rawIsAdsEnabled, not
                    // isAdsEnabled as at the root, so a placement that uses the root spelling
                    // keeps its default.
                    if (placementJsonObject.has("rawIsAdsEnabled")) {
                        currentObject.rawIsAdsEnabled = placementJsonObject.getInt("rawIsAdsEnabled")
                    }
                    if (placementJsonObject.has("waitAttemptNumber")) {
                        currentObject.waitAttemptNumber =
                            placementJsonObject.getInt("waitAttemptNumber")
                    }
                    // placeholderDelay is read with getLong, so it accepts values beyond the int
                    // range that getInt limits the other fields to.
                    if (placementJsonObject.has("placeholderDelay")) {
                        currentObject.placeholderDelay =
                            placementJsonObject.getLong("placeholderDelay")
                    }
                    // Assigning by key replaces any entry already held under that name.
                    defaultObject.placements[key] = currentObject
                }
            }
            // parse ad unit ids
            if (rootJsonObject.has("adUnitIds")) {
                // The ad unit list is parsed after placements, so a failing placement leaves
                // rawAdUnitIds as the constructor gave it.
                val unitsArray = rootJsonObject.getJSONArray("adUnitIds")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.rawAdUnitIds
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("adUnitId"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }
        return defaultObject
    }

    /**
     * Builds a NativeObject from the shared keys only: the event ints, gamCustomTargeting, aplTag
     * and adUnitIds. It reads no timing, placement or layout keys.
     */
    fun parseMinimalAdConfig(jsonString: String): NativeObject {
        val defaultObject = NativeObject(ArrayList(), 100, HashMap(), null, 0, 0, 0, 0)
        try {
            val rootJsonObject = JSONObject(jsonString)
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            if (rootJsonObject.has("eventAdRequest")) {
                defaultObject.eventAdRequest = rootJsonObject.getInt("eventAdRequest")
            }
            if (rootJsonObject.has("eventAdLoad")) {
                defaultObject.eventAdLoad = rootJsonObject.getInt("eventAdLoad")
            }
            if (rootJsonObject.has("eventAdFailed")) {
                defaultObject.eventAdFailed = rootJsonObject.getInt("eventAdFailed")
            }
            if (rootJsonObject.has("eventAdCreated")) {
                defaultObject.eventAdCreated = rootJsonObject.getInt("eventAdCreated")
            }
            if (rootJsonObject.has("gamCustomTargeting")) {
                val gamCustomTargetingObject = rootJsonObject.getJSONObject("gamCustomTargeting")
                val iterator = gamCustomTargetingObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    defaultObject.gamCustomTargeting
                        .put(key, gamCustomTargetingObject.getString(key))
                }
            }
            if (rootJsonObject.has("aplTag")) {
                defaultObject.aplTag = rootJsonObject.getString("aplTag")
            }

            if (rootJsonObject.has("adUnitIds")) {
                val unitsArray = rootJsonObject.getJSONArray("adUnitIds")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.rawAdUnitIds
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("adUnitId"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            // Like the other parsers, it logs the failure and falls through to return what was set
            // so far.
            ApLogger.logSilentWarn(e)
        }
        return defaultObject

    }

    /**
     * Builds a RewardedObject from part of the interstitial timing keys plus the cool-down keys
     * cdPeriod, cdAttempts, cdEnabled and cdErrorEnabled. Placements and adUnitIds are handled the
     * same way as in the interstitial parser.
     */
    fun parseClickDetectAdConfig(jsonString: String): RewardedObject {
        val defaultObject = RewardedObject(
            ArrayList(), ConcurrentHashMap(), 100, 0, 0, HashMap(), 100,
            5000, 25000, 3000, 5000, 120000, 3600000, false, false, 1800000, 5, null, 0, 0, 0, 0
        )
        try {
            val rootJsonObject = JSONObject(jsonString)
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            if (rootJsonObject.has("eventAdRequest")) {
                defaultObject.eventAdRequest = rootJsonObject.getInt("eventAdRequest")
            }
            if (rootJsonObject.has("eventAdLoad")) {
                defaultObject.eventAdLoad = rootJsonObject.getInt("eventAdLoad")
            }
            if (rootJsonObject.has("eventAdFailed")) {
                defaultObject.eventAdFailed = rootJsonObject.getInt("eventAdFailed")
            }
            if (rootJsonObject.has("eventAdCreated")) {
                defaultObject.eventAdCreated = rootJsonObject.getInt("eventAdCreated")
            }
            if (rootJsonObject.has("isAutoRE")) {
                defaultObject.rawIsAutoReLoadEnabled = rootJsonObject.getInt("isAutoRE")
            }
            if (rootJsonObject.has("isHbE")) {
                defaultObject.rawIsHbEnabled = rootJsonObject.getInt("isHbE")
            }
            // cdPeriod and cdAttempts feed coolDownPeriod and coolDownAttempts; if they are
            // absent, the positional defaults above stay.
            if (rootJsonObject.has("cdPeriod")) {
                defaultObject.coolDownPeriod = rootJsonObject.getInt("cdPeriod")
            }
            if (rootJsonObject.has("cdAttempts")) {
                defaultObject.coolDownAttempts = rootJsonObject.getInt("cdAttempts")
            }
            // cdEnabled and cdErrorEnabled are read with getBoolean, so JSON true/false or the
            // strings "true"/"false" are accepted. Unlike the int flags read above, a value of 1
            // or 0 throws here and ends parsing.
            if (rootJsonObject.has("cdEnabled")) {
                defaultObject.coolDownEnabled = rootJsonObject.getBoolean("cdEnabled")
            }
            if (rootJsonObject.has("cdErrorEnabled")) {
                defaultObject.coolDownErrorEnabled =
                    rootJsonObject.getBoolean("cdErrorEnabled")
            }
            if (rootJsonObject.has("refreshInterval")) {
                defaultObject.refreshInterval = rootJsonObject.getInt("refreshInterval")
            }
            if (rootJsonObject.has("initialDelay")) {
                defaultObject.initialDelay = rootJsonObject.getInt("initialDelay")
            }
            if (rootJsonObject.has("failedReloadTime")) {
                defaultObject.failedReloadTime = rootJsonObject.getInt("failedReloadTime")
            }
            if (rootJsonObject.has("failedAddOnTime")) {
                defaultObject.failedAddOnTime = rootJsonObject.getInt("failedAddOnTime")
            }
            // killTime and maxAddOnTimeDuration are read here as in the interstitial parser, but
            // isInstantLoadEnabled, iLTime, isInitialAdLoadEnabled and isSingleRequest are not
            // read for this type.
            if (rootJsonObject.has("killTime")) {
                defaultObject.killTime = rootJsonObject.getInt("killTime")
            }
            if (rootJsonObject.has("maxAddOnTimeDuration")) {
                defaultObject.maxAddOnTimeDuration =
                    rootJsonObject.getInt("maxAddOnTimeDuration")
            }
            if (rootJsonObject.has("newRefreshEnabled")) {
                defaultObject.newRefreshEnabled = rootJsonObject.getInt("newRefreshEnabled")
            }
            if (rootJsonObject.has("gamCustomTargeting")) {
                val gamCustomTargetingObject = rootJsonObject.getJSONObject("gamCustomTargeting")
                val iterator = gamCustomTargetingObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    defaultObject.gamCustomTargeting
                        .put(key, gamCustomTargetingObject.getString(key))
                }
            }
            if (rootJsonObject.has("aplTag")) {
                defaultObject.aplTag = rootJsonObject.getString("aplTag")
            }
            //parse placements
            if (rootJsonObject.has("placements")) {
                // This is the same placement parsing as in parsePlacementAdConfig; a change to the
                // placement keys has to be repeated in all three copies.
                val placementsJsonObject = rootJsonObject.getJSONObject("placements")
                val iterator = placementsJsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val placementJsonObject = placementsJsonObject.getJSONObject(key)
                    val currentObject = PlacementObject()
                    if (placementJsonObject.has("rawIsAdsEnabled")) {
                        currentObject.rawIsAdsEnabled = placementJsonObject.getInt("rawIsAdsEnabled")
                    }
                    if (placementJsonObject.has("waitAttemptNumber")) {
                        currentObject.waitAttemptNumber =
                            placementJsonObject.getInt("waitAttemptNumber")
                    }
                    if (placementJsonObject.has("placeholderDelay")) {
                        currentObject.placeholderDelay =
                            placementJsonObject.getLong("placeholderDelay")
                    }
                    defaultObject.placements[key] = currentObject
                }
            }
            //parse ad unit ids
            if (rootJsonObject.has("adUnitIds")) {
                // Reached only if every placement parsed, since a throw above skips straight to
                // the catch.
                val unitsArray = rootJsonObject.getJSONArray("adUnitIds")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.rawAdUnitIds
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("adUnitId"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }
        return defaultObject
    }

    /**
     * Builds a RewardedInterstitialObject with fewer timing keys than the interstitial and
     * rewarded parsers: killTime, newRefreshEnabled, isAutoRE and isHbE are not read.
     */
    fun parseRefreshAdConfig(jsonString: String): RewardedInterstitialObject {
        // These are positional defaults. The missing timing keys listed above always keep these
        // values, because no JSON key can override them.
        val defaultObject = RewardedInterstitialObject(
            ArrayList(), ConcurrentHashMap(), 100, HashMap(), 5000,
            25000, 3000, 5000, 120000, null, 0, 0, 0, 0
        )
        try {
            val rootJsonObject = JSONObject(jsonString)
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            if (rootJsonObject.has("eventAdRequest")) {
                defaultObject.eventAdRequest = rootJsonObject.getInt("eventAdRequest")
            }
            if (rootJsonObject.has("eventAdLoad")) {
                defaultObject.eventAdLoad = rootJsonObject.getInt("eventAdLoad")
            }
            if (rootJsonObject.has("eventAdFailed")) {
                defaultObject.eventAdFailed = rootJsonObject.getInt("eventAdFailed")
            }
            if (rootJsonObject.has("eventAdCreated")) {
                defaultObject.eventAdCreated = rootJsonObject.getInt("eventAdCreated")
            }
            if (rootJsonObject.has("refreshInterval")) {
                defaultObject.refreshInterval = rootJsonObject.getInt("refreshInterval")
            }
            if (rootJsonObject.has("initialDelay")) {
                defaultObject.initialDelay = rootJsonObject.getInt("initialDelay")
            }
            if (rootJsonObject.has("failedReloadTime")) {
                defaultObject.failedReloadTime = rootJsonObject.getInt("failedReloadTime")
            }
            if (rootJsonObject.has("failedAddOnTime")) {
                defaultObject.failedAddOnTime = rootJsonObject.getInt("failedAddOnTime")
            }
            if (rootJsonObject.has("maxAddOnTimeDuration")) {
                defaultObject.maxAddOnTimeDuration =
                    rootJsonObject.getInt("maxAddOnTimeDuration")
            }
            if (rootJsonObject.has("gamCustomTargeting")) {
                val gamCustomTargetingObject = rootJsonObject.getJSONObject("gamCustomTargeting")
                val iterator = gamCustomTargetingObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    defaultObject.gamCustomTargeting
                        .put(key, gamCustomTargetingObject.getString(key))
                }
            }
            if (rootJsonObject.has("aplTag")) {
                defaultObject.aplTag = rootJsonObject.getString("aplTag")
            }
            //parse placements
            if (rootJsonObject.has("placements")) {
                // Placements are built as in the other two placement-aware parsers, so an entry
                // with only {"placeholderDelay":1500} gets a delay of 1500 and default values for
                // the other two fields.
                val placementsJsonObject = rootJsonObject.getJSONObject("placements")
                val iterator = placementsJsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val placementJsonObject = placementsJsonObject.getJSONObject(key)
                    val currentObject = PlacementObject()
                    if (placementJsonObject.has("rawIsAdsEnabled")) {
                        currentObject.rawIsAdsEnabled = placementJsonObject.getInt("rawIsAdsEnabled")
                    }
                    if (placementJsonObject.has("waitAttemptNumber")) {
                        currentObject.waitAttemptNumber =
                            placementJsonObject.getInt("waitAttemptNumber")
                    }
                    if (placementJsonObject.has("placeholderDelay")) {
                        currentObject.placeholderDelay =
                            placementJsonObject.getLong("placeholderDelay")
                    }
                    defaultObject.placements[key] = currentObject
                }
            }
            //parse ad unit ids
            if (rootJsonObject.has("adUnitIds")) {
                // Elements are appended in array order after any units already in the list.
                val unitsArray = rootJsonObject.getJSONArray("adUnitIds")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.rawAdUnitIds
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("adUnitId"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }
        return defaultObject
    }

    /**
     * Builds a VideoObject by reading only isAdsEnabled and vastUnits; event, targeting, aplTag
     * and adUnitIds keys are ignored here.
     */
    fun parseVideoConfig(jsonString: String): VideoObject {
        // A no-argument constructor, so the defaults come from VideoObject itself.
        val defaultObject = VideoObject()
        try {
            val rootJsonObject = JSONObject(jsonString)
            if (rootJsonObject.has("isAdsEnabled")) {
                defaultObject.rawIsAdsEnabled = rootJsonObject.getInt("isAdsEnabled")
            }
            // Each vastUnits element needs vastUrl and weight, and the URL is passed as the first
            // AdUnitIdObject argument, the slot that adUnitId fills in the other parsers.
            if (rootJsonObject.has("vastUnits")) {
                val unitsArray = rootJsonObject.getJSONArray("vastUnits")
                for (i in 0 until unitsArray.length()) {
                    defaultObject.vastUnits
                        .add(
                            AdUnitIdObject(
                                unitsArray.getJSONObject(i).getString("vastUrl"),
                                unitsArray.getJSONObject(i).getInt("weight")
                            )
                        )
                }
            }
        } catch (e: Exception) {
            ApLogger.logSilentWarn(e)
        }
        // A failure keeps the vast units appended before the bad element, so a partial list can
        // come back with isAdsEnabled already set.
        return defaultObject
    }
}
