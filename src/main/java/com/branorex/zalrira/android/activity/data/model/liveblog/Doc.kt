/*
 * Models one live blog entry with its text, author, thumbnails, comments and highlights. It gives
 * one modification time, drawn from either of two differently cased fields.
 */
package com.branorex.zalrira.android.activity.data.model.liveblog

/**
 * Both timestamp fields are private, so callers read the time only through
 * combinedModifiedDateTime.
 */
data class Doc(
    val author_eng: String,
    val author_id: String,
    val WebTitle_url: String,
    val Webcategory_f_url: String,
    val Websubcategory_f_url: String,
    val body: String,
    val summary: String,
    val comment_count: String,
    private val ModifiedDateTime: String,
    val imgThumb1: String,
    val headline: String,
    private val modifiedDateTime: String,
    val imgTumb1: String,
    val comments: List<Comment>,
    val highlights: List<Highlight>
)
{
    // Prefers "ModifiedDateTime" and falls back to "modifiedDateTime" when it is missing or empty
    val combinedModifiedDateTime: String
        get() = if (ModifiedDateTime.isNullOrEmpty()) modifiedDateTime else ModifiedDateTime
}
