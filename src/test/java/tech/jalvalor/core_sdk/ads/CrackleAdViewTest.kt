package tech.jalvalor.core_sdk.ads

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.jalvalor.core_sdk.AdSize
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.CrackleAd
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

/** The banner job as the app runs it: CrackleAdView.loadAd with its GAM path and the SSP waterfall. */
@RunWith(RobolectricTestRunner::class)
class CrackleAdViewTest {
    private val events = mutableListOf<String>()

    private fun banner() = CrackleAdView(ApplicationProvider.getApplicationContext()).apply {
        setAdUnit("detail")
        setAdSizes(AdSize.BANNER)
        setListener(object : CrackleAdViewAdListener {
            override fun onAdLoaded(revenue: Double) { events += "loaded" }
            override fun onAdFailedToLoad(adsError: AdsError) { events += "failed ${adsError.code}" }
            override fun onAdClicked() {}
        })
    }

    @After
    fun fill() {
        MobileAds.noFill = false
    }

    @Test
    fun aFilledBannerShowsItsAdAndReportsLoaded() {
        val view = banner()
        view.loadAd("/YOUR_NETWORK_CODE/ros/detail/detail", AdManagerAdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)
        assertTrue(view.getChildAt(0) is AdManagerAdView)
    }

    @Test
    fun withoutFillTheBannerStaysEmptyAndABlockedBidFails() {
        MobileAds.noFill = true
        val view = banner()
        view.loadAd("/YOUR_NETWORK_CODE/ros/detail/detail", AdManagerAdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(0, view.childCount)
        view.sfp(1.5)
        view.sendBidPrice(1.5)
        view.loadAd()
        assertEquals(listOf("failed 3"), events)
        // 2.0 + 0.01 - 0.01 is not 2.0 in doubles, unlike 1.5
        view.sfp(2.0)
        view.sendBidPrice(2.0)
        view.loadAd()
        assertEquals(listOf("failed 3", "failed 3"), events)
    }

    @Test
    fun aCachedAdShownInALinearLayoutSlotKeepsTheSlotsSize() {
        val view = banner()
        val slot = LinearLayout(view.context)
        slot.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150))
        val cached = CachedAd("3", Utils.getAdUnitInfo(AdFormat.B(), "detail"), CrackleAd(1.0, 320, 50),
            listOf(FrameLayout(view.context)), expiryTime = Long.MAX_VALUE)
        synchronized(Utils.cacheAd) { Utils.cacheAd.add(cached) }
        try {
            view.loadAd()
            shadowOf(Looper.getMainLooper()).idle()
            slot.measure(0, 0)
            assertEquals(150, view.measuredHeight)
        } finally {
            synchronized(Utils.cacheAd) { Utils.cacheAd.remove(cached) }
        }
    }
}
