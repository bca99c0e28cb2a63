/*
 * Callback that takes a count and an optional cached ad. A non-null ad is removed from
 * Utils.cacheAd under that list's lock and shown through AdLoader2.showCachedAd, while null
 * reports adNotExist to the listener.
 */
package tech.jalvalor.core_sdk.core

import android.app.Activity
import tech.jalvalor.core_sdk.listener.CrackleAdListener

class ShowCachedAdAction(
    val adUnitInfo: AdUnitInfo,
    val activity: Activity,
    val minECpm: Double,
    val listener: CrackleAdListener?,
    val onLimitReached: () -> Unit,
    val onShow: (Any?, Any?) -> Unit
) : (Int, CachedAd?) -> Unit {
    override fun invoke(i: Int, cachedAd: CachedAd?) {
        var index = i
        if (cachedAd != null) {
            synchronized(Utils.cacheAd) {
                Utils.cacheAd.remove(cachedAd)
            }
            // Read before the show call, then compared against the decremented count below.
            val show = AdLoader2.countFor(adUnitInfo.adUnitId)
            AdLoader2.showCachedAd(
                activity,
                cachedAd,
                adUnitInfo,
                minECpm,
                listener,
                onLimitReached,
                onShow
            )

            // A showLimit of 0 skips the check. With i = 3, showLimit 5 and show 4, the count
            // becomes 2, which is below both, so onLimitReached runs.
            if (adUnitInfo.showLimit != 0) {
                // Notify once the remaining count drops below both limits.
                if (--index < adUnitInfo.showLimit && index < show) {
                    onLimitReached()
                }
            }
        } else {
            listener?.onAdFailedToShow(AdErrors.adNotExist)
        }
    }
}
