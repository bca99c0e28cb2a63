/*
 * Posts a gzip-compressed JSON body to a URL with HttpURLConnection. Any error, including a
 * non-2xx status, is logged and rethrown to the caller, and the connection is closed in every
 * case.
 */
package com.sellerio.apmediationsdk.reporting

import android.util.Log
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class SendJsonLambda(private val url: String, private val body: String) {

    suspend operator fun invoke() {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.apply {
                doOutput    = true
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // This header tells the server the body bytes are gzip, so it must match the
                // compressGzip output written below.
                setRequestProperty("Content-Encoding", "gzip")
                // Both limits are 15 seconds, in milliseconds.
                connectTimeout = 15_000
                readTimeout    = 15_000
                connect()
            }

            // Write the gzip-compressed JSON body
            val gzipBytes = RemoteLogger.compressGzip(body)
            DataOutputStream(conn.outputStream).use { it.write(gzipBytes) }

            val code = conn.responseCode
            // For example, 204 passes, while 302 or 500 throws an IOException.
            if (code !in 200..299) {
                throw IOException("HTTP Error: ${conn.responseCode}")
            }
        }  catch (e: Exception) {
            Log.e("ApLogger", "Failed to send data. Response: ${e.message}")
            // Rethrowing lets callers such as a retrying worker see the failure.
            throw e
        } finally {
            conn.disconnect()
        }
    }
}
