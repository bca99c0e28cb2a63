/*
 * Runs the checkout window for one subscription. It collects a billing region (a country, or a
 * state and city), a name when the stored profile has none, and an optional coupon, then asks
 * ProfileViewModel to start a payment. initUI wires the views and spinner listeners and starts the
 * network loads. initObservers handles each LiveData answer: location lists fill the spinners, and
 * each selection loads the next level; coupon answers drive setCheckOutPrice and the apply/remove
 * state. A successful initiation opens PaymentWebViewActivity. A 409 initiation or a completed
 * payment triggers a profile fetch, whose result shows the success or failed screen, writes
 * subscription flags to preferences and ZalriraApplication, and may relaunch the app through
 * callDorStartActivity.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.DialogPaymentStartBinding
import com.branorex.zalrira.android.activity.service.UpdateAMSFileWorker
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterCouponListing
import com.branorex.zalrira.android.activity.subscription.model.PromoCodesItem
import com.branorex.zalrira.android.activity.subscription.model.TransactionData
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.ui.fragment.dialog.DialogSubscriptionTermsCondition
import com.branorex.zalrira.android.activity.user.model.CityDataItem
import com.branorex.zalrira.android.activity.user.model.CountryDataItem
import com.branorex.zalrira.android.activity.user.model.ProfileData
import com.branorex.zalrira.android.activity.user.model.StateDataItem
import com.branorex.zalrira.android.activity.user.viewmodel.ProfileViewModel
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.SearchableSpinner
import java.util.ArrayList
import java.util.Locale

/**
 * Implements AdapterCouponListing.EventListener so that tapping a row in the coupon list reaches
 * onEvent, which validates that coupon the same way as a typed code.
 */
class PaymentDialogActivity : ActivityBase(), AdapterCouponListing.EventListener {

