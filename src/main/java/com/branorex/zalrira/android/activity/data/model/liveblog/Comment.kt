package com.branorex.zalrira.android.activity.data.model.liveblog

// This data class represents a comment within the "comments" list
data class Comment(
    val comment: String,
    val comment_title: String,
    val ModifiedDateTime: String,
    val commentid: String
)
