/*
 * Shows a Google Ad Manager banner in the given view group as a passback. start() builds an
 * AdManagerAdView from the config's ad unit, sizes and custom targeting, adds it to the group and
 * loads it. The listener turns a successful load into a passback Display state and reports
 * impression, click and load failure as player events.
 */
package com.syritia.adplayer.player.passback

import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.syritia.adplayer.player.PlayerStateInternal
import com.syritia.adplayer.tags.AdPlayerEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The passback: when the player's ads have run out, a GAM banner from the player's GAM config is
 * loaded into the player's view; once it has loaded the player shows it as a passback Display.
 */
internal class GamAdPresenter(
    private val nativeAdTargetViewGroup: ViewGroup,
    private val playerEventsMut: MutableSharedFlow<AdPlayerEvent>,
    private val onPassbackFlow: (PlayerStateInternal) -> Unit,
) {
    fun start(config: GamConfig) {
        // Posting runs the view work from the group's queue, not on the caller's thread.
        nativeAdTargetViewGroup.post {
            val view = AdManagerAdView(nativeAdTargetViewGroup.context)
            view.adUnitId = config.adUnitId
            view.setAdSizes(*config.sizes.map { AdSize(it.width, it.height) }.toTypedArray())
            view.adListener = object : AdListener() {
                override fun onAdLoaded() = onPassbackFlow(PlayerStateInternal.Display(passback = true))
                // tryEmit drops the event when the flow has no room for it.
                override fun onAdImpression() { playerEventsMut.tryEmit(AdPlayerEvent.AdImpression) }
                override fun onAdClicked() { playerEventsMut.tryEmit(AdPlayerEvent.AdClickThrough) }
                // A failed load only emits an error; player state is not changed.
                override fun onAdFailedToLoad(error: LoadAdError) { playerEventsMut.tryEmit(AdPlayerEvent.AdError(error.message)) }
            }
            val request = AdManagerAdRequest.Builder()
            config.customTargeting.forEach { (key, value) -> request.addCustomTargeting(key, value) }
            nativeAdTargetViewGroup.addView(view)
            view.loadAd(request.build())
        }
    }
}
