/*
 * Holds one agency parsed from hyphenated JSON keys, passable through Android bundles.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so PartyItem must be a type it can write.
 */
@Parcelize
data class Agency(
    @SerializedName("Agency-Name-Hn")
    var agencyNameHn  : String? = null,
    @SerializedName("Agency-Name")
    var agencyName : String? = null,
    @SerializedName("Party")
    var party  : List<PartyItem?>? = null,
    @SerializedName("Agency-Enable")
    var agencyEnable : String? = null
) : Parcelable
