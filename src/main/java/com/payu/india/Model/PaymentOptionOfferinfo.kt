/*
 * Holds an offer's title, payment code and payment option name, and carries them through an
 * Android Parcel or kotlinx serialization, with every field defaulting to an empty string.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionOfferinfo (
    var title: String = "",
    var paymentCode: String = "",
    var paymentOptionName: String = ""
): CommonParcelable() {

    /**
     * Reads the three strings in the order writeToParcel writes them, and turns a null read into
     * an empty string.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString() ?: ""
        paymentCode = parcel.readString() ?: ""
        paymentOptionName = parcel.readString() ?: ""
    }

    /**
     * This order must match the Parcel constructor, or values land in the wrong fields on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(paymentCode)
        writeString(paymentOptionName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionOfferinfo> = object : Parcelable.Creator<PaymentOptionOfferinfo> {
            override fun createFromParcel(parcel: Parcel): PaymentOptionOfferinfo {
                return PaymentOptionOfferinfo(parcel)
            }

            override fun newArray(size: Int): Array<PaymentOptionOfferinfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
