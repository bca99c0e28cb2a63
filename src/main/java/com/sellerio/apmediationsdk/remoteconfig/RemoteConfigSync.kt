package com.sellerio.apmediationsdk.remoteconfig

import android.content.Context
import com.sellerio.apmediationsdk.SdkPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Fetches the mediation config of the stored config id and tells the caller whether it was stored. */
object RemoteConfigSync {

    fun getConfigFromServer(context: Context, callback: (Boolean) -> Unit) {
        val configId = SdkPreferences(context).prefs.getString("configId", "") ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            val loaded: Boolean = suspendCoroutineUninterceptedOrReturn { cont ->
                RemoteConfigLoader().fetchConfig(context, configId, FetchConfigContinuation(cont))
            }
            callback(loaded)
        }
    }
}
