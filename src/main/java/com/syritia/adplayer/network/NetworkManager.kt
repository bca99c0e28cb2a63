/*
 * Exposes connectivity and metered state as mutable flows; the shared instance is built on first
 * use.
 */
package com.syritia.adplayer.network

import kotlinx.coroutines.flow.MutableStateFlow

internal interface NetworkManager {
    val isConnected: MutableStateFlow<Boolean>
    val isConnectionMetered: MutableStateFlow<Boolean>
}

internal val globalNetworkManager: NetworkManager by lazy { NetworkManagerImpl() }
