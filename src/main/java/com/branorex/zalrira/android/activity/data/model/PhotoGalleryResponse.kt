/*
 * Wraps the photo gallery JSON, whose "response" object Gson maps into Responses.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhotoGalleryResponse(
    @Expose
    @SerializedName("response")
    val responses:Responses
)
