/*
 * Shows the user's current subscription plan and a yearly transaction history, and lets a
 * recurring plan's auto-renewal be cancelled. onCreate applies the theme, sends analytics based on
 * the title extra, and builds a year spinner whose selection fetches that year's transactions. It
 * also requests the active plan when online. initObservers routes the three ProfileViewModel
 * LiveData results into the views. The plan observer stores subscriptionId and rowID, which the
 * cancel dialog needs before it sends a request, and every observer dismisses the shared progress
 * dialog. Each way of leaving the screen clears the application's refreshonResume flag.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivitySubscriptionManageBinding
import com.branorex.zalrira.android.activity.subscription.adapter.AdapterTransactions
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.user.viewmodel.ProfileViewModel
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class ActivityManageSubscription : ActivityBase() {
    private lateinit var binding: ActivitySubscriptionManageBinding
    private lateinit var context: Context
    /**
     * Provided by the viewModels() delegate, so the same instance survives configuration changes,
     * and its LiveData is observed with this activity as lifecycle owner.
     */
    private val profileViewModel: ProfileViewModel by viewModels()
    private var mHomeJSON: RootJsonCategory? = null
    /**
     * Starts as the current year and is replaced by whatever the year spinner reports.
     */
    var selectedYear = ""
    /**
     * Both ids stay empty until the plan observer fills them, and the cancel dialog only sends a
     * request when both are non-empty.
     */
    var subscriptionId = ""
    var rowID = ""
    private lateinit var progressDialogAsync: ProgressDialogAsync
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be chosen before super.onCreate and before the binding is inflated,
        // otherwise the views would be styled with the default theme instead of the light or dark
        // one.
        setTheme(R.style.FeedActivityThemeLight)
        if (Helper.getTheme(this@ActivityManageSubscription)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        val intent = intent
        if (intent != null) {
            // A missing title extra falls back to the manage_subscription string. A
            // case-insensitive match with the history string sends the TransactionHistory event,
            // and any other title sends ManageSubscription.
            title = intent.getStringExtra("title") ?: getString(R.string.manage_subscription)
            binding.headerText.text = title
            if (title.isNotEmpty() && title.equals(getString(R.string.history),true))
                sendClevertapEvents("TransactionHistory")
            else
                sendClevertapEvents("ManageSubscription")
        }

        binding.headerback.setOnClickListener {
            // The header back arrow clears refreshonResume before finishing, just as onBackPressed
            // and onDestroy do.
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }

        // Year filter for transactions: the current year and the four before it
        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        selectedYear = currentYear.toString()
        val yearList = ArrayList<String>()
        // If the current year is Y, the list reads Y, Y-1, Y-2, Y-3, Y-4, newest first.
        for (i in 0 until 5) {
            yearList.add((currentYear - i).toString())
        }
        val spinnerYears = binding.spnYearTxn
        val spinnerYearAdapter = ArrayAdapter(context, R.layout.spinner_item_default, yearList)
        spinnerYearAdapter.setDropDownViewResource(R.layout.spinner_item_default)
        spinnerYears.adapter = spinnerYearAdapter
        // Every selection refetches transactions for the chosen year. The spinner also reports its
        // initial selection, so the current year loads without a tap.
        spinnerYears.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                view: AdapterView<*>, selectView: View?, pos: Int, id: Long
            ) {
                selectedYear = view.getItemAtPosition(pos).toString()
                profileViewModel.getAllTransactions(this@ActivityManageSubscription, selectedYear)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        // The current year is always the first entry, so the index is 0 here. The -1 check only
        // matters if the list is built differently.
        val itemIndex = yearList.indexOf(currentYear.toString())
        if (itemIndex != -1) {
            spinnerYears.setSelection(itemIndex)
        }
        // Created here but first shown only by the plan request below. A cancelable dialog lets
        // the user dismiss it with back if a response never arrives.
        progressDialogAsync = ProgressDialogAsync(context, "")
        progressDialogAsync.setCancelable(true)
        binding.rvTransactionManageSubsscription.layoutManager = LinearLayoutManager(context)
        // When offline no plan request is made, so the plan and no-plan views keep whatever
        // visibility the layout gives them.
        if (Helper.isConnected(context)) {
            showProgressBar(true)
            profileViewModel.currentActivePlan(context)
        }

        // Both the spinner row and its arrow icon open the same dropdown.
        binding.rlSpinnerYear.setOnClickListener {
            binding.spnYearTxn.performClick()
        }
        binding.ivSpinnerYear.setOnClickListener {
            binding.spnYearTxn.performClick()
        }
        initObservers()

        // Connectivity is checked before the confirmation dialog opens, so offline taps only show
        // a toast.
        binding.tvCancelSubscription.setOnClickListener {
            if (Helper.isConnected(this)) {
                dialogCancelSubscription()
            } else
                Toast.makeText(this, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Each observer first dismisses the progress dialog, whether the response carries data or not.
     */
    private fun initObservers() {
        profileViewModel.currentActivePlanResponse.observe(this@ActivityManageSubscription) { currentPlanData ->
            showProgressBar(false)
            // A null response or missing subscriptionData hides the plan block and the cancel
            // button and shows the no-plan card.
            if (currentPlanData?.subscriptionData != null) {
                val subscriptionData = currentPlanData.subscriptionData

                // English selection uses subscriptionName, otherwise subscriptionNameHi.
                // Uppercasing with Locale.ROOT keeps the result independent of the device locale.
                if (Helper.isSelectedLanguageEnglish(this@ActivityManageSubscription))
                    binding.tvPlanNameManageSubs.setText(
                        subscriptionData?.subscriptionName?.uppercase(
                            Locale.ROOT
                        ) ?: ""
                    )
                else
                    binding.tvPlanNameManageSubs.setText(
                        subscriptionData?.subscriptionNameHi?.uppercase(
                            Locale.ROOT
                        ) ?: ""
                    )

                // These string forms are what cancelSubscription later receives as the
                // subscription and row identifiers.
                subscriptionId = subscriptionData?.id.toString()
                rowID = subscriptionData?.rowId.toString()
                val sellPrice = subscriptionData?.sellPrice
                if (!sellPrice.isNullOrEmpty()) {
                    val currency = subscriptionData?.currency.toString()
                    var currencySymbol = ""
                    // Only the code INR is swapped for the rupee sign. Any other code is prefixed
                    // as it is, so currency "INR" with sellPrice "499" gives "₹499", and "USD"
                    // with "5" gives "USD5".
                    if (currency.isNotEmpty() && currency.equals(
                            "INR", ignoreCase = true
                        )
                    ) currencySymbol = "\u20b9"
                    else currencySymbol = subscriptionData?.currency ?: ""
                    binding.tvPlanPriceSubs.setText("$currencySymbol${subscriptionData?.sellPrice}")
                } else
                    binding.tvPlanPriceSubs.setText("")
                // Only plans whose type is not "one_time" get a cancel button. An already
                // cancelled plan shows it disabled and dimmed to half opacity.
                if (subscriptionData?.subscriptionType != "one_time") {
                    binding.tvCancelSubscription.visibility = View.VISIBLE

                    if (subscriptionData?.isCancelled == true) {
                        binding.tvCancelSubscription.text = getString(R.string.cancelled)
                        binding.tvCancelSubscription.isClickable = false
                        binding.tvCancelSubscription.isEnabled = false
                        binding.tvCancelSubscription.alpha = 0.5f
                    } else {
                        binding.tvCancelSubscription.text = "Cancel"
                        binding.tvCancelSubscription.isClickable = true
                        binding.tvCancelSubscription.isEnabled = true
                        binding.tvCancelSubscription.alpha = 1f
                    }
                } else {
                    binding.tvCancelSubscription.visibility = View.GONE
                }

                // Start date, end date and transaction id are written only when present. An empty
                // value leaves the view's existing text untouched.
                val startDate = subscriptionData?.startDate
                if (!startDate.isNullOrEmpty()) {
                    binding.tvPlanStartDateManageSubs.setText(getString(R.string.start_date) + Helper.convertCouponDate(subscriptionData?.startDate))
                }
                val endDate = subscriptionData?.endDate
                if (!endDate.isNullOrEmpty())
                    binding.tvPlanEndDateManageSubs.setText(getString(R.string.end_date) + Helper.convertCouponDate(subscriptionData?.endDate))

                val transactionId = subscriptionData?.transactionId
                if (!transactionId.isNullOrEmpty())
                    binding.tvPlanTransIdManageSubs.setText(getString(R.string.transaction_id) + subscriptionData?.transactionId)

                val freeTrialType = subscriptionData?.freeTrialType
                // For recurring plans with a free trial type other than empty or "none", the trial
                // message replaces the plan details block.
                if (subscriptionData?.subscriptionType != "one_time" && !freeTrialType.isNullOrEmpty() && !freeTrialType.equals("none", ignoreCase = true)) {
                    binding.llFreeTrial.visibility = View.VISIBLE
                    binding.llPlanDetailsManageSubs.visibility = View.GONE
                    val freetrialtype = subscriptionData?.freeTrialType ?: ""
                    val freetrialDuration = subscriptionData?.freeTrialDuration ?: 0
                    var freeTrialStatus = ""
                    // "days" uses the days string for any duration. "month" picks months for a
                    // duration above 1 and month otherwise, so type "month" with duration 3 gives
                    // "3 <months> ( <end_date><date> ) ". Any other type leaves the status empty.
                    if (freetrialtype.isNotEmpty() && freetrialtype == "days")
                        freeTrialStatus =
                            if (freetrialDuration > 1) "${freetrialDuration} ${getString(R.string.days)}" else "${freetrialDuration} ${getString(R.string.days)}"
                    else if (freetrialtype.isNotEmpty() && freetrialtype == "month") freeTrialStatus =
                        if (freetrialDuration > 1) "${freetrialDuration} ${getString(R.string.months)}" else "${freetrialDuration} ${
                            getString(R.string.month)
                        }"
                    // This local shadows the outer endDate and holds the formatted text, staying
                    // empty when the plan has no end date.
                    var endDate = ""
                    if (!subscriptionData?.endDate.isNullOrEmpty()) endDate =
                        Helper.convertCouponDate(subscriptionData?.endDate)
                    binding.tvFreeTrialMessage.setText("$freeTrialStatus ( ${getString(R.string.end_date)}$endDate ) ")
                } else {
                    binding.llFreeTrial.visibility = View.GONE
                    binding.llPlanDetailsManageSubs.visibility = View.VISIBLE
                }
                binding.llCurrentSubscription.visibility = View.VISIBLE
                binding.cvNoCurrentPlan.visibility = View.GONE


            } else {
                binding.llCurrentSubscription.visibility = View.GONE
                binding.tvCancelSubscription.visibility = View.GONE
                binding.cvNoCurrentPlan.visibility = View.VISIBLE
            }

        }
        profileViewModel.transactionDataResponse.observe(this@ActivityManageSubscription) {
            showProgressBar(false)
            val txnDataHistories = it?.txnHistory
            // A non-empty history gets a fresh adapter on every response. Null or empty clears the
            // adapter and shows the no-transaction card.
            if (!txnDataHistories.isNullOrEmpty()) {
                val RwAdapter = AdapterTransactions(this, txnDataHistories)
                binding.rvTransactionManageSubsscription.adapter = RwAdapter
                binding.cvNoTransaction.visibility = View.GONE
                binding.cvTransaction.visibility = View.VISIBLE
            } else {
                binding.rvTransactionManageSubsscription.adapter = null
                binding.cvNoTransaction.visibility = View.VISIBLE
                binding.cvTransaction.visibility = View.GONE
            }
        }

        profileViewModel.cancelsubscriptionresponse.observe(this@ActivityManageSubscription) {
            showProgressBar(false)
            // Only code 200 together with success true counts as cancelled. The button then shows
            // the same disabled state the plan observer uses for isCancelled.
            if (it != null && it.code == 200 && it.success == true) {
                binding.tvCancelSubscription.text = getString(R.string.cancelled)
                binding.tvCancelSubscription.isClickable = false
                binding.tvCancelSubscription.isEnabled = false
                binding.tvCancelSubscription.alpha = 0.5f
                Toast.makeText(
                    this@ActivityManageSubscription,
                    getString(R.string.cancel_request_process),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // On a null or failed response the button is re-enabled, so the user can retry.
                binding.tvCancelSubscription.text = "Cancel"
                binding.tvCancelSubscription.isClickable = true
                binding.tvCancelSubscription.isEnabled = true
                binding.tvCancelSubscription.alpha = 1f
                Toast.makeText(
                    this@ActivityManageSubscription,
                    getString(R.string.something_went_wrong_please_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Shared by every request path. The observers call it with false no matter what the response
     * contains.
     */
    private fun showProgressBar(inProcess: Boolean) {
        if (inProcess)
            progressDialogAsync.show()
        else
            progressDialogAsync.dismiss()
    }

    private fun dialogCancelSubscription() {
        // The dialog reuses the dialog_delete_account layout, and the title and message are
        // overwritten below. The title view is looked up as nullable, so a layout without it is
        // tolerated.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_delete_account, null)
        val builder = AlertDialog.Builder(context).setView(dialogView)
        val dialogtext: AppCompatTextView = dialogView.findViewById(R.id.tvDialogMessage)
        val tvDialogTitle: AppCompatTextView? = dialogView.findViewById(R.id.tvDialogTitle)
        val etRemarks: EditText = dialogView.findViewById(R.id.etRemarks)
        val btnConfirm: AppCompatTextView = dialogView.findViewById(R.id.btnConfirm)
        val btnCancel: AppCompatTextView = dialogView.findViewById(R.id.btnCancel)

        val str =
            getString(R.string.are_you_sure_you_want_to_cancel_your_subscription_your_auto_renew_will_be_disabled_but_your_subscription_will_remain_active)
        // The message resource is parsed as HTML in legacy mode, so markup inside the string is
        // rendered rather than shown literally.
        dialogtext.text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)

        val alertDialog = builder.create()
        // A transparent window background lets the inflated layout's own shape and background show
        // instead of the default dialog frame.
        alertDialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        tvDialogTitle?.setText(getString(R.string.cancel_subscription))

        btnConfirm.setOnClickListener {
            val remarks = etRemarks.text.toString().trim()
            // The trimmed remarks travel with rowID and subscriptionId. If either id is still
            // empty, confirm just closes the dialog without a request or progress indicator.
            if (subscriptionId.isNotEmpty() && rowID.isNotEmpty()) {
                showProgressBar(true)
                profileViewModel.cancelSubscription(this, remarks, rowID, subscriptionId)
            }
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen-view event is sent on every resume, including returns from other screens.
        Helper.sendScreenViewManualEvent(this@ActivityManageSubscription, "Manage Subscription","Manage Screen")
    }

    /**
     * Pressing system back clears the same application flag as the header back arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    /**
     * This runs on every destroy, including configuration changes, so the flag is false after any
     * teardown of this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    private fun sendClevertapEvents(name: String) {
        // Sends a CleverTap subscribe event and then a GA4 event under the given name. A failure
        // in the CleverTap part skips GA4, while a GA4 failure is caught on its own. Both failures
        // are only printed.
        try {
            val cleverTapDefaultInstance = HashMap<String, Any>()
            cleverTapDefaultInstance[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            cleverTapDefaultInstance[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_MANAGESUBSCRIPTION] = true
            // The screen name is stored capitalised through Helper.capitalize, while the GA4 call
            // below receives the name unchanged.
            cleverTapDefaultInstance[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] =  Helper.capitalize(name)
            Helper.sendClevertapEvents(this@ActivityManageSubscription, Constant.CleverTapKeys.CLEVERTAP_EVENT_SUBSCRIBE, cleverTapDefaultInstance)

            try {
                val params = Bundle()
                params.putString("cta_text", "na")
                params.putString("section_name", "subscription")
                params.putString("select_type", "subscription")
                Helper.sendGA4BundleEvent(this,name,"listing",params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
