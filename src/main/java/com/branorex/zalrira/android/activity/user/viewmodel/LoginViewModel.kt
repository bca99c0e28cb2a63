/*
 * Holds the login screen's network state. Each public request method builds a new Retrofit client,
 * enqueues one asynchronous call and publishes the outcome into a LiveData that the UI observes.
 * The public-IP lookup writes to publicIp. The login, OTP, profile, IP-location, logout and
 * account-deletion calls all write to the single loginResponse stream, so observers see whichever
 * callback finished last and cannot tell from the value alone which request produced it. HTTP
 * errors and transport failures become values in these same streams rather than exceptions.
 */
package com.branorex.zalrira.android.activity.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.user.model.IpResponse
import com.branorex.zalrira.android.activity.user.model.LoginResponse
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : ViewModel() {

    // Public IP state
    private val _publicIp = MutableLiveData<String?>()
    /**
     * Holds one of three kinds of value: the ip from the response body, null when the body or its
     * ip is null, or a text starting with "Error: " or "Network Error: ". Observers must check the
     * prefix to tell an address from a failure.
     */
    val publicIp: LiveData<String?> = _publicIp

    // Login response state
    private val _loginResponse = MutableLiveData<LoginResponse?>()
    /**
     * A null value means a successful response whose body was null. Failures always arrive as a
     * non-null LoginResponse whose first argument is false.
     */
    val loginResponse: LiveData<LoginResponse?> = _loginResponse

    // App update state
    private val _isAppUpdateStart = MutableLiveData<Boolean>()
    /**
     * Has no initial value, so observers receive nothing until setAppUpdateStart is first called.
     */
    val isAppUpdateStart: LiveData<Boolean> = _isAppUpdateStart

    /**
     * Setting value is only allowed on the main thread, so callers on a background thread would
     * need postValue instead.
     */
    fun setAppUpdateStart(appstatus: Boolean) {
        _isAppUpdateStart.value = appstatus
    }

    fun fetchPublicIp() {
        // A new client is built on every call, and the stored auth_token is read from preferences
        // each time, so a token saved after login is picked up by the next request.
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().getString(R.string.public_ip_url),
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.getPublicIp()

        // setValue inside these callbacks needs the main thread, which is where Retrofit delivers
        // enqueue callbacks by default on Android.
        call.enqueue(object : Callback<IpResponse> {
            override fun onResponse(call: Call<IpResponse>, response: Response<IpResponse>) {
                if (response.isSuccessful) {
                    _publicIp.value = response.body()?.ip
                } else {
                    // For example, a 404 response publishes "Error: 404" in place of an address.
                    _publicIp.value = "Error: ${response.code()}"
                }
            }

            override fun onFailure(call: Call<IpResponse>, t: Throwable) {
                // The message may be null, which yields the text "Network Error: null".
                _publicIp.value = "Network Error: ${t.message}"
            }
        })
    }

    fun sendLoginRequest(body: Map<String, String>, type: String) {
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)

        // The type is matched without regard to case. For example, "Mobile" selects requestLogin,
        // "TRUECALLER" selects requestTrueCallerLogin, and any other value, including an empty
        // string, falls through to requestSocialLogin.
        val call = if (type.equals(
                "mobile", ignoreCase = true
            )
        ) {
            apiInterface.requestLogin(body)
        } else if (type.equals(
                "truecaller", ignoreCase = true
            )
        ) {
            apiInterface.requestTrueCallerLogin(body)
        } else {
            apiInterface.requestSocialLogin(body)
        }

        // The same callback shape repeats in every LoginResponse request below. A success
        // publishes the body as is, an HTTP error builds a failure LoginResponse from the status,
        // and a transport failure builds one with code 500.
        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    // response.message() is the HTTP reason phrase. A 401 with reason
                    // "Unauthorized" becomes LoginResponse(false, 401, "Error: Unauthorized",
                    // null).
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                // 500 is used here even though no HTTP response arrived, so a server 500 and a
                // network failure share a code. Only the "Network Error: " prefix tells them
                // apart.
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }

    /**
     * Uses the same base URL and token as the login request. The result replaces whatever the
     * login call last published in loginResponse.
     */
    fun verifyOtpRequest(body: Map<String, String>) {
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.verifyOTP(body)

        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }

    /**
     * Publishes into loginResponse like verifyOtpRequest, so a resend result overwrites a previous
     * OTP or login result.
     */
    fun resendOtpRequest(body: Map<String, String>) {
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.resendOTP(body)

        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }

    /**
     * The profile response is parsed as a LoginResponse and lands in the same stream as the login
     * results.
     */
    fun getUserProfileData(body: Map<String, String>) {
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.getUserProfile(body)

        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }

    /**
     * Because the token argument is an empty string, this call behaves the same whether or not the
     * user is logged in, as far as this method is concerned.
     */
    fun getLocationFromIP(body: Map<String, String>) {
        // Unlike the other requests, this one does not send the stored auth_token.
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            ""
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.ipToLocation(body)

        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }

    /**
     * Sends no body; the stored auth_token passed to the client is the only per-user input here.
     */
    fun sendLogoutRequest() {
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.logoutAccout()

        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                // After a successful logout, the published body stays in loginResponse until
                // another request replaces it.
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }

    /**
     * Takes the same token-bearing client as logout. Its outcome reaches the UI only through
     * loginResponse, so observers must know a delete is in flight to interpret the value.
     */
    fun deleteAccountRequest(body: Map<String, String>) {
        val retrofit = RestHttpApiClient.getClient(
            ZalriraApplication.getInstance().ssobaseUrl,
            Helper.getStringValuefromPrefs(
                ZalriraApplication.getInstance(),
                "auth_token"
            )
        )
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.deleteAccount(body)

        call.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    _loginResponse.value = response.body()
                } else {
                    _loginResponse.value = LoginResponse(
                        false, response.code(), "Error: ${response.message()}", null
                    )
                }
            }

            // As elsewhere, a dropped connection during deletion is reported with code 500.
            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                _loginResponse.value = LoginResponse(
                    false, 500, "Network Error: ${t.message}", null
                )
            }
        })
    }
}
