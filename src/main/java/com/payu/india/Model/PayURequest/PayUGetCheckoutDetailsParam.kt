/*
 * Holds ten boolean flags, all true by default, that pick which details a checkout-details request
 * asks for. The class can travel through kotlinx.serialization or an Android Parcel. Flags are
 * parcelled as bare ints with no keys, so writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.payu.india.Model.PayURequest

import android.os.Parcel
import android.os.Parcelable

import com.payu.india.Interfaces.CommonParcelable

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing key takes its default of true.
 */
@Serializable
data class PayUGetCheckoutDetailsParam constructor(
    var getExtendedPaymentDetails: Boolean = true,
    var checkTaxSpecification: Boolean = true,
    var checkDownStatus: Boolean = true,
    var checkAdditionalCharges: Boolean = true,
    var checkOfferDetails: Boolean = true,
    var getPgIdForEachOption: Boolean = true,
    var checkCustomerEligibility: Boolean = true,
    var getMerchantDetails: Boolean = true,
    var getPaymentDetailsWithExtraFields: Boolean = true,
    var getSdkDetails: Boolean = true
) : CommonParcelable() {

    /**
     * Writes each flag as 1 or 0, in declaration order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (getExtendedPaymentDetails) 1 else 0)
        dest.writeInt(if (checkTaxSpecification) 1 else 0)
        dest.writeInt(if (checkDownStatus) 1 else 0)
        dest.writeInt(if (checkAdditionalCharges) 1 else 0)
        dest.writeInt(if (checkOfferDetails) 1 else 0)
        dest.writeInt(if (getPgIdForEachOption) 1 else 0)
        dest.writeInt(if (checkCustomerEligibility) 1 else 0)
        dest.writeInt(if (getMerchantDetails) 1 else 0)
        dest.writeInt(if (getPaymentDetailsWithExtraFields) 1 else 0)
        dest.writeInt(if (getSdkDetails) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayUGetCheckoutDetailsParam> =
            object : Parcelable.Creator<PayUGetCheckoutDetailsParam> {
                override fun createFromParcel(parcel: Parcel): PayUGetCheckoutDetailsParam {
                    // Reads are positional and follow the write order. Any nonzero int reads as
                    // true, so 1 gives true and 0 gives false.
                    return PayUGetCheckoutDetailsParam(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                // Returns size nulls for the framework to fill.
                override fun newArray(size: Int): Array<PayUGetCheckoutDetailsParam?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
