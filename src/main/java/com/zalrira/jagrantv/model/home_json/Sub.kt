package com.zalrira.jagrantv.model.home_json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One row of a video-home category: its feed key, labels and type (a listing, or an ad slot such as
 * "AdBanner"), and how many items it shows.
 */
data class Sub(@Expose
               @SerializedName("item_count")
               val item_count: String,
               @Expose
               @SerializedName("order")
               val order: String,
               @Expose
               @SerializedName("sub_key")
               val sub_key: String,
               @Expose
               @SerializedName("sub_label")
               val sub_label: String,
               @Expose
               @SerializedName("sub_label_en")
               val sub_label_en: String,
               @Expose
               @SerializedName("sub_type")
               val sub_type: String
)
