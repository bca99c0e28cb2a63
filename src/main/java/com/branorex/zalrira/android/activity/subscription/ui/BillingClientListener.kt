/*
 * Handles the result of connecting the activity's billing client. On a successful setup it queries
 * subscription SKU details for the activity's product ids, copies each returned SkuDetails and a
 * derived price entry into the activity's lists, and then asks the activity to bind its
 * subscription packages with those prices. Each failure path (a setup error, a client that is not
 * ready, a failed query or a disconnect) only shows a long Toast and does not retry.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.branorex.zalrira.android.activity.data.model.subscription.SubscriptionPackageItem
import com.branorex.zalrira.android.activity.subscription.model.PriceWithProductId

class BillingClientListener(
    private val activity: ActivitySubscriptionNew,
    private val products: ArrayList<SubscriptionPackageItem>
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            Log.e("ActivitySubscriptionNew", "Success to connect billing")
            // isReady is checked again even though setup reported OK; if it is false, no query is
            // made and only a Toast appears.
            if (activity.billingClient.isReady) {
                // Requests only subscription-type SKUs for the ids listed in the activity's
                // subscriptionProducts.
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(activity.subscriptionProducts)
                    .setType(BillingClient.SkuType.SUBS).build()
                // The query is asynchronous, so the callback below runs later and code right after
                // this call cannot rely on the lists being filled.
                activity.billingClient.querySkuDetailsAsync(
                    params,
                    object : SkuDetailsResponseListener {
                        override fun onSkuDetailsResponse(
                            billingResult: BillingResult,
                            skuDetailsList: MutableList<SkuDetails>?
                        ) {

                            // Process the result.
                            if (billingResult.responseCode == BillingResponseCode.OK) {
                                // A null list with an OK code adds nothing, and execution falls
                                // through to the size check.
                                if (skuDetailsList != null) {
                                    for (skuDetails in skuDetailsList) {
                                        activity.skuDetailMList.add(skuDetails)
                                        // The price is priceAmountMicros divided by one million,
                                        // turned into a Double string, so 4990000 becomes "4.99"
                                        // and 5000000 becomes "5.0"; the currency code and sku are
                                        // stored alongside it.
                                        activity.priceListForProducts.add(
                                            PriceWithProductId(
                                                skuDetails.priceCurrencyCode,
                                                (skuDetails.priceAmountMicros / 1000000.0).toString(),
                                                skuDetails.sku
                                            )
                                        )
                                    }
                                }
                                // This checks the activity's list sizes rather than this response
                                // alone, so entries already present also satisfy it; with no
                                // entries at all, nothing is bound and no message is shown.
                                if (activity.skuDetailMList.size > 0 && activity.priceListForProducts.size > 0) {
                                    activity.bindsubScriptionPackages(
                                        products, activity.priceListForProducts
                                    )
                                }
                            } else {
                                Toast.makeText(
                                    activity.context,
                                    "unable to query product",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                )

            } else {
                Toast.makeText(activity.context, "Billing Client not ready", Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            // The Toast text is the raw numeric response code.
            Toast.makeText(
                activity.context,
                billingResult.responseCode.toString(),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Only informs the user; no reconnect is attempted here.
     */
    override fun onBillingServiceDisconnected() {
        Toast.makeText(activity.context, "Disconnected", Toast.LENGTH_LONG).show()
    }
}
