/*
 * Carries the "docs" list of Doc items and the "numFound" integer from one response.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Responses(@Expose
@SerializedName("docs")
val docs: ArrayList<Doc>,
    @Expose
    @SerializedName("numFound")
    val numFound: Int)
