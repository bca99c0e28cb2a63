/*
 * Holds a payment product's image URL, category and a Long imageUpdatedOn, and passes them through
 * an Android Parcel or kotlinx serialization.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import kotlinx.serialization.Serializable

@Serializable
open class PaymentProductDetails(
    var imageURL: String = "",
    var category: String = "",
    var imageUpdatedOn: Long = 0L
) : CommonParcelable() {

    /**
     * Reads two strings, then a Long, matching writeToParcel, and maps null strings to empty ones.
     */
    constructor(parcel: Parcel) : this() {
        imageURL = parcel.readString() ?: ""
        category = parcel.readString() ?: ""
        imageUpdatedOn = parcel.readLong()
    }

    /**
     * Keep these writes in the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageURL)
        parcel.writeString(category)
        parcel.writeLong(imageUpdatedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProductDetails> = object : Parcelable.Creator<PaymentProductDetails> {
            // Always builds the base PaymentProductDetails, even when a subclass instance was
            // written.
            override fun createFromParcel(parcel: Parcel): PaymentProductDetails {
                return PaymentProductDetails(parcel)
            }

            override fun newArray(size: Int): Array<PaymentProductDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
