/*
 * Collects an optional interstitial configuration and an optional dismiss listener through
 * chainable setters, then hands one configuration to the tag on launch. Each setter replaces the
 * earlier value and returns the same builder.
 */
package com.syritia.adplayer.tags

internal class InterstitialBuilderImpl(
    val tag: AdPlayerTagInternal
) : AdPlayerInterstitialBuilder {
    private var dismissListener: AdPlayerInterstitialDismissListener? = null

    private var configuration: AdPlayerInterstitialConfiguration? = null

    override fun withConfiguration(configuration: AdPlayerInterstitialConfiguration): AdPlayerInterstitialBuilder {
        this.configuration = configuration
        return this
    }

    override fun withConfiguration(config: AdPlayerInterstitialConfiguration.() -> Unit): AdPlayerInterstitialBuilder {
        configuration = AdPlayerInterstitialConfiguration().apply(config)
        return this
    }

    override fun onDismissed(listener: () -> Unit): AdPlayerInterstitialBuilder {
        // The lambda form drops the id passed to onDismissed.
        dismissListener = object : AdPlayerInterstitialDismissListener {
            override fun onDismissed(id: String) {
                listener()
            }
        }
        return this
    }

    override fun onDismissed(listener: AdPlayerInterstitialDismissListener): AdPlayerInterstitialBuilder {
        dismissListener = listener
        return this
    }

    override fun launch() {
        // A set dismiss listener overwrites any onDismissListener already inside the given
        // configuration, whatever order the setters were called in. With no listener set, the
        // configuration is passed on unchanged.
        if (configuration != null && dismissListener != null) {
            configuration!!.onDismissListener = dismissListener
        } else if (dismissListener != null) {
            // No configuration was given, so one is created just to carry the dismiss listener
            configuration = AdPlayerInterstitialConfiguration().apply {
                onDismissListener = this@InterstitialBuilderImpl.dismissListener
            }
        }
        // With neither a configuration nor a listener set, a default configuration is launched.
        tag.launchInterstitial(
            configuration = configuration ?: AdPlayerInterstitialConfiguration(),
        )
    }
}
