/*
 * Holds the JSON "Result" object that Gson maps onto this model and lets it travel inside a
 * Parcel. writeToParcel and the Parcel constructor must mirror each other, with a presence int
 * before the nested Result.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExitPollResult(

    @SerializedName("Result")
    val result: Result? = null
) : Parcelable {
    /**
     * Reads the flag that writeToParcel wrote: 0 means result was null and nothing more is read,
     * and any other value lets Result.CREATOR consume the fields that follow.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested object's own fields
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExitPollResult> {
        override fun createFromParcel(parcel: Parcel): ExitPollResult = ExitPollResult(parcel)
        override fun newArray(size: Int): Array<ExitPollResult?> = arrayOfNulls(size)
    }
}
