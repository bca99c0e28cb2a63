/*
 * Runs the profile, account-linking, location lookup and subscription payment requests for user
 * screens. Each request is sent with Retrofit's enqueue, and its result reaches the screen only
 * through a LiveData pair: a private MutableLiveData written by the callbacks and a read-only
 * LiveData exposed to observers. Each request method builds an ApiInterface from
 * RestHttpApiClient, and all but the country, state and city lookups attach the auth_token read
 * from prefs. Profile and location calls turn HTTP errors and network failures into a response
 * object with a false flag, a code and a message, while the coupon, payment, plan, history and
 * cancel calls post null instead. Several methods share one LiveData, and methods return at once,
 * so results arrive in completion order, not call order.
 */
package com.branorex.zalrira.android.activity.user.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.subscription.model.CancelSubscriptionResponse
import com.branorex.zalrira.android.activity.subscription.model.CouponResponse
import com.branorex.zalrira.android.activity.subscription.model.CurrentPlanData
import com.branorex.zalrira.android.activity.subscription.model.CurrentPlanResponse
import com.branorex.zalrira.android.activity.subscription.model.PaymentCompleteResponse
import com.branorex.zalrira.android.activity.subscription.model.PaymentInitiateResponse
import com.branorex.zalrira.android.activity.subscription.model.TransactionHistoryResponse
import com.branorex.zalrira.android.activity.subscription.model.TxnData
import com.branorex.zalrira.android.activity.subscription.model.ValidateCouponResponse
import com.branorex.zalrira.android.activity.user.model.CityResponse
import com.branorex.zalrira.android.activity.user.model.CountryResponse
import com.branorex.zalrira.android.activity.user.model.LoginResponse
import com.branorex.zalrira.android.activity.user.model.StateResponse
import com.branorex.zalrira.android.activity.utils.Helper

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends ViewModel so these LiveData fields outlive configuration changes of the observing
 * screen; the class keeps no other state, and each LiveData holds its last value and replays it to
 * any observer that subscribes later.
 */
class ProfileViewModel : ViewModel() {

    // LiveData for API response
    private val _profileResponse = MutableLiveData<LoginResponse?>()
    /**
     * Written by sendProfileUpdateRequest, resendOtpRequest and updateImageRequest alike, so an
     * observer waiting for a photo upload also receives the outcome of a profile update or OTP
     * resend, whichever finished last.
     */
    val profileResponse: LiveData<LoginResponse?> get() = _profileResponse

    // LiveData for API response
    private val _profileDataResponse = MutableLiveData<LoginResponse?>()
    /**
     * Only getUserProfileData writes here, which keeps the fetched profile apart from the update
     * results posted to profileResponse.
     */
    val profileDataResponse: LiveData<LoginResponse?> get() = _profileDataResponse

    // LiveData for Update Phone no
    private val _phonenoUpdateResponse = MutableLiveData<LoginResponse?>()
    /**
     * Written only by sendLoginRequest, whose request goes to requestAddPhone.
     */
    val phonenoUpdateResponse: LiveData<LoginResponse?> get() = _phonenoUpdateResponse

    // LiveData for Account link Response
    private val _accountLinkResponse = MutableLiveData<LoginResponse?>()
    /**
     * Shared by verifyOtpRequest and linkGmailIdRequest; both post LoginResponse values here, so
     * the observer has to track which of the two it last started.
     */
    val accountLinkResponse: LiveData<LoginResponse?> get() = _accountLinkResponse

    // LiveData for country list
    private val _countryListResponse = MutableLiveData<CountryResponse?>()
    /**
     * Set only by getCountryList; on failure the value is a CountryResponse with a null list and a
     * false flag, never null itself unless the server sent a 2xx with no body.
     */
    val countryListResponse: LiveData<CountryResponse?> get() = _countryListResponse

    // LiveData for state list
    private val _statListResponse = MutableLiveData<StateResponse?>()
    /**
     * Set only by getStateList, with the same failure shape as the country list.
     */
    val statListResponse: LiveData<StateResponse?> get() = _statListResponse

    // LiveData for city list
    private val _cityListResponse = MutableLiveData<CityResponse?>()
    /**
     * Set only by getCityList, with the same failure shape as the country list.
     */
    val cityListResponse: LiveData<CityResponse?> get() = _cityListResponse

    // LiveData for Coupon Code
    private val _couponListResponse = MutableLiveData<CouponResponse?>()
    /**
     * Null here means a network failure, a non-2xx status or an empty body; the three cases are
     * not told apart.
     */
    val couponListResponse: LiveData<CouponResponse?> get() = _couponListResponse

