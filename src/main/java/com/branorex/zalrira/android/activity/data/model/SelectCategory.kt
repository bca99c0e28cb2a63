/*
 * Maps a "news_category" JSON array into a nullable list of items.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.SerializedName

data class SelectCategory (

	@SerializedName("news_category") val newsCategory : List<NewsCategoryItem>? = null
)
