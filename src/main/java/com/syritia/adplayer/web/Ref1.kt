package com.syritia.adplayer.web

import com.syritia.adplayer.AdPlayerMacro
import java.net.URLEncoder

/**
 * The macros a tag was configured with, as reported with its requests.
 */
public data class Ref1(private val macros: List<AdPlayerMacro>) {
    /**
     * The macros by key; a later macro with the same key wins.
     */
    public fun getMacros(): Map<String, String?> = macros.associate { it.key to it.value }

    /**
     * The macros as a URL query string, such as "a=1&b=x%20y".
     */
    public fun createString(): String = getMacros().entries.joinToString("&") { (key, value) ->
        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.orEmpty(), "UTF-8")
    }
}
