/*
 * Holds a discount's type, value and discounted amount, filled by kotlinx.serialization from JSON
 * or by reading a Parcel. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them: string, double, double.
 */
package com.payu.india.Model

import android.os.Parcel
import com.payu.india.Interfaces.CommonParcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
open class Discount (
  @JsonNames("discountType")
  var discountType: String = "",
  @JsonNames("discount")
  var discount: Double = 0.0,
  @JsonNames("discountedAmount")
  var discountedAmount: Double = 0.0
) :
    CommonParcelable() {

  // Parcelable implementation
  constructor(parcel: Parcel) : this() {
    // A null string read from the parcel becomes an empty string, the same as the default.
    discountType = parcel.readString() ?: ""
    discount = parcel.readDouble()
    discountedAmount = parcel.readDouble()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(discountType)
    parcel.writeDouble(discount)
    parcel.writeDouble(discountedAmount)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {}
}
