/*
 * Runs the login screen, which offers three ways in: a typed mobile number or email, Google
 * sign-in through Credential Manager and Firebase Auth, and Truecaller OAuth. Every path ends in
 * LoginViewModel.sendLoginRequest. One loginResponse observer then acts on whichever data field is
 * present: an OTP dialog, saving the token and fetching the profile, storing the profile and
 * leaving, revealing mobile login by country, or a logout-all-devices dialog. The fields
 * ipAddress, source, deviceID and codeVerifier are set in onCreate or in the Truecaller start step
 * and read later by the request builders.
 */
package com.branorex.zalrira.android.activity.user.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityloginBinding
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.BookmarkListActivity
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.user.model.SaveCategoryResponse
import com.branorex.zalrira.android.activity.user.model.TokenData
import com.branorex.zalrira.android.activity.user.model.UserData
import com.branorex.zalrira.android.activity.user.viewmodel.LoginViewModel
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.math.BigInteger
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback

class ActivityLogin : ActivityBase() {

    private lateinit var binding: ActivityloginBinding
    /**
     * Set to this in onCreate before any other use, so updateUI, saveCategoryData and the
     * observers must not run before onCreate.
     */
    private lateinit var context: Context
    /**
     * Its publicIp and loginResponse LiveData drive the whole screen; every login request and the
     * profile fetch go through it.
     */
    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Filled from Settings.Secure.ANDROID_ID in onCreate and sent as device_token by the
     * Truecaller and Google paths; the typed-login path uses Helper.getDeviceUniqueID instead.
     */
    private var deviceID = ""
    private var fcmToken = ""

    private lateinit var credentialManager: CredentialManager
    private lateinit var auth: FirebaseAuth
    /**
     * Created in onCreate with an empty message; only showProgressBar shows or dismisses it.
     */
    private lateinit var progressDialogAsync: ProgressDialogAsync
    /**
     * Taken from the "source" extra. It picks the skip label, becomes action_ref once "news_" is
     * removed, and selects where updateUI navigates after login.
     */
    private var source: String? = ""

    /**
     * Stays empty until publicIp emits, so a login sent before that carries an empty client_ip.
     */
    var ipAddress: String = ""

    /**
     * Written by startTruecallerLogin and read by tcOAuthCallback.onSuccess. The PKCE exchange
     * needs the same verifier whose challenge was given to the SDK, and onSuccess sends nothing
     * while this is empty.
     */
    var codeVerifier = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate and inflation, otherwise the inflated
        // views would not pick up the dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setStatusBarColor(resources.getColor(R.color.dark_dark_background))
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityloginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        progressDialogAsync = ProgressDialogAsync(context, "")
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Only a case-insensitive "subscription" source labels the skip row "SKIP"; any other
        // value, including null or empty, shows "BACK".
        if (intent != null) {
            source = intent?.getStringExtra("source")
            if (source.isNullOrEmpty() == false && source.equals("subscription", true)) {
                binding?.tvSkipLogin?.text = "SKIP"
            } else {
                binding?.tvSkipLogin?.text = "BACK"
            }
        }

        // The progress dialog stays up until the first loginResponse arrives, or it is hidden at
        // once in the offline branch below.
        showProgressBar(true)

        // Each emitted IP is stored, with null becoming "". When online it starts a location
        // lookup keyed by client_ip.
        loginViewModel.publicIp.observe(this) { ip ->
            ipAddress = ip ?: ""
            if (Helper.isConnected(this)) {
                val params = mapOf("client_ip" to ipAddress,)
                loginViewModel.getLocationFromIP(params)
            }
        }

