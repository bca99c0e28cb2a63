/*
 * Wraps a rewarded interstitial that can come from two sources: an Ad Manager
 * RewardedInterstitialAd held in rewardedAd, and a mediated CachedAd obtained through AdLoader2.
 * Before loadAd, a caller sets either a bid with sendBidPrice or a floor with sfp. After the load
 * it reports the outcome with sendWinNotice or sendLossNotice, then calls showAd. The win, loss
 * and bid notices update per-unit stats in Utils.userData, keyed by adUnitInfo.adUnitId, and a
 * lost ad is handed to the shared Utils.cacheAd pool. The companion floorPrices set is shared by
 * every instance, so a floor set on one instance can refuse a bid on another. Helper objects such
 * as RewardedInterstitialCacheRef receive this instance, so they see its current fields when they
 * run.
 */
package tech.jalvalor.core_sdk.ads

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.sequences.joinToString

import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.AdLoader2
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.core_sdk.stackTraceLines

class CrackleRewardedInterstitialAd(val context: Context, val adUnitId: String?) {

    constructor(context: Context) : this(context, null)

    var adListener: CrackleAdListener? = null
    var rewardListener: CrackleUserRewardListener? = null
    /**
     * When non-null, showAd shows this ad directly and isReady returns true without asking
     * AdLoader2.
     */
    var rewardedAd: RewardedInterstitialAd? = null
    /**
     * Mediated ad held by this instance. loadAd reports it as loaded without a new request, and
     * sendLossNotice moves it into Utils.cacheAd and clears it.
     */
    var cachedAd: CachedAd? = null
    /**
     * Starts at 0.0. After sendBidPrice it holds the bid plus 0.01; after sfp it holds the bare
     * floor.
     */
    var bidPrice = 0.0
    /**
     * True at start and after sfp, false after sendBidPrice. The same object is passed to
     * AdLoader2.load, so later changes to it are visible there.
     */
    val floorOnly = AtomicBoolean(true)
    /**
     * Resolved in init and again at each loadAd, so the next load uses the current unit config.
     */
    var adUnitInfo: AdUnitInfo

    init {
        // initFlag lives in the companion, so it becomes true once any instance's init callback
        // runs.
        CrackleSdk.initialize(context) { initFlag.set(true) }
        adUnitInfo = Utils.getAdUnitInfo(AdFormat.RI, adUnitId)
    }

    fun setListener(listener: CrackleAdListener) {
        adListener = listener
    }

    fun setRewardedListener(listener: CrackleUserRewardListener) {
        rewardListener = listener
    }

    fun isReady(): Boolean {
        if (rewardedAd == null && cachedAd == null) {
            var available = false
            // The callback must run before checkAvailability returns. If it runs later, available
            // is still false here and isReady reports false.
            AdLoader2.checkAvailability(adUnitInfo, bidPrice) { available = true }
            if (!available) {
                return false
            }
        }
        return true
    }

    fun sendBidPrice(bidPrice: Double) {
        floorOnly.set(false)
        // Stores the bid plus one cent, e.g. 1.50 becomes 1.51. loadAd's stats subtract the cent
        // again to get back the sent bid.
        this.bidPrice = bidPrice + 0.01
    }

