/*
 * Carries a bookmark request that Gson serializes under the keys in each SerializedName.
 */
package com.branorex.zalrira.android.activity.data.model.bookmark

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable Strings defaulting to null, even start and limit.
 */
data class BookmarkActionRequest(
    @SerializedName("articleid") var articleid: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("productname") var productname: String? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("limit") var limit: String? = null,
    @SerializedName("userid") var userid: String? = null
)
