/*
 * Wraps the JSON Doc array as a Parcelable list of nullable Agency entries.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Docs(
    @SerializedName("Doc")
    val doc: List<Agency?>? = null
): Parcelable
