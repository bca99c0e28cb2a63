package tech.jalvalor.core_sdk.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import tech.jalvalor.core_sdk.CrackleReward
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.core.AdAvailabilityCallback
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdLoader2
import tech.jalvalor.core_sdk.core.AdStatsTracker
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener
import tech.jalvalor.core_sdk.stackTraceLines

@Suppress("UNUSED")
class CrackleRewardedAd(val context: Context, val adUnitId: String?) {

    // Constructor for CrackleRewardedAd without adUnitId
    constructor(context: Context) : this(context, null)

    var rewardedAd: RewardedAd? = null
    var adListener: CrackleAdListener? = null
    var userRewardListener: CrackleUserRewardListener? = null
    var bidPrice: Double = 0.0
    val biddingActive = AtomicBoolean(true)
    var cachedAd: CachedAd? = null
    var adUnitInfo: AdUnitInfo

    init {
        // The SDK is initialized before the ad unit lookup. adUnitInfo has no initializer, so it
        // must be assigned here.
        CrackleSdk.initialize(context) { initFlag.set(true) }
        this.adUnitInfo = Utils.getAdUnitInfo(AdFormat.R, adUnitId)
    }

    /**
     * Sets the bid price for the ad and disables bidding.
     */
    fun sendBidPrice(bidPrice: Double) {
        this.biddingActive.set(false)
        // The stored bid is one cent above the given price, so sendBidPrice(2.0) stores 2.01, and
        // loadAd subtracts 0.01 to recover 2.0.
        this.bidPrice = bidPrice + 0.01
    }

    /**
     * Registers a floor price as a mediation rate and enables bidding.
     */
    fun sfp(floorPrice: Double) {
        this.biddingActive.set(true)
        // mediationRates is shared by every instance, so a floor registered here can make any
        // instance's loadAd fail with noFill.
        synchronized(mediationRates) {
            mediationRates.add(floorPrice)
        }
        // The floor is stored without the one-cent offset that sendBidPrice adds.
        this.bidPrice = floorPrice
    }

    /**
     * Sets the reward listener for the ad.
     */
    fun setRewardedListener(listener: CrackleUserRewardListener) {
        this.userRewardListener = listener
    }

    /**
     * Sets the ad listener for the ad.
     */
    fun setListener(listener: CrackleAdListener) {
        this.adListener = listener
    }

    /**
     * Displays the ad to the user.
     */
    fun showAd(activity: Activity) {
        rewardedAd?.show(activity) {
            userRewardListener?.onUserRewarded(CrackleReward(it.amount, it.type))
        } ?: run {
            // If rewardedAd is null, load and show the ad.
            AdLoader2.loadAndShow(
                activity,
                cachedAd,
                adUnitInfo,
                bidPrice,
                adListener,
                RewardedLoadAndCacheRef(this),
                RewardedAdShowLambda(activity, this)
            )
        }
    }

    /**
     * Records a lost auction and hands the cached ad back to the shared ad cache.
     */
    fun sendLossNotice(winBidPrice: Double) {
        // A zero winning price skips the loss stats, but the cached ad is still returned to the
        // cache.
        if (winBidPrice != 0.0) {
            kotlin.runCatching {
                Utils.userData.adUnitStats.find { it.adUnitId == adUnitInfo.adUnitId }?.let {
                    it.lossCount += 1
                    it.lossTotal += winBidPrice
                } ?: run {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(adUnitInfo.adUnitId, lossCount = 1, lossTotal = winBidPrice)
                    )
                }
            }.onFailure {
                ErrorLogger.log(
                    stackTraceLines(it, 10).joinToString("\n"),
                    "LOAD_AD_REW_LOSS_NOTICE_EXCEPTION"
                )
                // When updating the stats fails, the cached ad is not returned to the shared
                // cache.
                return
            }
        }

