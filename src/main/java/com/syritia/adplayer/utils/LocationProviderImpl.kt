/*
 * Reads the device's cached last-known fixes from the GPS and network providers, keeps the more
 * accurate one, drops it when it is older than the configured expiration and wraps it as an
 * SdkLocation. The LocationManager is fetched lazily from the app context on first use. Location
 * is read only when a location permission is granted and sdkConfig.reportLocation is on; any
 * exception thrown while reading gives null.
 */
package com.syritia.adplayer.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.syritia.adplayer.appContext
import com.syritia.adplayer.config.sdkConfig
import com.syritia.adplayer.platform.logd
import java.util.concurrent.TimeUnit

internal class LocationProviderImpl : LocationProvider {
    private val locationManager: LocationManager by lazy {
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    companion object {
        private const val TAG = "LocationProvider"
    }

    override fun isLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun loadLastKnownLocation() {
        // The returned location is discarded, so this call only reads the fix and logs.
        getLastKnownLiveLocation()
    }

    override fun getLastKnownLiveLocation(): SdkLocation? {
        logd(TAG, "requesting last known location")
        return runCatching {
            //checking for app permission
            if (!isLocationPermission() || !sdkConfig.reportLocation) {
                logd(TAG, "no permission")
                // runCatching is inline, so this returns null from getLastKnownLiveLocation
                // itself.
                return null
            }

            val gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            val networkLocation =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            var locationTemp: Location? = null
            // Accuracy is a radius in meters, so a smaller value is better: GPS at 30 and network
            // at 20 picks network, while equal values keep GPS.
            if (gpsLocation != null) {
                locationTemp =
                    if (networkLocation != null && gpsLocation.accuracy > networkLocation.accuracy) {
                        networkLocation
                    } else {
                        gpsLocation

                    }
            } else {
                if (networkLocation != null) {
                    locationTemp = networkLocation
                }
            }

            // Staleness uses wall-clock time: with a 5-minute expiration, a fix 6 minutes old
            // becomes null.
            if (locationTemp != null && System.currentTimeMillis() - locationTemp.time > sdkConfig.locationExpirationTime.inWholeMilliseconds) {
                locationTemp = null
            }

            logd(TAG, "returning location, available = ${locationTemp != null}")

            locationTemp?.let {
                // Age comes from the monotonic elapsed-realtime clock, so wall-clock changes do
                // not affect it.
                SdkLocation(
                    it.latitude.asLatitude,
                    it.longitude.asLongitude,
                    it.accuracy,
                    it.provider ?: "unknown",
                    // age of the fix in milliseconds
                    TimeUnit.NANOSECONDS.toMillis(SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos)
                )
            }
        }.getOrNull()
    }
}
