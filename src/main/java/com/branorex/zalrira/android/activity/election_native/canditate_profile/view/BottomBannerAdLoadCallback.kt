/*
 * Reacts to the outcome of a banner ad load on the candidate profile's bottom ad container: a
 * loaded ad replaces whatever the container held and shows it, and a failure hides the container.
 * Each access goes through the activity's nullable binding, so nothing happens while the binding
 * is null.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.view

import android.view.View
import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack

internal class BottomBannerAdLoadCallback(
    private val activity: CandidateProfileActivity,
) : AdLoadSelleRioCallBack {

    override fun adsLoaded(item: ApBanner?, status: Boolean) {
        try {
            activity.binding?.detailBottomPageAdContainer?.visibility = View.VISIBLE
            // Clearing first keeps at most one ad view when several loads succeed; any exception
            // during the swap is swallowed and the container stays visible.
            activity.binding?.detailBottomPageAdContainer?.removeAllViews()
            activity.binding?.detailBottomPageAdContainer?.addView(item?.getAdView(activity))
        } catch (e: Exception) {
        }
    }

    override fun adsFailedToLoad(adCode: Int, message: String?) {
        activity.binding?.detailBottomPageAdContainer?.visibility = View.GONE
    }
}
