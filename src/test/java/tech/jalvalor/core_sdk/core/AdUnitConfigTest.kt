/*
 * Each test sets state on the static Utils object (a decoded config, retry delays or in-house ads)
 * and checks what getAdUnitInfo, getDelay, shouldRetry and getInHouseInfo return from it.
 * Robolectric supplies the Context that AdStatsTracker takes.
 */
package tech.jalvalor.core_sdk.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's remote config as its serializers read it, the retry policy of failed loads, and the
 * show and click limits of its in-house ads.
 */
@RunWith(RobolectricTestRunner::class)
class AdUnitConfigTest {
    @Test
    fun loadsLookUpTheirUnitInTheConfig() {
        // The home B entry carries u true, j 30 and h ["14","3"], which the asserts below read
        // back as gamOnly, refreshInterval and sspNames; the RB entry has no u, so its gamOnly is
        // false.
        Utils.config = Json.decodeFromString(ConfigSerializer,
            """{"c":1,"b":[{"a":"B","b":"home","u":true,"j":30,"h":["14","3"]},{"a":"RB","b":"home"}]}""")
        val banner = Utils.getAdUnitInfo(AdFormat.B(), "home")
        assertTrue(banner.gamOnly)
        assertEquals(30, banner.refreshInterval)
        assertEquals(listOf("14", "3"), banner.sspNames)
        assertEquals(false, Utils.getAdUnitInfo(AdFormat.RB, "home").gamOnly)
        // A name with no entry in the config still yields a unit, whose adUnitId is that name.
        assertEquals("other", Utils.getAdUnitInfo(AdFormat.B(), "other").adUnitId)
    }

    @Test
    fun retriesWaitTheirDelayAndOnlyCachedUnitsRetry() {
        Utils.retryDelays = listOf(2000L, 5000L)
        // With two delays, attempt 1 waits 2000, attempt 2 waits 5000, and attempt 3, past the end
        // of the list, reuses the last delay.
        assertEquals(2000L, Utils.getDelay(1))
        assertEquals(5000L, Utils.getDelay(2))
        assertEquals(5000L, Utils.getDelay(3))
        assertTrue(Utils.shouldRetry(AdUnitInfo(cacheType = 2)))
        assertEquals(false, Utils.shouldRetry(AdUnitInfo()))
    }

    @Test
    fun anInHouseAdClickedUpToItsLimitSoonAfterAConfigReadIsNoLongerOffered() {
        val ad = BidResponse(id = "house-click", impressionLimit = 5, clickLimit = 1, adUnitPrefix = "home",
            endTime = Long.MAX_VALUE, weight = 1)
        val unit = AdUnitInfo(adUnitId = "home", sspNames = listOf("13"))
        val context = ApplicationProvider.getApplicationContext<Context>()
        Utils.inHouseStore.ads = listOf(ad)
        Utils.state.inHouseEnabled = true
        Utils.state.lastUpdateTime = System.currentTimeMillis()
        try {
            // The ad is offered at first; after one click at clickLimit 1 and one impression under
            // impressionLimit 5, the same lookup gives null.
            assertEquals(ad, unit.getInHouseInfo(0.0))
            AdStatsTracker.recordClick(context, "13", ad)
            AdStatsTracker.recordImpression(context, "home", "13", ad)
            assertNull(unit.getInHouseInfo(0.0))
        } finally {
            // Utils keeps this state for the whole process, so it is reset here even when an
            // assert fails.
            Utils.inHouseStore.ads = emptyList()
            Utils.state.inHouseEnabled = null
            Utils.state.lastUpdateTime = 0L
        }
    }
}
