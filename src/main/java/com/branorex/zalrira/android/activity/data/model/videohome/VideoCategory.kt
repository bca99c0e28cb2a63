/*
 * Holds a video category's display name and slug as read by Gson.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null, so a missing key leaves it null.
 */
data class VideoCategory(@SerializedName("category_name")
                         val categoryName: String? = null,

                         @SerializedName("category_slug")
                         val categorySlug: String? = null)