    // LiveData for validate Coupon Code
    private val _couponValidateResponse = MutableLiveData<ValidateCouponResponse?>()
    /**
     * Null on any failure of validateCoupon, in the same way as the coupon list.
     */
    val couponValidateResponse: LiveData<ValidateCouponResponse?> get() = _couponValidateResponse

    // LiveData for initiate_payment
    private val _paymentInitiateResponse = MutableLiveData<PaymentInitiateResponse?>()
    /**
     * Fed by both initiatePayment and webviewInitiatePayment, so the latest of the two to finish
     * is what observers see.
     */
    val paymentInitiateResponse: LiveData<PaymentInitiateResponse?> get() = _paymentInitiateResponse

    // LiveData for Payment Complete
    private val _paymentCompleteResponse = MutableLiveData<PaymentCompleteResponse?>()
    /**
     * Fed by completeZeroPayment and completePayment, so one observer handles both completion
     * paths.
     */
    val paymentCompleteResponse: LiveData<PaymentCompleteResponse?> get() = _paymentCompleteResponse

    // LiveData for Current active plan
    private val _currentActivePlanResponse = MutableLiveData<CurrentPlanData?>()
    /**
     * Holds only the data part of CurrentPlanResponse; null stands both for a failed call and for
     * a response whose data was missing.
     */
    val currentActivePlanResponse: LiveData<CurrentPlanData?> get() = _currentActivePlanResponse

    // LiveData for Transaction History
    private val _transactionDataResponse = MutableLiveData<TxnData?>()
    /**
     * Holds only the data part of TransactionHistoryResponse, with null covering errors and
     * missing data alike.
     */
    val transactionDataResponse: LiveData<TxnData?> get() = _transactionDataResponse

    // LiveData for Cancel Subscription
    private val _cancelsubscriptionresponse = MutableLiveData<CancelSubscriptionResponse?>()
    /**
     * Null on any error of cancelSubscription, including a 2xx response with no body.
     */
    val cancelsubscriptionresponse: LiveData<CancelSubscriptionResponse?> get() = _cancelsubscriptionresponse

