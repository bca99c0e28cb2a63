package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.SerializedName

/**
 * One video of a listing: its YouTube embed code, text and the slug parts of its web URL.
 * A missing JSON key leaves its field null.
 */
data class VideoRowsItem(@SerializedName("id")
                         val id: Int? = null,

                         @SerializedName("title")
                         val title: String? = null,

                         @SerializedName("body")
                         val body: String? = null,

                         @SerializedName("embed_code")
                         val embedCode: String? = null,

                         @SerializedName("created_at")
                         val createdAt: String? = null,

                         @SerializedName("url")
                         val url: String? = null,

                         @SerializedName("category")
                         val category: VideoCategory? = null)
