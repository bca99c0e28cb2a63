package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.SerializedName

/**
 * One video of a listing or detail answer (rows of VideoData). embedCode is the YouTube video id;
 * category carries the slug used in the share URL. Absent keys stay null.
 */
data class VideoRowsItem(@SerializedName("id")
                         val id: Int? = null,

                         @SerializedName("title")
                         val title: String? = null,

                         @SerializedName("body")
                         val body: String? = null,

                         @SerializedName("url")
                         val url: String? = null,

                         @SerializedName("embed_code")
                         val embedCode: String? = null,

                         @SerializedName("publish_time")
                         val publishTime: String? = null,

                         @SerializedName("createdAt")
                         val createdAt: String? = null,

                         @SerializedName("category")
                         val category: VideoCategory? = null)
