package com.branorex.zalrira.android.activity.data.model.bookmark

import com.google.gson.annotations.SerializedName

/**
 * The data of a bookmark check: whether the article is bookmarked.
 */
data class Data(
    @field:SerializedName("bookmarks")
    val bookmarks: Boolean? = null
)
