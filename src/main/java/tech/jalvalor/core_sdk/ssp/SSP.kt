/*
 * Declares the contract every mediated network adapter fulfils. An adapter is looked up by name in
 * Utils.sspMap and offers capability flags a caller can check before routing a format to it, a
 * one-time init fed SspInitParams, a bid call, one load method per format, one show method per
 * full-screen format, and teardown. Loads report asynchronously: ad events go to the listener,
 * onLoaded marks that the network answered, and onRevenue carries the paid value. A later show
 * receives the ad object that its load handed to the listener.
 */
package tech.jalvalor.core_sdk.ssp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAd
import tech.jalvalor.core_sdk.ads.nativeads.CrackleNativeAdViewBinder
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CrackleInAppListener
import tech.jalvalor.core_sdk.core.SspInitParams
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

/**
 * A mediated network (SSP) adapter, keyed by [name] ("2", "5", "6", "10", "11", "13", "14", "15").
 * Loads report through the listener, call onLoaded when the network has answered and onRevenue
 * with the paid value; shows take the ad object a load handed to the listener.
 */
interface SSP {
    /**
     * The string key, such as "14", that this adapter is stored under in Utils.sspMap.
     * SspBlockList and SspExtras take such a name to find per-SSP state of an ad unit.
     */
    val name: String
    val isInterstitialSupported: Boolean
    val isRewardedSupported: Boolean
    val isRewardedInterstitialSupported: Boolean
    val isAppOpenSupported: Boolean
    val isNativeAdSupported: Boolean
    val isCachingSupported: Boolean
    val isBidSupported: Boolean
    val isDefaultAdUnitExists: Boolean

    /**
     * A function rather than a property, unlike the flags above. Every load method still receives
     * a floorPrice either way.
     */
    fun canSetFloorPrice(): Boolean

    /**
     * Unlike the other format flags this takes the format, so an adapter can accept some banner
     * formats and refuse others.
     */
    fun isBannerAdSupported(adFormat: AdFormat): Boolean

    /**
     * onLoaded is called once the network has started. Per SspInitParams, an adapter may then wait
     * initDelay seconds before reading its config.
     */
    fun init(
        context: Context,
        appKey: String,
        classPath: String,
        crackleInitializationInfo: SspInitParams,
        onLoaded: () -> Unit
    )

    /**
     * Returns nothing: a bid, or its absence, arrives later through crackleInAppListener.
     * loadDynamically is the per-unit flag that SspExtras.get reads from the ad unit's config.
     */
    fun getBid(
        context: Context,
        adUnitId: String,
        adFormat: AdFormat,
        floorPrice: Double,
        isDefaultAdId: Boolean,
        loadDynamically: Boolean,
        placement: String,
        crackleInAppListener: CrackleInAppListener
    )

    /**
     * Formats come as a list, so one load may name several. bidObject and bidResponse carry a won
     * bid into the load, and extras is a Bundle of request key-values of the form
     * Utils.buildRequestInfo returns.
     */
    fun loadBannerAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        loadDynamically: Boolean,
        placement: String,
        collapsible: String
    )

    /**
     * Takes the same parameters as loadBannerAd plus networkAdUnit. Results still arrive through a
     * CrackleAdViewAdListener, so banner and native outcomes share one callback type.
     */
    fun loadUnifiedAd(
        context: Context,
        adUnitId: String,
        adFormat: List<AdFormat>,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        loadDynamically: Boolean,
        placement: String,
        networkAdUnit: String,
        collapsible: String
    )

    /**
     * Unlike the banner loads, this takes no format list, loadDynamically or collapsible. The
     * loaded ad is later drawn with showNativeAd or showMaxNativeAd.
     */
    fun loadNativeAd(
        context: Context,
        adUnitId: String,
        crackleAdViewAdListener: CrackleAdViewAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        placement: String,
        networkAdUnit: String
    )

    /**
     * Full-screen loads report to a CrackleAdListener. The ad object they deliver is what
     * showInterstitialAd later receives as ad.
     */
    fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        networkAdUnit: String,
        placement: String
    )

    /**
     * The reward goes to a separate CrackleUserRewardListener, alongside crackleAdListener, whose
     * own onUserRewarded defaults to doing nothing.
     */
    fun loadRewardedAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        networkAdUnit: String,
        placement: String
    )

    fun loadRewardedInterstitialAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        networkAdUnit: String,
        placement: String
    )

    /**
     * Unlike the other full-screen loads, this takes no networkAdUnit.
     */
    fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        crackleAdListener: CrackleAdListener,
        onLoaded: () -> Unit,
        onRevenue: (Double) -> Unit,
        floorPrice: Double,
        bidObject: Any,
        bidResponse: String,
        extras: Bundle,
        refreshTime: Int,
        placement: String
    )

    /**
     * ad must be the object its matching load handed to the listener. onDismissed runs when the ad
     * closes, and position identifies the slot, as Utils.showNativeView puts it in its error log.
     */
    fun showInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit,
        position: Int
    )

    fun showRewardedAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit,
        position: Int
    )

    fun showRewardedInterstitialAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        crackleUserRewardListener: CrackleUserRewardListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit,
        position: Int
    )

    /**
     * The only show method without a position.
     */
    fun showAppOpenAd(
        activity: Activity,
        ad: Any,
        crackleAdListener: CrackleAdListener,
        onDismissed: () -> Unit,
        onRevenue: (Double) -> Unit
    )

    /**
     * Returns the built view for the caller to place. Utils.showNativeView removes such a group
     * from any current parent before adding it to its own dialog.
     */
    fun showNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        crackleNativeAdViewBinder: CrackleNativeAdViewBinder
    ): ViewGroup

    /**
     * A variant in which the caller supplies the container, the optional main and media views, and
     * the views meant to take clicks.
     */
    fun showMaxNativeAd(
        context: Context,
        ad: CrackleNativeAd,
        mainView: View?,
        container: ViewGroup,
        mediaView: View?,
        clickableViews: List<View>
    ): ViewGroup

    /**
     * Takes the network's banner object untyped, so the adapter must cast it to its own type.
     */
    fun destroyBannerAd(any: Any)

    fun destroyNativeAd(ad: CrackleNativeAd)

    fun registerWebView(webView: WebView)
}
