/*
 * Shows the subscription plans fetched from a server and lets a logged-in user pick one by
 * duration and by plan name before going to payment. onCreate wires the listeners and, unless the
 * user is already subscribed, calls getSubscriptionProducts. Its response fills allpackages and
 * builds the name and duration tabs. Adding the first tab to each empty TabLayout selects it,
 * which fires the listeners that filter the plans, preselect one, fill the checkout fields and
 * load that plan's benefits. The FAQ request follows and closes the progress dialog that both
 * requests share. Plan taps and the pay button then reuse the same checkout fields.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivitySubscriptionSsoBinding
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.service.UpdateAMSFileWorker
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterSubscriptionBenefits
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterSubscriptionPackage
import com.branorex.zalrira.android.activity.subscription.model.FaqQuestionsItem
import com.branorex.zalrira.android.activity.subscription.model.FaqResponse
import com.branorex.zalrira.android.activity.subscription.model.FeaturesItem
import com.branorex.zalrira.android.activity.subscription.model.PackageResponse
import com.branorex.zalrira.android.activity.subscription.model.SubscriptionPlanDataItem
import com.branorex.zalrira.android.activity.subscription.model.filterSubscriptionsByDurationType
import com.branorex.zalrira.android.activity.subscription.model.filterSubscriptionsByName
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.adapter.ExpandableFAQAdapter
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that lists plans and also serves as the click listener for the plan adapter, which
 * reports taps through onProductClickListener.
 */
