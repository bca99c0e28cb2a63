/*
 * Supplies the identifiers a session needs. At construction it starts two IO coroutines that fetch
 * the app set ID and the advertising ID. Each fetch is limited to ten seconds and falls back to an
 * empty string, so the getters only suspend until those loads finish. The session ID is random for
 * each instance, while the installation ID is read from storage on first use, or generated and
 * saved when absent.
 */
package com.syritia.adplayer.utils

import android.util.Log
import com.syritia.adplayer.InstallationId
import com.syritia.adplayer.PublisherId
import com.syritia.adplayer.SessionId
import com.syritia.adplayer.appContext
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.forceAll
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

internal class SessionManagerImpl : SessionManager {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Both loads run at the same time from construction, and a null result from a timeout or
     * failure becomes an empty string.
     */
    private val appSetId = coroutineScope.async { loadAppSetId() ?: "" }
    private val advertisingId = coroutineScope.async { loadAdvertisingId() ?: "" }
    private val sessionId = SessionId(UUID.randomUUID().toString())
    /**
     * Lazy, so storage is only read on first access, and a generated value is written at most once
     * per instance.
     */
    override val installationId: InstallationId by lazy { InstallationId(readInstallationId()) }
    private val defaultPublisherId = CompletableDeferred<PublisherId>()

    override suspend fun getAppSetId(): String = appSetId.await()
    override suspend fun getAdvertisingId(): String = advertisingId.await()

    private fun readInstallationId(): String {
        val value = persistentStorage.getString(INSTALLATION_ID_KEY)
        // A blank stored value counts as missing, and the new UUID is saved so that later
        // instances read the same ID.
        return if (value.isBlank()) {
            val generated = UUID.randomUUID().toString()
            persistentStorage.edit { setInstallationId(generated) }
            generated
        } else {
            value
        }
    }

    // Debug and info messages are only printed when forced; errors are always printed.
    private suspend fun loadAdvertisingId(): String? {
        return withTimeoutOrNull(10.seconds) {
            try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                // When ad tracking is limited, the ID is reported as an empty string instead of
                // the real one.
                val installationId = if (id.isLimitAdTrackingEnabled) "" else id.id
                if (forceAll) {
                    Log.println(Log.INFO, log.tag, "loadAdvertisingId: $installationId")
                }
                installationId
            } catch (e: Throwable) {
                Log.println(Log.ERROR, log.tag, "loadAdvertisingId failed\n${Log.getStackTraceString(e)}")
                null
            }
        }
    }

    private suspend fun loadAppSetId(): String? {
        return withTimeoutOrNull(10.seconds) {
            // Turns the task callbacks into a suspend result. Cancel and failure complete with an
            // empty string, so only the timeout yields null.
            val appSetIdCompletable = CompletableDeferred<String>()
            AppSet.getClient(appContext).appSetIdInfo
                .addOnSuccessListener { info ->
                    if (forceAll) {
                        Log.println(Log.INFO, log.tag, "loadAppSetId: id = ${info.id}")
                    }
                    appSetIdCompletable.complete(info.id)
                }
                .addOnCanceledListener {
                    if (forceAll) {
                        Log.println(Log.DEBUG, log.tag, "loadAppSetId cancelled")
                    }
                    appSetIdCompletable.complete("")
                }
                .addOnFailureListener { e ->
                    Log.println(Log.ERROR, log.tag, "loadAppSetId failed\n${Log.getStackTraceString(e)}")
                    appSetIdCompletable.complete("")
                }
            appSetIdCompletable.await()
        }
    }

    /**
     * Nothing in this class completes it, and every caller gets the same instance.
     */
    override fun getDefaultPublisherId(): CompletableDeferred<PublisherId> = defaultPublisherId

    override fun getSessionId(): SessionId = sessionId

    companion object {
        private const val INSTALLATION_ID_KEY = "adplayer_uuid"
        private val log = Logger("SessionManager")
    }
}
