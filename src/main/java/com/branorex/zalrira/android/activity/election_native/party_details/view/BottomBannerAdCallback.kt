/*
 * Receives the result of a banner ad load for PartyDetailsActivity. On success it shows the ad in
 * the activity's bottom container. It hides that container when loading fails or when inserting
 * the ad view throws.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.view

import android.view.View
import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack

class BottomBannerAdCallback(val activity: PartyDetailsActivity): AdLoadSelleRioCallBack {

    override fun adsLoaded(
        item: ApBanner?,
        status: Boolean
    ) {
        try {
            activity.binding.apply {
                detailBottomPageAdContainer?.visibility = View.VISIBLE
                // Clearing first means a repeated callback replaces the banner rather than
                // stacking a second one.
                detailBottomPageAdContainer?.removeAllViews()
                detailBottomPageAdContainer?.addView(item?.getAdView(activity))
            }
        } catch (ex: Exception) {
            activity.binding.detailBottomPageAdContainer?.visibility = View.GONE
        }
    }

    override fun adsFailedToLoad(
        adCode: Int,
        message: String?
    ) {
        activity.binding.detailBottomPageAdContainer?.visibility = View.GONE
    }

}
