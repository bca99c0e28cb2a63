/*
 * Models one short video parsed from JSON and lets Android pass it between components in a Parcel.
 * The secondary constructor reads the fields back in the same order that writeToParcel writes
 * them. CREATOR is the object the platform calls to rebuild instances and arrays.
 */
package com.branorex.zalrira.android.activity.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShortVideoItem (

	@SerializedName("embed_code") val embedCode : String? = null,
	@SerializedName("createdAt") val createdAt : String? = null,
	@SerializedName("meta_description") val metaDescription : String? = null,
	@SerializedName("embed_url") val embedUrl : String? = null,
	@SerializedName("meta_title") val metaTitle : String? = null,
	@SerializedName("meta_keyword") val metaKeyword : String? = null,
	@SerializedName("id") val id : Int? = null,
	@SerializedName("title") val title : String? = null,
	@SerializedName("body") val body : String? = null,
	@SerializedName("category") val category : Any? = null,
	@SerializedName("url") val url : String? = null,
	@SerializedName("updatedAt") val updatedAt : String? = null

):Parcelable{
    /**
     * Reads must follow the write order in writeToParcel exactly, or values shift into the wrong
     * fields. id is read with readValue and a safe cast so that a null id comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(embedCode)
        parcel.writeString(createdAt)
        parcel.writeString(metaDescription)
        parcel.writeString(embedUrl)
        parcel.writeString(metaTitle)
        parcel.writeString(metaKeyword)
        // writeValue stores a type tag with the value, unlike writeInt, so a null id is kept
        // through the round trip.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(body)
        // writeValue only accepts types that Parcel can marshal and throws for any other type, so
        // category must hold such a value.
        parcel.writeValue(category)
        parcel.writeString(url)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortVideoItem> {
        override fun createFromParcel(parcel: Parcel): ShortVideoItem {
            return ShortVideoItem(parcel)
        }

        override fun newArray(size: Int): Array<ShortVideoItem?> {
            return arrayOfNulls(size)
        }
    }
}
