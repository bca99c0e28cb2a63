/*
 * Shows the loaded rewarded interstitial for one placement. It can first show a loading dialog,
 * which cannot be cancelled, for the placement's placeholderDelay. Once the delay ends, the dialog
 * is dismissed and rewardedAd.show is called. When the user earns a reward, handleReward logs it
 * and passes it to the listener. If rewardedAd is null, nothing is shown.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sellerio.apmobilesdk.R
import com.sellerio.apmobilesdk.interfaces.ApRewardedInterstitialListener
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.delay

internal class ShowRewardedAdTask(private val placementKey: String, private val activity: Activity, private val listener: ApRewardedInterstitialListener) {
    private var loadingDialog: AlertDialog? = null

    suspend fun run() {

        // The placement key must be present in placements; a missing key throws a
        // NullPointerException from the !!.
        val currentPlacement = RewardedInterstitialManager.apAdObject.placements[placementKey]!!

        // show the loader
        val cancellationDelay = currentPlacement.placeholderDelay

        // The dialog appears only for delays from 1 to 15000 ms inclusive. For example, 0 or 20000
        // skip it and the ad is shown at once.
        if (!(cancellationDelay < 1L || cancellationDelay >= 15001L)) {
            val adLoader =
                View.inflate(activity, R.layout.ap_loading_dialog_full, null)

            val builder = AlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(adLoader)

            loadingDialog = builder.create()
            loadingDialog?.show()

            // The finally block dismisses the dialog even when the coroutine is cancelled during
            // the delay; in that case the exception propagates and the ad is not shown.
            try {
                // delay on placeholder / enforced delay
                delay(cancellationDelay)
            } finally {
                // dismiss the loader
                loadingDialog?.dismiss()
            }
        }

        // show the smart rewarded ad
        RewardedInterstitialManager.rewardedAd?.show(activity) { rewardItem ->
            handleReward(activity, listener, rewardItem)
        }
    }

    companion object{
        /**
         * Logs the reward, then passes its type and amount unchanged to onUserEarnedReward.
         */
        fun handleReward(
            activity: Activity,
            listener: ApRewardedInterstitialListener,
            rewardItem: RewardItem,
        ) {
            ApLogger.logV(activity, "Ap Smart Rewarded Interstitial", "User Earned Reward: Type: ${rewardItem.type}, Amount: ${rewardItem.amount}")
            ApLogger.logD(activity, "Ap Smart Rewarded Interstitial", "Reward Earned")
            listener.onUserEarnedReward(rewardItem.type, rewardItem.amount)
        }
    }
}
