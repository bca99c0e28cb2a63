package tech.jalvalor.cracklertbsdk.core.domain.manager

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.App
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.Banner
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.BidRequest
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.BidRequestSerializer
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.Device
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.Format
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.Impression
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.Regulation
import tech.jalvalor.cracklertbsdk.core.data.network.model.request.User
import tech.jalvalor.cracklertbsdk.core.data.network.service.NetworkJson
import tech.jalvalor.cracklertbsdk.format.AdSize
import tech.jalvalor.cracklertbsdk.logger.LogEntity

/**
 * Talks to the RTB endpoint: posts an OpenRTB bid request for one ad unit and hands back the raw
 * answer, and posts error logs while the last bid asked for them. The endpoint is [baseUrl], a
 * setting a run or test points at its server.
 */
object AdManager {
    /** Format codes of [fetchBid]. */
    private const val BANNER = 1
    private const val REWARDED = 3

    /** Null until set; then [fetchBid] reads the `crackle_rtb_url` setting of the app. */
    var baseUrl: String? = null

    /** Set from every decoded bid (its logEnabled == 1). */
    val logEnabled = AtomicBoolean(false)

    private var appId: String = ""

    /** The raw body of the bid answer; null when there was no bid or the request failed. */
    class BidResult(val data: String?)

    /** [format] is 1 for a banner (sized by [sizes]), 2 for an interstitial, 3 for a rewarded ad. */
    suspend fun fetchBid(
        context: Context,
        adUnitId: String,
        floorPrice: Double,
        format: Int,
        sizes: List<AdSize>?,
    ): BidResult = withContext(Dispatchers.IO) {
        appId = context.packageName
        if (baseUrl == null) {
            baseUrl = context.getString(context.resources.getIdentifier("crackle_rtb_url", "string", context.packageName)).trimEnd('/')
        }
        val request = BidRequest(
            device(context), User("", ""), app(context),
            Impression(
                id = "1",
                tagid = adUnitId,
                bidfloor = floorPrice,
                instl = if (format == BANNER) 0 else 1,
                rwdd = if (format == REWARDED) 1 else 0,
                banner = sizes?.takeIf { format == BANNER && it.isNotEmpty() }?.let { list ->
                    Banner(list[0].width, list[0].height, list.map { Format(it.width, it.height) })
                },
            ),
            Regulation(), true, "1.5.2", "USD", 1000,
        )
        BidResult(runCatching {
            post("$baseUrl/bid", NetworkJson.json.encodeToString(BidRequestSerializer.INSTANCE, request))
        }.getOrNull())
    }

    /** Sends one error log (bid id, app, message, demand partner) while logging is on. */
    fun logError(bidId: String, errMsg: String, demandPartner: String) {
        if (!logEnabled.get()) return
        val body = NetworkJson.json.encodeToString(LogEntity.serializer(), LogEntity(bidId, appId, errMsg, demandPartner))
        CoroutineScope(Dispatchers.IO).launch { runCatching { post("$baseUrl/log", body) } }
    }

    /** POSTs JSON; answers the body of a 200, or null (204 means no bid). */
    private fun post(url: String, json: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.bufferedReader().use { it.readText() }.takeIf { it.isNotBlank() }
        } finally {
            connection.disconnect()
        }
    }

    private fun device(context: Context): Device {
        val metrics = context.resources.displayMetrics
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return Device(
            null, 0, 0, System.getProperty("http.agent") ?: "", 4, Build.MANUFACTURER, Build.MODEL,
            "android", Build.VERSION.RELEASE ?: "", Build.HARDWARE, metrics.heightPixels, metrics.widthPixels,
            metrics.densityDpi, metrics.density, 1, Locale.getDefault().language,
            telephony?.networkOperatorName ?: "", telephony?.networkOperator ?: "", 0, "", "", "", null,
        )
    }

    private fun app(context: Context): App {
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        return App(context.packageName, context.applicationInfo.loadLabel(context.packageManager).toString(), info?.versionName ?: "")
    }
}
