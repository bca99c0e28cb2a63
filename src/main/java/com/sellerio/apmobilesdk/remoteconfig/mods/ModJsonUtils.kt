/*
 * Builds a configuration JSON by downloading a descriptor, choosing which mod documents apply to
 * this device, then downloading each mod and patching its edits into a base object. fetchBaseJson
 * collects mod IDs in order, fetchModsJson downloads them one by one in that order, applyModList
 * applies each mod's edits, and deepMerge handles the recursive merges. The working JSON passes
 * through these calls and is changed in place unless an edit replaces the root, so the caller's
 * baseJson object gets modified. Problems are recorded in an RcResult, except failures downloading
 * or parsing the descriptor itself.
 */
package com.sellerio.apmobilesdk.remoteconfig.mods

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

internal object ModJsonUtils {

    /**
     * resultJson stays null unless the descriptor has both basePreUrl and basePostUrl. A null or
     * malformed URL, a failed download or invalid descriptor JSON throws out of this call, because
     * those steps sit outside the try blocks.
     */
    suspend fun fetchBaseJson(context: Context, finalJsonUrlToFetch: String?, baseJson: JSONObject?) =
        withContext(Dispatchers.IO) {

            val appContext = context.applicationContext

            withContext(Dispatchers.IO) {
                val baseJsonResult = RcResult()

                // Collection order is baseJsonId, then matching mods, then matching revMods, so a
                // later mod can overwrite an earlier one's edit on the same path.
                val modIds = ArrayList<String>()

                val jsonFormatString =
                    URL(finalJsonUrlToFetch).openStream().bufferedReader().use { it.readText() }

                jsonFormatString.let {
                    val getBaseJson = JSONObject(it)
                    // Each section has its own try, so a failure keeps the IDs already added and
                    // marks the result failed, and the remaining sections still run.
                    try {
                        if (getBaseJson.has("baseJsonId")) {
                            modIds.add(getBaseJson.getString("baseJsonId"))
                        }
                    } catch (ex: Throwable) {
                        baseJsonResult.markFailure()
                        baseJsonResult.logMessage += "Unable to fetch Base Url ID.\n"
                    }

                    try {
                        if (getBaseJson.has("mods")) {
                            val modsIter = getBaseJson.getJSONObject("mods")
                                .keys()
                            while (modsIter.hasNext()) {
                                val nextKey = modsIter.next()

                                val nextRuleSet =
                                    getBaseJson.getJSONObject("mods").getJSONObject(nextKey)

                                // Only keys whose rule set satisfies ConfigRuleMatcher are kept.
                                // The revMods loop below passes true instead of false.
                                if (ConfigRuleMatcher.matchAllRules(
                                        appContext,
                                        nextRuleSet,
                                        false
                                    )
                                ) {
                                    modIds.add(nextKey)
                                }
                            }
                        }
                    } catch (ex: Throwable) {
                        baseJsonResult.markFailure()
                        baseJsonResult.logMessage += "Error in fetching Mods ID.\n"
                    }

                    try {
                        if (getBaseJson.has("revMods")) {
                            val revModsIter = getBaseJson.getJSONObject("revMods")
                                .keys()
                            while (revModsIter.hasNext()) {
                                val nextKey = revModsIter.next()
                                val nextRuleSet =
                                    getBaseJson.getJSONObject("revMods").getJSONObject(nextKey)

                                if (ConfigRuleMatcher.matchAllRules(
                                        appContext,
                                        nextRuleSet,
                                        true
                                    )
                                ) {
                                    modIds.add(nextKey)
                                }
                            }
                        }
                    } catch (ex: Throwable) {
                        baseJsonResult.markFailure()
                        baseJsonResult.logMessage += "Error in fetching Reverse Mods ID.\n"
                    }

                    try {
                        if (getBaseJson.has("basePreUrl") && getBaseJson.has("basePostUrl")) {
                            val basePreUrl = getBaseJson.getString("basePreUrl")
                            val postUrl = getBaseJson.getString("basePostUrl")

                            baseJsonResult.resultJson =
                                fetchModsJson(basePreUrl, postUrl, modIds, baseJson)

                        }
                    } catch (ex: Throwable) {
                        baseJsonResult.markFailure()
                        baseJsonResult.logMessage += "Unable to generate final JSON.\n"

                    }
                }

                return@withContext baseJsonResult
            }
        }


