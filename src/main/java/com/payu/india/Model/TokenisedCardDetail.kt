/*
 * Holds a tokenised card's details. kotlinx.serialization can fill it from JSON, accepting the
 * snake_case keys as well as the property names, and Android components can pass it around as a
 * Parcelable. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them, starting with cryptogram, and CREATOR builds instances through that constructor.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonClassLoader
import com.payu.india.Interfaces.getClassLoader
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * cryptogram has no alternate JSON key, so it is decoded only from the key "cryptogram".
 */
@Serializable
data class TokenisedCardDetail(
    @JsonNames("card_PAR")
    var cardPAR: String = "",
    @JsonNames("card_no")
    var cardNo: String = "",
    @JsonNames("card_token")
    var cardToken: String = "",
    @JsonNames("card_name")
    var cardName: String = "",
    @JsonNames("card_mode")
    var cardMode: String = "",
    @JsonNames("trid")
    var trid: String = "",
    @JsonNames("token_refernce_id")
    var tokenRefernceId: String = "",
    @JsonNames("issuer_token")
    var issuerToken: IssuerToken? = IssuerToken(),
    @JsonNames("network_token")
    var networkToken: NetworkToken? = NetworkToken(),
    var cryptogram: String = ""
) : PayUBaseRespone() {
    /**
     * The reading order must match writeToParcel exactly, or every value shifts into the wrong
     * property; a null string reads back as "".
     */
    constructor(parcel: Parcel) : this() {
        cryptogram = parcel.readString() ?: ""
        cardPAR = parcel.readString() ?: ""
        cardNo = parcel.readString() ?: ""
        cardToken = parcel.readString() ?: ""
        cardName = parcel.readString() ?: ""
        cardMode = parcel.readString() ?: ""
        trid = parcel.readString() ?: ""
        tokenRefernceId = parcel.readString() ?: ""
        // If the read yields null or another type, a fresh default IssuerToken is used, so
        // issuerToken is non-null after unparceling although its type allows null.
        issuerToken = (parcel.readParcelable<Parcelable>(IssuerToken::class.getClassLoader() as? CommonClassLoader) as? IssuerToken)
            ?: IssuerToken()
        networkToken = (parcel.readParcelable<Parcelable>(NetworkToken::class.getClassLoader() as? CommonClassLoader) as? NetworkToken)
            ?: NetworkToken()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cryptogram)
        parcel.writeString(cardPAR)
        parcel.writeString(cardNo)
        parcel.writeString(cardToken)
        parcel.writeString(cardName)
        parcel.writeString(cardMode)
        parcel.writeString(trid)
        parcel.writeString(tokenRefernceId)
        // A null token is written here and comes back as a default object when read.
        parcel.writeParcelable(issuerToken, flags)
        parcel.writeParcelable(networkToken, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenisedCardDetail> = object : Parcelable.Creator<TokenisedCardDetail> {
            override fun createFromParcel(parcel: Parcel): TokenisedCardDetail {
                return TokenisedCardDetail(parcel)
            }

            override fun newArray(size: Int): Array<TokenisedCardDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
