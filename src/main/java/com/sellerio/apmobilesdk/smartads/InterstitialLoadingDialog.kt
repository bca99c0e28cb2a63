/*
 * Shows a non-cancelable full-screen loading dialog for the placement's configured placeholder
 * delay, then shows the shared interstitial ad on the given activity.
 */
package com.sellerio.apmobilesdk.smartads

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sellerio.apmobilesdk.R
import kotlinx.coroutines.delay

internal class InterstitialLoadingDialog(
    private val key: String,
    private val activity: Activity
) {
    private var dialog: AlertDialog? = null

    suspend fun show() {
        // A missing placement or delay gives 0, which skips the placeholder and shows the ad at
        // once.
        val placeholderDelay = SmartInterstitial.apAdConfig.placements[key]?.placeholderDelay ?: 0L
        // A loading placeholder is only shown for a positive delay of at most 15 seconds
        if (placeholderDelay in 1..15000) {
            val layout = View.inflate(activity, R.layout.ap_loading_dialog_full, null)

            dialog =
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setView(layout)
                    .create().apply { show() }

            // The finally block dismisses the dialog even if the coroutine is cancelled during the
            // delay.
            try {
                delay(placeholderDelay)
            } finally {
                dialog?.dismiss()
            }
        }

        // Runs whether or not the placeholder was shown, and does nothing when no interstitial is
        // held.
        SmartInterstitial.interstitialAd?.show(activity)
    }
}