class ActivitySubscriptionListing : ActivityBase(),
    AdapterSubscriptionPackage.IProductClickListener {
    private lateinit var context: Context
    private lateinit var binding: ActivitySubscriptionSsoBinding
    /**
     * Never read in this class.
     */
    private var packageDataItem: SubscriptionPlanDataItem?=null
    private var auth: FirebaseAuth? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var progressDialogAsync: ProgressDialogAsync

    /**
     * Plans of the currently selected duration tab, in the order the adapter shows them. Adapter
     * positions passed to onProductClickListener index into this list.
     */
    private var packages = ArrayList<SubscriptionPlanDataItem>()
    /**
     * Every plan from the server response. Both tab listeners filter from this list, so it has to
     * stay unchanged while packages is swapped per tab.
     */
    private var allpackages = ArrayList<SubscriptionPlanDataItem>()
    /**
     * Distinct plan names, uppercased, in the localized form, in the same order as the tabs of
     * tabLayout, so index j here is tab j.
     */
    private var subscriptionNames = ArrayList<String>()
    /**
     * Distinct duration types, uppercased and sorted by length, in the same order as the tabs of
     * tabLayoutPackage.
     */
    private var durationTypes = ArrayList<String>()
    var mHomeJSON: RootJsonCategory? = null
    /**
     * Starts as INR and is overwritten with the chosen plan's currency. It is sent to the payment
     * screen and decides the price prefix.
     */
    var currency = "INR"
    var current_package = ""
    var comingFrom = ""
    private var adapter: AdapterSubscriptionPackage? = null

    var countrycode = ""
    var selectedPos = -1
    /**
     * The checkout fields from here down to durationType describe the selected plan. Both the
     * duration tab listener and onProductClickListener set them, and the pay button forwards them.
     */
    var checkoutSubscrptionId = ""
    var checkoutSubscrptionName = ""
    var checkoutSubscrptionNameEn = ""
    var subscriptionType = ""
    var freeTrialType = ""
    var freeTrialDuration = 0
    var durationType = ""
    /**
     * Stays 0.0 until a plan with a non-empty sellPrice is selected. While it is 0.0, the pay
     * button only logs analytics and does not open payment.
     */
    var checkoutAmount = 0.0
    var SELECTED_PRODUCT_ID = ""
    var isPaymentStarted = false
    private var isSubscribedToPackage = false
    var mAdapter: ExpandableFAQAdapter? = null
    /**
     * Index of the FAQ group that is currently open, or -1 if none. It keeps at most one answer
     * expanded.
     */
    private var lastExpandedPosition = -1
    var package_duartion = 0
    var benefitsList = ArrayList<FeaturesItem?>()
    var jsonString: String? = null
    var mAdapterSubsBenefits: AdapterSubscriptionBenefits? = null
    var action_ref:String =""
    var article_category:String =""

    companion object {
        private const val TAG = "ActivitySubscriptionListing"
        /**
         * Filled with the two product ids by the companion's init block when the class is loaded.
         */
        private val SUBS_SKUS: MutableList<String?> = ArrayList()
        private const val adFree1Month = "ad_free_1_month"
        private const val adFree3Month = "ad_free_3_months"

        init {
            SUBS_SKUS.add(adFree1Month)
            SUBS_SKUS.add(adFree3Month)
        }
    }

    /**
     * When true, going back runs sendData instead of a plain finish. Nothing in this class sets
     * it.
     */
    private var isPurchasedPackage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        val window = this.window
        // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(Int.MIN_VALUE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
// finally change the color
        window.statusBarColor = this.resources.getColor(R.color.package_list_bg)

        binding = ActivitySubscriptionSsoBinding.inflate(layoutInflater)
        setContentView(binding.root)
         context = this@ActivitySubscriptionListing
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (tm.networkCountryIso != null && !tm.networkCountryIso.isEmpty()) {
            countrycode = tm.networkCountryIso
        }
        // App-wide config object. getSubscriptionFAQ reads its bucket base URL and FAQ sub-path.
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile

        progressDialogAsync = ProgressDialogAsync(context, "")
        progressDialogAsync.setCancelable(true)
        // Read once here. Together with comingFrom, it decides further down whether plans are
        // fetched at all.
        isSubscribedToPackage = Helper.getBooleanValueFromPrefs(
            context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE
        )

        // Attribution values that are only forwarded to the payment screen. A missing extra
        // becomes an empty string.
        if (intent != null) {
            action_ref=intent.getStringExtra("action_ref")?: ""
            article_category=intent.getStringExtra("article_category")?: ""
        }

        // current_package, comingFrom and package_duartion are read only when both string extras
        // are present. Otherwise comingFrom stays empty, and an empty comingFrom counts as neither
        // the manage-subscription nor the renew entry.
        if (intent != null && intent.getStringExtra("current_package") != null
            && intent.getStringExtra("comingFrom") != null) {
            package_duartion = intent.getIntExtra("package_duartion",0)
            current_package = intent.getStringExtra("current_package")!!
            comingFrom = intent.getStringExtra("comingFrom")!!
            package_duartion = intent.getIntExtra("package_duartion",0)
        }
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
        binding.rvProductListPayu?.setHasFixedSize(true)
        binding.rvProductListPayu?.setLayoutManager(LinearLayoutManager(context))
        // Accordion behaviour: when a different group opens, the previously opened group is
        // collapsed first. Example: with group 2 open, opening group 5 collapses 2 and records 5.
        binding.faqExpandListView?.setOnGroupExpandListener { groupPosition ->
            if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                binding.faqExpandListView?.collapseGroup(lastExpandedPosition)
            }
            lastExpandedPosition = groupPosition
        }
        // Opens login tagged with source packageListing. When login brings the user back here,
        // onNewIntent refreshes which of login or pay is shown.
        binding. tvLoginPayu?.setOnClickListener { v: View? ->
            val loginIntent = Intent(this, ActivityLogin::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or  Intent.FLAG_ACTIVITY_NEW_TASK)
            loginIntent.putExtra("source","packageListing")
            startActivity(loginIntent)
             }
        binding.tvBackSubbscribe?.setOnClickListener { onBackPressed() }
        binding.headerback?.setOnClickListener {
            onBackPressed() }

        // History
        binding.llHistorySsotxn?.setOnClickListener { v: View? ->
            val isLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)
            // The history screen opens only when the user is logged in and online. Otherwise the
            // tap does nothing.
            if (isLoggedIn) {
                if (Helper.isConnected(context)) {
                    val intent = Intent(this, ActivityManageSubscription::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("title", getString(R.string.history))
                    startActivity(intent)
                }
            }
        }
        // Proceed to payment
        binding.rlAmountPayu?.setOnClickListener {
            // Payment needs login and a connection, and anything else sends the user to login. All
            // checkout fields travel as extras, and the payment screen only opens once a priced
            // plan has set checkoutAmount above zero.
            val isLoggedIn =
                Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)
            if (isLoggedIn && Helper.isConnected(context)) {
                    if(checkoutAmount > 0.0) {
                        val intentPayment =
                            Intent(this@ActivitySubscriptionListing, PaymentDialogActivity::class.java)

                        intentPayment.putExtra("amount", checkoutAmount)
                        intentPayment.putExtra("subscriptionId", checkoutSubscrptionId)
                        intentPayment.putExtra("subscriptionName", checkoutSubscrptionName)
                        intentPayment.putExtra("currency", currency)
                        intentPayment.putExtra("action_ref", action_ref)
                        intentPayment.putExtra("article_category", article_category)
                        intentPayment.putExtra("subscriptionType", subscriptionType)
                        intentPayment.putExtra("freetrialType", freeTrialType)
                        intentPayment.putExtra("freetrialDuration", freeTrialDuration)
                        intentPayment.putExtra("durationType", durationType)
                        startActivity(intentPayment)


                    }
                    // The analytics events fire on every logged-in, online tap, even when
                    // checkoutAmount is still zero and no payment screen opened.
                    sendClevertapEvents(
                        "",
                        false,
                        "USER_COUNTRY_GST",
                        "Dialog",
                        "Subscription Packages"
                    )
                    // GA4 event with the English plan name and the price as text, for example
                    // subscription_price "199.0" for an amount of 199.0.
                    val b = Bundle()
                    b.putString("cta_text", "subscribe now")
                    b.putString("subscription_plan",checkoutSubscrptionNameEn)
                    b.putString("subscription_price","" + checkoutAmount)
                    Helper.sendGA4BundleEvent(this@ActivitySubscriptionListing, "subscribe_plan_click" , "subscription_plan" , b)

            } else {
                val loginIntent = Intent(this, ActivityLogin::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or  Intent.FLAG_ACTIVITY_NEW_TASK)
                loginIntent.putExtra("source","packageListing")
                startActivity(loginIntent)

            }
        }
        // An existing subscriber sees the done panel and no fetch happens. The exception is
        // arriving from manage-subscription or renew, where the plans are loaded again, for
        // example so the user can pick a renewal.
        if (isSubscribedToPackage && comingFrom != Constant.AppPrefences.MANAGE_SUBSCRIPTION_CONSTANT
            && comingFrom != Constant.AppPrefences.RENEW_PACKAGE_CONSTANT
        ) {
           binding.llSubscriptionProcess?.visibility = View.GONE
            binding.llSubscriptionDone?.visibility = View.VISIBLE
        } else {
            if (Helper.isConnected(context)) {
                getSubscriptionProducts()
            } else {
                Toast.makeText(context, R.string.No_internet, Toast.LENGTH_SHORT).show()
            }
        }
        // Login state decides whether the login prompt or the pay button and history link are
        // shown. Being offline counts the same as being logged out.
        val isLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)
        if (isLoggedIn && Helper.isConnected(context)) {
            binding.llLoginPayu?.visibility = View.GONE

            binding.llHistorySsotxn?.visibility = View.VISIBLE
            binding.rlAmountPayu?.visibility = View.VISIBLE
        } else {
            binding.llLoginPayu?.visibility = View.VISIBLE;
            binding.rlAmountPayu?.visibility = View.GONE;
            binding.llHistorySsotxn?.visibility = View.GONE

        }
        sendClevertapEvents("", false, "UserVisited", "", "Subscription Packages")
        Helper.sendGA4ScreenView(this@ActivitySubscriptionListing, "listing", "subscription_plan_screen_ga4")
        // Plan-name tabs: selecting one bolds its label and shows the benefits of the first plan
        // carrying that name.
        binding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The bounds check covers tabs that do not map to an entry in subscriptionNames.
                if (subscriptionNames.size > tab.position) {
                    try {
                        // While tabs are still being added, the custom view is not yet attached,
                        // so the cast or child lookup fails and the catch skips the styling. The
                        // style argument 1 is Typeface.BOLD.
                        val tabLayout = tab.customView as LinearLayout?
                        val tabTextView = tabLayout!!.getChildAt(0) as TextView
                        tabTextView.setTypeface(
                            Typeface.createFromAsset(
                                getAssets(),
                                "fonts/djheaduni.ttf"
                            ), 1
                        )
                    } catch (e: Exception) {
                    }
                    // tab.text holds the uppercased name from subscriptionNames, not the
                    // capitalized text shown in the custom view.
                    val productType = tab.text.toString()

                    val filteredItems: List<SubscriptionPlanDataItem> =
                        filterSubscriptionsByName(allpackages, productType, this@ActivitySubscriptionListing)
                    // The benefits are taken from the first matching plan only. If no plan
                    // matches, the previous benefits stay on screen.
                    if (filteredItems.isNotEmpty()) {
                        updateBenefitsRecyclerViewData(filteredItems[0].features)
                    }
                }
            }

            // The selected label is set in the asset font with style 1; here the same font is set
            // back without a style argument.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    val tabLayout = tab.customView as LinearLayout?
                    val tabTextView = tabLayout!!.getChildAt(0) as TextView
                    tabTextView.setTypeface(
                        Typeface.createFromAsset(
                            getAssets(),
                            "fonts/djheaduni.ttf"
                        )
                    )
                } catch (e: Exception) {
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Duration tabs: selecting one narrows the plan list to that duration, preselects its
        // first plan, and fills the checkout fields and price from it.
        binding.tabLayoutPackage?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only tabs whose index exists in durationTypes are handled.
                if (durationTypes.size > tab.position) {
                    try {

                        val tabLayout = tab.customView as LinearLayout?
                        val tabTextView = tabLayout!!.getChildAt(0) as TextView
                        tabTextView.setTypeface(Typeface.DEFAULT, 1)
                    } catch (e: Exception) {
                    }
                    // This is the capitalized label set when the tab was built, for example
                    // "Monthly", not the uppercased durationTypes entry.
                    val productType = tab.text.toString()

                    val filteredItems: List<SubscriptionPlanDataItem> =
                        filterSubscriptionsByDurationType(allpackages, productType)


                    // These locals shadow the same-named fields. That is why the fields are
                    // written further down through this@ActivitySubscriptionListing.
                    var freeTrialType = ""
                    var freeTrialDuration = 0
                    var isSubscriptionRecurring = false
                    // Only index 0 is marked selected and drives the checkout state. Every other
                    // plan of this duration gets isSelected = false, so the adapter highlights
                    // exactly one plan.
                    for (i in 0..filteredItems.size - 1) {
                        // the first package of the selected duration becomes the checkout package
                        if (i == 0) {
                            filteredItems[i].isSelected = true
                                freeTrialType =
                                    filteredItems[i].freeTrialType ?: ""
                                freeTrialDuration =
                                    filteredItems[i].freeTrialDuration ?: 0
                                isSubscriptionRecurring =
                                    filteredItems[i].subscriptionType?.equals("recurring", true)
                                        ?: false
                            // A free-trial label replaces the amount row only for recurring plans
                            // whose trial unit is days or month, compared case-insensitively. Any
                            // other unit, or a non-recurring plan, shows the amount row.
                            if((freeTrialType.equals("days", true) || freeTrialType.equals("month", true)) && isSubscriptionRecurring) {
                                binding.rlAmountProceed?.visibility = View.GONE
                                binding.tvFreetrialProceed?.visibility = View.VISIBLE
                                var proceedText = ""
                                if (freeTrialType.isNotEmpty()) {
                                    // The when compares case-sensitively, so a unit such as "Days"
                                    // passes the check above but leaves proceedText empty.
                                    // Example: month with duration 1 gives "1 " plus the singular
                                    // month string.
                                    when (freeTrialType) {
                                        "days" -> {
                                            if (freeTrialDuration > 1) {
                                                proceedText =
                                                    freeTrialDuration.toString() + " " + getString(R.string.days)
                                            } else {
                                                proceedText =
                                                    freeTrialDuration.toString() + " " + getString(R.string.days)
                                            }
                                        }

                                        "month" -> {
                                            if (freeTrialDuration > 1) {
                                                proceedText =
                                                    freeTrialDuration.toString() + " " + getString(R.string.months)
                                            } else {
                                                proceedText =
                                                    freeTrialDuration.toString() + " " + getString(R.string.month)
                                            }
                                        }
                                    }
                            }
                                // The final label is the duration text, a space and the free-trial
                                // string, for example "7 <days> <free trial>".
                                binding.tvFreetrialProceed?.setText("$proceedText ${getString(R.string.free_trial)}")

                            } else {
                                binding.rlAmountProceed?.visibility = View.VISIBLE
                                binding.tvFreetrialProceed?.visibility = View.GONE
                            }

                            // The checkout fields change only when the plan has a non-empty
                            // sellPrice. A priceless first plan leaves the previous selection's
                            // values in place.
                            if (filteredItems[i].sellPrice != null && !filteredItems[i].sellPrice!!.isEmpty()) {
                                binding.rlAmountPayu?.visibility = View.VISIBLE
                                checkoutAmount =
                                    (if (filteredItems[i].sellPrice != null)
                                        filteredItems[i].sellPrice!!.toDouble() else 0.0)
                                checkoutSubscrptionId = filteredItems[i].id.toString() + ""
                                currency = filteredItems[i].currency.toString() + ""
                                subscriptionType = filteredItems[i].subscriptionType.toString() + ""
                                // The field is assigned through the outer-class label because the
                                // local freeTrialType declared above shadows it.
                                this@ActivitySubscriptionListing.freeTrialType = filteredItems[i].freeTrialType.toString() + ""
                                this@ActivitySubscriptionListing.freeTrialDuration =
                                    filteredItems[i].freeTrialDuration ?: 0
                                durationType = filteredItems[i].durationType.toString() + ""
                                checkoutSubscrptionNameEn =
                                    filteredItems[i].subscriptionName.toString() + ""
                                // The name shown at payment follows the app language, while
                                // checkoutSubscrptionNameEn always keeps the English name for
                                // analytics.
                                checkoutSubscrptionName =
                                    if (Helper.isSelectedLanguageEnglish(context)) {

                                        (filteredItems[i].subscriptionName.toString() + "")
                                    } else {
                                        (filteredItems[i].subscriptionNameHi.toString() + "")
                                    }

                                // The prefix depends on the currency, compared case-insensitively:
                                // INR gives the rupee sign directly, for example "₹199"; USD gives
                                // "$ 199"; any other code is glued on, for example "EUR199".
                                if(currency.equals("INR",true)) {
                                    binding.tvAmountPayu?.setText("" + "\u20B9" + filteredItems[i].sellPrice)
                                }else{
                                    if(currency.equals("usd",true)){
                                        binding.tvAmountPayu?.setText("" + "$ " + filteredItems[i].sellPrice)
                                    }else{
                                        binding.tvAmountPayu?.setText(currency + filteredItems[i].sellPrice)
                                    }

                                }
                            }
                            // Keeps the name tabs in step with the preselected plan. Spaces are
                            // removed and case is ignored, so "Gold Plus" matches the tab "GOLD
                            // PLUS". Selecting that tab fires the name listener, which refreshes
                            // the benefits.
                            if (filteredItems[i] is SubscriptionPlanDataItem && subscriptionNames.isNotEmpty()) {

                                for (j in 0..subscriptionNames.size - 1) {

                                    val productName = if(Helper.isSelectedLanguageEnglish(context)) (filteredItems[i].subscriptionName ?: "") else (filteredItems[i].subscriptionNameHi ?: "")
                                    if (productName.replace(" " ,"")
                                            .equals(
                                                subscriptionNames[j].replace(" " ,""),
                                                ignoreCase = true
                                            )
                                    ) {

                                        binding.tabLayout?.getTabAt(j)?.select()
                                        binding.tabLayout?.setScrollPosition(j, 0f, true)
                                        break
                                    }
                                }
                            }
                        }else{
                            filteredItems[i].isSelected = false
                        }
                    }

                    // packages is refilled in place from the filtered list, and
                    // bindsubScriptionPackages then builds a fresh adapter over it.
                    packages.clear()
                    packages.addAll(filteredItems)
                    bindsubScriptionPackages()
                }
            }

            // The typeface created from the asset is not used; the label goes back to the default
            // normal face.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    val tabLayout = tab.customView as LinearLayout?
                    val tabTextView = tabLayout!!.getChildAt(0) as TextView
                    Typeface.createFromAsset(
                        getAssets(),
                        "fonts/djheaduni.ttf"
                    )
                    tabTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                } catch (e: Exception) {
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Runs when login relaunches this single-top screen. It re-evaluates login and connection and
     * swaps between the login prompt and the pay button, while the history link keeps the
     * visibility it had.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)
        if (isLoggedIn && Helper.isConnected(context)) {
            binding.llLoginPayu?.visibility = View.GONE

            binding.rlAmountPayu?.visibility = View.VISIBLE
        } else {
            binding.llLoginPayu?.visibility = View.VISIBLE
            binding.rlAmountPayu?.visibility = View.GONE
        }
    }

    /**
     * The progress dialog opened here is closed by getSubscriptionFAQ on the success path, or
     * directly on an empty, failed or unsuccessful response.
     */
    private fun getSubscriptionProducts() {
        progressDialogAsync.show()
        // Both branches of the language check resolve to the same ssobaseUrl.
        val subscriptionPlans: Call<PackageResponse> = RestHttpApiClient.getClient(
            if(!Helper.isSelectedLanguageEnglish(context)) ZalriraApplication.getInstance().ssobaseUrl else ZalriraApplication.getInstance().ssobaseUrl, ""
        ).create(ApiInterface::class.java).getSubscriptionPlans(getParameters())
        subscriptionPlans.enqueue(object : Callback<PackageResponse> {
            override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
                if (response.isSuccessful) {
                    val packageResponse = response.body()

                    // Any response without plans, including a null body, counts as no data and
                    // falls to the else branch.
                    if(packageResponse?.data?.subscriptionPlanData?.isNotEmpty() == true) {
                        binding.llNoData?.setVisibility(View.GONE)
                        binding.llPackageMain?.setVisibility(View.VISIBLE)
                        // packages starts as the raw server list, and allpackages gets a copy of
                        // it that the tab filters rely on later.
                        packages = packageResponse.data?.subscriptionPlanData as ArrayList<SubscriptionPlanDataItem>
                        allpackages.addAll(packages)
                        // Names are uppercased before distinct(), so "Gold" and "GOLD" become one
                        // tab. A null name becomes an empty string and still gets a tab.
                        subscriptionNames = if(Helper.isSelectedLanguageEnglish(context)) ArrayList(packages.map { it.subscriptionName?.uppercase() ?: "" }.distinct()) else ArrayList(packages.map { it.subscriptionNameHi?.uppercase() ?: "" }.distinct())
                        // Same treatment for duration types. A plan without a durationType gives
                        // an empty entry.
                        durationTypes = ArrayList(packages.map { it.durationType?.uppercase() ?: "" }.distinct())

                        // Adding the first tab to the empty layout selects it and fires the name
                        // listener right away, while the custom views are not yet attached.
                        for (tabTitle in subscriptionNames) {
                            val tab = binding.tabLayout?.newTab()
                            if (tab != null) {
                                tab.text = tabTitle
                                binding.tabLayout?.addTab(tab)
                            }
                        }
                        // Define a custom order for sorting duration types
                        val durationOrder = mapOf(
                            "DAILY" to 1,
                            "WEEKLY" to 7,
                            "MONTHLY" to 30,
                            "QUARTERLY" to 91,
                            "YEARLY" to 365
                        )

                        // Sort the durationTypes list based on the custom order

                        if(durationTypes.size > 1) {
                            // compareBy treats a type missing from the map as a null key, which
                            // sorts before all known types. Example: [YEARLY, MONTHLY, WEEKLY]
                            // becomes [WEEKLY, MONTHLY, YEARLY]; add an unknown type and it moves
                            // to the front.
                            durationTypes.sortWith(compareBy { durationOrder[it] })

                        }

                        // The durations are sorted before their tabs exist, so the first tab added
                        // is the shortest known duration. Adding it runs the duration listener,
                        // which fills packages and the checkout state.
                        for (tabtitle in durationTypes) {

                            val tab = binding.tabLayoutPackage?.newTab()
                            if (tab != null) {
                                // Tab text is capitalized, for example "QUARTERLY" becomes
                                // "Quarterly". This is the string the duration listener passes to
                                // the filter.
                                var textDuration = tabtitle.lowercase()
                                if (textDuration.isNotEmpty()) {
                                    textDuration = textDuration[0].uppercaseChar() + textDuration.substring(1)
                                }
                                tab.text = textDuration
                                binding.tabLayoutPackage?.addTab(tab)

                            }
                        }
                        if (durationTypes.isNotEmpty()) {
                            for (i in 0 until durationTypes.size) {
                                val tabAt = binding.tabLayoutPackage?.getTabAt(i)
                                // getTabView inflates a new view each time it is called. The call
                                // in the condition only tests for null, and the view that gets
                                // attached comes from the second call.
                                if (getTabView(i, durationTypes) != null && tabAt != null) {
                                    tabAt.customView = getTabView(i, durationTypes)
                                }
                            }
                        }
                        // Same custom views for the name tabs, where index i lines up with
                        // subscriptionNames[i].
                        if (subscriptionNames.isNotEmpty()) {
                            for (i in 0 until subscriptionNames.size) {
                                val tabAt = binding.tabLayout?.getTabAt(i)
                                if (getTabView(i, subscriptionNames) != null && tabAt != null) {
                                    tabAt.customView = getTabView(i, subscriptionNames)
                                }
                            }
                        }
                        // Chained after the plans so that the shared progress dialog stays up
                        // until the FAQ answer arrives.
                        getSubscriptionFAQ()


                    }else{

                        // The empty-list case and the unsuccessful-response case below both show
                        // the no-data panel and close the dialog, since no FAQ request follows.
                        binding.llNoData?.setVisibility(View.VISIBLE)
                        binding.llPackageMain?.setVisibility(View.GONE)
                        if (progressDialogAsync.isShowing) progressDialogAsync.dismiss()
                    }

                } else {
                    binding.llNoData?.setVisibility(View.VISIBLE)
                    binding.llPackageMain?.setVisibility(View.GONE)
                    if (progressDialogAsync.isShowing) progressDialogAsync.dismiss()
                }
            }

            // Network failure: the dialog is closed and a retry toast is shown. The panels are
            // left as they were.
            override fun onFailure(call: Call<PackageResponse>, t: Throwable) {
                if (progressDialogAsync.isShowing) progressDialogAsync.dismiss()
                Toast.makeText(context,"Please try again", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Unable to get checksum - " + t.message)
            }
        })

    }
    /**
     * Builds the FAQ URL from the app config. A null or empty base or sub-path falls back to the
     * server string resource or to the fixed default JSON path.
     */
    private fun getSubscriptionFAQ() {
        var baseurl = mHomeJSON?.items?.zalriraBucketBaseUrl
        if(baseurl.isNullOrEmpty()) baseurl = getString(R.string.stand_in_server)
        var suburl = mHomeJSON?.items?.subscription_suburl_faq
        if(suburl.isNullOrEmpty()) suburl = "News_app/feeds/faq_new_June_2025.json"
        // One specific literal base URL is also replaced by the string resource; every other
        // configured base is used as given.
        val faq: Call <FaqResponse> = RestHttpApiClient.getClient(if(baseurl != "https://pastebin.com/") baseurl else getString(R.string.stand_in_server),"").create(ApiInterface::class.java).getSubscriptionFAQ(
            suburl
        )

        faq.enqueue(object : Callback<FaqResponse> {
            override fun onResponse(call: Call<FaqResponse>, response: Response<FaqResponse>) {
                // The list is replaced only when the body holds at least one question. An empty
                // list keeps whatever adapter was there before.
                if (response.isSuccessful && response.body() != null) {
                    val files = response.body()!!
                    val items = files.faqQuestions
                    if(items?.isNotEmpty() == true) {
                        // A new adapter is created on every successful load instead of updating an
                        // existing one.
                        mAdapter = ExpandableFAQAdapter(context, (items as ArrayList<FaqQuestionsItem>))
                            binding. faqExpandListView?.setAdapter(mAdapter)
                            mAdapter?.notifyDataSetChanged()
                        }
                    // This dismissal sits inside the success check, so it only runs for a
                    // successful response with a body.
                    if (progressDialogAsync.isShowing) progressDialogAsync.dismiss() }
            }
            override fun onFailure(call: Call<FaqResponse>, t: Throwable) {
                if (progressDialogAsync.isShowing) progressDialogAsync.dismiss()
                Toast.makeText(context,"Please try again", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Unable to get checksum - " + t.message)
            }
        })
    }

    /**
     * Rebuilds the benefits list from only the features whose isFeatureActive is true, and sets a
     * new adapter over the result. data must be non-null because of the !! assertion.
     */
    private fun updateBenefitsRecyclerViewData(data: List<FeaturesItem?>?) {
        benefitsList.clear()
        this.benefitsList = data!!.filter {( it?.isFeatureActive == true)} as ArrayList<FeaturesItem?>
           mAdapterSubsBenefits = AdapterSubscriptionBenefits(
            this,
            this@ActivitySubscriptionListing.benefitsList)
            binding.specialBenefitsListView?.setLayoutManager(LinearLayoutManager(this))
            binding.specialBenefitsListView?.setHasFixedSize(true)
            binding.specialBenefitsListView?. setAdapter(mAdapterSubsBenefits)

    }

    /**
     * Inflates the custom tab layout with the tag hidden and black text showing list[position]
     * capitalized, for example "YEARLY" as "Yearly". Only position 0 gets the bold asset font,
     * which matches the tab that is selected first. Any exception, including an index out of
     * range, is swallowed and null is returned, and callers skip null.
     */
    fun getTabView(position: Int, list: List<String>): View? {
        try {
            val v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
            val tabTextView = v.findViewById<TextView>(R.id.tv_tabItem)
            val tabTextTagView = v.findViewById<AppCompatTextView>(R.id.tv_tabItem_tag)
            tabTextTagView.setVisibility(View.GONE)

            tabTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
            var textDuration = list[position].lowercase()
            if (textDuration.isNotEmpty()) {
                textDuration = textDuration[0].uppercaseChar() + textDuration.substring(1)
            }
            tabTextView.setText(textDuration)
            if (position == 0) tabTextView.setTypeface(
                Typeface.createFromAsset(
                    getAssets(),
                    "fonts/djheaduni.ttf"
                ), 1
            )
            return v
        } catch (e: java.lang.Exception) {
        }
        return null
    }


    /**
     * Query parameters for the plans request. country_code is read from stored preferences, not
     * from the countrycode field filled from the SIM network in onCreate.
     */
    private fun getParameters(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["domain_url"] = "newsportal.example"
        params["device_type"] = "ANDROID"
        params["country_code"]= Helper.getStringValuefromPrefs(context,"countryCode")
        return params
    }
    /**
     * Queues a one-time background worker and finishes this screen, then restarts the app's launch
     * activity with FLAG_ACTIVITY_CLEAR_TASK. If the launch intent is null, the !! throws and the
     * catch only prints the stack trace.
     */
    private fun sendData() {
        var back_request = OneTimeWorkRequest.Builder(UpdateAMSFileWorker::class.java).build()
        WorkManager.getInstance(this@ActivitySubscriptionListing).enqueue(back_request)
        finish()
        try {
            val launchIntent = baseContext.packageManager
                .getLaunchIntentForPackage(baseContext.packageName)
            launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launchIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the application-wide refreshonResume flag whenever this screen is destroyed.
     */
    override fun onDestroy() {
        Log.d(TAG, "ON_DESTROY")
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }


    /**
     * Back goes through sendData only when isPurchasedPackage is set; otherwise it is a normal
     * back followed by finish.
     */
    override fun onBackPressed() {
        if (isPurchasedPackage) {
            sendData()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A fresh adapter is built over packages on each call, so the selection flags set just before
     * decide the highlight. An empty list shows a toast and leaves the old adapter in place.
     */
    private fun bindsubScriptionPackages(){
        if (packages.isNotEmpty()) {
             adapter = AdapterSubscriptionPackage(this, packages, comingFrom, this)
            binding.rvProductListPayu?.setAdapter(adapter)
            adapter?.notifyDataSetChanged()
        } else {
            Toast.makeText(context, "unable to query product", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Screen type defaults to "Listing" when empty. The status and pack-viewed properties are
     * added only when packName is non-empty, which no call here does. Errors are only printed.
     */
    private fun sendClevertapEvents(packName: String, purchase: Boolean, action: String, screenType: String, screenName: String) {
        try {
            val properties = HashMap<String, Any>()
            if (!screenType.isEmpty()) {
                properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] =
                    screenType
            } else {
                properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] =
                    "Listing"
            }
            if (!packName.isEmpty()) {
                properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = purchase
                properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBSCRIPTIONPACKVIEWED] = packName
            }
            properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION] = action
            properties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = Helper.capitalize(
                screenName)
            Helper.sendClevertapEvents(
                this,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_SUBSCRIBE,
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Handles two kinds of taps from the plan adapter: the view-benefits link and a plan
     * selection.
     */
    override fun onProductClickListener(mView: View?, position: Int, `object`: Any) {
        if (mView != null && mView.id == R.id.tv_view_benefits) {
            try {
                val nestedScrollView = binding.nestedScrollView
                // Posted so that the positions are measured after layout. It scrolls by the
                // vertical gap between the name tabs and the scroll view's top. Example: tabs at y
                // 900 and scroll view at y 200 give a scroll of 700 pixels, which brings the tabs
                // to the top.
                nestedScrollView?.post(Runnable {


                    val tabLayoutLocation =
                        IntArray(2) // [x, y] coordinates of TabLayout
                    binding.tabLayout?.getLocationInWindow(tabLayoutLocation)
                    val tabLayoutTop = tabLayoutLocation[1]

                    // Get the NestedScrollView's location on the screen
                    val scrollViewLocation =
                        IntArray(2) // [x, y] coordinates of NestedScrollView
                    nestedScrollView.getLocationInWindow(scrollViewLocation)
                    val scrollViewTop = scrollViewLocation[1]

                    // Calculate the distance to scroll
                    val scrollDistance = tabLayoutTop - scrollViewTop
                    nestedScrollView.smoothScrollBy(0, scrollDistance)
                })
            } catch (e: java.lang.Exception) {
            }

        } else {
            // Plan selection runs only for a real plan object whose position is inside packages.
            // Otherwise nothing is selected, but the list is still rebound below.
            if (`object` is SubscriptionPlanDataItem && packages.size > 0 && packages.size > position) {
                binding.rlAmountPayu?.visibility = View.VISIBLE
                selectedPos = position
                   // Mirrors the duration tab listener: exactly the tapped index is marked
                   // selected, and its trial label, checkout fields and price prefix are applied.
                   for (i in 0..packages.size - 1) {
                    if (i == position) {
                        packages[i].isSelected = true

                        // Locals shadow the fields here, so the fields are written below through
                        // this.
                        val freeTrialType =
                            packages[i].freeTrialType ?: ""
                        val freeTrialDuration =
                            packages[i].freeTrialDuration ?: 0
                        val isSubscriptionRecurring =
                            packages[i].subscriptionType?.equals("recurring", true)
                                ?: false
                        if ((freeTrialType.equals("days", true) || freeTrialType.equals("month", true)) && isSubscriptionRecurring) {
                            binding.rlAmountProceed?.visibility = View.GONE
                            binding.tvFreetrialProceed?.visibility = View.VISIBLE
                            var proceedText = ""
                            if (freeTrialType.isNotEmpty()) {
                                when (freeTrialType) {
                                    "days" -> {
                                        if (freeTrialDuration > 1) {
                                            proceedText =
                                                freeTrialDuration.toString() + " " + getString(R.string.days)
                                        } else {
                                            proceedText =
                                                freeTrialDuration.toString() + " " + getString(R.string.days)
                                        }
                                    }

                                    "month" -> {
                                        if (freeTrialDuration > 1) {
                                            proceedText =
                                                freeTrialDuration.toString() + " " + getString(R.string.months)
                                        } else {
                                            proceedText =
                                                freeTrialDuration.toString() + " " + getString(R.string.month)
                                        }
                                    }
                                }
                            }

                            binding.tvFreetrialProceed?.setText("$proceedText ${getString(R.string.free_trial)}")

                        } else {
                            binding.rlAmountProceed?.visibility = View.VISIBLE
                            binding.tvFreetrialProceed?.visibility = View.GONE
                        }

                        // A plan without a sellPrice is highlighted but leaves the previous
                        // checkout values and price text unchanged.
                        if (packages[i].sellPrice != null && !packages[i].sellPrice!!.isEmpty()) {


                           checkoutAmount =
                                (if (packages[i].sellPrice != null) packages[i].sellPrice!!.toDouble() else 0.0)
                            checkoutSubscrptionId = packages[i].id.toString() + ""
                            subscriptionType = packages[i].subscriptionType.toString() + ""
                            checkoutSubscrptionNameEn =
                                packages[i].subscriptionName.toString() + ""
                            this.freeTrialType = packages[i].freeTrialType.toString() + ""
                            this.freeTrialDuration =
                                packages[i].freeTrialDuration ?: 0
                            durationType = packages[i].durationType.toString() + ""
                            checkoutSubscrptionName =
                                if (Helper.isSelectedLanguageEnglish(context)) {
                                    (packages[i].subscriptionName.toString() + "")
                                } else {
                                    (packages[i].subscriptionNameHi.toString() + "")
                                }

                            currency = packages[i].currency.toString() + ""

                            if(currency.equals("INR",true)) {
                                binding.tvAmountPayu?.setText("" + "\u20B9" + packages[i].sellPrice)
                            }else{
                                if(currency.equals("usd",true)){
                                    binding.tvAmountPayu?.setText("" + "$ " + packages[i].sellPrice)
                                }else{
                                    binding.tvAmountPayu?.setText(currency + packages[i].sellPrice)
                                }

                            }

                        }
                    } else {
                        packages[i].isSelected = false
                    }
                }

                // Moves the name tab to the tapped plan's name, using the same space-stripped,
                // case-insensitive match, which in turn refreshes the benefits.
                if (subscriptionNames.isNotEmpty()) {
                    for (i in 0..subscriptionNames.size - 1) {
                        val productName = if(Helper.isSelectedLanguageEnglish(context)) (`object`.subscriptionName ?: "") else (`object`.subscriptionNameHi ?: "")
                        if (productName.replace(" " ,"")
                                .equals(
                                    subscriptionNames[i].replace(" " ,""),
                                    ignoreCase = true
                                )
                        ) {
                            binding.tabLayout?.getTabAt(i)?.select()
                            binding.tabLayout?.setScrollPosition(i, 0f, true)
                            break
                        }
                    }
                }
            }

            // Runs for every non-benefits tap, so the adapter is rebuilt to show the new
            // isSelected flags.
            bindsubScriptionPackages()
        }

    }


    /**
     * Parses a date string in the "EEE MMM dd HH:mm:ss 'GMT'Z yyyy" pattern and prints it as
     * yyyy-MM-dd in the device's default time zone; nothing is returned. An unparseable input
     * throws ParseException, which the method declares.
     */
    @Throws(ParseException::class)
    fun convertDate(inputDateString: String) {

       /* Tue Feb 20 00:00:00 GMT+05:30 2024*/
        val originalFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = originalFormat.parse(inputDateString)
        val formattedDate = if (date != null) targetFormat.format(date) else null

        // Print the formatted date
        System.out.println(formattedDate)
    }

}
