/*
 * Fetches a PayU payment hash from the server and hands it to PayU's hash listener, or finishes
 * the subscription screen when the server says the user is already subscribed. The call runs on
 * the calling coroutine's thread, and everything that reaches the listener or the view binding is
 * posted to the main looper. In the subscribed case the screen is updated and the listener is not
 * called.
 */
package com.branorex.zalrira.android.activity.subscription.payu

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentDataResponse
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.payu.ui.model.listeners.PayUHashGenerationListener
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun fetchPayuHash(
    hashName: String?,
    formBody: FormBody,
    client: OkHttpClient,
    request: Request,
    activity: ActivitySubscriptionPayU,
    hashGenerationListener: PayUHashGenerationListener?,
) {

    // A fetch that fails or brings no hash, including one with a null hashName, hands PayU an empty
    // map on the main thread, which PayU reports as a hash error instead of waiting for the hash.
    val noHash = { Handler(Looper.getMainLooper()).post { hashGenerationListener?.onHashGenerated(HashMap()) } }
    try {
        Log.e("requestHash::", hashName!!)
        Log.e("requestBody::", formBody.toString())
        // execute() blocks until the server answers, so the caller must run this off the main
        // thread.
        val response = client.newCall(request).execute()

        if (response.isSuccessful) {
            // string() reads the whole body and closes it, which is why only the failure branch
            // calls close().
            val responseBody = response.body?.string()?.trim()
            Log.e("responseBody::", responseBody ?: "")

            // A blank or missing body touches no UI and counts as a failed fetch.
            if (!TextUtils.isEmpty(responseBody)) {
                //Using library Gson
                val paymentHashResponse = Gson().fromJson(responseBody, PaymentDataResponse::class.java)

                val dataMap = HashMap<String, String?>()
                val resultHashName = paymentHashResponse?.result?.hashName
                val paymentHash = paymentHashResponse?.result?.paymentHash
                // The String? equals extension treats a null paymentHash as no match, so it falls
                // to the else branch.
                if (paymentHash.equals("Already Subscribed", ignoreCase = true)) {
                    Handler(Looper.getMainLooper()).post {
                        activity.binding.llSubscriptionProcess.visibility = View.GONE
                        activity.binding.ivSubscriptionSuccess.visibility = View.VISIBLE
                        activity.binding.rlAmountPayu.visibility = View.INVISIBLE
                        activity.binding.llSubscriptionDone.visibility = View.VISIBLE
                        activity.binding.ivSubscriptionFailed.visibility = View.GONE
                        activity.binding.tvSubscribedNotePayu.text = activity.resources.getString(R.string.subscription_completed)
                    }
                    // These run right away on the calling thread, before the posted UI change
                    // runs.
                    activity.isPurchasedPackage = true
                    Helper.saveStringValueInPrefs(activity.context, Constant.AppPrefences.PACKAGE_PRODUCT_ID, activity.packageDataItem?.packageId)
                    Helper.saveStringValueInPrefs(activity.context, Constant.AppPrefences.SUBSCRIBED_PACKAGE_NAME, activity.packageItem?.packageName)

                } else {
                    // The map holds one entry keyed by the server's hash name; a null name throws
                    // here and the catch sends an empty map instead.
                    dataMap[resultHashName!!] = paymentHash
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e("dataMap::", dataMap.toString())

                        hashGenerationListener?.onHashGenerated(dataMap)
                    }, 2000)
                }
            } else noHash()
        } else {
            Log.e("responseFailed::", "")
            response.close()
            noHash()
        }

    } catch (e: Exception) {
        // Catches network errors from execute, Gson parse errors and failed null checks above.
        noHash()
    }
}
