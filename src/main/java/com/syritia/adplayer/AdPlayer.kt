package com.syritia.adplayer

import android.app.Application
import android.content.Context
import android.os.Build
import com.syritia.adplayer.analytics.globalAnalytics
import com.syritia.adplayer.config.UserConfig
import com.syritia.adplayer.config.UserConfigBuilder
import com.syritia.adplayer.config.globalSdkConfigProvider
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.network.globalNetworkManager
import com.syritia.adplayer.network.globalNetworkProvider
import com.syritia.adplayer.placements.globalFloatingManager
import com.syritia.adplayer.placements.globalPlacementsManager
import com.syritia.adplayer.placements.globalPlacementsProvider
import com.syritia.adplayer.platform.loge
import com.syritia.adplayer.platform.logd
import com.syritia.adplayer.platform.logw
import com.syritia.adplayer.player.globalPlaybackManager
import com.syritia.adplayer.policies.GdprResolver
import com.syritia.adplayer.tags.AdPlayerPublisherConfiguration
import com.syritia.adplayer.tags.AdPlayerPublisherConfigurationBuilder
import com.syritia.adplayer.tags.AdPlayerTag
import com.syritia.adplayer.tags.AdPlayerTagInitCallback
import com.syritia.adplayer.tags.TagInitData
import com.syritia.adplayer.tags.globalTagsProvider
import com.syritia.adplayer.utils.AvResult
import com.syritia.adplayer.utils.globalDeviceInformation
import com.syritia.adplayer.utils.globalLocationProvider
import com.syritia.adplayer.utils.globalSessionManager
import com.syritia.adplayer.web.globalPlayerDataProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The entry point for all AdPlayer functionalities.
 */
object AdPlayer {
    /** The version of the AdPlayer SDK. */
    const val version = "1.11.0"

    private const val TAG = "AdPlayer"

    private val didInitialize = AtomicBoolean(false)
    private val didInitializeWithoutApp = AtomicBoolean(false)

    private val networkCoroutineScope = CoroutineScope(Dispatchers.IO)

    internal fun initializeWithoutApp(context: Context)  {
        appContext = context.applicationContext
        // The context is stored before this guard, so every call replaces it, but the body below
        // runs at most once, even when threads race, because getAndSet lets only the first caller
        // through.
        if (didInitializeWithoutApp.getAndSet(true)) {
            return
        }
        try {
            // Each line only reads a global so that it is created now, in this order, rather than
            // on first use somewhere else.
            globalDeviceInformation
            globalNetworkManager
            globalNetworkProvider
            globalLocationProvider
            globalSessionManager
            globalPlayerDataProvider
            globalTagsProvider
            globalPlacementsProvider
            globalPlacementsManager
            globalPlaybackManager
            globalAnalytics
            globalFloatingManager
        } catch (e: Throwable) {
            loge(TAG, "initializeWithoutApp: failed", e, true)
        }
    }

    /**
     * Initializes the AdPlayer SDK with the provided Context.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        context: Context,
        userConfig: UserConfig? = null
    ) {
        doInitialize(context, userConfig)
    }

    /**
     * Initializes the AdPlayer SDK with an [Application] instance.
     * Using the [Application] is recommended in order to provide the SDK
     * with the application's `Context`.
     */
    fun Application.initializeAdPlayer(
        userConfigBuilder: UserConfigBuilder.() -> Unit = {}
    ) {
        initialize(this, userConfigBuilder)
    }

    /**
     * Initializes the AdPlayer SDK with the provided Context and a
     * [UserConfigBuilder] configuration block.
     */
    @JvmStatic
    fun initialize(
        context: Context,
        userConfigBuilder: UserConfigBuilder.() -> Unit
    ) {
        val builder = UserConfigBuilder()
        builder.userConfigBuilder()
        initialize(context, builder.build())
    }

    private val initializeLock = ReentrantLock()

