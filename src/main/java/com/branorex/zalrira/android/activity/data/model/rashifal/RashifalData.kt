/*
 * Holds one zodiac entry that Gson fills from the JSON fields named in the annotations. It also
 * carries an isSelected flag, which has no JSON name, and implements Parcelable by hand so an
 * entry can be passed between Android components.
 */
package com.branorex.zalrira.android.activity.data.model.rashifal

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RashifalData(

	@field:SerializedName("ZodiacNameHn")
	@field:Expose
	var ZodiacNameHn: String = "",

	@field:SerializedName("ImageName")
	@field:Expose
	var ImageName: String = "",

	@field:SerializedName("Duration")
	@field:Expose
	var Duration: String = "",

	@field:SerializedName("Prediction")
	@field:Expose
	var Prediction: String = "",

	@field:SerializedName("ShubhMuhurat")
	@field:Expose
	var ShubhMuhurat: String = "",

	var isSelected : Boolean = false
):Parcelable {

    /**
     * The write order must match the read order in createFromParcel: five strings, then isSelected
     * as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ZodiacNameHn)
        parcel.writeString(ImageName)
        parcel.writeString(Duration)
        parcel.writeString(Prediction)
        parcel.writeString(ShubhMuhurat)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RashifalData> {
        override fun createFromParcel(parcel: Parcel): RashifalData {
            // Reads in the same order writeToParcel wrote; each string is asserted non-null, and
            // any nonzero int becomes true.
            return RashifalData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RashifalData?> {
            return arrayOfNulls(size)
        }
    }
}
