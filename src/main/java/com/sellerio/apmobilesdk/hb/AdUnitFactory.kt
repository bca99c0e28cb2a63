/*
 * Turns a stored header-bidding config into a configured Prebid ad unit, and converts Prebid
 * result codes into numeric codes and messages for listeners. createAdUnit picks the ad unit class
 * and formats from the config type. Display formats get MRAID 3 and OMID 1 API signals. Every
 * format that includes video gets the shared video parameters. The object holds no state, so its
 * methods can be called in any order.
 */
package com.sellerio.apmobilesdk.hb

import com.sellerio.apmobilesdk.hb.objects.HbAdFormat
import com.sellerio.apmobilesdk.hb.objects.HbConfig

import java.util.EnumSet

import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.ResultCode
import org.prebid.mobile.RewardedVideoAdUnit
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoParameters
import org.prebid.mobile.api.data.AdUnitFormat

object AdUnitFactory {

    /**
     * Builds a new instance on every call, allowing FLV and MP4 video MIME types, so no two ad
     * units share one parameters object.
     */
    fun createVideoParameters(): VideoParameters {
        val params = VideoParameters(listOf("video/x-flv", "video/mp4"))

        return params
    }

    /**
     * The when is used as the return value, so each listed config type yields exactly one ad unit,
     * built from configId plus, for banners, the configured width and height.
     */
    fun createAdUnit(hbConfig: HbConfig): AdUnit {
        return when (hbConfig.type) {
            HbAdFormat.BANNER_DISPLAY -> {
                BannerAdUnit(
                    hbConfig.configId,
                    hbConfig.width,
                    hbConfig.height
                ).apply {
                    this.bannerParameters = BannerParameters().apply {
                        api = listOf(
                            Signals.Api.MRAID_3,
                            Signals.Api.OMID_1
                        )
                    }
                }
            }
            // Video-only banner: no banner parameters are set because the display format is not
            // requested.
            HbAdFormat.BANNER_VIDEO -> {
                BannerAdUnit(
                    hbConfig.configId,
                    hbConfig.width,
                    hbConfig.height,
                    EnumSet.of(AdUnitFormat.VIDEO)
                ).apply {
                    this.videoParameters = createVideoParameters()
                }
            }
            // Requests both display and video in one banner slot, so it needs both banner and
            // video parameters.
            HbAdFormat.BANNER_DISPLAY_VIDEO -> {
                BannerAdUnit(
                    hbConfig.configId,
                    hbConfig.width,
                    hbConfig.height,
                    EnumSet.of(AdUnitFormat.BANNER, AdUnitFormat.VIDEO)
                ).apply {
                    this.bannerParameters = BannerParameters().apply {
                        api = listOf(
                            Signals.Api.MRAID_3,
                            Signals.Api.OMID_1
                        )
                    }
                    this.videoParameters = createVideoParameters()
                }
            }
            // For interstitials the config's width and height are not pixel sizes. When
            // full-screen size control is on, they are used as minimum size percentages.
            HbAdFormat.INTERSTITIAL -> {
                if (hbConfig.isFullScreenSizeControlEnabled) {
                    // Clamps to the range 20 to 100. For example, 150 becomes 100, 5 becomes 20,
                    // and 60 stays 60.
                    var minSizePercentageWidth = hbConfig.width
                    if (minSizePercentageWidth >= 100) {
                        minSizePercentageWidth = 100
                    } else if (minSizePercentageWidth <= 20) {
                        minSizePercentageWidth = 20
                    }
                    var minSizePercentageHeight = hbConfig.height
                    if (minSizePercentageHeight >= 100) {
                        minSizePercentageHeight = 100
                    } else if (minSizePercentageHeight <= 20) {
                        minSizePercentageHeight = 20
                    }
                    InterstitialAdUnit(
                        hbConfig.configId,
                        minSizePercentageWidth,
                        minSizePercentageHeight
                    )
                } else {
                    // With size control off, only the config id is passed, so no minimum size
                    // percentage is given.
                    InterstitialAdUnit(
                        hbConfig.configId
                    )
                }
            }
            HbAdFormat.INTERSTITIAL_VIDEO -> {
                InterstitialAdUnit(
                    hbConfig.configId,
                    EnumSet.of(AdUnitFormat.VIDEO)
                ).apply {
                    this.videoParameters = createVideoParameters()
                }
            }
            HbAdFormat.INTERSTITIAL_DISPLAY_VIDEO -> {
                InterstitialAdUnit(
                    hbConfig.configId,
                    EnumSet.of(AdUnitFormat.BANNER, AdUnitFormat.VIDEO)
                ).apply {
                    // Uses the same 20 to 100 clamp as the plain interstitial, but applies it
                    // after construction because this constructor takes the format set instead of
                    // sizes.
                    if (hbConfig.isFullScreenSizeControlEnabled) {
                        var minSizePercentageWidth = hbConfig.width
                        if (minSizePercentageWidth >= 100) {
                            minSizePercentageWidth = 100
                        } else if (minSizePercentageWidth <= 20) {
                            minSizePercentageWidth = 20
                        }
                        var minSizePercentageHeight = hbConfig.height
                        if (minSizePercentageHeight >= 100) {
                            minSizePercentageHeight = 100
                        } else if (minSizePercentageHeight <= 20) {
                            minSizePercentageHeight = 20
                        }

                        this.setMinSizePercentage(minSizePercentageWidth, minSizePercentageHeight)
                    }
                    this.videoParameters = createVideoParameters()
                }
            }
            // Rewarded units get only the config id and video parameters. Width, height and size
            // control are not read.
            HbAdFormat.REWARDED_VIDEO -> {
                RewardedVideoAdUnit(
                    hbConfig.configId
                ).apply {
                    this.videoParameters = createVideoParameters()
                }
            }
        }
    }

    /**
     * SUCCESS maps to -1 with a "No Warning" text. The listed errors map to 6001 through 6011 with
     * a "PBE:" prefix. Any other code maps to 6012 and puts the enum name in the message, so a new
     * Prebid code still produces a usable pair.
     */
    fun mapResultCode(resultCode: ResultCode): Pair<Int, String> {
        return when (resultCode) {
            ResultCode.SUCCESS -> Pair(-1, "No Warning")
            ResultCode.INVALID_ACCOUNT_ID -> Pair(6001, "PBE: INVALID_ACCOUNT_ID")
            ResultCode.INVALID_CONFIG_ID -> Pair(6002, "PBE: INVALID_CONFIG_ID")
            ResultCode.INVALID_HOST_URL -> Pair(6003, "PBE: INVALID_HOST_URL")
            ResultCode.INVALID_SIZE -> Pair(6004, "PBE: INVALID_SIZE")
            ResultCode.INVALID_CONTEXT -> Pair(6005, "PBE: INVALID_CONTEXT")
            ResultCode.INVALID_AD_OBJECT -> Pair(6006, "PBE: INVALID_AD_OBJECT")
            ResultCode.NETWORK_ERROR -> Pair(6007, "PBE: NETWORK_ERROR")
            ResultCode.TIMEOUT -> Pair(6008, "PBE: TIMEOUT")
            ResultCode.NO_BIDS -> Pair(6009, "PBE: NO_BIDS")
            ResultCode.PREBID_SERVER_ERROR -> Pair(6010, "PBE: PREBID_SERVER_ERROR")
            ResultCode.INVALID_NATIVE_REQUEST -> Pair(6011, "PBE: INVALID_NATIVE_REQUEST")
            else -> Pair(6012, "PBE: $resultCode")
        }
    }
}
