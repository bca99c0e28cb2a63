/*
 * Offers a Java-static switch that persists the publisher debug flag.
 */
package com.sellerio.apmediationsdk

import android.content.Context

object ApMediationSdk {

    @JvmStatic
    fun enableDebug(context: Context, isEnable: Boolean) {
        SdkPreferences(context).pubDebugEnabled = isEnable
    }
}
