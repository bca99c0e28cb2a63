/*
 * Holds one app category as Gson reads it from JSON: icon, label with an English form, order and
 * status as text, two URLs and nested Sub entries. Every property has @Expose, so it is still read
 * when Gson skips unmarked fields.
 */
package com.branorex.zalrira.android.activity.data.model.videohome

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrira.jagrantv.model.home_json.Sub

/**
 * order is a String, so sorting on it directly compares text and puts "10" before "9".
 */
data class AppCategory(@Expose
                       @SerializedName("icon_url")
                       val icon_url: String,
                       @Expose
                       @SerializedName("label")
                       val label: String,
                       @Expose
                       @SerializedName("label_en")
                       val label_en: String,
                       @Expose
                       @SerializedName("order")
                       val order: String,
                       @Expose
                       @SerializedName("status")
                       val status: String,
                       @Expose
                       @SerializedName("sub")
                       val sub: List<Sub>,
                       @Expose
                       @SerializedName("url")
                       val url: String,
                       @Expose
                       @SerializedName("url_1")
                       val url_1: String
                    )
