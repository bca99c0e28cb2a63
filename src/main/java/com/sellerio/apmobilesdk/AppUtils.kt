package com.sellerio.apmobilesdk

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.interfaces.ApInitListener
import com.sellerio.apmobilesdk.objects.ApInitError
import com.sellerio.apmobilesdk.objects.GamLogTagObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigSync
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object AppUtils {
    private const val logTag = "AP-Utils"

    /**
     * Starts as NOT_INITIALISED and is only written through setInitState, so observers always
     * receive values on the main thread.
     */
    val initState = MutableLiveData<SdkInitState>(SdkInitState.NOT_INITIALISED)
    private var syncJob: Job? = null
    /**
     * Guards init so that only the first of several overlapping calls launches initSuspend; later
     * calls just log.
     */
    internal val initInProgress = AtomicBoolean(false)

    /**
     * Add the APL targeting tag to the ad request.
     * @param context - Application Context
     * @param aplTagObject - Tag Object
     * @param adBuilder - Ad Builder of the Publisher
     * @return - Ad Builder of the Publisher
     */
    fun addAplTargeting(context: Context, aplTagObject: GamLogTagObject, adBuilder: AdManagerAdRequest.Builder): AdManagerAdRequest.Builder {
        try {
            val aplKey = SharedMemory(context).aplKey
            // With a blank key or flag, the request goes out without the APL tag and the builder
            // is returned unchanged.
            if (aplKey.isNullOrBlank() || aplTagObject.aplFlagTag.isBlank()) {
                ApLogger.logD(context, logTag, "APL Disabled.")
                return adBuilder
            }

            val aplLogTag = buildLogTag(aplTagObject)
            ApLogger.logD(context, logTag, "APL Tag: $aplLogTag, APL Object: $aplTagObject")
            if (aplLogTag.isNotBlank()) {
                adBuilder.addCustomTargeting(aplKey, aplLogTag)
            }
        }
        catch (ex: Exception) {
            // Any failure while building the tag is logged, and the builder is still returned so
            // the ad request can proceed.
            ApLogger.logE(context, logTag,"Error in adding APL Tag: $ex")
        }
        return adBuilder
    }

    /**
     * Build Tag String for APL Tag.
     * @param aplTagObject - Tag Object.
     * @return - APL Tag String.
     */
    private fun buildLogTag(aplTagObject: GamLogTagObject): String {
        // Output always starts with "AT2", and each enabled appender adds "_KEY" or "_KEY-value";
        // e.g. NR enabled gives "AT2_NR", and IL with time 500 gives "AT2_IL-500".
        val sb = StringBuilder("AT2")

        // List order fixes field order in the tag. Matching is by substring, so a flag containing
        // "_ADS" also runs the "A" appender, and "_INL" also runs "I".
        listOf<Pair<String, () -> Unit>>(
            "A" to ASummaryAppender(aplTagObject, sb),
            "P" to PSummaryAppender(aplTagObject, sb),
            "H" to HSummaryAppender(aplTagObject, sb),
            "B" to BSummaryAppender(aplTagObject, sb),
            "L" to LSummaryAppender(aplTagObject, sb),
            "R" to ResultCountAppender(aplTagObject, sb),
            "ADS" to AdsSummaryAppender(aplTagObject, sb),
            "I" to ICountSummaryAppender(aplTagObject, sb),
            "INL" to InlineSummaryAppender(aplTagObject, sb),
            "NR" to NrTagAppender(aplTagObject, sb),
            "AR" to ArTagAppender(aplTagObject, sb),
            "IL" to IlTagAppender(aplTagObject, sb),
            "SR" to SrSummaryAppender(aplTagObject, sb)
        ).forEach { (key, appender) ->
            if (aplTagObject.aplFlagTag.contains("_$key")) appender()
        }
        return sb.toString()
    }

    /**
     * Append Log Field to the Log Tag.
     * @param builder - StringBuilder to append the field.
     * @param key - Key to be appended.
     * @param value - Value to be appended.
     */
    fun appendLogField(builder: StringBuilder, key: String, value: Any?) {
        builder.append("_$key")
        // A null value appends only the key: ("NR", null) gives "_NR", and ("IL", 500) gives
        // "_IL-500".
        value?.let { builder.append("-$it") }
    }

    /**
     * Sync the remote config, logging any failure.
     * @param context - Application Context.
     */
    fun syncConfig(context: Context) {
        try {
            RemoteConfigSync.refreshConfigIfStale(context)
        }
        catch (ex: Exception) {
            ApLogger.logE(context, logTag, "Unable to Sync Config. Config ID: ${SharedMemory(context).configId}", ex)
        }
    }

    /**
     * Start SDK Initialisation. This function will sync config with the server and start ad loading.
     * @param context - Application Context.
     * @param listener - Listener to be called when initialisation is complete.
     */
    fun init(context: Context, listener: ApInitListener?) {
        // getAndSet flips the flag atomically, so two threads calling at once cannot both start
        // initialisation.
        if (!initInProgress.getAndSet(true)) {
            CoroutineScope(Dispatchers.IO).launch {
                initSuspend(context, listener)
            }
        }
        else {
            ApLogger.logD(context, logTag, "Multiple Init Calls")
        }
    }

    /**
     * Suspend function to initialise SDK. This function will sync config with the server and start ad loading.
     * @param context - Application Context.
     * @param listener - Listener to be called when initialisation is complete.
     */
    internal suspend fun initSuspend(context: Context, listener: ApInitListener?) {

        // Syncs first only when the last sync is older than lazyLoadTime. A lastSync of 0 is
        // always older, so the first run always syncs.
        if (SharedMemory(context).lastSync < (System.currentTimeMillis() - SharedMemory(context).lazyLoadTime)) {
            try {
                RemoteConfigSync.syncConfig(context)
                startSmartAds(context)
                setInitState(SdkInitState.INITIALISED)
                CoroutineScope(Dispatchers.Main).launch {
                    InitCompleteNotifier(listener).notifyComplete()
                }
                initInProgress.set(false)
            }
            catch (error: Exception) {
                initInProgress.set(false)
                ApLogger.logE(context, logTag, "SDK Not Initialised: $error")
                // Without a positive lastSync, init fails with error code 3. Otherwise ads start
                // on the old config and success is reported with code 2.
                if (SharedMemory(context).lastSync <= 0L) {
                    setInitState(SdkInitState.OTHER_ERROR)
                    val apError = ApInitError(3, "Error in initializing SDK.")
                    CoroutineScope(Dispatchers.Main).launch {
                        InitResultNotifier(false, listener, apError).notifyResult()
                    }
                }
                else {
                    startSmartAds(context)
                    setInitState(SdkInitState.INITIALISED)
                    val apError = ApInitError(2, "Error in downloading latest config. Using old App Config.")
                    CoroutineScope(Dispatchers.Main).launch {
                        InitResultNotifier(true, listener, apError).notifyResult()
                    }
                }
            }
            return
        }

        // Recent config path: ads start and the listener is notified before the background sync,
        // whose failure is only logged.
        startSmartAds(context)
        setInitState(SdkInitState.INITIALISED)
        CoroutineScope(Dispatchers.Main).launch {
            InitCompleteNotifier(listener).notifyComplete()
        }

        //After init is already completed, Silent Syncs Config
        try {
            RemoteConfigSync.syncConfig(context)
        }
        catch (ex: Exception) {
            ApLogger.logE(context, logTag, "SDK Sync Failed: $ex, Config ID: ${SharedMemory(context).configId}")
        }
        initInProgress.set(false)
    }

    /**
     * Set SDK Initialisation State.
     * @param state - SDK Initialisation State to be set.
     */
    internal suspend fun setInitState(state: SdkInitState) {
        // LiveData.value may only be set on the main thread, hence the switch from the IO caller.
        withContext(Dispatchers.Main) {
            initState.value = state
        }
    }

    /**
     * Start Smart Ads after SDK Initialisation.
     * @param context - Application Context.
     */
    fun startSmartAds(context: Context) {
        ApLogger.logD(context, logTag, "Starting Smart Ads")

        //Ping SDK init event
        if (CoreUtils.getRandom(SharedMemory(context).eventSDKInitEnabled)) {
            ApAppKit.pingSdkEvent(context, ApAppKit.SdkEvent.SDK_INIT, null, null)
        }

        //Configure User Behavior Queue
        UserBehaviorQueue.configure(context, SharedMemory(context).apUBQSize, SharedMemory(context).apUBTimeLimit)

        // runCatching discards any exception from cancelling or launching, so startSmartAds does
        // not throw from here.
        runCatching {
            // Cancels a still-running preload so repeated startSmartAds calls do not run two
            // preloads at once.
            if (syncJob != null && syncJob!!.isActive) {
                syncJob?.cancel()
                syncJob = null
            }

            syncJob = GlobalScope.launch {
                AdsPreloadLambda(context)
            }
        }
    }

    /**
     * Generate Device ID if not already generated.
     * @param context - Application Context.
     */
    fun ensureDeviceId(context: Context) {
        // Generated once and stored; later calls keep the existing ID.
        if (SharedMemory(context).dDID.isBlank()) {
            SharedMemory(context).dDID = "DDID-" + UUID.randomUUID().toString()
        }
    }
}
