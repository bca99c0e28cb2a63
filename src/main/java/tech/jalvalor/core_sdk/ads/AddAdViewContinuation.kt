/*
 * Puts a loaded ad into a CrackleRelativeAdView and then does the follow-up bookkeeping. The
 * container is cleared and gets either the ad's view or an empty RelativeLayout. After that, the
 * next refresh is scheduled and the per-ad-unit load count in Utils.userData is bumped unless the
 * view is destroyed. The listener may be told, and the loading flag is cleared.
 */
package tech.jalvalor.core_sdk.ads

import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.AdViewHelper
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.core.SspValuation
import tech.jalvalor.core_sdk.core.UserAdUnitData
import tech.jalvalor.core_sdk.lines

private suspend fun CoroutineScope.addAdView(`$this`: CrackleRelativeAdView, cacheAd: CachedAd, adUnit: AdUnitInfo) {
    try {
        `$this`.removeAllViews()

        // A view is found only when the ad is a List whose first element is a ViewGroup; any other
        // ad gives null.
        val adView = (cacheAd.ad as? List<*>)?.firstOrNull() as? ViewGroup
        // A view that has a parent cannot be added elsewhere, so it is first detached from its
        // previous container.
        if (adView != null) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            if (Utils.config.mediationLogging) {
                val id = cacheAd.adUnitId
                // Ad unit ids 3, 14 and 10 get no SSP label; any other id is passed to
                // addSspLabel.
                val auctionId = if (id == "3" || id == "14" || id == "10") {
                    null
                } else {
                    id
                }
                if (auctionId != null) {
                    AdViewHelper.addSspLabel(`$this`, `$this`.context, auctionId)
                }
            }
            `$this`.gravity = Gravity.CENTER
            (`$this`.layoutParams as? RelativeLayout.LayoutParams ?: RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)).let {
                `$this`.layoutParams = it
            }
        }

        `$this`.addView(adView ?: RelativeLayout(`$this`.context))
    }  catch (t: Throwable) {
        ErrorLogger.log(t.lines(10).joinToString("\n"), "ADD_AD_VIEW_EXCEPTION")
    }
    // This runs outside the try, so the refresh is scheduled even when adding the view threw.
    `$this`.scheduleRefresh()
    if (!`$this`.destroyed.get()) {
        try {
            val userData = Utils.userData.adUnitStats.find { it.adUnitId == adUnit.adUnitId }
            if (userData != null) {
                userData.count = userData.count.plus(1)
            } else {
                Utils.userData.adUnitStats.add(
                    UserAdUnitData(
                        adUnitId = adUnit.adUnitId,
                        count = 1
                    )
                )
            }
        } catch (t: Throwable) {
            ErrorLogger.log(t.lines(10).joinToString("\n"), "AD_RET_BAN_MEDIATION_EXCEPTION")
        }
    }
    // The listener is notified only while loading is still set or when retryDelays is empty; here
    // the eCPM is computed from bidPrice.
    if (`$this`.loading.get() || Utils.retryDelays.isEmpty()) {
        `$this`.listener?.onAdLoaded(
            if (Utils.config.cacheEcpmEnabled) SspValuation.calculateCacheEcpm(
                cacheAd,
                `$this`.bidPrice
            )
            else 0.0
        )
    }
    `$this`.loading.set(false)
}
