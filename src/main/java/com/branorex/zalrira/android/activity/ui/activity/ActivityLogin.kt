/*
 * Runs Google sign-in for the app's login screen, links it to Firebase Auth, registers the user
 * with a subscription backend, and then routes to a screen based on the subscription state the
 * backend returns. Tapping the Google button leads to signIn, then onActivityResult, then
 * firebaseAuthWithGoogle, then sendLoginDetailsToServer, and finally getPaymentStatus, each step
 * starting the next from an asynchronous callback. Results are written to shared preferences
 * through Helper, and updateUI reads those flags on every onStart to send an already logged-in
 * user straight to the right screen. The progress dialog is shown when Firebase sign-in starts,
 * and each failure path hides it again through showProgressBar(false). Analytics events go to GA4
 * and CleverTap throughout the flow.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStatus
import com.branorex.zalrira.android.activity.data.model.subscription.RegistrationResponse
import com.branorex.zalrira.android.activity.databinding.ActivityloginBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.RegistrationSubscriptionService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.subscription.payu.ActivitySubscriptionPayU
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The
 * type Activity login.
 */
class ActivityLogin : ActivityBase() {
    /**
     * Built in onCreate with a request for an ID token and email; used to launch the sign-in
     * picker and to sign out of Google in signOut.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Firebase Auth instance; its currentUser drives updateUI on start and supplies profile fields
     * after registration.
     */
    private lateinit var auth: FirebaseAuth
    private lateinit var binding: ActivityloginBinding
    private lateinit var context: Context
    /**
     * Shared dialog that showProgressBar toggles; sendData also dismisses it before restarting the
     * app.
     */
    private lateinit var progressDialogAsync: ProgressDialogAsync
    /**
     * Filled from Settings.Secure.ANDROID_ID in onCreate and sent both to the registration API and
     * to CleverTap user properties.
     */
    private var deviceID: String = ""
    private var fcmToken: String = ""
    /**
     * Read from the launching intent's "source" extra; a non-empty value makes updateUI return to
     * the matching feature screen instead of the subscription screens.
     */
    private var source: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // inflated views pick it up.
        setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityloginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        progressDialogAsync = ProgressDialogAsync(context)
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The binding views are nullable, so each UI update uses ?. and is skipped when the
        // current layout lacks that view.
        binding.tvLoginAdsText?.setText(resources.getString(R.string.login_message))
        // The extra is kept as-is; a missing extra leaves source null, and updateUI treats null
        // and empty the same through TextUtils.isEmpty.
        if (intent != null) {
            source = intent?.getStringExtra("source")
        }
        // English users see only the general and e-paper promo lines, while other languages also
        // see the bookmark and download lines.
        if(Helper.isSelectedLanguageEnglish(context)){
            binding.tvLoginAdsText?.visibility = View.VISIBLE
            binding.tvLoginAdsTextBookmark?.visibility = View.GONE
            binding.tvLoginAdsTextDownload?.visibility = View.GONE
            binding.tvLoginAdsTextEpaper?.visibility = View.VISIBLE
        }else {
            binding.tvLoginAdsText?.visibility = View.VISIBLE
            binding.tvLoginAdsTextBookmark?.visibility = View.VISIBLE
            binding.tvLoginAdsTextEpaper?.visibility = View.VISIBLE
            binding.tvLoginAdsTextDownload?.visibility = View.VISIBLE

        }
        // The Skip option is offered only when Helper reports the install is inside India;
        // showProgressBar repeats this same rule when it restores the buttons.
        if (!Helper.isAppInstalledOutSideIndia(context)) {
            binding.llSkip?.setVisibility(View.VISIBLE)
        } else {
            binding.llSkip?.setVisibility(View.GONE)
        }
        // ANDROID_ID is read once per activity creation and cached in deviceID for later requests.
        deviceID = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // requestIdToken uses the web client id resource, so the returned account carries the
        // idToken that firebaseAuthWithGoogle exchanges for a Firebase credential.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()
        // Sign-in starts only when Helper reports connectivity; otherwise a language-specific
        // no-internet toast is shown and nothing else happens.
        binding.sibGoogleLogin?.setOnClickListener(View.OnClickListener {
            if (Helper.isConnected(context)) {
                signIn()
                // The GA4 event is sent after the sign-in intent has been launched and is wrapped
                // in try/catch, so an analytics failure cannot block the login.
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "sign in with google")
                    bundle.putString("section_name", "login_screen")
                    bundle.putString("select_type", "login_initiate")
                    Helper.sendGA4BundleEvent(this, "login_signup_initiate", "login", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Picks the English or localized no-internet string to match the language chosen
                // in the app.
                if (Helper.isSelectedLanguageEnglish(this)) {
                    Toast.makeText(
                        context,
                        R.string.eng_no_internet_available,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        R.string.No_internet,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        // Skipping login sends the user straight to the PayU subscription screen and closes this
        // one; refreshonResume is cleared first so the app-level refresh flag is not left set.
        binding.llSkip?.setOnClickListener(View.OnClickListener {
            ZalriraApplication.instance!!.refreshonResume = false
            startActivity(
                Intent(
                    context,
                    ActivitySubscriptionPayU::class.java
                ).setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            finish()
            // isSkipped=true makes sendClevertapEvents omit the status and login-method
            // properties, so only the skip flag and screen fields are sent.
            sendClevertapEvents(true, "Google",false )

        })
    }


    /**
     * Runs on every start, so a user who is already signed in to Firebase is routed away by
     * updateUI before interacting with the screen.
     */
    public override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = auth.currentUser
        updateUI(currentUser)
    }

    /**
     * Called only after Firebase sign-in succeeds; it posts the Google and Firebase identities to
     * the registration endpoint, and on a response that carries a user_id it stores the login
     * state and continues with getPaymentStatus.
     */
    private fun sendLoginDetailsToServer(acct: GoogleSignInAccount, user: FirebaseUser) {
        val hashMap = HashMap<String, Any?>()
        hashMap["name"] = user.displayName
        hashMap["email"] = user.email
        // A missing or empty phone number is sent as an empty string rather than null, so the
        // "mobile" key is always present in the request.
        if (user.phoneNumber == null || user.phoneNumber!!.isEmpty()) {
            hashMap["mobile"] = ""
        } else {
            hashMap["mobile"] = user.phoneNumber
        }
        hashMap["device_id"] = deviceID
        hashMap["device_type"] = "android"
        // The fcm_id field is filled from the Google account's idToken, not from the fcmToken
        // field.
        hashMap["fcm_id"] = acct.idToken
        hashMap["firebase_id"] = user.uid
        hashMap["google_id"] = acct.id
        hashMap["app_name"] = "zalrira"
        hashMap["app_platform"] = "android"
        hashMap["login_source"] = ""
        // A new Retrofit service is created for each call from the client returned for this base
        // URL; getClient and create are force-unwrapped.
        val apiService: RegistrationSubscriptionService? =
            RestHttpApiClient.getClient("https://subscriptions-staging.example/")!!.create(
                RegistrationSubscriptionService::class.java
            )
        val result = apiService!!.postRegistration(hashMap)
        // enqueue runs the request off the main thread and delivers both callbacks later, so the
        // activity may already be finishing when they run.
        result.enqueue(object : Callback<RegistrationResponse?> {
            override fun onResponse(
                call: Call<RegistrationResponse?>,
                response: Response<RegistrationResponse?>
            ) {
                // Success requires both a 2xx status and a non-null body; anything else takes the
                // else branch, which hides the progress, shows a toast and records a failed login
                // event.
                if (response.isSuccessful && response.body() != null) {
                    // Everything below is inside one try/catch, so an exception here is only
                    // printed and the progress dialog stays visible.
                    try {
                        // status=true marks a successful Google login in CleverTap before any
                        // preferences are written.
                        sendClevertapEvents(false, "Google",true )
                        Helper.setBooleanValueinPrefs(context, "isGoogleIdSend", true)
                            Helper.setBooleanValueinPrefs(
                                context,
                                "is_logged_in",
                                true
                            )
                            // Profile values are read again from auth.currentUser instead of the
                            // user parameter, and the photo URL is turned into text by
                            // concatenating it with an empty string.
                            Helper.saveStringValueInPrefs(
                                context,
                                "logged_in_user_email",
                                auth.currentUser?.email
                            )
                            Helper.saveStringValueInPrefs(
                                context,
                                "logged_in_user_name",
                                auth.currentUser?.displayName
                            )
                            Helper.saveStringValueInPrefs(
                                context,
                                "logged_in_user_photo",
                                "" + auth.currentUser?.photoUrl
                            )

                            val user_id = response.body()?.user_id
                            val subscribed = response.body()?.subscribed
                        // A response without user_id counts as a failure even though the HTTP call
                        // succeeded.
                        if (user_id != null) {
                            // The CleverTap profile push has its own catch, which swallows errors
                            // so that the user id is still saved and the payment check still runs.
                            try {
                                val hashMap = HashMap<String, Any?>()
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_USERNAME] = user.displayName.toString()
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_IDENTITY] = user_id.toString()
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_EMAIL] = user.email.toString()
                                // The notification preference defaults to true when unset, and the
                                // push flag is added only when it is true, so a false value is
                                // never sent.
                                val switchPush = Helper.getDefaultBooleanValueTrueFromPrefs(this@ActivityLogin, "notification_all")
                                if (switchPush) {
                                    hashMap[Constant.CleverTapKeys.CLEVERTAP_MSGPUSH] = switchPush
                                }
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_MSGEMAIL] = false
                                // Numbers without a leading plus get +91 prepended, for example
                                // "9876543210" becomes "+919876543210", while "+447700900000" is
                                // sent unchanged.
                                if (!user.phoneNumber.isNullOrEmpty()) {
                                    hashMap[Constant.CleverTapKeys.CLEVERTAP_PHONE] = if (user.phoneNumber.toString().startsWith("+")) user.phoneNumber.toString() else "+91"+user.phoneNumber.toString()
                                }
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_DEVICEID] = deviceID
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_APPPLATFORM] = "android"
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_FIREBASEID] = user.uid
                                hashMap[Constant.CleverTapKeys.CLEVERTAP_APPNAME] = "zalrira"
                                Helper.sendCLeverTapUserProperties(this@ActivityLogin, hashMap)

                                try {
                                    val bundle = Bundle()
                                    bundle.putString("method", "google")
                                    Helper.sendGA4BundleEvent(this@ActivityLogin, "login_success", "login", bundle)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                            }

                            // Stores the server's user id as an int preference; the analytics
                            // callback below and other screens read this login id.
                            Helper.saveIntValueInPrefs(
                                context,
                                Constant.AppPrefences.LOGGED_IN_USER_ID,
                                Integer.valueOf(user_id)
                            )
                            //------------ fetch google analytic client_id ----------
                            val firebaseAnalytics: FirebaseAnalytics? =FirebaseAnalytics.getInstance(this@ActivityLogin)
                            if (firebaseAnalytics !=null)
                            {
                                // appInstanceId resolves asynchronously, so these user properties
                                // are set after getPaymentStatus has already started.
                                FirebaseAnalytics.getInstance(this@ActivityLogin).appInstanceId.addOnCompleteListener { task: Task<String?> ->
                                    try {
                                        if (task.isSuccessful) {
                                            try {
                                                val appInstanceId = task.result
                                                // The id is read back from preferences, so a stored
                                                // value greater than 0 tags the user as logged_in
                                                // and any other value tags them as guest.
                                                val user_id = Helper.getIntValueFromPrefs(this@ActivityLogin, "logged_in_user_id")
                                                firebaseAnalytics.setUserProperty("client_id_user", appInstanceId)
                                                if (user_id > 0) {
                                                    firebaseAnalytics.setUserProperty(
                                                        "User_Id",
                                                        "" + user_id
                                                    )
                                                    firebaseAnalytics.setUserProperty("User_Status", "logged_in")
                                                } else {
                                                    firebaseAnalytics.setUserProperty("User_Id", "na")
                                                    firebaseAnalytics.setUserProperty("User_Status", "guest")
                                                }

                                            } catch (e: java.lang.Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }

                            }
                            // Continues the login chain; the subscription lookup decides where the
                            // user ends up and whether the app restarts.
                            getPaymentStatus(user_id.toString(), user)
                            Log.e(TAG, "Registration API response " + response.body())
                        } else {
                            // With no user_id the spinner is hidden and the buttons come back so
                            // the user can retry.
                            showProgressBar(false)
                            Toast.makeText(
                                context,
                                "Unable to connect you to server. Try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showProgressBar(false)
                    Toast.makeText(
                        context,
                        "Unable to connect you to server. Try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    sendClevertapEvents(false , "Google" ,false )
                }
            }
            // Transport-level failure, such as no network or a timeout: the spinner is hidden, a
            // toast is shown and the login is logged as failed.
            override fun onFailure(call: Call<RegistrationResponse?>, t: Throwable) {
                //fail reason
                showProgressBar(false)
                Toast.makeText(
                    context,
                    "Unable to connect you to server. Try again.",
                    Toast.LENGTH_LONG
                ).show()
                Log.e(TAG, "Failure Registration API response " + t.message)
                sendClevertapEvents(false , "Google" ,false )
            }
        })
    }

    /**
     * The result comes back through onActivityResult with RC_SIGN_IN as the request code.
     */
    private fun signIn() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Only results tagged RC_SIGN_IN are handled; other request codes only go to super.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when the picker fails or is cancelled; that case is
            // only logged, and because the progress UI has not been shown yet there is nothing to
            // restore.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(
                    ApiException::class.java
                )
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Log.w(TAG, "Google sign in failed", e)
            }
        }
    }

    /**
     * Turns the Google account into a Firebase credential and signs in; the listener is scoped to
     * this activity, so it is not delivered after the activity stops.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.id!!)
        // The spinner is shown here and stays up through registration and the payment lookup; each
        // failure path in that chain hides it again.
        showProgressBar(true)
        // Only the ID token is used; the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task: Task<AuthResult?> ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(TAG, "signInWithCredential:success")
                    val user = auth.currentUser
                    // On success the Firebase user is expected to be non-null and is passed on
                    // along with the Google account for registration.
                    sendLoginDetailsToServer(acct, user!!)
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    val snackbar = Snackbar
                        .make(binding.mainLayout, "Authentication Failed.", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                    // updateUI(null) skips the routing branch and, unless a matching deep link is
                    // present, only records the login screen view.
                    updateUI(null)
                    showProgressBar(false)
                    sendClevertapEvents(false , "Google" ,false )
                }
            }
    }

    /**
     * true shows the dialog and inline progress and hides both login actions so they cannot be
     * tapped twice; false reverses this, and Skip reappears only for installs inside India.
     */
    private fun showProgressBar(inProcess: Boolean) {
        if (inProcess) {
            progressDialogAsync.show()
            binding.pbLogin?.setVisibility(View.VISIBLE)
            binding.sibGoogleLogin?.setVisibility(View.GONE)
            binding.llSkip?.setVisibility(View.GONE)
        } else {
            progressDialogAsync.dismiss()
            binding.pbLogin?.setVisibility(View.GONE)
            binding.sibGoogleLogin?.setVisibility(View.VISIBLE)
            if (!Helper.isAppInstalledOutSideIndia(this)) {
                binding.llSkip?.setVisibility(View.VISIBLE)
            } else {
                binding.llSkip?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Routes away only when a Firebase user exists, the logged-in preference is set and the device
     * is online; otherwise it falls through to deep-link handling and finally to a screen-view
     * event.
     */
    private fun updateUI(user: FirebaseUser?) {
        // Always hides the progress first, so callers coming from failure paths get the buttons
        // back.
        showProgressBar(false)
        if (user != null) {
            if (Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)) {
                if (Helper.isConnected(context)) {
                    val isAppInstalledOutSideIndia = Helper.isAppInstalledOutSideIndia(this)
                    // A non-empty source returns the user to the screen that asked for login; an
                    // unknown source value opens nothing and only enables GA4 sending before
                    // finishing.
                    if (!TextUtils.isEmpty(source)) {
                        // Source values are compared without regard to case, so "EPaper" also
                        // matches "epaper".
                        if (source.equals("epaper", true)) {
                            startActivity(
                                Intent(
                                    context,
                                    EPaperActivity::class.java
                                )
                            )
                        } else if (source.equals("download", true)) {
                            startActivity(
                                Intent(
                                    context,
                                    DownloadListActivity::class.java
                                )
                            )
                        } else if (source.equals("bookmark", true)) {
                            startActivity(
                                Intent(
                                    context,
                                    BookmarkListActivity::class.java
                                )
                            )
                        } else {
                            ZalriraApplication.instance!!.canSendGA4 = true
                        }

                        finish()
                    } else {
                        // Installs outside India, or users with either subscription flag set, go
                        // to subscription management; all other users go to the PayU purchase
                        // screen.
                        if (isAppInstalledOutSideIndia || Helper.getBooleanValueFromPrefs(
                                context,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE
                            ) || Helper.getBooleanValueFromPrefs(
                                context,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER
                            )
                        ) {
                            startActivity(
                                Intent(
                                    context,
                                    ActivityManageSubscription::class.java
                                ).setFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                        } else if (!isAppInstalledOutSideIndia) {
                            startActivity(
                                Intent(
                                    context,
                                    ActivitySubscriptionPayU::class.java
                                ).setFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                        }
                        finish()
                    }
                    // Returning here skips the deep-link and screen-view steps after the activity
                    // has been routed away.
                    return
                }
            }
        }
        //check for deeplink
        val deepLinkUri = intent?.data
        // Reached when there is no user, no logged-in preference or no connection.
        val isAppInstalledOutSideIndia = Helper.isAppInstalledOutSideIndia(this)
        if (deepLinkUri != null) {
            // A deep link is handled only when its text contains both expected substrings; it then
            // opens PayU inside India or subscription management outside it, and closes this
            // screen.
            if (deepLinkUri.toString().contains("subscription") && deepLinkUri.toString()
                    .contains("jagranapp")
            ) {
                if (!isAppInstalledOutSideIndia) {
                    startActivity(
                        Intent(
                            context,
                            ActivitySubscriptionPayU::class.java
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } else startActivity(
                    Intent(
                        context,
                        ActivityManageSubscription::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                finish()
                return
            }
        }

        //----------- GA4 Tracking ---------
        Helper.sendGA4ScreenView(this, "login", "login_screen_ga4")
    }

    /**
     * After an active subscription is confirmed, closes this screen and relaunches the app's
     * launcher intent with FLAG_ACTIVITY_CLEAR_TASK; any failure here is only printed.
     */
    private fun sendData() {
        // The dialog is dismissed before finish so it is not left attached to a finishing window.
        progressDialogAsync.dismiss()
        finish()
        try {
            val i =
                baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)!!
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches subscription data by email and mirrors it into preferences: Active sets package
     * flags and restarts the app, while Invalid or Expired clears the flags and routes through
     * updateUI.
     */
    private fun getPaymentStatus(user_id: String?, user: FirebaseUser?) {
        // The email is appended to the query string as-is, without URL encoding.
        val subUrl = "cron/getuserappdata.php?email=" + user?.email
        Log.e("Full url", "https://subscriptions-staging.example/" + subUrl)

        val apiService: RegistrationSubscriptionService? = RestHttpApiClient.getClient("https://subscriptions-staging.example/")!!.create(RegistrationSubscriptionService::class.java)


        val call: Call<PaymentStatus>? = apiService?.paymentStatus(subUrl)
        call!!.enqueue(object : Callback<PaymentStatus?> {
            override fun onResponse(
                call: Call<PaymentStatus?>,
                response: Response<PaymentStatus?>
            ) {
                // Statuses are compared without regard to case; any other status value falls
                // through all branches and only shows the success toast.
                if (response.body() != null && response.isSuccessful) {
                    //when data is coming properly from server
                    val status = response.body()!!.status
                    if (status.equals("Active", ignoreCase = true)) {
                        FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_subscription_unsubscribed")
                        Log.e(TAG, response.body()!!.status.toString())
                        val whats_included = response.body()!!.whats_included
                        val amount = response.body()!!.amount
                        val gateway = response.body()!!.gateway
                        if (amount != null && !TextUtils.isEmpty(amount)) {
                            Helper.saveStringValueInPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.PACKAGE_AMOUNT,
                                amount
                            )
                        }
                        if (gateway != null && !TextUtils.isEmpty(gateway)) {
                            Helper.saveStringValueInPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.PACKAGE_GATEWAY,
                                gateway
                            )
                        }
                        // The auto-renewal flag is true only when autoRenewing is true and the
                        // gateway is non-empty and not payu; for example, autoRenewing=true with
                        // gateway "PayU" stores false.
                        if (!response.body()!!.autoRenewing || gateway == null || TextUtils.isEmpty(gateway)) {
                            Helper.setBooleanValueinPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.IS_AUTO_RENEWAL,
                                false
                            )
                        } else {
                            // The gateway is lowercased and then compared ignoring case, so
                            // "PAYU", "PayU" and "payu" all take the false branch.
                            if (!gateway.lowercase(Locale.getDefault()).equals(
                                    "payu",
                                    ignoreCase = true
                                )
                            ) {
                                //check if gateway is not payu then set IS_AUTO_RENEWAL true
                                Helper.setBooleanValueinPrefs(
                                    this@ActivityLogin,
                                    Constant.AppPrefences.IS_AUTO_RENEWAL,
                                    response.body()!!.autoRenewing
                                )
                            } else {
                                Helper.setBooleanValueinPrefs(
                                    this@ActivityLogin,
                                    Constant.AppPrefences.IS_AUTO_RENEWAL,
                                    false
                                )
                            }
                        }
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_STATUS,
                            status
                        )
                        // The expiry is written only when present, so an earlier stored value is
                        // kept when the field is missing.
                        if (response.body()?.expires_date_ms != null) {
                            Helper.saveIntValueInPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.PACKAGE_EXPIRATION_TIME,
                                response.body()!!.expires_date_ms!!
                            )
                        }
                        // Entitlements are decided from whats_included; when it is null or empty,
                        // package_id is checked for "epaper" instead, and a package_id containing
                        // epaper grants only the e-paper flag.
                        if (whats_included == null || whats_included.isEmpty()) {
                            val data = response.body()
                            val package_id = data?.package_id
                            val isEpaperPackage = package_id!!.contains("epaper", true)
                            if (isEpaperPackage) {
                                Helper.setBooleanValueinPrefs(
                                    this@ActivityLogin,
                                    Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                    true
                                )
                            } else {
                                Helper.setBooleanValueinPrefs(
                                    this@ActivityLogin,
                                    Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE,
                                    true
                                )
                                Helper.setBooleanValueinPrefs(
                                    this@ActivityLogin,
                                    Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                    true
                                )
                            }
                            Amd.Listing_bottom_banner = "N/A"
                            // Each branch ends in sendData, which restarts the app; the statements
                            // after this if/else still run in this same callback.
                            sendData()
                        } else if (!whats_included.lowercase(Locale.getDefault())
                                .contains("adfree") && whats_included.lowercase(Locale.getDefault())
                                .contains("epaper")
                        ) {
                            Helper.setBooleanValueinPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                true
                            )
                            sendData()
                        } else if (whats_included.lowercase(Locale.getDefault())
                                .contains("adfree") && !whats_included.lowercase(Locale.getDefault())
                                .contains("epaper")
                        ) {
                            Helper.setBooleanValueinPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE,
                                true
                            )
                            Helper.setBooleanValueinPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                false
                            )
                            Amd.Listing_bottom_banner = "N/A"
                            sendData()
                        } else {
                            Helper.setBooleanValueinPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE,
                                true
                            )
                            Helper.setBooleanValueinPrefs(
                                this@ActivityLogin,
                                Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                true
                            )
                            Amd.Listing_bottom_banner = "N/A"
                            sendData()
                        }

                        response.body()!!.expires_date_ms
                        // Records the active subscription and its expiry in CleverTap after the
                        // preferences are written.
                        Helper.callForClevertapActiveSubscription(
                            this@ActivityLogin,
                            response.body()!!.expires_date_ms
                        )

                        val packageid = response.body()?.package_id
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_PRODUCT_ID,
                            packageid
                        )
                    } else if (response.body()?.status.equals("Invalid", ignoreCase = true)) {
                        Log.e(TAG, response.body()!!.status.toString())
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_STATUS,
                            status
                        )
                        Helper.setBooleanValueinPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE,
                            false
                        )
                        Helper.setBooleanValueinPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                            false
                        )
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_PRODUCT_DESCRIPTION,
                            ""
                        )
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_PRODUCT_ID,
                            ""
                        )
                        // The flags were just cleared and the login preference was set during
                        // registration, so updateUI can route an online user to the PayU purchase
                        // screen.
                        updateUI(user)
                        Helper.callForClevertapInactiveSubscription(this@ActivityLogin)
                    } else if (response.body()?.status.equals("Expired", ignoreCase = true)) {
                        FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_subscription_unsubscribed")
                        Log.e(TAG, response.body()!!.status.toString())
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_STATUS,
                            status
                        )
                        Helper.setBooleanValueinPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE,
                            false
                        )
                        Helper.setBooleanValueinPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                            false
                        )
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_PRODUCT_DESCRIPTION,
                            ""
                        )
                        Helper.saveStringValueInPrefs(
                            this@ActivityLogin,
                            Constant.AppPrefences.PACKAGE_PRODUCT_ID,
                            ""
                        )
                        updateUI(user)
                        Helper.callForClevertapInactiveSubscription(this@ActivityLogin)
                    }
                    // Shown for any successful response, including statuses that match no branch.
                    Toast.makeText(context, "Login Success", Toast.LENGTH_LONG).show()
                } else {
                    // An unusable response undoes the login: signOut clears Firebase and Google
                    // sessions and then calls Helper.userLogout.
                    signOut()
                    Toast.makeText(
                        this@ActivityLogin,
                        "Unable to Connect to server. Please try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            // A network failure only hides the progress and logs the message; no toast is shown,
            // and the user stays signed in to Firebase.
            override fun onFailure(call: Call<PaymentStatus?>, t: Throwable) {
                showProgressBar(false)
                t.message?.let { Log.e(TAG, it) }
            }
        })
    }

    /**
     * Firebase sign-out is immediate, but Helper.userLogout runs only after the Google sign-out
     * task completes.
     */
    private fun signOut() {
        showProgressBar(false)
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener(
            OnCompleteListener<Void?> {
                Helper.userLogout(
                    this@ActivityLogin
                )
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the Google account picker, so one visit can
        // record several screen views.
        Helper.sendScreenViewManualEvent(this@ActivityLogin, "Subscription Login", "Login Screen")
    }

    /**
     * Builds the CleverTap login event; status and login method are added only when isSkipped is
     * false, and any error is printed rather than thrown.
     */
    private  fun sendClevertapEvents(isSkipped: Boolean, loginmethod: String ,status: Boolean ) {
        try {
            val hashmap = java.util.HashMap<String, Any?>()
            hashmap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            if(!isSkipped){
                hashmap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = status
                hashmap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_LOGINMETHOD] = Helper.capitalize(loginmethod)
            }
            hashmap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_LOGINSKIP] = isSkipped
            // The screen name goes through Helper.capitalize, as the login method does.
            hashmap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = Helper.capitalize("Login")
            Helper.sendClevertapEvents(this@ActivityLogin, Constant.CleverTapKeys.CLEVERTAP_EVENT_LOGIN, hashmap)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Both exit paths clear the application-level refreshonResume flag, the same as the Skip
     * action does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ZalriraApplication.instance!!.refreshonResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.instance!!.refreshonResume = false

    }

    companion object {
        private const val TAG = "ActivityLogin"
        /**
         * Request code that tags the Google sign-in result so onActivityResult can recognize it.
         */
        private const val RC_SIGN_IN = 9001
    }
}
