/*
 * Lambda type that edits an AdPlayerInterstitialConfiguration as its receiver.
 */
package com.syritia.adplayer.tags

fun interface AdPlayerInterstitialConfigurationBuilder {
    fun AdPlayerInterstitialConfiguration.configure()
}
