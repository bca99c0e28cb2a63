package com.syritia.adplayer.utils

import com.syritia.adplayer.InstallationId
import com.syritia.adplayer.PublisherId
import com.syritia.adplayer.SessionId
import kotlinx.coroutines.CompletableDeferred

internal interface SessionManager {
    val installationId: InstallationId
    suspend fun getAppSetId(): String
    suspend fun getAdvertisingId(): String
    fun getDefaultPublisherId(): CompletableDeferred<PublisherId>
    fun getSessionId(): SessionId
}

internal val globalSessionManager: SessionManager = SessionManagerImpl()