    /**
     * A zero winBidPrice skips the loss stats but still returns cachedAd to the pool. An exception
     * while recording stats returns early and keeps cachedAd.
     */
    fun sendLossNotice(winBidPrice: Double) {
        if (winBidPrice != 0.0) {
            try {
                Utils.userData.apply {
                    val model = adUnitStats.find {
                        it.adUnitId == adUnitInfo.adUnitId
                    }
                    model?.apply {
                        lossCount += 1
                        lossTotal += winBidPrice
                    } ?: run {
                        adUnitStats.add(
                            UserAdUnitData(
                                adUnitId = adUnitInfo.adUnitId,
                                lossCount = 1,
                                lossTotal = winBidPrice
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                ErrorLogger.log(
                    stackTraceLines(e, 10).joinToString("\n"),
                    "LOAD_AD_REW_INT_LOSS_NOTICE_EXCEPTION"
                )
                return
            }
        }
        try {
            cachedAd?.let {
                synchronized(Utils.cacheAd) {
                    Utils.cacheAd.add(it)
                }
                // Cleared after pooling, so this instance no longer loads or shows an ad that now
                // sits in the shared cache.
                cachedAd = null
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "LOAD_AD_REW_INT_LOSS_NOTICE_EXCEPTION"
            )
        }
    }

    /**
     * Adds the floor to the set shared by all instances. A later bid on any instance that equals
     * this floor plus 0.01 is then refused by loadAd.
     */
    fun sfp(floorPrice: Double) {
        floorOnly.set(true)
        // Iterating a synchronized set requires holding its lock, so both this add and the any()
        // check in loadAd lock floorPrices.
        synchronized(floorPrices) {
            floorPrices.add(floorPrice)
        }
        bidPrice = floorPrice
    }

    fun showAd(activity: Activity) {
        // Rewards from the Ad Manager ad go to rewardListener. Without that ad, AdLoader2 receives
        // the cached ad and renders through a renderer that holds this instance.
        rewardedAd?.show(activity) { dispatchReward(this, it) }
            ?: run {
                AdLoader2.loadAndShow(
                    activity = activity,
                    cachedAd = cachedAd,
                    adUnitInfo = adUnitInfo,
                    bidPrice = bidPrice,
                    listener = adListener,
                    reload = RewardedInterstitialCacheRef(this),
                    show = RewardedInterstitialRenderer(activity, this)
                )
            }
    }

    fun sendWinNotice() {
        try {
            cachedAd?.let { cachedAd ->
                val cpm = SspValuation.calculateCacheEcpm(cachedAd, bidPrice)
                Utils.userData.apply {
                    val model = adUnitStats.find {
                        it.adUnitId == adUnitInfo.adUnitId
                    }
                    model?.apply {
                        winCount++
                        winTotal += cpm
                    } ?: run {
                        adUnitStats.add(
                            UserAdUnitData(
                                adUnitId = adUnitInfo.adUnitId,
                                winCount = 1,
                                winTotal = cpm
                            )
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                stackTraceLines(e, 10).joinToString("\n"),
                "LOAD_AD_REW_INT_WIN_NOTICE_EXCEPTION"
            )
        }
    }

    fun loadAd() {
        // A held ad is reported at once, with its price as revenue only when cacheEcpmEnabled
        // (otherwise 0.0). No request and no launch stat follow.
        cachedAd?.let {
            adListener?.onAdLoaded(
                revenue = if (Utils.config.cacheEcpmEnabled) it.ad.price else 0.0
            )
            return
        }

        adUnitInfo = Utils.getAdUnitInfo(AdFormat.RI, adUnitId)

        // After sendBidPrice(2.00) bidPrice is 2.01, so each floor gets the same 0.01 before the
        // compare. If any instance called sfp(2.00), the load fails with noFill.
        synchronized(floorPrices) {
            if (floorPrices.any { it + 0.01 == bidPrice }) {
                adListener?.onAdFailedToLoad(AdErrors.noFill)
                return
            }
        }

        // Bid stats are kept only for real bids: after sfp, bidCount and bidTotal stay unchanged.
        // A stats error is logged and the load still proceeds.
        if (!floorOnly.get()) {
            try {
                Utils.userData.apply {
                    val model = adUnitStats.find {
                        it.adUnitId == adUnitInfo.adUnitId
                    }
                    model?.apply {
                        bidCount += 1
                        bidTotal += bidPrice - 0.01
                    } ?: run {
                        adUnitStats.add(
                            UserAdUnitData(
                                adUnitId = adUnitInfo.adUnitId,
                                bidCount = 1,
                                bidTotal = bidPrice - 0.01
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                ErrorLogger.log(
                    stackTraceLines(e, 10).joinToString("\n"),
                    "LOAD_AD_REW_INT_MEDIATION_EXCEPTION"
                )
            }
        }

        // The current time in milliseconds serves as the request id, so two loads in the same
        // millisecond share one id.
        val time = System.currentTimeMillis().toString()

        AdLoader2.load(
            bidPrice = bidPrice,
            adRequestId = time,
            biddingActive = floorOnly,
            loadAndCache = RewardedInterstitialCacheRef(this),
            loadAndReturn = LoadAndReturnAdReference(this),
            onResult = RewardedInterstitialCacheSetter(this),
            adUnitInfo = adUnitInfo,
            listener = adListener,
            hasGamAd = rewardedAd != null
        )
        // The launch is recorded only on this path, not on the cached-ad or floor-refused early
        // returns.
        AdStatsTracker.recordLaunch(adUnitInfo.adUnitId)
    }

    fun loadAd(
        gamAdUnitId: String,
        gamAdRequest: AdManagerAdRequest
    ) {
        // The flag is the refreshed unit's gamOnly value. When it is false, the mediated loadAd
        // runs first; the Ad Manager load always follows and receives the flag.
        val isReportEnabled =
            Utils.getAdUnitInfo(AdFormat.RI, adUnitInfo.adUnitId).gamOnly

        if (!isReportEnabled) loadAd()

        RewardedInterstitialAd.load(
            context,
            gamAdUnitId,
            gamAdRequest,
            CrackleRewardedInterstitialLoadCallback(
                this,
                isReportEnabled
            )
        )
    }

    companion object {
        /**
         * Shared by all instances for the life of the process; this class only adds to it.
         */
        val floorPrices: MutableSet<Double> = Collections.synchronizedSet(mutableSetOf())
        val initFlag = AtomicBoolean(false)

        private fun dispatchReward(
            it: CrackleRewardedInterstitialAd,
            v: RewardItem
        ) {
            // Copies the Google reward's amount and type into a CrackleReward. Without a reward
            // listener nothing is sent.
            it.rewardListener?.onUserRewarded(
                crackleReward = CrackleReward(
                    amount = v.amount,
                    type = v.type
                )
            )
        }
    }
}
