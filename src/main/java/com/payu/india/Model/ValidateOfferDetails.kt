/*
 * Holds the outcome of validating one offer: amount, offer key, category, validity, failure
 * reason, mid and nested offer info and discount. It decodes from JSON through
 * kotlinx.serialization and travels between Android components as a Parcelable, where the parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonClassLoader
import com.payu.india.Interfaces.CommonParcelable
import com.payu.india.Interfaces.getClassLoader
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames only adds alternative keys, so failureReason can also be filled from a "discountType"
 * key.
 */
@Serializable
data class ValidateOfferDetails(
    @JsonNames("amount") var amount: Double = 0.toDouble(),
    //Offer key for which amount is calculated
    @JsonNames("paymentCode") var paymentCode: String = "",
    //Offer category for which amount is calculated
    @JsonNames("category") var category: String = "",
    @JsonNames("isValid") var isValid: Boolean = false,
    //the reason if the offer is not valid
    @JsonNames("discountType") var failureReason: String = "",
    @JsonNames("mid") var mid: String = "",
    var validateOfferInfo: ValidateOfferInfo = ValidateOfferInfo(),
    var validateOfferdiscount: ValidateOfferDiscount = ValidateOfferDiscount()
) : CommonParcelable() {

    /**
     * Null strings become empty, and a nested object that is null or of another type is replaced
     * by a default instance.
     */
    constructor(parcel: Parcel) : this() {
        amount = parcel.readDouble()
        paymentCode = parcel.readString() ?: ""
        category = parcel.readString()?: ""
        // A byte of 0 decodes to false, any other value to true.
        isValid = parcel.readByte() != 0.toByte()
        failureReason = parcel.readString()?: ""
        validateOfferInfo = parcel.readParcelable<Parcelable>(getClassLoader(ValidateOfferInfo::class) as? CommonClassLoader) as? ValidateOfferInfo ?: ValidateOfferInfo()
        validateOfferdiscount = parcel.readParcelable<Parcelable>(getClassLoader(ValidateOfferDiscount::class) as? CommonClassLoader) as? ValidateOfferDiscount ?: ValidateOfferDiscount()
        mid = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(paymentCode)
        parcel.writeString(category)
        parcel.writeByte((if (isValid) 1 else 0).toByte())
        parcel.writeString(failureReason)
        parcel.writeParcelable(validateOfferInfo, flags)
        parcel.writeParcelable(validateOfferdiscount, flags)
        // mid goes last, after both nested objects, unlike its constructor position; new fields
        // must be added at matching positions in both methods.
        parcel.writeString(mid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to unparcel this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateOfferDetails> = object : Parcelable.Creator<ValidateOfferDetails> {
            override fun createFromParcel(parcel: Parcel): ValidateOfferDetails {
                return ValidateOfferDetails(parcel)
            }

            override fun newArray(size: Int): Array<ValidateOfferDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
