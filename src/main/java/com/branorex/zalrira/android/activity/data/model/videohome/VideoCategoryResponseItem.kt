/*
 * Holds one video category entry, with its id, name, slug and the page meta title, description and
 * keywords, filled by Gson.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so Gson builds it through the no-arg
 * constructor, absent keys stay null, and fields can be changed after parsing.
 */
data class VideoCategoryResponseItem(@SerializedName("meta_description")
                                     var metaDescription: String? = null,

                                     @SerializedName("category_name")
                                     var categoryName: String? = null,

                                     @SerializedName("meta_title")
                                     var metaTitle: String? = null,

                                     @SerializedName("meta_keyword")
                                     var metaKeyword: String? = null,

                                     @SerializedName("id")
                                     var id: Int? = null,

                                     @SerializedName("category_slug")
                                     var categorySlug: String? = null)
