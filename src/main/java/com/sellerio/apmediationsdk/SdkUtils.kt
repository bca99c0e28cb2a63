package com.sellerio.apmediationsdk

import com.google.android.gms.ads.VersionInfo

object SdkUtils {
    val adapterVersion = VersionInfo(1, 0, 0)

    fun buildConfigUrl(id: String): String {
        return "https://cdn.mediation.example/androidm/${id}.json"
    }

    fun isSampled(sr:Int): Boolean {
        if (sr >= 100) return true
        // The draw is 0 until 100, so sr=30 passes on 30 of 100 values.
        return sr > 0 && (0 until 100).random() < sr
    }

}
