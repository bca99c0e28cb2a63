package com.sellerio.apmobilesdk

import android.content.Context
import android.net.Uri
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.core.objects.VideoObject
import com.sellerio.apmobilesdk.interfaces.ApInitListener
import com.sellerio.apmobilesdk.objects.ApInitError
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SelleRioSdk {

    /**
     * Generates a VAST tag for the video unit identified by the given placement id.
     *
     * @param context Context of the host application.
     * @param apPlacementId Placement ID of the video unit.
     *
     * @return VAST Tag, or null if none is available
     */
    fun generateVastTag(context: Context, apPlacementId: String): Uri? {
        // Any exception from lookup, parsing or Uri building is logged and ends in a null return.
        try {
            val apConfigData =
                ApSharedMemory.getVideoUnit(context, apPlacementId)
            // A null or blank stored config for this placement gives null.
            if (apConfigData != null && !apConfigData.isBlank()) {
                val apConfig: VideoObject = RemoteConfigParser.parseVideoConfig(apConfigData)
                // Disabled ads also give null rather than a tag.
                if (apConfig.isAdsEnabled()) {
                    val vastTag: Uri? = Uri.parse(apConfig.vastTag())
                    ApLogger.logD(context, "AP SDK", "VAST Tag Generated. PlacementId: $apPlacementId, VAST TAG: ${vastTag.toString()}")
                    return vastTag
                }
            }
        } catch (e: Exception) {
            ApLogger.logE(context, "AP SDK", "Error: Unable to generate vast tag for custom player. Data: $e")
        }
        return null
    }

    /**
    * Initialises the SDK.
    *
    * @param context Context of the app.
    * @param id App Config ID
    * @param listener ApInitListener
    * */
    fun initialize(
        context: Context,
        id: String,
        listener: ApInitListener?
    ) {
        // Clears the de-init flag before checking the id, so it is reset even when a blank id
        // fails.
        SharedMemory(context).deInitStatus = false
        if (id.isNotBlank()) {
            ApLogger.logD(context, "AP SDK", "Provided App ID: $id")
            // Returns at once; initLambda runs on a Default-dispatcher scope that is not kept, so
            // it cannot be cancelled from here.
            CoroutineScope(Dispatchers.Default).launch {
                AppUtils.initLambda(context, id, listener)
            }
        } else {
            ApLogger.logI(context, "AP SDK", "App ID Empty. SDK Not Initialised")
            // A blank id fails synchronously on the caller's thread with error code 1.
            listener?.onFailedToInit(
                ApInitError(
                    1,
                    "Config ID is empty. Please provide a valid config ID."
                )
            )
        }
    }
}
