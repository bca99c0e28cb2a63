/*
 * Holds one location fix with its accuracy, source provider and age in milliseconds.
 */
package com.syritia.adplayer.utils

public data class SdkLocation(
    public val latitude: Latitude,
    public val longitude: Longitude,
    public val accuracyMeters: Float,
    public val provider: String,
    public val ageMilli: Long,
)
