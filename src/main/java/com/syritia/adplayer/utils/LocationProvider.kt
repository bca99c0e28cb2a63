/*
 * Declares the location provider contract with a module-wide default implementation, plus
 * extension properties that wrap a Double as a Latitude or a Longitude.
 */
package com.syritia.adplayer.utils

internal val globalLocationProvider: LocationProvider = LocationProviderImpl()

internal val Double.asLatitude: Latitude
  get() = Latitude(this)

internal val Double.asLongitude: Longitude
  get() = Longitude(this)

internal interface LocationProvider {
  fun isLocationPermission(): Boolean
  fun loadLastKnownLocation()
  fun getLastKnownLiveLocation(): SdkLocation?
}
