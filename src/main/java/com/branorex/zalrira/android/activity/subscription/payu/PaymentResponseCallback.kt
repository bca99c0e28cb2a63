/*
 * Handles the server's subscription status reply after a PayU payment and, when the status is
 * Active, reports the purchase to CleverTap as a charged event. onResponse builds a
 * payment-details map from the PayU result and a one-item list describing the package. That list
 * holds start and end dates passed through Helper.getDateObject and the period taken from
 * subsPeriod. onFailure only logs and closes the activity's progress dialog if it is showing.
 */
package com.branorex.zalrira.android.activity.subscription.payu

import android.util.Log
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStatus
import com.branorex.zalrira.android.activity.subscription.model.PayUDataResponse
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentResponseCallback(
    private val payUResponse: PayUDataResponse?,
    private val activity: ActivitySubscriptionPayU,
    private val subsPeriod: String?
) : Callback<PaymentStatus> {
    override  fun onResponse(
        call: Call<PaymentStatus>,
        response: Response<PaymentStatus>
    ) {
        // Any unsuccessful reply, missing body or status other than Active (compared ignoring
        // case) sends no event.
        if (response.body() != null && response.isSuccessful) {
            if (response.body()!!.status.equals("Active", ignoreCase = true)) {
                if (!payUResponse?.amount.isNullOrEmpty()
                    && !payUResponse?.mode.isNullOrEmpty()
                    && !payUResponse?.mode.isNullOrEmpty()
                    && !activity.packageDataItem?.packageId.isNullOrEmpty()
                ) {
                    val paymentInfo: HashMap<String, Any?> =
                        HashMap()
                    // amount is stored as a Float, so "499.00" becomes 499.0f.
                    paymentInfo["Amount"] = payUResponse?.amount!!.toFloat()
                    paymentInfo["Payment Mode"] = payUResponse?.mode!!
                    paymentInfo["Charged ID"] = payUResponse?.txnid!!
                    val endDate = Helper.getDateObject(response.body()?.expires_date_ms!!)
                    val startDate = Helper.getDateObject(response.body()?.current_time!!)
                    val viewHashMap: HashMap<String, Any?> =
                        HashMap()
                    viewHashMap["Product Name"] = response.body()?.package_name!!
                    viewHashMap["Product ID"] = response.body()?.package_id!!
                    viewHashMap["Quantity"] = 1
                    viewHashMap["Start Date"] = startDate!!
                    viewHashMap["End Date"] = endDate!!
                    // subsPeriod may be null and is stored as given.
                    viewHashMap["Days"] = subsPeriod

                    val itemList = ArrayList<HashMap<String, Any?>>()
                    itemList.add(viewHashMap)
                    try {
                        // With no CleverTap instance nothing is sent; any exception from the push
                        // is swallowed.
                        activity.cleverTapDefaultInstance?.pushChargedEvent(paymentInfo, itemList)

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override  fun onFailure(
        call: Call<PaymentStatus>,
        t: Throwable
    ) {
        try {
            t.message?.let { Log.e("Status_PAyment", it) }
            // Dismisses only a visible dialog; errors here are printed and not rethrown.
            if (activity.progressDialogAsync.isShowing) {
                activity.progressDialogAsync.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
