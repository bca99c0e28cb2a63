/*
 * Loads the PayU plans from the subscription server, keeps only the plans that have tenures, and
 * preselects tenure 0 of the first plan. selectPackage is the one place that sets the chosen plan,
 * tenure, duration and shown price. The proceed row opens the details dialog, which calls back
 * into startPayment. startPayment builds the payment parameters and opens CheckoutPro with a
 * listener that receives the subsPeriod and mPaymentParams holders themselves, so it reads
 * whatever they hold when it runs. That listener's hash and status requests go through
 * getPayuChecksumnHash and getPaymentResponse, so no payment can start before the package list has
 * arrived and a tenure is chosen.
 */
package com.branorex.zalrira.android.activity.subscription.payu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.databinding.ActivitySubscriptionPayuBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.RegistrationSubscriptionService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterSubscriptionPayu
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterSubscriptionPayuSuggestion
import com.branorex.zalrira.android.activity.subscription.model.PackageListItem
import com.branorex.zalrira.android.activity.subscription.model.PackagesItem
import com.branorex.zalrira.android.activity.subscription.model.PayUDataResponse
import com.branorex.zalrira.android.activity.subscription.model.SubscriptionPackagePayu
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.ui.fragment.dialog.DialogUserDetail
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.clevertap.android.sdk.CleverTapAPI
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.india.Model.PaymentParams
import com.payu.ui.model.listeners.PayUHashGenerationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.internal.Ref

/**
 * The PayU subscription screen (layout activity_subscription_payu), written from its callers: the
 * plan rows (AdapterSubscriptionPayu) and their tenures (AdapterSubscriptionPayuSuggestion), the
 * address/GST dialog (DialogUserDetail) that calls startPayment, the CheckoutPro listener
 * (ActivitySubscriptionPayUCheckoutListener) with its hash (fetchPayuHash) and the payment-status
 * answer (PaymentResponseCallback). Payment needs a logged-in user; the screen shows a plan as
 * bought only when PayU reports the payment made.
 */
class ActivitySubscriptionPayU : ActivityBase() {

    lateinit var context: Context
    lateinit var binding: ActivitySubscriptionPayuBinding
    /**
     * getPayuChecksumnHash dismisses this dialog once the hash request returns, if it is showing.
     */
    lateinit var progressDialogAsync: ProgressDialogAsync
    var cleverTapDefaultInstance: CleverTapAPI? = null

    /** The chosen plan and its chosen tenure. */
    var packageItem: PackageListItem? = null
    /**
     * Null until the package list arrives with at least one usable plan, so the proceed row, the
     * amount row and startPayment all do nothing until then.
     */
    var packageDataItem: PackagesItem? = null
    var isPurchasedPackage = false

    /**
     * Holds only plans with a non-empty tenure list, so index 0 of packages always exists when
     * selectPackage reads it.
     */
    private val packageList = ArrayList<PackageListItem>()
    /**
     * Index of the chosen tenure inside the chosen plan; it is passed to AdapterSubscriptionPayu
     * each time the rows are rebuilt.
     */
    private var packagesItemPos = 0
    /**
     * Kept as holders rather than plain fields because the checkout listener gets these same
     * objects; a later selectPackage changes what the listener reads from subsPeriod.
     */
    private val subsPeriod = Ref.ObjectRef<String?>()
    private val mPaymentParams = Ref.ObjectRef<PaymentParams?>()

    /**
     * The binding and progress dialog are created before showLoginState and the network call touch
     * them, and drawing the login state first keeps the amount row hidden while packageDataItem is
     * still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionPayuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        progressDialogAsync = ProgressDialogAsync(this, "")
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        binding.headerback.setOnClickListener { finish() }
        binding.rvProductListPayu.layoutManager = LinearLayoutManager(this)
        binding.rvPackageSuggestion.layoutManager = LinearLayoutManager(this)
        binding.ivPackageSuggestionClose.setOnClickListener { binding.rlPackageSuggestion.visibility = View.GONE }
        binding.llLoginPayu.setOnClickListener { startActivity(Intent(this, ActivityLogin::class.java)) }
        binding.llProceedPayu.setOnClickListener {
            // the address/GST dialog saves the user's details, then calls startPayment
            if (packageDataItem != null) {
                (DialogUserDetail.newInstance() as DialogFragment).show(supportFragmentManager, DialogUserDetail.TAG)
            }
        }
        showLoginState()
        getSubscriptionProducts()
        sendClevertapEvents("", false, "UserVisited", "", "Subscription Packages")
    }

    /**
     * Recomputes the rows when the user returns, for example from ActivityLogin, so the login row
     * hides and the amount row appears without reloading the plans.
     */
    override fun onResume() {
        super.onResume()
        showLoginState()
    }

