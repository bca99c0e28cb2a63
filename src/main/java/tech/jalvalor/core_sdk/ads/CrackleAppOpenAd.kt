package tech.jalvalor.core_sdk.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdLoader2
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdAvailabilityCallback
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class CrackleAppOpenAd {
    companion object {
        internal val appOpenLock = AppOpenAdLoader()
        internal val appOpenAdLoading = AtomicBoolean(false)
        /**
         * Shared by every app open ad. A floor seen once is kept for all later instances.
         */
        private val floorPrices = Collections.synchronizedSet<Double>(LinkedHashSet<Double>())
    }
    constructor(
        context: Context,
        adUnitId: String?
    ) {
        this.adUnitId = adUnitId
        this.context = context
        // Creating an ad starts SDK setup. The empty runnable only triggers the one-time
        // initialization.
        CrackleSdk.initialize(context, Runnable { appOpenAdLoading.set(true) })
        adUnitInfo = Utils.getAdUnitInfo(AdFormat.AO, adUnitId)
    }

    /**
     * Creates an ad object using the app context.
     *
     * @param context The app's context, which is needed to load and manage the ad.
     */
    constructor(context: Context) : this(context,null)

    internal val context: Context

    internal val adUnitId: String?

    internal var adUnitInfo: AdUnitInfo

    internal var listener: CrackleAdListener? = null

    /**
     * Holds either the raw floor from sfp or the bid plus 0.01 from sendBidPrice.
     */
    internal var bidPrice = 0.0

    /**
     * Starts true. sendBidPrice clears it and sfp sets it again.
     */
    internal val biddingActive = AtomicBoolean(true)

    internal var cachedAd: CachedAd? = null

    internal var appOpenAd: AppOpenAd? = null

    val isReady: Boolean
        /**
         * Checks if the ad is ready to be shown.
         *
         * @return `true` if the ad is loaded and ready to be displayed, `false` otherwise.
         */
        get() {
            // True at once when a GAM-loaded ad or a cached ad is held. Otherwise res is read
            // right after checkCachedAd, so only a result written during that call counts.
            if(appOpenAd == null) {
                if(cachedAd == null) {
                    val res = Ref.BooleanRef()
                    AdLoader2.checkAvailability(
                        adUnitInfo,
                        bidPrice,
                        AdAvailabilityCallback(adUnitInfo,res)
                    )
                    if(!res.element) {
                        return false
                    }
                }
            }
            return true
        }

    /**
     * Stores the bid price with a small offset (0.01) added and marks bidding as inactive.
     *
     * bidPrice: The bid price.
     */
    fun sendBidPrice(bidPrice: Double) {
        biddingActive.set(false)
        // The 0.01 is subtracted again in loadAd to recover the raw bid. For example, a bid of
        // 1.50 is stored as 1.51.
        this.bidPrice = bidPrice + 0.01
    }

    /**
     * Records a lost auction for this ad unit when winBidPrice is not 0.0,
     * then puts the cached ad, if any, back into the shared cache.
     * winBidPrice: the price that won the auction
     */
    fun sendLossNotice(winBidPrice: Double) {
        try {
            // A 0.0 win price records no loss, but the cached ad is still returned to the shared
            // cache.
            if(winBidPrice != 0.0) {

                val data = Utils.userData.adUnitStats.find {
                    it.adUnitId == adUnitInfo.adUnitId
                }
                if(data != null) {
                    data.lossCount++
                    data.lossTotal += winBidPrice
                } else {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(
                        adUnitInfo.adUnitId,
                        lossCount = 1,
                        lossTotal = winBidPrice
                    ))
                }
            }
            // Hands the unshown ad back to the shared cache so another request can use it.
            cachedAd?.let {
                synchronized(Utils.cacheAd) {
                    Utils.cacheAd.add(it)
                }
                cachedAd = null
            }
        } catch (t:Throwable) {
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "LOAD_AD_APO_LOSS_NOTICE_EXCEPTION")
        }
    }

    /**
     * Records the floor for all instances and turns bidding back on. The floor is stored without
     * the 0.01 offset.
     */
    fun sfp(floorPrice: Double) {
        biddingActive.set(true)
        synchronized(floorPrices) {
            floorPrices.add(floorPrice)
        }
        bidPrice = floorPrice
    }

    /**
     * Displays the app open ad within the specified activity.
     *
     * @param activity The activity context where the ad will be shown.
     */
    fun showAd(activity: Activity) {
        // A GAM-loaded ad takes priority over the cached path.
        appOpenAd?.let {
            it.show(activity)
            return
        }
        AdLoader2.loadAndShow(
            activity,
            cachedAd,
            adUnitInfo,
            bidPrice,
            listener,
            AppOpenLoadFunction(this),
            AppOpenShowLambda(activity, this)
        )
    }

    /**
     * Records a won auction for this ad unit using the cached ad's price.
     */
    fun sendWinNotice() {
        try {
            // Nothing is recorded when no cached ad is held.
            cachedAd?.let {
                val winPrice = SspValuation.calculateCacheEcpm(it, bidPrice)
                val data = Utils.userData.adUnitStats.find { stats ->
                    stats.adUnitId == adUnitInfo.adUnitId
                }
                if(data != null) {
                    data.winCount++
                    data.winTotal += winPrice
                    return
                }
                Utils.userData.adUnitStats.add(
                    UserAdUnitData(
                        adUnitInfo.adUnitId,
                        winCount = 1,
                        winTotal = winPrice
                    )
                )
                return
            }
        } catch (t: Throwable) {
            ErrorLogger.log(
                t.stackTraceToString().lines().take(10).joinToString("\n"),
                "LOAD_AD_APO_WIN_NOTICE_EXCEPTION"
            )
        }
    }

    /**
     * Loads an app open ad. Reports an already cached ad right away; when bidding is inactive,
     * the request is first recorded for the ad unit.
     */
    fun loadAd() {
        // A cached ad is reported at once, without tracking. The eCPM is sent only when
        // config.sendEcpm is set, otherwise 0.0.
        if(cachedAd != null) {
            listener?.onAdLoaded(
                if(Utils.config.cacheEcpmEnabled) cachedAd!!.ad.price else 0.0
            )
            return
        }
        // Refreshed on each load, so config changes take effect.
        adUnitInfo = Utils.getAdUnitInfo(AdFormat.AO, adUnitId)
        synchronized(floorPrices) {
            // No fill when the raw bid equals a recorded floor. For example, sfp(2.0) followed by
            // sendBidPrice(2.0) stores 2.01, and this check then finds 2.0.
            if (floorPrices.any { it + 0.01 == bidPrice }) {
                listener?.onAdFailedToLoad(AdErrors.noFill)
                return
            }
        }
        // A request is counted only after sendBidPrice, using the raw bid.
        if(!biddingActive.get()) {

            try {
                val data = Utils.userData.adUnitStats.find {
                    it.adUnitId == adUnitInfo.adUnitId
                }

                if(data != null) {
                    data.bidCount++
                    data.bidTotal += (bidPrice - 0.01)
                } else {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(
                            adUnitInfo.adUnitId,
                            1,
                            bidPrice - 0.01
                        )
                    )
                }
            } catch (t: Throwable) {
                ErrorLogger.log(
                    t.stackTraceToString().lines().take(10).joinToString("\n"),
                    "LOAD_AD_APO_MEDIATION_EXCEPTION"
                )
            }
        }
        val start = System.currentTimeMillis().toString()
        AdLoader2.load(
            bidPrice,
            start,
            biddingActive,
            AppOpenLoadFunction(this),
            AppOpenReturnLoader(this),
            AppOpenResultSetter(this),
            adUnitInfo,
            listener,
            appOpenAd != null
        )
        // Reached only when the cached-ad and floor checks passed.
        AdStatsTracker.recordLaunch(adUnitInfo.adUnitId)
    }

    fun loadAd(gamAdUnitId: String, gamAdRequest: AdManagerAdRequest) {
        // When no eCPM was requested for the unit, the SDK's own load runs alongside the GAM load.
        val eCPMRequested = Utils.getAdUnitInfo(AdFormat.AO, adUnitInfo.adUnitId).gamOnly
        if(!eCPMRequested) {
            loadAd()
        }
        AppOpenAd.load(
            context,
            gamAdUnitId,
            gamAdRequest,
            AppOpenLoadCallback(this, eCPMRequested)
            )
    }

    /**
     * Sets the callback to receive information about ad events.
     *
     * @param listener The object that will be called when ad events happen.
     */
    fun setListener(listener: CrackleAdListener) {
        this.listener = listener
    }
}
