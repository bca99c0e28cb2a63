package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.reporting.ApLogger
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.sequences.generateSequence
import org.json.JSONArray
import org.json.JSONObject

/**
 * This class is responsible for maintaining a queue of user behavior events.
 * Events are flushed to the server once the queue exceeds its size and the send interval has passed.
 */
internal object UserBehaviorQueue {
    private const val logTag = "ApUBQ"

    val eventQueue = ConcurrentLinkedQueue<JSONObject>()
    /**
     * Defaults apply until configure runs.
     */
    private var queueSize: Int = 10
    private var sendIntervalMs: Int = 30000 // 30 seconds
    @Volatile
    private var lastFlushTime: Long = 0
    private var blacklistedEvents: List<String> = listOf()
    private var whitelistedEvents: List<String> = listOf()
    private var ubEnabled: Boolean = false

    /**
     * @param context The application context.
     * @param size The maximum size of the queue. Minimum 4. Maximum 100.
     * @param timeLimit The minimum interval between server calls in milliseconds.
     */
    fun configure(context: Context, size: Int, timeLimit: Int) {
        // Clamps input; e.g. size 200 becomes 100, and timeLimit 1000 becomes 3000 ms. Both are
        // set even when tracking is then disabled.
        queueSize = size.coerceIn(4, 100)
        sendIntervalMs = timeLimit.coerceIn(3000, 300000)
        val sharedMemory = SharedMemory(context)

        //Defensive check for ubEnabled. Return if not enabled and do not proceed further.
        if (!CoreUtils.getRandom(sharedMemory.apUBEnabled)) {
            ApLogger.logD(context, logTag, "User behavior tracking disabled by config.")
            ubEnabled = false
            return
        }
        ApLogger.logD(context, logTag, "User behavior tracking enabled by config.")
        ubEnabled = true

        // If parsing fails, the previous black/white lists are kept.
        try {
            val apUBBlackListedEvents = sharedMemory.apUBBlackListedEvents
            val apUBWhiteListedEvents = sharedMemory.apUBWhiteListedEvents
            // Comma-separated; entries are trimmed and blanks dropped, so " a, ,b" gives [a, b]. A
            // null setting gives an empty list.
            blacklistedEvents = apUBBlackListedEvents?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: listOf()
            whitelistedEvents = apUBWhiteListedEvents?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: listOf()
            ApLogger.logD(context, logTag, "UB Config: Blacklisted: $blacklistedEvents, Whitelisted: $whitelistedEvents, isEnabled: $ubEnabled, queueSize: $queueSize, sendInterval: $sendIntervalMs")
        }
        catch (ex: Exception) {
            ApLogger.logD(context, logTag, "Error while parsing blacklisted/whitelisted events: $ex")
        }
    }

    fun enqueueEvent(context: Context, uEvent: String, placementID: String, adUnitId: String, callerName: String, count: Int) {
        try {
            if (!ubEnabled) {
                ApLogger.logD(context, logTag, "Event Skipped: $uEvent, isEnabled: $ubEnabled")
                return
            }
            // Blacklist wins over whitelist. An empty whitelist lets every non-blacklisted event
            // through.
            if (blacklistedEvents.contains(uEvent)) {
                ApLogger.logD(context, logTag, "Event Skipped: $uEvent, blacklisted: $blacklistedEvents")
                return
            }
            if (whitelistedEvents.isNotEmpty() && !whitelistedEvents.contains(uEvent)) {
                ApLogger.logD(context, logTag, "Event Skipped: $uEvent, whitelisted: $whitelistedEvents. isNotEmpty: ${whitelistedEvents.size}")
                return
            }

            val event = JSONObject().apply {
                put("uEvent", uEvent)
                put("placementID", placementID)
                put("adUnitId", adUnitId)
                put("callerName", callerName)
                put("time", System.currentTimeMillis())
                put("rCount", count)
            }
            ApLogger.logD(context, logTag, "Adding event to queue: $event")
            eventQueue.add(event)

            //If the event queue is too large, reduce the interval for sending events
            if (eventQueue.size > (queueSize * 2)) {
                //sendIntervalMs for previous interval will be halved till it reaches 3000ms
                sendIntervalMs = (sendIntervalMs / 2).coerceAtLeast(3000)
            }

            // Flush needs more than queueSize events and sendIntervalMs since the last flush. With
            // lastFlushTime 0, the first flush depends only on size.
            if (eventQueue.size > queueSize && System.currentTimeMillis() - lastFlushTime > sendIntervalMs) {
                lastFlushTime = System.currentTimeMillis()
                val events = generateSequence(PollEventLambda).toList()
                ApLogger.logD(context, logTag, "Flushing ${events.size} events to server.")
                ApAppKit.pingSdkEvent(context, ApAppKit.SdkEvent.USER_BEHAVIOR, null, null, JSONArray(events).toString())
            }
        }
        catch (ex: Throwable) {
            ApLogger.logD(context, logTag, "Error while sending event to queue: $ex")
        }
    }
}
