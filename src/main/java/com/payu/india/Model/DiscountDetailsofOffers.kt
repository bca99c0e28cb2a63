/*
 * Extends Discount with a percentage string and a maximum discount, adding both to the JSON and
 * Parcel forms. writeToParcel writes the two subclass fields first and then hands off to Discount,
 * so the Parcel constructor reads those two first and then the three inherited fields in
 * Discount's order. CREATOR rebuilds instances through that constructor.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class DiscountDetailsofOffers(
    @JsonNames("discountPercentage")
    var discountPercentage: String = "",
    @JsonNames("maxDiscount")
    var maxDiscount: Double = 0.0
) : Discount() {

    // Parcelable implementation
    constructor(parcel: Parcel) : this() {
        discountPercentage = parcel.readString() ?: ""
        maxDiscount = parcel.readDouble()
        // These three reads mirror Discount.writeToParcel, so changing the write order there
        // breaks this class too.
        discountType = parcel.readString() ?: ""
        discount = parcel.readDouble()
        discountedAmount = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(discountPercentage)
      parcel.writeDouble(maxDiscount)
      super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDetailsofOffers> = object : Parcelable.Creator<DiscountDetailsofOffers> {
            override fun createFromParcel(parcel: Parcel): DiscountDetailsofOffers {
              return DiscountDetailsofOffers(parcel)
            }

            override fun newArray(size: Int): Array<DiscountDetailsofOffers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
