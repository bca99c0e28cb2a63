/*
 * Single entry point that configures and starts the Prebid SDK once per process. initialise loads
 * the app config on the IO dispatcher and then, on Main, calls initPrebidSDK. initPrebidSDK reads
 * account, endpoints and timeouts from the same "ApHbConfig" preferences that SharedPrefsStore
 * writes. Missing values fall back to built-in defaults. resizeBannerForHb is a separate helper
 * that resizes a rendered Ad Manager banner to the winning creative's size.
 */
package com.sellerio.apmobilesdk.hb

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.android.gms.ads.admanager.AdManagerAdView

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.api.data.InitializationStatus

object ApHbSdk {
    private const val TAG = "ApHbSdk"
    /**
     * Set on the first initialise call and never cleared, so later calls do nothing even if
     * loading fails.
     */
    private val isInitialized = AtomicBoolean( false)

    internal fun initPrebidSDK(applicationContext: Context) {
        val sharedPreferences: SharedPreferences =
            applicationContext.getSharedPreferences("ApHbConfig", Context.MODE_PRIVATE)
        // getString can return null for a stored null, so the elvis repeats the default.
        PrebidMobile.setPrebidServerAccountId(sharedPreferences.getString("PbAccountId", "YOUR_PREBID_ACCOUNT_ID") ?: "YOUR_PREBID_ACCOUNT_ID")
        PrebidMobile.setPrebidServerHost(
            Host.createCustomHost(
                sharedPreferences.getString(
                    "PbServerAuctionEndpoint",
                    "https://prebid-server-test-j.prebid.org/openrtb2/auction"
                ) ?: "https://prebid-server-test-j.prebid.org/openrtb2/auction"
            )
        )
        PrebidMobile.setCustomStatusEndpoint(
            sharedPreferences.getString(
                "PbServerStatusEndpoint",
                "https://prebid-server-test-j.prebid.org/status"
            )
                ?: "https://prebid-server-test-j.prebid.org/status"
        )
        // Timeouts are in milliseconds. The defaults are 3000 for the auction, 7000 for the
        // creative factory, and 25000 for pre-rendered content.
        PrebidMobile.setTimeoutMillis(sharedPreferences.getInt("PbTimeout", 3_000))
        PrebidMobile.setCreativeFactoryTimeout(sharedPreferences.getInt("PbcTimeout", 7_000))
        PrebidMobile.setCreativeFactoryTimeoutPreRenderContent(sharedPreferences.getInt("PbPreRcTimeout", 25_000))

        PrebidMobile.setShareGeoLocation(false)

        // Custom headers are sent only when HbSettings.cache has entries. Debug mode is switched
        // on only when HbSettings.enabled is true.
        if (HbSettings.cache.isNotEmpty()) PrebidMobile.setCustomHeaders(HbSettings.cache)
        if (HbSettings.enabled) PrebidMobile.setPbsDebug(true)

        // The status callback only logs. Neither failure nor the server warning stops later ad
        // requests from being attempted.
        PrebidMobile.initializeSdk(applicationContext) { status ->
            when (status) {
                InitializationStatus.SUCCEEDED -> {
                    Log.d(TAG, "SDK initialized successfully!")
                }
                InitializationStatus.SERVER_STATUS_WARNING -> {
                    Log.e(TAG, "Prebid Server status checking failed: $status\n${status.description}")
                }
                else -> {
                    Log.e(TAG, "SDK initialization error: $status\n${status.description}")
                }
            }
        }
    }

    @JvmStatic
    fun resizeBannerForHb(adView: AdManagerAdView) {
        AdViewUtils.findPrebidCreativeSize(
            adView,
            AdSizeListener(adView)
        )
    }

    @JvmStatic
    fun initialise(context: Context, apAppId: String) {
        if (!isInitialized.getAndSet(true)) {
            // initPrebidSDK waits until ConfigLoader has loaded the config on the IO dispatcher,
            // then runs back on Main.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    // Because this call finishes before initPrebidSDK runs, the SDK reads the
                    // preferences as they stand after the load.
                    ConfigLoader(context, apAppId).load()
                }
                initPrebidSDK(context.applicationContext)
            }
        }
    }
}
