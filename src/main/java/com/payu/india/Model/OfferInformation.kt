/*
 * Holds one offer's terms, amount limits, validity strings, discount details and eligible payment
 * options. It is decoded from JSON by kotlinx.serialization and passed between Android components
 * as a Parcel. JSON fields that are absent keep their defaults: empty strings, 0.0, false or empty
 * lists. The Parcel constructor reads values in exactly the order writeToParcel writes them, so
 * both must change together.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonClassLoader
import com.payu.india.Interfaces.CommonParcelable
import com.payu.india.Interfaces.classLoader
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The extra name on offerType lets JSON supply it as either "offerType" or "offer_type".
 */
@Serializable
class OfferInformation(
    @JsonNames("offerKey")
    var offerKey: String = "",

    @JsonNames("title")
    var title: String = "",

    @JsonNames("description")
    var description: String = "",

    @JsonNames("tnc")
    var tnc: String = "",

    @JsonNames("tncLink")
    var tncLink: String = "",

    @JsonNames("minTxnAmount")
    var minTxnAmount: Double = 0.0,

    @JsonNames("maxTxnAmount")
    var maxTxnAmount: Double = 0.0,

    @JsonNames("offerType", "offer_type")
    var offerType: String = "",

    @JsonNames("validFrom")
    var validFrom: String = "",

    @JsonNames("validTo")
    var validTo: String = "",

    var isNoCostEmi: Boolean = false,

    var discountDetails: DiscountDetailsofOffers = DiscountDetailsofOffers(),

    var eMiOptionInOffersArrayList: ArrayList<EMIOptionInOffers> = ArrayList<EMIOptionInOffers>(),

    var paymentOptionOfferinfolist: ArrayList<PaymentOptionOfferinfo> = ArrayList<PaymentOptionOfferinfo>(),

    var banksListForCards: ArrayList<PaymentOptionOfferinfo> = ArrayList<PaymentOptionOfferinfo>(),

    var networkListForCards: ArrayList<PaymentOptionOfferinfo> = ArrayList<PaymentOptionOfferinfo>()
) : CommonParcelable() {

    /**
     * Starts from the all-default primary constructor and then overwrites every field from the
     * parcel. A read out of order would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {

        // A null string in the parcel becomes "", so these fields stay non-null.
        offerKey = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        tnc = parcel.readString() ?: ""
        tncLink = parcel.readString() ?: ""
        minTxnAmount = parcel.readDouble()
        maxTxnAmount = parcel.readDouble()
        offerType = parcel.readString() ?: ""
        validFrom = parcel.readString() ?: ""
        validTo = parcel.readString() ?: ""
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        isNoCostEmi = parcel.readByte() != 0.toByte()
        // Falls back to a fresh DiscountDetailsofOffers when the parcel yields null or an object
        // of another type.
        discountDetails = parcel.readParcelable<Parcelable>(DiscountDetailsofOffers::class.classLoader as? CommonClassLoader) as? DiscountDetailsofOffers
            ?: DiscountDetailsofOffers()
        // The four lists come back in their written order: payment options, banks, networks, then
        // EMI options. filterNotNull drops null entries.
        paymentOptionOfferinfolist = parcel.createTypedArrayList(PaymentOptionOfferinfo.CREATOR)?.filterNotNull() as ArrayList<PaymentOptionOfferinfo>
        banksListForCards = parcel.createTypedArrayList(PaymentOptionOfferinfo.CREATOR)?.filterNotNull() as ArrayList<PaymentOptionOfferinfo>
        networkListForCards = parcel.createTypedArrayList(PaymentOptionOfferinfo.CREATOR)?.filterNotNull() as ArrayList<PaymentOptionOfferinfo>
        eMiOptionInOffersArrayList = parcel.createTypedArrayList(EMIOptionInOffers.CREATOR)?.filterNotNull() as ArrayList<EMIOptionInOffers>
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * object.
     */
    fun geteMiOptionInOffersArrayList(): ArrayList<EMIOptionInOffers> {
        return eMiOptionInOffersArrayList
    }

    fun seteMiOptionInOffersArrayList(eMiOptionInOffersArrayList: ArrayList<EMIOptionInOffers>) {
        this.eMiOptionInOffersArrayList = eMiOptionInOffersArrayList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerKey)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(tnc)
        parcel.writeString(tncLink)
        parcel.writeDouble(minTxnAmount)
        parcel.writeDouble(maxTxnAmount)
        parcel.writeString(offerType)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeByte(if (isNoCostEmi) 1 else 0)
        parcel.writeParcelable(discountDetails, flags)
        // The EMI list is written last, even though it is declared before these three lists,
        // because the reader expects that order.
        parcel.writeTypedList(paymentOptionOfferinfolist)
        parcel.writeTypedList(banksListForCards)
        parcel.writeTypedList(networkListForCards)
        parcel.writeTypedList(eMiOptionInOffersArrayList)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

    }

}
