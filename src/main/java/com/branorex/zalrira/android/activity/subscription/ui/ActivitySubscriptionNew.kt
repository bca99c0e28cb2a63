/*
 * Runs the subscription screen: it fetches subscription packages from a backend, pairs the active
 * ones with Google Play Billing subscription details, lists them, and drives a purchase through to
 * the server and local preferences. onCreate reads the mode from intent extras. If the user is
 * already subscribed and the mode is neither manage nor renew, it shows the done panel. Otherwise
 * the chain is getSubscriptionProducts, then setUpBillingClient, then bindsubScriptionPackages,
 * then loadProductToRecyclerView. A click sets the shared packageItem, skuDetails and tax_count
 * fields, then runs getPaymentStatus, getPayuChecksumnHash and the billing flow, whose result
 * arrives in onPurchasesUpdated and feeds paymentComplete and handlePurchase. Signing out or
 * finishing a purchase clears or writes preferences and restarts the app through sendData.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.subscription.Data
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentCompleted
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentFailed
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStart
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStatus
import com.branorex.zalrira.android.activity.data.model.subscription.SubscriptionPackage
import com.branorex.zalrira.android.activity.data.model.subscription.SubscriptionPackageItem
import com.branorex.zalrira.android.activity.data.model.subscription.UserDetailResponse
import com.branorex.zalrira.android.activity.network.Apiinterface.RegistrationSubscriptionService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.service.UpdateAMSFileWorker
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterSubscriptionNew
import com.branorex.zalrira.android.activity.subscription.model.PriceWithProductId
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.ui.fragment.dialog.DialogSubscriptionTermsCondition
import com.branorex.zalrira.android.activity.ui.fragment.dialog.DialogUserDetail
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_subscription_new.*

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is also the billing client's purchase listener, so billing-flow results come back
 * to onPurchasesUpdated. It is the acknowledge listener too, so acknowledgement results land in
 * onAcknowledgePurchaseResponse.
 */
