/*
 * Wraps a WebView resource response around an HTTP request that runs later, on whatever thread
 * calls run, so the WebView can hold the response object before any network work happens. run
 * opens an HttpURLConnection, copies the response headers, and stores the status, reason and
 * header map in atomic references. It then opens the header latch, fetches the body stream and
 * opens the data latch. The status, reason and header getters wait on the first latch, and the
 * placeholder body stream waits on the second. Every header map that run builds also gets CORS
 * headers.
 */
package com.syritia.adplayer.player.web

import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.loge
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * A [WebResourceResponse] whose request is performed in [run]; the headers, status
 * and data getters wait until the request has produced them.
 *
 * @param url The request URL string that this [WebResourceResponse] represents
 * @param method The request HTTP method that this [WebResourceResponse] represents
 * @param headers The request headers that this [WebResourceResponse] represents
 */
internal class AsyncWebViewResponse(
    url: String,
    method: String?,
    headers: Map<String, String>
) : WebResourceResponse(
    /* mimeType = */getMimeType(url),
    /* encoding = */Charsets.UTF_8.name(),
    /* data = */null
), Runnable {
    private val tag = AsyncWebViewResponse::class.simpleName.toString()

    private var mDebug = false

    private val mUrl = url

    /**
     * A null method falls back to GET.
     */
    private val mMethod = method ?: "GET"

    private val mHeaders = headers

    // Without an Origin header the default origin is allowed
    private val mCORSOrigin = headers["Origin"].run {
        if (this == null || this.contains("videoads")) {
            "https://videoads.example"
        } else null
    }

    /**
     * Opened by run once the headers, code and message have been stored; the three getters wait on
     * it.
     */
    private val mHeaderLock = CountDownLatch(1)

    /**
     * This and the next two references stay null until run sets them, which is why the getters
     * have fallbacks.
     */
    private val mHeadersRef = AtomicReference<Map<String, String>>()

    private val mCodeRef = AtomicReference<Int>()

    private val mMessageRef = AtomicReference<String>()

    /**
     * Opened in run's finally block, so it is opened even when the body stream could not be
     * obtained.
     */
    private val mDataLock = CountDownLatch(1)

    /**
     * Holds the body or error stream, or null when neither opened; BlockedStream treats null as
     * end of stream.
     */
    private val mInputStreamRef = AtomicReference<InputStream?>()

    init {
        // The real stream does not exist yet, so the placeholder waits for run before handing out
        // bytes.
        setData(BlockedStream())
    }

    override fun run() {
        if (mDebug) logd(
            /* tag = */tag,
            /* msg = */String.format(
            "Processing: %s %s, with headers: \n%s",
            mMethod, mUrl, mHeaders.toString())
        )
        // Stays null if opening fails; later steps then skip the connection and publish only the
        // CORS headers.
        var urlConnection: HttpURLConnection? = null
        try {
            val connection = URL(mUrl).openConnection() as HttpURLConnection
            urlConnection = connection
            connection.requestMethod = mMethod
            mHeaders.onEach { connection.setRequestProperty(it.key, it.value) }
        } catch (e: IOException) {
            logd(tag,"run: ${e.message}")
            e.printStackTrace()
        }
        val headers = HashMap<String, String>()

        urlConnection?.let {connection ->
            try {
                // The status line is reported under a null key
                connection.headerFields.keys.filterNotNull().forEach { key ->
                    val value = connection.getHeaderField(key)
                    headers[key] = value
                }
                // If reading the headers or the status throws, code and message stay unset, and
                // the getters return 500 and "Internal server error".
                this.mCodeRef.set(connection.responseCode)
                this.mMessageRef.set(connection.responseMessage)
            } catch (e: IOException) {
                logd(tag,"run: ${e.message}")
                e.printStackTrace()
            }
        }

        headers["Access-Control-Allow-Credentials"] = "true"
        this.mCORSOrigin?.let {
            headers["Access-Control-Allow-Origin"] = it
        }
        this.mHeadersRef.set(headers)
        // Opened before the body is fetched, so the header getters are not held up by the body
        // stream.
        this.mHeaderLock.countDown()
        try {
            // HttpURLConnection's inputStream throws for error statuses such as 404, so the catch
            // falls back to errorStream to still deliver the error body.
            this.mInputStreamRef.set(
                urlConnection?.run { BufferedInputStream(inputStream) }
            )
        } catch (e: IOException) {
            logd(tag,"run: ${e.message}")
            e.printStackTrace()
            val errorStream = urlConnection?.errorStream
            if (errorStream != null) {
                this.mInputStreamRef.set(BufferedInputStream(errorStream))
            } else {
                // With no stream at all, the reference stays null and readers see end of stream at
                // once.
                urlConnection?.disconnect()
            }
        } finally {
            this.mDataLock.countDown()
        }
    }

    override fun getResponseHeaders(): Map<String, String> {
        try {
            // Waits up to 100 seconds; after a timeout or interrupt it returns whatever has been
            // set, or an empty map.
            this.mHeaderLock.await(100, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            logd(tag,"getResponseHeaders: ${e.message}")
            e.printStackTrace()
        }
        return this.mHeadersRef.get().also {
            if (mDebug) logd(tag, String.format("Response headers for: %s, with map: \n%s", this.mUrl, it?.toString()))
        } ?: HashMap()
    }

    override fun getStatusCode(): Int {
        try {
            this.mHeaderLock.await(100, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            logd(tag,"getStatusCode: ${e.message}")
            e.printStackTrace()
        }
        return this.mCodeRef.get() ?: 500
    }

    override fun getReasonPhrase(): String {
        try {
            this.mHeaderLock.await(100, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            logd(tag,"getReasonPhrase: ${e.message}")
            e.printStackTrace()
        }
        return this.mMessageRef.get() ?: "Internal server error"
    }

    /**
     * Only single-byte read is overridden; InputStream's bulk reads call it per byte, so every
     * read passes through the latch. After the first wait, the latch is already open and the wait
     * returns immediately.
     */
    private inner class BlockedStream : InputStream() {
        override fun read(): Int {
            logd(tag,"read() called")
            try {
                this@AsyncWebViewResponse.mDataLock.await(
                    TIMEOUT_SECONDS, TimeUnit.SECONDS
                )
            } catch (e: InterruptedException) {
                logd(tag,"read: ${e.message}")
                e.printStackTrace()
            }
            // Hands over one byte from the real stream; a null stream gives -1 on every call.
            return this@AsyncWebViewResponse.mInputStreamRef.get()?.let {
                it.read()
            } ?: run {
                if (mDebug) loge(
                    /* tag = */tag,
                    /* msg = */String.format(
                    "End of stream for: %s",
                    this@AsyncWebViewResponse.mUrl)
                )
                -1
            }
        }

        override fun skip(n: Long): Long {
            logd(tag,"skip() called with: n = $n")
            // The inherited skip discards bytes obtained through these reads, so it also waits for
            // the data.
            return super.skip(n)
        }

        override fun close() {
            logd(tag,"close() called")
            try {
                // Waits so that the real stream is the one closed, not just this placeholder.
                this@AsyncWebViewResponse.mDataLock.await(
                    TIMEOUT_SECONDS, TimeUnit.SECONDS
                )
            } catch (e: InterruptedException) {
                logd(tag,"close: ${e.message}")
                e.printStackTrace()
            }
            this@AsyncWebViewResponse.mInputStreamRef.get()?.let {
                it.close()
            } ?: super.close()
        }
    }

    companion object {
        /**
         * For example, ".../clip.mp4" gives the extension "mp4" and then "video/mp4"; an unknown
         * or missing extension gives null, which the constructor passes on as the MIME type.
         */
        internal fun getMimeType(url: String) : String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val mimeType = extension?.run {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            logd(TAG, "getMimeType() called with: url = $url. returning $mimeType")
            return mimeType
        }

        private val TAG: String = AsyncWebViewResponse::class.simpleName.toString()

        /**
         * Used only by BlockedStream, whose waits are shorter than the getters' 100 seconds.
         */
        private const val TIMEOUT_SECONDS: Long = 10
    }
}
