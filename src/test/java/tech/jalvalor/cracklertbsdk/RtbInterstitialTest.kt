package tech.jalvalor.cracklertbsdk

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import tech.jalvalor.cracklertbsdk.ads.CrackleRtbInterstitialAd
import tech.jalvalor.cracklertbsdk.core.domain.manager.AdManager
import tech.jalvalor.cracklertbsdk.data.AdDataFullScreen
import tech.jalvalor.cracklertbsdk.error.AdError
import tech.jalvalor.cracklertbsdk.listeners.CrackleRtbInterstitialAdListener
import tech.jalvalor.cracklertbsdk.vast.ShowFullScreenVideo

/** An RTB interstitial: the bid asked of the stand-in server, its VAST read, the video shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RtbInterstitialTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: StandInServer
    private val loaded = CountDownLatch(1)
    private var result: Any? = null
    private var displayed = false

    private val listener = object : CrackleRtbInterstitialAdListener {
        override fun onAdLoadSucceeded(p: AdDataFullScreen) { result = p; loaded.countDown() }
        override fun onAdLoadFailed(error: AdError) { result = error; loaded.countDown() }
        override fun onAdDisplayed() { displayed = true }
        override fun onAdFailedToDisplay() {}
        override fun onAdImpression() {}
        override fun onAdClicked() {}
        override fun onAdDismissed() {}
    }

    @Before
    fun start() {
        val rtb = File(folder.root, "rtb").apply { mkdirs() }
        File(rtb, "bids.json").writeText("""[{"id":"b1","tagid":"*","format":"interstitial","price":1.5,"partner":"p1","adm":"ad.xml"},
            {"id":"b2","tagid":"u1","format":"interstitial","price":2.5,"partner":"p2","adm":"ad.xml"}]""")
        File(rtb, "ad.xml").writeText("""<VAST version="4.0"><Ad><InLine><Impression>{server}rtb/track?e=i</Impression>
            <Creatives><Creative><Linear><Duration>00:00:15</Duration><MediaFiles>
            <MediaFile id="m1" type="video/mp4">{server}rtb/files/ad.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives>
            </InLine></Ad></VAST>""")
        server = StandInServer(folder.root, 0).apply { start() }
        AdManager.baseUrl = "http://127.0.0.1:${server.port}"
        CrackleRtbSdk.initialized.set(true)
    }

    @After
    fun stop() = server.stop()

    private fun load(unit: String, floor: Double): CrackleRtbInterstitialAd {
        val ad = CrackleRtbInterstitialAd(unit)
        ad.setListener(listener)
        ad.load(ApplicationProvider.getApplicationContext(), floor)
        assertTrue(loaded.await(20, TimeUnit.SECONDS))
        return ad
    }

    @Test
    fun theHighestBidLoadsItsVastAndPlaysFullScreen() {
        val ad = load("u1", 1.0)
        assertEquals(AdDataFullScreen(2.5, "USD"), result)
        assertTrue(ad.isReady())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShowFullScreenVideo::class.java.name, intent.component?.className)
        Robolectric.buildActivity(ShowFullScreenVideo::class.java, intent).setup()
        assertTrue(displayed)
    }

    @Test
    fun noBidOverTheFloorFailsTheLoad() {
        load("u2", 2.0)
        assertEquals(204, (result as AdError).code)
    }
}
