/*
 * Holds an author's profile as seven non-null strings, without AuthorDoc's id and version fields.
 */
package com.branorex.zalrira.android.activity.data.model

data class AuthorDetails(
    val authorDesc: String,
    val authorFBUrl: String,
    val authorID: String,
    val authorImageName: String,
    val authorName: String,
    val authorTwitterUrl: String,
    val authoremailurl: String
)