        kotlin.runCatching {
            cachedAd?.let {
                // Utils.cacheAd is shared, so additions hold its lock.
                synchronized(Utils.cacheAd) {
                    Utils.cacheAd.add(it)
                }
                cachedAd = null
            }
        }.onFailure {
            ErrorLogger.log(
                stackTraceLines(it, 10).joinToString("\n"),
                "LOAD_AD_REW_LOSS_NOTICE_EXCEPTION"
            )
        }
    }

    fun sendWinNotice() {
        kotlin.runCatching {
            cachedAd?.let {
                // The win is recorded as the SSP value computed from the cached ad, not the raw
                // bidPrice. Nothing is recorded when no ad is cached.
                val ssp = SspValuation.calculateCacheEcpm(it, bidPrice)
                Utils.userData.adUnitStats.find { it.adUnitId == adUnitInfo.adUnitId }?.let { userAdUnitData ->
                    userAdUnitData.winCount += 1
                    userAdUnitData.winTotal += ssp
                } ?: run {
                    Utils.userData.adUnitStats.add(UserAdUnitData(adUnitInfo.adUnitId, winCount = 1, winTotal = ssp))
                }
            }
        }.onFailure {
            ErrorLogger.log(
                stackTraceLines(it, 10).joinToString("\n"),
                "LOAD_AD_REW_WIN_NOTICE_EXCEPTION"
            )
        }
    }

    /**
     * Checks if the ad is ready to be displayed.
     */
    fun isReady(): Boolean {
        if (rewardedAd == null && cachedAd == null) {
            // Without a loaded or cached ad, ask the loader whether one is available
            val isAvailable = Ref.BooleanRef()
            // isAvailable starts false and is read right after this call, so it only reports ready
            // if the callback sets it before checkAvailability returns.
            AdLoader2.checkAvailability(adUnitInfo, bidPrice, AdAvailabilityCallback(adUnitInfo, isAvailable))
            if (!isAvailable.element) return false
        }
        return true
    }

    /**
     * Loads the ad.
     */
    fun loadAd() {
        // An already cached ad is reported as loaded right away
        cachedAd?.let {
            adListener?.onAdLoaded(if (Utils.config.cacheEcpmEnabled) it.ad.price else 0.0)
            return
        }

        // Ad unit info is looked up again on every load, not only in init.
        adUnitInfo = Utils.getAdUnitInfo(AdFormat.R, adUnitId)
        synchronized(mediationRates) {
            // Locking the set itself uses the same monitor as Collections.synchronizedSet, so the
            // check and early return act as one step. Example: after sfp(2.0) on any instance,
            // sendBidPrice(2.0) here gives 2.01, and a rate whose value plus 0.01 equals 2.01 is
            // looked up in the set.
            if (mediationRates.any { it + 0.01 == bidPrice }) {
                adListener?.onAdFailedToLoad(AdErrors.noFill)
                return
            }
        }
        // Only a price set through sendBidPrice is counted as mediation, and it is recorded
        // without the one-cent offset.
        if (!biddingActive.get()) {
            runCatching {
                Utils.userData.adUnitStats.find { it.adUnitId == adUnitInfo.adUnitId }?.let {
                    it.bidCount += 1
                    it.bidTotal += bidPrice - 0.01
                } ?: run {
                    Utils.userData.adUnitStats.add(
                        UserAdUnitData(
                            adUnitInfo.adUnitId,
                            bidCount = 1,
                            bidTotal = bidPrice - 0.01
                        )
                    )
                }
            }.onFailure {
                ErrorLogger.log(
                    stackTraceLines(it, 10).joinToString("\n"),
                    "LOAD_AD_REW_MEDIATION_EXCEPTION"
                )
            }
        }

        AdLoader2.load(
            bidPrice,
            System.currentTimeMillis().toString(),
            biddingActive,
            RewardedLoadAndCacheRef(this),
            RewardedLoadAndReturnRef(this),
            RewardedAdResultLambda(this),
            adUnitInfo,
            adListener,
            rewardedAd != null
        )

        AdStatsTracker.recordLaunch(adUnitInfo.adUnitId)
    }

    /**
     * Loads a rewarded ad from Google Ad Manager with the given ad unit and request.
     * Requires GoogleMobileAds
     */
    fun loadAd(gamAdUnitId: String, gamAdRequest: AdManagerAdRequest) {
        val isCrackleAd = Utils.getAdUnitInfo(AdFormat.R, adUnitInfo.adUnitId).gamOnly
        // For a unit that is not a Crackle ad, the Crackle load also runs. The Ad Manager load
        // below runs in both cases.
        if (!isCrackleAd) {
            loadAd()
        }
        RewardedAd.load(
            context, gamAdUnitId, gamAdRequest,
            RewardedLoadCallback2(
                this,
                isCrackleAd
            )
        )
    }

    companion object {
        @JvmField
        val initFlag = AtomicBoolean(false)
        @JvmField
        val callbackHelper = RewardedAdLoader()
        @JvmField
        val mediationRates: MutableSet<Double> = Collections.synchronizedSet(mutableSetOf())
    }
}
