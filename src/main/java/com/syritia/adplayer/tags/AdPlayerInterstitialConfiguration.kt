/*
 * Carries an interstitial ad's settings across Android parcels. writeToParcel and
 * CREATOR.createFromParcel are a pair that must handle the fields in the same order. The two
 * nullable timeouts go through MaybeDurationParceler, and the dismiss listener stays on the
 * sending side.
 */
package com.syritia.adplayer.tags

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.syritia.adplayer.utils.MaybeDurationParceler
import kotlin.time.Duration

data class AdPlayerInterstitialConfiguration(
    var interstitialId: String = "",
    var backgroundColor: Int = Color.BLACK,
    var dismissOnBack: Boolean = true,
    var showCloseButtonAfterAdDuration: Boolean = false,
    var noAdTimeout: Duration? = null,
    var stalledVideoTimeout: Duration? = null,
    var onDismissListener: AdPlayerInterstitialDismissListener? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // The dismiss listener is not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(interstitialId)
        writeInt(backgroundColor)
        // Booleans are written as ints, true as 1 and false as 0; on reading, any nonzero value
        // counts as true.
        writeInt(if (dismissOnBack) 1 else 0)
        writeInt(if (showCloseButtonAfterAdDuration) 1 else 0)
        MaybeDurationParceler.run { noAdTimeout.write(parcel, flags) }
        MaybeDurationParceler.run { stalledVideoTimeout.write(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AdPlayerInterstitialConfiguration> {
        /**
         * Reads follow the write order exactly. The listener keeps its default of null, so the
         * receiver must set it again, and a null id becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): AdPlayerInterstitialConfiguration =
            AdPlayerInterstitialConfiguration(
                interstitialId = parcel.readString().orEmpty(),
                backgroundColor = parcel.readInt(),
                dismissOnBack = parcel.readInt() != 0,
                showCloseButtonAfterAdDuration = parcel.readInt() != 0,
                noAdTimeout = MaybeDurationParceler.create(parcel),
                stalledVideoTimeout = MaybeDurationParceler.create(parcel),
            )

        override fun newArray(size: Int): Array<AdPlayerInterstitialConfiguration?> = arrayOfNulls(size)
    }
}
