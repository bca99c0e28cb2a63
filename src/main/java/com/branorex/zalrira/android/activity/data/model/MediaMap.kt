/*
 * Holds one media JSON object read by Gson: URLs per audio and video format, link preview details
 * and video size, plus a nested Meta object read through the same annotations. Every field is
 * nullable and stays null when its key is absent from the input.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaMap {
    @Expose
    @SerializedName("audioHls")
    var audioHls: String? = null

    @Expose
    @SerializedName("audioMp3")
    var audioMp3: String? = null

    @Expose
    @SerializedName("audioOpus")
    var audioOpus: String? = null

    @SerializedName("audiogramMp4")
    @Expose
    var audiogramMp4: String? = null

    @Expose
    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("gifUrl")
    @Expose
    var gifUrl: String? = null

    /**
     * Element type is Any, so Gson keeps plain string entries as String and turns object entries
     * into maps.
     */
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: List<Any>? = null

    @Expose
    @SerializedName("imageUrlSmall")
    var imageUrlSmall: List<Any>? = null

    @Expose
    @SerializedName("link")
    var link: String? = null

    @SerializedName("linkImage")
    @Expose
    var linkImage: String? = null

    @Expose
    @SerializedName("linkName")
    var linkName: String? = null

    @SerializedName("linkTitle")
    @Expose
    var linkTitle: String? = null

    @SerializedName("linkType")
    @Expose
    var linkType: Int? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    /**
     * Typed as Any, so a JSON number such as 720 arrives as the Double 720.0.
     */
    @SerializedName("videoHeight")
    @Expose
    var videoHeight: Any? = null

    @SerializedName("videoHls")
    @Expose
    var videoHls: String? = null

    @SerializedName("videoMp4")
    @Expose
    var videoMp4: String? = null

    @SerializedName("videoWidth")
    @Expose
    var videoWidth: Any? = null
}
