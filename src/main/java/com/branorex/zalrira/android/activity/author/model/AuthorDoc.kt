/*
 * Holds one author entry as nine immutable properties, with equality and copying supplied by the
 * data class.
 */
package com.branorex.zalrira.android.activity.author.model

data class AuthorDoc(
    val _version_: Long,
    val authorDesc: String,
    val authorEmailUrl: String,
    val authorFBUrl: String,
    val authorID: String,
    val authorImageName: String,
    val authorName: String,
    val authorTwitterUrl: String,
    val id: String
)
