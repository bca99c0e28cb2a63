/*
 * Runs a payment page inside a WebView and turns its result into a stored subscription state. The
 * page address comes from the "payment_url" extra. The WebViewClient watches each navigation for
 * the server's payments/response URL and reads its "success" parameter. A success does not settle
 * the payment on its own: onPaymentSuccess asks ProfileViewModel for a fresh profile, and the
 * observer set up in onCreate decides from that profile. If the subscription has features, the
 * observer shows the success screen, writes the subscription flags to preferences and sends
 * analytics events; otherwise it shows the failure screen. The only state shared between the
 * observer and the success button is isPaymentSuccess.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityPaymentWebviewBinding
import com.branorex.zalrira.android.activity.service.UpdateAMSFileWorker
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.user.viewmodel.ProfileViewModel
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.HashMap
import java.util.Locale

class PaymentWebViewActivity : ActivityBase() {
    private lateinit var binding: ActivityPaymentWebviewBinding
    val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Set to true only by the profile observer when the refreshed subscription has features, and
     * set back to false on its failure path; the success button reads it to choose between
     * restarting the app and just closing.
     */
    var isPaymentSuccess = false
    /**
     * Each showProgressBar(true, ...) call replaces this with a new dialog, so a hide call
     * dismisses only the dialog shown most recently.
     */
    private lateinit var progressDialogAsync: ProgressDialogAsync

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the binding is inflated, so the inflated views take their
        // attributes from it.
        setTheme(R.style.FeedActivityThemeLight)

        binding = ActivityPaymentWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null or empty extra shows a toast and closes the screen, and the return stops the
        // WebView from being set up with nothing to load.
        val paymentUrl = intent.getStringExtra("payment_url")
        if (paymentUrl.isNullOrEmpty()) {
            Toast.makeText(this, "Invalid URL", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        binding.webviewPayment?.settings?.javaScriptEnabled = true
        binding.webviewPayment?.settings?.domStorageEnabled = true

        binding.webviewPayment?.webViewClient = object : WebViewClient() {
            // Every page start opens a new dialog and every page finish dismisses the current one,
            // so each redirect in the payment flow runs through one show and hide.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showProgressBar(true, "")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                showProgressBar(false, "")
            }

            // Returning true keeps the WebView from loading the URL; returning false lets it load
            // the URL itself.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val overrideUrl = request.url.toString()
                val uri = Uri.parse(overrideUrl)
                // The result page is recognised by its prefix, which is the server base string
                // resource followed by "payments/response"; that page is never loaded, only read.
                if (overrideUrl.isNotEmpty() && overrideUrl.startsWith(getString(R.string.stand_in_server) + "payments/response")) {
                    // Double quotes are removed and the value is lowercased, so success="TRUE" or
                    // "1" counts as success, while "0", "false" or a missing parameter (null) all
                    // go to onPaymentFailure.
                    val status = uri.getQueryParameter("success")?.replace("\"", "")?.lowercase()
                    when (status) {
                        "1", "true" -> {
                            onPaymentSuccess()
                        }

                        else -> {
                            onPaymentFailure()
                        }
                    }
                    return true
                }

                // Any other web URL returns false and keeps navigating inside the WebView; the
                // "http" prefix check alone already matches https.
                if (overrideUrl.startsWith("https") || overrideUrl.startsWith("http")) {
                    return false
                }

                // Non-web schemes are handed to an external app
                try {
                    // The intent needs an app that can handle the URL; if none exists,
                    // ActivityNotFoundException is swallowed and the URL is still consumed, so the
                    // WebView stays on its current page.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(request.url.toString())
                    startActivityForResult(intent, 2001)

                } catch (e: ActivityNotFoundException) {
                    // do nothing
                }
                return true
            }

        }

        // The URL is loaded only after the client is attached, so the first page already goes
        // through the progress callbacks and the URL checks.
        binding.webviewPayment?.loadUrl(paymentUrl)
        // The back button only closes the screen; it is visible on the failure screen.
        binding.tvBackSubbscribe?.setOnClickListener {
            this.finish()
        }
        // After a verified payment this restarts the app through callDorStartActivity; in any
        // other state it just closes the screen.
        binding.tvSuccessSubbscribe?.setOnClickListener {
            if(isPaymentSuccess)
                callDorStartActivity()
            else
                this.finish()
        }

        // Because of this, the two buttons are the only way to leave the screen.
        onBackPressedDispatcher.addCallback(this) {
            // Back presses are consumed and ignored on this screen
        }
        // Runs for each profile response posted after onPaymentSuccess, and first dismisses the
        // "Verifying Payment..." dialog.
        profileViewModel.profileDataResponse?.observe(this) { response ->
            showProgressBar(false, "")
            // Holds the amount, payment mode and transaction id, which are passed as the first
            // argument of the charge event below.
            val subscriptionData = HashMap<String, Any?>()
            // The code below runs only for a successful response that has both data and profile
            // data; anything else shows the response message, or "No response yet" when the
            // response is null.
            if (response != null && response.success && response.data != null && response.data.profileData != null) {
                response.data.profileData?.let {profileData ->
                    val jsonString = Gson().toJson(profileData)
                    // The whole profile is saved as JSON before the subscription is checked, so
                    // the stored profile is updated even when the payment is then treated as
                    // failed.
                    Helper.saveStringValueInPrefs(this, "profile_data", jsonString)

                    profileData.subscriptionData?.let {
                        // A subscription with features counts as a completed purchase; null
                        // subscription data or null features fall through to the failure block
                        // after the let.
                        if (it.features != null) {
                            showSuccessScreen()
                            isPaymentSuccess = true
                            // The amount is the sell price as a Double, or the Int 0 when there is
                            // no price.
                            subscriptionData["Amount"] =
                                if (it.sellPrice != null) it.sellPrice.toDouble() else 0
                            subscriptionData["Payment Mode"] = "razorpay"
                            subscriptionData["Charged ID"] = it.transactionId ?: ""

                            // The timestamp stays 0 when endDate is null or empty; otherwise the
                            // date is parsed with a UTC millisecond pattern and passed to the
                            // active-subscription analytics call.
                            var timeStamp: Long = 0
                            if (it.endDate != null && !TextUtils.isEmpty(
                                    it.endDate
                                )
                            ) {
                                timeStamp = Helper.getSubscriptionTimeStamp(
                                    it.endDate!!,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                )
                            }

                            if (it.subscriptionName != null) {
                                // Each single space becomes an underscore, so "Annual Plan" gives
                                // "Annual_Plan" and a double space gives "__"; the unchanged name
                                // is saved separately below.
                                Helper.saveStringValueInPrefs(
                                    this,
                                    Constant.AppPrefences.PACKAGE_PRODUCT_ID,
                                    it.subscriptionName!!.replace(
                                        " ".toRegex(),
                                        "_"
                                    )
                                )

                                Helper.saveStringValueInPrefs(
                                    this,
                                    Constant.AppPrefences.SUBSCRIBED_PACKAGE_NAME,
                                    it.subscriptionName!!
                                )
                            }

                            // Subscription flags depend on whether the plan includes epaper access and/or ad-free reading
                            if (it.allFeatureIdentifiersString != null && !TextUtils.isEmpty(
                                    it.allFeatureIdentifiersString
                                )
                            ) {
                                // The features are lowercased so the matches ignore case and work
                                // as substrings; for example "EPAPER_ACCESS,Native_Ads_Free"
                                // contains both tokens and takes the third branch.
                                val features: String =
                                    it.allFeatureIdentifiersString!!.lowercase(Locale.getDefault())
                                // Epaper only: the epaper flag is true, the package flag and the
                                // app-wide flag are false, and AMS is left untouched; if neither
                                // token is present, no branch runs and no flag changes, but the
                                // analytics below still run.
                                if (features.contains(
                                        "epaper_access"
                                    ) && !features.contains("native_ads_free")
                                ) {
                                    Helper.setBooleanValueinPrefs(
                                        this,
                                        "is_subscribed_to_package_epaper",
                                        true
                                    )
                                    Helper.setBooleanValueinPrefs(
                                        this,
                                        "is_subscribed_to_package",
                                        false
                                    )
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false
                                } else if (!features.contains(
                                        "epaper_access"
                                    ) && features.contains("native_ads_free")
                                ) {
                                    // Ad-free only: the package flag is true, the epaper flag is
                                    // false, AMS is cleared and the app-wide flag is true.
                                    Helper.setBooleanValueinPrefs(
                                        this,
                                        "is_subscribed_to_package",
                                        true
                                    )
                                    Helper.setBooleanValueinPrefs(
                                        this,
                                        "is_subscribed_to_package_epaper",
                                        false
                                    )
                                    Helper.setAMSToNull(this)
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = true
                                } else if (features.contains("epaper_access") && features.contains(
                                        "native_ads_free"
                                    )
                                ) {
                                    // Both features: both flags are true, AMS is cleared and the
                                    // app-wide flag is true.
                                    Helper.setBooleanValueinPrefs(
                                        this,
                                        "is_subscribed_to_package",
                                        true
                                    )
                                    Helper.setBooleanValueinPrefs(
                                        this,
                                        "is_subscribed_to_package_epaper",
                                        true
                                    )
                                    Helper.setAMSToNull(this)
                                    ZalriraApplication.getInstance().IS_SUBSCRIBED = true
                                }


                                //code for clevertap Active subscription event
                                Helper.callForClevertapActiveSubscription(this, timeStamp)
                                //code to send GA4 event while subscription is active
                                val bundle = Bundle()
                                // The price is joined to an empty string, so a null sellPrice is
                                // sent as the text "null".
                                bundle.putString("subscription_plan", packageName)
                                bundle.putString(
                                    "subscription_price",
                                    "" + profileData.subscriptionData?.sellPrice
                                )
                                Helper.sendGA4BundleEvent(
                                    this,
                                    "subscription_success",
                                    "subscription_plan",
                                    bundle
                                )


                                // Exceptions from building or sending the charge event are only
                                // printed, so return@observe is still reached and the failure
                                // block is skipped.
                                try {
                                    // The start date is converted by Helper, or left as an empty
                                    // string when it is missing.
                                    val subsFormattedDate =
                                        if (profileData.subscriptionData.startDate != null && !TextUtils.isEmpty(
                                                profileData.subscriptionData.startDate
                                            )
                                        ) Helper.convertSubscriptionDatetoddMMyyyy(
                                            profileData.subscriptionData.startDate
                                        ) else ""
                                    val map = HashMap<String, Any?>()
                                    //Product ID
                                    map[Constant.CleverTapKeys.CLEVERTAP_CHARGED_PRODUCT_ID] =
                                        profileData.subscriptionData?.id ?: ""
                                    //Product Name
                                    map[Constant.CleverTapKeys.CLEVERTAP_CHARGED_PRODUCT_NAME] =
                                        profileData.subscriptionData?.subscriptionName ?: ""
                                    //type
                                    map[Constant.CleverTapKeys.CLEVERTAP_CHARGED_TYPE] =
                                        profileData.subscriptionData?.subscriptionType ?: ""
                                    //quantity
                                    map[Constant.CleverTapKeys.CLEVERTAP_CHARGED_QUANTITY] = 1
                                    //duration
                                    map[Constant.CleverTapKeys.CLEVERTAP_CHARGED_DURAION] =
                                        profileData.subscriptionData?.durationType ?: ""
                                    // Start Date
                                    map[Constant.CleverTapKeys.CLEVERTAP_CHARGED_DATE] =
                                        subsFormattedDate
                                    Helper.sendClevertapChargeEvent(this, subscriptionData, map)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // This is reached whenever features is non-null, even if
                            // allFeatureIdentifiersString is empty and no flag was written.
                            return@observe
                        }
                    }

                    //if subscription data or its features are missing
                    isPaymentSuccess = false
                    onPaymentFailure()
                    Helper.setBooleanValueinPrefs(this, "is_subscribed_to_package_epaper", false)
                    Helper.setBooleanValueinPrefs(this, "is_subscribed_to_package", false)
                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false
                    Helper.callForClevertapInactiveSubscription(this)
                }
            } else {
                // For a null response the message is null, so the fixed fallback text is shown.
                Toast.makeText(this, response?.message ?: "No response yet", Toast.LENGTH_LONG)
                    .show()
            }

        }


    }

    /**
     * The redirect is not trusted on its own: this only asks for a profile refresh with a
     * one-entry domain map, and the observer in onCreate decides the outcome.
     */
    private fun onPaymentSuccess() {
        showProgressBar(true, "Verifying Payment...")
        val domainId = mapOf("domain_url" to "news.example")
        profileViewModel.getUserProfileData(domainId)
    }

    /**
     * Changes only the UI; preferences are cleared only on the observer's failure path.
     */
    private fun onPaymentFailure() {
        showFailedScreen()
    }

    /**
     * Queues a one-time UpdateAMSFileWorker, closes this screen, then relaunches the app's launch
     * intent with CLEAR_TASK; if the package has no launch intent, the exception from !! is
     * printed and only the finish takes effect.
     */
    private fun callDorStartActivity() {
        val myWorkRequest = OneTimeWorkRequest.Builder(UpdateAMSFileWorker::class.java).build()
        WorkManager.getInstance(this).enqueue(myWorkRequest)
        this.finish()
        try {
            val intent = packageManager.getLaunchIntentForPackage(this.packageName)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the WebView and shows the result layout with the success animation and the success
     * button; the title and note texts are left as they are.
     */
    fun showSuccessScreen () {
        binding.llSubscriptionDone?.visibility = View.VISIBLE
        binding.webviewPayment?.visibility = View.GONE
        binding.animationPaymentSuccess?.visibility = View.VISIBLE
        binding.animationPaymentFailed?.visibility = View.GONE
        binding.tvSuccessSubbscribe?.visibility = View.VISIBLE
        binding.tvBackSubbscribe?.visibility = View.GONE
    }

    /**
     * Unlike the success screen, this also sets the title and note texts before swapping the
     * views, and shows only the back button.
     */
    fun showFailedScreen(){
        binding.tvSubscribedNote?.text = getString(R.string.payment_failed)
        binding.tvSubscribedTitle?.text = getString(R.string.sorry)
        binding.llSubscriptionDone?.visibility = View.VISIBLE
        binding.webviewPayment?.visibility = View.GONE
        binding.animationPaymentSuccess?.visibility = View.GONE
        binding.animationPaymentFailed?.visibility = View.VISIBLE
        binding.tvSuccessSubbscribe?.visibility = View.GONE
        binding.tvBackSubbscribe?.visibility = View.VISIBLE
    }
    /**
     * The message is used only when showing; page loads pass an empty string, and verification
     * passes "Verifying Payment...".
     */
    private fun showProgressBar(inProcess: Boolean, loadingMessage: String) {
        if (inProcess) {
            progressDialogAsync = ProgressDialogAsync(this, loadingMessage)
            progressDialogAsync.setCancelable(true)
            progressDialogAsync.show()
        } else {
            progressDialogAsync.dismiss()
        }
    }
}
