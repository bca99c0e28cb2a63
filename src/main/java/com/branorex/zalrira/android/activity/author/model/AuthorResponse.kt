/*
 * Wraps a single Response, which carries the list of author entries.
 */
package com.branorex.zalrira.android.activity.author.model

data class AuthorResponse(
    val response: Response
)
