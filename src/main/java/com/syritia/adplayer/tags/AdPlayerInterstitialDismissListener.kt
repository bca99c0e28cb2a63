/*
 * Single-method callback taking a String id, held by the configuration.
 */
package com.syritia.adplayer.tags

fun interface AdPlayerInterstitialDismissListener {
    fun onDismissed(id: String)
}
