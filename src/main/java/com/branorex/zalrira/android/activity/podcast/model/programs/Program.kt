/*
 * Holds one podcast program's descriptive, contact, social and visibility fields; only the last
 * property, type, can be reassigned after construction.
 */
package com.branorex.zalrira.android.activity.podcast.model.programs

data class Program(
    val Archived: Boolean,
    val ArtworkUrl: String,
    val Author: String,
    val Categories: List<String>,
    val Category: String,
    val ContactEmail: String,
    val ContactName: String,
    val Copyright: Any,
    val DefaultPlaylistId: String,
    val Description: String,
    val DescriptionHtml: String,
    val ExternalId: String,
    val Hidden: Boolean,
    val Id: String,
    val Name: String,
    val Network: String,
    val NetworkId: String,
    val Publisher: Any,
    val Slug: String,
    val SocialFacebook: Any,
    val SocialTwitter: String,
    val SocialWeb: Any,
    var type:String
)
