/*
 * Suspend wrapper that calls SmartInterstitial.start with the given context.
 */
package com.sellerio.apmobilesdk.smartads

import android.content.Context

internal suspend fun clearAdCoroutine(context: Context) {
    SmartInterstitial.start(context)
}
