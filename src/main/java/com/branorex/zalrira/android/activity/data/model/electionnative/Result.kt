/*
 * Carries the "Enable" string and an optional Docs object from the JSON response and writes both
 * into a Parcel in a fixed order: enable first, then a presence int, then the Docs fields only
 * when docs is present.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class Result(

    @SerializedName("Enable")
    val enable: String? = null,

    @SerializedName("Docs")
    val docs: Docs? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Docs>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enable)
        // Presence flag followed by the nested object's own fields
        if (docs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            docs.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
