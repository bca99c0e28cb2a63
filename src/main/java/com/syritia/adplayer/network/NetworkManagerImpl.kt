/*
 * Tracks whether the device has a connection and whether the active connection is metered,
 * exposing both as state flows. On creation it registers a default network callback, and registers
 * a connectivity broadcast receiver only if the connectivity manager is missing or that
 * registration throws. The callback sets the connected flag on availability and loss and the
 * metered flag on capability changes. The receiver sets the connected flag from the
 * no-connectivity extra and then rechecks metering on a background coroutine.
 */
package com.syritia.adplayer.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

import androidx.core.content.ContextCompat

import com.syritia.adplayer.appContext
import com.syritia.adplayer.platform.Logger
import com.syritia.adplayer.platform.forceAll
import com.syritia.adplayer.platform.Severity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Writes the message to logcat with the priority matching the severity.
private fun Logger.logAt(severity: Severity, message: String) {
    val priority = when (severity) {
        Severity.DEBUG -> Log.DEBUG
        Severity.INFO -> Log.INFO
        Severity.WARNING -> Log.WARN
        Severity.ERROR -> Log.ERROR
    }
    Log.println(priority, tag, message)
}

internal class NetworkManagerImpl : NetworkManager {
    companion object {
        private val log = Logger(tag = "NetworkManager")
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val connectivityReceiver = ConnectivityReceiver()
    private val connectivityCallback = ConnectivityCallback()
    /**
     * When null, isConnectionMetered starts false and registration falls through to the broadcast
     * receiver.
     */
    private val connectivityManager = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)

    /**
     * Starts false whatever the real state is, and only a later callback or broadcast sets it
     * true.
     */
    override val isConnected = MutableStateFlow(false)
    override val isConnectionMetered = MutableStateFlow(connectivityManager?.isActiveNetworkMetered ?: false)
    /**
     * Placed after the flow properties so that callbacks arriving during registration find them
     * initialised.
     */
    init {
        registerCallbacks()
    }

    // Falls back to the connectivity broadcast when the default network callback is unavailable or fails.
    private fun registerCallbacks() {
        try {
            // The call returns Unit, so the also block runs and returns whenever the manager
            // exists and nothing throws, while a null manager skips straight to the receiver.
            connectivityManager?.registerDefaultNetworkCallback(connectivityCallback)?.also {
                if (forceAll) log.logAt(Severity.DEBUG, "registerCallbacks: using registerDefaultNetworkCallback")
                return
            }
        } catch (e: Exception) {
            log.logAt(Severity.ERROR, "registerCallbacks: registerDefaultNetworkCallback failed\n${Log.getStackTraceString(e)}")
        }
        try {
            ContextCompat.registerReceiver(
                appContext,
                connectivityReceiver,
                IntentFilter("${ConnectivityManager.CONNECTIVITY_ACTION}"),
                ContextCompat.RECEIVER_EXPORTED
            ).also {
                if (forceAll) log.logAt(Severity.DEBUG, "registerCallbacks: using registerReceiver")
            }
        } catch (e: Exception) {
            log.logAt(Severity.ERROR, "registerCallbacks: registerReceiver failed\n${Log.getStackTraceString(e)}")
        }
    }

    private fun sentConnectionMeteredIfChanged() {
        // Launched on the default dispatcher, so the flow changes after onReceive has returned
        // rather than inside it.
        coroutineScope.launch {
            val connectionMetered = connectivityManager?.isActiveNetworkMetered ?: false
            if (connectionMetered != isConnectionMetered.value) isConnectionMetered.value = connectionMetered
        }
    }

    private inner class ConnectivityCallback: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // MutableStateFlow already ignores equal values, so the check only skips a redundant
            // write.
            if (isConnected.value.not()) isConnected.value = true
        }
        override fun onLost(network: Network) {
            if (isConnected.value) isConnected.value = false
        }
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // True when the network has the not-metered capability, so each branch sets the flag
            // to the opposite. For example, a flag of true plus the capability present sets the
            // flag to false.
            val connectionMetered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            if (isConnectionMetered.value && connectionMetered) {
                if (forceAll) log.logAt(Severity.DEBUG, "onCapabilitiesChanged: connection metered false")
                isConnectionMetered.value = false
            } else if (isConnectionMetered.value.not() && connectionMetered.not()) {
                isConnectionMetered.value = true
                if (forceAll) log.logAt(Severity.DEBUG, "onCapabilitiesChanged: connection metered true")
            }
        }
    }

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or a missing extra is read as having connectivity.
            val intentNoConnectivity = intent?.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) ?: false
            if (isConnected.value && intentNoConnectivity) {
                isConnected.value = false
                if (forceAll) log.logAt(Severity.DEBUG, "onReceive: isConnected false")
            } else if (isConnected.value.not() && intentNoConnectivity.not()) {
                isConnected.value = true
                if (forceAll) log.logAt(Severity.DEBUG, "onReceive: isConnected true")
            }
            // Runs on every broadcast, whether or not the connected flag changed.
            sentConnectionMeteredIfChanged()
        }
    }
}
