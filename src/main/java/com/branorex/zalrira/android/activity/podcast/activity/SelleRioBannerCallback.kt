/*
 * Delivers SelleRio sticky banner results to an ActivityPodcastHome: a loaded banner replaces the
 * contents of its adsContainer, and a failure hides that container.
 */
package com.branorex.zalrira.android.activity.podcast.activity

import android.view.View
import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack

/**
 * Receives SelleRio sticky banner results and fills the screen's adsContainer.
 */
class SelleRioBannerCallback(private val home: ActivityPodcastHome) : AdLoadSelleRioCallBack {
    override fun adsLoaded(item: ApBanner?, status: Boolean) {
        try {
            home.adsContainer?.visibility = View.VISIBLE
            home.adsContainer?.removeAllViews()
            // Exceptions raised while attaching the banner are swallowed.
            home.adsContainer?.addView(item?.getAdView(home))
        } catch (ignored: Exception) {
        }
    }

    override fun adsFailedToLoad(adCode: Int, message: String?) {
        home.adsContainer?.visibility = View.GONE
    }
}
