/*
 * Wraps the top-level JSON object: Gson maps its "politicians" key into a Politicians value, which
 * stays null if the key is absent.
 */
package com.branorex.zalrira.android.activity.election_native

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadeyMukableyResponse(

    @field:SerializedName("politicians")
	val politicians: Politicians? = null

):Parcelable
