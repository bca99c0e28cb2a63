package com.sellerio.apmobilesdk

import android.content.Context
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.hb.ApHbSdk
import com.sellerio.apmobilesdk.interfaces.ApInitListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the config id and ensures a device id before initialising the ads components that follow.
 */
internal suspend fun SdkInitLambda(context: Context, configId: String, listener: ApInitListener?) {
    SharedMemory(context).configId = configId
    AppUtils.ensureDeviceId(context)
    // withContext suspends until Google ads init finishes on IO.
    withContext(Dispatchers.IO) { GoogleAdsInitializer(context) }
    AppUtils.init(context, listener)
    ApAppKit.init(context)
    ApHbSdk.initialise(context, configId)
}
