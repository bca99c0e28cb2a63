/*
 * Holds one Response, the outer layer around the live blog document list.
 */
package com.branorex.zalrira.android.activity.data.model.liveblog

data class LiveBlogResponseNew(
    val response: Response
)
