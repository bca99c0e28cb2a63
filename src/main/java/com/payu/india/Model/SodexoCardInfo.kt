/*
 * Holds one Sodexo card's number, balance, name, status and message for kotlinx serialization and
 * Android Parcel transfer; the parcel constructor and writeToParcel must use the same field order.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import kotlinx.serialization.Serializable

@Serializable
data class SodexoCardInfo(
    var cardNo: String = "",
    var cardBalance: String = "-1",
    var cardName: String = "",
    var status: Int = -1,
    var msg: String = ""
) : CommonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SodexoCardInfo> = object : Parcelable.Creator<SodexoCardInfo> {
            override fun createFromParcel(parcel: Parcel): SodexoCardInfo {
                return SodexoCardInfo(parcel)
            }

            override fun newArray(size: Int): Array<SodexoCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads msg before status to match writeToParcel, and replaces null strings with the
     * constructor defaults, so a null balance becomes "-1".
     */
    constructor(parcel: Parcel) : this() {
        cardNo = parcel.readString() ?: ""
        cardBalance = parcel.readString() ?: "-1"
        cardName = parcel.readString() ?: ""
        msg = parcel.readString() ?: ""
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNo)
        parcel.writeString(cardBalance)
        parcel.writeString(cardName)
        parcel.writeString(msg)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
