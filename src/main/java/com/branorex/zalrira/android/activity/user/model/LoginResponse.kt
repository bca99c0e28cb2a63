package com.branorex.zalrira.android.activity.user.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the SSO calls (login, OTP, profile, ...). The screens branch on which part of data
 * is present: loginData (OTP needed), userData (signed in), profileData, countryData (IP lookup),
 * tokenData (session elsewhere). The app builds failures as LoginResponse(false, code, message, null).
 */
data class LoginResponse(
    @field:SerializedName("success")
    val success: Boolean = false,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: LoginResponse.LoginResponseData? = null
) {
    data class LoginResponseData(
        @field:SerializedName("login_data")
        val loginData: LoginData? = null,

        @field:SerializedName("user_data")
        val userData: UserData? = null,

        @field:SerializedName("profile_data")
        val profileData: ProfileData? = null,

        @field:SerializedName("country_data")
        val countryData: CountryData? = null,

        @field:SerializedName("token_data")
        val tokenData: TokenData? = null
    )

    data class LoginData(
        @field:SerializedName("login_token")
        val login_token: String? = null
    )

    data class CountryData(
        @field:SerializedName("country_code")
        val country_code: String? = null
    )
}
