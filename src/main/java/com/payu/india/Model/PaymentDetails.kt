package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * This class represents all the payment product within a payment type.
 *
 */
@Serializable
class PaymentDetails(
    /**
     * The bank/issuer name
     */
    @JsonNames("title")
    var bankName: String = "",
    /**
     * The bank/issuer id
     */
    @JsonNames("bank_id")
    var bankId: String = "",

    @JsonNames("pgId")
    var pgId: String = "",
    /**
     * The bank code or issuing bank code for the card
     * (EMI bank code or card issuing bank code)
     */
    var bankCode: String = "",
    var additionalCharge: String = "",
    /**
     * The bank status, true when the bank is down
     */
    var isBankDown: Boolean = false,
    /**
     * The offer details - {ArrayList<PayuOffer>}
     */
    var offerDetailsList: java.util.ArrayList<PayuOffer> = java.util.ArrayList(),
    /**
     * The list of verification modes available - {java.util.ArrayList<String>}
     */
    var verificationModeList: java.util.ArrayList<String> = java.util.ArrayList()
) : PaymentProductDetails() {


    companion object {

        /**
         * The Android framework uses this creator to rebuild instances through the Parcel
         * constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = object : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentDetails {
                return PaymentDetails(parcel)
            }

            override fun newArray(size: Int): Array<PaymentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Instantiate a new PaymentDetails object
     *
     * @param parcel A PaymentDetails object passed as a Parcel
     */
    constructor(parcel: Parcel) : this() {
        // Fields are read in exactly the order writeToParcel writes them, bankCode first and the
        // inherited imageURL, category and imageUpdatedOn last; reordering either side shifts every
        // later value.
        bankCode = parcel.readString() ?: ""
        bankName = parcel.readString() ?: ""
        bankId = parcel.readString() ?: ""
        pgId = parcel.readString() ?: ""
        additionalCharge = parcel.readString() ?: ""
        // The flag travels as a single byte, so any non-zero byte reads back as down.
        isBankDown = parcel.readByte().toInt() != 0
        offerDetailsList = parcel.createTypedArrayList(PayuOffer.CREATOR)?.filterNotNull() as java.util.ArrayList<PayuOffer>
        verificationModeList = parcel.createStringArrayList()?.filterNotNull() as java.util.ArrayList<String>
        imageURL = parcel.readString() ?: ""
        category = parcel.readString() ?: ""
        imageUpdatedOn = parcel.readLong()
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        // Only strings, a byte, a long and lists are written, no file descriptors, so no content flags
        // apply.
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the Parcel constructor field for field.
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(bankId)
        parcel.writeString(pgId)
        parcel.writeString(additionalCharge)
        parcel.writeByte((if (isBankDown) 1 else 0).toByte())
        parcel.writeTypedList(offerDetailsList)
        parcel.writeStringList(verificationModeList)
        super.writeToParcel(parcel, flags)

    }

}
