package com.sellerio.apmobilesdk.apappkit

import android.content.Context
import android.os.Build
import android.util.Log
import com.sellerio.apmobilesdk.apappkit.data.BasicDetailsObject
import com.sellerio.apmobilesdk.apappkit.data.DataObject
import com.sellerio.apmobilesdk.apappkit.data.ExtrasInfo
import com.sellerio.apmobilesdk.apappkit.data.SoftwareDetailsObject
import com.sellerio.apmobilesdk.apappkit.security.SecurePayloadBuilder
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.ApSender
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds session state for the whole process; sessionStartTime is set by the first init or ping and
 * never reset here.
 */
object ApAppKit {

    // Private reference to hold timestamp of first initialization
    private var sessionStartTime: Long? = null

    /**
     * Sends one payload only after DeviceInfoHelper reports its data as fetched. Until then it
     * restarts collection and calls itself again every 2 seconds, with no retry limit.
     */
    internal fun collectAndSendData(
        context: Context,
        adUnitId: String,
        responseID: String?,
        cTime: Long,
        extra: Map<String?, String?>?
    ) {
        if (DeviceInfoHelper.dataFetched.get()) {
            // Built on the caller's thread, so it captures DeviceInfoHelper's values at call time,
            // not at send time.
            val data = DataObject(
                sessionID = DeviceInfoHelper.privacyGuardId,
                coreSessionID = CoreUtils.getUID(),
                adUnitId = adUnitId,
                adResponseId = responseID,
                time = cTime,
                callerName = context::class.java.simpleName,
                extraParam = extra,
                sessionBegins = sessionStartTime,
                fingerprint = DeviceInfoHelper.sessionToken,
                deviceId = DeviceInfoHelper.deviceToken,
                basicDetails = BasicDetailsObject(
                    osVersion = Build.VERSION.SDK_INT, // Accessing API level of Android
                    model = Build.MODEL, // Accessing device model
                    manufacturer = Build.MANUFACTURER, // Accessing device manufacturer
                    brand = Build.BRAND // Accessing device brand
                ),
                softwareDetails = SoftwareDetailsObject(
                    appId = context.packageName, // Accessing package name
                    appVersion = DeviceInfoHelper.versionName,
                    appVersionCode = DeviceInfoHelper.versionCode,
                    installerPackage = DeviceInfoHelper.installerPackage,
                    isEmulator = DeviceInfoHelper.isEmulator,
                    isRooted = DeviceInfoHelper.isRooted
                ),
                networkDetails = ExtrasInfo()
            )
            // A new scope for each call, with NonCancellable as its job, so nothing can cancel the
            // send once it is launched.
            val job = CoroutineScope(Dispatchers.Default + NonCancellable)

            job.launch {
                // Errors from building the JSON, encrypting or sending are only logged. The
                // payload is dropped and not retried.
                runCatching {
                    val jsonData = DeviceInfoHelper.buildJson(data)

                    // Event name from config, with a default fallback
                    val eventName = SharedMemory(context).apLoggerAppKitEventName ?: "ApAppKitImp"
                    val secureJson = SecurePayloadBuilder.buildEncryptedPayload(
                        packageName = context.packageName,
                        data =jsonData,
                        event = eventName
                    )

                    ApSender.send(context.applicationContext, secureJson)
                }.onFailure {
                    Log.w(
                        "ApAppKit",
                        "Warning 1: Error in creating request"
                    )
                }
            }
        } else {
            // Collection is restarted on every retry, not just the first.
            DeviceInfoHelper.startAsync(context)
            // Retry after a 2 second delay
            CoroutineScope(Dispatchers.Default + NonCancellable)
                .launch {
                    delay(2000)
                    collectAndSendData(context, adUnitId, responseID, cTime, extra)
                }
        }
    }

    fun ping(context: Context, adUnitId: String) {
        // Same as the full overload with no responseID and no extras.
        ping(context, adUnitId, null, null)
    }

