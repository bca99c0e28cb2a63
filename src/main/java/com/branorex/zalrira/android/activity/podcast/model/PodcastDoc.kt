/*
 * Holds one podcast clip's data and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the 24 properties in declaration order. The secondary constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so both lists must change
 * together. The four Category properties are var, so they can be set after the object is built.
 */
package com.branorex.zalrira.android.activity.podcast.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PodcastDoc(
    val Webcategory: String?,
    val Websubcategory: String?,
    val bigImage: String?,
    val creationDate: String?,
    val duration: Long,
    val headline: String?,
    val Id: String?,
    val imgThumb1: String?,
    val modifiedDate: String?,
    val music_url: String?,
    val pub_date: String?,
    val share_url: String?,
    val Title: String?,
    val Description: String?,
    val DescriptionHtml: String?,
    val ImageUrl: String?,
    val AudioUrl: String?,
    val DurationSeconds: Double,
    val PublishedUtc: String?,
    val EmbedUrl: String?,

    var CategoryName: String?,
    var CategoryDescription: String?,
    var CategoryId: String?,

    var CategoryDefaultId: String?

):Parcelable{
    /**
     * Reads in the exact write order: four strings, a Long, twelve strings, a Double, then six
     * strings. A mismatch shifts every field that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each null string is written as an empty string, so after a round trip a null property
        // comes back as empty instead of null.
        dest.writeString(Webcategory ?: "")
        dest.writeString(Websubcategory ?: "")
        dest.writeString(bigImage ?: "")
        dest.writeString(creationDate ?: "")
        dest.writeLong(duration)
        dest.writeString(headline ?: "")
        dest.writeString(Id ?: "")
        dest.writeString(imgThumb1 ?: "")
        dest.writeString(modifiedDate ?: "")
        dest.writeString(music_url ?: "")
        dest.writeString(pub_date ?: "")
        dest.writeString(share_url ?: "")
        dest.writeString(Title ?: "")
        dest.writeString(Description ?: "")
        dest.writeString(DescriptionHtml ?: "")
        dest.writeString(ImageUrl ?: "")
        dest.writeString(AudioUrl ?: "")
        dest.writeDouble(DurationSeconds)
        dest.writeString(PublishedUtc ?: "")
        dest.writeString(EmbedUrl ?: "")
        dest.writeString(CategoryName ?: "")
        dest.writeString(CategoryDescription ?: "")
        dest.writeString(CategoryId ?: "")
        dest.writeString(CategoryDefaultId ?: "")
    }

    /**
     * Because the companion is named CREATOR, Android can find it when rebuilding a PodcastDoc
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PodcastDoc> {
        override fun createFromParcel(parcel: Parcel): PodcastDoc {
            return PodcastDoc(parcel)
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PodcastDoc?> {
            return arrayOfNulls(size)
        }
    }

}
