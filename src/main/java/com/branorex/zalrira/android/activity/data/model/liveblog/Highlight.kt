package com.branorex.zalrira.android.activity.data.model.liveblog

// This data class represents a single item in the "highlights" list
data class Highlight(
    val hightlights: String
)