    private lateinit var binding: DialogPaymentStartBinding
    lateinit var countryAdapter: ArrayAdapter<String>
    lateinit var stateAdapter: ArrayAdapter<String>
    lateinit var cityAdapter: ArrayAdapter<String>
    private var progressDialogAsync: ProgressDialogAsync? = null
    var profileData: ProfileData? = null
    /**
     * Base price from the intent. setCheckOutPrice always discounts from this value and never from
     * an earlier discounted one, so removing a coupon restores the original price.
     */
    var checkoutAmount: Double = 0.0
    /**
     * countryId, stateId and cityID stay 0 until a spinner selection or the "in" preset sets them.
     * The name watcher enables payment only when countryId and stateId are both above 0.
     */
    var countryId: Int = 0
    var stateId: Int = 0
    var cityID: Int = 0
    private var country = ""
    private var state = ""
    private var city = ""
    /**
     * Passed to webviewInitiatePayment with article_category. Both default to "subscription" when
     * the intent lacks them.
     */
    var action_ref:  String = ""
    private lateinit var spCity: SearchableSpinner
    private lateinit var spCountry: SearchableSpinner
    private lateinit var spState: SearchableSpinner
    private var countryList: List<CountryDataItem> = listOf()
    private var stateList: List<StateDataItem> = listOf()
    private var cityList: List<CityDataItem> = listOf()
    val profileViewModel: ProfileViewModel by viewModels()
    var transactionData: TransactionData? = null
    var isPaymentSuccess: Boolean = false
    /**
     * Overwritten in initUI from the "countryCode" preference. An empty value or "in" switches the
     * form to the state/city layout.
     */
    var strCountryCode: String = "in"
    var listCoupons: ArrayList<PromoCodesItem> = arrayListOf()
    var subscriptionId: String = ""
    var subscriptionName: String = ""
    var subscriptionType: String = ""
    var freetrialType: String = ""
    var freetrialDuration: Int = 0
    var durationType: String = ""
    var currency: String = ""
    var mAdapterCoupons: AdapterCouponListing? = null
    /**
     * Tells the profileDataResponse observer why the profile was fetched. true means a 409 check,
     * which relaunches the app without showing a result screen. false means verification after
     * payment, which shows the success or failed screen.
     */
    private var isCheckSubscribed: Boolean = false
    /**
     * Empty means no coupon. It is set by enableCouponSuccess, cleared by disableCouponSuccess,
     * and sent with every payment initiation.
     */
    var appliedCouponCode: String = ""
    /**
     * Read from preferences in onCreate. The country spinner changes countryId but leaves this
     * value as it is.
     */
    var paymentCountryCode: String = "IN"
    var paymentStateCode: String = ""
    var paymentCityName: String = ""
    var article_category:  String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.FeedActivityThemeLight)
        binding = DialogPaymentStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to 0.0, 0 or an empty string, so the rest of the screen sees an
        // empty subscriptionId rather than null. An empty subscriptionId skips loading the coupon
        // list.
        if (intent != null) {
            checkoutAmount = intent.getDoubleExtra("amount", 0.0)
            subscriptionId = intent.getStringExtra("subscriptionId").orEmpty()
            subscriptionName = intent.getStringExtra("subscriptionName").orEmpty()
            subscriptionType = intent.getStringExtra("subscriptionType").orEmpty()
            freetrialType = intent.getStringExtra("freetrialType").orEmpty()
            freetrialDuration = intent.getIntExtra("freetrialDuration", 0)
            durationType = intent.getStringExtra("durationType").orEmpty()
            currency = intent.getStringExtra("currency").orEmpty()
            action_ref=intent?.getStringExtra("action_ref")?:"subscription"
            article_category=intent?.getStringExtra("article_category")?:"subscription"
        }

        // Falls back to "IN" only when the preference lookup returns null.
        paymentCountryCode = Helper.getStringValuefromPrefs(this@PaymentDialogActivity, "countryCode") ?: "IN"

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Prevent dialog from being dismissed on outside touch
        setFinishOnTouchOutside(false)

        // Replaces the MATCH_PARENT width set just above with 90% of the screen width. For
        // example, a 1080 px wide display gives 972 px. Width and height are set both through
        // setLayout and on the attributes.
        window?.apply {

            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()

            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            val layoutParams = this.attributes
            layoutParams?.width = width
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.x = 0
            layoutParams?.y = 0
            // Set background and attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = layoutParams
        }

        // Get screen height
        val screenHeight = resources.displayMetrics.heightPixels

        // Posted so that it runs after the first layout pass. It fixes the scroll view at 90% of
        // the screen height, so a 2400 px tall display gives 2160 px.
        binding.scrollView.post {
            val dialogHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
            binding.scrollView.layoutParams = binding.scrollView.layoutParams.apply { height = dialogHeight }
            binding.scrollView.requestLayout()
        }

        // Pads the scroll view by the system bar insets so that content stays clear of the status
        // and navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
            insets
        }
        // initUI must run first. It assigns spCountry, spState and spCity, which the show*List
        // methods reached from the observers use. LiveData also delivers an already held value as
        // soon as an observer is added.
        initUI()
        initObservers()
    }

    private fun initUI() {
        // The free-trial banner is shown only for a subscription type other than one_time with a
        // trial type other than "none". Its text is built from the price string and the trial
        // period.
        if (subscriptionType.isNullOrEmpty() || subscriptionType.equals("one_time", ignoreCase = true) || freetrialType.isNullOrEmpty() || freetrialType.equals("none", ignoreCase = true)) {
            binding.llFreeTrial?.visibility = View.GONE
        } else {
            binding.llFreeTrial?.visibility = View.VISIBLE
            var price = ""
            // The price prefix is ₹ for INR and $ for usd; any other currency prefixes its own
            // code. For example, EUR, 99.0 and durationType "month" give "EUR99.0/month".
            if (currency.equals("INR", ignoreCase = true)) {
                price = "₹$checkoutAmount"
            } else if (currency.equals("usd", ignoreCase = true)) {
                price = "$$checkoutAmount"
            } else {
                price = "$currency$checkoutAmount"
            }

            var validity = ""
            if (currency.equals("INR", ignoreCase = true) || currency.equals("usd", ignoreCase = true)) {
            } else {
                validity = "$currency"
            }
            if (!durationType.isNullOrEmpty()) {
                price = "$price/$durationType"
            }

            // Only trial types "days" and "month" produce a period, such as "7 days" or "1 month"
            // (more than 1 uses the plural string). Any other type leaves it empty.
            var trialPeriod = ""
            if (freetrialType.isNullOrEmpty() || freetrialType != "days") {
                if (freetrialType.isNullOrEmpty() || freetrialType != "month") {
                    // No trial period
                } else if (freetrialDuration > 1) {
                    trialPeriod = "$freetrialDuration ${getString(R.string.months)}"
                } else {
                    trialPeriod = "$freetrialDuration ${getString(R.string.month)}"
                }
            } else if (freetrialDuration > 1) {
                trialPeriod = "$freetrialDuration ${getString(R.string.days)}"
            } else {
                trialPeriod = "$freetrialDuration ${getString(R.string.days)}"
            }
            binding.tvFreetrialMesssage?.text = getString(R.string.free_trial_message, trialPeriod, price)
        }

        // These bound spinners are asserted non-null. If any is missing from the layout, the
        // screen fails here.
        spCountry = binding.spnCountryProfile!!
        spCity = binding.spnCityProfile!!
        spState = binding.spnStateProfile!!

        // The payment button starts disabled and dimmed. The name watcher and the spinner
        // listeners later enable it.
        binding.btnStartPayment?.isEnabled = false
        binding.btnStartPayment?.alpha = 0.2f
        val fontAsset: Typeface? = Typeface.createFromAsset(assets, "fonts/djfeatureuni.ttf")
        binding.tvCheckoutPrice?.typeface = fontAsset
        binding.tvCheckoutPrice?.setAnimationDuration(500L)
        binding.tvCheckoutPrice?.setAnimationInterpolator(OvershootInterpolator())
        binding.tvCheckoutPrice?.gravity = Gravity.START
        // The stored profile JSON decides whether a name must be typed: the name field is shown
        // only when the stored first name is empty. With no stored profile, profileData stays null
        // and the field keeps its layout visibility.
        val profilePrefs = Helper.getStringValuefromPrefs(this@PaymentDialogActivity, "profile_data")
        if (!profilePrefs.isNullOrEmpty()) {
            profileData = Gson().fromJson(profilePrefs, ProfileData::class.java)
            if (profileData?.firstName.isNullOrEmpty()) {
                binding.etUserName?.visibility = View.VISIBLE
            } else {
                binding.etUserName?.visibility = View.GONE
            }
        }
        binding.etUserName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This is the only place that disables the button again. The spinner listeners only
            // ever enable it.
            override fun afterTextChanged(s: Editable?) {
                // A name is available either from the input or from the stored profile
                val isCustomConditionSatisfied = !s.isNullOrEmpty() || !profileData?.firstName.isNullOrEmpty()

                if (isCustomConditionSatisfied && countryId > 0 && stateId > 0) {
                    binding.btnStartPayment?.isEnabled = true
                    binding.btnStartPayment?.alpha = 1.0f
                } else {
                    binding.btnStartPayment?.isEnabled = false
                    binding.btnStartPayment?.alpha = 0.2f
                }
            }
        })
        // A recurring plan with a "days" or "month" trial shows a zero price, since nothing is
        // charged up front. Every other case shows the full checkoutAmount with the same currency
        // prefixes as the banner.
        if (!(freetrialType.isNullOrEmpty() || (freetrialType != "days" && freetrialType != "month")) && subscriptionType?.equals("recurring", ignoreCase = true) as Boolean) {
            if (currency.equals("INR", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("₹0",true)
            } else if (currency.equals("usd", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("$0",true)
            } else {
                binding.tvCheckoutPrice?.setText("$currency 0",true)
            }
        } else {
            if (currency.equals("INR", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("₹$checkoutAmount",true)
            } else if (currency.equals("usd", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("$$checkoutAmount",true)
            } else {
                binding.tvCheckoutPrice?.setText("$currency$checkoutAmount",true)
            }
        }
        checkSubscriptionTerms()
        strCountryCode = Helper.getStringValuefromPrefs(this@PaymentDialogActivity, "countryCode")
        if (!subscriptionName.isNullOrEmpty()) {
            binding.tvPackageName?.text = subscriptionName
        }
        // With an empty or "in" country code, the country picker is hidden and the region block
        // shown. countryId is preset to 101 and states load directly, so no country selection is
        // needed.
        if (strCountryCode.isNullOrEmpty() || strCountryCode.equals("in", ignoreCase = true)) {
            binding.llCountry?.visibility = View.GONE
            binding.llRegion?.visibility = View.VISIBLE
            val context: Context = this@PaymentDialogActivity
            if (Helper.isConnected(context)) {
                countryId = 101
                profileViewModel.getStateList(countryId.toString())
            }
        } else {
            binding.llCountry?.visibility = View.VISIBLE
            binding.llRegion?.visibility = View.GONE
        }
        // The country list is requested in both layouts. Its observer dismisses this progress
        // dialog whether the request succeeded or not.
        if (Helper.isConnected(this@PaymentDialogActivity)) {
            profileViewModel.getCountryList()
            showProgressBar(true, "")
        } else {
            Toast.makeText(this@PaymentDialogActivity, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
        }
        if (Helper.isConnected(this@PaymentDialogActivity)) {
            if (!subscriptionId.isNullOrEmpty()) {
                profileViewModel.getCouponList(this@PaymentDialogActivity, subscriptionId)
            }
        }
        binding.tvBackSubbscribe?.setOnClickListener {
            finish()
        }
        binding.ivDownArrowCity?.setOnClickListener {
            binding.spnCityProfile?.openSearchDialog()
        }
        binding.ivDownArrowState?.setOnClickListener {
            binding.spnStateProfile?.openSearchDialog()
        }

        binding.ivDownArrowCountry?.setOnClickListener {
            binding.spnCountryProfile?.openSearchDialog()
        }
        // After a successful payment this button relaunches the app. Otherwise it just closes the
        // screen.
        binding.tvSuccessSubbscribe?.setOnClickListener {
            if (isPaymentSuccess) {
                callDorStartActivity()
            } else {
                finish()
            }
        }

        // When no first name is stored but one was typed, the profile is updated first. The
        // profileResponse observer then calls webviewInitiatePayment. Otherwise payment is
        // initiated at once with the region and coupon fields.
        binding.btnStartPayment?.setOnClickListener {
            if (Helper.isConnected(this@PaymentDialogActivity)) {
                showProgressBar(true, "")
                if (profileData?.firstName.isNullOrEmpty() && !binding.etUserName?.text.isNullOrEmpty()) {
                    // Splits at the first space: "Ab Cd Ef" gives first_name "Ab" and last_name
                    // "Cd Ef". A single word gives an empty last name, so only first_name is sent.
                    val firstName = binding.etUserName?.text.toString().substringBefore(' ')
                    val lastName = binding.etUserName?.text.toString().substringAfter(' ', "")

                    val hashMap: Map<String, String> = if (lastName.isNullOrEmpty()) {
                        mapOf("first_name" to firstName)
                    } else {
                        mapOf("first_name" to firstName, "last_name" to lastName)
                    }

                    profileViewModel.sendProfileUpdateRequest(hashMap)
                } else {
                    webviewInitiatePayment(
                        appliedCouponCode,
                        paymentCountryCode,
                        paymentStateCode,
                        paymentCityName,
                        subscriptionId
                    )
                }
            } else {
                Toast.makeText(this@PaymentDialogActivity, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
            }
        }
        binding.ivClose?.setOnClickListener {
            finish()
        }

        // The button label picks the action. While it reads the apply string, the typed code is
        // validated. Once enableCouponSuccess relabels it REMOVE, a click calls
        // disableCouponSuccess.
        binding.btnCouponApply?.setOnClickListener {
            if (!binding.btnCouponApply?.text.isNullOrEmpty() && binding.btnCouponApply?.text?.toString().equals(getString(R.string.apply), ignoreCase = true)) {
                if (binding.etCoupon?.text.isNullOrEmpty()) {
                    Toast.makeText(this@PaymentDialogActivity, getString(R.string.please_enter_coupon_code), Toast.LENGTH_SHORT).show()
                } else {
                    profileViewModel.validateCoupon(binding.etCoupon?.text.toString().trim(), subscriptionId, this@PaymentDialogActivity)
                }
            } else {
                disableCouponSuccess()
            }
        }

        // The position indexes countryList directly, because showCountryList builds the adapter
        // from that list in the same order. A null id throws at the !! assertion, and the catch
        // below swallows it.
        spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    country = spCountry.selectedItem.toString()

                    if (!countryList.isNullOrEmpty() && position < countryList.size) {
                        countryId = countryList?.get(position)?.id!!;
                        Helper.saveIntValueInPrefs(this@PaymentDialogActivity, "countryId", countryId);
                        if (Helper.isConnected(this@PaymentDialogActivity)) {
                            // For countryId 101, states are loaded and the listener returns
                            // without enabling payment; a later state selection enables it. Other
                            // countries enable payment here once a name is available.
                            if (countryId == 101) {
                                profileViewModel.getStateList(countryList.find { it?.id == countryId }?.id.toString())
                                return
                            }
                        }
                        if (binding.etUserName?.text.isNullOrEmpty() && profileData?.firstName.isNullOrEmpty()) {
                        } else {
                            binding.btnStartPayment?.isEnabled = true
                            binding.btnStartPayment?.alpha = 1.0f
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Stores the state id and its iso2 code, which is sent as the payment state code. It then
        // loads the cities for the current countryId and this state.
        spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    state = spState.selectedItem.toString()
                    if (!stateList.isNullOrEmpty() && position < stateList.size) {
                        stateId = stateList?.get(position)?.id!!
                        paymentStateCode = stateList?.get(position)?.iso2 ?: ""
                        Helper.saveIntValueInPrefs(this@PaymentDialogActivity, "stateId", stateId);
                        if (Helper.isConnected(this@PaymentDialogActivity)) {
                            profileViewModel.getCityList(
                                countryId.toString(),
                                stateList.find { it?.id == stateId }?.id.toString()
                            )
                        }
                        // Enables payment as soon as a name is available, either typed or stored.
                        if (binding.etUserName?.text.isNullOrEmpty() && profileData?.firstName.isNullOrEmpty()) {
                        } else {
                            binding.btnStartPayment?.isEnabled = true
                            binding.btnStartPayment?.alpha = 1.0f
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Stores the city id in preferences for later preselection. The city name, not an id, is
        // what webviewInitiatePayment later sends as its city argument.
        spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    city = spCity.selectedItem.toString()
                    if (!cityList.isNullOrEmpty() && position < cityList.size) {
                        cityID = cityList?.get(position)?.id!!;
                        paymentCityName = cityList?.get(position)?.name ?: "";
                        Helper.saveIntValueInPrefs(this@PaymentDialogActivity, "cityId", cityID);
                        if (binding.etUserName?.text.isNullOrEmpty() && profileData?.firstName.isNullOrEmpty()) {
                        } else {
                            binding.btnStartPayment?.isEnabled = true
                            binding.btnStartPayment?.alpha = 1.0f
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Chooses the one-time wording only for subscription type one_time; an empty or any other type
     * gets the auto-renew wording. If the terms_apply text is not found inside the chosen string,
     * no span is added and the view keeps its layout text.
     */
    fun checkSubscriptionTerms() {
        val baseText =
            if (subscriptionType.isNullOrEmpty()) {
                getString(R.string.auto_renews_every_month_cancel_anytime_online_terms_apply)
            } else if (subscriptionType.equals("one_time", ignoreCase = true)) {
                getString(R.string.auto_renews_onetime)
            } else {
                getString(R.string.auto_renews_every_month_cancel_anytime_online_terms_apply)
            }

        val spannable = SpannableString(baseText)

        val clickableText = getString(R.string.terms_apply)
        val start = baseText.indexOf(clickableText)

        if (start != -1) {
            val end = start + getString(R.string.terms_apply).length

            // Tapping the span opens DialogSubscriptionTermsCondition on the subscription-policy
            // page of the configured server. A failure to show it produces a toast instead of a
            // crash.
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // the terms page, on the setting stand_in_server's host
                        val bottomSheet = DialogSubscriptionTermsCondition.newInstance(
                            getString(R.string.stand_in_server) + "pages/subscription-policy.html",
                            "Terms"
                        )
                        bottomSheet?.show(supportFragmentManager, "SubscriptionTermsDialog")
                    } catch (e: Exception) {
                        // Show error toast if dialog fails to show
                        Toast.makeText(this@PaymentDialogActivity, "Could not open terms. Please try again.", Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = Color.RED
                }
            }

            val underlineSpan = android.text.style.UnderlineSpan()
            spannable.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvSubscriptionTerms?.text = spannable
            // LinkMovementMethod is required for the TextView to pass taps to the ClickableSpan.
            binding.tvSubscriptionTerms?.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
    }

    fun initObservers() {
        // Answers sendProfileUpdateRequest from the payment button. On success, the new profile is
        // saved and payment initiation continues. On failure, progress is dismissed and nothing is
        // initiated.
        profileViewModel.profileResponse?.observe(this) { response ->
            if (response?.success == true && response.data?.profileData != null) {
                val gson = Gson()
                val profileDataJsonString = gson.toJson(response.data?.profileData)
                Helper.saveStringValueInPrefs(this@PaymentDialogActivity, "profile_data", profileDataJsonString)
                webviewInitiatePayment(
                    appliedCouponCode,
                    paymentCountryCode,
                    paymentStateCode,
                    paymentCityName,
                    subscriptionId
                )
            } else {
                showProgressBar(false, "")
                Toast.makeText(this@PaymentDialogActivity, this.resources?.getString(R.string.something_went_wrong_please_try_again_later), Toast.LENGTH_LONG).show()
            }
        }
        profileViewModel.countryListResponse.observe(this) { response ->
            if (response?.success == true) {
                if (!response.data?.countryData.isNullOrEmpty()) {
                    countryList = response.data!!.countryData!!
                    showCountryList()
                }
            }
            showProgressBar(false, "")
        }
        // Unlike the country observer, this one does not dismiss the progress dialog.
        profileViewModel.statListResponse.observe(this) { response ->
            if (response?.success == true) {
                if (!response.data?.stateData.isNullOrEmpty()) {
                    stateList = response.data!!.stateData!!
                    showStateList()
                }
            }
        }

        // Answers getUserProfileData, which is called both after a 409 initiation and after a
        // completed payment. A non-null features object counts as an active subscription. Without
        // it, the failed branch runs and clears the flags.
        profileViewModel.profileDataResponse?.observe(this) { response ->
            showProgressBar(false, "")
            if (response?.success == true && response.data != null && response.data?.profileData != null) {
                val profileData = response.data?.profileData
                showProgressBar(false, "")
                if (profileData != null) {
                    val buildJsonObject = Gson().toJson(profileData)
                    Helper.saveStringValueInPrefs(this@PaymentDialogActivity, "profile_data", buildJsonObject)
                }
                if (profileData?.subscriptionData?.features != null) {
                    if (!isCheckSubscribed) {
                        showSuccessScreen()
                        fullScreenDIalog()
                        isPaymentSuccess = true
                        binding.tvSuccessSubbscribe?.visibility = View.VISIBLE
                        binding.tvBackSubbscribe?.visibility = View.GONE
                    }
                    // Stays 0 when there is no end date. Otherwise the date is parsed with an
                    // ISO-8601 UTC pattern with milliseconds.
                    var expiryTime = 0L
                    if (!profileData.subscriptionData.endDate.isNullOrEmpty()) {
                        expiryTime = Helper.getSubscriptionTimeStamp(profileData.subscriptionData.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    }
                    if (profileData.subscriptionData.subscriptionName != null) {
                        val subscriptionName = profileData.subscriptionData.subscriptionName
                        // Spaces become underscores for the product id preference, so "Gold Plan"
                        // is stored as "Gold_Plan". The unchanged name is stored separately.
                        val replacedName = profileData.subscriptionData.subscriptionName!!.replace(" ".toRegex(), "_")
                        Helper.saveStringValueInPrefs(this@PaymentDialogActivity, Constant.AppPrefences.PACKAGE_PRODUCT_ID, replacedName)
                        Helper.saveStringValueInPrefs(this@PaymentDialogActivity, Constant.AppPrefences.SUBSCRIBED_PACKAGE_NAME, subscriptionName)
                    }
                    if (!profileData.subscriptionData.allFeatureIdentifiersString.isNullOrEmpty()) {
                        var planString = profileData.subscriptionData.allFeatureIdentifiersString
                        planString = planString.lowercase(Locale.getDefault())
                        // The feature string sets the flags. epaper_access alone gives the epaper
                        // flag only. native_ads_free alone gives the package flag and clears AMS.
                        // Both set both flags. Neither leaves the flags unchanged, but the
                        // analytics calls below still run.
                        if (planString.contains("epaper_access") && !planString.contains("native_ads_free")) {
                            Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package_epaper", true)
                            Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package", false)
                            ZalriraApplication.getInstance().IS_SUBSCRIBED = false
                        } else if (!planString.contains("epaper_access") && planString.contains("native_ads_free")) {
                            Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package", true)
                            Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package_epaper", false)
                            Helper.setAMSToNull(this@PaymentDialogActivity)
                            ZalriraApplication.getInstance().IS_SUBSCRIBED = true
                        } else if (planString.contains("epaper_access") && planString.contains("native_ads_free")) {
                            Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package", true)
                            Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package_epaper", true)
                            Helper.setAMSToNull(this@PaymentDialogActivity)
                            ZalriraApplication.getInstance().IS_SUBSCRIBED = true
                        }
                        Helper.callForClevertapActiveSubscription(this@PaymentDialogActivity, expiryTime)
                        val bundle = Bundle()
                        bundle.putString("subscription_plan", this.packageName)
                        bundle.putString("subscription_price", "${profileData.subscriptionData?.sellPrice}")
                        Helper.sendGA4BundleEvent(this@PaymentDialogActivity, "subscription_success", "subscription_plan", bundle)
                    }
                } else {
                    showProgressBar(false, "")
                    // For a 409 check no failed screen is shown, but the flags are still cleared.
                    // The app is then relaunched below.
                    if (!isCheckSubscribed) {
                        isPaymentSuccess = false
                        showFailedScreen()
                        fullScreenDIalog()
                        binding.tvSuccessSubbscribe?.visibility = View.GONE
                        binding.tvBackSubbscribe?.visibility = View.VISIBLE
                    }
                    Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package_epaper", false)
                    Helper.setBooleanValueinPrefs(this@PaymentDialogActivity, "is_subscribed_to_package", false)
                    ZalriraApplication.getInstance().IS_SUBSCRIBED = false
                    Helper.callForClevertapInactiveSubscription(this@PaymentDialogActivity)
                }
                // In the 409 path the app is relaunched whether or not the profile shows a
                // subscription.
                if (isCheckSubscribed) {
                    callDorStartActivity()
                }
            } else {
                showProgressBar(false, "")
                val msg = response?.message ?: "No response yet"
                Toast.makeText(this@PaymentDialogActivity, msg, Toast.LENGTH_LONG).show()
            }
        }
        // A successful answer must also carry code 200 and at least one promo code. Otherwise the
        // list is hidden and the no-coupons card is shown.
        profileViewModel.couponListResponse.observe(this) { response ->
            if (response?.success == true && response.code == 200 && !response.data?.promoCodes.isNullOrEmpty()) {
                binding.llCoupon?.visibility = View.VISIBLE
                binding.rvCoupons?.visibility = View.VISIBLE
                binding.cvNoCoupons?.visibility = View.GONE
                response.data?.promoCodes?.let { promoCodes ->
                    listCoupons.clear()
                    // Replaces the contents rather than the list, because the adapter and the
                    // apply loops share listCoupons.
                    listCoupons.addAll(promoCodes as ArrayList<PromoCodesItem>)
                    showCouponList()
                }
                response.message?.let { msg ->
                    Log.e("Coupon Response", msg)
                }
            } else {
                binding.llCoupon?.visibility = View.GONE
                binding.rvCoupons?.visibility = View.GONE
                binding.cvNoCoupons?.visibility = View.VISIBLE
            }
        }
        profileViewModel.cityListResponse.observe(this) { response ->
            if (response?.success == true) {
                if (!response.data?.cityData.isNullOrEmpty()) {
                    cityList = response.data!!.cityData!!
                    showCityList()
                }
            }
        }
        profileViewModel.paymentInitiateResponse.observe(this) { response ->
            showProgressBar(false, "")
            // Success needs both transaction data and a non-empty transactionId. With data but no
            // id, only a toast is shown.
            if (response?.success == true && response.data?.transationData != null) {
                transactionData = response.data?.transationData
                if (transactionData == null || transactionData?.transactionId.isNullOrEmpty()) {
                    Toast.makeText(this@PaymentDialogActivity, this@PaymentDialogActivity.getString(R.string.something_went_wrong_please_try_again_later), Toast.LENGTH_SHORT).show()
                    return@observe
                }

                // The payment page's host: this machine's server, from the setting stand_in_server.
                // webviewInitiatePayment sends the same callback URL, which PaymentWebViewActivity watches.
                val callBackUrl = getString(R.string.stand_in_server) + "payments/response"
                // Builds "<server>payments?txn=<transactionId>&url=<server>payments/response".
                // This screen is finished after the web view starts, so Back does not return to
                // it.
                val PAYMENT_URL = getString(R.string.stand_in_server) + "payments?txn=" + transactionData?.transactionId + "&url=" + callBackUrl
                val intent = Intent(this@PaymentDialogActivity, PaymentWebViewActivity::class.java)
                intent.putExtra("payment_url", PAYMENT_URL)
                startActivity(intent)
                finish()
            } else {
                // A 409 switches to the subscription check: isCheckSubscribed is set and the
                // profile is fetched. The profileDataResponse observer then relaunches the app
                // without a result screen.
                if (response?.code == 409) {
                    isCheckSubscribed = true
                    showProgressBar(true, "Verifying User Data...")
                    val header = mapOf("domain_url" to "newsportal.example")
                    profileViewModel.getUserProfileData(header)
                } else {
                        response?.message?.let { message ->
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        } ?: run {
                            Toast.makeText(this, getString(R.string.something_went_wrong_please_try_again_later), Toast.LENGTH_SHORT).show()
                        }
                }
            }
        }

        // A complete payment needs success, code 200 and transaction data. Any other answer shows
        // the failed screen at once.
        profileViewModel.paymentCompleteResponse.observe(this) { response ->
            if ((response?.success == true &&
                        response.code == 200) && response.data?.transationData != null) {
                // The old progress dialog is dismissed before a new one is created, because
                // showProgressBar keeps only one reference.
                showProgressBar(false, "")
                showProgressBar(true, "Verifying Payment...")
                // Waits 10000 ms before fetching the profile. isCheckSubscribed is reset to false
                // so that the observer shows the success or failed screen.
                Handler(Looper.getMainLooper()).postDelayed({
                    isCheckSubscribed = false
                    val header = mapOf("domain_url" to "newsportal.example")
                    profileViewModel.getUserProfileData(header)
                }, 10000)

            } else {
                isPaymentSuccess = false
                showProgressBar(false, "")
                showFailedScreen()
                fullScreenDIalog()
                binding.tvSuccessSubbscribe?.visibility = View.GONE
                binding.tvBackSubbscribe?.visibility = View.VISIBLE
            }
        }

        profileViewModel.couponValidateResponse.observe(this) { response ->
            run {
                // On success, exactly the coupons whose code matches the returned one (ignoring
                // case) are marked applied, and all others are unmarked. The price is then
                // recomputed and the field locked. On failure the typed code is cleared.
                if (response?.success == true && response.data?.promoCode != null) {
                    if (response.data?.promoCode != null) {
                        response.data?.promoCode?.let {
                            if (listCoupons.isNotEmpty()) {
                                for (i in 0 until listCoupons.size) {
                                    listCoupons.get(i).setApplied(it.promoCode.equals(listCoupons.get(i).promoCode, ignoreCase = true))
                                }
                            }
                            setCheckOutPrice(it)
                            enableCouponSuccess(it.promoCode ?: "")
                        }
                    }
                } else {
                    binding.etCoupon?.setText("")
                    val msg = response?.message ?: getString(R.string.please_enter_correct_coupon_code)
                    Toast.makeText(this@PaymentDialogActivity, msg, Toast.LENGTH_SHORT).show()
                }
            }
            // Hides the keyboard after every validation answer, whether it succeeded or failed.
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The cityCode parameter receives paymentCityName, a city name. The view model takes
     * couponCode, subscriptionId and then the region values, which is a different order from this
     * method's parameters.
     */
    fun webviewInitiatePayment(
        couponCode: String,
        countryCode: String,
        stateCode: String,
        cityCode: String,
        subscriptionId: String
    ) {
        // the payment page's callback, on the setting stand_in_server's host
        val callBackUrl = getString(R.string.stand_in_server) + "payments/response"

        profileViewModel.webviewInitiatePayment(
                this@PaymentDialogActivity,
                couponCode,
                subscriptionId,
                countryCode,
                stateCode,
                cityCode,
                action_ref,
                article_category,
                callBackUrl
        )

    }

    /**
     * The success and failed screens share llSubscriptionDone and differ only in which animation
     * is visible. The failed one also replaces the title and note text.
     */
    fun showSuccessScreen() {
        binding.llSubscriptionDone?.visibility = View.VISIBLE
        binding.llPaymentDialog?.visibility = View.GONE
        binding.animationPaymentSuccess?.visibility = View.VISIBLE
        binding.animationPaymentFailed?.visibility = View.GONE
    }
    fun showFailedScreen() {
        binding.tvSubscribedNote?.text = getString(R.string.payment_failed)
        binding.tvSubscribedTitle?.text = "Sorry"
        binding.llSubscriptionDone?.visibility = View.VISIBLE
        binding.llPaymentDialog?.visibility = View.GONE
        binding.animationPaymentSuccess?.visibility = View.GONE
        binding.animationPaymentFailed?.visibility = View.VISIBLE
    }

    /**
     * Enqueues a one-time UpdateAMSFileWorker and finishes this screen. It then restarts the app
     * through its launch intent with FLAG_ACTIVITY_CLEAR_TASK. If there is no launch intent, the
     * !! throws and the exception is only printed.
     */
    private fun callDorStartActivity() {
        val updateWorkRequest = OneTimeWorkRequestBuilder<UpdateAMSFileWorker>().build()
        WorkManager.getInstance(this@PaymentDialogActivity).enqueue(updateWorkRequest)
        finish()
        try {
            val pm = this@PaymentDialogActivity.packageManager
            val mStartActivity = pm.getLaunchIntentForPackage(this@PaymentDialogActivity.packageName)
            mStartActivity!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mStartActivity)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null country names become empty strings, so list positions still line up with countryList
     * for the spinner listener.
     */
    private fun showCountryList() {
        val countryListArray: ArrayList<String> =
            countryList.map { it?.name ?: "" }.toCollection(ArrayList())
        countryAdapter = ArrayAdapter(
            this@PaymentDialogActivity,
            R.layout.spinner_item,
            countryListArray
        )
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCountry.adapter = countryAdapter
        spCountry.setTitle(getString(R.string.select_country));

        var defaultPosition = -1 // Initialize with invalid position

        try {
            // This local countryId shadows the field and only looks up the saved preference. It
            // does not change the field.
            val countryId = Helper.getIntValueFromPrefs(this, "countryId")

            // Find the position of the default country
            val defaultCountry = countryList.find { it?.id == countryId }

            defaultPosition = countryListArray.indexOf(defaultCountry?.name)

            // Posted so that the selection is applied after the spinner takes the adapter. The
            // selection fires the country listener, which repeats the save and state load for the
            // saved country. When the saved id is not found, indexOf gives -1 and only a warning
            // is logged.
            spCountry.post {
                if (defaultPosition >= 0 && defaultPosition < countryList.size) {
                    spCountry._isDirty = true
                    spCountry.adapter = countryAdapter
                    spCountry.setSelection(defaultPosition)
                } else {
                    Log.w("PaymentDialog", "Invalid defaultPosition: $defaultPosition")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Widens the window from 90% to the full screen width. It is called when the success or failed
     * screen replaces the form.
     */
    fun fullScreenDIalog() {
        window?.apply {
            // Get screen width
            val screenWidth = resources.displayMetrics.widthPixels

            // Full screen width, height wraps the content
            setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            // Get layout params and set them explicitly
            val layoutParams = this.attributes
            layoutParams?.width = screenWidth

            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

            // Set position to top-left corner
            layoutParams?.x = 0
            layoutParams?.y = 0

            // Set background and attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = layoutParams
        }
    }

    /**
     * Preselects the state saved under "stateId". Selecting it fires the state listener, which
     * loads that state's cities and so chains into showCityList.
     */
    private fun showStateList() {
        val stateListArray = stateList.map { it.name ?: "" }
        val stateAdapter = ArrayAdapter(
            this@PaymentDialogActivity,
            R.layout.spinner_item,
            stateListArray
        )
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spState.adapter = stateAdapter
        spState.setTitle(getString(R.string.choose_your_region));

        try {
            val savedStateId = Helper.getIntValueFromPrefs(this, "stateId")
            val defaultPosition = stateList.indexOfFirst { it.id == savedStateId }

            spState.post {
                if (defaultPosition >= 0 && defaultPosition < stateList.size) {
                    spState._isDirty = true
                    spState.adapter = stateAdapter
                    spState.setSelection(defaultPosition)
                } else {
                    Log.w("PaymentDialog", "Invalid defaultPosition: $defaultPosition")
                }
            }

        } catch (e: Exception) {
            Log.e("PaymentDialog", "Error setting default state", e)
        }
    }

    /**
     * Preselects the city saved under "cityId". An id not in the new list gives position -1, and
     * only a warning is logged.
     */
    private fun showCityList() {
        val cityListArray: ArrayList<String> = cityList.map { it?.name ?: "" }.toCollection(ArrayList())
        cityAdapter = ArrayAdapter(this@PaymentDialogActivity, R.layout.spinner_item, cityListArray)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCity.adapter = cityAdapter

        var defaultPosition = -1 // Initialize with invalid position

        try {
            val cityId = Helper.getIntValueFromPrefs(this@PaymentDialogActivity, "cityId")

            // Find the position of the default city
            val defaultCity = cityList.find { it.id == cityId }

            defaultPosition = cityListArray.indexOf(defaultCity?.name)

            spCity.post {
                if (defaultPosition >= 0 && defaultPosition < cityList.size) {
                    spCity._isDirty = true
                    spCity.adapter = cityAdapter
                    spCity.setSelection(defaultPosition)
                } else {
                    Log.w("PaymentDialog", "Invalid defaultPosition: $defaultPosition")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each show creates a new dialog and overwrites the reference, so a dismiss reaches only the
     * latest one. The dialog can be cancelled by the user.
     */
    private fun showProgressBar(enable: Boolean, message: String) {
        if (enable) {
            progressDialogAsync = ProgressDialogAsync(this@PaymentDialogActivity, message)
            progressDialogAsync!!.setCancelable(true)
            progressDialogAsync!!.show()
        } else {
            progressDialogAsync?.dismiss()
        }
    }

    /**
     * Builds a new adapter over the shared listCoupons each time the list arrives. Later changes
     * to the applied flags are refreshed through notifyDataSetChanged on it.
     */
    fun showCouponList() {
        mAdapterCoupons = AdapterCouponListing(this, currency, listCoupons, this)
        binding.rvCoupons?.layoutManager = LinearLayoutManager(this)
        binding.rvCoupons?.adapter = mAdapterCoupons
    }

    /**
     * Looks up the tapped position in listCoupons and validates its code. The result arrives in
     * the couponValidateResponse observer, exactly as for a typed code.
     */
    override fun onEvent(data: PromoCodesItem?, position: Int) {
        if (listCoupons.isNotEmpty()) {
            for (i in 0 until listCoupons.size) {
                if (i == position) {
                    if (!listCoupons[i].promoCode.isNullOrEmpty()) {
                        listCoupons[i].promoCode?.let { profileViewModel.validateCoupon(it, subscriptionId, this@PaymentDialogActivity) }
                    }
                }
            }
        }
    }

    /**
     * Always starts from checkoutAmount. A null coupon, as passed by disableCouponSuccess, applies
     * no discount and restores the full price.
     */
    fun setCheckOutPrice(data: PromoCodesItem?) {
        val fontAsset: Typeface? = Typeface.createFromAsset(assets, "fonts/djfeatureuni.ttf")
        binding.tvCheckoutPrice?.typeface = fontAsset
        binding.tvCheckoutPrice?.setAnimationDuration(500L)
        binding.tvCheckoutPrice?.setAnimationInterpolator(OvershootInterpolator())
        binding.tvCheckoutPrice?.gravity = Gravity.START
        var finalCheckoutAmount: Double = checkoutAmount
        // Percent example: amount 500 at 20 gives a discount of 100. A maxDiscount of 50 caps the
        // price at 450, while 0 or none gives 400. A percent over 100, such as 150 giving 750,
        // fails the check below and leaves the price at 500.
        if (data?.discountType.equals("percent", ignoreCase = true) && !data?.discountValue.isNullOrEmpty()) {
            val discountAmount = (checkoutAmount * data?.discountValue?.toDouble()!!) / 100
            if (checkoutAmount >= discountAmount) {
                val maxDiscount = data?.maxDiscount?.toDouble() ?: 0.0
                finalCheckoutAmount = if (maxDiscount > 0) {
                    if (discountAmount < maxDiscount) {
                        checkoutAmount - discountAmount
                    } else {
                        checkoutAmount - maxDiscount
                    }
                } else {
                    checkoutAmount - discountAmount
                }
            }
        } else if (!data?.discountValue.isNullOrEmpty()) {
            val discountValue = data?.discountValue?.toDouble() ?: 0.0

            if (checkoutAmount >= discountValue) {
                finalCheckoutAmount = checkoutAmount - discountValue
            } else {
                if (discountValue > checkoutAmount) {
                    finalCheckoutAmount = 0.0
                }
            }
        }
        // String.format uses the default locale, so 380.0 shows as "380.00", or with a comma
        // separator in locales that use one.
        val formattedAmount = String.format("%.2f", finalCheckoutAmount)
        // A recurring plan with a "days" or "month" trial still shows zero, whatever the coupon.
        if (!(freetrialType.isNullOrEmpty() || (freetrialType != "days" && freetrialType != "month")) && subscriptionType?.equals("recurring", ignoreCase = true) as Boolean) {
            if (currency.equals("INR", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("₹0",true)
            } else if (currency.equals("usd", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("$0",true)
            } else {
                binding.tvCheckoutPrice?.setText("$currency 0",true)
            }
        } else {
            if (currency.equals("INR", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("₹$formattedAmount",true)
            } else if (currency.equals("usd", ignoreCase = true)) {
                binding.tvCheckoutPrice?.setText("$$formattedAmount",true)
            } else {
                binding.tvCheckoutPrice?.setText( "$currency$formattedAmount",true)
            }
        }
    }

    /**
     * Locks the code field and stores the code for payment initiation. Relabelling the button
     * REMOVE makes its click handler remove the coupon on the next tap.
     */
    @SuppressLint("SetTextI18n")
    private fun enableCouponSuccess(couponCode: String) {
        binding.etCoupon?.setText(couponCode)
        appliedCouponCode = couponCode
        binding.etCoupon?.isEnabled = false
        binding.btnCouponApply?.text = "REMOVE"
        mAdapterCoupons?.notifyDataSetChanged()
        binding.btnCouponApply?.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        binding.btnCouponApply?.setTextColor(getColor(R.color.black))
        binding.animationView?.visibility = View.VISIBLE
        binding.animationView?.playAnimation()

    }

    /**
     * Resets the price to checkoutAmount, clears the stored code and every applied flag, and
     * restores the apply label so that the next tap validates again.
     */
    private fun disableCouponSuccess() {
        setCheckOutPrice(null)
        appliedCouponCode = ""
        if (listCoupons.isNotEmpty()) {
            for (i in 0 until listCoupons.size) {
                listCoupons?.get(i)?.setApplied(false)
            }
        }
        binding.etCoupon?.setText("")
        binding.etCoupon?.isEnabled = true
        binding.btnCouponApply?.text = getString(R.string.apply)
        mAdapterCoupons?.notifyDataSetChanged()
        binding.btnCouponApply?.backgroundTintList = ColorStateList.valueOf(Color.RED)
        binding.btnCouponApply?.setTextColor(getColor(R.color.white))
        Toast.makeText(this, getString(R.string.coupon_code_removed_successfully), Toast.LENGTH_SHORT).show()

    }

    /**
     * Dismisses the most recent progress dialog so that it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        showProgressBar(false, "")
    }

}
