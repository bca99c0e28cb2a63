/*
 * Properties keep snake_case names with no SerializedName annotations. Only first_name, last_name
 * and profile_picture may be null.
 */
package com.branorex.zalrira.android.activity.user.model

data class UserData(
    val user_id: Int,
    val auth_token: String,
    val first_name: String?,
    val last_name: String?,
    val profile_picture: String?,
    val registration_date: String,
    val is_new_user: Boolean,
    val registration_with: String
)
