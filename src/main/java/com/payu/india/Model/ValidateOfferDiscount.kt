/*
 * Holds an offer's key and type on top of the Discount fields, and can be decoded from JSON or
 * sent between Android components as a Parcelable. The parcel constructor must read fields in the
 * same order that writeToParcel writes them.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ValidateOfferDiscount(
    @JsonNames("offer_key")
    var offerKey: String = "",

    @JsonNames("offer_type")
    var offerType: String = ""
) : Discount() {

    /**
     * A null string read from the parcel becomes an empty string.
     */
    constructor(parcel : Parcel) : this(
        offerKey = parcel.readString() ?: "",
        offerType = parcel.readString() ?: ""
    ) {
        // These are read after the two offer fields, so super.writeToParcel must write
        // discountType, discount and discountedAmount in this order.
        discountType = parcel.readString() ?: ""
        discount = parcel.readDouble()
        discountedAmount = parcel.readDouble()
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerKey)
        parcel.writeString(offerType)
        // The offer fields are written first to match the read order in the parcel constructor.
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateOfferDiscount> = object : Parcelable.Creator<ValidateOfferDiscount> {
            override fun createFromParcel(source: Parcel): ValidateOfferDiscount {
                return ValidateOfferDiscount(source)
            }

            override fun newArray(size: Int): Array<ValidateOfferDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
