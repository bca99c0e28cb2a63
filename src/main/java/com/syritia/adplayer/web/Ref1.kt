package com.syritia.adplayer.web

import com.syritia.adplayer.AdPlayerMacro

/**
 * The macros a tag was configured with, as reported with its requests.
 */
public data class Ref1(private val macros: List<AdPlayerMacro>) {
    /**
     * The macros by key; a later macro with the same key wins.
     */
    public fun getMacros(): Map<String, String?> = macros.associate { it.key to it.value }
}
