package com.syritia.adplayer.player.native_ad.ima

import android.view.ViewGroup
import android.widget.FrameLayout
import com.syritia.adplayer.appContext
import com.syritia.adplayer.player.native_ad.NativeAdData
import com.syritia.adplayer.player.native_ad.NativeAdPresenter
import com.syritia.adplayer.player.native_ad.NativeAdState
import com.syritia.adplayer.player.web.ExoNativeVideoPlayer
import com.syritia.adplayer.tags.AdPlayerTagInternal
import com.syritia.adplayer.utils.ext.collectInScope
import com.syritia.adplayer.utils.ext.removeFromParent
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Plays the VAST ad of [data] natively: [ImaAdsResolver] runs the IMA side and its state drives an
 * ExoPlayer in a container that the player view attaches. Built on the main thread; the ad is
 * requested at once, and starts muted when the tag's ads are muted.
 */
internal class ImaNativeAdPresenter(
    override val contextId: String,
    data: NativeAdData.Ima,
    playerTag: AdPlayerTagInternal,
) : NativeAdPresenter {
    private val videoPlayer = ExoNativeVideoPlayer(appContext)
    private val container = FrameLayout(appContext).apply { addView(videoPlayer.view) }
    private val resolver = ImaAdsResolver(container, videoPlayer, contextId)
    private val scope = CoroutineScope(Dispatchers.Main)
    private val isReady = MutableStateFlow(false)

    override val events = resolver.events
    override val state = MutableStateFlow(NativeAdState.Stopped)
    override val canSkip = resolver.canSkip

    init {
        resolver.label = playerTag.who
        videoPlayer.volume = if (playerTag.adMutedState.value) 0f else 1f
        // The resolver's state is mirrored into the presenter state and drives the video player.
        resolver.state.collectInScope(scope) { resolverState ->
            when (resolverState) {
                is NativeAdsResolverState.Loading -> videoPlayer.prepare(resolverState.mediaUrl)
                is NativeAdsResolverState.Playing -> videoPlayer.play()
                is NativeAdsResolverState.Paused, NativeAdsResolverState.Stopped -> videoPlayer.pause()
            }
            isReady.value = resolverState is NativeAdsResolverState.Ready
            state.value = when (resolverState) {
                is NativeAdsResolverState.Ready -> NativeAdState.Ready
                is NativeAdsResolverState.Playing -> NativeAdState.Playing
                is NativeAdsResolverState.Paused -> NativeAdState.Paused
                NativeAdsResolverState.Stopped -> NativeAdState.Stopped
                else -> NativeAdState.Loading
            }
        }
        resolver.requestAds(data.vastUrl, data.timeout)
    }

    /** A ready ad starts playing; the resolver then follows the player into Playing. */
    override fun start() {
        if (resolver.state.value is NativeAdsResolverState.Ready) videoPlayer.play()
    }

    override fun pause() = resolver.pause()

    override fun resume() = resolver.resume()

    override fun stop() = resolver.stop()

    override fun release() {
        resolver.release()
        scope.cancel()
        videoPlayer.release()
        container.removeFromParent()
    }

    override fun attach(container: ViewGroup) {
        if (this.container.parent != container) {
            this.container.removeFromParent()
            container.addView(this.container)
        }
    }

    override fun detach() {
        container.removeFromParent()
    }

    override val adWidth: Int get() = container.width
    override val adHeight: Int get() = container.height

    override val adPosition: Duration get() = videoPlayer.currentPosition
    override val adDuration: Duration get() = videoPlayer.duration

    override fun skip() = resolver.skip()

    override var adVolume: Float
        get() = videoPlayer.volume
        set(value) { videoPlayer.volume = value }

    override fun isReady() = isReady
}
