/*
 * Carries one non-null email value as a single-field object.
 */
package com.branorex.zalrira.android.activity.user.model

data class UpdateData(
    val email: String
)