    /**
     * get UserProfile Data.....
     */
    fun getUserProfileData(body: Map<String, String>) {
        // Asks RestHttpApiClient for a client on every call and reads auth_token from prefs at
        // that moment, so a token saved later is used by the next request without recreating the
        // ViewModel.
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // enqueue returns at once; the result reaches observers only when one of the two callbacks
        // below sets _profileDataResponse.
        apiService.getUserProfile(body).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // isSuccessful means a status from 200 to 299; body() can still be null on such a
                // response, and that null is then posted as is.
                if (response.isSuccessful) {
                    // Uses value rather than postValue, which LiveData allows only on the main
                    // thread, so this callback must be delivered there.
                    _profileDataResponse.value = response.body()
                } else {
                    // Wraps the HTTP error in the same LoginResponse type so observers need one
                    // path: a 401 with reason Unauthorized posts LoginResponse(false, 401, "Error:
                    // Unauthorized", null); under HTTP/2 OkHttp usually gives an empty reason,
                    // leaving only "Error: ".
                    _profileDataResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            // Reached for I/O problems such as timeouts or no connection, where no HTTP status
            // exists.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                // 500 is filled in although no server answered; if t.message is null, Kotlin's
                // string template yields "Network Error: null".
                _profileDataResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * Update UserProfile....
     */
    fun sendProfileUpdateRequest(body: Map<String, String>) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // Same client setup and error wrapping as getUserProfileData, but the result goes to
        // _profileResponse, which resendOtpRequest and updateImageRequest also write.
        apiService.sendProfileRequest(body).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    _profileResponse.value = response.body()
                } else {
                    _profileResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                _profileResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * Verify Otp. ....
     */
    fun verifyOtpRequest(body: Map<String, String>) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // Reports to _accountLinkResponse rather than _profileResponse, sharing that field with
        // linkGmailIdRequest.
        apiService.verifyProfileOTP(body).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    _accountLinkResponse.value = response.body()
                } else {
                    _accountLinkResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                _accountLinkResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * ReSend Otp. ....
     */
    fun resendOtpRequest() {
        // Takes no arguments, so the request carries nothing beyond what RestHttpApiClient and
        // ApiInterface attach.
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // Its outcome lands in _profileResponse, not in _accountLinkResponse where
        // verifyOtpRequest reports.
        apiService.resendProfileOTP().enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    _profileResponse.value = response.body()
                } else {
                    _profileResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                _profileResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * Send Link Gmail api......
     */
    fun linkGmailIdRequest(body: Map<String, String>) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // Reports to _accountLinkResponse, so a later verifyOtpRequest result replaces this one
        // for observers.
        apiService.linkGmailToAccount(body).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    _accountLinkResponse.value = response.body()
                } else {
                    _accountLinkResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                _accountLinkResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * Send Phone No api......
     */
    fun sendLoginRequest(body: Map<String, String>) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)
        // The body map is passed unchanged to requestAddPhone; this method adds no keys of its
        // own.
        apiService.requestAddPhone(body).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    _phonenoUpdateResponse.value = response.body()
                } else {
                    _phonenoUpdateResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                _phonenoUpdateResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * Send Profile Photo update request....
     */
    fun updateImageRequest(imageRequest: MultipartBody.Part) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // imageRequest arrives as a finished multipart part, so its form field name and media type
        // are chosen by the caller.
        apiService.uploadProfilePicture(imageRequest).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    _profileResponse.value = response.body()
                } else {
                    _profileResponse.value = LoginResponse(false, response.code(), "Error: ${response.message()}", null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                _profileResponse.value = LoginResponse(false, 500, "Network Error: ${t.message}", null)
            }
        })
    }

    /**
     * get Country list.......
     */
    fun getCountryList() {
        // Reads no auth_token from prefs, unlike the profile methods above; the same holds for the
        // state and city lookups.
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, "").create(
            ApiInterface::class.java)
        apiService.getCountryList().enqueue(object : Callback<CountryResponse> {
            override fun onResponse(call: Call<CountryResponse>, response: Response<CountryResponse>) {
                if (response.isSuccessful) {
                    _countryListResponse.value = response.body()
                } else {
                    // The argument order differs from LoginResponse: code first, then the null
                    // list, then the false flag and the message, e.g. a 503 with reason Service
                    // Unavailable gives CountryResponse(503, null, false, "Error: Service
                    // Unavailable").
                    _countryListResponse.value = CountryResponse(response.code(),null,false, "Error: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<CountryResponse>, t: Throwable) {
                // As with the profile calls, 500 stands in for a failure that never got an HTTP
                // status.
                _countryListResponse.value = CountryResponse(500,null,false, "Network Error: ${t.message}")
            }
        })
    }

    /**
     * get State list.......
     */
    fun getStateList(countryId:String) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, "").create(
            ApiInterface::class.java)
        // Needs a countryId, so it follows a choice from the country list; the id is sent as
        // given.
        apiService.getCountryStateList(countryId).enqueue(object : Callback<StateResponse> {
            override fun onResponse(call: Call<StateResponse>, response: Response<StateResponse>) {
                if (response.isSuccessful) {
                    _statListResponse.value = response.body()
                } else {
                    // Same argument order as the country error object: code, null list, false
                    // flag, message.
                    _statListResponse.value = StateResponse(response.code(),null,false, "Error: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<StateResponse>, t: Throwable) {
                _statListResponse.value = StateResponse(500,null,false, "Network Error: ${t.message}")
            }
        })
    }

    /**
     * get City list.......
     */
    fun getCityList(countryId:String,stateId:String) {
        val apiService = RestHttpApiClient.getClient(ZalriraApplication.getInstance().ssobaseUrl, "").create(
            ApiInterface::class.java)
        // Needs both ids, so it follows getStateList; each list has its own LiveData, so a city
        // result never overwrites the state list.
        apiService.getCityList(countryId,stateId).enqueue(object : Callback<CityResponse> {
            override fun onResponse(call: Call<CityResponse>, response: Response<CityResponse>) {
                if (response.isSuccessful) {
                    _cityListResponse.value = response.body()
                } else {
                    _cityListResponse.value = CityResponse(response.code(),null,false, "Error: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<CityResponse>, t: Throwable) {
                _cityListResponse.value = CityResponse(500,null,false, "Network Error: ${t.message}")
            }
        })
    }

    /**
     * get Coupon code list.......
     */
    fun getCouponList(context: Context,subscriptionId:String) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        // Token is read from prefs at call time, just as for the profile calls.
        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)
        // Sends subscription_id as the only field.
        apiService.getCouponList(mapOf("subscription_id" to subscriptionId)).enqueue(object : Callback<CouponResponse> {
            override fun onResponse(call: Call<CouponResponse>, response: Response<CouponResponse>) {
                // Requires a non-null body as well as a 2xx status; otherwise the HTTP code and
                // message are dropped and null is posted.
                if (response.isSuccessful && response.body() != null) {
                    _couponListResponse.value = response.body()
                } else {
                    _couponListResponse.value = null
                }
            }

            override fun onFailure(call: Call<CouponResponse>, t: Throwable) {
                _couponListResponse.value = null
            }
        })
    }

    /**
     * validate Coupon Code ....
     */
    fun validateCoupon(couponCode: String, subscriptionId: String,context: Context) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(
            ApiInterface::class.java)

        // Sends subscription_id and coupon_code together; the only verdict observers get is the
        // returned ValidateCouponResponse or null.
        apiService.validateCouponCode(mapOf("subscription_id" to subscriptionId, "coupon_code" to couponCode)).enqueue(object : Callback<ValidateCouponResponse> {
                override fun onResponse( call: Call<ValidateCouponResponse>, response: Response<ValidateCouponResponse> ) {
                    // An HTTP error and a missing body both become null, which observers cannot
                    // tell apart from a network failure.
                    if (response.isSuccessful && response.body() != null) {
                        _couponValidateResponse.value = response.body()
                    } else {
                        _couponValidateResponse.value = null
                    }
                }

                override fun onFailure(call: Call<ValidateCouponResponse>, t: Throwable) {
                    _couponValidateResponse.value = null
                }
            }
        )
    }

    /**
     * Initiate Payment ....
     */
    fun initiatePayment(
        context: Context,
        couponCode: String,
        subscriptionId: String,
        countryId: String,
        stateId: String,
        cityName: String,
        actionRef: String,
        category: String,

    ) {

        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)

        // Fixes domain_url and device_type and renames the inputs: subscriptionId goes out as id,
        // countryId as country_code, stateId as state_code, cityName as city_name, actionRef as
        // action_ref and category as article_category; couponCode is sent as given.
        apiService.initiatePayment(mapOf(
                "domain_url" to "publisher.example",
                "id" to subscriptionId,
                "device_type" to "ANDROID",
                "country_code" to countryId,
                "state_code" to stateId,
                "city_name" to cityName,
                "coupon_code" to couponCode,
                "action_ref" to actionRef,
                "article_category" to category
            ))


            .enqueue(object : Callback<PaymentInitiateResponse> {
                override fun onResponse( call: Call<PaymentInitiateResponse>, response: Response<PaymentInitiateResponse>) {
                    // Same null-on-error rule as the coupon calls; on success the whole
                    // PaymentInitiateResponse is posted.
                    if (response.isSuccessful && response.body() != null) {
                        _paymentInitiateResponse.value = response.body()
                    } else {
                        _paymentInitiateResponse.value = null
                    }
                }

                override fun onFailure(call: Call<PaymentInitiateResponse>, t: Throwable) {
                    _paymentInitiateResponse.value = null
                }
            }
            )
    }


    /**
     * Initiate Payment for WebView ....
     */
    fun webviewInitiatePayment(
        context: Context,
        couponCode: String,
        subscriptionId: String,
        countryId: String,
        stateId: String,
        cityName: String,
        actionRef: String,
        category: String,
        return_url: String

    ) {

        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)

        // Sends the same fields as initiatePayment plus return_url; the result goes to the same
        // _paymentInitiateResponse, so an observer cannot tell a webview start from a plain one.
        apiService.webViewInitiatePayment(mapOf(
            "domain_url" to "publisher.example",
            "id" to subscriptionId,
            "device_type" to "ANDROID",
            "country_code" to countryId,
            "state_code" to stateId,
            "city_name" to cityName,
            "coupon_code" to couponCode,
            "return_url" to return_url,
            "action_ref" to actionRef,
            "article_category" to category
        ))


            .enqueue(object : Callback<PaymentInitiateResponse> {
                override fun onResponse( call: Call<PaymentInitiateResponse>, response: Response<PaymentInitiateResponse>) {
                    // Same success test and null fallback as initiatePayment.
                    if (response.isSuccessful && response.body() != null) {
                        _paymentInitiateResponse.value = response.body()
                    } else {
                        _paymentInitiateResponse.value = null
                    }
                }

                override fun onFailure(call: Call<PaymentInitiateResponse>, t: Throwable) {
                    _paymentInitiateResponse.value = null
                }
            }
            )
    }

    /**
     * Complete Zero Payment Api ....
     */
    fun completeZeroPayment(context: Context, transactionId: String) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)
        // Sends only transaction_id.
        apiService.completeZeroPayment(mapOf("transaction_id" to transactionId)).enqueue(object :
            Callback<PaymentCompleteResponse> {
            override fun onResponse(call: Call<PaymentCompleteResponse>, response: Response<PaymentCompleteResponse>) {
                // Success or null, with no code or message kept; completePayment posts to the same
                // field with the same rule.
                if (response.isSuccessful && response.body() != null) {
                    _paymentCompleteResponse.value = response.body()
                } else {
                    _paymentCompleteResponse.value = null
                }
            }

            override fun onFailure(call: Call<PaymentCompleteResponse>, t: Throwable) {
                _paymentCompleteResponse.value = null
            }
        }
        )
    }


    /**
     * Complete Payment Api ....
     */
    fun completePayment(context: Context,body: Map<String, Any>) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)
        // The body is passed through untouched; its values are typed Any, so they need not be
        // strings.
        apiService.completeFinalPayment(body).enqueue(object : Callback<PaymentCompleteResponse> {
            override fun onResponse(call: Call<PaymentCompleteResponse>, response: Response<PaymentCompleteResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    _paymentCompleteResponse.value = response.body()
                } else {
                    _paymentCompleteResponse.value = null
                }
            }

            override fun onFailure(call: Call<PaymentCompleteResponse>, t: Throwable) {
                _paymentCompleteResponse.value = null
            }
        }
        )
    }

    /**
     * Current Active Plan Api ....
     */
    fun currentActivePlan(context: Context) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)

        // Sends only the fixed domain_url.
        apiService.currentActviePlan(mapOf("domain_url" to "publisher.example")).enqueue(object : Callback<CurrentPlanResponse> {
            override fun onResponse(call: Call<CurrentPlanResponse>, response: Response<CurrentPlanResponse>) {

                // Also checks data: a successful body whose data is null is posted as null, the
                // same as an error, so observers never see the wrapper.
                if (response.isSuccessful && response.body() != null && response.body()?.data != null) {
                    _currentActivePlanResponse.value = response.body()?.data
                } else {
                    _currentActivePlanResponse.value = null
                }
            }

            override fun onFailure(call: Call<CurrentPlanResponse>, t: Throwable) {
                _currentActivePlanResponse.value = null
            }
        }
        )
    }

    /**
     * Transaction History Api ....
     */
    fun getAllTransactions(context: Context,year:String) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)

        // Sends the fixed domain_url and year; year is passed as given, with no format check here.
        apiService.getAllTransactions(mapOf("domain_url" to "publisher.example", "year" to year)).enqueue(object : Callback<TransactionHistoryResponse> {
            override fun onResponse(call: Call<TransactionHistoryResponse>, response: Response<TransactionHistoryResponse>) {

                // Like currentActivePlan, it posts only data and treats missing data as failure.
                if (response.isSuccessful && response.body() != null && response.body()?.data != null) {
                    _transactionDataResponse.value = response.body()?.data
                } else {
                    _transactionDataResponse.value = null
                }
            }

            override fun onFailure(call: Call<TransactionHistoryResponse>, t: Throwable) {
                _transactionDataResponse.value = null
            }
        }
        )
    }


    /**
     * Cancel Subscription Api ....
     */
    fun cancelSubscription(context: Context,message:String,rowId:String,subscriptionId:String) {
        val baseurl = if(Helper.isSelectedLanguageEnglish(context)){
            ZalriraApplication.getInstance().ssobaseUrl
        }else{
            ZalriraApplication.getInstance().ssobaseUrl
        }

        val apiService = RestHttpApiClient.getClient(baseurl,Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(),"auth_token")).create(ApiInterface::class.java)

        // message becomes cancel_reason and rowId becomes row_id, sent together with
        // subscription_id and the fixed domain_url.
        apiService.cancelSubscription(mapOf("domain_url" to "publisher.example", "row_id" to rowId,
            "subscription_id" to subscriptionId,
            "cancel_reason" to message))

            .enqueue(object : Callback<CancelSubscriptionResponse> {
                override fun onResponse(call: Call<CancelSubscriptionResponse>, response: Response<CancelSubscriptionResponse>) {
                    // Posts the whole CancelSubscriptionResponse, not just its data, unlike the
                    // plan and history calls.
                    if (response.isSuccessful && response.body() != null) {
                        _cancelsubscriptionresponse.value = response.body()
                    } else {
                        _cancelsubscriptionresponse.value = null
                    }
                }

                override fun onFailure(call: Call<CancelSubscriptionResponse>, t: Throwable) {
                    _cancelsubscriptionresponse.value = null
                }
            }
            )
    }
}
