/*
 * Holds a request's URL, headers, post body, command, error text and status, and turns them into
 * an Android Parcel and back again. writeToParcel writes the fields in a fixed order. For headers
 * it writes a presence flag, then a count, then the key and value pairs. Creator.createFromParcel
 * reads the fields back in exactly that order, so any change to one side must be made on the other
 * too. CREATOR exposes the Creator under the static field name that Android's Parcelable contract
 * requires.
 */
package com.payu.india.Model

import android.os.Parcel
import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import java.util.LinkedHashMap
import kotlinx.serialization.Serializable

@Serializable
class PayUValidateGenerateRequestModel(var url: String? = null,
                                       var headers: MutableMap<String, String>? = null,
                                       var postDataString: String? = null,
                                       var command: String? = null,
                                       var errorString: String? = null,
                                       var status: Int = 0): CommonParcelable() {

    override fun writeToParcel(parcel: Parcel, i: Int) {


        parcel.writeString(url)
        // A 0 flag stands for null headers, so null comes back as null. An empty map writes flag 1
        // and count 0 and comes back as an empty map.
        if (headers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headers!!.size)
            for ((key, value) in headers!!.entries) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        parcel.writeString(postDataString)
        parcel.writeString(command)
        parcel.writeString(errorString)
        // Status is written and read last. Adding a field in the middle shifts every later read
        // unless the reader changes with it.
        parcel.writeInt(status)
    }

    class Creator : Parcelable.Creator<PayUValidateGenerateRequestModel> {


        override fun createFromParcel(parcel: Parcel): PayUValidateGenerateRequestModel {

            val url = parcel.readString()
            var headers: MutableMap<String, String>? = null
            val headerSize = parcel.readInt()
            // Any nonzero flag means a count and pairs follow. For example, flag 1 and count 2 are
            // followed by four strings that rebuild two entries.
            if (headerSize == 0) {
                headers = null
            } else {

                var mObject = 0

                val size = parcel.readInt()

                // LinkedHashMap keeps the headers in the order they were written.
                headers = LinkedHashMap(size)
                while (mObject < size) {
                    // Keys and values are stored as read, null included
                    @Suppress("UNCHECKED_CAST")
                    (headers as MutableMap<String?, String?>)[parcel.readString()] = parcel.readString()
                    mObject++
                }
            }

            val postDataString = parcel.readString()
            val command = parcel.readString()
            val errorString = parcel.readString()
            val status = parcel.readInt()

            return PayUValidateGenerateRequestModel(url, headers, postDataString, command, errorString, status)

        }


        override fun newArray(size: Int): Array<PayUValidateGenerateRequestModel?> {

            // Every slot starts as null.
            return arrayOfNulls(size)

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayUValidateGenerateRequestModel> = Creator()

    }

}
