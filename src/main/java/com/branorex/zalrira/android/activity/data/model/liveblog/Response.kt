/*
 * Holds a list of Doc items, with numFound and start kept as strings, not numbers.
 */
package com.branorex.zalrira.android.activity.data.model.liveblog

data class Response(
    val docs: List<Doc>,
    val numFound: String,
    val start: String
)
