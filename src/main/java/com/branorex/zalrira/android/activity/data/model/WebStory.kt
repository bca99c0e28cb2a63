/*
 * Holds one web story's thumbnail, titles, link and creation date, each declared as a non-null
 * string.
 */
package com.branorex.zalrira.android.activity.data.model

data class WebStory(
    val thumbnail_url: String,
    val title: String,
    val title_en: String,
    val webstory_url: String,
    val created_date: String
)
