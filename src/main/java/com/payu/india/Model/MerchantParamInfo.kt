/*
 * Holds merchant feature flags and a list of bank names. The class can be serialized with kotlinx
 * and passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import kotlinx.serialization.Serializable

@Serializable
data class MerchantParamInfo(

    var isAdsEnabled: Boolean = false,
    var isQuickPayEnabled: Boolean = false,
    var enableInternal3DSS: Boolean = false,
    var internationalOn3DSS: Boolean = false,
    var enable3dsSDK: Boolean = false,
    var threedsBankList: ArrayList<String> = arrayListOf(),
    var isDeviceIdEnabled: Boolean = false,
): CommonParcelable() {

    /**
     * Reads six bytes as booleans, where any nonzero byte is true, then the string list.
     * isDeviceIdEnabled is declared after the list but is read sixth, matching writeToParcel, so
     * the two orders must change together.
     */
    constructor(parcel: Parcel) : this() {
        isAdsEnabled = parcel.readByte().toInt() != 0
        isQuickPayEnabled = parcel.readByte().toInt() != 0
        enableInternal3DSS = parcel.readByte().toInt() != 0
        internationalOn3DSS = parcel.readByte().toInt() != 0
        enable3dsSDK = parcel.readByte().toInt() != 0
        isDeviceIdEnabled = parcel.readByte().toInt() != 0
        // Null entries in the stored list are dropped on read.
        threedsBankList = parcel.createStringArrayList()?.filterNotNull() as ArrayList<String>
    }

    /**
     * Each flag takes one byte, 1 for true and 0 for false, and the bank list is written last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (isAdsEnabled) 1 else 0.toByte())
        dest.writeByte(if (isQuickPayEnabled) 1 else 0.toByte())
        dest.writeByte(if (enableInternal3DSS) 1 else 0.toByte())
        dest.writeByte(if (internationalOn3DSS) 1 else 0.toByte())
        dest.writeByte(if (enable3dsSDK) 1 else 0.toByte())
        dest.writeByte(if (isDeviceIdEnabled) 1 else 0.toByte())
        dest.writeStringList(threedsBankList)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isEnable3dsSDK(): Boolean {
        return enable3dsSDK
    }

    fun isEnableInternal3DSS(): Boolean {
        return enableInternal3DSS
    }

    fun isInternationalOn3DSS(): Boolean {
        return internationalOn3DSS
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MerchantParamInfo> = object : Parcelable.Creator<MerchantParamInfo> {

            override fun createFromParcel(parcel: Parcel): MerchantParamInfo {
                return MerchantParamInfo(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<MerchantParamInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
