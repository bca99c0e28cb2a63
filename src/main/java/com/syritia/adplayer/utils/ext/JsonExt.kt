package com.syritia.adplayer.utils.ext

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONArray.asSequence(): Sequence<Any?> = (0 until length()).asSequence().map { opt(it) }

/**
 * The array's object items; items that are not objects are skipped.
 */
internal fun JSONArray.asObjectSequence(): Sequence<JSONObject> = asSequence().filterIsInstance<JSONObject>()

internal fun JSONArray?.asObjectSequenceOrEmpty(): Sequence<JSONObject> = this?.asObjectSequence() ?: emptySequence()

/**
 * The object's entries as key to value pairs.
 */
internal fun JSONObject?.asSequenceOrEmpty(): Sequence<Pair<String, Any?>> =
    this?.keys()?.asSequence()?.map { it to opt(it) } ?: emptySequence()

/**
 * The int under [key], or null when the key is missing or its value is not a number.
 */
internal fun JSONObject.getIntOrNull(key: String): Int? = (opt(key) as? Number)?.toInt()

/**
 * Merges the JSON object text [override] into this object: its values replace this object's,
 * nested objects are merged key by key. Blank or invalid text changes nothing.
 */
internal fun JSONObject.overrideWith(override: String) {
    if (override.isBlank()) return
    val json = runCatching { JSONObject(override) }.getOrNull() ?: return
    overrideWith(json)
}

private fun JSONObject.overrideWith(override: JSONObject) {
    for (key in override.keys()) {
        val value = override.get(key)
        val current = opt(key)
        if (value is JSONObject && current is JSONObject) {
            current.overrideWith(value)
        } else {
            put(key, value)
        }
    }
}
