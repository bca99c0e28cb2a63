/*
 * Handles the PayU checkout callbacks for a subscription purchase and reflects the outcome on the
 * hosting ActivitySubscriptionPayU screen. On success it parses the payuResponse JSON string,
 * first in the card/netbanking shape and then in the UPI wrapper shape. Only when the product id
 * matches the selected package does it show the success views, pass the result to the activity and
 * store the purchase details in preferences. Failure and SDK errors send a failed-purchase
 * analytics event; failure then closes the screen, while an error shows the failure views. Hash
 * generation shows the progress dialog and, after a one-second delay, asks the activity for the
 * hash, handing it the SDK's listener.
 */
package com.branorex.zalrira.android.activity.subscription.payu

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView

import com.google.gson.Gson
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.subscription.model.PayUDataResponse
import com.branorex.zalrira.android.activity.subscription.model.PayuUPIResponse
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.payu.india.Model.PaymentParams
import com.payu.base.models.ErrorResponse
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener

import kotlin.jvm.internal.Ref

/**
 * subsPeriod and mPaymentParams are shared holders read through element only when used, so the
 * callbacks see whatever the holder contains at that moment, not its value at construction.
 */
class ActivitySubscriptionPayUCheckoutListener(
    val activity: ActivitySubscriptionPayU,
    var subsPeriod: Ref.ObjectRef<String?>,
    private var mPaymentParams: Ref.ObjectRef<PaymentParams?>
) :
    PayUCheckoutProListener {
    override fun onPaymentSuccess(response: Any) {
        /*
         * On Payment success this method will call. Its contain a response converting in to
         * Hash Map.
         * */
        val responseMap: HashMap<String, Any?> = response as HashMap<String, Any?>
        // Starts empty, so a response without "payuResponse" leaves every lookup below null and
        // the method only logs.
        var payUResult: MutableMap<String, Any?> = HashMap()
        if (responseMap["payuResponse"] != null) {
            payUResult = responseMap as MutableMap<String, Any?>
        }
        Log.e("success::", "${payUResult["payuResponse"]}")
        var responseGr: PayUDataResponse? = null
        var merchantResponse: String? = null
        // The payload is parsed only when it is a String; any other type leaves responseGr null
        // and nothing is shown or saved.
        if (payUResult["payuResponse"] != null && payUResult["payuResponse"] is String) {
            responseGr = Gson().fromJson(
                payUResult.get("payuResponse").toString(),
                PayUDataResponse::class.java
            )
            // Incomplete card/netbanking data: fall back to the UPI response format
            if (responseGr == null || responseGr.productinfo.isNullOrEmpty() || responseGr.txnid.isNullOrEmpty()) {
                // The UPI format nests the transaction data under result. If result is also null,
                // responseGr keeps the first, partly filled parse and still goes to the product
                // check below.
                val upiResponse: PayuUPIResponse? = Gson().fromJson(
                    payUResult.get("payuResponse").toString(),
                    PayuUPIResponse::class.java
                )
                if (upiResponse?.result != null) {
                    responseGr = upiResponse.result
                }
            }

            // merchantResponse is only printed; when the key is absent, toString yields the text
            // "null".
            merchantResponse =
                payUResult.get("merchantResponse").toString()

        }
        if (responseGr != null) {
            // Shows and saves the success only when the productinfo echoed by PayU equals the
            // package id chosen on this screen. A success for any other product is silently
            // ignored.
            if (activity.packageDataItem?.packageId == responseGr.productinfo) {

                println("payment success=$responseGr")
                println("payment success merchantResponse=$merchantResponse")
                if (activity.progressDialogAsync.isShowing()) {
                    activity.progressDialogAsync.dismiss()
                }
                activity.binding.llSubscriptionProcess?.visibility = View.GONE
                activity.binding.ivSubscriptionFailed?.visibility = View.GONE
                activity.binding.ivSubscriptionSuccess?.visibility = View.VISIBLE
                activity.binding.rlAmountPayu?.visibility = View.INVISIBLE
                activity.binding.llSubscriptionDone?.visibility = View.VISIBLE
                activity.binding.tvSubscribedNotePayu?.text =
                    activity.resources.getString(R.string.subscription_completed)
                activity.isPurchasedPackage = true
                // getPaymentResponse runs only when a package name is known, but the preferences
                // below are written either way.
                if (activity.packageItem != null && activity.packageItem?.packageName != null) {
                    activity.getPaymentResponse(
                        responseGr,
                        subsPeriod.element
                    )
                }

                // addedon is read as a number of milliseconds; an empty or non-numeric value gives
                // null, and the current time is stored instead.
                val purchaseTime = responseGr.addedon?.let { // only applies if not null
                    if (it.length > 0) it.toLongOrNull() else null
                }
                Helper.saveLongValueInPrefs(
                    activity.context,
                    Constant.AppPrefences.PACKAGE_PURCHASE_TIME,
                    purchaseTime ?: System.currentTimeMillis()
                )

                Helper.saveStringValueInPrefs(
                    activity.context,
                    Constant.AppPrefences.PACKAGE_PRODUCT_ID,
                    activity.packageDataItem?.packageId
                )

                // The same txnid is stored as both the purchase token and the order id.
                Helper.saveStringValueInPrefs(
                    activity.context,
                    Constant.AppPrefences.PACKAGE_PURCHASE_TOKEN,
                    responseGr.txnid
                )
                Helper.saveStringValueInPrefs(
                    activity.context,
                    Constant.AppPrefences.SUBSCRIBED_PACKAGE_NAME,
                    activity.packageItem?.packageName
                )
                Helper.saveStringValueInPrefs(
                    activity.context,
                    Constant.AppPrefences.ORDER_ID,
                    responseGr.txnid
                )
            }
        }
    }

    override fun onPaymentFailure(response: Any) {
        /*
         * On Payment failure this method will call. Its contain a response converting in to
         * Hash Map.
         * */
        val responseMap: Map<*, *> = response as HashMap<*, *>
        val payUResponse: Any? = responseMap.get("payuResponse")
        val merchantResponse: Any? = responseMap.get("merchantResponse")
        println("payment failure $payUResponse&&merchantResponse=$merchantResponse")

        // The failed-purchase event is sent only when a package name is available.
        if (activity.packageItem != null) {
            activity.packageItem?.packageName?.let {
                activity.sendClevertapEvents(
                    it,
                    false,
                    Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PURCHASEFAILED, "",
                    "Subscription Packages"
                )
            }
        }
        if (activity.progressDialogAsync.isShowing()) {
            activity.progressDialogAsync.dismiss()
        }

        // Closes the screen directly, without showing the failure views that onError displays.
        activity.finish()

    }

    /**
     * Cancel only removes the dialog and leaves the screen as it was, ready for another attempt.
     */
    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        /*
        * On Payment cancel this method will call.
        * */
        if (activity.progressDialogAsync.isShowing()) {
            activity.progressDialogAsync.dismiss()
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        /*
        * On PayU Sdk error this method will call.
        * */
        if (activity.progressDialogAsync.isShowing()) {
            activity.progressDialogAsync.dismiss()
        }
        println("errors" + errorResponse.errorMessage)
        if (activity.progressDialogAsync.isShowing()) {
            activity.progressDialogAsync.dismiss()
        }
        activity.binding.llSubscriptionProcess?.visibility = View.GONE
        activity.binding.ivSubscriptionSuccess?.visibility = View.GONE
        activity.binding.rlAmountPayu?.visibility = View.INVISIBLE
        activity.binding.llSubscriptionDone?.visibility = View.VISIBLE
        activity.binding.ivSubscriptionFailed?.visibility = View.VISIBLE
        activity.binding.tvSubscribedNotePayu?.text =
            activity.resources.getString(R.string.subscription_failed)
        if (activity.packageItem != null) {
            activity.packageItem?.packageName?.let {
                activity.sendClevertapEvents(
                    it,
                    false,
                    Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PURCHASEFAILED, "",
                    "Subscription Packages"
                )
            }
        }
    }

    /**
     * This function gets hash string and hash name from Library and passes to server to return hash value
     */
    override fun generateHash(
        valueMap: HashMap<String, String?>,
        hashGenerationListener: PayUHashGenerationListener
    ) {

        // When either key is missing, or hashString is empty, the activity is never asked for a
        // hash and the listener is not called from here.
        if (valueMap.containsKey("hashString")
            && valueMap.containsKey("hashName")
        ) {
            val hashName = valueMap["hashName"]
            val hashData = valueMap["hashString"]

            if (hashData != null) {
                Log.e("hashData::", hashData)
            }


            if (!TextUtils.isEmpty(hashData)) {
                // The dialog shown here stays up until a payment callback dismisses it.
                activity.progressDialogAsync.show()
                // The request is posted to run after 1000 ms on the looper of the calling thread;
                // mPaymentParams.element is read only when it runs.
                Handler().postDelayed({
                    activity.getPayuChecksumnHash(
                        mPaymentParams.element
                        , hashName, hashData, hashGenerationListener
                    )
                }, 1000)

            }
        }


    }

    override fun setWebViewProperties(webView: WebView?, payUCustomBrowser: Any?) {
    }
}
