package com.sellerio.apmobilesdk.ads

import android.content.Context

import androidx.lifecycle.Observer

import com.sellerio.apmobilesdk.SdkExtras
import com.sellerio.apmobilesdk.SdkInitState
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.interfaces.ApNativeListener
import com.sellerio.apmobilesdk.objects.NativeObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class ApNative(internal val apPlacementId: String) {

    internal val TAG = "ApNative"

    private val isStarted = AtomicBoolean(false)
    internal val isInit = AtomicBoolean(false)
    internal var isAppKitEnabled = false
    internal var isAppKitClickEnabled = false
    internal lateinit var aPListener: ApNativeListener
    internal lateinit var apAdObject: NativeObject
    internal lateinit var observer: Observer<SdkInitState>

    internal lateinit var adUnitId: String

    fun loadAd(context: Context, apNativeListener: ApNativeListener) {
        // getAndSet makes initialization run once per instance. Later calls only swap the
        // listener, so callbacks from the earlier load reach the newest listener.
        if (isStarted.getAndSet(true)) {
            ApLogger.logI(context, TAG, "Ad already started")
            aPListener = apNativeListener
            return
        }
        aPListener = apNativeListener
        // The listener is assigned before launch, because initializeAd reports through it.
        CoroutineScope(Dispatchers.Main).launch { initializeAdSuspend(context, this@ApNative) }
    }

    /**
     * Error codes sent from here: -3 when the SDK is de-initialised, 6 for an unknown placement, 7
     * when ads are restricted, 3000 when the ApAppKit gate refuses. Each of these returns before
     * any request is built.
     */
    internal fun initializeAd(context: Context) {
        val isDeInit = SharedMemory(context).deInitStatus
        if (isDeInit) {
            ApLogger.logI(context, TAG, "SDK De-Initialised")
            aPListener.onError(-3, "SDK De-Initialised")
            return
        }
        ApLogger.logD(context, TAG, "Init Native Ad")
        // Both AppKit flags are worked out once per initialization and kept for this ad's later
        // pings.
        isAppKitEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitEnabled)
        isAppKitClickEnabled = CoreUtils.getRandom(SharedMemory(context).isApAppKitClickEnabled)
        val apAdUnitData = ApSharedMemory.getNativeUnit(context, apPlacementId)
        if (apAdUnitData.isNullOrBlank()) {
            aPListener.onError(6, "The apAdUnitId is unknown.")
            return
        }

        // apAdObject and adUnitId are lateinit and are set only past the checks above. After an
        // early return they stay uninitialised.
        apAdObject = RemoteConfigParser.parseMinimalAdConfig(apAdUnitData)

        if (!apAdObject.isAdAllowed) {
            aPListener.onError(7, "Ads Restricted. Ad not shown.")
            return
        }
        // The unit id is picked once, so the created, request and load events all report the same
        // unit.
        adUnitId = apAdObject.randomAdUnitId
        if (apAdObject.isEventAdCreatedSampled())
            ApAppKit.pingEvent(
                context,
                ApAppKit.Event.AD_CREATED,
                adUnitId,
                apPlacementId
            )
        ApLogger.logV(context, TAG, "AdUnitId: $adUnitId")
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                if (nativeAd != null) {
                    // The load event needs both the config sampling flag and the response setting
                    // to pass.
                    if (apAdObject.isEventAdLoadSampled() &&
                        CoreUtils.getRandom(SharedMemory(context).isResponseEnabled)
                    ) {
                        val classname = nativeAd.responseInfo?.mediationAdapterClassName
                        ApAppKit.pingEvent(
                            context,
                            ApAppKit.Event.AD_LOAD,
                            adUnitId,
                            apPlacementId,
                            JSONObject(
                                """
                                    {
                                        "mediationClassName": "$classname"
                                    }
                                    """
                            ).toString()
                        )
                    }
                }

                // onNativeAd is called even when nativeAd is null. Only the load ping is skipped
                // in that case.
                aPListener.onNativeAd(nativeAd)
            }
            .withAdListener(ApNativeAdListener(this@ApNative, context))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()


        val builder = AdManagerAdRequest.Builder()
        SdkExtras.getExtras()?.let { extras ->
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        if (apAdObject.gamCustomTargeting.isNotEmpty()) {
            for ((key, value) in apAdObject.gamCustomTargeting) {
                builder.addCustomTargeting(key, value)
            }
        }

        // Gate keyed as "AdCPN-" plus the placement id. When it refuses, nothing is requested and
        // the listener gets 3000 instead.
        if (ApAppKit.canShowAd("AdCPN-$apPlacementId")) {

            // The request event is pinged only on the path that calls loadAd. Refused requests are
            // never counted.
            if (apAdObject.isEventAdRequestSampled())
                ApAppKit.pingEvent(
                    context,
                    ApAppKit.Event.AD_REQUEST,
                    adUnitId,
                    apPlacementId
                )
            adLoader.loadAd(builder.build())
        } else {
            aPListener.onError(3000, "Internal Error: Ad Not Loaded")
        }
    }
}