    fun pingAdClick(context: Context, adUnitId: String) {
        // Runs on the caller's thread. Any failure is logged and swallowed, so callers never see
        // an exception.
        runCatching {
            // Must run before the "e" field is read, so the enabled flag already counts this
            // click.
            AdFraudTracker.onAdClick(adUnitId)


            val data = JSONObject()

            // Required fields
            data.put("adUnitId", adUnitId)
            data.put("packageName", context.packageName)
            // The same version literal is repeated in pingEvent and pingSdkEvent; keep all three
            // in step.
            data.put("kitVersion", "2.0.0")
            data.put("time", System.currentTimeMillis())
            data.put("f", DeviceInfoHelper.sessionToken)
            data.put("s", DeviceInfoHelper.privacyGuardId)
            data.put("cS", CoreUtils.getUID())
            data.put("e", AdFraudTracker.isAdEnabled(adUnitId))

            val eventObject = JSONObject()
            eventObject.put(
                "event",
                SharedMemory(context).apLoggerClickEventName
            )
            eventObject.put("data", data)

            val jsonData = eventObject.toString()

            ApSender.send(context.applicationContext, jsonData)
        }.onFailure {
            Log.w(
                "ApAppKit",
                "Warning 3: Error in creating click request"
            )
        }
    }

    enum class Event {
        AD_REQUEST,
        AD_LOAD,
        AD_FAILED,
        AD_CREATED,
        AD_IMPRESSION,
        AD_CLICK
    }

    fun pingEvent(
        context: Context,
        event: Event,
        adUnitId: String?,
        adPlacementId: String?,
        extras: String? = null
    ) {
        runCatching {
            val data = JSONObject()
            // Optional fields
            adUnitId?.let { data.put("adUnitId", it) }
            adPlacementId?.let { data.put("adPlacementId", it) }
            extras?.let { data.put("extras", it) }

            // Required fields
            data.put("appVersion", DeviceInfoHelper.versionName)
            data.put("appVersionCode", DeviceInfoHelper.versionCode)
            data.put("packageName", context.packageName)
            data.put("kitVersion", "2.0.0")
            data.put("time", System.currentTimeMillis())

            SharedMemory(context).configId?.let { data.put("apAppId", it) }
            data.put("f", DeviceInfoHelper.sessionToken)
            data.put("s", DeviceInfoHelper.privacyGuardId)
            data.put("cS", CoreUtils.getUID())

            val eventObject = JSONObject()
            // This `when` has to be exhaustive, so a new Event constant will not compile until it
            // gets a mapping here.
            eventObject.put(
                "event",
                when (event) {
                    Event.AD_REQUEST -> SharedMemory(context).apLoggerAdRequestEventName
                    Event.AD_LOAD -> SharedMemory(context).apLoggerAdLoadedEventName
                    Event.AD_FAILED -> SharedMemory(context).apLoggerAdFailedEventName
                    Event.AD_CREATED -> SharedMemory(context).apLoggerAdUnitCreatedEventName
                    Event.AD_CLICK -> SharedMemory(context).apLoggerAdClickEventName
                    Event.AD_IMPRESSION -> SharedMemory(context).apLoggerAdImpressionEventName
                }
            )
            eventObject.put("data", data)

            val jsonData = eventObject.toString()

            ApSender.send(context.applicationContext, jsonData)
        }.onFailure {
            Log.w(
                "ApAppKit",
                "Warning 3: Error in creating event request"
            )
        }
    }

    enum class SdkEvent {
        SDK_INIT,
        USER_BEHAVIOR
    }

