/*
 * Shows the stored rewarded ad for one placement. It may first display a non-cancelable loading
 * dialog for the placement's placeholderDelay. Each earned reward is then forwarded to the
 * listener.
 */
package com.sellerio.apmobilesdk.smartads

import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.apAdObject as adObject
import com.sellerio.apmobilesdk.smartads.SmartRewardedAds.rewardedAd
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sellerio.apmobilesdk.R
import com.sellerio.apmobilesdk.interfaces.ApRewardedListener
import com.sellerio.apmobilesdk.objects.PlacementObject
import com.sellerio.apmobilesdk.reporting.ApLogger
import kotlinx.coroutines.delay

suspend fun showAdCoroutine(
    adKey: String,
    activity: Activity,
    listener: ApRewardedListener
) {
    // adKey must name an entry in placements; a missing key makes this cast throw.
    val delay = (adObject.placements[adKey] as PlacementObject).placeholderDelay
    // Only delays from 1 to 15000 ms show the dialog; 0 or 20000, for example, skip straight to
    // showing the ad.
    if (delay in 1..15000) {
        val loadingDialogView = View.inflate(activity, R.layout.ap_loading_dialog_full, null)

        val loadingDialogue = AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(loadingDialogView)
            .create()
        loadingDialogue.show()

        // The finally block dismisses the dialog even if the coroutine is cancelled during the
        // wait.
        try {
            delay(delay)
        } finally {
            loadingDialogue.dismiss()
        }
    }

    //Show AD
    rewardedAd?.show(activity) { rewardItem ->
        // Handle the reward.
        ApLogger.logV(
            activity, "Ap Smart Rewarded",
            "User Earned Reward: Type: " + rewardItem.type + ", Amount: " + rewardItem.amount
        )
        ApLogger.logD(activity, "Ap Smart Rewarded", "Reward Earned")
        // This runs only when the ad reports a reward. If rewardedAd is null, nothing is shown and
        // this function gives the listener no callback.
        listener.onUserEarnedReward(rewardItem.type, rewardItem.amount)
    }
}
