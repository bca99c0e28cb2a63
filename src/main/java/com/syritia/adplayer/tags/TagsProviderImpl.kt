/*
 * Resolves a tag for a TagInitData by first checking the localTags state flow and otherwise
 * starting or joining one Deferred download per tagId, so concurrent callers for the same tag
 * await a single fetch. A download fetches player data with the config's macros, a background
 * colour string and a caching flag, wraps the result in AdPlayerTagImpl and publishes it by
 * replacing the localTags map. A failed download removes its Deferred so a later call retries,
 * while a successful one stays in downloadJobs.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.AdPlayerError
import com.syritia.adplayer.AdPlayerParameters
import com.syritia.adplayer.TagId
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.globalDeviceInformation
import com.syritia.adplayer.web.Ref1
import com.syritia.adplayer.web.globalPlayerDataProvider
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tags Provider is responsible for downloading and caching instances of [AdPlayerTagInternal]
 * It makes sure only one instance of [AdPlayerTagInternal] is created for a tagId
 */
internal class TagsProviderImpl : TagsProvider {
  private val networkScope = CoroutineScope(Dispatchers.IO)

  private val downloadJobsLock = ReentrantLock()
  /**
   * Guarded by downloadJobsLock; an entry is removed only when its download fails.
   */
  private val downloadJobs = mutableMapOf<TagId, Deferred<AvResult<AdPlayerTagInternal, AdPlayerError>>>()

  override val localTags = MutableStateFlow<Map<TagId, AdPlayerTagInternal>>(mapOf())

  /**
   * Gets an instance [AdPlayerTagInternal] matching a [TagInitData] from locally cached tags,
   * or creates a new one with the data from server.
   */
  override suspend fun getOrDownloadTag(initData: TagInitData): AvResult<AdPlayerTagInternal, AdPlayerError> {
    val localTag = localTags.value[initData.tagId]
    if (localTag != null) {
      return AvResult.Success(localTag)
    }

    // The lock covers only getting or creating the Deferred; await runs after it is released, so
    // callers never hold the lock during the network fetch.
    return downloadJobsLock.withLock {
      return@withLock downloadJobs.getOrPut(initData.tagId) {
        networkScope.async {
          download(initData)
        }
      }
    }.await()
  }

  private suspend fun download(initData: TagInitData): AvResult<AdPlayerTagInternal, AdPlayerError> {
    logd(TAG, "download: label = ${initData.config.label}, tagId = ${initData.config.tagId}")

    val macros = initData.config.macros
    val macrosRef = Ref1(macros)
    // Keeps the low 24 bits and defaults to white, e.g. 0xFF102030 gives "#102030" and null gives
    // "#FFFFFF".
    val bgColor = String.format("#%06X", 0xFFFFFF and (initData.config.backgroundColor ?: 0xFFFFFF))

    val tag = globalPlayerDataProvider.fetch(
      AdPlayerParameters(initData, macrosRef, bgColor),
      macros,
      initData.shouldAvoidCaching(),
    )

    logd(TAG, "download: result = $tag")

    return when (tag) {
      is AvResult.Success -> {
        val tagConfiguration = tag.value.config
        val tagWebViewFileUrl = tag.value.scriptSource

        val tagImpl = AdPlayerTagImpl(initData, tagConfiguration, tagWebViewFileUrl)
        // Builds a new map and assigns it, so the StateFlow gets a value unequal to the old one
        // and emits it.
        val updatedTags = localTags.value.toMutableMap()
        updatedTags[initData.tagId] = tagImpl

        localTags.value = updatedTags

        logd(TAG, "download: finished, tagId = ${initData.tagId}")
        AvResult.Success(tagImpl)
      }
      is AvResult.Failure -> {
        logd(TAG, "download: failed, tagId = ${initData.tagId}")
        // Without this removal the failed Deferred would be handed to every later caller for this
        // tagId.
        downloadJobsLock.withLock { downloadJobs.remove(initData.tagId) }

        // The error from fetch is replaced by this generic internal error.
        val failure = AdPlayerError.Internal("Initialization of tag failed")
        AvResult.Failure(failure)
      }
    }
  }

  /**
   * True when any macro key equals NO_CACHE ignoring case, or on the QA bundle when the app is
   * debuggable.
   */
  private fun TagInitData.shouldAvoidCaching(): Boolean {
    if (
      config.macros.any {
        it.key.equals(other = "NO_CACHE", ignoreCase = true)
      }
    ) {
      return true
    }

    val deviceInfo = globalDeviceInformation

    return deviceInfo.bundleId == "com.syritia.adplayer.qa" && deviceInfo.appDebug
  }

  private companion object {
    const val TAG = "TagsProvider"
  }
}
