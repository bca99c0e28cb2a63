package tech.jalvalor.core_sdk.core

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import tech.jalvalor.core_sdk.CrackleSdk
import tech.jalvalor.core_sdk.ssp.SSP

/**
 * Reads the SDK's remote config from the config server (the app's setting `stand_in_server`, path
 * crackle/config.json) into [Utils.config]. On the SDK's start ([isStart]) the networks the config
 * enables are then set up: each SSP adapter present in the app is registered and initialized.
 * A failed read keeps the config in use.
 */
internal class ConfigRequest(
    private val context: Context,
    private val isStart: Boolean,
    private val isRefresh: Boolean,
) : Runnable {
    override fun run() {
        try {
            val res = context.resources.getIdentifier("stand_in_server", "string", context.packageName)
            if (res != 0) {
                val connection = URL(context.getString(res) + "crackle/config.json").openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    if (connection.responseCode == 200) {
                        val text = connection.inputStream.bufferedReader().use { it.readText() }
                        Utils.config = Json { ignoreUnknownKeys = true }.decodeFromString(ConfigSerializer, text)
                        Utils.state.lastUpdateTime = System.currentTimeMillis()
                    }
                } finally {
                    connection.disconnect()
                }
            }
        } catch (t: Throwable) {
            ErrorLogger.log(t.stackTraceToString().lines().take(10).joinToString("\n"), "CONFIG_REQUEST_EXCEPTION")
        }
        if (isStart) {
            Utils.mainHandler.post {
                val enabled = ArrayList(Utils.config.enabledSsps)
                for (name in enabled) {
                    adapterFor(name)?.let { ssp -> synchronized(Utils.sspMap) { Utils.sspMap[ssp.name] = ssp } }
                }
                CrackleSdk.initSspsAfterApiCall(context, enabled)
            }
        }
    }

    /** The adapter of SSP [name] when the app holds it (tech.jalvalor.sN.ZZSN). */
    private fun adapterFor(name: String): SSP? = try {
        Class.forName(if (name == "10") "tech.jalvalor.fullscreen.ZZS10" else "tech.jalvalor.s$name.ZZS$name").getDeclaredConstructor().newInstance() as? SSP
    } catch (t: Throwable) {
        null
    }
}
