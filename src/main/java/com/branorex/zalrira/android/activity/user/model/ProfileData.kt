package com.branorex.zalrira.android.activity.user.model

import com.branorex.zalrira.android.activity.subscription.model.SubscriptionData
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile, also kept as JSON in the "profile_data" preference.
 * subscriptionData is the active plan, null for a non-subscriber.
 */
data class ProfileData(
    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("first_name")
    val firstName: String? = null,

    @field:SerializedName("last_name")
    val lastName: String? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("mobile_no")
    val mobileNo: String? = null,

    @field:SerializedName("gender")
    val gender: String? = null,

    @field:SerializedName("date_of_birth")
    val dateOfBirth: String? = null,

    @field:SerializedName("profile_picture")
    val profilePicture: String? = null,

    @field:SerializedName("is_email_verified")
    val isEmailVerified: Boolean? = null,

    @field:SerializedName("is_mobile_verified")
    val isMobileVerified: Boolean? = null,

    @field:SerializedName("subscription_data")
    val subscriptionData: SubscriptionData? = null
)
