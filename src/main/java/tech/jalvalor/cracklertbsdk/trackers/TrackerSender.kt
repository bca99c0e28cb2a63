package tech.jalvalor.cracklertbsdk.trackers

import java.net.HttpURLConnection
import java.net.URL

/** Fires one tracker URL from the bid response (a GET whose answer is ignored); a null or blank URL is skipped. */
class TrackerSender(private val url: String?) {
    fun send() {
        if (url.isNullOrBlank()) return
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        }
    }
}