    /**
     * Sends a full device and locale snapshot with each call. It reads whatever DeviceInfoHelper
     * holds at that moment, even before init has finished.
     */
    fun pingSdkEvent(
        context: Context,
        event: SdkEvent,
        adUnitId: String?,
        adPlacementId: String?,
        extras: String? = null
    ) {
        runCatching {
            val data = JSONObject()

            // Optional fields
            adUnitId?.let { data.put("adUnitId", it) }
            adPlacementId?.let { data.put("adPlacementId", it) }
            extras?.let { data.put("extras", it) }

            // Basic Details
            data.put("packageName", context.packageName)
            data.put("appVersion", DeviceInfoHelper.versionName)
            data.put("appVersionCode", DeviceInfoHelper.versionCode)
            data.put("kitVersion", "2.0.0")
            data.put("time", System.currentTimeMillis())

            // Null until init or ping has run. The key is then dropped rather than sent as null.
            data.put("sStartTime", sessionStartTime)
            data.put("language", Locale.getDefault().language)
            data.put("country", Locale.getDefault().country)
            data.put("locale", Locale.getDefault().toString())
            data.put("sWidth", DeviceInfoHelper.screenInfo.width)
            data.put("sHeight", DeviceInfoHelper.screenInfo.height)
            data.put("sDensity", DeviceInfoHelper.screenInfo.density)
            data.put("timeZone", TimeZone.getDefault().id)
            data.put("installerPackage", DeviceInfoHelper.installerPackage)
            data.put("osVersion", Build.VERSION.SDK_INT) // API level
            data.put("model", Build.MODEL)
            data.put("manufacturer", Build.MANUFACTURER)
            data.put("brand", Build.BRAND)
            data.put("isEmulator", DeviceInfoHelper.isEmulator)
            data.put("isRooted", DeviceInfoHelper.isRooted)

            SharedMemory(context).configId?.let { data.put("apAppId", it) }
            data.put("f", DeviceInfoHelper.sessionToken)
            data.put("s", DeviceInfoHelper.privacyGuardId)
            data.put("cS", CoreUtils.getUID())

            // Event as per input
            val eventObject = JSONObject()
            eventObject.put(
                "event",
                when (event) {
                    SdkEvent.SDK_INIT -> SharedMemory(context).apLoggerSDKInitEventName
                    SdkEvent.USER_BEHAVIOR -> SharedMemory(context).apLoggerUserBehaviour
                }
            )
            eventObject.put("data", data)

            val jsonData = eventObject.toString()

            ApSender.send(context.applicationContext, jsonData)
        }.onFailure {
            Log.w(
                "ApAppKit",
                "Warning 3: Error in creating sdk event request"
            )
        }
    }

    /**
     * Sends an application engagement ping event with adUnitId and optional responseId.
     * This function collects relevant device and app data and sends it.
     *
     * @param context The context from which the function is called, used for accessing application-specific data.
     * @param adUnitId Required String identifier for the adUnit triggering the ping event.
     * @param responseID Optional String identifier for the response associated with the event. Can be null.
     */
    fun ping(context: Context, adUnitId: String, responseID: String?) {
        ping(context, adUnitId, responseID, null)
    }

    /**
     * On the first call, startTime becomes both the session start and this ping's cTime, so both
     * values match. Later calls only update cTime.
     */
    fun ping(
        context: Context,
        adUnitId: String,
        responseID: String?,
        extra: Map<String?, String?>?
    ) {
        val startTime = System.currentTimeMillis()

        // Set the session start time only once
        if (sessionStartTime == null) {
            DeviceInfoHelper.startAsync(context)
            sessionStartTime = startTime
        }

        collectAndSendData(context, adUnitId, responseID, startTime, extra)
    }

    /**
     * Checks if an ad identified by the specified adUnitId is enabled.
     *
     * @param adUnitId The unique identifier for the ad unit.
     * @return `true` if the ad is enabled; `false` otherwise.
     */
    fun canShowAd(adUnitId: String): Boolean = AdFraudTracker.isAdEnabled(adUnitId)

    /**
     * Initializes the data collection process for the application.
     * This function starts the asynchronous data collection and records the session start time.
     *
     * @param context The context from which the function is called, used for accessing application-specific data.
     */
    fun init(context: Context) {
        val startTime = System.currentTimeMillis()

        // Set the session start time only once
        if (sessionStartTime == null) {
            // Shares its start-once guard with ping, so whichever runs first sets the session
            // start time and begins collection.
            DeviceInfoHelper.startAsync(context)
            sessionStartTime = startTime
        }
    }
}
