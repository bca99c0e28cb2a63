/*
 * Wraps a single non-null token string in one object.
 */
package com.branorex.zalrira.android.activity.user.model

data class TokenData(
    val token: String
)
