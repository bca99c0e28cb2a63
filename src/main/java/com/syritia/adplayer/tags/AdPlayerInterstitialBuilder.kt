/*
 * Declares a fluent builder: each configuration and dismiss-listener setter, in object and lambda
 * forms, returns the builder, and launch() ends the chain.
 */
package com.syritia.adplayer.tags

/**
 * Sets up and launches a tag's interstitial.
 */
interface AdPlayerInterstitialBuilder {
    fun withConfiguration(configuration: AdPlayerInterstitialConfiguration): AdPlayerInterstitialBuilder
    fun withConfiguration(config: AdPlayerInterstitialConfiguration.() -> Unit): AdPlayerInterstitialBuilder
    fun onDismissed(listener: () -> Unit): AdPlayerInterstitialBuilder
    fun onDismissed(listener: AdPlayerInterstitialDismissListener): AdPlayerInterstitialBuilder
    fun launch()
}
