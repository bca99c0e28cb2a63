package com.sellerio.apmobilesdk.core

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object NetworkReachabilityChecker {

    /**
     * Blocks for up to about 3 seconds when both hosts fail, so keep it off the main thread.
     */
    fun isReachable(): Boolean {
        // Try a couple of well-known DNS servers; any success implies network
        if (canConnect("8.8.8.8")) return true
        return canConnect("1.1.1.1")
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
