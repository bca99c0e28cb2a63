package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * One state: its id, name and ISO code (iso2).
 */
data class StateDataItem(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("iso2")
    val iso2: String? = null
)
