/*
 * Drives CrackleAdView under Robolectric with a listener that adds "loaded" or "failed code" to
 * events. The fill and no-fill tests switch the static MobileAds.noFill, which @After resets to
 * false. Another test puts a CachedAd into Utils.cacheAd and checks the view's size inside a
 * LinearLayout slot. The waterfall test registers three proxy SSPs in Utils.sspMap and calls the
 * loader's requestAds directly. Each shared static collection is changed under its own lock and
 * restored in a finally block.
 */
package tech.jalvalor.core_sdk.ads

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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
import tech.jalvalor.core_sdk.core.AdErrors
import tech.jalvalor.core_sdk.core.AdFormat
import tech.jalvalor.core_sdk.core.AdUnitInfo
import tech.jalvalor.core_sdk.core.CachedAd
import tech.jalvalor.core_sdk.core.InAppBid
import tech.jalvalor.core_sdk.core.Utils
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener
import tech.jalvalor.core_sdk.ssp.SSP

/** The banner job as the app runs it: CrackleAdView.loadAd with its GAM path and the SSP waterfall. */
@RunWith(RobolectricTestRunner::class)
class CrackleAdViewTest {
    /**
     * Each test gets a new instance, so this list holds only that test's events.
     */
    private val events = mutableListOf<String>()

    /**
     * Each banner has unit "detail", size BANNER and the recording listener; onAdClicked records
     * nothing.
     */
    private fun banner() = CrackleAdView(ApplicationProvider.getApplicationContext()).apply {
        setAdUnit("detail")
        setAdSizes(AdSize.BANNER)
        setListener(object : CrackleAdViewAdListener {
            override fun onAdLoaded(revenue: Double) { events += "loaded" }
            override fun onAdFailedToLoad(adsError: AdsError) { events += "failed ${adsError.code}" }
            override fun onAdClicked() {}
        })
    }

    /**
     * noFill is static and outlives the test, so it is reset here to keep a no-fill test from
     * starving the next one.
     */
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
        // Advancing the main looper's clock by 5 s lets delayed work run, and the view still has
        // no child because nothing filled.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(0, view.childCount)
        // With sfp and sendBidPrice both at 1.5, loadAd without arguments reports code 3, and the
        // no-fill load before it added no event.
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
        // expiryTime Long.MAX_VALUE keeps the entry from ever counting as expired while the test
        // runs.
        val cached = CachedAd("3", Utils.getAdUnitInfo(AdFormat.B(), "detail"), CrackleAd(1.0, 320, 50),
            listOf(FrameLayout(view.context)), expiryTime = Long.MAX_VALUE)
        // The cache is shared static state, so it is changed under its lock and the entry is
        // removed in finally.
        synchronized(Utils.cacheAd) { Utils.cacheAd.add(cached) }
        try {
            view.loadAd()
            shadowOf(Looper.getMainLooper()).idle()
            // measure(0, 0) passes UNSPECIFIED specs, yet the view measures 150 px from its layout
            // params and not the creative's 50.
            slot.measure(0, 0)
            assertEquals(150, view.measuredHeight)
        } finally {
            synchronized(Utils.cacheAd) { Utils.cacheAd.remove(cached) }
        }
    }

    @Test
    fun aFailingWaterfallAsksEachSspOnceThenFails() {
        val names = listOf("A", "B", "C")
        // Collects each SSP name as it is asked for a load, then "failed" once the failure
        // callback runs.
        val asked = mutableListOf<String>()
        // An SSP that serves banners and answers a load with no fill (the first three loads only).
        fun ssp(name: String) = Proxy.newProxyInstance(SSP::class.java.classLoader, arrayOf(SSP::class.java)) { _, m, args ->
            when (m.name) {
                "getName" -> name
                "isBannerAdSupported" -> true
                "loadBannerAd" -> { asked += name; if (asked.size <= names.size) Utils.mainHandler.post { (args[3] as CrackleAdViewAdListener).onAdFailedToLoad(AdErrors.noFill) }; null }
                else -> if (m.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as SSP
        try {
            // The three proxies are put into the shared SSP map under its lock and taken out again
            // in finally.
            synchronized(Utils.sspMap) { names.forEach { Utils.sspMap[it] = ssp(it) } }
            // concurrency 1 and the three names make the waterfall ask A, B and C, and the failure
            // callback adds "failed".
            CrackleAdView.loader.requestAds(ApplicationProvider.getApplicationContext(), listOf(AdFormat.B()),
                AdUnitInfo(adUnitId = "waterfall", sspNames = names, concurrency = 1), "waterfall-1", null, 0.0, false,
                AtomicBoolean(false), {}, { asked += "failed" }, 0, 0, InAppBid(), true, AdErrors.internalError, 0)
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            // The order of the asks is not fixed, so all but the last entry are sorted; for
            // example, [B, A, C, failed] becomes [A, B, C] + [failed], which shows each SSP was
            // asked exactly once before the failure.
            assertEquals(names + "failed", asked.dropLast(1).sorted() + asked.takeLast(1))
        } finally {
            synchronized(Utils.sspMap) { names.forEach { Utils.sspMap.remove(it) } }
        }
    }
}
