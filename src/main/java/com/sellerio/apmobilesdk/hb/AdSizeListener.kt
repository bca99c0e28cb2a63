/*
 * Receives the result of Prebid's creative size lookup for an Ad Manager view and, on success,
 * sets that view's ad size to the found width and height.
 */
package com.sellerio.apmobilesdk.hb

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

internal class AdSizeListener(private val adView: AdManagerAdView) : AdViewUtils.PbFindSizeListener {
    override fun success(width: Int, height: Int) {
        adView.setAdSizes(AdSize(width, height))
    }

    /**
     * A failed lookup does nothing, so the view keeps the sizes it already had.
     */
    override fun failure(error: PbFindSizeError) {
    }
}
