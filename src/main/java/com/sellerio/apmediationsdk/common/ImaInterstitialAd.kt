/*
 * Builds and drives an interstitial video ad through the IMA SDK. createAdView must run first: it
 * places a VideoView in a frame and wraps the player in a VideoAdPlayerAdapter for the ad display
 * container. It then creates the ads loader and attaches its listeners. requestAds sends an ad tag
 * through that loader. When the loader reports success, an ads manager is stored, initialised with
 * rendering settings, and started once its LOADED event fires. Failures reach the AdCallback,
 * while close and click events go to the optional adEventListener.
 */
package com.sellerio.apmediationsdk.common

import android.content.Context
import android.media.AudioManager
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.sellerio.apmediationsdk.reporting.RemoteLogger
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.util.Arrays

class ImaInterstitialAd(private val sdkFactory:ImaSdkFactory) {
    /**
     * Null until createAdView runs; while it is null, requestAds sends nothing.
     */
    internal var adsLoader: AdsLoader? = null
    /**
     * Set when the loader reports a loaded ads manager, and cleared after ALL_ADS_COMPLETED
     * destroys it.
     */
    internal var adsManager: AdsManager? = null

    lateinit var videoPlayer: VideoView
    lateinit var mediaController: MediaController
    private lateinit var videoAdPlayerAdapter: VideoAdPlayerAdapter
    lateinit var adFrame: FrameLayout

    /**
     * Optional; close and click events are dropped while it is null.
     */
    var adEventListener: AdEventCallback? = null

    fun createAdView(context: Context, adCallback: AdCallback): FrameLayout {
        // Create a MediaController instance.
        mediaController = MediaController(context)
        videoPlayer = VideoView(context)
        adFrame = FrameLayout(context)
        adFrame.addView(videoPlayer)
        // Register the media controller with the VideoView, and vice versa.
        mediaController.setAnchorView(videoPlayer)

        videoPlayer.setMediaController(mediaController)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The adapter plays ads in the VideoView and is given the audio manager; the display
        // container hands it to the IMA SDK so ads render inside adFrame.
        videoAdPlayerAdapter =
            VideoAdPlayerAdapter(videoPlayer, audioManager)
        val displayContainer = ImaSdkFactory.createAdDisplayContainer(adFrame, videoAdPlayerAdapter)


        val settings = sdkFactory.createImaSdkSettings()
        adsLoader = sdkFactory.createAdsLoader(context, settings, displayContainer)

        // Errors at loader level, such as a failed request, report failure to the caller and log
        // the message.
        adsLoader?.addAdErrorListener { adErrorEvent ->
            adCallback.onAdFailed()
            RemoteLogger.logError("ApInterstitialAd", "Ad Loader Error: " + adErrorEvent.error.message)
        }

        adsLoader?.addAdsLoadedListener { adsManagerLoadedEvent ->
            adsManager = adsManagerLoadedEvent.adsManager
            //checking video load timeout
            var videoLoadTimeout = 3000000


            // Errors during playback log the message and the current ad's universal ad IDs,
            // discard the current ad break, and then report failure.
            adsManager?.addAdErrorListener { adErrorEvent ->
                RemoteLogger.logError(
                    "ApInterstitialAd",
                    "Ad Error: " + adErrorEvent.error.message
                )
                // With no current ad or no IDs, Arrays.toString yields the text null.
                val universalAdIdsString = Arrays.toString(adsManager?.currentAd?.universalAdIds)
                RemoteLogger.logInterstitialAd(
                    context,
                    "Discarding the current ad break with universal ad Ids: $universalAdIdsString"
                )
                adsManager?.discardAdBreak()
                adCallback.onAdFailed()
            }
            // Every event except the frequent AD_PROGRESS is logged at debug level.
            adsManager?.addAdEventListener { adEvent ->
                if (adEvent.type != AdEvent.AdEventType.AD_PROGRESS) {
                    RemoteLogger.logDebug(context, "ApInterstitialAd", "Event: ${adEvent.type}")
                }
                when (adEvent.type) {
                    AdEvent.AdEventType.LOADED -> {
                        // The ad starts playing as soon as it loads, before the caller is told
                        // through onAdLoaded.
                        adsManager?.start()
                        adCallback.onAdLoaded()
                    }

                    AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                        adEventListener?.onAdClosed()
                    }

                    // onAdClosed is also called here, so a listener can receive it both on
                    // CONTENT_RESUME_REQUESTED and on completion.
                    AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        adEventListener?.onAdClosed()
                        // After this, calls made through adsManager do nothing until another ads
                        // manager is loaded.
                        adsManager?.destroy()
                        adsManager = null
                    }

                    AdEvent.AdEventType.CLICKED -> {
                        adEventListener?.onAdClicked()
                    }

                    else -> {}
                }
            }

            val adsRenderingSettings = sdkFactory.createAdsRenderingSettings()
            // The load timeout passed below is in milliseconds.
            adsRenderingSettings.setEnablePreloading(true)
            // Values outside 60000 to 6000000 fall back to 300000; the starting value of 3000000
            // lies inside the range, so it passes unchanged.
            if (videoLoadTimeout < 60000 || videoLoadTimeout > 6000000) {
                RemoteLogger.logException(
                    context,
                    "ApInterstitialAd",
                    "Invalid ad expiry time. Setting to default 5 min",
                    null
                )
                videoLoadTimeout = 300000
            }
            adsRenderingSettings.setLoadVideoTimeout(videoLoadTimeout)
            // Both listeners are attached before init, so they are in place for the events that
            // follow it.
            adsManager?.init(adsRenderingSettings)
        }
        return adFrame
    }


    /**
     * Requires createAdView first, because the progress provider reads videoPlayer, a lateinit
     * property.
     */
    fun requestAds(adTagUrl: String) {
        val request = sdkFactory.createAdsRequest()
        request.setAdTagUrl(adTagUrl)
        request.setContentProgressProvider(ContentProgressProvider {
            // Until the player reports a positive duration, the SDK is told the time is not ready.
            // After that, the position and duration are passed in milliseconds, for example 5000
            // of 30000.
            return@ContentProgressProvider if (videoPlayer.duration <= 0) {
                VideoProgressUpdate.VIDEO_TIME_NOT_READY
            } else {
                VideoProgressUpdate(
                    videoPlayer.currentPosition.toLong(), videoPlayer.duration
                        .toLong()
                )
            }
        })
        adsLoader?.requestAds(request)
    }
}
