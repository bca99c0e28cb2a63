/*
 * Writes a nullable Duration to a Parcel as an int presence flag, followed by its whole
 * nanoseconds as a long only when present, and create reads them back in the same order.
 */
package com.syritia.adplayer.utils

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Parceler that handles a nullable Duration.
 */
object MaybeDurationParceler : Parceler<Duration?> {
    override fun create(parcel: Parcel): Duration? {
        // Any nonzero flag counts as present.
        return if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong().toDuration(DurationUnit.NANOSECONDS)
        }
    }

    override fun Duration?.write(
        parcel: Parcel,
        flags: Int,
    ) {
        if (this != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.inWholeNanoseconds)
        } else {
            parcel.writeInt(0)
        }
    }
}