    private fun doInitialize(
        context: Context,
        userConfig: UserConfig?
    ) {
        // Update the application context
        appContext = context.applicationContext

        initializeLock.withLock {
            // The flag is set before the try block. If the first call throws, later calls are
            // still ignored and do not retry.
            if (didInitialize.getAndSet(true)) {
                logw(TAG,"initialize: calling initialize more than once. This call will be ignored.", null, true)
                return
            }
            logd(TAG, "initialize: userConfig = $userConfig")

            try {
                initializeWithoutApp(context)
                globalLocationProvider.loadLastKnownLocation()

                // Apply the config override and then refresh the configuration
                globalSdkConfigProvider.setUserConfigOverride(userConfig)
                // The user override is applied first so that the refreshed configuration already
                // includes it.
                globalSdkConfigProvider.refresh()

                logd(TAG, "initialize: success")

            } catch (t: Throwable) {
                loge(TAG, "initialize: failed", t, true)
                // The exception is logged and then rethrown to the caller, but the SDK still
                // counts as initialized.
                throw t
            }
        }
    }

    /**
     * Initialize AdPlayer's functionalities for the publisher with the provided ID.
     * To configure your Publisher, use the [builder] configuration block, and
     * make sure to include all tagIDs that you wish to initialize.
     */
    fun initializePublisher(
        id: String,
        builder: AdPlayerPublisherConfigurationBuilder
    ) {
        val configuration = AdPlayerPublisherConfiguration(id).apply {
            builder.run { configure() }
        }
        initializePublisher(configuration)
    }

