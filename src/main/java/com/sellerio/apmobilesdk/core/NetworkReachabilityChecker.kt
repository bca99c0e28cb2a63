package com.sellerio.apmobilesdk.core

import android.content.Context
import com.sellerio.apmobilesdk.R
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object NetworkReachabilityChecker {

    /**
     * Blocks for up to about 3 seconds when both hosts fail, so keep it off the main thread.
     */
    fun isReachable(context: Context): Boolean {
        // Try a couple of well-known DNS servers; any success implies network
        // The probe host is a setting (ap_probe_host) in place of 8.8.8.8 and 1.1.1.1.
        if (canConnect(context.getString(R.string.ap_probe_host))) return true
        return canConnect(context.getString(R.string.ap_probe_host))
    }

    /**
     * TCP connect to port 53 with a 1,500 ms timeout. Only IOException maps to false.
     */
    private fun canConnect(host: String): Boolean {
        return try {
            Socket().use { sock ->
                sock.connect(InetSocketAddress(host, 53), 1500)
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}
