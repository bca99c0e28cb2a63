package com.syritia.adplayer.tags

/**
 * Forwards the dismissal of the configured interstitial to the configuration's own dismiss listener.
 */
internal class ConfiguredDismissListener(
    private val configuration: AdPlayerInterstitialConfiguration,
    private val tag: AdPlayerTagImpl
): AdPlayerInterstitialDismissListener {

    /**
     * For the configured interstitial, removes itself from the tag listener list and forwards the event to [configuration].
     *
     * @param id Unique interstitial identifier.
     */
    override fun onDismissed(id: String) {
        // Dismissals of other interstitials leave this listener registered.
        if (id != configuration.interstitialId) {
            return
        }
        // Unregisters before forwarding; this happens even when the configuration has no dismiss
        // listener.
        tag.removeInterstitialDismissListener(this)
        configuration.onDismissListener?.onDismissed(id)
    }

}
