/*
 * As a ConnectivityManager network callback, each onAvailable call runs the base implementation,
 * then passes the stored handler to EventDispatcher.onNetworkAvailable.
 */
package tech.jalvalor.core_sdk.core

import android.net.ConnectivityManager
import android.net.Network

/**
 * Notifies [EventDispatcher] when a network becomes available.
 */
class NetworkAvailabilityCallback(
    val handler: EventDispatcher
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        EventDispatcher.onNetworkAvailable(handler)
    }
}
