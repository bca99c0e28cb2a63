/*
 * Holds a special-event payload that Gson fills from JSON. Each property is read from the key
 * named in its @SerializedName, and a key missing from the JSON leaves that property at its null
 * default.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName
import com.branorex.zalrira.android.activity.data.model.electionnative.DocItem

/**
 * The enable flags are strings, not booleans, so callers must compare their text; liveblog items
 * use DocItem, while topnews uses Docs.
 */
data class SpecialEventResponse(
    @SerializedName("Videoenable") val videoenable: String? = null,
    @SerializedName("Meta") val meta: String? = null,
    @SerializedName("topnews") val topnews: List<Docs>? = null,
    @SerializedName("BackgroundImage") val backgroundImage: String? = null,
    @SerializedName("BackgroundImageApp") val backgroundImageApp: String? = null,
    @SerializedName("livblogurl") val livblogurl: String? = null,
    @SerializedName("liveblog") val liveblog: List<DocItem>? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("videokey") val videokey: String? = null,
    @SerializedName("Enable") val enable: String? = null,
    @SerializedName("liveblogTitle") val liveblogTitle: String? = null,
    @SerializedName("LiveblogEnable") val liveblogEnable: String? = null,
    @SerializedName("VideoTitle") val videoTitle: String? = null
)