class ActivitySubscriptionNew : ActivityBase(), PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    private val TAG = "ActivitySubscriptionNew"

    /**
     * Built at the end of onCreate. signOut depends on it, and on auth below, to end both the
     * Google and the Firebase sessions.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth

    /**
     * Holds the SKU ids of the packages that passed the status filters, appended in the same order
     * as the package list built alongside it. setUpBillingClient passes the whole list to the
     * store query.
     */
    var subscriptionProducts = ArrayList<String>()
    /**
     * Replaced on every successful SKU query. Entry i belongs to entry i of the package list given
     * to the adapter, which is why the click handler can read it by adapter position.
     */
    var skuDetailMList = ArrayList<SkuDetails>()
    /**
     * Handed unchanged to bindsubScriptionPackages and on to the adapter together with the package
     * list.
     */
    var priceListForProducts = ArrayList<PriceWithProductId>()
    /**
     * Assigned in onCreate before any network work starts, so every later call that uses it runs
     * against the built client.
     */
    lateinit var billingClient: BillingClient
    lateinit var context: Context
    var SELECTED_PRODUCT_ID = ""

    /**
     * When it is non-null, the header back control treats it as a JSON payment result and sends it
     * to showsubscriptionscreen instead of leaving the screen.
     */
    var jsonString: String? = null

    /**
     * Assigned only when a package row is clicked. getPayuChecksumnHash and showsubscriptionscreen
     * read it, and reading it before any click throws UninitializedPropertyAccessException.
     */
    private lateinit var packageItem: SubscriptionPackageItem
    /**
     * Also set on click, from the same adapter position as packageItem. The billing flow is
     * launched for it, and onPurchasesUpdated and paymentComplete check purchases against its sku.
     */
    private lateinit var skuDetails: SkuDetails

    /**
     * current_package, comingFrom and package_duartion come from intent extras. comingFrom selects
     * the package filter in getSubscriptionProducts and the branch taken in getPaymentStatus.
     */
    var current_package = ""
    var comingFrom = ""
    var package_duartion = 0

    /**
     * Tax text of the clicked package, or an empty string when the package has none.
     * getPayuChecksumnHash parses it as an integer only when it is non-empty.
     */
    private var tax_count = ""

    /**
     * Turns true once a purchase succeeds. From then on a back press restarts the app through
     * sendData instead of just closing this screen.
     */
    private var isPurchasedPackage = false

    /**
     * Application-wide configuration. It supplies the optional feature, FAQ, base and package
     * URLs, and each use falls back or does nothing when a value is missing.
     */
    var mHomeJSON: RootJsonCategory? = null

    private lateinit var progressDialogAsync: ProgressDialogAsync

    /**
     * Read once in onCreate. It decides whether the done panel is shown instead of fetching
     * packages.
     */
    private var isSubscribedToPackage: Boolean = false

    /**
     * Network country ISO code from TelephonyManager, passed to the adapter. It can be empty when
     * the device is not registered on a network.
     */
    var countrycode: String = ""

    /**
     * Sets up views, the billing client and sign-in, and either shows the done panel or starts the
     * package fetch. The sign-in client and auth are assigned last, so the logout handlers rely on
     * onCreate having completed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_new)
        context = this
        val telephonyManager = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        countrycode = telephonyManager.networkCountryIso
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        progressDialogAsync = ProgressDialogAsync(context, "")
        isSubscribedToPackage = Helper.getBooleanValueFromPrefs(context, Constant.IS_SUBSCRIBED_TO_PACKAGE)
        // Extras are read only when both current_package and comingFrom are present. Otherwise
        // comingFrom stays empty and the screen runs in the default purchase mode with
        // package_duartion at 0.
        if (intent != null && intent.getStringExtra("current_package") != null && intent.getStringExtra("comingFrom") != null) {
            package_duartion = intent.getIntExtra("package_duartion", 0)
            current_package = intent.getStringExtra("current_package").toString()
            comingFrom = intent.getStringExtra("comingFrom").toString()
            package_duartion = intent.getIntExtra("package_duartion", 0)
        }
        // The list keeps a fixed size and uses a vertical linear layout; the adapter is attached
        // later, once the packages are matched with store details.
        rvProductList.setHasFixedSize(true)
        rvProductList.layoutManager = LinearLayoutManager(context)
        // This control signs out immediately, while account_logout asks for confirmation first
        // through logoutDialog.
        subscription_logout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears the application refresh flag before signing out. signOut and onDestroy
                // clear it as well.
                ZalriraApplication.getInstance().refreshonResume = false
                signOut()
            }
        })
        tv_keyfeatures_subs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the in-app dialog only when the configuration actually holds a
                // key-features URL; otherwise the tap does nothing.
                if (mHomeJSON?.items?.key_features_url != null) {
                    showDialog(mHomeJSON?.items?.key_features_url.orEmpty())
                }
            }
        })
        tv_faqs_subs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same rule for the FAQ link: a missing URL leaves the tap without effect.
                if (mHomeJSON?.items?.faqs_url != null) {
                    showDialog(mHomeJSON?.items?.faqs_url.orEmpty())
                }
            }
        })
        tv_back_subbscribe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A stored payment result takes priority over navigation. With jsonString set,
                // this button finalises the subscription instead of going back.
                if (jsonString != null) {
                    showsubscriptionscreen(jsonString!!)
                } else {
                    onBackPressed()
                }
            }
        })
        account_logout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                logoutDialog()
            }
        })
        headerback.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        // The builder enables pending purchases, which the library needs before build, and routes
        // purchase updates to this activity.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Example: subscribed with comingFrom empty shows the done panel and makes no network
        // call. Subscribed with comingFrom set to the manage or renew constant still fetches
        // packages so the user can change or renew.
        if (isSubscribedToPackage
            && comingFrom != Constant.MANAGE_SUBSCRIPTION_CONSTANT
            && comingFrom != Constant.RENEW_PACKAGE_CONSTANT
        ) {
            ll_subscription_process.visibility = View.GONE
            ll_bottom_subscription.visibility = View.GONE
            ll_subscription_done.visibility = View.VISIBLE
        } else {
            // Without a connection only a toast appears. The list stays empty, and the billing
            // client never connects because setUpBillingClient is reached only from the fetch.
            if (Helper.isConnected(context)) {
                getSubscriptionProducts()
            } else {
                Toast.makeText(
                    context,
                    R.string.No_internet,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // The client requests an ID token for the web client id and the email. signOut uses it
        // together with the Firebase instance assigned below.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        auth = FirebaseAuth.getInstance()
    }

    /**
     * Signs out of Firebase at once, then of Google. The completion listener runs whether the
     * Google task succeeded or failed, so the local cleanup and restart always follow.
     */
    private fun signOut() {
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener(object : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                // Resets login, both subscription flags, the stored product, the user id and the
                // contact fields, so the restarted app starts with no user or entitlement.
                Helper.setBooleanValueinPrefs(
                    context,
                    Constant.IS_LOGGED_IN,
                    false
                )
                Helper.setBooleanValueinPrefs(
                    context,
                    Constant.IS_SUBSCRIBED_TO_PACKAGE,
                    false
                )
                Helper.setBooleanValueinPrefs(
                    context,
                    Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                    false
                )
                Helper.saveStringValueInPrefs(
                    context,
                    Constant.PACKAGE_PRODUCT_DESCRIPTION,
                    ""
                )
                Helper.saveStringValueInPrefs(
                    context,
                    Constant.PACKAGE_PRODUCT_ID,
                    ""
                )
                Helper.saveIntValueInPrefs(
                    context,
                    Constant.LOGGED_IN_USER_ID,
                    0
                )
                Helper.saveStringValueInPrefs(context, Constant.USER_COUNTRY, "")
                Helper.saveStringValueInPrefs(context, Constant.USER_STATE, "")
                Helper.saveStringValueInPrefs(context, Constant.USER_GST_NUMBER, "")
                Helper.saveStringValueInPrefs(context, Constant.USER_MOBILE_NUMBER, "")
                Helper.saveStringValueInPrefs(context, Constant.USER_ADDRESS, "")
                // Stops this device from receiving messages on the named Firebase Messaging topic
                // once the user has signed out.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_subscription_unsubscribed")
                ZalriraApplication.getInstance().refreshonResume = false
                // Called last so the worker is queued and the app relaunches only after every
                // preference has been reset.
                sendData()
            }
        })
    }

    /******************Get Products******************/
    private fun getSubscriptionProducts() {
        // The spinner is dismissed either after a successful HTTP response has been processed or
        // in onFailure.
        progressDialogAsync.show()
        // Uses the configured subscription base URL when it is neither null nor empty, and the
        // constant otherwise. Example: a configured value of "" picks
        // Constant.SUBSCRIPTION_BASE_URL.
        val subscription_host_url =
            if (!mHomeJSON?.items?.subscription_base_url.isNullOrEmpty()) {
                if (mHomeJSON?.items?.subscription_base_url?.isEmpty() == true) {
                    Constant.SUBSCRIPTION_BASE_URL
                } else {
                    mHomeJSON?.items?.subscription_base_url
                }
            } else {
                Constant.SUBSCRIPTION_BASE_URL
            }
        // The package list URL is chosen by the same rule, falling back to
        // Constant.SUBSCRITIONPACKAGESURL.
        val productUrl =
            if (!mHomeJSON?.items?.subscriptionPackageUrlNew.isNullOrEmpty()) {
                if (mHomeJSON?.items?.subscriptionPackageUrlNew?.isEmpty() == true) {
                    Constant.SUBSCRITIONPACKAGESURL
                } else {
                    mHomeJSON?.items?.subscriptionPackageUrlNew
                }
            } else {
                Constant.SUBSCRITIONPACKAGESURL
            }
        // Retrofit builds a client for the chosen host and requests the package list at productUrl
        // asynchronously; results arrive in the callback below.
        val call =
            RestHttpApiClient.getClient(subscription_host_url!!)
                .create(RegistrationSubscriptionService::class.java)
                .getSubscriptionNewProducts(productUrl)
        call.enqueue(object : Callback<SubscriptionPackage> {
            override fun onResponse(
                call: Call<SubscriptionPackage>,
                response: Response<SubscriptionPackage>
            ) {
                // Only a successful response with a non-empty package list is processed. An empty
                // list just dismisses the spinner, and the screen stays blank.
                if (response.isSuccessful) {
                    if (response.body()?.sub != null && response.body()
                            ?.sub!!.size > 0
                    ) {
                        val subscriptionPackage = response.body()?.sub
                        val packageList = ArrayList<SubscriptionPackageItem>()
                        // The mode sets the filter. Manage and default modes keep every active
                        // package, while renew mode keeps only the active package matching the
                        // stored product id.
                        if (comingFrom == Constant.MANAGE_SUBSCRIPTION_CONSTANT) {
                            for (packageindex in subscriptionPackage!!.indices) {
                                // The status comparison ignores case, so "Active" and "ACTIVE"
                                // pass, while "inactive" and a null status are skipped.
                                if (subscriptionPackage?.get(packageindex)?.status != null &&
                                    subscriptionPackage?.get(packageindex)?.status?.lowercase() == "active"
                                ) {
                                    // Adding to both lists in one step keeps the SKU id list and
                                    // the package list in the same order.
                                    subscriptionProducts.add(subscriptionPackage[packageindex].g_package_id)
                                    packageList.add(subscriptionPackage[packageindex])
                                }
                            }
                            // The store is queried only when at least one active package exists;
                            // otherwise the user gets a retry toast.
                            if (subscriptionProducts.size > 0 && packageList.size > 0) {
                                setUpBillingClient(packageList)
                            } else {
                                Toast.makeText(
                                    context,
                                    "Unable to get subscription packages. Try again.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        } else if (comingFrom == Constant.RENEW_PACKAGE_CONSTANT) {
                            for (packageindex in subscriptionPackage!!.indices) {
                                if (subscriptionPackage?.get(packageindex)?.status != null &&
                                    subscriptionPackage?.get(packageindex)?.status?.lowercase() == "active"
                                ) {
                                    // Compares the package id with the stored PACKAGE_PRODUCT_ID
                                    // after lowercasing both. Example: a stored "Gold" matches a
                                    // package id "gold".
                                    if (subscriptionPackage?.get(packageindex)?.g_package_id?.lowercase().equals(
                                            Helper.getStringValuefromPrefs(
                                                context,
                                                Constant.PACKAGE_PRODUCT_ID
                                            ).lowercase()
                                        )
                                    ) {
                                        subscriptionProducts.add(subscriptionPackage[packageindex].g_package_id)
                                        packageList.add(subscriptionPackage[packageindex])
                                    }
                                }
                            }
                            if (subscriptionProducts.size > 0 && packageList.size > 0) {
                                setUpBillingClient(packageList)
                            } else {
                                // When the current package is no longer offered, the dialog lets
                                // the user pick from all active packages or leave.
                                dialogPackageNotAvailable(subscriptionPackage)
                            }
                        } else {
                            for (packageindex in subscriptionPackage!!.indices) {
                                if (subscriptionPackage?.get(packageindex)?.status != null &&
                                    subscriptionPackage?.get(packageindex)?.status?.lowercase() == "active"
                                ) {
                                    subscriptionProducts.add(subscriptionPackage[packageindex].g_package_id)
                                    packageList.add(subscriptionPackage[packageindex])
                                }
                            }
                            if (subscriptionProducts.size > 0 && packageList.size > 0) {
                                setUpBillingClient(packageList)
                            } else {
                                Toast.makeText(
                                    context,
                                    "Unable to get subscription packages. Try again.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                    }
                    progressDialogAsync.dismiss()
                }
            }

            override fun onFailure(call: Call<SubscriptionPackage>, t: Throwable) {
                progressDialogAsync.dismiss()
                Toast.makeText(context, "Please try again", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Unable to get checksum - ${t.message}")
            }
        })
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Ok rebuilds the SKU and package lists
     * from every active package and continues to the store query. No closes the dialog and goes
     * back. The caller always passes the non-null list it just received.
     */
    private fun dialogPackageNotAvailable(subscriptionPackage: ArrayList<SubscriptionPackageItem>?) {
        val packageList = ArrayList<SubscriptionPackageItem>()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.package_not_available_2))
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog, id ->
                for (packageindex in subscriptionPackage!!.indices) {
                    if (subscriptionPackage?.get(packageindex)?.status != null &&
                        subscriptionPackage?.get(packageindex)?.status?.lowercase() == "active"
                    ) {
                        subscriptionProducts.add(subscriptionPackage[packageindex].g_package_id)
                        packageList.add(subscriptionPackage[packageindex])
                    }
                }
                if (subscriptionProducts.size > 0 && packageList.size > 0) {
                    setUpBillingClient(packageList)
                } else {
                    Toast.makeText(
                        context,
                        "Unable to get subscription packages. Try again.",
                        Toast.LENGTH_LONG
                    ).show()
                }

                dialog.dismiss()
            }
            .setNegativeButton(
                "No"
            ) { dialog, id ->
                dialog.dismiss()
                onBackPressed()
            }
        val alert = builder.create()
        alert.show()

    }

    /**
     * Registers a payment attempt with the server, stores the checksum it returns, and then
     * launches the Google Play billing flow for skuDetails. Every caller here passes "IAB" as the
     * gateway. It needs packageItem and skuDetails from a prior click.
     */
    private fun getPayuChecksumnHash(gateway: String, expires_date_ms: Int) {
        progressDialogAsync.show()
        // Stores a millisecond timestamp as the transaction id in a shared constant holder, so it
        // is global to the process.
        Constant.TRANSACTION_ID = System.currentTimeMillis().toString() + ""
        val userid = Helper.getIntValueFromPrefs(context, Constant.LOGGED_IN_USER_ID)
        val email = Helper.getStringValuefromPrefs(context, Constant.LOGGED_IN_USER_EMAIL)
        val name = Helper.getStringValuefromPrefs(context, Constant.LOGGED_IN_USER_NAME)
        // Example: a duration of "1 Month" becomes "1month". A non-empty Description_include such
        // as "A|B" replaces it with "A,B". A null package_duration throws at the !!.
        var prod_info = packageItem.package_duration!!.replace(" ", "").trim().lowercase()
        if (packageItem.Description_include != null && packageItem.Description_include.isNotEmpty()) {
            prod_info = packageItem.Description_include.replace("|", ",")
        }
        var taxPrice: Double = 0.0
        var taxPercentage: Int = 0
        // A non-empty tax_count must be an integer string. Example: "18" parses, while "18%"
        // throws NumberFormatException, and so does a package_price that is not numeric.
        if (tax_count != null && tax_count.isNotEmpty()) {
            taxPrice = packageItem.package_price?.toDouble()!!
            taxPercentage = tax_count.toInt()
        }

        // Formats with two decimals, so 199.5 becomes "199.50". DecimalFormat throws
        // IllegalArgumentException when package_price is null and productPrice is therefore null.
        val df = DecimalFormat("0.00")
        val productPrice = packageItem.package_price?.toDouble()
        val productTax = df.format(productPrice).toString()

        val paramsMap = HashMap<String, String>()
        paramsMap["user_id"] = userid.toString()
        paramsMap["email"] = email
        paramsMap["package_name"] = "com.branorex.zalrira.android.activity"
        // The store price is in micros and is divided by one million. Example: 199000000 micros is
        // sent as "199.0".
        paramsMap["amount"] = (skuDetails.priceAmountMicros / 1000000.0).toString()
        paramsMap["package_id"] = packageItem.g_package_id
        paramsMap["package_source"] = "android"
        paramsMap["package_activation_appname"] = "zalrira"
        paramsMap["gateway"] = gateway
        // The spinner is hidden before the request is sent, so no spinner is shown while it is in
        // flight.
        progressDialogAsync.dismiss()
        // The gateway string picks the start endpoint: the literal compared here uses
        // payuPaymentStart, and any other value, including "IAB", uses paymentStart.
        val call =
            if (gateway == "payu") {
                (RestHttpApiClient.getClient(Constant.SUBSCRIPTION_BASE_URL)
                    .create(RegistrationSubscriptionService::class.java)
                    .payuPaymentStart(paramsMap))
            } else {
                (RestHttpApiClient.getClient(Constant.SUBSCRIPTION_BASE_URL)
                    .create(RegistrationSubscriptionService::class.java)
                    .paymentStart(paramsMap))
            }
        call.enqueue(object : Callback<PaymentStart> {
            override fun onResponse(call: Call<PaymentStart>, response: Response<PaymentStart>) {
                if (response.isSuccessful) {
                    progressDialogAsync.dismiss()
                    val checksum = response.body()?.checksum
                    // The checksum is saved before the billing flow opens, because paymentComplete
                    // and paymentFailed later read it from preferences to tie their reports to
                    // this attempt. An empty checksum stops the purchase.
                    if (!checksum.isNullOrEmpty()) {
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.PAYMENT_CHECKSUM,
                            checksum
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()
                        // Opens the Play purchase sheet. Its outcome arrives asynchronously in
                        // onPurchasesUpdated, not here.
                        billingClient.launchBillingFlow(this@ActivitySubscriptionNew, billingFlowParams)
                    } else {
                        Toast.makeText(
                            context,
                            "Unable to connect to server. Please try again",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<PaymentStart>, t: Throwable) {
                progressDialogAsync.dismiss()
                Toast.makeText(context, "Please try again", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Unable to get checksum - ${t.message}")
            }
        })
    }

    /**
     * Reports a failed purchase to the server with the stored checksum and an empty data_object.
     * The only caller is onPurchasesUpdated on a generic billing ERROR. The user id key here is
     * "userid", unlike "user_id" in the start request.
     */
    private fun paymentFailed(status: String) {
        progressDialogAsync.show()
        val userid = Helper.getIntValueFromPrefs(context, Constant.LOGGED_IN_USER_ID)
        val checksum = Helper.getStringValuefromPrefs(context, Constant.PAYMENT_CHECKSUM)

        val paramsMap = HashMap<String, String>()
        paramsMap["userid"] = userid.toString()
        paramsMap["checksum"] = checksum
        paramsMap["status"] = status
        paramsMap["data_object"] = ""
        paramsMap["package_source"] = "android"

        val call =
            RestHttpApiClient.getClient(Constant.SUBSCRIPTION_BASE_URL)
                .create(RegistrationSubscriptionService::class.java)
                .paymentFailed(paramsMap)
        call.enqueue(object : Callback<PaymentFailed> {
            override fun onResponse(call: Call<PaymentFailed>, response: Response<PaymentFailed>) {
                // The "Transaction cancelled" toast appears only after the server accepts the
                // failure report.
                if (response.isSuccessful) {
                    progressDialogAsync.dismiss()
                    Toast.makeText(context, "Transaction cancelled", Toast.LENGTH_SHORT).show()
                    Log.e(TAG, "Failure Response - ${response.body()}")
                }
            }

            override fun onFailure(call: Call<PaymentFailed>, t: Throwable) {
                progressDialogAsync.dismiss()
                Log.e(TAG, "Unable to get payment - ${t.message}")
            }
        })
    }

    /********************Load Products to Recycler View************************/
    private fun loadProductToRecyclerView(
        skuDetailsList: List<SubscriptionPackageItem>?,
        priceListForProducts: List<PriceWithProductId>?
    ) {
        // The click listener indexes the package list and skuDetailMList with the same position.
        // That works because setUpBillingClient builds both lists in one loop.
        val adapterSubscriptionNew =
            AdapterSubscriptionNew(
                this,
                countrycode,
                skuDetailsList,
                priceListForProducts,
                comingFrom,
                object : AdapterSubscriptionNew.IProductClickListener {
                    override fun onProductClickListener(view: View, position: Int) {
                        if (skuDetailsList != null && skuDetailsList.size > 0) {
                            packageItem = skuDetailsList!!.get(position)
                            // Stores the clicked package's tax, or an empty string when it has
                            // none, so getPayuChecksumnHash can skip tax parsing.
                            tax_count =
                                if (skuDetailsList!!.get(position)?.tax!=null)
                                    skuDetailsList!!.get(position)?.tax!!
                                else
                                { ""}
                            skuDetails = skuDetailMList.get(position)
                            // An empty stored country means the user details are missing. In that
                            // case the details dialog opens and this click starts no payment.
                            if (Helper.getStringValuefromPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_COUNTRY
                                ) == ""
                            )
                            {
                                if (supportFragmentManager != null) {
                                    val ft = supportFragmentManager.beginTransaction()
                                    val dialogFragment: DialogFragment =
                                        DialogUserDetail.newInstance() as DialogFragment
                                    dialogFragment.show(ft, "dialog")
                                }
                            } else {

                                // With details present, the server payment status decides whether
                                // to confirm an upgrade or to start a new payment.
                                if (Helper.isConnected(context)) {
                                    val userid = Helper.getIntValueFromPrefs(
                                        context,
                                        Constant.LOGGED_IN_USER_ID
                                    )
                                    getPaymentStatus("" + userid)
                                } else {
                                    // The offline message is picked by language: the English
                                    // string when English is selected, the default string
                                    // otherwise.
                                    if (Helper.isSelectedLanguageEnglish(context)) {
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
                            }
                        }
                    }
                })
        // Scrolls to the top, attaches the new adapter and refreshes it, so earlier rows from a
        // previous binding are not shown.
        rvProductList?.smoothScrollToPosition(0)
        rvProductList?.adapter = adapterSubscriptionNew
        adapterSubscriptionNew.notifyDataSetChanged()
        // Fetches user details once the list is shown, so USER_COUNTRY is normally filled by the
        // time a row is clicked.
        getUserDetailsFromServer()
    }

    /**
     * Asks the server for the user's payment status on this device. Example: user 42 gives
     * "api/user/paymentstatus?userid=42&device_id=…&device_type=android". Active leads to the
     * upgrade prompt, or, in renew mode, straight to payment. Invalid and Expired start a new
     * payment and clear local entitlement. Any other status does nothing.
     */
    private fun getPaymentStatus(userid: String) {

        progressDialogAsync.show()
        var path: String = "api/user/paymentstatus?userid=" + userid
        path =
            path + "&device_id=" + Helper.getDeviceUniqueID(this@ActivitySubscriptionNew) + "&device_type=android"
        val call = RestHttpApiClient.getClient(Constant.SUBSCRIPTION_BASE_URL)
            .create(RegistrationSubscriptionService::class.java)
        call.paymentStatus(path).enqueue(object : Callback<PaymentStatus> {
            override fun onResponse(call: Call<PaymentStatus>, response: Response<PaymentStatus>) {
                // The spinner is dismissed only for a successful response with a body. The try
                // block keeps any dismissal error from stopping the status handling.
                if (response.body() != null && response.isSuccessful) {
                    try {
                        if (progressDialogAsync != null) {
                            if (progressDialogAsync.isShowing) {
                                progressDialogAsync.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The status check ignores case, so "active" and "ACTIVE" take this branch
                    // too.
                    if (response.body()!!.status.equals("Active", ignoreCase = true)) {
                        Log.e("Status_PAyment", response.body()!!.status)
                        val amount = response.body()!!.amount
                        val gateway = response.body()!!.gateway
                        // Amount and gateway are stored only when non-empty, so a blank value
                        // leaves the previously saved value in place.
                        if (amount != null && !TextUtils.isEmpty(amount)) {
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.PACKAGE_AMOUNT,
                                amount
                            )
                        }
                        if (gateway != null && !TextUtils.isEmpty(gateway)) {
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.PACKAGE_GATEWAY,
                                gateway
                            )
                        }
                        // Auto-renewal is stored as true only when the server reports it, the
                        // gateway is non-empty, and the gateway is not the one named in the check
                        // below. Example: autoRenewing true with gateway "IAB" stores true, while
                        // an empty gateway stores false.
                        if (response.body()!!.autoRenewing && gateway != null && !TextUtils.isEmpty(
                                gateway
                            )
                        ) {
                            if (!gateway.lowercase().equals("payu", ignoreCase = true)) {
                                Helper.setBooleanValueinPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.IS_AUTO_RENEWAL,
                                    response.body()!!.autoRenewing
                                )
                            } else {
                                Helper.setBooleanValueinPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.IS_AUTO_RENEWAL,
                                    false
                                )
                            }
                        } else {
                            Helper.setBooleanValueinPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.IS_AUTO_RENEWAL,
                                false
                            )
                        }
                        Helper.saveStringValueInPrefs(
                            this@ActivitySubscriptionNew,
                            Constant.PACKAGE_STATUS,
                            response.body()!!.status
                        )
                        if (response.body() != null) {
                            // The expiry is saved as an int. A null expires_date_ms throws at the
                            // !!.
                            Helper.saveIntValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.PACKAGE_EXPIRATION_TIME,
                                response.body()?.expires_date_ms!!
                            )
                        }
                        // An active status with expires_date_ms of 0 saves the status but opens no
                        // dialog and starts no payment.
                        if (response.body() != null && response.body()?.expires_date_ms != 0 && response.body()?.status?.lowercase()
                                .equals("active")
                        ) {
                            // Outside renew mode the user must confirm buying over an active
                            // package. Renew mode starts the payment at once with the current
                            // expiry.
                            if (comingFrom != Constant.RENEW_PACKAGE_CONSTANT) {
                                askforupgradedialog(response.body()!!, response.body()?.expires_date_ms!!)
                            } else {
                                getPayuChecksumnHash(
                                    "IAB",
                                    response.body()?.expires_date_ms!!
                                )
                            }
                        }
                    } else if (response.body()!!.status
                            .equals("Invalid", ignoreCase = true)
                    ) {
                        Log.e("Status_PAyment", response.body()!!.status)
                        // getPayuChecksumnHash only sends its request here, so the preference
                        // resets below finish on the main thread before that request's response
                        // can launch billing.
                        getPayuChecksumnHash(
                            "IAB",
                            0
                        )
                        Helper.saveStringValueInPrefs(
                            this@ActivitySubscriptionNew,
                            Constant.PACKAGE_STATUS,
                            response.body()!!.status
                        )
                        Helper.setBooleanValueinPrefs(
                            context,
                            Constant.IS_SUBSCRIBED_TO_PACKAGE,
                            false
                        )
                        Helper.setBooleanValueinPrefs(
                            context,
                            Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                            false
                        )
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.PACKAGE_PRODUCT_DESCRIPTION,
                            ""
                        )
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.PACKAGE_PRODUCT_ID,
                            ""
                        )
                    } else if (response.body()!!.status
                            .equals("Expired", ignoreCase = true)
                    ) {
                        Log.e("Status_PAyment", response.body()!!.status)
                        // An expired status takes the same path as Invalid: a new payment starts
                        // with expiry 0 and the local subscription state is cleared.
                        getPayuChecksumnHash(
                            "IAB",
                            0
                        )
                        Helper.saveStringValueInPrefs(
                            this@ActivitySubscriptionNew,
                            Constant.PACKAGE_STATUS,
                            response.body()!!.status
                        )
                        Helper.setBooleanValueinPrefs(
                            context,
                            Constant.IS_SUBSCRIBED_TO_PACKAGE,
                            false
                        )
                        Helper.setBooleanValueinPrefs(
                            context,
                            Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                            false
                        )
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.PACKAGE_PRODUCT_DESCRIPTION,
                            ""
                        )
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.PACKAGE_PRODUCT_ID,
                            ""
                        )
                    }
                }
            }

            // A network failure only logs and hides the spinner, so the click has no visible
            // result.
            override fun onFailure(call: Call<PaymentStatus>, t: Throwable) {
                try {
                    t.message?.let { Log.e("Status_PAyment", it) }
                    if (progressDialogAsync != null) {
                        if (progressDialogAsync.isShowing) {
                            progressDialogAsync.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Yes starts a payment carrying the current expiry. No keeps the existing plan and restores
     * the local entitlement flags from whats_included. The "adfree" check comes first, so
     * "AdFree|ePaper" sets both flags. "ePaper" alone sets only the epaper flag, and any other or
     * empty value sets both. Exceptions while building the dialog are swallowed.
     */
    fun askforupgradedialog(body: PaymentStatus, expires_date_ms: Int) {
        try {
            AlertDialog.Builder(context)
                .setTitle("Upgrade Package")
                .setMessage("You have already subscribe a package.Are you sure you want to continue?")
                .setPositiveButton(android.R.string.yes,
                    DialogInterface.OnClickListener { dialog, which ->
                        getPayuChecksumnHash(
                            "IAB",
                            expires_date_ms
                        )
                        dialog.dismiss()
                    })
                .setNegativeButton(android.R.string.no,
                    DialogInterface.OnClickListener { dialog, which ->
                        if (body.whats_included != null && !TextUtils.isEmpty(body.whats_included)) {
                            if (body.whats_included.lowercase()
                                    .contains("adfree")
                            ) {
                                Helper.setBooleanValueinPrefs(
                                    context,
                                    Constant.IS_SUBSCRIBED_TO_PACKAGE,
                                    true
                                )
                                Helper.setBooleanValueinPrefs(
                                    context,
                                    Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                    true
                                )
                            } else if (body.whats_included.lowercase()
                                    .contains("epaper")
                            ) {
                                Helper.setBooleanValueinPrefs(
                                    context,
                                    Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                    true
                                )
                            } else {
                                Helper.setBooleanValueinPrefs(
                                    context,
                                    Constant.IS_SUBSCRIBED_TO_PACKAGE,
                                    true
                                )
                                Helper.setBooleanValueinPrefs(
                                    context,
                                    Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                    true
                                )
                            }
                        } else {
                            Helper.setBooleanValueinPrefs(
                                context,
                                Constant.IS_SUBSCRIBED_TO_PACKAGE,
                                true
                            )
                            Helper.setBooleanValueinPrefs(
                                context,
                                Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                                true
                            )
                        }
                        dialog.dismiss()
                    })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        } catch (e: Exception) {

        }
    }

    /**
     * Loads the user's contact record into preferences. A stored empty country later makes a
     * package click open the details dialog instead of paying. The spinner is skipped while the
     * activity is finishing.
     */
    private fun getUserDetailsFromServer() {
        if (!isFinishing) {
            progressDialogAsync.show()
        }
        val path: String = "index.php/api/user/contact?user_id=" + Helper.getIntValueFromPrefs(
            this@ActivitySubscriptionNew,
            Constant.LOGGED_IN_USER_ID
        )

        val call = RestHttpApiClient.getClient(Constant.SUBSCRIPTION_BASE_URL)
            .create(RegistrationSubscriptionService::class.java)
        call.getUserDetails(path).enqueue(object : Callback<UserDetailResponse> {
            override fun onResponse(
                call: Call<UserDetailResponse>,
                response: Response<UserDetailResponse>
            ) {
                progressDialogAsync.dismiss()
                if (response.isSuccessful && response.body() != null) {
                    try {
                        val userDetails: List<Data?> = response.body()!!.data
                        // Only error code 0 with at least one record saves data, and it takes the
                        // first record. A non-zero error or an empty list writes empty strings to
                        // all five fields.
                        if (response.body()?.error != null && response.body()?.error == 0 && response.body() != null) {
                            if (userDetails != null && !userDetails.isEmpty()) {
                                val country = response.body()!!.data[0]?.country
                                val state = response.body()!!.data[0]?.state
                                val gst_number = response.body()!!.data[0]?.gst_no
                                val mobile_number = response.body()!!.data[0]?.phone
                                val address = response.body()!!.data[0]?.address
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_COUNTRY,
                                    country
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_STATE,
                                    state
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_GST_NUMBER,
                                    gst_number
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_MOBILE_NUMBER,
                                    mobile_number
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_ADDRESS,
                                    address
                                )
                            } else {
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_COUNTRY,
                                    ""
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_STATE,
                                    ""
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_GST_NUMBER,
                                    ""
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_MOBILE_NUMBER,
                                    ""
                                )
                                Helper.saveStringValueInPrefs(
                                    this@ActivitySubscriptionNew,
                                    Constant.USER_ADDRESS,
                                    ""
                                )
                            }
                        } else {
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.USER_COUNTRY,
                                ""
                            )
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.USER_STATE,
                                ""
                            )
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.USER_GST_NUMBER,
                                ""
                            )
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.USER_MOBILE_NUMBER,
                                ""
                            )
                            Helper.saveStringValueInPrefs(
                                this@ActivitySubscriptionNew,
                                Constant.USER_ADDRESS,
                                ""
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // On failure the stored fields keep whatever values they had before, and a retry toast
            // is shown.
            override fun onFailure(call: Call<UserDetailResponse>, t: Throwable) {
                progressDialogAsync.dismiss()
                Toast.makeText(
                    context,
                    "Unable to connect you to server. Try again.",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("DialogUserDetail", "Failure Registration API response " + t.message)
            }
        })
    }

    /**
     * Queues a one-time UpdateAMSFileWorker, finishes this screen, and relaunches the app's launch
     * intent with the clear-task flag. If the package has no launch intent, the !! throws, the
     * exception is caught, and the screen simply finishes.
     */
    private fun sendData() {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(UpdateAMSFileWorker::class.java).build())
        finish()
        try {
            val packageManager = baseContext.packageManager
            val intentSub = packageManager.getLaunchIntentForPackage(baseContext.packageName)
            intentSub!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentSub)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        Log.d("ActivitySubscriptionNew", "ON_DESTROY")
        super.onDestroy()
        // Clears the refresh flag after the base class has finished its own teardown.
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onBackPressed() {
        // After a purchase, back restarts the app so the new entitlement is loaded. Otherwise it
        // behaves as a normal back press.
        if (isPurchasedPackage) {
            sendData()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the given URL in the subscription terms dialog. The fragment is shown through a new
     * transaction with the tag "dialog".
     */
    private fun showDialog(str_url: String) {
        if (supportFragmentManager != null) {
            val ft = supportFragmentManager.beginTransaction()
            val dialogFragment: DialogFragment =
                DialogSubscriptionTermsCondition.newInstance(str_url) as DialogFragment
            dialogFragment.show(ft, "dialog")
        }
    }

    /**
     * A confirmation that cannot be dismissed by tapping outside. YES clears the refresh flag and
     * signs out; No cancels.
     */
    private fun logoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Do you want to Logout ?")
            .setCancelable(false)
            .setPositiveButton("YES") { dialog, id ->
                ZalriraApplication.getInstance().refreshonResume = false
                signOut()
            }
            .setNegativeButton("No") { dialog, id ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Connects the billing client, then queries subscription details for subscriptionProducts.
     * Packages are kept in server-list order, and only those the store knows. Example: packages
     * [A, B, C] with store details for C and A give matched [A, C] and details [dA, dC]. A failed
     * setup or query leaves the list empty with no message. A disconnect triggers nothing.
     */
    private fun setUpBillingClient(products: ArrayList<SubscriptionPackageItem>) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Query store details for the active packages, keeping them in the order of the package list
                    val params = SkuDetailsParams.newBuilder()
                        .setSkusList(subscriptionProducts)
                        .setType(BillingClient.SkuType.SUBS)
                        .build()
                    billingClient.querySkuDetailsAsync(params) { result, skuDetailsList ->
                        if (result.responseCode == BillingResponseCode.OK && skuDetailsList != null) {
                            val matchedProducts = ArrayList<SubscriptionPackageItem>()
                            // The list is replaced rather than cleared, so adapter positions
                            // always refer to this newest query.
                            skuDetailMList = ArrayList()
                            for (product in products) {
                                // Picks the first store detail whose sku equals the package id,
                                // with a case-sensitive comparison. Packages without a match are
                                // dropped from both lists together.
                                val details = skuDetailsList.firstOrNull { it.sku == product.g_package_id }
                                if (details != null) {
                                    matchedProducts.add(product)
                                    skuDetailMList.add(details)
                                }
                            }
                            // Binding touches views, so it is posted to the UI thread.
                            runOnUiThread {
                                bindsubScriptionPackages(matchedProducts, priceListForProducts)
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Applies a JSON payment result. A "success" status, compared case-insensitively, stores the
     * clicked package and restarts the app. Packages including "epaper" set only the epaper flag.
     * All others set both flags and reset the AMS data. Any other status shows "Transaction
     * failed". A missing status key makes getString throw JSONException, which is only printed.
     */
    fun showsubscriptionscreen(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)
            if (jsonObject.getString("status") != null && jsonObject.getString("status")
                    ?.lowercase() == "success"
            ) {
                // This branch returns before setAMSToNull and before the main subscription flag is
                // set, so an epaper package grants only the epaper entitlement.
                if (packageItem.whats_included.lowercase().contains("epaper")) {
                    Helper.saveStringValueInPrefs(
                        context,
                        Constant.SUBSCRIBED_PACKAGE_NAME, packageItem.Package_name
                    )
                    Helper.saveStringValueInPrefs(
                        context,
                        Constant.PACKAGE_PRODUCT_ID, packageItem.g_package_id
                    )
                    // Stored with pipes turned into commas, so a description "A|B" is saved as
                    // "A,B".
                    Helper.saveStringValueInPrefs(
                        context,
                        Constant.PACKAGE_PRODUCT_DESCRIPTION,
                        packageItem.Description_include?.replace("|", ",")
                    )
                    Helper.setBooleanValueinPrefs(
                        context,
                        Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                        true
                    )
                    Toast.makeText(context, "Payment Success", Toast.LENGTH_LONG)
                        .show()
                    Log.e(TAG, "Payu Response - $jsonObject")
                    sendData()
                    return
                }
                Helper.saveStringValueInPrefs(
                    context,
                    Constant.SUBSCRIBED_PACKAGE_NAME, packageItem.Package_name
                )
                Helper.saveStringValueInPrefs(
                    context,
                    Constant.PACKAGE_PRODUCT_ID, packageItem.g_package_id
                )
                Helper.saveStringValueInPrefs(
                    context,
                    Constant.PACKAGE_PRODUCT_DESCRIPTION,
                    packageItem.Description_include?.replace("|", ",")
                )
                Helper.setBooleanValueinPrefs(
                    context,
                    Constant.IS_SUBSCRIBED_TO_PACKAGE,
                    true
                )
                Helper.setBooleanValueinPrefs(
                    context,
                    Constant.IS_SUBSCRIBED_TO_PACKAGE_EPAPER,
                    true
                )
                Helper.setAMSToNull(this@ActivitySubscriptionNew)
                Toast.makeText(context, "Payment Success", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Payu Response - $jsonObject")
                sendData()
                return
            }
            Toast.makeText(this@ActivitySubscriptionNew, "Transaction failed", Toast.LENGTH_SHORT)
                .show()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Marks each package as subscribed when its id equals the stored PACKAGE_PRODUCT_ID, using a
     * case-sensitive comparison unlike the renew filter. Example: a stored "Gold" does not mark a
     * package "gold". It then shows the list. A null or empty list shows an error toast.
     */
    internal fun bindsubScriptionPackages(
        products: ArrayList<SubscriptionPackageItem>?,
        priceListForProducts: ArrayList<PriceWithProductId>?
    ) {
        if (products != null && products.size > 0) {
            for (i in 0..products.size - 1) {
                products.get(i).is_subscribed = (
                    products.get(i).g_package_id.equals(Helper.getStringValuefromPrefs(context, Constant.PACKAGE_PRODUCT_ID))
                )
                if (products.get(i).is_subscribed) {
                    if (products != null && products.size > 0) {

                    }
                }
            }
            loadProductToRecyclerView(products, priceListForProducts)
        } else {
            Toast.makeText(
                context,
                "unable to query product",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Looks only at the first purchase. It proceeds only when that purchase contains the selected
     * sku and is in the PURCHASED state. It then reports to the server, acknowledges, switches to
     * the done panel and saves the purchase details. Pending purchases and user cancellation only
     * log. Only a generic ERROR is reported to the server as failed.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult?.responseCode == BillingResponseCode.OK && purchases != null) {
            if (purchases.size > 0 && purchases.get(0) != null &&  skuDetails!=null && purchases.get(0).skus?.contains(skuDetails.sku) == true
                && purchases.get(0).purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Both calls run asynchronously: paymentComplete posts to the server while
                // handlePurchase acknowledges with Play.
                paymentComplete(purchases.get(0))
                handlePurchase(purchases.get(0))
                ll_subscription_process.visibility = View.GONE
                ll_bottom_subscription.visibility = View.GONE
                ll_subscription_done.visibility = View.VISIBLE
                isPurchasedPackage = true
                // Stores the purchase time in milliseconds and the first sku as the product id.
                // paymentComplete later overwrites the product id and package name after the
                // server replies.
                Helper.saveLongValueInPrefs(context, Constant.PACKAGE_PURCHASE_TIME, purchases?.get(0)?.purchaseTime!!)
                Helper.saveStringValueInPrefs(context, Constant.PACKAGE_PRODUCT_ID, purchases?.get(0)?.skus?.get(0))
                Helper.saveStringValueInPrefs(context, Constant.PACKAGE_PURCHASE_TOKEN, purchases?.get(0)?.purchaseToken)
                Helper.saveStringValueInPrefs(context, Constant.SUBSCRIBED_PACKAGE_NAME, purchases?.get(0)?.packageName)
                Helper.saveStringValueInPrefs(context, Constant.ORDER_ID, purchases?.get(0)?.orderId)
                Log.e(TAG, "Purchase token saved")
            }
        } else if (billingResult?.responseCode == BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "USER CANCELED")
        } else if (billingResult?.responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
            Log.e(TAG, "BILLING UNAVAILABLE")
        } else if (billingResult?.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e(TAG, "ITEM ALREADY OWNED")
        } else if (billingResult?.responseCode == BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            Log.e(TAG, "FEATURE NOT SUPPORTED")
        } else if (billingResult?.responseCode == BillingResponseCode.ITEM_UNAVAILABLE) {
            Log.e(TAG, "ITEM UNAVAILABLE")
        } else if (billingResult?.responseCode == BillingResponseCode.SERVICE_UNAVAILABLE) {
            Log.e(TAG, "SERVICE UNAVAILABLE")
        } else if (billingResult?.responseCode == BillingResponseCode.SERVICE_DISCONNECTED) {
            Log.e(TAG, "SERVICE DISCONNECTED")
        } else if (billingResult?.responseCode == BillingResponseCode.SERVICE_TIMEOUT) {
            Log.e(TAG, "SERVICE TIMEOUT")
        } else if (billingResult?.responseCode == BillingResponseCode.DEVELOPER_ERROR) {
            Log.e(TAG, "DEVELOPER ERROR")
        } else if (billingResult?.responseCode == BillingResponseCode.DEVELOPER_ERROR) {
            Log.e(TAG, "DEVELOPER ERROR")
        } else if (billingResult?.responseCode == BillingResponseCode.ERROR) {
            paymentFailed("failed")
            Log.e(TAG, "Purchase Error")
        }
    }

    /**
     * Acknowledges a purchased item that is not yet acknowledged. Play refunds purchases left
     * unacknowledged for three days. Pending purchases are left alone here.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams, this)
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {

        }
    }

    /**
     * Tells the server the purchase completed, sending the stored checksum and the Play purchase
     * token as data_object. On a successful reply for the selected sku, it saves the store title
     * and sku, sets only the main subscription flag and resets the AMS data.
     */
    private fun paymentComplete(purchase: Purchase?) {
        progressDialogAsync.show()
        val userid = Helper.getIntValueFromPrefs(context, Constant.LOGGED_IN_USER_ID)
        val checksum = Helper.getStringValuefromPrefs(context, Constant.PAYMENT_CHECKSUM)

        val paramsMap = HashMap<String, String>()
        paramsMap["userid"] = userid.toString()
        paramsMap["checksum"] = checksum
        paramsMap["status"] = "Completed"
        if (purchase != null) {
            paramsMap["data_object"] = purchase.purchaseToken
        } else {
            paramsMap["data_object"] = ""
        }
        paramsMap["package_source"] = "android"

        val call =
            RestHttpApiClient.getClient(Constant.SUBSCRIPTION_BASE_URL)
                .create(RegistrationSubscriptionService::class.java)
                .paymentComplete(paramsMap)
        call.enqueue(object : Callback<PaymentCompleted> {
            override fun onResponse(
                call: Call<PaymentCompleted>,
                response: Response<PaymentCompleted>
            ) {
                if (response.isSuccessful) {
                    progressDialogAsync.dismiss()
                    // This runs after onPurchasesUpdated has saved the app package name, so the
                    // store title stored here replaces it as the subscribed package name.
                    if (purchase != null && skuDetails != null && purchase.skus?.contains(skuDetails.sku) == true) {
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.SUBSCRIBED_PACKAGE_NAME, skuDetails.title
                        )
                        Helper.saveStringValueInPrefs(
                            context,
                            Constant.PACKAGE_PRODUCT_ID, skuDetails.sku
                        )
                        Helper.setBooleanValueinPrefs(
                            context,
                            Constant.IS_SUBSCRIBED_TO_PACKAGE,
                            true
                        )
                        Helper.setAMSToNull(this@ActivitySubscriptionNew)
                        Toast.makeText(context, "Payment Success", Toast.LENGTH_LONG).show()
                        Log.e(TAG, "Response - ${response.body()}")
                        isPurchasedPackage = true
                    }
                }
            }

            override fun onFailure(call: Call<PaymentCompleted>, t: Throwable) {
                progressDialogAsync.dismiss()
                Toast.makeText(context, "Please try again for checksum", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Unable to get checksum - ${t.message}")
            }
        })
    }

    /**
     * Only a successful acknowledgement is logged. Failures pass silently, and handlePurchase
     * makes no second attempt.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            Log.e(TAG, "AcknowledgePurchaseResponseListener - ${billingResult.debugMessage}")
        }
    }
    /**
     * Two subscription product ids kept as constants and grouped into SUBS_SKUS.
     */
    companion object {
        private const val adFree1Month = "ad_free_1_month"
        private const val adFree3Month = "ad_free_3_months"
        private val SUBS_SKUS = listOf(
            adFree1Month,
            adFree3Month
        )
    }
}
