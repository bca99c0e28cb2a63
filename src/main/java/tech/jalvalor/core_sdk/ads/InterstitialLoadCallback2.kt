/*
 * Despite the interstitial name, this defers a
 * CrackleRewardedInterstitialAd.loadRewardedInterstitialAds call until a bid is known. Every other
 * argument is captured at construction, including both listeners, the preload flag and load
 * action, the attempt counters, the earlier error and the priority.
 */
package tech.jalvalor.core_sdk.ads

import android.content.Context
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.listener.CrackleAdListener
import tech.jalvalor.core_sdk.listener.CrackleUserRewardListener

internal class InterstitialLoadCallback2(
    private val context: Context,
    private val adSession: AdUnitInfo,
    private val adType: String,
    private val listener: CrackleAdListener?,
    private val rewardListener: CrackleUserRewardListener?,
    private val price: Double,
    private val preload: Boolean,
    private val onLoadAction: () -> Unit,
    private val maxAttempts: Int,
    private val attempts: Int,
    private val error: AdsError,
    private val priority: Int
) : (InAppBid) -> Unit {
    /**
     * The received bid is slotted in with a fixed true after it; attempts and maxAttempts are
     * handed on unchanged, so this callback never counts an attempt itself.
     */
    override fun invoke(inAppBid: InAppBid) {
        CrackleRewardedInterstitialAd.loadRewardedInterstitialAds(
            context,
            adSession,
            adType,
            listener,
            rewardListener,
            price,
            preload,
            onLoadAction,
            maxAttempts,
            attempts,
            inAppBid,
            true, error,
            priority
        )
    }
}
