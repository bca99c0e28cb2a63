package tech.jalvalor.core_sdk.core

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * The cache side of a full-screen ad (as CrackleAdView does it for banners): a load takes a cached
 * ad of the unit when there is one, else starts a waterfall that fills the cache; a show hands the
 * ad to the SSP that loaded it.
 */
internal object AdLoader2 {
    /**
     * Takes a cached ad at or above [bidPrice] for request [adRequestId] (at most one ad per
     * request, none while a GAM ad is held), reports it loaded and refills the cache of a cached
     * unit; with no cached ad, [loadAndReturn] starts a waterfall for this request.
     */
    fun load(
        bidPrice: Double,
        adRequestId: String,
        biddingActive: AtomicBoolean,
        loadAndCache: () -> Unit,
        loadAndReturn: (String) -> Unit,
        onResult: (CachedAd) -> Unit,
        adUnitInfo: AdUnitInfo,
        listener: CrackleAdListener?,
        hasGamAd: Boolean,
    ) {
        val cached = AdCacheLookup.findMatchingCachedAd(adUnitInfo, bidPrice)
        if (cached == null) {
            loadAndReturn(adRequestId)
            return
        }
        if (hasGamAd || AdReturnedTracker.checkAndMarkReturned(adRequestId)) return
        synchronized(Utils.cacheAd) { Utils.cacheAd.remove(cached) }
        onResult(cached)
        listener?.onAdLoaded(if (Utils.config.cacheEcpmEnabled) SspValuation.calculateCacheEcpm(cached, bidPrice) else 0.0)
        if (Utils.shouldRetry(adUnitInfo)) loadAndCache()
    }

    /** Shows [cachedAd] through its SSP; with no ad (or its SSP gone) the show fails and a load starts. */
    fun loadAndShow(
        activity: Activity,
        cachedAd: CachedAd?,
        adUnitInfo: AdUnitInfo,
        bidPrice: Double,
        listener: CrackleAdListener?,
        reload: () -> Unit,
        show: (SSP, CachedAd) -> Unit,
    ) {
        val ssp = cachedAd?.let { synchronized(Utils.sspMap) { Utils.sspMap[it.sspName] } }
        if (cachedAd == null || ssp == null) {
            listener?.onAdFailedToShow(AdErrors.adNotExist)
            reload()
            return
        }
        show(ssp, cachedAd)
    }

    /** Tells [callback] the cached ad a load would take now, when there is one. */
    fun checkAvailability(adUnitInfo: AdUnitInfo, bidPrice: Double, callback: (CachedAd) -> Unit) {
        AdCacheLookup.findMatchingCachedAd(adUnitInfo, bidPrice)?.let(callback)
    }
}

/** Records whether a cached ad is ready for the unit. */
internal class AdAvailabilityCallback(
    private val adUnitInfo: AdUnitInfo,
    private val isAvailable: Ref.BooleanRef,
) : (CachedAd) -> Unit {
    override fun invoke(cachedAd: CachedAd) {
        isAvailable.element = true
    }
}
