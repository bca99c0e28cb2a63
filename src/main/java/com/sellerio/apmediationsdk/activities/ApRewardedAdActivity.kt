/*
 * Shows a rewarded video ad full screen, set up the same way as the interstitial but using
 * RewardedAdManager.listener and RewardedAdProvider. On creation it reports opened, impression and
 * video start. While the video can still be skipped, the close icon asks the user to confirm
 * losing the reward. RewardedCallback clears isSkippable and shows the end overlay when the video
 * ends, after which the icon closes the activity at once. onDestroy reports closing, frees the
 * provider, clears the listener, resets the state and issues at most one pending load.
 */
package com.sellerio.apmediationsdk.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.sellerio.apmediationsdk.R
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.rewarded.RewardedAdManager
import com.sellerio.apmediationsdk.rewarded.RewardedAdProvider

class ApRewardedAdActivity : AppCompatActivity() {

    private lateinit var adFrame: RelativeLayout
    private lateinit var closeButton: Button
    lateinit var overlay: View
    private lateinit var closeIcon: ImageView
    /**
     * Stays true until RewardedCallback.onAdClosed reports that the video ended. Only the close
     * icon reads it; the close button always finishes.
     */
    var isSkippable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.activity_ap_rewarded_ad)

        WindowInsetsControllerCompat(window, window.decorView).let { ctrl ->
            ctrl.hide(WindowInsetsCompat.Type.systemBars())
            ctrl.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        supportActionBar?.hide()

        RewardedAdManager.listener?.onAdOpened()

        // Find Views & Set Listeners
        adFrame = findViewById(R.id.adFrame)
        overlay = findViewById(R.id.endOverlay)
        closeButton = findViewById(R.id.close2)
        closeIcon = findViewById(R.id.closeIcon)

        closeButton.setOnClickListener { finish() }
        closeIcon.setOnClickListener {
            if (isSkippable) {
                showSkipDialog()
            } else {
                finish()
            }
        }

        // Get Container & Attach to Parent
        adFrame.addView(RewardedAdProvider.getLayout(this))
        // Impression and video start are both reported right after the layout is added, not from
        // player events.
        RewardedAdManager.listener?.onAdImpression()

        // Notify Video Start
        RewardedAdManager.listener?.onVideoStart()
        val imaHolder = RewardedAdProvider.getImaHolder()

        // Configure Callback
        imaHolder.adEventListener = RewardedCallback(this)

        // Register Back Press Callback
        onBackPressedDispatcher.addCallback(
            this,
            RewardedBackCallback(this)
        )
    }

    /**
     * Follows the same order as the interstitial activity: the listener receives onAdClosed before
     * it is cleared, and one pending request is reloaded with the stored config.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Let the AdManager know that the Ad is Closed
        RewardedAdManager.listener?.onAdClosed()

        // Destroy Any Container Related Resources
        RewardedAdProvider.destroy()

        // Remove The Interface
        RewardedAdManager.listener = null

        // Reset State
        RewardedAdManager.state.set(AdLoadState.NOT_LOADED)

        // Check if We Have More Requests Pending
        RewardedAdManager.pendingRequests.let {
            if (it.get() > 0) {
                it.decrementAndGet()
                RewardedAdManager.config?.let { c ->
                    // Make Load Request Again
                    RewardedAdManager.loadAd(this.applicationContext, c, null)
                }
            }
        }
    }

    /**
     * Skip ends the activity, so the listener gets onAdClosed from onDestroy without
     * onVideoComplete. Resume only closes the dialog.
     */
    private fun showSkipDialog() {
        AlertDialog.Builder(this)
            .setTitle("Skip Video?")
            .setMessage("You will lose your reward.")
            .setNegativeButton("Skip") { d, _ ->
                finish()
                d.dismiss()
            }
            .setPositiveButton("Resume") { d, _ ->
                d.dismiss()
            }
            .create()
            .show()
    }
}
