/*
 * Holds one party's names in several languages, its URL, image name and prediction, all as
 * nullable strings that Gson fills from hyphenated JSON keys, and copies them through a Parcel.
 * writeToParcel writes eight strings and the Parcel constructor reads them back by position alone,
 * so both lists must keep the same order.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PartyItem(

    @SerializedName("Party-Name-Gu")
	val partyNameGu: String? = null,

    @SerializedName("Party-Name-pun")
	val partyNamePun: String? = null,

    @SerializedName("Party-Url")
	val partyUrl: String? = null,

    @SerializedName("Prediction")
	val prediction: String? = null,

    @SerializedName("Party-Name-Hn")
	val partyNameHn: String? = null,

    @SerializedName("Party-Name-En")
	val partyNameEn: String? = null,

    @SerializedName("Image-Name")
	val imageName: String? = null,

    @SerializedName("Party-Name-Mar")
	val partyNameMar: String? = null
) : Parcelable {
    /**
     * Arguments are positional: the first read fills partyNameGu and the eighth fills
     * partyNameMar, matching the write order. Swapping two lines would put, for example,
     * partyNameHn's value into partyNameEn without any error. A null written by writeString comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partyNameGu)
        parcel.writeString(partyNamePun)
        parcel.writeString(partyUrl)
        parcel.writeString(prediction)
        parcel.writeString(partyNameHn)
        parcel.writeString(partyNameEn)
        parcel.writeString(imageName)
        parcel.writeString(partyNameMar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyItem> {
        override fun createFromParcel(parcel: Parcel): PartyItem {
            return PartyItem(parcel)
        }

        override fun newArray(size: Int): Array<PartyItem?> {
            return arrayOfNulls(size)
        }
    }
}
