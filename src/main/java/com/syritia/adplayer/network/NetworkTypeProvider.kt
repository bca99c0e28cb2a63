/*
 * Reports the device's current connection kind as a NetworkType. getNetworkType asks
 * ConnectivityManager for the active network's capabilities and maps the transport to a case. For
 * cellular it then finds the radio subtype: on Android Q and later it uses
 * TelephonyManager.dataNetworkType when a phone-state permission is granted, and otherwise the
 * deprecated NetworkInfo subtype of that network. Both getNetworkType and the cellular lookup
 * catch any Exception, print it and fall back to Unknown, so a failed lookup still yields a value.
 */
package com.syritia.adplayer.network

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.syritia.adplayer.appContext

internal object NetworkTypeProvider {

    /**
     * Both services are looked up once, when the object is first used, and either may be null; the
     * cellular subtype lookups read these fields.
     */
    private val telephonyManager = ContextCompat.getSystemService(appContext, TelephonyManager::class.java)
    private val connectivityManager = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)

    fun getNetworkType(): NetworkType {
        return try {
            getNetworkTypeApi23()
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkType.Unknown
        }
    }

    @Suppress("DEPRECATION")
    private fun getNetworkTypeApiBase(): NetworkType {
        val cm = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)
            ?: return NetworkType.Unknown

        val networkInfo = cm.activeNetworkInfo ?: return NetworkType.Unknown

        return when (networkInfo.type) {
            ConnectivityManager.TYPE_ETHERNET -> NetworkType.Ethernet
            ConnectivityManager.TYPE_WIFI -> NetworkType.WiFi
            ConnectivityManager.TYPE_MOBILE -> NetworkType.Cellular(CellularNetworkType.fromAndroidNetworkType(networkInfo.subtype))
            else -> NetworkType.Unknown
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getNetworkTypeApi23(): NetworkType {
        val connectivityManager = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)
            ?: return NetworkType.Unknown

        // With no active network (no connection), or no capabilities for it, the result is
        // Unknown.
        val activeNetwork = connectivityManager.activeNetwork ?: return NetworkType.Unknown
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkType.Unknown

        // Cellular is tested first, so a network that reports both cellular and Wi-Fi transports
        // is classed as Cellular, not WiFi.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.Cellular(getCellularNetworkType(activeNetwork))
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WiFi
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.Ethernet
            else -> NetworkType.Unknown
        }
    }

    private fun getCellularNetworkType(network: Network): CellularNetworkType {
        return try {
            when {
                // The subtype lookup is chosen by API level. A failure in either branch gives a
                // Cellular case with an Unknown subtype, not a top-level Unknown.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getCellularNetworkTypeApi29(network)
                else -> getCellularNetworkTypeApiBase(network)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CellularNetworkType.Unknown
        }
    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getCellularNetworkTypeApiBase(network: Network): CellularNetworkType {
        // If the service or the NetworkInfo is null, a null subtype is passed on to
        // fromAndroidNetworkType.
        val networkInfo = connectivityManager?.getNetworkInfo(network)

        return CellularNetworkType.fromAndroidNetworkType(networkInfo?.subtype)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getCellularNetworkTypeApi29(network: Network): CellularNetworkType {
        val permissionsNeeded = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_BASIC_PHONE_STATE
        )

        // Holding either permission is enough, since any() stops at the first one granted.
        val hasPermission = permissionsNeeded.any {
            appContext.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

        return if (hasPermission) {
            // A null telephonyManager passes null on as the subtype.
            CellularNetworkType.fromAndroidNetworkType(telephonyManager?.dataNetworkType)
        } else {
            // Without either permission, the subtype comes from the deprecated NetworkInfo of the
            // same network.
            getCellularNetworkTypeApiBase(network)
        }
    }
}
