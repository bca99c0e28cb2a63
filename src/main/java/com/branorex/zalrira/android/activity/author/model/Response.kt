/*
 * Groups AuthorDoc entries with two integer fields, numFound and start.
 */
package com.branorex.zalrira.android.activity.author.model

data class Response(
    val docs: List<AuthorDoc>,
    val numFound: Int,
    val start: Int
)