    private fun isLoggedIn() = Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_LOGGED_IN)

    /**
     * The amount row needs both a logged-in user and a chosen tenure, and both are checked again
     * on every call.
     */
    private fun showLoginState() {
        binding.llLoginPayu.visibility = if (isLoggedIn()) View.GONE else View.VISIBLE
        binding.rlAmountPayu.visibility = if (isLoggedIn() && packageDataItem != null) View.VISIBLE else View.GONE
    }

    /**
     * Uses the host from the app's config JSON, or the constant when it is missing or empty; paths
     * are appended with no separator, so the host string must end with a slash.
     */
    private fun subscriptionHost(): String {
        val host = ZalriraApplication.getInstance().mJsonFile?.items?.subscription_base_url
        return if (host.isNullOrEmpty()) Constant.SUBSCRIPTION_BASE_URL else host
    }

    private fun getSubscriptionProducts() {
        binding.pbSubscriptionPayu.visibility = View.VISIBLE
        RestHttpApiClient.getClient(subscriptionHost()).create(RegistrationSubscriptionService::class.java)
            .getSubscriptionProductsPayu("api/packages/payu")
            .enqueue(object : Callback<SubscriptionPackagePayu> {
                override fun onResponse(call: Call<SubscriptionPackagePayu>, response: Response<SubscriptionPackagePayu>) {
                    binding.pbSubscriptionPayu.visibility = View.GONE
                    // The list is rebuilt on each reply: null plans and plans with a null or empty
                    // tenure list are dropped, and a null body leaves the list empty.
                    packageList.clear()
                    response.body()?.packageList?.forEach { if (it != null && !it.packages.isNullOrEmpty()) packageList.add(it) }
                    // With an empty list nothing is selected and packageDataItem stays null, so
                    // the screen shows no price and proceed does nothing.
                    if (packageList.isNotEmpty()) {
                        selectPackage(0, 0)
                    }
                }

                override fun onFailure(call: Call<SubscriptionPackagePayu>, t: Throwable) {
                    binding.pbSubscriptionPayu.visibility = View.GONE
                    Toast.makeText(context, R.string.please_try_again, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Marks plan [position] with its tenure [tenure] as chosen and shows its price. */
    private fun selectPackage(position: Int, tenure: Int) {
        // Marks exactly one plan as selected; for example, position 2 of 4 plans gives false,
        // false, true, false.
        packageList.forEachIndexed { i, item -> item.isSelected = i == position }
        packagesItemPos = tenure
        packageItem = packageList[position]
        // tenure must be a valid index: callers pass 0, which is always present after filtering,
        // or a row position from the tenure list built from this same packages list.
        packageDataItem = packageItem?.packages?.get(tenure)
        subsPeriod.element = packageDataItem?.package_duration_days
        // The discounted price wins, then the list price, then a blank; for example, a null
        // discount with a price of 499 shows "₹ 499".
        binding.tvAmountPayu.text = "₹ " + (packageDataItem?.packageDiscountPrice ?: packageDataItem?.packagePrice ?: "")
        // The adapter is replaced on every selection so the rows redraw; its click callback sends
        // the tenures link to the overlay and any other click to tenure 0 of that plan.
        binding.rvProductListPayu.adapter = AdapterSubscriptionPayu(this, packageList, "payu",
            { view, pos ->
                if (view.id == R.id.tv_product_tenures) {
                    showTenures(pos)
                } else {
                    selectPackage(pos, 0)
                }
            }, packagesItemPos)
        // Shows the amount row now that packageDataItem may have just become non-null.
        showLoginState()
    }

    private fun showTenures(position: Int) {
        // Copies the plan's tenures into a new list, which is empty when packages is null; picking
        // row pos closes the overlay and selects that plan with tenure pos.
        val tenures = ArrayList(packageList[position].packages ?: emptyList())
        binding.rvPackageSuggestion.adapter = AdapterSubscriptionPayuSuggestion(this, tenures) { _, pos ->
            binding.rlPackageSuggestion.visibility = View.GONE
            selectPackage(position, pos)
        }
        binding.rlPackageSuggestion.visibility = View.VISIBLE
    }

    /** Opens PayU CheckoutPro for the chosen tenure (after DialogUserDetail saved the details). */
    fun startPayment() {
        // Without a chosen tenure it returns silently; a logged-out user is sent to login instead
        // of paying.
        val item = packageDataItem ?: return
        if (!isLoggedIn()) {
            startActivity(Intent(this, ActivityLogin::class.java))
            return
        }
        val userId = Helper.getIntValueFromPrefs(this, Constant.LOGGED_IN_USER_ID).toString()
        val params = PaymentParams()
        params.key = Amd.Payu_Merchant_Key
        // The transaction id is the user id followed by the current epoch milliseconds, so user 42
        // at millisecond 1000 gives "421000".
        params.txnId = userId + System.currentTimeMillis()
        // The charged amount follows the same discount-first rule as the price shown in
        // selectPackage.
        params.amount = item.packageDiscountPrice ?: item.packagePrice
        params.productInfo = item.packageId
        params.firstName = Helper.getStringValuefromPrefs(this, Constant.LOGGED_IN_USER_NAME) ?: ""
        params.email = Helper.getStringValuefromPrefs(this, Constant.LOGGED_IN_USER_EMAIL) ?: ""
        params.phone = Helper.getStringValuefromPrefs(this, Constant.AppPrefences.USER_MOBILE_NUMBER) ?: ""
        params.userCredentials = params.key + ":" + userId
        params.setSurl(subscriptionHost() + "payu/success")
        params.setFurl(subscriptionHost() + "payu/failure")
        // Stored in the holder the checkout listener is given, so the listener can read these
        // parameters after checkout opens.
        mPaymentParams.element = params
        // CheckoutPro receives the same values again through its own builder, with production mode
        // switched on.
        val payUPaymentParams = PayUPaymentParams.Builder()
            .setAmount(params.amount).setIsProduction(true).setKey(params.key).setTransactionId(params.txnId)
            .setProductInfo(params.productInfo).setFirstName(params.firstName).setEmail(params.email)
            .setPhone(params.phone).setUserCredential(params.userCredentials)
            .setSurl(subscriptionHost() + "payu/success").setFurl(subscriptionHost() + "payu/failure")
            .build()
        PayUCheckoutPro.open(this, payUPaymentParams, ActivitySubscriptionPayUCheckoutListener(this, subsPeriod, mPaymentParams))
    }

    /** Asks the subscription server for the hash PayU names (hashName over hashData), off the main thread. */
    fun getPayuChecksumnHash(
        paymentParams: PaymentParams?,
        hashName: String?,
        hashData: String?,
        hashGenerationListener: PayUHashGenerationListener?
    ) {
        // Missing values are sent as empty strings rather than left out, so the server always
        // receives all five fields.
        val formBody = FormBody.Builder()
            .add("hashName", hashName ?: "")
            .add("hashString", hashData ?: "")
            .add("txnid", paymentParams?.txnId ?: "")
            .add("user_id", Helper.getIntValueFromPrefs(this, Constant.LOGGED_IN_USER_ID).toString())
            .add("package_id", packageDataItem?.packageId ?: "")
            .build()
        val request = Request.Builder().url(subscriptionHost() + "cron/paynow.php").post(formBody).build()
        // The request runs on the IO dispatcher within the activity's lifecycle scope; the dialog
        // is dismissed on Main, after fetchPayuHash returns, because it is a view.
        lifecycleScope.launch(Dispatchers.IO) {
            // A new OkHttpClient is created for each hash request.
            fetchPayuHash(hashName, formBody, OkHttpClient(), request, this@ActivitySubscriptionPayU, hashGenerationListener)
            launch(Dispatchers.Main) {
                if (progressDialogAsync.isShowing) progressDialogAsync.dismiss()
            }
        }
    }

    /** After PayU reported success: the server's status of this user's subscription. */
    fun getPaymentResponse(payUResponse: PayUDataResponse?, subsPeriod: String?) {
        // The query is built into the path itself, identifying the user by the saved id and the
        // device by its unique id and type.
        val path = "api/user/paymentstatus?userid=" + Helper.getIntValueFromPrefs(this, Constant.LOGGED_IN_USER_ID) +
                "&device_id=" + Helper.getDeviceUniqueID(this) + "&device_type=android"
        RestHttpApiClient.getClient(subscriptionHost()).create(RegistrationSubscriptionService::class.java)
            .paymentStatus(path).enqueue(PaymentResponseCallback(payUResponse, this, subsPeriod))
    }

    /**
     * An empty screenType becomes "Listing", and status and pack name are sent only for a
     * non-empty packName; the onCreate visit event therefore carries only screen type, action and
     * screen name. Exceptions are printed and swallowed, so an analytics failure cannot break the
     * screen.
     */
    fun sendClevertapEvents(packName: String, purchase: Boolean, action: String, screenType: String, screenName: String) {
        try {
            val properties = HashMap<String, Any>()
            properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = if (screenType.isEmpty()) "Listing" else screenType
            if (packName.isNotEmpty()) {
                properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = purchase
                properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBSCRIPTIONPACKVIEWED] = packName
            }
            properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION] = action
            properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = Helper.capitalize(screenName)
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_SUBSCRIBE, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