    /**
     * Initialize AdPlayer's functionalities for the publisher with the provided ID.
     * To configure your Publisher, use the [configuration] class, and
     * make sure to include all ADPlayer tags that you wish to initialize.
     */
    @JvmStatic
    fun initializePublisher(configuration: AdPlayerPublisherConfiguration) {
        logd(TAG, "initializePublisher: configuration = $configuration")

        initializeLock.withLock {
            // Throws UninitializedPropertyAccessException if initialize() has not been called yet.
            checkIfInitialized()

            val apiLevel = Build.VERSION.SDK_INT
            // On an unsupported API level, this returns without calling any callback, so callers
            // waiting on tags get no answer.
            if (sdkConfig.unsupportedApiLevels.contains(apiLevel)) {
                loge(TAG, "initializePublisher: API level $apiLevel is not supported", null, true)
                return
            }

            // Apply the default configuration for this publisher
            globalSdkConfigProvider.setPlayerConfigOverride(configuration.playerConfigOverride)

            val publisherId = PublisherId(configuration.publisherId)

            globalSessionManager.getDefaultPublisherId().complete(publisherId)

            // Add the requested tags to the tag initialization requests map, reusing
            // requests that were already made, and register the callback on each pending one
            val callback = configuration.initializationCallback
            val initRequests = configuration.tags.values
                .map { builder ->
                    val tagId = builder.tagId
                    // A tag already requested by an earlier call keeps its first TagInitData,
                    // which was built with that call's publisher ID, and its build() is not called
                    // again.
                    val request = tagInitRequests.getOrPut(tagId) {
                        TagInitRequest(builder.build(configuration.publisherId))
                    }
                    // The callback list is guarded by requestsLock because the download coroutine
                    // drains it on an IO thread.
                    val queuedStatus = requestsLock.withLock {
                        if (callback != null && (request.status == TagInitRequestStatus.New || request.status == TagInitRequestStatus.InProgress)) {
                            request.callbacks += callback
                        }
                        request.status
                    }
                    request to queuedStatus
                }

            // InProgress requests get no direct call. Their callback was queued above and runs
            // when the download result is processed.
            for ((initRequest, queuedStatus) in initRequests) {
                when (val status = queuedStatus) {
                    is TagInitRequestStatus.Success -> {
                        // The tag is already initialized, so the callback must be called manually
                        logd(TAG, "initializePublisher: ${initRequest.initData.tagId} is already initialized")
                        if (callback != null) {
                            callback.onTagReady(status.tag)
                        }
                    }
                    is TagInitRequestStatus.InProgress -> {
                        logd(TAG, "initializePublisher: request for init of ${initRequest.initData.tagId} is already in progress")
                    }
                    is TagInitRequestStatus.Failure -> {
                        // Cached tag download has failed, call the callback with an error
                        logd(TAG, "initializePublisher: request for tag ${initRequest.initData.tagId} failed")
                        if (callback != null) {
                            callback.onError(status.error, initRequest.initData.tagId.value)
                        }
                    }
                    is TagInitRequestStatus.New -> {
                        logd(TAG, "initializePublisher: requesting tag ${initRequest.initData.tagId} from tags manager")
                        // The download runs on the IO scope, so the callbacks below are invoked on
                        // an IO thread, not on the caller's thread.
                        requestsLock.withLock {
                            initRequest.status = TagInitRequestStatus.InProgress
                        }
                        networkCoroutineScope.launch {
                            val cachedTagResult = globalTagsProvider.getOrDownloadTag(initRequest.initData)
                            when (cachedTagResult) {
                                is AvResult.Success -> {
                                    logd(TAG, "initializePublisher: received tag ${cachedTagResult.value.who} from tags manager")
                                    val newStatus = TagInitRequestStatus.Success(cachedTagResult.value)
                                    // The callbacks run after processTagInitResult has released
                                    // requestsLock, so a callback can call back into AdPlayer
                                    // without running into that lock.
                                    for (cb in processTagInitResult(initRequest, newStatus)) {
                                        cb.onTagReady(cachedTagResult.value)
                                    }
                                }
                                is AvResult.Failure -> {
                                    val newStatus = TagInitRequestStatus.Failure(cachedTagResult.value)
                                    for (cb in processTagInitResult(initRequest, newStatus)) {
                                        cb.onError(cachedTagResult.value, initRequest.initData.tagId.value)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //
    //  Tag initialization and retrieval
    //

    // A private class that holds the status of a tag initialization request
    private data class TagInitRequest(
        val initData: TagInitData,
        var status: TagInitRequestStatus = TagInitRequestStatus.New,
        val callbacks: MutableList<AdPlayerTagInitCallback> = mutableListOf()
    )

    // The tag initialization status
    private sealed class TagInitRequestStatus {
        /**
         * toString is overridden so the processTagInitResult log prints a readable name.
         */
        object New : TagInitRequestStatus() {
            override fun toString() = "New"
        }
        object InProgress : TagInitRequestStatus() {
            override fun toString() = "InProgress"
        }
        data class Success(val tag: AdPlayerTag) : TagInitRequestStatus()
        data class Failure(val error: AdPlayerError) : TagInitRequestStatus()
    }

    /**
     * The map is keyed by the raw tag ID string. In this object, entries are only ever added, so a
     * Failure status is reported to later callers and not retried.
     */
    private val tagInitRequests: MutableMap<String, TagInitRequest> = ConcurrentHashMap()

    private val requestsLock = ReentrantLock()

    internal fun checkIfInitialized() {
        if (!didInitialize.get()) {
            throw UninitializedPropertyAccessException("Unable to access ${AdPlayer::class.simpleName} APIs before calling ${AdPlayer::class.simpleName}.initialize()!")
        }
    }

    /**
     * Set the default GDPR applicability override used by the SDK.
     */
    fun setGdprRequired(required: Boolean) {
        GdprResolver.defaultGdprRequired = required
    }

    /**
     * Set the default GDPR Consent String (TCF v2) used by the SDK.
     */
    fun setGdprConsentString(consent: String) {
        GdprResolver.defaultGdprConsentString = consent
    }

    internal fun isTagInitiated(tagId: String): Boolean {
        // This is true once initialize() has run and any publisher has requested the tag, whatever
        // its current status.
        return didInitialize.get() && tagInitRequests.containsKey(tagId)
    }

    /**
     * Sets the new status of [initRequest] and returns the callbacks that were waiting for it,
     * removing them from the request.
     */
    private fun processTagInitResult(
        initRequest: TagInitRequest,
        newStatus: TagInitRequestStatus
    ): List<AdPlayerTagInitCallback> {
        logd(TAG, "processTagInitResult: newStatus = $newStatus, callbacks ${initRequest.callbacks.size}")
        val result = mutableListOf<AdPlayerTagInitCallback>()
        // The status is set and the queued callbacks are taken in a single locked step, so none of
        // them is run twice or left queued after this drain.
        requestsLock.withLock {
            initRequest.status = newStatus
            result += initRequest.callbacks
            initRequest.callbacks.clear()
        }
        return result
    }

    /**
     * Gets the [AdPlayerTag] with the specified [tagId] when it is ready.
     *
     * In case there are some problems with retrieving the tag, the function may return an [AdPlayerError].
     */
    @JvmStatic
    fun getTagWhenReady(
        tagId: String,
        callback: AdPlayerTagInitCallback
    ) {
        logd(TAG, "getTagWhenReady: tagId = $tagId")

        checkIfInitialized()

        // An unknown tag is reported through the callback instead of being thrown.
        val request = tagInitRequests[tagId]

        if (request == null) {
            callback.onError(
                AdPlayerError.Uninitialized("AdPlayerTag with ID $tagId is not initialized! Please call AdPlayer.initPublisher() after adding this tag to its publisher."),
                tagId
            )
            return
        }

        val currentStatus = requestsLock.withLock {
            request.status.also {
                if (it == TagInitRequestStatus.New || it == TagInitRequestStatus.InProgress) {
                    request.callbacks += callback
                }
            }
        }

        when (val status = currentStatus) {
            // A New request only gets callbacks queued here. It is initializePublisher that starts
            // the download.
            TagInitRequestStatus.New -> {
                // The callback was added above for later processing.
                // All waiting callbacks are processed together once the
                // tag initialization status changes to `Success` or `Failure`.
            }
            TagInitRequestStatus.InProgress -> {
                // The callback was added above and is invoked when we get the network result
            }
            is TagInitRequestStatus.Success -> {
                // Invoke the callback immediately
                callback.onTagReady(status.tag)
            }
            is TagInitRequestStatus.Failure -> {
                callback.onError(status.error, tagId)
            }
        }
    }

    /**
     * This suspends until the callback-based overload reports a result. If the tag is already
     * resolved, the deferred is completed before await() is reached.
     */
    suspend fun getTagWhenReady(tagId: String): AvResult<AdPlayerTag, AdPlayerError> {
        val deferred = CompletableDeferred<AvResult<AdPlayerTag, AdPlayerError>>()

        getTagWhenReady(tagId, object : AdPlayerTagInitCallback {
            override fun onTagReady(tag: AdPlayerTag) {
                deferred.complete(AvResult.Success(tag))
            }

            override fun onError(error: AdPlayerError, tagId: String) {
                // The tag ID passed to this callback is not needed, because the caller already
                // knows which tag it asked for.
                deferred.complete(AvResult.Failure(error))
            }
        })

        return deferred.await()
    }

    /**
     * Gets the [AdPlayerTag] with the specified [tagId], if it is among the locally available tags.
     *
     * Otherwise, or if [tagId] is null, the method will return null.
     */
    @JvmStatic
    fun getTagNowOrNull(tagId: String?): AdPlayerTag? {
        // Only tags that are already available locally are returned. This never triggers a
        // download and never waits for one.
        val localTags = globalTagsProvider.localTags.value
        if (tagId == null) {
            return null
        }
        // The map is keyed by TagId, so the raw string is wrapped before the lookup.
        return localTags[TagId(tagId)]
    }
}