        // Offline there is no lookup, so the progress is hidden and the main layout is shown
        // directly; the mobile row then stays as the layout defines it.
        if (Helper.isConnected(context)) {
            loginViewModel.fetchPublicIp()
        } else {
            showProgressBar(false)
            binding?.mainLayout?.visibility = View.VISIBLE
        }
        binding?.llSkip?.visibility = View.VISIBLE
        if (Helper.getTheme(this)) {
            binding?.ivLoginLogo?.setImageResource(R.drawable.ic_zalrira_dark_mode_logo)
        } else {
            binding?.ivLoginLogo?.setImageResource(R.drawable.ic_zalrira_logonew)
        }
        deviceID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // credentialManager and auth must be ready before any button click, because signIn and
        // firebaseAuthWithGoogle use them without checks.
        credentialManager = CredentialManager.create(this)
        auth =  FirebaseAuth.getInstance()
        binding?.tvLoginInfo?.text = HtmlCompat.fromHtml(
            getString(R.string.your_personal_information_is_secure),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Branches are checked in order and the first match wins. For example, a success that
        // carries both loginData and userData only opens the OTP dialog. Any response with success
        // false, or with none of the five fields, ends in a toast showing its message or "No
        // response yet". Every response first hides the progress.
        loginViewModel.loginResponse.observe(this) { response ->
            showProgressBar(false)
            // loginData means the server wants an OTP. The dialog gets the login_token and the
            // text the user typed.
            if (response?.success == true && response?.data?.loginData != null) {
                val otpToken = response.data?.loginData?.login_token!!
                val otpDialog = VerifyOtpDialogFragment.newInstance(otpToken,"${binding?.etMobileOrEmailLogin?.text}")
                otpDialog.show(supportFragmentManager, "VerifyOtpDialog")
            } else if (response?.success == true && response?.data?.userData != null) {
                val token = response.data?.userData?.auth_token
                Helper.saveStringValueInPrefs(context, "auth_token", token)
                Helper.setBooleanValueinPrefs(context, "is_logged_in", true)
                val userId = response.data?.userData?.user_id ?: 0
                Helper.saveIntValueInPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID, userId)
                val userData = response.data?.userData
                sendLoginEvent(userData!!) // send clavertap event
                val params = mapOf("domain_url" to "zalrira.com")
                loginViewModel.getUserProfileData(params)
            } else if (response?.success == true && response?.data?.profileData != null) {

                val gson = Gson()
                val memTrac = gson.toJson(response?.data?.profileData)
                Helper.saveIntValueInPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID, response?.data?.profileData?.userId ?: 0)
                Helper.saveStringValueInPrefs(context, "profile_data", memTrac)
                val loggedInEmail = response?.data?.profileData?.email.orEmpty()
                Helper.saveStringValueInPrefs(context, "logged_in_user_email", loggedInEmail)
                Helper.setBooleanValueinPrefs(context, "is_logged_in", true)

                Helper.updateCleverTapProfile(this, response?.data?.profileData)

                saveCategoryData()
                if (response?.data?.profileData?.subscriptionData != null) {
                    sendData()
                } else {
                    updateUI()
                }
            } else if (response?.success == true && response?.data?.countryData != null) {
                binding?.mainLayout?.visibility = View.VISIBLE
                val countryCode = response.data?.countryData?.country_code
                Helper.saveStringValueInPrefs(this, "countryCode", countryCode)
                if (response.data?.countryData?.country_code?.equals("IN", ignoreCase = true) == true) {
                    binding?.llMobileLogin?.visibility = View.VISIBLE
                    if (!Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)) {
                        initializeTruecallerSDK()
                        startTruecallerLogin()
                    }
                } else {
                    binding?.llMobileLogin?.visibility = View.GONE
                }
            } else if (response?.success == true && response?.data?.tokenData != null) {
                val tokenData = response.data?.tokenData
                logoutAllDeviceDialog(tokenData!!)
            } else {
                Toast.makeText(this, response?.message ?: "No response yet", Toast.LENGTH_LONG).show()
            }
        }

        // signIn only launches a coroutine and returns at once, so the "login_signup_initiate"
        // event is sent on every online tap, whatever the sign-in outcome. Errors from the
        // analytics call are printed and ignored.
        binding?.sibGoogleLogin?.setOnClickListener {
            val isNetworkAvailable = Helper.isConnected(context)
            if (isNetworkAvailable) {
                signIn()
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "sign in with google")
                    bundle.putString("section_name", "login_screen")
                    bundle.putString(
                        "select_type",
                        "login_initiate"
                    )
                    Helper.sendGA4BundleEvent(this, "login_signup_initiate", "login", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The offline message is shown in English or in the other language string,
                // depending on Helper.isSelectedLanguageEnglish.
                if (Helper.isSelectedLanguageEnglish(this)) {
                    Toast.makeText(context, R.string.eng_no_internet_available, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, R.string.No_internet, Toast.LENGTH_LONG).show()
                }
            }
        }

        // When offline, this button does nothing and shows no message.
        binding?.btnContinueLogin?.setOnClickListener {
            val isNetworkAvailable = Helper.isConnected(context)
            if (isNetworkAvailable) {
                if (!binding?.etMobileOrEmailLogin?.text.isNullOrEmpty()) {
                    if (!binding?.etMobileOrEmailLogin?.text?.toString()!!.contains("@") && !binding?.etMobileOrEmailLogin?.text?.toString()!!.contains(".") && TextUtils.isDigitsOnly(
                            binding?.etMobileOrEmailLogin?.text?.toString()!!
                        )
                    ) {
                        // numeric input is treated as a mobile number
                        if (!binding?.etMobileOrEmailLogin?.text.isNullOrEmpty() && binding?.etMobileOrEmailLogin?.text?.length == 10 && !binding?.etMobileOrEmailLogin?.text!!.startsWith(
                                "0"
                            )
                        ) {
                            callForLgoin()
                        } else {
                            Toast.makeText(context, getString(R.string.please_enter_valid_mobile_number), Toast.LENGTH_LONG).show()
                        }
                    } else if (Helper.isValidEmail("${binding?.etMobileOrEmailLogin?.text?.toString()}")) {
                        callForLgoin()
                    } else {
                        Toast.makeText(context, getString(R.string.please_enter_valid_email), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, getString(R.string.please_enter_valid_mobile_number_or_email), Toast.LENGTH_LONG).show()
                }
            }
        }

        // refreshonResume is cleared on every skip. Only a "subscription" source also opens the
        // listing and logs a skipped-login event; the screen finishes in every case.
        binding?.llSkip?.setOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            if (!TextUtils.isEmpty(source) && source.equals("subscription", true)) {
                val intent = Intent(context, ActivitySubscriptionListing::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                sendClevertapEvents(true, "Google", false)
            }
            finish()
        }
    }

    // Method to handle login form submission
    fun callForLgoin() {
        // The progress shown here is hidden by the loginResponse observer when any response
        // arrives.
        showProgressBar(true)
        val deviceToken = Helper.getDeviceUniqueID(this)
        // A source such as "news_home" becomes "home"; a null source becomes "".
        val actionButtonSource = source?.replace("news_", "") ?: ""
        // The typed text goes under mobile_no whether it is a phone number or an email; the server
        // receives the same type, "mobile", for both.
        val params = mapOf(
            "domain_url" to "zalrira.com",
            "mobile_no" to "${binding?.etMobileOrEmailLogin?.text}",
            "action_ref" to actionButtonSource,
            "device_type" to "ANDROID",
            "device_token" to deviceToken,
            "client_ip" to ipAddress,
        )
        loginViewModel.sendLoginRequest(params, "mobile")
    }

    /**
     * Does nothing when "selectedCategory" is empty. Otherwise the stored JSON list is posted as
     * category_ids, using the auth_token stored earlier in the userData branch. A successful reply
     * is only logged, and a failure is ignored, so login continues either way.
     */
    private fun saveCategoryData() {
        val categoryData = Helper.getStringValuefromPrefs(this, "selectedCategory")
        if (!TextUtils.isEmpty(categoryData)) {
            val baseUrl: String = if (!Helper.isSelectedLanguageEnglish(this)) {
                ZalriraApplication.getInstance().ssobaseUrl
            } else {
                ZalriraApplication.getInstance().ssobaseUrl
            }
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<String?>?>() {}.type
            // The stored value must be a JSON array of strings, because the result is cast
            // straight to ArrayList.
            val catList =  gson.fromJson<Any?>(categoryData, listType) as ArrayList<*>
            val apiInterface =
                RestHttpApiClient.getClient(
                    baseUrl,
                    Helper.getStringValuefromPrefs(ZalriraApplication.getInstance(), "auth_token")
                ).create(
                    ApiInterface::class.java
                )
            // category_ids is sent as an array rather than as a list object.
            val saveCatParams = mapOf("domain_url" to "zalrira.com", "category_ids" to catList.toArray())
            val saveCatApi = apiInterface.saveCategroyData(saveCatParams)
            saveCatApi.enqueue(object : Callback<SaveCategoryResponse?> {
                override fun onResponse(
                    call: Call<SaveCategoryResponse?>,
                    response: retrofit2.Response<SaveCategoryResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.success == true) {
                            if (response.body()?.code != null && response.body()?.code == 200) {
                                if (response.body()?.message != null) {
                                    Log.e("Category Response", "${response.body()?.message}")
                                }
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<SaveCategoryResponse?>,
                    t: Throwable
                ) {
                }
            })
        }
    }

    // --------------------------------------truecalller starts here---------------------------------------------------------------
    private fun initializeTruecallerSDK() {
        // tcOAuthCallback is a property built when the activity is constructed, so it exists by
        // the time onCreate calls this. Init must come before startTruecallerLogin, which reads
        // TcSdk.getInstance().
        val tcSdkOptions = TcSdkOptions.Builder(this, tcOAuthCallback).build()
        TcSdk.init(tcSdkOptions)
    }

    private fun startTruecallerLogin() {
        if (TcSdk.getInstance().isOAuthFlowUsable()) {
            // The state is 130 random bits from SecureRandom written in base 32, and it is handed
            // to the SDK for this one flow.
            val state = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(state)
            TcSdk.getInstance().setOAuthScopes(arrayOf("phone", "openid", "email", "address"))
            // The verifier is kept in the field while only its derived challenge goes to the SDK.
            // If getCodeChallenge returns null, no challenge is set and the flow still starts.
            codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
            val codeChallenge = CodeVerifierUtil.getCodeChallenge(codeVerifier)
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge)
            }

            // The authorization result comes back through onActivityResult, which passes it to the
            // SDK, and then to tcOAuthCallback.
            TcSdk.getInstance().getAuthorizationCode(this)
        } else {
            // When the flow cannot be used, this is only logged; the user can still log in by
            // typing or with Google.
            Log.e("Truecaller OAuth::", "flow is not usable")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 100 are forwarded to the SDK; all other results just
        // reach the base class.
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    private val tcOAuthCallback = object : TcOAuthCallback {
        // Both the authorization code and the verifier from startTruecallerLogin are required,
        // otherwise nothing is sent. The request carries the client id from resources and the
        // ANDROID_ID. Its reply arrives in the loginResponse observer, which also hides the
        // progress.
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            // Handle success
            if (!tcOAuthData.authorizationCode.isNullOrEmpty() && !codeVerifier.isNullOrEmpty()) {
                showProgressBar(true)
                val actionButtonSource = source?.replace("news_", "") ?: ""
                val params = mapOf(
                    "domain_url" to "zalrira.com",
                    "client_id" to getString(R.string.truecaller_clientid),
                    "user_authorization_code" to tcOAuthData.authorizationCode,
                    "code_verifier" to codeVerifier,
                    "action_ref" to actionButtonSource,
                    "device_type" to "ANDROID",
                    "device_token" to deviceID,
                    "client_ip" to ipAddress
                )
                loginViewModel.sendLoginRequest(params, "truecaller")
                Log.e("Truecaller OAuth::", "Authorization Code received")
            }
        }

        // Only logged; no alternate verification is started here.
        override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
            Log.e("Truecaller OAuth::", "Verification Required")
        }

        // Logged only when the error has a message; the screen stays as it is.
        override fun onFailure(tcOAuthError: TcOAuthError) {
            if (!tcOAuthError.errorMessage.isNullOrEmpty()) {
                Log.e("Truecaller OAuth::", tcOAuthError.errorMessage + " Error Code:-" + tcOAuthError.errorCode)
            }
        }
    }

    /**
     * Does nothing when the auth token is empty. Otherwise it sends a success analytics event, a
     * GA4 "login_success" event, stores the user id again, and sets Firebase user properties.
     */
    fun sendLoginEvent(userData: UserData) {
        if (!TextUtils.isEmpty(userData?.auth_token)) {
            // A null or empty registration_with becomes "Google". For example, "" gives "Google",
            // while "truecaller" is passed through unchanged.
            var registrationMethod: String? = userData.registration_with
            if (registrationMethod != null) {
                if (registrationMethod.isNullOrEmpty()) {
                    registrationMethod = null
                }
            }
            if (registrationMethod == null) {
                registrationMethod = "Google"
            }
            sendClevertapEvents(false, registrationMethod, true)
            try {
                val bundle = Bundle()
                bundle.putString("method", registrationMethod)
                Helper.sendGA4BundleEvent(this, "login_success",
                    "login", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // logged in event
            val loggedUserId = userData?.user_id!!
            // Stored under LOGGED_IN_USER_ID, the same key the userData branch already wrote.
            val userId = loggedUserId ?: 0
            Helper.saveIntValueInPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID, userId)
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // The app instance id arrives asynchronously and is set as client_id_user. An int
            // above 0 stored under "logged_in_user_id" marks the user as logged_in with that id;
            // otherwise User_Id is set to "na" and both status properties to "guest".
            mFirebaseAnalytics.appInstanceId.addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val userId: String = task.result
                        val loginUser = Helper.getIntValueFromPrefs(this, "logged_in_user_id")
                        mFirebaseAnalytics.setUserProperty("client_id_user", userId)
                        if (loginUser > 0) {
                            mFirebaseAnalytics.setUserProperty("User_Id", "" + loginUser)
                            mFirebaseAnalytics.setUserProperty("User_Status", "logged_in")
                            mFirebaseAnalytics.setUserProperty("registration_status", "logged_in")
                        } else {
                            mFirebaseAnalytics.setUserProperty("User_Id", "na")
                            mFirebaseAnalytics.setUserProperty("User_Status", "guest")
                            mFirebaseAnalytics.setUserProperty("registration_status", "guest")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Built as non-cancelable, so the user must choose YES or No. YES opens the same OTP dialog as
     * a first-time login, using tokenData.token; No only closes the dialog.
     */
    private fun logoutAllDeviceDialog(tokenData: TokenData) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("Do you want to Logout from all other devices? By allowing you will continue to login .")
            .setCancelable(false)
            .setPositiveButton("YES") { dialog, which ->
                val otpToken = tokenData.token!!
                val otpDialog = VerifyOtpDialogFragment.newInstance(otpToken,"${binding?.etMobileOrEmailLogin?.text}")
                otpDialog.show(supportFragmentManager, "VerifyOtpDialog")
            }
            .setNegativeButton("No") { dialog, id -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()

        // Get the positive and negative buttons
        val positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    /**
     * A user already marked as logged in is sent through updateUI, which finishes this screen when
     * online; otherwise a GA4 screen view is logged. Any exception is ignored.
     */
    override fun onStart() {
        super.onStart()
        try {
            val userLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)
            if (userLoggedIn) {
                updateUI()
            } else {
                Helper.sendGA4ScreenView(this, "login", "login_screen_ga4")
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * setFilterByAuthorizedAccounts(false) offers every Google account on the device, not only
     * ones used before. The server client id makes the returned ID token usable by Firebase Auth.
     */
    private fun signIn() {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(resources.getString(R.string.default_web_client_id))
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends on the main thread while the system picker is shown. A
        // GetCredentialException, including a cancelled picker, is swallowed; since no progress
        // has been shown yet, nothing needs undoing.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = credentialManager.getCredential(
                    request = request,
                    context = this@ActivityLogin
                )
                try {
                    handleSignIn(result) // Handle the sign-in result
                } catch (e: GetCredentialException) {
                    // Error during sign-in
                }
            } catch (e: GetCredentialException) {
                // Error occurred during the sign-in process
            }
        }
    }

    /**
     * Only a CustomCredential of the Google ID token type that yields both a token and an id goes
     * on to Firebase; any other result is only logged.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val idToken = googleIdTokenCredential.idToken
                    val users = googleIdTokenCredential.id
                    if (idToken != null && users != null) {
                        firebaseAuthWithGoogle(idToken)
                    }
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e("LoginActivity", "Received an invalid google id token response", e)
                }
            } else {
                Log.e("LoginActivity", "Unexpected type of credential")
            }
        } else {
            Log.e("LoginActivity", "Unexpected type of credential")
        }
    }

    /**
     * A successful Firebase sign-in whose user has a non-empty email builds a "social" login
     * request. On failure it shows a snackbar, hides the progress and logs a failed Google login
     * event.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {
        showProgressBar(true)
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser
                    if (user != null && !TextUtils.isEmpty(user?.email)) {
                        var firstName = ""
                        var lastName = ""
                        var profileUrl = ""

                        if (!TextUtils.isEmpty(user?.displayName)) {
                            val displayName = user?.displayName
                            // Names are split on single spaces. "A B C" gives given_name "A" and
                            // family_name "B C". A one-word name leaves family_name empty.
                            val nameList = displayName?.split(" ")
                            if (nameList != null && nameList.isNotEmpty()) {
                                firstName = nameList.get(0)
                                lastName = nameList.drop(1).joinToString(" ")
                            }
                        }

                        val actionButtonSource = source?.replace("news_", "") ?: ""

                        // A missing photo URL is sent as "".
                        profileUrl = user?.getPhotoUrl()?.toString() ?: ""
                        val params = mapOf(
                            "domain_url" to "zalrira.com",
                            "email" to user?.email!!,
                            "given_name" to firstName,
                            "family_name" to lastName,
                            "picture" to profileUrl,
                            "action_ref" to actionButtonSource,
                            "device_type" to "ANDROID",
                            "device_token" to deviceID,
                            "client_ip" to ipAddress
                        )
                        loginViewModel.sendLoginRequest(params,"social")
                        Log.d("FirebaseAuth", "Sign-in success: ${user.email}")
                    }
                } else {
                    Log.e("FirebaseAuth", "Sign-in failed", task.exception)
                    Snackbar.make(binding?.mainLayout!!, "Authentication Failed.",
                        Snackbar.LENGTH_SHORT).show()
                    showProgressBar(false)
                    sendClevertapEvents(false, "Google", false)
                }
            }
    }

    /**
     * During a request the Google button and skip row are hidden, so a second flow cannot be
     * started over the first; they return when the progress is dismissed. Exceptions from the
     * dialog or views are ignored.
     */
    private fun showProgressBar(inProcess: Boolean) {
        try {
            if (inProcess) {
                progressDialogAsync.show()
                binding?.sibGoogleLogin?.visibility = View.GONE
                binding?.llSkip?.visibility = View.GONE
            } else {
                progressDialogAsync.dismiss()
                binding?.sibGoogleLogin?.visibility = View.VISIBLE
                binding?.llSkip?.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Acts only when the login flag is set and the device is online; otherwise it just hides the
     * progress and the screen stays. An empty source opens nothing, and an unknown source only
     * sets canSendGA4. In every acting case the screen then finishes.
     */
    private fun updateUI() {
        showProgressBar(false)
        val userLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)
        if (userLoggedIn) {
            if (Helper.isConnected(context)) {
                if (!TextUtils.isEmpty(source)) {
                    // Navigate to the relevant activity based on the source
                    when {
                        source.equals("epaper", ignoreCase = true) -> {
                            startActivity(Intent(this, EPaperActivity::class.java))
                        }
                        source.equals("download", ignoreCase = true) -> {
                            startActivity(Intent(this, DownloadListActivity::class.java))
                        }
                        source.equals("bookmark", ignoreCase = true) -> {
                            startActivity(Intent(this, BookmarkListActivity::class.java))
                        }
                        source.equals("packageListing", ignoreCase = true) -> {
                            val intent = Intent(this, ActivitySubscriptionListing::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        }
                        else -> {
                            ZalriraApplication.getInstance().canSendGA4 = true
                        }
                    }
                }
                // A caller waiting for a result (the classifieds) gets RESULT_OK and the user's id
                // under the key it reads.
                if (callingActivity != null) {
                    // The int user id is stored as text in the separate shared-preference store,
                    // for example 42 becomes "42".
                    AppSharedPrefrenceManager.getInstance(this).setStringValue(AppSharedPrefrenceConstant.USERID, Helper.getIntValueFromPrefs(this, Constant.AppPrefences.LOGGED_IN_USER_ID).toString())
                    setResult(RESULT_OK)
                }
                finish()
            }
        }
    }

    /**
     * Finishes this screen, then starts the app's launch activity with FLAG_ACTIVITY_CLEAR_TASK.
     * If there is no launch intent, the exception is printed and only the finish takes effect.
     */
    private fun sendData() {
        finish()
        try {
            val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Logs a manual screen view on every resume, including returns from the Google picker and the
     * Truecaller screen.
     */
    override fun onResume() {
        super.onResume()
        Helper.sendScreenViewManualEvent(this, "Subscription Login", "Login Screen")
    }


    companion object {
        private const val TAG = "ActivityLogin"
        private const val RC_SIGN_IN = 9001
    }



    /**
     * Every event carries screen type "Listing", screen name "Login" and the skip flag. Status and
     * method are added only when the login was not skipped: a skip sends three properties, while a
     * Google failure adds status false and the capitalized method. Errors are printed and ignored.
     */
    private fun sendClevertapEvents(isSkipped: Boolean, method: String?, status: Boolean) {
        try {
            val eventDataHashMap = HashMap<String, Any?>()
            eventDataHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            if (!isSkipped) {
                eventDataHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = status
                eventDataHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_LOGINMETHOD] = Helper.capitalize(method)
            }
            eventDataHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_LOGINSKIP] = isSkipped
            eventDataHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = Helper.capitalize("Login")
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_LOGIN, eventDataHashMap)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * refreshonResume is cleared on every way out of this screen: skip, back and destroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }


}
