/*
 * Carries an index, a URL, a file path, directory and subdirectory names and a notification id as
 * one immutable value, and implements Parcelable so the value can be flattened into a Parcel and
 * rebuilt through CREATOR.
 */
package com.branorex.zalrira.android.activity.utils

import android.os.Parcel
import android.os.Parcelable

data class DownloadTask(
    val position: Int,
    val url: String,
    val filePath: String,
    val directoryname: String,
    val notificationid: Int,
    val subdirectory: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, three strings, int,
     * string), so reordering either side corrupts every field after the change; a null string read
     * back becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(url)
        parcel.writeString(filePath)
        parcel.writeString(directoryname)
        parcel.writeInt(notificationid)
        parcel.writeString(subdirectory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadTask> {
        override fun createFromParcel(parcel: Parcel): DownloadTask {
            return DownloadTask(parcel)
        }

        override fun newArray(size: Int): Array<DownloadTask?> {
            return arrayOfNulls(size)
        }
    }
}