    private suspend fun fetchModsJson(
        basePreUrl: String,
        postUrl: String,
        modIds: ArrayList<String>,
        baseJson: JSONObject?
    ): JSONObject =
        withContext(Dispatchers.IO) {
            // With no baseJson the mods build on an empty object. Each URL is basePreUrl + id +
            // postUrl, so pre P, id x and post Q fetch PxQ.
            var mainJson = baseJson ?: JSONObject()

            for (modUrl in modIds) {
                // A mod that fails to download, parse or apply is skipped silently. mainJson keeps
                // its last value, but edits that mod already wrote into it in place remain.
                try {
                    val modJsonString: String =
                        URL(basePreUrl + modUrl + postUrl).openStream().bufferedReader().use { it.readText() }
                    val modJson = JSONObject(modJsonString)

                    mainJson = applyModList(modJson, mainJson)

                } catch (ignored: Throwable) {
                }
            }

            return@withContext mainJson
        }


    /**
     * Elements lacking replace, path or data are ignored.
     */
    private fun applyModList(modJson: JSONObject, mainJson: JSONObject): JSONObject {
        var jsonCache = mainJson
        if (modJson.has("modList")) {

            val modListArray = modJson.getJSONArray("modList")
            for (i in 0 until modListArray.length()) {
                val modElem = modListArray.getJSONObject(i)

                if (modElem.has("replace") && modElem.has("path") && modElem.has("data")) {

                    val isReplace = modElem.getBoolean("replace")
                    val targetPath = modElem.getString("path")
                    var data = modElem.get("data")

                    // An empty path targets the root object itself
                    if (targetPath.isEmpty()) {
                        // At the root only object data counts. Replace swaps the whole cache,
                        // merge goes through deepMerge, and non-object data or a null merge result
                        // skips the element.
                        try {
                            jsonCache =
                                if (data is JSONObject) if (isReplace) data else deepMerge(
                                    jsonCache,
                                    data
                                )
                                    ?: continue
                                else continue
                        } catch (ex: Exception) {
                        }
                    } else {
                        // For example, "a.b.c" walks into a, then b, and writes key c. An
                        // intermediate key that is missing or not an object throws, which abandons
                        // this mod in fetchModsJson.
                        val pathKeys = targetPath.split(".")

                        var targetObj = jsonCache
                        for (j in pathKeys.dropLast(1))
                            targetObj = targetObj.getJSONObject(j)


                        // Merge mode needs the final key to exist, since the indexed get throws
                        // otherwise. Two objects are deep-merged, and any other pairing is
                        // overwritten by data.
                        if (!isReplace) {
                            val origData = targetObj[pathKeys.last()]
                            if (origData is JSONObject && data is JSONObject)
                                data = deepMerge(origData, data) ?: continue
                        }
                        targetObj.put(pathKeys.last(), data)
                    }
                }
            }
        }
        return jsonCache
    }

    /**
     * Merges new into original in place and returns original, or returns null if either is null or
     * an exception occurs. Example: {a:{x:1},l:[1]} merged with {a:{y:2},l:[2],b:3} gives
     * {a:{x:1,y:2},l:[1,2],b:3}.
     */
    private fun deepMerge(original: JSONObject?, new: JSONObject?): JSONObject? {
        if (original != null && new != null) {
            try {
                val iter = new.keys()
                while (iter.hasNext()) {
                    val nextKey = iter.next()
                    val nextValue = new[nextKey]
                    if (original.has(nextKey)) {
                        val existingValue = original[nextKey]
                        if (existingValue is JSONObject && nextValue is JSONObject)
                            original.put(nextKey, deepMerge(existingValue, nextValue))
                        else if (existingValue is JSONArray && nextValue is JSONArray) {
                            // Arrays are extended in place instead of being replaced
                            for (i in 0 until nextValue.length()) existingValue.put(
                                nextValue[i]
                            )
                        } else
                            original.put(nextKey, nextValue)
                    } else {
                        original.put(nextKey, nextValue)
                    }
                }
            } catch (ex: Exception) {
                return null
            }
        } else
            return null

        return original
    }
}
