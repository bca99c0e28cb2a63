/*
 * Carries a conversion offer's five string fields, serializable with kotlinx.serialization and
 * passed through an Android Parcel, where CREATOR rebuilds it by reading the fields in the order
 * writeToParcel wrote them.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import kotlinx.serialization.Serializable

@Serializable
data class McpConversionBean(
    var offerAmount: String = "",
    var offerCurrency: String = "",
    var offerExchangeRate: String = "",
    var merchantOrderId: String = "",
    var lookupId: String = ""
) : CommonParcelable() {
    /**
     * Reads must follow the write order exactly, or values land in the wrong fields; a null string
     * becomes empty, matching the constructor defaults.
     */
    constructor(parcel: Parcel) : this() {
        this.offerAmount = parcel.readString().orEmpty()
        this.offerCurrency = parcel.readString().orEmpty()
        this.offerExchangeRate = parcel.readString().orEmpty()
        this.merchantOrderId = parcel.readString().orEmpty()
        this.lookupId = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.offerAmount)
        parcel.writeString(this.offerCurrency)
        parcel.writeString(this.offerExchangeRate)
        parcel.writeString(this.merchantOrderId)
        parcel.writeString(this.lookupId)
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android looks up when
         * unparcelling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<McpConversionBean> =
            object : Parcelable.Creator<McpConversionBean> {
                override fun createFromParcel(parcel: Parcel): McpConversionBean {
                    return McpConversionBean(parcel)
                }

                override fun newArray(size: Int): Array<McpConversionBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
